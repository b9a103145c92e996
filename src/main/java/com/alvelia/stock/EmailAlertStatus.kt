/*
 * Delivery states of email alerts; unknown codes read back as Queued.
 */
package com.alvelia.stock

enum class EmailAlertStatus(val value: Int) {
    Queued(1),
    Sent(2),
    Failed(99);

    companion object {
        fun fromInt(value: Int): EmailAlertStatus = entries.find { it.value == value } ?: Queued
    }
}
