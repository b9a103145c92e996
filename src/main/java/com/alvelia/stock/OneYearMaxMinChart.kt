/*
 * Marks the highest and lowest close of the last year as a candlestick-pattern series. The first
 * pass looks only at items dated no earlier than one year before the last item, and finds the
 * indices of the minimum and maximum close. The second pass builds a list the same length as the
 * input. Only those two indices get a value, a trend of -100 or 100 and a label; every other item
 * holds -9.99999999999E11.
 */
package com.alvelia.stock

class OneYearMaxMinChart : BaseChart() {
	var color = 0

	override fun titleWithParams(): String {
		return title
	}

	override fun toChartDataList(stockQuote: StockQuote): MutableList<ChartData> {
		val result = mutableListOf<ChartData>()

		if (stockQuote.chartStockQuoteList.isEmpty()) return result

		val chartItemList = BaseChart.initialChartItemList(stockQuote.chartStockQuoteList)
		val lastItem = chartItemList[chartItemList.size - 1]
		val firstItem = chartItemList[0]

		val startDate = Util.dateAdd(lastItem.date, -1, DateType.Year)

		// No series is produced when the history starts later than one year before the last item.
		if (firstItem.date > startDate) return result

		var firstItemFound = false
		var minIndex = 0
		var maxIndex = 0
		var minValue = 0.0
		var maxValue = 0.0

		// Strict comparisons keep the earliest index on ties. For example, window closes 5, 3, 8,
		// 3 give the first 3 as the minimum and 8 as the maximum.
		chartItemList.forEachIndexed { idx, item ->
			if (item.close == -9.99999999999E11 || item.date < startDate) return@forEachIndexed
			if (!firstItemFound) {
				minValue = item.close
				maxValue = minValue
				minIndex = idx
				maxIndex = minIndex
				firstItemFound = true
			} else {
				if (item.close < minValue) {
					minValue = item.close
					minIndex = idx
				}
				if (item.close > maxValue) {
					maxValue = item.close
					maxIndex = idx
				}
			}
		}

		val itemList = mutableListOf<ChartItem>()

		// OneYearMaxMin
		chartItemList.forEachIndexed { idx, item ->
			val newItem = ChartItem()
			if (idx == minIndex || idx == maxIndex) {
				if (item.value != -9.99999999999E11) {
					var trend = 100.0
					// When minIndex equals maxIndex, as with a single qualifying item or all
					// closes equal, this check wins, so only the 52 Weeks Low label is produced.
					if (idx == minIndex) {
						trend = -100.0
					}

					newItem.value = item.value
					newItem.trend = trend
					newItem.volume = 1.0
					if (trend > 0) {
						newItem.text = "52 Weeks High"
					} else {
						newItem.text = "52 Weeks Low"
					}
					newItem.high = if (chartItemList[idx].high > -9.99999999999E11) chartItemList[idx].high else -9.99999999999E11
					newItem.low = if (chartItemList[idx].low < 9.99999999999E11) chartItemList[idx].low else 9.99999999999E11
					newItem.open = idx.toDouble() * 1
				} else {
					newItem.value = -9.99999999999E11
				}
			} else {
				newItem.value = -9.99999999999E11
			}
			newItem.date = item.date
			itemList.add(newItem)
		}

		val data = ChartData()
		data.chartDrawingType = ChartDrawingType.CandlestickPattern // Candlestick
		data.name = titleWithParams()
		data.color = color
		data.chartItemList = itemList
		data.startIndex = 0
		result.add(data)

		return result
	}

	companion object {
		fun defaultChart(enabled: Boolean = true): OneYearMaxMinChart {
			return OneYearMaxMinChart().apply {
				this.enabled = enabled
				showCrossovers = true
				chartType = StockChartType.CandlestickPattern
				name = "52 Weeks High/Low"
				title = "OneYearMaxMin"
				shortName = "52 Weeks High/Low"
				color = 0xe06e7adc.toInt()
			}
		}

		fun fromJson(json: String): OneYearMaxMinChart {
			return fromDictionary(Util.jsonDecode(json))
		}

		fun fromDictionary(dictionary: Map<String, Any>): OneYearMaxMinChart {
			return BaseChart.fromDictionary(dictionary) as OneYearMaxMinChart
		}

		fun fromCompactDictionary(dictionary: Map<String, Any>): OneYearMaxMinChart {
			return BaseChart.fromCompactDictionary(dictionary) as OneYearMaxMinChart
		}

		fun fromTitleWithParams(title: String): OneYearMaxMinChart? {
			return if (title == "OneYearMaxMin") defaultChart() else null
		}
	}
}
