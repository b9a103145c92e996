/*
 * Enum of integer status codes. fromInt returns Ready for any code that matches no entry.
 */
package com.alvelia.stock

enum class RealtimeQuoteStatus(val value: Int)
{
    Ready(1),
    Processed(2);

    companion object
    {
        fun fromInt (value: Int): RealtimeQuoteStatus
        {
            return values().firstOrNull { it.value == value } ?: Ready
        }
    }
}
