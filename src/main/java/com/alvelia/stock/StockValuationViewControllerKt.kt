/*
 * Holds the valuation tile sizes and highlight colour, a colour alpha helper, and lookups that
 * give localized titles for metric groups, rating parts and metric series by id. Any id not listed
 * falls back to the model's own title. Two label helpers turn an Altman zone or a Piotroski score
 * into text.
 */
package com.alvelia.stock

import kotlin.math.max
import kotlin.math.min

const val VALUATION_TILE_SPACING: Int = 8
const val VALUATION_TILE_HEIGHT: Int = 112
val VALUATION_GREY_ZONE_COLOR: Int = Color.parseColor("#D97706")

/**
 * Keeps the RGB bits and replaces the top byte with alpha clamped to 0..1 and scaled by 255; for
 * example 0.5 gives 127 (0x7F), 1.5 gives 255 and -1 gives 0.
 */
fun Int.colorWithAlpha(alpha: Double): Int {
    val value = (max(0.0, min(1.0, alpha)) * 255).toInt()
    val alphaMask = value.shl(24)
    return this.and(0x00FFFFFF).or(alphaMask)
}

fun MetricGroup.valuationGroupTitle(): String {
    return when (this.id) {
        "valuation" -> Language.fundGroupValuation
        "health" -> Language.fundFinancialHealth
        "dividends" -> Language.stockDividends
        "profitability" -> Language.stockFinancialGroupProfitability
        "growth" -> Language.fundGrowthYoY
        else -> this.title
    }
}

fun RatingPart.valuationRatingPartTitle(): String {
    return when (this.id) {
        "debtToEquity" -> Language.fundDebtToEquity
        "roe" -> Language.stockFinancialReturnOnEquity
        "roa" -> Language.stockFinancialReturnOnAssets
        else -> this.title
    }
}

fun MetricSeries.valuationMetricTitle(): String {
    return when (this.id) {
        "currentRatio" -> Language.stockFinancialCurrentRatio
        "quickRatio" -> Language.stockFinancialQuickRatio
        "debtToEquity" -> Language.fundDebtToEquity
        "netDebtEbitda" -> Language.fundNetDebtEbitda
        "interestCoverage" -> Language.fundInterestCoverage
        "fcfYield" -> Language.fundFcfYield
        "operatingMargin" -> Language.stockFinancialOperatingMargins
        "roe" -> Language.stockFinancialReturnOnEquity
        "roa" -> Language.stockFinancialReturnOnAssets
        "grossMargin" -> Language.fundGrossMargin
        "netMargin" -> Language.fundNetMargin
        "dividendYield" -> Language.stockDividendYield
        "payoutRatio" -> Language.stockFinancialPayoutRatio
        "revenueGrowth" -> Language.stockFinancialTotalRevenue
        "operatingIncomeGrowth" -> Language.fundOperatingIncome
        "epsGrowth" -> Language.fundEpsDiluted
        "fcfGrowth" -> Language.fundFreeCashFlow
        else -> this.title
    }
}

/**
 * The when has no else branch, so any new AltmanZone case needs a branch here before the code
 * compiles.
 */
fun valuationAltmanZoneLabel(zone: AltmanZone): String {
    return when (zone) {
        AltmanZone.Safe -> Language.fundZoneSafe
        AltmanZone.Grey -> Language.fundZoneGrey
        AltmanZone.Distress -> Language.fundZoneDistress
    }
}

/**
 * Scores of 7 and above read strong, 4 to 6 average, and anything lower, negatives included, weak;
 * for example 5 gives average.
 */
fun valuationPiotroskiLabel(score: Int): String {
    return when {
        score >= 7 -> Language.fundScoreStrong
        score >= 4 -> Language.fundScoreAverage
        else -> Language.fundScoreWeak
    }
}
