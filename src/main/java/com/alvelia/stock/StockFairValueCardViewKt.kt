/*
 * Provides shared helpers for the fair value card: direction colors, rounding half away from zero,
 * and layout constants.
 */
@file:JvmName("StockFairValueCardViewKt")

package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

internal fun fairValueDirectionColor(direction: StockFairValueDirection): Int =
    when (direction) {
        StockFairValueDirection.Up -> StockResearchStyle.upColor
        StockFairValueDirection.Down -> StockResearchStyle.downColor
        else -> StockResearchStyle.neutralColor
    }

private const val FAIR_VALUE_SIDE_WIDTH = 700f

private const val FAIR_VALUE_COLUMN_GAP = 24f

private const val DUMBBELL_DOT = 10f

private const val DUMBBELL_ROW_HEIGHT = 40f

private const val DUMBBELL_PRICE_LABEL = 18f

/**
 * Rounds half away from zero: 2.5 becomes 3, -2.5 becomes -3 and -2.4 becomes -2.
 */
internal fun fairValueRoundAway(value: Float): Float {
    val rounded = floor((abs(value) + 0.5f).toDouble()).toFloat()
    return if (value < 0) -rounded else rounded
}
