/*
 * Shows the noteworthy stock groups. StockUtil loads them, the result is stored in
 * stockQuoteGroupList, and then the caller's completion block runs. Each section header gets a
 * More accessory that opens either the trending list or a market-wide stock scan.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CompletionBlock

class NoteworthyStockListViewController : StockGroupListViewController() {

	override fun loadStockQuoteGroupList(completionBlock: CompletionBlock) {
		showLoadingInTableFooter()
		StockUtil.loadNoteworthyStockQuoteGroupList { stockQuoteGroupList ->
			this.stockQuoteGroupList = stockQuoteGroupList
			// The completion block runs only after the new list is assigned, so the caller sees
			// the loaded groups.
			completionBlock()
		}
	}

	override fun updateNavigationTitle() {
		title = Language.stockMenuNoteworthyStocks
		subtitle = Language.stockMarket
		// Title and subtitle are set before the base implementation runs, so it sees these values.
		super.updateNavigationTitle()
	}

	override fun viewForHeaderInSection(section: TableSection): View {
		val view = CellSection()
		view.accessoryViewType = AccessoryViewType.More
		// Only a section with id "trending" opens the trending list; any other id opens a scan
		// with the Market source.
		if (section.id == "trending") {
			view.accessoryClickedBlock = {
				pushViewController(TrendingStockListViewController())
			}
		} else {
			view.accessoryClickedBlock = {
				pushViewController(StockScanViewController().apply {
					stockScanSourceType = StockScanSourceType.Market
				})
			}
		}
		return view
	}

}
