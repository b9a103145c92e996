/*
 * Configures a pivot point overlay and turns a quote series into its chart data. toChartDataList
 * groups quotes into periods chosen from chartRangeType, then walks the quotes once. Each quote
 * whose period has a predecessor gets that predecessor's pivot, resistance and support levels,
 * while quotes in the first period get plain OHLC items. The companion builds instances with
 * defaults, from dictionaries or JSON, or from a title starting with "PIVP".
 */
package com.alvelia.stock

import unnamed.applyDrawingStyle
import unnamed.newChartDataList

class PivotPointChart: BaseChart() {
    var color = 0

    companion object {

        fun defaultChart(enabled: Boolean = true): PivotPointChart {
            val chartModel = PivotPointChart()
            chartModel.enabled = enabled
            chartModel.showCrossovers = true
            chartModel.chartType = StockChartType.Overlay
            chartModel.name = "Pivot Point"
            chartModel.title = "Pivot Point"
            chartModel.shortName = "Pivot Point"
            chartModel.color = 0xffed8937.toInt()
            return chartModel
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): PivotPointChart {
            // The as cast throws ClassCastException if the base factory returns any other chart
            // type.
            return BaseChart.fromCompactDictionary(dictionary) as PivotPointChart
        }

        fun fromDictionary(dictionary: Map<String, Any>): PivotPointChart {
            val chartModel = BaseChart.fromDictionary(dictionary) as PivotPointChart
            chartModel.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chartModel
        }

        fun fromJson(json: String): PivotPointChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromTitleWithParams(title: String): PivotPointChart? {
            // Only the prefix is checked, so "PIVP (Weekly)" yields the same default chart as
            // "PIVP".
            if (title.startsWith("PIVP")) {
                return PivotPointChart.defaultChart()
            }
            return null
        }

    }

    override fun titleWithParams(): String {
        val pivotPointDateType = StockUtil.pivotPointDateTypeOfChartRangeType(chartRangeType)
        val pivotLabelType =  when(pivotPointDateType){
            DateType.Hour -> "Hourly"
            DateType.Day -> "Daily"
            DateType.Week -> "Weekly"
            DateType.Month -> "Monthly"
            DateType.Quarter -> "Quarterly"
            DateType.Year -> "Yearly"
            else -> ""
        }
        // A Week period gives "PIVP (Weekly)"; period types not listed give "PIVP ()".
        return "PIVP (%s)".format(pivotLabelType)
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val stockQuoteList = stockQuote.chartStockQuoteList
        val newChartDataList = newChartDataList(stockQuote)
        val pivotPointDateType = StockUtil.pivotPointDateTypeOfChartRangeType(chartRangeType)
        val pivotPointStockQuoteList = StockUtil.combineStockQuoteList(stockQuoteList, pivotPointDateType)
        // Either branch adds exactly one ChartItem per quote, so item positions match
        // stockQuoteList indices; get(startIndex) below relies on this.
        val chartItemList = buildList<ChartItem> {
            if (pivotPointStockQuoteList.isNotEmpty()) {
                var i = 0
                while (i < stockQuoteList.size) {
                    val quoteModel = stockQuoteList.get(i)
                    var pivotPointStockQuote = pivotPointStockQuoteList.firstOrNull() ?: continue
                    var j = 0
                    // Scans from the first period each time and stops at the first period whose
                    // lastTradeTime is not earlier than the quote's, or at the last period if all
                    // are earlier.
                    while (quoteModel.lastTradeTime > pivotPointStockQuote.lastTradeTime && j < pivotPointStockQuoteList.size) {
                        pivotPointStockQuote = pivotPointStockQuoteList.get(j)
                        j++
                    }
                    // levels are taken from the period before the current one
                    val k  = pivotPointStockQuoteList.indexOf(pivotPointStockQuote) - 1
                    // k is -1 when the quote falls in the first period, which has no earlier
                    // period to take levels from, so its quotes become plain candle items.
                    if (k >= 0) {
                        val pivotData = pivotPointStockQuoteList.get(k)
                        val close = pivotData.lastTrade
                        val high = pivotData.dayHigh
                        val low = pivotData.dayLow

                        // For high 110, low 90, close 100: P = 100, R1 = 110, R2 = 120, R3 = 130,
                        // S1 = 90, S2 = 80, S3 = 70.
                        val p = (high + low + close) / 3.0
                        val r1 = 2 * p - low
                        val r2 = p + (high - low)
                        val r3 = r1 + (high - low)
                        val s1 = 2 * p - high
                        val s2 = p - (high - low)
                        val s3 = s1 - (high - low)

                        var n = i
                        val startIndex = i
                        // Gives every quote of the current period the same levels; i and n advance
                        // together, and after a break n is the segment's last index.
                        while (i < stockQuoteList.size) {
                            add(ChartItem().apply {
                                this.p = p
                                this.r1 = r1
                                this.r2 = r2
                                this.r3 = r3
                                this.s1 = s1
                                this.s2 = s2
                                this.s3 = s3
                                date = stockQuoteList.get(n).lastTradeTime
                            })
                            if (n < stockQuoteList.size - 1) {
                                val quote = stockQuoteList.get(n + 1)
                                // stop at the next period or at a placeholder quote
                                if (quote.lastTradeTime > pivotPointStockQuote.lastTradeTime || quote.lastTrade == -9.99999999999E11) {
                                    break
                                }
                            }
                            n++
                            i++
                        }
                        get(startIndex).count = if (n == stockQuoteList.size) n - 1 - startIndex else n - startIndex
                        // After the outer i++, the loop resumes at the quote after the segment, or
                        // ends when n reached the list size.
                        i = n
                    } else {
                        add(ChartItem().apply {

                            this.open = quoteModel.open
                            this.close = quoteModel.lastTrade
                            this.high = quoteModel.dayHigh
                            this.low = quoteModel.dayLow
                            this.volume = quoteModel.volume
                            this.date = quoteModel.lastTradeTime
                        })
                    }
                    i++
                }
            }
        }
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.PivotPoint
        chartData.name = titleWithParams()
        chartData.chartItemList = chartItemList
        // chartData is handed to applyDrawingStyle along with the list; this method does not add
        // it to newChartDataList itself.
        chartData.applyDrawingStyle(color, 0x0, newChartDataList, chartData)
        return newChartDataList;
    }

}
