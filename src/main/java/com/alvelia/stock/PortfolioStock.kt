/*
 * Represents one holding in a portfolio. Only four fields are persisted: the symbol, the
 * manual-dividend flag, the transactions and the manual dividends. These pass through toDictionary
 * and fromDictionary, and JSON is built on top of that dictionary form. Every other field is a
 * calculated value filled in by outside code, so a round trip brings those back to their defaults.
 * clone relies on that round trip and then reattaches the split and dividend lists.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ConstraintHelper
import unnamed.DictionaryList
import unnamed.EmptyMap
import unnamed.ListCopies
import unnamed.ListFactory

class PortfolioStock {
    var symbol = stringEmpty

    /**
     * Persisted as the integer 1 or 0 rather than as a Boolean.
     */
    var useManualDividend = false
    var transactionList = mutableListOf<StockTransaction>()
    var manualDividendList = mutableListOf<StockDividend>()

    // calculated
    var stockQuote = StockQuote()
    /**
     * Neither this list nor splitList is written by toDictionary. Only clone carries them over,
     * and it passes the same list objects rather than copies.
     */
    var dividendList = mutableListOf<StockDividend>()
    var splitList = mutableListOf<StockSplit>()
    var manualDividend = 0.0
    var cost = 0.0
    var cashCost = 0.0
    var averageCost = 0.0
    var dividend = 0.0
    var dividendYtd = 0.0
    var commission = 0.0
    var gain = 0.0
    var gainPercent = 0.0
    var gainToday = 0.0
    var gainTodayPercent = 0.0
    var marketValue = 0.0
    var quantity = 0.0
    var realizedCost = 0.0
    var realizedGain = 0.0
    var realizedReturnRate = 0.0

    var statAllTime = PortfolioStat()
    var statYearToDate = PortfolioStat()
    var statYearOne = PortfolioStat()
    var statYearTwo = PortfolioStat()
    var statMonthSix = PortfolioStat()
    var statMonthThree = PortfolioStat()
    var statMonthOne = PortfolioStat()
    var statWeekOne = PortfolioStat()
    var statDayOne = PortfolioStat()

    var portfolioName = stringEmpty
    var portfolioCurrency = stringEmpty
    var countOfTransaction = 0
    var countOfTransactionWin = 0
    var countOfTransactionLoss = 0
    var profitCalculated = 0.0
    var profitCalculatedPercent = 0.0
    var profitCostCalculated = 0.0
    var isForCalculation = false

    /**
     * Builds a new list on every read by filtering with getHasOpenTransaction, so changes to the
     * result do not affect transactionList. A transaction that reports both open and closed
     * appears here and in closedTransactionList.
     */
    val openTransactionList: List<StockTransaction>
        get() {
            val list = mutableListOf<StockTransaction>()
            for (transaction in transactionList) {
                if (transaction.getHasOpenTransaction()) list.add(transaction)
            }
            return list
        }

    val closedTransactionList: List<StockTransaction>
        get() {
            val list = mutableListOf<StockTransaction>()
            for (transaction in transactionList) {
                if (transaction.getHasClosedTransaction()) list.add(transaction)
            }
            return list
        }

    /**
     * Adds up the amount of each manual dividend and returns 0.0 when the list is empty. It does
     * not store the total in manualDividend; callers must assign it themselves.
     */
    fun calculateManualDividend(): Double {
        var value = 0.0

        for (dividend in manualDividendList) {
            value += dividend.amount
        }

        return value
    }

    fun toDictionary(): ChartDictionary {
        val dictionary = ConstraintHelper.createDictionary(EmptyMap)
        dictionary["symbol"] = symbol
        // fromDictionary treats only the value 1 as true, so a stored 0 or any other number reads
        // back as false.
        dictionary["useManualDividend"] = if (useManualDividend) 1 else 0
        dictionary["transactionList"] = StockTransaction.toDictionaryList(transactionList)
        dictionary["manualDividendList"] = StockDividend.toDictionaryList(manualDividendList)
        return dictionary
    }

    /**
     * The persisted fields are rebuilt through a dictionary round trip. Calculated values such as
     * cost or quantity come back at 0.0. splitList and dividendList are then shared with the
     * original, so adding a split to either copy changes both.
     */
    fun clone(): PortfolioStock {
        val portfolioStock = fromDictionary(toDictionary())
        portfolioStock.splitList = splitList
        portfolioStock.dividendList = dividendList
        return portfolioStock
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): PortfolioStock {
            val portfolioStock = PortfolioStock()
            portfolioStock.symbol = Util.dictionaryString(dictionary, "symbol")
            portfolioStock.useManualDividend = Util.dictionaryInt(dictionary, "useManualDividend") == 1
            // Converted to a mutable list so callers can add transactions to the new object.
            portfolioStock.transactionList = StockTransaction.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "transactionList")).toMutableList()
            portfolioStock.manualDividendList = StockDividend.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "manualDividendList")).toMutableList()
            return portfolioStock
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<PortfolioStock> {
            val list: MutableList<PortfolioStock> = ListCopies.sizedFor(dictionaryList)
            for (any in dictionaryList) {
                // Any entry that fails the cast is skipped without an error. The result can
                // therefore be shorter than the input.
                val dictionary = any as? MutableMap<String, Any> ?: continue
                list += fromDictionary(dictionary)
            }
            return list
        }

        fun fromJson(json: String): PortfolioStock {
            val dictionary = Util.jsonDecode(json)
            return fromDictionary(dictionary)
        }

        /**
         * Serializes each stock in input order, which means fromDictionaryList rebuilds the list
         * in the same order.
         */
        fun toDictionaryList(portfolioStockList: List<PortfolioStock>): DictionaryList {
            val dictionaryList = ListFactory.createDictionaryList()
            for (portfolioStock in portfolioStockList) {
                dictionaryList.add(portfolioStock.toDictionary())
            }
            return dictionaryList
        }
    }

    /**
     * Produces JSON for the four persisted fields only. Passing the result to fromJson gives a
     * stock whose calculated fields are all at their defaults.
     */
    fun toJson(): String {
        val dictionary = this.toDictionary()
        return Util.jsonEncode(dictionary)
    }
}
