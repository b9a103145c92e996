/*
 * Computes and configures a Time Series Forecast line from closing prices. The companion builds
 * charts from JSON, dictionaries, a title such as "TSF (14)" or defaults. toDictionary writes the
 * same period and color keys that fromDictionary reads back. toChartDataList calls toTaOutput,
 * which fits a least-squares line over each window of period closes and projects it one bar ahead.
 * It then places those values on the chart items, starting at the returned startIndex.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

//=====================================================================
// TsfChart
//
// Draw Parameters
//   period
//   color
//=====================================================================
class TsfChart : BaseChart() {
  /**
   * Window length in bars. toTaOutput accepts 2..100000, treats Int.MIN_VALUE as 14, and returns
   * an empty result for any other value.
   */
  var period: Int = 0
  var color: Int = 0

  //------------------------------------------------------------
  // Static Constructors
  //------------------------------------------------------------
  companion object {
    fun fromJson(json: String): TsfChart =
        fromDictionary(Util.jsonDecode(json = json))

    /**
     * The base result is cast with as, so a dictionary that the base does not turn into a TsfChart
     * throws ClassCastException.
     */
    fun fromDictionary(dictionary: Map<String, Any>): TsfChart =
        (BaseChart.fromDictionary(dictionary = dictionary) as TsfChart).also { chart ->
          chart.period = Util.dictionaryInt(dictionary, "period")
          chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }

    fun fromCompactDictionary(dictionary: Map<String, Any>): TsfChart =
        BaseChart.fromCompactDictionary(dictionary = dictionary) as TsfChart

    fun defaultChart(enabled: Boolean = true): TsfChart =
        TsfChart().also { chart ->
          chart.enabled = enabled
          chart.showCrossovers = true

          chart.chartType = StockChartType.Indicator
          chart.name = "Time Series Forecast"
          chart.title = "TSF"
          chart.shortName = "Time Series Forecast"

          chart.period = 14
          chart.color = 0xe06e7adc.toInt()

          chart.allowNegativeValue = true
          chart.horizontalGridCount = 3
          chart.horizontalTopOffsetRatio = 0.1
          chart.horizontalBottomOffsetRatio = 0.12
        }

    /**
     * Titles that don't start with "TSF " give null. Exactly one parameter becomes the period
     * through toInt, which throws NumberFormatException on non-integer text. Any other count keeps
     * the default period of 14.
     */
    fun fromTitleWithParams(title: String): TsfChart? =
        if (title.startsWith("TSF ")) {
          val parameterList: List<String> = BaseChart.titleParams(title = title)
          defaultChart().also { chart ->
            if (parameterList.size == 1) {
              chart.period = parameterList[0].toInt()
            }
          }
        } else {
          null
        }
  }

  //------------------------------------------------------------
  // Custom
  //------------------------------------------------------------
  override fun titleWithParams(): String = "TSF ($period)"

  override fun toChartParamList(): MutableList<ChartParam> =
      mutableListOf<ChartParam>().also { list ->
        list.add(ChartParam.create(
            text = Language.stockLabelPeriod,
            value = period.toDouble(),
            valuePath = "period",
            color = color,
            colorPath = "color"))
      }

  /**
   * The items come from the same chartStockQuoteList that toTaOutput reads, so output slot k lines
   * up with item startIndex + k.
   */
  override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> =
      ChartDataUtil.newChartDataList(stockQuote = stockQuote).also { chartDataList ->
        val initialChartItemList: List<ChartItem> =
            BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
        val taOutput: Map<String, Any> = toTaOutput(stockQuote = stockQuote)
        val outputList = taOutput["tsfOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData().also { chartData ->
          chartData.chartDrawingType = ChartDrawingType.Line
          chartData.name = "TSF"
          chartData.chartItemList = ChartItem.buildChartItemList(
              initialChartItemList = initialChartItemList,
              valueList = outputList,
              valueListOffset = startIndex,
              valueListCount = itemCount)

          ChartDataUtil.addChartData(
              chartData = chartData,
              color = color,
              startIndex = startIndex,
              chartDataList = chartDataList,
              mainChartData = chartData)
        }
      }

  override fun toDictionary(): ChartDictionary =
      super.toDictionary().also { dictionary ->
        dictionary["period"] = period
        dictionary["color"] = colorToString(color)
      }

  /**
   * Returns startIndex (the bar of the first forecast), itemCount (how many leading slots of
   * tsfOutputList are filled) and tsfOutputList, which is sized to the bar count. Empty input, an
   * out-of-range period or fewer bars than the period all give itemCount 0 with startIndex 0.
   */
  override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
    //------------------------------------------------------------
    // Prep
    //------------------------------------------------------------
    val initialChartItemList: List<ChartItem> =
        BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
    val inReal = ChartItem.valueCloseList(
        initialChartItemList = initialChartItemList)
    val endIdx = initialChartItemList.size - 1

    val outReal = DoubleArray(initialChartItemList.size)
    var startIdx = 0
    var outIdx = 0

    if (endIdx < 0 || outIdx < 0) {
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("tsfOutputList", outReal))
      }.toMap()
    }

    //------------------------------------------------------------
    // TA-lib
    //------------------------------------------------------------
    var optInTimePeriod = period // default=14, min=2, max=100000

    if (optInTimePeriod == Int.MIN_VALUE)
      optInTimePeriod = 14
    else if ((optInTimePeriod < 2) || (optInTimePeriod > 100000))
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("tsfOutputList", outReal))
      }.toMap()

    /* Identify the minimum number of price bar needed to calculate at least one output. */
    val tsfLookback: Int

    // Once the checks above pass, the period lies in 2..100000, so the lookback is period - 1. For
    // example, period 14 makes bar 13 the first output.
    if (optInTimePeriod == Int.MIN_VALUE) {
      tsfLookback = 14 - 1
    } else if ((optInTimePeriod < 2) || (optInTimePeriod > 100000))
      tsfLookback = -1
    else {
      tsfLookback = optInTimePeriod - 1
    }

    /* Move up the start index if there is not
     * enough initial data.
     */
    if (startIdx < tsfLookback) {
      startIdx = tsfLookback
    }

    /* Make sure there is still something to evaluate. */
    if (startIdx > endIdx) {
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", 0))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("tsfOutputList", outReal))
      }.toMap()
    }
    /**********************************************************
     * The Time Series Forecast is actually a Linear Regression
     * then 1 step ahead projection.
     */

    /* Precalculate some constant during this
     * Linear Regression interval.
     */
    val SumX = (0.5 * (optInTimePeriod.toLong() * (optInTimePeriod - 1)).toDouble())
    // SumX is 0 + 1 + ... + (n-1) and SumXSqr is the sum of their squares. For n = 14 they are 91
    // and 819. Long arithmetic keeps n * (n - 1) from overflowing Int near 100000.
    val SumXSqr = ((optInTimePeriod * 2L - 1) * (optInTimePeriod.toLong() * (optInTimePeriod - 1)) / 6).toDouble()
    // This is the usual denominator negated. Because x below counts bars back from today, the sign
    // flip makes m the slope per bar moving forward in time.
    var Divisor = SumX * SumX - optInTimePeriod.toDouble() * SumXSqr

    /* Process the Linear regression for each price bar. */
    var today = startIdx
    while (today <= endIdx) {
      var SumXY = 0.0
      var SumY = 0.0

      /* Accumulate sum for linear regression. */
      run {
        // The while test runs before the decrement, so i goes from n-1 down to 0. Each
        // inReal[today - i] is paired with x = i, making x = 0 today.
        var i = optInTimePeriod
        while (i-- != 0) {
          val tempReal = inReal[today - i]
          SumY += tempReal
          SumXY += (i.toDouble()) * tempReal
        }
      }

      /* One step ahead (+1) of the regression straight line is the
       * forecast.
       */
      val m = (optInTimePeriod.toDouble() * SumXY - SumX * SumY) / Divisor
      // The fitted line puts the oldest window bar at 0 and today at n - 1, so evaluating it at n
      // gives the next bar. Example: closes 0, 1, 2 with n = 3 give SumY 3, SumXY 1, Divisor -6, m
      // 1, b 0 and a forecast of 3.
      val b = (SumY - m * SumX) / optInTimePeriod
      outReal[outIdx++] = m * optInTimePeriod.toDouble() + b

      today++
    }
    return mutableListOf<Pair<String, Any>>().also { list ->
      list.add(Pair("startIndex", startIdx))
      list.add(Pair("itemCount", outIdx))
      list.add(Pair("tsfOutputList", outReal))
    }.toMap()
  }
}
