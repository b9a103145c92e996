/*
 * Maps the exchange and watchlist calendar modes to integer codes; fromInt throws when no code
 * matches.
 */
package com.alvelia.stock

enum class CalendarViewType(val value: Int) {
    Exchange(1),
    Watchlist(2);

    companion object {
        fun fromInt(value: Int) = CalendarViewType.values().first { it.value == value }
    }
}
