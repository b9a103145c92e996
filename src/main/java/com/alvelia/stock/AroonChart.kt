/*
 * Computes the Aroon indicator for a quote series and turns it into two line series, Down and Up.
 * toChartDataList calls toTaOutput, which returns a map holding the raw down and up arrays plus
 * startIndex and itemCount. ChartItem.buildChartItemList then places itemCount values onto the bar
 * list, beginning at bar startIndex. period, downColor and upColor feed the calculation, the
 * title, the parameter list and the dictionary, and fromDictionary reads back the same keys that
 * toDictionary writes. The companion builds instances from defaults, dictionaries, JSON or a title
 * string such as AROON (25).
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class AroonChart: BaseChart() {
	/**
	 * The order matches the order in which toChartDataList adds the series: Down first, then Up.
	 */
	override val outputSerialNameList: List<String> get() =	listOf("Down", "Up")
	override val defaultSerialName: String get() = "Down"
	override fun isSingleOutputSerial(): Boolean = false
	var downColor = 0
	var period = 0
	var upColor = 0

	override fun titleWithParams(): String {
		return "AROON (" + this.period + ")"
	}

	/**
	 * Rebuilds the same bar list that toTaOutput uses, so both index the same bars; the keys read
	 * here must match the ones toTaOutput writes, or the casts throw.
	 */
	override fun toChartDataList(stockQuote:StockQuote): MutableList<ChartData> {
		val chartDataList = ArrayList<ChartData>()
		val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
		val taOutput = this.toTaOutput(stockQuote)
		val downOutputList = taOutput["downOutputList"] as DoubleArray
		val upOutputList = taOutput["upOutputList"] as DoubleArray
		val startIndex = taOutput["startIndex"] as Int
		val itemCount = taOutput["itemCount"] as Int

		val downChartData = ChartData()
		downChartData.chartDrawingType = ChartDrawingType.Line
		downChartData.name = "Down"
		downChartData.chartItemList = ChartItem.buildChartItemList(initialChartItemList, downOutputList, startIndex, itemCount)
		downChartData.color = this.downColor
		downChartData.startIndex = startIndex
		chartDataList.add(downChartData)

		val upChartData = ChartData()
		upChartData.chartDrawingType = ChartDrawingType.Line
		upChartData.name = "Up"
		upChartData.chartItemList = ChartItem.buildChartItemList(initialChartItemList, upOutputList, startIndex, itemCount)
		upChartData.color = this.upColor
		upChartData.startIndex = startIndex
		chartDataList.add(upChartData)

		return chartDataList
	}

	override fun toChartParamList(): MutableList<ChartParam> {
		val chartParamList = mutableListOf<ChartParam>()
		// The first entry edits period, passed as a Double, together with the down color; the
		// second has an empty label, an empty key and a zero value, so it carries only the up
		// color.
		chartParamList.add(ChartParam.create(Language.stockLabelPeriod, this.period * 1.0, "period", this.downColor, "downColor"))
		chartParamList.add(ChartParam.create("", 0.0, "", this.upColor, "upColor"))
		return chartParamList
	}

	override fun toDictionary(): ChartDictionary {
		val chartDictionary = super.toDictionary()
		chartDictionary["period"] = this.period
		chartDictionary["downColor"] = colorToString(this.downColor)
		chartDictionary["upColor"] = colorToString(this.upColor)
		return chartDictionary
	}

	/**
	 * Values are packed from index 0 of each output array, so output[0] belongs to bar startIndex
	 * and the tail past itemCount stays 0.0. Empty input, or fewer than period + 1 bars, gives
	 * startIndex 0 and itemCount 0.
	 */
	override fun toTaOutput(stockQuote:StockQuote): Map<String, Any> {
		val initialChartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
		val highList = ChartItem.valueHighList(initialChartItemList)
		val lowList = ChartItem.valueLowList(initialChartItemList)
		val endIndex = initialChartItemList.size - 1
		val downOutputList = DoubleArray(initialChartItemList.size)
		val upOutputList = DoubleArray(initialChartItemList.size)

		// Aroon down/up as TA-Lib computes it: Int.MIN_VALUE means the default period of 14, valid periods are 2..100000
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
					// The window is trailingIndex..today, which is period + 1 bars; it starts at
					// bar 0 and slides forward one bar per step.
					var trailingIndex = firstIndex - period
					var lowest = 0.0
					var lowestIndex = -1
					var highest = 0.0
					var highestIndex = -1
					var outIndex = 0
					for (today in firstIndex..endIndex) {
						val low = lowList[today]
						// When the stored lowest bar has left the window, the whole window is
						// rescanned, and <= keeps the latest bar among equal lows. Otherwise only
						// today's bar can become the new low, which is a cheap update.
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
						// Bars since the extreme, 0..period, map linearly onto 100..0. With period
						// 25 the factor is 4.0, so a high 5 bars ago gives (25 - 5) * 4 = 80, and
						// a low 25 bars ago gives Down 0.
						upOutputList[outIndex] = (period - (today - highestIndex)) * factor
						downOutputList[outIndex] = (period - (today - lowestIndex)) * factor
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
				"downOutputList" to downOutputList,
				"upOutputList" to upOutputList
			)

		return taOutput
	}

	companion object {
		fun defaultChart(enabled:Boolean = true): AroonChart {
			val c = AroonChart()
			c.enabled = enabled
			c.showCrossovers = true
			c.chartType = StockChartType.Indicator
			c.name = "Aroon"
			c.title = "Aroon"
			c.shortName = "Aroon"
			// This default period of 25 differs from the 14 that toTaOutput substitutes for
			// Int.MIN_VALUE.
			c.period = 25
			c.downColor = -529630500
			c.upColor = -525068590
			c.allowNegativeValue = true
			c.horizontalGridCount = 3
			c.horizontalTopOffsetRatio = 0.1
			c.horizontalBottomOffsetRatio = 0.12
			return c
		}
		fun fromCompactDictionary(dictionary:Map<String, Any>): AroonChart {
			return BaseChart.fromCompactDictionary(dictionary) as AroonChart
		}
		fun fromDictionary(dictionary:Map<String, Any>): AroonChart {
			val c = BaseChart.fromDictionary(dictionary) as AroonChart
			// Colors come back through stringToColor, the reverse of the colorToString calls in
			// toDictionary.
			c.period = Util.dictionaryInt(dictionary, "period")
			c.downColor = stringToColor(Util.dictionaryString(dictionary, "downColor"))
			c.upColor = stringToColor(Util.dictionaryString(dictionary, "upColor"))
			return c
		}
		fun fromJson(json:String): AroonChart {
			val dictionary = Util.jsonDecode(json)
			return AroonChart.fromDictionary(dictionary)
		}
		fun fromTitleWithParams(title:String): AroonChart? {
			// The trailing space keeps AROONOSC titles out, because their sixth character is O,
			// not a space.
			if (title.startsWith("AROON ")) {
				val params = BaseChart.titleParams(title)
				val c = AroonChart.defaultChart()
				// Only a single parameter replaces the default period; any other count keeps 25.
				// toInt throws on non-integer text.
				if (params.size == 1) {
					c.period = params[0].toInt()
				}
				return c
			}
			return null
		}
	}
}
