/*
 * Keeps currency records in a SQLite table, as JSON-style dictionaries and in an in-memory cache,
 * and starts a sync after local writes. Each instance holds one row. The companion object builds
 * SQL text, reads rows through a cursor, and keeps currencyList, currencyDictionary and
 * currencySymbolDictionary as shared state that instanceReset rebuilds after each write. Local
 * writes go through update, updateList or delete: each first makes sure the default list is saved,
 * then runs INSERT OR REPLACE or a soft-delete UPDATE through execSqlUpdate, which starts an
 * upload. Downloaded rows come in through downSync and syncUpdateList, which write directly and
 * start no further upload.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

// Database table

class Currency {
    /**
     * Empty hook that runs at the end of assign, after the persisted fields have been copied.
     */
    fun assignExtra(currency: Currency) {
    }

    /**
     * Empty hook that runs on the new copy inside clone, after the dictionary round trip.
     */
    fun cloneExtra(currency: Currency) {
    }

    /**
     * Sort key used by every find query, as primary or tiebreak order; updateRequiredFields treats
     * 0.0 as unset and replaces it with the write timestamp.
     */
    var sequence: Double = 0.0
    var timestamp: Double = 0.0
    /**
     * find only returns rows with state 1, and delete sets state 2, so any other value hides the
     * row from all queries.
     */
    var state: Int = 1
    var created: Date = dateEmpty
    var updated: Date = dateEmpty
    var userId: String = stringEmpty
    /**
     * Stored under the column and dictionary key "id", not "currencyId".
     */
    var currencyId: String = stringEmpty
    var symbol: String = stringEmpty
    /**
     * Returns stringEmpty whatever the field values are.
     */
    val searchText: String
        get() {
            return stringEmpty
        }

    /**
     * Copies in the opposite direction from the name: this object's fields are written onto the
     * argument, and the argument's own values are lost.
     */
    fun assign(currency: Currency) {
        currency.userId = userId
        currency.state = state
        currency.timestamp = timestamp
        currency.sequence = sequence
        currency.created = created
        currency.updated = updated
        currency.currencyId = currencyId
        currency.symbol = symbol
        assignExtra(currency)
    }

    /**
     * Copies every field through a toDictionary/fromDictionary round trip, then resets the
     * identity and metadata so that a later update stores a separate row. Because sequence is
     * reset to 0.0, updateRequiredFields gives the copy a sequence equal to its write timestamp,
     * which sorts it after existing rows.
     */
    fun duplicate(): Currency {
        val objectNew = fromDictionary(this.toDictionary())
        objectNew.currencyId = SqliteUtil.newId
        objectNew.timestamp = 0.0
        objectNew.state = 1
        objectNew.sequence = 0.0
        objectNew.created = Date()
        objectNew.updated = Date()
        return objectNew
    }

    /**
     * Unlike duplicate, keeps currencyId and all metadata, so saving the clone replaces the
     * original row.
     */
    val clone: Currency
        get() {
            val objectClone = fromDictionary(this.toDictionary())
            cloneExtra(objectClone)
            return objectClone
        }
    /**
     * Hashes the JSON of toDictionary, so the value changes whenever any serialized field changes,
     * including timestamp and updated.
     */
    val hashText: String
        get() {
            return TextUtil.md5(Util.jsonEncode(this.toDictionary()))
        }
    fun toDictionary(): ChartDictionary {
        val newDictionary = ViewLayoutHelper.createDictionary()
        newDictionary["userId"] = userId
        newDictionary["state"] = state
        newDictionary["timestamp"] = timestamp
        newDictionary["sequence"] = sequence
        // Dates are stored as timestamp doubles so the dictionary can be JSON-encoded and read
        // back by fromDictionary.
        newDictionary["created"] = Util.timestampDouble(created)
        newDictionary["updated"] = Util.timestampDouble(updated)
        newDictionary["id"] = currencyId
        newDictionary["symbol"] = symbol
        return newDictionary
    }

    fun toJson(): String {
        return Util.jsonEncode(this.toDictionary())
    }

    /**
     * Changes only the updated and timestamp columns of this row, with bound parameters. The
     * in-memory fields are set first so that the object and the row hold the same values, and the
     * write goes through execSqlUpdate, which starts an upload.
     */
    fun touchMetaUpdated() {
        timestamp = Util.timestampDouble()
        updated = Util.time()
        execSqlUpdate(
            "UPDATE `currency` SET `updated`=?, `timestamp`=? WHERE `id`=?",
            Util.timestampDouble(updated),
            timestamp,
            currencyId
        )
    }

    companion object {
        /**
         * When the current user has no stored rows, returns the shared default list loaded from
         * the asset. That list is not written to the database here; ensureDefaultCurrencyListSaved
         * persists it on the first write.
         */
        fun buildCurrencyList(): List<Currency> {
            val newCurrencyList = findAll()
            if (newCurrencyList.isNotEmpty()) {
                return newCurrencyList
            } else {
                for (item in defaultCurrencyList) {
                    // Sets the user id on the shared default objects in place, so later callers
                    // see the id of the user who was current at this call.
                    item.userId = User.currentUserId
                }
                return defaultCurrencyList
            }
        }

        fun currencyById(currencyId: String): Currency {
            // Returns a new blank Currency instead of null when the id is not in the cache.
            return currencyDictionary[currencyId] ?: Currency()
        }

        fun buildCurrencyDictionary(): Map<String, Currency> {
            val newCurrencyDictionary: MutableMap<String, Currency> = mutableMapOf()
            for (item in currencyList) {
                newCurrencyDictionary[item.currencyId] = item
            }
            return newCurrencyDictionary
        }

        fun buildCurrencySymbolDictionary(): Map<String, String> {
            val newDictionary: MutableMap<String, String> = mutableMapOf()
            for (item in currencyList) {
                newDictionary[item.currencyId] = item.symbol
            }
            return newDictionary
        }

        fun currencySymbolById(currencyId: String): String {
            // Tries three sources in order: the stored symbol column, then CurrencyUtil's code
            // mapping, then "$". For example, a code with no stored row and no mapping entry gives
            // "$".
            return currencySymbolDictionary[currencyId] ?: CurrencyUtil.currencyCodeSymbolMapping[currencyId] ?: "$"
        }

        /**
         * The sign is taken from the amount and the number is formatted from its absolute value,
         * so the minus sign appears once, before the symbol. For example, -12.5 with "USD" gives
         * "-", then the symbol for "USD", then the formatted 12.5.
         */
        fun currencyText(amount: Double, currencyCode: String, abbr: Boolean = false): String {
            val minus = if (amount >= 0) {
                stringEmpty
            } else {
                "-"
            }
            val symbol = currencySymbolById(currencyCode)
            val valueText = if (abbr) {
                Util.abbrTextOfFloat(Util.round(abs(amount)))
            } else {
                Util.groupingNumberFormat(Util.round(abs(amount)))
            }
            return minus + symbol + valueText
        }

        /**
         * Declared before currencyList because companion properties initialize in order and
         * buildCurrencyList returns this list when the table is empty.
         */
        val defaultCurrencyList: List<Currency> = buildDefaultCurrencyList()
        fun buildDefaultCurrencyList(): List<Currency> {
            val newCurrencyList: MutableList<Currency> = mutableListOf()
            val defaultJsonString = AppUtil.loadJsonFromAsset("json/currency.json")
            for (item in Util.jsonListDecode(defaultJsonString)) {
                val itemCurrency = fromDictionary(item)
                itemCurrency.userId = User.currentUserId
                newCurrencyList.add(itemCurrency)
            }
            return newCurrencyList
        }

        val hasSavedCurrency: Boolean
            get() {
                return findAll().isNotEmpty()
            }
        val tableName: String
            get() {
                return "currency"
            }
        /**
         * These three initialize in sequence: both dictionaries read currencyList, so it must be
         * built first.
         */
        var currencyList: List<Currency> = buildCurrencyList()
        var currencyDictionary: Map<String, Currency> = buildCurrencyDictionary()
        var currencySymbolDictionary: Map<String, String> = buildCurrencySymbolDictionary()

        /**
         * applyImplicitFields must run first because it sets a new generated id; that id is then
         * overwritten, so the row's id becomes the default currency code, such as "USD".
         */
        fun applyDefaultFields(currency: Currency) {
            applyImplicitFields(currency)
            currency.currencyId = defaultCurrencySymbol
        }

        fun applyImplicitFields(currency: Currency) {
            currency.currencyId = SqliteUtil.newId
            currency.userId = User.currentUserId
        }

        fun cascadeDelete(currency: Currency) {
            delete(currency)
            cascadeDeleteExtra(currency)
        }

        /**
         * Builds the SELECT text step by step and always limits results to active rows. For
         * example, find("`userId`='u1'", "symbol", true, 5) gives SELECT * FROM currency WHERE
         * `state`=1 AND `userId`='u1' ORDER BY symbol DESC, `sequence` LIMIT 5. A limit of 0 or
         * less means no LIMIT clause.
         */
        fun find(
            where: String,
            orderBy: String? = null,
            desc: Boolean = false,
            limit: Int = 0
        ): List<Currency> {
            var newFindSql = String.format(Locale.ROOT, "SELECT * FROM %s", tableName)
            if (where.isNotEmpty()) {
                newFindSql = String.format(Locale.ROOT, "%s WHERE `state`=1 AND %s", newFindSql, where)
            } else {
                newFindSql = String.format(Locale.ROOT, "%s WHERE `state`=1", newFindSql)
            }
            if (!orderBy.isNullOrEmpty()) {
                if (desc) {
                    newFindSql = String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", newFindSql, orderBy)
                } else {
                    newFindSql = String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", newFindSql, orderBy)
                }
            } else {
                if (desc) {
                    newFindSql = String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", newFindSql)
                } else {
                    newFindSql = String.format(Locale.ROOT, "%s ORDER BY `sequence`", newFindSql)
                }
            }
            if (limit > 0) {
                newFindSql = String.format(Locale.ROOT, "%s LIMIT %d", newFindSql, limit)
            }
            return findSql(newFindSql)
        }

        fun findById(currencyId: String): Currency? {
            // Doubles each single quote before quoting, so an id such as a'b becomes 'a''b' in the
            // SQL text.
            val list = find(String.format(Locale.ROOT, "`id`='%s'", currencyId.replace("'", "''")), null, false, 1)
            if (list.isNotEmpty()) {
                return list.first()
            }
            return null
        }

        fun findByIdList(idList: List<String>): List<Currency> {
            // Joins the escaped ids with "', '" inside one pair of quotes, so ["a", "b"] becomes
            // `id` IN ('a', 'b').
            return find(String.format(Locale.ROOT, "`id` IN ('%s')", idList.joinToString("', '") { it.replace("'", "''") }))
        }

        fun findByUserId(userId: String): List<Currency> {
            return find(String.format(Locale.ROOT, "`userId`='%s'", userId.replace("'", "''")))
        }

        fun findAll(): List<Currency> {
            return findByUserId(User.currentUserId)
        }

        fun findSql(sql: String): List<Currency> {
            try {
                // A failing query is logged and returns an empty list. Callers therefore cannot
                // tell a failure from a table with no matching rows.
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val newList = populateList(cursor)
                cursor.close()
                return newList
            }
            catch (e: SQLiteException) {
                Log.i(" ---------------- ", "Currency table query failed: " + e.message)
                return mutableListOf()
            }
        }

        /**
         * Uses the app's current currency code only when CurrencyUtil lists it; any other code
         * falls back to "USD".
         */
        val defaultCurrencySymbol: String
            get() {
                val userCurrentSymbol = AppUtil.getCurrentCurrencySymbol()
                if (CurrencyUtil.currencySymbolList.contains(userCurrentSymbol)) {
                    return userCurrentSymbol
                }
                return "USD"
            }

        /**
         * Moves rows between the fixed local owner "DefaultUserId" and a signed-in user;
         * changeToLocalUserFromUser does the reverse.
         */
        fun changeToCurrentUserFromLocalUser() {
            changeUserId("DefaultUserId", User.currentUserId)
        }

        fun changeToLocalUserFromUser(userId: String) {
            changeUserId(userId, "DefaultUserId")
        }

        fun changeUserId(userIdFrom: String, userIdTo: String) {
            execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `userId`=? WHERE `userId`=?", tableName), userIdTo, userIdFrom)
        }

        /**
         * Soft delete: the row keeps its data with state 2, so every find skips it, and the new
         * timestamp lets the sync pick up the change. The default list is saved first so that a
         * currency that was shown only from the asset has a row for the UPDATE to hit.
         */
        fun delete(currency: Currency) {
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultCurrencyListSaved()
            execSqlUpdate(String.format(Locale.ROOT, "UPDATE `%s` SET `state`=2, `timestamp`=? WHERE `id`=?", tableName), Util.timestampDouble(), currency.currencyId)
            deleteExtra(currency)
            instanceReset()
        }

        fun deleteLocalUserData() {
            deleteUserData("DefaultUserId")
        }

        /**
         * Unlike delete, this removes the rows permanently and does not touch the in-memory cache.
         */
        fun deleteUserData(userId: String) {
            execSqlUpdate(String.format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=?", tableName), userId)
        }

        /**
         * Runs only when the current user has no active rows. In that case currencyList holds the
         * asset defaults, which are stamped with required fields and written in one INSERT OR
         * REPLACE.
         */
        fun ensureDefaultCurrencyListSaved() {
            if (!hasSavedCurrency) {
                val defaultList = currencyList
                if (defaultList.isNotEmpty()) {
                    for (item in defaultList) {
                        item.userId = User.currentUserId
                        updateRequiredFields(item)
                    }
                    execSqlUpdate(sqlUpdate(sqlValueListText(defaultList)))
                }
            }
        }

        /**
         * Swaps the two sort keys and saves both in one batch. A zero sequence becomes the write
         * timestamp inside updateRequiredFields, so the swap is exact only when both were already
         * set.
         */
        fun exchangeSequenceWith(currency: Currency, currencyWith: Currency) {
            val sequenceTo = currency.sequence
            currency.sequence = currencyWith.sequence
            currencyWith.sequence = sequenceTo
            updateList(mutableListOf(currency, currencyWith))
        }

        /**
         * Runs the SQL with bound args when the first arg is non-null, otherwise without args.
         * Each successful write starts an upload, and any exception is logged and swallowed, so
         * callers always continue.
         */
        fun execSqlUpdate(sql: String, vararg args: Any?) {
            try {
                if (args.firstOrNull() == null) {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql)
                } else {
                    SqliteUtil.sharedSqliteDatabase.execSQL(sql, args)
                }
                startUpSync()
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }
        }

        /**
         * Rebuilds the list before the dictionaries, because both dictionary builders read
         * currencyList.
         */
        fun instanceReset() {
            currencyList = buildCurrencyList()
            currencyDictionary = buildCurrencyDictionary()
            instanceResetExtra()
        }

        fun instanceResetExtra() {
            currencySymbolDictionary = buildCurrencySymbolDictionary()
        }

        /**
         * Checks the in-memory list, which may still hold unsaved asset defaults, not the
         * database.
         */
        fun isCurrencyIdUsed(currencyId: String): Boolean {
            for (item in currencyList) {
                if (item.currencyId == currencyId) {
                    return true
                }
            }
            return false
        }

        fun isCurrencySymbolUsed(symbol: String): Boolean {
            for (item in currencyList) {
                if (item.symbol == symbol) {
                    return true
                }
            }
            return false
        }

        fun loadById(currencyId: String): Currency {
            // Returns a blank Currency instead of null when no active row has this id.
            val objectNew = findById(currencyId) ?: return Currency()
            loadByIdExtra(objectNew)
            return objectNew
        }

        /**
         * Column indexes are looked up once. A column the cursor lacks (index -1) leaves that
         * field at its constructor default, and null text becomes stringEmpty.
         */
        fun populateList(cursor: Cursor): List<Currency> {
            val newList: MutableList<Currency> = mutableListOf()
            val indexUserId = cursor.getColumnIndex("userId")
            val indexState = cursor.getColumnIndex("state")
            val indexTimestamp = cursor.getColumnIndex("timestamp")
            val indexSequence = cursor.getColumnIndex("sequence")
            val indexCreated = cursor.getColumnIndex("created")
            val indexUpdated = cursor.getColumnIndex("updated")
            val indexCurrencyId = cursor.getColumnIndex("id")
            val indexSymbol = cursor.getColumnIndex("symbol")
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val objectNew = Currency()
                    if (indexUserId >= 0) {
                        objectNew.userId = cursor.getString(indexUserId) ?: stringEmpty
                    }
                    if (indexState >= 0) {
                        objectNew.state = cursor.getInt(indexState)
                    }
                    if (indexTimestamp >= 0) {
                        objectNew.timestamp = cursor.getDouble(indexTimestamp)
                    }
                    if (indexSequence >= 0) {
                        objectNew.sequence = cursor.getDouble(indexSequence)
                    }
                    if (indexCreated >= 0) {
                        // created and updated are read as Int and converted through
                        // dateFromTimestamp.
                        objectNew.created = Util.dateFromTimestamp(cursor.getInt(indexCreated))
                    }
                    if (indexUpdated >= 0) {
                        objectNew.updated = Util.dateFromTimestamp(cursor.getInt(indexUpdated))
                    }
                    if (indexCurrencyId >= 0) {
                        objectNew.currencyId = cursor.getString(indexCurrencyId) ?: stringEmpty
                    }
                    if (indexSymbol >= 0) {
                        objectNew.symbol = cursor.getString(indexSymbol) ?: stringEmpty
                    }
                    // populateExtra may replace the object; whatever it returns is what goes into
                    // the list.
                    newList.add(populateExtra(objectNew))
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return newList
        }

        fun startUpSync() {
            DatabaseSync.updateLastLocalUpdate(tableName)
            upSync {}
        }

        /**
         * Regular sync downloads first and uploads after that; syncForSignIn does the reverse, so
         * local rows reach the server before server rows are merged in.
         */
        fun sync(completionBlock: () -> Unit) {
            downSync { upSync(completionBlock) }
        }

        fun syncForSignIn(completionBlock: () -> Unit) {
            upSync { downSync(completionBlock) }
        }

        /**
         * Splits the rows into batches of 300, so 650 rows run as 300, 300 and 50. The cache is
         * rebuilt once at the end.
         */
        fun syncUpdateList(currencyList: List<Currency>) {
            if (currencyList.isEmpty()) {
                return
            }
            val batchList: List<List<Currency>> = currencyList.chunked(300).map { it.toMutableList() }
            for (item in batchList) {
                syncUpdateListBatch(item)
            }
            updateExtra()
            instanceReset()
        }

        /**
         * Calls execSQL directly, without catching errors and without starting an upload, and
         * leaves the timestamp column out of the insert.
         */
        fun syncUpdateListBatch(currencyList: List<Currency>) {
            val updateSql = sqlUpdate(sqlValueListText(currencyList, false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(updateSql)
        }

        fun toDictionaryList(currencyList: List<Currency>): DictionaryList {
            val newDictionaryList = LayoutParamsHelper.createDictionaryList()
            for (item in currencyList) {
                newDictionaryList.add(item.toDictionary())
            }
            return newDictionaryList
        }

        /**
         * Order matters: required fields are stamped first, then placeholders and defaults are
         * saved so the table is not left holding only this row, then the row is written and the
         * cache rebuilt.
         */
        fun update(currency: Currency) {
            updateRequiredFields(currency)
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultCurrencyListSaved()
            updatePrepare(currency)
            execSqlUpdate(sqlUpdate(sqlValueText(currency)))
            updateExtra(currency)
            instanceReset()
        }

        /**
         * Stamps every item, then writes all of them in a single INSERT OR REPLACE. Unlike update,
         * it rebuilds the cache before calling updateExtra.
         */
        fun updateList(currencyList: List<Currency>) {
            if (currencyList.isEmpty()) {
                return
            }
            DatabaseUtil.ensureMajorPlaceholderSaved()
            ensureDefaultCurrencyListSaved()
            for (item in currencyList) {
                updateRequiredFields(item)
            }
            execSqlUpdate(sqlUpdate(sqlValueListText(currencyList)))
            instanceReset()
            updateExtra()
        }

        fun updatePrepare(currency: Currency) {
        }

        fun updateExtra() {
        }

        fun updateExtra(currency: Currency) {
        }

        /**
         * Resets state to 1, so saving a soft-deleted object makes it active again. created is
         * filled only when empty, while updated and timestamp always take the current time.
         */
        fun updateRequiredFields(currency: Currency) {
            currency.state = 1
            currency.timestamp = Util.timestampDouble()
            if (currency.sequence == 0.0) {
                currency.sequence = currency.timestamp
            }
            if (Util.isDateEmpty(currency.created)) {
                currency.created = Util.time()
            }
            currency.updated = Util.time()
            updateRequiredFieldsExtra(currency)
        }

        fun cascadeDeleteExtra(currency: Currency) {
        }

        fun deleteExtra(currency: Currency) {
        }

        fun loadByIdExtra(currency: Currency) {
        }

        fun populateExtra(currency: Currency): Currency {
            return currency
        }

        fun updateRequiredFieldsExtra(currency: Currency) {
        }

        fun sqlColumnText(): String {
            return sqlColumnText(timestamp = true)
        }

        /**
         * The column order must match the value order in sqlValueText for the same timestamp flag,
         * or values land in the wrong columns.
         */
        fun sqlColumnText(timestamp: Boolean): String {
            if (timestamp) {
                return "`userId`, `timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `symbol`"
            }
            return "`userId`, `sequence`, `state`, `created`, `updated`, `id`, `symbol`"
        }

        fun sqlUpdate(valuesText: String): String {
            return sqlUpdate(valuesText, true)
        }

        /**
         * INSERT OR REPLACE overwrites any existing row with a conflicting key instead of failing.
         */
        fun sqlUpdate(valuesText: String, timestamp: Boolean): String {
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", tableName, sqlColumnText(timestamp), valuesText)
        }

        fun sqlValueListText(currencyList: List<Currency>): String {
            return sqlValueListText(currencyList, timestamp = true)
        }

        fun sqlValueListText(currencyList: List<Currency>, timestamp: Boolean): String {
            val valueList: MutableList<String> = mutableListOf()
            for (item in currencyList) {
                valueList.add(sqlValueText(item, timestamp))
            }
            return valueList.joinToString(", ")
        }

        /**
         * Builds one parenthesized tuple in the column order of sqlColumnText: userId, timestamp
         * when the flag is set, sequence, state, created, updated, id, symbol. Text values go
         * through TextUtil.sqlTextValue, and dates are written as timestamp doubles.
         */
        fun sqlValueText(currency: Currency, timestamp: Boolean = true): String {
            val valueList: MutableList<String> = mutableListOf()
            valueList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(currency.userId)))
            if (timestamp) {
                valueList.add(Util.doubleValueText(currency.timestamp))
            }
            valueList.add(Util.doubleValueText(currency.sequence))
            valueList.add(String.format(Locale.ROOT, "%d", currency.state))
            valueList.add(Util.doubleValueText(Util.timestampDouble(currency.created)))
            valueList.add(Util.doubleValueText(Util.timestampDouble(currency.updated)))
            valueList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(currency.currencyId)))
            valueList.add(String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(currency.symbol)))
            return String.format(Locale.ROOT, "(%s)", valueList.joinToString(", "))
        }

        fun downSync(completionBlock: () -> Unit) {
            // Stores the downloaded rows locally before the completion block runs
            DatabaseSync.userDownSync(tableName, { currencyItemList ->
                if (currencyItemList.isNotEmpty()) {
                    // Rows from the server are stored through syncUpdateList, which does not start
                    // an upload, so a download does not loop back into another upload.
                    syncUpdateList(fromDictionaryList(currencyItemList))
                }
            }, completionBlock)
        }

        fun upSync(completionBlock: () -> Unit) {
            DatabaseSync.userUpSync(tableName, completionBlock)
        }

        /**
         * Dates are read as Long timestamps and converted to Date. Missing keys become whatever
         * the Util.dictionary* helpers return.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): Currency {
            val objectNew = Currency()
            objectNew.userId = Util.dictionaryString(dictionary, "userId")
            objectNew.state = Util.dictionaryInt(dictionary, "state")
            objectNew.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            objectNew.sequence = Util.dictionaryDouble(dictionary, "sequence")
            objectNew.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            objectNew.updated = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "updated"))
            objectNew.currencyId = Util.dictionaryString(dictionary, "id")
            objectNew.symbol = Util.dictionaryString(dictionary, "symbol")
            return objectNew
        }

        fun fromDictionaryList(currencyItemList: List<Map<String, Any?>>): List<Currency> {
            val newList: MutableList<Currency> = mutableListOf()
            for (item in currencyItemList) {
                // Entries that do not cast to Map<String, Any> are skipped without any error.
                val itemMap: Map<String, Any>? = item as? Map<String, Any>
                if (itemMap == null) {
                    continue
                }
                newList.add(fromDictionary(itemMap))
            }
            return newList
        }

        fun fromJson(json: String): Currency {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
