/*
 * Reconciles user-data snapshots, which are maps from table name to lists of row maps. rebase
 * walks the fixed table rules in order. For each scope group it matches incoming live rows to base
 * rows with matchScope, keeps base sort positions where they still increase and fills the rest,
 * then returns the rebased tables plus one change per differing or vanished row. applyChanges
 * replays queued changes onto current rows: soft deletes, revivals under fresh ids, ordering-only
 * merges, and three-way symbol merges. Both build a per-table id remap so that child tables see
 * the final ids of parents processed earlier.
 */
package com.alvelia.stock

/**
 * Reassigns row ids and sort order when rebasing exported user data onto a
 * base export, and applies queued row changes onto current data.
 */
object UserDataRebase {
    /** Row match key comparing content fields only, with a precomputed hash. */
    class Content(val row: Map<String, Any?>) {
        /**
         * Computed once from the content fields, so equals and hashCode reflect the row as it was
         * when wrapped.
         */
        private val hash: Int = UserDataRebase.contentHash(row)

        override fun equals(other: Any?): Boolean {
            if (other !is Content) return false
            if (row === other.row) return true
            // Unequal hashes reject cheaply; equal hashes still need the canonical comparison
            // because different content can collide.
            return hash == other.hash &&
                UserDataCanonical.canonicalMapEqualsExcluding(row, other.row, notContent)
        }

        override fun hashCode(): Int = hash
    }

    /**
     * scope names the field that splits a table into independently ordered groups, and null puts
     * every row in one group; parents lists fields holding ids of rows from earlier tables.
     */
    class Rule(
        val table: String,
        val scope: String?,
        val parents: List<String>,
    )

    /**
     * Gap left between generated indexes so later inserts can fit between neighbours without
     * renumbering.
     */
    private const val SORT_INDEX_STEP: Long = 1024L

    /**
     * Constant hashes for null, the two booleans and every NaN, so all NaN payloads hash alike.
     */
    private const val HASH_NULL: Long = -7046029254386353131L
    private const val HASH_FALSE: Long = 6364136223846793005L
    private const val HASH_TRUE: Long = 2685821657736338717L
    private const val HASH_NAN: Long = 0x7FF8000000000001L

    /**
     * Order matters: portfolio precedes portfolioPosition, which precedes the tables referencing
     * positions, so each parent's id remap is complete before its children are read.
     */
    private val rules = listOf(
        Rule("watchlist", null, emptyList()),
        Rule("marketList", null, emptyList()),
        Rule("comparisonSet", null, emptyList()),
        Rule("portfolio", null, emptyList()),
        Rule("portfolioPosition", "portfolioId", listOf("portfolioId")),
        Rule("stockTransaction", "positionId", listOf("portfolioId", "positionId")),
        Rule("cashTransaction", "portfolioId", listOf("portfolioId")),
        Rule("manualDividend", "positionId", listOf("portfolioId", "positionId")),
        Rule("listItem", "family", emptyList()),
        Rule("setting", null, emptyList()),
    )

    /**
     * Identity, timestamps, order and parent links are ignored when deciding whether two rows hold
     * the same content, so a moved or re-parented row still matches.
     */
    private val notContent = setOf(
        "id", "createdAt", "updatedAt", "deletedAt",
        "sortIndex", "portfolioId", "positionId",
    )

    /**
     * Rows in these tables carry a symbols list that applyChanges merges three-way rather than
     * overwriting.
     */
    private val symbolListTables = setOf("watchlist", "marketList", "comparisonSet")

