/*
 * Holds a flat record of stock and fund statistics and converts it to and from a string-keyed
 * dictionary, JSON text and lists of dictionaries. toDictionary writes the keys and fromDictionary
 * reads them back. toJson, fromJson and both list helpers all go through these two methods, so the
 * key names are defined in just those two places. Each field starts at a default (zero,
 * stringEmpty or dateEmpty) and keeps it until fromDictionary or a caller sets it. Dates cross the
 * dictionary boundary as timestamps made by Util.dateToTimestamp and are read back with
 * Util.dictionaryLong and Util.dateFromTimestamp.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

class KeyStatistics {
    //Key Statistics
    var enterpriseValue: Double = 0.0
    /**
     * Every field is public and mutable. A field added here must be written in toDictionary and
     * read in fromDictionary under the same key spelling, or it silently drops out of round trips.
     */
    var forwardPE: Double = 0.0
    var profitMargins: Double = 0.0
    var floatShares: Double = 0.0
    var sharesOutstanding: Double = 0.0
    var sharesShort: Double = 0.0
    var sharesShortPriorMonth: Double = 0.0
    var heldPercentInsiders: Double = 0.0
    var heldPercentInstitutions: Double = 0.0
    var shortRatio: Double = 0.0
    var shortPercentOfFloat: Double = 0.0
    var beta: Double = 0.0
    var morningStarOverallRating: Double = 0.0
    var morningStarRiskRating: Double = 0.0
    /**
     * String fields default to stringEmpty rather than null, so a freshly built instance needs no
     * null checks on them.
     */
    var category: String = stringEmpty
    var bookValue: Double = 0.0
    var priceToBook: Double = 0.0
    var annualReportExpenseRatio: Double = 0.0
    var ytdReturn: Double = 0.0
    var beta3Year: Double = 0.0
    var totalAssets: Double = 0.0
    /**
     * Named yield1 in code but stored under the dictionary key "yield". Both toDictionary and
     * fromDictionary use that key, so renaming the field alone does not change the serialized
     * form.
     */
    var yield1: Double = 0.0
    var fundFamily: String = stringEmpty
    /**
     * Date fields default to dateEmpty and are serialized as timestamps, not as Date objects.
     */
    var fundInceptionDate: Date = dateEmpty
    var legalType: String = stringEmpty
    var threeYearAverageReturn: Double = 0.0
    var fiveYearAverageReturn: Double = 0.0
    var priceToSalesTrailing12Months: Double = 0.0
    var lastFiscalYearEnd: Date = dateEmpty
    var nextFiscalYearEnd: Date = dateEmpty
    var mostRecentQuarter: Date = dateEmpty
    var earningsQuarterlyGrowth: Double = 0.0
    var revenueQuarterlyGrowth: Double = 0.0
    var trailingEps: Double = 0.0
    var forwardEps: Double = 0.0
    var pegRatio: Double = 0.0
    var lastSplitFactor: String = stringEmpty
    var lastSplitDate: Date = dateEmpty
    var enterpriseToRevenue: Double = 0.0
    var enterpriseToEbitda: Double = 0.0
    var fiftyTwoWeekChange: Double = 0.0
    /**
     * Its dictionary key is "SandP52WeekChange" with a capital S, unlike the field name. Both
     * directions use that exact key, so external data must match it.
     */
    var sandP52WeekChange: Double = 0.0
    var lastDividendValue: Double = 0.0
    var lastCapGain: Double = 0.0
    var annualHoldingsTurnover: Double = 0.0
    
    /**
     * Builds a new dictionary on each call and puts every field into it, converting the five dates
     * with Util.dateToTimestamp. The instance itself is not changed, so repeated calls give
     * independent dictionaries.
     */
    fun toDictionary() : ChartDictionary {
        val d = ViewLayoutHelper.newDictionary()
        
        d.put("enterpriseValue", enterpriseValue)
        d.put("forwardPE", forwardPE)
        d.put("profitMargins", profitMargins)
        d.put("floatShares", floatShares)
        d.put("sharesOutstanding", sharesOutstanding)
        d.put("sharesShort", sharesShort)
        d.put("sharesShortPriorMonth", sharesShortPriorMonth)
        d.put("heldPercentInsiders", heldPercentInsiders)
        d.put("heldPercentInstitutions", heldPercentInstitutions)
        d.put("shortRatio", shortRatio)
        d.put("shortPercentOfFloat", shortPercentOfFloat)
        d.put("beta", beta)
        d.put("morningStarOverallRating", morningStarOverallRating)
        d.put("morningStarRiskRating", morningStarRiskRating)
        d.put("category", category)
        d.put("bookValue", bookValue)
        d.put("priceToBook", priceToBook)
        d.put("annualReportExpenseRatio", annualReportExpenseRatio)
        d.put("ytdReturn", ytdReturn)
        d.put("beta3Year", beta3Year)
        d.put("totalAssets", totalAssets)
        d.put("yield", yield1)
        d.put("fundFamily", fundFamily)
        // The timestamp written here is what fromDictionary reads back with Util.dictionaryLong,
        // so the two conversions must stay matched for a date to survive a round trip.
        d.put("fundInceptionDate", Util.dateToTimestamp(fundInceptionDate))
        d.put("legalType", legalType)
        d.put("threeYearAverageReturn", threeYearAverageReturn)
        d.put("fiveYearAverageReturn", fiveYearAverageReturn)
        d.put("priceToSalesTrailing12Months", priceToSalesTrailing12Months)
        d.put("lastFiscalYearEnd", Util.dateToTimestamp(lastFiscalYearEnd))
        d.put("nextFiscalYearEnd", Util.dateToTimestamp(nextFiscalYearEnd))
        d.put("mostRecentQuarter", Util.dateToTimestamp(mostRecentQuarter))
        d.put("earningsQuarterlyGrowth", earningsQuarterlyGrowth)
        d.put("revenueQuarterlyGrowth", revenueQuarterlyGrowth)
        d.put("trailingEps", trailingEps)
        d.put("forwardEps", forwardEps)
        d.put("pegRatio", pegRatio)
        d.put("lastSplitFactor", lastSplitFactor)
        d.put("lastSplitDate", Util.dateToTimestamp(lastSplitDate))
        d.put("enterpriseToRevenue", enterpriseToRevenue)
        d.put("enterpriseToEbitda", enterpriseToEbitda)
        d.put("fiftyTwoWeekChange", fiftyTwoWeekChange)
        d.put("SandP52WeekChange", sandP52WeekChange)
        d.put("lastDividendValue", lastDividendValue)
        d.put("lastCapGain", lastCapGain)
        d.put("annualHoldingsTurnover", annualHoldingsTurnover)        

        return d
    }
    
    /**
     * Serializes by way of toDictionary, so the JSON carries exactly the keys listed there,
     * including "yield" and "SandP52WeekChange".
     */
    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }
    
    companion object {
        /**
         * Starts from a default instance and overwrites each field from the key that toDictionary
         * uses for it. How a missing or mistyped entry becomes a value is left to the Util
         * accessors.
         */
        fun fromDictionary(d : Map<String, Any>) : KeyStatistics {
            val keyStatistics = KeyStatistics()
            
            keyStatistics.enterpriseValue = Util.dictionaryDouble(d, "enterpriseValue")
            keyStatistics.forwardPE = Util.dictionaryDouble(d, "forwardPE")
            keyStatistics.profitMargins = Util.dictionaryDouble(d, "profitMargins")
            keyStatistics.floatShares = Util.dictionaryDouble(d, "floatShares")
            keyStatistics.sharesOutstanding = Util.dictionaryDouble(d, "sharesOutstanding")
            keyStatistics.sharesShort = Util.dictionaryDouble(d, "sharesShort")
            keyStatistics.sharesShortPriorMonth = Util.dictionaryDouble(d, "sharesShortPriorMonth")
            keyStatistics.heldPercentInsiders = Util.dictionaryDouble(d, "heldPercentInsiders")
            keyStatistics.heldPercentInstitutions = Util.dictionaryDouble(d, "heldPercentInstitutions")
            keyStatistics.shortRatio = Util.dictionaryDouble(d, "shortRatio")
            keyStatistics.shortPercentOfFloat = Util.dictionaryDouble(d, "shortPercentOfFloat")
            keyStatistics.beta = Util.dictionaryDouble(d, "beta")
            keyStatistics.morningStarOverallRating = Util.dictionaryDouble(d, "morningStarOverallRating")
            keyStatistics.morningStarRiskRating = Util.dictionaryDouble(d, "morningStarRiskRating")
            keyStatistics.category = Util.dictionaryString(d, "category")
            keyStatistics.bookValue = Util.dictionaryDouble(d, "bookValue")
            keyStatistics.priceToBook = Util.dictionaryDouble(d, "priceToBook")
            keyStatistics.annualReportExpenseRatio = Util.dictionaryDouble(d, "annualReportExpenseRatio")
            keyStatistics.ytdReturn = Util.dictionaryDouble(d, "ytdReturn")
            keyStatistics.beta3Year = Util.dictionaryDouble(d, "beta3Year")
            keyStatistics.totalAssets = Util.dictionaryDouble(d, "totalAssets")
            keyStatistics.yield1 = Util.dictionaryDouble(d, "yield")
            keyStatistics.fundFamily = Util.dictionaryString(d, "fundFamily")
            // Read as a long and then converted, mirroring Util.dateToTimestamp in toDictionary.
            keyStatistics.fundInceptionDate = Util.dateFromTimestamp(Util.dictionaryLong(d, "fundInceptionDate"))
            keyStatistics.legalType = Util.dictionaryString(d, "legalType")
            keyStatistics.threeYearAverageReturn = Util.dictionaryDouble(d, "threeYearAverageReturn")
            keyStatistics.fiveYearAverageReturn = Util.dictionaryDouble(d, "fiveYearAverageReturn")
            keyStatistics.priceToSalesTrailing12Months = Util.dictionaryDouble(d, "priceToSalesTrailing12Months")
            keyStatistics.lastFiscalYearEnd = Util.dateFromTimestamp(Util.dictionaryLong(d, "lastFiscalYearEnd"))
            keyStatistics.nextFiscalYearEnd = Util.dateFromTimestamp(Util.dictionaryLong(d, "nextFiscalYearEnd"))
            keyStatistics.mostRecentQuarter = Util.dateFromTimestamp(Util.dictionaryLong(d, "mostRecentQuarter"))
            keyStatistics.earningsQuarterlyGrowth = Util.dictionaryDouble(d, "earningsQuarterlyGrowth")
            keyStatistics.revenueQuarterlyGrowth = Util.dictionaryDouble(d, "revenueQuarterlyGrowth")
            keyStatistics.trailingEps = Util.dictionaryDouble(d, "trailingEps")
            keyStatistics.forwardEps = Util.dictionaryDouble(d, "forwardEps")
            keyStatistics.pegRatio = Util.dictionaryDouble(d, "pegRatio")
            keyStatistics.lastSplitFactor = Util.dictionaryString(d, "lastSplitFactor")
            keyStatistics.lastSplitDate = Util.dateFromTimestamp(Util.dictionaryLong(d, "lastSplitDate"))
            keyStatistics.enterpriseToRevenue = Util.dictionaryDouble(d, "enterpriseToRevenue")
            keyStatistics.enterpriseToEbitda = Util.dictionaryDouble(d, "enterpriseToEbitda")
            keyStatistics.fiftyTwoWeekChange = Util.dictionaryDouble(d, "fiftyTwoWeekChange")
            keyStatistics.sandP52WeekChange = Util.dictionaryDouble(d, "SandP52WeekChange")
            keyStatistics.lastDividendValue = Util.dictionaryDouble(d, "lastDividendValue")
            keyStatistics.lastCapGain = Util.dictionaryDouble(d, "lastCapGain")
            keyStatistics.annualHoldingsTurnover = Util.dictionaryDouble(d, "annualHoldingsTurnover")
            
            return keyStatistics
        }
    
        /**
         * Converts each element in order, so a list of three dictionaries yields three
         * KeyStatistics in the same positions. An empty input gives an empty ArrayList.
         */
        fun fromDictionaryList(dictionaryList : List<Map<String, Any>>) : List<KeyStatistics> {
            val returnValue = ArrayList<KeyStatistics>()
            for (item in dictionaryList) {
                // entries that are not dictionaries are skipped
                val d = item as? MutableMap<String, Any> ?: continue
                returnValue.add(KeyStatistics.fromDictionary(d))
            }
            return returnValue
        }
        
        /**
         * Decodes the text with Util.jsonDecode and hands the result to fromDictionary, so it
         * accepts what toJson produces.
         */
        fun fromJson(json: String) : KeyStatistics {
            return KeyStatistics.fromDictionary(Util.jsonDecode(json))
        }
        
        /**
         * Calls toDictionary on each element in order and appends the result, so an empty input
         * list yields an empty DictionaryList. It is the counterpart of fromDictionaryList.
         */
        fun toDictionaryList(keyStatisticsList : List<KeyStatistics>) : DictionaryList {
            val dictionaryList = LayoutParamsHelper.newDictionaryList()
            for (keyStatistics in keyStatisticsList) {
                dictionaryList.add(keyStatistics.toDictionary())
            }
            return dictionaryList
        }
        
    }
}
