/*
 * Holds one comparison symbol with an enabled flag and a color, and converts it to and from
 * string-keyed dictionaries, singly or as lists. toDictionary writes the color as a string through
 * colorToString, and fromDictionary reads it back through stringToColor, so both sides must use
 * the same format.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.newChartDictionary
import unnamed.newDictionaryList

class ComparisonStock {

    var symbol = stringEmpty
    var enabled = true
    var color = 0

    fun toDictionary(): ChartDictionary {
        val dictionary = newChartDictionary()
        dictionary["symbol"] = symbol
        dictionary["enabled"] = enabled
        dictionary["color"] = colorToString(color)
        return dictionary
    }

    companion object {

        fun stockQuoteListComparisonChartDrawing(title: String,
                    stockQuoteList: List<StockQuote>, chartRange: StockChartRangeType): ChartDrawing {

            return ChartDrawing()

        }

        /**
         * Each field is read through the Util helpers, so what a missing or mistyped key yields is
         * decided there.
         */
        fun fromDictionary(dictionary: Map<String, Any>): ComparisonStock {
            val comparisonStock = ComparisonStock()
            comparisonStock.symbol = Util.dictionaryString(dictionary, "symbol")
            comparisonStock.enabled = Util.dictionaryBoolean(dictionary, "enabled")
            comparisonStock.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return comparisonStock
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<ComparisonStock> {
            val comparisonStockList = mutableListOf<ComparisonStock>()
            for (dic in dictionaryList) {
                // Entries that fail the runtime MutableMap check are dropped silently, so the
                // result can be shorter than the input.
                if (dic !is MutableMap<*, *>) {
                    continue
                }
                val comparisonStock = fromDictionary(dic)
                comparisonStockList.add(comparisonStock)
            }
            return comparisonStockList
        }

        fun toDictionaryList(comparisonStockList: List<ComparisonStock>): ChartDictionaryList {
            val dictionaryList = newDictionaryList()
            // An empty input list yields an empty dictionary list.
            if (comparisonStockList.isNotEmpty()) {
                for (comparisonStock in comparisonStockList) {
                    dictionaryList.add(comparisonStock.toDictionary())
                }
            }
            return dictionaryList
        }

    }
}
