/*
 * Configures a volume panel that emits a volume series and, when its SMA sub-chart is enabled, a
 * moving-average line. toChartDataList builds both from the quote's chart list. toDictionary and
 * toDictionary's readers round-trip the full settings, while the compact form carries only the SMA
 * settings beyond the base fields. defaultChart supplies the preset values; the dictionary readers
 * start from whatever BaseChart returns and override the nested parts present.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.IntHolder

class VolumeChart : BaseChart() {

    /**
     * Holds the drawing type and color of the volume series.
     */
    var volumeSerial: ChartSerial
    var smaChart: SmaChart

    init {
        volumeSerial = ChartSerial()
        smaChart = SmaChart()
    }

    companion object {

        fun defaultChart(
            enabled: Boolean = true
        ): VolumeChart {
            return VolumeChart().apply {
                this.enabled = enabled
                name = "Volume"
                title = "Volume"
                horizontalGridCount = 2
                horizontalBottomOffsetRatio = 0.2
                smaChart = SmaChart.defaultChart().apply {
                    period = 10
                }
                volumeSerial = ChartSerial().apply {
                    drawingType = ChartDrawingType.Volume
                    // An ARGB literal with 0xe0 alpha; toInt keeps the 32 bits even though the
                    // value exceeds Int.MAX_VALUE.
                    color = 0xe0_6e_7a_dc.toInt()
                }
            }
        }

        fun fromJson(json: String): VolumeChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun fromDictionary(dictionary: Map<String, Any>): VolumeChart {
            // The cast throws if BaseChart.fromDictionary returns another chart type.
            val chart = BaseChart.fromDictionary(dictionary) as VolumeChart

            // Absent or non-map entries leave the bare ChartSerial and SmaChart from init, not the
            // defaultChart presets.
            castDictionaryOrNull(dictionary["volumeSerial"])?.let {
                chart.volumeSerial = ChartSerial.fromDictionary(it)
            }

            castDictionaryOrNull(dictionary["smaChart"])?.let {
                chart.smaChart = SmaChart.fromCompactDictionary(it)
            }

            return chart
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): VolumeChart {
            // Unlike fromDictionary, a result of another type falls back to defaultChart instead
            // of throwing.
            return BaseChart.fromCompactDictionary(dictionary) as? VolumeChart
                ?: defaultChart()
        }

        /**
         * Only the exact title "Volume" is recognized.
         */
        fun fromTitleWithParams(title: String): VolumeChart? {
            return when(title) {
                "Volume" -> defaultChart()
                else -> null
            }
        }
    }

    override fun computesWithoutSentinelBars(): Boolean {
        return false
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ArrayList<ChartData>()

        // The volume series covers the whole item list from index 0.
        val initialChartItemList = initialChartItemList(stockQuote.chartStockQuoteList)

        chartDataList.add(
            ChartData().apply {
                name = "Volume"
                chartDrawingType = volumeSerial.drawingType
                color = volumeSerial.color
                chartItemList = initialChartItemList
                startIndex = 0
                // Overwrites the "Volume" set above with this chart's own name.
                this.name = this@VolumeChart.name

            }
        )

        if (smaChart.enabled) {
            // The SMA input comes from initialVolumeChartItemList's close values, not from the
            // list plotted above.
            val weeklyChartItemList = initialVolumeChartItemList(stockQuote.chartStockQuoteList)
            val weeklyCloseList = ChartItem.valueCloseList(weeklyChartItemList)
            // The output array and inEndIdx are sized to the plotted list; startIndex and
            // itemCount are read back after the call.
            val smas = DoubleArray(initialChartItemList.size)
            val startIndex = IntHolder()
            val itemCount = IntHolder()
            val inEndIdx = initialChartItemList.size - 1
            talib.simpleMovingAverage(
                inEndIdx,
                weeklyCloseList,
                smaChart.period,
                startIndex,
                itemCount,
                smas)

            chartDataList.add(
                ChartData().apply {
                    chartDrawingType = ChartDrawingType.Line
                    name = smaChart.titleWithParams()
                    color = smaChart.color
                    // The same startIndex is stored on the series so the line lines up with the
                    // bars it was computed from.
                    chartItemList = ChartItem.buildChartItemList(weeklyChartItemList, smas, startIndex.value, itemCount.value)
                    this.startIndex = startIndex.value
                }
            )
        }

        return chartDataList
    }

    override fun toDictionary(): ChartDictionary {
        return super.toDictionary().apply {
            // The full form stores both nested parts.
            put("volumeSerial", volumeSerial.toDictionary())
            put("smaChart", smaChart.toDictionary())
        }
    }

    override fun toCompactDictionary(): ChartDictionary {
        return super.toCompactDictionary().apply {
            // volumeSerial is not written to the compact form.
            put("smaChart", smaChart.toCompactDictionary())
        }
    }
}
