/*
 * Gathers the app's shared static helpers in one companion object. They cover number abbreviation
 * and formatting, date truncation, date arithmetic and display text, loose reading of values from
 * decoded JSON maps, element-wise Double list arithmetic, JSON and gzip conversion, and stream
 * reading. Most date helpers read and write one shared Calendar and are @Synchronized on the
 * companion, so each set-then-get sequence runs alone. Truncation results are memoized in per-unit
 * maps keyed by the input Date, while dateAdd, dateFormat and dateFromString memoize by string
 * keys. Display text is built in layers: the day, hour, minute, month, quarter, week and year
 * adders all go through dateAdd, and most date text goes through dateFormat.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.MimeTypeMap
import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonBase
import com.beust.klaxon.JsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

/**
 * Holds no instance state; every member lives in the companion and is called as Util.x.
 */
class Util {

    companion object {

        /**
         * Evaluated once, on first access, from the default locale's country. A later change of
         * default locale is not seen.
         */
        val isChinaRegion: Boolean by lazy {
            Locale.getDefault().country == "CN"
        }

        /**
         * Picks the shortest unambiguous form: time only for today, month and day plus time within
         * the current calendar year, and the full numeric date otherwise. Today is tested with
         * isInSameDay against now and the year with isInThisYear, so both checks use the shared
         * calendar and their caches.
         */
        fun abbrDateTimeText(date: Date): String {
            return if (Util.isInToday(date)) {
                Util.dateFormat(date, "h:mm a")
            } else {
                if(Util.isInThisYear(date)) {
                    Util.dateFormat(date, "MMM d h:mm a")
                } else {
                    Util.dateFormat(date, "MM/dd/yyyy h:mm a")
                }
            }
        }

        /**
         * Returns the thousand-power bucket of the magnitude: 0 below 1,000, 1 for thousands, 2
         * millions, 3 billions and 4 from one trillion up. The sign is ignored, so -2,500 gives 1.
         * NaN fails every comparison and ends in the final 0.
         */
        fun abbrGroup(value: Double): Int {
            val valueAbs = abs(value)
            return if (valueAbs < 1000.0) {
                0
            } else if (valueAbs >= 1_000_000_000_000.0) {
                4
            } else if (valueAbs >= 1_000_000_000) {
                3
            } else if (valueAbs >= 1_000_000) {
                2
            } else if (valueAbs >= 1_000.0) {
                1
            } else {
                0
            }
        }

        /**
         * Computes an axis step expressed in the unit of the larger bound's abbreviation group, so
         * the step matches the numbers abbrTextOfFloat prints. It returns -1.0 when the bounds and
         * the raw step fall in incompatible groups. Division by a stepCount of 0 is Double
         * division, giving Infinity or NaN rather than an exception.
         */
        fun abbrStepValue(minValue: Double, maxValue: Double, stepCount: Int): Double {
            // When both bounds are under 1,000 no suffix is involved, so the plain step is
            // returned: min 10, max 40 and 3 steps give 10.0.
            if (abs(minValue) < 1_000 && abs(maxValue) < 1_000) {
                return (maxValue - minValue) / stepCount
            }

            val range = (maxValue - minValue) / stepCount
            var minGroup = Util.abbrGroup(minValue)
            val maxGroup = Util.abbrGroup(maxValue)
            var rangeGroup = Util.abbrGroup(range)
            var minValueOfGroup = Util.abbrValueOfFloat(minValue)
            val maxValueOfGroup = Util.abbrValueOfFloat(maxValue)
            var stepValue = 0.0

            // A bound of exactly zero skips the group reconciliation. With min 0 and max 3,000,000
            // over 3 steps, abbrValueOfFloat gives 0 and 3, so the step is 1.0, meaning 1M.
            if (minValue != 0.0 && maxValue != 0.0) {
                // When the bounds fall in different groups, the smaller bound is rescaled into the
                // larger bound's unit. For min 500,000 (group 1, value 500) and max 2,000,000
                // (group 2, value 2), order is 3, so 500 becomes 0.5, and 3 steps give (2 - 0.5) /
                // 3 = 0.5, meaning 0.5M.
                if (minGroup < maxGroup) {
                    val order = (maxGroup - minGroup) * 3
                    minValueOfGroup /= 10.0.pow(order.toDouble())
                } else {
                    // When the bounds share a group, the raw step may be in that group or one
                    // group lower. For min 2,000,000 and max 2,003,000 over 3 steps the step is
                    // 1,000 (group 1), which is accepted and gives 0.001 in millions.
                    if (minGroup == rangeGroup) {
                    } else if (minGroup == (rangeGroup + 1)) {
                        rangeGroup++
                    } else {
                        // A step two or more groups below the bounds ends here. For example, min
                        // 2,000,000 and max 2,001,500 over 3 steps give a raw step of 500 (group
                        // 0).
                        return -1.0
                    }
                }
            }

            // Both operands are now in the larger bound's group unit, so the step is in that unit
            // too, not in raw numbers.
            stepValue = (maxValueOfGroup - minValueOfGroup) / stepCount

            return stepValue
        }

        /**
         * Divides by the bucket's power and appends K, M, B or T, formatting through numberFormat
         * with grouping. For example, 1,234,567 with two decimals gives numberFormat(1.234567, 2)
         * = "1.23M". The bucket is chosen before rounding, so 999,999 becomes 999.999, which
         * rounds to "1,000.00K".
         */
        fun abbrTextOfFloat(value: Double, numberPoint: Int = 2): String {
            val valueAbs = abs(value)

            if (valueAbs < 1_000.0) {
                return Util.numberFormat(value, numberPoint)
            } else if (valueAbs >= 1_000_000_000_000.0) {
                return Util.numberFormat(value / 1_000_000_000_000.0, numberPoint) + "T"
            } else if (valueAbs >= 1_000_000_000) {
                return Util.numberFormat(value / 1_000_000_000.0, numberPoint) + "B"
            } else if (valueAbs >= 1_000_000) {
                return Util.numberFormat(value / 1_000_000.0, numberPoint) + "M"
            } else if (valueAbs >= 1_000.0) {
                return Util.numberFormat(value / 1_000.0, numberPoint) + "K"
            } else {
                return Util.numberFormat(value, numberPoint)
            }
        }

        /**
         * Uses the same scaling as abbrTextOfFloat, but returns the plain digits, without grouping
         * or decimals, below 1,000: 999 gives "999" and 1,500 gives "1.50K".
         */
        fun abbrTextOfInt(value: Int, numberPoint: Int = 2): String {
            val valueAbs = value.absoluteValue

            if (valueAbs >= 1_000_000_000_000.0) {
                return Util.numberFormat(value / 1_000_000_000_000.0, numberPoint) + "T"
            } else if (valueAbs >= 1_000_000_000) {
                return Util.numberFormat(value / 1_000_000_000.0, numberPoint) + "B"
            } else if (valueAbs >= 1_000_000) {
                return Util.numberFormat(value / 1_000_000.0, numberPoint) + "M"
            } else if (valueAbs >= 1_000) {
                return Util.numberFormat(value / 1_000.0, numberPoint) + "K"
            } else {
                return value.toString()
            }
        }

        /**
         * Long counterpart of abbrTextOfInt. For example, 12,345,678,901,234 divided by 1e12
         * formats as "12.35T".
         */
        fun abbrTextOfLong(value: Long, numberPoint: Int = 2): String {
            val valueAbs = value.absoluteValue

            if (valueAbs >= 1_000_000_000_000.0) {
                return Util.numberFormat(value / 1_000_000_000_000.0, numberPoint) + "T"
            } else if (valueAbs >= 1_000_000_000) {
                return Util.numberFormat(value / 1_000_000_000.0, numberPoint) + "B"
            } else if (valueAbs >= 1_000_000) {
                return Util.numberFormat(value / 1_000_000.0, numberPoint) + "M"
            } else if (valueAbs >= 1_000) {
                return Util.numberFormat(value / 1_000.0, numberPoint) + "K"
            } else {
                return value.toString()
            }
        }

        /**
         * Reverses abbrTextOfFloat: a trailing K, M, B or T in either case becomes a multiplier,
         * commas are removed, and the number is scaled. "1.5k" gives 1.5 × 1,000 = 1,500.0, and
         * "2,000" gives 2,000.0. Empty or unparseable text gives 0.0, and so does a bare "M"
         * because nothing numeric remains.
         */
        fun abbrTextToFloat(abbrText: String): Double {
            var valueText = abbrText.trim()
            val lastChar = valueText.takeLast(1).uppercase()

            val result = when(lastChar) {
                "B" -> {
                    1_000_000_000.0
                }
                "K" -> {
                    1_000.0
                }
                "M" -> {
                    1_000_000.0
                }
                "T" -> {
                    1_000_000_000_000.0
                }
                else -> {
                    1.0
                }
            }

            if (result != 1.0) {
                valueText = valueText.dropLast(1)
            }

            val orderText = valueText
                .replace(",", "")
                .trim()

            val value = orderText.toDoubleOrNull()
            if (value != null) {
                return value * result
            }
            return 0.0
        }

        fun abbrTextToInt(abbrText: String): Int {
            // Double.toInt truncates toward zero and clamps to the Int range, so "3B" (3e9) gives
            // 2,147,483,647.
            return Util.abbrTextToFloat(abbrText).toInt()
        }

        fun abbrTextToLong(abbrText: String): Long {
            val value = Util.abbrTextToFloat(abbrText)
            // Truncates toward zero. A Long holds the scaled value exactly for typical inputs, so
            // "3T" gives 3,000,000,000,000.
            return value.toLong()
        }

        /**
         * Returns only the scaled number that abbrTextOfFloat would print, without the suffix:
         * 2,500,000 gives 2.5. Magnitudes under 1,000 come back unchanged. Used with abbrGroup,
         * which tells which suffix applies.
         */
        fun abbrValueOfFloat(value: Double): Double {
            val valueAbs = abs(value)

            if (valueAbs < 1_000) {
            } else {
                if (valueAbs >= 1_000_000_000_000.0) {
                    return value / 1_000_000_000_000.0
                } else {
                    if (valueAbs >= 1_000_000_000) {
                        return value / 1_000_000_000.0
                    } else {
                        if (valueAbs >= 1_000_000) {
                            return value / 1_000_000.0
                        } else {
                            if (valueAbs >= 1_000) {
                                return value / 1_000.0
                            }
                        }
                    }
                }
            }

            return value
        }

        /**
         * Splits the span from date to now into whole years, months and days through duration,
         * then lists the non-zero parts with singular or plural words. Hours and smaller units are
         * dropped, so a date less than a day old, or a future date, gives an empty string.
         */
        fun ageText(date: Date): String {
            val durationNow = duration(date, Util.getNow())
            val ageYear = durationNow.year
            val ageMonth = durationNow.month
            val ageDay = durationNow.day

            val componentArray = arrayListOf<String>()
            if (ageYear == 1) {
                componentArray.add("1 " + Language.ageYear)
            } else if(ageYear > 1) {
                componentArray.add(ageYear.toString() + " " + Language.ageYears)
            }

            if (ageMonth == 1) {
                componentArray.add("1 " + Language.ageMonth)
            } else if(ageMonth > 1) {
                componentArray.add(ageMonth.toString() + " " + Language.ageMonths)
            }

            if (ageDay == 1) {
                componentArray.add("1 " + Language.ageDay)
            } else if(ageDay > 1) {
                componentArray.add(ageDay.toString() + " " + Language.ageDays)
            }

            return componentArray.joinToString(" ")
        }

        /**
         * Returns true with probability about rate, with 1.0 and 0.0 handled exactly.
         * getRandomFloat yields one of the 101 values 0.00 to 1.00 in steps of 0.01, so a rate of
         * 0.5 is true for the 50 draws 0.00 to 0.49, which is 50/101. Rates above 1 are always
         * true and negative rates never are.
         */
        fun boolByRate(rate: Double): Boolean {
            if (rate == 1.0) {
                return true
            } else {
                if (rate == 0.0) {
                    return false
                }
            }

            val value = Util.getRandomFloat()
            return value < rate
        }

        val calendar: Calendar = Calendar.getInstance()

        /**
         * The month is zero-based as in Calendar (0 is January), and seconds and milliseconds are
         * zeroed. Out-of-range fields roll over under Calendar's default lenient mode, so
         * buildDate(2024, 12, 1) gives January 1, 2025.
         */
        @Synchronized
        fun buildDate(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Date {
            Util.calendar.set(year, month, day, hour, minute, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            return Util.calendar.time
        }

        /**
         * minimumFractionDigits forces that many decimals even for whole numbers, while the number
         * of # after the point caps the maximum. With "#,###,###.##" and 2, the value 3 prints
         * "3.00" and 1234.5 prints "1,234.50". Separators come from the default locale.
         */
        fun createForceDigitDecimalFormat(format: String, decimal: Int): DecimalFormat {
            val decimalFormat = DecimalFormat(format)
            decimalFormat.minimumFractionDigits = decimal
            return decimalFormat
        }

        /**
         * Memo of currency code to symbol, filled only by currencySymbol and exposed through
         * getCurrencySymbolDictionary.
         */
        private val currencySymbolDictionary: MutableMap<String, String> = mutableMapOf()
        /**
         * Any code that is not exactly three characters gives "$". Otherwise the
         * java.util.Currency symbol for the default locale is looked up once and reused. A
         * three-letter code that Currency does not know makes getInstance throw
         * IllegalArgumentException, which reaches the caller.
         */
        fun currencySymbol(currencyCode: String): String {
            if (currencyCode.isEmpty() || currencyCode.length != 3) {
                return "$"
            }

            Util.currencySymbolDictionary[currencyCode]?.let { symbol ->
                return symbol
            }

            val currency = java.util.Currency.getInstance(currencyCode)
            val symbol = if (currency != null) {
                currency.symbol
            } else {
                currencyCode
            }

            Util.currencySymbolDictionary[currencyCode] = symbol
            return symbol
        }

        /**
         * Uses relative words for yesterday, today and tomorrow, and otherwise month and day
         * within the current year or the full numeric date. Date equality compares milliseconds,
         * so the midnight from dateDay matches the midnights from dateToday and its siblings.
         */
        fun dateAbbrText(date: Date): String {
            val dateDay = Util.dateDay(date)

            if (dateDay == Util.dateToday()) {
                return Language.today
            } else {
                if (dateDay == Util.dateTomorrow()) {
                    return Language.tomorrow
                } else {
                    if (dateDay == Util.dateYesterday()) {
                        return Language.yesterday
                    }
                }
            }

            // Compares the truncated years rather than year numbers. dateYear returns January 1 at
            // midnight, so dates in the same year give equal Dates.
            if (Util.dateYear(date).compareTo(Util.dateYear(Util.getNow())) == 0) {
                return Util.dateFormat(date, "MMM d")
            } else {
                return Util.dateFormat(date, "MM/dd/yyyy")
            }
        }

        /**
         * Builds an axis label whose detail matches the bucket size. Day and week buckets show
         * month and day, month and quarter buckets show the month, and all other types show the
         * year; outside the current year the year is added. A Quarter bucket starting 2023-04-01,
         * seen in 2024, prints "Apr 2023".
         */
        fun dateAbbrText(date: Date, dateType: DateType): String {
            val format = if (Util.isInThisYear(date)) {
                when (dateType) {
                    DateType.Day, DateType.Week -> "MMM dd"
                    DateType.Month, DateType.Quarter -> "MMM"
                    else -> "yyyy"
                }
            } else {
                when (dateType) {
                    DateType.Day, DateType.Week -> "MMM dd, yyyy"
                    DateType.Month, DateType.Quarter -> "MMM yyyy"
                    else -> "yyyy"
                }
            }
            return Util.dateFormat(date, format)
        }

        /**
         * Memo of "millis-increment-type value" keys to results. Entries are added by dateAdd and
         * exposed through getDateAddCache.
         */
        private var dateAddCache: MutableMap<String, Date> = mutableMapOf()
        /**
         * Each distinct (instant, increment, type) is computed once, and later calls return the
         * same Date instance from the cache. Callers must not mutate the returned Date.
         */
        @Synchronized
        fun dateAdd(date: Date, inc: Int, dateType: DateType): Date {
            val key = date.time.toString() + "-" + inc.toString() + "-" + dateType.value.toString()
            Util.dateAddCache[key]?.let { value ->
                return value
            }

            // Calendar.add keeps month-end rules: adding one Month to January 31 gives February 28
            // or 29. Multi-unit types scale the increment, so TwoHour with inc 3 adds 6 hours and
            // Quarter with inc 2 adds 6 months.
            Util.calendar.time = date
            when (dateType) {
                DateType.Minute -> {
                    Util.calendar.add(Calendar.MINUTE, inc)
                }
                DateType.Hour -> {
                    Util.calendar.add(Calendar.HOUR_OF_DAY, inc)
                }
                DateType.TwoHour -> {
                    Util.calendar.add(Calendar.HOUR_OF_DAY, inc * 2)
                }
                DateType.FourHour -> {
                    Util.calendar.add(Calendar.HOUR_OF_DAY, inc * 4)
                }
                DateType.Day -> {
                    Util.calendar.add(Calendar.DAY_OF_YEAR, inc)
                }
                DateType.Week -> {
                    Util.calendar.add(Calendar.DAY_OF_YEAR, inc * 7)
                }
                DateType.Month -> {
                    Util.calendar.add(Calendar.MONTH, inc)
                }
                DateType.Quarter -> {
                    Util.calendar.add(Calendar.MONTH, inc * 3)
                }
                DateType.Year -> {
                    Util.calendar.add(Calendar.YEAR, inc)
                }
                DateType.FiveYear -> {
                    Util.calendar.add(Calendar.YEAR, inc * 5)
                }
                DateType.TenYear -> {
                    Util.calendar.add(Calendar.YEAR, inc * 10)
                }
            }

            val result = Util.calendar.time
            Util.dateAddCache[key] = result
            return result
        }

        /**
         * Returns the last second of the bucket containing date: truncate to the unit's start,
         * step one unit forward, then step back one second. For Month and 2024-02-10 this goes
         * 2024-02-01, then 2024-03-01, then 2024-02-29 23:59:59. For Quarter the start comes from
         * dateQuarter and the step is three months.
         */
        fun dateAggregatedEnd(date: Date, aggregatedDateType: DateType): Date {
            var result = date
            when (aggregatedDateType) {
                DateType.Minute -> {
                    result = Util.datetimeAddMinute(Util.dateMinute(result), 1)
                }
                DateType.Hour -> {
                    result = Util.datetimeAddHour(Util.dateHour(result), 1)
                }
                DateType.Day -> {
                    result = Util.datetimeAddDay(Util.dateDay(result), 1)
                }
                DateType.Month -> {
                    result = Util.datetimeAddMonth(Util.dateMonth(result), 1)
                }
                DateType.Quarter -> {
                    result = Util.datetimeAddMonth(Util.dateQuarter(result), 3)
                }
                DateType.Year -> {
                    result = Util.datetimeAddYear(Util.dateYear(result), 1)
                }
                else -> {
                }
            }
            result = Util.datetimeAddSecond(result, -1)
            return result
        }

        /**
         * interval is the unsigned whole-day distance between the two local midnights. The sign
         * comes from comparing the Dates, so later dates read "N days" and earlier ones "N days
         * ago". Yesterday, today and tomorrow get words instead of counts.
         */
        fun dateAgoText(date: Date): String {
            val dateComp = Util.dateDay(date)
            val dateToday = Util.dateToday()
            val interval = (Util.timestamp(dateComp) - Util.timestamp(dateToday)).absoluteValue / 86400
            return if (dateComp.compareTo(dateToday) == 0) {
                Language.today
            } else if(dateComp.compareTo(dateToday) > 0) {
                if (dateComp.compareTo(Util.dateTomorrow()) == 0) {
                    Language.tomorrow
                } else {
                    if (interval == 1L) {
                        String.format("%d " + Language.day, interval)
                    } else {
                        String.format("%d " + Language.days, interval)
                    }
                }
            } else {
                if (dateComp.compareTo(Util.dateYesterday()) == 0) {
                    Language.yesterday
                } else {
                    if (interval == 1L) {
                        String.format("%d " + Language.day + " " + Language.ago, interval)
                    } else {
                        String.format("%d " + Language.days + " " + Language.ago, interval)
                    }
                }
            }
        }

        /**
         * Maps a DateType to its truncation helper, so any Date can be bucketed by type. Each
         * branch returns the cached start of the bucket.
         */
        fun dateByDateType(date: Date, dateType: DateType): Date {
            return when(dateType) {
                DateType.Minute -> {
                    Util.dateMinute(date)
                }
                DateType.Hour -> {
                    Util.dateHour(date)
                }
                DateType.TwoHour -> {
                    Util.dateTwoHour(date)
                }
                DateType.FourHour -> {
                    Util.dateFourHour(date)
                }
                DateType.Day -> {
                    Util.dateDay(date)
                }
                DateType.Week -> {
                    Util.dateWeek(date)
                }
                DateType.Month -> {
                    Util.dateMonth(date)
                }
                DateType.Quarter -> {
                    Util.dateQuarter(date)
                }
                DateType.Year -> {
                    Util.dateYear(date)
                }
                DateType.FiveYear -> {
                    Util.dateFiveYear(date)
                }
                DateType.TenYear -> {
                    Util.dateTenYear(date)
                }
            }
        }

        /**
         * Memo of input Date to its local midnight. Keys are whole Dates, so every distinct
         * millisecond adds its own entry.
         */
        private var dateDayMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateDay(date: Date): Date {
            Util.dateDayMapping[date]?.let { value ->
                return value
            }

            // Reads year, month and day, then sets those same fields with a zero time. For
            // example, 2024-03-05 17:42:10.123 becomes 2024-03-05 00:00:00.000 in the calendar's
            // zone.
            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            Util.calendar.set(year, month, day, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateDayMapping[date] = result
            return result
        }

        /**
         * Returns the last millisecond of the day, since datetimeAddMicrosecond adds milliseconds:
         * 2024-03-05 gives 2024-03-05 23:59:59.999.
         */
        fun dateDayLastMinute(date: Date): Date {
            val result = Util.dateDay(date)
            return Util.datetimeAddMicrosecond(Util.datetimeAddDay(result, 1), -1)
        }

        /**
         * Memo for dateFiveMinute, keyed by input Date and exposed through
         * getDateFiveMinuteMapping.
         */
        private var dateFiveMinuteMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateFiveMinute(date: Date): Date {
            Util.dateFiveMinuteMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            val minute = Util.calendar.get(Calendar.MINUTE)
            // Integer division floors the minute to a multiple of five: at 10:37, 37 / 5 * 5 is
            // 35, giving 10:35:00.000.
            Util.calendar.set(year, month, day, hour, minute / 5 * 5, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateFiveMinuteMapping[date] = result
            return result
        }

        /**
         * Memo for dateFiveYear, exposed through getDateFiveYearMapping.
         */
        private var dateFiveYearMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateFiveYear(date: Date): Date {
            Util.dateFiveYearMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            // year / 5 * 5 floors to the five-year block, so any date in 2024 gives 2020-01-01
            // 00:00.
            Util.calendar.set(year / 5 * 5, 0, 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateFiveYearMapping[date] = result
            return result
        }

        /**
         * Memo of "millis-pattern" keys to formatted text. Entries are added by dateFormat and
         * exposed through getDateFormatCache.
         */
        private var dateFormatCache: MutableMap<String, String> = mutableMapOf()
        /**
         * Formats through dateFormatterByFormat and memoizes by epoch milliseconds plus pattern.
         * After the first call, the text produced for a given instant and pattern is reused
         * without formatting again.
         */
        fun dateFormat(date: Date, format: String): String {

            val key = String.format("%d-%s", date.time, format)
            Util.dateFormatCache[key]?.let {
                return it
            }

            // The pattern "yyq" is handled here: a two-digit year, then "Q" and the quarter number
            // from quaterOfDate. For example, 2024-05-10 gives "24Q2".
            val value = String.format("yyq")

            var result: String
            if (format == value) {
                result = dateFormatterByFormat("yy").format(date)
                result += String.format("Q%d", Util.quaterOfDate(date))
            } else {
                result = dateFormatterByFormat(format).format(date)
            }

            Util.dateFormatCache[key] = result
            return result
        }

        /**
         * Memo for dateFourHour, exposed through getDateFourHourMapping.
         */
        private var dateFourHourMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateFourHour(date: Date): Date {
            Util.dateFourHourMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            // (hour / 4) * 4 floors to the four-hour block, so 15:20 becomes 12:00 and 03:59
            // becomes 00:00.
            Util.calendar.set(year, month, day, (hour / 4)*4, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateFourHourMapping[date] = result
            return result
        }

        /**
         * Works like dateAbbrText(date), except that dates in other years read with a month name,
         * such as "Mar 5, 2021", rather than numerically.
         */
        fun dateFriendlyText(date: Date): String {
            val dateDay = Util.dateDay(date)

            if (dateDay == Util.dateToday()) {
                return Language.today
            } else {
                if (dateDay == Util.dateTomorrow()) {
                    return Language.tomorrow
                } else {
                    if (dateDay == Util.dateYesterday()) {
                        return Language.yesterday
                    }
                }
            }

            if (Util.dateYear(date).compareTo(Util.dateYear(Util.getNow())) == 0) {
                return Util.dateFormat(date, "MMM d")
            } else {
                return Util.dateFormat(date, "MMM d, yyyy")
            }
        }

        /**
         * ConcurrentHashMap memo for dateFromString, so concurrent parsers can share it without
         * the companion lock.
         */
        private var dateFromStringDictionary: ConcurrentHashMap<String, Date> = ConcurrentHashMap()
        /**
         * Parses with a new SimpleDateFormat in Locale.US, so month and day names must be English
         * whatever the device locale is. The cache key joins text, pattern, zone (its id with raw
         * offset, or "default") and minute offset, so the same text in two zones is cached
         * separately.
         */
        @SuppressLint("SimpleDateFormat")
        fun dateFromString(dateText: String, dateFormat: String, timeZone: TimeZone? = null, minuteOffset: Int = 0): Date {
            var result = dateEmpty
            var key = dateText + "|" + dateFormat + "|"
            if (timeZone == null) {
                key += "default"
            } else {
                key += timeZone.id + ":" + timeZone.rawOffset.toString()
            }
            key += "|" + minuteOffset.toString()

            dateFromStringDictionary[key]?.let { value ->
                return value
            }

            val dateFormatter = SimpleDateFormat(dateFormat, Locale.US)
            if (timeZone != null) {
                dateFormatter.timeZone = timeZone
            }
            // A parse exception is swallowed and leaves result as dateEmpty. That value is cached
            // like a real result and is shifted by minuteOffset when the offset is non-zero.
            // DateFormat.parse(String) can succeed on a leading part of the text and ignore the
            // rest.
            try {
                dateFormatter.parse(dateText)?.let {
                    result = it
                }
            } catch (e: Exception) {
            }

            // The offset is applied after parsing through the cached dateAdd: "09:30" with offset
            // -60 gives 08:30 on the parsed day.
            if (minuteOffset != 0) {
                result = Util.dateAdd(result, minuteOffset, DateType.Minute)
            }

            dateFromStringDictionary[key] = result
            return result
        }

        /**
         * Epoch seconds to Date, multiplying by 1,000 to get milliseconds.
         */
        fun dateFromTimestamp(timestamp: Long): Date {
            return Date(timestamp*1000L)
        }

        fun dateFromTimestamp(timestamp: Int): Date {
            // Multiplying by 1000L widens to Long before the product can overflow Int:
            // 1,700,000,000 seconds become 1,700,000,000,000 ms.
            return Date(timestamp*1000L)
        }

        /**
         * Memo for dateHour, exposed through getDateHourMapping.
         */
        private var dateHourMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateHour(date: Date): Date {
            Util.dateHourMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            // Keeps the hour and zeroes minutes, seconds and milliseconds, so 17:42:10.123 becomes
            // 17:00:00.000.
            Util.calendar.set(year, month, day, hour, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateHourMapping[date] = result
            return result
        }

        /**
         * Memo for dateMinute, exposed through getDateMinuteMapping.
         */
        private var dateMinuteMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateMinute(date: Date): Date {
            Util.dateMinuteMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            val minute = Util.calendar.get(Calendar.MINUTE)

            // Zeroes seconds and milliseconds only, so 17:42:10.123 becomes 17:42:00.000.
            Util.calendar.set(year, month, day, hour, minute, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)

            val result = Util.calendar.time
            Util.dateMinuteMapping[date] = result
            return result
        }

        /**
         * Memo for dateMonth, exposed through getDateMonthMapping.
         */
        private var dateMonthMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateMonth(date: Date): Date {
            Util.dateMonthMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            // Sets the first day of the month at midnight: 2024-02-10 becomes 2024-02-01 00:00.
            Util.calendar.set(year, month, 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateMonthMapping[date] = result
            return result
        }

        /**
         * Returns midnight of the month's last day, not its end: 2024-02-10 goes to 2024-02-01,
         * then 2024-03-01, then 2024-02-29 00:00.
         */
        fun dateMonthLastDay(date: Date): Date {
            val result = dateMonth(date)
            return Util.datetimeAddDay(Util.datetimeAddMonth(result, 1), -1)
        }

        /**
         * A trailing Z is rewritten as +0000, so a formatter that expects a numeric zone offset
         * accepts UTC text. The caller's formatter is used as given, and an exception or a null
         * result gives dateEmpty.
         */
        fun dateParse(dateFormatter: SimpleDateFormat, text: String): Date {
            val targetText = if (text.endsWith("Z")) {
                text.replace("Z", "+0000")
            } else {
                text
            }
            try {
                dateFormatter.parse(targetText)?.let {
                    return it
                }
            } catch (e: Exception) {
                return dateEmpty
            }
            return dateEmpty
        }

        /**
         * Returns midnight of the day before the month starts: 2024-05-10 gives 2024-04-30 00:00.
         */
        fun datePreviousMonthLastDay(date: Date): Date {
            val result = Util.dateMonth(date)
            return Util.datetimeAddDay(result, -1)
        }

        /**
         * Steps back from the quarter start: 2024-05-10 goes to 2024-04-01, then 2024-03-31 00:00.
         */
        fun datePreviousQuarterLastDay(date: Date): Date {
            val result = Util.dateQuarter(date)
            return Util.datetimeAddDay(result, -1)
        }

        /**
         * Steps back from January 1: any date in 2024 gives 2023-12-31 00:00.
         */
        fun datePreviousYearLastDay(date: Date): Date {
            val result = Util.dateYear(date)
            return Util.datetimeAddDay(result, -1)
        }

        /**
         * Memo for dateQuarter, exposed through getDateQuarterMapping.
         */
        private var dateQuarterMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateQuarter(date: Date): Date {
            Util.dateQuarterMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            // Calendar months are zero-based, so May (4) gives (4 / 3) * 3 = 3, which is April:
            // 2024-05-10 becomes 2024-04-01 00:00.
            Util.calendar.set(year, (month/3) * 3, 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateQuarterMapping[date] = result
            return result
        }

        /**
         * datetimeAddQuarter adds three months: 2024-04-01 goes to 2024-07-01, then 2024-06-30
         * 00:00.
         */
        fun dateQuarterLastDay(date: Date): Date {
            val result = Util.dateQuarter(date)
            return Util.datetimeAddDay(Util.datetimeAddQuarter(result, 1), -1)
        }

        /**
         * Memo for the function of the same name, exposed through getDateSevenDay.
         */
        private var dateSevenDay: MutableMap<Date, Date> = mutableMapOf()
        /**
         * Splits each month into blocks starting on days 1, 8, 15, 22 and 29, not on weekdays. Day
         * 17 gives (16 / 7) * 7 + 1 = 15. Blocks restart on the 1st, so a block from day 29 holds
         * only the one to three days the month has left.
         */
        @Synchronized
        fun dateSevenDay(date: Date): Date {
            Util.dateSevenDay[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            Util.calendar.set(year, month, (day-1)/7*7 + 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateSevenDay[date] = result
            return result
        }

        /**
         * Memo for dateTenYear, exposed through getDateTenYearMapping.
         */
        private var dateTenYearMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateTenYear(date: Date): Date {
            Util.dateTenYearMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            // year / 10 * 10 floors to the decade, so any date in 2024 gives 2020-01-01 00:00.
            Util.calendar.set(year/10 * 10, 0, 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)

            val result = Util.calendar.time
            Util.dateTenYearMapping[date] = result
            return result
        }

        /**
         * Chooses one pattern per DateType and formats through the cached dateFormat. Hour-sized
         * buckets use "ha" text such as 3PM, day and week use "y/M/d" such as 2024/3/5, month and
         * quarter use "MMM y", and year-sized buckets show only the year.
         */
        fun dateText(date: Date, dateType: DateType): String {
            var format = ""
            when(dateType) {
                DateType.Minute -> {
                    format = "H:s"
                }
                DateType.Hour -> {
                    format = "ha"
                }
                DateType.Day -> {
                    format = "y/M/d"
                }
                DateType.Week -> {
                    format = "y/M/d"
                }
                DateType.Month -> {
                    format = "MMM y"
                }
                DateType.Quarter -> {
                    format = "MMM y"
                }
                DateType.Year -> {
                    format = "y"
                }
                DateType.TwoHour -> {
                    format = "ha"
                }
                DateType.FourHour -> {
                    format = "ha"
                }
                DateType.FiveYear -> {
                    format = "y"
                }
                DateType.TenYear -> {
                    format = "y"
                }
            }

            return Util.dateFormat(date, format)
        }

        /**
         * Dates that isDateEmpty reports as empty give stringEmpty instead of formatted text.
         * Other dates use the given pattern, which defaults to "MM/dd/yyyy".
         */
        fun dateTextWithEmpty(value: Date, format: String = "MM/dd/yyyy"): String {
            if (Util.isDateEmpty(value)) {
                return stringEmpty
            }
            return Util.dateFormat(value, format)
        }

        /**
         * null stays null. Otherwise the result is whole epoch seconds, with integer division
         * truncating toward zero.
         */
        fun dateToTimestamp(date: Date?): Long? {
            if (date != null) {
                return date.time / 1000L
            }
            return null
        }

        fun dateToday(): Date {
            // Midnight of the current local day, through the memoized dateDay.
            return Util.dateDay(Util.time())
        }

        fun dateTomorrow(): Date {
            // Adds one calendar day to now before truncating. Calendar.add keeps the wall-clock
            // time, so a day with a daylight-saving shift still lands on the next date.
            val date = Util.datetimeAddDay(Util.time(), 1)
            return Util.dateDay(date)
        }

        /**
         * Memo for dateTwoHour, exposed through getDateTwoHourMapping.
         */
        private var dateTwoHourMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateTwoHour(date: Date): Date {
            Util.dateTwoHourMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            // (hour / 2) * 2 floors to even hours, so 15:20 becomes 14:00.
            Util.calendar.set(year, month, day, (hour / 2)*2, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)
            val result = Util.calendar.time
            Util.dateTwoHourMapping[date] = result
            return result
        }

        /**
         * Week, Month, Quarter and Year get their localized word plus ": ". Day and every other
         * type get stringEmpty.
         */
        fun dateTypePrefix(dateType: DateType): String {
            when(dateType) {
                DateType.Day -> {
                    return stringEmpty
                }
                DateType.Week -> {
                    return String.format("%s: ", Language.week)
                }
                DateType.Month -> {
                    return String.format("%s: ", Language.month)
                }
                DateType.Quarter -> {
                    return String.format("%s: ", Language.quarter)
                }
                DateType.Year -> {
                    return String.format("%s: ", Language.year)
                }
                else -> {
                }
            }
            return stringEmpty
        }

        fun dateTypeText(dateType: DateType): String {
            // This is an exhaustive when expression with no else, so every DateType value has a
            // branch, and adding a value to DateType requires a branch here.
            return when(dateType) {
                DateType.Minute -> Language.minute
                DateType.Hour -> Language.hour
                DateType.TwoHour -> Language.dateTypeTwoHour
                DateType.FourHour -> Language.dateTypeFourHour
                DateType.Day -> Language.day
                DateType.Week -> Language.week
                DateType.Month -> Language.month
                DateType.Quarter -> Language.quarter
                DateType.Year -> Language.year
                DateType.FiveYear -> Language.dateTypeFiveYear
                DateType.TenYear -> Language.dateTypeTenYear
            }
        }

        fun dateTypeToDateRangeType(dateType: DateType): DateRangeType {
            // Only the five calendar units have a matching range type. Minute, hour-based and
            // multi-year types map to Custom.
            return when(dateType) {
                DateType.Day -> DateRangeType.Daily
                DateType.Week -> DateRangeType.Weekly
                DateType.Month -> DateRangeType.Monthly
                DateType.Quarter -> DateRangeType.Quarterly
                DateType.Year -> DateRangeType.Yearly
                else -> DateRangeType.Custom
            }
        }

        /**
         * Memo for dateWeek, exposed through getDateWeekMapping.
         */
        private var dateWeekMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateWeek(date: Date): Date {
            Util.dateWeekMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            val month = Util.calendar.get(Calendar.MONTH)
            val day = Util.calendar.get(Calendar.DATE)
            val dayOfWeek = Util.calendar.get(Calendar.DAY_OF_WEEK)

            // DAY_OF_WEEK is 1 for Sunday in every locale, so day - dayOfWeek + 1 moves back to
            // Sunday. Wednesday 2024-03-06 (DAY_OF_WEEK 4) gives day 3, Sunday 2024-03-03. A
            // result of zero or below rolls into the previous month under lenient set.
            Util.calendar.set(year, month, day - dayOfWeek + 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)

            val result = Util.calendar.time
            Util.dateWeekMapping[date] = result
            return result
        }

        /**
         * Memo for dateYear, exposed through getDateYearMapping.
         */
        private var dateYearMapping: MutableMap<Date, Date> = mutableMapOf()
        @Synchronized
        fun dateYear(date: Date): Date {
            Util.dateYearMapping[date]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val year = Util.calendar.get(Calendar.YEAR)
            // Sets January 1 at midnight of the date's year.
            Util.calendar.set(year, 0, 1, 0, 0, 0)
            Util.calendar.set(Calendar.MILLISECOND, 0)

            val result = Util.calendar.time
            Util.dateYearMapping[date] = result
            return result
        }

        /**
         * Returns midnight of December 31 in the date's year, reached from the next January 1
         * minus a day.
         */
        fun dateYearLastDay(date: Date): Date {
            val result = Util.dateYear(date)
            return Util.datetimeAddDay(Util.datetimeAddYear(result, 1), -1)
        }

        /**
         * Reads YEAR without truncating or caching.
         */
        @Synchronized
        fun dateYearNumber(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.YEAR)
        }

        fun dateYesterday(): Date {
            val date = Util.datetimeAddDay(Util.time(), -1)
            return Util.dateDay(date)
        }

        fun datetimeAddDay(date: Date, inc: Int): Date {
            // Goes through the cached dateAdd, so repeated calls with the same instant return the
            // same Date instance.
            return Util.dateAdd(date, inc, DateType.Day)
        }

        fun datetimeAddHour(date: Date, incHour: Int): Date {
            return Util.dateAdd(date, incHour, DateType.Hour)
        }

        /**
         * Adds milliseconds, not microseconds, straight on the calendar and without the dateAdd
         * cache.
         */
        @Synchronized
        fun datetimeAddMicrosecond(date: Date, microsecondInc: Int): Date {
            Util.calendar.time = date
            Util.calendar.add(Calendar.MILLISECOND, microsecondInc)
            return Util.calendar.time
        }

        /**
         * The Long is narrowed with toInt, so only increments within the Int range, about ±24.8
         * days of milliseconds, arrive unchanged.
         */
        @Synchronized
        fun datetimeAddMicrosecond(date: Date, microsecondInc: Long): Date {
            Util.calendar.time = date
            Util.calendar.add(Calendar.MILLISECOND, microsecondInc.toInt())
            return Util.calendar.time
        }

        @Synchronized
        fun datetimeAddSecond(date: Date, secondInc: Int): Date {
            Util.calendar.time = date
            Util.calendar.add(Calendar.SECOND, secondInc)
            return Util.calendar.time
        }

        fun datetimeAddMinute(date: Date, minuteInc: Int): Date {
            return Util.dateAdd(date, minuteInc, DateType.Minute)
        }

        fun datetimeAddMonth(date: Date, monthInc: Int): Date {
            return Util.dateAdd(date, monthInc, DateType.Month)
        }

        fun datetimeAddQuarter(date: Date, quarterInc: Int): Date {
            // A quarter is three months, so quarterInc 2 adds 6 months through the cached Month
            // path.
            return Util.dateAdd(date, quarterInc * 3, DateType.Month)
        }

        @Synchronized
        fun datetimeAddSecond(date: Date, secondInc: Long): Date {
            Util.calendar.time = date
            Util.calendar.add(Calendar.SECOND, secondInc.toInt())
            return Util.calendar.time
        }

        fun datetimeAddWeek(date: Date, weekInc: Int): Date {
            // A week is seven calendar days through the Day path, so a daylight-saving change
            // keeps the wall-clock time.
            return Util.dateAdd(date, weekInc*7, DateType.Day)
        }

        fun datetimeAddYear(date: Date, yearInc: Int): Date {
            return Util.dateAdd(date, yearInc, DateType.Year)
        }

        /**
         * Counts whole days as elapsed seconds divided by 86,400, not by calendar dates.
         * Twenty-three hours ago gives 0 and falls back to timeAgoText, while 30 hours ago reads
         * "1 day ago".
         */
        fun dayAgoText(date: Date): String {
            var interval = (Util.timestamp(Util.time()) - Util.timestamp(date)).toInt() / 86400
            return if (interval == 0) {
                Util.timeAgoText(date)
            } else if(interval == 1) {
                interval.toString() + " " + Language.day + " " + Language.ago
            } else {
                interval.toString() + " " + Language.days + " " + Language.ago
            }
        }

        @Synchronized
        fun dayOfDate(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Picks how many decimals keep a value readable: the smaller the magnitude, the more
         * digits, from 2 at 5 and above up to 10 below 0.0000001. For example, 0.00345 is below
         * 0.01 and gets 6, 2.5 gets 3, and 0.0 gets 2. Every value from 0.0000001 up to 0.00001
         * gets 9. NaN fails every comparison and gets 2.
         */
        fun decimalPointByValue(value: Double): Int {
            if (value == 0.0) {
                return 2
            }

            val value = value.absoluteValue

            if (value < 0.00_0000_1) {
                return 10
            } else {
                if (value < 0.00_001) {
                    return 9
                } else {
                    if (value < 0.00_01) {
                        return 8
                    } else {
                        if (value < 0.00_1) {
                            return 7
                        } else {
                            if (value < 0.0_1) {
                                return 6
                            } else {
                                if (value < 0.1) {
                                    return 5
                                } else {
                                    if (value >= 0.1 && value < 1.0) {
                                        return 4
                                    } else {
                                        if (value >= 1.0 && value < 5.0) {
                                            return 3
                                        } else {
                                            return 2
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Removes trailing zeros after a non-zero fraction digit, but keeps at least two fraction
         * digits. "2.3400" becomes "2.34", and "1.50" loses its zero and gets it back, staying
         * "1.50". A fraction made only of zeros, such as "1,000.00", does not match the pattern.
         * Only a '.' separator is recognised, so comma-decimal text is returned unchanged.
         */
        fun decimalTextTrimmedZero(text: String): String {
            val p = "\\.\\d*[1-9]+0+$"
            if (TextUtil.isMatchedByRegex(text, p)) {
                val text1 = TextUtil.replaceString(text, "0*$", stringEmpty)
                if (text1.indexOf(".") == ((text1.length - 2))) {
                    return "${text1}0"
                }
                return text1
            }
            return text
        }

        /**
         * A missing field, or a value that is neither Int nor Boolean, gives false. Int 1 is true
         * and any other Int is false.
         */
        fun dictionaryBoolean(dictionary: Map<String, Any?>, fieldName: String): Boolean {
            Util.dictionaryOptionalBoolean(dictionary, fieldName)?.let { result ->
                return result
            }
            return false
        }

        /** The dates of a list of {"date": timestamp} dictionaries (seconds), in list order. */
        fun dateList(dictionaryList: List<Map<String, Any?>>): MutableList<Date> {
            // A dictionary without a readable date field gets 0 from dictionaryLong and so becomes
            // the epoch, 1970-01-01 00:00 UTC.
            return dictionaryList.map { dateFromTimestamp(dictionaryLong(it, "date")) }.toMutableList()
        }

        /**
         * Only elements that are already Date objects are kept, so numbers or strings from decoded
         * JSON are skipped. A field that is not a list gives an empty list.
         */
        fun dictionaryDateList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Date> {
            Util.dictionaryOptionalDateList(dictionary, fieldName)?.let { result ->
                return result
            }
            return mutableListOf()
        }

        @Suppress("UNCHECKED_CAST")
        fun dictionaryDictionary(dictionary: Map<String, Any?>, fieldName: String): Map<String, Any> {
            dictionary[fieldName]?.let { value ->
                if (value is MutableMap<*, *>) {
                    return value as Map<String, Any>
                }
            }
            return Util.emptyDictionary()
        }

        @Suppress("UNCHECKED_CAST")
        fun dictionaryDictionaryList(dictionary: Map<String, Any?>, fieldName: String): List<Map<String, Any>> {
            dictionary[fieldName]?.let { value ->
                if (value is MutableList<*>) {
                    return value.mapNotNull { it as? MutableMap<String, Any> }
                }
            }
            return Util.emptyDictionaryList()
        }

        /**
         * Default of 0.0 when dictionaryOptionalDouble finds no usable value.
         */
        fun dictionaryDouble(dictionary: Map<String, Any?>, fieldName: String): Double {
            Util.dictionaryOptionalDouble(dictionary, fieldName)?.let { result ->
                return result
            }
            return 0.0
        }

        /**
         * Default of an empty list when the field is not a list.
         */
        fun dictionaryDoubleList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Double> {
            Util.dictionaryOptionalDoubleList(dictionary, fieldName)?.let { result ->
                return result
            }
            return mutableListOf()
        }

        /**
         * Default of 0.0F when dictionaryOptionalFloat finds no usable value.
         */
        fun dictionaryFloat(dictionary: Map<String, Any?>, fieldName: String): Float {
            Util.dictionaryOptionalFloat(dictionary, fieldName)?.let { result ->
                return result
            }
            return 0.0F
        }

        /**
         * Coerces broadly. An Int is used as is. A Long, any other Number, or numeric text is used
         * only when within the Int range, else 0. true gives 1. Fractions truncate toward zero:
         * 3.9 gives 3 and " -2.7 " gives -2. NaN passes the isInfinite test but fails both range
         * comparisons, so it gives 0.
         */
        fun dictionaryInt(dictionary: Map<String, Any?>, fieldName: String): Int {
            var result = 0
            val v = dictionary[fieldName]

            // Long is tested before the general Number branch because a Long is also a Number.
            when(v) {
                is Int -> {
                    result = v
                }
                is Long -> {
                    val v64 = v.toLong()
                    if (v64 >= Int.MIN_VALUE && v64 <= Int.MAX_VALUE) {
                        result = v.toInt()
                    }
                }
                is Number -> {
                    val number64 = v.toDouble()
                    if (!number64.isInfinite() && number64 >= Int.MIN_VALUE && number64 <= Int.MAX_VALUE) {
                        result = number64.toInt()
                    }
                }
                is String -> {
                    v.trim().toDoubleOrNull()?.let { number64 ->
                        if (!number64.isInfinite() && number64 >= Int.MIN_VALUE && number64 <= Int.MAX_VALUE) {
                            result = number64.toInt()
                        }
                    }
                }
                is Boolean -> {
                    if (v == true) {
                        result = 1
                    }
                }
            }

            return result
        }

        /**
         * Default of an empty list when the field is not a list.
         */
        fun dictionaryIntList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Int> {
            Util.dictionaryOptionalIntList(dictionary, fieldName)?.let { result ->
                return result
            }
            return mutableListOf()
        }

        @Suppress("UNCHECKED_CAST")
        fun dictionaryListList(dictionary: Map<String, Any?>, fieldName: String): List<List<Any>> {
            return dictionary[fieldName]?.let { v ->
                (v as? MutableList<Any>)
                    ?.mapNotNull { (it as? MutableList<Any>) } ?: mutableListOf()
            } ?: mutableListOf()
        }

        /** A stored number as a Long: any Number, or numeric text; anything else gives 0. */
        fun valueToLong(value: Any?): Long {
            // Fractional numbers truncate toward zero through Number.toLong, so 2.9 gives 2.
            return when (value) {
                is Number -> value.toLong()
                is String -> TextUtil.longValue(value)
                else -> 0L
            }
        }

        /**
         * Default of 0 when dictionaryOptionalLong finds no usable value.
         */
        fun dictionaryLong(dictionary: Map<String, Any?>, fieldName: String): Long {
            Util.dictionaryOptionalLong(dictionary, fieldName)?.let { result ->
                return result
            }
            return 0L
        }

        /**
         * Only Int and Boolean values are read, so a Long 1 or the text "true" gives null.
         */
        fun dictionaryOptionalBoolean(dictionary: Map<String, Any?>, fieldName: String): Boolean? {
            dictionary[fieldName]?.let { value ->
                if (value is Int) {
                    return (value == 1)
                } else if(value is Boolean) {
                    return value
                }
            }
            return null
        }

        /**
         * A field that is not a list gives null, while a list without Dates gives an empty list,
         * so callers can tell the two apart.
         */
        fun dictionaryOptionalDateList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Date>? {
            var result: MutableList<Date> = mutableListOf()
            val value = dictionary[fieldName]
            if (value !is List<*>) return null
            value.forEach { item ->
                if (item is Date) {
                    result.add(item)
                }
            }
            return result
        }

        /**
         * Reads Long, Int, Float, Double and String. Strings go through TextUtil.doubleValue. Any
         * other type, and a missing field, give null.
         */
        fun dictionaryOptionalDouble(dictionary: Map<String, Any?>, fieldName: String): Double? {
            var result: Double? = null
            dictionary[fieldName]?.let { value ->
                when(value) {
                    is Long -> {
                        result = value.toDouble()
                    }
                    is Int -> {
                        result = value.toDouble()
                    }
                    is Float -> {
                        result = value.toDouble()
                    }
                    is Double -> {
                        result = value
                    }
                    is String -> {
                        result = TextUtil.doubleValue(value)
                    }
                    else -> {
                    }
                }
            }
            return result
        }

        /**
         * Keeps the source length: non-number elements, including null, become 0.0, so positions
         * match the source. A field that is not a list gives null.
         */
        fun dictionaryOptionalDoubleList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Double>? {
            var result = mutableListOf<Double>()
            val value = dictionary[fieldName]
            if (value !is MutableList<*>) return null
            value.forEach { item ->
                if (item is Number) {
                    result.add(item.toDouble())
                } else {
                    result.add(0.0)
                }
            }
            return result
        }

        /**
         * A Double is narrowed with toFloat, keeping about seven significant digits. Strings go
         * through TextUtil.floatValue, and unlisted types give null.
         */
        fun dictionaryOptionalFloat(dictionary: Map<String, Any?>, fieldName: String): Float? {
            var result: Float? = null
            dictionary[fieldName]?.let { value ->
                when(value) {
                    is Int -> {
                        result = value.toFloat()
                    }
                    is Long -> {
                        result = value.toFloat()
                    }
                    is Float -> {
                        result = value
                    }
                    is Double -> {
                        result = value.toFloat()
                    }
                    is String -> {
                        result = TextUtil.floatValue(value)
                    }
                    else -> {
                    }
                }
            }
            return result
        }

        fun dictionaryOptionalInt(dictionary: Map<String, Any?>, fieldName: String): Int? {
            // Strict: only a boxed Int comes back, so a Long or Double with the same value gives
            // null.
            return dictionary[fieldName] as? Int
        }

        /**
         * Null elements are skipped and other non-number elements become 0, so the result is
         * shorter than the source only by its null count. Fractions truncate: 2.7 gives 2.
         */
        fun dictionaryOptionalIntList(dictionary: Map<String, Any?>, fieldName: String): MutableList<Int>? {
            var result = mutableListOf<Int>()
            val value = dictionary[fieldName]
            if (value !is MutableList<*>) {
                return null
            }
            value.forEach { item ->
                item?.let {
                    result.add(if (it is Number) it.toInt() else 0)
                }
            }
            return result
        }

        /**
         * Float and Double truncate toward zero, strings go through TextUtil.longValue, and
         * unlisted types give null.
         */
        fun dictionaryOptionalLong(dictionary: Map<String, Any?>, fieldName: String): Long? {
            var result: Long? = null
            dictionary[fieldName]?.let { value ->
                when(value) {
                    is Int -> {
                        result = value.toLong()
                    }
                    is Long -> {
                        result = value
                    }
                    is Float -> {
                        result = value.toLong()
                    }
                    is Double -> {
                        result = value.toLong()
                    }
                    is String -> {
                        result = TextUtil.longValue(value)
                    }
                    else -> {
                    }
                }
            }
            return result
        }

        fun dictionaryOptionalString(dictionary: Map<String, Any?>, fieldName: String): String? {
            // Strict: only String values come back, so a number gives null rather than its text.
            return dictionary[fieldName] as? String
        }

        /**
         * Keeps only String elements, dropping nulls and other types. A field that is not a list
         * gives null.
         */
        fun dictionaryOptionalStringList(dictionary: Map<String, Any?>, fieldName: String): MutableList<String>? {
            var result = mutableListOf<String>()
            val value = dictionary[fieldName]
            if (value !is MutableList<*>) {
                return null
            }

            value.forEach { item ->
                item?.let {
                    if (it is String) {
                        result.add(it)
                    }
                }
            }
            return result
        }

        /**
         * Follows a dotted path through nested maps: "quote.price.last" reads
         * dictionary["quote"]["price"]["last"]. A key without dots is a plain lookup.
         */
        fun dictionarySegmentKeyOptionalObject(dictionary: Map<String, Any?>, key: String): Any? {
            var valueDictionary = dictionary
            if (key.contains(".")) {
                val segmentArray = key.split(".")
                var index = 0
                for (v in segmentArray) {
                    // On the last segment the value is read from the map reached so far, and null
                    // follows if it is missing.
                    if (index >= (segmentArray.size - 1)) {
                        val lastKey = segmentArray.last()
                        valueDictionary[lastKey]?.let { value ->
                            return value
                        }
                        break
                    }
                    val k = v
                    // A missing intermediate key stops the walk with null. A non-map intermediate
                    // becomes an empty map through dictionaryDictionary, so the final lookup also
                    // yields null.
                    if (valueDictionary[k] == null) {
                        break
                    }
                    valueDictionary = Util.dictionaryDictionary(valueDictionary, k)
                    index++
                }
            } else {
                valueDictionary[key]?.let { value ->
                    return value
                }
            }
            return null
        }

        /**
         * Walks the dotted path like dictionarySegmentKeyOptionalObject, but returns null as soon
         * as the path breaks or the final value is not a String.
         */
        fun dictionarySegmentKeyOptionalString(dictionary: Map<String, Any?>, key: String): String? {
            var valueDictionary = dictionary
            if (key.contains(".")) {
                val segmentArray = key.split(".")
                var index = 0
                for (v in segmentArray) {
                    if (index >= (segmentArray.size - 1)) {
                        valueDictionary[segmentArray.last()]?.let { value ->
                            return value as? String
                        }
                        return null
                    }
                    val k = v
                    if (valueDictionary[k] == null) {
                        return null
                    }
                    valueDictionary = Util.dictionaryDictionary(valueDictionary, k)
                    index++
                }

            } else {
                return valueDictionary[key] as? String
            }
            return valueDictionary[key] as? String
        }

        fun dictionaryString(dictionary: Map<String, Any?>, fieldName: String): String {
            // Values that are not Strings, including numbers, give stringEmpty rather than their
            // text.
            return dictionary[fieldName] as? String ?: return stringEmpty
        }

        fun dictionaryStringList(dictionary: Map<String, Any?>, fieldName: String): MutableList<String> {
            Util.dictionaryOptionalStringList(dictionary, fieldName)?.let { result ->
                return result
            }
            return mutableListOf()
        }

        fun dictionaryToJson(dictionary: Map<String, Any?>): String {
            // Copies the entries into a new mutable map wrapped by Klaxon's JsonObject, then
            // encodes it through jsonEncode. Any encoding error gives stringEmpty.
            return Util.jsonEncode(JsonObject(dictionary.toMutableMap()))
        }

        fun dictionaryToJsonObject(dictionary: Map<String, Any?>): JsonObject {
            // Builds a new JsonObject one entry at a time. Values are stored as they are, with no
            // conversion of nested maps or lists.
            val result = JsonObject()
            dictionary.forEach { value ->
                result[value.key] = value.value
            }
            return result
        }

        /**
         * Divides element by element over the shorter list's length. A slot gets -9.99999999999E11
         * when either operand equals that value or the divisor is 0.0. For example, [10, 6, 5]
         * divided by [2, 0, 5] gives [5.0, -9.99999999999E11, 1.0].
         */
        fun doubleListDivideBy(list1: List<Double>, list2: List<Double>): MutableList<Double> {
            var result: MutableList<Double> = mutableListOf()

            val length = min(list1.size, list2.size)
            for (index in 0..length - 1 step 1) {
                val value1 = list1[index]
                val value2 = list2[index]

                if (value1 == -9.99999999999E11 ||
                    value2 == -9.99999999999E11 ||
                    value2 == 0.0) {
                    result.add(-9.99999999999E11)
                } else {
                    result.add(value1 / value2)
                }
            }

            return result
        }

        fun doubleListDivideBy(list: MutableList<Double>, anotherValue: Double): MutableList<Double> {
            // Repeats the scalar to the list's length and divides element by element, so dividing
            // by 0.0 turns every slot into -9.99999999999E11.
            val anotherList = Util.doubleListWithValue(anotherValue, list.count())
            return Util.doubleListDivideBy(list, anotherList)
        }

        /**
         * Subtracts element by element over the shorter length, dropping the extra tail of the
         * longer list. -9.99999999999E11 in either operand is passed through unchanged.
         */
        fun doubleListMinus(list1: List<Double>, list2: List<Double>): MutableList<Double> {
            var result: MutableList<Double> = mutableListOf()

            val length = min(list1.size, list2.size)
            for (index in 0..length - 1 step 1) {
                val value1 = list1[index]
                val value2 = list2[index]

                if (value1 == -9.99999999999E11
                    || value2 == -9.99999999999E11) {
                    result.add(-9.99999999999E11)
                } else {
                    result.add(value1 - value2)
                }
            }

            return result
        }

        fun doubleListMinus(list: MutableList<Double>, anotherValue: Double): MutableList<Double> {
            // Subtracts a scalar from every element through a list of repeated values.
            val anotherList = Util.doubleListWithValue(anotherValue, list.count())
            return Util.doubleListMinus(list, anotherList)
        }

        /**
         * Adds element by element over the shorter length. -9.99999999999E11 in either operand is
         * passed through unchanged.
         */
        fun doubleListPlus(list1: List<Double>, list2: List<Double>): MutableList<Double> {
            var result: MutableList<Double> = mutableListOf()

            val length = min(list1.size, list2.size)
            for (index in 0..length - 1 step 1) {
                val value1 = list1[index]
                val value2 = list2[index]

                if (value1 == -9.99999999999E11
                    || value2 == -9.99999999999E11) {
                    result.add(-9.99999999999E11)
                } else {
                    result.add(value1 + value2)
                }
            }

            return result
        }

        fun doubleListPlus(list: MutableList<Double>, anotherValue: Double): MutableList<Double> {
            // Adds a scalar to every element through a list of repeated values.
            val anotherList = Util.doubleListWithValue(anotherValue, list.count())
            return Util.doubleListPlus(list, anotherList)
        }

        /**
         * Computes a rolling sum with window roundingSize and keeps the input length. The first
         * roundingSize - 1 slots keep -9.99999999999E11, and any window containing that value
         * yields it. For example, [1, 2, 3, 4] with size 2 gives [-9.99999999999E11, 3, 5, 7].
         * Each window is summed from scratch.
         */
        fun doubleListSum(list: List<Double>, roundingSize: Int): List<Double> {
            var result = mutableListOf<Double>()
            list.forEach { _ ->
                result.add(-9.99999999999E11)
            }

            // A size below 1, or larger than the list, leaves every slot at -9.99999999999E11. In
            // the second case the loop range is empty.
            if (roundingSize < 1) {
            } else {
                // each slot holds the sum of the window ending at it
                for (i in (roundingSize - 1)..(list.count() - 1)) {
                    val index = i - roundingSize + 1
                    var sum = 0.0

                    for (index1 in index..i) {
                        val value = list.get(index1)
                        if (value == -9.99999999999E11) {
                            sum = -9.99999999999E11
                            break
                        } else {
                            sum += value
                        }
                    }

                    result[i] = sum
                }
            }
            return result
        }

        /**
         * Multiplies element by element over the shorter length. -9.99999999999E11 in either
         * operand is passed through unchanged.
         */
        fun doubleListTime(list1: List<Double>, list2: List<Double>): MutableList<Double> {
            var result: MutableList<Double> = mutableListOf()

            val length = min(list1.size, list2.size)
            for (index in 0..length - 1 step 1) {
                val value1 = list1[index]
                val value2 = list2[index]

                if (value1 == -9.99999999999E11
                    || value2 == -9.99999999999E11) {
                    result.add(-9.99999999999E11)
                } else {
                    result.add(value1 * value2)
                }
            }

            return result
        }

        fun doubleListTime(list: MutableList<Double>, anotherValue: Double): MutableList<Double> {
            // Multiplies every element by a scalar through a list of repeated values.
            val anotherList = Util.doubleListWithValue(anotherValue, list.count())
            return Util.doubleListTime(list, anotherList)
        }

        /**
         * Builds count copies of value. A count of zero or less gives an empty list.
         */
        fun doubleListWithValue(value: Double, count: Int): MutableList<Double> {
            var result: MutableList<Double> = mutableListOf()

            if (count < 1) {
            } else {
                for (index in 1..count step 1) {
                    result.add(value)
                }
            }

            return result
        }

        fun doubleValueText(value: Double): String {
            // Locale.ROOT always uses '.', and %f gives six decimals: 1.5 prints "1.500000".
            return String.format(Locale.ROOT, "%f", value)
        }

        /**
         * Counts calendar units greedily. It first finds the most whole years from dateFrom that
         * do not pass dateTo, then months from that point, then days, hours, minutes and seconds,
         * probing one unit at a time. When dateTo is before dateFrom every part is 0. Each probe
         * except the seconds goes through the cached dateAdd.
         */
        fun duration(dateFrom: Date, dateTo: Date): Duration {
            var year = 1

            while (Util.datetimeAddYear(dateFrom, year).compareTo(dateTo) <= 0) {
                year++
            }

            // The loop stops on the first count that passes dateTo, so the last accepted count is
            // one less.
            year--

            val date1 = Util.datetimeAddYear(dateFrom, year)
            var month = 1

            // Months are added to date1 as a whole rather than one at a time. From 2023-01-31
            // 00:00 to 2023-03-01 12:00: +1 month is Feb 28 (not past) and +2 is Mar 31 (past), so
            // 1 month. Then 1 day reaches Mar 1, and 12 hours remain.
            while (Util.datetimeAddMonth(date1, month).compareTo(dateTo) <= 0) {
                month++
            }

            month--

            val date2 = Util.datetimeAddMonth(date1, month)
            var day = 1

            while (Util.datetimeAddDay(date2, day).compareTo(dateTo) <= 0) {
                day++
            }

            day--

            val date3 = Util.datetimeAddDay(date2, day)
            var hour = 1

            while (Util.datetimeAddHour(date3, hour).compareTo(dateTo) <= 0) {
                hour++
            }

            hour--

            val date4 = Util.datetimeAddHour(date3, hour)
            var minute = 1

            while (Util.datetimeAddMinute(date4, minute).compareTo(dateTo) <= 0) {
                minute++
            }

            minute--

            val date5 = Util.datetimeAddMinute(date4, minute)
            var second: Long = 1

            while (Util.datetimeAddSecond(date5, second).compareTo(dateTo) <= 0) {
                second++
            }

            second--

            return Duration(year, month, day, hour, minute, second.toInt())
        }

        /**
         * Whole 86,400-second periods from dateFrom to dateTo, never negative: 47 hours gives 1,
         * and a dateTo earlier than dateFrom gives 0.
         */
        fun durationCountDay(dateFrom: Date, dateTo: Date = Util.getNow()): Int {
            val interval = Util.timestamp(dateTo) - Util.timestamp(dateFrom)
            if(interval < 0) {
                return 0
            }
            return (interval / 86400L).toInt()
        }

        /**
         * Shows days only when non-zero and hours when non-zero or when days are shown. Minutes
         * and seconds are always shown, and every part is padded to two digits. (0, 0, 5, 7) gives
         * "05:07" and (1, 0, 3, 9) gives "01:00:03:09".
         */
        fun durationHourMinuteSecondClockText(day: Int, hour: Int, minute: Int, second: Int): String {
            val componentArray = mutableListOf<String>()

            if (day > 0) {
                componentArray.add(day.toString().padStart(2, '0'))
            }

            if (day > 0) {
                componentArray.add(hour.toString().padStart(2, '0'))
            } else {
                if (hour > 0) {
                    componentArray.add(hour.toString().padStart(2, '0'))
                }
            }

            componentArray.add(minute.toString().padStart(2, '0'))
            componentArray.add(second.toString().padStart(2, '0'))

            return componentArray.joinToString(":")
        }

        fun durationHourMinuteSecondClockText(seconds: Int): String {
            // Splits the seconds into parts: 90,061 gives 1 day, 3,661 / 3,600 = 1 hour, (90,061 %
            // 3,600) / 60 = 1 minute and 1 second, so "01:01:01:01".
            val day = seconds / 86400
            return Util.durationHourMinuteSecondClockText(day,
                (seconds - day * 86400) / 3600,
                (seconds % 3600) / 60,
                seconds % 60)
        }

        fun durationHourMinuteSecondClockText(seconds: Long): String {
            // Long counterpart of the Int split, with each part narrowed to Int after the
            // division.
            val day = (seconds / 86400L).toInt()
            return Util.durationHourMinuteSecondClockText(day,
                ((seconds - day * 86400L) / 3600L).toInt(),
                ((seconds % 3600L) / 60L).toInt(),
                (seconds % 60L).toInt())
        }

        fun durationHourMinuteSecondClockText(seconds: Double): String {
            // Drops the fraction with toInt, so 59.9 seconds prints "00:59".
            return durationHourMinuteSecondClockText(seconds.toInt())
        }

        fun durationHourMinuteSecondClockText(dateFrom: Date, dateTo: Date): String {
            // Only the day, hour, minute and second parts of the calendar duration are passed on.
            // Years and months are not shown.
            val duration = duration(dateFrom, dateTo)
            return durationHourMinuteSecondClockText(duration.day, duration.hour, duration.minute, duration.second)
        }

        /**
         * Joins the non-zero parts with unit letters and spaces: (0, 0, 2, 3, 0) gives "2d 3h".
         * All zeros give "0 m".
         */
        fun durationShortMinuteText(year: Int, month: Int, day: Int, hour: Int, minute: Int): String {
            val componentArray = mutableListOf<String>()

            if (year > 0) {
                componentArray.add("" + year + "y")
            }

            if (month > 0) {
                componentArray.add("" + month + "M")
            }

            if (day > 0) {
                componentArray.add("" + day + "d")
            }

            if (hour > 0) {
                componentArray.add("" + hour + "h")
            }

            if (minute > 0) {
                componentArray.add("" + minute + "m")
            }

            val text = if (componentArray.count() > 0) {
                componentArray.joinToString(" ")
            } else {
                "0 m"
            }

            return text
        }

        fun durationShortMinuteText(seconds: Int): String {
            val day = seconds / 86400
            val hour = (seconds - day * 86400) / 3600
            val minute = (seconds % 3600) / 60

            // A positive span under one minute is shown as one minute, so 30 seconds gives "1m"
            // while 0 gives "0 m".
            return Util.durationShortMinuteText(0, 0, day, hour, if (day == 0 && hour == 0 && minute == 0 && seconds > 0){
                1
            } else {
                minute
            })
        }

        fun durationShortMinuteText(seconds: Long): String {
            val day = (seconds / 86400L).toInt()
            val hour = ((seconds - day * 86400L) / 3600L).toInt()
            val minute = ((seconds % 3600) / 60L).toInt()

            // Long counterpart with the same rounding up of a positive span under one minute.
            return Util.durationShortMinuteText(0, 0, day, hour, if (day == 0 && hour == 0 && minute == 0 && seconds > 0){
                1
            } else {
                minute
            })
        }

        fun durationShortMinuteText(seconds: Double): String {
            // Truncates the fraction before formatting.
            return durationShortMinuteText(seconds.toInt())
        }

        fun durationShortMinuteText(dateFrom: Date, dateTo: Date): String {
            // Uses the calendar duration, so years and months can appear for long spans.
            val duration = Util.duration(dateFrom, dateTo)
            return Util.durationShortMinuteText(duration.year, duration.month, duration.day, duration.hour, duration.minute)
        }

        /**
         * Joins the non-zero parts without separators, as in "1h5m30s". All zeros give "0m".
         */
        fun durationShortText(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): String {
            val componentArray = mutableListOf<String>()

            if (year > 0) {
                componentArray.add("" + year + "y")
            }

            if (month > 0) {
                componentArray.add("" + month + "M")
            }

            if (day > 0) {
                componentArray.add("" + day + "d")
            }

            if (hour > 0) {
                componentArray.add("" + hour + "h")
            }

            if (minute > 0) {
                componentArray.add("" + minute + "m")
            }

            if (second > 0) {
                componentArray.add("" + second + "s")
            }

            val text = if (componentArray.count() > 0) {
                componentArray.joinToString("")
            } else {
                "0m"
            }

            return text
        }

        fun durationShortText(seconds: Long): String {
            val day = (seconds / 86400L).toInt()
            val hour = ((seconds - day * 86400L) / 3600L).toInt()
            val minute = ((seconds % 3600) / 60L).toInt()

            // Seconds are always passed as 0 and a positive span under one minute becomes one
            // minute. For example, 3,725 gives "1h2m" and 20 gives "1m".
            return Util.durationShortText(0, 0, day, hour, if (day == 0 && hour == 0 && minute == 0 && seconds > 0){
                1
            } else {
                minute
            }, 0)
        }

        fun durationShortText(seconds: Double): String {
            // Truncates the fraction before formatting.
            return durationShortText(seconds.toLong())
        }

        fun durationShortText(dateFrom: Date, dateTo: Date): String {
            // Passes every part of the calendar duration, seconds included, so output such as
            // "1M3d2h5s" is possible.
            val duration = Util.duration(dateFrom, dateTo)
            return Util.durationShortText(duration.year, duration.month, duration.day, duration.hour, duration.minute, duration.second)
        }

        /**
         * Lists the non-zero parts of the calendar duration with singular or plural words, joined
         * by spaces. A zero span gives an empty string.
         */
        fun durationText(dateFrom: Date, dateTo: Date): String {
            val duration = Util.duration(dateFrom, dateTo)
            val year = duration.year
            val month = duration.month
            val day = duration.day
            val hour = duration.hour
            val minute = duration.minute
            val second = duration.second

            val componentArray = mutableListOf<String>()
            if (year == 1) {
                componentArray.add("1 " + Language.year)
            } else {
                if (year > 1) {
                    componentArray.add(year.toString() + " " + Language.years)
                }
            }
            if (month == 1) {
                componentArray.add("1 " + Language.month)
            } else {
                if (month > 1) {
                    componentArray.add(month.toString() + " " + Language.months)
                }
            }
            if (day == 1) {
                componentArray.add("1 " + Language.day)
            } else {
                if (day > 1) {
                    componentArray.add(day.toString() + " " + Language.days)
                }
            }

            if (hour == 1) {
                componentArray.add("1 " + Language.hour)
            } else {
                if (hour > 1) {
                    componentArray.add(hour.toString() + " " + Language.hours)
                }
            }
            if (minute == 1) {
                componentArray.add("1 " + Language.minute)
            } else {
                if (minute > 1) {
                    componentArray.add(minute.toString() + " " + Language.minutes)
                }
            }
            if (second == 1) {
                componentArray.add("1 " + Language.second)
            } else {
                if (second > 1) {
                    componentArray.add(second.toString() + " " + Language.seconds)
                }
            }

            return componentArray.joinToString(" ")
        }

        /**
         * Produces digits for an input field: no grouping, '.' as the decimal separator, at most
         * 15 significant digits and no trailing zeros. For example, 1234.5 has 4 integer digits,
         * so "%.11f" gives "1234.50000000000" and then "1234.5". Zero, NaN and infinities give
         * "0".
         */
        fun editableNumberText(value: Double): String {
            if (value == 0.0 || value.isNaN() || value.isInfinite()) {
                return "0"
            }

            var integerDigits = 0
            val valueAbs = value.absoluteValue
            if (valueAbs >= 1) {
                integerDigits = floor(log10(valueAbs)).toInt() + 1
            }
            val maxSignificantDigits = 15
            val availableDigits = maxSignificantDigits - integerDigits
            // From 1e15 upward the precision is clamped to 0, so "%.0f" prints the whole number
            // with no '.'.
            val fractionPrecision = availableDigits.coerceIn(0, maxSignificantDigits)

            val s = String.format(Locale.US, "%.${fractionPrecision}f", value)
            var result = s
            // The '.' check keeps whole results such as "100" from losing their zeros.
            if (s.contains('.')) {
                // drop trailing zeros and a dangling decimal point
                val regex = "\\.?0+$"
                val inputStr = s
                val pattern = Pattern.compile(regex)

                val matcher = pattern.matcher(inputStr)

                result = matcher.replaceAll(stringEmpty)
            }

            // A tiny negative such as -1e-16 formats as "-0.000000000000000" and is stripped to
            // "-0", so it is normalised here.
            if (result == "-0") {
                result = "0"
            }

            return result
        }

        fun emptyDictionary(): MutableMap<String, Any> {
            // Returns a new map on each call, so callers can fill it without affecting anyone
            // else.
            return mutableMapOf()
        }

        fun emptyDictionaryList(): MutableList<Map<String, Any>> {
            return mutableListOf()
        }

        fun fullDateText(date: Date): String {
            return Util.dateFormat(date, "MM/dd/yyyy h:mm:ss a")
        }

        /**
         * This and the following get...Mapping and get...Cache accessors return the live maps, not
         * copies, so changes made through them affect later lookups.
         */
        fun getCurrencySymbolDictionary(): MutableMap<String, String> {
            return Util.currencySymbolDictionary
        }

        fun getDateAddCache(): MutableMap<String, Date> {
            return Util.dateAddCache
        }

        fun getDateDayMapping(): MutableMap<Date, Date> {
            return Util.dateDayMapping
        }

        fun getDateFiveMinuteMapping(): MutableMap<Date, Date> {
            return Util.dateFiveMinuteMapping
        }

        fun getDateFiveYearMapping(): MutableMap<Date, Date> {
            return Util.dateFiveYearMapping
        }

        fun getDateFormatCache(): MutableMap<String, String> {
            return Util.dateFormatCache
        }

        fun getDateFourHourMapping(): MutableMap<Date, Date> {
            return Util.dateFourHourMapping
        }

        /**
         * Returns the ConcurrentHashMap itself, typed only as a MutableMap.
         */
        fun getDateFromStringDictionary(): MutableMap<String, Date> {
            return Util.dateFromStringDictionary
        }

        fun getDateHourMapping(): MutableMap<Date, Date> {
            return Util.dateHourMapping
        }

        fun getDateMinuteMapping(): MutableMap<Date, Date> {
            return Util.dateMinuteMapping
        }

        fun getDateMonthMapping(): MutableMap<Date, Date> {
            return Util.dateMonthMapping
        }

        fun getDateQuarterMapping(): MutableMap<Date, Date> {
            return Util.dateQuarterMapping
        }

        fun getDateSevenDay(): MutableMap<Date, Date> {
            return Util.dateSevenDay
        }

        fun getDateTenYearMapping(): MutableMap<Date, Date> {
            return Util.dateTenYearMapping
        }

        fun getDateTodayLastMinute(): Date {
            // Returns the last millisecond of today: next midnight minus 1 ms through
            // datetimeAddMicrosecond.
            val dateDay = Util.dateDay(Util.getNow())
            val datetimeAddDay = Util.datetimeAddDay(dateDay, 1)
            return Util.datetimeAddMicrosecond(datetimeAddDay, -1)
        }

        fun getDateTwoHourMapping(): MutableMap<Date, Date> {
            return Util.dateTwoHourMapping
        }

        fun getDateWeekMapping(): MutableMap<Date, Date> {
            return Util.dateWeekMapping
        }

        fun getDateYearMapping(): MutableMap<Date, Date> {
            return Util.dateYearMapping
        }

        /**
         * One shared formatter per decimal count from 0 to 10. In each, the minimum fraction
         * digits equal the pattern's maximum, so numberFormat prints exactly that many decimals
         * before trimming.
         */
        private val formatterDecimal: DecimalFormat = createForceDigitDecimalFormat("#,###,###", 0)
        private val formatterDecimal1: DecimalFormat = createForceDigitDecimalFormat("#,###,###.#", 1)
        private val formatterDecimal2: DecimalFormat = createForceDigitDecimalFormat("#,###,###.##", 2)
        private val formatterDecimal3: DecimalFormat = createForceDigitDecimalFormat("#,###,###.###", 3)
        private val formatterDecimal4: DecimalFormat = createForceDigitDecimalFormat("#,###,###.####", 4)
        private val formatterDecimal5: DecimalFormat = createForceDigitDecimalFormat("#,###,###.#####", 5)
        private val formatterDecimal6: DecimalFormat = createForceDigitDecimalFormat("#,###,###.######", 6)
        private val formatterDecimal7: DecimalFormat = createForceDigitDecimalFormat("#,###,###.#######", 7)
        private val formatterDecimal8: DecimalFormat = createForceDigitDecimalFormat("#,###,###.########", 8)
        private val formatterDecimal9: DecimalFormat = createForceDigitDecimalFormat("#,###,###.#########", 9)
        private val formatterDecimal10: DecimalFormat = createForceDigitDecimalFormat("#,###,###.##########", 10)

        /**
         * These getters return the shared formatter instances, not copies.
         */
        fun getFormatterDecimal(): DecimalFormat {
            return Util.formatterDecimal
        }

        fun getFormatterDecimal1(): DecimalFormat {
            return Util.formatterDecimal1
        }

        fun getFormatterDecimal10(): DecimalFormat {
            return Util.formatterDecimal10
        }

        fun getFormatterDecimal2(): DecimalFormat {
            return Util.formatterDecimal2
        }

        fun getFormatterDecimal3(): DecimalFormat {
            return Util.formatterDecimal3
        }

        fun getFormatterDecimal4(): DecimalFormat {
            return Util.formatterDecimal4
        }

        fun getFormatterDecimal5(): DecimalFormat {
            return Util.formatterDecimal5
        }

        fun getFormatterDecimal6(): DecimalFormat {
            return Util.formatterDecimal6
        }

        fun getFormatterDecimal7(): DecimalFormat {
            return Util.formatterDecimal7
        }

        fun getFormatterDecimal8(): DecimalFormat {
            return Util.formatterDecimal8
        }

        fun getFormatterDecimal9(): DecimalFormat {
            return Util.formatterDecimal9
        }

        /**
         * Looks up the type from the URL's extension through Android's MimeTypeMap. The result is
         * null when no mapping is known.
         */
        fun getMimeType(url: String?): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension)
                return mimeType
            }

            return null
        }

        fun getNow(): Date {
            // Returns the current instant. time() returns the same thing.
            return Date()
        }

        fun getRandomCount(limit: Int): Int {
            // Draws from 1 to limit inclusive. A limit below 1 makes the range empty, and random()
            // then throws.
            val intRange = 1..limit
            return intRange.random()
        }

        fun getRandomFloat(): Double {
            val n = Util.getRandomInt(100)
            return n / 100.0
        }

        fun getRandomIndex(limit: Int): Int {
            // Draws from 0 to limit - 1, a valid index for a list of size limit. A limit of 0
            // throws.
            val intRange = 0..limit-1
            return intRange.random()
        }

        fun getRandomInt(limit: Int): Int {
            // Both ends are inclusive, so a limit of 100 gives 101 possible values.
            val intRange = 0..limit
            return intRange.random()
        }

        /**
         * Groups items by a property read with instanceProperty. A null property fails the !! and
         * throws. mutableMapOf keeps keys in first-seen order.
         */
        fun groupItemListByField(items: List<Any>, fieldName: String): Map<Any, List<Any>> {
            var result = mutableMapOf<Any, MutableList<Any>>()
            items.forEach { item ->
                val key = item.instanceProperty(fieldName)!!
                var group = result[key]
                if (group == null) {
                    group = mutableListOf()
                    result[key] = group
                }

                // An item already in its group by equals is not added again, so duplicates
                // collapse within a group.
                if (group.indexOf(item) == -1) {
                    group.add(item)
                }
            }
            return result
        }

        /**
         * A magnitude of 1 or more gets two grouped decimals, for example "1,234.50". Smaller
         * values get tinyNumberFormat's scale-based decimals, for example 0.0034567 with 6
         * decimals gives "0.003457".
         */
        fun groupingNumberFormat(value: Double): String {
            var text = ""

            if (abs(value) >= 1) {
                text = Util.numberFormat(value, 2)
            } else {
                text = Util.tinyNumberFormat(value)
            }

            return text
        }

        fun groupingNumberFormat(value: Double, decimalPoint: Int): String {
            return Util.numberFormat(value, decimalPoint)
        }

        /**
         * Writes the text as UTF-8 through a buffered writer into the GZIP stream. use closes the
         * writer, which finishes the GZIP trailer before the bytes are taken.
         */
        @Throws(IOException::class)
        fun gzip(content: String): ByteArray {
            val bos = ByteArrayOutputStream()
            GZIPOutputStream(bos).bufferedWriter().use { it.write(content) }
            return bos.toByteArray()
        }

        @Synchronized
        fun hourOfDate(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.HOUR_OF_DAY)
        }

        /**
         * Inserts the elements in reverse order at the same index, so they keep their order:
         * inserting [x, y] at 1 into [a, b, c] gives [a, x, y, b, c]. Nothing happens when index
         * is not below the list's size, so index == size does not append.
         */
        fun insertList(list: MutableList<Any>, insertList: List<Any>, index: Int) {
            if (list.count() > index) {
                for (item in insertList.count() - 1 downTo 0) {
                    list.add(index, insertList[item])
                }
            }
        }

        /**
         * Reads the property with instanceProperty. Only Double, Int and Long give a value; Float
         * and other types give 0.0, and a null property throws at the !!.
         */
        fun instanceFieldDouble(item: Any, fieldName: String): Double {
            val v = item.instanceProperty(fieldName)!!

            if (v is Double) {
                return v
            } else {
                if (v is Int) {
                    val vInt = v as Int
                    return vInt.toDouble()
                } else {
                    if (v is Long) {
                        return (v as Long).toDouble()
                    }
                }
            }

            return 0.0
        }

        fun intervalDay(dateFrom: Date, dateTo: Date = Util.getNow()): Int {
            // Same as durationCountDay, measured to now by default.
            return Util.durationCountDay(dateFrom, dateTo)
        }

        /**
         * Memo keyed by "millis1-millis2", so the argument order makes separate entries.
         */
        val isInSameDayCache: MutableMap<String, Boolean> = mutableMapOf()
        @Synchronized
        fun isInSameDay(date1: Date, date2: Date): Boolean {
            val key = String.format("%d-%d", date1.time, date2.time)
            Util.isInSameDayCache[key]?.let { value ->
                return value
            }

            // Equal Dates return true at once, without touching the calendar or the cache.
            if (date1 == date2) {
                return true
            }
            Util.calendar.time = date1
            var year1 = Util.calendar.get(Calendar.YEAR)
            val month1 = Util.calendar.get(Calendar.MONTH)
            val day1 = Util.calendar.get(Calendar.DATE)
            Util.calendar.time = date2
            val year3 = Util.calendar.get(Calendar.YEAR)
            val month3 = Util.calendar.get(Calendar.MONTH)
            val day3 = Util.calendar.get(Calendar.DATE)
            val result = (year1 == year3) && (month1 == month3) && (day1 == day3)

            Util.isInSameDayCache[key] = result
            return result
        }

        /**
         * True for null or for a value equal to emptyDate.
         */
        fun isDateEmpty(date: Date?): Boolean {
            return ((date == null) || (date == emptyDate))
        }

        fun isDateNotEmpty(date: Date?): Boolean {
            return ((date != null) && (date != emptyDate))
        }

        /**
         * Only hour and minute are checked, so 00:00:45 still counts as date-only.
         */
        @Synchronized
        fun isDatePartOnly(date: Date): Boolean {
            Util.calendar.time = date
            val hour = Util.calendar.get(Calendar.HOUR_OF_DAY)
            val minute = Util.calendar.get(Calendar.MINUTE)
            return ((hour == 0) && (minute == 0))
        }

        /**
         * Memo keyed by "millis1-millis2", filled by isInSameYear.
         */
        val isInSameYearCache: MutableMap<String, Boolean> = mutableMapOf()
        @Synchronized
        fun isInSameYear(date1: Date, date2: Date): Boolean {
            val key = String.format("%d-%d", date1.time, date2.time)
            Util.isInSameYearCache[key]?.let { value ->
                return value
            }

            // Equal Dates return true at once, without touching the calendar or the cache.
            if (date1 == date2) {
                return true
            }
            Util.calendar.time = date1
            var year1 = Util.calendar.get(Calendar.YEAR)
            Util.calendar.time = date2
            val year3 = Util.calendar.get(Calendar.YEAR)
            val result = (year1 == year3)

            Util.isInSameYearCache[key] = result
            return result
        }

        /**
         * Memo keyed by epoch milliseconds, filled by isInWeekend.
         */
        val isInWeekendCache: MutableMap<String, Boolean> = mutableMapOf()
        @Synchronized
        fun isInWeekend(date: Date): Boolean {
            val key = String.format("%d", date.time)

            Util.isInWeekendCache[key]?.let { value ->
                return value
            }

            Util.calendar.time = date

            val dayOfWeek = Util.calendar.get(Calendar.DAY_OF_WEEK)
            // Saturday and Sunday count as weekend in the calendar's zone, whatever the locale's
            // first day of the week is.
            val result = (dayOfWeek == Calendar.SATURDAY) || (dayOfWeek == Calendar.SUNDAY)

            Util.isInWeekendCache[key] = result
            return result
        }

        /**
         * Memo keyed by epoch milliseconds, filled by isInThisYear.
         */
        val isInThisYearCache: MutableMap<String, Boolean> = mutableMapOf()
        @Synchronized
        fun isInThisYear(date: Date): Boolean {
            val key = String.format("%d", date.time)
            Util.isInThisYearCache[key]?.let { value ->
                return value
            }

            // Compares the January 1 midnights of now and of date, both through the cached
            // dateYear.
            val dateYearToday = Util.dateYear(Util.time())
            val dateYearOfDate = Util.dateYear(date)
            val result = (dateYearOfDate == dateYearToday)
            Util.isInThisYearCache[key] = result
            return result
        }

        fun isInToday(date: Date): Boolean {
            // Compares date with the current instant through isInSameDay and its cache.
            return Util.isInSameDay(date, Util.getNow())
        }

        fun isSignificantFloat(value: Double): Boolean {
            // Magnitudes at or below 1e-7 are not significant. NaN is not significant either,
            // because comparisons with NaN are false.
            return (value.absoluteValue > 0.0000001)
        }

        fun isValidFloat(value: Double): Boolean {
            // False for infinities and NaN, and true for every finite value.
            return (value.absoluteValue <= Double.MAX_VALUE)
        }

        fun isoDateText(date: Date): String {
            // Local time in a sortable 24-hour form, such as "2024-03-05 17:42:10".
            return Util.dateFormat(date, "yyyy-MM-dd HH:mm:ss")
        }

        fun jsonDecode(json: String): MutableMap<String, Any> {
            // Falls back to a new empty map when decoding fails or the top level is not an object.
            return Util.jsonOptionalDecode(json) ?: Util.emptyDictionary()
        }

        /**
         * Klaxon JsonBase values, maps and lists are encoded. Anything else, or a failure, gives
         * stringEmpty.
         */
        fun jsonEncode(obj: Any): String {
            try {
                // Klaxon values are encoded as they are, with false passed to toJsonString.
                if (obj is JsonBase) {
                    return obj.toJsonString(false)
                }
                if (obj is Map<*, *>) {
                    // Map keys are cast unchecked to String. The LinkedHashMap copy keeps the
                    // source map's iteration order in the output.
                    return JsonObject(LinkedHashMap(obj as Map<String, Any?>)).toJsonString(false)
                }
                if (obj is List<*>) {
                    return JsonArray(obj).toJsonString(false)
                }
            } catch (e: Exception) {
            }
            return stringEmpty
        }

        /**
         * Builds a JSON object by hand with keys in sorted order, keeping only String values and
         * skipping all others. Only backslash and double quote are escaped in values, and keys are
         * inserted as they are. For example, {b:"x", a:"y\"z", c:1} gives {"a":"y\"z","b":"x"}.
         */
        fun jsonEncodeFieldNameSorted(dictionary: JsonObject): String {
            val fieldNameArray = dictionary.map.keys.sorted()

            var fieldValueArray = mutableListOf<String>()
            fieldNameArray.forEach { fieldName ->
                val fieldValue = dictionary[fieldName] as? String ?: return@forEach
                val value = fieldValue
                    .replace("\\", "\\\\")
                    .replace("\"", "\\\"")
                fieldValueArray.add(String.format("\"%s\":\"%s\"", fieldName, value))
            }

            val text = fieldValueArray.joinToString(",")
            val textAll = String.format("{%s}", text)

            return textAll
        }

        fun jsonEncodeSortedKeys(obj: Any): String {
            // Passes true to toJsonString, where jsonEncode passes false. Input that is not a
            // JsonBase, or any exception, gives stringEmpty.
            try {
                if (obj is JsonBase) {
                    return obj.toJsonString(true)
                }
            } catch (e: Exception) {
            }
            return stringEmpty
        }

        fun jsonListDecode(json: String): List<Map<String, Any>> {
            // Falls back to a new empty list when decoding fails or the top level is not an array.
            return Util.jsonListOptionalDecode(json) ?: Util.emptyDictionaryList()
        }

        @Suppress("UNCHECKED_CAST")
        fun jsonListOptionalDecode(json: String): List<Map<String, Any>>? {
            try {
                val result = klaxonParser.parse(json.reader())

                (result as? MutableList<Any>)
                    ?.mapNotNull { (it as? MutableMap<String, Any>) }
                    ?.apply {
                        // return inside apply leaves jsonListOptionalDecode itself, not only the
                        // lambda.
                        return this
                    }
            } catch (e: Exception) {
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        fun jsonOptionalDecode(json: String): MutableMap<String, Any>? {
            try {
                val result = klaxonParser.parse(json.reader()) as JsonObject?
                if (result != null) {
                    return result as MutableMap<String, Any>
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Keeps only the String elements of a top-level array. A parse failure or any other
         * top-level value gives an empty list.
         */
        fun jsonStringListDecode(json: String): MutableList<String> {
            val result = mutableListOf<String>()
            try {
                val value = klaxonParser.parse(json.reader())
                if (value !is MutableList<*>) return result

                value.forEachIndexed { index, item ->
                    if (item is String) {
                        result.add(item)
                    }
                }
                return result
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Returns the input list itself when it fits, and otherwise a new ArrayList of the first
         * maxCount items. An empty input gives a new empty list. A negative maxCount makes take
         * throw.
         */
        fun limitList(listIn: List<Any>, maxCount: Int): List<Any> {
            if (listIn.count() == 0) {
                return mutableListOf()
            }

            var list = listIn
            if (list.count() > maxCount) {
                list = ArrayList(list.take(maxCount))
            }
            return list
        }

        /**
         * An out-of-range index gives 0.0. Int, Long and Double are converted. Any other item is
         * cast to Double, which throws ClassCastException for a String or a boxed Float.
         */
        fun listItemDoubleValue(list: List<Any>, index: Int): Double {
            if (list.count() > 0 &&
                index >= 0 &&
                index <= list.count() - 1) {
            } else {
                return 0.0
            }

            val item = list[index]
            if (item is Int) {
                val itemInt = item as Int
                return itemInt.toDouble()
            } else {
                if (item is Long){
                    return item.toDouble()
                } else {
                    if (item is Double) {
                        return item
                    } else {
                        item?.let {
                            return item as Double
                        }
                    }
                }
            }

            return 0.0
        }

        /**
         * An out-of-range index gives 0. Long and Double are narrowed with toInt. Any other item
         * is cast to Int, which throws for other types.
         */
        fun listItemIntValue(list: List<Any>, index: Int): Int {
            if (list.count() > 0 &&
                index >= 0 &&
                index <= list.count() - 1) {
            } else {
                return 0
            }

            val item = list[index]
            if (item is Int) {
                return item
            } else {
                if (item is Long){
                    return item.toInt()
                } else {
                    if (item is Double) {
                        return item.toInt()
                    } else {
                        item?.let {
                            return item as Int
                        }
                    }
                }
            }

            return 0
        }

        /**
         * An out-of-range index gives 0. Int widens and Double truncates. Any other item is cast
         * to Long, which throws for other types.
         */
        fun listItemLongValue(list: List<Any>, index: Int): Long {
            if (list.count() > 0 &&
                index >= 0 &&
                index <= list.count() - 1) {
            } else {
                return 0
            }

            val item = list[index]
            if (item is Int) {
                return item.toLong()
            } else {
                if (item is Long){
                    return item
                } else {
                    if (item is Double) {
                        return item.toLong()
                    } else {
                        item?.let {
                            return item as Long
                        }
                    }
                }
            }

            return 0
        }

        fun listToJson(list: MutableList<Any>): String {
            // Wraps the list in a Klaxon JsonArray and encodes it through jsonEncode.
            return Util.jsonEncode(JsonArray(list))
        }

        /**
         * Counts whole minutes from date to dateToday and appends space after the unit word. Zero
         * minutes gives Language.now, under 60 minutes gives minutes, and 60 minutes up to 23
         * hours gives whole hours: 150 minutes gives "2" plus the hours word. Future dates and
         * spans of 24 hours or more give stringEmpty.
         */
        fun minuteHourAgoText(date: Date, dateToday: Date, space: String): String {
            var text = stringEmpty
            val interval = (Util.timestamp(dateToday) - Util.timestamp(date)).toInt() / 60
            if (interval < 0) {}
            else if (interval == 0) {
                text = Language.now
            } else if(interval < 60) {
                if (interval == 1) {
                    text = String.format("%d " + Language.minute + " %s", interval, space)
                } else {
                    text = String.format("%d " + Language.minutes + " %s", interval, space)
                }
            } else {
                val hour = interval / 60

                if (hour == 1) {
                    text = String.format("%d " + Language.hour + " %s", hour, space)
                } else {
                    if (hour < 24) {
                        text = String.format("%d " + Language.hours + " %s", hour, space)
                    }
                }
            }

            return text
        }

        @Synchronized
        fun minuteOfDate(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.MINUTE)
        }

        @Synchronized
        fun monthOfDate(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.MONTH)
        }

        /**
         * Magnitudes at or below 1e-7, and NaN, become 0.0. Other values pass through unchanged.
         */
        fun normalizedInsignificantValue(value: Double): Double {
            if (Util.isSignificantFloat(value)) {
                return value
            }
            return 0.0
        }

        /**
         * Picks the shared formatter with exactly decimalPoint fraction digits (0 to 10; any other
         * count uses 0), then trims zeros with decimalTextTrimmedZero. numberFormat(1234.5678, 2)
         * gives "1,234.57" under the formatter's half-even rounding.
         */
        fun numberFormat(value: Double, decimalPoint: Int = 0): String {
            var text = ""
            when (decimalPoint) {
                0 -> {
                    text = Util.getFormatterDecimal().format(value)
                }

                1 -> {
                    text = Util.getFormatterDecimal1().format(value)
                }

                2 -> {
                    text = Util.getFormatterDecimal2().format(value)
                }

                3 -> {
                    text = Util.getFormatterDecimal3().format(value)
                }

                4 -> {
                    text = Util.getFormatterDecimal4().format(value)
                }

                5 -> {
                    text = Util.getFormatterDecimal5().format(value)
                }

                6 -> {
                    text = Util.getFormatterDecimal6().format(value)
                }

                7 -> {
                    text = Util.getFormatterDecimal7().format(value)
                }

                8 -> {
                    text = Util.getFormatterDecimal8().format(value)
                }

                9 -> {
                    text = Util.getFormatterDecimal9().format(value)
                }

                10 -> {
                    text = Util.getFormatterDecimal10().format(value)
                }

                else -> {
                    text = Util.getFormatterDecimal().format(value)
                }
            }
            text = Util.decimalTextTrimmedZero(text)
            return text
        }

        /**
         * Zero gives stringEmpty, so an empty field shows instead of "0". Other values go through
         * trimmedNumberFormat.
         */
        fun numberTextWithEmpty(value: Double): String {
            if (value == 0.0) {
                return stringEmpty
            }
            return Util.trimmedNumberFormat(value)
        }

        fun numberTextWithEmpty(value: Int): String {
            if (value == 0) {
                return stringEmpty
            }
            return Util.trimmedNumberFormat(value)
        }

        fun percentageText(value: Double): String {
            // The value is taken as a percentage already and printed with two decimals in US form:
            // 12.3 gives "12.30%".
            return String.format(Locale.US, "%.2f%%", value)
        }

        /**
         * Turns locale-formatted text back into plain text with '.' as the decimal separator. It
         * removes grouping separators, removes commas unless the comma is the decimal separator,
         * maps the decimal separator to '.' and the minus sign to '-', then drops a trailing
         * ".00". With German symbols, "1.234,50" gives "1234,50" and then "1234.50".
         */
        fun plainNumberText(text: String, decimalFormatSymbols: DecimalFormatSymbols): String {
            val text1 = text
                .replace(decimalFormatSymbols.groupingSeparator.toString(), stringEmpty)
            val result = (if (decimalFormatSymbols.decimalSeparator != ',') { text1.replace(",", stringEmpty) } else { text1 })
                .replace(decimalFormatSymbols.decimalSeparator, '.')
                .replace(decimalFormatSymbols.minusSign, '-')

            return if (result.endsWith(".00")) {
                result.dropLast(3)
            } else {
                result
            }
        }

        @Synchronized
        fun quaterOfDate(date: Date): Int {
            Util.calendar.time = date
            val month = Util.calendar.get(Calendar.MONTH)
            return (month / 3) + 1
        }

        /**
         * Math.rint rounds half to even on the scaled value: round(2.5, 0) gives 2.0 and
         * round(3.5, 0) gives 4.0.
         */
        fun round(value: Double, decimalPoint: Int = 2): Double {
            val pow = 10.0.pow(decimalPoint.toDouble())
            return Math.rint(value * pow) / pow
        }

        /**
         * Only values of at least 1 get a leading "+"; negative values keep the minus from
         * formatting.
         */
        fun signedGroupingNumberFormat(value: Double): String {
            var text = ""

            if (value >= 1) {
                text = "+" + Util.groupingNumberFormat(value)
            } else {
                text = Util.groupingNumberFormat(value)
            }

            return text
        }

        /**
         * Maps one character through a fixed substitution table. Characters outside the table
         * become '0'.
         */
        fun decryptChar(ch: Char): Char {
            return when (ch) {
                '+' -> 'u'
                '=' -> '5'
                '/' -> 'Y'
                '0' -> '='
                '1' -> 'f'
                '2' -> 'X'
                '4' -> 'H'
                '5' -> '8'
                '6' -> 'N'
                '7' -> 'z'
                '8' -> 'v'
                '9' -> 'V'
                'A' -> 'I'
                'B' -> 'A'
                'C' -> 'k'
                'D' -> 'S'
                'E' -> 'P'
                'F' -> 'y'
                'G' -> 'B'
                'H' -> 'p'
                'I' -> 'L'
                'J' -> 'e'
                'K' -> 'T'
                'L' -> 'm'
                'M' -> 'x'
                'N' -> 'n'
                'O' -> 'K'
                'P' -> 'o'
                'Q' -> 'd'
                'R' -> '7'
                'S' -> 'Q'
                'T' -> 'g'
                'U' -> 'b'
                'V' -> 'q'
                'W' -> 'Z'
                'X' -> '6'
                'Y' -> 'w'
                'Z' -> 'r'
                'a' -> 'F'
                'b' -> '9'
                'c' -> '/'
                'd' -> 'h'
                'e' -> '1'
                'f' -> 'W'
                'g' -> 'E'
                'h' -> '3'
                'i' -> '4'
                'j' -> 'i'
                'k' -> '2'
                'l' -> 'a'
                'm' -> 'M'
                'n' -> 'J'
                'o' -> 'G'
                'p' -> 's'
                'q' -> 'D'
                'r' -> 'U'
                's' -> 'c'
                't' -> 'l'
                'u' -> 'j'
                'v' -> 'R'
                'w' -> 'C'
                'x' -> 't'
                'y' -> '+'
                'z' -> 'O'
                else -> '0'
            }
        }

        /**
         * Maps each character through decryptChar, then Base64-decodes with NO_WRAP and builds a
         * UTF-8 String. A decode failure leaves stringEmpty.
         */
        fun simpleDecrypt(text: String): String {
            var result = stringEmpty

            var chars = mutableListOf<Char>()

            text.toCharArray().forEach { char ->
                chars.add(Util.decryptChar(char))
            }

            val text2 = String(chars.toCharArray())

            try {
                val decodedBytes = String(Base64.decode(text2.toByteArray(), Base64.NO_WRAP))
                result = decodedBytes
            } catch (e: Exception) {
            }

            return result
        }

        /**
         * Maps one character through a fixed substitution table. Characters outside the table
         * become '0'.
         */
        fun encryptChar(ch: Char): Char {
            return when (ch) {
                '+' -> 'y'
                '/' -> 'c'
                '0' -> '3'
                '1' -> 'e'
                '2' -> 'k'
                '3' -> 'h'
                '4' -> 'i'
                '5' -> '='
                '6' -> 'X'
                '7' -> 'R'
                '8' -> '5'
                '9' -> 'b'
                'A' -> 'B'
                'B' -> 'G'
                'C' -> 'w'
                'D' -> 'q'
                'E' -> 'g'
                'F' -> 'a'
                'G' -> 'o'
                'H' -> '4'
                'I' -> 'A'
                'J' -> 'n'
                'K' -> 'O'
                'L' -> 'I'
                'M' -> 'm'
                'N' -> '6'
                'O' -> 'z'
                'P' -> 'E'
                'Q' -> 'S'
                'R' -> 'v'
                'S' -> 'D'
                'T' -> 'K'
                'U' -> 'r'
                'V' -> '9'
                'W' -> 'f'
                'X' -> '2'
                'Y' -> '/'
                'Z' -> 'W'
                'a' -> 'l'
                'b' -> 'U'
                'c' -> 's'
                'd' -> 'Q'
                'e' -> 'J'
                'f' -> '1'
                'g' -> 'T'
                'h' -> 'd'
                'i' -> 'j'
                'j' -> 'u'
                'k' -> 'C'
                'l' -> 't'
                'm' -> 'L'
                'n' -> 'N'
                'o' -> 'P'
                'p' -> 'H'
                'q' -> 'V'
                'r' -> 'Z'
                's' -> 'p'
                't' -> 'x'
                'u' -> '+'
                'v' -> '8'
                'w' -> 'Y'
                'x' -> 'M'
                'y' -> 'F'
                'z' -> '7'
                else -> '0'
            }
        }

        /**
         * Base64-encodes the UTF-8 bytes without line breaks, then maps each output character
         * through encryptChar.
         */
        fun simpleEncrypt(text: String): String {
            var result = ""

            val encodedBytes = Base64.encode(text.toByteArray(), Base64.NO_WRAP).toString(Charsets.UTF_8)

            var chars = mutableListOf<Char>()

            encodedBytes.toCharArray().forEach { char ->
                chars.add(Util.encryptChar(char))
            }

            val text2 = String(chars.toCharArray())

            result = text2

            return result
        }

        /**
         * Today shows only the time; every other date shows the full numeric date with time, even
         * within the current year.
         */
        fun smartDateText(date: Date): String {
            if (Util.isInToday(date)) {
                return Util.dateFormat(date, "h:mm a")
            } else {
                return Util.dateFormat(date, "MM/dd/yyyy h:mm a")
            }
        }

        /**
         * Rounds to whichever is larger, decimal or the scale decimalPointByValue picks. 0.0034567
         * gets 6, giving 0.003457; 1234.5678 with the default 2 gets 2, giving 1234.57.
         */
        fun smartRound(value: Double, decimal: Int = 2): Double {
            val decimal2 = Util.decimalPointByValue(value)
            return if (decimal2 > decimal) {
                Util.round(value, decimal2)
            } else {
                Util.round(value, decimal)
            }
        }

        /**
         * Infers the comparator from the first item's property type (Int, Long, Double, String or
         * Date) and sorts in place with a stable sort. Any other type leaves the list unchanged.
         * Every item must have that same type, or the cast inside the comparator throws. An empty
         * list returns at once, and a null property on the first item throws at the !!.
         */
        @Suppress("UNCHECKED_CAST")
        fun sortList(list: MutableList<Any>, fieldName: String, isAscending: Boolean = true) {
            val item = list.firstOrNull()
            if (item == null) return
            val fieldValue = item.instanceProperty(fieldName)!!
            if (isAscending) {
                if (fieldValue is Int) {
                    if (list.size > 1) {
                        list.sortWith(compareBy { it.instanceProperty(fieldName) as Int })
                    }
                } else if (fieldValue is Long) {
                    if (list.size > 1) {
                        list.sortWith(compareBy { it.instanceProperty(fieldName) as Long })
                    }
                } else if (fieldValue is Double) {
                    if (list.size > 1) {
                        list.sortWith(compareBy { it.instanceProperty(fieldName) as Double })
                    }
                } else if (fieldValue is String) {
                    if (list.size > 1) {
                        list.sortWith(compareBy { it.instanceProperty(fieldName) as String })
                    }
                } else if (fieldValue is Date) {
                    if (list.size > 1) {
                        list.sortWith(compareBy { it.instanceProperty(fieldName) as Date })
                    }
                }
            } else {
                if (fieldValue is Int) {
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.instanceProperty(fieldName) as Int })
                    }
                } else if (fieldValue is Long) {
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.instanceProperty(fieldName) as Long })
                    }
                } else if (fieldValue is Double) {
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.instanceProperty(fieldName) as Double })
                    }
                } else if (fieldValue is String) {
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.instanceProperty(fieldName) as String })
                    }
                } else if (fieldValue is Date) {
                    if (list.size > 1) {
                        list.sortWith(compareByDescending { it.instanceProperty(fieldName) as Date })
                    }
                }
            }
        }

        /**
         * Sorts in place by the "position" property, cast unchecked to Comparable. Lists of zero
         * or one item are left as they are.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> sortListAscByPosition(list: MutableList<T>) {
            if (list.size > 1) {
                list.sortWith(compareBy { it.instanceProperty("position") as Comparable<Any> })
            }
        }

        /**
         * Alias that always sorts by "position".
         */
        fun <T : Any> sortListAsc(list: MutableList<T>) = sortListAscByPosition(list)

        fun stringListToJson(list: MutableList<String>): String {
            // Wraps the strings in a Klaxon JsonArray and encodes them through jsonEncode.
            return Util.jsonEncode(JsonArray(list))
        }

        /**
         * Opens the Uri through the ContentResolver and reads at most maxByteCount bytes as UTF-8.
         * It returns stringEmpty when openInputStream yields null or when FileNotFoundException or
         * IOException occurs; those exceptions are printed. It returns null when the content
         * passes the limit. Other exceptions reach the caller.
         */
        fun textFromFileUri(uri: Uri, contentResolver: ContentResolver, maxByteCount: Long): String? {
            var text: String? = stringEmpty

            try {
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    text = Util.textFromInputStream(inputStream, maxByteCount)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return text
        }

        @Throws(IOException::class)
        fun textFromInputStream(inputStream: InputStream, maxByteCount: Long): String? {
            val outputStream = ByteArrayOutputStream()

            var byteCount: Long = 0
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteCount += bytesRead
                if (byteCount > maxByteCount) {
                    return null
                }
                outputStream.write(buffer, 0, bytesRead)
            }

            val byteArray = outputStream.toByteArray()
            return String(byteArray, StandardCharsets.UTF_8)
        }

        @Throws(UnsupportedEncodingException::class)
        fun textFromInputStream(inputStream: InputStream?): String {
            val buffer = CharArray(0x1000)
            var length: Int
            val inputStreamReader: Reader = InputStreamReader(inputStream, "UTF8")
            val writer = StringWriter()
            try {
                while (-1 != inputStreamReader.read(buffer).also { length = it }) {
                    writer.write(buffer, 0, length)
                }
            } catch (e: Exception) {
                Log.i(" ---------------- ", e.toString())
            }

            return writer.toString()
        }

        fun time(): Date {
            // Returns the current instant, the same as getNow.
            return Date()
        }

        /**
         * Compares elapsed seconds since date. A future date gives the full date text, under a
         * minute gives Language.now, and under an hour gives minutes ago. Later the same calendar
         * day gives whole hours ago; otherwise the date and time, without the year inside the
         * current year. For example, 95 minutes earlier today is 5,700 seconds, which gives 1 hour
         * ago.
         */
        fun timeAgoText(date: Date): String {
            var interval = Util.timestamp() - Util.timestamp(date)

            val minuteInterval = (interval/60L).toInt()
            return if (minuteInterval < 0) {
                Util.dateFormat(date, "MM/dd/yyyy h:mm a")
            } else if (minuteInterval == 0) {
                Language.now
            } else if(minuteInterval < 60) {
                if (minuteInterval == 1) {
                    String.format("%d " + Language.minute + " " + Language.ago, minuteInterval)
                } else {
                    String.format("%d " + Language.minutes + " " + Language.ago, minuteInterval)
                }
            } else {
                if (Util.isInToday(date)) {
                    val hourInterval = (interval/3600L).toInt()
                    if (hourInterval == 1) {
                        String.format("%d " + Language.hour + " " + Language.ago, hourInterval)
                    } else {
                        String.format("%d " + Language.hours + " " + Language.ago, hourInterval)
                    }
                } else {
                    if (Util.isInThisYear(date)) {
                        Util.dateFormat(date, "MMM d h:mm a")
                    } else {
                        Util.dateFormat(date, "MM/dd/yyyy h:mm a")
                    }
                }
            }
        }

        fun timeText(date: Date): String {
            // Time of day only, in 12-hour form with the am/pm marker.
            return Util.dateFormat(date, "h:mm a")
        }

        /**
         * Alias of timestamp for a Date that cannot be null.
         */
        fun dateTimestamp(date: Date): Long = timestamp(date)

        /**
         * Whole epoch seconds of date, or of now when date is null, truncated by integer division.
         */
        fun timestamp(date: Date? = null): Long {
            if (date == null) {
                return Util.getNow().time / 1000L
            }

            return  date.time / 1000L
        }

        /**
         * Keeps milliseconds as the fraction: 1,700,000,000,123 ms gives 1700000000.123.
         */
        fun timestampDouble(date: Date? = null): Double {
            return if (date == null) {
                Util.getNow().time / 1000.0
            } else {
                date.time / 1000.0
            }
        }

        fun timestampDoubleText(date: Date? = null): String {
            // Six fixed decimals through doubleValueText, such as "1700000000.123000".
            return Util.doubleValueText(Util.timestampDouble(date))
        }

        fun timestampText(date: Date? = null): String {
            // Whole epoch seconds as decimal digits, of now when date is null.
            return String.format("%d", Util.timestamp(date))
        }

        fun timestampToDate(timestamp: Int): Date {
            // Same conversion as dateFromTimestamp(Int): the product is widened to Long before it
            // can overflow.
            return Date(timestamp*1000L)
        }

        /**
         * Zero gives "0.00". Other values get decimals from decimalPointByValue, so smaller
         * magnitudes show more digits.
         */
        fun tinyNumberFormat(value: Double): String {
            if (value == 0.0) {
                return "0.00"
            }

            val decimalPoint = Util.decimalPointByValue(value)
            return Util.numberFormat(value, decimalPoint)
        }

        fun trimText(value: String): String {
            return value.trim()
        }

        /**
         * Drops ".00" only when it is the exact ending, so "1,234.00" becomes "1,234" while
         * "1,234.50" stays.
         */
        fun trimmedGroupingNumberFormat(value: Double): String {
            var text = Util.groupingNumberFormat(value)

            if (text.endsWith(".00")) {
                text = text.dropLast(3)
            }

            return text
        }

        /**
         * Whole numbers print as plain digits through toLong, with no grouping: 1234.0 gives
         * "1234". Other values are formatted with grouping, which plainNumberText then removes
         * using the two-decimal formatter's symbols: 1234.5 gives "1,234.50" and then "1234.50".
         */
        fun trimmedNumberFormat(value: Double): String {
            if (value % 1.0 == 0.0) {
                return String.format(Locale.US, "%d", value.toLong())
            }

            val text = Util.groupingNumberFormat(value)

            val result = Util.plainNumberText(text, Util.getFormatterDecimal2().decimalFormatSymbols)

            return result
        }

        fun trimmedNumberFormat(value: Int): String {
            // An Int is always whole, so the result is its plain digits.
            return Util.trimmedNumberFormat(value.toDouble())
        }

        @Throws(IOException::class)
        fun ungzip(content: ByteArray): String =
            GZIPInputStream(ByteArrayInputStream(content)).bufferedReader().use { it.readText() }

        @Synchronized
        fun yearOfDate(date: Date): Int {
            Util.calendar.time = date
            return Util.calendar.get(Calendar.YEAR)
        }
    }

}
