/*
 * Maps stored integer codes 1 to 9 to moving-average kinds; unknown codes become Sma.
 */
package com.alvelia.stock

enum class MovingAverageType(val value: Int) {
    Sma(1),
    Ema(2),
    Wma(3),
    Dema(4),
    Tema(5),
    Trima(6),
    Kama(7),
    Mama(8),
    T3(9);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Sma
    }
}
