/*
 * Decodes the JSON text under data and builds earning-date stock quote groups from it.
 */
package com.alvelia.stock

fun fetchExchangeEarningCalendarData(responseDictionary: DictionaryOfStringAny): MutableList<StockQuoteGroup> {
    val jsonSerialization = Util.jsonDecode(Util.dictionaryString(responseDictionary, "data"))
    return StockUtil.buildEarningDateStockQuoteGroupList(jsonSerialization)
}
