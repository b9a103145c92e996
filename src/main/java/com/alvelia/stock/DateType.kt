/*
 * Enumerates chart time units with fixed integer codes; fromInt falls back to Minute for unknown
 * codes, and text delegates labelling to Util.
 */
package com.alvelia.stock

enum class DateType (val value: Int) {
    Minute(1),
    Hour(2),
    TwoHour(3),
    FourHour(4),
    Day(5),
    Week(6),
    Month(7),
    Quarter(8),
    Year(9),
    FiveYear(10),
    TenYear(11);
    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Minute
        fun text(dateType: DateType): String = Util.dateTypeText(dateType)
    }
}
