/*
 * Maps stored integer codes to news types.
 */
package com.alvelia.stock

enum class StockQuoteNewsType(val value: Int) {
  Link (0x01),
  Content(0x02);
  companion object {
    /**
     * An unknown code such as 3 falls back to Link.
     */
    fun fromInt(value: Int): StockQuoteNewsType = StockQuoteNewsType.values().find { it.value == value } ?: StockQuoteNewsType.Link
  }
}
