/*
 * Represents one stock trade and converts it to and from a dictionary and JSON. toDictionary is
 * the single serialised form: hashText, roundHashCode, toJson and toDictionaryList all build on
 * it, and fromDictionary reads the same keys back. The portfolio fields and the running current,
 * unrealized and realized figures are never written to that dictionary, so they drop out of hashes
 * and round trips. The text properties look up labels in the companion maps and combine them with
 * the formatted numbers and date.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.DictionaryListFactory
import unnamed.ViewLayoutHelper

open class StockTransaction {

    var symbol = stringEmpty
    var exchange: String? = null
    var transactionTypeId = StockTransactionType.fromInt(1)
    var note = stringEmpty
    var transactionDate = dateEmpty
    var portfolioName = stringEmpty
    var portfolioCurrency = stringEmpty

    var quantity = 0.0
    var tradePrice = 0.0
    var commission = 0.0

    /**
     * Running position figures for this trade; nothing in this class sets them, and they are not
     * serialised or hashed.
     */
    var currentCost = 0.0
    var currentQuantity = 0.0
    var currentAveragePrice = 0.0
    var unrealizedQuantity = 0.0
    var unrealizedGain = 0.0
    var realizedCost = 0.0
    var realizedQuantity = 0.0
    var realizedGain = 0.0

    /**
     * Commission is added for every type, so 10 shares at 5.0 with 1.0 commission costs 51.0.
     */
    fun getCost(): Double {
        return quantity * tradePrice + commission
    }

    /**
     * Opening trades (Buy, SellShort) count as closed once any part of them is realized, while
     * closing trades always do; the when covers all four types, so a new type needs a branch here.
     */
    fun getHasClosedTransaction(): Boolean {
        return when (transactionTypeId) {
            StockTransactionType.Buy, StockTransactionType.SellShort -> realizedQuantity > 0.0
            StockTransactionType.BuyToCover, StockTransactionType.Sell -> true
        }
    }

    /**
     * An opening trade stays open while part of it is unrealized, e.g. quantity 100 with 40
     * realized is both open and closed; closing trades are never open.
     */
    fun getHasOpenTransaction(): Boolean {
        return when (transactionTypeId) {
            StockTransactionType.Buy, StockTransactionType.SellShort -> realizedQuantity < quantity
            StockTransactionType.BuyToCover, StockTransactionType.Sell -> false
        }
    }

    /**
     * Only the keys written by toDictionary feed the hash, so two trades that differ only in
     * portfolio or running figures hash the same.
     */
    val hashText: String
        get() = TextUtil.md5(Util.jsonEncode(toDictionary()))

    // Hash of a copy whose quantity, price and commission are rounded to four decimal places
    val roundHashCode: String
        get() {
            // The dictionary round trip yields a copy, so rounding never changes this object;
            // 1.23456 becomes rint(12345.6) / 10000 = 1.2346.
            val stockTransaction = fromDictionary(toDictionary())
            stockTransaction.quantity =
                Math.rint(stockTransaction.quantity * 10000.0) / 10000.0
            stockTransaction.tradePrice =
                Math.rint(stockTransaction.tradePrice * 10000.0) / 10000.0
            stockTransaction.commission =
                Math.rint(stockTransaction.commission * 10000.0) / 10000.0
            return stockTransaction.hashText
        }

    val transactionAlertText: String
        get() {
            // A type missing from the alert map leaves an empty label, so the text then starts
            // with a space.
            val alertText =
                (transactionTypeAlertTextMapping[transactionTypeId] ?: "") + String.format(
                    " %s",
                    symbol
                )
            // Price follows two spaces, and the date is shown in 12-hour form with AM/PM inside
            // the stockTransactionAtDate template.
            return (alertText + String.format(
                " %s",
                Util.trimmedNumberFormat(quantity)
            ) + String.format(
                "  %s",
                Util.trimmedNumberFormat(tradePrice)
            ) + String.format(
                " %s", String.format(
                    Language.stockTransactionAtDate,
                    Util.dateFormat(
                        transactionDate,
                        "MM/dd/yyyy hh:mm a"
                    )
                )
            ))
        }

    /**
     * Unlike the alert text, quantity is abbreviated and price uses grouping separators, and no
     * date is added.
     */
    val transactionText: String
        get() = getTransactionTypeText(transactionTypeId) +
            String.format(" %s", symbol) +
            String.format(" %s", Util.abbrTextOfFloat(quantity)
        ) + String.format(
            "  %s",
            Util.groupingNumberFormat(tradePrice)
        )

    /**
     * Quantity is stored under "shares" and the date as a timestamp; exchange is left out when
     * null. fromDictionary reads these same keys.
     */
    fun toDictionary(): ChartDictionary {
        val d = ViewLayoutHelper.createDictionary()
        d.put("symbol", symbol)
        exchange?.let { d.put("exchange", it) }
        d.put("transactionTypeId", transactionTypeId.value)
        d.put("shares", quantity)
        d.put("tradePrice", tradePrice)
        d.put("commission", commission)
        d.put("note", note)
        d.put("transactionDate", Util.dateToTimestamp(transactionDate))
        return d
    }

    fun toJson(): String {
        return Util.jsonEncode(toDictionary())
    }

    companion object {

        /**
         * Pairs each type's numeric value, as a string key, with its label, in the order Buy,
         * Sell, BuyToCover, SellShort.
         */
        val transactionTypeList = arrayListOf(
            KeyValuePair(StockTransactionType.Buy.value.toString(), Language.stockBuy),
            KeyValuePair(StockTransactionType.Sell.value.toString(), Language.stockSell),
            KeyValuePair(
                StockTransactionType.BuyToCover.value.toString(),
                Language.stockLabelBuyToCover
            ),
            KeyValuePair(
                StockTransactionType.SellShort.value.toString(),
                Language.stockLabelSellShort
            )
        )

        val transactionTypeTextMapping = mapOf(
            StockTransactionType.Buy to Language.stockBuy,
            StockTransactionType.Sell to Language.stockSell,
            StockTransactionType.BuyToCover to Language.stockLabelBuyToCover,
            StockTransactionType.SellShort to Language.stockLabelSellShort
        )

        /**
         * Buy and Sell get their own alert wording, while the two short types reuse their display
         * labels.
         */
        val transactionTypeAlertTextMapping = mapOf(
            StockTransactionType.Buy to Language.stockTransactionBought,
            StockTransactionType.Sell to Language.stockTransactionSold,
            StockTransactionType.BuyToCover to Language.stockLabelBuyToCover,
            StockTransactionType.SellShort to Language.stockLabelSellShort
        )

        /**
         * Fields outside the dictionary keep their defaults, so portfolio names and running
         * figures are lost in the round trip.
         */
        fun fromDictionary(dictionary: Map<String, Any>): StockTransaction {
            val stockTransaction = StockTransaction()
            stockTransaction.symbol = Util.dictionaryString(dictionary, "symbol")
            stockTransaction.exchange = Util.dictionaryOptionalString(dictionary, "exchange")
            stockTransaction.transactionTypeId = StockTransactionType.fromInt(
                Util.dictionaryInt(dictionary, "transactionTypeId")
            )
            stockTransaction.quantity = Util.dictionaryDouble(dictionary, "shares")
            stockTransaction.tradePrice = Util.dictionaryDouble(dictionary, "tradePrice")
            stockTransaction.commission = Util.dictionaryDouble(dictionary, "commission")
            stockTransaction.note = Util.dictionaryString(dictionary, "note")
            stockTransaction.transactionDate = Util.dateFromTimestamp(
                Util.dictionaryLong(dictionary, "transactionDate")
            )
            return stockTransaction
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): List<StockTransaction> {
            val stockTransactionList = mutableListOf<StockTransaction>()
            for (item in dictionaryList) {
                // Entries that are not dictionaries are skipped
                val dictionary = item as? MutableMap<String, Any> ?: continue
                stockTransactionList.add(fromDictionary(dictionary))
            }
            return stockTransactionList
        }

        fun fromJson(json: String): StockTransaction {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun getTransactionTypeText(
            stockTransactionType: StockTransactionType
        ): String {
            return transactionTypeTextMapping[stockTransactionType] ?: ""
        }

        fun latestTransactionList(
            stockTransactionList: List<StockTransaction>
        ): StockTransaction? {
            // None for an empty list. The sort is stable, so among equal dates the first one in
            // the list wins.
            return stockTransactionList.sortedByDescending { it.transactionDate }.firstOrNull()
        }

        /**
         * Gives the count and the abbreviated total from stockTransactionListTotal, e.g. three
         * trades give "3  Σ  " plus that total; an empty list returns an empty string without
         * computing a total.
         */
        fun listSummaryText(
            stockTransactionList: List<StockTransaction>,
            currency: String,
            valueType: ValueType
        ): String {
            return if (stockTransactionList.isNotEmpty()) {
                String.format(
                    "%s  \u03a3  %s",
                    String.format("%d", stockTransactionList.size),
                    Util.abbrTextOfFloat(
                        StockTransactionGroup.stockTransactionListTotal(
                            stockTransactionList, currency, valueType
                        )
                    )
                )
            } else {
                ""
            }
        }

        /**
         * Dictionaries are appended in list order, so fromDictionaryList gives back the trades in
         * the same order.
         */
        fun toDictionaryList(stockTransactionList: List<StockTransaction>): ChartDictionaryList {
            val d = DictionaryListFactory.createDictionaryList()
            stockTransactionList.forEach { d.add(it.toDictionary()) }
            return d
        }

    }
}
