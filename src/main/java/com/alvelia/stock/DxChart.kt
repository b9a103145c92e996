/*
 * Computes and configures the DX (directional movement) indicator for a stock chart. toTaOutput
 * turns the quote's high, low and close series into one DX value per bar using Wilder smoothing.
 * toChartDataList wraps that result as a line series placed on the bars from its start index on.
 * period and color are the settings this class adds; they travel through toChartParamList,
 * toDictionary, fromDictionary and the title form "DX (period)". defaultChart gives the preset
 * configuration that fromTitleWithParams starts from.
 */
package com.alvelia.stock

import java.util.ArrayList
import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil

class DxChart : BaseChart() {
    
    var color: Int = 0
    /**
     * Smoothing length, used both as the count of bars summed before smoothing starts and as the
     * divisor in each Wilder step; toTaOutput accepts 2 to 100000 and treats Int.MIN_VALUE as 14.
     */
    var period: Int = 0

    /**
     * For example, period 14 gives "DX (14)", which fromTitleWithParams recognizes by its "DX "
     * prefix.
     */
    override fun titleWithParams(): String {
        return "DX ($period)"
    }
    
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.createChartDataList(stockQuote)
        val chartItems = initialChartItemList(stockQuote.chartStockQuoteList)
        
        // The three keys read here must match the ones written by toTaOutput, since each value is
        // cast straight to its expected type.
        val dxOutputResult = toTaOutput(stockQuote)
        val dxValueList = dxOutputResult["dxOutputList"] as DoubleArray
        val startIndex = dxOutputResult["startIndex"] as Int
        val itemCount = dxOutputResult["itemCount"] as Int
        val dxData = ChartData()
        dxData.chartDrawingType = ChartDrawingType.Line
        dxData.name = "DX"
        // startIndex and itemCount tell which bars the leading itemCount entries of dxValueList
        // belong to; both are 0 when no DX could be computed.
        dxData.chartItemList = ChartItem.buildChartItemList(chartItems, dxValueList, startIndex, itemCount)
        ChartListUtil.addIndicatorData(dxData, this.color, startIndex, chartDataList, dxData)
        return chartDataList
    }
    
    /**
     * A single parameter row pairs the period, passed as a Double, with the color, under the same
     * "period" and "color" keys that toDictionary writes.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val params = ArrayList<ChartParam>()
        params.add(
            ChartParam.create(
                Language.stockLabelPeriod,
                this.period * 1.0,
                "period",
                this.color,
                "color"
            )
        )
        return params
    }
    
    /**
     * color is stored through colorToString and read back with stringToColor in fromDictionary, so
     * the two must stay in step.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = this.period
        dictionary["color"] = colorToString(this.color)
        return dictionary
    }
    
    /**
     * Returns startIndex (the first bar with a DX value), itemCount (the number of valid leading
     * entries) and the output array, which is sized to the bar count so unused tail entries stay
     * 0.0. The work advances one index, today, through three phases: raw sums over period-1 bars,
     * unstable period + 1 smoothing steps, then one DX for each remaining bar.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartItems = initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(chartItems)
        val lowList = ChartItem.valueLowList(chartItems)
        val closeList = ChartItem.valueCloseList(chartItems)
        // endIndex is -1 for an empty bar list, which skips all computation and returns zero
        // counts.
        val endIndex = chartItems.size - 1
        val output = DoubleArray(chartItems.size)
        val unstablePeriodList = talib.unstablePeriod
        var paramPeriod = this.period
        var outputStartIndex = 0
        var outputIndex = 0
        if (endIndex >= 0 && endIndex >= 0) {
            if (paramPeriod == Int.MIN_VALUE) {
                paramPeriod = 14
            }
            // Periods outside 2..100000 leave startIndex and itemCount at 0.
            if (paramPeriod >= 2 && paramPeriod <= 100000) {
                // Index 4 holds the unstable period of DX
                var lookbackTotal = 2
                // Inside the range check this always holds, so lookbackTotal becomes unstable
                // period plus period; for example, period 14 with unstable period 0 gives 14.
                if (paramPeriod > 1) {
                    lookbackTotal = unstablePeriodList[4] + paramPeriod
                }
                //---
                val calculatedStartIndex = if (lookbackTotal > 0) lookbackTotal else 0
                // At least lookbackTotal + 1 bars are needed; with lookback 14, a 14-bar list
                // (endIndex 13) yields no output.
                if (calculatedStartIndex <= endIndex) {
                    var prevMinusDI = 0.0
                    var prevPlusDI = 0.0
                    var prevTrueRange = 0.0
                    
                    // lookbackTotal equals calculatedStartIndex here, so today starts at bar 0;
                    // the two warm-up loops advance it by (period-1) + (unstable+1) =
                    // lookbackTotal, which lands exactly on the bar that gets output[0].
                    var today = calculatedStartIndex - lookbackTotal
                    var trueHigh = highList[today]
                    var trueLow = lowList[today]
                    var trueClose = closeList[today]
                    
                    // Runs period-1 times, keeping plain unsmoothed sums of directional movement
                    // and true range.
                    var i = paramPeriod - 1
                    while (i-- > 0) {
                        today += 1
                        // Update unsmoothed minus and plus directional movement.
                        val high = highList[today]
                        val diffPlus = high - trueHigh
                        val low = lowList[today]
                        val diffMinus = trueLow - low
                        // Only the larger positive move counts on each bar, and a tie counts for
                        // neither; for example, a high up 2 and a low down 1 adds 2 to plus DM
                        // only.
                        if (diffMinus > 0.0 && diffPlus < diffMinus) {
                            prevMinusDI += diffMinus
                        } else if (diffPlus > 0.0 && diffPlus > diffMinus) {
                            prevPlusDI += diffPlus
                        }
                        
                        // Accumulate Wilder's version of True Range
                        var trueRange = high - low
                        // True range is the largest of high-low, |high - previous close| and |low
                        // - previous close|; for example, a previous close of 10 with high 12 and
                        // low 11 gives max(1, 2, 1) = 2.
                        val highCloseRange = abs(high - trueClose)
                        if (highCloseRange > trueRange)
                            trueRange = highCloseRange
                        val lowCloseRange = abs(low - trueClose)
                        if (lowCloseRange > trueRange)
                            trueRange = lowCloseRange
                        prevTrueRange += trueRange
                        
                        // The previous-bar values are replaced only after both the movement and
                        // the range have used the old ones.
                        trueClose = closeList[today]
                        trueHigh = high
                        trueLow = low
                    }
                    
                    // Runs unstable period + 1 times; each step decays the sums by 1/period before
                    // adding the new bar, letting them settle before the first DX.
                    i = unstablePeriodList[4] + 1
                    while (i-- != 0) {
                        today += 1
                        // Smooth minus and plus directional movement.
                        val high = highList[today]
                        val diffPlus = high - trueHigh
                        val low = lowList[today]
                        val diffMinus = trueLow - low
                        // Wilder smoothing is sum - sum/period + new; for example, a sum of 28
                        // with period 14 becomes 26 before the new value is added.
                        prevMinusDI -= prevMinusDI / paramPeriod
                        prevPlusDI -= prevPlusDI / paramPeriod
                        if (diffMinus > 0.0 && diffPlus < diffMinus) {
                            prevMinusDI += diffMinus
                        } else if (diffPlus > 0.0 && diffPlus > diffMinus) {
                            prevPlusDI += diffPlus
                        }
                        
                        // Smooth Wilder's version of True Range
                        var trueRange = high - low
                        val highCloseRange = abs(high - trueClose)
                        if (highCloseRange > trueRange)
                            trueRange = highCloseRange
                        val lowCloseRange = abs(low - trueClose)
                        if (lowCloseRange > trueRange)
                            trueRange = lowCloseRange
                        prevTrueRange = prevTrueRange - prevTrueRange / paramPeriod + trueRange
                        
                        trueClose = closeList[today]
                        trueHigh = high
                        trueLow = low
                    }
                    // Calculate the DX.
                    if ((prevTrueRange > -0.00000001 && prevTrueRange < 0.00000001)) {
                        output[0] = 0.0
                    } else {
                        // DX = |-DI - +DI| / (-DI + +DI) * 100; for example, -DI 20 and +DI 30
                        // give 10 / 50 * 100 = 20.
                        val minusDI = (prevMinusDI / prevTrueRange) * 100.0
                        val plusDI = (prevPlusDI / prevTrueRange) * 100.0
                        val sumDI = minusDI + plusDI
                        // Avoid DIV/O by 0 and also prevent DIV/O by very small number.
                        if (sumDI > -0.00000001 && sumDI < 0.00000001)
                            output[0] = 0.0
                        else
                            output[0] = (abs(minusDI - plusDI) / sumDI) * 100.0
                    }
                    // outputIndex counts the entries written so far and ends up as itemCount.
                    outputIndex = 1
                    
                    // Do the actual smoothing and calculate DX here
                    
                    while (today < endIndex) {
                        // Each bar up to endIndex yields one value, so itemCount = endIndex -
                        // start + 1; for example, 30 bars with start 14 give 16.
                        today += 1
                        // New high and low
                        val high = highList[today]
                        val diffPlus = high - trueHigh
                        val low = lowList[today]
                        val diffMinus = trueLow - low
                        prevMinusDI -= prevMinusDI / paramPeriod
                        prevPlusDI -= prevPlusDI / paramPeriod
                        if (diffMinus > 0.0 && diffPlus < diffMinus) {
                            prevMinusDI += diffMinus
                        } else if (diffPlus > 0.0 && diffPlus > diffMinus) {
                            prevPlusDI += diffPlus
                        }
                        
                        // Smooth Wilder's version of True Range
                        var trueRange = high - low
                        val highCloseRange = abs(high - trueClose)
                        if (highCloseRange > trueRange)
                            trueRange = highCloseRange
                        val lowCloseRange = abs(low - trueClose)
                        if (lowCloseRange > trueRange)
                            trueRange = lowCloseRange
                        
                        prevTrueRange = prevTrueRange - prevTrueRange / paramPeriod + trueRange
                        
                        trueClose = closeList[today]
                        
                        // Calculate the DX.
                        if ((prevTrueRange > -0.00000001 && prevTrueRange < 0.00000001)) {
                            // Unlike the first value, a near-zero denominator here repeats the
                            // previous DX instead of writing 0.
                            output[outputIndex] = output[outputIndex - 1]
                        } else {
                            val minusDI = (prevMinusDI / prevTrueRange) * 100.0
                            val plusDI = (prevPlusDI / prevTrueRange) * 100.0
                            val sumDI = minusDI + plusDI
                            if ((sumDI > -0.00000001 && sumDI < 0.00000001))
                                output[outputIndex] = output[outputIndex - 1] // Avoid DIV/O by 0 and also prevent to small number.
                            else
                                output[outputIndex] =
                                    (abs(minusDI - plusDI) / sumDI) * 100.0
                        }
                        outputIndex += 1
                        trueHigh = high
                        trueLow = low
                    }
                    // This is set only when output was produced; otherwise startIndex stays 0
                    // alongside an itemCount of 0.
                    outputStartIndex = calculatedStartIndex
                }
            }
        }
        
        return mapOf(
            "startIndex" to outputStartIndex,
            "itemCount" to outputIndex,
            "dxOutputList" to output
        )
    }
    
    companion object {
        /**
         * Preset used for new charts and by fromTitleWithParams: period 14 plus indicator layout
         * settings, with enabled as the only input.
         */
        fun defaultChart(enabled: Boolean = true): DxChart {
            val chart = DxChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Directional Movement Index"
            chart.title = "DX"
            chart.shortName = "Directional Movement"
            chart.period = 14
            chart.color = -529630500
            chart.allowNegativeValue = true
            chart.horizontalGridCount = 3
            chart.horizontalTopOffsetRatio = 0.1
            chart.horizontalBottomOffsetRatio = 0.12
            return chart
        }
        
        fun fromCompactDictionary(dictionary: Map<String, Any>): DxChart {
            return BaseChart.fromCompactDictionary(dictionary) as DxChart
        }
        
        /**
         * The base factory's result is cast to DxChart, which throws if another chart type comes
         * back; period and color are then read from the keys toDictionary writes.
         */
        fun fromDictionary(dictionary: Map<String, Any>): DxChart {
            val chart = BaseChart.fromDictionary(dictionary) as DxChart
            chart.period = Util.dictionaryInt(dictionary, "period")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            return chart
        }
        
        fun fromJson(json: String): DxChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        
        /**
         * Accepts titles starting with "DX ", as titleWithParams produces, and returns null for
         * any other title. The period is replaced only when titleParams gives exactly one value;
         * otherwise the default of 14 stays.
         */
        fun fromTitleWithParams(title: String): DxChart? {
            if (title.startsWith("DX ")) {
                val params = titleParams(title)
                val chart = defaultChart()
                if (params.size == 1) {
                    chart.period = params[0].toInt()
                }
                return chart
            } else {
                return null
            }
        }
    }
}
