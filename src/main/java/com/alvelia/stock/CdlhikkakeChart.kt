/*
 * Detects hikkake setups and their confirmations over a quote's candles and turns the scores into
 * chart data. toChartDataList calls toTaOutput and reads back its startIndex, itemCount and
 * cdlhikkakeOutputList entries by key. toTaOutput carries patternIdx and patternResult from candle
 * to candle: a setup records them, and a close beyond the inside bar within three candles confirms
 * it. color is the only state added to BaseChart and round-trips through toDictionary and
 * fromDictionary.
 */
package com.alvelia.stock

import unnamed.ChartDictionary
import unnamed.ChartListUtil
import unnamed.KeyValuePair
import unnamed.MapBuilder

class CdlhikkakeChart : BaseChart() {
  var color = 0

  override fun titleWithParams(): String {
    return title
  }

  override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
    val chartDataList = ChartListUtil.newChartDataList(stockQuote)
    val chartItemStockQuoteList =
      initialChartItemList(stockQuote.chartStockQuoteList)
    val results = toTaOutput(stockQuote)
    // Entry k belongs to item startIndex + k, because toTaOutput builds its list from the same
    // quote.
    val cdlhikkakeOutputList = results["cdlhikkakeOutputList"] as IntArray
    val startIndex = results["startIndex"] as Int
    val itemCount = results["itemCount"] as Int
    val chartData = ChartData()
    chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
    chartData.name = "Hikkake Pattern"
    chartData.chartItemList =
      ChartItem.buildCandlestickPatternChartItemList(
        chartItemStockQuoteList,
        cdlhikkakeOutputList,
        startIndex,
        itemCount,
        3,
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
   * Scores candles from index 5: +100 or -100 for a setup, +200 or -200 for a confirmation, and 0
   * otherwise. At least six candles are needed; with fewer, startIndex and itemCount stay 0.
   */
  fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
    val chartItemStockQuoteList =
      initialChartItemList(stockQuote.chartStockQuoteList)
    ChartItem.valueOpenList(chartItemStockQuoteList)
    val highChartItemList =
      ChartItem.valueHighList(chartItemStockQuoteList)
    val lowChartItemList = ChartItem
      .valueLowList(chartItemStockQuoteList)
    val closeChartItemList =
      ChartItem.valueCloseList(chartItemStockQuoteList)
    val length = chartItemStockQuoteList.size - 1
    val out_integer = IntArray(chartItemStockQuoteList.size)
    var out_begin = 0
    var out_number_elements = 0
    var i: Int
    var patternIdx = 0
    var patternResult = 0
    if (length >= 0 && 5 <= length) {
      // Candles 2..4 only prime the pattern state, no output is written for them
      i = 2
      while (i < 5) {
        // Candle i-1 is inside candle i-2 when its high is lower and its low is higher.
        val currHH = highChartItemList[i - 1] < highChartItemList[i - 2]
        val currLL = lowChartItemList[i - 1] > lowChartItemList[i - 2]
        // Candle i then moves past i-1 at both ends: a lower high and lower low give a +100 setup,
        // and a higher high and higher low give -100.
        val currHL = (highChartItemList[i] < highChartItemList[i - 1]
            && lowChartItemList[i] < lowChartItemList[i - 1])
        val currLH = (highChartItemList[i] > highChartItemList[i - 1]
            && lowChartItemList[i] > lowChartItemList[i - 1])
        // A new setup replaces any pending one.
        if (currHH && currLL && (currHL || currLH)) {
          patternResult = 100 * (if (currHL) 1 else -1)
          patternIdx = i
        } else if ((i <= patternIdx + 3)
          && ((patternResult > 0
              && closeChartItemList[i] > highChartItemList[patternIdx - 1])
              || (patternResult < 0
              && closeChartItemList[i] < lowChartItemList[patternIdx - 1]))
        ) {
          // Setting patternIdx to 0 stops a second confirmation of the same setup, because later
          // candles fail i <= patternIdx + 3.
          patternIdx = 0
        }
        i++
      }
      i = 5
      out_number_elements = 0
      do {

        // Check hikkake pattern
        val currHH = highChartItemList[i - 1] < highChartItemList[i - 2]
        val currLL = lowChartItemList[i - 1] > lowChartItemList[i - 2]
        val currHL = (highChartItemList[i] < highChartItemList[i - 1]
            && lowChartItemList[i] < lowChartItemList[i - 1])
        val currLH = (highChartItemList[i] > highChartItemList[i - 1]
            && lowChartItemList[i] > lowChartItemList[i - 1])
        if (currHH && currLL && (currHL || currLH)) {
          patternIdx = i
          patternResult = 100 * (if (currHL) 1 else -1)
          // A setup candle is scored as a setup even if it would also confirm an earlier one.
          out_integer[out_number_elements++] = patternResult
        } else {
          // Check confirmation
          if ((i <= patternIdx + 3)
            && ((patternResult > 0
                && closeChartItemList[i] > highChartItemList[patternIdx - 1])
                || (patternResult < 0
                && closeChartItemList[i] < lowChartItemList[patternIdx - 1]))
          ) {
            // A confirmation doubles the score. Example: a bullish setup at candle 7 is confirmed
            // at candle 8, 9 or 10 by the first close above the high of candle 6, and that candle
            // scores 200.
            out_integer[out_number_elements++] = patternResult + 100 * (if (patternResult > 0) 1 else -1)
            patternIdx = 0
          } else {
            out_integer[out_number_elements++] = 0
          }
        }
      } while (++i <= length)
      // Set only after scoring, so shorter lists keep 0.
      out_begin = 5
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
        "cdlhikkakeOutputList",
        out_integer
      )
    )
  }

  companion object {
    fun defaultChart(enabled: Boolean = true): CdlhikkakeChart {
      val chartOverlap =
        CdlhikkakeChart()
      chartOverlap.enabled = enabled
      chartOverlap.showCrossovers = true
      chartOverlap.chartType = StockChartType.CandlestickPattern
      chartOverlap.name = "Hikkake Pattern"
      chartOverlap.title = "CDLHIKKAKE"
      chartOverlap.shortName = "Hikkake Pattern"
      chartOverlap.color = 0xE06E7ADC.toInt()
      return chartOverlap
    }

    fun fromCompactDictionary(dictionary: Map<String, Any>): CdlhikkakeChart {
      return BaseChart.fromCompactDictionary(dictionary) as CdlhikkakeChart
    }

    fun fromDictionary(dictionary: Map<String, Any>): CdlhikkakeChart {
      val baseChart = BaseChart.fromDictionary(dictionary)
      val chartOverlap = baseChart as CdlhikkakeChart
      // Reads the string that toDictionary writes under the same key.
      chartOverlap.color = stringToColor(Util.dictionaryString(dictionary, "color")
        )
      return chartOverlap
    }

    fun fromJson(json: String): CdlhikkakeChart {
      val dictionary: Map<String, Any> =
        Util.jsonDecode(json)
      return fromDictionary(dictionary)
    }

    fun fromTitleWithParams(title: String): CdlhikkakeChart? {
      // Only the exact title gives a chart, and any other string gives null.
      return if (title == "CDLHIKKAKE") {
        defaultChart()
      } else null
    }
  }
}