    /**
     * Rebases [incoming] onto [base]: reassigns row ids and sort order and
     * returns the resulting rows together with the row changes against [base].
     */
    fun rebase(
        base: Map<String, Any?>,
        incoming: Map<String, Any?>,
        nowMs: Long,
        newId: () -> String = { UserDataCanonical.newRowId() },
    ): UserDataRebaseResult {
        // Insertion order keeps result tables in rule order.
        val rows = linkedMapOf<String, List<Map<String, Any?>>>()
        val changes = mutableListOf<UserDataRowChange>()
        // Per table, maps each incoming id to its final id; child tables read this through
        // parentTable.
        val idRemap = mutableMapOf<String, MutableMap<String, String>>()
        for (rule in rules) {
            val table = rule.table
            val incomingRows = liveSorted(incoming, table)
            val baseRows = liveSorted(base, table)
            // A table empty on both sides gets no entry in rows and emits no changes.
            if (incomingRows.isEmpty() && baseRows.isEmpty()) continue
            val baseIds = hashSetOf<String>()
            // Includes deleted base rows, so an added row never takes the id of a base tombstone.
            for (row in rowsOf(base, table)) baseIds.add(rowId(row))
            val mapped = mutableListOf<UserDataRow>()
            val tableIdRemap = mutableMapOf<String, String>()
            idRemap[table] = tableIdRemap
            for (incomingRow0 in incomingRows) {
                val next = UserDataRow(incomingRow0)
                for (parent in rule.parents) {
                    // A parent id with no remap entry keeps its incoming value.
                    val remapped = idRemap[parentTable(parent)]?.get(next[parent].toString())
                    if (remapped != null) next[parent] = remapped
                }
                mapped.add(next)
            }
            val rebased = mutableListOf<UserDataRow>()
            val matchedBase = hashSetOf<String>()
            // Grouping happens after parent remapping, so incoming children land in the group of
            // the base parent they matched.
            val baseGroups = groupByScope(baseRows, rule.scope)
            val groups = groupByScope(mapped, rule.scope)
            val addedRows = mutableListOf<UserDataRow>()
            for ((goal, items) in groups) {
                val bases = baseGroups[goal].orEmpty()
                // indexes[i] is the base position matched to items[i], or -1 for an addition.
                val indexes = matchScope(bases, items)
                val keys = ArrayList<Long?>(indexes.size)
                for (index in indexes) {
                    // Matched items carry their base sortIndex; additions pass null so
                    // assignSortIndexes places them.
                    keys.add(if (index == -1) null else sortIndex(bases[index]))
                }
                val assigned = assignSortIndexes(keys)
                for ((item, nextRow) in items.withIndex()) {
                    val correspondingBase = indexes[item].let { if (it == -1) null else bases[it] }
                    // Even matched rows may get a new sortIndex when their base position breaks
                    // the increasing run.
                    nextRow["sortIndex"] = assigned[item]
                    if (correspondingBase != null) {
                        matchedBase.add(rowId(correspondingBase))
                        // Records incoming id to base id before the id field is overwritten on the
                        // next line.
                        tableIdRemap[rowId(nextRow)] = rowId(correspondingBase)
                        nextRow["id"] = rowId(correspondingBase)
                        nextRow["createdAt"] = correspondingBase["createdAt"] ?: 0L
                        // The base updatedAt survives only when order, parents and content are all
                        // unchanged; otherwise the row counts as edited now.
                        nextRow["updatedAt"] = if (sameRow(nextRow, correspondingBase, rule)) {
                            correspondingBase["updatedAt"] ?: 0L
                        } else {
                            nowMs
                        }
                    } else {
                        nextRow["createdAt"] = nowMs
                        nextRow["updatedAt"] = nowMs
                        // Ids of additions are settled after all groups, so collision checks see
                        // every matched base id first.
                        addedRows.add(nextRow)
                    }
                    rebased.add(nextRow)
                }
            }
            for (add in addedRows) {
                val originalId = rowId(add)
                // An incoming id is kept unless it collides with a base id (live or deleted) or an
                // addition already placed.
                if (baseIds.contains(originalId)) add["id"] = newId()
                baseIds.add(rowId(add))
                // Recorded even when the id is unchanged, so children of additions resolve too.
                tableIdRemap[originalId] = rowId(add)
            }
            val ordered = rebased.sortedWith(::rowOrderCompare)
            rows[table] = ordered
            val baseRowById = HashMap<String, Map<String, Any?>>(baseRows.size)
            for (row in baseRows) baseRowById[rowId(row)] = row
            // A change is emitted for each row that is new or differs from the same-id base row,
            // including by sortIndex or parent.
            for (map in ordered) {
                val existing = baseRowById[rowId(map)]
                if (existing != null && sameRow(map, existing, rule)) continue
                changes.add(UserDataRowChange(table, rowId(map), map))
            }
            // Base rows here are live only, so already-deleted base rows never produce a second
            // deletion.
            for (row in baseRows) {
                if (!matchedBase.contains(rowId(row))) {
                    changes.add(UserDataRowChange(table, rowId(row), null))
                }
            }
        }
        return UserDataRebaseResult(rows as Map<String, List<Map<String, Any>>>, changes)
    }

