/*
 * floor(x + 0.5) rounds halves upward: 2.5 becomes 3, but -2.5 becomes -2.
 */
@file:JvmName("StockFairValueKt")

package com.alvelia.stock

import kotlin.math.floor

private const val FAIR_VALUE_SCALE_HEADROOM = 1.1

private const val FAIR_VALUE_PE_MAX = 1000.0

fun Double.fairValueJsRound(): Double {
    return floor(this + 0.5)
}
