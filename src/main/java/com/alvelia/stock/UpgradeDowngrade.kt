/*
 * Holds one change in a firm's grade, namely the firm, the grade before and after, the action and
 * the date, and converts it to and from chart dictionaries and JSON. The dictionaries use the keys
 * date, firm, fromGrade, toGrade and action, with the date stored as a timestamp through Util, so
 * fromDictionary reads back what toDictionary writes. The list helpers apply the same mapping item
 * by item.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.chartDictionaryListOf
import unnamed.mapObj
import unnamed.newMutableListFor

class UpgradeDowngrade {

    /**
     * Fields start as the shared empty values until fromDictionary fills them.
     */
    var date = dateEmpty
    var firm = stringEmpty
    var fromGrade = stringEmpty
    var toGrade = stringEmpty
    var action = stringEmpty

    fun toDictionary(): ChartDictionary {
        val dictionary = mapObj(emptyMap())
        dictionary.put("date", Util.dateToTimestamp(date))
        dictionary.put("firm", firm)
        dictionary.put("fromGrade", fromGrade)
        dictionary.put("toGrade", toGrade)
        dictionary.put("action", action)
        return dictionary
    }

    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }

    companion object {

        fun fromDictionary(dictionary: Map<String, Any>): UpgradeDowngrade {
            val upgradeDowngrade = UpgradeDowngrade()
            upgradeDowngrade.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
            upgradeDowngrade.firm = Util.dictionaryString(dictionary, "firm")
            upgradeDowngrade.fromGrade = Util.dictionaryString(dictionary, "fromGrade")
            upgradeDowngrade.toGrade = Util.dictionaryString(dictionary, "toGrade")
            upgradeDowngrade.action = Util.dictionaryString(dictionary, "action")
            return upgradeDowngrade
        }

        /**
         * Items that fail the cast to a mutable map are skipped rather than failing the list, so
         * the result can be shorter than the input.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<UpgradeDowngrade> {
            val upgradeDowngradeList: MutableList<UpgradeDowngrade> = newMutableListFor(dictionaryList)
            for (item in dictionaryList) {
                @Suppress("UNCHECKED_CAST")
                val dictionary = item as? MutableMap<String, Any> ?: continue
                upgradeDowngradeList.add(fromDictionary(dictionary))
            }
            return upgradeDowngradeList
        }

        fun fromJson(json: String): UpgradeDowngrade {
            // Decodes the JSON to a map and reads it through fromDictionary, the inverse of
            // toJson.
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(upgradeDowngradeList: List<UpgradeDowngrade>): ChartDictionaryList {
            val dictionaryList = chartDictionaryListOf()
            for (upgradeDowngrade in upgradeDowngradeList) {
                dictionaryList.add(upgradeDowngrade.toDictionary())
            }
            return dictionaryList
        }
    }
}
