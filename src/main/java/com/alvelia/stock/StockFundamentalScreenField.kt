/*
 * Holds one screenable field; criteria joins key and range, and the percent unit adds "(%)" to the
 * display text.
 */
package com.alvelia.stock

class StockFundamentalScreenField {
	var key: String = stringEmpty
	var text: String = stringEmpty
	var hint: String = stringEmpty
	var unit: String = stringEmpty
	var range: String = stringEmpty
	val criteria: String get() = "$key:$range"
	val displayText: String get() = if (unit == "percent") "$text (%)" else text
}
