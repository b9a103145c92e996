package com.alvelia.stock

/** Rounds halves away from zero, as the other research charts do. */
internal fun ceoPayRound(value: Double): Double = congressRound(value)
