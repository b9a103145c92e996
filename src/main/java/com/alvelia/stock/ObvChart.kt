/*
 * Computes an on-balance-volume line from a quote's chart items. toTaOutput does the arithmetic
 * and returns a map with startIndex, itemCount and obvOutputList. toChartDataList reads those keys
 * back and passes them to ChartItem.buildChartItemList to build one line series. color is the only
 * setting of its own: it is exposed as one parameter, written by toDictionary and restored by
 * fromDictionary.
 */
package com.alvelia.stock

import unnamed.ChartDictionary

class ObvChart : BaseChart() {
	var color = 0

	override fun titleWithParams(): String {
		return title
	}

	override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
		val result = mutableListOf<ChartData>()
		val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
		val taOutput = toTaOutput(stockQuote)

		// These keys and types must match the map built by toTaOutput; a missing key or a
		// different type fails the cast.
		val obvOutputList = taOutput["obvOutputList"] as DoubleArray
		val startIndex = taOutput["startIndex"] as Int
		val obvItemCount = taOutput["itemCount"] as Int

		// OBV
		val data = ChartData()

		data.chartDrawingType = ChartDrawingType.Line
		data.name = "OBV"
		data.chartItemList = ChartItem.buildChartItemList(chartItemList, obvOutputList, startIndex, obvItemCount)
		data.color = color
		data.startIndex = startIndex
		result.add(data)

		return result
	}

	override fun toChartParamList(): MutableList<ChartParam> {
		val result = mutableListOf<ChartParam>()
		result.add(ChartParam.create("", 0.0, "", color, "color"))
		return result
	}

	override fun toDictionary(): ChartDictionary {
		val d = super.toDictionary()
		d["color"] = colorToString(color)
		return d
	}

	override fun toTaOutput(stockQuote: StockQuote): Map<String, Any> {
		val chartItemList = initialChartItemList(stockQuote.chartStockQuoteList)
		val closeInput = ChartItem.valueCloseList(chartItemList)
		val volumeInput = ChartItem.valueVolumeList(chartItemList)
		var outBegIdx = 0
		var outNbElement = 0
		var count = chartItemList.size - 1
		// The array has one slot per chart item. An empty list gives count -1, an empty array and
		// the early return below, with itemCount 0.
		val obvOutputList = DoubleArray(count + 1)
		val talib = talib
		outBegIdx = 0
		outNbElement = 0

		var startIdx = 0
		var endIdx = count

		var previousValue = 0.0
		var previousClose = 0.0

		var idx = startIdx

		if (idx <= endIdx) {
			previousValue = volumeInput[idx]
			previousClose = closeInput[idx]

			outBegIdx = idx
		} else {
			return mapOf("startIndex" to outBegIdx, "itemCount" to outNbElement, "obvOutputList" to obvOutputList)
		}

		// The first item never changes the total, because its close equals previousClose, so the
		// line starts at the first volume. For example, closes 10, 11, 11, 9 with volumes 100, 50,
		// 30, 20 give 100, 150, 150, 130.
		while (idx <= endIdx) {
			val newClose = closeInput[idx]

			if (newClose > previousClose) {
				previousValue += volumeInput[idx]
			} else if (newClose < previousClose) {
				previousValue -= volumeInput[idx]
			}

			previousClose = newClose

			obvOutputList[outNbElement++] = previousValue
			idx++
		}

		return mapOf("startIndex" to outBegIdx, "itemCount" to outNbElement, "obvOutputList" to obvOutputList)
	}

	companion object {
		fun defaultChart(enabled: Boolean = true): ObvChart {
			return ObvChart().apply {
				this.enabled = enabled
				showCrossovers = true
				chartType = StockChartType.Indicator
				name = "On Balance Volume"
				title = "OBV"
				shortName = "On Balance Volume"
				color = 0xe06e7adc.toInt()
				allowNegativeValue = true
				horizontalGridCount = 3
				horizontalTopOffsetRatio = 0.1
				horizontalBottomOffsetRatio = 0.12
			}
		}

		fun fromJson(json: String): ObvChart {
			return fromDictionary(Util.jsonDecode(json))
		}

		fun fromDictionary(dictionary: Map<String, Any>): ObvChart {
			// The cast requires the base parser to have built an ObvChart for this dictionary;
			// otherwise it throws.
			return (BaseChart.fromDictionary(dictionary) as ObvChart).apply {
				color = stringToColor(Util.dictionaryString(dictionary, "color"))
			}
		}

		fun fromCompactDictionary(dictionary: Map<String, Any>): ObvChart {
			return BaseChart.fromCompactDictionary(dictionary) as ObvChart
		}

		fun fromTitleWithParams(title: String): ObvChart? {
			// Accepts exactly "OBV" or "OBV " followed by anything, and ignores the suffix by
			// returning the defaults.
			if (title != "OBV" && !title.startsWith("OBV ")) return null
			return defaultChart()
		}
	}
}
