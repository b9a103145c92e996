/*
 * Holds one chart series and the helpers that prepare it for drawing. A series is a list of
 * ChartItem values in which -999999999999.0 marks a missing value, and startIndex marks where
 * drawing begins. firstChartItem, lastChartItem and ensureStartIndex skip missing values from
 * there. maxValue and minValue reduce the list to a value range, picking high/low, r3/s3 or volume
 * according to chartDrawingType, and ChartDrawing scales its axis from that range. The companion
 * functions build series, cut a visible window out of one, collect legend and trend items, and pad
 * a series so its items line up one-to-one with another series by date or by index.
 */
package com.alvelia.stock

import java.util.Date

public class ChartData {
    public var startIndex: Int
    public var name: String
    /**
     * When above zero, circle drawing uses this fraction of the grid width as the diameter; zero
     * falls back to the item spacing.
     */
    public var lengthRatio: Double
    /**
     * When set, ChartDrawing fills the area under this series' line right after drawing the
     * series.
     */
    public var clipChart: Boolean
    /**
     * When set, the line path restarts after every missing or invalid value instead of joining
     * across it.
     */
    public var breakAtGaps: Boolean
    /**
     * Zero means no color was chosen: the legend substitutes a fixed color, and bar drawing colors
     * each bar by the sign of its value. The value -1 makes bars color by their change from the
     * previous bar.
     */
    public var color: Int
    public var chartDrawingType: ChartDrawingType
    public var chartItemList: List<ChartItem>
    public var tag: Int
    /**
     * Offsets each bar by whole bar widths so several bar series can stand side by side; zero
     * centers the bar on its item.
     */
    public var barShiftCount: Int = 0

    public constructor() {
        startIndex = 0
        name = stringEmpty
        lengthRatio = 0.0
        clipChart = false
        breakAtGaps = false
        color = 0
        chartDrawingType = ChartDrawingType.Line
        chartItemList = ArrayList()
        tag = 0
    }

    /**
     * Advances startIndex past leading missing values. Example: values [missing, missing, 5.0]
     * with startIndex 0 end with startIndex 2. The loop range is fixed when the loop starts, so
     * raising startIndex inside it does not shorten the scan. If every item from startIndex on is
     * missing, startIndex ends equal to the list size, and firstChartItem then treats it as out of
     * range.
     */
    public fun ensureStartIndex() {
        // skip starting items without a value (-999999999999.0 marks a missing value)
        for (i in startIndex until chartItemList.size) {
            val chartItem = chartItemList[i]
            if (chartItem.value == -999999999999.0) {
                startIndex += 1
            } else {
                break
            }
        }
    }

    /**
     * Returns the first non-missing item at or after startIndex. It returns null when the list is
     * empty, when startIndex lies outside the list, or when every remaining item is missing.
     */
    public fun firstChartItem(): ChartItem? {
        if (chartItemList.isEmpty()) {
            return null
        }
        if (startIndex < 0 || startIndex >= chartItemList.size) {
            return null
        }
        for (i in startIndex until chartItemList.size) {
            val chartItem = chartItemList[i]
            if (chartItem.value != -999999999999.0) {
                return chartItem
            }
        }
        return null
    }

    /**
     * Scans backward from the end down to startIndex, so it returns the latest non-missing item;
     * it returns null under the same conditions as firstChartItem.
     */
    public fun lastChartItem(): ChartItem? {
        if (chartItemList.isEmpty()) {
            return null
        }
        if (startIndex < 0 || startIndex >= chartItemList.size) {
            return null
        }
        if (startIndex > chartItemList.size - 1) {
            return null
        }
        var i = chartItemList.size - 1
        while (i >= startIndex) {
            val chartItem = chartItemList[i]
            if (chartItem.value != -999999999999.0) {
                return chartItem
            }
            i -= 1
        }
        return null
    }

    /**
     * Starts from the missing-value marker so that any real value beats it. For an item without
     * nested items it compares high for candle, OHLC and Heikin-Ashi series, r3 for pivot points
     * and volume for volume series, but only when that field is above zero; otherwise it compares
     * value. For an item with nested items, every nested value is compared instead. Values equal
     * to plus or minus 999999999999.0 are ignored throughout. If nothing qualifies, the marker
     * itself is returned.
     */
    public fun maxValue(): Double {
        var currentMaxValue = -999999999999.0
        for (chartItem in chartItemList) {
            var item = chartItem.value
            if (chartItem.chartItemList.isEmpty()) {
                if (chartDrawingType == ChartDrawingType.Candle || chartDrawingType == ChartDrawingType.Ohlc || chartDrawingType == ChartDrawingType.HeikinAshi) {
                    if (chartItem.high > 0) {
                        item = chartItem.high
                    }
                } else if (chartDrawingType == ChartDrawingType.PivotPoint) {
                    if (chartItem.r3 > 0) {
                        item = chartItem.r3
                    }
                } else if (chartDrawingType == ChartDrawingType.Volume) {
                    if (chartItem.volume > 0) {
                        item = chartItem.volume
                    }
                }
            } else {
                // nested items: each valid value is compared with the running maximum
                for (cdi in chartItem.chartItemList) {
                    val value = cdi.value
                    item = value
                    if (value == 999999999999.0 || value == -999999999999.0) {
                        continue
                    }
                    if (value > currentMaxValue) {
                        currentMaxValue = value
                    }
                }
            }
            if (item != 999999999999.0 && item != -999999999999.0 && item > currentMaxValue) {
                currentMaxValue = item
            }
        }
        // A single-item series ignores the loop result and returns its value floored at zero, so a
        // lone bar is measured against zero. Example: value 42 gives a max of 42 and, from
        // minValue, a min of 0; value -3 gives a max of 0 and a min of -3.
        if (chartItemList.size == 1) {
            return if (chartItemList[0].value < 0) {
                0.0
            } else {
                chartItemList[0].value
            }
        }
        return currentMaxValue
    }

