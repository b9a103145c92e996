/*
 * Computes the Aroon oscillator, the gap between how recently the highest high and the lowest low
 * occurred within a sliding window, and exposes it as one line series. toChartDataList takes the
 * raw array, startIndex and itemCount from toTaOutput's map and passes them to
 * ChartItem.buildChartItemList, which attaches the values to bars from startIndex on. period and
 * color drive the calculation, the title, the parameter list and the dictionary. fromDictionary
 * reads the same keys that toDictionary writes.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class AroonoscChart: BaseChart() {
	var color = 0
	var period = 0

	override fun titleWithParams(): String {
		return "AROONOSC (" + this.period + ")"
	}

	override fun toChartDataList(stockQuote:StockQuote): MutableList<ChartData> {
		val chartDataList = ArrayList<ChartData>()
		val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
		val taOutput = this.toTaOutput(stockQuote)
		val aroonOscillatorOutputList = taOutput["aroonOscillatorOutputList"] as DoubleArray
		val startIndex = taOutput["startIndex"] as Int
		val itemCount = taOutput["itemCount"] as Int

		val chartData = ChartData()
		chartData.chartDrawingType = ChartDrawingType.Line
		chartData.name = "Aroon Oscillator"
		chartData.chartItemList = ChartItem.buildChartItemList(initialChartItemList, aroonOscillatorOutputList, startIndex, itemCount)
		chartData.color = this.color
		chartData.startIndex = startIndex
		chartDataList.add(chartData)

		return chartDataList
	}

	override fun toChartParamList(): MutableList<ChartParam> {
		val chartParamList = mutableListOf<ChartParam>()
		chartParamList.add(ChartParam.create(Language.stockLabelPeriod, this.period * 1.0, "period", this.color, "color"))
		return chartParamList
	}

	override fun toDictionary(): ChartDictionary {
		val chartDictionary = super.toDictionary()
		chartDictionary["period"] = this.period
		chartDictionary["color"] = colorToString(this.color)
		return chartDictionary
	}

	/**
	 * Results are packed from output index 0, which belongs to bar startIndex. Empty input, or
	 * fewer than period + 1 bars, yields startIndex 0 and itemCount 0.
	 */
	override fun toTaOutput(stockQuote:StockQuote): Map<String, Any> {
		val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
		val highList = ChartItem.valueHighList(initialChartItemList)
		val lowList = ChartItem.valueLowList(initialChartItemList)
		val endIndex = initialChartItemList.size - 1
		val aroonOscillatorOutputList = DoubleArray(initialChartItemList.size)

		// Aroon oscillator as TA-Lib computes it: Int.MIN_VALUE means the default period of 14, valid periods are 2..100000
		var period = this.period
		var startIndex = 0
		var itemCount = 0
		if (endIndex >= 0) {
			if (period == Int.MIN_VALUE) {
				period = 14
			}
			if (period in 2..100000) {
				val firstIndex = if (period > 0) period else 0
				if (firstIndex <= endIndex) {
					val factor = 100.0 / period
					var lowestIndex = -1
					var highest = 0.0
					// The window trailingIndex..today holds period + 1 bars and moves forward one
					// bar per iteration.
					var trailingIndex = firstIndex - period
					var lowest = 0.0
					var highestIndex = -1
					var outIndex = 0
					for (today in firstIndex..endIndex) {
						val low = lowList[today]
						// When the stored extreme drops out of the window, the whole window is
						// rescanned, and ties go to the latest bar. Otherwise only today's value
						// is compared against the running extreme.
						if (lowestIndex < trailingIndex) {
							lowest = lowList[trailingIndex]
							var i = trailingIndex
							lowestIndex = i
							while (++i <= today) {
								val value = lowList[i]
								if (value <= lowest) {
									lowestIndex = i
									lowest = value
								}
							}
						} else if (low <= lowest) {
							lowestIndex = today
							lowest = low
						}
						val high = highList[today]
						if (highestIndex < trailingIndex) {
							highest = highList[trailingIndex]
							var i = trailingIndex
							highestIndex = i
							while (++i <= today) {
								val value = highList[i]
								if (value >= highest) {
									highestIndex = i
									highest = value
								}
							}
						} else if (high >= highest) {
							highestIndex = today
							highest = high
						}
						// This equals Aroon Up minus Aroon Down, so it lies in -100..100. With
						// period 14, a highest high at bar 30 and a lowest low at bar 20 give 10 *
						// 100 / 14 ≈ 71.4; the result is positive when the high is the more recent
						// extreme.
						aroonOscillatorOutputList[outIndex] = (highestIndex - lowestIndex) * factor
						outIndex++
						trailingIndex++
					}
					itemCount = outIndex
					startIndex = firstIndex
				}
			}
		}

		val taOutput = mapOf(
				"startIndex" to startIndex,
				"itemCount" to itemCount,
				"aroonOscillatorOutputList" to aroonOscillatorOutputList
			)

		return taOutput
	}

	companion object {
		fun defaultChart(enabled:Boolean = true): AroonoscChart {
			val c = AroonoscChart()
			c.enabled = enabled
			c.showCrossovers = true
			c.chartType = StockChartType.Indicator
			c.name = "Aroon Oscillator"
			c.title = "Aroon Oscillator"
			c.shortName = "Aroon Oscillator"
			// Reference lines sit at the oscillator's midpoint and halfway to each limit.
			c.horizontalValueList = listOf(-50.0, 0.0, 50.0)
			c.period = 14
			c.color = -529630500
			c.allowNegativeValue = true
			return c
		}
		fun fromCompactDictionary(dictionary:Map<String, Any>): AroonoscChart {
			return BaseChart.fromCompactDictionary(dictionary) as AroonoscChart
		}
		fun fromDictionary(dictionary:Map<String, Any>): AroonoscChart {
			val c = BaseChart.fromDictionary(dictionary) as AroonoscChart
			c.period = Util.dictionaryInt(dictionary, "period")
			c.color = stringToColor(Util.dictionaryString(dictionary, "color"))
			return c
		}
		fun fromJson(json:String): AroonoscChart {
			val dictionary = Util.jsonDecode(json)
			return AroonoscChart.fromDictionary(dictionary)
		}
		fun fromTitleWithParams(title:String): AroonoscChart? {
			// The expected format is the one titleWithParams produces, for example AROONOSC (14);
			// only a single parameter overrides the default period.
			if (title.startsWith("AROONOSC ")) {
				val params = BaseChart.titleParams(title)
				val c = AroonoscChart.defaultChart()
				if (params.size == 1) {
					c.period = params[0].toInt()
				}
				return c
			}
			return null
		}
	}
}
