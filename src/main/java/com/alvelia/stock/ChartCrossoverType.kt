/*
 * Maps stored integer codes to crossover directions, and fromInt falls back to Up for any unknown
 * code.
 */
package com.alvelia.stock

public enum class ChartCrossoverType(public val value: Int) {
    Up(1),
    Down(2),
    ;

    public companion object {
        fun fromInt(value: Int): ChartCrossoverType {
            return ChartCrossoverType.values()
                .firstOrNull { it.value == value } ?: Up
        }
    }
}
