/*
 * Shows the shared stock exchanges as one table section and checks the row whose name equals
 * currentExchange. Tapping a row hands that exchange to exchangeSelectedBlock and then pops this
 * controller.
 */
package com.alvelia.stock

import android.view.View

class ExchangeListViewController : TableViewController() {
	var exchangeSelectedBlock: ((StockExchange) -> Unit)? = null
	var currentExchange: String = stringEmpty
	val exchangeList = StockExchange.sharedStockExchangeList

	override fun updateNavigationTitle() {
		setNavigationTitle(TextUtil.textPrefixSelect(Language.stockExchange), Language.stockExchange)
	}

	override fun buildSectionList() {
		super.buildSectionList()
		buildSingleSection(exchangeList.upcast())
	}

	override fun viewForItemInSection(section: TableSection): View = CellLabel()

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		// Items that are not exchanges are left unbound.
		if (item !is StockExchange) return
		(viewHolder.view as CellLabel).run {
			label.text = item.name
			// Both branches set the accessory, so a rebound view cannot keep a check mark from an
			// earlier item.
			if (item.name == currentExchange) {
				accessoryViewType = AccessoryViewType.CheckBox
			} else {
				accessoryViewType = AccessoryViewType.None
			}
			updateAccessoryView()

			setOnClickListener {
				// The callback runs before the pop, while this controller is still on the stack.
				this@ExchangeListViewController.exchangeSelectedBlock?.invoke(item)
				this@ExchangeListViewController.popViewController()
			}
		}
	}

	override fun recreateBlock(): (() -> BaseViewController)? {
		if (isCalledBackWithoutBinding(exchangeSelectedBlock)) return null

		// Only currentExchange is carried into the recreated controller; exchangeSelectedBlock is
		// not among the carried properties.
		return recreateBlockCarrying(ExchangeListViewController::class.java, ExchangeListViewController::currentExchange)
	}
}
