package com.alvelia.stock

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun forecastPriceText(value: Double): String {
    return Util.groupingNumberFormat(value, 2)
}

fun forecastPercentText(value: Double): String {
    // Only positive values get an explicit "+"; negatives already carry "-" from the format and
    // zero gets no sign. Locale.US keeps "." as the decimal mark, e.g. 1.234 gives "+1.23%" and
    // -0.5 gives "-0.50%".
    return String.format(
        locale = Locale.US,
        "%s%.2f%%",
        if (value > 0.0) "+" else stringEmpty,
        value
    )
}

fun forecastChangeColor(value: Double): Int {
    if (value > 0.0) {
        return StockUtil.stockUpColor
    }

    if (value < 0.0) {
        return StockUtil.stockDownColor
    }

    // Exactly zero is neither up nor down, so it shows gray.
    return Color.gray
}

fun forecastPeriodTitle(period: String, shortTitle: Boolean): String {
    // Periods containing "m" are month offsets; the integer is negated, so zero or below means
    // this month.
    if (period.contains("m")) {
        val monthPrev = -TextUtil.intValue(period)
        return if (monthPrev <= 0) {
            Language.stockRecommendationThisMonth
        } else {
            String.format("%d %s", monthPrev, Language.stockRecommendationMonthAgo)
        }
    }

    var dParsed: Date? = null
    // Otherwise only a leading "yyyy-MM" is used; a shorter or unparseable period is returned
    // unchanged.
    if (period.length >= 7) {
        try {
            dParsed = dateFormatterByFormat("yyyy-MM").parse(period.substring(0, 7))
        } catch (_: Exception) {
        }
    }

    val d = dParsed ?: return period
    // The locale picks the month layout; short titles drop the year.
    val dateFormat = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            if (shortTitle) "MMM" else "MMMyyyy"
        ),
        Locale.getDefault()
    )

    return dateFormat.format(d)
}

fun getForecastRatingColorList(): List<Int> {
    // Order must match the rating title list and FORECAST_CONSENSUS_KEY_LIST, since both are
    // indexed by the same key position.
    return listOf(
        Color.parseColor("#1E8E3E"),
        Color.parseColor("#5DBB63"),
        Color.parseColor("#F2B01E"),
        Color.parseColor("#F57C00"),
        Color.parseColor("#D32F2F")
    )
}

fun forecastConsensusTitle(consensusKey: String): String {
    val index = FORECAST_CONSENSUS_KEY_LIST.indexOf(consensusKey)
    // An unknown key gives an empty title here and black in forecastConsensusColor.
    return if (index >= 0) getForecastRatingTitleList()[index] else stringEmpty
}

fun forecastConsensusColor(consensusKey: String): Int {
    val index = FORECAST_CONSENSUS_KEY_LIST.indexOf(consensusKey)
    return if (index >= 0) getForecastRatingColorList()[index] else Color.black
}

fun getForecastRatingTitleList(): List<String> {
    return listOf(
        Language.stockAnalysisStrongBuy,
        Language.stockAnalysisBuy,
        Language.stockAnalysisHold,
        Language.stockAnalysisSell,
        Language.stockAnalysisStrongSell
    )
}
