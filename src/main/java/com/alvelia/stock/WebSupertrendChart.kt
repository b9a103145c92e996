/*
 * Computes a Supertrend overlay from chart bars: a band at each bar's high-low midpoint minus or
 * plus a multiple of ATR, filled only on the side of the current trend. supertrend() does the
 * whole computation, and seriesForChartItemList, toChartDataList and toTrendDataList each rerun it
 * on a bar list and reshape its up line, down line and flip signals. The four mutable parameter
 * fields are read there and carried through toChartParamList, toDictionary and fromDictionary.
 */
package com.alvelia.stock

import kotlin.math.max
import kotlin.math.min
import unnamed.ChartDictionary

class WebSupertrendChart : WebStudyChart() {
  var atrPeriod: Int = 0
  var multiplier: Double = 0.0
  var upColor: Int = 0
  var downColor: Int = 0

  override val defaultSerialName: String
      get() = "Up trend"

  override val outputSerialNameList: List<String>
      get() = arrayOf("Up trend", "Down trend").asList()

  /**
   * Each returned list has one entry per bar; a bar holds a value in at most one of the two lists.
   */
  override fun seriesForChartItemList(chartItemList: List<ChartItem>): Map<String, List<Double>> {
    val supertrend = this.supertrend(chartItemList)
    val outUp = supertrend.upLine
    val outDown = supertrend.downLine
    return mapOf(Pair("outUp", outUp), Pair("outDown", outDown))
  }

  /**
   * upLine and downLine match the input length; signals holds one entry per trend flip, in bar
   * order.
   */
  class Result(val upLine: List<Double>,
               val downLine: List<Double>,
               val signals: List<WebStudySignal>)

  fun supertrend(chartItemList: List<ChartItem>): Result {
    /**
     * The fields are passed with 10 and 3.0 as the second arguments to the WebStudyMath helpers.
     */
    val period = WebStudyMath.period(atrPeriod, 10)
    val multiplier = WebStudyMath.factor(this.multiplier, 3.0)
    val count = chartItemList.size

    val atrList = WebStudyMath.atr(chartItemList, period)
    val upLine = WebStudyMath.emptyValues(count)
    val downLine = WebStudyMath.emptyValues(count)

    val signals: MutableList<WebStudySignal> = mutableListOf()
    /**
     * 1 means up trend and -1 down trend; the loop always starts in an up trend.
     */
    var trend = 1
    var up = 0.0
    var down = 0.0
    /**
     * On the first bar with an ATR, up and down are seeded from that bar's own band, so the trend
     * test below has prior bands to compare against.
     */
    var hasAnchor = false

    for (i in 0 until count) {
      val atr = atrList[i]
      // skip bars where the ATR has no value yet
      if (atr == -9.99999999999E11) {
        continue
      }
      val subject = chartItemList[i]
      val source = (subject.high + subject.low)/2
      // Bar 0 has no previous bar, so its own close stands in.
      val lastClose = if (i > 0) chartItemList[i - 1].close else subject.close

      if (!hasAnchor) {
        up = source - multiplier * atr
        down = source + multiplier * atr
      }

      var newUp = source - (atr * multiplier)
      var newDown = source + (atr * multiplier)

      // Bands ratchet: while the previous close stays above the prior lower band, that band cannot
      // fall. For example, prior up 95, fresh 93 and last close 100 give newUp 95.
      if (hasAnchor && lastClose > up) {
        newUp = max(newUp, up)
      }
      if (hasAnchor && lastClose < down) {
        newDown = min(newDown, down)
      }

      var newTrend = trend
      // The tests use the previous bar's bands, since up and down are only updated at the end of
      // the loop body.
      if (trend == -1 && subject.close > down) {
        newTrend = 1
      } else if (trend == 1 && subject.close < up) {
        newTrend = -1
      }

      // Only the active side is written, so the other list keeps its empty value at this bar.
      if (newTrend == 1) {
        upLine[i] = newUp
      } else {
        downLine[i] = newDown
      }

      // No signal is recorded on the first valued bar, even if its trend turns to -1.
      if (hasAnchor && newTrend != trend) {
        val signal = WebStudySignal(
          index = i,
          trend = newTrend,
          value = if (newTrend == 1) newUp else newDown,
        )
        signals.add(signal)
      }

      trend = newTrend
      hasAnchor = true
      down = newDown
      up = newUp
    }

    return Result(
      upLine = upLine,
      downLine = downLine,
      signals = signals,
    )
  }

  override fun titleWithParams(): String {
    return "Supertrend (" + atrPeriod + ", " + WebStudyMath.numberText(WebStudyMath.roundedFactor(multiplier)) + ")"
  }

