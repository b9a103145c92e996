package com.alvelia.stock

/**
 * Comparison kinds with integer codes. fromInt maps a code back and gives Above for any unknown
 * code.
 */
enum class ChartNoteworthyType(val value: Int) {
	Above(1),
	Below(2),
	Crossover(3),
	;
	companion object {
		fun fromInt(value: Int): ChartNoteworthyType {
			return ChartNoteworthyType.values().firstOrNull { it.value == value } ?: Above
		}
	}
}
