/*
 * Loads quotes with technical-analysis chart data for several symbols and reshapes them into
 * lookups keyed by date and by symbol. loadStrategyData starts one chained load per symbol and
 * uses a DispatchGroup to wait for all of them before calling buildStrategyData.
 * buildTaDateDataList pivots every quote's chart items into one TaDateData per date, keeps only
 * dates that report complete data, and sorts them. buildStrategyData then copies those dates into
 * dateList and nests the values in dateData as symbol, then date, then TA title.
 */
package com.alvelia.stock

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

class StrategyData {
    var chartData = mutableMapOf<String, Any?>()
    var dateData = mutableMapOf<String, Any?>()
    var dateList: MutableList<Date> = ArrayList()

    companion object {
        fun buildStrategyData(stockQuoteList: List<StockQuote>): StrategyData {
            val strategyData = StrategyData()
            val dateDataList = buildTaDateDataList(stockQuoteList)
            for (d in dateDataList) {
                strategyData.dateList.add(d.date)
                for ((symbol, data) in d.data) {
                    // Symbols whose per-date value castDictionaryOrNull cannot turn into a map are
                    // skipped for that date.
                    val taDataByTaTitle = castDictionaryOrNull(data) ?: continue
                    // The symbol's date map is created on first sight and stored back, so later
                    // dates for the same symbol add to it; LinkedHashMap keeps the ascending date
                    // order of the sorted list.
                    val symbolDateData = castMapOrNull(strategyData.dateData[symbol])
                            ?: LinkedHashMap<Any, Any?>().also { strategyData.dateData[symbol] = it }
                    for ((taTitle, taData) in taDataByTaTitle) {
                        // The per-date map is created by the first TA title and reused by the
                        // rest, so all titles for one symbol and date end up in one map.
                        val symbolDateTaData = symbolDateData[d.date] as MutableMap<String, Any?>?
                                ?: mutableMapOf<String, Any?>().also { symbolDateData[d.date] = it }
                        symbolDateTaData[taTitle] = taData
                    }
                }
            }

            return strategyData
        }

        fun buildTaDateDataList(stockQuoteList: List<StockQuote>): MutableList<TaDateData> {
            val taDateDataList = ArrayList<TaDateData>()
            // Keyed by Date, which compares by millisecond value, so items from every symbol and
            // title that share a timestamp merge into one TaDateData.
            val dateDataMap = LinkedHashMap<Date, TaDateData>()
            for (quote in stockQuoteList) {
                val symbol = quote.symbol
                for ((taTitle, taData) in quote.taChartDataDictionary) {
                    // Entries that are not ChartData carry no chart items and are ignored.
                    if (taData !is ChartData) continue
                    val chartData = taData
                    for (chartItem in chartData.chartItemList) {
                        val date = chartItem.date
                        if (!dateDataMap.containsKey(date)) {
                            dateDataMap[date] = TaDateData().also { it ->
                                it.date = date
                                it.data = mutableMapOf()
                            }

                        }
                        val taDateData = dateDataMap[date]!!
                        val symbolData = castDictionaryOrNull(taDateData.data[symbol])
                                ?: mutableMapOf<String, Any>().also { taDateData.data[symbol] = it }
                        symbolData[taTitle] =
                                if (chartData.chartDrawingType == ChartDrawingType.CandlestickPattern) {
                                    var value = 0.0
                                    if (chartItem.trend > 0) {
                                        value = chartItem.trend
                                    }
                                    value
                                } else {
                                    chartItem.close
                                }
                    }
                }
            }
            // Dates for which isDataComplete is false are dropped from the result.
            for (taDateData in dateDataMap.values) {
                if (taDateData.isDataComplete()) {
                    taDateDataList.add(taDateData)
                }
            }
            // The map keeps first-seen order, which depends on quote and title order, so an
            // explicit ascending sort is needed.
            taDateDataList.sortBy { it.date }
            return taDateDataList
        }

        // Titles that TaUtil cannot resolve are skipped, and chart types other than the three
        // listed are ignored.
        fun chartTitleListToChartConfig(chartTitleList: List<String>): ChartConfig {
            val chartConfig = ChartConfig.baseChartConfig()
            for (chartTitleParam in chartTitleList) {
                val chart = TaUtil.chartByTitleWithParams(chartTitleParam) ?: continue
                when (chart.chartType) {
                    StockChartType.Indicator -> { chartConfig.indicatorChartList.add(chart) }
                    StockChartType.CandlestickPattern -> { chartConfig.candlestickChartList.add(chart) }
                    StockChartType.Overlay -> { chartConfig.overlayChartList.add(chart) }
                    else -> {}
                }
            }
            return chartConfig
        }

        fun loadStocQuoteWithChartData(symbol: String, chartTitleList: List<String>, chartRange: StockChartRangeType, completionBlock: (StockQuote) -> Unit) {
            val quote = StockQuote()
            quote.symbol = symbol
            // Each step starts inside the previous step's callback, so the TA dictionary is built
            // only after both the snapshot and the chart data have loaded; completionBlock runs
            // only if both loads call back.
            StockSnapshotUtil.loadStockQuote(quote) {
                StockChartUtil.loadStockChartData(quote, chartRange) {
                    quote.taChartDataDictionary = chartTitleListToChartConfig(chartTitleList).toTaChartDataDictionary(quote, chartRange)
                    completionBlock(quote)
                }
            }
        }

        fun loadStrategyData(symbolChartsList: List<SymbolChartTitles>, chartRange: StockChartRangeType, completionBlock: (StrategyData) -> Unit) {
            val stockQuoteList = arrayListOf<StockQuote>()
            val dataGroup = DispatchGroup()
            for (symbolChart in symbolChartsList) {
                // Each enter is matched by the leave in that symbol's callback, so notify waits
                // for every symbol; quotes are appended in completion order, not input order.
                dataGroup.enter()
                loadStocQuoteWithChartData(symbolChart.symbol, symbolChart.chartTitleList, chartRange) {
                    stockQuoteList.add(it)
                    dataGroup.leave()
                }
            }
            dataGroup.notify {
                completionBlock(buildStrategyData(stockQuoteList))
            }
        }        }
}
