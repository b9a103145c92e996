/*
 * Keeps a process-wide map from stock symbol to a list of tag names. The map is loaded from the
 * JSON string in Setting.instance.tagDictionary when the companion first initializes, and saved
 * back by saveAll. Helpers convert between this map, the Tag objects on each StockQuote and
 * StockQuoteGroup lists, in either direction. Changes to a quote's tagList stay in memory until
 * saveStockQuoteTagList writes them.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class StockQuoteTag {
  companion object {

    /**
     * Inverts groups into symbol → group names. A symbol found in two groups gets both names, and
     * a symbol repeated within one group gets that group's name twice.
     */
    fun fromStockQuoteGroupList(stockQuoteGroupList: List<StockQuoteGroup>): Map<String, List<String>> {
      val ret = mutableMapOf<String, MutableList<String>>()
      stockQuoteGroupList.forEach {
        val groupName = it.groupName
        val symbolList = it.stockQuoteList.map(StockQuote::symbol)
        symbolList.forEach {
          val list = ret.getOrPut(it, { mutableListOf<String>() })
          list.add(groupName)
        }
      }
      return ret
    }

    fun getCountOfTaggedStockQuote(): Int {
      // Counts symbol-tag pairs, not symbols. For {"A": ["x","y"], "B": ["x"]} the result is 3.
      return instanceAll.map { it.value.size }.sum()
    }

    val instanceAll: MutableMap<String, List<String>> = loadAll()

    fun instanceReset() {
      instanceAll.replaceWith(loadAll())
    }

    fun loadAll(): MutableMap<String, List<String>> {
      val tagDictionaryString = Setting.instance.tagDictionary
      val jsonObj = Util.jsonDecode(tagDictionaryString)
      // Keys whose JSON value is not a list are dropped, and the linked map keeps the decoded key
      // order.
      val ret = linkedMapOf<String, List<String>>()
      jsonObj.keys.forEach {
        if (jsonObj.get(it) is List<*>) {
          ret.put(it, Util.dictionaryStringList(jsonObj, it))
        }
      }
      return ret
    }

    fun loadStockQuoteListTagList(stockQuoteList: List<StockQuote>) {
      stockQuoteList.forEach {
        StockQuoteTag.loadStockQuoteTagList(it)
      }
    }

    fun loadStockQuoteTagList(stockQuote: StockQuote) {
      val tagList = mutableListOf<Tag>()
      // A symbol with no entry yields an empty tagList, and names that Tag.tagByName cannot
      // resolve are silently skipped.
      val tagStringList = instanceAll[stockQuote.symbol]
      tagStringList?.forEach {
        Tag.tagByName(it)?.run {
          tagList.add(this)
        }
      }
      stockQuote.tagList = tagList
    }

    fun saveAll(allTag: Map<String, List<String>>) {
      Setting.instance.tagDictionary = Util.jsonEncode(toDictionary(allTag))
    }

    fun saveInstanceAll() {
      StockQuoteTag.saveAll(instanceAll)
    }

    fun saveStockQuoteTagList(stockQuote: StockQuote) {
      val tagStringList = mutableListOf<String>()
      stockQuote.tagList.forEach {
        if (it.name.isNotEmpty()) {
          tagStringList.add(it.name)
        }
      }
      // Replaces this symbol's whole entry, then rewrites the full map to settings.
      instanceAll[stockQuote.symbol] = tagStringList
      StockQuoteTag.saveAll(instanceAll)
    }

    fun stockQuoteListByTag(tag: Tag): List<StockQuote> {
      val ret = mutableListOf<StockQuote>()
      instanceAll.forEach {
        val symbol = it.key
        val tagList = it.value
        if (tagList.contains(tag.name)) {
          ret.add(StockQuote.create(symbol))
        }
      }
      return ret
    }

    fun tagListContainTag(tagList: List<Tag>, tag: Tag): Boolean {
      tagList.forEach {
        if (tag.name == it.name) {
          return true
        }
      }
      return false
    }

    fun tagListRemoveTag(tagList: MutableList<Tag>, tag: Tag) {
      // Matches are collected first and then removed, so the list is not modified while it is
      // being filtered. Every tag with the same name is removed.
      val listToBeRemoved = tagList.filter { tag.name == it.name }.toList()
      listToBeRemoved.forEach {
        tagList.remove(it)
      }
    }

    fun tagStockQuoteGroupList(): List<StockQuoteGroup> {
      val ret = mutableListOf<StockQuoteGroup>()
      // Builds tag name → symbols. mutableMapOf keeps insertion order, so groups appear in the
      // order their tags are first met.
      var tempMapByTag = mutableMapOf<String, MutableList<String>>()
      instanceAll.forEach {
        val symbol = it.key
        it.value.forEach {
          val stockQuoteSymbolList = tempMapByTag.getOrPut(it, { mutableListOf<String>() })
          stockQuoteSymbolList.add(symbol)
        }
      }
      tempMapByTag.forEach {
        val tag = it.key
        val symbolList = it.value
        val stockQuoteGroup = StockQuoteGroup()
        stockQuoteGroup.groupName = tag
        stockQuoteGroup.stockQuoteList = StockUtil.symbolListToStockQuoteList(symbolList)
        ret.add(stockQuoteGroup)
      }
      return ret
    }

    fun toDictionary(dictionary: Map<String, List<String>>): ChartDictionary {
      val ret = ChartDictionary()
      dictionary.forEach {
        ret.put(it.key, it.value)
      }
      return ret
    }

    /**
     * Toggles by name, not identity. The change is not persisted here.
     */
    fun toggleStockQuoteTag(stockQuote: StockQuote, tag: Tag) {
      if (StockQuoteTag.tagListContainTag(stockQuote.tagList, tag)) {
        StockQuoteTag.tagListRemoveTag(stockQuote.tagList, tag)
      } else {
        stockQuote.tagList.add(tag)
      }
    }
  }
}
