package com.alvelia.stock

private const val HIDDEN_LOCK_SETTLE_RETRY = 6000L
private const val HIDDEN_LOCK_SETTLE_WAITS = 4

/**
 * Position of the Trend section in [typeIdList]. Without a Trend section, falls back to the first
 * section when there are at least two sections, otherwise null.
 */
fun analystForecastRectangleIndex(typeIdList: List<Int>): Int? {
    val trendIndex = typeIdList.indexOf(StockForecastSectionBuilder.SectionType.Trend.value)
    if (trendIndex >= 0) return trendIndex
    // A single section that is not Trend gives null, not index 0.
    return if (typeIdList.size >= 2) 0 else null
}
