/*
 * Defines the Chaikin A/D Oscillator chart: its fast and slow periods and line color, how it is
 * parsed from titles and dictionaries and written back, and how it is computed. toChartDataList
 * calls toTaOutput, which runs the accumulation/distribution line through a fast and a slow
 * exponential average and emits their difference. The result map's startIndex and itemCount tell
 * ChartItem.buildChartItemList which bars the values belong to. toDictionary and fromDictionary
 * share the fastPeriod, slowPeriod and color keys.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class AdoscChart : BaseChart() {

    var fastPeriod: Int = 0
    var slowPeriod: Int = 0
    var color: Int = 0

    companion object {
        /**
         * Only titles starting with ADOSC and a space match. The chart comes back disabled with
         * default periods, which are replaced only when titleParams yields exactly two values.
         */
        fun fromTitleWithParams(title: String): AdoscChart? {
            return if (title.startsWith("ADOSC ")) {
                val pp = BaseChart.titleParams(title)
                val chart = defaultChart(false)
                if (pp.size == 2) {
                    chart.fastPeriod = pp.get(0).toInt()
                    chart.slowPeriod = pp.get(1).toInt()
                }
                chart
            } else {
                null
            }
        }

        fun fromDictionary(dictionary: Map<String, Any>): AdoscChart {
            // The cast throws unless BaseChart.fromDictionary returned an AdoscChart; the three
            // fields are then overwritten from the keys toDictionary writes.
            return (BaseChart.fromDictionary(dictionary) as AdoscChart).also { instance ->
                instance.fastPeriod = Util.dictionaryInt(dictionary, "fastPeriod")
                instance.slowPeriod = Util.dictionaryInt(dictionary, "slowPeriod")
                instance.color = stringToColor(Util.dictionaryString(dictionary, "color"))
            }
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): AdoscChart {
            // Takes everything from the base compact parser; fastPeriod, slowPeriod and color are
            // not read here.
            return BaseChart.fromCompactDictionary(dictionary) as AdoscChart
        }

        fun fromJson(json: String): AdoscChart {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun defaultChart(enabled: Boolean = true): AdoscChart {
            return AdoscChart().also { instance ->
                instance.enabled = enabled
                instance.showCrossovers = true
                instance.chartType = StockChartType.Indicator
                instance.name = "Chaikin A/D Oscillator"
                instance.title = "Chaikin Osc"
                instance.shortName = "Chaikin Osc"
                instance.fastPeriod = 3
                instance.slowPeriod = 10
                instance.color = 0xE06E7ADC.toInt()
                instance.allowNegativeValue = true
                instance.horizontalGridCount = 3
                instance.horizontalTopOffsetRatio = 0.1
                instance.horizontalBottomOffsetRatio = 0.12
            }
        }
    }

    override fun titleWithParams(): String {
        return "ADOSC (" + fastPeriod + ", " + slowPeriod + ")"
    }

    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary.put("fastPeriod", fastPeriod)
        dictionary.put("slowPeriod", slowPeriod)
        dictionary.put("color", colorToString(color))
        return dictionary
    }

    /**
     * Only the fast-period entry carries the line color and its key; the slow-period entry passes
     * 0 and an empty key.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        return mutableListOf<ChartParam>().apply {
            add(ChartParam.create(Language.chartParamFastPeriod, fastPeriod.toDouble(), "fastPeriod", color, "color"))
            add(ChartParam.create(Language.chartParamSlowPeriod, slowPeriod.toDouble(), "slowPeriod", 0, ""))
        }
    }

    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val initialChartItemList = initialChartItemList(chartStockQuoteList)
        val highList = ChartItem.valueHighList(initialChartItemList)
        val lowList = ChartItem.valueLowList(initialChartItemList)
        val closeList = ChartItem.valueCloseList(initialChartItemList)
        val volumeList = ChartItem.valueVolumeList(initialChartItemList)

        // On any early exit below, startIndex and itemCount stay 0, so callers get an empty result
        // rather than an exception.
        val endIndex = initialChartItemList.size - 1
        var startIndex = 0
        var itemCount = 0
        val adoscOutputList = DoubleArray(initialChartItemList.size)

        // --TA-LIB--
        run {
            var fastPeriod_tmp = fastPeriod
            var slowPeriod_tmp = slowPeriod
            if ((endIndex < 0) || (endIndex < 0)) {
                return@run
            }
            // Int.MIN_VALUE selects the default period (3 fast, 10 slow); any other value outside
            // 2 to 100000 stops the calculation.
            if ((fastPeriod_tmp == Int.MIN_VALUE)) {
                fastPeriod_tmp = 3
            } else if (((fastPeriod_tmp < 2) || (fastPeriod_tmp > 100000))) {
                return@run
            }
            if ((slowPeriod_tmp == Int.MIN_VALUE)) {
                slowPeriod_tmp = 10
            } else if (((slowPeriod_tmp < 2) || (slowPeriod_tmp > 100000))) {
                return@run
            }
            // The warm-up length comes from the EMA lookback of the larger period. No output is
            // written for bars before firstIndex, and if firstIndex is past the last bar nothing
            // is produced.
            val lookbackLargest = talib.emaLookback(if (fastPeriod_tmp < slowPeriod_tmp) slowPeriod_tmp else fastPeriod_tmp)
            val firstIndex = if (lookbackLargest > 0) lookbackLargest else 0
            if ((firstIndex > endIndex)) {
                return@run
            }
            var today: Int = (firstIndex - lookbackLargest)
            // The smoothing factor is 2/(period+1): period 3 gives 0.5 and period 10 gives about
            // 0.1818, so each EMA keeps 1 minus that share of its old value.
            val fastK: Double = 2.0 / (fastPeriod_tmp + 1)
            val oneMinusFastK: Double = 1.0 - fastK
            val slowK: Double = 2.0 / (slowPeriod_tmp + 1)
            val oneMinusSlowK: Double = 1.0 - slowK

            // running accumulation/distribution line
            var ad: Double = 0.0
            // Seeds the A/D line with bar today alone, and seeds both averages with that value.
            // Each bar adds volume times ((close-low)-(high-close))/(high-low); for example, high
            // 10, low 8, close 9.5 and volume 100 add (1.5-0.5)/2*100 = 50. Bars with high equal
            // to low add nothing, which avoids dividing by zero.
            run {
                val high: Double = highList[today]
                val low: Double = lowList[today]
                val tmp: Double = (high - low)
                val close: Double = closeList[today]
                if ((tmp > 0.0)) {
                    ad += ((((close - low) - (high - close)) / tmp) * volumeList[today])
                }
                today += 1
            }
            // fast and slow EMA of the A/D line
            var A: Double = ad
            var B: Double = ad
            // During warm-up both EMAs follow the running A/D total, but nothing is stored until
            // today reaches firstIndex.
            while (today < firstIndex) {
                val high: Double = highList[today]
                val low: Double = lowList[today]
                val tmp: Double = (high - low)
                val close: Double = closeList[today]
                if ((tmp > 0.0)) {
                    ad += ((((close - low) - (high - close)) / tmp) * volumeList[today])
                }
                today += 1
                A = A * oneMinusFastK + fastK * ad
                B = B * oneMinusSlowK + slowK * ad
            }
            while ((today <= endIndex)) {
                val high: Double = highList[today]
                val low: Double = lowList[today]
                val tmp: Double = (high - low)
                val close: Double = closeList[today]
                if ((tmp > 0.0)) {
                    ad += ((((close - low) - (high - close)) / tmp) * volumeList[today])
                }
                today += 1
                A = A * oneMinusFastK + fastK * ad
                B = B * oneMinusSlowK + slowK * ad
                // Output is packed from index 0, so adoscOutputList[0] belongs to bar firstIndex,
                // which is why startIndex is set to firstIndex.
                adoscOutputList[itemCount++] = (A - B)
            }
            startIndex = firstIndex
        }
        // --TA-LIB--

        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to itemCount,
            "adoscOutputList" to adoscOutputList
        )
    }

    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
        val chartDataList = mutableListOf<ChartData>()
        val chartStockQuoteList = stockQuote.chartStockQuoteList
        val initialChartItemList = BaseChart.initialChartItemList(chartStockQuoteList)
        val taOutput = toTaOutput(stockQuote)
        // These casts depend on the keys and types toTaOutput puts in its map; renaming a key
        // there breaks this.
        val adoscOutputList = taOutput["adoscOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val olsChartData = ChartData()
        olsChartData.chartDrawingType = ChartDrawingType.Line
        olsChartData.name = "ADOSC"
        // Passes startIndex and itemCount so buildChartItemList can line the packed values up with
        // their bars.
        olsChartData.chartItemList = ChartItem.buildChartItemList(initialChartItemList, adoscOutputList, startIndex, itemCount)
        olsChartData.color = color
        olsChartData.startIndex = startIndex
        chartDataList.add(olsChartData)

        return chartDataList
    }

}
