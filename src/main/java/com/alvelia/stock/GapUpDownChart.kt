/*
 * Builds a candlestick-pattern series that marks price gaps. Each item's close is compared with
 * the close before it. Where the relative change reaches percentage, the item gets its value, a
 * trend of +100 or -100, a gap-up or gap-down label, its high and low, and its index in open.
 * Every other item gets -9.99999999999E11 as its value. percentage is also written into the
 * dictionary and into the title "GAP (p)", and both are read back by the companion factories.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil

class GapUpDownChart : BaseChart() {
    var color = 0
    var percentage = 0.0

    override fun titleWithParams(): String = "GAP ($percentage)"

    override fun toChartDataList(stockQuote: StockQuote): ChartDataList {
        val chartDataList = ChartListUtil.newChartDataList(stockQuote)
        if (stockQuote.chartStockQuoteList.size == 0) return chartDataList

        val initialItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        // Because the loop starts from the first item's own close, its change is 0. With the
        // default percentage it falls below the threshold and is never marked.
        var previous = initialItemList[0].close
        val itemList = ArrayList<ChartItem>()
        for (i in 0 until initialItemList.size) {
            val v = initialItemList[i]
            itemList.add(
                ChartItem().apply {
                    // This is the change as a fraction. A close of 105 after 100 gives 0.05, which
                    // is not below the default 0.05, so it counts as a gap up.
                    val line = (v.close - previous) / previous
                    if (abs(line) < this@GapUpDownChart.percentage || v.value == -9.99999999999E11) {
                        value = -9.99999999999E11
                    } else {
                        value = v.value
                        trend = if (line > 0) 100.0 else -100.0
                        volume = 1.0
                        text = if (trend > 0) Language.stockScanGapUp else Language.stockScanGapDown
                        // The high and low are copied, held within the ±9.99999999999E11 bounds.
                        high = if (initialItemList[i].high > -9.99999999999E11) initialItemList[i].high else -9.99999999999E11
                        low = if (initialItemList[i].low < 9.99999999999E11) initialItemList[i].low else 9.99999999999E11
                        // open carries the item's position in the list, not a price.
                        open = i.toDouble()
                    }

                    date = v.date
                }
            )
            // previous moves on for every item, skipped ones included, so each change is measured
            // against the close just before it.
            previous = v.close
        }

        chartDataList.add(
            ChartData().apply {
                this.chartDrawingType = ChartDrawingType.CandlestickPattern
                this.name = titleWithParams()
                this.color = this@GapUpDownChart.color
                this.chartItemList = itemList
                this.startIndex = 0
            }
        )
        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        val t = super.toDictionary()
        t["percentage"] = percentage
        return t
    }

    /////////////////////////////////////////////////////////////////////////////

    companion object {
        fun fromCompactDictionary(dictionary: Map<String, Any>): GapUpDownChart =
            BaseChart.fromCompactDictionary(dictionary) as GapUpDownChart

        fun fromDictionary(dictionary: Map<String, Any>): GapUpDownChart =
            (BaseChart.fromDictionary(dictionary) as GapUpDownChart).apply {
                // Without the key, the percentage that BaseChart.fromDictionary left on the chart
                // is kept.
                if (dictionary.containsKey("percentage")) {
                    this.percentage = Util.dictionaryDouble(dictionary, "percentage")
                }
            }

        fun fromJson(json: String): GapUpDownChart =
            fromDictionary(Util.jsonDecode(json))

        /**
         * Only titles starting with "GAP " match. The percentage is set only when titleParams
         * yields exactly one parameter; otherwise the default 0.05 stays.
         */
        fun fromTitleWithParams(title: String): GapUpDownChart? =
            if (title.startsWith("GAP ")) {
                val params = BaseChart.titleParams(title)
                defaultChart().apply {
                    if (params.size == 1) {
                        this.percentage = params[0].toDouble()
                    }
                }
            } else null

        fun defaultChart(enabled: Boolean = true): GapUpDownChart =
            GapUpDownChart().apply {
                this.enabled = enabled
                this.showCrossovers = true
                chartType = StockChartType.CandlestickPattern
                name = "Gap Up/Down"
                title = "GapUpDown"
                shortName = "GapUpDown"
                color = 0xE06E7ADC.toInt()
                percentage = 0.05
            }
    }
}
