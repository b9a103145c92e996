/*
 * Pages through the user's notification history and shows it grouped by day. reloadData resets the
 * paging state and calls loadMoreData. Each non-empty page is appended to notificationList and the
 * day groups are rebuilt. The page counter then advances and the table reloads. buildSectionList
 * turns each day group into a section titled with Util.smartDateText. isLoading and hasMore stop a
 * second request from starting while one is running, or after the last page.
 */
package com.alvelia.stock

import android.view.View

class NotificationListViewController : TableViewController() {

	var isLoading = false
	var page = 0
	var hasMore = false
	var user: User? = null
		private set
	val notificationList = mutableListOf<NotificationItem>()
	val dateItemListList = mutableListOf<DateItemList>()

	/**
	 * Rebuilds the groups from the whole list, in the order each day is first seen. For example,
	 * items created Mon 9:00, Tue 8:00 and Mon 18:00 give Mon [first, third] and Tue [second].
	 */
	fun buildDateItemListList() {
		dateItemListList.clear()
		notificationList.forEach { notificationItem ->
			val itemDate = Util.dateDay(notificationItem.created)

			var dateItemList: DateItemList? = null
			dateItemListList.forEach({ dil ->
				if (dil.date == itemDate) {
					dateItemList = dil
				}
			})

			// The `!!` operators are needed because dateItemList is a var captured by the lambda
			// above, so Kotlin cannot smart-cast it.
			if (dateItemList == null) {
				dateItemList = DateItemList()
				dateItemList!!.date = itemDate
				dateItemList!!.itemList = mutableListOf()
				dateItemListList.add(dateItemList!!)
			}

			dateItemList!!.itemList.add(notificationItem)
		}
	}

	override fun buildSectionList() {
		super.buildSectionList()

		dateItemListList.forEach({ dateItemList ->
			addListSection(
					0,
					Util.smartDateText(dateItemList.date),
					upcast(dateItemList.itemList))
		})
	}

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		val notificationItem = item as? NotificationItem ?: return
		val notificationView = viewHolder.view as CellNotification
		notificationView.notification = notificationItem
		notificationView.updateView()
		notificationView.setOnClickListener {
			// Only StockQuote notifications react to a tap; they open a detail screen for a quote
			// built from just the symbol.
			if (notificationItem.type == NotificationType.StockQuote) {
				val stockQuote = StockQuote().apply { symbol = notificationItem.symbol }
				pushReplaceViewController(StockQuoteDetailViewController().apply { this.stockQuote = stockQuote })
			}
		}
	}

	fun loadMoreData() {
		if (!hasMore || isLoading) return
		isLoading = true
		showLoadingInTableFooter()
		UserUtil.loadNotificationList(page) { notificationList ->
			if (notificationList.isNotEmpty()) {
				this.notificationList.addAll(notificationList)
				buildDateItemListList()
				page += 1
				// A full page keeps paging open: 50 items set hasMore to true, while 37 set it to
				// false.
				hasMore = notificationList.size >= 50
				reloadTable()
			} else {
				hasMore = false
			}
			isLoading = false
			hideLoadingInTableFooter()
		}
	}

	fun reloadData() {
		page = 0
		hasMore = true
		isLoading = false
		notificationList.clear()
		loadMoreData()
	}

	override fun viewDidLoad() {
		super.viewDidLoad()
		setNavigationTitle(Language.stockMenuNotificationHistory, Language.stockMenuNotifications)
		reloadData()
	}

	override fun viewForItemInSection(section: TableSection): View {
		return CellNotification()
	}
}
