/*
 * Builds a short cell with a small caption, a horizontal quick view of non-index quotes from the
 * main watchlist, and a more icon at the right. It loads the quotes in init and reloads them
 * whenever either notification in observerMapping arrives. Taps on a quote or on the icon
 * container go to the owner's callbacks. The observers registered in init stay in place until
 * free() is called.
 */
package com.alvelia.stock

import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.attachLeft
import unnamed.attachRight
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.fitHeight
import unnamed.fixFloatWidth
import unnamed.fixHeight
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.scaleAspectFit

class CellWatchlistCarousel : BaseTableViewCell() {

	var moreButtonClickedBlock : ((() -> kotlin.Unit))? = null

	var stockQuoteSelectedBlock : ((StockQuote) -> kotlin.Unit)? = null

	val labelTitle = UiUtil.labelView

	val imageViewContainer = UiUtil.view

	val imageView: ImageView = UiUtil.imageView

	val stockSingleQuickView = StockSingleQuickView()

	/**
	 * Keeping the observer objects here lets free() pass the very instances that init registered.
	 */
	val observerMapping = mutableMapOf(
		"listSettingCloudChanged" to NotificationObserver(::listSettingChangedInCloud),
		"watchlistListUpdated" to NotificationObserver(::notificationReloadData)
	)

	init {
		actionWidth = 1
		cellHeight = 36
		accessoryViewType = AccessoryViewType.None

		imageViewContainer.addSubviews(imageView)
		contentView.addSubviews(labelTitle, stockSingleQuickView, imageViewContainer)

		constrainHeight(10, labelTitle)
		labelTitle.pinEdge(1, 2)
		labelTitle.pinEdge(2, 0)
		layoutVertically(0, labelTitle)

		stockSingleQuickView.pinEdge(1, 2)
		stockSingleQuickView.attachRight(imageViewContainer, 8)
		imageViewContainer.attachLeft(stockSingleQuickView, 8)
		// quotes row with the "more" button at its right end
		val quoteRow = arrayOf<View>(stockSingleQuickView, imageViewContainer)
		quoteRow.lastOrNull()?.pinEdge(2, 0)
		layoutVertically(0, quoteRow)

		imageViewContainer.fixFloatWidth(30.0f)
		imageViewContainer.fitHeight()

		labelTitle.let {
			it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
			it.fontSize = 9.0
			it.setTextColor(Color.gray)
			it.text = Language.watchlist
		}

		stockSingleQuickView.stockQuoteSelectedBlock = {
			stockQuote -> stockQuoteSelectedBlock?.invoke(stockQuote)
		}

		// A null list from the watchlist becomes an empty one, so the view starts with no quotes.
		stockSingleQuickView.stockQuoteList.replaceWith(StockWatchlist.mainStockWatchlistNonIndexStockQuoteList(10) ?: ArrayList())

		imageViewContainer.setOnClickListener {
			moreButtonClickedBlock?.invoke()
		}

		imageView.let {
			constrainWidth(12, it)
			it.fixHeight(12.0f)
			it.pinEdge(2, 4)

			it.scaleAspectFit()

			it.setImage(R.drawable.icon_gray_more)
		}

		observerMapping.forEach { NotificationCenter.addObserver(it.key, it.value) }
	}

	fun free() {
		observerMapping.forEach { NotificationCenter.removeObserver(it.key, it.value) }
		// Clearing the map means a second call to free() removes nothing more from
		// NotificationCenter.
		observerMapping.clear()
		stockSingleQuickView.free()
	}

	fun listSettingChangedInCloud(notification: Notification) {
		// A non-String item becomes null, which never matches the id below, so only the portfolio
		// list id triggers a reload.
		val listID = notification.item as? String

		if (listID == "portfolioList") {
			reloadStockSingleQuickView()
		}
	}

	fun notificationReloadData(notification: Notification) {
		reloadStockSingleQuickView()
	}

	fun reloadStockSingleQuickView() {
		stockSingleQuickView.stockQuoteList.replaceWith(StockWatchlist.mainStockWatchlistNonIndexStockQuoteList(10) ?: ArrayList())

		stockSingleQuickView.reloadView()
	}
}
