/*
 * Keeps a per-user mapping from stock symbols to category ids in the symbolCategoryMap SQLite
 * table and applies it to stock quotes. Each instance is one row, and the companion holds the SQL
 * text, the cursor and dictionary conversions, and cached collections that are rebuilt by
 * instanceReset after each local write. Local writes go through execSqlUpdate, which after a
 * successful statement records a local change and starts an upload. Downloaded rows are written in
 * batches that skip that step. The merged symbolCategoryMapping starts from a bundled JSON asset,
 * and the user's active rows override it symbol by symbol.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

/**
 * One row of the table; the fields default to the empty markers, with state 1 meaning active,
 * since find only returns rows whose state is 1.
 */
class SymbolCategoryMap() {
    var userId = stringEmpty
    var state = 1
    var timestamp = 0.0
    var sequence = 0.0
    var created = dateEmpty
    var updated = dateEmpty
    var symbolCategoryMapId = stringEmpty
    var symbol = stringEmpty
    var categoryId = stringEmpty

    /**
     * Copies from this instance into the argument, not the other way round, then runs the
     * assignExtra hook on the target.
     */
    fun assign(symbolCategoryMap: SymbolCategoryMap) {
        symbolCategoryMap.userId = this.userId
        symbolCategoryMap.state = this.state
        symbolCategoryMap.timestamp = this.timestamp
        symbolCategoryMap.sequence = this.sequence
        symbolCategoryMap.created = this.created
        symbolCategoryMap.updated = this.updated
        symbolCategoryMap.symbolCategoryMapId = this.symbolCategoryMapId
        symbolCategoryMap.symbol = this.symbol
        symbolCategoryMap.categoryId = this.categoryId
        assignExtra(symbolCategoryMap = symbolCategoryMap)
    }

    /**
     * Builds a new instance by passing through toDictionary and fromDictionary, so the dates go
     * through the timestamp conversion rather than being shared with this instance.
     */
    val clone: SymbolCategoryMap
        get() {
            val dictionary = toDictionary()
            val result = SymbolCategoryMap.fromDictionary(dictionary)
            cloneExtra(symbolCategoryMap = result)
            return result
        }

    /**
     * Keeps userId, symbol and categoryId but gives the copy a fresh id, resets state, timestamp
     * and sequence, and stamps new dates, so saving it inserts a new row instead of replacing this
     * one.
     */
    fun duplicate(): SymbolCategoryMap {
        val symbolCategoryMap = SymbolCategoryMap.fromDictionary(toDictionary())
        symbolCategoryMap.symbolCategoryMapId = SqliteUtil.newId
        symbolCategoryMap.timestamp = 0.0
        symbolCategoryMap.state = 1
        symbolCategoryMap.sequence = 0.0
        symbolCategoryMap.created = Date()
        symbolCategoryMap.updated = Date()
        return symbolCategoryMap
    }

    /**
     * The hash covers every field that toDictionary emits, so a change to any stored field,
     * including timestamp or updated, changes the result.
     */
    fun getHashText(): String {
        return TextUtil.md5(Util.jsonEncode(toDictionary()))
    }

    fun getSearchText(): String {
        return stringEmpty
    }

    /**
     * The keys match those read by fromDictionary; the row id is stored under "id", and the dates
     * are written as numeric timestamps.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ViewLayoutHelper.createDictionary()
        dictionary["userId"] = userId
        dictionary["state"] = state
        dictionary["timestamp"] = timestamp
        dictionary["sequence"] = sequence
        dictionary["created"] = Util.timestampDouble(created)
        dictionary["updated"] = Util.timestampDouble(updated)
        dictionary["id"] = symbolCategoryMapId
        dictionary["symbol"] = symbol
        dictionary["categoryId"] = categoryId
        return dictionary
    }

    fun toJson(): String {
        return Util.jsonEncode(toDictionary())
    }

    /**
     * Writes only the updated and timestamp columns of this row. Because it goes through
     * execSqlUpdate it also triggers an upload, but it does not rebuild the companion caches.
     */
    fun touchMetaUpdated() {
        timestamp = Util.timestampDouble()
        updated = Util.time()
        SymbolCategoryMap.execSqlUpdate("UPDATE `" + SymbolCategoryMap.tableName + "` SET `updated`=?, `timestamp`=? WHERE `id`=?", Util.timestampDouble(updated), timestamp, symbolCategoryMapId)
    }

