/*
 * Stores app settings as rows of the SQLite table `appSetting` and moves them between objects,
 * dictionaries, JSON, SQL text and cursor rows. Reads through find keep only rows with state 1,
 * ordered by sequence. delete marks a row with state 2 and leaves it in the table. The companion
 * keeps a shared cache, `setting`, that maps each id to its decoded content; instanceReset
 * rebuilds it after sync writes. During a down sync, server dictionaries become objects, are
 * written in batches of 300 with INSERT OR REPLACE, and then the cache is reloaded.
 */
package com.alvelia.stock

import android.database.Cursor
import java.util.LinkedHashMap
import java.util.Locale

class AppSetting {

    // ----- properties
    var state = 0
    /**
     * Every local write through updateRequiredFields resets this to the current Util.timestamp();
     * batch sync writes leave this column out.
     */
    var timestamp = 0.toDouble()
    /**
     * This is the ordering key for find. updateRequiredFields sets it from timestamp only while it
     * is still 0.
     */
    var sequence = 0.toDouble()
    var created = dateEmpty
    var updated = dateEmpty

    var appSettingId = stringEmpty
    var version = stringEmpty
    var type = stringEmpty
    /**
     * loadSetting decodes this text as a JSON object when it starts with "{" and as a JSON list
     * otherwise.
     */
    var content = stringEmpty

    // ----- general methods
    fun duplicate() : AppSetting {
        // The dictionary round trip copies every field; identity and bookkeeping are then reset,
        // so saving the copy creates a new active row instead of replacing the source.
        val appSettingCopy = AppSetting.fromDictionary(toDictionary())

        appSettingCopy.appSettingId = SqliteUtil.newId
        appSettingCopy.timestamp = 0.toDouble()
        appSettingCopy.state = 1
        appSettingCopy.sequence = 0.toDouble()
        appSettingCopy.created = Util.getNow()
        appSettingCopy.updated = Util.getNow()

        return appSettingCopy
    }
    /**
     * timestamp, sequence and updated are part of the dictionary, so a pass through
     * updateRequiredFields changes the hash even when content is unchanged.
     */
    fun getHashText() : String {
        // returns the same hash value if there were no changes to the object
        return TextUtil.md5(Util.jsonEncode(toDictionary()))
    }
    fun syncUpdated(tableName : String) {
        // Only this table's name reloads the shared cache; any other table name does nothing.
        when (tableName) {
            AppSetting.tableName -> setting = AppSetting.loadSetting()
        }
    }
    fun toDictionary() : DictionaryItem {
        val d = DictionaryItem()

        d["state"] = state
        d["timestamp"] = timestamp
        d["sequence"] = sequence
        // Dates are stored as numeric timestamps; fromDictionary reads them back as doubles and
        // truncates them to Long.
        d["created"] = Util.timestamp(created)
        d["updated"] = Util.timestamp(updated)

        // The key is "id", not appSettingId, matching fromDictionary and the SQL column name.
        d["id"] = appSettingId
        d["version"] = version
        d["type"] = type
        d["content"] = content

        return d
    }
    fun toJson() : String {
        return Util.jsonEncode(toDictionary())
    }

