/*
 * Maps each analyst rating to its display color and holds private layout constants. Buy ratings
 * use the up color, sell ratings the down color, and hold uses the neutral color.
 */
@file:JvmName("StockAnalystTrendViewControllerKt")

package com.alvelia.stock

private const val ANALYST_TREND_BAND_GAP = 4.0f
private const val ANALYST_TREND_COLUMN_GAP = 24.0f
private const val ANALYST_TREND_GUTTER = 26.0f
private const val ANALYST_TREND_PLOT_HEIGHT = 130.0f
private const val ANALYST_TREND_SEGMENT_GAP = 2.0f
private const val ANALYST_TREND_SIDE_WIDTH = 700.0f
/**
 * The weaker ratings, Buy and Sell, use their side's color at 0.55 alpha. The when has no else
 * branch, so a new rating needs its own branch.
 */
internal fun analystTrendRatingColor(rating: StockAnalystRating): Int = when (rating) {
    StockAnalystRating.StrongBuy -> StockResearchStyle.upColor
    StockAnalystRating.Buy -> Color.colorWithAlpha(StockResearchStyle.upColor, 0.55)
    StockAnalystRating.Hold -> StockResearchStyle.neutralColor
    StockAnalystRating.Sell -> Color.colorWithAlpha(StockResearchStyle.downColor, 0.55)
    StockAnalystRating.StrongSell -> StockResearchStyle.downColor
}
