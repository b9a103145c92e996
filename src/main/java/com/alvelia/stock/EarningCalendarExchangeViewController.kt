/*
 * An earning-calendar screen fixed to exchange mode when it is constructed.
 */
package com.alvelia.stock

class EarningCalendarExchangeViewController : EarningCalendarViewController() {

    init {
        calendarViewType = CalendarViewType.Exchange
    }
}
