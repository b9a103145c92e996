/*
 * Models a market sector with up and down values, their counts and member symbols, and converts it
 * to and from dictionaries and JSON. fromDictionary reads fields through Util helpers but takes
 * the name from StockMapping's sector-name table, so a serialized name is ignored on read even
 * though toDictionary writes it. position is neither read nor written by any of these conversions.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.DictionaryFactory
import unnamed.DictionaryList
import unnamed.DictionaryListFactory

class StockSector {
    var sectorSymbol = stringEmpty
    var name = stringEmpty
    var up = 0.0
    var down = 0.0
    var upCount = 0
    var downCount = 0
    var symbolList: List<String> = ArrayList()
    var position = 0

    companion object {
        fun fromDictionary(dictionary: Map<String, Any?>): StockSector {
            val sector = StockSector()
            sector.sectorSymbol = Util.dictionaryString(dictionary, "sectorSymbol")
            // A sector symbol missing from the mapping gives an empty name.
            sector.name = StockMapping.stockSectorNameMapping[sector.sectorSymbol] ?: ""
            sector.up = Util.dictionaryDouble(dictionary, "up")
            sector.down = Util.dictionaryDouble(dictionary, "down")
            sector.upCount = Util.dictionaryInt(dictionary, "upCount")
            sector.downCount = Util.dictionaryInt(dictionary, "downCount")
            sector.symbolList = Util.dictionaryStringList(dictionary, "symbolList")
            return sector
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>): List<StockSector> {
            val list = mutableListOf<StockSector>()
            for (json in dictionaryList) {
                // Entries that fail the cast are skipped rather than aborting the whole list.
                val map = json as? MutableMap<String, Any?> ?: continue
                list.add(fromDictionary(map))
            }
            return list
        }

        fun toDictionaryList(stockSectorList: List<StockSector>): DictionaryList {
            val list: DictionaryList = DictionaryListFactory.create()
            for (sector in stockSectorList) {
                list.add(sector.toDictionary())
            }
            return list
        }

        fun fromJson(json: String): StockSector {
            // The decoded JSON is passed straight to fromDictionary, so it must decode to a
            // dictionary.
            return StockSector.fromDictionary(Util.jsonDecode(json))
        }
    }

    fun toDictionary(): ChartDictionary {
        val dictionary = DictionaryFactory.create(emptyMap())
        dictionary["sectorSymbol"] = sectorSymbol
        dictionary["name"] = name
        dictionary["up"] = up
        dictionary["down"] = down
        dictionary["upCount"] = upCount
        dictionary["downCount"] = downCount
        dictionary["symbolList"] = symbolList
        return dictionary
    }

    fun toJson(): String {
        return toDictionary().toJsonString(false)
    }
}
