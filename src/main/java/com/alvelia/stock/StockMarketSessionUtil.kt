/*
 * Works out which US trading session a moment falls in by turning it into a New York calendar and
 * comparing its minute of day with fixed boundaries, which half days pull earlier. Callers pass
 * lists of full non-trading days and half days, and the no-argument properties supply the current
 * time and StockUtil's lists. unitedStatesSession is the core: the transition, text, hint,
 * extended-session and overnight helpers all call it, and the transition and text helpers turn its
 * result into a target time and a countdown label. No mutable state is kept, and calendars are
 * cloned before being changed.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.max

/**
 * Classifies the US market session (pre-market, regular, after-hours, overnight, closed)
 * in New York time, taking weekends, full non-trading days and half days into account.
 */
object StockMarketSessionUtil {
    // Session boundaries in minutes after midnight, New York time.
    private const val PRE_START = 4 * 60
    private const val REGULAR_START = 9 * 60 + 30
    private const val REGULAR_END = 16 * 60
    private const val AFTER_END = 20 * 60
    /**
     * Overnight runs from 21:00 until PRE_START the next morning, so 20:00 to 21:00 on a trading
     * day is reported as Closed.
     */
    private const val OVERNIGHT_START = 21 * 60
    /**
     * Subtracted from the regular and after-hours ends on half days: regular trading then ends at
     * 780 minutes (13:00) and after-hours at 1020 (17:00).
     */
    private const val HALF_DAY_SHIFT = 3 * 60
    // First overnight session: 2026-12-06 (Calendar months are zero-based).
    private const val OVERNIGHT_FIRST_YEAR = 2026
    private const val OVERNIGHT_FIRST_MONTH = 11
    private const val OVERNIGHT_FIRST_DAY = 6

    /**
     * Gives UnitedStates only when the symbol passes every exclusion and StockSnapshotUtil maps it
     * to "US"; an empty symbol gives None, and exchange and zone are compared in upper case.
     */
    fun marketForSymbol(symbol: String, exchange: String, timeZone: String): StockMarket {
        if (symbol.isEmpty()) return StockMarket.None
        if (StockUtil.isIndexSymbol(symbol) || StockUtil.isCurrencySymbol(symbol) || StockUtil.isFutureSymbol(symbol) || StockUtil.isTreasurySymbol(symbol) || StockUtil.isCryptoSymbol(symbol) || StockUtil.isOptionSymbol(symbol)) return StockMarket.None
        // A pair such as BTC-EUR is excluded here, while a symbol such as BRK-B is not, since B is
        // not one of the listed suffixes.
        if (Regex("^[A-Z0-9]+-(USD|USDT|USDC|EUR|GBP|JPY|CAD|AUD|BTC|ETH)$").matches(symbol)) return StockMarket.None
        val code = exchange.uppercase()
        if (code == "CCC" || code == "CCY") return StockMarket.None
        val zone = timeZone.uppercase()
        if (zone == "UTC" || zone == "GMT") return StockMarket.None
        return if (StockSnapshotUtil.stockSymbolExchange(symbol) == "US") StockMarket.UnitedStates else StockMarket.None
    }

    fun showsUnitedStatesSession(stockQuote: StockQuote): Boolean =
        marketForStockQuote(stockQuote) == StockMarket.UnitedStates

    /**
     * Overnight is tested before the trading-day check because a Sunday 21:00 moment belongs to
     * Monday's session even though Sunday is not a trading day. Example on a half day at 15:45
     * (945): b[2] is 780 and b[3] is 1020, so the result is AfterHours.
     */
    fun unitedStatesSession(
        date: Date,
        fullDays: List<DateComponent>,
        halfDays: List<DateComponent>,
    ): StockMarketSession {
        val calendar = newYorkCalendar(date)
        if (isOvernight(date, calendar, fullDays)) return StockMarketSession.Overnight
        if (!isTradingDay(calendar, fullDays)) return StockMarketSession.Closed
        val b = boundaries(calendar, halfDays)
        val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Overnight moments have already returned, so anything before 04:00 or from the
        // after-hours end onward is Closed.
        if (minute < b[0] || minute >= b[3]) return StockMarketSession.Closed
        if (minute < b[1]) return StockMarketSession.PreMarket
        if (minute < b[2]) return StockMarketSession.Regular
        return StockMarketSession.AfterHours
    }

