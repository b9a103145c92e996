/*
 * Presents the chart-drawing builder used for the portfolio summary chart as a one-argument
 * function from a list of ChartData to a ChartDrawing. Because it captures nothing, one shared
 * object is enough.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.PortfolioStockListViewControllerKt

@Suppress("LocalVariableName", "FunctionName")
object SummaryPortfolioChartBuildChartDrawingFunction: AbstractFunctionReference(1, PortfolioStockListViewControllerKt::class.java, "buildChartDrawingBlock", "summaryPortfolioChartClicked\$buildChartDrawingBlock(Ljava/util/List;)Lcom/alvelia/stock/ChartDrawing;", 0),
    Function1<Any?, Any?> {
    /**
     * Only the List type of p1 is checked by this cast, not whether each element is ChartData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return PortfolioStockListViewController.summaryPortfolioChartClickedBuildChartDrawingBlock(p1 as List<ChartData>)
    }
}
