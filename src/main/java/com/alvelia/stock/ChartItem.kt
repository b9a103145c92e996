/*
 * Holds one chart point (date, open, high, low, close, volume and display extras) and helpers that
 * turn price series into per-point lists. The build functions line an indicator array up with the
 * input items by offset. They return one new item per input, copying its date. padChartItemList
 * fills calendar gaps, and the number and value helpers pull one price field into a list or an
 * array.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import java.util.Date

class ChartItem {
	/**
	 * Alias of close. The build and pad helpers read and write close through this property.
	 */
	var value: Double
		get() {
			return this.close
		}
		set(value) {
			this.close = value
		}
	var index = 0
	var date = dateEmpty
	var open = 0.0
	var high = 0.0
	var low = 0.0
	var close = 0.0
	var volume = 0.0
	var text = stringEmpty
	var char = stringEmpty
	var image: Int = 0
	var color: Int = 0
	var trend = 0.0
	var count = 0
	var currentValue = 0.0
	var p = 0.0
	var r1 = 0.0
	var r2 = 0.0
	var r3 = 0.0
	var s1 = 0.0
	var s2 = 0.0
	var s3 = 0.0
	var eventList = mutableListOf<ChartEvent>()
	var chartItemList = mutableListOf<ChartItem>()
	var bitmap: Bitmap? = null

	companion object {
		// -9.99999999999E11 marks an item without a value
		fun buildCandlestickPatternChartItemList(initialChartItemList: List<ChartItem>, valueList: IntArray, valueListOffset: Int, valueListCount: Int, patternLookbackCount: Int, patternText: String): List<ChartItem> {
			var chartItemList = mutableListOf<ChartItem>()
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				val chartItem = ChartItem()
				// These start values lie beyond any real price, so the first item compared
				// replaces them. With a lookback of 0 they are kept as the result.
				var chartHigh = -9.99999999999E11
				var chartLow = 9.99999999999E11
				val valueListItemOffset = index - valueListOffset
				if ((index >= valueListOffset) && (index < (valueListOffset + valueListCount)) && (valueListCount != 0) && (item.value != -9.99999999999E11)) {
					val value = valueList[valueListItemOffset]
					// A signal of 0 gives a no-value item, the same as an index outside the
					// window.
					if (value == 0) {
						chartItem.value = -9.99999999999E11
					} else {
						chartItem.value = item.value
						chartItem.trend = 1.0 * value
						chartItem.volume = 1.0 * patternLookbackCount
						// The sign of the signal picks the label: positive is Bullish, negative is
						// Bearish.
						if (value > 0) {
							chartItem.text = patternText + " Bullish"
						} else {
							chartItem.text = patternText + " Bearish"
						}
						// Scans index down to index - patternLookbackCount + 1, so index 4 with
						// lookback 3 scans 4, 3 and 2. patternLookbackCount must not exceed index
						// + 1, or the list access goes below 0.
						for (patternOffset in 0..<patternLookbackCount) {
							val item = initialChartItemList[index - patternOffset]
							if (item.high > chartHigh) {
								chartHigh = item.high
							}
							if (item.low < chartLow) {
								chartLow = item.low
							}
						}
						chartItem.high = chartHigh
						chartItem.low = chartLow
						chartItem.open = 1.0 * index
					}
				} else {
					chartItem.value = -9.99999999999E11
				}
				chartItem.date = item.date
				chartItemList.add(chartItem)
			}
			return chartItemList
		}
		/**
		 * Uses the same window as the pattern builder, but copies the raw double as the value.
		 * Because index - valueListOffset stays below valueListCount, valueList must hold at least
		 * valueListCount entries.
		 */
		fun buildChartItemList(initialChartItemList: List<ChartItem>, valueList: DoubleArray, valueListOffset: Int, valueListCount: Int): List<ChartItem> {
			var chartItemList = mutableListOf<ChartItem>()
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				val chartItem = ChartItem()
				val valueListItemOffset = index - valueListOffset
				if ((index >= valueListOffset) && (index < (valueListOffset + valueListCount)) && (valueListCount != 0) && (item.value != -9.99999999999E11)) {
					chartItem.value = valueList[valueListItemOffset]
				} else {
					chartItem.value = -9.99999999999E11
				}
				chartItem.date = item.date
				chartItemList.add(chartItem)
			}
			return chartItemList
		}
		/**
		 * Copies each item's close into a list of the same length and order. The other number
		 * helpers differ only in the field they read.
		 */
		fun numberCloseList(initialChartItemList: List<ChartItem>): List<Double> {
			val count2: Int = initialChartItemList.count()
			val result: MutableList<Double> = DoubleArray(count2).toMutableList()
			for (index in 0..<count2) {
				val item = initialChartItemList[index]
				result[index] = item.close
			}
			return result
		}
		fun numberHighList(initialChartItemList: List<ChartItem>): List<Double> {
			val count2: Int = initialChartItemList.count()
			val result: MutableList<Double> = DoubleArray(count2).toMutableList()
			for (index in 0..<count2) {
				val item = initialChartItemList[index]
				result[index] = item.high
			}
			return result
		}
		fun numberLowList(initialChartItemList: List<ChartItem>): List<Double> {
			val count2: Int = initialChartItemList.count()
			val result: MutableList<Double> = DoubleArray(count2).toMutableList()
			for (index in 0..<count2) {
				val item = initialChartItemList[index]
				result[index] = item.low
			}
			return result
		}
		fun numberOpenList(initialChartItemList: List<ChartItem>): List<Double> {
			val count2: Int = initialChartItemList.count()
			val result: MutableList<Double> = DoubleArray(count2).toMutableList()
			for (index in 0..<count2) {
				val item = initialChartItemList[index]
				result[index] = item.open
			}
			return result
		}
		fun numberVolumeList(initialChartItemList: List<ChartItem>): List<Double> {
			val count2: Int = initialChartItemList.count()
			val result: MutableList<Double> = DoubleArray(count2).toMutableList()
			for (index in 0..<count2) {
				val item = initialChartItemList[index]
				result[index] = item.volume
			}
			return result
		}
		/**
		 * Returns one item per dateType step from dateFirst to dateLast, with both ends normalized
		 * by Util.dateByDateType first. It returns an empty list when dateFirst is after dateLast.
		 */
		fun padChartItemList(chartItemList: List<ChartItem>, dateType: DateType, dateFirst: Date, dateLast: Date): List<ChartItem> {
			var result = mutableListOf<ChartItem>()
			if (dateFirst > dateLast) {
				return result
			}
			var chartItemListMap = mutableMapOf<Date, ChartItem>()
			for (item in chartItemList) {
				// Items that normalize to the same date overwrite each other, so the later one in
				// the list wins.
				chartItemListMap[Util.dateByDateType(item.date, dateType)] = item
			}
			val dateOffsetLast = Util.dateByDateType(dateLast, dateType)
			var dateOffset = Util.dateByDateType(dateFirst, dateType)
			var previousChartItem: ChartItem? = null
			var paddedChartItem: ChartItem? = null
			// Missing dates get an item carrying the previous value
			for (index0 in 0..<Int.MAX_VALUE) {
				if (!(dateOffset.compareTo(dateOffsetLast) <= 0)) break
				paddedChartItem = chartItemListMap[dateOffset]
				if (paddedChartItem != null) {
					// Found items go into the result as the same objects and also become the
					// source for later gaps.
					result.add(paddedChartItem)
					previousChartItem = paddedChartItem
				} else {
					paddedChartItem = ChartItem()
					paddedChartItem.date = dateOffset
					if (previousChartItem != null) {
						// Only value (close) is carried over and the other fields keep their
						// defaults. Gaps before the first found item keep value 0.
						paddedChartItem.value = previousChartItem.value
					}
					result.add(paddedChartItem)
				}
				// Stepping one dateType unit continues until the date passes dateOffsetLast, which
				// ends the loop.
				dateOffset = Util.dateAdd(dateOffset, 1, dateType)
			}
			return result
		}
		/**
		 * Works like numberCloseList but returns a primitive DoubleArray. The other value helpers
		 * differ only in the field they read.
		 */
		fun valueCloseList(initialChartItemList: List<ChartItem>): DoubleArray {
			val result = DoubleArray(initialChartItemList.count())
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				result[index] = item.close
			}
			return result
		}
		fun valueHighList(initialChartItemList: List<ChartItem>): DoubleArray {
			val result = DoubleArray(initialChartItemList.count())
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				result[index] = item.high
			}
			return result
		}
		fun valueLowList(initialChartItemList: List<ChartItem>): DoubleArray {
			val result = DoubleArray(initialChartItemList.count())
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				result[index] = item.low
			}
			return result
		}
		fun valueOpenList(initialChartItemList: List<ChartItem>): DoubleArray {
			val result = DoubleArray(initialChartItemList.count())
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				result[index] = item.open
			}
			return result
		}
		fun valueVolumeList(initialChartItemList: List<ChartItem>): DoubleArray {
			val result = DoubleArray(initialChartItemList.count())
			val initialCount = initialChartItemList.count()
			for (index in 0..<initialCount) {
				val item = initialChartItemList[index]
				result[index] = item.volume
			}
			return result
		}
	}
}
