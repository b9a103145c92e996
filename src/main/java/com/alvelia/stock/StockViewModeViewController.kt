/*
 * Shows each saved stock view mode as a labelled switch in one table section and saves the full
 * list whenever a switch changes.
 */
package com.alvelia.stock

import android.view.View

class StockViewModeViewController : TableViewController() {
	/**
	 * Rows bind to these objects, so a toggle changes the same entry that is then saved.
	 */
	val stockViewModeList = mutableListOf<StockViewMode>()

	override fun viewDidLoad() {
		super.viewDidLoad()
		setNavigationTitle(Language.stockActionCustomizeStockListMode, Language.settings)
		// Its own copies of the saved modes; each toggle saves the whole list.
		stockViewModeList.replaceWith(StockViewMode.userStockViewModeList())
		buildReloadTable()
	}

	override fun buildSectionList() {
		super.buildSectionList()
		addListSection(Language.stockActionChangeListMode, stockViewModeList.upcast())
	}

	/**
	 * Every row uses a CellLabelSwitch, which cellViewBindItem relies on when it casts the view.
	 */
	override fun viewForItemInSection(section: TableSection): View = CellLabelSwitch()

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		// Items that are not a StockViewMode leave the cell unbound.
		val stockViewMode = item as? StockViewMode ?: return
		val cellView = viewHolder.view as CellLabelSwitch
		cellView.label.text = stockViewMode.name
		cellView.switchField.isChecked = stockViewMode.enabled
		// Each toggle is saved at once.
		cellView.switchFieldChangedBlock = { sender ->
			stockViewMode.enabled = sender.isChecked
			StockViewMode.saveUserStockViewModeList(stockViewModeList)
		}
	}
}
