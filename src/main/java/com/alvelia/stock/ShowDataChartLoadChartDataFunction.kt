/*
 * Binds a fixed StockComparison to the data-chart loader. The result is a two-argument function
 * taking a range type and a callback, so the chart can request data per range without knowing the
 * comparison.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2
import unnamed.PortfolioStockListViewControllerKt

@Suppress("LocalVariableName", "FunctionName")
class ShowDataChartLoadChartDataFunction(val stockComparison: StockComparison): AbstractFunctionReference(2, PortfolioStockListViewControllerKt::class.java, "loadChartDataListBlock", "showDataChartViewController\$loadChartDataListBlock(Lcom/alvelia/stock/StockComparison;Lcom/alvelia/stock/StockChartRangeType;Lkotlin/jvm/functions/Function1;)V", 0),
    Function2<StockChartRangeType, Function1<Any?, Any?>, Unit> {
    /**
     * Passes the captured stockComparison first and forwards p1 and p2 unchanged. This returns
     * nothing itself, so any data for the caller can only come back through p2.
     */
    override fun invoke(p1: StockChartRangeType, p2: Function1<Any?, Any?>) {
        PortfolioStockListViewController.showDataChartViewControllerLoadChartDataListBlock(stockComparison, p1, p2)
    }
}
