package com.alvelia.stock

/**
 * Names the two directions of a split, Forward and Reverse.
 */
enum class StockSplitKind { Forward, Reverse }
