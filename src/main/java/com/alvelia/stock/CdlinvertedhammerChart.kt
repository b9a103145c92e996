/*
 * Detects one candlestick pattern candle by candle, turns the result into chart data, and reads
 * and writes the chart's settings. toChartDataList calls toTaOutput. toTaOutput scans open, high,
 * low and close values against three running averages configured by entries 2, 4 and 7 of
 * talib.candleSettings. It writes 100 for each matching candle and 0 otherwise. The companion
 * builders create a default instance or rebuild one from a title, a dictionary, JSON or a compact
 * dictionary. toDictionary and fromDictionary carry the extra color field on top of the base keys.
 */
package com.alvelia.stock

import unnamed.ChartDataUtil
import unnamed.ChartDictionary

class CdlinvertedhammerChart: BaseChart() {
	/**
	 * Color as an integer, written by toDictionary through colorToString and read back by
	 * fromDictionary through stringToColor. It is 0 until defaultChart or fromDictionary sets it.
	 */
	var color = 0
	
	companion object {
		/**
		 * Every field is fixed here except enabled, which the caller may pass and which defaults
		 * to true.
		 */
		fun defaultChart(enabled: Boolean = true): CdlinvertedhammerChart {
			val result = CdlinvertedhammerChart()
			result.enabled = enabled
			result.showCrossovers = true
			result.chartType = StockChartType.CandlestickPattern
			result.name = "Inverted Hammer"
			result.title = "CDLINVERTEDHAMMER"
			result.shortName = "Inverted Hammer"
			result.color = -529630500
			return result
		}
		
		/**
		 * Only the exact string returned by titleWithParams maps back to a chart. Any other
		 * string, including the same word in different case, gives null.
		 */
		fun fromTitleWithParams(title: String): CdlinvertedhammerChart? {
			return when (title) {
				"CDLINVERTEDHAMMER" -> defaultChart()
				else -> null
			}
		}
		
		fun fromDictionary(dictionary: Map<String, Any>): CdlinvertedhammerChart {
			// The base builder must create an instance of this class, or the as cast throws
			// ClassCastException. The color key is read only after the base fields are filled.
			val result = BaseChart.fromDictionary(dictionary) as CdlinvertedhammerChart
			result.color = stringToColor(Util.dictionaryString(dictionary, "color"))
			return result
		}
		
		fun fromJson(json: String): CdlinvertedhammerChart {
			return fromDictionary(Util.jsonDecode(json))
		}
		
		fun fromCompactDictionary(dictionary: Map<String, Any>): CdlinvertedhammerChart {
			// Unlike fromDictionary, this reads no color key, so color keeps whatever value the
			// base builder leaves.
			return BaseChart.fromCompactDictionary(dictionary) as CdlinvertedhammerChart
		}
	}
	
	/**
	 * The chart has no tunable parameters, so the title alone identifies it and
	 * fromTitleWithParams can parse it back.
	 */
	override fun titleWithParams(): String {
		return title
	}
	
