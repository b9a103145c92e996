/*
 * Presents the chart-drawing builder used when showing the data chart as a one-argument function.
 * It turns a list of ChartData into a ChartDrawing. It holds no state, so a single shared object
 * serves every caller.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.PortfolioStockListViewControllerKt

@Suppress("LocalVariableName", "FunctionName")
object ShowDataChartBuildChartDrawingFunction: AbstractFunctionReference(1, PortfolioStockListViewControllerKt::class.java, "buildChartDrawingBlock", "showDataChartViewController\$buildChartDrawingBlock(Ljava/util/List;)Lcom/alvelia/stock/ChartDrawing;", 0),
    Function1<Any?, Any?> {
    /**
     * The cast to List<ChartData> only checks that p1 is a List. Its elements are not checked here
     * and would fail later if they are not ChartData.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return PortfolioStockListViewController.showDataChartViewControllerBuildChartDrawingBlock(p1 as List<ChartData>)
    }
}