    /**
     * Applies queued incremental changes onto [current].
     */
    fun applyChanges(
        changes: List<UserDataRowChange>,
        current: Map<String, Any?>,
        base: Map<String, Any?>,
        nowMs: Long,
        newId: () -> String = { UserDataCanonical.newRowId() },
    ): Map<String, List<Map<String, Any?>>> {
        val rows = linkedMapOf<String, List<Map<String, Any?>>>()
        val idRemap = mutableMapOf<String, MutableMap<String, String>>()
        for (rule in rules) {
            val table = rule.table
            // Changes run in list order, so a later change for the same id overrides an earlier
            // one.
            val tableChanges = changes.filter { it.table == table }
            val currentRows = rowsOf(current, table)
            if (currentRows.isEmpty() && tableChanges.isEmpty()) continue
            val byId = LinkedHashMap<String, UserDataRow>(currentRows.size)
            // Rows are copied into mutable UserDataRow values so edits do not touch current.
            for (row in currentRows) byId[rowId(row)] = UserDataRow(row)
            val baseById = HashMap<String, Map<String, Any?>>()
            for (row in rowsOf(base, table)) baseById[rowId(row)] = row
            for (change in tableChanges) {
                val current0 = byId[change.id]
                val incoming = change.row
                // A null row means deletion: it becomes a soft delete stamped with nowMs, and ids
                // that are unknown or already deleted are ignored.
                if (incoming == null) {
                    if (current0 != null && isLive(current0)) {
                        current0["deletedAt"] = nowMs
                        current0["updatedAt"] = nowMs
                    }
                    continue
                }
                val nextRow = UserDataRow(incoming)
                for (parent in rule.parents) {
                    // Parents point at revived ids recorded by earlier tables.
                    val remapped = idRemap[parentTable(parent)]?.get(nextRow[parent].toString())
                    if (remapped != null) nextRow[parent] = remapped
                }
                if (current0 == null) {
                    // An id absent from current is inserted only when base lacks it as well;
                    // otherwise the change is dropped.
                    if (!baseById.containsKey(change.id)) byId[change.id] = nextRow
                } else if (!isLive(current0)) {
                    // A deleted row with no base counterpart is revived under a fresh id that is
                    // not in byId; with a base counterpart the change is dropped and the row stays
                    // deleted.
                    if (!baseById.containsKey(change.id)) {
                        var revivedId = newId()
                        while (byId.containsKey(revivedId)) revivedId = newId()
                        nextRow["id"] = revivedId
                        byId[revivedId] = nextRow
                        // The remap lets child rows of the revived row follow it to its new id.
                        idRemap.getOrPut(table) { hashMapOf() }[change.id] = revivedId
                    }
                } else {
                    val baseRow = baseById[change.id]
                    if (baseRow != null &&
                        UserDataCanonical.canonicalMapEqualsExcluding(nextRow, baseRow, notContent)
                    ) {
                        // Base already holds this content; take only the
                        // ordering and parents from the change.
                        val merged = UserDataRow(current0)
                        // A missing sortIndex in the change becomes 0, and parents are copied only
                        // when the change supplies them.
                        merged["sortIndex"] = nextRow["sortIndex"] ?: 0L
                        for (parent in rule.parents) {
                            if (nextRow[parent] != null) merged[parent] = nextRow[parent]
                        }
                        // updatedAt moves to the change's value only if ordering or parents
                        // actually changed.
                        if (!sameRow(merged, current0, rule)) {
                            merged["updatedAt"] = nextRow["updatedAt"] ?: 0L
                        }
                        byId[change.id] = merged
                    } else {
                        // The change replaces the row but keeps the current creation time.
                        nextRow["createdAt"] = current0["createdAt"] ?: 0L
                        // Three-way merge of symbol lists instead of
                        // last-write-wins.
                        if (isSymbolListTable(table) && nextRow["symbols"] is List<*>) {
                            // The base row's symbols act as the common ancestor, empty when base
                            // has no such row; current plays theirs and the change plays ours.
                            nextRow["symbols"] = mergeSymbols(
                                baseRow?.let { symbolsOf(it) } ?: emptyList(),
                                symbolsOf(current0),
                                symbolsOf(nextRow),
                            )
                        }
                        byId[change.id] = nextRow
                    }
                }
            }
            // Deleted rows stay in the output as tombstones, ordered with the rest.
            rows[table] = byId.values.sortedWith(::rowOrderCompare)
        }
        return rows
    }

