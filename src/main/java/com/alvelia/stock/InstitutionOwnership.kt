/*
 * Holds one institution's stake in a stock and converts it to and from a string-keyed dictionary
 * and JSON, using the property names as keys in both directions. reportDate is stored as a
 * timestamp and restored through dictionaryLong and dateFromTimestamp. The list helpers map the
 * single-item conversions over each entry in order.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.newDictionary
import unnamed.newDictionaryList

class InstitutionOwnership {
    var organization = stringEmpty
    /**
     * The ownership list screen treats this as a fraction and multiplies it by 100 for display, so
     * 0.0523 shows as 5.23%.
     */
    var pctHeld = 0.0
    var position = 0.0
    var value = 0.0
    var reportDate:Date = dateEmpty
    fun toDictionary():ChartDictionary {
        return newDictionary().apply {
            this["organization"] = organization
            this["pctHeld"] = pctHeld
            this["position"] = position
            this["value"] = value
            this["reportDate"] = Util.dateToTimestamp(reportDate)
        }
    }
    fun toJson() = toDictionary().toJsonString(false)

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>):InstitutionOwnership {
            return InstitutionOwnership().apply {
                organization = Util.dictionaryString(dictionary, "organization")
                pctHeld = Util.dictionaryDouble(dictionary, "pctHeld")
                position = Util.dictionaryDouble(dictionary, "position")
                value = Util.dictionaryDouble(dictionary, "value")
                reportDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "reportDate"))
            }
        }
        // Keeps input order; entries that fail the map check are dropped, so the result may be
        // shorter than the input.
        fun fromDictionaryList(dictionaryList:List<Map<String, Any>>):MutableList<InstitutionOwnership> {
            return mutableListOf<InstitutionOwnership>().apply {
                for (item in dictionaryList) {
                    // Entries that are not mutable maps are skipped
                    val dictionary = item as? MutableMap<String, Any> ?: continue
                    this += fromDictionary(dictionary)
                }
            }
        }
        // Decodes the JSON into a map, then reads it with fromDictionary.
        fun fromJson(json:String):InstitutionOwnership = fromDictionary(Util.jsonDecode(json))
        fun toDictionaryList(institutionOwnershipList:List<InstitutionOwnership>):DictionaryList {
            return newDictionaryList().apply {
                for (institutionOwnership in institutionOwnershipList) {
                    this += institutionOwnership.toDictionary()
                }
            }
        }
    }
}
