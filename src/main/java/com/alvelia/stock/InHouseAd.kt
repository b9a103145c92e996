/*
 * Maps in-house ad entries between Kotlin objects and JSON-style dictionaries and sends the
 * ad-related API requests. loadInHouseAdList builds an "ads"/"adsConfig" request and passes it to
 * CacheUtil with two one-hour cache settings. It then turns the response's "configs" list into
 * InHouseAd objects through fromDictionaryList before calling the completion block. The two record
 * functions send the same parameter set with a different action and discard the reply.
 * toDictionary and fromDictionary use the same five keys, so a round trip keeps every field.
 */
package com.alvelia.stock

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject

class InHouseAd
{
    // All five fields start as stringEmpty and change only through fromDictionary or direct
    // assignment.
    var appId = stringEmpty
    var title = stringEmpty
    var text = stringEmpty
    var image = stringEmpty
    var url = stringEmpty

    fun toDictionary () : JsonObject {
        return JsonObject().apply {
            this["appId"] = appId
            this["title"] = title
            this["text"] = text
            this["image"] = image
            this["url"] = url
        }
    }

    companion object {
        /**
         * Each field is read with Util.dictionaryString under the same key toDictionary writes, so
         * what a missing or non-string value becomes depends on that helper.
         */
        fun fromDictionary (dictionary : Map<String, Any>) : InHouseAd {
            return InHouseAd().apply {
                this.appId = Util.dictionaryString(dictionary, "appId")
                this.title = Util.dictionaryString(dictionary, "title")
                this.text = Util.dictionaryString(dictionary, "text")
                this.image = Util.dictionaryString(dictionary, "image")
                this.url = Util.dictionaryString(dictionary, "url")
            }
        }

        fun fromDictionaryList (inHouseAdItemList : List<Map<String, Any>>) : List<InHouseAd> {
            return inHouseAdItemList.map { fromDictionary(it) }
        }

        /**
         * Ads are appended in input order, and an empty input list yields an empty JsonArray.
         */
        fun toDictionaryList (inHouseAdList : List<InHouseAd>) : JsonArray<JsonObject> {
            return JsonArray<JsonObject>().apply {
                inHouseAdList.map { add(it.toDictionary()) }
            }
        }

        fun loadInHouseAdList (completionBlock: (List<InHouseAd>) -> Unit) {
            // Two separate durations, one from each cache manager, travel with the request into
            // CacheUtil, which decides how each is used.
            val cacheMinutes = CacheManager.appCacheOneHour
            val sqliteCacheMinutes = SqliteCacheManager.appCacheOneHour

            val requestDictionary = mutableMapOf<String, Any>(
                "controller" to "ads",
                "action" to "adsConfig",
                "params" to with(mutableMapOf<String, Any>()) {
                    this["appId"] = "com.example.app"
                    this["appVersion"] = "7.03"
                    this["osVersion"] = AppUtil.getOsVersion()
                    this["platform"] = "android"

                    this
                }
            )
            // The list handed to completionBlock is built only from the response's "configs"
            // entry, one InHouseAd per map, in the same order.
            val responseBlock : (Map<String, Any>) -> Unit = { responseDictionary ->
                val configs = Util.dictionaryDictionaryList(responseDictionary, "configs")
                val inHouseAdList = fromDictionaryList(configs)
                completionBlock(inHouseAdList)
            }

            CacheUtil.cachedApiResponseProcess(requestDictionary, cacheMinutes, sqliteCacheMinutes, responseBlock)
        }

        fun recordAdImpression () {
            val requestDictionary = mutableMapOf<String, Any>(
                "controller" to "ads",
                "action" to "impression",
                "params" to with(mutableMapOf<String, Any>()) {
                    this["appId"] = "com.example.app"
                    this["appVersion"] = "7.03"
                    this["osVersion"] = AppUtil.getOsVersion()
                    this["platform"] = "android"

                    this
                }
            )
            // The reply is ignored, so callers get no success or failure signal from this request.
            HttpApp.apiDictionaryRequest(requestDictionary) { _ ->

            }
        }

        fun recordStoreImpression () {
            val requestDictionary = mutableMapOf<String, Any>(
                "controller" to "ads",
                "action" to "store",
                "params" to with(mutableMapOf<String, Any>()) {
                    this["appId"] = "com.example.app"
                    this["appVersion"] = "7.03"
                    this["osVersion"] = AppUtil.getOsVersion()
                    this["platform"] = "android"

                    this
                }
            )
            HttpApp.apiDictionaryRequest(requestDictionary) { _ ->

            }
        }
    }
}
