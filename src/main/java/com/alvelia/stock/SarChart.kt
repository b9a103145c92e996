/*
 * Computes the Parabolic SAR overlay for a stock quote and turns it into drawable dot data and
 * crossover trend signals. The companion builds charts from defaults, dictionaries, JSON or a
 * title string, and toDictionary writes back the same three keys that fromDictionary reads.
 * toTaOutput does the work: it reads the high and low lists, walks them once while flipping
 * between long and short, and returns the SAR values with a start index and a count.
 * toChartDataList and toTrendDataList each call toTaOutput again and align its output to the quote
 * items through buildChartItemList.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartDataUtil
import unnamed.ChartListUtil
import unnamed.TrendDataUtil

class SarChart: BaseChart() {
    /**
     * Starting acceleration factor, which is also added to the factor at each new extreme point;
     * toTaOutput rejects negative values.
     */
    var acceleration: Double = 0.0
    /**
     * Upper limit on the acceleration factor; when acceleration is larger, toTaOutput lowers it to
     * this value.
     */
    var maxAcceleration: Double = 0.0
    var color: Int = 0
    
    companion object {
        /**
         * The defaults give an overlay with crossovers shown, acceleration 0.02 and a limit of
         * 0.2.
         */
        fun defaultChart(enabled: Boolean = true): SarChart {
            val chart = SarChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Overlay
            chart.name = "Parabolic SAR"
            chart.title = "SAR"
            chart.shortName = "Parabolic SAR"
            chart.acceleration = 0.02
            chart.maxAcceleration = 0.2
            chart.color = 0xE0DD1E00.toInt()
            
            return chart
        }
        
        /**
         * Only casts the base result, so unlike fromDictionary no SAR-specific keys are read here.
         */
        fun fromCompactDictionary(dictionary: Map<String, Any>): SarChart {
            return BaseChart.fromCompactDictionary(dictionary) as SarChart
        }
        
        /**
         * The cast throws ClassCastException if the base factory does not return a SarChart; the
         * three SAR keys are then read on top of the base fields.
         */
        fun fromDictionary(dictionary: Map<String, Any>): SarChart {
            val chart = BaseChart.fromDictionary(dictionary) as SarChart
            chart.acceleration = Util.dictionaryDouble(dictionary, "acceleration")
            chart.maxAcceleration = Util.dictionaryDouble(dictionary, "maxAcceleration")
            chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            
            return chart
        }
        
        fun fromJson(json: String): SarChart {
            return fromDictionary(Util.jsonDecode(json))
        }
        
        /**
         * Accepts titles that start with "PSAR " or "SAR "; any other title returns null.
         */
        fun fromTitleWithParams(title: String): SarChart? {
            if (!title.startsWith("PSAR ") && !title.startsWith("SAR ")) {
                return null
            }
            
            val params = BaseChart.titleParams(title)
            val chart = defaultChart()
            // Only exactly two parameters override the defaults; any other count keeps 0.02 and
            // 0.2.
            if (params.size == 2) {
                chart.acceleration = params[0].toDouble()
                chart.maxAcceleration = params[1].toDouble()
            }
            
            return chart
        }
    }
    
    /**
     * With the defaults this gives "PSAR (0.02, 0.2)".
     */
    override fun titleWithParams(): String {
        return "PSAR (" + acceleration.toString() + ", " + maxAcceleration.toString() + ")"
    }
    
    /**
     * Produces one dot series, named by titleWithParams and coloured by color.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = ChartListUtil.newList(stockQuote)
        
        val stockQuoteItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // The keys and value types must match the map built at the end of toTaOutput, or these
        // casts throw.
        val sarOutputList = taOutput["sarOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Dot
        chartData.name = titleWithParams()
        // startIndex and itemCount place the SAR values against the quote items; with 5 bars the
        // values start at item 1 and there are 4 of them.
        chartData.chartItemList = ChartItem.buildChartItemList(stockQuoteItemList, sarOutputList, startIndex, itemCount)
        ChartListUtil.addChartData(chartData, color, startIndex, chartDataList, chartData)
        
        return chartDataList
    }
    
    /**
     * The acceleration parameter also carries the chart color, while the limit parameter has none.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val paramList = mutableListOf<ChartParam>()
        paramList.add(
        ChartParam.create(Language.chartParamAcceleration, acceleration * 1.0 , "acceleration", color, "color", ChartParamType.Float)
        )
        paramList.add(
        ChartParam.create(Language.chartParamMaxAcceleration, maxAcceleration * 1.0 , "maxAcceleration", 0, "", ChartParamType.Float)
        )
        
        return paramList
    }
    
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("acceleration", acceleration)
        dictionary.put("maxAcceleration", maxAcceleration)
        // Color is stored as a string, and fromDictionary parses it back with stringToColor.
        dictionary.put("color", colorToString(color))
        
        return dictionary
    }
    
    /**
     * Returns startIndex, itemCount and sarOutputList, where sarOutputList[k] is the SAR for bar
     * startIndex + k; fewer than two bars, or a factor outside the accepted range, gives itemCount
     * 0.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val stockQuoteItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val highList = ChartItem.valueHighList(stockQuoteItemList)
        val lowList = ChartItem.valueLowList(stockQuoteItemList)
        // The first SAR belongs to bar 1, because bar 0 only seeds the direction and the starting
        // SAR.
        var taBegin = 1
        val endIndex = stockQuoteItemList.size - 1
        var nbElement = 0
        // Sized to all bars, but at most size - 1 entries are filled.
        val outputList = DoubleArray(stockQuoteItemList.size)
        // Shared talib instance; the SAR values are computed below.
        val core = talib
        
        var accel = acceleration
        var maxAccel = maxAcceleration
        
        // Holds a single value: the minus directional movement of bar 1 against bar 0.
        val adxrOutputList = DoubleArray(1)
        
        run {
            // Validate the requested output range.
            if (endIndex < 0) {
                taBegin = 0
                nbElement = 0
                return@run
            }
            
            // Set default values.
            if (accel == -4e+37) {
                accel = 0.02
            } else if ((accel < 0.0) || (accel > 3e+37)) {
                taBegin = 0
                nbElement = 0
                return@run
            }
            
            if (maxAccel == -4e+37) {
                maxAccel = 0.2
            } else if ((maxAccel < 0.0) || (maxAccel > 3e+37)) {
                taBegin = 0
                nbElement = 0
                return@run
            }
            
            // At least two bars are required.
            if (taBegin > endIndex) {
                taBegin = 0
                return@run
            }
            
            // For example, acceleration 0.3 with a limit of 0.2 starts the factor at 0.2, and it
            // never grows.
            if (accel > maxAccel) accel = maxAccel
            
            // The minus directional movement of the second bar decides the initial direction.
            var prevHigh = highList[0]
            var prevLow = lowList[0]
            var dmIndex = 0
            var dmCount = 0
            // Runs once, for bar 1. Example: lows 10 then 9 and highs 12 then 12.5 give diffMinus
            // 1 and a high rise of 0.5, so 1 is stored and the trend starts short.
            while (dmIndex < 1) {
                dmIndex++
                val todayHigh = highList[dmIndex]
                val todayLow = lowList[dmIndex]
                val diffMinus = prevLow - todayLow
                if (diffMinus > 0.0 && todayHigh - prevHigh < diffMinus) {
                    adxrOutputList[dmCount++] = diffMinus
                } else {
                    adxrOutputList[dmCount++] = 0.0
                }
                prevHigh = todayHigh
                prevLow = todayLow
            }
            
            // SAR is either long (true) or short (false).
            var isLong = adxrOutputList[0] <= 0.0
            // A long start puts the SAR at bar 0's low and the extreme point at bar 1's high; a
            // short start puts the SAR at bar 0's high and the extreme point at bar 1's low.
            var sar = lowList[0]
            var ep: Double
            if (isLong) {
                ep = highList[1]
            } else {
                ep = lowList[1]
                sar = highList[0]
            }
            
            // Seeded with bar 1, so on the first pass the prior bar and the current bar are both
            // bar 1.
            var newLow = lowList[1]
            var newHigh = highList[1]
            var af = accel
            var i = 1
            // Each pass records the SAR for bar i and then projects the next bar's SAR; i is
            // advanced early, and priorMin and priorMax hold the previous bar's values.
            while (i <= endIndex) {
                val priorMin = newLow
                val priorMax = newHigh
                newLow = lowList[i]
                newHigh = highList[i]
                i++
                
                if (isLong) {
                    // A low that touches or crosses the SAR flips the trend to short; the recorded
                    // SAR is the old extreme point, raised if needed to the previous or current
                    // high.
                    if (newLow <= sar) {
                        // Reverse to short.
                        isLong = false
                        sar = ep
                        if (sar < priorMax) sar = priorMax
                        if (sar < newHigh) sar = newHigh
                        outputList[nbElement++] = sar
                        
                        af = accel
                        ep = newLow
                        // After a flip, the factor resets to acceleration and the next SAR moves
                        // toward the new extreme low.
                        sar += af * (ep - sar)
                        if (sar < priorMax) sar = priorMax
                        if (sar < newHigh) sar = newHigh
                    } else {
                        outputList[nbElement++] = sar
                        
                        // A new high speeds up the acceleration factor.
                        if (newHigh > ep) {
                            // Example: SAR 10, extreme 12, factor 0.02 and a new high of 13 give
                            // factor 0.04, extreme 13 and a next SAR of 10 + 0.04 * 3 = 10.12.
                            af += accel
                            if (af > maxAccel) af = maxAccel
                            ep = newHigh
                        }
                        sar += af * (ep - sar)
                        // A long SAR is capped at the lower of the previous and current lows.
                        if (sar > priorMin) sar = priorMin
                        if (sar > newLow) sar = newLow
                    }
                } else {
                    // Mirrors the long branch: a high that touches or crosses the SAR flips the
                    // trend to long, with the SAR set to the old extreme low and lowered to the
                    // previous or current low if needed.
                    if (newHigh >= sar) {
                        // Reverse to long.
                        isLong = true
                        sar = ep
                        if (sar > priorMin) sar = priorMin
                        if (sar > newLow) sar = newLow
                        outputList[nbElement++] = sar
                        
                        af = accel
                        ep = newHigh
                        sar += af * (ep - sar)
                        if (sar > priorMin) sar = priorMin
                        if (sar > newLow) sar = newLow
                    } else {
                        outputList[nbElement++] = sar
                        
                        // A new low speeds up the acceleration factor.
                        if (newLow < ep) {
                            af += accel
                            if (af > maxAccel) af = maxAccel
                            ep = newLow
                        }
                        // A falling SAR moves toward the extreme low and is then raised to at
                        // least the previous and current highs.
                        sar += af * (ep - sar)
                        if (sar < priorMax) sar = priorMax
                        if (sar < newHigh) sar = newHigh
                    }
                }
            }
        }
        
        // After a full run, itemCount is the number of bars minus one, because each bar from 1 to
        // endIndex records one value.
        return mapOf("startIndex" to taBegin, "itemCount" to nbElement, "sarOutputList" to outputList)
    }
    
    /**
     * Builds one crossover trend that compares the SAR values with the quote items, with
     * reverseCrossover set; applyTrend receives the two signal labels as one colon-separated
     * string.
     */
    override fun toTrendDataList(stockQuote :StockQuote): MutableList<TrendData> {
        val trendDataList = ChartDataUtil.createTrendList(stockQuote)
        
        val stockQuoteItemList = initialChartItemList(stockQuote.chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        val sarOutputList = taOutput["sarOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int
        // Uses the same alignment as toChartDataList, so the trend and the drawn dots rest on
        // identical values.
        val chartItemList = ChartItem.buildChartItemList(stockQuoteItemList, sarOutputList, startIndex, itemCount)
        val trendData = TrendData()
        trendData.reverseCrossover = true
        trendData.compareChartItemList = stockQuoteItemList
        trendData.compareValue = -9.99999999999e11
        trendData.noteworthyType = ChartNoteworthyType.Crossover
        TrendDataUtil.applyTrend(trendData,
        ChartTrendType.Bullish,
        "Buy Signal:Sell Signal",
        chartItemList)
        trendDataList.add(trendData)
        
        return trendDataList
    }
    
}
