/*
 * QuoteType stores descriptive data about a traded symbol, such as its identifiers, names, first
 * trade date and time zone, and converts it to and from a dictionary and JSON. The structure
 * mirrors QuotePrice. toDictionary and fromDictionary use matching literal keys, the Date crosses
 * the boundary as a timestamp, and the companion helpers map lists element by element while
 * keeping their order.
 */
package com.alvelia.stock

import java.util.Date

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryDefaults
import unnamed.DictionaryLists
import unnamed.ListCopies
import unnamed.toChartDictionary

class QuoteType {

    /**
     * An Int that fromDictionary reads with dictionaryInt, and that toDictionary writes back
     * unchanged as an Int.
     */
    var gmtOffSetMilliseconds: Int =          0

    var exchange: String =                  stringEmpty
    var quoteType: String =                 stringEmpty
    var symbol: String =                    stringEmpty
    var underlyingSymbol: String =          stringEmpty
    var shortName: String =                 stringEmpty
    var longName: String =                  stringEmpty
    /**
     * Defaults to dateEmpty and is stored in dictionaries as a timestamp.
     */
    var firstTradeDate: Date =              dateEmpty
    var timeZoneFullName: String =          stringEmpty
    var timeZoneShortName: String =         stringEmpty
    var uuid: String =                      stringEmpty

    /**
     * Starts from toChartDictionary(DictionaryDefaults) and assigns every property under the same
     * key that fromDictionary reads, so the two methods must change together.
     */
    fun toDictionary(): ChartDictionary {
        val result: ChartDictionary = toChartDictionary(DictionaryDefaults)
        result["exchange"] =                     exchange
        result["quoteType"] =                    quoteType
        result["symbol"] =                       symbol
        result["underlyingSymbol"] =             underlyingSymbol
        result["shortName"] =                    shortName
        result["longName"] =                     longName
        // Converted with dateToTimestamp; fromDictionary undoes this with dictionaryLong and
        // dateFromTimestamp.
        result["firstTradeDate"]=                Util.dateToTimestamp(firstTradeDate)
        result["timeZoneFullName"] =             timeZoneFullName
        result["timeZoneShortName"] =            timeZoneShortName
        result["uuid"] =                         uuid
        result["gmtOffSetMilliseconds"] =        gmtOffSetMilliseconds
        return result
    }

    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }

    companion object {

        /**
         * Builds a new instance and overwrites every property from the dictionary using the
         * type-specific Util readers; missing keys behave as those helpers decide.
         */
        fun fromDictionary(dictionary: Map<String, Any>): QuoteType {

            val result = QuoteType()

            result.exchange =                   Util.dictionaryString(dictionary, "exchange")
            result.quoteType =                  Util.dictionaryString(dictionary, "quoteType")
            result.symbol =                     Util.dictionaryString(dictionary, "symbol")
            result.underlyingSymbol =           Util.dictionaryString(dictionary, "underlyingSymbol")
            result.shortName =                  Util.dictionaryString(dictionary, "shortName")
            result.longName =                   Util.dictionaryString(dictionary, "longName")
            // Read as a Long timestamp and converted back to a Date, mirroring toDictionary.
            result.firstTradeDate =             Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "firstTradeDate"))
            result.timeZoneFullName =           Util.dictionaryString(dictionary, "timeZoneFullName")
            result.timeZoneShortName =          Util.dictionaryString(dictionary, "timeZoneShortName")
            result.uuid =                       Util.dictionaryString(dictionary, "uuid")
            result.gmtOffSetMilliseconds =      Util.dictionaryInt(dictionary, "gmtOffSetMilliseconds")

            return result
        }

        /**
         * Appends one QuoteType per mutable-map entry, in input order, to the list that
         * ListCopies.mutableCopy returns.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<QuoteType> {
            val result = ListCopies.mutableCopy<QuoteType>(dictionaryList)
            for (item in dictionaryList) {
                // entries that are not mutable maps are skipped
                val dictionary = item as? MutableMap<String, Any>
                // Only entries that pass the mutable-map cast are converted; their key and value
                // types are not checked, because generic types are erased at runtime.
                if (dictionary != null) {
                    result.add(fromDictionary(dictionary))
                }
            }
            return result

        }

        /**
         * Decodes the JSON with Util.jsonDecode and reads it with the same keys that toJson
         * writes.
         */
        fun fromJson(json: String): QuoteType  {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Produces one dictionary per item in input order, using toDictionary for each.
         */
        fun toDictionaryList(quoteTypeList: List<QuoteType>): ChartDictionaryList {
            val result = DictionaryLists.create()
            for (item in quoteTypeList) {
                result.add(item.toDictionary())
            }
            return result

        }

    }
}
