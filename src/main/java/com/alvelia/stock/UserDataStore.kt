/*
 * Maps the user-data tables to plain row maps and back. Each public method takes a family
 * definition, and tablesForFamily and scopeForFamily turn it into the tables to touch and a WHERE
 * clause with its arguments. Reads go through readTable, which fetches very long text and JSON
 * cells piecewise. Writes go through bindingsForRow, which checks and orders a row's values to
 * match the common-then-own column order. Each row carries its sync state in serverSeq, dirty and
 * dirtyGen. replaceTables sets dirty and bumps dirtyGen, acknowledgeRow clears dirty only for a
 * matching generation, and storeServerRow writes server rows clean. The refuse methods set dirty
 * to 2.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature

/** Reads and writes of the user-data tables. A family definition names the tables that hold its
  * rows and the scope its rows are selected by. Rows cross this boundary as plain values: text,
  * whole numbers as Long, reals as Double, booleans, a JSON `extra` as a Map and a symbols list as
  * a List. */
object UserDataStore {
    // Width of the pieces in which a long cell is read.
    const val LONG_PIECE_CHARS = 300_000
    // Byte length above which a row's text and JSON columns are read piecewise.
    const val LONG_ROW_CHARS = 300_000
    // Keys in the meta table.
    const val META_BLOB_SEQ_PREFIX = "sync:blobseq:"
    const val META_EXPECT_PREFIX = "sync:expect:"
    /**
     * replaceTables reads this key once per call. A non-empty value means a batch is open, and
     * then stored rows that never got a server sequence are tombstoned instead of deleted.
     */
    const val META_SYNC_BATCH = "sync:batch"
    // The rows read after a write are patched into the rows read before it only while the changed
    // rows, times this share, are no more than the rows read before.
    const val REREAD_SHARE = 20