    val unitedStatesSession: StockMarketSession
        get() =
            unitedStatesSession(
                date = Util.getNow(),
                fullDays = StockUtil.nonTradingFullDayList,
                halfDays = StockUtil.nonTradingHalfDayList,
            )

    /**
     * Returns when the current session ends or the next one opens, in New York time, or null when
     * none of the next 14 days is a trading day. Boundaries come from the given day, so half days
     * move the regular and after-hours ends.
     */
    fun unitedStatesNextTransition(
        date: Date,
        fullDays: List<DateComponent>,
        halfDays: List<DateComponent>,
    ): Date? {
        val calendar = newYorkCalendar(date)
        val b = boundaries(calendar, halfDays)
        return when (unitedStatesSession(date, fullDays, halfDays)) {
            StockMarketSession.PreMarket -> dateOn(calendar, b[1])
            StockMarketSession.Regular -> dateOn(calendar, b[2])
            StockMarketSession.AfterHours -> dateOn(calendar, b[3])
            StockMarketSession.Overnight -> {
                val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                // From 21:00 the session ends at 04:00 the following day; before 04:00 it ends at
                // 04:00 the same day.
                dateOn(if (minute >= PRE_START) nextDay(calendar) else calendar, PRE_START)
            }
            StockMarketSession.Closed -> {
                val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                // Closed on a trading day before 09:30 can only be before 04:00, and the target is
                // then the regular open at 09:30 rather than PRE_START.
                if (isTradingDay(calendar, fullDays) && minute < REGULAR_START) {
                    return dateOn(calendar, REGULAR_START)
                }
                // The cursor moves to noon before stepping one day at a time, skipping weekends
                // and full non-trading days; offsets 1 to 14 are tried.
                val cursor = calendar.clone() as Calendar
                cursor.set(Calendar.HOUR_OF_DAY, 12)
                for (offset in 1 until 15) {
                    cursor.add(Calendar.DATE, 1)
                    if (isTradingDay(cursor, fullDays)) {
                        return dateOn(cursor, REGULAR_START)
                    }
                }
                null
            }
        }
    }

    /**
     * Under 60 seconds gives "<1m"; otherwise minutes are rounded up and shown in at most two
     * units. Example: 3,661 s gives ceil(61.02) = 62 minutes, "1h 2m"; 90,000 s gives 1,500
     * minutes, "1d 1h", with minutes dropped once days appear.
     */
    fun countdownText(seconds: Double): String {
        if (seconds < 60.0) return "<1m"
        val totalMinutes = ceil(max(0.0, seconds) / 60.0).toLong()
        val days = totalMinutes / 1440L
        val hours = (totalMinutes % 1440L) / 60L
        val minutes = totalMinutes % 60L
        return when {
            days > 0 -> if (hours > 0) "${days}d ${hours}h" else "${days}d"
            hours > 0 -> if (minutes > 0) "${hours}h ${minutes}m" else "${hours}h"
            else -> "${minutes}m"
        }
    }

    /**
     * Builds "title · countdown", or only the title when no transition is found. Regular uses the
     * closes-in format, after-hours and overnight the ends-in format, and pre-market and closed
     * the opens-in format.
     */
    fun unitedStatesSessionText(
        date: Date,
        fullDays: List<DateComponent>,
        halfDays: List<DateComponent>,
    ): String {
        val session = unitedStatesSession(date, fullDays, halfDays)
        val title = sessionTitle(session)
        val next = unitedStatesNextTransition(date, fullDays, halfDays) ?: return title
        val countdown = countdownText((next.time - date.time) / 1000.0)
        val format = when (session) {
            StockMarketSession.Regular -> Language.marketSessionFormatClosesIn
            StockMarketSession.AfterHours, StockMarketSession.Overnight -> Language.marketSessionFormatEndsIn
            else -> Language.marketSessionFormatOpensIn
        }
        return "$title · ${format.format(countdown)}"
    }

