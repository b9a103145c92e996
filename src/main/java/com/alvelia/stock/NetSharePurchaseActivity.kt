/*
 * Holds one period's insider and institutional share-activity figures and converts them to and
 * from string-keyed maps and JSON. fromDictionary reads each field by a fixed key, and
 * toDictionary writes the same keys back, so a record survives a map round trip with its key set
 * unchanged. The list helpers apply these conversions per element and keep input order. fromJson
 * and toJson wrap the map forms with Util.jsonDecode and toJsonString.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ObjectFactory
import unnamed.createDictionary

class NetSharePurchaseActivity {
    /**
     * Defaults to stringEmpty, and the numbers below to zero, until fromDictionary fills them.
     */
    var period                  : String = stringEmpty

    var buyInfoShares           : Double = 0.0
    var buyPercentInsiderShares : Double = 0.0
    /**
     * netInfoCount is an Int, read with dictionaryInt and written back as an Int, while
     * sellInfoCount is a Double. Changing either type means changing both its read and its write.
     */
    var netInfoCount            : Int = 0
    var netInfoShares           : Double = 0.0
    var netPercentInsiderShares : Double = 0.0
    var netInstSharesBuying     : Double = 0.0
    var netInstBuyingPercent    : Double = 0.0
    var sellInfoCount           : Double = 0.0
    var sellInfoShares          : Double = 0.0
    var sellPercentInsiderShares: Double = 0.0
    var totalInsiderShares      : Double = 0.0

    companion object {
        /**
         * Builds a new instance and fills every field from its key. How a missing or mistyped key
         * is handled is left to the Util helpers.
         */
        fun fromDictionary (dictionary : Map<String, Any>) : NetSharePurchaseActivity {
            val netSharePurchaseActivity = NetSharePurchaseActivity()
            netSharePurchaseActivity.period = Util.dictionaryString (dictionary, "period")
            netSharePurchaseActivity.buyInfoShares = Util.dictionaryDouble (dictionary, "buyInfoShares")
            netSharePurchaseActivity.buyPercentInsiderShares = Util.dictionaryDouble (dictionary, "buyPercentInsiderShares")
            netSharePurchaseActivity.sellInfoCount = Util.dictionaryDouble (dictionary, "sellInfoCount" )
            netSharePurchaseActivity.sellInfoShares = Util.dictionaryDouble (dictionary, "sellInfoShares")
            netSharePurchaseActivity.sellPercentInsiderShares = Util.dictionaryDouble (dictionary, "sellPercentInsiderShares")
            netSharePurchaseActivity.netInfoCount = Util.dictionaryInt (dictionary, "netInfoCount")
            netSharePurchaseActivity.netInfoShares = Util.dictionaryDouble (dictionary, "netInfoShares")
            netSharePurchaseActivity.netPercentInsiderShares = Util.dictionaryDouble (dictionary, "netPercentInsiderShares")
            netSharePurchaseActivity.netInstSharesBuying = Util.dictionaryDouble (dictionary, "netInstSharesBuying")
            netSharePurchaseActivity.netInstBuyingPercent = Util.dictionaryDouble (dictionary, "netInstBuyingPercent")
            netSharePurchaseActivity.totalInsiderShares = Util.dictionaryDouble (dictionary, "totalInsiderShares")
            return netSharePurchaseActivity
        }
        fun fromDictionaryList (dictionaryList : List<Map<String, Any>>) : List<NetSharePurchaseActivity> {
            // Capacity is preset to the input size. Items that fail the map cast are skipped, so
            // the result keeps the order of the remaining items.
            val netSharePurchaseActivityList = ArrayList<NetSharePurchaseActivity>(dictionaryList.size)
            for (item in dictionaryList) {
                @Suppress("UNCHECKED_CAST")
                val dictionary = item as? MutableMap<String, Any> ?: continue
                netSharePurchaseActivityList.add(fromDictionary(dictionary))
            }
            return netSharePurchaseActivityList
        }
        fun fromJson (json : String) : NetSharePurchaseActivity {
            // The decoded JSON must be an object whose keys match those read by fromDictionary.
            return fromDictionary (Util.jsonDecode(json))
        }
        /**
         * Converts each record with toDictionary into a fresh list from ObjectFactory, keeping
         * input order.
         */
        fun toDictionaryList (netSharePurchaseActivityList: List<NetSharePurchaseActivity>) : ChartDictionaryList {
            val dictionaryList = ObjectFactory.newChartDictionaryList()
            for (netSharePurchaseActivity in netSharePurchaseActivityList) {
                dictionaryList.add(netSharePurchaseActivity.toDictionary())
            }
            return dictionaryList
        }
    }

    /**
     * Keys here must stay identical to those read in fromDictionary, or a round trip loses the
     * field.
     */
    fun toDictionary () : ChartDictionary {
        val dictionary = createDictionary()
        dictionary["period"] = period
        dictionary["buyInfoShares"] = buyInfoShares
        dictionary["buyPercentInsiderShares"] = buyPercentInsiderShares
        dictionary["sellInfoCount" ] = sellInfoCount
        dictionary["sellInfoShares"] = sellInfoShares
        dictionary["sellPercentInsiderShares"] = sellPercentInsiderShares
        dictionary["netInfoCount"] = netInfoCount
        dictionary["netInfoShares"] = netInfoShares
        dictionary["netPercentInsiderShares"] = netPercentInsiderShares
        dictionary["netInstSharesBuying"] = netInstSharesBuying
        dictionary["netInstBuyingPercent"] = netInstBuyingPercent
        dictionary["totalInsiderShares"] = totalInsiderShares
        return dictionary
    }
    fun toJson () : String {
        return toDictionary().toJsonString(false)
    }
}
