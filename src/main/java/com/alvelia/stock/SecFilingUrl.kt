/*
 * Holds a titled link and converts it to and from a JsonDictionary or a JSON string under the keys
 * title and url, and its list helpers convert each element. SecFilingUrlListViewController builds
 * these links from filings.
 */
package com.alvelia.stock

import unnamed.DefaultEntries
import unnamed.DictionaryList
import unnamed.JsonDictionary
import unnamed.dictionaryListOf
import unnamed.jsonDictionaryOf

class SecFilingUrl {
    var title = stringEmpty
    var url = stringEmpty

    fun toDictionary(): JsonDictionary {
        // The two fields are written into a dictionary that starts from DefaultEntries.map.
        val dictionary = jsonDictionaryOf(DefaultEntries.map)
        dictionary ["title"] = title
        dictionary ["url"] = url
        return dictionary
    }
    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }
    companion object {
        fun toDictionaryList(secFilingUrlList: List<SecFilingUrl>): DictionaryList {
            val dictionaryList = dictionaryListOf()
            for (secFilingUrl in secFilingUrlList) {
                dictionaryList.add(secFilingUrl.toDictionary())
            }
            return dictionaryList
        }
        /**
         * Each field is read through Util.dictionaryString using the same key that toDictionary
         * writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): SecFilingUrl {
            val secFilingUrl = SecFilingUrl()
            secFilingUrl.title = Util.dictionaryString(dictionary, "title")
            secFilingUrl.url = Util.dictionaryString(dictionary, "url")
            return secFilingUrl
        }
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<SecFilingUrl> {
            val list = ArrayList<SecFilingUrl>()
            for (item in dictionaryList) {
                // Items that fail the MutableMap cast are dropped, so the result may be shorter
                // than the input list.
                val dictionary = item as? MutableMap<String, Any> ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }
        fun fromJson(json: String): SecFilingUrl {
            return fromDictionary(Util.jsonDecode(json))
        }
    }
}
