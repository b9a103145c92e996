/*
 * Stores trading strategies (name, starting amount and allocations kept as JSON in content) in a
 * SQLite table and runs backtests on them. The companion keeps a cache of the current user's rows,
 * or two asset-loaded defaults when none are saved. Every write first saves those defaults, then
 * writes, starts an up-sync and rebuilds the cache through instanceReset. Content must be rebuilt
 * from allocations before saving, and allocations are decoded from content on loading. A backtest
 * clones the strategy for each date, splits amount across allocations by weight, and groups the
 * resulting transactions by symbol into a Portfolio.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.DictionaryFactory
import unnamed.DictionaryList
import unnamed.DictionaryListFactory

class TradingStrategy {

    /// meta
    var userId = stringEmpty
    /**
     * 1 marks a live row; delete sets it to 2, and find only returns rows where it is 1.
     */
    var state = 1
    var timestamp = 0.0
    /**
     * Sort key for lists; updateRequiredFields seeds it from the save timestamp the first time,
     * and exchangeSequenceWith swaps it between two strategies.
     */
    var sequence = 0.0
    var created = dateEmpty
    var updated = dateEmpty

    var tradingStrategyId = stringEmpty
    var name = stringEmpty
    /**
     * JSON holding the allocations; loadAll and the default builder decode allocations from it,
     * and updatePrepare rewrites it from allocations before a save.
     */
    var content = stringEmpty
    /**
     * Total money the backtest splits across allocations by their weights.
     */
    var amount = 0.0

    /**
     * Not stored in its own column; kept in sync with content through toContentJson and the
     * decoding in loadAll.
     */
    var allocations: List<StrategyAllocation> = mutableListOf()

    companion object {

        // Runs a database query on every read instead of checking the cache, so it reflects rows
        // written since the last instanceReset.
        val hasSavedTradingStrategy: Boolean
            get() {
                return findAll().size > 0
            }

        // Must be declared before tradingStrategyList, whose initializer reads it; companion
        // properties initialize in declaration order.
        val defaultTradingStrategyList: List<TradingStrategy> = buildDefaultTradingStrategyList()

        // Cache of the current user's strategies; rebuilt by instanceReset after every write
        // through this class.
        var tradingStrategyList: List<TradingStrategy> = buildTradingStrategyList()

        fun buildTradingStrategyList(): List<TradingStrategy> {
            // Saved rows win; the defaults are only used while the current user has no live rows.
            val instanceList = loadAll()
            if (instanceList.size > 0) {
                return instanceList
            }
            // The same default objects are returned, so changes to the cache's items also change
            // defaultTradingStrategyList.
            for (item in defaultTradingStrategyList) {
                item.userId = User.currentUserId
            }
            return defaultTradingStrategyList
        }

        // Declared after tradingStrategyList because its builder reads that list.
        var tradingStrategyDictionary: Map<String, TradingStrategy> = buildTradingStrategyDictionary()

        fun buildTradingStrategyDictionary(): Map<String, TradingStrategy> {
            // Keys by id; if two items shared an id, the later one in the list would be kept.
            return tradingStrategyList.associateBy({it.tradingStrategyId}, {it})
        }

        // The list must be rebuilt before the dictionary, which is derived from it.
        fun instanceReset() {
            tradingStrategyList = buildTradingStrategyList()
            tradingStrategyDictionary = buildTradingStrategyDictionary()
            instanceResetExtra()
        }

        fun instanceResetExtra() {
        }

        // Each default gets a fresh id and the current user from applyImplicitFields, so the ids
        // differ on every process start until the defaults are saved.
        fun buildDefaultTradingStrategyList(): List<TradingStrategy> {
            val list = mutableListOf<TradingStrategy>()

            run {
                val tradingStrategy = TradingStrategy()
                applyImplicitFields(tradingStrategy)
                tradingStrategy.name = "Example Indicator"
                tradingStrategy.amount = 100000.0
                // The format yields the asset path strategyDefault/Stock1.json; the second default
                // below reads strategyDefault/Stock2.json.
                tradingStrategy.content = AppUtil.loadJsonFromAsset(String.format("strategyDefault/%s1.json", "Stock"))
                tradingStrategy.allocations = StrategyAllocation.fromDictionaryList(Util.dictionaryDictionaryList(Util.jsonDecode(tradingStrategy.content), "allocations"))
                list.add(tradingStrategy)
            }

            run {
                val tradingStrategy = TradingStrategy()
                applyImplicitFields(tradingStrategy)
                tradingStrategy.name = "Example Candlestick"
                tradingStrategy.amount = 100000.0
                tradingStrategy.content = AppUtil.loadJsonFromAsset(String.format("strategyDefault/%s2.json", "Stock"))
                tradingStrategy.allocations = StrategyAllocation.fromDictionaryList(Util.dictionaryDictionaryList(Util.jsonDecode(tradingStrategy.content), "allocations"))
                list.add(tradingStrategy)
            }

            return list
        }

        val tableName: String
            get() = "tradingStrategy"

        // Column order here must match the value order in sqlValueText; passing false drops the
        // timestamp column from both.
        fun sqlColumnText(timestamp: Boolean): String {
            return if (timestamp) {
                "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `name`, `amount`, `content`"
            } else {
                "`userId`, `sequence`, `state`, `created`, `updated`, `id`, `name`, `amount`, `content`"
            }
        }
        fun sqlColumnText() = sqlColumnText(true)

        // Builds one parenthesized VALUES tuple; text goes through TextUtil.sqlTextValue and dates
        // are written as timestamp doubles.
        fun sqlValueText(tradingStrategy: TradingStrategy, timestamp: Boolean = true): String {
            var list = mutableListOf<String>()
            list.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(tradingStrategy.userId)))
            if (timestamp) {
                list.add(Util.doubleValueText(tradingStrategy.timestamp))
            }
            list.add(Util.doubleValueText(tradingStrategy.sequence))
            list.add(String.format(Locale.ROOT, "%d", tradingStrategy.state))
            list.add(Util.doubleValueText(Util.timestampDouble(tradingStrategy.created)))
            list.add(Util.doubleValueText(Util.timestampDouble(tradingStrategy.updated)))
            list.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(tradingStrategy.tradingStrategyId)))
            list.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(tradingStrategy.name)))
            list.add(Util.doubleValueText(tradingStrategy.amount))
            list.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(tradingStrategy.content)))
            return String.format(Locale.ROOT, "(%s)", list.joinToString(separator = ", "))
        }

        // Joins tuples with ", " so many rows fit into one multi-row INSERT.
        fun sqlValueListText(tradingStrategyList: List<TradingStrategy>, timestamp: Boolean): String {
            val list = tradingStrategyList.map { sqlValueText(it, timestamp) }
            return list.joinToString(separator = ", ")
        }
        fun sqlValueListText(tradingStrategyList: List<TradingStrategy>) = sqlValueListText(tradingStrategyList, true)

        fun sqlUpdate(valuesText: String, timestamp: Boolean):String {
            // INSERT OR REPLACE makes a row that conflicts with an existing key replace it, so the
            // same statement both creates and updates.
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", tableName, sqlColumnText(timestamp), valuesText)
        }
        fun sqlUpdate(valuesText: String) = sqlUpdate(valuesText, true)

        // Reads the id from the "id" key and allocations from the "allocations" key of the map,
        // not from content.
        fun fromDictionary(map: Map<String, Any>): TradingStrategy {
            val instance = TradingStrategy()
            instance.userId = Util.dictionaryString(map, "userId")
            instance.state = Util.dictionaryInt(map, "state")
            instance.timestamp = Util.dictionaryDouble(map, "timestamp")
            instance.sequence = Util.dictionaryDouble(map, "sequence")
            instance.created = Util.dateFromTimestamp(Util.dictionaryLong(map, "created"))
            instance.updated = Util.dateFromTimestamp(Util.dictionaryLong(map, "updated"))
            instance.tradingStrategyId = Util.dictionaryString(map, "id")
            instance.name = Util.dictionaryString(map, "name")
            instance.amount = Util.dictionaryDouble(map, "amount")
            instance.content = Util.dictionaryString(map, "content")
            instance.allocations = StrategyAllocation.fromDictionaryList(Util.dictionaryDictionaryList(map, "allocations"))
            return instance
        }

        fun fromJson(json: String): TradingStrategy {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(tradingStrategyList: List<TradingStrategy>): DictionaryList {
            val dictionaryList = DictionaryListFactory.newDictionaryList()
            for (tradingStrategy in tradingStrategyList) {
                dictionaryList.add(tradingStrategy.toDictionary())
            }
            return dictionaryList
        }

        fun fromDictionaryList(tradingStrategyItemList: List<Map<String, Any?>>): List<TradingStrategy> {
            // Preallocates for every item even though items that fail the cast are skipped.
            val list = ArrayList<TradingStrategy>(tradingStrategyItemList.size)
            for (item in tradingStrategyItemList) {
                // Only mutable dictionaries are converted
                val map = item as? MutableMap<String, Any> ?: continue
                list.add(fromDictionary(map))
            }
            return list
        }

        fun cascadeDeleteExtra(tradingStrategy: TradingStrategy) {
        }

        fun deleteExtra(tradingStrategy: TradingStrategy) {
        }

        fun loadByIdExtra(tradingStrategy: TradingStrategy) {
        }

        // Gives a new strategy a fresh id and ties it to the signed-in user.
        fun applyImplicitFields(tradingStrategy: TradingStrategy) {
            tradingStrategy.tradingStrategyId = SqliteUtil.newId
            tradingStrategy.userId = User.currentUserId
        }

        // Defaults for a user-created strategy; its amount of 10000 differs from the 100000 used
        // by the bundled examples.
        fun applyDefaultFields(tradingStrategy: TradingStrategy) {
            applyImplicitFields(tradingStrategy)
            tradingStrategy.name = Language.stockTradingStrategy
            tradingStrategy.amount = 10000.0
        }

        // Called before every save; setting state to 1 also revives a soft-deleted row when it is
        // saved again.
        fun updateRequiredFields(tradingStrategy: TradingStrategy) {
            tradingStrategy.state = 1
            tradingStrategy.timestamp = Util.timestampDouble()
            // Only a new strategy gets a sequence, equal to its first save time, so new items sort
            // after older ones while existing ones keep their place.
            if (tradingStrategy.sequence == 0.0) {
                tradingStrategy.sequence = tradingStrategy.timestamp
            }
            // created is filled once, on the first save; updated changes on every save.
            if (Util.isDateEmpty(tradingStrategy.created)) {
                tradingStrategy.created = Util.time()
            }
            tradingStrategy.updated = Util.time()
            updateRequiredFieldsExtra(tradingStrategy)
        }
        fun updateRequiredFieldsExtra(tradingStrategy: TradingStrategy) {
        }

        // Rewrites content from the in-memory allocations so the saved JSON matches what the user
        // edited.
        fun updatePrepare(tradingStrategy: TradingStrategy) {
            tradingStrategy.content = tradingStrategy.toContentJson()
        }

        fun updateExtra(tradingStrategy: TradingStrategy) {
        }

        fun populateExtra(tradingStrategy: TradingStrategy): TradingStrategy {
            return tradingStrategy
        }

        // A column missing from the query gives index -1 and leaves that field at its default;
        // allocations are not decoded here, which loadAll does.
        fun populateList(cursor: Cursor): List<TradingStrategy> {
            val list = mutableListOf<TradingStrategy>()

            val columnIndexUserId = cursor.getColumnIndex("userId")
            val columnIndexState = cursor.getColumnIndex("state")
            val columnIndexTimestamp = cursor.getColumnIndex("timestamp")
            val columnIndexSequence = cursor.getColumnIndex("sequence")
            val columnIndexCreated = cursor.getColumnIndex("created")
            val columnIndexUpdated = cursor.getColumnIndex("updated")
            val columnIndexTradingStrategyId = cursor.getColumnIndex("id")
            val columnIndexName = cursor.getColumnIndex("name")
            val columnIndexAmount = cursor.getColumnIndex("amount")
            val columnIndexContent = cursor.getColumnIndex("content")

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val instance = TradingStrategy()
                    if (columnIndexUserId >= 0) { instance.userId = cursor.getString(columnIndexUserId) ?: stringEmpty }
                    if (columnIndexState >= 0) { instance.state = cursor.getInt(columnIndexState) }
                    if (columnIndexTimestamp >= 0) { instance.timestamp = cursor.getDouble(columnIndexTimestamp) }
                    if (columnIndexSequence >= 0) { instance.sequence = cursor.getDouble(columnIndexSequence) }
                    // created and updated are stored as timestamps and turned back into dates
                    // here.
                    if (columnIndexCreated >= 0) { instance.created = Util.dateFromTimestamp(cursor.getInt(columnIndexCreated).toLong()) }
                    if (columnIndexUpdated >= 0) { instance.updated = Util.dateFromTimestamp(cursor.getInt(columnIndexUpdated).toLong()) }
                    if (columnIndexTradingStrategyId >= 0) { instance.tradingStrategyId = cursor.getString(columnIndexTradingStrategyId) ?: stringEmpty }
                    if (columnIndexName >= 0) { instance.name = cursor.getString(columnIndexName) ?: stringEmpty }
                    if (columnIndexAmount >= 0) { instance.amount = cursor.getDouble(columnIndexAmount) }
                    if (columnIndexContent >= 0) { instance.content = cursor.getString(columnIndexContent) ?: stringEmpty }
                    list.add(populateExtra(instance))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }

        // Errors are logged and swallowed, so callers go on to rebuild the cache even when the
        // write failed; the up-sync only starts after a successful write.
        fun execSqlUpdate(sql: String, vararg args: Any?) {
            try {
                // Bind arguments only when a first argument is given
                if (args.firstOrNull() == null) {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    // The vararg array is passed to execSQL as its bind-argument array, filling
                    // the ? placeholders in order.
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, args)
                }
                startUpSync()
            } catch (ex: Exception) {
                Log.i( " ---------------- ", ex.toString())
            }
        }

        // Records a local change for this table before uploading, with nothing to run on
        // completion.
        fun startUpSync() {
            DatabaseSync.updateLastLocalUpdate(tableName)
            upSync {
            }
        }

        // On sign-in local rows are uploaded first, then remote rows are downloaded.
        fun syncForSignIn(completionBlock: () -> Unit) {
            upSync {
                downSync(completionBlock)
            }
        }

        // A regular sync downloads first and uploads after the download finishes.
        fun sync(completionBlock: () -> Unit) {
            downSync {
                upSync(completionBlock)
            }
        }

        fun downSync(completionBlock: () -> Unit) {
            // Downloaded items are written straight to the table; an empty download leaves the
            // table and cache untouched.
            val design: (List<Map<String, Any?>>) -> Unit = { dictionaryItemList ->
                if (dictionaryItemList.isNotEmpty()) {
                    val instanceList = fromDictionaryList(dictionaryItemList)
                    syncUpdateList(instanceList)
                }
            }
            DatabaseSync.userDownSync(tableName, design, completionBlock)
        }

        fun upSync(completionBlock: () -> Unit) {
            DatabaseSync.userUpSync(tableName, completionBlock)
        }

        fun printStrategyAllocationList(strategyAllocationList: List<String>) {
        }

        // Writes downloaded rows in batches of 300 per INSERT, for example 650 rows become
        // statements of 300, 300 and 50; it uses execSQL directly, so it neither records a local
        // update nor starts an up-sync.
        fun syncUpdateList(tradingStrategyList: List<TradingStrategy>) {
            if (tradingStrategyList.isEmpty()) {
                return
            }
            val partitionList = tradingStrategyList.chunked(300)
            val subListList = partitionList.map { it.toMutableList() }
            subListList.forEach { syncUpdateListBatch(it) }
            updateExtra()
            instanceReset()
        }

        fun syncUpdateListBatch(tradingStrategyList: List<TradingStrategy>) {
            // Writes without the timestamp column.
            val sql = sqlUpdate(sqlValueListText(tradingStrategyList, false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(sql)
        }

        fun updateExtra() {
        }

        fun changeToCurrentUserFromLocalUser() {
            // Moves rows saved under "DefaultUserId" to the signed-in user.
            changeUserId("DefaultUserId", User.currentUserId)
        }

        fun changeToLocalUserFromUser(userId: String) {
            changeUserId(userId, "DefaultUserId")
        }

        // Bind order matters: the new id fills the SET placeholder and the old id the WHERE
        // placeholder.
        fun changeUserId(userIdFrom: String, userIdTo: String) {
            val sql = String.format(
                Locale.ROOT,
                "UPDATE `%s` SET `userId`=? WHERE `userId`=?",
                tableName
                )
            execSqlUpdate(sql, userIdTo, userIdFrom)
        }

        fun deleteLocalUserData() {
            deleteUserData("DefaultUserId")
        }

        // Unlike delete, this removes the rows outright instead of marking them with state 2.
        fun deleteUserData(userId: String) {
            val sql = String.format(
                Locale.ROOT,
                "DELETE FROM `%s` WHERE `userId`=?",
                tableName
            )
            execSqlUpdate(sql, userId)
        }

        fun findAll(): List<TradingStrategy> {
            return findByUserId(User.currentUserId)
        }

        fun findByUserId(userId: String): List<TradingStrategy> {
            // Single quotes are doubled to form an SQL literal, so a'b becomes 'a''b'.
            val whereConditionText = String.format(Locale.ROOT, "`userId`='%s'", userId.replace("'", "''"))
            return find(whereConditionText)
        }

        fun findById(tradingStrategyId: String): TradingStrategy? {
            val whereConditionText = String.format(Locale.ROOT, "`id`='%s'", tradingStrategyId.replace("'", "''"))
            // Limit 1 with the default sequence order, so if several live rows share the id the
            // lowest sequence wins.
            val list = find(whereConditionText, null, false, 1)
            if (list.isNotEmpty()) {
                return list.first()
            }
            return null
        }

        // Returns an empty strategy rather than null when the id is not found; loadByIdExtra runs
        // only for found rows.
        fun loadById(tradingStrategyId: String): TradingStrategy {
            val instance = findById(tradingStrategyId)
            if (instance == null) {
                return TradingStrategy()
            }
            loadByIdExtra(instance)
            return instance
        }

        fun loadAll(): List<TradingStrategy> {
            val list = findByUserId(User.currentUserId)
            for (tradingStrategy in list) {
                // Decodes allocations from the stored content JSON, since populateList only fills
                // content.
                tradingStrategy.allocations = StrategyAllocation.fromDictionaryList(Util.dictionaryDictionaryList(Util.jsonDecode(tradingStrategy.content), "allocations"))
            }
            return list
        }

        fun findByIdList(idList: List<String>): List<TradingStrategy> {
            // For the ids a and b this builds `id` IN ('a', 'b'), with each id's quotes doubled.
            val idListText = idList.joinToString(separator = "', '") { it.replace("'", "''") }
            val whereConditionText = String.format(Locale.ROOT, "`id` IN ('%s')", idListText)
            return find(whereConditionText)
        }

        // A query error is logged and yields an empty list, so callers cannot tell it apart from
        // no matches.
        fun findSql(sql: String): List<TradingStrategy> {
            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val list = populateList(cursor)
                cursor.close()
                return list
            } catch (ex: SQLiteException) {
                Log.i( " ---------------- ", "TradingStrategy table query failed: " + ex.message.toString())
            }
            return mutableListOf()
        }
        // Builds SELECT * FROM tradingStrategy WHERE `state`=1 ... ; for example ("`userId`='u'",
        // "name", true, 5) gives ... AND `userId`='u' ORDER BY name DESC, `sequence` LIMIT 5.
        fun find(
            whereConditionText: String,
            orderBy: String? = null,
            desc: Boolean = false,
            limit: Int = 0
        ): List<TradingStrategy> {
            var sql = String.format(Locale.ROOT, "SELECT * FROM %s", tableName)
            if (whereConditionText.isNotEmpty()) {
                sql = String.format(
                    Locale.ROOT,
                    "%s WHERE `state`=1 AND %s",
                    sql,
                    whereConditionText
                )
            } else {
                sql = String.format(Locale.ROOT, "%s WHERE `state`=1", sql)
            }
            // With an orderBy column, desc applies only to that column and sequence breaks ties in
            // ascending order; without one, desc applies to sequence.
            if (orderBy != null && orderBy.isNotEmpty()) {
                if (desc) {
                    sql = String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", sql, orderBy)
                } else {
                    sql = String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", sql, orderBy)
                }
            } else {
                if (desc) {
                    sql = String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", sql)
                } else {
                    sql = String.format(Locale.ROOT, "%s ORDER BY `sequence`", sql)
                }
            }
            // A limit of 0 or less means no LIMIT clause.
            if (limit > 0) {
                sql = String.format(Locale.ROOT, "%s LIMIT %d", sql, limit)
            }
            return findSql(sql)
        }

        // Removes the row first, then runs the hook for dependent data.
        fun cascadeDelete(tradingStrategy: TradingStrategy) {
            delete(tradingStrategy)
            cascadeDeleteExtra(tradingStrategy)
        }

        // Saving the defaults first makes sure a default strategy that so far existed only in
        // memory has a row for the soft-delete UPDATE to mark.
        fun delete(tradingStrategy: TradingStrategy) {
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultTradingStrategyListSaved()
            val timestamp = Util.timestampDouble()
            val sql = String.format(
                Locale.ROOT,
                "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?",
                tableName
            )
            // The timestamp is a non-null first argument, so the values are bound.
            execSqlUpdate(sql, timestamp, tradingStrategy.tradingStrategyId)
            deleteExtra(tradingStrategy)
            instanceReset()
        }
        // Unlike update, this does not rebuild content from allocations, so each item's content is
        // written as it stands.
        fun updateList(tradingStrategyList: List<TradingStrategy>) {
            if (tradingStrategyList.isEmpty()) {
                return
            }
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultTradingStrategyListSaved()
            // Required fields are set on every item before all of them go into one multi-row
            // INSERT OR REPLACE.
            tradingStrategyList.forEach { updateRequiredFields(it)}
            val sql = sqlUpdate(sqlValueListText(tradingStrategyList))
            execSqlUpdate(sql)
            instanceReset()
            updateExtra()
        }
        // Order matters: required fields are set, then the defaults are saved, then content is
        // rebuilt, so the final write carries the current allocations and replaces any default row
        // with the same id.
        fun update(tradingStrategy: TradingStrategy) {
            updateRequiredFields(tradingStrategy)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultTradingStrategyListSaved()
            updatePrepare(tradingStrategy)
            val sql = sqlUpdate(sqlValueText(tradingStrategy))
            execSqlUpdate(sql)
            updateExtra(tradingStrategy)
            instanceReset()
        }
        // Does nothing once the user has any live row; otherwise the cache holds the in-memory
        // defaults, which are saved under the current user.
        fun ensureDefaultTradingStrategyListSaved() {
            if (hasSavedTradingStrategy) {
                return
            }
            val defaultList = tradingStrategyList
            if (defaultList.isNotEmpty()) {
                defaultList.forEach { it.userId = User.currentUserId; updateRequiredFields(it)}
                execSqlUpdate(sqlUpdate(sqlValueListText(defaultList)))
            }
        }
        // Swaps the two sort keys, e.g. 10 and 20 become 20 and 10, and saves both in one
        // statement.
        fun exchangeSequenceWith(tradingStrategy: TradingStrategy, tradingStrategyWith: TradingStrategy) {
            val sequence = tradingStrategy.sequence
            tradingStrategy.sequence = tradingStrategyWith.sequence
            tradingStrategyWith.sequence = sequence
            updateList(arrayOf(tradingStrategy, tradingStrategyWith).toList())
        }
        // Reads the cache, not the database, and returns an empty strategy for an unknown id.
        fun tradingStrategyById(tradingStrategyId: String): TradingStrategy {
            return tradingStrategyDictionary[tradingStrategyId] ?: TradingStrategy()
        }

        // Each allocation renders from level 0 and the results are flattened in allocation order;
        // when there is exactly one allocation its first rendered item is dropped.
        fun indentItemListStrategyAllocationList(strategyAllocationList: List<StrategyAllocation>): List<IndentItem> {
            val indentItemList = strategyAllocationList.map {
                it.render(0)
            }.flatten().toMutableList()

            if (strategyAllocationList.size == 1) {
                indentItemList.removeAt(0)
            }
            return indentItemList
        }

        // Indents by three spaces per level, so "x" at level 2 becomes six spaces then "x".
        fun padLeadingSpace(text: String, level: Int): String {
            return text.padStart(text.length + level * 3, ' ')
        }

        fun textListStrategyAllocationList(strategyAllocationList: List<StrategyAllocation>): List<String> {
            val indentItemList = indentItemListStrategyAllocationList(strategyAllocationList)
            return indentItemList.map { padLeadingSpace(it.text, it.level) }
        }

        fun textStrategyAllocationList(strategyAllocationList: List<StrategyAllocation>): String {
            return textListStrategyAllocationList(strategyAllocationList).joinToString(separator = "\n")
        }

        // content is derived from the placeholder allocations so the two agree from the start.
        fun createPlaceholderTradingStrategy(): TradingStrategy {
            val tradingStrategy = TradingStrategy()
            tradingStrategy.allocations = StrategyAllocation.placeholderStrategyAllocationList
            tradingStrategy.content = tradingStrategy.toContentJson()
            return tradingStrategy
        }
    }

    val searchText: String
        get() = stringEmpty

    /**
     * MD5 of the full dictionary JSON, so any field change, timestamps included, gives a different
     * hash.
     */
    val hashText: String
        get() = TextUtil.md5(Util.jsonEncode(toDictionary()))

    /**
     * Copies the stored fields onto the given strategy; allocations and calculation state are not
     * copied.
     */
    fun assign(tradingStrategy: TradingStrategy) {
        tradingStrategy.userId = userId
        tradingStrategy.state = state
        tradingStrategy.timestamp = timestamp
        tradingStrategy.sequence = sequence
        tradingStrategy.created = created
        tradingStrategy.updated = updated
        tradingStrategy.tradingStrategyId = tradingStrategyId
        tradingStrategy.name = name
        tradingStrategy.amount = amount
        tradingStrategy.content = content
        assignExtra(tradingStrategy)
    }

    fun assignExtra(tradingStrategy: TradingStrategy) {
    }

    /**
     * Built through a dictionary round trip, so allocations are rebuilt by
     * StrategyAllocation.fromDictionaryList, and the calculation fields start empty in the clone.
     */
    val clone: TradingStrategy
        get() {
            val tradingStrategy = fromDictionary(toDictionary())
            cloneExtra(tradingStrategy)
            return tradingStrategy
        }

    fun cloneExtra(tradingStrategy: TradingStrategy) {
    }

    /**
     * Dates become timestamps; the "allocations" key is only written when there is at least one
     * allocation.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = DictionaryFactory.newDictionary()
        dictionary["userId"] = userId
        dictionary["state"] = state
        dictionary["timestamp"] = timestamp
        dictionary["sequence"] = sequence
        dictionary["created"] = Util.timestamp(created)
        dictionary["updated"] = Util.timestamp(updated)
        dictionary["id"] = tradingStrategyId
        dictionary["name"] = name
        dictionary["amount"] = amount
        dictionary["content"] = content
        if (allocations.size > 0) {
            dictionary["allocations"] = StrategyAllocation.toDictionaryList(allocations)
        }
        return dictionary
    }

    /**
     * The symbols and chart titles the allocations need are loaded first; completionBlock runs
     * from the data callback with the traded result.
     */
    fun loadCalculate(chartRange: StockChartRangeType, completionBlock: (List<TradingStrategy>) -> Unit) {
        val list = symbolChartTitlesList()
        val design: (StrategyData) -> Unit = {strategyData ->
            completionBlock(calculateTradedTradingStrategyList(strategyData))
        }
        StrategyData.loadStrategyData(list, chartRange, design)
    }

    /**
     * Logs the trades, then hands the caller a Portfolio built from them.
     */
    fun loadCalculateToPortfolio(chartRange: StockChartRangeType, completionBlock: (Portfolio) -> Unit) {
        val design: (List<TradingStrategy>) -> Unit = { tradedTradingStrategyList ->
            printTradedTradingStrategyList(tradedTradingStrategyList)
            completionBlock(calculatedTradedTradingStrategyListToPortfolio(tradedTradingStrategyList))
        }
        loadCalculate(chartRange, design)
    }

    /**
     * Returns an empty portfolio when nothing traded or the first traded date has no transactions.
     */
    fun calculatedTradedTradingStrategyListToPortfolio(tradedTradingStrategyList: List<TradingStrategy>): Portfolio {
        val portfolio = Portfolio()
        portfolio.name = name
        portfolio.cashTransactionList = mutableListOf()
        portfolio.portfolioStockList = mutableListOf()
        val tradedTradingStrategyListFirstItem = tradedTradingStrategyList.getOrNull(0)
        if (tradedTradingStrategyListFirstItem == null) {
            return portfolio
        }
        val stockTransactionFirstItem = tradedTradingStrategyListFirstItem.transactionList.getOrNull(0)
        if (stockTransactionFirstItem == null) {
            return portfolio
        }
        // A single USD deposit of the whole amount, dated at the first transaction, funds the
        // portfolio.
        run {
            val cashTransaction = CashTransaction()
            cashTransaction.transactionTypeId = CashTransactionType.Deposit
            cashTransaction.amount = amount
            cashTransaction.currency = "USD"
            cashTransaction.transactionDate = stockTransactionFirstItem.transactionDate
            portfolio.cashTransactionList.add(cashTransaction)
        }
        // Groups transactions by symbol in first-seen order; for AAA buy, BBB buy, AAA sell this
        // gives AAA with two transactions and BBB with one.
        val portfolioStockMapping = mutableMapOf<String, PortfolioStock>()
        tradedTradingStrategyList.forEach { tradedTradingStrategy ->
            tradedTradingStrategy.transactionList.forEach { transaction ->
                var stockTarget = portfolioStockMapping[transaction.symbol]
                if (stockTarget == null) {
                    stockTarget = PortfolioStock()
                    stockTarget.symbol = transaction.symbol
                    portfolio.portfolioStockList.add(stockTarget)
                    portfolioStockMapping[transaction.symbol] = stockTarget
                }
                stockTarget.transactionList.add(transaction)
            }
        }
        return portfolio
    }

    /**
     * Logs one line per transaction with its date, type, symbol, quantity and price; "Buy " is
     * padded to the width of "Sell".
     */
    fun printTradedTradingStrategyList(tradedTradingStrategyList: List<TradingStrategy>) {
        tradedTradingStrategyList.forEach { tradedTradingStrategy ->
            tradedTradingStrategy.transactionList.forEach { transaction ->
                Log.i(" ---------------- ", String.format(
                    "%s %s %s %.2f %.2f %.2f %.2f",
                    Util.dateFormat(transaction.transactionDate, "M/d/Y"),
                    if (transaction.transactionTypeId == StockTransactionType.Buy) { "Buy " } else { "Sell" },
                    transaction.symbol, transaction.quantity, transaction.tradePrice,
                    transaction.quantity, transaction.tradePrice))
            }
        }
    }

    /**
     * Copies the content under a fresh id and resets the metadata, so on save updateRequiredFields
     * treats it as new and gives it its own sequence.
     */
    fun duplicate(): TradingStrategy {
        val tradingStrategy = fromDictionary(toDictionary())
        tradingStrategy.tradingStrategyId = SqliteUtil.newId
        tradingStrategy.timestamp = 0.0
        tradingStrategy.state = 1
        tradingStrategy.sequence = 0.0
        tradingStrategy.created = Date()
        tradingStrategy.updated = Date()
        return tradingStrategy
    }

    /**
     * Resets the per-run state, then gives each allocation its share: amount 100000 with weight 25
     * gives 25000, labelled "allocation(0)" for the first allocation.
     */
    fun calculate(startDate: Date, data: Map<String, Any?>, previousTradingStrategy: TradingStrategy?) {
        calculatedKeys = mutableListOf<String>()
        pathStrategyMapping = mutableMapOf<String, Any>()
        transactionList = mutableListOf<StockTransaction>()
        allocations.forEachIndexed { i, allocation ->
            val name = String.format("allocation(%d)", i)
            val weightTotal = amount
            val allocationAmount = (weightTotal * allocation.weight.toDouble()) / 100
            // Passes this strategy so the allocation can add its results to the per-run fields,
            // along with the previous traded strategy for comparison.
            allocation.calculate(allocationAmount, startDate, data, this, previousTradingStrategy, name)
        }
    }

    /**
     * Sums quantity per symbol, buys positive and everything else negative, then drops every
     * transaction of a symbol whose net is within 0.01 of zero; buy 10 and sell 10 of AAA removes
     * both, while buy 10 BBB is kept.
     */
    fun removeIneffectiveTransactions(transactionList: List<StockTransaction>): MutableList<StockTransaction> {
        val validationResults = mutableMapOf<String, Double>()
        for (transaction in transactionList) {
            var increamentalValue = transaction.quantity
            if (transaction.transactionTypeId != StockTransactionType.Buy) {
                increamentalValue *= -1
            }
            var validationValue = validationResults[transaction.symbol]
            if (validationValue == null) {
                validationValue = 0.0
            }
            validationValue += increamentalValue
            validationResults[transaction.symbol] = validationValue
        }
        val filteredTransactionList = transactionList.filter{
            val validationValue = validationResults[it.symbol] ?: 0.0
            abs(validationValue) > 0.01
        }
        return filteredTransactionList.toMutableList()
    }

    /**
     * Per-run state that calculate clears and the allocations fill; not written to the dictionary,
     * JSON or table.
     */
    var calculatedKeys: MutableList<String> = mutableListOf()
    var pathStrategyMapping: MutableMap<String, Any> = mutableMapOf()
    var transactionList: MutableList<StockTransaction> = mutableListOf()

    /**
     * Each date runs on a fresh clone so runs do not share state; only a date with remaining
     * transactions becomes the previous strategy for later dates.
     */
    fun calculateTradedTradingStrategyList(strategyData: StrategyData): List<TradingStrategy> {
        var tradedTradingStrategyList = mutableListOf<TradingStrategy>()
        var tradingStrategyPrevious: TradingStrategy? = null
        for (startDate in strategyData.dateList) {
            val tradingStrategy = clone
            tradingStrategy.calculate(startDate, strategyData.dateData, tradingStrategyPrevious)
            if (tradingStrategy.transactionList.isNotEmpty()) {
                tradingStrategy.transactionList = removeIneffectiveTransactions(tradingStrategy.transactionList)
                if (tradingStrategy.transactionList.isNotEmpty()) {
                    tradingStrategyPrevious = tradingStrategy
                    tradedTradingStrategyList.add(tradingStrategy)
                }
            }
        }
        return tradedTradingStrategyList
    }

    /**
     * Merges each allocation's symbol-to-chart-titles mapping; with no allocations it is an empty
     * dictionary.
     */
    fun symbolChartTitlesMapping(): Map<String, Any> {
        if (allocations.size > 0) {
            val chartTitleListMappingList = mutableListOf<Map<String, Any?>?>()
            allocations.forEach { allocation ->
                chartTitleListMappingList.add(allocation.symbolChartTitlesMapping())
            }
            return Strategy.mergeSymbolChartTitlesMappingList(chartTitleListMappingList)
        }
        return Util.emptyDictionary()
    }

    /**
     * One entry per symbol key, its value cast to the list of chart titles.
     */
    fun symbolChartTitlesList(): List<SymbolChartTitles> {
        val instanceList = mutableListOf<SymbolChartTitles>()
        symbolChartTitlesMapping().forEach { (symbol, stringList) ->
            val instance = SymbolChartTitles()
            instance.symbol = symbol
            instance.chartTitleList = castList(stringList)
            instanceList.add(instance)
        }
        return instanceList
    }

    /**
     * Holds only the allocations, which is the form loadAll and the default builder decode.
     */
    fun toContentJson(): String {
        val dictionary = DictionaryFactory.newDictionary()
        if (allocations.size > 0) {
            dictionary["allocations"] = StrategyAllocation.toDictionaryList(allocations)
        }
        return Util.jsonEncode(dictionary)
    }

    fun toJson(): String {
        return Util.jsonEncode(toDictionary())
    }

    /**
     * Changes only updated and timestamp, in memory and in the row, and starts an up-sync through
     * execSqlUpdate without rebuilding the cache.
     */
    fun touchMetaUpdated() {
        timestamp = Util.timestampDouble()
        updated = Util.time()
        val sql = "UPDATE `tradingStrategy` SET `updated`=?, `timestamp`=? WHERE `id`=?"
        execSqlUpdate(sql, Util.timestampDouble(updated), timestamp, tradingStrategyId)
    }
}
