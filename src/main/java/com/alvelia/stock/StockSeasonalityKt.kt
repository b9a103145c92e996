/*
 * Turns Unix-second timestamps into UTC day numbers and Gregorian civil dates, and derives the
 * year, day of month, weekday, a linear month key and progress through a year. It also rounds
 * values half-up. Every date helper first floors seconds to a day number, then converts it with
 * seasonalityCivilFromDays, the inverse of seasonalityDaysFromCivil.
 */
package com.alvelia.stock

import kotlin.math.floor

private const val SEASONALITY_DAY = 86400.0

const val STOCK_SEASONALITY_CHART_YEARS = 5

const val STOCK_SEASONALITY_MIN_CARD_MONTHS = 12

const val STOCK_SEASONALITY_PATH_YEARS = 10

/**
 * Floors rather than truncates, so -1 second lands on day -1, the day before day 0.
 */
internal fun seasonalityDayNumber(unixSeconds: Double): Long =
    floor(unixSeconds / SEASONALITY_DAY).toLong()

// Civil-date conversions (year, month, day), correct for negative day numbers.
internal fun seasonalityCivilFromDays(dayNumber: Long): Triple<Long, Long, Long> {
    // Trace for day 0: era 4, dayOfEra 135080, yearOfEra 369, dayOfYear 306, monthSlot 10, giving
    // (1970, 1, 1).
    val shifted = dayNumber + 719_468L
    val era = Math.floorDiv(shifted, 146_097L)
    val dayOfEra = shifted - era * 146_097L
    val yearOfEra = (dayOfEra - dayOfEra / 1460L + dayOfEra / 36524L - dayOfEra / 146096L) / 365L
    val dayOfYear = dayOfEra - (365L * yearOfEra + yearOfEra / 4L - yearOfEra / 100L)
    val monthSlot = (5L * dayOfYear + 2L) / 153L
    val day = dayOfYear - (153L * monthSlot + 2L) / 5L + 1L
    // Month slots count from March, so slots 10 and 11 are January and February, and they belong
    // to the following civil year below.
    val month = if (monthSlot < 10L) monthSlot + 3L else monthSlot - 9L
    return Triple(
        yearOfEra + era * 400L + if (month <= 2L) 1L else 0L,
        month,
        day
    )
}

internal fun seasonalityDaysFromCivil(civilYear: Long, month: Long, day: Long): Long {
    val adjustedYear = civilYear - if (month <= 2L) 1L else 0L
    val era = Math.floorDiv(adjustedYear, 400L)
    val yearOfEra = adjustedYear - era * 400L
    val dayOfYear = (153L * (month + if (month > 2L) -3L else 9L) + 2L) / 5L + day - 1L
    val dayOfEra = yearOfEra * 365L + yearOfEra / 4L - yearOfEra / 100L + dayOfYear
    return era * 146_097L + dayOfEra - 719_468L
}

internal fun seasonalityYear(unixSeconds: Double): Int =
    seasonalityCivilFromDays(seasonalityDayNumber(unixSeconds)).first.toInt()

internal fun seasonalityDayOfMonth(unixSeconds: Double): Int =
    seasonalityCivilFromDays(seasonalityDayNumber(unixSeconds)).third.toInt()

/**
 * Kotlin % keeps the dividend's sign, so adding 11 and taking %7 again keeps results in 0..6; day
 * 0 gives 4.
 */
internal fun seasonalityWeekday(unixSeconds: Double): Int =
    (((seasonalityDayNumber(unixSeconds) % 7) + 11) % 7).toInt()

internal fun seasonalityMonthKey(unixSeconds: Double): Int {
    val civil = seasonalityCivilFromDays(seasonalityDayNumber(unixSeconds))
    // January 1970 gives 23640, and consecutive months always differ by 1, even across year ends.
    return (civil.first * 12L + civil.second - 1L).toInt()
}

/**
 * Counts through the end of the timestamp's day and clamps to 0..1, so January 1 of a 365-day year
 * gives 1/365.
 */
internal fun seasonalityYearFraction(unixSeconds: Double, year: Int): Double {
    val start = seasonalityDaysFromCivil(year.toLong(), 1L, 1L) * SEASONALITY_DAY
    val end = seasonalityDaysFromCivil(year.toLong() + 1L, 1L, 1L) * SEASONALITY_DAY
    return minOf(
        1.0,
        maxOf(0.0, ((seasonalityDayNumber(unixSeconds) * SEASONALITY_DAY) + SEASONALITY_DAY - start) / (end - start))
    )
}

internal fun seasonalityRound(value: Double): Double = floor(value + 0.5)

internal fun seasonalityRound2(value: Double): Double = seasonalityRound(value * 100) / 100

internal fun seasonalityRound4(value: Double): Double = seasonalityRound(value * 10_000) / 10_000

/**
 * Close 110 over base 100 gives 10.0; a base of 0 gives an infinite or NaN double rather than an
 * exception.
 */
internal fun seasonalityPercent(close: Double, base: Double): Double =
    seasonalityRound2((close / base - 1) * 100)
