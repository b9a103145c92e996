/*
 * Maps stored integer codes to option quote statuses; any unmatched code, such as 5, resolves to
 * Ready.
 */
package com.alvelia.stock

enum class OptionQuoteStatus (val value: Int) {
    Ready(1),
    Processed(2),
    Expired(99);

    companion object {
        fun fromInt (value: Int): OptionQuoteStatus {
            return values().firstOrNull { it.value == value } ?: OptionQuoteStatus.Ready
        }
    }
}
