/*
 * Grid display modes with integer codes. fromInt maps a code back and gives Normal for any unknown
 * code.
 */
package com.alvelia.stock

enum class ChartGridType(val value: Int) {
	Normal(1),
	Hidden(2),
	GridOnly(3),
	;
	companion object {
		fun fromInt(value: Int): ChartGridType {
			return ChartGridType.values().firstOrNull { it.value == value } ?: Normal
		}
	}
}