    // ----- static properties
    companion object {
        // static properties
        const val tableName = "appSetting"

        // ----- cache
        var setting : Map<String, Any> = AppSetting.loadSetting()

        /**
         * This first runs when the companion initializes `setting`, so the table must be readable
         * then. A later row with the same id overwrites the earlier one in the map.
         */
        fun loadSetting() : Map<String, Any> {
            val cacheSetting: MutableMap<String, Any> = Util.emptyDictionary().toMutableMap()
            for (s in AppSetting.findAll()) {

                // For example, content "{...}" goes to jsonDecode and "[...]" to jsonListDecode;
                // any other leading character, including whitespace, also goes to the list
                // decoder.
                if (s.content.startsWith("{")) {
                    cacheSetting[s.appSettingId] = Util.jsonDecode(s.content)
                }
                else {
                    cacheSetting[s.appSettingId] = Util.jsonListDecode(s.content)
                }
            }
            return cacheSetting
        }

        // ----- Reset
        fun instanceReset() {
            // The cache is rebuilt before DatabaseUtil is told the settings were synced.
            setting = loadSetting()
            DatabaseUtil.appSettingSynced()
        }

        // static methods
        fun fromDictionary(dictionary : Map<String, Any?>) : AppSetting {
            val o = AppSetting()

            o.state = Util.dictionaryInt(dictionary, "state")
            o.timestamp = Util.dictionaryDouble(dictionary, "timestamp")
            o.sequence = Util.dictionaryDouble(dictionary, "sequence")
            o.created = Util.dateFromTimestamp(Util.dictionaryDouble(dictionary, "created").toLong())
            o.updated = Util.dateFromTimestamp(Util.dictionaryDouble(dictionary, "updated").toLong())

            o.appSettingId = Util.dictionaryString(dictionary, "id")
            o.version = Util.dictionaryString(dictionary, "version")
            o.type = Util.dictionaryString(dictionary, "type")
            o.content = Util.dictionaryString(dictionary, "content")

            return o
        }
        @Suppress("UNCHECKED_CAST")
        fun fromDictionaryList(appSettingItemList : List<Map<String, Any?>>) : List<AppSetting> {
            // Items that cannot be cast to a map are dropped without error, so the result can be
            // shorter than the input.
            return appSettingItemList.mapNotNull {(it as Any) as? MutableMap<String, Any>}.map { AppSetting.fromDictionary(it) }
        }
        fun fromJson(json : String) : AppSetting {
            return AppSetting.fromDictionary(Util.jsonDecode(json))
        }

        // ----- columns
        @JvmOverloads
        fun sqlColumnText(timestamp : Boolean = true) : String {
            // This column order must match the value order in sqlValueText; timestamp comes first
            // only when the flag is true.
            if (timestamp) {
                return "`timestamp`, `sequence`, `state`, `created`, `updated`, `id`, `version`, `type`, `content`"
            }
            return "`sequence`, `state`, `created`, `updated`, `id`, `version`, `type`, `content`"
        }
        @JvmOverloads
        fun sqlUpdate(valuesText : String, timestamp : Boolean = true) : String {
            // valuesText is one or more parenthesized tuples joined by commas, as sqlValueListText
            // produces, so one statement can write many rows.
            return String.format(Locale.ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", tableName, sqlColumnText(timestamp), valuesText)
        }
        @JvmOverloads
        fun sqlValueListText(appSettingList : List<AppSetting>, timestamp : Boolean = true) : String {
            return appSettingList.map { sqlValueText(it, timestamp) }.joinToString(", ")
        }
        @JvmOverloads
        fun sqlValueText(appSetting : AppSetting, timestamp : Boolean = true) : String {
            val valueList = mutableListOf<String>()

            // The timestamp flag must match the one passed to sqlColumnText, or values shift into
            // the wrong columns.
            if (timestamp) { valueList += Util.doubleValueText(appSetting.timestamp) }
            valueList += Util.doubleValueText(appSetting.sequence)
            valueList += String.format(Locale.ROOT, "%d", appSetting.state)
            valueList += String.format(Locale.ROOT, "%d", Util.timestamp(appSetting.created))
            valueList += String.format(Locale.ROOT, "%d", Util.timestamp(appSetting.updated))

            valueList += String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(appSetting.appSettingId))
            valueList += String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(appSetting.version))
            valueList += String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(appSetting.type))
            valueList += String.format(Locale.ROOT, "%s", TextUtil.sqlTextValue(appSetting.content))

