/*
 * Carries one company's upcoming earnings window, earnings and revenue estimate ranges, and
 * dividend dates, and converts them to and from dictionaries and JSON. Dates are stored in
 * dictionaries as timestamps through Util.dateToTimestamp, and they are read back through
 * Util.dictionaryLong and Util.dateFromTimestamp. toDictionary and fromDictionary use the same ten
 * keys, so a dictionary written by one can be read back by the other. The list helpers apply these
 * conversions to each element in order.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.createDictionary
import unnamed.createDictionaryList

class CalendarEvents {
       var earningsDateFrom: Date = dateEmpty
       var earningsDateTo: Date = dateEmpty
       var earningsAverage: Double = 0.0
       var earningsLow: Double = 0.0
       var earningsHigh: Double = 0.0
       var revenueAverage: Double = 0.0
       var revenueLow: Double = 0.0
       var revenueHigh: Double = 0.0
       var dividendDate: Date = dateEmpty
       var exDividendDate: Date = dateEmpty

    companion object {
        /**
         * Decodes the JSON with Util.jsonDecode and reads it through fromDictionary, so it uses
         * the same keys as toJson.
         */
        fun fromJson(json: String): CalendarEvents {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }
        fun fromDictionary(dictionary: Map<String, Any>): CalendarEvents {
            // Each field is read with the Util.dictionary* getter that matches its type: Long
            // timestamps for the four dates and Double for the six estimates. Absent keys get
            // whatever those getters return for them.
            val calendarEvents = CalendarEvents()
            calendarEvents.earningsDateFrom = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "earningsDateFrom"))
            calendarEvents.earningsDateTo = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "earningsDateTo"))
            calendarEvents.earningsAverage = Util.dictionaryDouble(dictionary, "earningsAverage")
            calendarEvents.earningsLow = Util.dictionaryDouble(dictionary, "earningsLow")
            calendarEvents.earningsHigh = Util.dictionaryDouble(dictionary, "earningsHigh")
            calendarEvents.revenueAverage = Util.dictionaryDouble(dictionary, "revenueAverage")
            calendarEvents.revenueLow = Util.dictionaryDouble(dictionary, "revenueLow")
            calendarEvents.revenueHigh = Util.dictionaryDouble(dictionary, "revenueHigh")
            calendarEvents.dividendDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "dividendDate"))
            calendarEvents.exDividendDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "exDividendDate"))
            return calendarEvents
        }
        /**
         * Keeps the input order, with one dictionary per event.
         */
        fun toDictionaryList(calendarEventsList: List<CalendarEvents>): ChartDictionaryList {
            val dictionaryList: ChartDictionaryList = createDictionaryList()
            for (calendarEvents in calendarEventsList) {
                dictionaryList.add(calendarEvents.toDictionary())
            }
            return dictionaryList
        }
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<CalendarEvents> {
            val list: MutableList<CalendarEvents> = mutableListOf()
            for (dictionary in dictionaryList) {
                // entries that are not dictionaries are skipped
                val map = dictionary as? Map<String, Any> ?: continue
                list.add(fromDictionary(map))
            }
            return list
        }
    }
    fun toJson(): String {
         // Serializes the same dictionary that toDictionary builds, so fromJson can read the
         // result back.
         return toDictionary().toJsonString(false)
    }
    fun toDictionary(): ChartDictionary {
        val dictionary = createDictionary()
        // Dates are written as timestamps, which matches how fromDictionary reads them back.
        dictionary.put("earningsDateFrom", Util.dateToTimestamp(earningsDateFrom))
        dictionary.put("earningsDateTo", Util.dateToTimestamp(earningsDateTo))
        dictionary.put("earningsAverage", earningsAverage)
        dictionary.put("earningsLow", earningsLow)
        dictionary.put("earningsHigh", earningsHigh)
        dictionary.put("revenueAverage", revenueAverage)
        dictionary.put("revenueLow", revenueLow)
        dictionary.put("revenueHigh", revenueHigh)
        dictionary.put("dividendDate", Util.dateToTimestamp(dividendDate))
        dictionary.put("exDividendDate", Util.dateToTimestamp(exDividendDate))
        return dictionary
    }
}