    fun assignExtra(symbolCategoryMap: SymbolCategoryMap) {
    }

    fun cloneExtra(symbolCategoryMap: SymbolCategoryMap) {
    }

    companion object {
        /**
         * Table name shared by every SQL statement built below.
         */
        val tableName: String
            get() = "symbolCategoryMap"
        /**
         * The companion initialisers run in textual order: the dictionary reads this list, and the
         * mapping reads both the dictionary and the asset map. Moving a declaration above one it
         * depends on would make its builder read a property that is not yet set.
         */
        var symbolCategoryMapList: List<SymbolCategoryMap> = SymbolCategoryMap.buildSymbolCategoryMapList()
        var symbolCategoryMapDictionary: kotlin.collections.Map<String, SymbolCategoryMap> = SymbolCategoryMap.buildSymbolCategoryMapDictionary()
        /**
         * Loaded once from the asset and never rebuilt, unlike the three var caches.
         */
        val symbolCategoryMappingSp500: kotlin.collections.Map<String, kotlin.Any?> = SymbolCategoryMap.buildSymbolCategoryMappingSp500()
        var symbolCategoryMapping: kotlin.collections.Map<String, String> = SymbolCategoryMap.buildSymbolCategoryMapping()

        // MARK: -
        // MARK: - Reset
        // MARK: -

        fun instanceReset() {
            // The list must be rebuilt before the dictionary because
            // buildSymbolCategoryMapDictionary iterates the current list. The mapping is rebuilt
            // last because it reads the dictionary.
            SymbolCategoryMap.symbolCategoryMapList = SymbolCategoryMap.buildSymbolCategoryMapList()
            SymbolCategoryMap.symbolCategoryMapDictionary = SymbolCategoryMap.buildSymbolCategoryMapDictionary()
            SymbolCategoryMap.instanceResetExtra()
        }

        fun instanceResetExtra() {
            SymbolCategoryMap.symbolCategoryMapping = SymbolCategoryMap.buildSymbolCategoryMapping()
        }

        /**
         * Returns only the current user's rows with state 1, through findAll and find.
         */
        fun buildSymbolCategoryMapList(): List<SymbolCategoryMap> {
            return SymbolCategoryMap.findAll()
        }

        /**
         * Keyed by row id, so a repeated id keeps only the last row in list order.
         */
        fun buildSymbolCategoryMapDictionary(): kotlin.collections.Map<String, SymbolCategoryMap> {
            val dictionary = LinkedHashMap<String, SymbolCategoryMap>()
            for (symbolCategoryMap in SymbolCategoryMap.symbolCategoryMapList) {
                dictionary[symbolCategoryMap.symbolCategoryMapId] = symbolCategoryMap
            }
            return dictionary
        }

        /**
         * Starts from the bundled asset map and overwrites it with the user's rows, so the user's
         * choice wins. For example, if the asset maps "ABC" to "a" and a user row maps "ABC" to
         * "b", the result maps "ABC" to "b". Two rows with the same symbol leave whichever comes
         * last in the dictionary.
         */
        fun buildSymbolCategoryMapping(): kotlin.collections.Map<String, String> {
            val dictionary = castReadOnlyMap<String, String>(SymbolCategoryMap.symbolCategoryMappingSp500).toMutableMap()
            for ((key, value) in SymbolCategoryMap.symbolCategoryMapDictionary) {
                dictionary[value.symbol] = value.categoryId
            }
            return dictionary
        }

        fun buildSymbolCategoryMappingSp500(): kotlin.collections.Map<String, kotlin.Any?> {
            var symbolJson = AppUtil.loadJsonFromAsset("json/symbolCategory.json")
            return Util.jsonDecode(symbolJson)
        }

        // MARK: -
        // MARK: - Delete
        // MARK: -

        fun changeToCurrentUserFromLocalUser() {
            // Moves rows stored under the literal "DefaultUserId" to the signed-in user, in a
            // single UPDATE.
            SymbolCategoryMap.changeUserId("DefaultUserId", User.currentUserId)
        }

        fun changeToLocalUserFromUser(userId: String) {
            SymbolCategoryMap.changeUserId(userId, "DefaultUserId")
        }

        fun changeUserId(userIdFrom: String, userIdTo: String) {
            // The arguments are passed as new id, then old id, to match the SET placeholder
            // followed by the WHERE placeholder.
            SymbolCategoryMap.execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `userId`=? WHERE `userId`=?", SymbolCategoryMap.tableName), userIdTo, userIdFrom)
        }

        /**
         * Soft delete: the row stays in the table with state 2 and a new timestamp, so it can
         * still sync, while find's state=1 filter hides it. instanceReset then drops it from every
         * cache.
         */
        fun delete(symbolCategoryMap: SymbolCategoryMap) {
            DatabaseUtil.ensureMajorPlaceholderSaved()
            SymbolCategoryMap.execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?",
                SymbolCategoryMap.tableName), Util.timestampDouble(), symbolCategoryMap.symbolCategoryMapId)
            SymbolCategoryMap.deleteExtra(symbolCategoryMap = symbolCategoryMap)
            instanceReset()
        }

        fun deleteExtra(symbolCategoryMap: SymbolCategoryMap) {}

        fun deleteLocalUserData() {
            SymbolCategoryMap.deleteUserData("DefaultUserId")
        }

        fun deleteUserData(userId: String) {
            // Hard delete of every row for the user, whatever its state. Unlike delete, it does
            // not rebuild the caches.
            execSqlUpdate(String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=?", tableName),userId)
        }

        fun cascadeDelete(symbolCategoryMap: SymbolCategoryMap) {
            // The row is soft-deleted and the caches are rebuilt before the cascade hook runs.
            delete(symbolCategoryMap = symbolCategoryMap)
            SymbolCategoryMap.cascadeDeleteExtra(symbolCategoryMap = symbolCategoryMap)
        }

        fun cascadeDeleteExtra(symbolCategoryMap: SymbolCategoryMap) {}

        // MARK: -
        // MARK: - Load
        // MARK: -

        fun populateList(cursor: Cursor): List<SymbolCategoryMap> {
            // Column indexes are looked up once. A column missing from the result gives -1, and
            // the matching field then keeps its default.
            var list = mutableListOf<SymbolCategoryMap>()
            var userIdColumn = cursor.getColumnIndex("userId")
            var stateColumn = cursor.getColumnIndex("state")
            var timestampColumn = cursor.getColumnIndex("timestamp")
            var sequenceColumn = cursor.getColumnIndex("sequence")
            var createdColumn = cursor.getColumnIndex("created")
            var updatedColumn = cursor.getColumnIndex("updated")
            var symbolCategoryMapIdColumn = cursor.getColumnIndex("id")
            var symbolColumn = cursor.getColumnIndex("symbol")
            var categoryIdColumn = cursor.getColumnIndex("categoryId")
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    var symbolCategoryMap = SymbolCategoryMap()
                    if (userIdColumn >= 0) {
                        // A SQL NULL text becomes stringEmpty, so the string fields are never
                        // null.
                        symbolCategoryMap.userId = cursor.getString(userIdColumn) ?: stringEmpty
                    }
                    if (stateColumn >= 0)
                    {
                        symbolCategoryMap.state = cursor.getInt(stateColumn)
                    }
                    if (timestampColumn >= 0)
                    {
                        symbolCategoryMap.timestamp = cursor.getDouble(timestampColumn)
                    }
                    if (sequenceColumn >= 0)
                    {
                        symbolCategoryMap.sequence = cursor.getDouble(sequenceColumn)
                    }
                    if (createdColumn >= 0) {
                        symbolCategoryMap.created = Util.dateFromTimestamp(cursor.getInt(createdColumn).toLong())
                    }
                    if (updatedColumn >= 0) {
                        symbolCategoryMap.updated = Util.dateFromTimestamp(cursor.getInt(updatedColumn).toLong())
                    }
                    if (symbolCategoryMapIdColumn >= 0) {
                        symbolCategoryMap.symbolCategoryMapId = cursor.getString(symbolCategoryMapIdColumn) ?: stringEmpty
                    }
                    if (symbolColumn >= 0) {
                        symbolCategoryMap.symbol = cursor.getString(symbolColumn) ?: stringEmpty
                    }
                    if (categoryIdColumn >= 0) {
                        symbolCategoryMap.categoryId = cursor.getString(categoryIdColumn) ?: stringEmpty
                    }
                    // The hook may return a different instance, and whatever it returns is what
                    // gets added to the list.
                    symbolCategoryMap = SymbolCategoryMap.populateExtra(symbolCategoryMap = symbolCategoryMap)
                    list.add(symbolCategoryMap)
                    cursor.moveToNext()
                }
            }
            // The cursor is closed here once every row has been read, so callers receive a plain
            // list.
            cursor.close()
            return list
        }

        fun populateExtra(symbolCategoryMap: SymbolCategoryMap): SymbolCategoryMap {
            return symbolCategoryMap
        }

        // MARK: -
        // MARK: - Save
        // MARK: -

        fun applyDefaultFields(symbolCategoryMap: SymbolCategoryMap) {
            applyImplicitFields(symbolCategoryMap = symbolCategoryMap)
        }

        fun applyImplicitFields(symbolCategoryMap: SymbolCategoryMap) {
            // Gives a new row a fresh id and assigns it to the signed-in user. It is only called
            // for rows that are not yet stored.
            symbolCategoryMap.symbolCategoryMapId = SqliteUtil.newId
            symbolCategoryMap.userId = User.currentUserId
        }

        /**
         * Swaps the two sequence values and writes both rows in one statement, which swaps their
         * order in find's `sequence` ordering.
         */
        fun exchangeSequenceWith(symbolCategoryMap: SymbolCategoryMap, symbolCategoryMapWith: SymbolCategoryMap) {
            val sequence = symbolCategoryMap.sequence
            symbolCategoryMap.sequence = symbolCategoryMapWith.sequence
            symbolCategoryMapWith.sequence = sequence
            SymbolCategoryMap.updateList(listOf(symbolCategoryMap, symbolCategoryMapWith))
        }

        fun save(symbol: String, categoryId: String) {
            // Matches the current user's row with this symbol, whatever its state. update resets
            // state to 1, so a deleted mapping is revived and reused.
            var symbolCategoryMap = SymbolCategoryMap.findSql(String.format(Locale.ROOT, "SELECT * FROM `%s` WHERE symbol=? AND `userId`=? LIMIT 1", SymbolCategoryMap.tableName), symbol, User.currentUserId).firstOrNull()
            // No row for this user and symbol, so a new one is made with a fresh id; the symbol is
            // set only in this case because a found row already matches it.
            if (symbolCategoryMap == null) {
                symbolCategoryMap = SymbolCategoryMap()
                SymbolCategoryMap.applyDefaultFields(symbolCategoryMap = symbolCategoryMap)
                symbolCategoryMap.symbol = symbol
            }
            symbolCategoryMap.categoryId = categoryId
            // update sets state to 1 and refreshes the timestamps, then writes the row and
            // rebuilds the caches, so the new category appears in symbolCategoryMapping straight
            // away.
            SymbolCategoryMap.update(symbolCategoryMap = symbolCategoryMap)
        }

        // MARK: -
        // MARK: - Util
        // MARK: -

        fun loadById(symbolCategoryMapId: String): SymbolCategoryMap {
            // Never returns null: a missing id gives a blank instance, and in that case the
            // loadByIdExtra hook is not run.
            var symbolCategoryMap = SymbolCategoryMap.findById(symbolCategoryMapId = symbolCategoryMapId)
            if (symbolCategoryMap == null) {
                return SymbolCategoryMap()
            }
            SymbolCategoryMap.loadByIdExtra(symbolCategoryMap = symbolCategoryMap)
            return symbolCategoryMap
        }

        fun loadByIdExtra(symbolCategoryMap: SymbolCategoryMap) {
        }

        fun loadStockQuoteCategory(stockQuote: StockQuote) {
            // Looks the symbol up in the merged map; a missing symbol gives the empty string as
            // the category id.
            val categoryId = SymbolCategoryMap.symbolCategoryMapping[stockQuote.symbol] ?: ""
            var category = SymbolCategory.symbolCategoryById(categoryId)
            // When no category resolves and the symbol counts as crypto, the crypto category is
            // used. If none is found at all, the quote keeps whatever category it already had.
            if (category == null && StockUtil.isCryptoSymbol(stockQuote.symbol)) {
                category = SymbolCategory.categoryCrypto
            }
            if (category != null) {
                stockQuote.symbolCategory = category
            }
        }
        fun loadStockQuoteListCategory(stockQuoteList: List<StockQuote>) {
            for (stockQuote in stockQuoteList) {
                SymbolCategoryMap.loadStockQuoteCategory(stockQuote = stockQuote)
            }
        }

        /**
         * Reverse lookup over the merged map, so asset entries count as well as user rows. It
         * returns a new StockQuote per matching symbol, in the map's iteration order.
         */
        fun stockQuoteListInSymbolCategory(symbolCategory: SymbolCategory): List<StockQuote> {
            val list = mutableListOf<StockQuote>()
            for ((key, value) in SymbolCategoryMap.symbolCategoryMapping) {
                if (value == symbolCategory.symbolCategoryId) {
                    list.add(StockQuote.create(key))
                }
            }
            return list
        }

        fun symbolCategoryMapById(symbolCategoryMapId: String): SymbolCategoryMap {
            // Looks only in the cache, so a row written without instanceReset is not seen; an
            // unknown id gives a blank instance.
            return SymbolCategoryMap.symbolCategoryMapDictionary[symbolCategoryMapId] ?: SymbolCategoryMap()
        }

        // MARK: -
        // MARK: - Update
        // MARK: -

        fun update(symbolCategoryMap: SymbolCategoryMap) {
            // The required fields are filled before the SQL is built, so the written values
            // include the new state, timestamp, sequence and dates.
            SymbolCategoryMap.updateRequiredFields(symbolCategoryMap = symbolCategoryMap)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            SymbolCategoryMap.updatePrepare(symbolCategoryMap = symbolCategoryMap)
            // INSERT OR REPLACE keyed on the row, so the same call both inserts a new row and
            // overwrites an existing one.
            SymbolCategoryMap.execSqlUpdate(SymbolCategoryMap.sqlUpdate(SymbolCategoryMap.sqlValueText(symbolCategoryMap = symbolCategoryMap)))
            SymbolCategoryMap.updateExtra(symbolCategoryMap = symbolCategoryMap)
            SymbolCategoryMap.instanceReset()
        }

        fun updateExtra(symbolCategoryMap: SymbolCategoryMap) {}

        fun updateList(symbolCategoryMapList: List<SymbolCategoryMap>) {
            // An empty list returns before any write, so no placeholder is saved and no sync is
            // triggered.
            if (symbolCategoryMapList.isEmpty()) {
                return
            }
            DatabaseUtil.ensureMajorPlaceholderSaved()
            for (symbolCategoryMap in symbolCategoryMapList) {
                SymbolCategoryMap.updateRequiredFields(symbolCategoryMap = symbolCategoryMap)
            }
            // All rows go into one multi-row INSERT OR REPLACE statement.
            SymbolCategoryMap.execSqlUpdate(SymbolCategoryMap.sqlUpdate(SymbolCategoryMap.sqlValueListText(symbolCategoryMapList = symbolCategoryMapList)))
            SymbolCategoryMap.instanceReset()
            SymbolCategoryMap.updateExtra()
        }

        fun updatePrepare(symbolCategoryMap: SymbolCategoryMap) {}

        // MARK: -
        // MARK: - Start Action
        // MARK: -

        fun syncUpdateList(symbolCategoryMapList: List<SymbolCategoryMap>) {
            if (symbolCategoryMapList.isEmpty()) {
                return
            }
            // Writes in batches of 300 rows per statement
            val list = symbolCategoryMapList.windowed(size = 300, step = 300, partialWindows = true)
            var newList = list.map { it.toTypedArray().toList() }
            for (list2 in newList) {
                SymbolCategoryMap.syncUpdateListBatch(symbolCategoryMapList = list2)
            }
            SymbolCategoryMap.updateExtra()
            SymbolCategoryMap.instanceReset()
        }

        fun syncUpdateListBatch(symbolCategoryMapList: List<SymbolCategoryMap>) {
            // Uses the column list and values without timestamp and calls execSQL directly rather
            // than execSqlUpdate. Downloaded rows are therefore not marked as local changes and do
            // not start an upload. A failure here is not caught.
            val mainQuery = sqlUpdate(sqlValueListText(symbolCategoryMapList = symbolCategoryMapList, timestamp = false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(mainQuery)
        }

        fun updateExtra() {}

        fun updateRequiredFields(symbolCategoryMap: SymbolCategoryMap) {
            // Every save marks the row active, even one that was soft-deleted.
            symbolCategoryMap.state = 1
            symbolCategoryMap.timestamp = Util.timestampDouble()
            // A row with no sequence takes its save timestamp, so unordered rows sort by when they
            // were first saved. Later saves keep the existing value.
            if (symbolCategoryMap.sequence == 0.0) {
                symbolCategoryMap.sequence = symbolCategoryMap.timestamp
            }
            // The created date is set only once and is then preserved; updated is refreshed on
            // every save.
            if (Util.isDateEmpty(symbolCategoryMap.created)) {
                symbolCategoryMap.created = Util.time()
            }
            symbolCategoryMap.updated = Util.time()
            updateRequiredFieldsExtra(symbolCategoryMap = symbolCategoryMap)
        }

        fun updateRequiredFieldsExtra(symbolCategoryMap: SymbolCategoryMap) {}

        /**
         * The where clause is ANDed after `state`=1, so only active rows are ever returned. For
         * example, find("`userId`='u'", "symbol", true, 5) builds "SELECT * FROM symbolCategoryMap
         * WHERE `state`=1 AND `userId`='u' ORDER BY symbol DESC, `sequence` LIMIT 5". A limit of 0
         * or less adds no LIMIT clause.
         */
        fun find(where: String, orderBy: String? = null, desc: Boolean = false, limit: Int = 0): List<SymbolCategoryMap> {
            val baseSql = String.format(Locale.ROOT, "SELECT * FROM %s", SymbolCategoryMap.tableName)
            val whereSql = if (where.length > 0) String.format(Locale.ROOT, "%s WHERE `state`=1 AND %s", baseSql, where) else  String.format(Locale.ROOT, "%s WHERE `state`=1", baseSql)
            var orderSql: String
            if (orderBy != null && orderBy.length > 0) {
                orderSql = if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", whereSql, orderBy)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", whereSql, orderBy)
                }
            } else {
                orderSql = if (desc) {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", whereSql)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY `sequence`", whereSql)
                }
            }
            if (limit > 0) {
                orderSql = String.format(Locale.ROOT, "%s LIMIT %d", orderSql, limit)
            }
            return SymbolCategoryMap.findSql(orderSql)
        }

        // MARK: -
        // MARK: - Queries with SQL
        // MARK: -

        fun execSqlUpdate(sql: String, vararg args:Any?) {
            try {
                // When there are no arguments, or the first one is null, the statement runs
                // without bound parameters. Otherwise the arguments are bound in order.
                if (args.firstOrNull() == null) {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, args)
                }
                // Runs only after a successful statement, marking the table as changed locally and
                // starting an upload.
                SymbolCategoryMap.startUpSync()
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }
        }

        fun findSql(sql: String, vararg args: String): List<SymbolCategoryMap> {
            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, args)
                val list = SymbolCategoryMap.populateList(cursor)
                cursor.close()
                return list
            } catch (e: SQLiteException) {
                Log.i(" ---------------- ", "SymbolCategoryMap table query failed: " + e.message)
                return mutableListOf()
            }
        }

        // MARK: -
        // MARK: - Queries
        // MARK: -

        fun findAll(): List<SymbolCategoryMap> {
            return SymbolCategoryMap.findByUserId(userId = User.currentUserId)
        }

        /**
         * The id is inlined as SQL text through sqlTextValue, and the limit of 1 returns at most
         * one active row.
         */
        fun findById(symbolCategoryMapId: String): SymbolCategoryMap? {
            var symbolCategoryMapList = SymbolCategoryMap.find(String.format(Locale.ROOT, "`id`=%s", TextUtil.sqlTextValue(symbolCategoryMapId)), null, false, 1)
            return if (symbolCategoryMapList.isNotEmpty()) symbolCategoryMapList.first() else null
        }

        fun findByIdList(idList: List<String>): List<SymbolCategoryMap> {
            // Builds an IN list of quoted values. For example, ids a and b give "`id` IN ('a',
            // 'b')" if sqlTextValue quotes its input.
            val idText = idList.joinToString(", ") { TextUtil.sqlTextValue(it) }
            return SymbolCategoryMap.find(String.format(Locale.ROOT, "`id` IN (%s)", idText))
        }

        fun findByUserId(userId: String): List<SymbolCategoryMap> {
            return SymbolCategoryMap.find(String.format(Locale.ROOT, "`userId`=%s", TextUtil.sqlTextValue(userId)))
        }

        /**
         * This query goes straight to findSql, so unlike find it filters on neither state nor
         * userId.
         */
        fun findBySymbol(symbol: String): SymbolCategoryMap? {
            val symbolCategoryMapList = SymbolCategoryMap.findSql(String.format("SELECT * FROM `%s` WHERE symbol=%s LIMIT 1", SymbolCategoryMap.tableName, TextUtil.sqlTextValue(symbol)))
            return if (symbolCategoryMapList.isNotEmpty()) symbolCategoryMapList.first() else null
        }

        // MARK: -
        // MARK: - Sync
        // MARK: -

        fun sync(completionBlock: () -> Unit) {
            // Downloads first, then uploads once the download has completed.
            SymbolCategoryMap.downSync { SymbolCategoryMap.upSync(completionBlock) }
        }

        fun downSync(completionBlock: () -> Unit) {
            DatabaseSync.userDownSync(SymbolCategoryMap.tableName, { list ->
                if (list.isNotEmpty()) {
                    SymbolCategoryMap.syncUpdateList(symbolCategoryMapList = SymbolCategoryMap.fromDictionaryList(list))
                }
            }, completionBlock)
        }

        fun syncForSignIn(completionBlock: () -> Unit) {
            // On sign-in the order is reversed: upload first, then download.
            SymbolCategoryMap.upSync { SymbolCategoryMap.downSync(completionBlock) }
        }

        // MARK: -
        // MARK: - Load
        // MARK: -

        fun fromDictionary(dictionary: Map<String, Any?>): SymbolCategoryMap {
            val symbolCategoryMap = SymbolCategoryMap()
            symbolCategoryMap.userId = Util.dictionaryString(dictionary, "userId")
            symbolCategoryMap.state = Util.dictionaryInt(dictionary, "state")
            symbolCategoryMap.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            symbolCategoryMap.sequence = Util.dictionaryDouble(dictionary, "sequence")
            // The dates are read as whole numbers from the timestamps that toDictionary writes as
            // doubles.
            symbolCategoryMap.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            symbolCategoryMap.updated = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "updated"))
            symbolCategoryMap.symbolCategoryMapId = Util.dictionaryString(dictionary, "id")
            symbolCategoryMap.symbol = Util.dictionaryString(dictionary, "symbol")
            symbolCategoryMap.categoryId = Util.dictionaryString(dictionary, "categoryId")
            return symbolCategoryMap
        }

        fun fromDictionaryList(symbolCategoryMapItemList: List<Map<String, Any?>>): List<SymbolCategoryMap> {
            // Capacity is sized to the input, although skipped items make the result shorter.
            val symbolCategoryMapList = ArrayList<SymbolCategoryMap>(symbolCategoryMapItemList.size)
            for (item in symbolCategoryMapItemList) {
                // Items that are not mutable maps are skipped
                val dictionary = item as? MutableMap<String, Any> ?: continue
                symbolCategoryMapList.add(SymbolCategoryMap.fromDictionary(dictionary))
            }
            return symbolCategoryMapList
        }

        fun fromJson(json: String): SymbolCategoryMap {
            return SymbolCategoryMap.fromDictionary(Util.jsonDecode(json))
        }

        // MARK: -
        // MARK: - StartUp Sync
        // MARK: -

        fun startUpSync() {
            // Records the local change for this table before starting an upload whose completion
            // does nothing.
            DatabaseSync.updateLastLocalUpdate(SymbolCategoryMap.tableName)
            SymbolCategoryMap.upSync(completionBlock = {})
        }

        fun upSync(completionBlock: () -> Unit) {
            DatabaseSync.userUpSync(SymbolCategoryMap.tableName, completionBlock)
        }

        @JvmOverloads
        fun sqlUpdate(valuesText: String, timestamp: Boolean = true): String {
            // The timestamp flag must match the flag used to build valuesText, or the column count
            // differs from the value count.
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", SymbolCategoryMap.tableName, SymbolCategoryMap.sqlColumnText(timestamp), valuesText)
        }

        /**
         * The value order must match sqlColumnText exactly, with userId first and timestamp
         * second. With timestamp false there are 8 values instead of 9.
         */
        fun sqlValueText(symbolCategoryMap: SymbolCategoryMap, timestamp: Boolean = true): String {
            val values = mutableListOf<String>()
            values.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategoryMap.userId)))
            if (timestamp) {
                values.add(Util.doubleValueText(symbolCategoryMap.timestamp))
            }
            values.add(Util.doubleValueText(symbolCategoryMap.sequence))
            values.add(String.format(Locale.ROOT, "%d", symbolCategoryMap.state))
            values.add(Util.doubleValueText(Util.timestampDouble(symbolCategoryMap.created)))
            values.add(Util.doubleValueText(Util.timestampDouble(symbolCategoryMap.updated)))
            values.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategoryMap.symbolCategoryMapId)))
            values.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategoryMap.symbol)))
            values.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(symbolCategoryMap.categoryId)))
            // Wraps the values as one parenthesised tuple, ready to be joined into a multi-row
            // VALUES list.
            return String.format(Locale.ROOT, "(%s)", values.joinToString(", "))
        }

        @JvmOverloads
        fun sqlValueListText(symbolCategoryMapList: List<SymbolCategoryMap>, timestamp: Boolean = true): String {
            val list = ArrayList<String>(symbolCategoryMapList.size)
            for (symbolCategoryMap in symbolCategoryMapList) {
                list.add(SymbolCategoryMap.sqlValueText(symbolCategoryMap, timestamp))
            }
            // Joins the tuples with commas; an empty list gives an empty string, which would make
            // invalid SQL. That is why updateList and syncUpdateList return early on empty input.
            return list.joinToString(", ")
        }

        @JvmOverloads
        fun sqlColumnText(timestamp: Boolean = true): String {
            return if (timestamp) "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `symbol`, `categoryId`" else "`userId`, `sequence`, `state`, `created`, `updated`, `id`, `symbol`, `categoryId`"
        }

        /**
         * Each row becomes one dictionary with the same keys as toDictionary, in list order.
         */
        fun toDictionaryList(symbolCategoryMapList: List<SymbolCategoryMap>): DictionaryList {
            val dictionaryList = LayoutParamsHelper.createDictionaryList()
            for (symbolCategoryMap in symbolCategoryMapList) {
                dictionaryList.add(symbolCategoryMap.toDictionary())
            }
            return dictionaryList
        }

    }
}
