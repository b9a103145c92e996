/*
 * QuotePrice holds one market quote as mutable properties and converts it to and from a
 * string-keyed dictionary and JSON. Writing goes from properties through toDictionary into toJson.
 * Reading goes from JSON through Util.jsonDecode into fromDictionary, which builds a fresh
 * instance. Both directions use the same literal key for each property, so a key renamed in
 * toDictionary must also be renamed in fromDictionary or the round trip loses that value. The
 * companion's list helpers apply the single-item conversions element by element.
 */
package com.alvelia.stock

import java.util.Date

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryDefaults
import unnamed.DictionaryLists
import unnamed.ListCopies
import unnamed.toChartDictionary

class QuotePrice {

    /**
     * Numeric quote values start at 0.0 until fromDictionary assigns them; regularMarketTime is
     * kept as a plain Double and passes through the dictionary unchanged, unlike the Date-typed
     * times below.
     */
    var averageDailyVolume10Day: Double =                   0.0
    var averageDailyVolume3Month: Double =                  0.0
    var openInterest: Double =                  0.0
    var postMarketChange: Double =                  0.0
    var postMarketChangePercent: Double =                   0.0
    var postMarketPrice: Double =                   0.0
    var preMarketChange: Double =                   0.0
    var preMarketChangePercent: Double =                    0.0
    var preMarketPrice: Double =                    0.0
    var regularMarketChange: Double =                   0.0
    var regularMarketChangePercent: Double =                    0.0
    var regularMarketDayHigh: Double =                  0.0
    var regularMarketDayLow: Double =                   0.0
    var regularMarketOpen: Double =                 0.0
    var regularMarketPreviousClose: Double =                    0.0
    var regularMarketPrice: Double =                    0.0
    var regularMarketTime: Double =                 0.0
    var regularMarketVolume: Double =                   0.0
    var strikePrice: Double =                   0.0

    /**
     * The two Date properties start at dateEmpty and cross the dictionary boundary as timestamps,
     * converted by Util in both directions; string properties start at stringEmpty.
     */
    var preMarketTime: Date =       dateEmpty
    var preMarketSource: String =     stringEmpty
    var postMarketTime: Date =      dateEmpty
    var postMarketSource: String =    stringEmpty
    var regularMarketSource: String =  stringEmpty
    var exchange: String =            stringEmpty
    var exchangeName: String =        stringEmpty
    var marketState: String =         stringEmpty
    var quoteType: String =           stringEmpty
    var symbol: String =              stringEmpty
    var underlyingSymbol: String =    stringEmpty
    var shortName: String =           stringEmpty
    var longName: String =            stringEmpty
    var currency: String =            stringEmpty

    /**
     * Builds the dictionary from the result of toChartDictionary(DictionaryDefaults) and then
     * assigns every property under its own name, so any entry that base already had under one of
     * these keys is replaced by the property value.
     */
    fun toDictionary(): ChartDictionary {
        val result: ChartDictionary = toChartDictionary(DictionaryDefaults)
        result["preMarketChangePercent"] =       preMarketChangePercent
        result["preMarketChange"] =              preMarketChange
        // Stored as a timestamp rather than a Date; fromDictionary reverses this with
        // dictionaryLong and dateFromTimestamp, so the two conversions must stay paired.
        result["preMarketTime"] =                Util.dateToTimestamp(preMarketTime)
        result["preMarketPrice"] =               preMarketPrice
        result["preMarketSource"] =              preMarketSource
        result["postMarketChangePercent"] =      postMarketChangePercent
        result["postMarketChange"] =             postMarketChange
        result["postMarketTime"] =               Util.dateToTimestamp(postMarketTime)
        result["postMarketPrice"] =              postMarketPrice
        result["postMarketSource"] =             postMarketSource
        result["regularMarketChangePercent"] =   regularMarketChangePercent
        result["regularMarketChange"] =          regularMarketChange
        // Written directly as the Double property, with no timestamp conversion.
        result["regularMarketTime"] =            regularMarketTime
        result["regularMarketPrice"] =           regularMarketPrice
        result["regularMarketDayHigh"] =         regularMarketDayHigh
        result["regularMarketDayLow"] =          regularMarketDayLow
        result["regularMarketVolume"] =          regularMarketVolume
        result["averageDailyVolume10Day"] =      averageDailyVolume10Day
        result["averageDailyVolume3Month"] =     averageDailyVolume3Month
        result["regularMarketPreviousClose"] =   regularMarketPreviousClose
        result["regularMarketSource"] =         regularMarketSource
        result["regularMarketOpen"] =            regularMarketOpen
        result["strikePrice"] =                  strikePrice
        result["openInterest"] =                 openInterest
        result["exchange"] =                     exchange
        result["exchangeName"] =                 exchangeName
        result["marketState"] =                  marketState
        result["quoteType"] =                    quoteType
        result["symbol"] =                       symbol
        result["underlyingSymbol"] =             underlyingSymbol
        result["shortName"] =                    shortName
        result["longName"] =                     longName
        result["currency"] =                     currency
        return result
    }

