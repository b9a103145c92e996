/*
 * Integer-coded margin sides; fromInt maps unknown codes, including 0, to None.
 */
package com.alvelia.stock

enum class ExtraMarginType(val value: Int) {
	None(1),
	Both(2),
	Left(3),
	Right(4);

	companion object {
		fun fromInt(value: Int) =  values().firstOrNull { it.value == value } ?: None
	}
}
