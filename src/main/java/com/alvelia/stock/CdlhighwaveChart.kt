/*
 * Detects a high-wave candle over a quote's candles and turns the scores into chart data.
 * toChartDataList calls toTaOutput and reads back its startIndex, itemCount and
 * cdlhighwaveOutputList entries by key, so the key names in both methods must stay in step.
 * toTaOutput keeps two running sums of candle ranges, one for the body test and one for the shadow
 * tests, and slides them one candle per step so that each candle is measured against the candles
 * just before it. color is the only state added to BaseChart; toDictionary writes it and
 * fromDictionary reads it back under the same key.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.KeyValuePair
import unnamed.MapBuilder

class CdlhighwaveChart : BaseChart() {
  /**
   * Packed color int, handed to ChartListUtil.addChartData and stored in dictionaries as a string
   * through colorToString.
   */
  var color = 0

  /**
   * No parameters are encoded, so the plain title is returned, and fromTitleWithParams matches
   * that same string.
   */
  override fun titleWithParams(): String {
    return title
  }

  override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
    val chartDataList = ChartListUtil.newChartDataList(stockQuote)
    val chartItemStockQuoteList =
      initialChartItemList(stockQuote.chartStockQuoteList)
    // toTaOutput builds its item list from the same quote, so its positions line up with
    // chartItemStockQuoteList: output entry k belongs to item startIndex + k.
    val results = toTaOutput(stockQuote)
    // These casts throw if toTaOutput stops returning these keys or value types.
    val cdlhighwaveOutputList = results["cdlhighwaveOutputList"] as IntArray
    val startIndex = results["startIndex"] as Int
    val itemCount = results["itemCount"] as Int
    val chartData = ChartData()
    chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
    chartData.name = "High Wave Candle"
    chartData.chartItemList =
      ChartItem.buildCandlestickPatternChartItemList(
        chartItemStockQuoteList,
        cdlhighwaveOutputList,
        startIndex,
        itemCount,
        1,
        shortName
      )
    ChartListUtil.addChartData(
      chartData,
      color,
      startIndex,
      chartDataList,
      chartData
    )
    return chartDataList
  }

  override fun toDictionary(): ChartDictionary {
    val dict = super.toDictionary()
    dict["color"] = colorToString(color)
    return dict
  }

  override
  /**
   * Scores every candle from startIndex on: 100 when the body is short, both shadows are long and
   * close is at or above open; -100 for the same shape with a lower close; 0 otherwise. An empty
   * list, or one no longer than the longer averaging period, gives startIndex and itemCount of 0.
   */
  fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
    val chartItemStockQuoteList =
      initialChartItemList(stockQuote.chartStockQuoteList)
    val openChartItemList =
      ChartItem.valueOpenList(chartItemStockQuoteList)
    val highChartItemList =
      ChartItem.valueHighList(chartItemStockQuoteList)
    val lowChartItemList = ChartItem
      .valueLowList(chartItemStockQuoteList)
    val closeChartItemList =
      ChartItem.valueCloseList(chartItemStockQuoteList)
    // Index of the last candle, or -1 for an empty list.
    val length = chartItemStockQuoteList.size - 1
    // Sized for every candle, but only the first out_number_elements entries are written.
    val out_integer = IntArray(chartItemStockQuoteList.size)
    var out_begin = 0
    var out_number_elements = 0
    val candleSetting = talib.candleSettings
    if (length < 0) {
      out_number_elements = 0
      out_begin = 0
    } else {
      // The first scored candle needs a full window behind it, so scoring starts at the longer of
      // the two periods. Example: periods 10 and 5 give out_begin 10, and 11 candles (length 10)
      // yield exactly one score.
      val i = (candleSetting[2].avgPeriod)
        .coerceAtLeast(candleSetting[5].avgPeriod)
      if (i > 0) {
        out_begin = i
      }
      // Too few candles to fill a window, so nothing is reported.
      if (!(out_begin <= length)) {
        out_number_elements = 0
        out_begin = 0
      } else {
        // Each trailing index marks the oldest candle in its window, which runs from it up to
        // out_begin - 1.
        var bodyTrailingIdx = (out_begin - candleSetting[2].avgPeriod)
        var shadowTrailingIdx = (out_begin - candleSetting[5].avgPeriod)
        // Running totals of the candle ranges over each setting's averaging period
        var prevBO = 0.0
        run { var bodyIdx = bodyTrailingIdx
          while (bodyIdx < out_begin) {
            // Range type 1 is the absolute body, 2 the high-low span, and 3 the upper plus the
            // lower shadow; any other type counts as 0.
            val range =
              when (candleSetting[2].rangeType) {
                1 -> abs((closeChartItemList[bodyIdx] - openChartItemList[bodyIdx]))
                2 -> (highChartItemList[bodyIdx] - lowChartItemList[bodyIdx])
                3 -> ((highChartItemList[bodyIdx] - (if (closeChartItemList[bodyIdx] >= openChartItemList[bodyIdx]) closeChartItemList[bodyIdx] else openChartItemList[bodyIdx])) + ((if (closeChartItemList[bodyIdx] >= openChartItemList[bodyIdx]) openChartItemList[bodyIdx] else closeChartItemList[bodyIdx])
                    - lowChartItemList[bodyIdx]))
                else -> 0.0
              }
            prevBO += range
            bodyIdx++
          }
        }
        var prevHA = 0.0
        // today is left at out_begin when this loop ends, and the scoring loop below starts from
        // there without resetting it.
        var today = shadowTrailingIdx
        while (today < out_begin) {
          val range =
            when (candleSetting[5].rangeType) {
              1 -> abs((closeChartItemList[today] - openChartItemList[today]))
              2 -> (highChartItemList[today] - lowChartItemList[today])
              3 -> ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                  - lowChartItemList[today]))
              else -> 0.0
            }
          prevHA += range
          today++
        }
        // The body runs at least once, which holds because out_begin <= length was checked above.
        do {
          var out_integer_temp = 0
          // All three tests must pass: the body is below factor times the body average, and the
          // upper and lower shadows each exceed factor times the shadow average. The averages come
          // from the sums before today, so a candle is not part of its own baseline, and with
          // avgPeriod 0 the candle's own range is used. For type 3 the threshold is halved because
          // it sums two shadows: factor 1 and average 4 give 2.
          if ((abs(closeChartItemList[today] - openChartItemList[today])
                < ((candleSetting[2].factor * (if (candleSetting[2].avgPeriod != 0) (prevBO / candleSetting[2].avgPeriod) else
              when (candleSetting[2].rangeType) {
                1 -> abs((closeChartItemList[today] - openChartItemList[today]))
                2 -> (highChartItemList[today] - lowChartItemList[today])
                3 -> ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                    - lowChartItemList[today]))
                else -> 0.0
              })) / (if (candleSetting[2].rangeType == 3) 2.0 else 1.0)))
            && ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today]))
                > ((candleSetting[5].factor * (if (candleSetting[5].avgPeriod != 0) (prevHA / candleSetting[5].avgPeriod) else
              when (candleSetting[5].rangeType) {
                1 -> abs((closeChartItemList[today] - openChartItemList[today]))
                2 -> (highChartItemList[today] - lowChartItemList[today])
                3 -> ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                    - lowChartItemList[today]))
                else -> 0.0
              })) / (if (candleSetting[5].rangeType == 3) 2.0 else 1.0)))
            && (((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today]) - lowChartItemList[today])
                > ((candleSetting[5].factor * (if (candleSetting[5].avgPeriod != 0) (prevHA / candleSetting[5].avgPeriod) else
              when (candleSetting[5].rangeType) {
                1 -> abs((closeChartItemList[today] - openChartItemList[today]))
                2 -> (highChartItemList[today] - lowChartItemList[today])
                3 -> ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                    - lowChartItemList[today]))
                else -> 0.0
              })) / (if (candleSetting[5].rangeType == 3) 2.0 else 1.0)))) {
            // The sign follows only the candle's direction, and close equal to open counts as
            // positive.
            out_integer_temp = (100 * (if (closeChartItemList[today] >= openChartItemList[today]) 1 else
              -1))
          }
          out_integer[out_number_elements++] = out_integer_temp
          // Slides the body window: the step adds today's range and drops the range at the
          // trailing index, so the sum again covers avgPeriod candles for the next candle's test.
          prevBO += ((if (candleSetting[2].rangeType == 1) abs((closeChartItemList[today] - openChartItemList[today])) else
            if (candleSetting[2].rangeType == 2) (highChartItemList[today] - lowChartItemList[today]) else
              if (candleSetting[2].rangeType == 3) ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                  - lowChartItemList[today])) else 0.0)
            - if (candleSetting[2].rangeType == 1) abs((closeChartItemList[bodyTrailingIdx] - openChartItemList[bodyTrailingIdx])) else
              if (candleSetting[2].rangeType == 2) (highChartItemList[bodyTrailingIdx] - lowChartItemList[bodyTrailingIdx]) else
                if (candleSetting[2].rangeType == 3) ((highChartItemList[bodyTrailingIdx] - (if (closeChartItemList[bodyTrailingIdx] >= openChartItemList[bodyTrailingIdx]) closeChartItemList[bodyTrailingIdx] else openChartItemList[bodyTrailingIdx])) + ((if (closeChartItemList[bodyTrailingIdx] >= openChartItemList[bodyTrailingIdx]) openChartItemList[bodyTrailingIdx] else closeChartItemList[bodyTrailingIdx])
                    - lowChartItemList[bodyTrailingIdx])) else 0.0)
          // Same slide for the shadow window, using its own trailing index and range type.
          prevHA += ((if (candleSetting[5].rangeType == 1) abs((closeChartItemList[today] - openChartItemList[today])) else
            if (candleSetting[5].rangeType == 2) (highChartItemList[today] - lowChartItemList[today]) else
              if (candleSetting[5].rangeType == 3) ((highChartItemList[today] - (if (closeChartItemList[today] >= openChartItemList[today]) closeChartItemList[today] else openChartItemList[today])) + ((if (closeChartItemList[today] >= openChartItemList[today]) openChartItemList[today] else closeChartItemList[today])
                  - lowChartItemList[today])) else 0.0)
            - if (candleSetting[5].rangeType == 1) abs((closeChartItemList[shadowTrailingIdx] - openChartItemList[shadowTrailingIdx])) else
              if (candleSetting[5].rangeType == 2) (highChartItemList[shadowTrailingIdx] - lowChartItemList[shadowTrailingIdx]) else
                if (candleSetting[5].rangeType == 3) ((highChartItemList[shadowTrailingIdx] - (if (closeChartItemList[shadowTrailingIdx] >= openChartItemList[shadowTrailingIdx]) closeChartItemList[shadowTrailingIdx] else openChartItemList[shadowTrailingIdx])) + ((if (closeChartItemList[shadowTrailingIdx] >= openChartItemList[shadowTrailingIdx]) openChartItemList[shadowTrailingIdx] else closeChartItemList[shadowTrailingIdx])
                    - lowChartItemList[shadowTrailingIdx])) else 0.0)
          // Both trailing indices must move with today, or the sums would stop covering
          // fixed-length windows.
          bodyTrailingIdx++
          shadowTrailingIdx++
        } while (++today <= length)
      }
    }
    return MapBuilder.build(
      KeyValuePair(
        "startIndex",
        out_begin
      ),
      KeyValuePair(
        "itemCount",
        out_number_elements
      ),
      KeyValuePair(
        "cdlhighwaveOutputList",
        out_integer
      )
    )
  }

  companion object {
    /**
     * Sets the name, title and default color, and leaves enabled as the only choice for the
     * caller.
     */
    fun defaultChart(enabled: Boolean = true): CdlhighwaveChart {
      val chartOverlap =
        CdlhighwaveChart()
      chartOverlap.enabled = enabled
      chartOverlap.showCrossovers = true
      chartOverlap.chartType = StockChartType.CandlestickPattern
      chartOverlap.name = "High Wave Candle"
      chartOverlap.title = "CDLHIGHWAVE"
      chartOverlap.shortName = "High Wave Candle"
      chartOverlap.color = 0xE06E7ADC.toInt()
      return chartOverlap
    }

    fun fromCompactDictionary(dictionary: Map<String, Any>): CdlhighwaveChart {
      // Unlike fromDictionary, this does not set color from the dictionary; the cast throws
      // ClassCastException if the base factory returns another chart type.
      return BaseChart.fromCompactDictionary(dictionary) as CdlhighwaveChart
    }

    fun fromDictionary(dictionary: Map<String, Any>): CdlhighwaveChart {
      val baseChart = BaseChart.fromDictionary(dictionary)
      // Throws ClassCastException when the dictionary builds a different chart type.
      val chartOverlap = baseChart as CdlhighwaveChart
      // Reads the string that toDictionary stores under the same key.
      chartOverlap.color = stringToColor(Util.dictionaryString(dictionary, "color")
        )
      return chartOverlap
    }

    fun fromJson(json: String): CdlhighwaveChart {
      val dictionary: Map<String, Any> =
        Util.jsonDecode(json)
      return fromDictionary(dictionary)
    }

    fun fromTitleWithParams(title: String): CdlhighwaveChart? {
      // Only the exact title gives a chart, and any other string gives null.
      return if (title == "CDLHIGHWAVE") {
        defaultChart()
      } else null
    }
  }
}
