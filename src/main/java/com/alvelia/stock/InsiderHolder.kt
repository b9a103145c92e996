/*
 * Holds one insider holder record and converts it to and from a string-keyed dictionary, JSON text
 * and lists of dictionaries. fromJson decodes text into a dictionary and hands it to
 * fromDictionary, which reads each field by key through Util helpers. toDictionary writes the same
 * keys back, so the key strings on both sides must stay in step for a round trip. Dates are stored
 * as long timestamps and converted with Util.dateFromTimestamp and Util.dateToTimestamp.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.DictionaryList
import unnamed.ListCopies

class InsiderHolder {
    var name: String = stringEmpty
    var relation: String = stringEmpty
    var url: String = stringEmpty
    var transactionDescription: String = stringEmpty
    var latestTransDate: Date = dateEmpty
    var positionDirectDate: Date = dateEmpty
    var positionDirect: Double = 0.0

    companion object {
        /**
         * Builds a fresh instance field by field, and both date fields are read as long values
         * before being turned into Date.
         */
        fun fromDictionary(dictionary: StringDictionary): InsiderHolder {
            val item = InsiderHolder()
            item.name = Util.dictionaryString(dictionary, "name")
            item.relation = Util.dictionaryString(dictionary, "relation")
            item.url = Util.dictionaryString(dictionary, "url")
            item.transactionDescription = Util.dictionaryString(dictionary, "transactionDescription")
            item.latestTransDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "latestTransDate"))
            item.positionDirectDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "positionDirectDate"))
            item.positionDirect = Util.dictionaryDouble(dictionary, "positionDirect")
            return item
        }

        fun fromJson(json: String): InsiderHolder {
            return fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Keeps input order and adds one record for each entry that casts to StringDictionary, so
         * three entries with one non-dictionary give two records.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<InsiderHolder> {
            val list = ListCopies.newList<InsiderHolder>(dictionaryList)
            dictionaryList.forEach {
                // entries that are not dictionaries are skipped
                val itemDictionary: StringDictionary? = it.castNotNull()
                itemDictionary?.let {
                    val item = InsiderHolder.fromDictionary(itemDictionary)
                    list += item
                }
            }
            return list
        }

        /**
         * Reverses fromDictionaryList by serializing every holder with toDictionary, in list
         * order.
         */
        fun toDictionaryList(insiderHolderList: MutableList<InsiderHolder>): DictionaryList {
            val result = DictionaryList()
            insiderHolderList.forEach {
                result += it.toDictionary()
            }
            return result
        }
    }

    fun toDictionary(): StringDictionary {
        val result = StringDictionary()
        result["name"] = name
        result["relation"] = relation
        result["url"] = url
        result["transactionDescription"] = transactionDescription
        // Timestamps are written under the same keys fromDictionary reads, so a dictionary
        // produced here parses back to equal dates.
        result["latestTransDate"] = Util.dateToTimestamp(latestTransDate)
        result["positionDirectDate"] = Util.dateToTimestamp(positionDirectDate)
        result["positionDirect"] = positionDirect
        return result
    }

    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }
}
