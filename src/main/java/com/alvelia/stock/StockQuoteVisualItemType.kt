/*
 * Enumerates the quote metrics that can be shown visually, such as market-cap changes over several
 * periods, volume, change and extended. Each has a fixed integer code for storage.
 */
package com.alvelia.stock

enum class StockQuoteVisualItemType(val value: Int) {
  MarketCapChangeDayOne (0x01),
  MarketCapChangeWeekOne (0x02),
  MarketCapChangeMonthOne (0x03),
  MarketCapChangeMonthThree (0x04),
  MarketCapChangeMonthSix (0x05),
  MarketCapChangeYearToDate (0x06),
  MarketCapChangeYearOne (0x07),
  MarketCapChangeYearTwo (0x08),
  Volume (0x09),
  Change (0x0A),
  Extended (0x0B);
  companion object {
    /**
     * Codes without a match, such as 0 or 12, fall back to MarketCapChangeDayOne.
     */
    fun fromInt(value: Int): StockQuoteVisualItemType = StockQuoteVisualItemType.values().find { it.value == value } ?: StockQuoteVisualItemType.MarketCapChangeDayOne
  }
}
