package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class ZigzagChart : BaseChart() {

    /**
     *  Usage:      chartItemList = ZigZag(stockQuoteList)
     *
     *  Comments:   The input is a StockQuote list; the minimum swing is the deviation property.
     *
     *              The result list is a ChartItemList of those points on the price series which constitute the ZigZags.
     */
    fun ZigZag(stockQuoteList: List<StockQuote>): List<ChartItem> {
        // An empty list returns early. Every later step reads priceList[0].
        val chartItemList = BaseChart.initialChartItemList(stockQuoteList)
        if (chartItemList.isEmpty()) {
            return ArrayList()
        }

        val priceList = ChartItem.valueCloseList(chartItemList)
        val highList = ChartItem.valueHighList(chartItemList)
        val lowList = ChartItem.valueLowList(chartItemList)

        val zigzagItemIndexList = ArrayList<Int>()
        val zigzagItemTypeList = ArrayList<Int>()

        val ZAG_INITIAL = 0
        val ZAG_PEAK = 1
        val ZAG_VALLEY = -1

        var ZigZagStatus = ZAG_INITIAL
        // This is the index of the current candidate extreme. It moves while price keeps extending
        // in the same direction.
        var Peak_or_Valley = 0

        // the first point always starts the list
        zigzagItemIndexList.add(0)
        // Type 0 marks the start point and takes the close. Type 1 is a peak and takes the high;
        // type -1 is a valley and takes the low.
        zigzagItemTypeList.add(0)

        for (i in 0 until chartItemList.size) {
            @Suppress("LiftReturnOrAssignment")
            when (ZigZagStatus) {
                // After initialization, it is not known whether the first ZigZag is a Peak or Valley.
                // An investigation of price action until a definite Peak or Valley is found is carried out.
                // When found, record its index and proceed to seek the next Valley or Peak accordingly.
                ZAG_INITIAL -> {
                    // This is the move relative to the first close. With deviation 0.05 and a
                    // first close of 100, a high of 106 gives 0.06 and starts a peak. A first
                    // close of 0 divides by zero.
                    if ((highList[i] - priceList[0]) / priceList[0] > deviation) {
                        ZigZagStatus = ZAG_PEAK
                        Peak_or_Valley = i
                    } else {
                        if (
                            (highList[i] - priceList[0]) / priceList[0] < -deviation || (lowList[i] - priceList[0]) / priceList[0] < -deviation) {
                            ZigZagStatus = ZAG_VALLEY
                            Peak_or_Valley = i
                        }
                    }
                }

                // The last known ZigZag was a Peak. Now look for a Valley.
                ZAG_PEAK -> {
                    if (highList[i] > highList[Peak_or_Valley]) {
                        // Still moving up and thus postpone the decision of where a significant peak is.
                        Peak_or_Valley = i
                    } else {
                        // This is the drop from the candidate peak's high. For example, a high of
                        // 110 and a low of 104 give 0.0545 > 0.05, so the peak is recorded and bar
                        // i becomes the valley candidate.
                        if (((highList[Peak_or_Valley] - lowList[i]) / highList[Peak_or_Valley]) > deviation) {
                            // Minimum ZigZag exceeded and new low is not exceeded
                            // Peak is confirmed and Valley found -> record index
                            zigzagItemIndexList.add(Peak_or_Valley)
                            zigzagItemTypeList.add(1)

                            // Now look for a Peak.
                            ZigZagStatus = ZAG_VALLEY
                            Peak_or_Valley = i
                        }
                    }
                }

                // The last known ZigZag was a Valley. Now look for a Peak.
                ZAG_VALLEY -> {
                    if (lowList[i] < lowList[Peak_or_Valley]) {
                        // Still decreasing and thus postpone
                        // the decision of where a significant Valley is.
                        Peak_or_Valley = i
                    } else {
                        // This is the rise from the candidate valley's low. A low of 100 and a
                        // high of 106 give 0.06 > 0.05, which records the valley.
                        if (((highList[i] - lowList[Peak_or_Valley]) /
                                lowList[Peak_or_Valley]) > deviation) {
                            // Minimum ZigZag exceeded and new low is not exceeded
                            // Valley is confirmed and Peak found -> record index
                            zigzagItemIndexList.add(Peak_or_Valley)
                            zigzagItemTypeList.add(-1)

                            // On the next round look for a Valley.
                            ZigZagStatus = ZAG_PEAK
                            Peak_or_Valley = i
                        }
                    }
                }
            }
        }

        // Now only complete Peaks or Valleys are connected i.e. both Peak and Valley have been found.
        // Thus the final point remains to be determined, i.e. it is checked whether the last potential peak
        // or valley was not confirmed due to too small a deviation.
        if (zigzagItemIndexList.size > 1) {
            // This runs only after at least one confirmed swing. Otherwise the start point is
            // returned alone, even if a candidate was found.
            if (ZigZagStatus == ZAG_PEAK) {
                zigzagItemIndexList.add(Peak_or_Valley)
                zigzagItemTypeList.add(1)
                // If the candidate is not the last bar, the last bar is added as the opposite
                // extreme so the line reaches the end.
                if (Peak_or_Valley < chartItemList.size - 1) {
                    // This is the last ZigZag and last point is no ZigZag
                    zigzagItemIndexList.add(chartItemList.size - 1)
                    zigzagItemTypeList.add(-1)
                }
                // We have a new peak
            } else {
                zigzagItemIndexList.add(Peak_or_Valley)
                zigzagItemTypeList.add(-1)
                if (Peak_or_Valley < chartItemList.size - 1) {
                    // This is the last ZigZag and last point is no ZigZag
                    zigzagItemIndexList.add(chartItemList.size - 1)
                    zigzagItemTypeList.add(1)
                }
                // We have a new Valley
            }
        }

        // Build index,value map
        val zigzagIndexMap = LinkedHashMap<Int, Double>()

        // Build the reuslt list
        val nextChartItemList = ArrayList<ChartItem>()

        // A repeated index overwrites its map entry, but each list entry still produces its own
        // item.
        for (i in 0 until zigzagItemIndexList.size) {
            val itemIndex = zigzagItemIndexList[i]
            val itemType = zigzagItemTypeList[i]

            if (itemType == 0) {
                zigzagIndexMap[itemIndex] = priceList[itemIndex]

            } else if (itemType == 1) {
                zigzagIndexMap[itemIndex] = highList[itemIndex]

            } else if (itemType == -1) {
                zigzagIndexMap[itemIndex] = lowList[itemIndex]

            }

            val newItem = ChartItem()
            newItem.index = zigzagItemIndexList[i]
            // Every recorded type is 0, 1 or -1, so the key is always present here.
            newItem.value = zigzagIndexMap[newItem.index] ?: 0.0

            val lastItem = nextChartItemList.lastOrNull()
            if (lastItem != null) {
                // This is the change from the previous point: 100 to 106 gives 6.00%. A previous
                // value of 0 gives Infinity or NaN.
                val percentChange = (newItem.value - lastItem.value) * 100.0 / lastItem.value
                val percentChangeText = " %.2f%%".format(percentChange)
                // The result reads like "106.00  6.00%" and uses the default locale's number
                // format.
                newItem.text = "%.2f %s".format(zigzagIndexMap[zigzagItemIndexList[i]], percentChangeText)

            }

            nextChartItemList.add(newItem)
        }

        return nextChartItemList
    }

    /**
     * The list holds one item per input bar. Bars that are not zigzag points keep the placeholder
     * value, and currentValue keeps the bar's own value.
     */
    fun buildChartItemList(initialChartItemList: List<ChartItem>, zigzagList: List<ChartItem>): List<ChartItem> {
        // add chartItemList to chartData item list
        val list = ArrayList<ChartItem>()
        for (i in 0 until initialChartItemList.size) {
            val chartItem = initialChartItemList[i]
            val qdItem = ChartItem()
            qdItem.value = -999_999_999_999.0
            qdItem.currentValue = chartItem.value
            qdItem.date = chartItem.date
            list.add(qdItem)
        }

        for (item in zigzagList) {
            // item.index comes from the same quote list, so it always falls within this list.
            val newItem = list[item.index]

            newItem.value = item.value
            newItem.text = item.text
        }

        return list
    }

    // create properties
    var deviation = 0.0
    var color = 0

    override fun titleWithParams(): String {
        // The deviation is rounded to a whole percent: 0.054 shows as "ZZ (5%)" and parses back as
        // 0.05.
        return "ZZ (${"%.0f%%".format(deviation * 100.0)})"
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        // create chart targetItemList
        val targetItemList = ChartDataUtil.newChartDataList(stockQuote)
        val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)

        // call ZigZag function and create nextChartItemList
        val nextChartItemList =
            buildChartItemList(chartItemList, ZigZag(stockQuote.chartStockQuoteList))

        // add nextChartItemList to chart targetItemList
        val stockChartData_name = ChartData()
        stockChartData_name.chartDrawingType = ChartDrawingType.ZigZag

        stockChartData_name.name = titleWithParams()
        stockChartData_name.chartItemList = nextChartItemList

        // The start offset is 0 because the list covers every bar.
        ChartDataUtil.addChartData(stockChartData_name, color, 0, targetItemList, stockChartData_name)

        // return chart targetItemList
        return targetItemList
    }

    override fun toChartParamList(): MutableList<ChartParam> {
        // param chartParamList
        var chartParamList = ArrayList<ChartParam>()

        // param paramChartDeviation
        val paramChartDeviation =
            ChartParam.create(Language.chartParamDeviation, deviation * 1.0, "deviation", color, "color", ChartParamType.Float)

        // chartParamList add param / return chartParamList
        chartParamList.add(paramChartDeviation)
        return chartParamList
    }

    override fun toDictionary(): ChartDictionary {
        // copy parent dictionary
        val dictionary = super.toDictionary()

        // add paramerters
        dictionary["deviation"] = deviation
        dictionary["color"] = colorToString(color)

        // return dictionary
        return dictionary
    }

    companion object {

        // create chart object
        fun defaultChart(enabled: Boolean = true): ZigzagChart {
            val rval = ZigzagChart()
            rval.enabled = enabled
            rval.showCrossovers = true
            rval.chartType = StockChartType.Overlay

            rval.name = "ZigZag"
            rval.title = "ZigZag"
            rval.shortName = "ZigZag"
            rval.deviation = 0.05
            rval.color = -529630500

            return rval
        }

        fun fromDictionary(dictionary: Map<String, Any>): ZigzagChart {
            // copy parent BaseChart
            val rval = BaseChart.fromDictionary(dictionary) as ZigzagChart

            // add parameters
            rval.deviation = Util.dictionaryDouble(dictionary, "deviation")
            rval.color = stringToColor(Util.dictionaryString(dictionary, "color"))

            // return chart
            return rval
        }

        fun fromJson(json: String): ZigzagChart {
            // decode json
            val decode = Util.jsonDecode(json)

            // call fromDictionary
            return fromDictionary(decode)
        }

        fun fromTitleWithParams(title: String): ZigzagChart? {
            // use title params to recreate Chart
            var rval: ZigzagChart? = null
            if (title.startsWith("ZZ "))  {
                val params = BaseChart.titleParams(title)
                rval = defaultChart()
                if (params.size == 1) {
                    // The title holds a percent, so it is converted back to a fraction: 5 becomes
                    // 0.05.
                    rval.deviation = params[0].toDouble() / 100.0
                }
            }

            // return result
            return rval
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): ZigzagChart {
            val rval = BaseChart.fromCompactDictionary(dictionary) as ZigzagChart

            // return chart
            return rval
        }
    }

}
