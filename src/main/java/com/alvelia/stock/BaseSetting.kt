/*
 * Keeps an in-memory map of settings loaded from the `settings` SQLite table, whose keys and
 * values are stored after TextUtil.simpleEncrypt and read back through TextUtil.simpleDecrypt. The
 * typed setters turn ints, doubles, dates and booleans into strings but only change the map; the
 * companion's saveSetting then writes the item, stages or pushes cloud keys and posts
 * notifications. Values longer than LONG_VALUE_PIECE characters are left out of the main queries
 * and read in slices. checkForUpdate fetches server settings at most every five minutes, merges
 * accepted keys into Setting.instance and the table (addSetting first, because saveSetting only
 * updates existing rows), and hands the whole map to several config consumers.
 */
package com.alvelia.stock

import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import java.util.Date

open class BaseSetting {
    /**
     * Keyed by decrypted key; emptied and refilled on every load.
     */
    val dictionary = mutableMapOf<String, SettingItem>()

    fun loadSettingDictionary() {
        val inDatabase = SqliteUtil.sharedSqliteDatabase
        loadSettingDictionary(inDatabase)
    }

    fun loadSettingDictionary(database: SQLiteDatabase) {
        // Cleared first so that keys no longer in the table disappear; an empty table leaves the
        // map empty.
        dictionary.clear()

        // SHORT_VALUE_SQL returns NULL for oversized values so they stay out of this result row;
        // isLong flags those rows for readLongSettingValue.
        val query = "SELECT `key`, $SHORT_VALUE_SQL AS `value`, `cloud`, $IS_LONG_VALUE_SQL AS `isLong` FROM `settings`"
        val cursor = database.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast.not()) {
                val storedKey = cursor.getString(cursor.getColumnIndex("key"))
                // storedKey keeps its encrypted form because readLongSettingValue matches it
                // against the raw `key` column.
                val key = TextUtil.simpleDecrypt(storedKey)
                val storedValue = when {
                    cursor.getInt(cursor.getColumnIndex("isLong")) != 0 ->
                        readLongSettingValue(storedKey, database)
                    else -> cursor.getString(cursor.getColumnIndex("value"))
                }
                val value = TextUtil.simpleDecrypt(storedValue)
                val item = SettingItem(key, value)
                // If two stored keys decrypt to the same text, the later row wins.
                dictionary[key] = item
                cursor.moveToNext()
            }
        }
        cursor.close()

        // Runs after the cursor is closed; blanks fixture values in both this map and the table.
        clearLeakedTestFixtureValues(dictionary, database)
    }

    fun settingItemByKey(key: String) = dictionary[key]

    /**
     * Nothing is persisted here; callers must pass the result to saveSetting. An existing item is
     * changed in place, so every holder of it sees the new value. With an empty field name a new
     * item is returned but never stored in the map.
     */
    fun settingItemUpdatingMemory(field: String, stringValue: String): SettingItem {
        val item = settingItemByKey(field)
        if (item == null) {
            val item = SettingItem(field, stringValue)
            if (field.length > 0) {
                dictionary[field] = item
            }
            return item
        } else {
            item.value = stringValue
            return item
        }
    }

    fun textSettingItem(field: String, value: String) =
        settingItemUpdatingMemory(field, value)

    /**
     * A missing key gives stringEmpty.
     */
    fun textSettingValue(field: String) =
        settingItemByKey(field)?.value ?: stringEmpty

    fun dateSettingItem(field: String, value: Date) =
        settingItemUpdatingMemory(field, Util.timestamp(value).toString())

    /**
     * Dates are kept as the Util.timestamp string and parsed back through TextUtil.intValue; a
     * missing key gives dateEmpty.
     */
    fun dateSettingValue(field: String) =
        settingItemByKey(field)?.run {
            Util.timestampToDate(TextUtil.intValue(value))
        } ?: dateEmpty

    fun floatSettingItem(field: String, value: Double) =
        settingItemUpdatingMemory(field, value.toString())

    fun floatSettingValue(field: String) =
        settingItemByKey(field)?.run {
            // Unparsable text such as "abc" gives 0.0, as does a missing key.
            value.toDoubleOrNull() ?: 0.0
        } ?: 0.0

    fun intSettingItem(field: String, value: Int) =
        settingItemUpdatingMemory(field, value.toString())

    fun intSettingValue(field: String) =
        settingItemByKey(field)?.run {
            // Falls back to the double parse, which truncates: "3.7" gives 3, "-2.9" gives -2, and
            // "abc" gives 0.
            value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt() ?: 0
        } ?: 0

    fun boolSettingItem(field: String, value: Boolean) =
        settingItemUpdatingMemory(field, if (value) "true" else "false")

    /**
     * Only the exact text "true" counts; "TRUE", "1" or a missing key give false.
     */
    fun boolSettingValue(field: String) =
        settingItemByKey(field)?.value == "true"

    companion object {
        /**
         * Serves both as the length threshold in the SQL below and as the slice size in
         * readLongSettingValue.
         */
        const val LONG_VALUE_PIECE = 400_000
        private const val SHORT_VALUE_SQL = "CASE WHEN length(`value`) > $LONG_VALUE_PIECE THEN NULL ELSE `value` END"
        private const val IS_LONG_VALUE_SQL = "(length(`value`) > $LONG_VALUE_PIECE)"

        /**
         * Milliseconds of SystemClock.elapsedRealtime; 0 means no check has run yet.
         */
        private var lastCheckForUpdate: Long = 0

        fun saveSetting(settingItem: SettingItem) {
            // Cloud staging needs four things: no test suppression, a cloud key, sync enabled, a
            // non-empty user id, and a row that UserDataSyncCoordinator does not report as synced.
            // The local write happens whatever the outcome.
            if (!isCloudPushSuppressedForTests) {
                if (Setting.settingKeyInCloud(settingItem.key) && Setting.instance.serverSyncEnabled) {
                    if (User.currentUser.userId.length > 0 && !UserDataSyncCoordinator.isRowSynced(settingItem.key)) {
                        User.currentUser.stageCloudSettingValues(
                            mapOf(settingItem.key to settingItem.value))
                    }
                }
            }
            saveSetting(settingItem, SqliteUtil.sharedSqliteDatabase)
            if (Setting.settingKeyInCloud(settingItem.key)) {
                updateSyncedSetting(settingItem)
                NotificationCenter.postNotification("userDataBlobDidChange", settingItem.key)
            }
            SettingObserver.postNotificationIfListSettingUpdated(settingItem)
            SettingObserver.saveAppGroupUserDefaultValueIfNeeded(settingItem)
        }

        /**
         * Unlike saveSetting, this never stages or pushes to the cloud, so server-sourced values
         * are only stored and announced; it resets instance lists instead of posting a list-update
         * notification.
         */
        fun saveSettingFromSynced(settingItem: SettingItem) {
            saveSetting(settingItem, SqliteUtil.sharedSqliteDatabase)
            if (Setting.settingKeyInCloud(settingItem.key)) {
                NotificationCenter.postNotification("userDataBlobDidChange", settingItem.key)
            }
            SettingObserver.instanceListReset(settingItem.key)
            SettingObserver.saveAppGroupUserDefaultValueIfNeeded(settingItem)
        }

        fun updateSyncedSetting(settingItem: SettingItem) {
            if (!isCloudPushSuppressedForTests) {
                if (Setting.settingKeyInCloud(settingItem.key) && Setting.instance.serverSyncEnabled) {
                    // A push also requires a logged-in user; otherwise nothing is sent.
                    if (User.isLogedIn) {
                        User.currentUser.updateSetting(settingItem.key, settingItem.value)
                    }
                }
            }
        }

        fun loadSetting(key: String) =
            loadSetting(key, SqliteUtil.sharedSqliteDatabase)

        /**
         * Gives stringEmpty when the database is null or no row matches. The key is encrypted
         * first because the column holds encrypted keys; with LIMIT 1 the loop runs at most once.
         */
        fun loadSetting(key: String, inDatabase: SQLiteDatabase?): String {
            var value = stringEmpty
            inDatabase?.let {
                val encryptedKey = TextUtil.simpleEncrypt(key)
                val args = arrayOf(encryptedKey)
                val query = "SELECT $SHORT_VALUE_SQL AS `value`, $IS_LONG_VALUE_SQL AS `isLong` FROM `settings` WHERE `key`=? LIMIT 1"
                val cursor = it.rawQuery(query, args)
                if (cursor.moveToFirst()) {
                    while (cursor.isAfterLast.not()) {
                        val storedValue = when {
                            cursor.getInt(cursor.getColumnIndex("isLong")) != 0 ->
                                readLongSettingValue(encryptedKey, it)
                            else -> cursor.getString(cursor.getColumnIndex("value"))
                        }
                        value = TextUtil.simpleDecrypt(storedValue)
                        cursor.moveToNext()
                    }
                }
                cursor.close()
            }
            return value
        }

        fun saveSetting(settingItem: SettingItem, inDatabase: SQLiteDatabase?) {
            inDatabase?.apply {
                // Two guards apply: an empty key skips the write, and so does an empty encrypted
                // key. The UPDATE changes nothing when no row exists, so new keys need addSetting
                // first.
                if (settingItem.key.length > 0) {
                    val key = TextUtil.simpleEncrypt(settingItem.key)
                    val value = TextUtil.simpleEncrypt(settingItem.value)
                    val cloud = settingItem.cloud
                    if (key.length > 0) {
                        val query = "UPDATE `settings` SET `value`=?, `cloud`=? WHERE `key`=?"
                        val args = arrayOf(value, cloud, key)
                        execSQL(query, args)
                    }
                }
            }
        }

        // Reads a stored value piece by piece, LONG_VALUE_PIECE characters at a time.
        internal fun readLongSettingValue(storedKey: String, database: SQLiteDatabase): String {
            val builder = StringBuilder()
            // SQLite substr is 1-based. For a 900,000-character value, slices start at 1, 400001
            // and 800001 and are 400,000, 400,000 and 100,000 long; the short third slice ends the
            // loop.
            var offset = 1
            // Reading every slice inside one transaction stops other connections from writing
            // between slices.
            database.beginTransactionNonExclusive()
            try {
                while (true) {
                    val query = "SELECT substr(`value`, $offset, $LONG_VALUE_PIECE) FROM `settings` WHERE `key`=? LIMIT 1"
                    val cursor = database.rawQuery(query, arrayOf(storedKey))
                    val piece = try {
                        if (cursor.moveToFirst() && cursor.isNull(0).not()) {
                            cursor.getString(0)
                        } else {
                            // A missing row or NULL value gives an empty piece, which ends the
                            // loop.
                            stringEmpty
                        }
                    } finally {
                        cursor.close()
                    }
                    builder.append(piece)
                    // A value of exactly 800,000 characters needs one extra query that returns an
                    // empty piece before the loop stops.
                    if (piece.length < LONG_VALUE_PIECE) {
                        break
                    }
                    offset += LONG_VALUE_PIECE
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            return builder.toString()
        }

        /**
         * Items are changed in place, so the passed map reflects the blanked values; returns how
         * many were cleared.
         */
        fun clearLeakedTestFixtureValues(
            settingDictionary: Map<String, SettingItem>,
            inDatabase: SQLiteDatabase?
        ): Int {
            var count = 0
            settingDictionary.values.forEach { settingItem ->
                if (isLeakedTestFixtureValue(settingItem.value, settingItem.key)) {
                    settingItem.value = stringEmpty
                    saveSetting(settingItem, inDatabase)
                    count++
                }
            }
            return count
        }

        // A value written by a test fixture has the form "<key> = [...]".
        fun isLeakedTestFixtureValue(value: String?, key: String?): Boolean {
            // Null or empty input never matches.
            if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                return false
            }
            // Only an exact match of the fixed fixture text, with the key embedded at its start,
            // counts.
            return value == "$key = [\"O'Neil\", \"股票\", ?]"
        }

        /**
         * Inserts with an empty `cloud` column and does not check for an existing row;
         * checkForUpdate calls it only for keys missing from the map. An empty encrypted key skips
         * the insert.
         */
        fun addSetting(settingItem: SettingItem) {
            val inDatabase = SqliteUtil.sharedSqliteDatabase
            val key = TextUtil.simpleEncrypt(settingItem.key)
            val value = TextUtil.simpleEncrypt(settingItem.value)
            inDatabase.apply {
                if (key.length > 0) {
                    val query = "INSERT INTO `settings`(`value`, `key`, `cloud`) VALUES(?, ?, ?)"
                    val args = arrayOf(value, key, stringEmpty)
                    execSQL(query, args)
                }
            }
        }

        @Volatile
        var cloudPushStubbedForTests: Boolean = false

        /**
         * Suppressed only when network access is refused for tests and the cloud push has not been
         * stubbed.
         */
        val isCloudPushSuppressedForTests: Boolean
            get() = HttpUtil.isNetworkRefusedForTests && !cloudPushStubbedForTests

        fun checkForUpdate() {
            val current = SystemClock.elapsedRealtime()
            // Check at most once every five minutes.
            if (lastCheckForUpdate != 0L && current - lastCheckForUpdate < 5 * 60 * 1000) {
                return
            }
            // Stamped before the request, so a failed request still delays the next attempt by
            // five minutes.
            lastCheckForUpdate = current
            val params = linkedMapOf(
                "appId" to "com.alvelia.stock",
                "appVersion" to AppUtil.getAppVersion(),
                "osVersion" to AppUtil.getOsVersion(),
                "platform" to "android",
                "mobileApiLaneConfig" to "1",
                "userDataConfig" to "1",
                "updateNoticeConfig" to "1",
                "announcementConfig" to "1",
                "subscriptionMessageConfig" to "1",
                "snapshotPollConfig" to "1",
                "upgradePromptConfig" to "1")
            val map = linkedMapOf("controller" to "app", "action" to "appSetting", "params" to params)
            HttpApp.apiDictionaryRequest(map) { response ->
                val serverSettings = response["setting"] as? Map<*, *>
                serverSettings?.let {
                    it.forEach { entry ->
                        val key = entry.key as? String
                        val value = entry.value as? String
                        if (key != null && value != null) {
                            // Keys with these prefixes never enter the settings table; they reach
                            // their own consumers through the calls below.
                            val shouldAccept = key.startsWith("updateNotice", ignoreCase = false).not() &&
                                key.startsWith("announcement", ignoreCase = false).not() &&
                                key.startsWith("subscriptionMessage", ignoreCase = false).not() &&
                                key.startsWith("snapshotPoll", ignoreCase = false).not() &&
                                key.startsWith("upgradePrompt", ignoreCase = false).not()
                            if (shouldAccept) {
                                val settingItem =
                                    Setting.instance.settingItemByKey(key)
                                // A new key is inserted and then updated through
                                // saveSettingFromSynced, which also sets `cloud` from the item. A
                                // changed value is updated in place, and an unchanged one is
                                // skipped.
                                if (settingItem == null) {
                                    val newItem = Setting.instance.settingItemUpdatingMemory(key, value)
                                    addSetting(newItem)
                                    saveSettingFromSynced(newItem)
                                } else if (value != settingItem.value) {
                                    settingItem.value = value
                                    saveSettingFromSynced(settingItem)
                                }
                            }
                        }
                    }
                    // Every consumer receives the full server map, including the keys filtered out
                    // above.
                    FinabaseV2Lane.acceptSetting(it)
                    UserDataFlags.acceptAppSetting(it, UserDataFlags.preferences(UiUtil.ctx))
                    UpdateNoticeConfig.acceptAppSetting(it, UpdateNoticeConfig.preferences(UiUtil.ctx))
                    AnnouncementConfig.acceptAppSetting(it, AnnouncementConfig.preferences(UiUtil.ctx))
                    SubscriptionMessage.acceptAppSetting(it, SubscriptionMessage.preferences(UiUtil.ctx))
                    StockPollPolicy.acceptAppSetting(it, StockPollPolicy.preferences(UiUtil.ctx))
                    UpgradePromptConfig.acceptAppSetting(it, UpgradePromptConfig.preferences(UiUtil.ctx))
                    // The prompts are presented on the main thread because the response callback
                    // may run on another.
                    UiUtil.runInMainThread {
                        UpdateNotice.instance.presentIfNeeded()
                        AnnouncementPrompt.instance.presentIfNeeded()
                    }
                }
            }
        }
    }
}
