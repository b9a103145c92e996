package com.alvelia.stock

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.Date

class StockUtil {
    companion object {
        fun updateAttributedLabel(label: LabelView, text: String) {
            if (label.text != text) {
                // The label text must be non-null once it differs from text, or this throws.
                val oldText = label.text!!
                
                // A zero old value or a change in length gets plain text with no highlight. The
                // equal lengths past this check also keep text[i] in range in the loop below.
                if (TextUtil.doubleValue(oldText.toString()) == 0.0 || oldText.length != text.length) {
                    label.text = text
                    return
                }
                
                var diffLoc = -1
                for (i in oldText.indices) {
                    if (oldText[i] != text[i]) {
                        diffLoc = i
                        break
                    }
                }
                
                // This can be reached when the label already holds the same characters as a styled
                // CharSequence, which is not equal to the String. The existing text and colouring
                // are then kept.
                if (diffLoc == -1) {
                    return
                }
                
                // Colour only the changed tail: up colour if the value rose or stayed, down colour if it fell
                val newLabelText = SpannableStringBuilder(text)
                // The span runs from the first changed character to the end, because diffLoc +
                // text.length - diffLoc is text.length. For example, "12.34" becoming "12.56"
                // gives diffLoc 3, so only "56" is coloured.
                newLabelText.setSpan(
                    ForegroundColorSpan(if (TextUtil.doubleValue(text) >= TextUtil.doubleValue(oldText.toString())) stockUpColor else stockDownColor),
                    diffLoc,
                    diffLoc + text.length - diffLoc,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                
                label.text = newLabelText
            }
        }

        fun symbolListTextFromStockQuoteList(stockQuoteList: List<StockQuote>): String {
            return StockUtil.symbolListText(StockUtil.stockQuoteListToSymbolList(stockQuoteList), needEscape = true)
        }

        fun symbolListToStockQuoteList(symbolList: List<String>): List<StockQuote> {
            val stockQuoteList = mutableListOf<StockQuote>()
            for (symbol in symbolList) {
                val stockQuote = StockQuote()
                stockQuote.symbol = symbol
                // Empty symbols are skipped
                if (stockQuote.symbol.length > 0) {
                    stockQuoteList.add(stockQuote)
                }
            }
            return stockQuoteList
        }

        fun symbolListText(symbolList: List<String>, needEscape: Boolean): String {
            val result = symbolList.joinToString(",")

            if (!needEscape) {
                return result
            }

            // Only ^, & and = are percent-encoded, and the separating commas stay literal. For
            // example, "^GSPC,AAPL" becomes "%5EGSPC,AAPL".
            return result.replace("^", "%5E").replace("&", "%26").replace("=", "%3D")
        }

        fun isValidOhlc(value: Double): Boolean {
            // Both the -9.99999999999E11 missing-value marker and 0 count as having no price.
            return value != -9.99999999999E11 && value != 0.0
        }

        fun stockFinancialLayoutTableData(
            financialItemList: List<StockFinancialItem>,
            title: String,
            limit: Int
        ): List<List<String>> {
            val data = mutableListOf<List<String>>()

            val itemCount = StockUtil.stockFinancialItemListHistoryItemCount(financialItemList)
            // The limit applies only when it is between 1 and itemCount - 1. For example, with 5
            // items, a limit of 3 gives 3, while 0, -1 or 8 give all 5.
            StockUtil.addFinancials(financialItemList, data, title, true, if (limit in 1 until itemCount) limit else itemCount)

            return data
        }

        fun getMainStockQuoteList(stockQuoteList: List<StockQuote>): List<StockQuote> {
            return stockQuoteList
        }

        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, minutes: Int): List<StockQuote> {
            val result = mutableListOf<StockQuote>()
            var index = 0

            while (index < stockQuoteList.size) {
                var stockQuote: StockQuote? = null
                var currentStockQuote = stockQuoteList[index]
                val nextTime = Util.datetimeAddMinute(currentStockQuote.lastTradeTime, minutes)

                // This assumes the quotes are sorted by time. Each bucket spans `minutes` from its
                // own first quote, so quotes at 9:30, 9:31 and 9:35 with 5 minutes give the
                // buckets {9:30, 9:31} and {9:35}.
                while (currentStockQuote.lastTradeTime < nextTime) {
                    stockQuote = StockUtil.combineStockQuote(stockQuote, currentStockQuote)
                    index += 1
                    if (index >= stockQuoteList.size) break
                    currentStockQuote = stockQuoteList[index]
                }

                // With minutes <= 0 the inner loop never runs. This branch then passes the quote
                // through unchanged and advances index, so the outer loop always ends.
                if (stockQuote == null) {
                    result.add(currentStockQuote)
                    index += 1
                } else {
                    result.add(stockQuote)
                }
            }

            return result
        }

        fun combineStockQuoteList(stockQuoteList: List<StockQuote>, chartConfig: ChartConfig): List<StockQuote> {
            // A unit period of 1 returns the same list instance, not a copy.
            if (chartConfig.unitPeriod == 1) {
                return stockQuoteList
            }

            return StockUtil.combineStockQuoteList(stockQuoteList, chartConfig.chartTimeInterval())
        }

        fun urlOfSymbolFullnameByYahooLookup(symbol: String): String {
            val urlPattern = "https://d.yimg.com/aq/autoc?query=symbol&region=US&lang=en-US&callback=YAHOO.util.ScriptNodeDataSource.callbacks";
            // The word "symbol" appears in the pattern only as the query value.
            return TextUtil.replaceText(urlPattern, "symbol", symbol)
        }
        
        fun loadGoogleStockNewsList(searchText: String, completionBlock: (List<StockNews>?) -> Unit) {
        }
        
        fun symbolLookup(text: String, completionBlock: (List<SymbolLookupResult>) -> Unit) {
            val cacheManager = CacheManager.appCacheOneHour
            val cacheManager2 = SqliteCacheManager.appCacheOneHour
            // The query text is trimmed, so inputs that differ only in surrounding spaces share
            // one cache entry.
            CacheUtil.cachedApiResponseProcess(
                linkedMapOf<String, Any>(
                    "controller" to "stock",
                    "action" to "symbolLookup",
                    "params" to linkedMapOf(
                        "text" to text.trim()
                    )
                ), cacheManager, cacheManager2,
                { responseObject: Any? ->
                    BlockUtil.runInMain {
                        val symbolLookupResultList = SymbolLookupResult.from(responseObject)
                        completionBlock.invoke(symbolLookupResultList)
                    }
                })
        }
        
        fun toPercentageChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, baseDate: Date): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Line
            
