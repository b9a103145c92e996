/*
 * Maps stored numeric codes to notification kinds; fromInt falls back to StockQuote for any
 * unknown code.
 */
package com.alvelia.stock

enum class NotificationType(val value: Int) {
	StockQuote(1), StockOrder(2);

	companion object {
		fun fromInt(value: Int): NotificationType {
			return values().singleOrNull { notificationType -> notificationType.value == value } ?: StockQuote
		}
	}
}
