/*
 * Caches string values in the `cache` table with a lifetime set per instance. addItem writes a
 * hashed key, the value and an expiry timestamp, and objectForKey returns the value only while
 * that expiry is still ahead. Expired rows stay in the table until cleanupExpiredData, reset or an
 * overwrite removes them. The companion keeps one instance per cache id and hands it out through
 * the named getters.
 */
package com.alvelia.stock

class SqliteCacheManager(val ttl: Int) {

    fun addItem(key: String, value: String) {
        if (key.isEmpty()) {
            return
        }
        // Expiry is now plus ttl seconds; for example, an item written through appCacheOneHour is
        // returned for 3600 seconds after it is added.
        SqliteUtil.execSQL("INSERT OR REPLACE INTO `cache` VALUES(?, ?, ?)",
                versionCacheKey(key),
                value,
                Util.timestamp(Util.datetimeAddSecond(Util.getNow(), ttl)).toString()
        )
    }

    fun cleanupExpiredData() {
        val timestampNow = Util.timestamp()
        // The table has only key, value and expire columns, so rows do not record which ttl wrote
        // them, and any instance clears expired entries of every lifetime.
        SqliteUtil.execSQL("DELETE FROM `cache` WHERE `expire`<$timestampNow")
    }

    fun objectForKey(key: String): String? {
        if (key.isEmpty()) {
            return null
        }
        val query = SqliteUtil.execQuery("SELECT `value`, `expire` FROM `cache` WHERE `key`=?", versionCacheKey(key))
        if (query == null) {
            return null
        }

        var value: String? = null
        // Returns the first row whose expiry is still in the future. An expired row gives null
        // even though it is still stored.
        if (query.moveToFirst()) {
            while (!query.isAfterLast) {
                val columnIdxValue = query.getColumnIndex("value")
                val columnIdxExpire = query.getColumnIndex("expire")
                val expireInt = query.getInt(columnIdxExpire)

                if (Util.timestampToDate(expireInt) > Util.getNow()) {
                    value = query.getString(columnIdxValue)
                    break
                }

                query.moveToNext()
            }
        }

        query.close()

        return value
    }

    fun removeItem(key: String) {
        if (key.isEmpty()) {
            return
        }
        SqliteUtil.execSQL("DELETE FROM `cache` WHERE `key`=?", versionCacheKey(key))
    }

    /**
     * Clears the whole table for every instance, the same as resetCache.
     */
    fun reset() {
        SqliteUtil.execSQL("DELETE FROM `cache`")
    }

    companion object {

        /**
         * Keyed by the cacheId string, not by seconds, so the first appCache call for an id fixes
         * that instance's ttl.
         */
        val appCacheDictionary = mutableMapOf<String, SqliteCacheManager>()

        /**
         * Uses the same id as appCacheThreeMinute, so both return one shared instance.
         */
        val appCache: SqliteCacheManager get() {
            return appCache(180, "60*3")
        }

        val appCacheOneDay: SqliteCacheManager get() {
            return appCache(86400, "60*60*24")
        }

        val appCacheOneHour: SqliteCacheManager get() {
            return appCache(3600, "60*60")
        }

        val appCacheOneMinute: SqliteCacheManager get() {
            return appCache(60, "60*1")
        }

        val appCacheTwoDay: SqliteCacheManager get() {
            return appCache(172800, "60*60*24*2")
        }

        val appCacheHalfDay: SqliteCacheManager get() {
            return appCache(43200, "60*60*12")
        }

        val appCacheOneMonth: SqliteCacheManager get() {
            return appCache(2592000, "60*60*24*7*30")
        }

        val appCacheOneWeek: SqliteCacheManager get() {
            return appCache(604800, "60*60*24*7")
        }

        val appCacheFiveMinute: SqliteCacheManager get() {
            return appCache(300, "60*5")
        }

        val appCacheThreeMinute: SqliteCacheManager get() {
            return appCache(180, "60*3")
        }

        val appCacheTenMinute: SqliteCacheManager get() {
            return appCache(600, "60*10")
        }

        fun appCache(seconds: Int, cacheId: String): SqliteCacheManager {
            var value = appCacheDictionary[cacheId]
            if (value == null) {
                value = SqliteCacheManager(seconds)
                appCacheDictionary[cacheId] = value
            }
            return value
        }

        fun cleanupAllInstance() {
            for ((_, value) in appCacheDictionary) {
                value.cleanupExpiredData()
            }
        }

        fun resetCache() {
            SqliteUtil.execSQL("DELETE FROM `cache`")
        }

        /**
         * Adds the "v1:" prefix before hashing with TextUtil.sha1. Changing the prefix leaves
         * existing rows unreachable under their old keys.
         */
        fun versionCacheKey(key: String): String {
            return TextUtil.sha1("v1:$key")
        }
    }
}
