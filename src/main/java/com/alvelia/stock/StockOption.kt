/*
 * Stores option contracts as a shared in-memory list in the companion's instanceAll and persists
 * that list as one JSON string in Setting.instance.stockOptionList. Each instance holds an
 * option's identity (symbols, call or put, strike, expiry, list position) plus quote fields filled
 * from chain data. The list is loaded once on first companion access, from the setting or from a
 * built-in default set when the setting is empty. Every mutating call (save, delete,
 * deleteAtIndex, move) changes the list and then rewrites the whole setting. Stored entries are
 * matched either by object identity (isInStorage) or by optionSymbol (counterpartInStorage).
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.EmptyDictionary
import unnamed.JsonList
import unnamed.JsonLists
import unnamed.ResultLists
import unnamed.createChartDictionary
import unnamed.putDate

class StockOption {
  var optionSymbol = stringEmpty
  var stockSymbol = stringEmpty
  var position = 0
  var stockOptionType = StockOptionType.Call
  var strikePrice = 0.0
  var expireDate = dateEmpty
  var lastTrade = 0.0
  var lastTradeTime = dateEmpty
  var bid = 0.0
  var ask = 0.0
  var change = 0.0
  var changeInPercent = 0.0
  var volume = 0.0
  var openInterest = 0
  var lastTradeSize = 0
  var bidSize = 0
  var askSize = 0
  var previousClose = 0.0
  var impliedVolatility = 0.0
  var open = 0.0
  var dayLow = 0.0
  var dayHigh = 0.0

  /**
   * Returns this when this exact object is in the list, otherwise the stored entry with the same
   * optionSymbol, or null if there is neither.
   */
  fun stockOptionInStorage(): StockOption? {
    if (isInStorage) return this
    return counterpartInStorage()
  }

  /**
   * Returns the first match in list order, which can be this object itself when it is stored.
   */
  fun counterpartInStorage(): StockOption? {
    for (stockOption in instanceAll) {
      if (stockOption.optionSymbol == optionSymbol) {
        return stockOption
      }
    }
    return null
  }

  /**
   * The class declares no equals, so == compares references and a separate copy with the same
   * optionSymbol is not counted as stored.
   */
  val isInStorage: Boolean
    get() {
      for (stockOption in instanceAll) {
        if (stockOption == this) {
          return true
        }
      }
      return false
    }

  /**
   * Only the six identity fields are written, so quote fields such as bid, ask and lastTrade come
   * back at their defaults after a save and reload.
   */
  fun toDictionary(): ChartDictionary {
    val dictionary = createChartDictionary(EmptyDictionary.INSTANCE)
    dictionary["optionSymbol"] = optionSymbol
    dictionary["stockSymbol"] = stockSymbol
    dictionary["position"] = position
    dictionary["stockOptionType"] = stockOptionType.value
    dictionary["strikePrice"] = strikePrice
    putDate(Util, expireDate, dictionary, "expireDate")
    return dictionary
  }


  companion object {

    /**
     * Filled by loadAll when the companion is first accessed; every lookup and mutation below
     * works on this one list.
     */
    val instanceAll: MutableList<StockOption> = loadAll()

    fun saveInstanceAll() {
      saveAll(instanceAll)
    }

    /**
     * Overwrites the whole stored string each time, so the order of allStockOption becomes the
     * persisted order.
     */
    fun saveAll(allStockOption: List<StockOption>) {
      Setting.instance.stockOptionList = Util.jsonEncode(toDictionaryList(allStockOption))
    }

    /**
     * An exception while decoding or converting ends the loop without being rethrown, and the
     * options added before it are returned.
     */
    fun loadAll(): MutableList<StockOption> {
      val instanceAll = mutableListOf<StockOption>()
      if (Setting.instance.stockOptionList.isEmpty()) {
        return defaultStockOptionList()
      }
      try {
        for (stockOption in Util.jsonListDecode(Setting.instance.stockOptionList)) {
          instanceAll.add(fromDictionary(stockOption))
        }
      } catch (exception: Exception) {
      }
      return instanceAll
    }

    /**
     * Builds six AAPL options with the same expiry (three calls, then three puts) and positions 1
     * to 6; these are not written to the setting until something is saved.
     */
    fun defaultStockOptionList(): MutableList<StockOption> {
      val instanceAll = mutableListOf<StockOption>()

      // One formatter is reused to parse every expiry below.
      val instance = dateFormatterByFormat("yyyy-MM-dd")

      val aapl220121C00230000 = StockOption()
      run {
        aapl220121C00230000.stockSymbol = "AAPL"
        aapl220121C00230000.optionSymbol = "AAPL220121C00230000"
        aapl220121C00230000.stockOptionType = StockOptionType.Call
        aapl220121C00230000.strikePrice = 230.0
        aapl220121C00230000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121C00230000.position = 1
        instanceAll.add(aapl220121C00230000)
      }
      val aapl220121C00250000 = StockOption()
      run {
        aapl220121C00250000.stockSymbol = "AAPL"
        aapl220121C00250000.optionSymbol = "AAPL220121C00250000"
        aapl220121C00250000.stockOptionType = StockOptionType.Call
        aapl220121C00250000.strikePrice = 250.0
        aapl220121C00250000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121C00250000.position = 2
        instanceAll.add(aapl220121C00250000)
      }
      val aapl220121C00280000 = StockOption()
      run {
        aapl220121C00280000.stockSymbol = "AAPL"
        aapl220121C00280000.optionSymbol = "AAPL220121C00280000"
        aapl220121C00280000.stockOptionType = StockOptionType.Call
        aapl220121C00280000.strikePrice = 280.0
        aapl220121C00280000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121C00280000.position = 3
        instanceAll.add(aapl220121C00280000)
      }
      val aapl220121P00230000 = StockOption()
      run {
        aapl220121P00230000.stockSymbol = "AAPL"
        aapl220121P00230000.optionSymbol = "AAPL220121P00230000"
        aapl220121P00230000.stockOptionType = StockOptionType.Put
        aapl220121P00230000.strikePrice = 230.0
        aapl220121P00230000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121P00230000.position = 4
        instanceAll.add(aapl220121P00230000)
      }
      val aapl220121P00210000 = StockOption()
      run {
        aapl220121P00210000.stockSymbol = "AAPL"
        aapl220121P00210000.optionSymbol = "AAPL220121P00210000"
        aapl220121P00210000.stockOptionType = StockOptionType.Put
        aapl220121P00210000.strikePrice = 210.0
        aapl220121P00210000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121P00210000.position = 5
        instanceAll.add(aapl220121P00210000)
      }
      val aapl220121P00250000 = StockOption()
      run {
        aapl220121P00250000.stockSymbol = "AAPL"
        aapl220121P00250000.optionSymbol = "AAPL220121P00250000"
        aapl220121P00250000.stockOptionType = StockOptionType.Put
        aapl220121P00250000.strikePrice = 250.0
        aapl220121P00250000.expireDate = Util.dateParse(instance, "2022-01-21")
        aapl220121P00250000.position = 6
        instanceAll.add(aapl220121P00250000)
      }
      return instanceAll
    }


    fun toDictionaryList(stockOptionList: List<StockOption>): JsonList {
      val dictionaryList = JsonLists.create()
      for (stockOption in stockOptionList) {
        dictionaryList.add(stockOption.toDictionary())
      }
      return dictionaryList
    }

    fun fromDictionaryList(stockOptionItemList: List<Map<String, ChartAnyValue>>): List<StockOption> {
      val stockOptionList: MutableList<StockOption> = ResultLists.sizedLike(stockOptionItemList)
      for (stockOptionItem in stockOptionItemList) {
        // Only mutable dictionaries are taken over
        @Suppress("UNCHECKED_CAST")
        val dictionary = (stockOptionItem as? MutableMap<String, ChartAnyValue>) ?: continue
        stockOptionList.add(fromDictionary(dictionary))
      }
      return stockOptionList
    }

    /**
     * lastTrade is read from the "close" key, impliedVolatility from "impVol" and expireDate from
     * an integer timestamp; fields with no key here, such as open, dayLow or bidSize, keep their
     * defaults.
     */
    fun fromDictionary(dictionary: Map<String, ChartAnyValue>): StockOption {
      val instance = StockOption()
      instance.optionSymbol = Util.dictionaryString(dictionary, "optionSymbol")
      instance.stockSymbol = Util.dictionaryString(dictionary, "stockSymbol")
      instance.position = Util.dictionaryInt(dictionary, "position")
      instance.stockOptionType = StockOptionType.fromInt(Util.dictionaryInt(dictionary, "stockOptionType"))
      instance.strikePrice = Util.dictionaryDouble(dictionary, "strikePrice")
      instance.bid = Util.dictionaryDouble(dictionary, "bid")
      instance.ask = Util.dictionaryDouble(dictionary, "ask")
      instance.lastTrade = Util.dictionaryDouble(dictionary, "close")
      // A chain's option carries its change from its own previous price; a stored one has none.
      instance.change = Util.dictionaryDouble(dictionary, "change")
      instance.changeInPercent = Util.dictionaryDouble(dictionary, "changeInPercent")
      instance.volume = Util.dictionaryDouble(dictionary, "volume")
      instance.openInterest = Util.dictionaryInt(dictionary, "openInterest")
      instance.impliedVolatility = Util.dictionaryDouble(dictionary, "impVol")
      instance.expireDate = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "expireDate"))
      return instance
    }

    /**
     * True when no stored option already uses this symbol.
     */
    fun isIdentifierUniqueInStorage(optionSymbol: String): Boolean {
      return stockOptionInStorageWithOptionSymbol(optionSymbol) == null
    }

    fun stockOptionInStorageWithOptionSymbol(optionSymbol: String): StockOption? {
      for (stockOption in instanceAll) {
        if (stockOption.optionSymbol == optionSymbol) {
          return stockOption
        }
      }
      return null
    }

    /**
     * There are three cases: the same object already stored is only persisted, so edits made on it
     * are saved; a different object with a stored symbol replaces that entry at its index, keeping
     * list order; anything else is appended. It returns true in every branch.
     */
    fun save(stockOption: StockOption): Boolean {

      if (stockOption.isInStorage) {

        saveInstanceAll()
      } else {
        val counterpartStockOption = stockOption.counterpartInStorage()

        if (counterpartStockOption != null) {

          val counterpartIndex = instanceAll.indexOf(counterpartStockOption)
          if (counterpartIndex != -1) {
            instanceAll[counterpartIndex] = stockOption

            saveInstanceAll()
          }
        } else {
          instanceAll.add(stockOption)

          saveInstanceAll()
        }
      }
      return true
    }

    /**
     * Deletes by symbol match even when the caller holds a different copy; when nothing matches it
     * returns false without saving.
     */
    fun delete(stockOption: StockOption): Boolean {
      val stockOptionInStorage = stockOption.stockOptionInStorage()

      if (stockOptionInStorage == null) return false

      instanceAll.remove(stockOptionInStorage)
      saveInstanceAll()
      return true
    }

    /**
     * An index outside 0 until size returns false and leaves the storage untouched.
     */
    fun deleteAtIndex(index: Int): Boolean {
      if (index < 0 || index >= instanceAll.size) return false

      instanceAll.removeAt(index)
      saveInstanceAll()
      return true
    }

    /**
     * Re-reads the setting (or the defaults) through loadAll and drops unsaved in-memory changes;
     * instanceAll is a val, so its contents are swapped while the reference stays the same.
     */
    fun instanceReset() {
      instanceAll.replaceWith(loadAll())
    }

    /**
     * The new option is not added to the list; call save to store it.
     */
    fun create(stockSymbol: String, optionSymbol: String): StockOption {
      val instance = StockOption()
      instance.stockSymbol = stockSymbol
      instance.optionSymbol = optionSymbol
      return instance
    }

    /**
     * toIndex counts positions after the removal; for example, [A,B,C,D] with move(0,2) becomes
     * [B,C,D] and then [B,C,A,D]. Both indices are checked against the size before removal, so
     * size-1 is the last valid target.
     */
    fun move(fromIndex: Int, toIndex: Int): Boolean {
      if (fromIndex < 0 || fromIndex >= instanceAll.size) return false
      if (toIndex < 0 || toIndex >= instanceAll.size) return false

      val fromItem = instanceAll[fromIndex]
      instanceAll.removeAt(fromIndex)
      instanceAll.add(toIndex, fromItem)
      saveInstanceAll()
      return true
    }
  }
}
