/*
 * Shared helpers for the quarterly estimates screen. They map a quarter outcome to its label and
 * colour, and they round half away from zero. The constants give fixed sizes for rows, the metric
 * control, divider labels and the plot.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

private const val QUARTERLY_ROW_HEIGHT = 60
private const val QUARTERLY_CONTROL_HEIGHT = 32f
private const val QUARTERLY_CONTROL_MIN_WIDTH = 150f
private const val QUARTERLY_CONTROL_SEGMENT_PADDING = 24f
private const val QUARTERLY_CONTROL_FONT_SIZE = 13f
private const val QUARTERLY_DIVIDER_LABEL = 16f
private const val QUARTERLY_PLOT_HEIGHT = 140f

/**
 * None yields null, which createQuarterCell treats as no outcome text.
 */
internal fun quarterlyOutcomeText(outcome: StockQuarterOutcome) = when (outcome) {
	StockQuarterOutcome.Beat -> "▲ ${Language.quarterlyEstimatesBeat}"
	StockQuarterOutcome.Met -> Language.quarterlyEstimatesMet
	StockQuarterOutcome.Missed -> "▼ ${Language.quarterlyEstimatesMissed}"
	StockQuarterOutcome.None -> null
}

/**
 * Met and None both fall through to the neutral colour.
 */
internal fun quarterlyOutcomeColor(outcome: StockQuarterOutcome) = when (outcome) {
	StockQuarterOutcome.Beat -> StockResearchStyle.upColor
	StockQuarterOutcome.Missed -> StockResearchStyle.downColor
	else -> StockResearchStyle.neutralColor
}

/**
 * Rounds the magnitude, then restores the sign: 2.5 becomes 3, -2.5 becomes -3 and -2.4 becomes
 * -2.
 */
internal fun quarterlyRoundAway(value: Float): Float = floor(abs(value) + 0.5f).let { if (value < 0f) -it else it }
