/*
 * Describes a single-series price chart on top of BaseChart. toChartDataList turns the quote's
 * chart items into one ChartData styled from priceSerial. toDictionary and fromDictionary carry
 * priceSerial alongside the base fields. The factories build a candle-style default, fall back to
 * that default when a compact dictionary does not yield a PriceChart, and accept only the exact
 * title "Price".
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class PriceChart : BaseChart() {

    var priceSerial = ChartSerial()

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val result = mutableListOf<ChartData>()
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        result += ChartData().apply {
            name = "Price"
            chartDrawingType = priceSerial.drawingType
            color = priceSerial.color
            clipChart = priceSerial.clip
            this.chartItemList = chartItemList
            // The single series starts at index 0, so it covers every item in chartItemList.
            startIndex = 0
        }
        return result
    }

    override fun toDictionary(): ChartDictionary {
        var result = super.toDictionary()
        result["priceSerial"] = priceSerial.toDictionary()
        return result
    }

    override fun computesWithoutSentinelBars(): Boolean = false

    companion object {

        fun defaultChart(enabled:Boolean = true): PriceChart {
            val result = PriceChart()
            result.showCrossovers = true
            result.allowNegativeValue = true
            result.enabled = enabled
            result.name = "Price"
            result.title = "Price"
            result.shortName = "Price"

            val priceSerial = ChartSerial()
            priceSerial.drawingType = ChartDrawingType.Candle
            priceSerial.clip = true
            // The toInt call is needed because the hex literal exceeds Int.MAX_VALUE, so Kotlin
            // types it as a Long.
            priceSerial.color = 0xe06e7adc.toInt()
            result.priceSerial = priceSerial
            return result
        }

        fun fromDictionary(dictionary: Map<String, Any>): PriceChart {
            // The hard cast throws ClassCastException if the base result is not a PriceChart,
            // unlike the safe cast in fromCompactDictionary.
            val result = BaseChart.fromDictionary(dictionary) as PriceChart
            // priceSerial is replaced only when that key holds a dictionary; otherwise the
            // base-built value stays.
            castDictionaryOrNull(dictionary["priceSerial"])?.let {
                result.priceSerial = ChartSerial.fromDictionary(it)
            }
            return result
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): PriceChart {
            return BaseChart.fromCompactDictionary(dictionary) as? PriceChart ?: defaultChart()
        }

        fun fromTitleWithParams(title: String): PriceChart? {
            // The match is exact and case-sensitive, so "price" returns null.
            if (title == "Price") {
                return defaultChart()
            }
            return null
        }

        fun fromJson(json: String): PriceChart = fromDictionary(Util.jsonDecode(json))
    }

}
