/*
 * Computes holdings, gains, dividends and period statistics for portfolios from their stock and
 * cash transactions and from live or charted quotes, then turns the results into chart, pie and
 * list items. Loading runs through callbacks: quotes load first, then dividend and split data is
 * attached to each portfolio stock, then calculatePortfolio passes every holding through
 * calculatePortfolioStock and adds its converted values to the portfolio. calculatePortfolioStock
 * writes into the holding and its transactions in place, so the holding's split and dividend lists
 * must be set before it runs. The companion keeps the cached virtual trading portfolio and the
 * fixed field tables that the analysis lists use.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Date
import kotlinx.coroutines.withContext
import unnamed.ListCopies

class PortfolioUtil {
    companion object {

        /**
         * Set only by the load callback started in cachedVirtualTradingPortfolio(), and null until
         * such a load has completed. It is public and mutable, so any caller can replace or clear
         * it.
         */
        var cachedVirtualTradingPortfolio: Portfolio? = null
        /**
         * Order of the analysis fields. buildPortfolioStockAnalysisFieldNameList turns this list
         * into labels position by position, so the labels come out in this order.
         */
        private val portfolioStockAnalysisFieldList = arrayListOf(
                "gain",
                "gainPercent",
                "gainToday",
                "gainTodayPercent",
                "quantity",
                "marketValue",
                "cost",
                "averageCost",
                "realizedGain",
                "realizedCost",
                "realizedReturnRate",
                "dividend",
                "dividendYtd",
                "profit",
                "profitCost",
                "profitPercent",
                "profitYearToDate",
                "profitCostYearToDate",
                "profitPercentYearToDate",
                "profitYearOne",
                "profitCostYearOne",
                "profitPercentYearOne",
                "countOfTransaction"
        )
        /**
         * Display label for each analysis field key. The two percent entries reuse the gain labels
         * and add a percent sign through format, where %% yields a literal percent. Every key in
         * the field list above has an entry here, so the label list lines up with the field list.
         */
        val portfolioStockAnalysisFieldNameMapping: Map<String, String> = mapOf(
                "gain" to Language.stockLabelGain,
                "gainPercent" to "%s %%".format(Language.stockLabelGain),
                "gainToday" to Language.stockLabelDayGain,
                "gainTodayPercent" to "%s %%".format(Language.stockLabelDayGain),
                "quantity" to Language.quantity,
                "marketValue" to Language.stockMarketValue,
                "cost" to Language.stockCosts,
                "averageCost" to Language.stockRealizedAverageCost,
                "realizedGain" to Language.stockRealizedGain,
                "realizedCost" to Language.stockRealizedCost,
                "realizedReturnRate" to Language.stockRealizedReturnRate,
                "dividend" to Language.stockDividend,
                "dividendYtd" to Language.stockDividendYtd,
                "profit" to Language.profit,
                "profitCost" to Language.profitCost,
                "profitPercent" to Language.profitPercent,
                "profitYearToDate" to Language.profitYtd,
                "profitCostYearToDate" to Language.profitCostYearToDate,
                "profitPercentYearToDate" to Language.profitPercentYearToDate,
                "profitYearOne" to Language.profit1yr,
                "profitCostYearOne" to Language.profitCostYearOne,
                "profitPercentYearOne" to Language.profitPercentYearOne,
                "countOfTransaction" to Language.stockTransactionCount
        )
        /**
         * Fields that only mean something while shares are held. When one of these is requested,
         * portfolioStockSymbolValueSortedList drops symbols whose summed quantity is zero.
         */
        private val openPositionFieldList = arrayListOf(
                "gain",
                "gainPercent",
                "gainToday",
                "gainTodayPercent",
                "marketValue",
                "quantity",
                "cost",
                "averageCost"
        )
        /**
         * Fields whose zero values are left out of the sorted symbol list instead of being shown
         * as 0.
         */
        private val ignoreEmptyFieldList = arrayListOf(
                "realizedGain",
                "realizedCost",
                "realizedReturnRate",
                "dividend",
                "dividendYtd"
        )
        /**
         * Value type per field, used to format the items of the sorted symbol list. A field name
         * that is not listed here gets ValueFloat in portfolioStockSymbolValueSortedList.
         */
        private val filedTypeMapping: Map<String, DoubleValueType> = mapOf(
                "gain" to DoubleValueType.ValueFloat,
                "gainPercent" to DoubleValueType.ValuePercentage,
                "gainToday" to DoubleValueType.ValueFloat,
                "gainTodayPercent" to DoubleValueType.ValuePercentage,
                "marketValue" to DoubleValueType.ValueFloat,
                "quantity" to DoubleValueType.ValueInteger,
                "cost" to DoubleValueType.ValueFloat,
                "averageCost" to DoubleValueType.ValueFloat,
                "realizedGain" to DoubleValueType.ValueFloat,
                "realizedCost" to DoubleValueType.ValueFloat,
                "realizedReturnRate" to DoubleValueType.ValuePercentage,
                "countOfTransaction" to DoubleValueType.ValueInteger,
                "profit" to DoubleValueType.ValueFloat,
                "profitCost" to DoubleValueType.ValueFloat,
                "profitPercent" to DoubleValueType.ValueFloat,
                "profitYearToDate" to DoubleValueType.ValueFloat,
                "profitCostYearToDate" to DoubleValueType.ValueFloat,
                "profitPercentYearToDate" to DoubleValueType.ValueFloat,
                "profitYearOne" to DoubleValueType.ValueFloat,
                "profitCostYearOne" to DoubleValueType.ValueFloat,
                "profitPercentYearOne" to DoubleValueType.ValueFloat,
                "dividend" to DoubleValueType.ValueFloat,
                "dividendYtd" to DoubleValueType.ValueFloat
        )

        /**
         * Built once, when the companion initializes. Kotlin runs companion initializers in
         * declaration order, so this line must stay below the field list and label map it reads;
         * placed above them, those would still be null during the build.
         */
        val portfolioStockAnalysisFieldNameList: List<String> = buildPortfolioStockAnalysisFieldNameList()

        /**
         * Maps each field key to its label and skips keys that have no label, so the result
         * follows field-list order. Because every key is mapped, it has the same length and order
         * as getPortfolioStockAnalysisFieldList().
         */
        fun buildPortfolioStockAnalysisFieldNameList(): List<String> {
            val ret = arrayListOf<String>()

            for (key in getPortfolioStockAnalysisFieldList()) {
                if (portfolioStockAnalysisFieldNameMapping.containsKey(key)) {
                    ret.add(portfolioStockAnalysisFieldNameMapping[key]!!)
                }
            }

            return ret
        }

        /**
         * Loads quotes for every distinct symbol held or ordered in the portfolios. Only when
         * split or dividend calculation is on does it then load dividend and split data and copy
         * it onto the quotes. completionBlock always receives this same list. With both settings
         * off, the dividend and split lists of the quotes are not filled here.
         */
        fun loadPortfolioListStockQuote(portfolioList: List<Portfolio>, completionBlock: (List<StockQuote>) -> Unit) {
            val stockQuoteList = portfolioListStockQuoteList(portfolioList).toMutableList()
            StockSnapshotUtil.loadStockQuoteListOnce(stockQuoteList) {
                if (!Setting.instance.portfolioCalculateSplit && !Setting.instance.portfolioCalculateDividend) {
                    completionBlock(stockQuoteList)
                } else {
                    // Dividend data is loaded and applied to the portfolio stocks first.
                    // applyDividendSplitToStockQuoteList then reads those portfolio stock quotes,
                    // so these two steps must stay in this order.
                    loadPortfolioListDividendData(portfolioList, completionBlock = {
                        applyDividendSplitToStockQuoteList(stockQuoteList, portfolioList)
                        completionBlock(stockQuoteList)
                    })
                }
            }
        }

        /**
         * Loads quotes as above, then loads chart data for each quote, tracking the loads with a
         * DispatchGroup. Each chart list is cut to the requested range and adjusted for dividends
         * and splits. Only non-empty lists are added, in the order the callbacks run, so the
         * result does not have to line up with the quote list.
         */
        fun loadPortfolioListStockQuoteAndChartStockQuote(portfolioList: List<Portfolio>, chartRange:StockChartRangeType, completionBlock: (List<List<StockQuote>>) -> Unit) {
            val chartStockQuoteListList: MutableList<List<StockQuote>> = mutableListOf()
            loadPortfolioListStockQuote(portfolioList) { stockQuoteList ->
                val group = DispatchGroup()
                for (stockQuote in stockQuoteList) {
                    // Each enter is paired with the single leave in this load's callback, and
                    // notify waits on these pairs. An enter without its leave would hold back the
                    // completion.
                    group.enter()
                    StockChartUtil.loadStockChartData(stockQuote, chartRange) {
                        stockQuote.chartStockQuoteList = StockUtil.extractStockQuoteList(stockQuote.chartStockQuoteList, chartRange).toMutableList()
                        StockChartUtil.ensureStockQuoteChartDataDividendSplit(stockQuote)

                        if (stockQuote.chartStockQuoteList.isNotEmpty()) {
                            chartStockQuoteListList.add(stockQuote.chartStockQuoteList)
                        }

                        group.leave()
                    }
                }
                group.notify {
                    // share the loaded chart data with portfolio stocks that have none yet
                    for (stockQuote in stockQuoteList) {
                        for (portfolio in portfolioList) {
                            for (portfolioStock in portfolio.portfolioStockList) {
                                // Only empty chart lists are filled, so a portfolio stock that
                                // already has chart data keeps it. The assignment shares the list
                                // object with the loaded quote.
                                if (portfolioStock.symbol == stockQuote.symbol && portfolioStock.stockQuote.chartStockQuoteList.isEmpty()) {
                                    portfolioStock.stockQuote.chartStockQuoteList = stockQuote.chartStockQuoteList
                                }
                            }
                        }
                    }
                    // The callback receives only the non-empty chart lists gathered above. Quotes
                    // whose chart load produced nothing do not appear in it.
                    completionBlock(chartStockQuoteListList)
                }
            }
        }

        /**
         * Fetches cached dividend and split data for every symbol in the portfolios, keys by
         * symbol the quotes that carry any such data, and applies that map to each portfolio,
         * which also recomputes each portfolio's dividend total. Quotes with an empty symbol or
         * with neither list are left out of the map, so their portfolio stocks end up with empty
         * lists.
         */
        fun loadPortfolioListDividendData(portfolioList: List<Portfolio>, completionBlock: () -> Unit) {
            val portfolioStockQuoteList = portfolioListStockQuoteList(portfolioList)

            StockUtil.cachedStockListDividendSplit(portfolioStockQuoteList) {
                val symbolStockQuoteDictionary = mutableMapOf<String, StockQuote>()
                for (stockQuote in portfolioStockQuoteList) {
                    if (stockQuote.symbol.isNotEmpty() && (stockQuote.dividendList.isNotEmpty() || stockQuote.splitList.isNotEmpty())) {
                        symbolStockQuoteDictionary[stockQuote.symbol] = stockQuote
                    }
                }
                for (portfolio in portfolioList) {
                    applyStockDividendData(portfolio, symbolStockQuoteDictionary)
                }
                completionBlock()
            }
        }

        /**
         * Copies dividend lists onto quotes in stockQuoteList that have none of their own, taking
         * them from the portfolio stocks' quotes; split lists are copied the same way only when
         * split calculation is on. When several portfolio stocks share a symbol, the last one met
         * in portfolio order supplies the lists. Lists a quote already has are never replaced.
         */
        fun applyDividendSplitToStockQuoteList(stockQuoteList: List<StockQuote>, portfolioList: List<Portfolio>) {
            val symbolStockQuoteDictionary = mutableMapOf<String, StockQuote>()
            for (portfolio in portfolioList) {
                for (portfolioStock in portfolio.portfolioStockList) {
                    if (portfolioStock.stockQuote.symbol.isNotEmpty()) {
                        symbolStockQuoteDictionary[portfolioStock.stockQuote.symbol] = portfolioStock.stockQuote
                    }
                }
            }
            for (stockQuote in stockQuoteList) {
                val portfolioStockQuote = symbolStockQuoteDictionary[stockQuote.symbol]
                if (portfolioStockQuote != null) {
                    if (stockQuote.dividendList.isEmpty() && portfolioStockQuote.dividendList.isNotEmpty()) {
                        stockQuote.dividendList = portfolioStockQuote.dividendList
                    }
                    if (Setting.instance.portfolioCalculateSplit && stockQuote.splitList.isEmpty() && portfolioStockQuote.splitList.isNotEmpty()) {
                        stockQuote.splitList = portfolioStockQuote.splitList
                    }
                }
            }
        }

        /**
         * Gives each portfolio stock date-sorted dividend and split lists for its symbol. It then
         * rebuilds the stock's own dividend and split entries, and finally the portfolio's
         * dividend total. The lists must be assigned before portfolioStockDividend and
         * portfolioStockSplitList run, because both recompute the stock at past dates using the
         * quote's lists.
         */
        fun applyStockDividendData(portfolio: Portfolio, symbolStockQuoteDictionary: Map<String, StockQuote>) {
            val symbolDividendListDictionary = mutableMapOf<String, MutableList<StockDividend>>()
            for ((symbol, stockQuote) in symbolStockQuoteDictionary) {
                // Sorting a new mutable list leaves the source quote's list in its original order.
                // Lists with zero or one entry need no sort.
                val dividendList = stockQuote.dividendList.toMutableList()
                if (dividendList.size > 1) {
                    dividendList.sortBy { it.date }
                }
                symbolDividendListDictionary[symbol] = dividendList
            }
            val symbolSplitListDictionary = mutableMapOf<String, MutableList<StockSplit>>()
            for ((symbol, stockQuote) in symbolStockQuoteDictionary) {
                val splitList = stockQuote.splitList.toMutableList()
                if (splitList.size > 1) {
                    splitList.sortBy { it.date }
                }
                symbolSplitListDictionary[symbol] = splitList
            }
            for (portfolioStock in portfolio.portfolioStockList) {
                // A stock quote without a symbol takes the holding's symbol, so that later lookups
                // by quote symbol find it.
                if (portfolioStock.stockQuote.symbol.isEmpty()) {
                    portfolioStock.stockQuote.symbol = portfolioStock.symbol
                }
                // Symbols that are not in the map get empty lists, which clears any dividend or
                // split data the quote held before.
                portfolioStock.stockQuote.dividendList = symbolDividendListDictionary[portfolioStock.symbol] ?: arrayListOf()
                portfolioStock.stockQuote.splitList = symbolSplitListDictionary[portfolioStock.symbol] ?: arrayListOf()
                portfolioStockDividend(portfolioStock)
                portfolioStockSplitList(portfolioStock)
            }
            // Adds each stock's manual or computed dividend, converted from the stock's currency
            // into the portfolio currency. For example, 30 at a rate of 0.5 plus 10 already in the
            // portfolio currency gives 25.
            var totalDividend = 0.0
            for (portfolioStock in portfolio.portfolioStockList) {
                val stockCurrency = StockMapping.stockCurrency(portfolioStock.stockQuote)
                totalDividend += currencyConvert(if (portfolioStock.useManualDividend) portfolioStock.manualDividend else portfolioStock.dividend, stockCurrency, portfolio.currency)
            }
            portfolio.dividend = totalDividend
        }

        /**
         * Single-portfolio form of loadPortfolioListStockQuote.
         */
        fun loadPortfolioStockQuote(portfolio: Portfolio, completionBlock: (List<StockQuote>) -> Unit) {
            loadPortfolioListStockQuote(arrayListOf(portfolio), completionBlock)
        }

        /**
         * Single-portfolio form of loadPortfolioListStockQuoteAndChartStockQuote.
         */
        fun loadPortfolioStockQuoteAndChartStockQuote(portfolio: Portfolio, chartRange:StockChartRangeType, completionBlock: (List<List<StockQuote>>) -> Unit) {
            loadPortfolioListStockQuoteAndChartStockQuote(arrayListOf(portfolio), chartRange, completionBlock)
        }

        /**
         * Single-portfolio form of loadPortfolioListDividendData.
         */
        fun loadPortfolioDividendData(portfolio: Portfolio, completionBlock: () -> Unit) {
            loadPortfolioListDividendData(arrayListOf(portfolio), completionBlock)
        }

        /**
         * Builds a merged holding for the quote from the cached virtual trading portfolio. When
         * nothing is cached, the lookup runs on an empty portfolio and returns null. Otherwise the
         * portfolio is first recalculated against this one quote. calculatePortfolio then resets
         * every other holding of that portfolio, since none of them finds its quote in the
         * one-item list.
         */
        fun stockQuoteVirtualPortfolioStock(stockQuote: StockQuote): PortfolioStock? {
            var portfolio = PortfolioUtil.cachedVirtualTradingPortfolio()
            if (portfolio == null) {
                portfolio = Portfolio()
            } else {
                PortfolioUtil.calculatePortfolio(portfolio, arrayListOf(stockQuote))
            }
            return PortfolioUtil.stockQuotePortfolioStock(arrayListOf(portfolio), stockQuote)
        }

        /**
         * Renames a symbol across Portfolio.instanceAll.
         */
        fun replaceAllPortfolioStockSymbol(oldSymbol: String, newSymbol: String) {
            replacePortfolioListStockSymbol(Portfolio.instanceAll, oldSymbol, newSymbol)
        }

        /**
         * Renames the matching holding and all of its transactions. It also renames, separately,
         * any transaction in any holding that still carries the old symbol.
         */
        fun replacePortfolioStockSymbol(portfolio: Portfolio, oldSymbol: String, newSymbol: String) {
            for (portfolioStock in portfolio.portfolioStockList) {
                if (oldSymbol == portfolioStock.symbol) {
                    portfolioStock.symbol = newSymbol
                    for (stockTransaction in portfolioStock.transactionList) {
                        stockTransaction.symbol = newSymbol
                    }
                }
                for (transaction in portfolioStock.transactionList) {
                    if (oldSymbol == transaction.symbol) {
                        transaction.symbol = newSymbol
                    }
                }
            }
        }

        /**
         * Applies the rename to each portfolio in the list.
         */
        fun replacePortfolioListStockSymbol(portfolioList: List<Portfolio>, oldSymbol: String, newSymbol: String) {
            for (portfolio in portfolioList) {
                replacePortfolioStockSymbol(portfolio, oldSymbol, newSymbol)
            }
        }

        /**
         * Sets the values that calculatePortfolioStock derives back to zero and gives each period
         * statistic a new PortfolioStat.create(). The computed dividend total, the dividend list
         * and the win and loss counts are not touched here.
         */
        fun resetCalculatedValuesOfPortfolioStock(portfolioStock: PortfolioStock) {
            portfolioStock.quantity = 0.0
            portfolioStock.cost = 0.0
            portfolioStock.cashCost = 0.0
            portfolioStock.averageCost = 0.0
            portfolioStock.marketValue = 0.0
            portfolioStock.realizedGain = 0.0
            portfolioStock.realizedCost = 0.0
            portfolioStock.gain = 0.0
            portfolioStock.gainPercent = 0.0
            portfolioStock.gainToday = 0.0
            portfolioStock.gainTodayPercent = 0.0
            portfolioStock.realizedReturnRate = 0.0
            portfolioStock.commission = 0.0
            portfolioStock.countOfTransaction = 0
            portfolioStock.manualDividend = 0.0
            portfolioStock.dividendYtd = 0.0
            portfolioStock.statAllTime = PortfolioStat.create()
            portfolioStock.statYearToDate = PortfolioStat.create()
            portfolioStock.statYearTwo = PortfolioStat.create()
            portfolioStock.statYearOne = PortfolioStat.create()
            portfolioStock.statMonthSix = PortfolioStat.create()
            portfolioStock.statMonthThree = PortfolioStat.create()
            portfolioStock.statMonthOne = PortfolioStat.create()
            portfolioStock.statWeekOne = PortfolioStat.create()
            portfolioStock.statDayOne = PortfolioStat.create()
        }

        /**
         * Recalculates each portfolio against one shared quote list, up to today. Split
         * calculation comes from the settings, and profit statistics are computed only when
         * calculateProfit is true.
         */
        fun calculatePortfolioList(portfolioList: List<Portfolio>, stockQuoteList: List<StockQuote>, calculateProfit:Boolean = false) {
            for (portfolio in portfolioList) {
                PortfolioUtil.calculatePortfolio(portfolio, stockQuoteList, null, Setting.instance.portfolioCalculateSplit, calculateProfit)
            }
        }

        /**
         * Settings-driven form: both the split flag and the profit flag come from
         * Setting.instance, and the calculation runs up to today.
         */
        fun calculatePortfolio(portfolio: Portfolio, stockQuoteList: List<StockQuote>) {
            PortfolioUtil.calculatePortfolio(portfolio, stockQuoteList, null, Setting.instance.portfolioCalculateSplit, Setting.instance.portfolioCalculateProfit)
        }

        /**
         * Convenience form that always applies splits and skips the period profit statistics.
         */
        fun calculatePortfolioStock(portfolioStock: PortfolioStock, date: Date? = null) {
            calculatePortfolioStock(portfolioStock, date, true, false)
        }

        /**
         * Recomputes one holding up to the given day, which defaults to today. It resets the
         * derived values, matches sells to buys and short sales to covers lot by lot, fills each
         * transaction's realized and running values, and then sums the position, market value,
         * gains and statistics. It reads prices and splits from the quote, writes into
         * portfolioStock and its transactions, and sorts transactionList by date in place.
         */
        fun calculatePortfolioStock(portfolioStock: PortfolioStock, date: Date? = null, calculateSplit: Boolean, calculateProfit: Boolean) {
            var lastTrade = portfolioStock.stockQuote.lastTrade
            var previousClose = portfolioStock.stockQuote.previousClose
            var change = portfolioStock.stockQuote.change
            val changePercent = portfolioStock.stockQuote.changeInPercent

            // When extended-hours updating is on, the after-hours last trade replaces the regular
            // one if it is non-zero and has a time. Previous close and change keep their
            // regular-session values.
            if (Setting.instance.portfolioUpdateWithExtended && portfolioStock.stockQuote.afterHourLastTrade != 0.0 && !Util.isDateEmpty(portfolioStock.stockQuote.afterHourLastTradeTime)) {
                lastTrade = portfolioStock.stockQuote.afterHourLastTrade
            }

            // The reset must come before the early return below. That way a holding whose last
            // trade equals -9.99999999999E11 ends with all derived values at zero instead of
            // keeping stale ones.
            resetCalculatedValuesOfPortfolioStock(portfolioStock)

            if (lastTrade == -9.99999999999E11) {
                return
            }

            // With the autoGbxToGbp setting on, symbols ending in .L have their last trade divided
            // by 100, so 1250 becomes 12.5. Previous close and change are divided too, but only
            // when they do not hold -9.99999999999E11. Later checks compare against that exact
            // value, so it has to stay unscaled.
            if (Setting.instance.autoGbxToGbp && portfolioStock.stockQuote.symbol.endsWith(".L")) {
                lastTrade /= 100

                if (previousClose != -9.99999999999E11) {
                    previousClose /= 100;
                }
                if (change != -9.99999999999E11) {
                    change /= 100;
                }
            }

            // Realized fields are cleared before matching because the matching loops add to them.
            // Without this, each recalculation would pile onto the results of the previous one.
            for (stockTransaction in portfolioStock.transactionList) {
                stockTransaction.realizedQuantity = 0.0
                stockTransaction.realizedGain = 0.0
                stockTransaction.realizedCost = 0.0
            }

            //sort transaction by date
            if (portfolioStock.transactionList.size > 1) {
                // Matching and the running totals rely on this ascending order, because the loops
                // below stop at the first transaction dated after their limit.
                portfolioStock.transactionList.sortBy { it.transactionDate }
            }

            // When the quote has no price, the latest transaction's trade price is used, so market
            // value reflects the last known trade instead of zero.
            if (lastTrade == 0.0) {
                val lastTransaction = portfolioStock.transactionList.lastOrNull()
                if (lastTransaction != null) {
                    lastTrade = lastTransaction.tradePrice
                }
            }

            // The target day is moved to Util.dateDayLastMinute, so transactions later on that
            // same day still fall before the limit.
            val tillDateTemp = date ?: Util.dateToday()
            val tillDateFinal = Util.dateDayLastMinute(tillDateTemp)

            // Adds up the manual dividends dated up to the target day. An empty list gives zero.
            if (portfolioStock.manualDividendList.isNotEmpty()) {
                var manualDiv = 0.0
                for (dividend in portfolioStock.manualDividendList) {
                    if (dividend.date <= tillDateFinal) {
                        manualDiv += dividend.amount
                    }
                }
                portfolioStock.manualDividend = manualDiv
            } else {
                portfolioStock.manualDividend = 0.0
            }

            // Year-to-date dividends count the entries in the target day's year that are dated up
            // to that day. Manual amounts are taken as they are; computed entries count value per
            // share times shares held, so 0.25 on 400 shares adds 100.
            val yearTill = Util.dateYear(tillDateFinal)
            portfolioStock.dividendYtd = if (portfolioStock.useManualDividend) {
                var dividendYtd = 0.0
                for (dividend in portfolioStock.manualDividendList.filter {
                    Util.dateYear(it.date) == yearTill && it.date <= tillDateFinal
                }) {
                    dividendYtd += dividend.amount
                }
                dividendYtd
            } else {
                var dividentYtd = 0.0
                for (dividend in portfolioStock.dividendList.filter {
                    Util.dateYear(it.date) == yearTill && it.date <= tillDateFinal
                }) {
                    dividentYtd += dividend.value * dividend.quantity
                }
                dividentYtd
            }

            // First pass over the transactions up to the target day. For each one it records the
            // portfolio name and currency, matches it against lots, and then records the open
            // quantity and cost held right after it.
            for (transaction in portfolioStock.transactionList) {
                transaction.portfolioName = portfolioStock.portfolioName
                transaction.portfolioCurrency = portfolioStock.portfolioCurrency
                if (transaction.transactionDate.after(tillDateFinal)) {
                    break
                }
                // Buys and covers are matched only from the selling side, so their branch does
                // nothing.
                when (transaction.transactionTypeId) {
                    StockTransactionType.Buy, StockTransactionType.BuyToCover -> {}
                    StockTransactionType.Sell -> {
                        // A sell uses up earlier Buy lots first in, first out, scaling each lot by
                        // the splits between its buy date and this sell. Example with no splits:
                        // buy 10 at 5 with commission 2, buy 10 at 6 with no commission, then sell
                        // 15 at 8 with commission 1. The first lot costs 50 + 2 and the second 5 ×
                        // 6 = 30, so realizedCost is 82 and realizedGain is 15 × 8 − 82 − 1 = 37.
                        var remainingQtyToSell = transaction.quantity
                        var totalCost = 0.0
                        loop@ for (buyTransaction in portfolioStock.transactionList) {
                            if (buyTransaction.transactionDate.after(transaction.transactionDate)) {
                                break@loop
                            }

                            // Only Buy lots with unsold shares are used; BuyToCover entries are
                            // left to the short-sale branch.
                            if (buyTransaction.transactionTypeId == StockTransactionType.Buy && remainingQtyToSell > 0 && buyTransaction.realizedQuantity < buyTransaction.quantity) {
                                val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, buyTransaction.transactionDate, transaction.transactionDate, calculateSplit)

                                var soldQuantity = buyTransaction.quantity - buyTransaction.realizedQuantity
                                // soldQuantity is counted in the lot's pre-split units. Example:
                                // 10 shares bought before a 2-for-1 split, then a sale of 15.
                                // Since 10 × 2 = 20 > 15, 7.5 original shares are used and 15
                                // post-split shares come off the remainder.
                                if (soldQuantity * splitRate > remainingQtyToSell) {
                                    soldQuantity = remainingQtyToSell / splitRate
                                }

                                remainingQtyToSell -= soldQuantity * splitRate

                                totalCost += buyTransaction.tradePrice * soldQuantity

                                val previousRealizedQuantity = buyTransaction.realizedQuantity
                                val differ = transaction.tradePrice * (soldQuantity * splitRate) - buyTransaction.tradePrice * soldQuantity
                                buyTransaction.realizedQuantity += soldQuantity
                                buyTransaction.realizedGain += differ
                                transaction.realizedQuantity += soldQuantity * splitRate

                                // A fully sold lot takes whatever part of its commission earlier
                                // sells have not yet taken, and a partly sold lot takes its
                                // proportional share, so together a lot's sales take its whole
                                // commission. Example: commission 4 on 10 shares, 6 sold first and
                                // the last 4 later. The first sell takes 4 × 0.6 = 2.4 and the
                                // second takes 4 − 4 × 0.6 = 1.6.
                                if (buyTransaction.realizedQuantity == buyTransaction.quantity) {
                                    totalCost += buyTransaction.commission - (buyTransaction.commission * (previousRealizedQuantity / buyTransaction.quantity))
                                } else {
                                    totalCost += buyTransaction.commission * (soldQuantity / buyTransaction.quantity)
                                }
                            }

                            // Stops once the sell is covered. If a sell is larger than all open
                            // lots, its excess stays unmatched and no cost is set against it.
                            if (remainingQtyToSell <= 0) {
                                break@loop
                            }
                        }
                        // Sale proceeds minus the matched cost and the sell's own commission.
                        transaction.realizedCost = totalCost
                        transaction.realizedGain = transaction.quantity * transaction.tradePrice - totalCost - transaction.commission
                    }
                    // This mirrors the Sell branch. It scans entries dated from this short sale
                    // through tillDateFinal and matches BuyToCover entries. The split rate runs
                    // from this transaction's date to the matched entry's date. remainingQtyToSell
                    // is scaled into the matched entry's units before capping, then scaled back
                    // through tradeQty.
                    StockTransactionType.SellShort -> {
                        var remainingQtyToSell = transaction.quantity
                        var totalCost = 0.0
                        loop@ for (buyTransaction in portfolioStock.transactionList) {
                            if (buyTransaction.transactionDate.after(tillDateFinal)) {
                                break@loop
                            }

                            // Unlike sells, covers are searched for after the short sale, from its
                            // date through the target day; entries dated before it are skipped.
                            if (buyTransaction.transactionDate.before(transaction.transactionDate)) {
                                continue@loop
                            }

                            if (buyTransaction.transactionTypeId == StockTransactionType.BuyToCover && remainingQtyToSell > 0 && buyTransaction.realizedQuantity < buyTransaction.quantity) {
                                val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, transaction.transactionDate, buyTransaction.transactionDate, calculateSplit)
                                var soldQuantity = buyTransaction.quantity - buyTransaction.realizedQuantity;
                                // Example: short 10, then a 2-for-1 split, then cover 20. The rate
                                // is 2 and the remainder is 10 × 2 = 20, which fits the cover.
                                // tradeQty is 20 / 2 = 10, so the short is fully matched.
                                val qtyRemaining = remainingQtyToSell * splitRate;
                                if (soldQuantity > qtyRemaining) {
                                    soldQuantity = qtyRemaining;
                                }
                                val tradeQty = soldQuantity / splitRate;
                                remainingQtyToSell -= tradeQty;

                                // The cover's cost is counted in the cover's own units, while the
                                // proceeds use tradeQty in the short sale's units.
                                totalCost += buyTransaction.tradePrice * soldQuantity

                                val previousRealizedQuantity = buyTransaction.realizedQuantity
                                val differ = transaction.tradePrice * tradeQty - buyTransaction.tradePrice * soldQuantity
                                buyTransaction.realizedQuantity += soldQuantity
                                buyTransaction.realizedGain += differ
                                transaction.realizedQuantity += tradeQty

                                if (buyTransaction.realizedQuantity == buyTransaction.quantity) {
                                    totalCost += buyTransaction.commission - (buyTransaction.commission * (previousRealizedQuantity / buyTransaction.quantity))
                                } else {
                                    totalCost += buyTransaction.commission * (soldQuantity / buyTransaction.quantity)
                                }
                            }

                            if (remainingQtyToSell <= 0) {
                                break@loop
                            }
                        }
                        transaction.realizedCost = totalCost
                        transaction.realizedGain = transaction.quantity * transaction.tradePrice - totalCost - transaction.commission
                    }
                }

                // open quantity and cost held up to this transaction
                var qty = 0.0;
                var cost = 0.0;
                // Runs from the start of the list up to and including the current transaction. It
                // sums the unsold shares of buys and covers, scaled to this transaction's date,
                // and their cost, including the commission share not yet assigned to sales. The
                // realized quantities read here include all matching done so far in this pass.
                loop@ for (t in portfolioStock.transactionList) {
                    when (t.transactionTypeId) {
                        StockTransactionType.Buy, StockTransactionType.BuyToCover -> {
                            var sellComm = 0.0

                            // Example: commission 5 on 10 shares with 4 sold. 2 of the commission
                            // has gone to sales, so 3 stays in the open cost.
                            if (t.realizedQuantity == t.quantity) {
                                sellComm += t.commission
                            } else {
                                sellComm += t.commission * (t.realizedQuantity / t.quantity)
                            }

                            val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, t.transactionDate, transaction.transactionDate, calculateSplit)
                            qty += (t.quantity - t.realizedQuantity) * splitRate
                            cost += (t.quantity - t.realizedQuantity) * t.tradePrice + t.commission - sellComm

                        }
                        StockTransactionType.Sell, StockTransactionType.SellShort -> {}
                    }
                    if (t == transaction) {
                        break@loop
                    }
                }

                // Running values are set only when the open quantity is not negligible, which also
                // avoids dividing by zero. Otherwise the transaction keeps the values it already
                // had.
                if (Util.isSignificantFloat(qty)) {
                    transaction.currentQuantity = qty
                    transaction.currentCost = cost
                    transaction.currentAveragePrice = cost / qty
                }
            }

            // calculate portfolio stock value

            var cost = 0.0;

            // Quantity (not split-adjusted) and cost of the lots bought on or after the start of
            // the target day. The day's gain measures these lots from their purchase cost instead
            // of from the previous close.
            var gainTodayTriggerByTransaction = 0.0;
            var costTriggerByTransaction = 0.0;

            var realizedGain = 0.0
            var realizedCost = 0.0
            var commission = 0.0
            var quantity = 0.0
            var boughtQuantity = 0.0
            var sellQuantity = 0.0
            var transactionWin = 0.0
            // Counted as Doubles and converted to Int when stored.
            var transactionCount = 0.0

            // Start of the target day; transactions on or after it count as trades of that day.
            val todayZero = Util.dateDay(tillDateFinal)

            for (transaction in portfolioStock.transactionList) {
                if (transaction.transactionDate.after(tillDateFinal)) {
                    break
                }

                // Converts each transaction's shares into the target day's units, using the splits
                // between its date and that day.
                val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, transaction.transactionDate, tillDateFinal, calculateSplit)

                // Every transaction up to the target day adds its realized cost and its commission
                // and is counted once, buys included.
                realizedCost += transaction.realizedCost
                commission += transaction.commission
                ++transactionCount
                val isTransactionTrigger = transaction.transactionDate >= todayZero
                transaction.symbol = portfolioStock.symbol
                when (transaction.transactionTypeId) {
                    StockTransactionType.Buy, StockTransactionType.BuyToCover -> {
                        boughtQuantity += transaction.quantity * splitRate
                        // Only the unsold part of each lot stays in quantity and cost, so cost is
                        // the open cost basis at trade prices.
                        quantity += (transaction.quantity - transaction.realizedQuantity) * splitRate
                        cost += (transaction.quantity - transaction.realizedQuantity) * transaction.tradePrice
                        if (isTransactionTrigger) {
                            costTriggerByTransaction += transaction.quantity - transaction.realizedQuantity
                            gainTodayTriggerByTransaction += (transaction.quantity - transaction.realizedQuantity) * transaction.tradePrice
                        }

                        var sellComm = 0.0

                        if (transaction.realizedQuantity == transaction.quantity) {
                            sellComm += transaction.commission
                        } else {
                            sellComm += transaction.commission * (transaction.realizedQuantity / transaction.quantity)
                        }

                        cost += transaction.commission - sellComm
                        if (isTransactionTrigger) {
                            gainTodayTriggerByTransaction += transaction.commission - sellComm
                        }

                        transaction.unrealizedQuantity = transaction.quantity - transaction.realizedQuantity

                        // The open shares valued at the current price in post-split units, minus
                        // what they cost. Example: 5 open shares, split rate 2, last trade 30,
                        // bought at 50: 5 × 2 × 30 − 5 × 50 = 50.
                        transaction.unrealizedGain = transaction.unrealizedQuantity * splitRate * lastTrade - transaction.unrealizedQuantity * transaction.tradePrice

                        // A buy counts as a win when its realized plus unrealized gain is not
                        // negative; a sell or short sale counts as a win when its realized gain is
                        // not negative. A result of exactly zero counts as a win.
                        if (transaction.realizedGain + transaction.unrealizedGain >= 0) {
                            ++transactionWin
                        }
                    }
                    StockTransactionType.Sell, StockTransactionType.SellShort -> {
                        sellQuantity += transaction.quantity * splitRate
                        realizedGain += transaction.realizedGain
                        if (transaction.realizedGain >= 0) {
                            ++transactionWin
                        }
                    }
                }
            }

            // Shares bought minus shares sold, both split-adjusted. Example: buy 10, a 2-for-1
            // split, then sell 5 gives 20 − 5 = 15. Short sales go into sellQuantity, so a net short
            // position comes out negative.
            portfolioStock.quantity = boughtQuantity - sellQuantity;

            // When previous close holds -9.99999999999E11 and the price is positive, previous
            // close is rebuilt from change, and then from change percent when that is available;
            // the second result overrides the first. Example: last trade 110 with change percent
            // 10 gives 110 / 1.1 = 100.
            if (previousClose == -9.99999999999E11 && lastTrade > 0.0) {
                if (change != -9.99999999999E11) {
                    previousClose = lastTrade - change
                }

                if (changePercent != -9.99999999999E11) {
                    previousClose = lastTrade / (changePercent / 100.0 + 1.0)
                }
            }

            // Average cost divides the open cost by the open split-adjusted quantity, not by the
            // net quantity stored above. With nothing open, it is 0.
            val averageCost: Double = if (quantity == 0.0) {
                0.0
            } else {
                cost / quantity
            }

            portfolioStock.averageCost = averageCost
            portfolioStock.cost = cost
            // cashCost starts out equal to cost. For short positions, the branch below replaces it
            // with the short-sale proceeds as a negative amount.
            portfolioStock.cashCost = cost
            portfolioStock.commission = commission
            portfolioStock.countOfTransaction = transactionCount.toInt()
            portfolioStock.countOfTransactionWin = transactionWin.toInt()
            // Losses are all transactions that did not count as wins.
            portfolioStock.countOfTransactionLoss = transactionCount.toInt() - transactionWin.toInt()

            // Rate of the splits dated after the target day and before now, so that a past day's
            // quantity is expressed in the units of lastTrade. When the target day is today, its
            // last minute lies after now, so no split qualifies and the rate is 1.
            val splitRateFixQtyAndCost = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, tillDateFinal, Util.getNow(), calculateSplit)
            portfolioStock.marketValue = portfolioStock.quantity * splitRateFixQtyAndCost * lastTrade
            portfolioStock.realizedGain = realizedGain
            portfolioStock.realizedCost = realizedCost
            // Gain is market value minus open cost; realized gain is kept separately.
            portfolioStock.gain = portfolioStock.marketValue - cost

            // Example: 10 shares with average cost 40 and market value 500 give gain 100 and
            // percent 100 / 400 × 100 = 25.
            if (Util.isSignificantFloat(portfolioStock.quantity)) {
                if ((portfolioStock.averageCost * portfolioStock.quantity) == 0.0) {
                    portfolioStock.gainPercent = 0.0
                } else {
                    portfolioStock.gainPercent = portfolioStock.gain / (portfolioStock.averageCost * portfolioStock.quantity) * 100;
                }
            }

            // Day gain needs a positive previous close; otherwise both day values stay 0.
            if (previousClose <= 0.0 || previousClose == -9.99999999999E11) {
                portfolioStock.gainToday = 0.0
                portfolioStock.gainTodayPercent = 0.0
            } else {
                // When shares were bought on the target day, only the older shares are measured
                // from the previous close, and the new ones from their purchase cost. Example: 10
                // shares held, 4 of them bought today for 408 in total, previous close 100, market
                // value 1050. Day gain is 1050 − 6 × 100 − 408 = 42, which is 42 / 1008 ≈ 4.17
                // percent.
                if (costTriggerByTransaction > 0.0) {
                    val oldCost = (portfolioStock.quantity - costTriggerByTransaction) * previousClose
                    portfolioStock.gainToday = portfolioStock.marketValue - oldCost - gainTodayTriggerByTransaction
                    if (Util.isSignificantFloat(portfolioStock.quantity * previousClose)) {
                        val comparableCost = oldCost + gainTodayTriggerByTransaction
                        portfolioStock.gainTodayPercent = if (comparableCost == 0.0) {
                            0.0
                        } else {
                            portfolioStock.gainToday / comparableCost * 100.0;
                        }
                    }
                } else {
                    // Example: 10 shares, previous close 100 and price 105 give a day gain of 50
                    // on a base of 1000, which is 5 percent.
                    portfolioStock.gainToday = portfolioStock.marketValue - portfolioStock.quantity * previousClose
                    if (Util.isSignificantFloat(portfolioStock.quantity * previousClose)) {
                        val comparableCost = portfolioStock.quantity * previousClose
                        portfolioStock.gainTodayPercent = if (comparableCost == 0.0) {
                            0.0
                        } else {
                            portfolioStock.gainToday / comparableCost * 100;
                        }
                    }
                }
            }

            // Realized return rate stays 0 unless realized cost is positive.
            if (portfolioStock.realizedCost > 0.0) {
                portfolioStock.realizedReturnRate = portfolioStock.realizedGain / portfolioStock.realizedCost * 100
            }

            // short position: value it against the most recent sells
            if (portfolioStock.quantity < 0.0) {
                // Number of shares still to account for. The loop below uses up sells and short
                // sales in the index order given by toward, until their split-adjusted quantity
                // covers the short position, taking only part of the last one when needed.
                var changePortfolioValue = -portfolioStock.quantity
                var gainTriggerByTransaction = 0.0
                var sellTriggerByTransaction = 0.0
                var sellCost = 0.0
                for (i in toward(portfolioStock.transactionList.size - 1, 0)) {
                    val transaction = portfolioStock.transactionList[i]
                    if (transaction.transactionDate.after(tillDateFinal)) {
                        continue
                    }
                    if (transaction.transactionTypeId == StockTransactionType.Sell || transaction.transactionTypeId == StockTransactionType.SellShort) {
                        val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, transaction.transactionDate, tillDateFinal, calculateSplit)

                        val isTransactionTrigger = transaction.transactionDate >= todayZero
                        // Example: short position of 10 whose first sale reached is 15 shares at
                        // 50, with no splits. Since 15 ≥ 10, only 10 × 50 = 500 is counted and the
                        // loop ends.
                        if (transaction.quantity * splitRate >= changePortfolioValue) {
                            val partialSellCost = transaction.tradePrice * changePortfolioValue / splitRate
                            sellCost += partialSellCost
                            if (isTransactionTrigger) {
                                gainTriggerByTransaction += changePortfolioValue
                                sellTriggerByTransaction += partialSellCost
                            }
                            break
                        } else {
                            sellCost += transaction.quantity * transaction.tradePrice;
                            if (isTransactionTrigger) {
                                gainTriggerByTransaction += transaction.quantity * splitRate
                                sellTriggerByTransaction += transaction.quantity * transaction.tradePrice
                            }
                            changePortfolioValue -= transaction.quantity * splitRate;
                        }
                    }
                }

                // Example: a single short sale of 10 at 50, no splits, price 40. Market value is
                // −400, sellCost 500, gain 100, cost 400, average cost 40 and gainPercent 25.
                // Subtracting sellCost from realized gain removes the proceeds that the unmatched
                // short sale recorded as realized gain earlier.
                portfolioStock.gain = portfolioStock.marketValue + sellCost;
                portfolioStock.realizedGain -= sellCost;
                portfolioStock.cost = -portfolioStock.marketValue
                portfolioStock.averageCost = Math.abs(portfolioStock.cost / portfolioStock.quantity)
                portfolioStock.cashCost = Util.normalizedInsignificantValue(-sellCost)

                if (previousClose > 0.0 && previousClose != -9.99999999999E11) {
                    // Same idea as for long positions: shares shorted today are measured from
                    // their sale price and the rest from the previous close. oldcost is negative
                    // while older short shares remain.
                    val oldcost = (portfolioStock.quantity + gainTriggerByTransaction) * previousClose
                    portfolioStock.gainToday = portfolioStock.marketValue - oldcost + sellTriggerByTransaction;
                    val comparableCost = Math.abs(oldcost) + sellTriggerByTransaction
                    portfolioStock.gainTodayPercent = if (comparableCost == 0.0) {
                        0.0
                    } else {
                        portfolioStock.gainToday / comparableCost * 100.0
                    }
                }

                portfolioStock.gainPercent = if (portfolioStock.cost > 0.0) {
                    portfolioStock.gain / portfolioStock.cost * 100.0
                } else {
                    0.0
                }

                if (portfolioStock.realizedCost > 0.0) {
                    portfolioStock.realizedReturnRate = portfolioStock.realizedGain / portfolioStock.realizedCost * 100.0
                }
            }

            // All-time statistics are always computed. The period statistics below are computed
            // only when calculateProfit is true and the holding is not flagged isForCalculation.
            portfolioStock.statAllTime = PortfolioStat.deltaPortfolioStockStat(portfolioStock, null, portfolioStock.stockQuote.closeOfYearToDate)

            if (calculateProfit && !portfolioStock.isForCalculation) {
                // Periods are measured back from the day of the quote's last trade, or from
                // Util.time() when the quote has no trade time. Year to date starts one day before
                // Util.dateYear(now).
                val now = if (Util.isDateEmpty(portfolioStock.stockQuote.lastTradeTime)) { Util.time() } else { Util.dateDay(portfolioStock.stockQuote.lastTradeTime) }
                portfolioStock.statYearToDate = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddDay(Util.dateYear(now), -1), portfolioStock.stockQuote.closeOfYearToDate)
                portfolioStock.statYearTwo = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddYear(now, -2), portfolioStock.stockQuote.closeOfYearTwo)
                portfolioStock.statYearOne = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddYear(now, -1), portfolioStock.stockQuote.closeOfYearOne)
                portfolioStock.statMonthSix = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddMonth(now, -6), portfolioStock.stockQuote.closeOfMonthSix)
                portfolioStock.statMonthThree = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddMonth(now, -3), portfolioStock.stockQuote.closeOfMonthThree)
                portfolioStock.statMonthOne = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddMonth(now, -1), portfolioStock.stockQuote.closeOfMonthOne)
                portfolioStock.statWeekOne = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddDay(now, -7), portfolioStock.stockQuote.closeOfWeekOne)
                portfolioStock.statDayOne = PortfolioStat.deltaPortfolioStockStat(portfolioStock, Util.datetimeAddDay(now, -1), portfolioStock.stockQuote.previousClose)
            }

            // Runs last, so every value written above passes through
            // Util.normalizedInsignificantValue.
            normalizePortfolioStockInsignificantValues(portfolioStock)
        }

        /**
         * Recalculates without splits and without period statistics, up to tillDate or today.
         */
        fun calculatePortfolioWithoutSplit(portfolio: Portfolio, stockQuoteList: List<StockQuote>, tillDate: Date? = null) {
            PortfolioUtil.calculatePortfolio(portfolio, stockQuoteList, tillDate, false, false)
        }

        /**
         * Recalculates one portfolio. It sets the totals to zero, links unfilled orders to quotes,
         * totals the cash transactions up to the target day, recalculates each holding that has a
         * quote and adds its converted values, then derives the percentages, the cash left after
         * stock purchases, and the account value. Holdings whose symbol has no quote in
         * stockQuoteList are reset and add nothing.
         */
        fun calculatePortfolio(portfolio: Portfolio, stockQuoteList: List<StockQuote>, tillDate: Date? = null, calculateSplit: Boolean, calculateProfit: Boolean) {
            portfolio.cost = 0.0;
            portfolio.cash = 0.0;
            portfolio.marketValue = 0.0;
            portfolio.accountValue = 0.0;
            portfolio.realizedGain = 0.0;
            portfolio.realizedCost = 0.0;
            portfolio.gain = 0.0;
            portfolio.gainPercent = 0.0;
            portfolio.gainToday = 0.0;
            portfolio.gainTodayPercent = 0.0;
            portfolio.realizedReturnRate = 0.0;
            portfolio.commission = 0.0;
            portfolio.countOfTransaction = 0
            portfolio.dividend = 0.0;
            portfolio.dividendYtd = 0.0;

            portfolio.statAllTime = PortfolioStat.create()
            portfolio.statYearToDate = PortfolioStat.create()
            portfolio.statYearTwo = PortfolioStat.create()
            portfolio.statYearOne = PortfolioStat.create()
            portfolio.statMonthSix = PortfolioStat.create()
            portfolio.statMonthThree = PortfolioStat.create()
            portfolio.statMonthOne = PortfolioStat.create()
            portfolio.statWeekOne = PortfolioStat.create()
            portfolio.statDayOne = PortfolioStat.create()

            for (stockQuote in stockQuoteList) {
                // Each unfilled order whose symbol matches a quote gets that quote. Orders without
                // a symbol or without a matching quote keep what they had.
                for (order in portfolio.unfilledStockOrderList) {
                    if (stockQuote.symbol.isNotEmpty() && order.symbol.isNotEmpty() && stockQuote.symbol == order.symbol) {
                        order.stockQuote = stockQuote
                    }
                }
            }

            val tillDateFinal = Util.dateDayLastMinute(if (tillDate == null) Util.dateToday() else tillDate)
            for (transaction in portfolio.cashTransactionList) {
                // Cash transactions without a date always count; dated ones after the target day
                // are skipped. Each amount is converted from its own currency into the portfolio's
                // currency.
                if (!Util.isDateEmpty(transaction.transactionDate) && transaction.transactionDate.after(tillDateFinal)) {
                    continue
                }
                val amount = PortfolioUtil.currencyConvert(transaction.amount, transaction.currency, portfolio.currency)

                when (transaction.transactionTypeId) {
                    CashTransactionType.Deposit -> portfolio.cash += amount
                    CashTransactionType.Withdrawal -> portfolio.cash -= amount
                    CashTransactionType.Dividend -> portfolio.cash += amount
                    CashTransactionType.InterestEarned -> portfolio.cash += amount
                    CashTransactionType.InterestPaid -> portfolio.cash -= amount
                    CashTransactionType.OtherEarned -> portfolio.cash += amount
                    CashTransactionType.OtherPaid -> portfolio.cash -= amount
                }
            }

            var totalCashCost = 0.0
            for (portfolioStock in portfolio.portfolioStockList) {
                portfolioStock.portfolioName = portfolio.name
                portfolioStock.portfolioCurrency = portfolio.currency

                // The first quote with the holding's symbol is used; later quotes with the same
                // symbol are ignored.
                val stockQuote = stockQuoteList.firstOrNull { s: StockQuote -> s.symbol == portfolioStock.symbol }

                if (stockQuote != null) {
                    // Before the holding's quote is replaced, a new quote that lacks split,
                    // dividend or chart lists takes them from the old quote, so data loaded
                    // earlier survives a price refresh. This happens only when the old quote has a
                    // symbol.
                    if (portfolioStock.stockQuote.symbol.isNotEmpty()) {
                        if (stockQuote.splitList.isEmpty()) {
                            stockQuote.splitList = portfolioStock.stockQuote.splitList
                        }
                        if (stockQuote.dividendList.isEmpty()) {
                            stockQuote.dividendList = portfolioStock.stockQuote.dividendList
                        }
                        if (stockQuote.chartStockQuoteList.isEmpty()) {
                            stockQuote.chartStockQuoteList = portfolioStock.stockQuote.chartStockQuoteList
                        }
                    }

                    // From here on the holding points at the quote object from the list, so later
                    // changes to that quote are visible through the holding.
                    portfolioStock.stockQuote = stockQuote

                    calculatePortfolioStock(portfolioStock, tillDate ?: Util.dateToday(), calculateSplit, calculateProfit)

                    // The rate is found by converting one unit of the stock's currency, and it is
                    // then used for every value of this holding. Example: a rate of 0.8 turns a
                    // holding cost of 1000 into 800 in the portfolio.
                    val rate = PortfolioUtil.currencyConvert(1.0, StockMapping.stockCurrency(portfolioStock.stockQuote), portfolio.currency)
                    portfolio.cost += portfolioStock.cost * rate
                    totalCashCost += portfolioStock.cashCost * rate

                    portfolio.marketValue  += portfolioStock.marketValue * rate
                    portfolio.gainToday +=  portfolioStock.gainToday * rate

                    portfolio.realizedGain += portfolioStock.realizedGain * rate
                    portfolio.realizedCost += portfolioStock.realizedCost * rate

                    portfolio.gain += portfolioStock.gain * rate
                    portfolio.commission += portfolioStock.commission * rate
                    portfolio.countOfTransaction += portfolioStock.countOfTransaction
                    // Uses the manual dividend total when the holding is set to manual, and the
                    // computed total otherwise.
                    portfolio.dividend += (if (portfolioStock.useManualDividend) portfolioStock.manualDividend else portfolioStock.dividend) * rate
                    portfolio.dividendYtd += portfolioStock.dividendYtd * rate

                    portfolio.statAllTime.mergeWithPortfolioStat(portfolioStock.statAllTime, rate)
                    portfolio.statYearToDate.mergeWithPortfolioStat(portfolioStock.statYearToDate, rate)
                    portfolio.statYearTwo.mergeWithPortfolioStat(portfolioStock.statYearTwo, rate)
                    portfolio.statYearOne.mergeWithPortfolioStat(portfolioStock.statYearOne, rate)
                    portfolio.statMonthSix.mergeWithPortfolioStat(portfolioStock.statMonthSix, rate)
                    portfolio.statMonthThree.mergeWithPortfolioStat(portfolioStock.statMonthThree, rate)
                    portfolio.statMonthOne.mergeWithPortfolioStat(portfolioStock.statMonthOne, rate)
                    portfolio.statWeekOne.mergeWithPortfolioStat(portfolioStock.statWeekOne, rate)
                    portfolio.statDayOne.mergeWithPortfolioStat(portfolioStock.statDayOne, rate)

                } else {
                    resetCalculatedValuesOfPortfolioStock(portfolioStock)
                }
            }

            // Percentages need a positive cost. The day percent measures the day's gain against
            // market value minus that gain, so a value of 1050 with a day gain of 50 gives 5
            // percent.
            if (portfolio.cost > 0.0) {
                portfolio.gainPercent = portfolio.gain / portfolio.cost * 100.0
                if (portfolio.marketValue - portfolio.gainToday != 0.0) {
                    portfolio.gainTodayPercent = portfolio.gainToday / (portfolio.marketValue - portfolio.gainToday) * 100.0
                }
            }

            if (portfolio.realizedCost > 0.0) {
                portfolio.realizedReturnRate = (portfolio.realizedGain / portfolio.realizedCost * 100.0)
            }

            // Cash ends up as the net cash transactions, minus the holdings' cash cost, plus the
            // realized gains. Example: deposits of 1000, open cost 600 and realized gain 50 give
            // cash of 450, and account value is market value plus 450.
            val cashDelta = portfolio.cash - totalCashCost
            portfolio.cash = cashDelta + portfolio.realizedGain

            portfolio.accountValue = portfolio.marketValue + portfolio.cash

            normalizePortfolioInsignificantValues(portfolio)
        }

        /**
         * Totals all cash transactions in the portfolio currency with no date limit, unlike the
         * cash step in calculatePortfolio. Stock purchases and realized gains are not included.
         */
        fun calculatePortfolioCash(portfolio: Portfolio): Double {
            var ret: Double = 0.0

            for (transaction in portfolio.cashTransactionList) {
                val amount = PortfolioUtil.currencyConvert(transaction.amount, transaction.currency, portfolio.currency)

                when (transaction.transactionTypeId) {
                    CashTransactionType.Deposit -> ret += amount
                    CashTransactionType.Withdrawal -> ret -= amount
                    CashTransactionType.Dividend -> ret += amount
                    CashTransactionType.InterestEarned -> ret += amount
                    CashTransactionType.InterestPaid -> ret -= amount
                    CashTransactionType.OtherEarned -> ret += amount
                    CashTransactionType.OtherPaid -> ret -= amount
                }
            }

            return ret
        }

        /**
         * Sets cash from the cash transactions alone and leaves the other totals unchanged.
         */
        fun calculatePortfolioCashOnly(portfolio: Portfolio) {
            portfolio.cash = calculatePortfolioCash(portfolio)
        }

        /**
         * Computes the changes between two days. The portfolio is rebuilt from its dictionary form
         * for each day, each rebuilt portfolio is calculated with the chart quotes as of that day
         * with profit statistics on, and the result holds the differences. An empty dateRangeFrom
         * compares against a new Portfolio() that is never calculated.
         */
        fun calculatePortfolioProfit(portfolio: Portfolio, chartStockQuoteListList: List<List<StockQuote>>, dateRangeFrom: Date, dateRangeTo: Date): Portfolio {
            val deltaPortfolio = Portfolio()
            val stockQuoteListFrom = stockQuoteListOfChartStockQuoteList(chartStockQuoteListList, dateRangeFrom)
            val stockQuoteListTo = stockQuoteListOfChartStockQuoteList(chartStockQuoteListList, dateRangeTo)

            val portfolioFrom: Portfolio
            if (Util.isDateEmpty(dateRangeFrom)) {
                portfolioFrom = Portfolio()
            } else {
                portfolioFrom = Portfolio.fromDictionary(portfolio.toDictionary())
                calculatePortfolio(portfolioFrom, stockQuoteListFrom, dateRangeFrom, Setting.instance.portfolioCalculateSplit, true)
            }
            val portfolioTo = Portfolio.fromDictionary(portfolio.toDictionary())
            PortfolioUtil.calculatePortfolio(portfolioTo, stockQuoteListTo, dateRangeTo, Setting.instance.portfolioCalculateSplit, true)

            deltaPortfolio.name = portfolioTo.name
            deltaPortfolio.cost = portfolioTo.cost - portfolioFrom.cost
            deltaPortfolio.cash = portfolioTo.cash - portfolioFrom.cash
            deltaPortfolio.marketValue = portfolioTo.marketValue - portfolioFrom.marketValue
            deltaPortfolio.accountValue = portfolioTo.accountValue - portfolioFrom.accountValue
            deltaPortfolio.gain = portfolioTo.gain - portfolioFrom.gain
            // Percentages are subtracted as plain differences: 12 percent and then 15 percent
            // gives 3.
            deltaPortfolio.gainPercent = portfolioTo.gainPercent - portfolioFrom.gainPercent
            deltaPortfolio.gainToday = portfolioTo.gainToday - portfolioFrom.gainToday
            deltaPortfolio.gainTodayPercent = portfolioTo.gainTodayPercent - portfolioFrom.gainTodayPercent
            deltaPortfolio.realizedGain = portfolioTo.realizedGain - portfolioFrom.realizedGain
            deltaPortfolio.realizedCost = portfolioTo.realizedCost - portfolioFrom.realizedCost
            deltaPortfolio.realizedReturnRate = portfolioTo.realizedReturnRate - portfolioFrom.realizedReturnRate
            deltaPortfolio.dividend = portfolioTo.dividend - portfolioFrom.dividend
            deltaPortfolio.dividendYtd = portfolioTo.dividendYtd - portfolioFrom.dividendYtd
            deltaPortfolio.commission = portfolioTo.commission - portfolioFrom.commission
            deltaPortfolio.countOfTransaction = portfolioTo.countOfTransaction - portfolioFrom.countOfTransaction
            deltaPortfolio.statAllTime = PortfolioStat.calculatePortfolioStat(portfolioTo, portfolioFrom)
            // The result shares portfolioTo's holding list, and the loop below overwrites those
            // holdings' values with differences. Holdings absent on the earlier day keep their
            // later-day values.
            deltaPortfolio.portfolioStockList = portfolioTo.portfolioStockList

            for (portfolioStock in deltaPortfolio.portfolioStockList) {
                val portfolioStockFrom = portfolioFrom.portfolioStockList.firstOrNull { it.symbol == portfolioStock.symbol }
                if (portfolioStockFrom != null) {
                    portfolioStock.statAllTime = PortfolioStat.calculatePortfolioStockStat(portfolioStock, portfolioStockFrom)
                    portfolioStock.cost = portfolioStock.cost - portfolioStockFrom.cost
                    portfolioStock.marketValue = portfolioStock.marketValue - portfolioStockFrom.marketValue
                    portfolioStock.gain = portfolioStock.gain - portfolioStockFrom.gain
                    portfolioStock.gainPercent = portfolioStock.gainPercent - portfolioStockFrom.gainPercent
                    portfolioStock.gainToday = portfolioStock.gainToday - portfolioStockFrom.gainToday
                    portfolioStock.gainTodayPercent = portfolioStock.gainTodayPercent - portfolioStockFrom.gainTodayPercent
                    portfolioStock.realizedGain = portfolioStock.realizedGain - portfolioStockFrom.realizedGain
                    portfolioStock.realizedCost = portfolioStock.realizedCost - portfolioStockFrom.realizedCost
                    portfolioStock.realizedReturnRate = portfolioStock.realizedReturnRate - portfolioStockFrom.realizedReturnRate
                    portfolioStock.dividend = portfolioStock.dividend - portfolioStockFrom.dividend
                    portfolioStock.dividendYtd = portfolioStock.dividendYtd - portfolioStockFrom.dividendYtd
                    portfolioStock.commission = portfolioStock.commission - portfolioStockFrom.commission
                    portfolioStock.countOfTransaction = portfolioStock.countOfTransaction - portfolioStockFrom.countOfTransaction
                }
            }

            return deltaPortfolio
        }

        /**
         * Builds one delta portfolio per period between dateFrom and dateTo. Both ends are aligned
         * to the period with the Util helpers; an empty end defaults to today, and an empty start
         * to 100 days, 12 quarters, 36 months or 12 years back. Each period is measured from the
         * previous period's last day to its own last day. The chart series are date-aligned once
         * and shared by every period.
         */
        fun buildPortfolioDeltaPortfolioList(portfolio: Portfolio, chartStockQuoteListList: List<List<StockQuote>>, dateType: DateType, dateFrom: Date, dateTo: Date): List<Portfolio> {
            val ret = arrayListOf<Portfolio>()
            // Every period is calculated from portfolio.clone(), not from the portfolio passed in.
            val portfolioCopy = portfolio.clone()
            val alignedChartStockQuoteListList = StockUtil.dateAlignStockQuoteListList(ArrayList(chartStockQuoteListList))
            val dateList = arrayListOf<Date>()

            var dateEnd = if (Util.isDateEmpty(dateTo)) Util.dateToday() else Util.dateDay(dateTo)
            if (dateType == DateType.Day) {
                dateEnd = Util.dateDay(dateEnd)
            } else if (dateType == DateType.Quarter) {
                dateEnd = Util.dateQuarter(dateEnd)
            } else if (dateType == DateType.Month) {
                dateEnd = Util.dateMonth(dateEnd)
            } else if (dateType == DateType.Year) {
                dateEnd = Util.dateYear(dateEnd)
            }

            var dateStart = dateFrom
            if (Util.isDateEmpty(dateFrom)) {
                if (dateType == DateType.Day) {
                    dateStart = Util.datetimeAddDay(dateEnd, -100)
                } else if (dateType == DateType.Quarter) {
                    dateStart = Util.datetimeAddQuarter(dateEnd, -12)
                } else if (dateType == DateType.Month) {
                    dateStart = Util.datetimeAddMonth(dateEnd, -36)
                } else if (dateType == DateType.Year) {
                    dateStart = Util.datetimeAddYear(dateEnd, -12)
                }
            } else if (dateType == DateType.Day) {
                dateStart = Util.dateDay(dateFrom)
            } else if (dateType == DateType.Quarter) {
                dateStart = Util.dateQuarter(dateFrom)
            } else if (dateType == DateType.Month) {
                dateStart = Util.dateMonth(dateFrom)
            } else if (dateType == DateType.Year) {
                dateStart = Util.dateYear(dateFrom)
            }

            // The list holds the start, each step strictly between start and end, and the end.
            // When the start is not before the end, only the start is listed. Example with months
            // from January to April: January, February, March, April.
            dateList.add(dateStart)
            if (dateStart < dateEnd) {
                var date = dateStart
                while (date < dateEnd) {
                    if (date > dateStart && date < dateEnd) {
                        dateList.add(date)
                    }
                    if (dateType == DateType.Day) {
                        date = Util.datetimeAddDay(date, 1)
                    } else if (dateType == DateType.Quarter) {
                        date = Util.datetimeAddQuarter(date, 1)
                    } else if (dateType == DateType.Month) {
                        date = Util.datetimeAddMonth(date, 1)
                    } else if (dateType == DateType.Year) {
                        date = Util.datetimeAddYear(date, 1)
                    } else {
                        break
                    }
                }
                dateList.add(dateEnd)
            }

            // For the four period types, each range runs from the last minute of the previous
            // period's last day to the last minute of this period's last day. For any other type,
            // it runs from dateEmpty to the date itself.
            for (date in dateList) {
                var dateRangeFrom = dateEmpty
                val dateRangeTo: Date
                if (dateType == DateType.Day) {
                    dateRangeFrom = Util.dateDayLastMinute(Util.datetimeAddDay(date, -1))
                    dateRangeTo = Util.dateDayLastMinute(date)
                } else if (dateType == DateType.Month) {
                    dateRangeFrom = Util.dateDayLastMinute(Util.datePreviousMonthLastDay(date))
                    dateRangeTo = Util.dateDayLastMinute(Util.dateMonthLastDay(date))
                } else if (dateType == DateType.Quarter) {
                    dateRangeFrom = Util.dateDayLastMinute(Util.datePreviousQuarterLastDay(date))
                    dateRangeTo = Util.dateDayLastMinute(Util.dateQuarterLastDay(date))
                } else if (dateType == DateType.Year) {
                    dateRangeFrom = Util.dateDayLastMinute(Util.datePreviousYearLastDay(date))
                    dateRangeTo = Util.dateDayLastMinute(Util.dateYearLastDay(date))
                } else {
                    dateRangeTo = date
                }
                val deltaPortfolio = calculatePortfolioProfit(portfolioCopy, alignedChartStockQuoteListList, dateRangeFrom, dateRangeTo)
                deltaPortfolio.date = date
                ret.add(deltaPortfolio)
            }

            return ret
        }

        /**
         * Sets every quote built for the portfolio's symbols to the current time and then
         * recalculates in the background with those quotes.
         */
        fun calculatePortfolioRealizedOnly(portfolio: Portfolio) {
            val stockQuoteList = portfolioStockQuoteList(portfolio)
            for (stockQuote in stockQuoteList) {
                stockQuote.lastTradeTime = Util.time()
            }
            calculatePortfolioInBackground(portfolio, stockQuoteList)
        }

        /**
         * Runs the calculation on Dispatchers.Default and then calls completionBlock on
         * Dispatchers.Main. The portfolio is written from the background thread, so its values are
         * complete only once the callback runs.
         */
        fun calculatePortfolioInBackground(portfolio: Portfolio, stockQuoteList: List<StockQuote>, tillDate: Date? = null, completionBlock: (() -> Unit)? = null) {
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                withContext(Dispatchers.Default) {
                    calculatePortfolio(portfolio, stockQuoteList, tillDate, Setting.instance.portfolioCalculateSplit, Setting.instance.portfolioCalculateProfit)
                }
                completionBlock?.invoke()
            }
        }

        /**
         * Checks the merged holding for the quote across Portfolio.instanceAll.
         */
        fun hasStockQuoteOpenPosition(stockQuote: StockQuote): Boolean {
            return hasStockQuoteOpenPosition(Portfolio.instanceAll, stockQuote)
        }

        /**
         * Uses the cached virtual portfolio, or an empty one when nothing is cached; the empty one
         * has no holdings and gives false.
         */
        fun hasStockQuoteOpenVirtualPosition(stockQuote: StockQuote): Boolean {
            val virtualPortfolio = PortfolioUtil.cachedVirtualTradingPortfolio() ?: Portfolio()
            return hasStockQuoteOpenPosition(arrayListOf(virtualPortfolio), stockQuote)
        }

        /**
         * For a logged-in user, builds a portfolio from the cached orders and funds. Otherwise the
         * callback receives null right away.
         */
        fun loadVirtualTradingPortfolio(completionBlock: (Portfolio?) -> Unit) {
            if (User.isLogedIn) {
                UserUtil.cachedUserTradingInfo(User.currentUser) { stockOrderList, stockFundList ->
                    completionBlock(buildVirtualTradingPortfolio(stockOrderList, stockFundList))
                }
            } else {
                completionBlock(null)
            }
        }

        /**
         * Starts a load when the user is logged in and nothing is cached, then returns the field
         * as it stands. The field is filled only when the load's callback runs, so a caller can
         * get null while that load is still pending.
         */
        fun cachedVirtualTradingPortfolio(): Portfolio? {
            if (User.isLogedIn && cachedVirtualTradingPortfolio == null) {
                loadVirtualTradingPortfolio {
                    cachedVirtualTradingPortfolio = it
                }
            }
            return cachedVirtualTradingPortfolio
        }

        /**
         * Turns order and fund records into a Portfolio. Orders without a symbol are dropped,
         * unfilled orders go to unfilledStockOrderList, filled orders become transactions grouped
         * into one holding per symbol, and positive fund amounts become USD deposits. No
         * commission is set on these transactions.
         */
        fun buildVirtualTradingPortfolio(stockOrderList: List<StockOrder>, stockFundList: List<StockFund>): Portfolio {
            //build mock portfolio
            val portfolio = Portfolio()
            portfolio.name = Language.stockMenuVirtualTrading

            val portfolioStockListDict: MutableMap<String, PortfolioStock> = mutableMapOf()

            for (stockOrder in stockOrderList) {
                if (stockOrder.symbol.isEmpty()) {
                    continue
                }
                if (stockOrder.stockQuote.symbol.isEmpty()) {
                    // Orders get a quote that carries their symbol, so that matching by the order
                    // quote's symbol works later.
                    stockOrder.stockQuote = StockQuote.create(stockOrder.symbol)
                }

                if (stockOrder.orderStatus != StockOrderStatus.Filled) {
                    portfolio.unfilledStockOrderList.add(stockOrder)
                    continue
                }

                var portfolioStock = portfolioStockListDict.get(stockOrder.symbol)
                if (portfolioStock == null) {
                    portfolioStock = PortfolioStock()
                    portfolioStock.symbol = stockOrder.symbol
                    portfolioStockListDict.set(stockOrder.symbol, portfolioStock)
                }
                // The enum valueOf call below throws IllegalArgumentException for an order type
                // name that has no transaction type of the same name.
                val transaction = StockTransaction()
                // The transaction type is taken from the order type's name: the two enums number
                // SellShort and BuyToCover the other way round.
                transaction.transactionTypeId = StockTransactionType.valueOf(stockOrder.orderType.name)
                transaction.quantity = stockOrder.quantity
                transaction.tradePrice = stockOrder.price
                transaction.transactionDate = stockOrder.transactionDate
                transaction.symbol = stockOrder.symbol
                portfolioStock.transactionList.add(transaction)
            }

            for (stockFund in stockFundList) {
                if (stockFund.amount > 0.00) {
                    val transaction = CashTransaction()
                    transaction.amount = stockFund.amount
                    transaction.currency = "USD"
                    transaction.transactionTypeId = CashTransactionType.Deposit
                    transaction.transactionDate = stockFund.created
                    portfolio.cashTransactionList.add(transaction)
                }
            }

            // Holdings are added in the map's iteration order. mutableMapOf keeps insertion order,
            // so symbols appear in the order of their first filled order.
            portfolioStockListDict.forEach {
                portfolio.portfolioStockList.add(it.value)
            }

            return portfolio
        }

        /**
         * Matches by exact Date equality, so a transaction's time must equal the given instant,
         * not just fall on the same day. Undated transactions never match.
         */
        fun cashTransactionList(portfolio: Portfolio, date: Date): List<CashTransaction> {
            val ret = arrayListOf<CashTransaction>()
            for (cashTransaction in portfolio.cashTransactionList) {
                if (!Util.isDateEmpty(cashTransaction.transactionDate) && cashTransaction.transactionDate == date) {
                    ret.add(cashTransaction)
                }
            }
            return ret
        }

        /**
         * Any other range gets an empty text.
         */
        fun chartRangeDurationText(chartRange: StockChartRangeType): String {
            return when (chartRange) {
                StockChartRangeType.OneDay -> Language.portfolioDurationOneDay
                StockChartRangeType.OneMonth -> Language.portfolioDurationOneMonth
                StockChartRangeType.ThreeMonth -> Language.portfolioDurationThreeMonths
                StockChartRangeType.SixMonth -> Language.portfolioDurationSixMonths
                StockChartRangeType.OneYear -> Language.portfolioDurationOneYear
                StockChartRangeType.TwoYear -> Language.portfolioDurationTwoYears
                StockChartRangeType.Max -> Language.portfolioDurationAllTime
                else -> ""
            }
        }

        /**
         * Every currency conversion in this class goes through this method.
         */
        fun currencyConvert(amount: Double, sourceCurrencySymbol: String, targetCurrencySymbol: String) : Double {
            return CurrencyUtil.currencyConvert(amount, sourceCurrencySymbol, targetCurrencySymbol);
        }

        /**
         * Earliest date among all stock and cash transactions, or null when there are none. On
         * ties, the first one seen is kept.
         */
        fun firstTransactionDate(portfolio: Portfolio): Date? {
            var firstTxnDate: Date? = null
            for (portfolioStock in portfolio.portfolioStockList) {
                for (stockTransaction in portfolioStock.transactionList) {
                    if (firstTxnDate == null || firstTxnDate.after(stockTransaction.transactionDate)) {
                        firstTxnDate = stockTransaction.transactionDate
                    }
                }
            }
            for (cashTransaction in portfolio.cashTransactionList) {
                if (firstTxnDate == null || firstTxnDate.after(cashTransaction.transactionDate)) {
                    firstTxnDate = cashTransaction.transactionDate
                }
            }
            return firstTxnDate
        }

        /**
         * True when any holding's stored quantity is negative, or when its transactions contain a
         * sell or cover larger than what was open at that point. The quantity check uses the
         * values from the last calculation.
         */
        fun hasIncompleteTransactionInPortfolio(portfolio: Portfolio): Boolean {
            for (portfolioStock in portfolio.portfolioStockList) {
                if (portfolioStock.quantity < 0 || hasUnmatchedTransactionInPortfolioStock(portfolioStock)) {
                    return true
                }
            }
            return false
        }

        /**
         * True when any holding has a transaction with a positive quantity.
         */
        fun hasPortfolioStock(portfolio: Portfolio): Boolean {
            for (portfolioStock in portfolio.portfolioStockList) {
                if (hasPortfolioStockTransaction(portfolioStock)) {
                    return true
                }
            }

            return false
        }

        /**
         * Only the quantity is checked, regardless of transaction type or date.
         */
        fun hasPortfolioStockTransaction(portfolioStock: PortfolioStock): Boolean {
            for (stockTransaction in portfolioStock.transactionList) {
                if (stockTransaction.quantity > 0) {
                    return true
                }
            }

            return false
        }

        /**
         * True when any holding has an open position according to hasOpenPositionInPortfolioStock.
         */
        fun hasOpenPositionInPortfolio(portfolio: Portfolio): Boolean {
            for (portfolioStock in portfolio.portfolioStockList) {
                if (hasOpenPositionInPortfolioStock(portfolioStock)) {
                    return true
                }
            }
            return false
        }

        /**
         * Sums the split-adjusted buys and covers against the sells and short sales, with no date
         * limit and no lot matching. It reports an open position when the two sums differ by more
         * than one billionth of the bought quantity, and at least by more than 1e-9. Example:
         * bought 1000, sold 999.9999995. The difference of 5e-7 is under 1e-6, so there is no open
         * position.
         */
        fun hasOpenPositionInPortfolioStock(portfolioStock: PortfolioStock): Boolean {
            var buyQty = 0.0
            var sellQty = 0.0
            for (stockTransaction in portfolioStock.transactionList) {
                // Quantities are scaled to today's units with the splits between the transaction
                // date and now.
                val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, stockTransaction.transactionDate, Util.getNow(), Setting.instance.portfolioCalculateSplit)
                val transactionQty = stockTransaction.quantity * splitRate
                when(stockTransaction.transactionTypeId) {
                    StockTransactionType.Buy, StockTransactionType.BuyToCover -> {
                        buyQty += transactionQty
                    }

                    StockTransactionType.Sell, StockTransactionType.SellShort -> {
                        sellQty += transactionQty
                    }
                }
            }

            val diff= Math.abs(buyQty - sellQty)

            return diff > Math.max(1.0, Math.abs(buyQty)) * 1e-9
        }

        /**
         * Builds the merged holding for the quote first; no holding means no open position.
         */
        fun hasStockQuoteOpenPosition(portfolioList: List<Portfolio>, stockQuote: StockQuote): Boolean  {
            val portfolioStock = PortfolioUtil.stockQuotePortfolioStock(portfolioList, stockQuote) ?: return false

            return hasOpenPositionInPortfolioStock(portfolioStock)
        }

        /**
         * Replays the transactions by date and returns true at the first sell larger than the
         * shares bought so far, or the first cover larger than the shares shorted so far. The
         * tolerance is one billionth of the transaction size, and at least 1e-9.
         */
        fun hasUnmatchedTransactionInPortfolioStock(portfolioStock: PortfolioStock): Boolean {
            // transaction types that open a position
            fun opens(type: StockTransactionType): Boolean {
                return type == StockTransactionType.Buy || type == StockTransactionType.SellShort
            }

            var buyQty = 0.0
            var debtQty = 0.0

            // thenBy on !opens puts Buy and SellShort entries first among those with the same
            // date, since false sorts before true, so a buy and a sell on the same day never count
            // as unmatched. sortedWith returns a new list, so transactionList keeps its order.
            for (stockTransaction in portfolioStock.transactionList.sortedWith(compareBy<StockTransaction> { it.transactionDate }.thenBy { !opens(it.transactionTypeId) })) {
                val splitRate = stockQuoteSplitRateIfNeeded(portfolioStock.stockQuote, stockTransaction.transactionDate, Util.getNow(), Setting.instance.portfolioCalculateSplit)
                val quantity = stockTransaction.quantity * splitRate
                val diff = Math.max(1.0, quantity) * 1e-9
                when(stockTransaction.transactionTypeId) {
                    StockTransactionType.Buy -> {
                        buyQty += quantity
                    }

                    StockTransactionType.Sell -> {
                        if (quantity > buyQty + diff) {
                            return true
                        }
                        buyQty -= quantity
                    }

                    StockTransactionType.SellShort -> {
                        debtQty += quantity
                    }

                    StockTransactionType.BuyToCover -> {
                        if (quantity > debtQty + diff) {
                            return true
                        }
                        debtQty -= quantity
                    }
                }
            }

            return false
        }

        /**
         * Returns the shared list itself, so changes made by a caller affect every later use; the
         * getters below do the same.
         */
        fun getPortfolioStockAnalysisFieldList(): ArrayList<String> {
            return portfolioStockAnalysisFieldList
        }

        fun getFiledTypeMapping(): Map<String, DoubleValueType> {
            return filedTypeMapping
        }

        fun getIgnoreEmptyFieldList(): ArrayList<String> {
            return ignoreEmptyFieldList
        }

        fun getOpenPositionFieldList(): ArrayList<String> {
            return openPositionFieldList
        }

        /**
         * Membership tests against the shared lists above.
         */
        fun isIgnoreEmptyField(fieldName: String): Boolean {
            return PortfolioUtil.getIgnoreEmptyFieldList().indexOf(fieldName) != -1
        }

        fun isOpenPositionOnlyField(fieldName: String): Boolean {
            return PortfolioUtil.getOpenPositionFieldList().indexOf(fieldName) != -1
        }

        /**
         * Fields whose per-symbol value portfolioStockSymbolValueDictionary recomputes as a ratio
         * instead of summing.
         */
        fun isPercentageField(field: String): Boolean {
            return field == "gainPercent" ||
                    field == "gainTodayPercent" ||
                    field == "realizedReturnRate" ||
                    field == "profitPercent" ||
                    field == "profitPercentYearToDate" ||
                    field == "profitPercentYearOne"
        }

        /**
         * Passes the main totals through Util.normalizedInsignificantValue. Commission, dividends
         * and the realized return rate are left as they are.
         */
        fun normalizePortfolioInsignificantValues(portfolio: Portfolio) {
            portfolio.cost = Util.normalizedInsignificantValue(portfolio.cost)
            portfolio.cash = Util.normalizedInsignificantValue(portfolio.cash)
            portfolio.marketValue = Util.normalizedInsignificantValue(portfolio.marketValue)
            portfolio.accountValue = Util.normalizedInsignificantValue(portfolio.accountValue)
            portfolio.realizedGain = Util.normalizedInsignificantValue(portfolio.realizedGain)
            portfolio.realizedCost = Util.normalizedInsignificantValue(portfolio.realizedCost)
            portfolio.gain = Util.normalizedInsignificantValue(portfolio.gain)
            portfolio.gainPercent = Util.normalizedInsignificantValue(portfolio.gainPercent)
            portfolio.gainToday = Util.normalizedInsignificantValue(portfolio.gainToday)
            portfolio.gainTodayPercent = Util.normalizedInsignificantValue(portfolio.gainTodayPercent)
        }

        /**
         * Same for a holding. Realized cost and realized return rate are not normalized here.
         */
        fun normalizePortfolioStockInsignificantValues(portfolioStock: PortfolioStock) {
            portfolioStock.quantity = Util.normalizedInsignificantValue(portfolioStock.quantity)
            portfolioStock.cost = Util.normalizedInsignificantValue(portfolioStock.cost)
            portfolioStock.cashCost = Util.normalizedInsignificantValue(portfolioStock.cashCost)
            portfolioStock.averageCost = Util.normalizedInsignificantValue(portfolioStock.averageCost)
            portfolioStock.marketValue = Util.normalizedInsignificantValue(portfolioStock.marketValue)
            portfolioStock.realizedGain = Util.normalizedInsignificantValue(portfolioStock.realizedGain)
            portfolioStock.gain = Util.normalizedInsignificantValue(portfolioStock.gain)
            portfolioStock.gainPercent = Util.normalizedInsignificantValue(portfolioStock.gainPercent)
            portfolioStock.gainToday = Util.normalizedInsignificantValue(portfolioStock.gainToday)
            portfolioStock.gainTodayPercent = Util.normalizedInsignificantValue(portfolioStock.gainTodayPercent)
        }

        /**
         * Builds pie slices. An optional cash slice comes first, then one slice per symbol or per
         * category, sized by converted market value, sorted largest first and cut off with an
         * Other slice. Percentages are taken of the account value when cash is shown, and of the
         * market value otherwise.
         */
        fun pieChartItemList(portfolio: Portfolio, portfolioStockGroupType: PortfolioStockGroupType = PortfolioStockGroupType.Symbol, limit: Int = 8): List<PieChartItem> {
            val pieChartItemList = mutableListOf<PieChartItem>()

            var totalPercent = 0.0
            var totalValue = 0.0
            val pieChartFloatColors = ChartDrawing.defaultChartColorList

            var marketValue = 0.0
            var otherCashValue = 0.0

            // An account value of zero gives no slices, even when only market value would be
            // charted.
            if (portfolio.accountValue == 0.0) {
                return pieChartItemList
            }

            // With cash shown, the base is the account value, and a cash balance of 0.01 or less
            // adds its absolute value to the base. Example: market value 1000 and cash −100 give
            // account value 900 and a base of 1000. The cash slice's own percentage uses the
            // account value, not that base.
            if (Setting.instance.portfolioPieChartShowCash) {
                marketValue = portfolio.accountValue
                if (portfolio.cash <= 0.01) {
                    otherCashValue = Math.abs(portfolio.cash)
                    marketValue += otherCashValue
                }
                val pieChartItem = PieChartItem()
                pieChartItem.isCash = true
                pieChartItem.text = Language.cash
                pieChartItem.value = portfolio.cash
                pieChartItem.percentage = portfolio.cash / portfolio.accountValue * 100.0
                pieChartItem.color = 0xFFD3F8D3.toInt()
                pieChartItemList.add(pieChartItem)
                totalValue += pieChartItem.value
                totalPercent += pieChartItem.percentage
            } else {
                marketValue = portfolio.marketValue
            }

            // A base of zero leaves nothing to divide by, so no slices are returned.
            if (marketValue == 0.0) {
                return mutableListOf<PieChartItem>()
            }

            val symbolStockQuoteDictionary = mutableMapOf<String, StockQuote>()

            for (portfolioStock in portfolio.portfolioStockList) {
                if (!portfolioStock.symbol.isEmpty() && !portfolioStock.stockQuote.symbol.isEmpty()) {
                    symbolStockQuoteDictionary[portfolioStock.symbol] = portfolioStock.stockQuote
                }
            }

            // Holdings that share a symbol are merged: their converted market values and their raw
            // quantities are each summed per symbol. For example, two holdings of the same symbol
            // worth 300 and 200 make one slice of 500.
            val symbolMarketValueDictionary = mutableMapOf<String, Double>()
            for (portfolioStock in portfolio.portfolioStockList) {
                val symbol = portfolioStock.symbol
                if (symbol.isNotEmpty()) {
                    val stockCurrency = StockMapping.stockCurrency(portfolioStock.stockQuote)
                    val value = PortfolioUtil.currencyConvert(portfolioStock.marketValue, stockCurrency, portfolio.currency)
                    if (symbolMarketValueDictionary[symbol] != null) {
                        symbolMarketValueDictionary[symbol] = (symbolMarketValueDictionary[symbol] ?: 0.0) + value
                    } else {
                        symbolMarketValueDictionary[symbol] = value
                    }
                }
            }

            val symbolQuantity = mutableMapOf<String, Double>()
            for (portfolioStock in portfolio.portfolioStockList) {
                if (portfolioStock.symbol.isNotEmpty()) {
                    if (symbolQuantity[portfolioStock.symbol] != null) {
                        symbolQuantity[portfolioStock.symbol] = (symbolQuantity[portfolioStock.symbol]
                                ?: 0.0) + portfolioStock.quantity
                    } else {
                        symbolQuantity[portfolioStock.symbol] = portfolioStock.quantity
                    }
                }
            }

            val portfolioStockList = arrayListOf<PortfolioStock>()

            for ((symbol, item) in symbolMarketValueDictionary) {
                val quantity = symbolQuantity[symbol] ?: 0.0

                val portfolioStock = PortfolioStock()
                portfolioStock.symbol = symbol
                portfolioStock.marketValue = item
                portfolioStock.quantity = quantity
                // The quote comes from the last holding that has both symbols set. A symbol
                // without one gets an empty StockQuote.
                portfolioStock.stockQuote = symbolStockQuoteDictionary[symbol] ?: StockQuote()
                portfolioStockList.add(portfolioStock)
            }

            val tempStockQuoteList = mutableListOf<PieChartItem>()

            // In symbol mode, each slice is labeled with the quote's display name, or with the
            // symbol when no quote was found, and its summary shows quantity and price. After
            // sorting, colors cycle through the first eight chart colors by rank.
            if (portfolioStockGroupType == PortfolioStockGroupType.Symbol) {
                for (i in 0..portfolioStockList.size - 1) {
                    val portfolioStock = portfolioStockList[i]
                    val chartItem = PieChartItem()
                    val stockQuote = symbolStockQuoteDictionary[portfolioStock.symbol]
                    if (stockQuote == null) {
                        chartItem.text = (portfolioStock.symbol)
                    } else {
                        val displayName = StockUtil.stockQuoteDisplayName(stockQuote)
                        chartItem.text = (displayName)
                    }

                    chartItem.summary = "%s  %s".format(Util.trimmedNumberFormat(portfolioStock.quantity), Util.groupingNumberFormat(portfolioStock.stockQuote.lastTrade))
                    chartItem.value = portfolioStock.marketValue
                    chartItem.percentage = portfolioStock.marketValue / marketValue * 100.0

                    tempStockQuoteList.add(chartItem)
                }
                if (tempStockQuoteList.size > 1) {
                    tempStockQuoteList.sortByDescending { it.value }
                }
                for (i in 0..tempStockQuoteList.size - 1) {
                    tempStockQuoteList[i].color = pieChartFloatColors[i % 8]
                }

            } else {
                // Category mode groups by each quote's root category id; any other mode groups by
                // the quote's own category id. A group takes its label and color from its
                // SymbolCategory when the id resolves, and otherwise shows the raw id.
                val chartTextDict = mutableMapOf<String, MutableList<PortfolioStock>>()

                if (portfolioStockGroupType == PortfolioStockGroupType.Category) {
                    for (portfolioStock in portfolioStockList) {
                        val rootCategoryId = portfolioStock.stockQuote.symbolCategory.getParentCategory().symbolCategoryId
                        var list = chartTextDict[rootCategoryId]
                        if (list == null) {
                            list = arrayListOf()
                            chartTextDict[rootCategoryId] = list
                        }
                        list.add(portfolioStock)
                    }
                } else {
                    for (portfolioStock in portfolioStockList) {
                        val symbolCategoryId = portfolioStock.stockQuote.symbolCategory.symbolCategoryId
                        var list = chartTextDict[symbolCategoryId]
                        if (list == null) {
                            list = arrayListOf()
                            chartTextDict[symbolCategoryId] = list
                        }
                        list.add(portfolioStock)
                    }
                }

                var i = 0
                for ((id, value) in chartTextDict) {
                    var totalValue = 0.0
                    val symbolList = arrayListOf<String>()

                    for (portfolioStock in value) {
                        totalValue += portfolioStock.marketValue
                        symbolList.add(portfolioStock.symbol)
                    }

                    var text = id
                    // Fallback colors are assigned in map order before the sort below, so in these
                    // modes colors do not follow rank.
                    var color = pieChartFloatColors[i % 8]

                    val category = SymbolCategory.symbolCategoryById(id)

                    if (category != null) {
                        text = category.getName()
                        if (category.color.isNotEmpty()) {
                            color = category.getIconColor()
                        }
                    }

                    val chartItem = PieChartItem()
                    chartItem.text = text
                    chartItem.summary = symbolList.joinToString(", ")
                    chartItem.value = totalValue
                    chartItem.percentage = totalValue / marketValue * 100.0
                    chartItem.color = color
                    chartItem.symbolList = symbolList

                    tempStockQuoteList.add(chartItem)
                    i += 1
                }

                if (tempStockQuoteList.size > 1) {
                    tempStockQuoteList.sortByDescending { it.value }
                }
            }

            // A limit of 0 means no cap. Otherwise the slice at position limit − 1 is replaced by
            // Other, which holds the base minus everything added so far, cash slice included.
            // Example: limit 8 with twelve symbols gives seven symbol slices and Other, plus the
            // cash slice when shown. With fewer slices than limit, no Other slice is added.
            for (i in 0..tempStockQuoteList.size - 1) {
                val chartItem = tempStockQuoteList[i]

                if (limit != 0 && i >= limit - 1) {
                    val otherChartItem = PieChartItem()
                    otherChartItem.text = (Language.other)
                    otherChartItem.value = (marketValue - totalValue)
                    otherChartItem.percentage = (100.0 - totalPercent)
                    otherChartItem.color = (Color.lightGray)
                    pieChartItemList.add(otherChartItem)
                    break
                }

                pieChartItemList.add(chartItem)

                totalValue += chartItem.value
                totalPercent += chartItem.percentage
            }

            return pieChartItemList
        }

        /**
         * Quotes for every distinct symbol across the portfolios, through
         * StockUtil.symbolListToStockQuoteList.
         */
        fun portfolioListStockQuoteList(portfolioList: List<Portfolio>): List<StockQuote> {
            val symbolList = portfolioListSymbolList(portfolioList)

            return StockUtil.symbolListToStockQuoteList(symbolList)
        }

        /**
         * Starts from the list that ListCopies.createCopies returns for portfolioList and appends
         * each portfolio symbol not already in it, keeping first-seen order.
         */
        fun portfolioListSymbolList(portfolioList: List<Portfolio>): MutableList<String> {
            val ret: MutableList<String> = ListCopies.createCopies(portfolioList)

            val portfolioListSymbolList = arrayListOf<String>()
            for (portfolio in portfolioList) {
                portfolioListSymbolList.addAll(PortfolioUtil.portfolioSymbolList(portfolio))
            }

            for (symbol in portfolioListSymbolList) {
                if (!ret.contains(symbol)) {
                    ret.add(symbol)
                }
            }

            return ret
        }

        /**
         * One group per portfolio, in the given order.
         */
        fun portfolioListToVisualItemGroup(portfolioList: List<Portfolio>, portfolioVisualItemType: PortfolioVisualItemType): VisualItemGroup {
            val visualItemGroup = VisualItemGroup()
            for (portfolio in portfolioList) {
                val portfolioVisualItem = portfolioToVisualItemGroup(portfolio, portfolioVisualItemType)
                visualItemGroup.visualItemGroupList.add(portfolioVisualItem)
            }

            return visualItemGroup
        }

        fun portfolioOpenStockQuoteList(portfolio: Portfolio): List<StockQuote> {
            return StockUtil.symbolListToStockQuoteList(portfolioOpenSymbolList(portfolio))
        }

        /**
         * Only holdings with a positive quantity count, so short and closed positions are left
         * out.
         */
        fun portfolioOpenSymbolList(portfolio: Portfolio): List<String> {
            val ret = arrayListOf<String>()

            for (stock in portfolio.portfolioStockList) {
                if (stock.quantity > 0.0 && stock.symbol.isNotEmpty() && !ret.contains(stock.symbol)) {
                    ret.add(stock.symbol)
                }
            }

            return ret
        }

        /**
         * Builds a series of period changes for one numeric field. For each of the last 158 days,
         * 36 months or 20 years, every holding is recalculated at that date, the field is summed,
         * and each point holds the change from the previous point. Any other date type gives an
         * empty list.
         */
        fun portfolioRealizedPerformanceChartDataList(portfolio: Portfolio, fieldName: String, dateType: DateType): List<ChartItem> {
            val ret = arrayListOf<ChartItem>()

            if (fieldName.isNotEmpty()) {
                var date = Util.getNow()

                var count = 0

                if (dateType == DateType.Day) {
                    date = Util.dateToday()
                    count = 30 + 128
                } else if (dateType == DateType.Month) {
                    date = Util.dateMonth(Util.time());
                    count = 3 * 12
                } else if (dateType == DateType.Year) {
                    date = Util.dateYear(Util.time());
                    count = 20
                }

                var lastYearData = 0.0

                for (i in 0..(count - 1)) {
                    // Example with months: i from 0 to 35 gives offsets from −35 to 0, so the last
                    // point is the current month. Month and year points are evaluated at the last
                    // day of their period.
                    val newDate = Util.dateAdd(date, -(count - i) + 1, dateType)
                    val portfolioDate = if (dateType == DateType.Month) Util.dateMonthLastDay(newDate) else if (dateType == DateType.Year) Util.dateYearLastDay(newDate) else newDate

                    var currentYearData = 0.0

                    for (stockA in portfolio.portfolioStockList) {
                        // The holding is rebuilt from its dictionary form and given the live
                        // quote, so the recalculation at a past date writes its values into the
                        // rebuilt holding.
                        val stock = PortfolioStock.fromDictionary(stockA.toDictionary())
                        stock.stockQuote = stockA.stockQuote
                        PortfolioUtil.calculatePortfolioStock(stock, portfolioDate)
                        currentYearData += Util.instanceFieldDouble(stock, fieldName)
                    }

                    val yearDelta = currentYearData - lastYearData

                    // Weekend days with no change are skipped without updating the previous total;
                    // since the total did not move, the next change is still correct.
                    if (dateType == DateType.Day && Util.isInWeekend(newDate) && yearDelta == 0.0) {
                        continue
                    }

                    val item = ChartItem();
                    item.value = yearDelta
                    item.date = newDate
                    ret.add(item)

                    lastYearData = currentYearData
                }
            }

            // The first point is measured against zero instead of a real earlier total, so it is
            // dropped.
            if (ret.isNotEmpty()) {
                ret.removeAt(0)
            }

            return ret
        }

        /**
         * Rebuilds the holding's dividend entries. For each dividend of the quote, a holding
         * rebuilt from the dictionary is recalculated at the dividend date, and if shares were
         * held, an entry records value, shares and date. Example: 0.5 per share with 100 shares
         * held adds 50. The recalculation skips profit statistics and applies splits according to
         * the settings.
         */
        fun portfolioStockDividend(portfolioStock: PortfolioStock) {
            portfolioStock.dividendList = mutableListOf()
            val tempPortfolioStock = PortfolioStock.fromDictionary(portfolioStock.toDictionary())
            tempPortfolioStock.stockQuote = portfolioStock.stockQuote
            var sumOfPortfolioStockDividend = 0.0
            for (dividend in portfolioStock.stockQuote.dividendList) {
                PortfolioUtil.calculatePortfolioStock(tempPortfolioStock, dividend.date, Setting.instance.portfolioCalculateSplit, false)
                if (tempPortfolioStock.quantity > 0.0) {
                    sumOfPortfolioStockDividend += dividend.value * tempPortfolioStock.quantity
                    val stockDividend = StockDividend()
                    stockDividend.symbol = portfolioStock.symbol
                    stockDividend.value = dividend.value
                    stockDividend.quantity = tempPortfolioStock.quantity
                    stockDividend.date = dividend.date
                    portfolioStock.dividendList.add(stockDividend)
                }
            }
            portfolioStock.dividend = sumOfPortfolioStockDividend
        }

        fun portfolioStockListToVisualItemList(portfolioStockList: List<PortfolioStock>, portfolioVisualItemType: PortfolioVisualItemType): List<VisualItem> {
            val ret = arrayListOf<VisualItem>()
            for (portfolioStock in portfolioStockList) {
                val visualItem = toVisualItem(portfolioStock, portfolioVisualItemType)
                ret.add(visualItem)
            }
            return ret
        }

        fun portfolioStockQuoteList(portfolio: Portfolio): MutableList<StockQuote> {
            val symbolList = PortfolioUtil.portfolioListSymbolList(arrayListOf(portfolio))

            return StockUtil.symbolListToStockQuoteList(symbolList)
        }

        /**
         * Rebuilds the holding's split entries from the quote's splits, measuring the position on
         * the day before each split. Example: a 2-for-1 split with 100 shares at an average of 40
         * records 100 → 200 shares and an average cost of 40 → 20.
         */
        fun portfolioStockSplitList(portfolioStock: PortfolioStock) {
            portfolioStock.splitList = mutableListOf()
            val tempPortfolioStock = PortfolioStock.fromDictionary(portfolioStock.toDictionary())
            tempPortfolioStock.stockQuote = portfolioStock.stockQuote
            for (split in portfolioStock.stockQuote.splitList) {
                PortfolioUtil.calculatePortfolioStock(tempPortfolioStock, Util.datetimeAddDay(split.date, -1), Setting.instance.portfolioCalculateSplit, false)
                if (tempPortfolioStock.quantity > 0.0) {
                    val stockSplit = StockSplit()
                    stockSplit.symbol = split.symbol
                    stockSplit.quantityBefore = tempPortfolioStock.quantity
                    stockSplit.quantityAfter = split.getValue() * tempPortfolioStock.quantity
                    stockSplit.averageCostBefore = tempPortfolioStock.averageCost
                    stockSplit.averageCostAfter = tempPortfolioStock.averageCost / split.getValue()
                    stockSplit.date = split.date
                    portfolioStock.splitList.add(stockSplit)
                }
            }
        }

        /**
         * Per-symbol value of one field across the holdings grouped by symbol. Percentage fields
         * are recomputed from summed gain and cost, so two lots with gains of 10 and 30 on costs
         * of 100 each give 20, not the sum of their percents. Other fields are summed and
         * converted from the first holding's currency into the portfolio currency. For dividend,
         * the manual or computed total of each holding is used.
         */
        fun portfolioStockSymbolValueDictionary(portfolio: Portfolio, fieldName: String): Map<String, Double> {
            val ret = mutableMapOf<String, Double>()

            if (fieldName.isNotEmpty()) {
                val map = castMapOrNull<String, List<PortfolioStock>>(Util.groupItemListByField(upcast(portfolio.portfolioStockList), "symbol"))

                if (map != null) {
                    for ((symbol, item) in map) {
                        var value: Double

                        var costOfProfit: Double = 0.0
                        var profit: Double = 0.0

                        val symbolStockList: List<PortfolioStock> = item

                        value = 0.0
                        for (portfolioStock in symbolStockList) {
                            if (PortfolioUtil.isPercentageField(fieldName)) {
                                // A percentage name without its own branch here skips the holding,
                                // so profit and cost stay zero and the value ends at 0.
                                when (fieldName) {
                                    "gainPercent" -> {
                                        profit += portfolioStock.gain
                                        costOfProfit += portfolioStock.cost
                                    }
                                    "gainTodayPercent" -> {
                                        profit += portfolioStock.gainToday
                                        costOfProfit += (portfolioStock.marketValue - portfolioStock.gainToday)
                                    }
                                    "statAllTime.profitPercent" -> {
                                        profit += portfolioStock.statAllTime.profit
                                        costOfProfit += portfolioStock.statAllTime.profitCost
                                    }
                                    "statYearToDate.profitPercent" -> {
                                        profit += portfolioStock.statYearToDate.profit
                                        costOfProfit += portfolioStock.statYearToDate.profitCost
                                    }
                                    "statYearOne.profitPercent" -> {
                                        profit += portfolioStock.statYearOne.profit
                                        costOfProfit += portfolioStock.statYearOne.profitCost
                                    }
                                    "realizedReturnRate" -> {
                                        profit += portfolioStock.realizedGain
                                        costOfProfit += portfolioStock.realizedCost
                                    }
                                    else -> continue
                                }
                            } else if (fieldName == "dividend") {
                                value += if (portfolioStock.useManualDividend) portfolioStock.manualDividend else portfolioStock.dividend
                            } else {
                                value += Util.instanceFieldDouble(portfolioStock, fieldName)
                            }
                        }

                        if (PortfolioUtil.isPercentageField(fieldName)) {
                            value = if (costOfProfit == 0.0) 0.0 else (profit / costOfProfit) * 100
                        }
                        if (PortfolioUtil.isPercentageField(fieldName)) {
                            ret[symbol] = value
                        } else {
                            val firstPortfolioStock = symbolStockList.firstOrNull()
                            val stockCurrency = if (firstPortfolioStock != null) StockMapping.stockCurrency(firstPortfolioStock.stockQuote) else portfolio.currency
                            ret[symbol] = currencyConvert(value, stockCurrency, portfolio.currency)
                        }
                    }
                }
            }

            return ret
        }

        /**
         * Sorted list of per-symbol values for one field, largest first. Symbols with zero
         * quantity are dropped for open-position fields, and zero values are dropped for
         * ignore-empty fields. Each item gets the field's value type, or ValueFloat when none is
         * listed.
         */
        fun portfolioStockSymbolValueSortedList(portfolio: Portfolio, fieldName: String): List<KeyDoubleTypeItem> {
            val ret = arrayListOf<KeyDoubleTypeItem>()
            var quantityList: Map<String, Double>? = null
            if (isOpenPositionOnlyField(fieldName)) {
                quantityList = portfolioStockSymbolValueDictionary(portfolio, "quantity")
            }

            val portfolioStockSymbolValueDictionary = portfolioStockSymbolValueDictionary(portfolio, fieldName)

            for ((symbol, value) in portfolioStockSymbolValueDictionary) {
                if (quantityList != null && Util.dictionaryDouble(castDictionary(quantityList), symbol) == 0.0) {
                    continue
                }

                if (PortfolioUtil.isIgnoreEmptyField(fieldName) && value == 0.0) {
                    continue
                }

                val keyDoubleTypeItem = KeyDoubleTypeItem()
                keyDoubleTypeItem.key = symbol
                keyDoubleTypeItem.value = value
                keyDoubleTypeItem.valueType = PortfolioUtil.getFiledTypeMapping()[fieldName] ?: DoubleValueType.ValueFloat
                ret.add(keyDoubleTypeItem)
            }

            if (ret.size > 1) {
                ret.sortByDescending { it.value }
            }

            return ret
        }

        /**
         * Distinct symbols of the holdings, then of the unfilled orders, in first-seen order.
         */
        fun portfolioSymbolList(portfolio: Portfolio): MutableList<String> {
            val ret = arrayListOf<String>()

            for ( stock in portfolio.portfolioStockList) {
                if (stock.symbol.isNotEmpty() && !ret.contains(stock.symbol)) {
                    ret.add(stock.symbol)
                }
            }

            for (order in portfolio.unfilledStockOrderList) {
                if (order.symbol.isNotEmpty() && !ret.contains(order.symbol)) {
                    ret.add(order.symbol)
                }
            }

            return ret
        }

        fun portfolioToVisualItemGroup(portfolio: Portfolio, portfolioVisualItemType: PortfolioVisualItemType): VisualItemGroup {
            val portfolioVisualItem = VisualItemGroup()
            portfolioVisualItem.name = portfolio.name
            portfolioVisualItem.visualItemList = PortfolioUtil.portfolioStockListToVisualItemList(portfolio.portfolioStockList, portfolioVisualItemType)
            portfolioVisualItem.item = portfolio
            return portfolioVisualItem
        }

        fun stockQuotePortfolioList(stockQuote: StockQuote): List<Portfolio> {
            return stockQuotePortfolioList(Portfolio.instanceAll, stockQuote)
        }

        /**
         * Each portfolio appears once, as soon as any of its holdings has the quote's symbol.
         */
        fun stockQuotePortfolioList(portfolioList: List<Portfolio>, stockQuote: StockQuote): List<Portfolio>  {
            val ret = arrayListOf<Portfolio>()
            for (portfolio in portfolioList) {
                for (portfolioStock in portfolio.portfolioStockList) {
                    if (portfolioStock.symbol == stockQuote.symbol) {
                        ret.add(portfolio)
                        break
                    }
                }
            }
            return ret
        }

        /**
         * For each chart series, assumed ordered by date, picks the quote traded exactly at date,
         * or else the latest one before it. A series whose first quote is already after date
         * contributes nothing, and one that lies entirely before date contributes its last quote.
         * The result can therefore be shorter than the input.
         */
        fun stockQuoteListOfChartStockQuoteList(chartStockQuoteListList: List<List<StockQuote>>, date:Date): List<StockQuote> {
            val ret = arrayListOf<StockQuote>()

            outer@ for (stockQuoteList in chartStockQuoteListList) {
                var stockQuoteForTheChartDate: StockQuote? = null

                for (stockQuote in stockQuoteList) {
                    if (stockQuote.lastTradeTime < date) {
                        stockQuoteForTheChartDate = stockQuote
                    } else if (stockQuote.lastTradeTime == date) {
                        ret.add(stockQuote)
                        continue@outer
                    } else {
                        if (stockQuoteForTheChartDate != null) {
                            ret.add(stockQuoteForTheChartDate)
                        }
                        continue@outer
                    }
                }

                // every quote is before the date: use the latest one
                if (stockQuoteList.isNotEmpty()) {
                    // lastOrNull cannot return null here, because the list was just checked to be
                    // non-empty.
                    val lastStockQuote = stockQuoteList.lastOrNull() ?: continue
                    ret.add(lastStockQuote)
                }
            }

            return ret
        }

        /**
         * Merges every holding of the quote's symbol across the portfolios into one new holding
         * that carries the quote and all their transactions; returns null when none matches.
         * addAll places the same transaction objects in the new list, so they are shared with the
         * source holdings.
         */
        fun stockQuotePortfolioStock(portfolioList: List<Portfolio>, stockQuote: StockQuote): PortfolioStock? {
            var ret: PortfolioStock? = null
            for (portfolio in portfolioList) {
                for (stock in portfolio.portfolioStockList) {
                    if (stock.symbol == stockQuote.symbol) {
                        if (ret == null) {
                            ret = PortfolioStock()
                            ret.stockQuote = stockQuote
                            ret.symbol = stock.symbol
                            ret.transactionList = arrayListOf()
                        }

                        ret.transactionList.addAll(stock.transactionList)
                    }
                }
            }

            return ret
        }

        /**
         * Product of the split values dated strictly between start and end; splits on either
         * boundary are not counted. Example: splits of 2 and 3 in range give 6, and no splits give
         * 1.
         */
        fun stockQuoteSplitRate(stockQuote: StockQuote, start: Date, end: Date): Double {
            var fixSplitRate = 1.0
            for (split in stockQuote.splitList) {
                if (split.date > start && split.date < end) {
                    fixSplitRate *= split.getValue()
                }
            }

            return fixSplitRate
        }

        /**
         * With split calculation off, every rate is 1, so quantities stay in their recorded units.
         */
        fun stockQuoteSplitRateIfNeeded(stockQuote: StockQuote, start: Date, end: Date, calculateSplit: Boolean): Double {
            if (calculateSplit) {
                return stockQuoteSplitRate(stockQuote, start, end)
            }
            return 1.0
        }

        /**
         * Like cashTransactionList, this matches by exact Date equality, and undated transactions
         * never match.
         */
        fun stockTransactionList(portfolio: Portfolio, date: Date): List<StockTransaction> {
            val ret = arrayListOf<StockTransaction>()

            for (portfolioStock in portfolio.portfolioStockList) {
                for (transaction in portfolioStock.transactionList) {
                    if (!Util.isDateEmpty(transaction.transactionDate) && transaction.transactionDate == date) {
                        ret.add(transaction)
                    }
                }
            }
            return ret
        }

        /**
         * A new portfolio that holds the totals of the given portfolios.
         */
        fun summaryPortfolio(portfolioList: List<Portfolio>): Portfolio {
            val portfolio = Portfolio()
            portfolio.name = "[All Portfolios]"
            PortfolioUtil.updateSummaryPortfolio(portfolio, portfolioList)

            return portfolio
        }

        /**
         * The first holding with the symbol in this portfolio, or a new empty PortfolioStock.
         */
        fun stockQuotePortfolioStock(stockQuote: StockQuote, portfolio: Portfolio): PortfolioStock {
            return portfolio.portfolioStockList.find { it.symbol == stockQuote.symbol } ?: PortfolioStock()
        }

        /**
         * The merged holding across Portfolio.instanceAll, or a new empty one.
         */
        fun stockQuotePortfolioStock(stockQuote: StockQuote): PortfolioStock {
            return PortfolioUtil.stockQuotePortfolioStock(Portfolio.instanceAll, stockQuote) ?: PortfolioStock()
        }

        fun symbolListText(portfolioList: List<Portfolio>): String {
            return StockUtil.symbolListText(PortfolioUtil.portfolioListSymbolList(portfolioList), false)
        }

        /**
         * A portfolio named after the symbol, holding only the first holding with that symbol, or
         * no holding at all.
         */
        fun symbolPortfolio(portfolio: Portfolio, symbol: String): Portfolio {
            val newPortfolio = Portfolio()
            newPortfolio.name = symbol

            for (stock in portfolio.portfolioStockList) {
                if (stock.symbol == symbol) {
                    newPortfolio.portfolioStockList.add(stock)
                    break
                }
            }

            return newPortfolio
        }

        /**
         * The percentage comes from the statistic that matches the type. The visual size is the
         * absolute market value, except for Profit, where it is the absolute day gain percent.
         */
        fun toVisualItem(portfolioStock: PortfolioStock, portfolioVisualItemType: PortfolioVisualItemType): VisualItem {
            val visualItem = VisualItem()
            visualItem.text = portfolioStock.symbol

            var value = portfolioStock.marketValue

            visualItem.percentage = when (portfolioVisualItemType) {
                PortfolioVisualItemType.MarketValueDayOne ->  {
                    portfolioStock.statDayOne.gainPercent
                }

                PortfolioVisualItemType.MarketValueWeekOne -> {
                    portfolioStock.statWeekOne.gainPercent
                }

                PortfolioVisualItemType.MarketValueMonthOne -> {
                    portfolioStock.statMonthOne.gainPercent
                }

                PortfolioVisualItemType.MarketValueMonthThree -> {
                    portfolioStock.statMonthThree.gainPercent
                }

                PortfolioVisualItemType.MarketValueMonthSix -> {
                    portfolioStock.statMonthSix.gainPercent
                }

                PortfolioVisualItemType.MarketValueYearToDate -> {
                    portfolioStock.statYearToDate.gainPercent
                }

                PortfolioVisualItemType.MarketValueYearOne -> {
                    portfolioStock.statYearOne.gainPercent
                }

                PortfolioVisualItemType.MarketValueYearTwo -> {
                    portfolioStock.statYearTwo.gainPercent
                }

                PortfolioVisualItemType.MarketValueAllTime -> {
                    portfolioStock.statAllTime.gainPercent
                }

                PortfolioVisualItemType.StockChangeInPercentage -> {
                    portfolioStock.stockQuote.changeInPercent
                }

                PortfolioVisualItemType.Profit -> {
                    value = portfolioStock.gainTodayPercent
                    portfolioStock.gainTodayPercent
                }
            }

            visualItem.valueVisual = Math.abs(value)
            visualItem.item = portfolioStock

            return visualItem
        }

        /**
         * Resets the summary, then adds every portfolio not excluded from the summary, converted
         * from its currency into the summary currency, and appends its holdings and cash
         * transactions. Percentages are derived only when their base is significant; for example,
         * a day gain of 50 on a market value of 1050 gives 5 percent.
         */
        fun updateSummaryPortfolio(summaryPortfolio: Portfolio, portfolioList: List<Portfolio>) {
            summaryPortfolio.marketValue = 0.0
            summaryPortfolio.cost = 0.0
            summaryPortfolio.cash = 0.0
            summaryPortfolio.accountValue = 0.0
            summaryPortfolio.gainToday = 0.0
            summaryPortfolio.realizedGain = 0.0
            summaryPortfolio.realizedCost = 0.0
            summaryPortfolio.gain = 0.0
            summaryPortfolio.commission = 0.0
            summaryPortfolio.countOfTransaction = 0
            summaryPortfolio.dividend = 0.0;
            summaryPortfolio.dividendYtd = 0.0;

            summaryPortfolio.statAllTime = PortfolioStat.create()
            summaryPortfolio.statYearToDate = PortfolioStat.create()
            summaryPortfolio.statYearTwo = PortfolioStat.create()
            summaryPortfolio.statYearOne = PortfolioStat.create()
            summaryPortfolio.statMonthSix = PortfolioStat.create()
            summaryPortfolio.statMonthThree = PortfolioStat.create()
            summaryPortfolio.statMonthOne = PortfolioStat.create()
            summaryPortfolio.statWeekOne = PortfolioStat.create()
            summaryPortfolio.statDayOne = PortfolioStat.create()

            summaryPortfolio.portfolioStockList = arrayListOf()
            summaryPortfolio.cashTransactionList = arrayListOf()

            // The currency is read from the settings on every update, so a change to that setting
            // takes effect at the next update.
            summaryPortfolio.currency = Setting.instance.portfolioSummaryCurrency

            for (portfolio in portfolioList) {
                if (portfolio.excludeFromSummary) {
                    continue
                }
                val rate = PortfolioUtil.currencyConvert(1.0, portfolio.currency, summaryPortfolio.currency)
                summaryPortfolio.marketValue += portfolio.marketValue * rate
                summaryPortfolio.cost += portfolio.cost * rate
                summaryPortfolio.cash += portfolio.cash * rate
                summaryPortfolio.accountValue += portfolio.accountValue * rate
                summaryPortfolio.gainToday += portfolio.gainToday * rate
                summaryPortfolio.realizedGain += portfolio.realizedGain * rate
                summaryPortfolio.realizedCost += portfolio.realizedCost * rate
                summaryPortfolio.gain += portfolio.gain * rate
                summaryPortfolio.countOfTransaction += portfolio.countOfTransaction
                summaryPortfolio.commission += portfolio.commission * rate
                summaryPortfolio.dividend += portfolio.dividend * rate
                summaryPortfolio.dividendYtd += portfolio.dividendYtd * rate
                summaryPortfolio.portfolioStockList.addAll(portfolio.portfolioStockList)
                summaryPortfolio.cashTransactionList.addAll(portfolio.cashTransactionList)

                summaryPortfolio.statAllTime.mergeWithPortfolioStat(portfolio.statAllTime, rate)
                summaryPortfolio.statYearToDate.mergeWithPortfolioStat(portfolio.statYearToDate, rate)
                summaryPortfolio.statYearTwo.mergeWithPortfolioStat(portfolio.statYearTwo, rate)
                summaryPortfolio.statYearOne.mergeWithPortfolioStat(portfolio.statYearOne, rate)
                summaryPortfolio.statMonthSix.mergeWithPortfolioStat(portfolio.statMonthSix, rate)
                summaryPortfolio.statMonthThree.mergeWithPortfolioStat(portfolio.statMonthThree, rate)
                summaryPortfolio.statMonthOne.mergeWithPortfolioStat(portfolio.statMonthOne, rate)
                summaryPortfolio.statWeekOne.mergeWithPortfolioStat(portfolio.statWeekOne, rate)
                summaryPortfolio.statDayOne.mergeWithPortfolioStat(portfolio.statDayOne, rate)
            }

            if (Util.isSignificantFloat(summaryPortfolio.cost)) {
                summaryPortfolio.gainPercent = summaryPortfolio.gain / summaryPortfolio.cost * 100
            } else {
                summaryPortfolio.gainPercent = 0.0;
            }

            if (Util.isSignificantFloat(summaryPortfolio.marketValue - summaryPortfolio.gainToday)) {
                summaryPortfolio.gainTodayPercent = summaryPortfolio.gainToday / (summaryPortfolio.marketValue - summaryPortfolio.gainToday) * 100.0
            } else {
                summaryPortfolio.gainTodayPercent = 0.0;
            }

            if (Util.isSignificantFloat(summaryPortfolio.realizedCost)) {
                summaryPortfolio.realizedReturnRate = summaryPortfolio.realizedGain / summaryPortfolio.realizedCost * 100.0
            } else {
                summaryPortfolio.realizedReturnRate = 0.0;
            }
        }

        /**
         * Maps tabs 0 to 9 to types. Other indexes fall back to MarketValueAllTime, and no tab
         * maps to MarketValueDayOne.
         */
        fun visualItemTypeByTabIndex(tabIndex: Int): PortfolioVisualItemType {
            return when (tabIndex) {
                0 -> PortfolioVisualItemType.StockChangeInPercentage
                1 -> PortfolioVisualItemType.MarketValueWeekOne
                2 -> PortfolioVisualItemType.MarketValueMonthOne
                3 -> PortfolioVisualItemType.MarketValueMonthThree
                4 -> PortfolioVisualItemType.MarketValueMonthSix
                5 -> PortfolioVisualItemType.MarketValueYearToDate
                6 -> PortfolioVisualItemType.MarketValueYearOne
                7 -> PortfolioVisualItemType.MarketValueYearTwo
                8 -> PortfolioVisualItemType.MarketValueAllTime
                9 -> PortfolioVisualItemType.Profit
                else -> PortfolioVisualItemType.MarketValueAllTime
            }
        }
}
}
