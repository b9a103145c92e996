/*
 * Holds a company's address, business description, employee count, governance risk scores and two
 * dates, and converts them to and from a string-keyed dictionary and JSON. Output goes through
 * toDictionary, which toJson and toDictionaryList build on. Input goes through fromDictionary,
 * which fromJson and fromDictionaryList feed. Both directions use the same eighteen keys, each
 * equal to its property name, and carry the two dates as timestamps, so a key renamed on one side
 * must be renamed on the other for a round trip to keep the value.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.createDictionary
import unnamed.createDictionaryList

class AssetProfile {
    /**
     * Every text property starts from stringEmpty and every count or risk score from 0, so a new
     * instance can be serialized before any value is set.
     */
    var address1 = stringEmpty
    var city = stringEmpty
    var state = stringEmpty
    var zip = stringEmpty
    var country = stringEmpty
    var phone = stringEmpty
    var website = stringEmpty
    var industry = stringEmpty
    var sector = stringEmpty
    var longBusinessSummary = stringEmpty
    var fullTimeEmployees = 0
    var auditRisk = 0
    var boardRisk = 0
    var compensationRisk = 0
    var shareHolderRightsRisk = 0
    var overallRisk = 0
    /**
     * Dates start from dateEmpty and are held as Date here, but they cross the dictionary boundary
     * only as timestamps.
     */
    var governanceEpochDate: Date = dateEmpty
    var compensationAsOfEpochDate: Date = dateEmpty

    /**
     * Builds a new dictionary on each call and puts every property under its own name.
     * Util.dateToTimestamp turns the dates into timestamps so the result matches what
     * fromDictionary reads back.
     */
    fun toDictionary(): ChartDictionary {
        return createDictionary().apply {
            put("address1", address1)
            put("city", city)
            put("state", state)
            put("zip", zip)
            put("country", country)
            put("phone", phone)
            put("website", website)
            put("industry", industry)
            put("sector", sector)
            put("longBusinessSummary", longBusinessSummary)
            put("fullTimeEmployees", fullTimeEmployees)
            put("auditRisk", auditRisk)
            put("boardRisk", boardRisk)
            put("compensationRisk", compensationRisk)
            put("shareHolderRightsRisk", shareHolderRightsRisk)
            put("overallRisk", overallRisk)
            put("governanceEpochDate", Util.dateToTimestamp(governanceEpochDate))
            put("compensationAsOfEpochDate", Util.dateToTimestamp(compensationAsOfEpochDate))
        }
    }

    fun toJson(): String {
        // Serializes the dictionary form, so the JSON has exactly the keys that toDictionary puts.
        return toDictionary().toJsonString(false)
    }

    companion object {
        /**
         * Creates a new instance and fills each property through the typed Util readers. The two
         * dates are read as longs and turned back into Date by Util.dateFromTimestamp, reversing
         * toDictionary.
         */
        fun fromDictionary(dictionary: Map<String, Any>): AssetProfile {
            return AssetProfile().apply {
                address1 = Util.dictionaryString(dictionary, "address1")
                city = Util.dictionaryString(dictionary, "city")
                state = Util.dictionaryString(dictionary, "state")
                zip = Util.dictionaryString(dictionary, "zip")
                country = Util.dictionaryString(dictionary, "country")
                phone = Util.dictionaryString(dictionary, "phone")
                website = Util.dictionaryString(dictionary, "website")
                industry = Util.dictionaryString(dictionary, "industry")
                sector = Util.dictionaryString(dictionary, "sector")
                longBusinessSummary = Util.dictionaryString(dictionary, "longBusinessSummary")
                fullTimeEmployees = Util.dictionaryInt(dictionary, "fullTimeEmployees")
                auditRisk = Util.dictionaryInt(dictionary, "auditRisk")
                boardRisk = Util.dictionaryInt(dictionary, "boardRisk")
                compensationRisk = Util.dictionaryInt(dictionary, "compensationRisk")
                shareHolderRightsRisk = Util.dictionaryInt(dictionary, "shareHolderRightsRisk")
                overallRisk = Util.dictionaryInt(dictionary, "overallRisk")
                governanceEpochDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "governanceEpochDate"))
                compensationAsOfEpochDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "compensationAsOfEpochDate"))
            }
        }

        /**
         * Returns a new list in input order, one profile per map entry; an empty input gives an
         * empty list.
         */
        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<AssetProfile> {
            val list = ArrayList<AssetProfile>()
            for (item in dictionaryList) {
                // entries that are not maps are skipped
                val dictionary = item as? Map<String, Any> ?: continue
                list.add(fromDictionary(dictionary))
            }
            return list
        }

        fun fromJson(json: String): AssetProfile {
            // Decodes the JSON into a dictionary first, so the same key rules as fromDictionary
            // apply.
            return fromDictionary(Util.jsonDecode(json))
        }

        fun toDictionaryList(assetProfileList: List<AssetProfile>): DictionaryList {
            return createDictionaryList().apply {
                // Keeps the input order; the index from forEachIndexed is unused, so each profile
                // simply adds its own dictionary.
                assetProfileList.forEachIndexed { _, item ->
                    add(item.toDictionary())
                }
            }
        }
    }
}
