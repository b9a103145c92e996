/*
 * Shows ten fixed US Treasury yield symbols, from 30-year down to 1-month, as one quote group. The
 * title and subtitle are set before the base class updates the navigation bar.
 */
package com.alvelia.stock

class UsTreasuryListViewController : StockGroupListViewController() {
    var symbolList: List<String> = ArrayList()

    public override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        val symbolSet = listOf(
            "US30Y=T",
            "US20Y=T",
            "US10Y=T",
            "US5Y=T",
            "US3Y=T",
            "US2Y=T",
            "US1Y=T",
            "US6M=T",
            "US3M=T",
            "US1M=T",
        )

        // The list order is kept, longest maturity first.
        stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(
                StockUtil.symbolListToStockQuoteList(symbolSet)
            )
        // The completion runs at once, because no network request is made.
        completionBlock()
    }

    public override fun updateNavigationTitle() {
        title = Language.stockUsTreasury
        subtitle = Language.stockUsTreasury
        super.updateNavigationTitle()
    }
}
