/*
 * Merges a device's stored text for one data family into the account's text. It returns the text
 * to write back with counts of added items and conflicts, or a null value with a reason. Equal,
 * empty or whole-value inputs are settled before any parsing. Otherwise both texts are imported
 * through UserDataCodec into tables of rows keyed by id, unioned table by table, and projected
 * back to text. Account rows always win and device-only rows are appended after them. Symbol lists
 * are unioned, and differing rows, differing extras or device children under parents whose account
 * children the device lacks count as conflicts.
 */
package com.alvelia.stock

/** Merges a device's value of a data family into the account's: account rows are
 * kept, device-only rows are added, and rows that differ count as conflicts. */
object UserDataMerge {

    const val REASON_UNKNOWN = "unknown"
    const val REASON_MALFORMED = "malformed"
    const val REASON_PROJECT = "project"
    const val REASON_WHOLE_VALUE = "whole_value"

    /** Child tables and the field that names each row's parent. */
    private val contentRowParentFields = mapOf(
        "stockTransaction" to "positionId",
        "manualDividend" to "positionId",
        "cashTransaction" to "portfolioId")

    /** The columns of a row other than sortIndex. */
    private fun contentOfRow(row: Map<String, Any?>): Map<String, Any?> {
        val c = LinkedHashMap<String, Any?>()
        for ((k, v) in row) {
            // sortIndex is excluded so rows that differ only in position are not counted as
            // conflicts.
            if (k == "sortIndex") continue
            c[k] = v
        }
        return c
    }

    private fun notMerged(reason: String): UserDataMergeResult {
        return UserDataMergeResult(null, 0, 0, reason)
    }

