/*
 * Turns a named period type into concrete start and end dates. dateRangeByDateRangeType does all
 * the work. Yearly to Daily are anchored on the passed end date, while the Last-N, This- and Last-
 * types are anchored on today and ignore it. AllTime depends on the earliest date, and Custom
 * passes the inputs through. The shorter overloads supply Util.time() as the end and dateEmpty as
 * the start. textDictionary supplies display names, and dateRangeRecentKeyValueList offers six
 * recent choices.
 */
package com.alvelia.stock

import android.util.Log
import java.util.Date

class DateRange {
    /**
     * All three fields start empty. dateRangeByDateRangeType fills only dateStart and dateEnd and
     * leaves `date` as dateEmpty.
     */
    var dateStart = dateEmpty
    var dateEnd = dateEmpty
    var date = dateEmpty

    companion object {

        val textDictionary: Map<DateRangeType, String> = mapOf(
            DateRangeType.AllTime to Language.dateRangeTypeAll,
            DateRangeType.Yearly to Language.dateRangeTypeYearly,
            DateRangeType.Quarterly to Language.dateRangeTypeQuarterly,
            DateRangeType.Monthly to Language.dateRangeTypeMonthly,
            DateRangeType.Weekly to Language.dateRangeTypeWeekly,
            DateRangeType.Daily to Language.dateRangeTypeDaily,
            DateRangeType.LastNinetyDays to Language.dateRangeTypeLast90Days,
            DateRangeType.LastThirtyDays to Language.dateRangeTypeLast30Days,
            DateRangeType.LastSevenDays to Language.dateRangeTypeLast7Days,
            DateRangeType.ThisMonth to Language.dateRangeTypeThisMonth,
            DateRangeType.LastMonth to Language.dateRangeTypeLastMonth,
            DateRangeType.ThisQuarter to Language.dateRangeTypeThisQuarter,
            DateRangeType.LastQuarter to Language.dateRangeTypeLastQuarter,
            DateRangeType.ThisYear to Language.dateRangeTypeThisYear,
            DateRangeType.LastYear to Language.dateRangeTypeLastYear,
            DateRangeType.Custom to Language.dateRangeTypeCustom
        )

        /**
         * Each key is the decimal text of the type's value. text() is called while this list is
         * built, so textDictionary must stay declared above it; reordering would call text()
         * before the map exists.
         */
        val dateRangeRecentKeyValueList: List<KeyValuePair> = listOf(
            KeyValuePair(String.format("%d", DateRangeType.LastNinetyDays.value), text(DateRangeType.LastNinetyDays)),
            KeyValuePair(String.format("%d", DateRangeType.LastThirtyDays.value), text(DateRangeType.LastThirtyDays)),
            KeyValuePair(String.format("%d", DateRangeType.LastSevenDays.value), text(DateRangeType.LastSevenDays)),
            KeyValuePair(String.format("%d", DateRangeType.ThisMonth.value), text(DateRangeType.ThisMonth)),
            KeyValuePair(String.format("%d", DateRangeType.ThisQuarter.value), text(DateRangeType.ThisQuarter)),
            KeyValuePair(String.format("%d", DateRangeType.ThisYear.value), text(DateRangeType.ThisYear))
        )

        /**
         * A type missing from the map gets stringEmpty rather than an exception.
         */
        fun text(dateRangeType: DateRangeType): String = textDictionary.getOrElse(dateRangeType, { stringEmpty })

        /**
         * The incoming dateStart only survives for Custom; every other branch overwrites it. The
         * returned object is always new.
         */
        fun dateRangeByDateRangeType(dateRangeType: DateRangeType, dateStart: Date, dateEnd: Date, earliestDate: Date): DateRange {
            var dateStart = dateStart
            var dateEnd = dateEnd
            var dateRange = DateRange()
            // An empty end becomes the current time before any branch runs, so the period types
            // anchor on now, and Custom returns now as its end.
            if (Util.isDateEmpty(dateEnd)) {
                dateEnd = Util.getNow()
            }
            when (dateRangeType) {
                DateRangeType.AllTime -> {
                    // Start is the earlier of earliestDate and seven days before today. For
                    // example, printDateRange passes now as earliestDate, so the range there
                    // begins a week ago.
                    var dateStartRaw = Util.datetimeAddDay(Util.dateToday(), -7)
                    dateStart = if (earliestDate < dateStartRaw) earliestDate else dateStartRaw
                    dateEnd = Util.getDateTodayLastMinute()
                }
                DateRangeType.Yearly -> {
                    dateStart = Util.dateYear(dateEnd)
                    // The year is the one containing dateEnd. The end is one day before the next
                    // year's start, at that day's last minute, so a start of Jan 1 gives an end of
                    // Dec 31.
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.datetimeAddYear(dateStart, 1), -1))
                }
                DateRangeType.Quarterly -> {
                    dateStart = Util.dateQuarter(dateEnd)
                    // If dateQuarter yields Apr 1, the next quarter starts Jul 1, and the end
                    // becomes Jun 30 at its last minute.
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.datetimeAddQuarter(dateStart, 1), -1))
                }
                DateRangeType.Monthly -> {
                    dateStart = Util.dateMonth(dateEnd)
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.datetimeAddMonth(dateStart, 1), -1))
                }
                DateRangeType.Weekly -> {
                    dateStart = Util.dateWeek(dateEnd)
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.datetimeAddWeek(dateStart, 1), -1))
                }
                DateRangeType.Daily -> {
                    dateStart = Util.dateDay(dateEnd)
                    dateEnd = Util.dateDayLastMinute(dateStart)
                }
                DateRangeType.LastNinetyDays -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    // The offset is 89, not 90, because today is included; today plus 89 earlier
                    // days makes 90. The 30-day and 7-day branches follow the same rule with 29
                    // and 6.
                    dateStart = Util.datetimeAddDay(Util.dateDay(dateEnd), -89)
                }
                DateRangeType.LastThirtyDays -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    dateStart = Util.datetimeAddDay(Util.dateDay(dateEnd), -29)
                }
                DateRangeType.LastSevenDays -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    dateStart = Util.datetimeAddDay(Util.dateDay(dateEnd), -6)
                }
                DateRangeType.ThisMonth -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    dateStart = Util.dateMonth(dateEnd)
                }
                DateRangeType.LastMonth -> {
                    // The day before this month's first day is the previous month's last day. For
                    // example, today Mar 15 gives an end of Feb 28 or 29 and a start of Feb 1.
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.dateMonth(Util.dateToday()), -1))
                    dateStart = Util.dateMonth(dateEnd)
                }
                DateRangeType.ThisQuarter -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    dateStart = Util.dateQuarter(dateEnd)
                }
                DateRangeType.LastQuarter -> {
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.dateQuarter(Util.dateToday()), -1))
                    dateStart = Util.dateQuarter(dateEnd)
                }
                DateRangeType.ThisYear -> {
                    dateEnd = Util.getDateTodayLastMinute()
                    dateStart = Util.dateYear(dateEnd)
                }
                DateRangeType.LastYear -> {
                    dateEnd = Util.dateDayLastMinute(Util.datetimeAddDay(Util.dateYear(Util.dateToday()), -1))
                    dateStart = Util.dateYear(dateEnd)
                }
                // The inputs are kept as given, apart from the empty-end substitution above.
                DateRangeType.Custom -> {
                }
            }
            dateRange.dateStart = dateStart
            dateRange.dateEnd = dateEnd
            return dateRange
        }

        /**
         * This logs every type, passing an empty start and the current time as end.
         */
        fun dateRangeTest() {
            var dates = Util.getNow()
            printDateRange(DateRangeType.AllTime, dateEmpty, dates);
            printDateRange(DateRangeType.Yearly, dateEmpty, dates);
            printDateRange(DateRangeType.Quarterly, dateEmpty, dates);
            printDateRange(DateRangeType.Monthly, dateEmpty, dates);
            printDateRange(DateRangeType.Weekly, dateEmpty, dates);
            printDateRange(DateRangeType.Daily, dateEmpty, dates);
            printDateRange(DateRangeType.LastNinetyDays, dateEmpty, dates);
            printDateRange(DateRangeType.LastThirtyDays, dateEmpty, dates);
            printDateRange(DateRangeType.LastSevenDays, dateEmpty, dates);
            printDateRange(DateRangeType.ThisMonth, dateEmpty, dates);
            printDateRange(DateRangeType.LastMonth, dateEmpty, dates);
            printDateRange(DateRangeType.ThisQuarter, dateEmpty, dates);
            printDateRange(DateRangeType.LastQuarter, dateEmpty, dates);
            printDateRange(DateRangeType.ThisYear, dateEmpty, dates);
            printDateRange(DateRangeType.LastYear, dateEmpty, dates);
            printDateRange(DateRangeType.Custom, dateEmpty, dates);
        }

        fun printDateRange(dateRangeType: DateRangeType, dateStart: Date, dateEnd: Date) {
            var dateRange = dateRangeByDateRangeType(dateRangeType, dateStart, dateEnd, Util.getNow())
            Log.i(" ---------------- ", String.format("dateRange %s - start: %s end: %s", text(dateRangeType), Util.fullDateText(dateRange.dateStart), Util.fullDateText(dateRange.dateEnd)))
        }

        fun dateRangeByDateRangeType(dateRangeType: DateRangeType, earliestDate: Date): DateRange {
            return dateRangeByDateRangeType(dateRangeType, dateEmpty, Util.time(), earliestDate)
        }

        /**
         * earliestDate is dateEmpty here, so AllTime's start is decided by how dateEmpty compares
         * with a week ago.
         */
        fun dateRangeByDateRangeType(dateRangeType: DateRangeType): DateRange {
            return dateRangeByDateRangeType(dateRangeType, dateEmpty, Util.time(), dateEmpty)
        }

        fun reloadDictionary() {
        }
    }
}
