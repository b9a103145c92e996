/*
 * Groups a flat option list into call/put pairs, one per symbol with its c/p marker removed, and
 * picks a window of pairs around a price. buildStockOptionPair creates a pair the first time a key
 * appears, fills its call or put slot, then sorts by strike. nearTheMoneyStockOptionPairList
 * relies on that ascending order.
 */
package com.alvelia.stock

import java.util.Locale

class StockOptionPair {
    var strikePrice = 0.0
    var callSelected = false
    var putSelected = false
    /**
     * Both sides start as blank StockOption objects, so a strike with only a call still has a
     * non-null put.
     */
    var stockOptionCall = StockOption()
    var stockOptionPut = StockOption()
    
    companion object {
        fun buildStockOptionPair(stockOptionList: List<StockOption>): List<StockOptionPair> {
            val stockOptionPairList = ArrayList<StockOptionPair>()
            val stockOptionPairMap = LinkedHashMap<String, StockOptionPair>()
            stockOptionList.forEach { stockOption ->
                // call and put of the same strike share a key once the c/p marker is removed
                val key = TextUtil.replaceString(stockOption.optionSymbol.lowercase(Locale.ROOT),
                    "(\\d+)([cp])(\\d+)", "$1$3")
                // Example: symbols "x12c34" and "x12p34" both become "x1234" and land in one pair.
                var stockOptionPair = stockOptionPairMap[key]
                if (stockOptionPair == null) {
                    stockOptionPair = StockOptionPair().also {
                        // The strike comes from the first option seen for the key. A later call or
                        // put with the same key overwrites that slot.
                        it.strikePrice = stockOption.strikePrice
                    }
                    stockOptionPairMap[key] = stockOptionPair
                    stockOptionPairList.add(stockOptionPair)
                }
                if (stockOption.stockOptionType == StockOptionType.Call) {
                    stockOptionPair.stockOptionCall = stockOption
                } else if (stockOption.stockOptionType == StockOptionType.Put) {
                    stockOptionPair.stockOptionPut = stockOption
                }
            }
            if (stockOptionPairList.size > 1) {
                stockOptionPairList.sortBy { it.strikePrice }
            }
            return stockOptionPairList
        }
        
        // picks countEachSide pairs on each side of the first strike above price
        fun nearTheMoneyStockOptionPairList(
            stockOptionPairList: List<StockOptionPair>,
            price: Double,
            countEachSide: Int
        ): List<StockOptionPair> {
            val allListCount = stockOptionPairList.size
            val showTotalCount = countEachSide * 2
            if (countEachSide <= 0 || allListCount == 0) {
                return ArrayList()
            } else if (allListCount <= showTotalCount) {
                return ArrayList(stockOptionPairList)
            }
            
            // Without a positive price, the window centres on the middle index; for example, 10
            // pairs give 5.
            var nearIndex = allListCount / 2
            
            if (price > 0 && price != -9.99999999999E11) {
                // If no strike exceeds the price, nearIndex stays at the end and the last pairs
                // are returned.
                nearIndex = allListCount
                for (i in 0 until allListCount) {
                    if (stockOptionPairList[i].strikePrice > price) {
                        nearIndex = i
                        break
                    }
                }
            }
            
            var firstIndex = nearIndex - countEachSide
            // Example: 10 pairs, countEachSide 2 and nearIndex 9 give 7, which min(7, 6) clamps to
            // 6, so indices 6 to 9 are returned.
            firstIndex = Math.max(0, firstIndex)
            firstIndex = Math.min(firstIndex, allListCount - showTotalCount)
            
            // toMutableList makes a copy, so the result is not a view on the input list.
            return stockOptionPairList.subList(firstIndex, firstIndex + showTotalCount).toMutableList()
        }
    }
}
