/*
 * Decodes the JSON text under the data key into stock quote groups for futures.
 */
package com.alvelia.stock

fun fetchFutureStockQuoteGroupList(responseDictionary: DictionaryOfStringAny): List<StockQuoteGroup> {
    var stockQuoteGroupList = arrayListOf<StockQuoteGroup>()
    val data = Util.dictionaryString(responseDictionary, "data")
    // An empty data string skips decoding and returns the empty list created above.
    if (data.length > 0) {
        val jsonSerialization = Util.jsonDecode(data)
        return StockUtil.buildStockQuoteGroupList(jsonSerialization)
    }
    return stockQuoteGroupList
}
