/*
 * Keeps in-memory key-value caches whose entries expire a fixed number of seconds after they are
 * stored. Shared instances live in a companion registry keyed by an id string and are created on
 * first request. Every public key is hashed together with a "v1" prefix before it touches the map,
 * so add, read and remove must all receive the same raw key. Expired entries are dropped lazily
 * when read, or in bulk by cleanupExpiredData, which cleanupAllInstance runs on every registered
 * instance.
 */
package com.alvelia.stock

class CacheManager constructor(ttl: Int) {

    val ttl: Int
    val itemDictionary = mutableMapOf<String, CacheItem>()

    init {
        this.ttl = ttl
    }

    companion object {
        /**
         * The registry is keyed by id, not by ttl, so the first request for an id fixes that
         * instance's ttl.
         */
        val appCacheDictionary = mutableMapOf<String, CacheManager>()

        /**
         * Items are cleared before the registry is emptied, so code still holding an old instance
         * sees it empty; the next getter call builds a fresh, newly registered one.
         */
        fun resetAllInstance() {
            appCacheDictionary.forEach { (_, instance) ->
                instance.itemDictionary.clear()
            }
            appCacheDictionary.clear()
        }

        fun cleanupAllInstance() {
            appCacheDictionary.forEach { (_, instance) ->
                instance.cleanupExpiredData()
            }
        }

        fun versionCacheKey(key: String) : String {
            // Changing the prefix makes every existing entry unreachable, although such entries
            // still sit in memory until cleanup or reset removes them.
            return TextUtil.sha1("v1" + ":" + key)
        }

        /**
         * This uses the same id as appCacheThreeMinute, so both getters return one shared
         * instance.
         */
        val appCache: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_THREE_MINUTE, APP_CACHE_TTL_THREE_MINUTE_ID)
            }

        val appCacheOneMinute: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_ONE_MINUTE, APP_CACHE_TTL_ONE_MINUTE_ID)
            }

        val appCacheThreeMinute: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_THREE_MINUTE, APP_CACHE_TTL_THREE_MINUTE_ID)
            }

        val appCacheFiveMinute: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_FIVE_MINUTE, APP_CACHE_TTL_FIVE_MINUTE_ID)
            }

        val appCacheTenMinute: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_TEN_MINUTE, APP_CACHE_TTL_TEN_MINUTE_ID)
            }

        val appCacheOneHour: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_ONE_HOUR, APP_CACHE_TTL_ONE_HOUR_ID)
            }

        val appCacheOneDay: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_ONE_DAY, APP_CACHE_TTL_ONE_DAY_ID)
            }

        val appCacheOneWeek: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_ONE_WEEK, APP_CACHE_TTL_ONE_WEEK_ID)
            }

        val appCacheOneMonth: CacheManager
            get() {
                return appCache(APP_CACHE_TTL_ONE_MONTH, APP_CACHE_TTL_ONE_MONTH_ID)
            }

        /**
         * The ttl is used only when the instance is created; a later call with a known id and a
         * different ttl still returns the existing instance.
         */
        fun appCache(ttl: Int, id: String): CacheManager {
            var anInstance = appCacheDictionary[id]
            if (anInstance == null) {
                anInstance = CacheManager(ttl)
                appCacheDictionary[id] = anInstance
            }
            return anInstance
        }
    }

    /**
     * An empty key is silently ignored, and an existing entry is replaced with its expiry
     * restarted at now plus ttl seconds.
     */
    fun addItem(key: String, value: Any) {
        if (key.isNotEmpty()) {
            val key = CacheManager.versionCacheKey(key)
            val cacheItem = CacheItem(value, Util.datetimeAddSecond(Util.getNow(), this.ttl))
            this.itemDictionary[key] = cacheItem
        }
    }

    fun cleanupExpiredData() {
        var keyList = mutableListOf<String>()
        // Expired keys are collected first and removed afterwards, because removing from a mutable
        // map while iterating over it throws ConcurrentModificationException.
        this.itemDictionary.forEach({ (key, _)  ->
            val cacheItem = this.itemDictionary[key]
            if (cacheItem != null) {
                // The comparison is strict, so an item whose expiry equals the current time is
                // kept.
                if (cacheItem.expireAt < Util.getNow()) {
                    keyList.add(key);
                }
            }
        })
        keyList.forEach { key ->
            this.itemDictionary.remove(key)
        }
    }

    /**
     * Returns null for an empty key, a missing or expired entry, or when
     * DEBUG_DISABLE_CACHE_MANAGER is set; since stored values are non-null, null always means "not
     * available".
     */
    fun objectForKey(key: String): Any? {
        if (DEBUG_DISABLE_CACHE_MANAGER) {
            return null;
        }
        if (key.isNotEmpty()) {

            val key = CacheManager.versionCacheKey(key)
            val cacheItem = this.itemDictionary[key]
            if (cacheItem == null) {
                return null
            }
            if (cacheItem.expireAt < Util.getNow()) {
                this.itemDictionary.remove(key)
                return null
            }
            return cacheItem.value
        } else {
            return null
        }
    }

    fun removeItem(key: String) {
        if (key.isNotEmpty()) {
            val key = CacheManager.versionCacheKey(key)
            this.itemDictionary.remove(key)
        }
    }

    /**
     * Clears only this instance, which stays registered.
     */
    fun reset() {
        this.itemDictionary.clear()
    }
}
