/*
 * Holds one analyst rating action and builds lists of them from server dictionaries. It also turns
 * the action verb into a shared wording, and StockForecast applies normalizedAction to quote data
 * as well.
 */
package com.alvelia.stock

import java.util.Date

class StockForecastAction {
    var date: Date? = null
    var analyst: String = stringEmpty
    var firm: String = stringEmpty
    var fromRating: String = stringEmpty
    var rating: String = stringEmpty
    var action: String = stringEmpty
    var priceTarget: Double = 0.0
    var priorPriceTarget: Double = 0.0

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): StockForecastAction {
            val action = StockForecastAction()
            action.date = forecastDateValue(dictionary, "date")
            action.analyst = Util.dictionaryString(dictionary, "analyst")
            action.firm = Util.dictionaryString(dictionary, "firm")
            // The dictionary is never read for a prior rating, so fromRating is always empty on
            // this path.
            action.fromRating = stringEmpty
            action.rating = Util.dictionaryString(dictionary, "rating")
            action.action = normalizedAction(Util.dictionaryString(dictionary, "action"))
            action.priceTarget = Util.dictionaryDouble(dictionary, "priceTarget")
            action.priorPriceTarget = Util.dictionaryDouble(dictionary, "priorPriceTarget")
            return action
        }

        fun fromDictionaryList(itemList: List<Any?>): MutableList<StockForecastAction> {
            val actionList = mutableListOf<StockForecastAction>()
            itemList.forEach { item ->
                val dictionary = item as? Map<String, Any> ?: return@forEach
                val action = fromDictionary(dictionary)
                if (action.firm.isNotEmpty() || action.analyst.isNotEmpty()) {
                    actionList.add(action)
                }
            }
            return actionList
        }

        /**
         * Matching is by lowercased prefix, so Up and upgraded both give upgrade and Init gives
         * initiates. Unmatched text comes back lowercased, and null gives an empty string.
         */
        fun normalizedAction(action: String?): String {
            val normalizedAction = (action ?: stringEmpty).lowercase()
            return when {
                normalizedAction.startsWith("up") -> "upgrade"
                normalizedAction.startsWith("down") -> "downgrade"
                normalizedAction.startsWith("init") -> "initiates"
                normalizedAction.startsWith("main") -> "maintains"
                normalizedAction.startsWith("reit") -> "reiterates"
                else -> normalizedAction
            }
        }
    }
}
