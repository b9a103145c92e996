package com.alvelia.stock

/** A calendar day; month is zero-based, as Calendar.MONTH. */
data class DateComponent(val year: Int, val month: Int, val day: Int)