    fun mergeKey(key: String, account: String?, device: String?, registry: UserDataRegistry): UserDataMergeResult {
        val accountText = account ?: ""
        val deviceText = device ?: ""
        // This check runs before the registry lookup, so an unknown key with nothing new still
        // returns the account text.
        if (deviceText.isEmpty() || deviceText == accountText) return UserDataMergeResult(accountText, 0, 0, null)
        val family = registry.familyForKey(key) ?: return notMerged(REASON_UNKNOWN)
        // An empty account takes the device text whole, counted as one addition.
        if (accountText.isEmpty()) return UserDataMergeResult(deviceText, 1, 0, null)

        val isSetting = (family["shape"] as? String) == "setting"
        // A setting is a single value with no rows to union.
        if (isSetting) return notMerged(REASON_WHOLE_VALUE)

        val accountValue: Map<String, Any?>?
        val deviceValue: Map<String, Any?>?
        try {
            accountValue = UserDataCodec.importFamily(key, accountText, registry)
            deviceValue = UserDataCodec.importFamily(key, deviceText, registry)
        } catch (_: Exception) {
            return notMerged(REASON_MALFORMED)
        }
        // Both sides must import with status "present"; any other status aborts the merge as
        // malformed.
        if (accountValue?.get("status") != "present" || deviceValue?.get("status") != "present") {
            return notMerged(REASON_MALFORMED)
        }

        val isSymbolList = (family["shape"] as? String) == "symbolList"
        @Suppress("UNCHECKED_CAST")
        val accountTables = accountValue?.get("tables") as? Map<String, List<Map<String, Any?>>> ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val deviceTables = deviceValue?.get("tables") as? Map<String, List<Map<String, Any?>>> ?: emptyMap()
        val mergedTables = LinkedHashMap<String, List<Map<String, Any?>>>()

        // "table\tparentId" of account child rows the device lacks; a device row
        // added under such a parent counts as a conflict.
        val accountOnlyParents = HashSet<String>()
        // Example: the account has stockTransaction t1 under position p1, and the device has only
        // t2 under p1. The pair "stockTransaction\tp1" is recorded, and t2 is later added and
        // counted as a conflict.
        for ((childTable, parentField) in contentRowParentFields) {
            val deviceIds = HashSet<String>()
            for (row in deviceTables[childTable] ?: emptyList()) {
                val id = row["id"] as? String
                if (id != null) deviceIds.add(id)
            }
            for (row in accountTables[childTable] ?: emptyList()) {
                val parentId = row[parentField] as? String ?: continue
                // An account child row without a string id is never among the device ids, so its
                // parent is recorded too.
                if (!deviceIds.contains(row["id"] as? String)) accountOnlyParents.add("$childTable\t$parentId")
            }
        }

        var merged = 0
        var conflicts = 0
        // Account tables come first, then tables that only the device has.
        for (table in LinkedHashSet(accountTables.keys + deviceTables.keys)) {
            val rows = ArrayList<Map<String, Any?>>()
            val indexes = HashMap<String, Int>()
            // Starting at -1024 cancels the offset for a table the account lacks, so a device row
            // with sortIndex 3 keeps 3.
            var maxSortIndex = -1024L
            for (row in accountTables[table] ?: emptyList()) {
                // A row without a string id aborts the whole merge as malformed.
                indexes[row["id"] as? String ?: return notMerged(REASON_MALFORMED)] = rows.size
                rows.add(row)
                val s = (row["sortIndex"] as? Number)?.toLong() ?: 0L
                maxSortIndex = maxOf(maxSortIndex, s)
            }
            for (row in deviceTables[table] ?: emptyList()) {
                val index = indexes[row["id"] as? String ?: return notMerged(REASON_MALFORMED)]
                if (index == null) {
                    // Device-only rows go after the account's rows, keeping their own order.
                    val carried = UserDataRow(row)
                    // Example: an account maximum of 5 and a device sortIndex of 2 give 5 + 1024 +
                    // 2 = 1031; a missing sortIndex counts as 0.
                    carried["sortIndex"] = maxSortIndex + 1024L + ((row["sortIndex"] as? Number)?.toLong() ?: 0L)
                    rows.add(carried); merged++
                    val parentField = contentRowParentFields[table]
                    val parentName = if (parentField != null) row[parentField] as? String else null
                    if (parentName != null && accountOnlyParents.contains("$table\t$parentName")) conflicts++
                } else if (isSymbolList) {
                    val current = rows[index]
                    // Symbols keep the account's order with new device symbols appended: account
                    // [A, B] and device [B, C] give [A, B, C] and add 1 to merged.
                    val symbols = ArrayList<Any?>(current["symbols"] as? List<*> ?: emptyList<Any?>())
                    val present = HashSet<Any?>(symbols)
                    val additions = row["symbols"] as? List<*> ?: emptyList<Any?>()
                    for (value in additions) {
                        if (present.add(value)) { symbols.add(value); merged++ }
                    }
                    // A differing "extra" counts as a conflict, and the account's extra is kept.
                    if (!UserDataCanonical.canonicalValueEquals(current["extra"], row["extra"])) conflicts++
                    val union = UserDataRow(current)
                    union["symbols"] = symbols
                    rows[index] = union
                } else {
                    // A row with the same id but other content is a conflict; the account row
                    // stays and the device row is dropped.
                    if (!UserDataCanonical.canonicalValueEquals(contentOfRow(rows[index]), contentOfRow(row))) conflicts++
                }
            }
            mergedTables[table] = rows
        }

        // Nothing added: the account value stands unchanged.
        if (merged == 0) return UserDataMergeResult(accountText, 0, conflicts, null)

        val unionValue = mapOf("key" to key, "status" to "present", "tables" to mergedTables)
        val value = try {
            UserDataCodec.projectFamily(unionValue, registry)
        } catch (_: Exception) {
            null
        }
        // A projection failure or empty output aborts the merge rather than returning an empty
        // value.
        if (value.isNullOrEmpty()) {
            return notMerged(REASON_PROJECT)
        }
        // The added count is the number of added rows plus added symbols.
        return UserDataMergeResult(value, merged, conflicts, null)
    }
}
