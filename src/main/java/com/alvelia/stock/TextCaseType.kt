/*
 * Maps integer codes to text-case options; unknown codes become Uppercase.
 */
package com.alvelia.stock

enum class TextCaseType(val value: Int) {
    Uppercase(1),
    Lowercase(2),
    CapFirst(3),
    CapSentense(4);

    companion object {
        fun fromInt(value: Int) = TextCaseType.values().firstOrNull { it.value == value } ?: Uppercase
    }
}
