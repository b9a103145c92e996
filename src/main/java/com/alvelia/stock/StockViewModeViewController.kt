package com.alvelia.stock

class StockViewModeViewController : TableViewController() {
	val stockViewModeList = mutableListOf<StockViewMode>()

	override fun viewDidLoad() {
		super.viewDidLoad()
		setNavigationTitle(Language.stockActionCustomizeStockListMode, Language.settings)
		// Reads the saved setting anew rather than the shared list, which a save may have emptied.
		stockViewModeList.replaceWith(StockViewMode.userStockViewModeList())
	}

}
