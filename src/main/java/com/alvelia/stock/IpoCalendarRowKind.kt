/*
 * Lists the kinds of rows an IPO calendar list can show.
 */
package com.alvelia.stock

enum class IpoCalendarRowKind {
    Text,
    Weeks,
    Day,
    Ipo,
    RecentIpo,
    Split,
    RecentSplit,
    ShowAll,
    SubHeader
}