    /**
     * Keeps the known indexes that form the longest increasing run and fills
     * the remaining slots between their neighbours.
     */
    fun assignSortIndexes(known: List<Long?>): List<Long> {
        // Example: known [10, null, 5, 20, null] keeps 5 and 20 as the increasing run, then fills
        // [-2043, -1019, 5, 20, 1044].
        val keptIndexes = ArrayList<Int>()
        val keptValues = ArrayList<Long>()
        for (i in known.indices) {
            val value = known[i]
            if (value != null) {
                keptIndexes.add(i)
                keptValues.add(value)
            }
        }
        // Indexes returned here are positions within keptValues, mapped back through keptIndexes
        // below.
        val stable = longestIncreasing(keptValues)
        val values = arrayOfNulls<Long>(known.size)
        for ((localIndex, key) in keptIndexes.withIndex()) {
            if (stable.contains(localIndex)) values[key] = known[key]
        }
        var index = 0
        while (index < values.size) {
            if (values[index] != null) {
                index += 1
                continue
            }
            var endIndex = index
            // endIndex ends one past the run of empty slots, so next is the first kept value after
            // it, or null at the end.
            while (endIndex < values.size && values[endIndex] == null) endIndex += 1
            val missingCount = endIndex - index
            val previous = values.getOrNull(index - 1)
            val next = values.getOrNull(endIndex)
            for (offset in 1..missingCount) {
                values[index + offset - 1] = when {
                    previous != null && next != null -> {
                        val delta = next - previous
                        // No room between the neighbours: renumber all rows evenly.
                        if (delta <= missingCount) return known.indices.map { it.toLong() * SORT_INDEX_STEP }
                        // Example: neighbours 100 and 400 with two gaps fill 200 and 300.
                        previous + (delta * offset / (missingCount + 1))
                    }
                    previous == null && next != null ->
                        next - (missingCount - offset + 1).toLong() * SORT_INDEX_STEP
                    previous != null && next == null ->
                        previous + offset.toLong() * SORT_INDEX_STEP
                    else -> (offset - 1).toLong() * SORT_INDEX_STEP
                }
            }
            index = endIndex
        }
        return values.map { it ?: 0L }
    }

    fun isSymbolListTable(table: String): Boolean = symbolListTables.contains(table)

    /**
     * Example: base [A,B,C], theirs [A,C,D], ours [B,C,E] gives [C,E,D]: B was removed by theirs,
     * D was added by theirs, and A stays removed by ours.
     */
    fun mergeSymbols(base: List<String>, theirs: List<String>, ours: List<String>): List<String> {
        val baseSet = base.toSet()
        val theirSet = theirs.toSet()
        val merged = ArrayList<String>()
        for (symbol in ours) {
            // Removed on their side since base.
            if (baseSet.contains(symbol) && !theirSet.contains(symbol)) continue
            merged.add(symbol)
        }
        // Additions from theirs go after ours, skipping symbols already present.
        val seen = merged.toHashSet()
        for (symbol in theirs) {
            if (!baseSet.contains(symbol) && !seen.contains(symbol)) {
                merged.add(symbol)
                seen.add(symbol)
            }
        }
        return merged
    }

    /**
     * Canonical JSON of the row's content fields; used as the match key when
     * [matchesByContentText] is set.
     */
    fun rowContent(row: Map<String, Any?>): String =
        UserDataCanonical.canonicalJsonExcluding(row, notContent)

