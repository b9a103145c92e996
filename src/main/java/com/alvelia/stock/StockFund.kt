/*
 * Converts a stock fund record between a string-keyed map and typed fields. fromDictionary reads
 * each key through the Util helpers, fromDictionaryList applies it to each entry of a list, and
 * toDictionary writes the fields back under the same keys.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary

class StockFund {
    constructor()

    /**
     * Fields keep these defaults until fromDictionary assigns them.
     */
    var stockFundId = 0 // id
    var userId = stringEmpty // userId
    var amount = 0.0 // amount
    var fundId = stringEmpty // fundId
    var transaction = stringEmpty // transaction
    var created: Date = dateEmpty // created

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): StockFund {
            val stockFund = StockFund()
            stockFund.stockFundId = Util.dictionaryInt(dictionary, "id")
            stockFund.userId = Util.dictionaryString(dictionary, "userId")
            stockFund.amount = Util.dictionaryDouble(dictionary, "amount")
            stockFund.fundId = Util.dictionaryString(dictionary, "fundId")
            stockFund.transaction = Util.dictionaryString(dictionary, "transaction")
            // The map holds created as an integer timestamp, which is converted to a Date here.
            stockFund.created =
                Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "created"))

            return stockFund
        }

        fun fromDictionaryList(itemList: List<Map<String, Any>>): List<StockFund> {
            val list = ArrayList<StockFund>(itemList.size)

            for (item in itemList) {
                (item as? MutableMap<String, Any>)?.let {
                    list.add(fromDictionary(it))
                }
            }

            return list
        }
    }

    /**
     * created is not written, so the result holds five of the six fields.
     */
    fun toDictionary(): ChartDictionary {
        val dictionary = ChartDictionary()
        dictionary.put("id", stockFundId)
        dictionary.put("userId", userId)
        dictionary.put("amount", amount)
        dictionary.put("fundId", fundId)
        dictionary.put("transaction", transaction)

        return dictionary
    }
}
