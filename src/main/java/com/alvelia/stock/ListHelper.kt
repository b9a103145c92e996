package com.alvelia.stock

/** Replaces the list's contents in place, so holders of the same list see the new items. */
fun <T> MutableList<T>.replaceWith(items: Collection<T>) {
    if (items === this) return
    val copy = ArrayList(items)
    clear()
    addAll(copy)
}

/** Replaces the map's entries in place. */
fun <K, V> MutableMap<K, V>.replaceWith(items: Map<K, V>) {
    if (items === this) return
    val copy = LinkedHashMap(items)
    clear()
    putAll(copy)
}

@JvmName("replaceListWith")
fun <T> replaceWith(list: MutableList<T>, items: Collection<T>) = list.replaceWith(items)

/** Swaps two items of the list, found by identity. */
fun <T> swap(list: MutableList<T>, first: T, second: T) {
    val firstIndex = list.indexOfFirst { it === first }
    val secondIndex = list.indexOfFirst { it === second }
    if (firstIndex < 0 || secondIndex < 0) return
    list[firstIndex] = second
    list[secondIndex] = first
}

@JvmName("swapItems")
fun <T> MutableList<T>.swap(first: T, second: T) = swap(this, first, second)

/** The indices from one end to the other, counting down when from is above to: toward(3, 0) is 3, 2, 1, 0. */
fun toward(from: Int, to: Int): IntProgression = if (from <= to) from..to else from downTo to

/** The items keyed by the field keyOf gives; a later item with the same key wins. */
fun <T, K> groupItemByField(itemList: List<T>, keyOf: (T) -> K): MutableMap<K, T> {
    val dictionary = LinkedHashMap<K, T>()
    for (item in itemList) {
        dictionary[keyOf(item)] = item
    }
    return dictionary
}

@JvmName("groupItemsByField")
fun <T, K> List<T>.groupItemByField(keyOf: (T) -> K): MutableMap<K, T> = groupItemByField(this, keyOf)
