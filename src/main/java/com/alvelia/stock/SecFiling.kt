/*
 * Holds one filing record and converts it to and from a JsonDictionary or a JSON string, writing
 * and reading each field under the same key. The date is stored as a timestamp through
 * Util.dateToTimestamp and Util.dateFromTimestamp, and the other fields are read with
 * Util.dictionaryString. The list helpers apply the single-item conversion to each element.
 */
package com.alvelia.stock

import unnamed.DefaultEntries
import unnamed.DictionaryList
import unnamed.JsonDictionary
import unnamed.dictionaryListOf
import unnamed.jsonDictionaryOf

class SecFiling {
    var date = dateEmpty
    var type = stringEmpty
    var title = stringEmpty
    var url = stringEmpty
    var edgarUrl = stringEmpty

    fun toDictionary(): JsonDictionary {
        // The dictionary starts from the entries of DefaultEntries.map, and the five fields are
        // then written into it.
        val dictionary = jsonDictionaryOf(DefaultEntries.map)
        dictionary ["date"] = Util.dateToTimestamp(date)
        dictionary ["type"] = type
        dictionary ["title"] = title
        dictionary ["url"] = url
        dictionary ["edgarUrl"] = edgarUrl
        return dictionary
    }
    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }
    companion object {
        fun toDictionaryList(secFilingList: List<SecFiling>): DictionaryList {
            val dictionaryList = dictionaryListOf()
            for (secFiling in secFilingList) {
                dictionaryList.add(secFiling.toDictionary())
            }
            return dictionaryList
        }
        fun fromDictionary(dictionary: Map<String, Any>): SecFiling {
            val secFiling = SecFiling()
            secFiling.date = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "date"))
            secFiling.type = Util.dictionaryString(dictionary, "type")
            secFiling.title = Util.dictionaryString(dictionary, "title")
            secFiling.url = Util.dictionaryString(dictionary, "url")
            secFiling.edgarUrl = Util.dictionaryString(dictionary, "edgarUrl")
            return secFiling
        }
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<SecFiling> {
            val list = ArrayList<SecFiling>()
            for (item in dictionaryList) {
                // Items that fail the MutableMap cast are skipped instead of raising an error, so
                // the returned list can hold fewer filings than the items given.
                val dictionary = item as? MutableMap<String, Any> ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }
        fun fromJson(json: String): SecFiling {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
