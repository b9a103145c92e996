/*
 * Shows stored alert notifications as a table with one section per day, optionally limited to one
 * symbol. Each reload queries the database, groups the results into dateItemListList, rebuilds the
 * footer buttons and then lets the base class rebuild the sections from those groups. Deleting a
 * row, clearing history or tapping a cell first writes or navigates, then reloads from the
 * database rather than editing the table in place.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ResultSupplier

class AlertNotificationListViewController : TableViewController() {
	var symbol = stringEmpty
	var dateItemListList = mutableListOf<AlertNotificationDateItemList>()
	////////////////////////////////////////////////////////////
	// Util
	fun buildDateItemListList() {
		// Rebuilt from scratch on each call; an empty symbol lists every notification.
		dateItemListList = mutableListOf()
		val alertNotificationList = if (symbol.length > 0) {
			AlertNotification.findBySymbol(symbol)
		} else {
			AlertNotification.findAll()
		}

		// group notifications by day
		for (item in alertNotificationList) {
			val date = Util.dateDay(item.date)
			// Linear search for this day's group. The query returns newest first, so groups come
			// out newest day first and items keep descending order inside each group, e.g. day A
			// 10:00, day A 08:00, day B 09:00 gives [A: 2 items, B: 1 item].
			var dateItemList = dateItemListList.firstOrNull { it.date.compareTo(date) == 0 }
			if (dateItemList == null) {
				dateItemList = AlertNotificationDateItemList().also{ 
					it.date = date
					it.itemList = mutableListOf()
				}
				dateItemListList.add(dateItemList)
			}
			dateItemList.itemList.add(item)
		}
	}

	/////////////////////////////////////////////////////////////////////
	// Override
	override fun canEditRow(section: TableSection, row: Int): Boolean {
		// Every row is editable; rowDeleted removes the record.
		return true
	}

	override fun buildReloadTable() {
		// Data is rebuilt before the base rebuild, since buildSectionList reads dateItemListList.
		buildDateItemListList()
		createButtonInTableFooterView()
		super.buildReloadTable()
	}

	override fun buildSectionList() {
		super.buildSectionList()

		for (item in dateItemListList) {
			// One section per day, keyed by that day's date; bindDataSource hands the list to the adapter.
			sectionList.add(TableSection.create(item.date, upcast(item.itemList), ctx, sectionParameters))
		}
	}

	override fun updateNavigationTitle() {
		super.updateNavigationTitle()

		setNavigationTitle(Language.stockMenuNotificationHistory, Language.alerts)
	}

	override fun viewForItemInSection(section: TableSection): View {
		return CellAlertNotification()
	}

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		// A mismatched view or item type returns without binding.
		val cell = viewHolder.view as? CellAlertNotification ?: return
		val alertNotification = item as? AlertNotification ?: return
		cell.notification = alertNotification
		//
		cell.updateView()
		cell.cellSelectedBlock = {
			val symbol = alertNotification.symbol
			if (symbol.length > 0) {
				// Opens the detail screen with a quote that carries only the symbol; a
				// notification without a symbol just triggers the reload.
				val stockQuote = StockQuote()
				stockQuote.symbol = symbol
				val viewController = StockQuoteDetailViewController()
				viewController.stockQuote = stockQuote
				this.pushViewController(viewController)
			}
			// refresh
			reloadData()
		}
	}

	override fun rowDeleted(section: TableSection, row: Int, item: Any) {
		val alertNotification = item as? AlertNotification ?: return
		// Deletes the record from the database by id, then rebuilds the whole table instead of
		// removing the single row.
		AlertNotification.delete(alertNotification)
		// refresh
		reloadData()
	}

	//////////////////////////////////////////////////////////////////////
	// Actions
	fun clearHistory() {
		showConfirmAlertMessage(Language.clear,
				Language.alertNotificationClearHistoryConfirm,
				{
					// The scope follows the screen's filter: only this symbol's history, or
					// everything when no symbol is set.
					if (symbol.length > 0) {
						AlertNotification.deleteBySymbol(symbol)
					} else {
						AlertNotification.deleteAll()
					}
					// refresh
					reloadData()
				})
	}

	fun showAlertAddViewController() {
		var viewController = AlertAddViewController()
		viewController.symbol = symbol
		pushViewController(viewController)
	}


	//////////////////////////////////////////////////////////////////////
	// Util
	fun createButtonInTableFooterView() {
		tableFooterView.createLeftRightButton(Language.clear, { clearHistory() }, Language.stockActionAddAlert, { showAlertAddViewController() })
	}

	override fun viewWillAppear() {
		super.viewWillAppear()
		// Reloads on every appearance so that changes made on pushed screens, such as a new alert,
		// show up.
		reloadData()
	}

	////////////////////////////////////////////////////////////
	// ViewController
	override fun viewDidLoad() {
		super.viewDidLoad()

		reloadData()
	}

	fun reloadData() {
		// build data
		buildReloadTable()
	}

	override fun recreateBlock(): (() -> BaseViewController)? {
		// Carries symbol so that a recreated controller keeps the same filter.
		return recreateBlockCarrying(AlertNotificationListViewController::class.java, AlertNotificationListViewController::symbol)
	}
}