    val unitedStatesSessionText: String
        get() = unitedStatesSessionText(Util.getNow(), StockUtil.nonTradingFullDayList, StockUtil.nonTradingHalfDayList)

    /**
     * The New York clock time, for example "9:05 PM ET · ", is prefixed only when the given zone's
     * offset at that instant differs from New York's, so any zone sharing that offset gets the
     * bare hint.
     */
    fun unitedStatesSessionHintText(
        date: Date,
        timeZone: TimeZone,
        fullDays: List<DateComponent>,
        halfDays: List<DateComponent>,
    ): String {
        val hint = sessionHint(unitedStatesSession(date, fullDays, halfDays))
        val ny = TimeZone.getTimeZone("America/New_York")
        if (timeZone.getOffset(date.time) == ny.getOffset(date.time)) return hint
        val formatter = SimpleDateFormat("h:mm a", Locale.US)
        formatter.timeZone = ny
        return "${formatter.format(date)} ET · $hint"
    }

    val unitedStatesSessionHintText: String
        get() =
            unitedStatesSessionHintText(
                Util.getNow(),
                TimeZone.getDefault(),
                StockUtil.nonTradingFullDayList,
                StockUtil.nonTradingHalfDayList,
            )

    /**
     * Uses the trade time unless it is null or empty by Util.isDateEmpty, then now. Only PreMarket
     * and Overnight are kept; Regular, Closed and AfterHours all become AfterHours.
     */
    fun extendedSessionForTradeTime(
        tradeTime: Date?,
        now: Date,
        fullDays: List<DateComponent>,
        halfDays: List<DateComponent>,
    ): StockMarketSession {
        val date = if (tradeTime != null && !Util.isDateEmpty(tradeTime)) tradeTime else now
        val session = unitedStatesSession(date, fullDays, halfDays)
        return if (session == StockMarketSession.PreMarket || session == StockMarketSession.Overnight) session else StockMarketSession.AfterHours
    }

    fun extendedSessionShortTitle(session: StockMarketSession): String = when (session) {
        StockMarketSession.PreMarket -> Language.marketSessionPreShort
        StockMarketSession.Overnight -> Language.marketSessionOvernightShort
        else -> Language.marketSessionAfterShort
    }

    fun extendedSessionShortTitleForStockQuote(stockQuote: StockQuote): String {
        val session =
            extendedSessionForTradeTime(
                tradeTime = stockQuote.afterHourLastTradeTime,
                now = Util.getNow(),
                fullDays = StockUtil.nonTradingFullDayList,
                halfDays = StockUtil.nonTradingHalfDayList,
            )
        return extendedSessionShortTitle(session)
    }

    /**
     * False for quotes outside the US market or with an empty last trade time; true only when that
     * time falls in an Overnight session.
     */
    fun isOvernightTradeTimeOfStockQuote(stockQuote: StockQuote): Boolean {
        if (!showsUnitedStatesSession(stockQuote)) return false
        if (Util.isDateEmpty(stockQuote.lastTradeTime)) return false
        return unitedStatesSession(
            date = stockQuote.lastTradeTime,
            fullDays = StockUtil.nonTradingFullDayList,
            halfDays = StockUtil.nonTradingHalfDayList,
        ) == StockMarketSession.Overnight
    }