            return String.format(Locale.ROOT, "(%s)", valueList.joinToString(", "))
        }

        // ----- delete
        fun delete(appSetting: AppSetting) {
            // A soft delete: the row stays, but find skips it because state is 2. sequence is left
            // as it was.
            val sql = String.format(Locale.ROOT, "UPDATE `%s` SET `state`=2, `timestamp`=%d WHERE `id`=%s", tableName, Util.timestamp(), TextUtil.sqlTextValue(appSetting.appSettingId))
            SqliteUtil.execSQL(sql)
        }

        // ----- update
        fun update(appSetting: AppSetting) {
            // The passed object itself is changed here, so the caller sees the new state,
            // timestamp, sequence and dates afterwards.
            AppSetting.updateRequiredFields(appSetting)
            val sql = AppSetting.sqlUpdate(AppSetting.sqlValueText(appSetting))
            SqliteUtil.execSQL(sql)
        }
        fun updateExtra() {
            AppSetting.instanceReset()
        }
        fun updateList(appSettingList: List<AppSetting>) {
            // Returning early avoids building an INSERT with nothing after VALUES.
            if (appSettingList.isEmpty()) { return }
            for (appSetting in appSettingList) { AppSetting.updateRequiredFields(appSetting) }
            val sql = AppSetting.sqlUpdate(AppSetting.sqlValueListText(appSettingList))
            SqliteUtil.execSQL(sql)
        }
        fun updateRequiredFields(appSetting: AppSetting) {
            appSetting.state = 1
            appSetting.timestamp = Util.timestamp().toDouble()
            // Sequence is only set when it is still 0, so rows that already have one
            // keep it. State is forced to 1, which brings a soft-deleted row back.
            if (appSetting.sequence == 0.toDouble()) { appSetting.sequence = appSetting.timestamp }
            // created is filled only when empty, so an existing creation date survives updates.
            if (Util.isDateEmpty(appSetting.created)) { appSetting.created = Util.getNow() }
            appSetting.updated = Util.getNow()
        }

        // ----- find
        fun find(
            where : String,
            orderBy : String? = null,
            desc : Boolean = false,
            limit : Int = 0) : List<AppSetting> {

            // For example, find("`type`='x'", "version", true, 5) builds SELECT * FROM
            // `appSetting` WHERE `state`=1 AND `type`='x' ORDER BY version DESC, `sequence` LIMIT
            // 5. The where text is inserted as is, so callers must quote values themselves, as
            // findById does with TextUtil.sqlTextValue.
            var sql = String.format(Locale.ROOT, "SELECT * FROM `%s`", tableName)
            sql = if (where.isNotEmpty()) {
                String.format(Locale.ROOT, "%s WHERE `state`=1 AND %s", sql, where)
            } else {
                String.format(Locale.ROOT, "%s WHERE `state`=1", sql)
            }
            sql = if (!orderBy.isNullOrEmpty()) {
                if (desc) {
                    // Only the caller's column is reversed; the sequence tiebreak stays ascending.
                    String.format(Locale.ROOT, "%s ORDER BY %s DESC, `sequence`", sql, orderBy)
                } else {
                    String.format(Locale.ROOT, "%s ORDER BY %s, `sequence`", sql, orderBy)
                }
            } else if (desc) {
                String.format(Locale.ROOT, "%s ORDER BY `sequence` DESC", sql)
            } else {
                String.format(Locale.ROOT, "%s ORDER BY `sequence`", sql)
            }
            if (limit > 0) {
                sql = String.format(Locale.ROOT, "%s LIMIT %d", sql, limit)
            }
            return AppSetting.findSql(sql)
        }
        fun findAll() : List<AppSetting> {
            return AppSetting.find(stringEmpty)
        }
        fun findById(appSettingId: String) : AppSetting? {
            val appSettingList = AppSetting.find(String.format(Locale.ROOT, "`id`=%s", TextUtil.sqlTextValue(appSettingId)), null, limit = 1)

            if (appSettingList.isNotEmpty()) {
                return appSettingList.first()
            }
            return null
        }
        fun loadById(appSettingId: String) : AppSetting? {
            return null
        }
        fun findByIdList(idList: List<String>) : List<AppSetting> {
            // An empty id list is replaced by a one-item list of stringEmpty, so the SQL never
            // contains an empty IN ().
            val idValueList = if (idList.isEmpty()) listOf(stringEmpty) else idList
            return AppSetting.find(String.format(Locale.ROOT, "`id` IN (%s)", idValueList.joinToString(", ") { TextUtil.sqlTextValue(it) }), null)
        }
        fun findSql(sql: String) : List<AppSetting> {
            // When the query returns no cursor, the result is an empty list rather than an error.
            val cursor = SqliteUtil.execQuery(sql) ?: return mutableListOf()
            val appSettingList = populateList(cursor)
            cursor.close()
            return appSettingList
        }
        fun populateList(cursor: Cursor) : List<AppSetting> {
            val returnList = mutableListOf<AppSetting>()
            // Column indexes are looked up by name once, before the loop, and reused for every
            // row.
            val state = cursor.getColumnIndex("state")
            val timestamp = cursor.getColumnIndex("timestamp")
            val sequence = cursor.getColumnIndex("sequence")
            val created = cursor.getColumnIndex("created")
            val updated = cursor.getColumnIndex("updated")

            val appsettingid = cursor.getColumnIndex("id")
            val version = cursor.getColumnIndex("version")
            val type = cursor.getColumnIndex("type")
            val content = cursor.getColumnIndex("content")

            // moveToFirst is false for an empty result, which leaves the list empty.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val o = AppSetting()

                    o.state = cursor.getInt(state)
                    o.timestamp = cursor.getDouble(timestamp)
                    o.sequence = cursor.getDouble(sequence)
                    o.created = Util.dateFromTimestamp(cursor.getLong(created))
                    o.updated = Util.dateFromTimestamp(cursor.getLong(updated))

                    o.appSettingId = cursor.getString(appsettingid)
                    o.version = cursor.getString(version)
                    o.type = cursor.getString(type)
                    o.content = cursor.getString(content)

                    returnList.add(o)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return returnList
        }

        // ----- cascade delete
        fun cascadeDelete(appSetting: AppSetting) {

        }

        // ----- sync helpers
        fun startUpSync() {
            DatabaseSync.updateLastLocalUpdate(tableName)
        }
        fun sync(completionBlock : () -> Unit) {
            AppSetting.downSync { completionBlock() }
        }
        fun downSync(completionBlock : () -> Unit) {
            // DatabaseSync passes the received list of dictionaries to the lambda; completionBlock
            // is handed to DatabaseSync unchanged rather than called here.
            DatabaseSync.appDownSync(tableName, { appSettingList ->
                if (appSettingList.isNotEmpty()) {
                    val appSetting = AppSetting.fromDictionaryList(appSettingList)
                    AppSetting.syncUpdateList(appSetting)
                }
            }, completionBlock)
        }
        fun syncUpdateList(appSettingList: List<AppSetting>) {
            if (appSettingList.isEmpty()) { return }

            // write in batches of 300 rows per statement
            for (batchList in appSettingList.chunked(300).map { it.toMutableList() }) {
                AppSetting.syncUpdateListBatch(batchList)
            }

            AppSetting.updateExtra()
        }
        fun syncUpdateListBatch(appSettingList: List<AppSetting>) {
            // Sync rows skip updateRequiredFields and leave out the timestamp column, so state,
            // sequence and dates are stored as they came from the server.
            val sql = AppSetting.sqlUpdate(AppSetting.sqlValueListText(appSettingList, timestamp = false), false)
            SqliteUtil.sharedSqliteDatabase.execSQL(sql)
        }

        // ----- properties group
        fun textIdMappingByAppSettingId(settingId : String) : Map<String, String> {
            val textIdMapping = LinkedHashMap<String, String>()
            // The entry is used only when it decoded to a list; for an object or a missing id the
            // result is empty. For example, [{"a":"Red"},{"b":"Blue"}] gives
            // {"Red":"a","Blue":"b"}.
            val itemList = setting[settingId] as? MutableList<*>
            if (itemList != null) {
                for (item in itemList) {
                    val itemMap = item as? Map<*, *> ?: continue
                    for ((key, value) in itemMap) {
                        val id = key as? String ?: continue
                        val text = value as? String ?: continue
                        // If the same text appears twice, the later id wins, but the text keeps
                        // its first insertion position in the LinkedHashMap.
                        textIdMapping[text] = id
                    }
                }
            }
            return textIdMapping
        }
        fun textListByAppSettingId(settingId : String) : List<String> {
            val textList = mutableListOf<String>()
            val itemList = setting[settingId] as? MutableList<*>
            if (itemList != null) {
                for (item in itemList) {
                    val itemMap = item as? Map<*, *> ?: continue
                    // With the same example, this returns ["Red","Blue"]; non-string values are
                    // skipped and duplicates are kept.
                    for (value in itemMap.values) {
                        val text = value as? String ?: continue
                        textList.add(text)
                    }
                }
            }
            return textList
        }

        // ----- dictionary utility
        fun toDictionaryList(appSettingList: List<AppSetting>) : MutableList<Any> {
            // Each element is the map from toDictionary, so the list can be passed to
            // Util.jsonEncode or back to fromDictionaryList.
            return appSettingList.map {it.toDictionary()}.toCollection(mutableListOf())
        }
    }
}
