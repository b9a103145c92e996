/*
 * Keeps per-user, per-table sync watermarks in the "stock" shared preferences and uses them to
 * move database rows to and from a server through sync requests. Each watermark key is built from
 * a settings prefix, the current user id and the table name. Down-sync sends the stored down
 * watermark and stores the timestamp the server returns. Up-sync compares the up and local-update
 * watermarks, reads rows whose timestamp is at or after the up watermark, and on success stores
 * the time taken before sending. updateLastLocalUpdate must follow local writes, or shouldUpSync
 * keeps reporting nothing to upload once a first upload has set the up watermark.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import unnamed.ChartDictionary

class DatabaseSync {

    companion object {

        /**
         * This is read once, when the companion is first touched, so UiUtil.ctx must be set before
         * any DatabaseSync member is used.
         */
        private val prefs: SharedPreferences = UiUtil.ctx.getSharedPreferences("stock", Context.MODE_PRIVATE)
        
        val preferences: SharedPreferences get() = prefs

        /**
         * Copies the cursor's current row into a ChartDictionary keyed by column name. The
         * timestamp column is left out, and columns whose type is not string, integer or float,
         * such as null or blob values, get no entry at all.
         */
        fun cursorToDictionary(cursor: Cursor): ChartDictionary {
            var dic = ChartDictionary()
            val names = cursor.columnNames
            for (name in names) {
                if (name == "timestamp") {
                    continue
                }
                val index = cursor.getColumnIndex(name)
                val type = cursor.getType(index)
                when(type) {
                    Cursor.FIELD_TYPE_STRING -> {
                        val value = cursor.getString(index)
                        dic.put(name, value)
                    }
                    Cursor.FIELD_TYPE_INTEGER -> {
                        val value = cursor.getLong(index)
                        dic.put(name, value)
                    }
                    Cursor.FIELD_TYPE_FLOAT -> {
                        val value = cursor.getDouble(index)
                        dic.put(name, value)
                    }
                }
            }
            return dic
        }
        /**
         * Returns 0 when no watermark is stored for this user and table.
         */
        fun lastDownSync(tableName: String): Long {
            val key = String.format("%s:%s-%s", Setting.instance.lastDownSyncVersionPrefix, User.currentUser.userId, tableName)
            return DatabaseSync.preferences.getLong(key, 0)
        }
        fun lastLocalUpdate(tableName: String): Long {
            val key = String.format("%s:%s-%s", Setting.instance.lastLocalUpdateVersionPrefix, User.currentUser.userId, tableName)
            return DatabaseSync.preferences.getLong(key, 0)
        }
        /**
         * A stored watermark that lies ahead of Util.timestamp() is clamped down to it. For
         * example, a stored 900 with a current time of 800 yields 800, so rows stamped 800 or
         * later are still selected.
         */
        fun lastUpSync(tableName: String): Long {
            val key = String.format("%s:%s-%s", Setting.instance.lastUpSyncVersionPrefix, User.currentUser.userId, tableName)
            var lastUpSync = DatabaseSync.preferences.getLong(key, 0)
            val t = Util.timestamp()
            if (lastUpSync > t) {
                lastUpSync = t
            }
            return lastUpSync
        }
        fun recordListSinceLastUpSync(tableName: String): MutableList<Map<String, Any?>> {
            val list = mutableListOf<Map<String, Any?>>()
            val lastUpSync = lastUpSync(tableName)
            // Single quotes in the user id are escaped for the SQL literal
            val cursor = SqliteUtil.execQuery(String.format("SELECT * FROM `%s` WHERE `userId`='%s' AND `timestamp`>=%d", tableName, User.currentUser.userId.replace("'", "''"), lastUpSync))
            // A null cursor gives an empty list, which both up-sync paths treat as nothing to
            // upload.
            if (cursor == null) {
                return list
            }
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    val record = cursorToDictionary(cursor)
                    list.add(record)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return list
        }
        /**
         * With both watermarks at 0, the next down-sync requests from timestamp 0, and the next
         * up-sync selects every row of the user whose timestamp is at least 0.
         */
        fun resetLastSyncTimestamp(tableName: String) {
            updateLastUpSync(tableName, 0)
            updateLastDownSync(tableName, 0)
        }
        /** Drops every watermark of the user, so a later sign-in up- and down-syncs all its rows again. */
        fun deleteUserSyncTimestamps(userId: String) {
            val prefixes = listOf(Setting.instance.lastDownSyncVersionPrefix, Setting.instance.lastUpSyncVersionPrefix, Setting.instance.lastLocalUpdateVersionPrefix)
            val editPrefs = DatabaseSync.preferences.edit()
            // Matching on prefix, colon, id and dash keeps other users' keys. For user 12, a key
            // for user 123 fails the startsWith check at the dash.
            DatabaseSync.preferences.all.keys.filter { key -> prefixes.any { key.startsWith("$it:$userId-") } }.forEach { editPrefs.remove(it) }
            editPrefs.apply()
        }
        /**
         * True when the last upload is not newer than the last local write. For example, up 500
         * and local 700 give true, up 800 and local 700 give false, and two unset values (0 and 0)
         * give true.
         */
        fun shouldUpSync(tableName: String): Boolean {
            val lastUpSync = lastUpSync(tableName)
            val lastLocalUpdate = lastLocalUpdate(tableName)
            return lastUpSync <= lastLocalUpdate
        }
        fun updateLastDownSync(tableName: String, timestamp: Long) {
            val key = String.format("%s:%s-%s", Setting.instance.lastDownSyncVersionPrefix, User.currentUser.userId, tableName)
            val editPrefs = DatabaseSync.preferences.edit()
            editPrefs.putLong(key, timestamp)
            editPrefs.apply()
        }
        /**
         * Stamps the current time rather than a passed value, so every local write moves the mark
         * to now.
         */
        fun updateLastLocalUpdate(tableName: String) {
            val timestamp = Util.timestamp()
            val key = String.format("%s:%s-%s", Setting.instance.lastLocalUpdateVersionPrefix, User.currentUser.userId, tableName)
            val editPrefs = DatabaseSync.preferences.edit()
            editPrefs.putLong(key, timestamp)
            editPrefs.apply()
        }
        fun updateLastUpSync(tableName: String, timestamp: Long) {
            val key = String.format("%s:%s-%s", Setting.instance.lastUpSyncVersionPrefix, User.currentUser.userId, tableName)
            val editPrefs = DatabaseSync.preferences.edit()
            editPrefs.putLong(key, timestamp)
            editPrefs.apply()
        }
        /**
         * Copies the local-update mark of byUserId onto forUserId for the same table. When
         * byUserId has no mark, forUserId gets 0.
         */
        fun updateUserLastLocalUpdateFromAnotherUser(tableName: String, forUserId: String, byUserId: String) {
            val key = String.format("%s:%s-%s", Setting.instance.lastLocalUpdateVersionPrefix, byUserId, tableName)
            val lastUpdate = DatabaseSync.preferences.getLong(key, 0)

            val key2 = String.format("%s:%s-%s", Setting.instance.lastLocalUpdateVersionPrefix, forUserId, tableName)
            val editPrefs = DatabaseSync.preferences.edit()
            editPrefs.putLong(key2, lastUpdate)
            editPrefs.apply()
        }

        fun appDownSync(tableName: String, syncUpdateBlock: (List<Map<String, Any?>>) -> Unit, completionBlock: () -> Unit) {
            val dic = linkedMapOf(
                    "controller" to "sync",
                    "action" to "appDownSync",
                    "params" to linkedMapOf(
                            "tableName" to tableName,
                            "timestamp" to lastDownSync(tableName)
                    ))
            // The watermark moves to the server's timestamp only when records came back. An empty
            // answer leaves it as it was, and completionBlock runs either way.
            HttpApp.apiDictionaryRequest(dic) { result ->
                val timestamp = Util.dictionaryLong(result, "timestamp")
                val recordList = Util.dictionaryDictionaryList(result, "recordList")
                if (recordList.isNotEmpty()) {
                    syncUpdateBlock(recordList)
                    NotificationCenter.postNotification("syncUpdated", tableName)
                    NotificationCenter.postNotification("downSyncUpdated", tableName)
                    updateLastDownSync(tableName, timestamp)
                }
                completionBlock()
            }
        }
        fun appUpSync(tableName: String, completionBlock: () -> Unit) {
            // Without a user id there is no query and no request, only the completion.
            if (User.currentUser.userId.length == 0) {
                completionBlock()
                return
            }
            val sync = shouldUpSync(tableName)
            if (sync) {
                val recordList = recordListSinceLastUpSync(tableName)
                if (recordList.isNotEmpty()) {
                    val params = linkedMapOf(
                            "tableName" to tableName,
                            "recordList" to recordList
                    )
                    val dic = linkedMapOf(
                            "controller" to "sync",
                            "action" to "appUpSync",
                            "params" to params
                    )
                    // This time is taken before the request, so rows written while the request is
                    // in flight get a timestamp at or after t and are picked up by the next
                    // up-sync.
                    val t = Util.timestamp()
                    HttpApp.apiDictionaryRequest(dic) { result ->
                        val upSyncSuccess = Util.dictionaryString(result, "result") == "success"
                        // A failed upload keeps the old watermark, so the same rows are selected
                        // again next time.
                        if (upSyncSuccess) {
                            updateLastUpSync(tableName, t)
                        }
                        completionBlock()
                    }
                    return
                }
            }
            completionBlock()
        }
        /**
         * Sends one batch tagged with the current user and device id and reports whether the
         * server answered success. It touches no watermark; userUpSync does that once all batches
         * are in.
         */
        fun userBatchUpSync(recordList: MutableList<Map<String, Any?>>, tableName: String, completionBlock: (Boolean) -> Unit) {
            val userId = User.currentUser.userId
            val deviceId = AppUtil.getDeviceUuid()
            val dic = linkedMapOf(
                    "controller" to "sync",
                    "action" to "userUpSync",
                    "params" to linkedMapOf(
                            "userId" to userId,
                            "deviceId" to deviceId,
                            "tableName" to tableName,
                            "recordList" to recordList
                    ))
            HttpApp.apiDictionaryRequest(dic) { result ->
                val upSyncSuccess = Util.dictionaryString(result, "result") == "success"
                completionBlock(upSyncSuccess)
            }
        }
        fun userDownSync(tableName: String, syncUpdateBlock: (List<Map<String, Any?>>) -> Unit, completionBlock: () -> Unit) {
            // Drops the success flag of the checked variant.
            userDownSyncChecked(tableName, syncUpdateBlock) { completionBlock() }
        }
        fun userDownSyncChecked(tableName: String, syncUpdateBlock: (List<Map<String, Any?>>) -> Unit, completionBlock: (Boolean) -> Unit) {
            if (User.currentUser.userId.length == 0) {
                completionBlock(false)
                return
            }
            // The user id is captured before the request and compared in the callback. A response
            // that arrives after the current user changed is therefore discarded and reported as
            // false.
            val userId = User.currentUser.userId
            val deviceId = AppUtil.getDeviceUuid()
            // Subscriptions are always fetched in full
            val timestamp = if (tableName == "subscription") 0L else lastDownSync(tableName)
            val dic = linkedMapOf(
                    "controller" to "sync",
                    "action" to "userDownSync",
                    "params" to linkedMapOf(
                            "userId" to User.currentUser.userId,
                            "deviceId" to deviceId,
                            "tableName" to tableName,
                            "timestamp" to timestamp
                    ))
            HttpApp.apiDictionaryRequest(dic) { result ->
                val timestamp = Util.dictionaryLong(result, "timestamp")
                val success = Util.dictionaryString(result, "result") == "success"
                val recordListRaw = result["recordList"] as? List<*>
                // Subscription records are only accepted when every record is a dictionary
                val checkRecord = if (tableName != "subscription") {
                    true
                } else {
                    // A missing list fails this check, while an empty list passes it.
                    recordListRaw != null && recordListRaw.all { it is Map<*, *> }
                }
                val ok = success && userId == User.currentUser.userId && checkRecord
                if (ok) {
                    val recordList = Util.dictionaryDictionaryList(result, "recordList")
                    // An empty list leaves the watermark unchanged and posts nothing, yet ok can
                    // still be true.
                    if (recordList.isNotEmpty()) {
                        syncUpdateBlock(recordList)
                        updateLastDownSync(tableName, timestamp)
                        NotificationCenter.postNotification("syncUpdated", tableName)
                        NotificationCenter.postNotification("downSyncUpdated", tableName)
                        if (tableName == "subscription") {
                            // Subscription changes also post InappPurchaseUpdated, with no table
                            // name attached.
                            NotificationCenter.postNotification("InappPurchaseUpdated")
                        }
                    }
                }
                completionBlock(ok)
            }
        }
        fun userUpSync(tableName: String, completionBlock: () -> Unit) {
            if (User.currentUser.userId.length == 0) {
                completionBlock()
                return
            }
            // Demo users never upload, and their watermarks stay untouched.
            if (User.isDemoUser) {
                completionBlock()
                return
            }
            val shouldUpSync = shouldUpSync(tableName)
            if (shouldUpSync) {
                val recordList = recordListSinceLastUpSync(tableName)
                if (recordList.isNotEmpty()) {
                    var upSyncSuccess = true
                    val t = Util.timestamp()
                    // Records are uploaded in batches of 100
                    val chunks = recordList.chunked(100).map { it.toMutableList() }
                    val group = DispatchGroup()
                    chunks.forEach {
                        group.enter()
                        userBatchUpSync(it, tableName) { batchSuccess ->
                            upSyncSuccess = upSyncSuccess && batchSuccess
                            group.leave()
                        }
                    }
                    // The combined flag is read inside the group's notify block. On success the
                    // watermark becomes t, the time taken before the first batch was sent.
                    group.notify {
                        if (upSyncSuccess) {
                            updateLastUpSync(tableName, t)
                        }
                        completionBlock()
                    }
                    return
                }
            }
            completionBlock()
        }

    }

}
