/*
 * Describes the stock list display modes, keeps a fixed default set of them, and tracks a user's
 * saved order and on/off choices. Saving writes only each entry's identifier and enabled flag as
 * JSON into Setting. Reading looks each identifier up in the defaults map, clones that entry to
 * get its name and list mode, and then applies the saved flag. The companion holds the defaults
 * map, which is built first, and a shared list read from Setting, which nextStockListViewMode,
 * stockListViewModeName and saveUserStockViewModeList use.
 */
package com.alvelia.stock

import unnamed.ArrayFactory
import unnamed.ChartArray
import unnamed.ChartDictionary
import unnamed.DictionaryFactory

class StockViewMode {

	var identifier: String = stringEmpty
	var name: String = stringEmpty
	var listViewMode: StockListViewMode = StockListViewMode.SummaryChart
	var enabled: Boolean = true

	/**
	 * All four fields are copied, so reassigning a field on the clone does not touch the entry it
	 * came from, such as a default in sharedStockViewMode.
	 */
	fun shallowClone(): StockViewMode {
		val clone = StockViewMode()
		clone.identifier = identifier
		clone.name = name
		clone.listViewMode = listViewMode
		clone.enabled = enabled
		return clone
	}

	/**
	 * Name and listViewMode are left out; fromDictionary restores them from the default with the
	 * same identifier.
	 */
	fun toDictionary(): ChartDictionary {
		val dictionary = DictionaryFactory.create()
		dictionary["identifier"] = identifier
		dictionary["enabled"] = enabled
		return dictionary
	}

	companion object {
		// The defaults come first: reading a saved list names its entries from them.
		val sharedStockViewMode = buildSharedStockViewMode()
		val sharedStockViewModeList = userStockViewModeList()
		fun buildSharedStockViewMode(): MutableMap<String, StockViewMode> {
			val dictionary = mutableMapOf<String, StockViewMode>()
			defaultStockViewModeList().forEach { item -> dictionary[item.identifier] = item }
			return dictionary
		}

		/**
		 * Builds new instances on each call; this order is the order nextStockListViewMode cycles
		 * through when nothing has been saved.
		 */
		fun defaultStockViewModeList(): MutableList<StockViewMode> {
			val list = mutableListOf<StockViewMode>()
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.SummaryChart
				item.name = Language.stockListViewModeSummaryChart
				item.identifier = "SummaryChart"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.FullChart
				item.name = Language.stockListViewModeLargeChart
				item.identifier = "LargeChart"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.TechnicalGauge
				item.name = Language.chartTechnicalAnalysis
				item.identifier = "TechnicalGauge"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.CompactChart
				item.name = Language.stockListViewModeCompactChart
				item.identifier = "ComapctChart"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.Board
				item.name = Language.stockListViewModeLargeCard
				item.identifier = "LargeCard"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.CompactBoard
				item.name = Language.stockListViewModeCompactCard
				item.identifier = "CompactCard"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.HeatMap
				item.name = Language.stockListViewModeHeatMap
				item.identifier = "HeatMap"
				item.enabled = true
				list.add(item)
			}
			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.Visual
				item.name = Language.stockListViewModeVisualMap
				item.identifier = "VisualMap"
				item.enabled = true
				list.add(item)
			}

			run {
				val item = StockViewMode()
				item.listViewMode = StockListViewMode.QuoteLine
				item.name = Language.stockListViewModeQuoteLine
				item.identifier = "QuoteLine"
				item.enabled = true
				list.add(item)
			}

			return list
		}

		/**
		 * An identifier not found in the defaults gives a plain StockViewMode with its field
		 * defaults; enabled is true only when the stored value reads as the integer 1.
		 */
		fun fromDictionary(dictionary: Map<String, Any>): StockViewMode {
			val identifier = Util.dictionaryString(dictionary, "identifier")
			val stockViewMode = sharedStockViewMode[identifier]?.shallowClone() ?: StockViewMode()
			stockViewMode.enabled = Util.dictionaryInt(dictionary, "enabled") == 1
			return stockViewMode
		}

		fun fromDictionaryList(stockViewModeItemList: List<Map<String, Any>>): MutableList<StockViewMode> {
			val list = stockViewModeItemList.mapNotNull { item ->
				@Suppress("UNCHECKED_CAST")
				val dictionary = item as? MutableMap<String, Any> ?: return@mapNotNull null
				fromDictionary(dictionary)
			}.toCollection(mutableListOf())
			return list
		}

		fun jsonToList(json: String): MutableList<StockViewMode> {
			val array = Util.jsonListDecode(json)
			return fromDictionaryList(array)
		}

		fun listToJson(stockViewModeList: List<StockViewMode>): String {
			val array = toDictionaryList(stockViewModeList)
			return Util.jsonEncode(array)
		}

		/**
		 * Returns the first enabled mode after the given one, wrapping to the first enabled mode
		 * from the start; from the last entry the forward scan finds nothing, so the first enabled
		 * entry wins, which can be the given mode itself. A mode not in the list also gets the
		 * first enabled one, and with none enabled the input comes back unchanged.
		 */
		fun nextStockListViewMode(listViewMode: StockListViewMode): StockListViewMode {
			val index = sharedStockViewModeList.indexOfFirst { item -> item.listViewMode == listViewMode }
			if (index > -1) {
				for (i in (index + 1) until sharedStockViewModeList.size) {
					val item = sharedStockViewModeList[i]
					if (item.enabled) {
						return item.listViewMode
					}
				}
			}
			sharedStockViewModeList.forEach { item ->
				if (item.enabled) {
					return item.listViewMode
				}
			}
			return listViewMode
		}

		/**
		 * A mode missing from the list counts as disabled; with duplicates the first match
		 * decides.
		 */
		fun isViewModeEnabled(listViewMode: StockListViewMode, stockViewModeList: List<StockViewMode>): Boolean {
			return stockViewModeList.firstOrNull { item -> item.listViewMode == listViewMode }?.enabled ?: false
		}

		/**
		 * The caller's objects are not kept, because the shared list is rebuilt by reading the
		 * setting back.
		 */
		fun saveUserStockViewModeList(stockViewModeList: List<StockViewMode>) {
			val json = listToJson(stockViewModeList)
			Setting.instance.stockViewModeList = json
			// The shared list follows the saved one; the defaults keyed by identifier, which name
			// the saved entries when they are read back, stay.
			sharedStockViewModeList.replaceWith(userStockViewModeList())
		}

		fun stockListViewModeName(listViewMode: StockListViewMode): String {
			return sharedStockViewModeList.firstOrNull { item -> item.listViewMode == listViewMode }?.name ?: ""
		}

		/**
		 * Unknown identifiers are skipped, and the returned entries are the shared default objects
		 * themselves, not clones.
		 */
		fun stockViewModeListByIdentifierList(identifierList: List<String>): MutableList<StockViewMode> {
			return identifierList.mapNotNull { identifier -> sharedStockViewMode[identifier] }.toCollection(mutableListOf())
		}

		fun toDictionaryList(stockViewModeList: List<StockViewMode>): ChartArray {
			val array = ArrayFactory.create()
			stockViewModeList.forEach { item -> array.add(item.toDictionary()) }
			return array
		}

		/**
		 * An empty setting gives a fresh default list; anything else is decoded from JSON.
		 */
		fun userStockViewModeList(): MutableList<StockViewMode> {
			val json = Setting.instance.stockViewModeList
			if (json.isEmpty()) return defaultStockViewModeList()
			return jsonToList(json)
		}
	}

}
