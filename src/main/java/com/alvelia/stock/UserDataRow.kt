/*
 * Stores a string-keyed map as an immutable key layout (Shape) plus a per-row value array whose
 * slot i holds the value of the shape's i-th key. Lookups scan the shape for the key's index, then
 * read the array. Adding a key moves the row to a shape one key longer, taken from a cache, so
 * rows filled with the same keys in the same order usually share one Shape. Removing a key shifts
 * the values left and rebuilds the shape from EMPTY.
 */
package com.alvelia.stock

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import unnamed.IteratorFailures

/**
 * Mutable map with string keys. The ordered key set lives in a `Shape` that rows with the same
 * keys can share, and the values live in a compact array.
 */
internal class UserDataRow private constructor(
    private var shape: Shape,
    private var cells: Array<Any?>,
) : AbstractMutableMap<String, Any?>() {
    /** Create an empty row with an initial value-cell capacity. */
    constructor(capacity: Int = 8) : this(Shape.EMPTY, arrayOfNulls(maxOf(capacity, 1)))

    /** Create a row holding the entries of [source], in its iteration order. */
    constructor(source: Map<String, Any?>) : this(Shape.EMPTY, EMPTY_CELLS) {
        // Shapes are never changed after construction, so the copy shares the source's shape and
        // copies only the values.
        if (source is UserDataRow) {
            shape = source.shape
            cells = source.cells.copyOf(maxOf(source.size, 1))
        } else {
            cells = arrayOfNulls(maxOf(source.size, 1))
            // Adding the keys one by one walks the cached transitions from EMPTY, just as put
            // does.
            source.entries.forEach { entry -> put(entry.key, entry.value) }
        }
    }

    override val size: Int
        get() = shape.keys.size

    override fun isEmpty(): Boolean = shape.keys.isEmpty()

    override fun containsKey(key: String): Boolean = shape.indexOf(key) >= 0

    override fun get(key: String): Any? {
        val index = shape.indexOf(key)
        return if (index < 0) null else cells[index]
    }

    override fun put(key: String, value: Any?): Any? {
        val index = shape.indexOf(key)
        if (index >= 0) {
            return cells[index].also { cells[index] = value }
        }
        // A new key goes last in the next shape, so its value lands in slot size - 1. A full array
        // grows to size + 3: with 8 slots, a 9th key gives 12 slots and the value goes at index 8.
        val next = shape.with(key)
        val size = next.keys.size
        if (cells.size < size) {
            cells = cells.copyOf(size + 3)
        }
        cells[size - 1] = value
        shape = next
        return null
    }

    override fun remove(key: String): Any? {
        val index = shape.indexOf(key)
        if (index < 0) return null
        val value = cells[index]
        val size = shape.keys.size
        // The later values shift left to stay aligned with the shorter key order, and the freed
        // last slot is cleared.
        cells.copyInto(cells, index, index + 1, size)
        cells[size - 1] = null
        shape = shape.without(index)
        return value
    }

    override fun clear() {
        shape = Shape.EMPTY
        // The slots are nulled, but the array keeps its capacity for reuse.
        cells.fill(null)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() = entrySet

    private val entrySet: MutableSet<MutableMap.MutableEntry<String, Any?>> =
        object : AbstractMutableSet<MutableMap.MutableEntry<String, Any?>>() {
            override val size: Int
                get() = this@UserDataRow.size

            override fun iterator(): MutableIterator<MutableMap.MutableEntry<String, Any?>> =
                object : MutableIterator<MutableMap.MutableEntry<String, Any?>> {
                    private var next = 0
                    private var last: String? = null

                    override fun hasNext(): Boolean = next < shape.keys.size

                    override fun next(): MutableMap.MutableEntry<String, Any?> {
                        if (next >= shape.keys.size) {
                            IteratorFailures.exhausted()
                        }
                        val key = shape.keys[next]
                        last = key
                        // The entry keeps this index but finds the index again if the row changes
                        // later.
                        val entry = Entry(key, next)
                        next++
                        return entry
                    }

                    override fun remove() {
                        val key = last
                        if (key != null) {
                            this@UserDataRow.remove(key)
                            last = null
                            // The later keys have shifted left, so stepping back keeps the next
                            // one. With keys a,b,c and b just returned (next = 2), the keys become
                            // a,c and next = 1 points at c.
                            next--
                        } else {
                            IteratorFailures.nothingToRemove()
                        }
                    }
                }

            override fun add(element: MutableMap.MutableEntry<String, Any?>): Boolean =
                throw UnsupportedOperationException()
        }

    inner class Entry(
        private val key0: String,
        private var index: Int,
    ) : MutableMap.MutableEntry<String, Any?> {
        override val key: String
            get() = key0

        override val value: Any?
            get() = cells[position()]

        override fun setValue(newValue: Any?): Any? {
            val position = position()
            return cells[position].also { cells[position] = newValue }
        }

        override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && other.key == key && other.value == value

        override fun hashCode(): Int = key.hashCode() xor (value?.hashCode() ?: 0)

        override fun toString(): String = "$key=$value"

        private fun position(): Int {
            // The cached index is used only while it is in range and still holds this exact key
            // instance; otherwise the key is looked up again.
            if (index >= shape.keys.size || shape.keys[index] !== key0) {
                index = shape.indexOf(key0)
            }
            return index
        }
    }

    /** Ordered key set; a shared shape caches the shapes reached by adding one key to it. */
    internal class Shape(
        val keys: Array<String>,
        private val hashes: IntArray,
        private val shared: Boolean,
    ) {
        private val transitions: ConcurrentHashMap<String, Shape>? =
            if (shared) ConcurrentHashMap(4) else null

        fun indexOf(key: Any?): Int {
            val stringKey = key as? String ?: return -1
            val hash = stringKey.hashCode()
            var index = 0
            while (index < keys.size) {
                // Hashes are compared first, so string equality runs only on likely matches.
                if (hashes[index] == hash) {
                    val existing = keys[index]
                    if (existing === stringKey || existing == stringKey) {
                        return index
                    }
                }
                index++
            }
            return -1
        }

        fun with(key: String): Shape {
            // Shapes are shared only while the key count, this shape's transition count and the
            // global shared-shape count stay under their limits; otherwise an unshared shape is built.
            val local = transitions
            // Only shared shapes have a transition cache, so keys put after an unshared shape stay
            // unshared.
            if (local != null && keys.size < MAX_SHARED_KEYS) {
                val existing = local[key]
                if (existing != null) return existing
                // Past 32 cached transitions on this shape, or 4096 shared shapes overall, the new
                // shape is built unshared and is not cached. At 48 keys or more the cache is
                // skipped entirely.
                if (local.size >= MAX_TRANSITIONS || sharedShapes.get() >= MAX_SHARED_SHAPES) {
                    return Shape(
                        keys = keys + key,
                        hashes = hashes.copyOf(hashes.size + 1).also { it[hashes.size] = key.hashCode() },
                        shared = false,
                    )
                }
                val next = Shape(
                    keys = keys + key,
                    hashes = hashes.copyOf(hashes.size + 1).also { it[hashes.size] = key.hashCode() },
                    shared = true,
                )
                // If two threads add the same key at once, both return the first shape stored, and
                // only that winner raises the global count.
                val raced = local.putIfAbsent(key, next)
                if (raced == null) {
                    sharedShapes.incrementAndGet()
                }
                return raced ?: next
            }
            return Shape(
                keys = keys + key,
                hashes = hashes.copyOf(hashes.size + 1).also { it[hashes.size] = key.hashCode() },
                shared = false,
            )
        }

        fun without(index: Int): Shape {
            // Replaying the remaining keys from EMPTY routes the result through the same cache as
            // put: keys a,b,c without index 1 become EMPTY.with(a).with(c).
            var next = EMPTY
            var inputIndex = 0
            while (inputIndex < keys.size) {
                if (inputIndex != index) {
                    next = next.with(keys[inputIndex])
                }
                inputIndex++
            }
            return next
        }

        companion object {
            private const val MAX_SHARED_KEYS = 48
            private const val MAX_TRANSITIONS = 32
            private const val MAX_SHARED_SHAPES = 4096

            /**
             * Rows built empty, and cleared rows, start from this root.
             */
            val EMPTY: Shape = Shape(
                keys = emptyArray(),
                hashes = IntArray(0),
                shared = true,
            )

            private val sharedShapes = AtomicInteger(0)
        }
    }

    companion object {
        private val EMPTY_CELLS = arrayOfNulls<Any>(0)
    }
}
