/*
 * Holds one dated spread sample; fromDictionary reads date, y2, y10 and spread from a loosely
 * typed map through StockResearchJson, and each number is null when absent.
 */
package com.alvelia.stock

class StockYieldSpreadPoint {
  var date = stringEmpty
  var y2: Double? = null
  var y10: Double? = null
  var spread: Double? = null

  companion object {
    fun fromDictionary(dictionary: Any?): StockYieldSpreadPoint {
      val map = StockResearchJson.dictionary(dictionary)
      return StockYieldSpreadPoint().apply {
        date = StockResearchJson.text(map["date"])
        y2 = StockResearchJson.numberOrNull(map["y2"])
        y10 = StockResearchJson.numberOrNull(map["y10"])
        spread = StockResearchJson.numberOrNull(map["spread"])
      }
    }
  }
}
