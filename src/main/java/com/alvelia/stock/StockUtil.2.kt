package com.alvelia.stock

import java.util.Date

class StockUtil {
    companion object {
        fun addFinancials(financialItemList: List<StockFinancialItem>, data: MutableList<MutableList<String>>, title: String, abbrValue: Boolean, limit: Int) {
            val yearData = financialItemList.firstOrNull()

            if (yearData != null) {
                val dateData = mutableListOf(title)
                for (idx in 0 until limit) {
                    // Assumes the first item holds at least limit entries; the header row lists
                    // the newest dates first.
                    val item = yearData.itemList[yearData.itemList.size - 1 - idx]
                    dateData.add(Util.dateFormat(item.date, "M/dd/yyyy"))
                }
                data.add(dateData)

                for (item in financialItemList) {
                    val newData = mutableListOf(item.title)
                    // Shorter rows are padded with empty cells so every row has limit values after
                    // its title.
                    for (idx in 0 until limit) {
                        if (idx < item.itemList.size) {
                            val rItem = item.itemList[item.itemList.size - 1 - idx]
                            // Invalid values become empty cells rather than being skipped, keeping
                            // columns aligned with the dates.
                            if (isValidFinancialValue(rItem.value)) {
                                if (abbrValue) {
                                    newData.add(rItem.text)
                                }
                                else {
                                    newData.add(rItem.value)
                                }
                            }
                            else {
                                newData.add("")
                            }
                        }
                        else {
                            newData.add("")
                        }
                    }
                    data.add(newData)
                }
            }
        }

        fun addSymbolLookupTextIfNeeded(text: String, stockQuoteList: MutableList<StockQuote>) {
            //If search text can't match stock or etf, add a text item allow user force to load this text
            if (text.isNotEmpty()) {
                // Uppercased with all spaces removed so it compares with stored symbols.
                val symbol = text.uppercase().trim().replace(" ", "")
                var textFound = false
                for (stockQuote in stockQuoteList) {
                    if (symbol == stockQuote.symbol) {
                        textFound = true
                        break
                    }
                }
                if (!textFound) {
                    val textItem = StockQuote()
                    textItem.symbol = symbol
                    textItem.name = symbol
                    // Inserted first so the typed symbol shows above the matched results.
                    stockQuoteList.add(0, textItem)
                }
            }
        }

        fun appendNonEmptyValue(value: String, name: String, toText: String) :String {
            var newText = toText
            // Only the literal "N/A" is skipped; an empty value still adds a line.
            if (value != "N/A") {
                newText += String.format("%s:\t%s\n", name, value)
            }
            return newText
        }

        fun appendStockQuoteList(stockQuoteList: MutableList<StockQuote>, stockQuote: StockQuote, chartRangeType: StockChartRangeType) {
            // Add more item to short time stock quote list on stock detail chart
            var valid = stockQuote.open > 0
            if (valid && StockChartUtil.tradingSensitiveChartRangeType(chartRangeType)) {
                valid = isInDailyTradingWindow(stockQuote)
            }

            if (valid && StockMarketSessionUtil.isOvernightTradeTimeOfStockQuote(stockQuote)) {
                valid = false
            }

            // The list must already hold at least one quote, and a quote with -9.99999999999E11 in
            // the last trade, open, high or low is rejected.
            if (valid && stockQuoteList.isNotEmpty() && stockQuoteList.isNotEmpty() && stockQuote.symbol.isNotEmpty() && stockQuote.lastTrade != -9.99999999999E11 && stockQuote.open != -9.99999999999E11 && stockQuote.dayHigh != -9.99999999999E11 && stockQuote.dayLow != -9.99999999999E11) {
                valid = true
            }
            else {
                valid = false
            }

            // Runs whether or not the incoming quote is accepted.
            StockUtil.removeStockQuoteListInvalidTrailingItem(stockQuoteList, stockQuote, chartRangeType)

            if (valid) {
                val isEndOfDay = isEndOfDayStockQuoteList(stockQuoteList)
                if (stockQuote.lastTrade > 0) {
                    val lastStockQuote = lastValidChartStockQuoteInList(stockQuoteList)
                    lastStockQuote?.let {
                        if (it !== stockQuote && !Util.isDateEmpty(it.lastTradeTime) && !Util.isDateEmpty(stockQuote.lastTradeTime)) {
                            val stockQuoteIndex = stockQuoteList.indexOf(it)
                            val lastStockQuoteTime = this.normalizedDate(it.lastTradeTime, chartRangeType)
                            val stockQuoteTime = this.normalizedDate(stockQuote.lastTradeTime, chartRangeType)
                            val compareTimeResult = lastStockQuoteTime.compareTo(stockQuoteTime)
                            val newStockQuote = stockQuote.clone()
                            newStockQuote.lastTradeTime = stockQuoteTime
                            // Zero open, low or high fall back to the last trade so the bar still
                            // has a price.
                            if (newStockQuote.open == 0.0) {
                                newStockQuote.open = stockQuote.lastTrade
                            }
                            if (newStockQuote.dayLow == 0.0) {
                                newStockQuote.dayLow = stockQuote.lastTrade
                            }
                            if (newStockQuote.dayHigh == 0.0) {
                                newStockQuote.dayHigh = stockQuote.lastTrade
                            }
                            // If the stored quote has no volume, the new point gets none either.
                            if (it.volume == 0.0) {
                                newStockQuote.volume = 0.0
                            }

                            val isMaxTimeRange = chartRangeType == StockChartRangeType.Max
                            // Sometimes we could receive two stock quotes with same time, we need to merge them
                            if (compareTimeResult == 0 || isMaxTimeRange) {
                                // End-of-day lists widen the stored high and low with the new last
                                // trade; intraday lists keep the stored bar's values.
                                if (isEndOfDay) {
                                    newStockQuote.open = it.open
                                    newStockQuote.dayHigh = if (newStockQuote.lastTrade > it.dayHigh) newStockQuote.lastTrade else it.dayHigh
                                    newStockQuote.dayLow = if (newStockQuote.lastTrade < it.dayLow) newStockQuote.lastTrade else it.dayLow
                                    newStockQuote.volume = it.volume
                                }
                                else {
                                    newStockQuote.open = it.open
                                    newStockQuote.dayHigh = it.dayHigh
                                    newStockQuote.dayLow = it.dayLow
                                    newStockQuote.volume = it.volume
                                }
                                // The merged point keeps the stored quote's original time.
                                newStockQuote.lastTradeTime = it.lastTradeTime

                                ensureStockQuoteOhlc(newStockQuote)

                                stockQuoteList[stockQuoteIndex] = newStockQuote
                            }
                            else if (compareTimeResult < 0) {
                                if (isEndOfDay) {
                                    // Keeps the previous quote's offset inside its time bucket:
                                    // new time = normalized new time + (raw previous time -
                                    // normalized previous time), e.g. 2000 + (1000 - 900) = 2100.
                                    newStockQuote.lastTradeTime = Util.dateFromTimestamp(
                                       (Util.timestamp(stockQuoteTime) + (Util.timestamp(it.lastTradeTime) - Util.timestamp(lastStockQuoteTime)))
                                    )
                                }
                                else {
                                    // A new intraday bar opens at the previous last trade, with
                                    // high and low at the new price and no volume yet.
                                    newStockQuote.volume = 0.0
                                    newStockQuote.open = it.lastTrade
                                    newStockQuote.dayHigh = newStockQuote.lastTrade
                                    newStockQuote.dayLow = newStockQuote.lastTrade
                                }

                                ensureStockQuoteOhlc(newStockQuote)

                                // When the last valid point is not the final item, the slot after
                                // it is overwritten instead of growing the list.
                                if (stockQuoteIndex == stockQuoteList.lastIndex) {
                                    stockQuoteList.add(newStockQuote)
                                }
                                else {
                                    stockQuoteList[stockQuoteIndex + 1] = newStockQuote
                                }
                            }
                        }
                    }
                }
            }
        }

        fun applyStockDividendSplitDictionaryToStockQuote(stockQuote: StockQuote, dictionary: Map<String, Any>) {
            val splitList = Util.dictionaryDictionaryList(dictionary, "splitList")
            stockQuote.splitList = StockSplit.fromDictionaryList(splitList)

            val dividendList = Util.dictionaryDictionaryList(dictionary, "dividendList")
            stockQuote.dividendList = StockDividend.fromDictionaryList(dividendList)
        }

        fun applyStockQuoteDetailToStockQuote(stockQuote: StockQuote) {
            val summaryDetail = stockQuote.summaryDetail

            // Each field is filled from the detail data only when it is still zero and the detail
            // value is nonzero, so values already set are never overwritten.
            if (stockQuote.averageDailyVolume == 0.0 && summaryDetail.averageVolume != 0.0) {
                stockQuote.averageDailyVolume = summaryDetail.averageVolume
            }

            if (stockQuote.peRatio == 0.0 && summaryDetail.trailingPE != 0.0) {
                stockQuote.peRatio = summaryDetail.trailingPE
            }

            if (stockQuote.fiftyTwoWeekLow == 0.0 && summaryDetail.fiftyTwoWeekLow != 0.0) {
                stockQuote.fiftyTwoWeekLow = summaryDetail.fiftyTwoWeekLow
            }

            if (stockQuote.fiftyTwoWeekHigh == 0.0 && summaryDetail.fiftyTwoWeekHigh != 0.0) {
                stockQuote.fiftyTwoWeekHigh = summaryDetail.fiftyTwoWeekHigh
            }

            if (stockQuote.fiftyDayMovingAverage == 0.0 && summaryDetail.fiftyDayAverage != 0.0) {
                stockQuote.fiftyDayMovingAverage = summaryDetail.fiftyDayAverage
            }

            if (stockQuote.towHundredDayMovingAverage == 0.0 && summaryDetail.twoHundredDayAverage != 0.0) {
                stockQuote.towHundredDayMovingAverage = summaryDetail.twoHundredDayAverage
            }

            if (stockQuote.dividendPerShare == 0.0 && summaryDetail.dividendRate != 0.0) {
                stockQuote.dividendPerShare = summaryDetail.dividendRate
            }

            if (stockQuote.dividendYield == 0.0 && summaryDetail.dividendYield != 0.0) {
                // Stored as a percentage, e.g. 0.025 becomes 2.5.
                stockQuote.dividendYield = summaryDetail.dividendYield * 100
            }

            val keyStatistics = stockQuote.keyStatistics
            if (stockQuote.beta == 0.0 && keyStatistics.beta != 0.0) {
                stockQuote.beta = keyStatistics.beta
            }

            if (stockQuote.shortRatio == 0.0 && keyStatistics.shortRatio != 0.0) {
                stockQuote.shortRatio = keyStatistics.shortRatio
            }

            if (stockQuote.earningsPerShare == 0.0 && keyStatistics.trailingEps != 0.0) {
                stockQuote.earningsPerShare = keyStatistics.trailingEps
            }

            if (stockQuote.instituteOwned == 0.0 && keyStatistics.heldPercentInstitutions != 0.0) {
                stockQuote.instituteOwned = keyStatistics.heldPercentInstitutions
            }

            val financialData = stockQuote.financialData
            if (stockQuote.oneYearTargetPrice == 0.0 && financialData.targetMeanPrice != 0.0) {
                stockQuote.oneYearTargetPrice = financialData.targetMeanPrice
            }
        }

        // Non-US exchanges use a cached trading period, refreshed at most once per hour
        private fun tradingWindowAt(stockQuote: StockQuote, endOffset: Int, now: Date, beforeOpenMinutes: Int = 0, unknownPeriod: Boolean = false): Boolean {
            // These quote types have no session check and always count as trading.
            if (stockQuote.isIndex || stockQuote.isFuture || stockQuote.isCurrency || stockQuote.isCrypto) {
                return true
            }
            if (stockQuote.exchange.isEmpty()) {
                // The resolved exchange is written back to the quote.
                stockQuote.exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            }
            if (stockQuote.exchange == "US") {
                return isUnitedStatesMarketOpen(endOffset, now)
            }

            val nowTimestamp = Util.timestamp(now)
            val elapsed = nowTimestamp - Util.timestamp(stockQuote.tradingWindowUpdated)
            // The cached window is also reloaded when the clock moved backwards (negative elapsed)
            // or the stored window is empty or inverted.
            if (elapsed < 0 || elapsed >= 3600 || Util.isDateEmpty(stockQuote.latestTradingWindowStart) || stockQuote.latestTradingWindowEnd <= stockQuote.latestTradingWindowStart) {
                val tradingWindowDictionary = castMapOrNull(CacheManager.appCacheThreeMinute.objectForKey("tradingWindowDictionary"))
                    ?: return true
                val tradingPeriod = tradingWindowDictionary[stockQuote.exchange] as TradingPeriod?
                    ?: return true
                if (Util.isDateEmpty(tradingPeriod.start) || tradingPeriod.end <= tradingPeriod.start) {
                    // A known but empty or inverted period returns the caller's choice instead of
                    // guessing.
                    return unknownPeriod
                }
                stockQuote.latestTradingWindowStart = tradingPeriod.start
                stockQuote.latestTradingWindowEnd = tradingPeriod.end
                stockQuote.tradingWindowUpdated = now
            }

            // Both bounds are inclusive; e.g. a 30-minute pre-open and a 15-minute end offset turn
            // a 9:30–16:00 window into 9:00–16:15.
            val windowStart = Util.timestamp(stockQuote.latestTradingWindowStart) - beforeOpenMinutes * 60
            val windowEnd = Util.timestamp(stockQuote.latestTradingWindowEnd) + endOffset * 60
            return nowTimestamp in windowStart..windowEnd
        }
    }
}
