package com.alvelia.stock

/**
 * Numeric parameter kinds with codes. fromInt gives Integer for any unknown code.
 */
enum class ChartParamType(val value: Int) {
	Integer(1),
	Float(2),
	;
	companion object {
		fun fromInt(value: Int): ChartParamType {
			return ChartParamType.values().firstOrNull { it.value == value } ?: Integer
		}
	}
}
