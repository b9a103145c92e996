/*
 * Detects a candlestick pattern (small real body, very short upper shadow, long lower shadow) over
 * a quote series and wraps the result as one chart series. toChartDataList calls toTaOutput, which
 * returns a map holding startIndex, itemCount and an IntArray of 100/0 flags, then turns the flags
 * into chart items. toTaOutput keeps three rolling sums over trailing windows whose lengths come
 * from talib.candleSettings; each step tests one candle against those averages and then slides
 * every window forward by one. The companion builds default instances or restores them from a
 * title, a dictionary or JSON, and toDictionary writes color back out for fromDictionary to read.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ChartDataUtil
import unnamed.ChartDictionary
import unnamed.ColumnSpec
import unnamed.MapBuilder

class CdltakuriChart : BaseChart() {

	/**
	 * Passed to ChartDataUtil.addChartData when the series is built; written by toDictionary
	 * through colorToString and read back by fromDictionary through stringToColor.
	 */
	var color: Int = 0

	/**
	 * Reads the three keys of toTaOutput's map with non-null assertions and casts, so a missing
	 * key or a value of another type throws. The flag array is filled from its index 0, while
	 * startIndex says which input candle the first flag belongs to; both are passed on with
	 * itemCount so the items can be aligned.
	 */
	override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
		val chartDataList = ChartDataUtil.newChartDataList(stockQuote)

		val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
		val result = toTaOutput(stockQuote)
		val cdltakuriOutputList = (result["cdltakuriOutputList"]!! as IntArray)
		val startIndex = (result["startIndex"]!! as Int)
		val itemCount = (result["itemCount"]!! as Int)

		val chartData = ChartData()
		chartData.chartDrawingType = ChartDrawingType.CandlestickPattern
		chartData.name = "Takuri"
		chartData.chartItemList = ChartItem.buildCandlestickPatternChartItemList(chartItemList, cdltakuriOutputList, startIndex, itemCount, 1, shortName)
		ChartDataUtil.addChartData(chartData, color, startIndex, chartDataList, chartData)

		return chartDataList
	}

	/**
	 * No parameters exist, so the bare title is returned; fromTitleWithParams accepts exactly this
	 * string.
	 */
	override fun titleWithParams(): String {
		return title
	}

	companion object {
		fun defaultChart(enabled: Boolean = true): CdltakuriChart {
			val chart = CdltakuriChart()
			chart.enabled = enabled
			chart.showCrossovers = true
			chart.chartType = StockChartType.CandlestickPattern
			chart.name = "Takuri"
			chart.title = "CDLTAKURI"
			chart.shortName = "Takuri"
			chart.color = -529630500
			return chart
		}
		/**
		 * Unlike fromDictionary, this does not read color here; the as-cast throws
		 * ClassCastException if the base factory yields another type.
		 */
		fun fromCompactDictionary(dictionary: Map<String, Any>): CdltakuriChart {
			return BaseChart.fromCompactDictionary(dictionary) as CdltakuriChart
		}
		fun fromDictionary(dictionary: Map<String, Any>): CdltakuriChart {
			val chart = BaseChart.fromDictionary(dictionary) as CdltakuriChart
			chart.color = stringToColor(Util.dictionaryString(dictionary, "color"))
			return chart
		}
		fun fromJson(json: String): CdltakuriChart {
			return fromDictionary(Util.jsonDecode(json))
		}
		/**
		 * Matching is exact, so any other spelling or casing returns null.
		 */
		fun fromTitleWithParams(title: String): CdltakuriChart? {
			if (title == "CDLTAKURI") {
				return defaultChart()
			}
			return null
		}
	}

	/**
	 * Adds color on top of the base fields so that fromDictionary can restore it.
	 */
	override fun toDictionary(): ChartDictionary {
		val dictionary = super.toDictionary()
		dictionary["color"] = colorToString(color)
		return dictionary
	}

	/**
	 * Returns flags for the candles from startIdx to endIndex: 100 where all three tests pass, 0
	 * otherwise. Each test compares a measure of candle i with the average of its own trailing
	 * window, which holds only earlier candles, scaled by that setting's factor.
	 */
	override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {

		val chartStockQuoteList = initialChartItemList(stockQuote.chartStockQuoteList)
		val openList = ChartItem.valueOpenList(chartStockQuoteList)
		val highList = ChartItem.valueHighList(chartStockQuoteList)
		val lowList = ChartItem.valueLowList(chartStockQuoteList)
		val closeList = ChartItem.valueCloseList(chartStockQuoteList)

		// An empty list gives endIndex -1, which skips the whole block and returns startIndex 0,
		// itemCount 0 and an empty array.
		val endIndex = (chartStockQuoteList.size - 1)
		var startIdx = 0
		var outBegIdx = 0
		var outNbElement = 0

		// Sized to the full input, but only the first outNbElement slots are written; the tail
		// stays 0.
		val cdltakuriOutputList = IntArray(chartStockQuoteList.size)

		// range types: 1 real body, 2 high-low, 3 upper plus lower shadows
		val candleSettings = talib.candleSettings

		if (endIndex >= 0) {

			// min lookback
			val lookbackBodyAvg = candleSettings[3].avgPeriod
			val lookbackShadowVeryShortAvg = candleSettings[7].avgPeriod
			val lookbackShadowLongAvg = candleSettings[5].avgPeriod

			// The first candle tested must have a full window behind it for every setting; for
			// example, periods 10, 10 and 0 give 10, so testing starts at index 10.
			val lookbackTotal = Math.max(
					Math.max(lookbackBodyAvg,
							lookbackShadowVeryShortAvg),
					lookbackShadowLongAvg)

			startIdx = lookbackTotal
			if (startIdx < 0) {
				startIdx = 0
			}
			if (startIdx > endIndex) {
				// not enough data: nothing is reported from index 0
				return MapBuilder.build(arrayOf(
					ColumnSpec("startIndex", 0),
					ColumnSpec("itemCount", 0),
					ColumnSpec("cdltakuriOutputList", cdltakuriOutputList)
				))
			}

			// calculate body size sum
			var bodySum = 0.0
			// Seeds bodySum with the ranges of the lookbackBodyAvg candles just before startIdx;
			// because startIdx is at least this period, i never goes below 0, and a period of 0
			// leaves the sum at 0.
			run {
				var i = startIdx - lookbackBodyAvg
				while (i < startIdx) {
					var candleRange: Double
					val rangeType = candleSettings[3].rangeType
					val index = i
					when (rangeType) {
						1 -> candleRange = Math.abs(closeList[index] - openList[index])
						2 -> candleRange = highList[index] - lowList[index]
						3 -> {
							// sum upper and lower shadow
							// upper shadow
							candleRange = highList[index] - Math.max(closeList[index], openList[index])
							// lower shadow
							candleRange += Math.min(closeList[index], openList[index]) - lowList[index]
						}
						else -> candleRange = 0.0
					}
					bodySum += candleRange
					i += 1
				}
			}

			// calculate average shadow size
			var shadowVeryShortSum = 0.0
			// Same seeding as bodySum, using setting 7's period and range type.
			run {
				var i = startIdx - lookbackShadowVeryShortAvg
				while (i < startIdx) {
					var candleRange: Double
					val rangeType = candleSettings[7].rangeType
					val index = i
					when (rangeType) {
						1 -> candleRange = Math.abs(closeList[index] - openList[index])
						2 -> candleRange = highList[index] - lowList[index]
						3 -> {
							// sum upper and lower shadow
							// upper shadow
							candleRange = highList[index] - Math.max(closeList[index], openList[index])
							// lower shadow
							candleRange += Math.min(closeList[index], openList[index]) - lowList[index]
						}
						else -> candleRange = 0.0
					}
					shadowVeryShortSum += candleRange
					i += 1
				}
			}

			// calculate average shadow size
			var shadowLongSum = 0.0
			// Same seeding again, using setting 5's period and range type.
			run {
				var i = startIdx - lookbackShadowLongAvg
				while (i < startIdx) {
					var candleRange: Double
					val rangeType = candleSettings[5].rangeType
					val index = i
					when (rangeType) {
						1 -> candleRange = Math.abs(closeList[index] - openList[index])
						2 -> candleRange = highList[index] - lowList[index]
						3 -> {
							// sum upper and lower shadow
							// upper shadow
							candleRange = highList[index] - Math.max(closeList[index], openList[index])
							// lower shadow
							candleRange += Math.min(closeList[index], openList[index]) - lowList[index]
						}
						else -> candleRange = 0.0
					}
					shadowLongSum += candleRange
					i += 1
				}
			}

			// proceed with the calculation for the requested range.
			// must have:
			// - long lower shadow
			// - very short upper shadow
			// - small real body
			var i = startIdx
			// Each index trails i by its own period and points at the oldest candle in that
			// window, which is dropped after candle i is tested.
			var bodySumIdx = startIdx - lookbackBodyAvg
			var shadowVeryShortSumIdx = startIdx - lookbackShadowVeryShortAvg
			var shadowLongSumIdx = startIdx - lookbackShadowLongAvg
			while (i <= endIndex) {
				val candleRange = abs(closeList[i] - openList[i])

				var averageSize: Double
				// With a nonzero period the average is the window sum over the period; with period
				// 0 the candle's own range is used instead. Example: bodySum 5.0, period 10,
				// factor 1.0 gives 0.5, so a body of 0.3 passes.
				var totalRealBodyPeriod = candleSettings[3].avgPeriod
				if (totalRealBodyPeriod != 0) {
					averageSize = bodySum / totalRealBodyPeriod
				} else {
					run {
						val rangeType = candleSettings[3].rangeType
						val index = i
						when (rangeType) {
							1 -> averageSize = Math.abs(closeList[index] - openList[index])
							2 -> averageSize = highList[index] - lowList[index]
							3 -> {
								// sum upper and lower shadow
								// upper shadow
								averageSize = highList[index] - Math.max(closeList[index], openList[index])
								// lower shadow
								averageSize += Math.min(closeList[index], openList[index]) - lowList[index]
							}
							else -> averageSize = 0.0
						}
					}
				}
				averageSize *= candleSettings[3].factor

				// Range type 3 adds both shadows, so the average is halved to compare it with one
				// measure. The body test allows equality, while both shadow tests are strict.
				var isBody = (candleRange <= averageSize / (if (candleSettings[3].rangeType == 3) 2.0 else 1.0))
				if (isBody) {
					// shadow very short? (upper)
					totalRealBodyPeriod = candleSettings[7].avgPeriod
					if (totalRealBodyPeriod != 0) {
						averageSize = shadowVeryShortSum / totalRealBodyPeriod
					} else {
						run {
							val rangeType = candleSettings[7].rangeType
							val index = i
							when (rangeType) {
								1 -> averageSize = Math.abs(closeList[index] - openList[index])
								2 -> averageSize = highList[index] - lowList[index]
								3 -> {
									// sum upper and lower shadow
									// upper shadow
									averageSize = highList[index] - Math.max(closeList[index], openList[index])
									// lower shadow
									averageSize += Math.min(closeList[index], openList[index]) - lowList[index]
								}
								else -> averageSize = 0.0
							}
						}
					}
					averageSize *= candleSettings[7].factor
					// Upper shadow must be strictly below the threshold; for example, average 0.2
					// times factor 0.1 with range type 1 gives 0.02, so an upper shadow of 0.01
					// passes and 0.02 fails.
					isBody = isBody and (averageSize / (if (candleSettings[7].rangeType == 3) 2.0 else 1.0) > (highList[i] - Math.max(closeList[i], openList[i])))
					if (isBody) {
						// shadow long? (lower)
						totalRealBodyPeriod = candleSettings[5].avgPeriod
						if (totalRealBodyPeriod != 0) {
							averageSize = shadowLongSum / totalRealBodyPeriod
						} else {
							run {
								val rangeType = candleSettings[5].rangeType
								val index = i
								when (rangeType) {
									1 -> averageSize = Math.abs(closeList[index] - openList[index])
									2 -> averageSize = highList[index] - lowList[index]
									3 -> {
										// sum upper and lower shadow
										// upper shadow
										averageSize = highList[index] - Math.max(closeList[index], openList[index])
										// lower shadow
										averageSize += Math.min(closeList[index], openList[index]) - lowList[index]
									}
									else -> averageSize = 0.0
								}
							}
						}
						averageSize *= candleSettings[5].factor
						// Lower shadow must be strictly above its threshold; this test is reached
						// only when the body and upper-shadow tests already passed.
						isBody = isBody and (averageSize / (if (candleSettings[5].rangeType == 3) 2.0 else 1.0) < Math.min(closeList[i], openList[i]) - lowList[i])
					}
				}

				if (isBody) {
					// outBegIdx is only a write cursor starting at 0, so output slot k holds the
					// flag for input candle startIdx + k.
					cdltakuriOutputList[outBegIdx++] = 100
				} else {
					cdltakuriOutputList[outBegIdx++] = 0
				}
				outNbElement += 1

				// The rolling update adds candle i (A) and removes the oldest window candle (B),
				// so each sum keeps its period's length for the next candle. With period 0, B
				// reads index i as well, so A equals B and the sum stays 0.
				val rangeBodyA = run {
					val rangeType = candleSettings[3].rangeType
					when (rangeType) {
						1 -> abs(closeList[i] - openList[i])
						2 -> highList[i] - lowList[i]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[i] - Math.max(closeList[i], openList[i])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[i], openList[i]) - lowList[i]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> {
							0.0
						}
					}
				}
				val rangeBodyB = run {
					val rangeType = candleSettings[3].rangeType
					when (rangeType) {
						1 -> abs(closeList[bodySumIdx] - openList[bodySumIdx])
						2 -> highList[bodySumIdx] - lowList[bodySumIdx]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[bodySumIdx] - Math.max(closeList[bodySumIdx], openList[bodySumIdx])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[bodySumIdx], openList[bodySumIdx]) - lowList[bodySumIdx]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> {
							0.0
						}
					}
				}
				val rangeVeryShortShadowA = run {
					val rangeType = candleSettings[7].rangeType
					when (rangeType) {
						1 -> abs(closeList[i] - openList[i])
						2 -> highList[i] - lowList[i]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[i] - Math.max(closeList[i], openList[i])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[i], openList[i]) - lowList[i]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> 0.0
					}
				}
				val rangeVeryShortShadowB = run {
					val rangeType = candleSettings[7].rangeType
					when (rangeType) {
						1 -> abs(closeList[shadowVeryShortSumIdx] - openList[shadowVeryShortSumIdx])
						2 -> highList[shadowVeryShortSumIdx] - lowList[shadowVeryShortSumIdx]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[shadowVeryShortSumIdx] - Math.max(closeList[shadowVeryShortSumIdx], openList[shadowVeryShortSumIdx])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[shadowVeryShortSumIdx], openList[shadowVeryShortSumIdx]) - lowList[shadowVeryShortSumIdx]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> 0.0
					}
				}
				val rangeLongShadowA = run {
					val rangeType = candleSettings[5].rangeType
					when (rangeType) {
						1 -> abs(closeList[i] - openList[i])
						2 -> highList[i] - lowList[i]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[i] - Math.max(closeList[i], openList[i])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[i], openList[i]) - lowList[i]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> 0.0
					}
				}
				val rangeLongShadowB = run {
					val rangeType = candleSettings[5].rangeType
					when (rangeType) {
						1 -> abs(closeList[shadowLongSumIdx] - openList[shadowLongSumIdx])
						2 -> highList[shadowLongSumIdx] - lowList[shadowLongSumIdx]
						3 -> {
							// sum upper and lower shadow
							// value upper shadow
							val valueUpperShadow = highList[shadowLongSumIdx] - Math.max(closeList[shadowLongSumIdx], openList[shadowLongSumIdx])
							// value lower shadow
							val valueLowerShadow = Math.min(closeList[shadowLongSumIdx], openList[shadowLongSumIdx]) - lowList[shadowLongSumIdx]
							// value of the two shadows
							valueUpperShadow + valueLowerShadow
						}
						else -> 0.0
					}
				}

				// The sums are updated only after candle i was tested, so a candle never counts in
				// its own average.
				bodySum = rangeBodyA - rangeBodyB + bodySum
				shadowVeryShortSum = rangeVeryShortShadowA - rangeVeryShortShadowB + shadowVeryShortSum
				shadowLongSum = rangeLongShadowA - rangeLongShadowB + shadowLongSum
				i += 1
				bodySumIdx += 1
				shadowVeryShortSumIdx += 1
				shadowLongSumIdx += 1
			}
		}

		// startIndex is the clamped lookback, and itemCount equals endIndex - startIdx + 1, one
		// flag for each candle tested.
		val columnSpecList = arrayOf(
			ColumnSpec("startIndex", startIdx),
			ColumnSpec("itemCount", outNbElement),
			ColumnSpec("cdltakuriOutputList", cdltakuriOutputList)
		)
		return MapBuilder.build(columnSpecList)

	}

}
