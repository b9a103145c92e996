/*
 * Formats economic data for display: basis-point spreads, event values with units, impact and
 * filter names, percent axis ticks, rates, short day labels and signed changes. Missing or
 * non-finite input yields an em dash, or null where a caller can skip the line. Comparisons and
 * spread status first scale to hundredths and round half away from zero, so differences under half
 * a hundredth count as equal.
 */
package com.alvelia.stock

import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

object StockEconomyUtil {
    fun bpText(percentagePoints: Double?): String {
        if (percentagePoints == null || !percentagePoints.isFinite()) {
            return "\u2014"
        }
        // Percentage points become rounded basis points: 0.125 gives 12.5, then 13, shown as
        // "+13"; -0.004 gives -0.4, then 0, shown without a sign.
        val basisPoints = economyLround(percentagePoints * 100.0)
        val sign = when {
            basisPoints > 0 -> "+"
            basisPoints < 0 -> "\u2212"
            else -> ""
        }
        val magnitude = if (basisPoints == 0L) 0L else kotlin.math.abs(basisPoints)
        return String.format(Language.economyYieldCurveBp, "$sign$magnitude")
    }

    fun eventValueText(value: Double?, unit: String?): String {
        if (value == null || !value.isFinite()) return "\u2014"
        val magnitude = abs(value)
        var number = StockResearchFormat.numberText(magnitude, 2)
        // Strip trailing zeros and a dangling decimal point.
        if ('.' in number) {
            while (number.endsWith("0")) number = number.dropLast(1)
            if (number.endsWith(".")) number = number.dropLast(1)
        }
        // The sign is added after trimming, so a value that trims to "0" shows no minus; it uses
        // the Unicode minus sign.
        if (value < 0.0 && number != "0") number = "\u2212$number"
        val suffix = unit.orEmpty()
        if (suffix.isEmpty()) return number
        // A one-character unit such as "%" attaches directly, as in "2.5%"; longer units are
        // separated by a space.
        if (suffix == "%" || suffix.count() == 1) return "$number$suffix"
        return "$number $suffix"
    }

    fun filterText(filter: StockEconomicImpactFilter): String =
        when (filter) {
            StockEconomicImpactFilter.All -> Language.researchAll
            StockEconomicImpactFilter.High -> Language.economyCalendarHigh
            StockEconomicImpactFilter.MediumHigh -> Language.economyCalendarMediumHigh
        }

    fun impactText(impact: StockEconomicImpact): String =
        when (impact) {
            StockEconomicImpact.High -> Language.economyCalendarHigh
            StockEconomicImpact.Medium -> Language.economyCalendarMedium
            StockEconomicImpact.Low -> Language.economyCalendarLow
            else -> "\u2014"
        }

    fun percentTickLabels(ticks: List<Double>): List<String> {
        var decimals = StockResearchFormat.decimalsForTicks(ticks)
        // With two or more ticks, the spacing of the first two decides decimals: a whole step of
        // at least 1 gives 0, a multiple of 0.1 gives 1, anything else 2. So 2 gives 0, 0.5 gives
        // 1 and 0.25 gives 2.
        if (ticks.size >= 2) {
            val step = abs(ticks[1] - ticks[0])
            decimals = when {
                abs(step - economyRound(step)) < .000001 && step >= .999999999 -> 0
                abs(step * 10.0 - economyRound(step * 10.0)) < .000001 -> 1
                else -> 2
            }
        }
        return ticks.map { StockResearchFormat.percentText(it, decimals) }
    }

    fun rateText(rate: Double?): String =
        rate?.takeIf { it.isFinite() }?.let { StockResearchFormat.percentText(it, 2) } ?: "\u2014"

    fun shortDay(day: String, referenceYear: Int): String {
        val base = StockResearchFormat.shortDayText(day)
        val year = StockResearchFormat.yearOf(day)
        // A two-digit year suffix is added only when the day parses and its year differs from
        // referenceYear; %02d pads, so a year ending in 5 shows as ’05.
        return if (StockResearchFormat.dateFromDay(day) != null && year != referenceYear) {
            String.format(Locale.US, "%s \u2019%02d", base, year % 100)
        } else {
            base
        }
    }

    fun signedPointText(change: Double, decimals: Int): String? {
        if (!change.isFinite()) return null
        val scale = 10.0.pow(decimals.coerceAtLeast(0))
        // The change is rounded at the requested decimals and yields null when it rounds to zero:
        // with 2 decimals, 0.004 gives null and 0.126 gives 12.6, then 13, then "+0.13".
        val rounded = economyRound(change * scale) / scale
        if (abs(rounded) < 0.5 / scale) return null
        val sign = if (rounded > 0) "+" else "\u2212"
        return sign + economyCFormat(abs(rounded), decimals.coerceAtLeast(0))
    }

    fun spreadStatus(percentagePoints: Double?): StockYieldSpreadStatus =
        when {
            percentagePoints?.isFinite() != true -> StockYieldSpreadStatus.None
            // A spread counts as inverted only if it rounds to a negative basis point, so -0.004
            // stays Normal.
            economyLround(percentagePoints * 100.0) < 0L -> StockYieldSpreadStatus.Inverted
            else -> StockYieldSpreadStatus.Normal
        }

    fun spreadStatusText(status: StockYieldSpreadStatus): String? =
        when (status) {
            StockYieldSpreadStatus.Inverted -> Language.economyYieldCurveInverted
            StockYieldSpreadStatus.Normal -> Language.economyYieldCurveNormal
            else -> null
        }

    fun versusOfActual(actual: Double?, estimate: Double?): StockEconomicVersus {
        if (actual == null || estimate == null) return StockEconomicVersus.None
        // Both values compare at hundredths, so actual 3.004 against estimate 3.0 gives 300
        // against 300, which is InLine.
        val actualValue = economyLround(actual * 100.0)
        val estimateValue = economyLround(estimate * 100.0)
        return when {
            actualValue > estimateValue -> StockEconomicVersus.Above
            actualValue < estimateValue -> StockEconomicVersus.Below
            else -> StockEconomicVersus.InLine
        }
    }

    fun versusText(versus: StockEconomicVersus): String? =
        when (versus) {
            StockEconomicVersus.Above -> "▲ ${Language.economyCalendarAboveForecast}"
            StockEconomicVersus.Below -> "▼ ${Language.economyCalendarBelowForecast}"
            StockEconomicVersus.InLine -> "= ${Language.economyCalendarInLine}"
            else -> null
        }
}
