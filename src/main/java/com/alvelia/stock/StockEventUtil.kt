/*
 * Finds upcoming earnings and ex-dividend events for stock quotes and works out dividend yields,
 * doing all calendar math in New York time. Dates become zero-padded "yyyy-MM-dd" day keys, so
 * every window check is a plain string comparison. upcomingEventList visits each quote once, asks
 * earningEvent and nextExDividendDate for a date, keeps those inside the window and sorts them.
 * groupEventListByDay and rowBadgeText then read that sorted list. The only shared state is the
 * fixed time zone, and every method builds its own Calendar.
 */
package com.alvelia.stock

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class StockEventUtil {
    companion object {
        /**
         * Every calendar from eventCalendar uses this zone, so day keys, weekdays and earning
         * sessions follow New York dates whatever the device zone is.
         */
        val eventTimeZone = TimeZone.getTimeZone("America/New_York")!!

        /**
         * Uses the quote's own dividend and split lists, measured against the current time.
         */
        fun annualDividendYield(stockQuote: StockQuote?): Double {
            if (stockQuote == null) {
                return 0.0
            }
            return annualDividendYield(stockQuote, stockQuote.dividendList, stockQuote.splitList, Date())
        }

        fun annualDividendYield(
            stockQuote: StockQuote?,
            dividendList: List<Any?>?,
            splitList: List<Any?>?,
            referenceDate: Date
        ): Double {
            if (stockQuote == null) {
                return 0.0
            }
            // Sources are tried in order, and the first usable one wins. A quoted yield is a
            // percentage, so 2.5 becomes 0.025. Otherwise dividendPerShare / lastTrade is used, so
            // 1.0 / 40.0 gives 0.025. Otherwise the trailing annual sum of the split-adjusted
            // history is divided by the price.
            val dividendYield =
            if (isUsableNumber(stockQuote.dividendYield)) {
                stockQuote.dividendYield / 100.0
            }
            else if (isUsableNumber(stockQuote.dividendPerShare) && isUsableNumber(stockQuote.lastTrade)) {
                stockQuote.dividendPerShare / stockQuote.lastTrade
            }
            else if (dividendList != null && dividendList.isNotEmpty() && isUsableNumber(stockQuote.lastTrade)) {
                val annualDividend = StockStatisticsUtil.trailingAnnualDividend(
                    StockEventUtil.adjustedDividendList(
                        dividendList,
                        splitList
                    ), referenceDate
                )
                if (isUsableNumber(annualDividend)) (annualDividend / stockQuote.lastTrade) else // split adjusted
                    0.0
            }
            else {
                0.0
            }

            // Only yields in (0, 0.5] are kept. For example, a quoted 60 becomes 0.6 and returns
            // 0.0.
            if (dividendYield > 0.0 && dividendYield <= STOCK_EVENT_MAX_DIVIDEND_YIELD) {
                return dividendYield
            }
            return 0.0
        }

        fun addDays(date: Date, dayCount: Int): Date {
            val calendar = eventCalendar()
            calendar.time = date
            calendar.add(Calendar.DATE, dayCount)
            return calendar.time
        }

        /**
         * Calendar.add clamps the day to the target month's length, so the 31st plus one month
         * lands on the last day of the next month.
         */
        fun addMonths(date: Date, monthCount: Int): Date {
            val calendar = eventCalendar()
            calendar.time = date
            calendar.add(Calendar.MONTH, monthCount)
            return calendar.time
        }

        fun adjustedDividendList(dividendList: List<Any?>, splitList: List<Any?>?): List<StockDividend> {
            // Null splits are dropped before adjustment. The dividends are first copied with
            // filled-in values by valuedDividendList, so the caller's objects are left unchanged.
            return StockStatisticsUtil.sortedDividendList(StockStatisticsUtil.splitAdjustedDividendList(
                StockEventUtil.valuedDividendList(
                    dividendList
                ), splitList?.filterNotNull() ?: ArrayList()))
        }

        /**
         * Null on either side gives 0. The result is negative when toDate is earlier.
         */
        fun dayCountBetween(fromDate: Date?, toDate: Date?): Int {
            if (fromDate == null || toDate == null) {
                return 0
            }
            val fromCalendar = eventCalendar()
            fromCalendar.time = fromDate
            val toCalendar = eventCalendar()
            toCalendar.time = toDate
            // Both dates are cut to New York midnight, so the time of day cannot change the count.
            for (calendar in arrayOf(fromCalendar, toCalendar)) {
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            // Rounding absorbs 23- and 25-hour daylight-saving days. For example, 23 hours gives
            // 0.958 days, which rounds to 1.
            return Math.round((toCalendar.timeInMillis - fromCalendar.timeInMillis).toDouble() / (1000.0 * 60.0 * 60.0 * 24.0)).toInt()
        }

        /**
         * Returns null for null dates and for dates Util.isDateEmpty rejects. Callers treat a null
         * key as "no date".
         */
        fun dayKey(date: Date?): String? {
            if (date == null) {
                return null
            }
            if (Util.isDateEmpty(date)) {
                return null
            }
            val calendar = eventCalendar()
            calendar.time = date
            // Calendar.MONTH is zero-based, hence the + 1. Zero padding keeps string order equal
            // to date order.
            return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        }

        /**
         * Events dated before fromDayKey, such as date ranges that started earlier, and events
         * without a usable date are shown on fromDayKey instead.
         */
        fun displayDayKey(stockEvent: StockEvent, fromDayKey: String): String {
            val dateDayKey = StockEventUtil.dayKey(stockEvent.date)
            if (dateDayKey != null && dateDayKey.compareTo(fromDayKey) >= 0) {
                return dateDayKey
            }
            return fromDayKey
        }

        fun earningEvent(stockQuote: StockQuote, fromDayKey: String, toDayKey: String): StockEvent? {
            var eventDate: Date? = null
            var eventToDate: Date? = null

            // An exact date on or after the window start wins. Otherwise the estimated window's
            // start is used, keeping its end only when the end is later. Otherwise the window's
            // end is used alone. An exact date earlier than fromDayKey falls through to these
            // window fields.
            val eventDayKey = StockEventUtil.dayKey(stockQuote.nextEarningDate)
            if (eventDayKey != null && eventDayKey.compareTo(fromDayKey) >= 0) {
                eventDate = stockQuote.nextEarningDate
            }
            else if (Util.isDateNotEmpty(stockQuote.nextEarningFromDate)) {
                eventDate = stockQuote.nextEarningFromDate
                if (Util.isDateNotEmpty(stockQuote.nextEarningToDate) && stockQuote.nextEarningToDate!!.after(eventDate)) {
                    eventToDate = stockQuote.nextEarningToDate
                }
            }
            else if (Util.isDateNotEmpty(stockQuote.nextEarningToDate)) {
                eventDate = stockQuote.nextEarningToDate
            }

            if (eventDate == null) {
                return null
            }

            val earningEvent = StockEvent()
            earningEvent.type = StockEventType.Earning
            earningEvent.date = eventDate
            earningEvent.toDate = eventToDate

            val dateDayKey = StockEventUtil.dayKey(eventDate) ?: return null
            // A range is kept when it overlaps the window: it must end on or after fromDayKey and
            // start on or before toDayKey. Range events return here without an earningSession.
            if (earningEvent.isDateRange) {
                val endDate = eventToDate
                val endDateDayKey = StockEventUtil.dayKey(endDate) ?: return null
                if (endDateDayKey.compareTo(fromDayKey) >= 0 && dateDayKey.compareTo(toDayKey) <= 0) {
                    return earningEvent
                }
                return null
            }
            // Single-day events carry no toDate and must fall inside the window, both ends
            // inclusive.
            earningEvent.toDate = null
            if (!StockEventUtil.isDayKey(dateDayKey, fromDayKey, toDayKey)) {
                return null
            }

            // A session is inferred only for symbols that pass isUnitedStatesListing. Others get
            // Unknown.
            if (StockEventUtil.isUnitedStatesListing(stockQuote.symbol)) {
                earningEvent.earningSession = StockEventUtil.earningSession(eventDate)
            }
            else {
                earningEvent.earningSession = StockEarningSession.Unknown
            }

            return earningEvent
        }

        fun earningSession(date: Date?): StockEarningSession {
            if (date == null || Util.isDateEmpty(date)) {
                return StockEarningSession.Unknown
            }
            val calendar = eventCalendar()
            calendar.time = date
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            // Weekend dates are Unknown whatever their time. Hours and minutes are read in New
            // York time.
            if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                return StockEarningSession.Unknown
            }
            val minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            // 04:00 to 09:29 counts as before the open; 16:00 through 20:00 inclusive counts as
            // after close. For example, 16:30 is 990 minutes and gives AfterClose. A midnight time
            // gives Unknown.
            if (minutes >= 4 * 60 && minutes < 9 * 60 + 30) {
                return StockEarningSession.BeforeOpen
            }
            if (minutes >= 16 * 60 && minutes <= 20 * 60) {
                return StockEarningSession.AfterClose
            }
            return StockEarningSession.Unknown
        }

        /**
         * Lists symbols whose latest known earning date, the greatest of the three earning fields,
         * falls before the reference day. Quotes with no usable earning date are skipped, as are
         * non-StockQuote items and repeated symbols.
         */
        fun earningsNotAnnouncedSymbolList(stockQuoteList: List<Any?>, referenceDate: Date): List<String> {
            val symbolList = ArrayList<String>()
            val referenceDayKey = StockEventUtil.dayKey(referenceDate) ?: return symbolList
            for (item in stockQuoteList) {
                val stockQuote = item as? StockQuote ?: continue
                if (stockQuote.symbol.isEmpty() || symbolList.contains(stockQuote.symbol)) {
                    continue
                }

                var latestEventDayKey: String? = null
                for (date in arrayOf(stockQuote.nextEarningDate, stockQuote.nextEarningFromDate, stockQuote.nextEarningToDate)) {
                    val dayKey = StockEventUtil.dayKey(date) ?: continue
                    if (latestEventDayKey == null || dayKey.compareTo(latestEventDayKey) > 0) {
                        latestEventDayKey = dayKey
                    }
                }

                if (latestEventDayKey != null && latestEventDayKey.compareTo(referenceDayKey) < 0) {
                    symbolList.add(stockQuote.symbol)
                }
            }
            return symbolList
        }

        fun eventCalendar(): Calendar {
            // A new instance is made on every call, because a Calendar is mutable and each caller
            // sets its own time.
            return GregorianCalendar(StockEventUtil.eventTimeZone)
        }

        /**
         * Only adjacent events are merged, so the input must already be ordered by display day, as
         * upcomingEventList returns it. Keys A, A, B, A give three groups. Empty input gives an
         * empty list.
         */
        fun groupEventListByDay(eventList: List<StockEvent>, referenceDate: Date): List<List<StockEvent>> {
            val groupList = ArrayList<MutableList<StockEvent>>()
            val referenceDayKey = StockEventUtil.dayKey(referenceDate) ?: return groupList
            var currentDayKey: String? = null
            for (event in eventList) {
                val dayKey = StockEventUtil.displayDayKey(event, referenceDayKey)
                if (currentDayKey == null || dayKey != currentDayKey) {
                    groupList.add(ArrayList())
                    currentDayKey = dayKey
                }
                groupList.last().add(event)
            }
            return groupList
        }

        fun isDayKey(dayKey: String?, fromDayKey: String, toDayKey: String): Boolean {
            if (dayKey == null) {
                return false
            }
            // Both bounds are inclusive.
            return dayKey.compareTo(fromDayKey) >= 0 && dayKey.compareTo(toDayKey) <= 0
        }

        fun isUnitedStatesListing(symbol: String?): Boolean {
            if (symbol == null || symbol.isEmpty()) {
                return false
            }
            // Any '.', '^', '=' or ':' makes the symbol count as non-US. "ABC" passes and "ABC.L"
            // does not.
            return !symbol.any {
                char -> (char == '.') || (char == '^') || (char == '=') || (char == ':')
            }
        }

        fun isUsableNumber(value: Double): Boolean {
            // Only finite values above zero pass.
            return !(value.isNaN() || value.isInfinite() || value == -9.99999999999E11 || value <= 0.0)
        }

        fun nextExDividendDate(stockQuote: StockQuote, dividendList: List<Any?>?, splitList: List<Any?>?, referenceDate: Date): StockExDividendDate? {
            // Reported dates come first and are returned as not estimated. A projection is made
            // only when no dividend date is on or after the reference day.
            val referenceDayKey = StockEventUtil.dayKey(referenceDate) ?: return null

            var eventDate: Date? = null

            val quoteDayKey = StockEventUtil.dayKey(stockQuote.exDividendDate)
            if (quoteDayKey != null && quoteDayKey.compareTo(referenceDayKey) >= 0) {
                eventDate = stockQuote.exDividendDate
            }

            // The history is only valued and sorted here, not split adjusted. Just its dates and
            // count are used.
            val adjustedDividendList = StockStatisticsUtil.sortedDividendList(StockEventUtil.valuedDividendList(dividendList))
            // The loop stops at the first dividend dated on or after the reference day. It
            // replaces the quote's date only if it is earlier.
            for (dividend in adjustedDividendList) {
                val dividendDayKey = StockEventUtil.dayKey(dividend.date) ?: continue
                if (dividendDayKey.compareTo(referenceDayKey) < 0) {
                    continue
                }
                if (eventDate == null || dividend.date.before(eventDate)) {
                    eventDate = dividend.date
                }
                break
            }

            if (eventDate != null) {
                return StockExDividendDate(eventDate, false)
            }

            val frequency = StockStatisticsUtil.dividendFrequency(adjustedDividendList)
            val latestDividend = adjustedDividendList.lastOrNull()
            var latestDate = latestDividend?.date
            // Projection needs at least two dividends and a frequency that divides 12, which
            // yields a whole number of months per interval.
            if (frequency <= 0 || 12 % frequency != 0 || adjustedDividendList.size < 2 || latestDate == null) {
                return null
            }

            val distributionDate = latestDate ?: return null
            if (Util.isDateEmpty(distributionDate)) {
                return null
            }
            // A quote ex-dividend date later than the last recorded dividend becomes the base for
            // projection.
            if (Util.isDateNotEmpty(stockQuote.exDividendDate) && stockQuote.exDividendDate!!.after(distributionDate)) {
                latestDate = stockQuote.exDividendDate
            }

            val intervalMonths = 12 / frequency
            // Quarterly gives 91.3125 days. With 1.5 periods, a base more than about 137 days
            // before the reference date is too stale to project.
            val intervalMilliseconds = 365.25 / frequency * 24.0 * 60.0 * 60.0 * 1000.0
            if (referenceDate.time - latestDate!!.time > intervalMilliseconds * STOCK_EVENT_PROJECTION_MAX_PERIODS) {
                return null
            }
            // Exactly one interval is added. If that still lands before the reference day, nothing
            // is returned.
            val estimatedDate = StockEventUtil.addMonths(latestDate, intervalMonths)
            val estimatedDayKey = StockEventUtil.dayKey(estimatedDate) ?: return null
            if (estimatedDayKey.compareTo(referenceDayKey) < 0) {
                return null
            }
            return StockExDividendDate(estimatedDate, true)
        }

        fun rowBadgeText(stockQuote: StockQuote?, referenceDate: Date, dayCount: Int): String? {
            if (stockQuote == null || stockQuote.symbol.isEmpty()) {
                return null
            }

            // Earnings outrank ex-dividend events. Within a type, the first event in the sorted
            // list, the earliest, is used.
            val eventList = StockEventUtil.upcomingEventList(listOf(stockQuote), null, referenceDate, dayCount)
            val preferredEvent = eventList.firstOrNull { it.type == StockEventType.Earning }
                ?: eventList.firstOrNull { it.type == StockEventType.ExDividend }
            val event = preferredEvent ?: return null

            // Clamped at 0 because range events may have started before the reference date.
            val dayDiff = Math.max(0, StockEventUtil.dayCountBetween(referenceDate, event.date))
            // "~" marks ranged or estimated dates. For example, an estimated ex-dividend 5 days
            // away gives the ex-dividend label followed by "~5d". A distance of 0 uses the
            // localized "today" text.
            val rawDayText = if (dayDiff == 0) Language.stockEventBadgeToday else String.format(Locale.US, "%s%dd", if (event.isDateRange || event.estimated) "~" else "", dayDiff)

            val eventBadgeText = if (event.type == StockEventType.Earning) Language.stockEventBadgeEarning else Language.stockEventBadgeExDividend
            return "${eventBadgeText} ${rawDayText}"
        }

        fun stockListBadgeText(stockQuote: StockQuote?, referenceDate: Date, enabled: Boolean): String? {
            if (!enabled) {
                return null
            }
            // The badge looks ahead a fixed 14-day window.
            return StockEventUtil.rowBadgeText(stockQuote, referenceDate, STOCK_LIST_BADGE_DAY_COUNT)
        }

        fun trailingManualDividend(manualDividendList: List<Any?>?, referenceDate: Date): Double {
            var total = 0.0
            if (manualDividendList == null) {
                return total
            }
            // The window is 365 fixed 24-hour days, not a calendar year. It excludes its start and
            // includes the reference time.
            val startDate = referenceDate.time - 365.toLong() * 24 * 60 * 60 * 1000
            for (item in manualDividendList) {
                val dividend = item as? StockDividend ?: continue
                if (Util.isDateEmpty(dividend.date)) {
                    continue
                }
                val dateTime = dividend.date.time
                if (dateTime > startDate && dateTime <= referenceDate.time) {
                    // Entries with empty dates, non-StockDividend items, and non-positive or
                    // non-finite amounts add nothing.
                    if (StockEventUtil.isUsableNumber(dividend.amount)) {
                        total += dividend.amount
                    }
                }
            }
            return total
        }

        fun upcomingEventList(stockQuoteList: List<Any?>, heldSymbolSet: Set<String>?, referenceDate: Date, dayCount: Int): List<StockEvent> {
            val eventList = ArrayList<StockEvent>()
            val dayKey = StockEventUtil.dayKey(referenceDate) ?: return eventList
            // The window runs from the reference day through reference + dayCount days, both
            // inclusive. A negative dayCount is treated as 0, which covers just the reference day.
            val endDayKey = StockEventUtil.dayKey(StockEventUtil.addDays(referenceDate, Math.max(dayCount, 0))) ?: return eventList
            val visitedSymbolSet = LinkedHashSet<String>()

            for (item in stockQuoteList) {
                val stockQuote = item as? StockQuote ?: continue
                // Only the first quote for each symbol is used. A null heldSymbolSet marks every
                // event as not held.
                if (stockQuote.symbol.isEmpty() || visitedSymbolSet.contains(stockQuote.symbol)) {
                    continue
                }
                visitedSymbolSet.add(stockQuote.symbol)

                val isHeldSymbol = heldSymbolSet?.contains(stockQuote.symbol) ?: false
                // earningEvent applies the window itself. The ex-dividend date below must be
                // checked here, because nextExDividendDate only guarantees it is not before the
                // reference day.
                val earningEvent = StockEventUtil.earningEvent(stockQuote, dayKey, endDayKey)
                if (earningEvent != null) {
                    earningEvent.symbol = stockQuote.symbol
                    earningEvent.stockQuote = stockQuote
                    earningEvent.held = isHeldSymbol
                    eventList.add(earningEvent)
                }

                val exDividendDate = StockEventUtil.nextExDividendDate(stockQuote, stockQuote.dividendList, stockQuote.splitList, referenceDate)
                if (exDividendDate != null) {
                    val eventDayKey = StockEventUtil.dayKey(exDividendDate.date)
                    if (StockEventUtil.isDayKey(eventDayKey, dayKey, endDayKey)) {
                        val dividendEvent = StockEvent()
                        dividendEvent.type = StockEventType.ExDividend
                        dividendEvent.symbol = stockQuote.symbol
                        dividendEvent.stockQuote = stockQuote
                        dividendEvent.date = exDividendDate.date
                        dividendEvent.estimated = exDividendDate.estimated
                        dividendEvent.held = isHeldSymbol
                        eventList.add(dividendEvent)
                    }
                }
            }

            // Order by displayed day, then event type, then symbol
            eventList.sortWith(Comparator { first, second ->
                val dayCompare = StockEventUtil.displayDayKey(first, dayKey).compareTo(StockEventUtil.displayDayKey(second, dayKey))
                if (dayCompare != 0) {
                    return@Comparator dayCompare
                }
                if (first.type != second.type) {
                    // Enum compareTo follows declaration order of StockEventType.
                    return@Comparator first.type.compareTo(second.type)
                }
                // This symbol comparison is case-sensitive.
                first.symbol.compareTo(second.symbol)
            })
            return eventList
        }

        /**
         * Builds new StockDividend objects, so later adjustments do not change the caller's
         * objects. Items of other types are skipped.
         */
        fun valuedDividendList(dividendList: List<Any?>?): List<StockDividend> {
            val resultList = ArrayList<StockDividend>()
            if (dividendList == null) {
                return resultList
            }
            for (item in dividendList) {
                val dividend = item as? StockDividend ?: continue
                val valuedDividend = StockDividend()
                valuedDividend.symbol = dividend.symbol
                valuedDividend.date = dividend.date
                valuedDividend.amount = dividend.amount
                // A missing or non-positive value falls back to the amount. For example, value 0
                // with amount 0.24 gives value 0.24.
                valuedDividend.value = if (dividend.value > 0.0) dividend.value else dividend.amount
                resultList.add(valuedDividend)
            }
            return resultList
        }
    }
}
