/*
 * Holds one direct holder's record and converts it to and from ChartDictionary maps, JSON text and
 * lists of maps. toDictionary is the only write path and fromDictionary the only read path.
 * toJson, fromJson and the two list helpers route through them, so a key renamed on one side must
 * be renamed on the other. Dates cross the boundary as timestamps made by Util.dateToTimestamp and
 * are rebuilt by Util.dateFromTimestamp.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList

class MajorDirectHolder {
    /**
     * Fields start at stringEmpty, dateEmpty and 0.0, so a holder built with no input serializes
     * those defaults.
     */
    var name: String = stringEmpty
    var relation: String = stringEmpty
    var url: String = stringEmpty
    var transactionDescription: String = stringEmpty
    var latestTransDate: Date = dateEmpty
    var positionDirectDate: Date = dateEmpty
    var positionDirect: Double = 0.0

    fun toDictionary(): ChartDictionary {
        val d = ChartDictionary()
        d["name"] = name
        d["relation"] = relation
        d["url"] = url
        d["transactionDescription"] = transactionDescription
        // Both dates are written as timestamps, and fromDictionary reads them back with
        // dictionaryLong, so the two sides must agree on that numeric form.
        d["latestTransDate"] = Util.dateToTimestamp(latestTransDate)
        d["positionDirectDate"] = Util.dateToTimestamp(positionDirectDate)
        d["positionDirect"] = positionDirect
        return d
    }

    fun toJson(): String {
        return toDictionary().toJson(false)
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): MajorDirectHolder{
            val r = MajorDirectHolder()
            r.name = Util.dictionaryString(dictionary, "name")
            r.relation = Util.dictionaryString(dictionary, "relation")
            r.url = Util.dictionaryString(dictionary, "url")
            r.transactionDescription = Util.dictionaryString(dictionary, "transactionDescription")
            r.latestTransDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "latestTransDate"))
            r.positionDirectDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "positionDirectDate"))
            r.positionDirect = Util.dictionaryDouble(dictionary, "positionDirect")
            return r
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<MajorDirectHolder> {
            val list: MutableList<MajorDirectHolder> = ArrayList()
            for (i in dictionaryList) {
                // An element that fails the cast is skipped instead of throwing, so the result can
                // be shorter than the input while the rest keep their order.
                val dictionary = i as? MutableMap<String, Any> ?: continue
                val dataObject = fromDictionary(dictionary)
                list.add(dataObject)
            }
            return list
        }

        fun fromJson(json: String): MajorDirectHolder{
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(majorDirectHolderList: List<MajorDirectHolder>): DictionaryList {
            val list = DictionaryList()
            for (majorDirectHolder in majorDirectHolderList) {
                list.add(majorDirectHolder.toDictionary())
            }
            return list
        }
    }
}
