/*
 * Keeps a local SQLite record, per user and asset, of whether that asset's file has been uploaded
 * (up) and downloaded (down), and drives uploads from those records. Every write goes through
 * update or updateList. These first put the current user into a blank userId, then build one
 * INSERT OR REPLACE statement from the value tuples that sqlValueText makes. Reads run a SELECT
 * and pass the cursor to populateList, which turns the rows into objects and closes the cursor
 * itself. The upload flows first write a row with up false, call AssetUtil, and rewrite the row
 * with up true only when the upload reports success.
 */
package com.alvelia.stock

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Log
import java.io.File
import java.util.ArrayList
import java.util.Locale
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryList
import unnamed.createDictionary
import unnamed.createDictionaryList

class AssetSync {
    /**
     * Empty until set; updateRequiredFields replaces an empty value with the current user before
     * each write.
     */
    var userId      : String = stringEmpty
    var asset       : String = stringEmpty
    var up          : Boolean = false
    var down        : Boolean = false

    /**
     * The flags are stored as 1 or 0 rather than booleans, which matches the values sqlValueText
     * writes and the == 1 test that populateList applies when reading.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = createDictionary()
        dictionary .put("userId", userId)
        dictionary .put("asset", asset)
        dictionary .put("up", if (up) 1 else 0)
        dictionary .put("down", if (down) 1 else 0)

        return dictionary
    }
    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }

    companion object {
        fun getTableName(): String {
            return "assetSync"
        }
        /**
         * The column order must match the value order that sqlValueText builds (userId, asset, up,
         * down), because the INSERT pairs columns and values by position.
         */
        fun sqlColumnText(): String {
            return "`userId`, `asset`, `up`, `down`"
        }

        /**
         * Writes a row for "testAssetId" with both flags false under the current user, reads back
         * the rows matching that user and asset, and logs how many came back.
         */
        fun unitTest() {
            val testAssetSync = AssetSync()

            testAssetSync .userId = User.currentUserId
            testAssetSync .asset = "testAssetId"
            update(testAssetSync)

            val sql = String .format(Locale.ROOT, "SELECT * FROM `%s` WHERE `userId`=? AND `asset`=?", getTableName())

            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, arrayOf(User.currentUserId, "testAssetId"))
                val assetSyncList = populateList(cursor)
                cursor .close()

