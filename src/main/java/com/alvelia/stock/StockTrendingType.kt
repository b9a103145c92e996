/*
 * Market session codes; fromInt turns any unknown code into Regular.
 */
package com.alvelia.stock

enum class StockTrendingType(val value: Int) {
    Premarket(1),
    Regular(2),
    Aftermarket(3);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull {it.value == value} ?: Regular
    }
}
