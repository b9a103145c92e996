/*
 * Holds one fund-ownership record and converts it to and from dictionaries and JSON. toDictionary
 * writes the organization, the three numbers and the report date under fixed keys, and
 * fromDictionary reads those same keys back through Util helpers, so the key names in both must
 * stay in step. The list helpers run each element through these single-record converters, and
 * fromJson decodes the text and then goes through fromDictionary.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.ChartDictionaryLists
import unnamed.DictionaryFactory
import unnamed.EmptyMap
import unnamed.ListCopies

class FundOwnership {
    var organization = stringEmpty
    var pctHeld = 0.0
    var position = 0.0
    var reportDate = dateEmpty
    var value = 0.0

    fun toDictionary(): ChartDictionary {
        val d: ChartDictionary = DictionaryFactory.create(EmptyMap.INSTANCE)
        d["organization"] = organization
        d["pctHeld"] = pctHeld
        d["position"] = position
        d["value"] = value
        // The date goes out as a timestamp through Util.dateToTimestamp, and fromDictionary turns
        // it back with dateFromTimestamp on the same "reportDate" key.
        d["reportDate"] = Util.dateToTimestamp(reportDate)
        return d
    }

    fun toJson(): String = toDictionary().toJsonString(false)

    ///////////////////////////////////////////////////////////////////////////

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): FundOwnership {
            val f = FundOwnership()
            f.organization = Util.dictionaryString(dictionary, "organization")
            f.pctHeld = Util.dictionaryDouble(dictionary, "pctHeld")
            f.position = Util.dictionaryDouble(dictionary, "position")
            f.value = Util.dictionaryDouble(dictionary, "value")
            f.reportDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "reportDate"))
            return f
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<FundOwnership> {
            // The result list is built from the input list, but it is filled only by the add calls
            // below, so its length can be shorter than the input.
            val r: MutableList<FundOwnership> = ListCopies.newListFor(dictionaryList)
            for (i in dictionaryList) {
                // Entries that are not dictionaries are skipped
                val dictionary = i as? MutableMap<String, Any> ?: continue
                r.add(fromDictionary(dictionary))
            }
            return r
        }

        fun fromJson(json: String): FundOwnership {
            val o = Util.jsonDecode(json)
            return fromDictionary(o)
        }

        // Each record is converted with its own toDictionary, so the output keeps the input order
        // and holds one dictionary per record.
        fun toDictionaryList(fundOwnershipList: List<FundOwnership>): ChartDictionaryList {
            val n = ChartDictionaryLists.newList()
            for (v in fundOwnershipList) {
                n.add(v.toDictionary())
            }
            return n
        }
    }
}