  override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
    val result = mutableListOf<ChartData>()
    val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
    val supertrendData = this.supertrend(chartItemList)
    // Both lines are added with the same title and differ only in color.
    result.add(this.lineChartData(titleWithParams(), supertrendData.upLine, upColor, chartItemList))
    result.add(this.lineChartData(titleWithParams(), supertrendData.downLine, downColor, chartItemList))
    return result
  }

  override fun toChartParamList(): MutableList<ChartParam> {
    val list = mutableListOf<ChartParam>()
    // Each ChartParam pairs a numeric setting with a color: the period with upColor, and the
    // multiplier, as a Float, with downColor.
    list.add(ChartParam.create(Language.chartParamAtrPeriod, atrPeriod.toDouble(), "atrPeriod", upColor, "upColor"))
    list.add(ChartParam.create(Language.chartParamMultiplier, multiplier, "multiplier", downColor, "downColor", ChartParamType.Float))
    return list
  }

  override fun toDictionary(): ChartDictionary {
    val d = super.toDictionary()
    d["atrPeriod"] = atrPeriod
    // The multiplier is saved rounded, so a reload can differ slightly from the live field.
    d["multiplier"] = WebStudyMath.roundedFactor(multiplier)
    d["upColor"] = colorToString(upColor)
    d["downColor"] = colorToString(downColor)
    return d
  }

  override fun toTrendDataList(stockQuote: StockQuote): MutableList<TrendData> {
    val result = mutableListOf<TrendData>()
    val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
    val supertrendData = this.supertrend(chartItemList)
    val trendData = TrendData()
    trendData.compareValue = -9.99999999999E11
    trendData.noteworthyType = ChartNoteworthyType.Crossover
    trendData.noteworthyTrendType = ChartTrendType.Bullish
    trendData.noteworthyText = Language.buy + ":" + Language.sell
    trendData.trendItemList = mutableListOf<TrendItem>()
    val count = chartItemList.size
    // Each bar with a line value overwrites the analysis value and action, so after the loop they
    // reflect the last such bar: Buy on the up line, Sell on the down line.
    for (i in 0 until count) {
      val trendItem = TrendItem()
      trendItem.index = i
      trendItem.date = chartItemList[i].date
      // Items start with the empty marker and get a value only at signal bars, below.
      trendItem.value = -9.99999999999E11
      trendData.trendItemList.add(trendItem)

      val upValue = supertrendData.upLine[i]
      val downValue = supertrendData.downLine[i]
      if (upValue != -9.99999999999E11) {
        trendData.technicalAnalysisValue = upValue
        trendData.technicalAnalysisAction = TechnicalAnalysisAction.Buy
      } else if (downValue != -9.99999999999E11) {
        trendData.technicalAnalysisValue = downValue
        trendData.technicalAnalysisAction = TechnicalAnalysisAction.Sell
      }
    }
    for (signal in supertrendData.signals) {
      if (signal.index >= 0 && signal.index < trendData.trendItemList.size) {
        val trendItem = trendData.trendItemList[signal.index]
        trendItem.value = signal.value
        // A flip to trend 1 marks an upward crossover; a flip to -1 marks a downward one.
        trendItem.crossoverType = if (signal.trend > 0) ChartCrossoverType.Up else ChartCrossoverType.Down
        trendItem.isNoteworthy = true
      }
    }
    result.add(trendData)
    return result
  }

  override fun isSingleOutputSerial(): Boolean = false

  companion object {

    fun defaultChart(enabled: Boolean = true): WebSupertrendChart {
      val item = WebSupertrendChart()
      item.enabled = enabled
      item.showCrossovers = true
      item.chartType = StockChartType.Overlay
      item.name = "Supertrend"
      item.title = "Supertrend"
      item.shortName = "Supertrend"
      item.atrPeriod = 10
      item.multiplier = 3.0
      item.upColor = -534337894
      item.downColor = -521186480
      return item
    }

    fun fromDictionary(d: Map<String, Any>): WebSupertrendChart {
      // The base factory must return a WebSupertrendChart for this dictionary, or the cast throws.
      val item = BaseChart.fromDictionary(d) as WebSupertrendChart
      item.atrPeriod = Util.dictionaryInt(d, "atrPeriod")
      item.multiplier = Util.dictionaryDouble(d, "multiplier")
      item.upColor = stringToColor(Util.dictionaryString(d, "upColor"))
      item.downColor = stringToColor(Util.dictionaryString(d, "downColor"))
      return item
    }

  }
}