	override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
		val mainChartDataList = ChartDataUtil.newChartDataList(stockQuote)
		// The same call toTaOutput makes internally, so item positions here line up with the
		// indexes in its output.
		val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
		val toTaOutputResult = toTaOutput(stockQuote)
		// These keys must match those in the map toTaOutput returns. Entry k of outputValues
		// belongs to candle startIndex + k, for k below itemCount.
		@Suppress("UNCHECKED_CAST") val outputValues = toTaOutputResult["cdlinvertedhammerOutputList"] as IntArray
		val startIndex = toTaOutputResult["startIndex"] as Int
		val itemCount = toTaOutputResult["itemCount"] as Int
		val chartData = ChartData()
		chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
		chartData.name = "Inverted Hammer"
		chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartStockQuoteList, outputValues, startIndex, itemCount, 1, shortName)
		ChartDataUtil.addChartData(chartData, color, startIndex, mainChartDataList, chartData)
		return mainChartDataList
	}
	
	override fun toDictionary(): ChartDictionary {
		val result = super.toDictionary()
		// Stored as a string under the same color key that fromDictionary reads.
		result["color"] = colorToString(this.color)
		return result
	}
	
	override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
		val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
		val open = ChartItem.valueOpenList(chartStockQuoteList)
		val high = ChartItem.valueHighList(chartStockQuoteList)
		val low = ChartItem.valueLowList(chartStockQuoteList)
		val close = ChartItem.valueCloseList(chartStockQuoteList)
		// With an empty list endIndex is -1 and the guard below skips all work, so the result is
		// startIndex 0, itemCount 0 and an empty array.
		val endIndex = chartStockQuoteList.size - 1
		// Sized to the whole list, but only the first itemCount slots are written; the rest stay
		// 0.
		val cdlinvertedhammerOutputList = IntArray(chartStockQuoteList.size)
		var startIndex = 0
		var itemCount = 0
		val candleSettingsList = talib.candleSettings
		if (endIndex >= 0 && endIndex >= 0) {
			val bodyPeriod = candleSettingsList[2].range
			val shadowPeriod = candleSettingsList[4].range
			// Each average needs its full window of earlier candles, and the gap test reads candle
			// i - 1, hence the + 1. Example: ranges 10, 10 and 5 give startIndex 11, the first
			// candle with ten earlier candles behind it.
			startIndex = maxOf(maxOf(bodyPeriod, shadowPeriod), candleSettingsList[7].range) + 1
			if (startIndex <= 0) {
				startIndex = 0
			}
			// With too few candles the else branch resets startIndex to 0 and itemCount stays 0.
			if (startIndex <= endIndex) {
				// Sums the measure chosen by setting 2 over candles startIndex - bodyPeriod
				// through startIndex - 1, so the first tested candle is not part of its own
				// average. Real is the body size, HighLow the full range and Shadows both shadows
				// added; any other type adds 0.
				var bodyTotal = 0.0
				var bodyPeriodTotal = startIndex - bodyPeriod
				while (bodyPeriodTotal < startIndex) {
					bodyTotal += when (candleSettingsList[2].type) {
						CandleAverageType.Real -> Math.abs(close[bodyPeriodTotal] - open[bodyPeriodTotal])
						CandleAverageType.HighLow -> high[bodyPeriodTotal] - low[bodyPeriodTotal]
						CandleAverageType.Shadows -> (high[bodyPeriodTotal] - if (close[bodyPeriodTotal] >= open[bodyPeriodTotal]) (close[bodyPeriodTotal]) else (open[bodyPeriodTotal])) + ((if (close[bodyPeriodTotal] >= open[bodyPeriodTotal]) (open[bodyPeriodTotal]) else (close[bodyPeriodTotal])) - low[bodyPeriodTotal])
						else -> 0.0
						}
					bodyPeriodTotal += 1
				}
				// Same kind of window sum for setting 4, over shadowPeriod candles before
				// startIndex.
				var shadowPeriodTotal = 0.0
				var shadowPeriodTotal1 = startIndex - shadowPeriod
				while (shadowPeriodTotal1 < startIndex) {
					shadowPeriodTotal += when (candleSettingsList[4].type) {
						CandleAverageType.Real -> Math.abs(close[shadowPeriodTotal1] - open[shadowPeriodTotal1])
						CandleAverageType.HighLow -> high[shadowPeriodTotal1] - low[shadowPeriodTotal1]
						CandleAverageType.Shadows -> (high[shadowPeriodTotal1] - if (close[shadowPeriodTotal1] >= open[shadowPeriodTotal1]) (close[shadowPeriodTotal1]) else (open[shadowPeriodTotal1])) + ((if (close[shadowPeriodTotal1] >= open[shadowPeriodTotal1]) (open[shadowPeriodTotal1]) else (close[shadowPeriodTotal1])) - low[shadowPeriodTotal1])
						else -> 0.0
					}
					shadowPeriodTotal1 += 1
				}
				// Same kind of window sum for setting 7, over its own range of candles before
				// startIndex.
				var veryShadowPeriodTotal = 0.0
				var veryShadowPeriodTotal1 = startIndex - candleSettingsList[7].range
				while (veryShadowPeriodTotal1 < startIndex) {
					veryShadowPeriodTotal += when (candleSettingsList[7].type) {
						CandleAverageType.Real -> Math.abs(close[veryShadowPeriodTotal1] - open[veryShadowPeriodTotal1])
						CandleAverageType.HighLow -> high[veryShadowPeriodTotal1] - low[veryShadowPeriodTotal1]
						CandleAverageType.Shadows -> (high[veryShadowPeriodTotal1] - if (close[veryShadowPeriodTotal1] >= open[veryShadowPeriodTotal1]) (close[veryShadowPeriodTotal1]) else (open[veryShadowPeriodTotal1])) + ((if (close[veryShadowPeriodTotal1] >= open[veryShadowPeriodTotal1]) (open[veryShadowPeriodTotal1]) else (close[veryShadowPeriodTotal1])) - low[veryShadowPeriodTotal1])
						else -> 0.0
					}
					veryShadowPeriodTotal1 += 1
				}
				// oldest candle of each running total, dropped as the window slides forward
				var bodyTrailingIndex = startIndex - bodyPeriod
				var shadowTrailingIndex = startIndex - shadowPeriod
				var veryShadowTrailingIndex = startIndex - candleSettingsList[7].range
				// Counts written results from 0, so results are stored densely without slots for
				// the skipped leading candles.
				var outIdx = 0
				var i = startIndex
				while (i <= endIndex) {
					var candleMatches = false
					val realBody = Math.abs(close[i] - open[i])
					// The body must be smaller than factor times the setting 2 average. With range
					// 0 the candle's own measure replaces the average, and the Shadows type halves
					// it. Example: Real type, factor 1.0, bodyTotal 5.0 over range 10 gives 0.5,
					// so a body of 0.3 passes and 0.6 fails.
					if (realBody < candleSettingsList[2].factor * (when (val temporaryVariable = candleSettingsList[2].range.toDouble()) {
							0.0 -> when (candleSettingsList[2].type) {
								CandleAverageType.Real -> Math.abs(close[i] - open[i])
								CandleAverageType.HighLow -> high[i] - low[i]
								CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
								else -> 0.0
							}
							else -> bodyTotal / temporaryVariable
						}) / (if (candleSettingsList[2].type == CandleAverageType.Shadows) (2.0) else (1.0))) {
						val upperShadow = high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])
						// The upper shadow runs from the higher of open and close up to high. It
						// must exceed factor times the setting 4 average, computed the same way.
						if (upperShadow > candleSettingsList[4].factor * (when (val temporaryVariable = candleSettingsList[4].range.toDouble()) {
								0.0 -> when (candleSettingsList[4].type) {
									CandleAverageType.Real -> Math.abs(close[i] - open[i])
									CandleAverageType.HighLow -> high[i] - low[i]
									CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
									else -> 0.0
								}
								else -> shadowPeriodTotal / temporaryVariable
							}) / (if (candleSettingsList[4].type == CandleAverageType.Shadows) (2.0) else (1.0))) {
							val lowerShadow = (if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i]
							// The lower shadow runs from the lower of open and close down to low.
							// It must stay below factor times the setting 7 average.
							if (lowerShadow < candleSettingsList[7].factor * (when (val temporaryVariable = candleSettingsList[7].range.toDouble()) {
									0.0 -> when (candleSettingsList[7].type) {
										CandleAverageType.Real -> Math.abs(close[i] - open[i])
										CandleAverageType.HighLow -> high[i] - low[i]
										CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
										else -> 0.0
									}
									else -> veryShadowPeriodTotal / temporaryVariable
								}) / (if (candleSettingsList[7].type == CandleAverageType.Shadows) (2.0) else (1.0))) {
								// real body gaps down from the previous candle's real body
								candleMatches = (if (open[i] > close[i]) (open[i]) else (close[i])) < if (open[i - 1] < close[i - 1]) (open[i - 1]) else (close[i - 1])
							}
						}
					}
					// Every candle from startIndex onward gets exactly one slot, and a slot stays
					// 0 unless all four tests pass.
					cdlinvertedhammerOutputList[outIdx] = if (candleMatches) (100) else (0)
					++outIdx
					// Totals move only after the test, so candle i joins the windows for candle i
					// + 1 while the candle at each trailing index leaves. Moving them earlier
					// would count a candle in its own average. Example: with range 10 at i = 11,
					// window 1..10 becomes 2..11.
					var addedRange = when (candleSettingsList[2].type) {
						CandleAverageType.Real -> Math.abs(close[i] - open[i])
						CandleAverageType.HighLow -> high[i] - low[i]
						CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
						else -> 0.0
					}
					var removedRange = when (candleSettingsList[2].type) {
						CandleAverageType.Real -> Math.abs(close[bodyTrailingIndex] - open[bodyTrailingIndex])
						CandleAverageType.HighLow -> high[bodyTrailingIndex] - low[bodyTrailingIndex]
						CandleAverageType.Shadows -> (high[bodyTrailingIndex] - if (close[bodyTrailingIndex] >= open[bodyTrailingIndex]) (close[bodyTrailingIndex]) else (open[bodyTrailingIndex])) + ((if (close[bodyTrailingIndex] >= open[bodyTrailingIndex]) (open[bodyTrailingIndex]) else (close[bodyTrailingIndex])) - low[bodyTrailingIndex])
						else -> 0.0
					}
					// Adding the difference keeps the sum equal to the window total without
					// summing the whole window again.
					bodyTotal += addedRange - removedRange
					addedRange = when (candleSettingsList[4].type) {
						CandleAverageType.Real -> Math.abs(close[i] - open[i])
						CandleAverageType.HighLow -> high[i] - low[i]
						CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
						else -> 0.0
					}
					removedRange = when (candleSettingsList[4].type) {
						CandleAverageType.Real -> Math.abs(close[shadowTrailingIndex] - open[shadowTrailingIndex])
						CandleAverageType.HighLow -> high[shadowTrailingIndex] - low[shadowTrailingIndex]
						CandleAverageType.Shadows -> (high[shadowTrailingIndex] - if (close[shadowTrailingIndex] >= open[shadowTrailingIndex]) (close[shadowTrailingIndex]) else (open[shadowTrailingIndex])) + ((if (close[shadowTrailingIndex] >= open[shadowTrailingIndex]) (open[shadowTrailingIndex]) else (close[shadowTrailingIndex])) - low[shadowTrailingIndex])
						else -> 0.0
					}
					shadowPeriodTotal += addedRange - removedRange
					addedRange = when (candleSettingsList[7].type) {
						CandleAverageType.Real -> Math.abs(close[i] - open[i])
						CandleAverageType.HighLow -> high[i] - low[i]
						CandleAverageType.Shadows -> (high[i] - if (close[i] >= open[i]) (close[i]) else (open[i])) + ((if (close[i] >= open[i]) (open[i]) else (close[i])) - low[i])
						else -> 0.0
					}
					removedRange = when (candleSettingsList[7].type) {
						CandleAverageType.Real -> Math.abs(close[veryShadowTrailingIndex] - open[veryShadowTrailingIndex])
						CandleAverageType.HighLow -> high[veryShadowTrailingIndex] - low[veryShadowTrailingIndex]
						CandleAverageType.Shadows -> (high[veryShadowTrailingIndex] - if (close[veryShadowTrailingIndex] >= open[veryShadowTrailingIndex]) (close[veryShadowTrailingIndex]) else (open[veryShadowTrailingIndex])) + ((if (close[veryShadowTrailingIndex] >= open[veryShadowTrailingIndex]) (open[veryShadowTrailingIndex]) else (close[veryShadowTrailingIndex])) - low[veryShadowTrailingIndex])
						else -> 0.0
					}
					veryShadowPeriodTotal += addedRange - removedRange
					// Trailing indexes advance in step with i, so each window keeps its fixed
					// length.
					++bodyTrailingIndex
					++shadowTrailingIndex
					++veryShadowTrailingIndex
					++i
				}
				// Equals endIndex - startIndex + 1 at this point.
				itemCount = outIdx
			} else {
				startIndex = 0
			}
		}
		// These keys are the ones toChartDataList reads.
		return mapOf("startIndex" to startIndex, "itemCount" to itemCount, "cdlinvertedhammerOutputList" to cdlinvertedhammerOutputList)
	}
}
