package com.alvelia.stock

/** A time span split into calendar parts, as Util.duration counts them. */
data class Duration(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int, val second: Int)
