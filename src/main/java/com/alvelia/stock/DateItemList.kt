/*
 * Pairs a date, defaulting to dateEmpty, with a mutable list of NotificationItem entries.
 */
package com.alvelia.stock

import java.util.Date

class DateItemList {

    var date: Date = dateEmpty
    var itemList: MutableList<NotificationItem> = mutableListOf<NotificationItem>()

}
