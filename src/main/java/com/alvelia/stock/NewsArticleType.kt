/*
 * Maps integer codes to article kinds; unknown codes fall back to Link.
 */
package com.alvelia.stock

enum class NewsArticleType(val value: Int) {
    Link(1),
    Content(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Link
    }
}