            val stockQuoteList = StockUtil.extractStockQuoteList(stockQuote.chartStockQuoteList, chartRange)
            // An empty range returns chart data with a Line type and no item list assigned.
            val firstStockQuote = stockQuoteList.firstOrNull() ?: return chartData
            var firstValue = firstStockQuote.lastTrade
            
            // One-day charts measure change against the previous close rather than the first
            // intraday trade.
            if (chartRange == StockChartRangeType.OneDay && stockQuote.previousClose > 0) {
                firstValue = stockQuote.previousClose
            } else if (firstValue == 0.0) {
                for (quote in stockQuoteList) {
                    if (quote.lastTradeTime >= baseDate && quote.lastTrade != -9.99999999999E11 && quote.lastTrade != 0.0) {
                        firstValue = quote.lastTrade
                        break
                    }
                }
            }
            chartData.chartItemList = mutableListOf()
            for (quote in stockQuoteList) {
                // Quotes before baseDate are left out of the chart.
                if (quote.lastTradeTime >= baseDate) {
                    val chartItem = ChartItem()
                    chartItem.date = quote.lastTradeTime
                    
                    // The missing-value marker is copied through rather than scaled.
                    if (quote.lastTrade == -9.99999999999E11) {
                        chartItem.value = -9.99999999999E11
                        chartItem.open = -9.99999999999E11
                        chartItem.high = -9.99999999999E11
                        chartItem.low = -9.99999999999E11
                    } else {
                        // This is the percentage change from firstValue. For example, firstValue
                        // 50 and lastTrade 55 give 10.0.
                        chartItem.value = (quote.lastTrade / firstValue - 1.0) * 100.0
                        chartItem.open = (quote.open / firstValue - 1.0) * 100.0
                        chartItem.high = (quote.dayHigh / firstValue - 1.0) * 100.0
                        chartItem.low = (quote.dayLow / firstValue - 1.0) * 100.0
                    }
                    chartData.chartItemList!!.add(chartItem)
                }
            }
            
