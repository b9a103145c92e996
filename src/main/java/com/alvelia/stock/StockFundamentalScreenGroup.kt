/*
 * Groups screen fields under a key and a display text.
 */
package com.alvelia.stock

class StockFundamentalScreenGroup {
	var key: String = stringEmpty
	var text: String = stringEmpty
	var fieldList: MutableList<StockFundamentalScreenField> = arrayListOf()
}
