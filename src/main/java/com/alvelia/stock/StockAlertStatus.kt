/*
 * Alert status codes, with a lookup from the raw integer.
 */
package com.alvelia.stock

enum class StockAlertStatus(val value: Int) {
    Unknown(0),
    Ready(1),
    Triggered(2),
    NotificationQueued(3),
    UserRemoved(5),
    Failed(99),
    ;

    companion object {
        /**
         * Any code without an entry, such as 4, maps to Unknown.
         */
        fun fromInt(value: Int): StockAlertStatus =
            entries.firstOrNull { it.value == value } ?: Unknown
    }
}
