/*
 * Maps integer codes to post kinds; fromInt returns New for any code matching no kind.
 */
package com.alvelia.stock

enum class ArticlePostType private constructor(val value: Int) {
    New(1),
    Reply(2),
    Edit(3);

    companion object {
        fun fromInt(value: Int): ArticlePostType {
            val defaultValue = New

            return values().firstOrNull { it.value == value } ?: defaultValue
        }
    }
}