    /**
     * The order is load-bearing. bindingsForRow fills slots 0 to 5 in this order, readTable reads
     * cursor columns 0 to 5 by position, and the insert and update column lists start with it, so
     * reordering breaks all three.
     */
    private val COMMON_COLUMN_NAMES = listOf("id", "createdAt", "updatedAt", "deletedAt", "sortIndex", "extra")
    // Text columns whose values repeat across rows; reads share one instance per value.
    private val REPEATING_TEXT_COLUMNS =
        setOf("portfolioId", "positionId", "symbol", "exchange", "currency", "family")
    /**
     * The three symbol-list tables share these columns. symbols is stored as JSON text and
     * readTable reads it back only as a list.
     */
    private val SYMBOL_LIST_COLUMNS = listOf("name" to "text", "symbols" to "json")
    // Each table's own columns beside the common ones, with the kind their values are stored as.
    private val COLUMNS_BY_TABLE: Map<String, List<Pair<String, String>>> = mapOf(
        "watchlist" to SYMBOL_LIST_COLUMNS,
        "marketList" to SYMBOL_LIST_COLUMNS,
        "comparisonSet" to SYMBOL_LIST_COLUMNS,
        "portfolio" to listOf(
            "name" to "text",
            "description" to "text",
            "currency" to "text",
            "defaultCommission" to "real",
            "excludeFromSummary" to "bool",
        ),
        "portfolioPosition" to listOf("portfolioId" to "text", "symbol" to "text", "useManualDividend" to "bool"),
        "stockTransaction" to listOf(
            "portfolioId" to "text",
            "positionId" to "text",
            "symbol" to "text",
            "exchange" to "text",
            "transactionTypeId" to "int",
            "shares" to "real",
            "tradePrice" to "real",
            "commission" to "real",
            "note" to "text",
            "transactionDate" to "int",
        ),
        "cashTransaction" to listOf(
            "portfolioId" to "text",
            "transactionTypeId" to "int",
            "amount" to "real",
            "currency" to "text",
            "note" to "text",
            "transactionDate" to "int",
        ),
        "manualDividend" to listOf(
            "portfolioId" to "text",
            "positionId" to "text",
            "amount" to "real",
            "note" to "text",
            "date" to "int",
        ),
        "listItem" to listOf("family" to "text", "payload" to "json"),
        "setting" to listOf("value" to "text"),
    )
    // Map keys are written in sorted order, so equal values always give the same JSON text.
    private val jsonWriter: ObjectMapper =
        ObjectMapper().configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, true)

    /** Binds one value of a row's bindings; only null, String, Double and Long can be bound. */
    @Throws(UserDataStoreException::class)
    private fun bind(statement: SQLiteStatement, index: Int, value: Any?) {
        // bindingsForRow only ever yields null, String, Long or Double, with booleans already
        // turned into 0L or 1L. An Int or Boolean passed here directly would throw ROW.
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindString(index, value)
            is Double -> statement.bindDouble(index, value)
            is Long -> statement.bindLong(index, value)
            else -> throw UserDataStoreException(
                UserDataStoreException.Code.ROW, "a value cannot be bound",
            )
        }
    }

    /** Whether a text holds a NUL character. */
    private fun textHoldsNul(text: String): Boolean = text.indexOf('\u0000') >= 0

    /** The row's values in column order (the common columns, then the table's own), or null for a
      * row with a missing or wrong-kind value. */
    private fun bindingsForRow(row: Any?, own: List<Pair<String, String>>): Array<Any?>? {
        // A non-map row gives null, which each caller turns into a ROW exception for the whole
        // call.
        val values = row as? Map<*, *> ?: return null
        val id = values["id"] as? String
        // number() also accepts booleans, so createdAt = true passes as 1. A numeric string such
        // as "5" does not pass.
        val createdAt = number(values["createdAt"])
        val updatedAt = number(values["updatedAt"])
        val sortIndex = number(values["sortIndex"])
        // The id must be a non-empty String with no NUL character. The three stamps must be
        // present; deletedAt and extra may be absent.
        if (id == null || id.isEmpty() || textHoldsNul(id) || createdAt == null || updatedAt == null || sortIndex == null) return null
        // A missing or null deletedAt marks the row live. A number is truncated by toLong, so 1.9
        // becomes 1. Any other type rejects the row.
        val deletedAt: Long? = when (val deleted = values["deletedAt"]) {
            null -> null
            is Number, is Boolean -> number(deleted)!!.toLong()
            else -> return null
        }
        // extra must be absent or a map. The map is written as sorted JSON text, so content
        // jsonText rejects, such as a NaN double, rejects the row.
        val extra = when (val extra = values["extra"]) {
            null -> null
            !is Map<*, *> -> return null
            else -> jsonText(extra) ?: return null
        }
        // There are six common slots, then one per own column in declared order. For portfolio
        // this is 6 + 5 = 11 slots, matching the names list that replaceTables and storeServerRow
        // build.
        val bindings = arrayOfNulls<Any?>(6 + own.size)
        bindings[0] = id
        // The stamps are truncated to whole numbers, so 1700.7 is stored as 1700.
        bindings[1] = createdAt.toLong()
        bindings[2] = updatedAt.toLong()
        bindings[3] = deletedAt
        bindings[4] = sortIndex.toLong()
        bindings[5] = extra
        var next = 6
        for ((name, kind) in own) {
            val value = values[name]
            // Every own column is required, since a missing value fails each kind. real takes any
            // number or boolean (true gives 1.0). json needs a list or map. text needs a string
            // with no NUL. bool maps non-zero to 1L, so 0.5 gives 1L. Any other kind, including
            // "int", truncates a number to Long.
            bindings[next++] = when (kind) {
                "real" -> number(value)?.toDouble() ?: return null
                "json" -> if (value is List<*> || value is Map<*, *>) jsonText(value) ?: return null else return null
                "text" -> (value as? String)?.let { if (textHoldsNul(it)) null else it } ?: return null
                "bool" -> when (value) {
                    is Boolean -> if (value) 1L else 0L
                    else -> if ((number(value) ?: return null).toDouble() != 0.0) 1L else 0L
                }
                else -> number(value)?.toLong() ?: return null
            }
        }
        return bindings
    }

    /**
     * Booleans count as 1L or 0L here, so every numeric slot of a row also accepts true or false.
     */
    private fun number(value: Any?): Number? = when (value) {
        is Number -> value
        is Boolean -> if (value) 1L else 0L
        else -> null
    }

    /** A cell read whole, [LONG_PIECE_CHARS] characters at a time; null when the row has no such
      * cell or the cell is null. */
    private fun readLongColumn(table: String, column: String, rowId: String, database: SQLiteDatabase): String? {
        // Each pass runs a fresh query by id, so the cell is never held by a cursor in one piece.
        val whole = StringBuilder()
        // With a width of 300,000, the first piece starts at offset 1 and the second at 300,001.
        var offset = 1 // substr is 1-based
        while (true) {
            val piece = database.rawQuery(
                "SELECT substr($column, $offset, $LONG_PIECE_CHARS) FROM $table WHERE id = ? LIMIT 1",
                arrayOf(rowId),
            ).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
            // A null piece on the first pass means the row is missing or the cell is NULL, so the
            // result is null. On a later pass, the text gathered so far is returned.
            if (piece == null) return if (offset == 1) null else whole.toString()
            whole.append(piece)
            // A short piece ends the loop. A cell of exactly 600,000 characters needs a third
            // query, whose empty piece has length 0 and ends it.
            if (piece.length < LONG_PIECE_CHARS) return whole.toString()
            offset += LONG_PIECE_CHARS
        }
    }

    /** The table's rows within [scope] as row maps. The ids of rows that carry a server sequence are
      * added to [synced]; when [bookkeeping] is given, each row's server sequence (0 when none) and
      * dirty generation are put there by id. When some row's text and JSON columns are longer than
      * [LONG_ROW_CHARS] bytes, such rows read those columns piecewise. */
    private fun readTable(
        table: String,
        scope: String,
        arguments: Array<String>,
        synced: MutableSet<String>,
        database: SQLiteDatabase,
        bookkeeping: MutableMap<String, LongArray>? = null,
    ): ArrayList<Map<String, Any?>> {
        // An unknown table has no own columns, so only the common columns and the two bookkeeping
        // columns are read.
        val own = ownColumnsOfTable(table).orEmpty()
        val columnNames = ArrayList<String>(COMMON_COLUMN_NAMES.size + own.size)
        columnNames += COMMON_COLUMN_NAMES
        for ((name, _) in own) columnNames += name
        // serverSeq sits at cursor index 6 + own.size and dirtyGen right after it. The long-row
        // flag column comes at index columnNames.size.
        columnNames += "serverSeq"
        columnNames += "dirtyGen"
        // extra plus every text and JSON column; these are the only columns whose cells can grow
        // large.
        val longProbe = ArrayList<String>()
        longProbe += "extra"
        for ((name, kind) in own) {
            if (kind == "text" || kind == "json") longProbe += name
        }
        // length() counts characters for text, while the CAST to BLOB counts bytes. The table
        // probe below uses the byte sum, and the per-row flag uses the character sum.
        val lengthSum = longProbe.joinToString(" + ") { lengthExpression(it).toString() }
        val byteSum = longProbe.joinToString(" + ") { blobLengthExpression(it).toString() }
        // This probe only chooses which SELECT shape to run, so tables with no large row pay
        // nothing for the CASE expressions.
        val probed = sql {
            database.rawQuery(
                "SELECT 1 FROM $table WHERE ($byteSum) > $LONG_ROW_CHARS LIMIT 1",
                null,
            ).use { it.moveToFirst() }
        }
        // With a long row present, the long columns of long rows come back null and the last column
        // flags the rows to read piecewise.
        val qualifiedNames = ArrayList<String>(columnNames.size)
        for (name in columnNames) {
            // For a long row each probed cell is replaced by NULL, so the cursor never carries it;
            // readTextValue fetches it by id instead.
            qualifiedNames += if (name in longProbe) "CASE WHEN ($lengthSum) > $LONG_ROW_CHARS THEN NULL ELSE $name END" else name
        }
        // Without a long row the flag is the constant 0. The column count stays the same either
        // way, so index columnNames.size is always the flag.
        val select = if (probed) {
            "SELECT ${qualifiedNames.joinToString(", ")}, ($lengthSum) > $LONG_ROW_CHARS FROM $table$scope"
        } else "SELECT ${columnNames.joinToString(", ")}, 0 FROM $table$scope"
        val rows = ArrayList<Map<String, Any?>>()
        // The pool lives for this one call, so repeated values share one instance only within a
        // single table read.
        val pool = UserDataStringPool()
        sql {
            database.rawQuery(select, arguments).use { cursor ->
                while (cursor.moveToNext()) {
                    val row: UserDataRow = UserDataRow(columnNames.size)
                    // A NULL id falls back to stringEmpty, and that value is also the key used for
                    // piecewise reads and for bookkeeping.
                    val id = cursor.getString(0) ?: stringEmpty
                    // This flag decides, for every text and JSON cell of the row, whether to read
                    // it piecewise.
                    val rowLong = cursor.getLong(columnNames.size) != 0L
                    row["id"] = id
                    row["createdAt"] = cursor.getLong(1)
                    row["updatedAt"] = cursor.getLong(2)
                    row["deletedAt"] = if (cursor.isNull(3)) null else cursor.getLong(3)
                    row["sortIndex"] = cursor.getLong(4)
                    val extraText = readTextValue(rowLong, table, id, database, cursor, "extra", 5)
                    row["extra"] = extraText?.let { UserDataCodec.parseJson(it) as? Map<String, Any?> } // NULL reads as "no extra"
                    var next = 6
                    for ((name, kind) in own) {
                        // int reads as Long, bool as Boolean (non-zero is true), real as Double,
                        // and text as a String that is never null. Any other kind is parsed as
                        // JSON.
                        row[name] = when (kind) {
                            "int" -> cursor.getLong(next)
                            "bool" -> cursor.getLong(next) != 0L
                            "real" -> cursor.getDouble(next)
                            "text" -> {
                                // A NULL text cell reads as stringEmpty, so text columns never
                                // come back null.
                                val value = readTextValue(rowLong, table, id, database, cursor, name, next) ?: stringEmpty
                                if (name in REPEATING_TEXT_COLUMNS) pool.share(value) else value
                            }
                            else -> readTextValue(rowLong, table, id, database, cursor, name, next)?.let {
                                val parsed = UserDataCodec.parseJson(it)
                                // symbols parses as a list and other JSON columns as objects or
                                // lists; any other shape reads as null.
                                if (name == "symbols") parsed as? List<Any?> else parsed.takeIf { it is Map<*, *> || it is List<*> }
                            }
                        }
                        // After the loop, next points at serverSeq, which is the cursor column
                        // right after the own columns.
                        next++
                    }
                    // Only rows with a non-NULL serverSeq count as synced. replaceTables uses this
                    // set to choose between tombstoning and deleting.
                    val serverSeq = cursor.isNull(next).not()
                    if (serverSeq) synced += id
                    if (bookkeeping != null) {
                        // The baseline is 0 when the row has no server sequence. The second
                        // element is the row's dirtyGen, which acknowledgeRow and markRowRefused
                        // later compare against.
                        val baseline = if (cursor.isNull(next)) 0L else cursor.getLong(next)
                        bookkeeping[id] = longArrayOf(baseline, cursor.getLong(next + 1))
                    }
                    rows += row
                }
            }
        }
        return rows
    }

    /** One text cell of the current row: read piecewise for a long row, else straight off the cursor. */
    private fun readTextValue(
        rowLong: Boolean,
        table: String,
        rowId: String,
        database: SQLiteDatabase,
        cursor: Cursor,
        column: String,
        index: Int
    ) = if (rowLong) readLongColumn(table, column, rowId, database) else if (cursor.isNull(index)) null else cursor.getString(index)

    /** The family's rows, table by table. */
    @Throws(UserDataStoreException::class)
    fun readTablesForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Map<String, Any?> {
        // Every table of the family shares one scope and one argument array. The synced ids
        // collected here are thrown away.
        val (scope, arguments) = scopeForFamily(definition)
        val tables = LinkedHashMap<String, Any?>()
        // Tables keep the order of tablesForFamily in the returned map.
        for (table in tablesForFamily(definition)) {
            tables[table] = readTable(table, scope, arguments, HashSet<String>(), database)
        }
        return tables
    }

    /** One table's own columns; null for an unknown table. */
    fun ownColumnsOfTable(table: String?): List<Pair<String, String>>? =
        if (table.isNullOrEmpty()) null else COLUMNS_BY_TABLE[table]

    /**
     * Drops the family's tombstones, or with keepLocalDeletes only the clean ones, then clears
     * every remaining row's serverSeq and sets dirty to 1 so all of it is sent again. It returns
     * false at the first failed statement. No transaction is opened here, so tables already
     * processed keep their changes.
     */
    fun forgetServerStateOfFamily(
        definition: Map<String, Any?>,
        database: SQLiteDatabase,
        keepLocalDeletes: Boolean = false
    ): Boolean {
        val (scope, arguments) = scopeForFamily(definition)
        for (table in tablesForFamily(definition)) {
            try {
                // With keepLocalDeletes, tombstones whose dirty is not 0 survive the DELETE and
                // become dirty 1 in the next statement, so their delete is sent again.
                database.execSQL(
                    "DELETE FROM $table${
                        scopeAnd(
                            scope,
                            if (keepLocalDeletes) "deletedAt IS NOT NULL AND dirty = 0" else "deletedAt IS NOT NULL"
                        )
                    }",
                    arguments,
                )
                // This also turns refused rows (dirty 2) back into 1. dirtyGen is left unchanged.
                database.execSQL("UPDATE $table SET serverSeq = NULL, dirty = 1$scope", arguments)
            } catch (error: SQLException) {
                return false
            }
        }
        return true
    }

    /** Removes the family's clean synced rows whose ids the server no longer lists; the count
      * removed, or -1 on a failure. */
    fun removeSyncedRowsOfFamily(
        definition: Map<String, Any?>,
        serverIds: Map<String, Set<String>>,
        database: SQLiteDatabase
    ): Int {
        // Only clean rows with a server sequence are candidates, so rows with local edits or never
        // sent are kept.
        val (scope, arguments) = scopeForFamily(definition)
        var removed = 0
        for (table in tablesForFamily(definition)) {
            val orphans = ArrayList<String>()
            try {
                database.rawQuery(
                    "SELECT id FROM $table${scopeAnd(scope, "serverSeq IS NOT NULL AND dirty = 0")}",
                    arguments,
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(0)
                        // A table missing from serverIds gives null, which is not true, so every
                        // candidate row of that table is treated as an orphan and removed.
                        if (id != null && serverIds[table]?.contains(id) != true) orphans += id
                    }
                }
            } catch (error: SQLException) {
                return -1
            }
            // Removal starts only after the cursor is closed. A failure returns -1, but rows
            // removed before it stay removed.
            for (id in orphans) {
                if (!removeRow(id, table, database)) return -1
                removed += 1
            }
        }
        return removed
    }

    /**
     * Deletes, in every table of the family, tombstones that have no server sequence, whatever
     * their dirty value, and returns false at the first failed statement.
     */
    fun removeUnansweredDeletesOfFamily(
        definition: Map<String, Any?>,
        database: SQLiteDatabase,
    ): Boolean {
        val (scope, arguments) = scopeForFamily(definition)
        for (table in tablesForFamily(definition)) {
            try {
                // Tombstones that never reached the server.
                database.execSQL("DELETE FROM $table${scopeAnd(scope, "deletedAt IS NOT NULL AND serverSeq IS NULL")}",
                    arguments,
                )
            } catch (error: SQLException) {
                return false
            }
        }
        return true
    }

    /** The first place where the live rows of [expected] and [actual] differ, as
      * "table.count", "table.missing", "table.column" or "table.row"; null when they agree. */
    fun firstDifferenceBetween(
        expected: Map<String, Any?>, actual: Map<String, Any?>, tableNames: List<String>,
    ): String? {
        // Tables are compared in tableNames order and only live rows count. A table present on one
        // side only compares against an empty list.
        for (table in tableNames) {
            val source = liveRows(expected[table])
            val staged = liveRows(actual[table])
            // The count check comes first, so a table with an extra row reports table.count even
            // if other rows also differ.
            if (source.size != staged.size) return "$table.count"
            // Rows whose id is not a String are never indexed. A source row with such an id
            // therefore reports table.missing, and a repeated staged id keeps the last row.
            val byId = HashMap<Any?, Map<String, Any?>>(staged.size * 2)
            for (row in staged) {
                val id = row["id"]
                if (id is String) byId[id] = row
            }
            for (left in source) {
                val right = (left["id"] as? String)?.let { byId[it] }
                    ?: return "$table.missing"
                // Whole-row equality is tried first. Only on a mismatch are keys walked in sorted
                // order to name the first column that differs; for example, a differing note gives
                // "stockTransaction.note".
                if (UserDataCanonical.canonicalValueEquals(left, right)) continue
                for (key in (left.keys + right.keys).sorted()) {
                    if (!UserDataCanonical.canonicalValueEquals(left[key], right[key])) return "$table.$key"
                }
                // This is reached when the rows differ as wholes but no single key compares
                // unequal.
                return "$table.row"
            }
        }
        return null
    }

    /** The value as JSON text, or null for a value that is not plain JSON or cannot be written. */
    internal fun jsonText(value: Any?): String? {
        // The value is checked before writing, so a NaN or infinite number, a non-string map key
        // or an unknown type gives null. Any exception from the writer also gives null.
        if (!isJsonValue(value)) return null
        return try {
            jsonWriter.writeValueAsString(value)
        } catch (error: Exception) {
            null
        }
    }

    /** Whether a value is null, a boolean, a string, a finite number, or a list or string-keyed map
      * of such values. */
    private fun isJsonValue(value: Any?): Boolean = when (value) {
        // Any Number other than Double or Float is accepted as is, so Long, Int and BigDecimal
        // pass. Lists and maps are checked all the way down.
        null, is Boolean, is String -> true
        is Double -> !value.isNaN() && !value.isInfinite()
        is Float -> !value.isNaN() && !value.isInfinite()
        is Number -> true
        is List<*> -> value.all { isJsonValue(it) }
        is Map<*, *> -> value.all { (key, child) -> key is String && isJsonValue(child) }
        else -> false
    }

    /**
     * Without COALESCE, one NULL column would make the whole sum NULL, and the comparison with
     * LONG_ROW_CHARS would then never flag the row.
     */
    private fun lengthExpression(columnName: String): CharSequence = "COALESCE(length($columnName), 0)"

    /** The byte length of a column, measured as a blob. */
    private fun blobLengthExpression(columnName: String): CharSequence =
        "COALESCE(length(CAST($columnName AS BLOB)), 0)"

    /** The rows of a table value that carry no tombstone; none when it is not a list. */
    private fun liveRows(value: Any?): List<Map<String, Any?>> =
        (value as? List<*>)?.mapNotNull {
            // Entries that are not maps are dropped. A row with no deletedAt key counts as live,
            // the same as an explicit null.
            if (it is Map<*, *> && it["deletedAt"] == null) it as Map<String, Any?> else null
        } ?: emptyList()

    /**
     * Sums the live rows over every table value. A value that is not a list adds 0.
     */
    fun liveRowCount(tables: Map<String, Any?>): Int {
        var count = 0
        for (value in tables.values) count += liveRows(value).size
        return count
    }

    /** The scope predicate for a family's rows and the arguments its placeholders bind. */
    private fun scopeForFamily(definition: Map<String, Any?>): Pair<String, Array<String>> =
        when (definition["shape"]) {
            "list", "map" -> " WHERE family = ?" to arrayOf((definition["family"] as? String) ?: stringEmpty)
            "setting" -> " WHERE id = ?" to arrayOf((definition["key"] as? String) ?: stringEmpty)
            else -> stringEmpty to emptyArray()
        }

    /**
     * For example, " WHERE family = ?" with "dirty = 1" becomes " WHERE family = ? AND dirty = 1".
     * An empty scope, as for symbolList and portfolio shapes, starts its own WHERE.
     */
    private fun scopeAnd(scope: String, clause: String): String =
        if (scope.isEmpty()) " WHERE $clause" else "$scope AND $clause"

    /** Runs database work, reporting SQL and state failures as [UserDataStoreException]. */
    private inline fun <T> sql(block: () -> T): T {
        // A UserDataStoreException raised inside, such as a ROW error from bind, is rethrown as is
        // rather than rewrapped as SQL. Exceptions of other types pass through untouched.
        try { return block() }
        catch (error: UserDataStoreException) { throw error }
        catch (error: SQLException) { throw UserDataStoreException(UserDataStoreException.Code.SQL, error.message ?: "a statement failed") }
        catch (error: IllegalStateException) { throw UserDataStoreException(UserDataStoreException.Code.SQL, error.message ?: "a statement failed") }
    }

    /** Runs one statement on a known table; false for an unknown table or a failed statement. */
    private fun update(table: String, sql: String, arguments: Array<out Any?>, database: SQLiteDatabase): Boolean {
        // The table name is spliced into the SQL text, so only names listed in COLUMNS_BY_TABLE
        // ever reach execSQL.
        if (ownColumnsOfTable(table) == null) return false
        return try {
            database.execSQL(sql, arguments)
            true
        } catch (error: SQLException) {
            false
        }
    }

    /**
     * Always records serverSeq, but clears dirty only when dirtyGen still equals the generation
     * that was sent. If a row sent at generation 3 was edited to generation 4 meanwhile,
     * acknowledging 3 leaves it dirty, so the newer edit still goes out.
     */
    fun acknowledgeRow(rowId: String, table: String, serverSeq: Long, dirtyGen: Long, database: SQLiteDatabase): Boolean =
        update(
            table,
            "UPDATE $table SET serverSeq = ?, dirty = CASE WHEN dirtyGen = ? THEN 0 ELSE dirty END WHERE id = ?",
            arrayOf(serverSeq, dirtyGen, rowId),
            database,
        )

    /**
     * Sets dirty to 2 only for the generation that was sent. An edit made since then keeps dirty
     * at 1 and is sent again.
     */
    fun markRowRefused(rowId: String, table: String, dirtyGen: Long, database: SQLiteDatabase): Boolean =
        update(table, "UPDATE $table SET dirty = 2 WHERE id = ? AND dirtyGen = ?", arrayOf(rowId, dirtyGen), database)

    /**
     * Deletes by id alone, with no family scope. It returns false for an unknown table or a failed
     * statement.
     */
    fun removeRow(rowId: String, table: String, database: SQLiteDatabase): Boolean =
        update(table, "DELETE FROM $table WHERE id = ?", arrayOf(rowId), database)

    /**
     * COALESCE keeps an earlier deletion time; for example, deletedAt 1000 stays 1000 when nowMs
     * is 2000. dirty 0 means the delete is not sent again.
     */
    fun tombstoneRow(rowId: String, table: String, nowMs: Long, database: SQLiteDatabase): Boolean =
        update(
            table,
            "UPDATE $table SET deletedAt = COALESCE(deletedAt, ?), dirty = 0 WHERE id = ?",
            arrayOf(nowMs, rowId),
            database,
        )

    /** The family's dirty rows; a table that cannot be counted adds nothing. */
    fun dirtyRowCountForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Int {
        // Counts dirty = 1 only, so refused rows (dirty 2) are not included.
        val (scope, arguments) = scopeForFamily(definition)
        var count = 0
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery("SELECT COUNT(*) FROM $table${scopeAnd(scope, "dirty = 1")}", arguments).use { cursor ->
                    if (cursor.moveToFirst()) count += cursor.getLong(0).toInt()
                }
            } catch (error: SQLException) {
                // A failed table is skipped, so the total can undercount rather than fail.
                continue
            }
        }
        return count
    }

    /**
     * Per table of the family: (table, rows waiting to send their delete, live rows). Null when a
     * table cannot be counted, so the deletes cannot be judged.
     */
    fun pendingDeleteCountsForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): List<Triple<String?, Int, Int>>? {
        // Each row of a triple counts tombstones with dirty = 1 and rows with no deletedAt.
        // COALESCE turns the NULL that SUM gives over no rows into 0.
        val (scope, arguments) = scopeForFamily(definition)
        val counts = ArrayList<Triple<String?, Int, Int>>()
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery(
                    "SELECT COALESCE(SUM(CASE WHEN dirty = 1 AND deletedAt IS NOT NULL THEN 1 ELSE 0 END), 0), " +
                        "COALESCE(SUM(CASE WHEN deletedAt IS NULL THEN 1 ELSE 0 END), 0) FROM $table$scope",
                    arguments,
                ).use { cursor ->
                    if (cursor.moveToFirst()) counts += Triple(table, cursor.getLong(0).toInt(), cursor.getLong(1).toInt())
                }
            } catch (error: SQLException) {
                // One failed table voids the whole answer, unlike the plain counters, which skip
                // it.
                return null
            }
        }
        return counts
    }

    /** Up to [limit] dirty rows of the family, with each row's server sequence and dirty generation. */
    @Throws(UserDataStoreException::class)
    fun dirtyRowsForFamily(definition: Map<String, Any?>, limit: Int, database: SQLiteDatabase): List<UserDataOutboxRow> {
        // limit is shared across tables, filled in tablesForFamily order. For example, with limit
        // 100, if portfolio yields 30 rows, portfolioPosition can add at most 70.
        val (scope, arguments) = scopeForFamily(definition)
        val rows = ArrayList<UserDataOutboxRow>()
        for (table in tablesForFamily(definition)) {
            val remaining = limit - rows.size
            if (remaining <= 0) break
            // ORDER BY and LIMIT ride in the scope string, which readTable appends verbatim after
            // the table name. sortIndex then id gives a stable order between batches.
            val rowScope = scopeAnd(scope, "dirty = 1") + " ORDER BY sortIndex, id LIMIT $remaining"
            val bookkeeping = HashMap<String, LongArray>()
            for (row in readTable(table, rowScope, arguments, HashSet<String>(), database, bookkeeping)) {
                // A row missing from bookkeeping is sent with sequence 0 and generation 0.
                val baseline = bookkeeping[row["id"]]
                rows += UserDataOutboxRow(table, row, baseline?.get(0) ?: 0L, baseline?.get(1) ?: 0L)
            }
        }
        return rows
    }

    /**
     * Returns null when the family has no row. NULL hashes read as stringEmpty, and flags read as
     * true when non-zero. SQL errors are not caught here.
     */
    fun familyState(key: String, database: SQLiteDatabase): Map<String, Any?>? =
        database.rawQuery(
            "SELECT stage, present, migratedAt, sourceHash, rowCount, projectionHash, projectionDirty FROM familyState WHERE family = ?",
            arrayOf(key),
        ).use { cursor ->
            if (!cursor.moveToFirst()) {
                null
            } else {
                linkedMapOf<String, Any?>(
                    "family" to key,
                    "stage" to cursor.getLong(0),
                    "present" to (cursor.getLong(1) != 0L),
                    "migratedAt" to (if (cursor.isNull(2)) null else cursor.getLong(2)),
                    "sourceHash" to (cursor.getString(3) ?: stringEmpty),
                    "rowCount" to cursor.getLong(4),
                    "projectionHash" to (cursor.getString(5) ?: stringEmpty),
                    "projectionDirty" to (cursor.getLong(6) != 0L),
                )
            }
        }

    /** Marks the family's live dirty rows refused; the count marked, or -1 on a failure. */
    fun markFamilyRowsRefused(definition: Map<String, Any?>, database: SQLiteDatabase): Int {
        // execSQL reports no row count, so a SELECT with the same predicate counts the rows before
        // the UPDATE marks them. Tombstones are left at dirty 1.
        val (scope, arguments) = scopeForFamily(definition)
        val refusedScope = scopeAnd(scope, "dirty = 1 AND deletedAt IS NULL")
        var count = 0
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery("SELECT COUNT(*) FROM $table$refusedScope", arguments).use { cursor ->
                    if (cursor.moveToFirst()) count += cursor.getLong(0).toInt()
                }
                database.execSQL("UPDATE $table SET dirty = 2$refusedScope", arguments)
            } catch (error: SQLException) {
                return -1
            }
        }
        return count
    }

    /** The highest server sequence among the family's rows; a table that cannot be read adds nothing. */
    fun maxServerSeqOfFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Long {
        // The result is 0 when no row has a server sequence. MAX over no rows is NULL, and such
        // tables are skipped.
        val (scope, arguments) = scopeForFamily(definition)
        var highest = 0L
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery("SELECT MAX(serverSeq) FROM $table$scope", arguments).use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) highest = Math.max(highest, cursor.getLong(0))
                }
            } catch (error: SQLException) {
                continue
            }
        }
        return highest
    }

    /**
     * Returns null for a missing key or a NULL value. SQL errors are not caught here.
     */
    fun metaValueForKey(key: String, database: SQLiteDatabase): String? =
        database.rawQuery("SELECT value FROM meta WHERE key = ?", arrayOf(key)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }

    /** The family's live dirty rows that never reached the server; a table that cannot be counted
      * counts as one. */
    fun neverSyncedDirtyRowCountForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Int {
        val (scope, arguments) = scopeForFamily(definition)
        var count = 0
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery(
                    "SELECT COUNT(*) FROM $table${scopeAnd(scope, "dirty = 1 AND serverSeq IS NULL AND deletedAt IS NULL")}",
                    arguments,
                ).use { cursor ->
                    if (cursor.moveToFirst()) count += cursor.getLong(0).toInt()
                }
            } catch (error: SQLException) {
                // A failed table adds one, so a failed count is never reported as zero.
                count++
            }
        }
        return count
    }

    /** The family's rows and, per table, the ids of its rows that carry a server sequence. */
    @Throws(UserDataStoreException::class)
    fun readStoredRowsForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): UserDataStoredRows {
        // The result is what replaceTables accepts as stored and what storedRowsAfterWrite takes
        // as before.
        val (scope, arguments) = scopeForFamily(definition)
        val tables = LinkedHashMap<String, Any?>()
        val synced = HashMap<String, Set<String>>()
        for (table in tablesForFamily(definition)) {
            val ids = HashSet<String>()
            tables[table] = readTable(table, scope, arguments, ids, database)
            synced[table] = ids
        }
        return UserDataStoredRows(tables, synced)
    }

    /** Makes the family's stored rows match [tables]: new rows are inserted and changed rows updated
      * as dirty; stored rows missing from [tables] are tombstoned, or deleted outright when they never
      * reached the server and no sync batch is open. */
    @Throws(UserDataStoreException::class)
    fun replaceTables(
        tables: Map<String, Any?>,
        definition: Map<String, Any?>,
        database: SQLiteDatabase,
        nowMs: Long,
        stored: UserDataStoredRows? = null,
    ): UserDataStoreChanges {
        val (scope, arguments) = scopeForFamily(definition)
        val changes = UserDataStoreChanges()
        // The batch key is read once, so every table in the call makes the same
        // delete-or-tombstone choice.
        val batch = metaValueForKey(META_SYNC_BATCH, database)
        val outsideBatch = batch.isNullOrEmpty()
        val familyTables = tablesForFamily(definition)
        // Every incoming table is checked before any write, so a foreign table name changes
        // nothing.
        for (table in tables.keys) {
            if (table !in familyTables) {
                throw UserDataStoreException(UserDataStoreException.Code.ROW, "the family has no table $table")
            }
        }
        for (table in familyTables) {
            val own = ownColumnsOfTable(table).orEmpty()
            // A family table missing from tables reads as an empty list, so all its stored live
            // rows are deleted or tombstoned.
            val incoming = tables[table] as? List<*> ?: emptyList<Any?>()
            val synced = HashSet<String>()
            val storedById = HashMap<String, Map<*, *>>()
            val tombstoned = HashSet<String>()
            // Given stored rows skip the re-read, but they alone decide insert versus update, so
            // they must match the database's current contents.
            val storedRows: List<*> = if (stored != null) {
                synced.addAll((stored.synced[table] as Set<String>?) ?: emptySet())
                stored.tables[table] as? List<*> ?: emptyList<Any?>()
            } else {
                readTable(table, scope, arguments, synced, database)
            }
            // Tombstoned ids are remembered so the cleanup loop does not stamp them again.
            for (row in storedRows as List<Map<*, *>>) {
                val id = row["id"] as String
                storedById[id] = row
                if (row["deletedAt"] != null) tombstoned += id
            }
            // The names follow the same common-then-own order as bindingsForRow, so bindings line
            // up with the placeholders.
            val names = ArrayList<String>(COMMON_COLUMN_NAMES)
            for ((name, _) in own) names += name
            val assignments = names.filter { it != "id" }.joinToString(", ") { "$it = ?" }
            val insertSql = "INSERT INTO $table (${names.joinToString(", ")}) VALUES (${names.joinToString(", ") { "?" }})"
            // Bumping dirtyGen makes any acknowledgement still in flight for the older generation
            // leave the row dirty.
            val updateSql = "UPDATE $table SET $assignments, dirty = 1, dirtyGen = dirtyGen + 1 WHERE id = ?"
            // Each statement is compiled on first need, reused for the rest of this table, and
            // closed in the finally block.
            var insertStatement: SQLiteStatement? = null
            var updateStatement: SQLiteStatement? = null
            var deleteStatement: SQLiteStatement? = null
            var tombstoneStatement: SQLiteStatement? = null
            try {
                val seen = HashSet<String>(incoming.size * 2)
                for (row in incoming) {
                    // One bad row aborts the whole call with ROW. No transaction is opened here,
                    // so writes already made stay.
                    val bindings = bindingsForRow(row, own)
                        ?: throw UserDataStoreException(UserDataStoreException.Code.ROW, "a $table row cannot be stored")
                    val id = bindings[0] as String
                    // A repeated id in the input aborts the call rather than writing the row
                    // twice.
                    if (!seen.add(id)) {
                        throw UserDataStoreException(UserDataStoreException.Code.ROW, "a $table id repeats")
                    }
                    val before = storedById[id]
                    if (before == null) {
                        val insert = insertStatement ?: sql { database.compileStatement(insertSql) }
                        insertStatement = insert
                        sql {
                            // Statement indexes are 1-based, so binding i goes to placeholder i +
                            // 1.
                            for (index in bindings.indices) bind(insert, index + 1, bindings[index])
                            insert.executeInsert()
                        }
                        changes.inserted += 1
                        changes.written.getOrPut(table) { HashSet() }.add(id)
                    } else if (!UserDataCanonical.canonicalValueEquals(before, row)) {
                        val update = updateStatement ?: sql { database.compileStatement(updateSql) }
                        updateStatement = update
                        sql {
                            // The SET placeholders take every binding but the id, and the id goes
                            // last for WHERE. For portfolio, 11 bindings fill positions 1 to 10,
                            // and the id takes position 11.
                            for (index in 1 until bindings.size) bind(update, index, bindings[index])
                            update.bindString(bindings.size, id)
                            update.executeUpdateDelete()
                        }
                        changes.updated += 1
                        changes.written.getOrPut(table) { HashSet() }.add(id)
                    } else {
                        changes.unchanged += 1
                    }
                }
                // Stored rows absent from the input are removed unless they are already
                // tombstones.
                for (id in storedById.keys) {
                    if (id in seen || id in tombstoned) continue
                    sql {
                        // A row never synced is deleted outright only when no batch is open.
                        // Otherwise it becomes a dirty tombstone with deletedAt set to nowMs, so
                        // the delete goes out.
                        if (id !in synced && outsideBatch) {
                            val delete = deleteStatement
                                ?: database.compileStatement("DELETE FROM $table WHERE id = ?")
                            deleteStatement = delete
                            delete.bindString(1, id)
                            delete.executeUpdateDelete()
                        } else {
                            val tombstone = tombstoneStatement
                                ?: database.compileStatement("UPDATE $table SET deletedAt = ?, dirty = 1, dirtyGen = dirtyGen + 1 WHERE id = ?")
                            tombstoneStatement = tombstone
                            tombstone.bindLong(1, nowMs)
                            tombstone.bindString(2, id)
                            tombstone.executeUpdateDelete()
                        }
                    }
                    changes.deleted += 1
                    changes.gone.getOrPut(table) { HashSet() }.add(id)
                }
            } finally {
                insertStatement?.close()
                updateStatement?.close()
                tombstoneStatement?.close()
                deleteStatement?.close()
            }
        }
        return changes
    }

    /** Per table, the ids of the family's rows with a server sequence above [seq]; null on a failure. */
    fun rowIdsOfFamilyWithServerSeqAbove(
        definition: Map<String, Any?>,
        seq: Long,
        database: SQLiteDatabase,
    ): Map<String, Set<String>>? {
        // The seq argument is appended after the scope's arguments, matching the placeholder order
        // of the scope followed by "serverSeq > ?".
        val (scope, arguments) = scopeForFamily(definition)
        val ids = HashMap<String, Set<String>>()
        for (table in tablesForFamily(definition)) {
            val tableIds = HashSet<String>()
            try {
                database.rawQuery(
                    "SELECT id FROM $table${scopeAnd(scope, "serverSeq > ?")}",
                    arrayOf(*arguments, seq.toString()),
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(0)
                        if (id != null) tableIds += id
                    }
                }
            } catch (error: SQLException) {
                return null
            }
            // Only tables with matching rows appear, so an empty map means no row is above seq.
            if (tableIds.isNotEmpty()) ids[table] = tableIds
        }
        return ids
    }

    /**
     * Updates first and inserts only when no row matched. COALESCE keeps the first migratedAt. The
     * projection columns are left out of both statements. The result is false on a SQL failure.
     */
    fun saveFamilyState(
        key: String,
        stage: Int,
        present: Boolean,
        sourceHash: String,
        rowCount: Int,
        nowMs: Long,
        database: SQLiteDatabase,
    ): Boolean {
        try {
            val updated = database.compileStatement(
                "UPDATE familyState SET stage = ?, present = ?, sourceHash = ?, rowCount = ?, migratedAt = COALESCE(migratedAt, ?) WHERE family = ?",
            ).use { statement ->
                statement.bindLong(1, stage.toLong())
                statement.bindLong(2, if (present) 1L else 0L)
                statement.bindString(3, sourceHash)
                statement.bindLong(4, rowCount.toLong())
                statement.bindLong(5, nowMs)
                statement.bindString(6, key)
                statement.executeUpdateDelete()
            }
            // Zero rows updated means the family has no state row yet.
            if (updated == 0) {
                database.execSQL(
                    "INSERT INTO familyState (family, stage, present, migratedAt, sourceHash, rowCount) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf<Any?>(key, stage, if (present) 1 else 0, nowMs, sourceHash, rowCount),
                )
            }
            return true
        } catch (error: SQLException) {
            return false
        }
    }

    /**
     * A family with no state row is a silent no-op that still returns true.
     */
    fun setFamilyStage(stage: Int, key: String, database: SQLiteDatabase): Boolean =
        try {
            database.execSQL("UPDATE familyState SET stage = ? WHERE family = ?", arrayOf<Any?>(stage, key))
            true
        } catch (error: SQLException) {
            false
        }

    /** Stores a meta value; a null value removes the key. */
    fun setMetaValue(value: String?, key: String, database: SQLiteDatabase): Boolean {
        // A null value deletes the key. Otherwise the value is updated in place and inserted when
        // no row matched.
        try {
            if (value == null) {
                database.execSQL("DELETE FROM meta WHERE key = ?", arrayOf(key))
                return true
            }
            val updated = database.compileStatement("UPDATE meta SET value = ? WHERE key = ?").use { statement ->
                statement.bindString(1, value)
                statement.bindString(2, key)
                statement.executeUpdateDelete()
            }
            if (updated == 0) {
                database.execSQL("INSERT INTO meta (key, value) VALUES (?, ?)", arrayOf(key, value))
            }
            return true
        } catch (error: SQLException) {
            return false
        }
    }

    /**
     * Like setFamilyStage, this returns true even when the family has no state row.
     */
    fun setProjectionDirty(dirty: Boolean, key: String, database: SQLiteDatabase): Boolean =
        try {
            database.execSQL(
                "UPDATE familyState SET projectionDirty = ? WHERE family = ?",
                arrayOf<Any?>(if (dirty) 1 else 0, key),
            )
            true
        } catch (error: SQLException) {
            false
        }

    /** Stores a row as the server sent it, marked clean; a stored row with local changes is kept
      * (false) unless [force] is set. */
    @Throws(UserDataStoreException::class)
    fun storeServerRow(
        row: Map<String, Any?>,
        table: String,
        serverSeq: Long,
        force: Boolean,
        database: SQLiteDatabase,
    ): Boolean {
        // An unknown table or an invalid row throws ROW before any SQL runs.
        val own = ownColumnsOfTable(table)
        val bindings = (if (own != null) bindingsForRow(row, own) else null)
            ?: throw UserDataStoreException(
                UserDataStoreException.Code.ROW, "a $table row from the server cannot be stored",
            )
        val id = bindings[0] as String
        return sql {
            var exists = false
            var dirty = false
            // Any non-zero dirty counts, so refused rows (dirty 2) are kept as well unless force
            // is set.
            database.rawQuery("SELECT dirty FROM $table WHERE id = ?", arrayOf(id)).use { cursor ->
                exists = cursor.moveToFirst()
                dirty = exists && cursor.getLong(0) != 0L
            }
            // For example, a stored row with dirty 1 and force false returns false and keeps the
            // local edit untouched.
            if (exists && dirty && !force) return false
            val names = ArrayList<String>(COMMON_COLUMN_NAMES)
            for ((name, _) in own!!) names += name
            // A new row is written with the server's sequence and dirty 0. dirtyGen is not set
            // here.
            if (!exists) {
                database.compileStatement(
                    "INSERT INTO $table (${names.joinToString(", ")}, serverSeq, dirty) VALUES (${names.joinToString(", ") { "?" }}, ?, 0)",
                ).use { statement ->
                    for (index in bindings.indices) bind(statement, index + 1, bindings[index])
                    statement.bindLong(bindings.size + 1, serverSeq)
                    statement.executeInsert()
                }
                return true
            }
            // The update overwrites every column except id and leaves dirtyGen as it was.
            val assignments = names.filter { it != "id" }.joinToString(", ") { "$it = ?" }
            database.compileStatement(
                "UPDATE $table SET $assignments, serverSeq = ?, dirty = 0 WHERE id = ?",
            ).use { statement ->
                for (index in 1 until bindings.size) bind(statement, index, bindings[index])
                statement.bindLong(bindings.size, serverSeq)
                statement.bindString(bindings.size + 1, id)
                statement.executeUpdateDelete()
            }
            true
        }
    }

    /** The family's stored rows; a table that cannot be counted adds nothing. */
    fun storedRowCountForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Int {
        // The count includes tombstones, unlike the live counts.
        val (scope, arguments) = scopeForFamily(definition)
        var count = 0
        for (table in tablesForFamily(definition)) {
            try {
                database.rawQuery("SELECT COUNT(*) FROM $table$scope", arguments).use { cursor ->
                    if (cursor.moveToFirst()) count += cursor.getLong(0).toInt()
                }
            } catch (error: SQLException) {
                continue
            }
        }
        return count
    }

    /** The family's rows after a write, built from the rows read before it with only the written and
      * gone rows read again; null when the write changed too large a share of the rows. */
    @Throws(UserDataStoreException::class)
    fun storedRowsAfterWrite(
        before: UserDataStoredRows,
        changes: UserDataStoreChanges,
        definition: Map<String, Any?>,
        database: SQLiteDatabase,
    ): Map<String, Any?>? {
        // Sizes count every stored row, tombstones included.
        val previous = before.tables.values.sumOf { (it as? List<*>)?.size ?: 0 }
        val written = changes.written.values.sumOf { it.size }
        val gone = changes.gone.values.sumOf { it.size }
        // For example, with 1000 previous rows, 50 changes give 50 × 20 = 1000, which is not above
        // 1000, so the rows are patched. 51 changes give 1020, so the result is null. Zero
        // previous rows always gives null, and toLong keeps the product from overflowing Int.
        if (previous == 0 || (written + gone).toLong() * REREAD_SHARE > previous) return null
        val tables = LinkedHashMap<String, Any?>()
        for (table in tablesForFamily(definition)) {
            val ids = HashSet<String>()
            changes.written[table]?.let { ids.addAll(it) }
            changes.gone[table]?.let { ids.addAll(it) }
            // Tables absent from before start from an empty list.
            val stored = before.tables[table] as? List<Map<String, Any?>> ?: emptyList()
            if (ids.isEmpty()) {
                tables[table] = ArrayList(stored)
                continue
            }
            val patched = ArrayList<Map<String, Any?>>(stored.size + ids.size)
            // Changed rows are dropped here and re-read below, so they move to the end of the
            // table's list. Hard-deleted rows do not come back.
            for (row in stored) if (row["id"] !in ids) patched += row
            val changedIds = ids.toList()
            var offset = 0
            while (offset < changedIds.size) {
                // Each query binds at most 500 ids; for example, 1200 ids run as 500, 500 and 200.
                val limit = minOf(500, changedIds.size - offset)
                val slice = changedIds.subList(offset, offset + limit)
                val fresh = readTable(
                    table,
                    " WHERE id IN (${slice.joinToString(", ") { "?" }})",
                    slice.toTypedArray(),
                    HashSet<String>(),
                    database,
                )
                patched.addAll(fresh)
                offset += limit
            }
            tables[table] = patched
        }
        return tables
    }

    /**
     * The portfolio table order sets the read order and the order in which dirtyRowsForFamily
     * fills its limit. A symbolList family with an unknown table gets no tables, so every
     * per-table method does nothing for it.
     */
    fun tablesForFamily(definition: Map<String, Any?>): List<String> =
        when (definition["shape"]) {
            "symbolList" -> (definition["table"] as? String).let { if (it != null && ownColumnsOfTable(it) != null) listOf(it) else emptyList() }
            "portfolio" -> listOf("portfolio", "portfolioPosition", "stockTransaction", "cashTransaction", "manualDividend")
            "list", "map" -> listOf("listItem")
            "setting" -> listOf("setting")
            else -> emptyList()
        }

    /** The family's rows not yet acknowledged by the server; -1 on a failure. */
    fun unsentRowCountForFamily(definition: Map<String, Any?>, database: SQLiteDatabase): Int {
        // dirty <> 0 includes refused rows, unlike dirtyRowCountForFamily. A failed table, or a
        // count query with no row, makes the whole answer -1.
        val (scope, arguments) = scopeForFamily(definition)
        var count = 0
        for (table in tablesForFamily(definition)) {
            try {
                val unsent = database.rawQuery(
                    "SELECT COUNT(*) FROM $table${scopeAnd(scope, "dirty <> 0")}",
                    arguments,
                ).use { cursor ->
                    if (cursor.moveToFirst()) cursor.getLong(0) else null
                } ?: return -1
                count += unsent.toInt()
            } catch (error: SQLException) {
                return -1
            }
        }
        return count
    }
}