    /**
     * Mirrors maxValue. It starts at +999999999999.0, compares low, s3 or volume when that field
     * is above zero, and returns the start value if no item qualifies.
     */
    public fun minValue(): Double {
        var currentMinValue = 999999999999.0
        for (chartItem in chartItemList) {
            var item = chartItem.value
            if (chartItem.chartItemList.isEmpty()) {
                if (chartDrawingType == ChartDrawingType.Candle || chartDrawingType == ChartDrawingType.Ohlc || chartDrawingType == ChartDrawingType.HeikinAshi) {
                    if (chartItem.low > 0) {
                        item = chartItem.low
                    }
                } else if (chartDrawingType == ChartDrawingType.PivotPoint) {
                    if (chartItem.s3 > 0) {
                        item = chartItem.s3
                    }
                } else if (chartDrawingType == ChartDrawingType.Volume) {
                    if (chartItem.volume > 0) {
                        item = chartItem.volume
                    }
                }
            } else {
                // nested items: each valid value is compared with the running minimum
                for (cdi in chartItem.chartItemList) {
                    val value = cdi.value
                    item = value
                    if (value == 999999999999.0 || value == -999999999999.0) {
                        continue
                    }
                    if (value < currentMinValue) {
                        currentMinValue = value
                    }
                }
            }
            if (item != 999999999999.0 && item != -999999999999.0 && item < currentMinValue) {
                currentMinValue = item
            }
        }
        // A single item returns its value capped at zero, which pairs with the single-item rule in
        // maxValue so the range always spans zero.
        if (chartItemList.size == 1) {
            return if (chartItemList[0].value > 0) {
                0.0
            } else {
                chartItemList[0].value
            }
        }
        return currentMinValue
    }