    fun toJson(): String {
        // Serializes the same dictionary that toDictionary produces, so the JSON carries exactly
        // the keys assigned there.
        return toDictionary().toJsonString(false)
    }

    companion object {

        /**
         * Starts from a default instance and overwrites every property with the Util reader that
         * matches its type, looking up the same keys toDictionary writes; what a missing or
         * mistyped key yields is decided by those Util helpers.
         */
        fun fromDictionary(dictionary: Map<String, Any>): QuotePrice {

            val result = QuotePrice()

            result.preMarketChangePercent =      Util.dictionaryDouble(dictionary, "preMarketChangePercent")
            result.preMarketChange =             Util.dictionaryDouble(dictionary, "preMarketChange")
            // The timestamp is read as a Long and then turned back into a Date, mirroring
            // dateToTimestamp in toDictionary.
            result.preMarketTime =               Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "preMarketTime"))
            result.preMarketPrice =              Util.dictionaryDouble(dictionary, "preMarketPrice")
            result.preMarketSource =            Util.dictionaryString(dictionary, "preMarketSource")
            result.postMarketChangePercent =     Util.dictionaryDouble(dictionary, "postMarketChangePercent")
            result.postMarketChange =            Util.dictionaryDouble(dictionary, "postMarketChange")
            result.postMarketTime =              Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "postMarketTime"))
            result.postMarketPrice =             Util.dictionaryDouble(dictionary, "postMarketPrice")
            result.postMarketSource =           Util.dictionaryString(dictionary, "postMarketSource")
            result.regularMarketChangePercent =  Util.dictionaryDouble(dictionary, "regularMarketChangePercent")
            result.regularMarketChange =         Util.dictionaryDouble(dictionary, "regularMarketChange")
            // Read as a Double, matching how toDictionary writes this property without conversion.
            result.regularMarketTime =           Util.dictionaryDouble(dictionary, "regularMarketTime")
            result.regularMarketPrice =          Util.dictionaryDouble(dictionary, "regularMarketPrice")
            result.regularMarketDayHigh =        Util.dictionaryDouble(dictionary, "regularMarketDayHigh")
            result.regularMarketDayLow =         Util.dictionaryDouble(dictionary, "regularMarketDayLow")
            result.regularMarketVolume =         Util.dictionaryDouble(dictionary, "regularMarketVolume")
            result.averageDailyVolume10Day =     Util.dictionaryDouble(dictionary, "averageDailyVolume10Day")
            result.averageDailyVolume3Month =    Util.dictionaryDouble(dictionary, "averageDailyVolume3Month")
            result.regularMarketPreviousClose =  Util.dictionaryDouble(dictionary, "regularMarketPreviousClose")
            result.regularMarketSource =        Util.dictionaryString(dictionary, "regularMarketSource")
            result.regularMarketOpen =           Util.dictionaryDouble(dictionary, "regularMarketOpen")
            result.strikePrice =                 Util.dictionaryDouble(dictionary, "strikePrice")
            result.openInterest =                Util.dictionaryDouble(dictionary, "openInterest")
            result.exchange =                   Util.dictionaryString(dictionary, "exchange")
            result.exchangeName =               Util.dictionaryString(dictionary, "exchangeName")
            result.marketState =                Util.dictionaryString(dictionary, "marketState")
            result.quoteType =                  Util.dictionaryString(dictionary, "quoteType")
            result.symbol =                     Util.dictionaryString(dictionary, "symbol")
            result.underlyingSymbol =           Util.dictionaryString(dictionary, "underlyingSymbol")
            result.shortName =                  Util.dictionaryString(dictionary, "shortName")
            result.longName =                   Util.dictionaryString(dictionary, "longName")
            result.currency =                   Util.dictionaryString(dictionary, "currency")
            return result
        }

        /**
         * The result starts from ListCopies.mutableCopy of the input, and then one QuotePrice is
         * appended for each convertible entry, in input order.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<QuotePrice> {
            val result = ListCopies.mutableCopy<QuotePrice>(dictionaryList)
            for (item in dictionaryList) {
                // entries that are not mutable maps are skipped
                val dictionary = item as? MutableMap<String, Any>
                // The cast checks only that the entry is a mutable map; key and value types are
                // erased at runtime, so entries with other value types still reach fromDictionary.
                if (dictionary != null) {
                    result.add(fromDictionary(dictionary))
                }
            }
            return result

        }
        /**
         * Util.jsonDecode must yield a Map<String, Any> for fromDictionary to read; the same keys
         * as toJson apply.
         */
        fun fromJson(json: String): QuotePrice  {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Converts each quote with toDictionary and appends it, so the output keeps the input
         * order and has one dictionary per quote.
         */
        fun toDictionaryList(quotePriceList: List<QuotePrice>): ChartDictionaryList {
            val result = DictionaryLists.create()
            for (item in quotePriceList) {
                result.add(item.toDictionary())
            }
            return result

        }

    }
}
