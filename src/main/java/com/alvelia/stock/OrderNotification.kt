/*
 * Converts integer codes to order notification states; an unmatched code, such as 3, yields
 * NotQueued.
 */
package com.alvelia.stock

enum class OrderNotification (val value: Int) {
    NotQueued(0),
    Queued(1),
    Sent(2),
    Failed(99);

    companion object {
        fun fromInt (value: Int): OrderNotification {
            return values().firstOrNull { it.value == value } ?: OrderNotification.NotQueued
        }
    }
}
