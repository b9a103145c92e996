/*
 * A legend entry made of a name and a color, built from chart data series that should appear in a
 * legend.
 */
package com.alvelia.stock

import unnamed.ListCopies

class ChartLegendItem {
	var name = stringEmpty
	var color = 0

	companion object {
		fun create(name: String, color: Int): ChartLegendItem {
			val item = ChartLegendItem()
			item.name = name
			item.color = color
			return item
		}
		fun listFromChartDataList(chartDataList: List<ChartData>): List<ChartLegendItem> {
			var chartLegendItemList = ListCopies.newMutableList<ChartLegendItem>(chartDataList)
			for (chartData in chartDataList) {
				// Adds only series with a non-empty name and a drawing type accepted by
				// ChartData.isLegendChartDrawingType, in input order.
				if ((chartData.name.count() > 0) && (ChartData.isLegendChartDrawingType(chartData.chartDrawingType))) {
					chartLegendItemList.add(ChartLegendItem.create(chartData.name, chartData.color))
				}
			}
			return chartLegendItemList
		}
	}
}
