/*
 * Binds a PortfolioStockListViewController to the summary-chart loader. The result is a
 * two-argument function of range type and callback, so the chart can ask for data for any range
 * while the controller stays fixed.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2
import unnamed.PortfolioStockListViewControllerKt

@Suppress("LocalVariableName", "FunctionName")
class SummaryPortfolioChartLoadChartDataFunction(val controller: PortfolioStockListViewController): AbstractFunctionReference(2, PortfolioStockListViewControllerKt::class.java, "loadChartDataListBlock", "summaryPortfolioChartClicked\$loadChartDataListBlock(Lcom/alvelia/stock/PortfolioStockListViewController;Lcom/alvelia/stock/StockChartRangeType;Lkotlin/jvm/functions/Function1;)V", 0),
    Function2<StockChartRangeType, Function1<Any?, Any?>, Unit> {
    /**
     * Sends the captured controller followed by the unchanged range and callback. Since this
     * returns Unit, p2 is the only path for anything produced to reach the caller.
     */
    override fun invoke(p1: StockChartRangeType, p2: Function1<Any?, Any?>) {
        PortfolioStockListViewController.summaryPortfolioChartClickedLoadChartDataListBlock(controller, p1, p2)
    }
}