                Log.i(" ---------------- ", String .format(Locale.ROOT, "%d", assetSyncList .size))
            }
            catch (exception: SQLiteException) {
                Log.i(" ---------------- ", "AssetSync table query failed: " + exception .message)
            }
        }

        /**
         * The pending row is written before the login and id checks, so a logged-out call still
         * leaves a row with up false. On every path the completion runs once: after the upload
         * answers, or at once when no upload is attempted.
         */
        fun upSyncAssetFile(file: File, assetId: String, existingAssetId: String, completionBlock: (() -> Unit)? = null) {
            val testAssetSync = AssetSync()
            testAssetSync.userId = User.currentUserId
            testAssetSync.asset = assetId
            update(testAssetSync)

            if (User.isLogedIn && assetId.isNotEmpty()) {
                AssetUtil.uploadAssetImageByFile(file, assetId, existingAssetId, User.currentUserId) { success ->
                    if (success) {
                        // Rewrites the same userId and asset with up set, so the INSERT OR REPLACE
                        // stores the new flag for that pair.
                        testAssetSync.up = true
                        update(testAssetSync)
                    }
                    completionBlock?.invoke()
                }
            }
            else  {
                completionBlock?.invoke()
            }
        }

        /**
         * Returns at once for a logged-out user, a demo user, or when nothing is pending.
         * Otherwise it uploads each pending asset, and the completion waits on the group until
         * every asset has reported back.
         */
        fun startUpSyncCurrentUserNonSyncAssets(completionBlock: () -> Unit) {
            if (!User.isLogedIn) {
                completionBlock .invoke()
                return
            }
            if (User.isDemoUser) {
                completionBlock .invoke()
                return
            }
            // Pending means up is 0 or NULL, as the query in findNonSyncedAssetList defines.
            val assetSyncList = findNonSyncedAssetList(User.currentUserId)
            if (assetSyncList .isEmpty()) {
                completionBlock .invoke()
                return
            }
            val group = DispatchGroup()
            for (assetSync in assetSyncList) {
                // Enter comes before the branch, and each branch calls leave exactly once, so the
                // enter and leave calls stay balanced for every asset.
                group .enter()

                // An asset whose local file is missing is skipped but keeps up false, so a later
                // call picks it up again.
                if (AssetUtil.currentUserAssetFileExists(assetSync .asset)) {
                    AssetUtil.uploadFile(
                        AssetUtil.currentUserAssetFile(assetSync .asset),
                        assetSync .asset,
                        User.currentUserId
                    ) { success ->
                        if (success) {
                            assetSync .up = true
                            update(assetSync)
                        }
                        group .leave()
                    }
                }
                else {
                    // Leaves immediately so a missing file does not hold back the completion.
                    group .leave()
                }
            }

            group .notify {
                completionBlock .invoke()
            }
        }

        /**
         * Only userId is filled in; an empty asset is written as it is.
         */
        fun updateRequiredFields(assetSync: AssetSync) {
            if (assetSync .userId .isEmpty()) {
                assetSync .userId = User.currentUserId
            }
        }
        fun update(assetSync: AssetSync) {
            updateRequiredFields(assetSync)
            // The values are put into the SQL text through TextUtil.sqlTextValue rather than
            // passed as bound arguments.
            SqliteUtil.sharedSqliteDatabase.execSQL(sqlUpdate(sqlValueText(assetSync)))
        }
        fun updateList(assetSyncList: List<AssetSync>) {
            // Without this return, an empty list would produce "VALUES " with no tuples, which is
            // not valid SQL.
            if (assetSyncList .isEmpty()) {
                return
            }
            for (assetSync in assetSyncList) {
                updateRequiredFields(assetSync)
            }
            // All rows go into one statement; two items give "VALUES (...), (...)".
            SqliteUtil.sharedSqliteDatabase.execSQL(sqlUpdate(sqlValueListText(assetSyncList)))
        }

        fun delete(assetId: String) {
            // A logged-out caller has no user id to match, so nothing is deleted.
            if (!User.isLogedIn) {
                return
            }
            val assetSync = AssetSync()
            assetSync .userId = User.currentUserId
            assetSync .asset = assetId
            delete(assetSync)
        }

        /**
         * Uses the object's userId exactly as given and does not fill it from the current user.
         */
        fun delete(assetSync: AssetSync) {
            val sql = String .format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=? AND `asset`=?", getTableName())
            SqliteUtil.sharedSqliteDatabase.execSQL(sql, arrayOf(assetSync .userId, assetSync .asset))
        }

        /**
         * The where text is put into the SQL unescaped, so callers must escape it, as findByUserId
         * does. The `sequence` column is always the last sort key and is always ascending. For
         * example, find("`up`=0", "`asset`", true, 5) builds "SELECT * FROM `assetSync` WHERE
         * `up`=0 ORDER BY `asset` DESC, `sequence` LIMIT 5". A limit of 0 or below adds no LIMIT
         * clause.
         */
        fun find(where: String, orderBy: String? = null, desc: Boolean = false, limit: Int = 0): List<AssetSync> {
            var sql = String .format(Locale.ROOT, "SELECT * FROM `%s`", getTableName())
            if (where .isNotEmpty()) {
                sql += String .format(Locale.ROOT, " WHERE %s", where)
            }
            if (orderBy != null && orderBy .isNotEmpty()) {
                if (desc) {
                    sql += String .format(Locale.ROOT, " ORDER BY %s DESC, `sequence`", orderBy)
                }
                else {
                    sql += String .format(Locale.ROOT, " ORDER BY %s, `sequence`", orderBy)
                }
            }
            else {
                if (desc) {
                    sql += String .format(Locale.ROOT, " ORDER BY `sequence` DESC")
                }
                else {
                    sql += String .format(Locale.ROOT, " ORDER BY `sequence`")
                }
            }
            if (limit > 0) {
                sql += String .format(Locale.ROOT, " LIMIT %d", limit)
            }
            return findSql(sql)
        }
        /**
         * An SQLite error is logged and returns an empty list, so callers cannot tell a failed
         * query from one with no matches.
         */
        fun findSql(sql: String): List<AssetSync> {
            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, null)
                val assetSyncList = populateList(cursor)
                cursor .close()

                return assetSyncList
            }
            catch (exception: SQLiteException) {
                Log.i(" ---------------- ", "AssetSync table query failed: " + exception .message)
            }
            return mutableListOf()
        }
        fun findByUserId(userId: String): List<AssetSync> {
            // single quotes are doubled so the id stays inside the SQL string literal
            return find(String .format(Locale.ROOT, "`userId`='%s'", userId .replace("'", "''")))
        }
        fun findNonSyncedAssetList(userId: String): List<AssetSync> {
            try {
                // The IS NULL test also counts rows whose up value was never set as pending.
                val sql = String .format(Locale.ROOT, "SELECT * FROM `%s` WHERE `userId`=? AND (`up`=0 OR `up` IS NULL)", getTableName())
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, arrayOf(userId))
                val assetSyncList = populateList(cursor)
                cursor .close()

                return assetSyncList
            }
            catch (exception: SQLiteException) {
                Log.i(" ---------------- ", "AssetSync table query failed: " + exception .message)
            }
            return mutableListOf()
        }

        fun changeUserId(userIdFrom: String, userIdTo: String) {
            // With OR IGNORE, a row whose change would break a constraint is skipped and stays
            // under the old id; the other rows still move.
            val sql = String .format(Locale.ROOT, "UPDATE OR IGNORE `%s` SET `userId`=? WHERE `userId`=?", getTableName())
            SqliteUtil.sharedSqliteDatabase.execSQL(sql, arrayOf(userIdTo, userIdFrom))
        }
        fun changeToCurrentUserFromLocalUser() {
            // Moves the rows recorded under "DefaultUserId" to the current user.
            changeUserId("DefaultUserId", User.currentUserId)
        }

        fun deleteUserData(userId: String) {
            val sql = String .format(Locale.ROOT, "DELETE FROM `%s` WHERE `userId`=?", getTableName())
            SqliteUtil.sharedSqliteDatabase.execSQL(sql, arrayOf(userId))

            // Removes the user's asset files on disk as well as the table rows.
            AppUtil.clearFolder(AssetUtil.userAssetFolderByUserId(userId))
        }
        fun deleteLocalUserData() {
            deleteUserData("DefaultUserId")
        }

        fun fromDictionary(dictionary: Map<String, Any>): AssetSync {
            val assetSync = AssetSync()

            assetSync .userId = Util .dictionaryString(dictionary, "userId")
            assetSync .asset = Util .dictionaryString(dictionary, "asset")
            // The flags are read through Util.dictionaryBoolean, while toDictionary writes them as
            // the integers 1 and 0.
            assetSync .up = Util .dictionaryBoolean(dictionary, "up")
            assetSync .down = Util .dictionaryBoolean(dictionary, "down")

            return assetSync
        }
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<AssetSync> {
            val assetSyncList = ArrayList<AssetSync>(dictionaryList.size)

            for (item in dictionaryList) {
                val dictionary = item as? Map<String, Any> ?: continue
                assetSyncList .add(fromDictionary(dictionary))
            }
            return assetSyncList
        }

        fun fromJson(json: String): AssetSync {
            return fromDictionary(Util .jsonDecode(json))
        }

        fun toDictionaryList(assetSyncList: List<AssetSync>): DictionaryList {
            val dictionaryList = createDictionaryList()

            for (assetSync in assetSyncList) {
                dictionaryList .add(assetSync .toDictionary())
            }
            return dictionaryList
        }

        fun printCurrentUserAssetSyncList() {
            val sql = String .format(Locale.ROOT, "SELECT * FROM `%s` WHERE `userId`=?", getTableName())

            try {
                val cursor = SqliteUtil.sharedSqliteDatabase.rawQuery(sql, arrayOf(User.currentUserId))
                val assetSyncList = populateList(cursor)
                for (assetSync in assetSyncList) {
                    Log.i(" ---------------- ", String .format(Locale .ROOT, "%s, %s, %s, %s", assetSync .userId, assetSync .asset, if (assetSync .up) "Yes" else "No", if (assetSync .down) "Yes" else "No"))
                }
                cursor .close()
            }
            catch (exception: SQLiteException) {
                Log.i(" ---------------- ", "AssetSync table query failed: " + exception .message)
            }
        }
        /**
         * Column indexes are looked up once before the loop. A flag is true only when the stored
         * value is exactly 1, so NULL, 0 or 2 all give false. The cursor is closed here, so
         * callers must not read from it afterwards.
         */
        fun populateList(cursor: Cursor): List<AssetSync> {
            val assetSyncList = mutableListOf<AssetSync>()

            val userIdIndex = cursor .getColumnIndex("userId")
            val assetIndex = cursor .getColumnIndex("asset")
            val upIndex = cursor .getColumnIndex("up")
            val downIndex = cursor .getColumnIndex("down")
            
            if (cursor .moveToFirst()) {
                while (!cursor .isAfterLast) {
                    val assetSync = AssetSync()

                    assetSync.userId = cursor.getString(userIdIndex)
                    assetSync.asset = cursor.getString(assetIndex)
                    // isNull is checked first because getInt on a NULL column would return 0
                    // rather than reporting that the value is missing.
                    assetSync.up = !cursor.isNull(upIndex) && cursor.getInt(upIndex) == 1
                    assetSync.down = !cursor.isNull(downIndex) && cursor.getInt(downIndex) == 1

                    assetSyncList.add(assetSync)
                    cursor .moveToNext()
                }
            }
            cursor .close()

            return assetSyncList
        }

        fun sqlUpdate(valuesText: String): String {
            // For example, one tuple gives "INSERT OR REPLACE INTO `assetSync` (`userId`, `asset`,
            // `up`, `down`) VALUES (...)".
            return String .format(Locale .ROOT, "INSERT OR REPLACE INTO `%s` (%s) VALUES %s", getTableName(), sqlColumnText(), valuesText)
        }
        /**
         * For userId "u1", asset "a1", up true and down false, this gives "(x, y, 1, 0)", where x
         * and y are what TextUtil.sqlTextValue returns for "u1" and "a1".
         */
        fun sqlValueText(assetSync: AssetSync): String {
            var text = ""
            text += String .format(Locale .ROOT, "%s", TextUtil .sqlTextValue(assetSync .userId))
            text += String .format(Locale .ROOT, ", %s", TextUtil .sqlTextValue(assetSync .asset))
            text += String .format(Locale .ROOT, ", %d", if (assetSync .up) 1 else 0)
            text += String .format(Locale .ROOT, ", %d", if (assetSync .down) 1 else 0)
            return String .format(Locale .ROOT, "(%s)", text)
        }
        fun sqlValueListText(assetSyncList: List<AssetSync>): String {
            val valueTextArray = ArrayList<String>(assetSyncList.size)

            for (assetSync in assetSyncList) {
                valueTextArray .add(sqlValueText(assetSync))
            }
            // Tuples are joined with ", " to form a multi-row VALUES list; an empty list gives an
            // empty string, which updateList avoids by returning early.
            return valueTextArray .joinToString(", ")
        }
    }
}
