/*
 * Holds one earnings call's year, quarter and optional day text, read from a JSON-style
 * dictionary, and derives display labels from them.
 */
package com.alvelia.stock

class StockEarningsCall {
  var year = 0
  var quarter = 0
  var date: String? = null

  /**
   * Valid only with a positive year and a quarter from 1 to 4, so a year of 0 or a quarter of 5
   * fails.
   */
  fun isValid(): Boolean {
    return year > 0 && quarter in 1..4
  }

  val label: String
    get() = "Q$quarter $year"

  val dateText: String
    get() = date?.let { StockResearchFormat.dayText(it) } ?: stringEmpty

  companion object {
    fun fromDictionary(value: Any?): StockEarningsCall {
      val dict = StockResearchJson.dictionary(value)
      val call = StockEarningsCall()
      call.year = StockResearchJson.integer(dict["year"])
      call.quarter = StockResearchJson.integer(dict["quarter"])
      val parsed = StockResearchJson.textOrNull(dict["date"])
      // Keeps the date text only when it parses as a day, so an unparsable date is stored as null
      // and dateText shows nothing.
      call.date = parsed?.takeIf { StockResearchFormat.dateFromDay(it) != null }
      return call
    }
  }
}
