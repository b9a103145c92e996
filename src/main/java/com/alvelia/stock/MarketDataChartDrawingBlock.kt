/*
 * Exposes MarketOverviewViewController.buildChartDrawingBlock as a function value that turns chart
 * data into a drawing.
 */
package com.alvelia.stock

internal object MarketDataChartDrawingBlock : (List<ChartData>) -> ChartDrawing {
	override fun invoke(chartDataList: List<ChartData>): ChartDrawing = MarketOverviewViewController.buildChartDrawingBlock(chartDataList)
}
