/*
 * Shows crypto quote groups in the stock group list screen, with Language titles and a right
 * navigation button that opens the crypto research screen.
 */
package com.alvelia.stock

class CryptoListViewController: StockGroupListViewController() {
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        CryptoUtil.loadCryptoStockQuoteGroupList { stockQuoteList ->
            stockQuoteGroupList = castList(stockQuoteList)
            completionBlock()
        }
    }
    override fun updateNavigationTitle() {
        title = Language.stockMenuTopCryptos
        subtitle = Language.stockMenuBitcoin
        super.updateNavigationTitle()
    }
    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationButtonRight(R.drawable.icon_gray_line_chart) {
            pushViewController(CryptoResearchViewController())
        }
        navigationBar.buttonRight.contentDescription = Language.cryptoResearch
    }
}
