/*
 * Computes and configures an Ultimate Oscillator line from high, low and close prices over three
 * lengths. The companion builds charts from JSON, dictionaries, a title such as "ULTOSC (7, 14,
 * 28)" or defaults. toDictionary writes the three lengths and the color under the keys
 * fromDictionary reads. toChartDataList calls toTaOutput, which validates and sorts the lengths
 * and keeps three sliding sums of close-minus-true-low and true range. It returns a 4:2:1 weighted
 * average of their ratios, scaled by 100, and those values are placed on chart items from
 * startIndex onward.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

//=====================================================================
// UltoscChart
//
// Draw Parameters
//   length1, length2, length3
//   color
//=====================================================================
class UltoscChart : BaseChart() {
  /**
   * These may be stored in any order. toTaOutput sorts them, so the shortest gets weight 4, the
   * middle one 2 and the longest 1.
   */
  var length1: Int = 0
  var length2: Int = 0
  var length3: Int = 0
  var color: Int = 0

  //------------------------------------------------------------
  // Static Constructors
  //------------------------------------------------------------
  companion object {
    fun fromJson(json: String): UltoscChart =
        fromDictionary(Util.jsonDecode(json = json))

    fun fromDictionary(dictionary: Map<String, Any>): UltoscChart =
        (BaseChart.fromDictionary(dictionary = dictionary) as UltoscChart).also { chart ->
          chart.length1 = Util.dictionaryInt(dictionary, "length1")
          chart.length2 = Util.dictionaryInt(dictionary, "length2")
          chart.length3 = Util.dictionaryInt(dictionary, "length3")
          chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
        }

    fun fromCompactDictionary(dictionary: Map<String, Any>): UltoscChart =
        BaseChart.fromCompactDictionary(dictionary = dictionary) as UltoscChart

    fun defaultChart(enabled: Boolean = true): UltoscChart =
        UltoscChart().also { chart ->
          chart.enabled = enabled
          chart.showCrossovers = true

          chart.chartType = StockChartType.Indicator
          chart.name = "Ultimate Oscillator"
          chart.title = "ULTOSC"
          chart.shortName = "Ultimate Oscillator"

          chart.length1 = 7
          chart.length2 = 14
          chart.length3 = 28
          chart.color = 0xe06e7adc.toInt()

          chart.allowNegativeValue = true
          chart.horizontalGridCount = 3
          chart.horizontalTopOffsetRatio = 0.1
          chart.horizontalBottomOffsetRatio = 0.12
        }

    /**
     * Only exactly three parameters replace the defaults 7, 14, 28. Each goes through toInt, which
     * throws on non-integer text. The order is kept as written, but toTaOutput sorts it, so (28,
     * 7, 14) draws the same line as (7, 14, 28).
     */
    fun fromTitleWithParams(title: String): UltoscChart? =
        if (title.startsWith("ULTOSC ")) {
          val parameterList: List<String> = BaseChart.titleParams(title = title)
          defaultChart().also { chart ->
            if (parameterList.size == 3) {
              chart.length1 = parameterList[0].toInt()
              chart.length2 = parameterList[1].toInt()
              chart.length3 = parameterList[2].toInt()
            }
          }
        } else {
          null
        }
  }

  //------------------------------------------------------------
  // Custom
  //------------------------------------------------------------
  override fun titleWithParams(): String {
    return "ULTOSC ($length1, $length2, $length3)"
  }

  /**
   * Only the first length row carries the line color and its color path. The other two pass 0 and
   * an empty path.
   */
  override fun toChartParamList(): MutableList<ChartParam> =
      mutableListOf<ChartParam>().also { list ->
        list.add(ChartParam.create(
            text = Language.chartParamLengthFormat.format(1),
            value = length1.toDouble(),
            valuePath = "length1",
            color = color,
            colorPath = "color"))
        list.add(ChartParam.create(
            text = Language.chartParamLengthFormat.format(2),
            value = length2.toDouble(),
            valuePath = "length2",
            color = 0,
            colorPath = ""))
        list.add(ChartParam.create(
            text = Language.chartParamLengthFormat.format(3),
            value = length3.toDouble(),
            valuePath = "length3",
            color = 0,
            colorPath = ""))
      }

  /**
   * The items are built from the same chartStockQuoteList that toTaOutput reads, so output slot k
   * belongs to item startIndex + k.
   */
  override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> =
      ChartDataUtil.newChartDataList(stockQuote = stockQuote).also { chartDataList ->
        val initialChartItemList: List<ChartItem> =
            BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
        val taOutput: Map<String, Any> = toTaOutput(stockQuote = stockQuote)
        val outputList = taOutput["ultoscOutputList"] as DoubleArray
        val startIndex = taOutput["startIndex"] as Int
        val itemCount = taOutput["itemCount"] as Int

        val chartData = ChartData().also { chartData ->
          chartData.chartDrawingType = ChartDrawingType.Line
          chartData.name = "ULTOSC"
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
        dictionary["length1"] = length1
        dictionary["length2"] = length2
        dictionary["length3"] = length3
        dictionary["color"] = colorToString(color)
      }

  /**
   * Returns startIndex, itemCount and ultoscOutputList. Empty input, any length outside 1..100000
   * or too few bars give itemCount 0 and startIndex 0. A length of Int.MIN_VALUE takes its default
   * instead.
   */
  override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
    //------------------------------------------------------------
    // Prep
    //------------------------------------------------------------
    val initialChartItemList: List<ChartItem> =
        BaseChart.initialChartItemList(stockQuoteList = stockQuote.chartStockQuoteList)
    val inHigh = ChartItem.valueHighList(initialChartItemList = initialChartItemList)
    val inLow = ChartItem.valueLowList(initialChartItemList = initialChartItemList)
    val inClose = ChartItem.valueCloseList(initialChartItemList = initialChartItemList)
    val endIdx = initialChartItemList.size - 1

    val outReal = DoubleArray(initialChartItemList.size)
    var startIdx = 0
    var outIdx = 0

    if (endIdx < 0 || outIdx < 0) {
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("ultoscOutputList", outReal))
      }.toMap()
    }

    //------------------------------------------------------------
    // TA-lib
    //------------------------------------------------------------
    var LENGTH1 = length1 // default=7, min=1, max=100000
    var LENGTH2 = length2 // default=14, min=1, max=100000
    var LENGTH3 = length3 // default=28, min=1, max=100000

    if (LENGTH1 == Int.MIN_VALUE)
      LENGTH1 = 7
    else if ((LENGTH1 < 1) || (LENGTH1 > 100000))
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("ultoscOutputList", outReal))
      }.toMap()
    if (LENGTH2 == Int.MIN_VALUE)
      LENGTH2 = 14
    else if ((LENGTH2 < 1) || (LENGTH2 > 100000))
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("ultoscOutputList", outReal))
      }.toMap()
    if (LENGTH3 == Int.MIN_VALUE)
      LENGTH3 = 28
    else if ((LENGTH3 < 1) || (LENGTH3 > 100000))
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", startIdx))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("ultoscOutputList", outReal))
      }.toMap()

    /* Identify the minimum number of price bar needed
     * to calculate at least one output.
     */

    /* Sort the time periods. */
    val timePeriods = intArrayOf(LENGTH1, LENGTH2, LENGTH3)
    val usedIndex = BooleanArray(3)
    val tempArray = IntArray(3)

    for (i in 0 until 3) {
      usedIndex[i] = false
    }

    // This is a selection sort into descending order. Each pass takes the largest unused length,
    // picking the first one on ties, so duplicates survive. Validated lengths are at least 1, so
    // comparing against a starting maxValue of 0 always finds an unused entry. Example: 28, 7, 14
    // gives tempArray 28, 14, 7.
    for (i in 0 until 3) {
      var maxValue = 0
      var maxIndex = 0

      for (j in 0 until 3) {
        if (!usedIndex[j]) {
          if (timePeriods[j] > maxValue) {
            maxIndex = j
            maxValue = timePeriods[j]
          }
        }
      }
      usedIndex[maxIndex] = true
      tempArray[i] = maxValue
    }
    // LENGTH1 becomes the shortest length and LENGTH3 the longest, whichever field held them.
    LENGTH1 = tempArray[2]
    LENGTH2 = tempArray[1]
    LENGTH3 = tempArray[0]

    val max_LENGTH = if ((if (LENGTH1 > LENGTH2) LENGTH1 else LENGTH2) > LENGTH3) (if (LENGTH1 > LENGTH2) LENGTH1 else LENGTH2) else LENGTH3

    /* Calculate the lookback. */
    val ultoscLookback =
        (if (max_LENGTH == Int.MIN_VALUE) {
          30 - 1
        } else if ((max_LENGTH < 1) || (max_LENGTH > 100000))
          -1
        else {
          max_LENGTH - 1
        }) + 1

    /* Move up the start index if there is not
     * enough initial data.
     */
    if (startIdx < ultoscLookback) {
      // The lookback is the longest length plus one, because each day's terms also read the
      // previous close. With the defaults startIdx is 28, so at least 29 bars are needed.
      startIdx = ultoscLookback
    }

    /* Make sure there is still something to evaluate. */
    if (startIdx > endIdx) {
      return mutableListOf<Pair<String, Any>>().also { list ->
        list.add(Pair("startIndex", 0))
        list.add(Pair("itemCount", outIdx))
        list.add(Pair("ultoscOutputList", outReal))
      }.toMap()
    }

    /* Close minus the true low (lower of the day's low and the previous close). */
    fun closeMinusTrueLow(day: Int): Double {
      // day must be at least 1. The priming loops start at startIdx - length + 1, which is at
      // least 1 because startIdx is the longest length plus one.
      val low = inLow[day]
      val prevClose = inClose[day - 1]
      val trueLow = if (low < prevClose) low else prevClose
      return inClose[day] - trueLow
    }

    /* True range of the day, measured against the previous close. */
    fun trueRange(day: Int): Double {
      // Takes the largest of high - low and the distances from the previous close to the high and
      // to the low, so a gap past yesterday's close widens the range. Example: previous close 10,
      // high 9 and low 8 give 2.
      val high = inHigh[day]
      val low = inLow[day]
      val prevClose = inClose[day - 1]
      var range = high - low
      val highGap = Math.abs(prevClose - high)
      if (highGap > range) {
        range = highGap
      }
      val lowGap = Math.abs(prevClose - low)
      if (lowGap > range) {
        range = lowGap
      }
      return range
    }

    /* Prime the running totals of each period with the days before the first output. */
    var trailingIdx1 = startIdx - LENGTH1 + 1
    var a1Total = 0.0
    var b1Total = 0.0
    for (i in trailingIdx1 until startIdx) {
      b1Total += closeMinusTrueLow(i)
      a1Total += trueRange(i)
    }

    var trailingIdx2 = startIdx - LENGTH2 + 1
    var a2Total = 0.0
    var b2Total = 0.0
    for (i in trailingIdx2 until startIdx) {
      b2Total += closeMinusTrueLow(i)
      a2Total += trueRange(i)
    }

    var trailingIdx3 = startIdx - LENGTH3 + 1
    var a3Total = 0.0
    var b3Total = 0.0
    for (i in trailingIdx3 until startIdx) {
      b3Total += closeMinusTrueLow(i)
      a3Total += trueRange(i)
    }

    var today = startIdx
    while (today <= endIdx) {
      val todayCloseMinusTrueLow = closeMinusTrueLow(today)
      val todayTrueRange = trueRange(today)

      b1Total += todayCloseMinusTrueLow
      b2Total += todayCloseMinusTrueLow
      b3Total += todayCloseMinusTrueLow
      a1Total += todayTrueRange
      a2Total += todayTrueRange
      a3Total += todayTrueRange

      /* Weighted sum of the three ratios; a period with a zero range adds nothing. */
      var output = 0.0
      // A total within 1e-8 of zero counts as zero range and its term is skipped to avoid dividing
      // by it. The sum is still divided by 7 below.
      if (!((a1Total > -0.00000001) && (a1Total < 0.00000001)))
        output += 4.0 * (b1Total / a1Total)
      if (!((a2Total > -0.00000001) && (a2Total < 0.00000001)))
        output += 2.0 * (b2Total / a2Total)
      if (!((a3Total > -0.00000001) && (a3Total < 0.00000001)))
        output += b3Total / a3Total

      /* Drop the oldest day from each running total. */
      b1Total -= closeMinusTrueLow(trailingIdx1)
      a1Total -= trueRange(trailingIdx1)
      b2Total -= closeMinusTrueLow(trailingIdx2)
      a2Total -= trueRange(trailingIdx2)
      b3Total -= closeMinusTrueLow(trailingIdx3)
      a3Total -= trueRange(trailingIdx3)

      // The weights 4, 2 and 1 sum to 7. Example: all three ratios at 0.5 give 100 * (2 + 1 + 0.5)
      // / 7 = 50.
      outReal[outIdx++] = 100.0 * (output / 7.0)

      // The three trailing indexes advance together with today, so each window keeps its length.
      today++
      trailingIdx1++
      trailingIdx2++
      trailingIdx3++
    }
    return mutableListOf<Pair<String, Any>>().also { list ->
      list.add(Pair("startIndex", startIdx))
      list.add(Pair("itemCount", outIdx))
      list.add(Pair("ultoscOutputList", outReal))
    }.toMap()
  }
}
