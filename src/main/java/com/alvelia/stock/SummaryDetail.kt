/*
 * Holds thirty-nine named numeric values (prices, volumes, ratios, dividend figures) as mutable
 * Double properties and converts them to and from string-keyed dictionaries, JSON text and lists.
 * toDictionary writes each property under a fixed key, and the companion's fromDictionary reads
 * the same keys back through dictionaryDouble, so together these two methods define the stored
 * format. toJson, fromJson and the two list helpers only wrap these two conversions and add no
 * mapping of their own. Instances share no state and need no call order: any property may be set
 * at any time before converting.
 */
package com.alvelia.stock

import com.alvelia.stock.Util.Companion.dictionaryDouble
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.chartDictionaryListOf
import unnamed.chartDictionaryOf

class SummaryDetail {
    /**
     * Every property starts at 0.0. fromDictionary assigns all thirty-nine from its input, so
     * these defaults remain only on instances built with the constructor and never filled.
     */
    var previousClose = 0.0
    var open = 0.0
    var dayLow = 0.0
    var dayHigh = 0.0
    var regularMarketPreviousClose = 0.0
    var regularMarketOpen = 0.0
    var regularMarketDayLow = 0.0
    var regularMarketDayHigh = 0.0
    var dividendRate = 0.0
    var dividendYield = 0.0
    /**
     * Date-like values such as this one and expireDate are kept as plain Double, and this class
     * does no conversion on them.
     */
    var exDividendDate = 0.0
    var payoutRatio = 0.0
    var fiveYearAvgDividendYield = 0.0
    var beta = 0.0
    var trailingPE = 0.0
    var forwardPE = 0.0
    var volume = 0.0
    var regularMarketVolume = 0.0
    var averageVolume = 0.0
    var averageVolume10days = 0.0
    var averageDailyVolume10Day = 0.0
    var bid = 0.0
    var ask = 0.0
    var bidSize = 0.0
    var askSize = 0.0
    var priceToSalesTrailing12Months = 0.0
    var twoHundredDayAverage = 0.0
    var trailingAnnualDividendRate = 0.0
    var trailingAnnualDividendYield = 0.0
    /**
     * Named yield1 in code but read and written under the key "yield", so dictionaries and JSON
     * never contain a "yield1" entry.
     */
    var yield1 = 0.0
    var ytdReturn = 0.0
    var totalAssets = 0.0
    var expireDate = 0.0
    var strikePrice = 0.0
    var openInterest = 0.0
    var fiftyDayAverage = 0.0
    var marketCap = 0.0
    var fiftyTwoWeekLow = 0.0
    var fiftyTwoWeekHigh = 0.0

    /**
     * Builds a new dictionary on each call with one entry per property, thirty-nine in all. Each
     * key is the property name, except yield1, which goes under "yield". The keys must stay in
     * step with fromDictionary: a property added here but not there is written yet never read
     * back. For example, an instance with bid = 10.5 gives an entry "bid" mapped to 10.5.
     */
    fun toDictionary() : ChartDictionary {
        val dictionary = chartDictionaryOf()
        dictionary["previousClose"] = previousClose
        dictionary["open"] = open
        dictionary["dayLow"] = dayLow
        dictionary["dayHigh"] = dayHigh
        dictionary["regularMarketPreviousClose"] = regularMarketPreviousClose
        dictionary["regularMarketOpen"] = regularMarketOpen
        dictionary["regularMarketDayLow"] = regularMarketDayLow
        dictionary["regularMarketDayHigh"] = regularMarketDayHigh
        dictionary["dividendRate"] = dividendRate
        dictionary["dividendYield"] = dividendYield
        dictionary["exDividendDate"] = exDividendDate
        dictionary["payoutRatio"] = payoutRatio
        dictionary["fiveYearAvgDividendYield"] = fiveYearAvgDividendYield
        dictionary["beta"] = beta
        dictionary["trailingPE"] = trailingPE
        dictionary["forwardPE"] = forwardPE
        dictionary["volume"] = volume
        dictionary["regularMarketVolume"] = regularMarketVolume
        dictionary["averageVolume"] = averageVolume
        dictionary["averageVolume10days"] = averageVolume10days
        dictionary["averageDailyVolume10Day"] = averageDailyVolume10Day
        dictionary["bid"] = bid
        dictionary["ask"] = ask
        dictionary["bidSize"] = bidSize
        dictionary["askSize"] = askSize
        dictionary["marketCap"] = marketCap
        dictionary["yield"] = yield1
        dictionary["ytdReturn"] = ytdReturn
        dictionary["totalAssets"] = totalAssets
        dictionary["expireDate"] = expireDate
        dictionary["strikePrice"] = strikePrice
        dictionary["openInterest"] = openInterest
        dictionary["fiftyTwoWeekLow"] = fiftyTwoWeekLow
        dictionary["fiftyTwoWeekHigh"] = fiftyTwoWeekHigh
        dictionary["priceToSalesTrailing12Months"] = priceToSalesTrailing12Months
        dictionary["fiftyDayAverage"] = fiftyDayAverage
        dictionary["twoHundredDayAverage"] = twoHundredDayAverage
        dictionary["trailingAnnualDividendRate"] = trailingAnnualDividendRate
        dictionary["trailingAnnualDividendYield"] = trailingAnnualDividendYield
        return dictionary
    }

    /**
     * Serialises the result of toDictionary, so the JSON has exactly the keys listed there and
     * nothing more.
     */
    fun toJson() : String {
        return toDictionary().toJsonString(false)
    }

