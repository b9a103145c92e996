/*
 * Size constants for the company trends card layout, plus helpers for a font's ascender and for
 * rounding.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

internal const val COMPANY_TRENDS_PLOT_HEIGHT = 96f
internal const val COMPANY_TRENDS_LABEL_BAND = 44f
internal const val COMPANY_TRENDS_VALUE_ROOM = 14f
internal const val COMPANY_TRENDS_TILE_SPACING = 10f
internal const val COMPANY_TRENDS_TILE_PADDING = 12f
internal const val COMPANY_TRENDS_SIDE_WIDTH = 600f
internal fun companyTrendsAscender(font: StockResearchFont): Float {
    // Ascent is negative above the baseline, so negating it gives a positive height.
    return -StockResearchGraphics.textPaint(font, 0).fontMetrics.ascent
}

/** Round half away from zero. */
internal fun companyTrendsRoundAway(value: Float): Float {
    // Example: 2.5 → 3, −2.5 → −3, −2.4 → −2.
    val magnitude = floor(abs(value) + 0.5f)
    return if (value < 0) -magnitude else magnitude
}