    /**
     * clear() zeroes every field first, so the cutoff is exactly 21:00:00.000 New York time on the
     * configured day; moments at or after it return true.
     */
    fun hasOvernightSession(date: Date): Boolean {
        val cutoff = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).apply {
            clear()
            set(OVERNIGHT_FIRST_YEAR, OVERNIGHT_FIRST_MONTH, OVERNIGHT_FIRST_DAY, OVERNIGHT_START / 60, OVERNIGHT_START % 60, 0)
        }.time
        return !date.before(cutoff)
    }

    fun marketForStockQuote(stockQuote: StockQuote): StockMarket {
        // The exchange code is preferred, and the exchange name is used only when the code is
        // empty.
        val exchange = if (stockQuote.exchangeCode.isNotEmpty()) stockQuote.exchangeCode else stockQuote.exchange
        return marketForSymbol(stockQuote.symbol, exchange, stockQuote.timezone)
    }

    fun sessionTitle(session: StockMarketSession): String = when (session) {
        StockMarketSession.PreMarket -> Language.marketSessionPreMarket
        StockMarketSession.Regular -> Language.marketSessionOpen
        StockMarketSession.AfterHours -> Language.marketSessionAfterHours
        StockMarketSession.Overnight -> Language.marketSessionOvernight
        StockMarketSession.Closed -> Language.marketSessionClosed
    }

    fun sessionHint(session: StockMarketSession): String = when (session) {
        StockMarketSession.PreMarket -> Language.marketSessionHintPreMarket
        StockMarketSession.Regular -> Language.marketSessionHintOpen
        StockMarketSession.AfterHours -> Language.marketSessionHintAfterHours
        StockMarketSession.Overnight -> Language.marketSessionHintOvernight
        StockMarketSession.Closed -> Language.marketSessionHintClosed
    }

    private fun newYorkCalendar(date: Date): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).apply { time = date }

    /**
     * Returns four ascending minute-of-day values: pre-market start, regular start, regular end
     * and after-hours end; only the two ends move on half days.
     */
    private fun boundaries(calendar: Calendar, halfDays: List<DateComponent>): IntArray {
        val shift = if (inList(calendar, halfDays)) HALF_DAY_SHIFT else 0
        return intArrayOf(PRE_START, REGULAR_START, REGULAR_END - shift, AFTER_END - shift)
    }

    /**
     * Calendar.MONTH is zero-based, so DateComponent.month must use the same numbering for a day
     * to match.
     */
    private fun inList(calendar: Calendar, list: List<DateComponent>): Boolean {
        if (list.isEmpty()) return false
        return list.any { it.year == calendar.get(Calendar.YEAR) && it.month == calendar.get(Calendar.MONTH) && it.day == calendar.get(Calendar.DAY_OF_MONTH) }
    }

    /**
     * A moment from 21:00 counts toward the next day's trading, so Friday 22:00 checks Saturday
     * and is not overnight, while Sunday 22:00 checks Monday.
     */
    private fun isOvernight(date: Date, calendar: Calendar, fullDays: List<DateComponent>): Boolean {
        val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        val inSeries = minute >= OVERNIGHT_START || minute < PRE_START
        if (!inSeries) return false
        if (!hasOvernightSession(date)) return false
        val serviceDay = if (minute >= OVERNIGHT_START) nextDay(calendar) else calendar
        return isTradingDay(serviceDay, fullDays)
    }

    private fun isTradingDay(calendar: Calendar, fullDays: List<DateComponent>): Boolean {
        val weekday = calendar.get(Calendar.DAY_OF_WEEK)
        if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY) return false
        return !inList(calendar, fullDays)
    }

    private fun nextDay(calendar: Calendar): Calendar =
        (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 12)
            add(Calendar.DATE, 1)
        }

    /**
     * Keeps the calendar's date and zone and sets the time to the given minute with seconds and
     * milliseconds zeroed; the clone leaves the caller's calendar unchanged.
     */
    private fun dateOn(calendar: Calendar, minuteOfDay: Int): Date =
        (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, minuteOfDay / 60)
            set(Calendar.MINUTE, minuteOfDay % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
}