    companion object {
        /**
         * Starts from a fresh instance and overwrites every property with dictionaryDouble's
         * result for its key, reading "yield" into yield1. Keys in the map that are not listed
         * here are ignored. What a missing or non-numeric entry turns into is decided by
         * dictionaryDouble, not here.
         */
        fun fromDictionary(dictionary: Map<String, Any?>) : SummaryDetail {
            val summaryDetail = SummaryDetail()
            summaryDetail.previousClose = dictionaryDouble(dictionary, "previousClose")
            summaryDetail.open = dictionaryDouble(dictionary, "open")
            summaryDetail.dayLow = dictionaryDouble(dictionary, "dayLow")
            summaryDetail.dayHigh = dictionaryDouble(dictionary, "dayHigh")
            summaryDetail.regularMarketPreviousClose = dictionaryDouble(dictionary, "regularMarketPreviousClose")
            summaryDetail.regularMarketOpen = dictionaryDouble(dictionary, "regularMarketOpen")
            summaryDetail.regularMarketDayLow = dictionaryDouble(dictionary, "regularMarketDayLow")
            summaryDetail.regularMarketDayHigh = dictionaryDouble(dictionary, "regularMarketDayHigh")
            summaryDetail.dividendRate = dictionaryDouble(dictionary, "dividendRate")
            summaryDetail.dividendYield = dictionaryDouble(dictionary, "dividendYield")
            summaryDetail.exDividendDate = dictionaryDouble(dictionary, "exDividendDate")
            summaryDetail.payoutRatio = dictionaryDouble(dictionary, "payoutRatio")
            summaryDetail.fiveYearAvgDividendYield = dictionaryDouble(dictionary, "fiveYearAvgDividendYield")
            summaryDetail.beta = dictionaryDouble(dictionary, "beta")
            summaryDetail.trailingPE = dictionaryDouble(dictionary, "trailingPE")
            summaryDetail.forwardPE = dictionaryDouble(dictionary, "forwardPE")
            summaryDetail.volume = dictionaryDouble(dictionary, "volume")
            summaryDetail.regularMarketVolume = dictionaryDouble(dictionary, "regularMarketVolume")
            summaryDetail.averageVolume = dictionaryDouble(dictionary, "averageVolume")
            summaryDetail.averageVolume10days = dictionaryDouble(dictionary, "averageVolume10days")
            summaryDetail.averageDailyVolume10Day = dictionaryDouble(dictionary, "averageDailyVolume10Day")
            summaryDetail.bid = dictionaryDouble(dictionary, "bid")
            summaryDetail.ask = dictionaryDouble(dictionary, "ask")
            summaryDetail.bidSize = dictionaryDouble(dictionary, "bidSize")
            summaryDetail.askSize = dictionaryDouble(dictionary, "askSize")
            summaryDetail.marketCap = dictionaryDouble(dictionary, "marketCap")
            summaryDetail.yield1 = dictionaryDouble(dictionary, "yield")
            summaryDetail.ytdReturn = dictionaryDouble(dictionary, "ytdReturn")
            summaryDetail.totalAssets = dictionaryDouble(dictionary, "totalAssets")
            summaryDetail.expireDate = dictionaryDouble(dictionary, "expireDate")
            summaryDetail.strikePrice = dictionaryDouble(dictionary, "strikePrice")
            summaryDetail.openInterest = dictionaryDouble(dictionary, "openInterest")
            summaryDetail.fiftyTwoWeekLow = dictionaryDouble(dictionary, "fiftyTwoWeekLow")
            summaryDetail.fiftyTwoWeekHigh = dictionaryDouble(dictionary, "fiftyTwoWeekHigh")
            summaryDetail.priceToSalesTrailing12Months = dictionaryDouble(dictionary, "priceToSalesTrailing12Months")
            summaryDetail.fiftyDayAverage = dictionaryDouble(dictionary, "fiftyDayAverage")
            summaryDetail.twoHundredDayAverage = dictionaryDouble(dictionary, "twoHundredDayAverage")
            summaryDetail.trailingAnnualDividendRate = dictionaryDouble(dictionary, "trailingAnnualDividendRate")
            summaryDetail.trailingAnnualDividendYield = dictionaryDouble(dictionary, "trailingAnnualDividendYield")
            return summaryDetail
        }

        /**
         * Converts elements in input order, so the result lines up with the input except for
         * entries the cast skips, and it may be shorter. An empty input gives an empty list. Each
         * kept map is passed straight to fromDictionary.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>) : MutableList<SummaryDetail> {
            val list : MutableList<SummaryDetail> = mutableListOf()
            dictionaryList.forEach { item ->
                // entries that are not mutable maps are skipped
                val dictionary = item as? MutableMap<String, Any?> ?: return@forEach
                list.add(fromDictionary(dictionary))
            }
            return list
        }

        /**
         * Decodes the text with Util.jsonDecode and maps the result through fromDictionary. Any
         * error from decoding is not caught here and reaches the caller.
         */
        fun fromJson(json: String) : SummaryDetail {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Calls toDictionary on each instance in list order, giving one dictionary per input
         * element and an empty list for an empty input.
         */
        fun toDictionaryList(summaryDetailList: List<SummaryDetail>) : ChartDictionaryList {
            val list : ChartDictionaryList = chartDictionaryListOf()
            summaryDetailList.forEach { item ->
                list.add(item.toDictionary())
            }
            return list
        }
    }
}
