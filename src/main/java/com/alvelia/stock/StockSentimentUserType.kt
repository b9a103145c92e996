/*
 * Selects which group of users a sentiment list covers; unknown values map to All.
 */
package com.alvelia.stock

enum class StockSentimentUserType(val value: Int) {
    All(1),
    Followed(2),
    Friend(3);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: All
    }
}
