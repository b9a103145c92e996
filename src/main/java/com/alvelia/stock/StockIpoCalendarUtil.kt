package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/** Day arithmetic and listing-name rules shared by the IPO calendar models. */
object StockIpoCalendarUtil {
    private val utcTimeZone = TimeZone.getTimeZone("UTC")

    /** Formats [date] as a `yyyy-MM-dd` day in UTC on the proleptic Gregorian calendar. */
    private fun dayFromDate(date: Date): String {
        val calendar = utcCalendar(date)
        val locale = Locale.US
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return locale.run { "%04d-%02d-%02d".format(locale, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)) }
    }

    private fun utcCalendar(date: Date): GregorianCalendar {
        GregorianCalendar(utcTimeZone, Locale.US).let { proleptic ->
            proleptic.gregorianChange = Date(Long.MIN_VALUE)
            proleptic.time = date
            return proleptic
        }
    }

    fun day(day: String?, plusDays: Int): String? {
        return StockResearchFormat.dateFromDay(day).let { it ?: return null }.let { resolved ->
            return dayFromDate(Date(resolved.time + plusDays * 86_400_000L))
        }
    }

    /** A response's `updatedAt` as an Eastern wall-clock reading in the default locale; empty when it
     *  can't be parsed. */
    fun easternUpdatedText(isoTime: String?): String {
        return StockResearchFormat.dateFromIsoTime(isoTime).let { it ?: return stringEmpty }.let { instant ->
            val locale = Locale.getDefault()
            // The best locale pattern for month, day, hour and minute.
            val format = SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMdjmm"), locale)
            format.timeZone = TimeZone.getTimeZone("America/New_York")
            return format.format(instant)
        }
    }

    val splitsShownCount: Int
        get() = 15

    /** Whether [company] is not a warrants, rights or units listing, judged by the name's trailing word. */
    fun isShareListingName(company: String?): Boolean {
        return StockResearchJson.text(company).trim().let { name ->
            return shareListingExpression.find(name) == null
        }
    }

    fun newerIsoTime(first: String?, than: String?): String? {
        val format = StockResearchFormat
        val newer = format.dateFromIsoTime(first)
        val older = format.dateFromIsoTime(than)
        // An unparseable time always loses; null only when both fail.
        if (newer == null) return if (older == null) null else than
        // On equal times the first wins.
        return if (older == null || !newer.before(older)) first else than
    }

    /**
     * Matches a trailing whole word warrant(s), right(s) or unit(s) in any case, e.g. "Acme Corp
     * Units".
     */
    private val shareListingExpression = Regex("\\b(?:warrants?|rights?|units?)$", RegexOption.IGNORE_CASE)

    /** The start (Monday, `yyyy-MM-dd`) of the Monday-based week containing [day]; null when [day] can't
     *  be parsed. */
    fun weekStartOf(day: String?): String? {
        StockResearchFormat.dateFromDay(day).let { it ?: return null }.let { resolved ->
            val weekday = utcCalendar(resolved).get(Calendar.DAY_OF_WEEK)

            // java's week has Sunday first (1) and counts from 1.
            return dayFromDate(Date(resolved.time - ((weekday + 5) % 7) * 86_400_000L))
        }
    }
}
