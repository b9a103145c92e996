/*
 * Shows market movers as a table: a fixed section of period rows comes first, then one section for
 * each loaded TableGroup. viewDidLoad loads the groups asynchronously, stores them and rebuilds
 * the table, so buildSectionList always reads the current tableGroupList. Tapping a row either
 * fetches movers for that period or opens a StockGroupListViewController with the row's quote
 * groups. showPeriodMovers sends a gainers request and a losers request, then pushes one combined
 * result after both have answered.
 */
package com.alvelia.stock

import android.view.View

class MarketMoverViewController : TableViewController() {
	/**
	 * Stays empty until loadMarketMovers calls back, so at first only the period section is built.
	 */
	var tableGroupList: List<TableGroup> = ArrayList()

	override fun updateNavigationTitle() {
		setNavigationTitle(Language.stockMenuMarketMovers, Language.stockMenuNoteworthyStocks)
	}

	override fun viewDidLoad() {
		super.viewDidLoad()
		StockUtil.loadMarketMovers { tableGroupList ->
			this.tableGroupList = castList(tableGroupList)
			buildReloadTable()
		}
	}

	override fun buildSectionList() {
		super.buildSectionList()

		// Period movers section
		addListSection(
			Language.marketMoverPeriodTitle,
			MarketMoverPeriodUtil.periodKeyList.map { key ->
				TableItem().apply {
					title = MarketMoverPeriodUtil.periodTitle(key)
					leftFooter = Language.marketMoverPeriodNote
					rightFooter = stringEmpty
					// The String key is what cellViewBindItem uses to tell period rows apart from
					// mover-group rows.
					item = key
				}
			},
		)

		// Market mover group sections
		tableGroupList.forEach { tableGroup ->
			addListSection(
				tableGroup.title,
				upcast(tableGroup.itemList),
			)
		}
	}

	override fun viewForItemInSection(section: TableSection): View = CellTopBottomLeftRight()

	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		// Items that are not TableItem are left unbound.
		val tableItem = item as? TableItem ?: return
		val cell = viewHolder.view as CellTopBottomLeftRight
		cell.labelTop.text = tableItem.title
		cell.labelBottomLeft.text = tableItem.leftFooter
		cell.labelBottomRight.text = tableItem.rightFooter

		// Any non-String item is treated as a list of StockQuoteGroup; if that cast yields null,
		// tapping the row does nothing.
		val periodKey = tableItem.item as? String
		if (periodKey != null) {
			cell.cellSelectedBlock = { showPeriodMovers(periodKey) }
		} else {
			cell.cellSelectedBlock = {
				val list = castListOrNull<StockQuoteGroup>(tableItem.item)
				if (list != null) {
					StockGroupListViewController().apply {
						// Here the chart range comes from the saved screen-result setting, not
						// from a period.
						chartRange = StockChartRangeType.fromInt(Setting.instance.stockScreenResultChartRangeId)
						stockQuoteGroupList = list
						title = tableItem.title
						subtitle = "${Language.stockMenuGainersLosers} - ${tableItem.title}"
						this@MarketMoverViewController.pushViewController(this)
					}
				}
			}
		}
	}

	/**
	 * fromScreen switches to stock-screen requests where a screen exists, and to the five-minute
	 * cache instead of the one-minute one.
	 */
	fun showPeriodMovers(periodKey: String, fromScreen: Boolean = false) {
		val groups = mutableListOf<StockQuoteGroup>()
		// groups, pending and universe are shared by both response callbacks, which change them
		// only inside UiUtil.runInMainThread.
		var pending = 2
		var universe = stringEmpty

		showLoadingInTableFooter()
		for (isGainers in listOf(true, false)) {
			val request = if (fromScreen) {
				val screen = MarketMoverPeriodUtil.screenForPeriod(periodKey, isGainers)
				if (screen != null) {
					mapOf(
						"controller" to "stock",
						"action" to "stockScreen",
						"params" to screen.toDictionary(),
					)
				} else {
					// If this period and direction have no screen, the top-movers request is used
					// even on the screen path.
					MarketMoverPeriodUtil.topMoversRequest(periodKey, isGainers)
				}
			} else {
				MarketMoverPeriodUtil.topMoversRequest(periodKey, isGainers)
			}
			val cacheManager = if (fromScreen) CacheManager.appCacheFiveMinute else CacheManager.appCacheOneMinute
			CacheUtil.cachedApiResponseProcess(
				request,
				cacheManager,
				SqliteCacheManager.appCacheFiveMinute,
				null,
				null,
				{ response ->
					UiUtil.runInMainThread {
						val symbols = MarketMoverPeriodUtil.symbolListFromTopMoversResponse(response)
						if (symbols.isNotEmpty()) {
							groups.add(
								StockQuoteGroup().also { group ->
									group.groupName = if (isGainers) Language.stockTrendGainers else Language.stockTrendLosers
									// Gainers get 0 and losers 1, so sortedBy puts gainers first
									// whichever response arrives first.
									group.position = if (isGainers) 0 else 1
									group.stockQuoteList = StockUtil.symbolListToStockQuoteList(symbols)
								},
							)
							// universe is taken from the first non-empty top-movers response;
							// screen responses never set it.
							if (!fromScreen && universe.isEmpty()) {
								universe = MarketMoverPeriodUtil.universeFromTopMoversResponse(response)
							}
						}

						// Only the last of both responses builds the result
						pending -= 1
						// The first answer drops pending from 2 to 1 and returns; the second drops
						// it to 0 and continues, unless the controller is no longer added.
						if (pending > 0 || !isAdded) return@runInMainThread
						hideLoadingInTableFooter()
						if (groups.isEmpty()) {
							// If both top-movers responses came back empty and the period has a
							// screen sort key, the call is retried once with fromScreen true; that
							// retry never picks an alternate key, so it cannot retry again.
							val alternateKey = if (!fromScreen) MarketMoverPeriodUtil.screenSortKeyForPeriod(periodKey) else null
							if (alternateKey != null) {
								showPeriodMovers(periodKey, fromScreen = true)
							} else {
								showAnimatedMessage(Language.messageErrorOccurred)
							}
							return@runInMainThread
						}
						val sortedGroups = groups.sortedBy { it.position }
						// Screen results use the generic period note; top-movers results use the
						// universe, and an empty universe leaves the subtitle as just the
						// gainers/losers label.
						val apiNote = if (fromScreen) Language.marketMoverPeriodNote else universe
						StockGroupListViewController().apply {
							chartRange = MarketMoverPeriodUtil.chartRange(periodKey)
							stockQuoteGroupList = ArrayList(sortedGroups)
							title = MarketMoverPeriodUtil.periodTitle(periodKey)
							subtitle = if (apiNote.isNotEmpty()) "${Language.stockMenuGainersLosers} - $apiNote" else Language.stockMenuGainersLosers
							this@MarketMoverViewController.pushViewController(this)
						}
					}
				},
			)
		}
	}
}
