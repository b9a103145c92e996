package com.alvelia.stock

/**
 * Picks one of two fixed ARGB accent colors from Color.isDarkMode, rechecked on every read.
 */
object StockModernControls {
    val accentColor get() = if (Color.isDarkMode) 0xFF16A34A.toInt() else 0xFF15803D.toInt()
}
