/*
 * Defines a Stochastic RSI indicator chart. It holds default settings, converts to and from
 * dictionaries and a title string, lists its editable parameters, and computes its values.
 * toChartDataList calls toTaOutput, which takes the close prices and computes RSI over a range
 * that starts early enough to cover the stochastic lookback. That RSI series is then passed to
 * t_stochrsi to get %K and %D. The three period fields feed the title, the dictionary, the
 * parameter list and the computation alike.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.IntHolder

class StochrsiChart: BaseChart() {

    /**
     * The two output series, with %K first as the main one; toChartDataList gives its two
     * ChartData objects these same names.
     */
    override val outputSerialNameList: List<String> get() {

        return listOf(
            defaultSerialName, //Main Output Serial Name
            "%D",
        )
    }

    override val defaultSerialName: String get() {
        return "%K"
    }

    /**
     * All three periods start at 0, which toTaOutput rejects, so a chart built with the bare
     * constructor yields zero items until defaultChart, fromDictionary or fromTitleWithParams sets
     * them.
     */
    var period = 0
    var kPeriod = 0
    var dPeriod = 0
    var kSerialColor = 0
    var dSerialColor = 0

    companion object {

        /**
         * Gives period 5, %K 5 and %D 3, with horizontal reference lines at 20, 50 and 80.
         */
        fun defaultChart(enabled: Boolean = true): StochrsiChart {
            val chart = StochrsiChart()
            chart.enabled = enabled
            chart.showCrossovers = true
            chart.chartType = StockChartType.Indicator
            chart.name = "Stochastic Relative Strength Index"
            chart.title = "STOCHRSI"
            chart.shortName = "STOCHRSI"
            chart.horizontalValueList = listOf(20.0,  50.0, 80.0)
            chart.period = 5
            chart.kPeriod = 5
            chart.dPeriod = 3
            chart.kSerialColor = 0xE06E7ADC.toInt()
            chart.dSerialColor = 0xE0B416D2.toInt()
            return chart
        }

        fun fromJson(json: String): StochrsiChart {
            return StochrsiChart.fromDictionary(Util.jsonDecode(json))
        }

        fun fromCompactDictionary(dictionary: Map<String, Any>): StochrsiChart {
            return BaseChart.fromCompactDictionary(dictionary) as StochrsiChart
        }

        /**
         * Only works if BaseChart.fromDictionary returns a StochrsiChart for this dictionary,
         * since the cast throws otherwise; it reads the same keys that toDictionary writes, with
         * colors stored as strings.
         */
        fun fromDictionary(dictionary: Map<String, Any>): StochrsiChart {
            val baseChart = BaseChart.fromDictionary(dictionary) as StochrsiChart
            baseChart.period = Util.dictionaryInt(dictionary, "period")
            baseChart.kPeriod = Util.dictionaryInt(dictionary, "kPeriod")
            baseChart.dPeriod = Util.dictionaryInt(dictionary, "dPeriod")
            baseChart.kSerialColor = stringToColor(Util.dictionaryString(dictionary, "kSerialColor"))
            baseChart.dSerialColor = stringToColor(Util.dictionaryString(dictionary, "dSerialColor"))
            return baseChart
        }

        /**
         * Starts from defaultChart and replaces period, kPeriod and dPeriod, in that order, only
         * when titleParams returns exactly three values; any other count keeps the defaults. toInt
         * throws on a value that is not an integer.
         */
        fun fromTitleWithParams(title: String): StochrsiChart? {
            val pre_name = "STOCHRSI "

            if (title.startsWith(pre_name)) {
                val params = BaseChart.titleParams(title)
                val stochrsiChart = defaultChart()

                if (params.count() == 3) {
                    stochrsiChart.period = params[0].toInt()
                    stochrsiChart.kPeriod = params[1].toInt()
                    stochrsiChart.dPeriod = params[2].toInt()
                }
                return stochrsiChart
            }
            return null
        }
    }

    /**
     * Example: with the defaults this gives "STOCHRSI 5 %K(5) %D(3)".
     */
    override fun titleWithParams(): String {
        return "STOCHRSI ${period} %K(${kPeriod}) %D(${dPeriod})"
    }

    /**
     * Three parameters, each tied to a field by its key. The two colors ride on the first two
     * entries, and the %D entry has color 0 and an empty color key.
     */
    override fun toChartParamList(): MutableList<ChartParam> {
        val paramList = mutableListOf<ChartParam>()

        paramList.add(
            ChartParam.create(
                Language.stockLabelPeriod,
                period.toDouble(),
                "period",
                kSerialColor,
                "kSerialColor"
            )
        )

        paramList.add(
            ChartParam.create(
                Language.chartParamKPeriod,
                kPeriod.toDouble(),
                "kPeriod",
                dSerialColor,
                "dSerialColor"
            )
        )

        paramList.add(
            ChartParam.create(
                Language.chartParamDPeriod,
                dPeriod.toDouble(),
                "dPeriod",
                0, //No Color
                ""
            )
        )

        return paramList
    }

    /**
     * Adds the periods as ints and the colors as strings to the base dictionary; fromDictionary
     * reads them back under the same keys.
     */
    override fun toDictionary(): ChartDictionary {
        val dictionary = super.toDictionary()
        dictionary["period"] = period
        dictionary["kPeriod"] = kPeriod
        dictionary["dPeriod"] = dPeriod
        dictionary["kSerialColor"] = colorToString(kSerialColor)
        dictionary["dSerialColor"] = colorToString(dSerialColor)

        return dictionary
    }

    /**
     * False because two series, %K and %D, are produced.
     */
    override fun isSingleOutputSerial(): Boolean {
        return false
    }

    /**
     * The output arrays are sized to the whole quote list, but only the first itemCount entries
     * hold values; they belong to the quotes starting at startIndex.
     */
    override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
        val itemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
        val priceInput = ChartItem.valueCloseList(itemList)
        val endIndex = itemList.count() - 1

        var outNBElement = IntHolder()

        var outK = DoubleArray(itemList.count())
        var outD = DoubleArray(itemList.count())

        val talib = talib
        // Local copies, so substituting defaults for Int.MIN_VALUE never changes the chart's
        // fields.
        var period = period
        var kPeriod = kPeriod
        var dPeriod = dPeriod

        var rsi_outBegIndex = IntHolder()
        var outBeginIndex = IntHolder()
        var rsi_outNBElement = IntHolder()

        var startIndex = 0

        // The labeled run lets any rejected parameter jump straight to the result map, which then
        // has startIndex 0 and itemCount 0.
        run stochrsi@{
            if (endIndex < 0) {
                return@stochrsi
            }

            //validate parameters, Int.MIN_VALUE selects the default
            if (period == Int.MIN_VALUE) {
                period = 14
            } else if (period < 2 || period > 100000) {
                // Period must be 2..100000; kPeriod and dPeriod below must be 1..100000.
                return@stochrsi
            }
            // fastKPeriod takes kPeriod's value below and sets the %K part of the stochastic
            // lookback.
            var fastKPeriod = 5
            if (kPeriod == Int.MIN_VALUE) {
                kPeriod = 5
            } else if (kPeriod < 1 || kPeriod > 100000) {
                return@stochrsi
            }
            if (dPeriod == Int.MIN_VALUE) {
                dPeriod = 3
            } else if (dPeriod < 1 || dPeriod > 100000) {
                return@stochrsi
            }
            outNBElement.value = 0

            //%K/%D lookback
            var stochf_Lookback = -1
            if (kPeriod == Int.MIN_VALUE || (kPeriod >= 1 && kPeriod <= 100000)) {
                if (kPeriod != Int.MIN_VALUE) {
                    fastKPeriod = kPeriod
                }
                if (dPeriod == Int.MIN_VALUE) {
                    // Stochastic lookback is the moving-average lookback for %D plus fastKPeriod -
                    // 1.
                    stochf_Lookback = talib.l_ma(3) + fastKPeriod - 1
                } else if (dPeriod >= 1 && dPeriod <= 100000) {
                    stochf_Lookback = talib.l_ma(dPeriod) + fastKPeriod - 1
                }
            }

            //rsi lookback
            var rsi_Period_Lookground = -1
            // RSI lookback is the period plus the unstable-period entry at index 20 of talib.
            if (period == Int.MIN_VALUE) {
                rsi_Period_Lookground = 14 + talib.unstablePeriod[20]
            } else if (period >= 2 && period <= 100000) {
                rsi_Period_Lookground = period + talib.unstablePeriod[20]
            }

            // Example: a stochastic lookback of 6 and an RSI lookback of 5 give beginIndex 11, the
            // first quote that can have a %K value.
            var beginIndex = rsi_Period_Lookground + stochf_Lookback
            if (beginIndex <= 0) {
                beginIndex = 0
            }

            // Too few quotes to cover both lookbacks, so no values are produced.
            if (beginIndex > endIndex) {
                outNBElement.value = 0
            } else {
                //rsi
                val rsi_beginIndex = beginIndex - stochf_Lookback
                // Example: with 100 quotes (endIndex 99), beginIndex 11 and stochastic lookback 6,
                // RSI starts at index 5 and fills 99 - 11 + 1 + 6 = 95 values, which is exactly
                // the count from 5 to 99.
                val rsi_return_data_count = endIndex - beginIndex + 1 + stochf_Lookback

                val rsi_outReal = DoubleArray(rsi_return_data_count)

                // RSI starts stochf_Lookback quotes before beginIndex, so the stochastic step has
                // the history it needs to emit its first value at beginIndex.
                if ((1 == talib.t_rsi(
                        rsi_beginIndex,
                        endIndex,
                        priceInput,
                        period,
                        rsi_outBegIndex,
                        rsi_outNBElement,
                        rsi_outReal
                    )) && (rsi_outNBElement.value != 0)
                ) {

                    //stochrsi
                    if ((1 == talib.t_stochrsi(
                            rsi_return_data_count - 1,
                            rsi_outReal,
                            rsi_outReal,
                            rsi_outReal,
                            kPeriod,
                            dPeriod,
                            outBeginIndex,
                            outNBElement,
                            outK,
                            outD
                        )) && (outNBElement.value != 0)
                    ) {
                        // beginIndex is the quote index of the first %K/%D value; the
                        // outBeginIndex filled by t_stochrsi is not used.
                        startIndex = beginIndex
                    } else {
                        // A failed or empty stochastic result is reported as zero items at index
                        // 0.
                        outNBElement.value = 0
                        startIndex = 0
                    }
                } else {
                    outNBElement.value = 0
                    startIndex = 0
                }
            }
        }

        // toChartDataList reads these four keys and casts them to Int and DoubleArray.
        return mapOf(
            "startIndex" to startIndex,
            "itemCount" to outNBElement.value,
            "kSerialOutputList" to outK,
            "dSerialOutputList" to outD,
        )
    }

    /**
     * Builds a %K line and a %D line that share the start index and item count from toTaOutput,
     * each in its own color.
     */
    override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {

        val serialList = mutableListOf<ChartData>()
        val stockQuoteList = stockQuote.chartStockQuoteList
        val initialItemList = BaseChart.initialChartItemList(stockQuoteList)
        val taOutput = toTaOutput(stockQuote)

        val outK = taOutput["kSerialOutputList"] as DoubleArray
        val outD = taOutput["dSerialOutputList"] as DoubleArray
        val outBeginIndex = taOutput["startIndex"] as Int
        val outNBElement = taOutput["itemCount"] as Int

        ChartData().let ChartData_let@{
            it.chartDrawingType = ChartDrawingType.Line
            it.name = defaultSerialName
            // Places outNBElement values from outK onto the quote items starting at outBeginIndex.
            it.chartItemList = ChartItem.buildChartItemList(initialItemList, outK, outBeginIndex, outNBElement)
            it.color = kSerialColor
            it.startIndex = outBeginIndex
            serialList.add(it)
        }

        ChartData().let ChartData_let@{
            it.chartDrawingType = ChartDrawingType.Line
            it.name = "%D"
            it.chartItemList = ChartItem.buildChartItemList(initialItemList, outD, outBeginIndex, outNBElement)
            it.color = dSerialColor
            it.startIndex = outBeginIndex
            serialList.add(it)
        }

        return serialList
    }
}
