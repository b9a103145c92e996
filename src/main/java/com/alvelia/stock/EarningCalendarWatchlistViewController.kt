/*
 * An earning-calendar screen fixed to watchlist mode when it is constructed.
 */
package com.alvelia.stock

class EarningCalendarWatchlistViewController: EarningCalendarViewController() {

    init {
        calendarViewType = CalendarViewType.Watchlist
    }
}
