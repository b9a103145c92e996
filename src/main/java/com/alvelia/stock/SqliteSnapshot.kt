/*
 * Stores values in the `snapshot` table with no expiry. It uses the same "v1:" key hashing as the
 * cache, so both tables share the key form but not their rows.
 */
package com.alvelia.stock

class SqliteSnapshot {

    companion object {

        fun addItem(key: String, value: String) {
            if (key.isEmpty()) {
                return
            }
            // The third column is always written as 0, and nothing here reads it.
            SqliteUtil.execSQL("INSERT OR REPLACE INTO `snapshot` VALUES(?, ?, 0)", versionCacheKey(key), value)
        }

        fun removeItem(key: String) {
            if (key.isEmpty()) {
                return
            }
            SqliteUtil.execSQL("DELETE FROM `snapshot` WHERE `key`=?", versionCacheKey(key))
        }

        fun valueForKey(key: String): String? {
            if (key.isEmpty()) {
                return null
            }
            val query = SqliteUtil.execQuery("SELECT `value` FROM `snapshot` WHERE `key`=?", versionCacheKey(key)) ?: return null

            var value: String? = null
            // Only the first matching row is read.
            if (query.moveToFirst() && !query.isAfterLast) {
                val columnIdxValue = query.getColumnIndex("value")
                value = query.getString(columnIdxValue)
                query.moveToNext()
            }
            query.close()

            return value
        }

        fun versionCacheKey(key: String): String {
            return TextUtil.sha1("%s:%s".format("v1", key))
        }
    }
}