    /**
     * Non-string entries are dropped, and a missing or non-list field yields an empty list.
     */
    internal fun symbolsOf(row: Map<String, Any?>): List<String> =
        (row["symbols"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

    /**
     * Volatile so that a change made on one thread is seen by later matching on others; it picks
     * the key type in contentKey.
     */
    @kotlin.concurrent.Volatile
    internal var matchesByContentText: Boolean = false

    private fun contentKey(row: Map<String, Any?>): Any =
        if (matchesByContentText) rowContent(row) else Content(row)

    /**
     * Any parent field other than portfolioId resolves to portfolioPosition.
     */
    private fun parentTable(field: String): String =
        if (field == "portfolioId") "portfolio" else "portfolioPosition"

    private fun liveSorted(tables: Map<String, Any?>, table: String): List<Map<String, Any?>> =
        rowsOf(tables, table).filter(::isLive).sortedWith(::rowOrderCompare)

    private fun rowsOf(tables: Map<String, Any?>, table: String): List<Map<String, Any?>> =
        (tables[table] as? List<Map<String, Any?>>) ?: emptyList()

    private fun <T : Map<String, Any?>> groupByScope(
        rows: List<T>,
        scope: String?,
    ): LinkedHashMap<String, ArrayList<T>> {
        val result = linkedMapOf<String, ArrayList<T>>()
        for (row in rows) {
            // A row without the scope field groups under the text "null" because toString is
            // called on null.
            val key = if (scope == null) stringEmpty else row[scope].toString()
            result.getOrPut(key) { ArrayList() }.add(row)
        }
        return result
    }

    /**
     * Pairs incoming rows with base rows in passes of falling confidence, and each base row is
     * used at most once.
     */
    private fun matchScope(
        base: List<Map<String, Any?>>,
        incoming: List<Map<String, Any?>>,
    ): IntArray {
        val matches = IntArray(incoming.size) { -1 }
        val matchedBase = BooleanArray(base.size)
        val baseContent = base.map(::contentKey)
        val incomingContent = incoming.map(::contentKey)
        // Identical content sequences match one to one by position.
        if (baseContent == incomingContent) {
            return IntArray(incoming.size) { it }
        }
        // First pass: same id and same content.
        val baseIndexById = HashMap<String, Int>(base.size)
        for ((index, row) in base.withIndex()) baseIndexById[rowId(row)] = index
        for ((index, row) in incoming.withIndex()) {
            val matched = baseIndexById[rowId(row)] ?: continue
            if (matchedBase[matched]) continue
            if (baseContent[matched] == incomingContent[index]) {
                matches[index] = matched
                matchedBase[matched] = true
            }
        }

        // Second pass: same content under any id; duplicates pair in base order via a per-key
        // cursor.
        val baseByContent = HashMap<Any, MutableList<Int>>()
        for (index in base.indices) {
            if (!matchedBase[index]) baseByContent.getOrPut(baseContent[index]) { mutableListOf() }.add(index)
        }
        val consumedByContent = HashMap<Any, Int>()
        for (index in incoming.indices) {
            if (matches[index] != -1) continue
            val candidates = baseByContent[incomingContent[index]] ?: continue
            val offset = consumedByContent[incomingContent[index]] ?: 0
            if (offset < candidates.size) {
                consumedByContent[incomingContent[index]] = offset + 1
                matches[index] = candidates[offset]
                matchedBase[candidates[offset]] = true
            }
        }

        // Third pass: same id with edited content.
        val baseById = HashMap<String, Int>()
        for (index in base.indices) {
            if (!matchedBase[index]) baseById[rowId(base[index])] = index
        }
        for (index in incoming.indices) {
            if (matches[index] != -1) continue
            val candidate = baseById[rowId(incoming[index])]
            if (candidate != null && !matchedBase[candidate]) {
                matches[index] = candidate
                matchedBase[candidate] = true
            }
        }
        // Fourth pass: an unmatched row right after a matched row, or at the start, takes the next
        // free base slot; e.g. incoming i-1 matched to base 3 lets i take base 4.
        for (index in incoming.indices) {
            if (matches[index] != -1) continue
            val previous = if (index == 0) -1 else matches[index - 1]
            if (index == 0 || previous != -1) {
                val candidate = previous + 1
                if (candidate in base.indices && !matchedBase[candidate]) {
                    matches[index] = candidate
                    matchedBase[candidate] = true
                }
            }
        }
        // Fifth pass mirrors the fourth from the end, taking the slot just before the next match;
        // rows still at -1 are additions.
        for (index in incoming.indices.reversed()) {
            if (matches[index] != -1) continue
            val next = if (index == incoming.size - 1) base.size else matches[index + 1]
            if (index == incoming.size - 1 || next != -1) {
                val candidate = next - 1
                if (candidate in base.indices && !matchedBase[candidate]) {
                    matches[index] = candidate
                    matchedBase[candidate] = true
                }
            }
        }
        return matches
    }

    /**
     * tails[k] holds the index ending the lowest-valued strictly increasing run of length k+1;
     * previous links rebuild the longest run, and empty input yields an empty set.
     */
    private fun longestIncreasing(values: List<Long>): Set<Int> {
        val tails = ArrayList<Int>()
        val previous = IntArray(values.size) { -1 }
        for (index in values.indices) {
            var low = 0
            var high = tails.size
            while (low < high) {
                val middle = (low + high) / 2
                // The strict comparison means equal values replace each other, so duplicates never
                // both survive.
                if (values[tails[middle]] < values[index]) low = middle + 1 else high = middle
            }
            if (low > 0) previous[index] = tails[low - 1]
            if (low == tails.size) tails.add(index) else tails[low] = index
        }
        val kept = hashSetOf<Int>()
        var current = if (tails.isEmpty()) -1 else tails.last()
        while (current >= 0) {
            kept.add(current)
            current = previous[current]
        }
        return kept
    }

    /**
     * Parents compare by plain equality, content by canonical comparison.
     */
    private fun sameRow(left: Map<String, Any?>, right: Map<String, Any?>, rule: Rule): Boolean =
        sortIndex(left) == sortIndex(right) &&
            rule.parents.all { left[it] == right[it] } &&
            UserDataCanonical.canonicalMapEqualsExcluding(left, right, notContent)

    private fun rowOrderCompare(left: Map<String, Any?>, right: Map<String, Any?>): Int {
        val leftSort = sortIndex(left)
        val rightSort = sortIndex(right)
        // Ties on sortIndex fall back to id so ordering is deterministic.
        return if (leftSort != rightSort) leftSort.compareTo(rightSort)
        else rowId(left).compareTo(rowId(right))
    }

    /**
     * A missing or non-numeric sortIndex counts as 0.
     */
    private fun sortIndex(row: Map<String, Any?>): Long =
        (row["sortIndex"] as? Number)?.toLong() ?: 0L

    private fun rowId(row: Map<String, Any?>): String = (row["id"] as? String) ?: stringEmpty

    private fun isLive(row: Map<String, Any?>): Boolean = row["deletedAt"] == null

    /**
     * Summing mixed entry hashes makes the result independent of key order; the final xor folds 64
     * bits into 32.
     */
    private fun contentHash(row: Map<String, Any?>): Int {
        var hash = 0L
        for ((key, value) in row) {
            if (key in notContent) continue
            hash += mix(key.hashCode().toLong() * 31L + valueHash(value))
        }
        return (hash xor (hash ushr 32)).toInt()
    }

    // Order-independent for map entries; numbers hash by their double value
    // with -0.0 folded into 0.0.
    private fun valueHash(value: Any?): Long = when (value) {
        null -> HASH_NULL
        is Boolean -> if (value) HASH_TRUE else HASH_FALSE
        is Number -> {
            val number = value.toDouble()
            if (number.isNaN()) HASH_NAN else mix((if (number == 0.0) 0.0 else number).toRawBits() + 1L)
        }
        is String -> mix(value.hashCode().toLong() xor 0x53747269L)
        is List<*> -> {
            // Chained multiply makes list hashes depend on element order, unlike maps.
            var hash = value.size.toLong() + 0x4C697374L
            for (item in value) hash = mix(hash * 31L + valueHash(item))
            hash
        }
        is Map<*, *> -> {
            var hash = value.size.toLong() + 0x004D6170L
            for ((key, item) in value) {
                hash += mix((key?.hashCode() ?: 0).toLong() * 31L + valueHash(item))
            }
            hash
        }
        else -> HASH_NULL
    }

    /**
     * Shift-xor and multiply rounds spread every input bit across the 64-bit result.
     */
    private fun mix(value: Long): Long {
        var hash = value
        hash = hash xor (hash ushr 33)
        hash *= -49064778989728563L
        hash = hash xor (hash ushr 33)
        hash *= -0x3B314601E57A13ADL
        hash = hash xor (hash ushr 33)
        return hash
    }
}