            return chartData
        }
        
        fun toStockComparisonChartData(stockQuoteList: List<StockQuote>, baseStockQuoteList: List<StockQuote>, baseDate: Date): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Line
            
            var firstBaseLastTrade = 0.0
            var firstStockLastTrade = 0.0
            
            for (baseStockQuote in baseStockQuoteList) {
                if (baseStockQuote.lastTradeTime == baseDate) {
                    firstBaseLastTrade = baseStockQuote.lastTrade
                    break
                }
            }
            for (stockQuote in stockQuoteList) {
                // The stock base is the first quote, in list order, that is strictly earlier than
                // baseDate. The index base below needs an exact time match instead.
                if (stockQuote.lastTradeTime < baseDate) {
                    firstStockLastTrade = stockQuote.lastTrade
                    break
                }
            }
            
            chartData.chartItemList = mutableListOf()
            
            var previousStockQuote: StockQuote? = null
            
            // The chart has one item per base quote. Stock quotes are matched only on identical
            // timestamps.
            for (baseStockQuote in baseStockQuoteList) {
                val chartItem = ChartItem()
                chartItem.date = baseStockQuote.lastTradeTime
                chartItem.eventList = mutableListOf()
                
                var sameStockQuote: StockQuote? = null
                for (stockQuote in stockQuoteList) {
                    if (chartItem.date == stockQuote.lastTradeTime) {
                        sameStockQuote = stockQuote
                        previousStockQuote = stockQuote
                        break
                    }
                }
                
                // Without a quote at this date, the last matched quote is carried forward
                if (sameStockQuote != null) {
                    chartItem.value = StockUtil.toComparisonValue(sameStockQuote.lastTrade, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.open = StockUtil.toComparisonValue(sameStockQuote.open, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.high = StockUtil.toComparisonValue(sameStockQuote.dayHigh, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.low = StockUtil.toComparisonValue(sameStockQuote.dayLow, firstStockLastTrade, firstBaseLastTrade)
                } else if (previousStockQuote != null) {
                    chartItem.value = StockUtil.toComparisonValue(previousStockQuote.lastTrade, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.open = StockUtil.toComparisonValue(previousStockQuote.open, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.high = StockUtil.toComparisonValue(previousStockQuote.dayHigh, firstStockLastTrade, firstBaseLastTrade)
                    chartItem.low = StockUtil.toComparisonValue(previousStockQuote.dayLow, firstStockLastTrade, firstBaseLastTrade)
                } else {
                    chartItem.value = -9.99999999999E11
                    chartItem.open = -9.99999999999E11
                    chartItem.high = -9.99999999999E11
                    chartItem.low = -9.99999999999E11
                }
                chartData.chartItemList!!.add(chartItem)
            }
            
            return chartData
        }
        
        // -9.99999999999E11 marks a missing value
        fun toComparisonValue(value: Double, firstValue: Double, baseValue: Double): Double {
            return if (value == -9.99999999999E11 || firstValue == 0.0) {
                -9.99999999999E11
            } else {
                // The stock is rescaled onto the base series. For example, value 110, first 100
                // and base 4000 give 4400. With no base quote at baseDate, baseValue stays 0 and
                // every value becomes 0.
                value / firstValue * baseValue
            }
        }
        
        fun toStockEarningChartData(extraOverlayChartItemList: List<ChartItem>, stockQuoteList: List<StockQuote>): ChartData {
            val chartData = ChartData()
            chartData.chartDrawingType = ChartDrawingType.Image
            val isEndOfDayStockQuoteList = StockUtil.isEndOfDayStockQuoteList(stockQuoteList)
            chartData.chartItemList = mutableListOf()
            
            for (stockQuote in stockQuoteList) {
                val chartItem = ChartItem()
                chartItem.value = stockQuote.lastTrade
                chartItem.date = stockQuote.lastTradeTime
                chartItem.eventList = mutableListOf()
                
                for (extraOverlayChartItem in extraOverlayChartItemList) {
                    // End-of-day lists match overlays by calendar day, and intraday lists need the
                    // exact time. Only the first matching overlay is applied.
                    val isToSetValueAndOtherValue = if (isEndOfDayStockQuoteList) Util.isInSameDay(chartItem.date, extraOverlayChartItem.date) else chartItem.date == extraOverlayChartItem.date
                    if (isToSetValueAndOtherValue) {
                        // An overlay value of 0 keeps the quote's own price.
                        if (extraOverlayChartItem.value != 0.0) {
                            chartItem.value = extraOverlayChartItem.value
                        }
                        // The item takes the overlay's date, which on end-of-day lists can differ
                        // from the quote's time within that day.
                        chartItem.date = extraOverlayChartItem.date
                        chartItem.image = extraOverlayChartItem.image
                        chartItem.text = extraOverlayChartItem.text
                        chartItem.trend = extraOverlayChartItem.trend
                        break
                    }
                }
                
                chartData.chartItemList!!.add(chartItem)
            }
            
            return chartData
        }

        fun symbolListAfterMove(stored: List<String>, displayed: List<String>, moved: String): List<String> {
            val result = stored.toMutableList()
            val indexInStored = result.indexOf(moved)
            val indexInDisplayed = displayed.indexOf(moved)

            // A symbol missing from either list leaves a copy of stored unchanged.
            if (indexInStored == -1 || indexInDisplayed == -1) {
                return result
            }

            result.removeAt(indexInStored)

            // Place the moved symbol before the next displayed symbol that is stored, else after the previous one,
            // else back at its old position
            val laterSymbolInStored = displayed.subList(indexInDisplayed + 1, displayed.size).firstOrNull {
                it != moved && result.contains(it)
            }

            if (laterSymbolInStored != null) {
                val laterIndex = result.indexOf(laterSymbolInStored)
                result.add(laterIndex, moved)
                return result
            }

            val previousSymbolInStored = displayed
                .subList(0, indexInDisplayed)
                .lastOrNull { it != moved && result.contains(it) }

            if (previousSymbolInStored != null) {
                val previousIndex = result.indexOf(previousSymbolInStored)
                result.add(previousIndex + 1, moved)
                return result
            }

            result.add(indexInStored, moved)
            return result
        }

        fun symbolDisplayText(symbol: String): String {
            // Symbols ending in ".X" are returned unchanged unless they contain "-USD".
            if (!symbol.endsWith(".X") || symbol.contains("-USD")) {
                if (isCryptoSymbol(symbol)) {
                    val items = CryptoUtil.symbolComponents(symbol)
                    
                    // Only crypto symbols with exactly three components are reformatted. Anything
                    // else falls through unchanged.
                    if (items.size == 3) {
                        val fromSymbol = items[0]
                        val toSymbol = items[1]
                        val exchange = items[2]
                        
                        // The "CCCAGG" exchange is shown as a bare pair. Other exchanges use the
                        // mapped name, or the raw code when no name is mapped.
                        if (exchange == "CCCAGG") {
                            return String.format("%s/%s", fromSymbol, toSymbol)
                        } else {
                            val exchangeText = CryptoUtil.cryptoExchangeNameMapping[exchange]
                            
                            return String.format("%s/%s@%s", fromSymbol, toSymbol, if (exchangeText.isNullOrEmpty()) exchange else exchangeText)
                        }
                    }
                }
            }

            return symbol
        }

        fun valueText(value: String, units: String): String {
            when(units) {
                "%" -> {
                    // "%" values are fractions, so "0.125" is shown as 12.5 percent.
                    val v = TextUtil.doubleValue(value) * 100
                    return StockUtil.percentageText(v)
                }
                "USD", "currency", "shares" -> {
                    val v = TextUtil.doubleValue(value)
                    return Util.abbrTextOfFloat(v)
                }
                else -> return value
            }
        }
    }
}
