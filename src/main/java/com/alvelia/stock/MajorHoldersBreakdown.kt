/*
 * Carries an ownership split made of insider and institutional percentages, the institutional
 * share of the float and the institution count. It converts that split to and from ChartDictionary
 * maps, JSON text and lists of maps. toJson, fromJson and the list helpers all go through
 * toDictionary and fromDictionary, which use the same four keys.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList

class MajorHoldersBreakdown {
    var insidersPercentHeld: Double = 0.0
    var institutionsPercentHeld: Double = 0.0
    var institutionsFloatPercentHeld: Double = 0.0
    var institutionsCount: Int = 0

    fun toDictionary(): ChartDictionary {
        val d = ChartDictionary()
        d["insidersPercentHeld"] = insidersPercentHeld
        d["institutionsPercentHeld"] = institutionsPercentHeld
        d["institutionsFloatPercentHeld"] = institutionsFloatPercentHeld
        d["institutionsCount"] = institutionsCount
        return d
    }

    fun toJson(): String {
        return toDictionary().toJson(false)
    }

    companion object {
        /**
         * This method takes a map with nullable values, unlike the input of fromDictionaryList.
         * Each field is read through a typed Util getter, and institutionsCount is read as an Int.
         */
        fun fromDictionary(dictionary: Map<String, Any?>): MajorHoldersBreakdown{
            val r = MajorHoldersBreakdown()
            r.insidersPercentHeld = Util.dictionaryDouble(dictionary, "insidersPercentHeld")
            r.institutionsPercentHeld = Util.dictionaryDouble(dictionary, "institutionsPercentHeld")
            r.institutionsFloatPercentHeld = Util.dictionaryDouble(dictionary, "institutionsFloatPercentHeld")
            r.institutionsCount = Util.dictionaryInt(dictionary, "institutionsCount")
            return r
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<MajorHoldersBreakdown> {
            val list: MutableList<MajorHoldersBreakdown> = ArrayList()
            for (i in dictionaryList) {
                // An element failing the cast is dropped rather than raising, so the output may
                // hold fewer entries than the input.
                val dictionary = i as? MutableMap<String, Any> ?: continue
                val dataObject = fromDictionary(dictionary)
                list.add(dataObject)
            }
            return list
        }

        fun fromJson(json: String): MajorHoldersBreakdown{
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(majorHoldersBreakdownList: List<MajorHoldersBreakdown>): DictionaryList {
            val list = DictionaryList()
            for (majorHoldersBreakdown in majorHoldersBreakdownList) {
                list.add(majorHoldersBreakdown.toDictionary())
            }
            return list
        }
    }
}
