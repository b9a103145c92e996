/*
 * Holds one company officer's name, age, title and pay figures, and converts that data to and from
 * a dictionary keyed by the property names. JSON conversion goes through the dictionary form.
 * fromDictionary and toDictionary use the same seven keys, so a round trip carries every field.
 * The list helpers apply these conversions to each element in order.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.EmptyMap
import unnamed.createDictionary
import unnamed.createDictionaryList
import unnamed.newSizedList

class CompanyOfficer {
    var name = stringEmpty
    var age = 0
    var title = stringEmpty
    var fiscalYear = 0
    var totalPay = 0.0
    var exercisedValue = 0.0
    var unexercisedValue = 0.0

    fun toDictionary(): ChartDictionary {
        // The keys match the ones fromDictionary reads.
        val dictionary = createDictionary(EmptyMap)
        dictionary["name"] = name
        dictionary["age"] = age
        dictionary["title"] = title
        dictionary["fiscalYear"] = fiscalYear
        dictionary["totalPay"] = totalPay
        dictionary["exercisedValue"] = exercisedValue
        dictionary["unexercisedValue"] = unexercisedValue
        return dictionary
    }

    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): CompanyOfficer {
            return CompanyOfficer().also {
                it.name = Util.dictionaryString(dictionary, "name")
                it.age = Util.dictionaryInt(dictionary, "age")
                it.title = Util.dictionaryString(dictionary, "title")
                it.fiscalYear = Util.dictionaryInt(dictionary, "fiscalYear")
                it.totalPay = Util.dictionaryDouble(dictionary, "totalPay")
                it.exercisedValue = Util.dictionaryDouble(dictionary, "exercisedValue")
                it.unexercisedValue = Util.dictionaryDouble(dictionary, "unexercisedValue")
            }
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<CompanyOfficer> {
            // The list is sized from the input, but skipped entries make the result shorter: three
            // entries with one skipped give two officers.
            val officerList = newSizedList<CompanyOfficer>(dictionaryList)

            // entries that are not dictionaries are skipped
            dictionaryList.forEach { item ->
                @Suppress("UNCHECKED_CAST")
                val dictionary = item as? MutableMap<String, Any> ?: return@forEach
                officerList.add(fromDictionary(dictionary))
            }

            return officerList
        }

        fun fromJson(json: String): CompanyOfficer {
            // The decoded JSON goes to fromDictionary unchanged, so it needs the same keys as
            // toDictionary writes.
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(companyOfficerList: List<CompanyOfficer>): DictionaryList {
            val dictionaryList = createDictionaryList()
            // The output keeps the order of the input officers, one dictionary per officer.
            companyOfficerList.forEach { companyOfficer ->
                dictionaryList.add(companyOfficer.toDictionary())

            }
            return dictionaryList
        }
    }
}
