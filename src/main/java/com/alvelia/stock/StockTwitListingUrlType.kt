/*
 * Numbers feed kinds from 1 to match tab positions plus one; unknown numbers give Trending.
 */
package com.alvelia.stock

enum class StockTwitListingUrlType(val value: Int) {

    Trending(1),
    Suggested(2),
    Charts(3);

    companion object {
        fun fromInt(value: Int): StockTwitListingUrlType {
            return values().find { it.value == value } ?: Trending }
    } }