    public companion object {

        /**
         * Builds a series with startIndex 0. The given list is stored by reference, so later
         * changes to that list show up in the series.
         */
        public fun create(
            name: String,
            color: Int,
            initialChartItemList: List<ChartItem>,
            chartDrawingType: ChartDrawingType
            ): ChartData {
            val cd = ChartData()
            cd.name = name
            cd.color = color
            cd.chartDrawingType = chartDrawingType
            cd.chartItemList = initialChartItemList
            return cd
        }

        /**
         * Cuts out a window of length items beginning at start. A negative start, a non-positive
         * length, a window running past the end, or a window covering the whole list all return
         * the original object itself, so callers cannot assume they get a new instance. The window
         * is a subList view, so its items are the same objects as in the source.
         */
        public fun extractChartData(chartData: ChartData, start: Int, length: Int): ChartData {
            if (start >= 0 && length > 0 && length <= chartData.chartItemList.size) {
                if (start + length <= chartData.chartItemList.size) {
                    if (start == 0 && length == chartData.chartItemList.size) {
                        return chartData
                    }
                    val cd = ChartData()
                    cd.chartDrawingType = chartData.chartDrawingType
                    cd.name = chartData.name
                    cd.color = chartData.color
                    cd.clipChart = chartData.clipChart
                    cd.breakAtGaps = chartData.breakAtGaps
                    cd.chartItemList = chartData.chartItemList.subList(start, start + length)
                    // Keeps startIndex pointing at the same source item. Example: a source
                    // startIndex of 5 with start 3 gives 2. When the window begins after the old
                    // startIndex, as with start 7, drawing starts at the window's first item,
                    // index 0.
                    cd.startIndex = if (start > chartData.startIndex) 0 else chartData.startIndex - start
                    // A zig-zag window that begins on a missing value takes the item's
                    // currentValue so the first segment has an anchor. This writes into the shared
                    // item object, so the source series sees the change too.
                    if (chartData.chartDrawingType == ChartDrawingType.ZigZag) {
                        val item = cd.chartItemList[0]
                        if (item.value == -999999999999.0) {
                            item.value = item.currentValue
                        }
                    }
                    return cd
                }
            }
            return chartData
        }

        /**
         * Applies the same window to every series so the series stay aligned by position.
         */
        public fun extractChartDataList(
            chartDataList: List<ChartData>,
            start: Int,
            length: Int
            ): List<ChartData> {
            return chartDataList.map { extractChartData(it, start, length) }
        }

        /**
         * Only these drawing types produce legend entries.
         */
        public fun isLegendChartDrawingType(chartDrawingType: ChartDrawingType): Boolean {
            return chartDrawingType == ChartDrawingType.Line || chartDrawingType == ChartDrawingType.Dot || chartDrawingType == ChartDrawingType.Bar || chartDrawingType == ChartDrawingType.Volume || chartDrawingType == ChartDrawingType.Histogram || chartDrawingType == ChartDrawingType.BarRange || chartDrawingType == ChartDrawingType.ZigZag
        }

        /**
         * Collects one legend entry per distinct name among legend-type series, in chartDataList
         * order. When names repeat, the first series' color is kept. A color of zero is replaced
         * by a fixed default.
         */
        public fun extractChartLegendList(chartDataList: List<ChartData>): List<ChartLegendItem> {
            val chartLegendList = mutableListOf<ChartLegendItem>()
            outerLoop@ for (chartData in chartDataList) {
                if (isLegendChartDrawingType(chartData.chartDrawingType)) {
                    for (legendObject in chartLegendList) {
                        if (legendObject.name == chartData.name) {
                            continue@outerLoop
                        }
                    }
                    val itemColor = if (chartData.color == 0) 0xFF247414.toInt() else chartData.color
                    chartLegendList += ChartLegendItem.create(chartData.name, itemColor)
                }
            }
            return chartLegendList
        }

        /**
         * Gathers every item with a non-zero trend from all series of all drawings and orders them
         * newest date first; the sort is skipped for zero or one item.
         */
        public fun extractTrendChartItemList(chartDrawingList: List<ChartDrawing>): List<ChartItem> {
            val trendChartItemList = mutableListOf<ChartItem>()
            for (chartDrawing in chartDrawingList) {
                for (chartData in chartDrawing.chartDataList) {
                    for (chartItem in chartData.chartItemList) {
                        if (chartItem.trend == 0.0) {
                            continue
                        }
                        trendChartItemList += chartItem
                    }
                }
            }
            if (trendChartItemList.size > 1) {
                trendChartItemList.sortByDescending { it.date }
            }
            return trendChartItemList
        }

        /**
         * Rebuilds the list of chartData so it holds exactly one item per item of
         * anotherChartData, in that series' order, matched by date. Example: this series has dates
         * B and C, and the other has A, B and C; the result is a placeholder for A, then the items
         * for B and C. Items whose date does not appear in the other series are dropped, and when
         * several items share a date only the first is kept.
         */
        public fun padDateChartDataWithAnother(chartData: ChartData, anotherChartData: ChartData): Unit {

            val itemList: List<ChartItem> = chartData.chartItemList
            // Groups items by date while keeping their original order within each group.
            val itemListMap: MutableMap<Date?, MutableList<ChartItem>> = mutableMapOf()
            for (item in itemList) {
                val key = item.date
                var value = itemListMap[key]
                if (value == null) {
                    value = mutableListOf()
                    itemListMap[key] = value
                }
                value.add(item)
            }

            val finalChartItemList: MutableList<ChartItem> = mutableListOf()
            for (anotherChartItem in anotherChartData.chartItemList) {
                val key = anotherChartItem.date
                val itemList = itemListMap[key]
                if (itemList != null) {
                    val item = itemList.firstOrNull() ?: continue
                    finalChartItemList += item
                } else {
                    // The placeholder carries only the date and the missing-value marker, so
                    // drawing code skips it and range code ignores it.
                    val item = ChartItem()
                    item.date = anotherChartItem.date
                    item.value = -999999999999.0
                    finalChartItemList += item
                }
            }

            // The list is replaced rather than edited in place, so earlier references to the old
            // list still see the old items.
            chartData.chartItemList = finalChartItemList
        }


        /**
         * Works the same as the date version but matches items by index. Items of the other series
         * that have no counterpart become placeholders that carry only the index and the
         * missing-value marker.
         */
        public fun padIndexChartDataWithAnother(
            chartData: ChartData,
            anotherChartData: ChartData
            ): Unit {

            val itemList: List<ChartItem> = chartData.chartItemList
            val itemListMap: MutableMap<Int?, MutableList<ChartItem>> = mutableMapOf()
            for (item in itemList) {
                val key = item.index
                var value = itemListMap[key]
                if (value == null) {
                    value = mutableListOf()
                    itemListMap[key] = value
                }
                value.add(item)
            }

            val finalChartItemList: MutableList<ChartItem> = mutableListOf()
            for (anotherChartItem in anotherChartData.chartItemList) {
                val key = anotherChartItem.index
                val itemList = itemListMap[key]
                if (itemList != null) {
                    val item = itemList.firstOrNull() ?: continue
                    finalChartItemList += item
                } else {
                    val item = ChartItem()
                    item.index = anotherChartItem.index
                    item.value = -999999999999.0
                    finalChartItemList += item
                }
            }

            chartData.chartItemList = finalChartItemList
        }

    }


}
