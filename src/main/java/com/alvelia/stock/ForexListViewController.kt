/*
 * Lists the currency groups from StockMapping synchronously, then calls the completion. It sets
 * forex titles before the base navigation update and reads the chart range from settings after
 * loading.
 */
package com.alvelia.stock

class ForexListViewController : StockGroupListViewController() {
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        stockQuoteGroupList = StockMapping.currencyGroupList
        completionBlock()
    }
    override fun updateNavigationTitle() {
        title = Language.stockMenuForex
        subtitle = Language.stockMarjorCurrency
        super.updateNavigationTitle()
    }
    override fun viewDidLoad() {
        super.viewDidLoad()
        chartRange = StockChartRangeType.fromInt(Setting.instance.currencyListChartRangeId)
    }
}
