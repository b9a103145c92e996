/*
 * Models one earnings report for a symbol and converts it to and from string-keyed dictionaries.
 * fromDictionary reads each field by the same key that toDictionary writes. Both methods pass the
 * two date fields through Util, as timestamps in the dictionary and dates on the object, so a
 * report can go into the dictionary form and come back out. The list helpers apply these per item
 * and keep the input order.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.ViewLayoutHelper

class StockEarning {
  // fields
  var symbol = stringEmpty
  var estimate = 0.0
  var reported = 0.0
  var surprise = 0.0
  var surprisePercent = 0.0
  var periodEnding = dateEmpty
  var date = dateEmpty

  // companion object
  companion object {
    // methods
    fun fromDictionary(dictionary: Map<String, Any>): StockEarning {
      val stockEarningItem = StockEarning()
      stockEarningItem.symbol = Util.dictionaryString(dictionary, "symbol")
      stockEarningItem.estimate = Util.dictionaryDouble(dictionary, "estimate")
      stockEarningItem.reported = Util.dictionaryDouble(dictionary, "reported")
      stockEarningItem.surprise = Util.dictionaryDouble(dictionary, "surprise")
      stockEarningItem.surprisePercent = Util.dictionaryDouble(dictionary, "surprisePercent")
      stockEarningItem.periodEnding = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "periodEnding"))
      stockEarningItem.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
      return stockEarningItem
    }
    /**
     * Builds a new list with one StockEarning per input dictionary, in input order; an empty input
     * gives an empty list.
     */
    fun fromDictionaryList(stockEarningItemList: List<Map<String, Any>>): List<StockEarning> {
      val list = ArrayList<StockEarning>()
      for (item in stockEarningItemList) {
        val dictItem = (item as? Map<String, Any>) ?: continue
        list.add(fromDictionary(dictItem))
      }
      return list
    }
    /**
     * Turns each earning into its dictionary form in order, so the result can be read back with
     * fromDictionaryList.
     */
    fun toDictionaryList(stockEarningList: List<StockEarning>): DictionaryList {
      val list = DictionaryList()
      for (stockEarning in stockEarningList) {
        list.add(stockEarning.toDictionary())
      }
      return list
    }
  }

  // methods
  fun toDictionary(): ChartDictionary {
    val dict = ViewLayoutHelper.createDictionary()
    dict.put("symbol", symbol)
    dict.put("estimate", estimate)
    dict.put("reported", reported)
    dict.put("surprise", surprise)
    dict.put("surprisePercent", surprisePercent)
    // Dates are stored as timestamps, which is the form fromDictionary reads back through
    // dateFromTimestamp.
    dict.put("periodEnding", Util.dateToTimestamp(periodEnding))
    dict.put("date", Util.dateToTimestamp(date))
    return dict
  }
}
