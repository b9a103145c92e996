/*
 * Turns day strings, ISO timestamps and numbers into display text for the research charts, and
 * picks axis tick values. Day strings pass through parse into a ParsedDay, and dateFromDay turns
 * that into a UTC noon Date. The locale-aware date text, relative-day text and day differences all
 * build on that Date. Date patterns are built once per template, time zone and locale, then kept
 * in a map guarded by one lock. Number text rests on cFormat, which rounds half-even with a plain
 * point, or on a grouped formatter with fixed US separators. The test hooks replace the Eastern
 * today and the locale until they are set back to null.
 */
package com.alvelia.stock

import android.icu.text.DisplayContext
import android.icu.text.RelativeDateTimeFormatter
import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import android.text.format.DateFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow

/** Formatting helpers for the stock research charts. */
internal object StockResearchFormat {
    private const val researchDash = "\u2014"
    private const val researchMinus = "\u2212"
    private val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * A getter, so the zone is looked up again on each access.
     */
    private val easternTimeZone: TimeZone
        get() = TimeZone.getTimeZone("America/New_York")

    /**
     * Builds a new formatter on each call, so no formatter instance is shared between calls.
     */
    fun easternToday(): String {
        researchTestEasternToday?.let { return it }
        val formatter = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)
        formatter.timeZone = easternTimeZone
        return formatter.format(Date())
    }

    /**
     * Month is 1-based (1..12).
     */
    class ParsedDay(val year: Int, val month: Int, val day: Int)

    /**
     * Accepts "yyyy-MM", with the day set to 1, or any string that starts with "yyyy-MM-dd".
     * Characters after the tenth are ignored, so "2024-03-05T10:00" gives March 5. Lengths 8 and 9
     * return null. The day is only checked against 1..31, so "2024-02-31" passes here; dateFromDay
     * rejects it.
     */
    private fun parse(month: String?): ParsedDay? {
        if (month == null || month.length < 7) return null
        val yearPart = month.substring(0, 4)
        val monthPart = month.substring(5, 7)
        if (month[4] != '-' || !yearPart.isAllDigits() || !monthPart.isAllDigits()) return null
        val monthNumber = asciiIntegerValue(monthPart)
        val dayNumber: Int
        if (month.length >= 10) {
            val dayPart = month.substring(8, 10)
            if (month[7] != '-' || !dayPart.isAllDigits()) return null
            dayNumber = asciiIntegerValue(dayPart)
        } else if (month.length == 7) {
            dayNumber = 1
        } else {
            return null
        }
        if (monthNumber !in 1..12 || dayNumber !in 1..31) return null
        return ParsedDay(asciiIntegerValue(yearPart), monthNumber, dayNumber)
    }

    private fun String.isAllDigits(): Boolean = all { it.isDigit() }

    /** Reads leading ASCII digits, stopping at the first other character. */
    private fun asciiIntegerValue(value: String): Int {
        var total = 0
        for (character in value) {
            if (character !in '0'..'9') break
            total = total * 10 + (character.code - '0'.code)
        }
        return total
    }

    /**
     * Both return 0 for null or unparseable input.
     */
    fun yearOf(month: String?): Int = parse(month)?.year ?: 0
    fun monthOf(month: String?): Int = parse(month)?.month ?: 0

    /**
     * Moving gregorianChange to the earliest Date makes every year use Gregorian rules. clear()
     * empties all fields, so unset fields such as milliseconds start at zero instead of taking the
     * current time.
     */
    private fun utcCalendar(): GregorianCalendar {
        val calendar = GregorianCalendar(utcTimeZone, Locale.US)
        calendar.gregorianChange = Date(Long.MIN_VALUE)
        calendar.clear()
        return calendar
    }

    fun dateFromDay(day: String?): Date? {
        val parsed = parse(day) ?: return null
        val calendar = utcCalendar()
        // Leniency lets an impossible day roll forward, so 2024-02-31 becomes March 2. The month
        // comparison below then returns null for it. Fixing the time at noon UTC keeps two dates a
        // whole number of days apart.
        calendar.isLenient = true
        calendar.set(parsed.year, parsed.month - 1, parsed.day, 12, 0, 0)
        val date = calendar.time
        return if (calendar.get(Calendar.MONTH) == parsed.month - 1) date else null
    }

    /**
     * Signed whole days from the first day to the second, rounded half away from zero; for
     * example, 2024-03-01 to 2024-03-05 gives 4. It returns 0 when either day is invalid, the same
     * result as for equal days.
     */
    fun daysFromDay(from: String?, toDay: String?): Int {
        val fromDate = dateFromDay(from) ?: return 0
        val toDate = dateFromDay(toDay) ?: return 0
        return (((toDate.time - fromDate.time) / 1000.0) / 86_400.0).lround().toInt()
    }

    /**
     * The argument order makes a day after today positive. For example, today 2024-03-10 and day
     * 2024-03-07 give -3, which is formatted as LAST with 3 DAYS. Offsets of -1, 0 and 1 use the
     * formatter's single-word forms instead of a count.
     */
    fun relativeDayText(day: String?, today: String?): String {
        dateFromDay(day) ?: return stringEmpty
        dateFromDay(today) ?: return stringEmpty
        val days = daysFromDay(today, day)
        val formatter = RelativeDateTimeFormatter.getInstance(
            ULocale.forLocale(currentLocale()),
            null,
            RelativeDateTimeFormatter.Style.LONG,
            DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE,
        )
        return when (days) {
            -1 -> formatter.format(RelativeDateTimeFormatter.Direction.LAST, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
            0 -> formatter.format(RelativeDateTimeFormatter.Direction.THIS, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
            1 -> formatter.format(RelativeDateTimeFormatter.Direction.NEXT, RelativeDateTimeFormatter.AbsoluteUnit.DAY)
            else -> formatter.format(
                abs(days).toDouble(),
                if (days > 0) RelativeDateTimeFormatter.Direction.NEXT else RelativeDateTimeFormatter.Direction.LAST,
                RelativeDateTimeFormatter.RelativeUnit.DAYS,
            )
        }
    }

    /**
     * The key includes the locale's language tag, so a change of locale gets its own formatter.
     * getBestDateTimePattern turns the skeleton into the locale's ordering. The map and the cached
     * formatters are reused across calls, so this is only reached from templateText, which holds
     * templateLock.
     */
    private fun templateFormatter(template: String, timeZoneIdentifier: String): SimpleDateFormat {
        val locale = currentLocale()
        val cacheKey = "$template|$timeZoneIdentifier|${locale.toLanguageTag()}"
        return templateFormatterMap.getOrPut(cacheKey) {
            val pattern = DateFormat.getBestDateTimePattern(locale, template)
            SimpleDateFormat(pattern, locale).apply {
                timeZone = android.icu.util.TimeZone.getTimeZone(timeZoneIdentifier)
            }
        }
    }

    private fun templateText(template: String, timeZoneIdentifier: String, date: Date): String =
        synchronized(templateLock) {
            templateFormatter(template, timeZoneIdentifier).format(date)
        }

    /**
     * One entry per distinct template, zone and locale; entries are never removed.
     */
    private val templateFormatterMap = HashMap<String, SimpleDateFormat>()
    private val templateLock = Any()

    /**
     * For input that does not parse, null or empty input gives researchDash and any other text is
     * returned unchanged. Formatting uses UTC to match the UTC noon Dates, so the calendar day
     * never shifts.
     */
    private fun format(day: String?, template: String): String {
        val date = dateFromDay(day) ?: return if (day.isNullOrEmpty()) researchDash else day
        return templateText(template, "UTC", date)
    }

    fun monthText(month: String?): String = format(month, "yMMM")
    fun shortMonthText(month: String?): String = format(month, "MMM")
    fun dayText(day: String?): String = format(day, "yMMMd")
    fun shortDayText(day: String?): String = format(day, "MMMd")
    fun weekdayText(day: String?): String = format(day, "EEEE")
    fun shortWeekdayText(day: String?): String = format(day, "EEE")
    fun dayOfMonthText(day: String?): String = format(day, "d")

    /**
     * (month + 2) / 3 maps months 1–3 to 1 and 4–6 to 2, and so on; for example, month 8 gives 10
     * / 3 = 3, which is written "Q3 2024". The day is not checked against the month's length, and
     * the text is not localized.
     */
    fun quarterText(day: String?): String {
        val parsed = parse(day) ?: return if (day.isNullOrEmpty()) researchDash else day
        return "Q${(parsed.month + 2) / 3} ${parsed.year}"
    }

    /**
     * Tries whole seconds first, then milliseconds; both patterns need an offset such as Z or
     * +05:00.
     */
    fun dateFromIsoTime(isoTime: String?): Date? {
        if (isoTime.isNullOrEmpty()) return null
        return parseIso(isoTime, "yyyy-MM-dd'T'HH:mm:ssXXX") ?:
            parseIso(isoTime, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    }

    private var researchTestEasternToday: String? = null
    private var researchTestLocale: Locale? = null

    fun setEasternTodayForTests(value: String?) {
        researchTestEasternToday = value
    }

    fun setLocaleForTests(value: Locale?) {
        researchTestLocale = value
    }

    fun currentLocale(): Locale = researchTestLocale ?: Locale.getDefault()

    /**
     * The "jmm" skeleton gives the locale's preferred 12- or 24-hour clock, in New York time.
     */
    fun easternTimeText(isoTime: String?): String {
        val date = dateFromIsoTime(isoTime) ?: return stringEmpty
        return templateText("jmm", "America/New_York", date)
    }

    /**
     * A strict parser with a ParsePosition only accepts input that is consumed to its end. Input
     * such as "…:05.123Z" therefore fails the seconds pattern and falls through to the millisecond
     * pattern. Any exception is treated as no match.
     */
    private fun parseIso(isoTime: String, pattern: String): Date? {
        val parser = java.text.SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = utcTimeZone
            isLenient = false
        }
        val position = ParsePosition(0)
        val date = try {
            parser.parse(isoTime, position)
        } catch (e: Exception) {
            null
        } ?: return null
        return if (position.index == isoTime.length) date else null
    }

    /**
     * Returns the smallest of 1, 2, 2.5, 5 or 10 times the value's power of ten that is not below
     * the value. The 0.999999999 factor absorbs floating-point error. For example, 3.7 gives 5.0
     * and 250 gives 250. Non-finite or non-positive input gives 0.
     */
    fun niceCeil(value: Double): Double {
        if (!value.isFinite() || value <= 0.0) return 0.0
        val base = 10.0.pow(floor(log10(value)))
        for (multiplier in listOf(1.0, 2.0, 2.5, 5.0, 10.0)) {
            val candidate = multiplier * base
            if (candidate >= 0.999999999 * value) return candidate
        }
        return 10.0 * base
    }

    /**
     * Reversed bounds are swapped. A zero-width range is widened by 10% of its size, or by 1 at
     * zero. The base step is the power of ten at or below range / maxCount. Multipliers 1, 2, 2.5
     * and 5 are tried, then the same ones times 10, 100 and 1000, and the first step whose snapped
     * span fits maxCount intervals wins. For example, 0..7 with 5 intervals: 7 / 5 = 1.4 gives
     * step 1, step 1 needs 7 intervals, and step 2 spans 0..8 in 4, giving 0, 2, 4, 6, 8.
     */
    fun niceTicksFrom(lo: Double, to: Double, maxIntervals: Int): List<Double> {
        if (!lo.isFinite() || !to.isFinite()) return listOf(0.0, 1.0)
        var low = minOf(lo, to)
        var high = maxOf(lo, to)
        if (high - low < 1.0e-9) {
            val pad = if (abs(high) > 1.0e-9) abs(high) * 0.1 else 1.0
            low -= pad
            high += pad
        }
        val maxCount = maxOf(1, maxIntervals).toLong()
        val step = 10.0.pow(floor(log10((high - low) / maxCount)))
        for (scale in 0 until 4) {
            for (mult in listOf(1.0, 2.0, 2.5, 5.0)) {
                val niceStep = mult * step * 10.0.pow(scale)
                // The 1e-9 nudges stop bounds that are already multiples from being pushed out one
                // extra step by rounding error.
                val first = floor(low / niceStep + 1.0e-9) * niceStep
                val last = ceil(high / niceStep - 1.0e-9) * niceStep
                val countValue = ((last - first) / niceStep).lround()
                if (countValue <= maxCount) {
                    val count = countValue
                    // At least two ticks are returned. Each tick is rebuilt as a whole multiple of
                    // niceStep, so error does not build up as index grows.
                    return (0..maxOf(1, count)).map { index -> ((first + index * niceStep) / niceStep).roundAway() * niceStep }
                }
            }
        }
        return listOf(low, high)
    }

    /**
     * Picks the fewest decimals, from 0 to 2, at which every label is distinct. For example, 0,
     * 0.5, 1 at 0 decimals gives "0", "0", "1", so 1 decimal is chosen. Input with repeated values
     * always gets 2.
     */
    fun decimalsForTicks(ticks: List<Double>): Int {
        for (decimals in 0..2) {
            val labels = ticks.map { cFormat(it, decimals) }.toSet()
            if (labels.size == ticks.size) return decimals
        }
        return 2
    }

    /**
     * BigDecimal(Double) uses the exact binary value, so half-even only affects exact halves: 2.5
     * gives "2", while 2.675 (stored just below) gives "2.67". Negative decimals count as 0. The
     * constructor throws NumberFormatException for NaN or infinity.
     */
    fun cFormat(value: Double, decimals: Int): String {
        val decimal = BigDecimal(value).setScale(max(0, decimals), RoundingMode.HALF_EVEN)
        // toPlainString never uses exponent notation. A negative value that rounds to zero comes
        // out unsigned, and 1.0 / value < 0 also detects -0.0, so -0.004 at 2 decimals gives
        // "-0.00".
        val rounded = decimal.toPlainString()
        // Keeps the minus sign of negative values that round to zero.
        return if (decimal.signum() == 0 && (value < 0.0 || value == 0.0 && 1.0 / value < 0.0)) {
            "-$rounded"
        } else {
            rounded
        }
    }

    /**
     * Fixed US symbols make the output ignore the device locale. There are exactly max(0,
     * decimals) fraction digits, rounded HALF_UP, and a new instance is built per call.
     */
    private fun groupedFormatterWithDecimals(decimals: Int): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }
        return DecimalFormat("#,##0", symbols).apply {
            isGroupingUsed = true
            groupingSize = 3
            minimumFractionDigits = max(0, decimals)
            maximumFractionDigits = max(0, decimals)
            roundingMode = RoundingMode.HALF_UP
        }
    }

    fun integerText(value: Double): String = numberText(value, 0)

    fun integerText(value: Int): String = integerText(value.toDouble())

    /**
     * BigDecimal.valueOf uses the double's shortest decimal form, so 2.675 at 2 decimals gives
     * "2.68" here but "2.67" through cFormat.
     */
    fun numberText(value: Double, decimals: Int): String {
        if (!value.isFinite()) return researchDash
        return groupedFormatterWithDecimals(decimals).format(BigDecimal.valueOf(value))
    }

    /**
     * The value is already in percent and is not multiplied by 100. The minus sign is added only
     * when the rounded magnitude is nonzero, so -0.004 at 2 decimals gives "0.00%".
     */
    fun percentText(value: Double, decimals: Int): String {
        if (!value.isFinite()) return researchDash
        val magnitude = cFormat(abs(value), max(0, decimals))
        val sign = if (value < 0.0 && magnitude.leadingDouble() != 0.0) researchMinus else ""
        return "$sign$magnitude%"
    }

    /**
     * dropLast removes the "%" before the zero test, so only text that does not round to zero gets
     * "+". Dash text reads as 0 and gets no plus.
     */
    fun signedPercentText(value: Double, decimals: Int): String {
        val text = percentText(value, decimals)
        return if (value > 0.0 && text.dropLast(1).leadingDouble() != 0.0) "+$text" else text
    }

    fun multipleText(value: Double): String =
        if (value.isFinite()) "${cFormat(value, 1)}×" else researchDash

    /**
     * Percentage points times 100 are basis points, rounded half away from zero; for example,
     * 0.125 gives 12.5, which rounds to "+13 bp". Zero is written with no sign.
     */
    fun basisPointsText(percentagePoints: Double): String {
        if (!percentagePoints.isFinite()) return researchDash
        val formatted = (percentagePoints * 100.0).lround()
        if (formatted == 0L) return "0 bp"
        return "${if (formatted > 0) "+" else researchMinus}${abs(formatted)} bp"
    }

    /**
     * Magnitudes below 1000 are rounded to an integer with grouping, so 999.6 gives "1,000".
     * Larger ones are divided by the largest matching unit and trailing zeros are trimmed; for
     * example, 1,250,000 with 2 decimals gives "1.25M".
     */
    fun compactNumber(value: Double, maxDecimals: Int): String {
        if (!value.isFinite()) return researchDash
        val magnitude = abs(value)
        val (unit, scaled) = unitOf(magnitude)
        val body = if (unit.isEmpty()) integerText(magnitude.roundAway()) else trimmed(scaled, maxDecimals) + unit
        return if (value < 0.0) "-$body" else body
    }

    /**
     * A scaled value of 100 or more gets no decimals, smaller ones get one: 150,000 gives "$150K"
     * and 1,234,567 gives "$1.2M". The sign goes before "$", and it is dropped when the body
     * rounds to "0".
     */
    fun compactDollars(value: Double): String {
        if (!value.isFinite()) return researchDash
        val magnitude = abs(value)
        val (unit, scaled) = unitOf(magnitude)
        val decimals = if (scaled >= 100.0) 0 else 1
        val body = if (unit.isEmpty()) cFormat(magnitude.roundAway(), 0) else trimmed(scaled, decimals) + unit
        val sign = if (value < 0.0 && body != "0") "-" else ""
        return "$sign$${body}"
    }

    fun dollars(value: Double): String {
        if (!value.isFinite()) return researchDash
        val sign = if (value < 0.0) "-" else ""
        return "$sign$" + numberText(abs(value), 2)
    }

    /**
     * No plus is added when the compact text rounds to "$0".
     */
    fun signedDollars(value: Double): String {
        val compact = compactDollars(value)
        return if (value > 0.0 && compact != "$0") "+$compact" else compact
    }

    /**
     * Zeros are stripped only after a point, so "100" stays while "1.50" gives "1.5" and "2.0"
     * gives "2".
     */
    private fun trimmed(value: Double, maxDecimals: Int): String {
        var text = cFormat(value, max(0, maxDecimals))
        if (text.contains(".")) {
            while (text.endsWith("0")) text = text.dropLast(1)
            if (text.endsWith(".")) text = text.dropLast(1)
        }
        return text
    }

    /**
     * Thresholds are checked largest first; for example, 2.5e9 gives "B" with 2.5.
     */
    private fun unitOf(magnitude: Double): Pair<String, Double> =
        when {
            magnitude >= 1.0e12 -> Pair("T", magnitude / 1.0e12)
            magnitude >= 1.0e9 -> Pair("B", magnitude / 1.0e9)
            magnitude >= 1.0e6 -> Pair("M", magnitude / 1.0e6)
            magnitude >= 1_000.0 -> Pair("K", magnitude / 1_000.0)
            else -> Pair(stringEmpty, magnitude)
        }

    /** Rounds half away from zero; non-finite values pass through. */
    private fun Double.roundAway(): Double {
        if (!isFinite()) return this
        // For example, 2.4 gives 2 and -2.5 gives -3.
        val rounded = floor(abs(this) + 0.5)
        return if (this < 0.0) -rounded else rounded
    }

    /**
     * Kotlin's toLong turns NaN into 0 and clamps values outside the Long range.
     */
    private fun Double.lround(): Long = roundAway().toLong()

    /**
     * Reads only the leading number, so "12.5%" gives 12.5. Text that does not start with a number
     * gives 0.
     */
    private fun String.leadingDouble(): Double {
        val regex = Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")
        val match = regex.find(this) ?: return 0.0
        return match.value.trim().toDoubleOrNull() ?: 0.0
    }
}
