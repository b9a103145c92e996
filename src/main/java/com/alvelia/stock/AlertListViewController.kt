/*
 * Shows a searchable, sortable table of stock alerts: all of the user's alerts, or only those
 * whose symbol matches stockQuote when it is set. Loading starts from viewDidLoad, viewDidResume
 * or the "deviceAlertUpdated" notification. It runs through loadDataFromServerIfNeeded and
 * loadDetailData, which fill originalStockAlertList, apply the stored sort and start
 * startLoadDelayedStockData. That step merges quote data, rebuilds the table and starts realtime
 * updates. The displayed stockAlertList is always rebuilt from originalStockAlertList by sorting
 * and then filtering, so the two never compound. Actions that change alerts show a loading view,
 * call StockAlert, then fire stockAlertListUpdatedBlock and reload from the server.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubview
import unnamed.layoutMatchParent
import unnamed.layoutSequence
import unnamed.sectionCellView

class AlertListViewController : SearchbarTableViewController() {
	//MARK: - Variables
	var stockQuote: StockQuote? = null
	/**
	 * Stays false until the first load finishes, so the empty-list cell cannot appear before any
	 * data has arrived.
	 */
	var stockAlertListLoaded = false
	var stockAlertList: List<StockAlert> = ArrayList()
	var stockAlertListUpdatedBlock: (() -> Unit)? = null
	val stockRealtimeUtil = StockRealtimeUtil()
	/**
	 * The loaded list, newest created first, used as the base for every re-sort and re-filter;
	 * stockAlertList is only a view derived from it.
	 */
	var originalStockAlertList: List<StockAlert> = ArrayList()
	/**
	 * Keyed by userStockAlertId and pointing at the cell that currently shows that alert, so
	 * realtime quote updates can redraw only the visible cells.
	 */
	var stockAlertCellDictionary: MutableMap<String, CellStockAlert> = mutableMapOf()
	var popupMenuViewSorting: PopupMenuView? = null
	/**
	 * 0 means no sort; 1 to 5 select symbol, fieldTypeId, status, created or updated in
	 * sortedStockAlertList.
	 */
	var currentSortFieldId = 0
	var currentSortAsending = false
	/**
	 * Created eagerly here; viewDidUnload sets it to null and viewDidLoad recreates it, so the
	 * subscription survives a view reload.
	 */
	var notificationObserver: NotificationObserver? = NotificationObserver(this::listSettingChangedInCloud)
	
	//MARK: - Build Cells
	override fun buildSectionList() {
		super.buildSectionList()
		
		buildSingleSection(upcast(stockAlertList))
		
		//section type 1 holds the empty list cell
		if (stockAlertListLoaded && stockAlertList.isEmpty() && filterText.isEmpty()) {
			val cell = CellAlertListEmpty()
			cell.addAlertClickedBlock = this::addAlert
			addSingleCellSection(1, cell)
		}
	}
	
	override fun viewForItemInSection(section: TableSection): View {
		if (section.typeId == 1) {
			return sectionCellView(section) as View
		} else {
			return CellStockAlert()
		}
	}
	
	override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
		val cell = viewHolder.view as? CellStockAlert ?: return
		val stockAlert = section.list[row] as? StockAlert ?: return
		
		//binding
		stockAlertCellDictionary.entries.removeAll { it.value === cell }
		stockAlertCellDictionary[stockAlert.userStockAlertId] = cell
		cell.updateByStockAlert(stockAlert)
		cell.cellSelectedBlock = { eidtAlert(stockAlert) }
		cell.stockQuoteSelectedBlock = { showStockQuoteDetailViewController(stockAlert) }
	}
	
	fun showStockQuoteDetailViewController(stockAlert: StockAlert) {
		// Stops detail navigation while rows are being edited, and for alerts whose quote has not
		// been merged in yet.
		if (isTableEditing || stockAlert.stockQuote == null) return
		
		//symbol switch list
		var stockQuoteSwitchList: List<StockQuote> = listOf()
		// Keeps the first quote per symbol; mutableMapOf keeps insertion order, so alerts for AAA,
		// BBB, AAA give the switch list [AAA, BBB].
		run {
			var hashMap = mutableMapOf<String?, StockQuote>()
			for (item in stockAlertList){
				val stockQuote = item.stockQuote ?: continue
				if (!hashMap.containsKey(stockQuote.symbol)) {
					hashMap[stockQuote.symbol] = stockQuote
				}
			}
			stockQuoteSwitchList = hashMap.values.toMutableList()
		}
		
		//show stockquote detail view controller
		val stockQuote = stockAlert.stockQuote ?: return
		val con = StockQuoteDetailViewController()
		con.stockQuote = stockQuote
		con.stockQuoteSwitchList = stockQuoteSwitchList
		
		pushViewController(con)
	}
	
	//MARK: - Filtering
	override fun searchTextChanged() { filterChanged(filterText) }
	/**
	 * Starts again from originalStockAlertList, re-sorts it if a sort is active, then filters; for
	 * example, sort 1 descending with filter "ab" keeps only matching alerts in reverse symbol
	 * order.
	 */
	fun filterChanged(filterText: String) {
		//apply
		val baseList = if (currentSortFieldId > 0) sortedStockAlertList(originalStockAlertList, currentSortFieldId, currentSortAsending) else originalStockAlertList
		if (filterText.isEmpty()) {
			stockAlertList = baseList
		} else {
			stockAlertList = filteredStockAlertList(baseList, filterText)
		}
		
		//reload
		buildReloadTable()
	}
	
	//MARK: - Table View
	override fun canEditRow(section: TableSection, row: Int): Boolean {
		// The placeholder section of type 1 cannot be swiped or deleted; every alert row can.
		return (section.typeId != 1)
	}
	
	override fun rowDeleted(section: TableSection, row: Int, item: Any) {
		val stockAlert = item as? StockAlert ?: return
		
		// The row is removed on the server; the table refreshes through reloadData once the
		// removal callback runs.
		removeStockAlert(stockAlert)
	}
	
	//MARK: - Actions
	fun addAlert() {
		val con = AlertAddViewController()
		
		//apply the binding now and chain it onto the opener binding of the opened controller
		run {
			// Sets the add screen's update callback to notify the list's owner and reload. It is
			// applied now and also wrapped into openerBinding, calling any earlier binding first.
			// If the pair is rebuilt, the callback is re-attached to the new instances, but only
			// when the opener is an AlertListViewController and the opened one is of the same
			// class.
			val binding = { opener: AlertListViewController, opened: AlertAddViewController ->
				opened.alertUpdatedBlock = {
					opener.stockAlertListUpdated()
					opener.reloadData()
				}
			}
			binding(this, con)
			val openedClass = con.javaClass
			val earlierOpenerBinding = con.openerBinding
			con.openerBinding = { opener, opened ->
				earlierOpenerBinding?.invoke(opener, opened)
				if (opener is AlertListViewController && opened.javaClass == openedClass)
					binding(opener, opened as AlertAddViewController)
			}
		}
		
		// When the list is scoped to one quote, the add screen gets that symbol.
		stockQuote?.let { con.symbol = it.symbol }
		
		pushViewController(con)
	}
	
	/**
	 * Works like addAlert, except the existing alert is handed over for editing.
	 */
	fun eidtAlert(stockAlert: StockAlert) {
		val con = AlertAddViewController()
		con.stockAlert = stockAlert
		
		//apply the binding now and chain it onto the opener binding of the opened controller
		run {
			val binding = { opener: AlertListViewController, opened: AlertAddViewController ->
				opened.alertUpdatedBlock = {
					opener.stockAlertListUpdated()
					opener.reloadData()
				}
			}
			binding(this, con)
			val openedClass = con.javaClass
			val earlierOpenerBinding = con.openerBinding
			con.openerBinding = { opener, opened ->
				earlierOpenerBinding?.invoke(opener, opened)
				if (opener is AlertListViewController && opened.javaClass == openedClass)
					binding(opener, opened as AlertAddViewController)
			}
		}
		
		stockQuote?.let { con.symbol = it.symbol }
		
		pushViewController(con)
	}
	
	fun removeStockAlert(stockAlert: StockAlert) {
		showLoadingView()
		StockAlert.removeStockAlert(stockAlert) {
			stockAlertListUpdated()
			reloadData()
			hideLoadingView()
		}
	}
	/**
	 * With a scoped quote only that symbol's alerts are removed, and the return keeps the unscoped
	 * removal from also running.
	 */
	fun removeAllStockAlerts() {
		showLoadingView()
		
		val stockQuote = this.stockQuote
		if (stockQuote != null) {
			StockAlert.removeStockQuoteAllStockAlerts(stockQuote) {
				stockAlertListUpdated()
				reloadData()
				hideLoadingView()
			}
			return
		}
		StockAlert.removeAllStockAlerts {
			stockAlertListUpdated()
			reloadData()
			hideLoadingView()
		}
	}
	/**
	 * Same scoping rule as removeAllStockAlerts, applied to triggered alerts only.
	 */
	fun removeTriggeredStockAlerts() {
		showLoadingView()
		
		val stockQuote = this.stockQuote
		if (stockQuote != null) {
			StockAlert.removeStockQuoteTriggeredStockAlerts(stockQuote) {
				stockAlertListUpdated()
				reloadData()
				hideLoadingView()
			}
			return
		}
		StockAlert.removeTriggeredStockAlerts {
			stockAlertListUpdated()
			reloadData()
			hideLoadingView()
		}
	}
	fun resetTriggeredStockAlerts() {
		showLoadingView()
		
		// Works on originalStockAlertList, so alerts hidden by the current filter are reset too.
		// If the screen was detached meanwhile, the callback does nothing at all, not even hiding
		// the loading view.
		StockAlert.resetTriggeredStockAlerts(originalStockAlertList) { resetCount, skippedCount ->
			if (isAdded && view != null) {
				hideLoadingView()
				
				stockAlertListUpdated()
				reloadData()
				
				//show message
				if (skippedCount > 0)
					// A non-zero skipped count takes precedence, so the reset count is shown only
					// when nothing was skipped.
					showAnimatedMessage(String.format(Language.stockMessageTriggeredAlertsResetSkipped, skippedCount))
				else
					showAnimatedMessage(String.format(Language.stockMessageTriggeredAlertsReset, resetCount))
			}
		}
	}
	
	fun showRemoveAllStockAlertsAlertView() {
		showConfirmAlertMessage(Language.stockMessageDeleteAllAlerts) { removeAllStockAlerts() }
	}
	fun showRemoveTriggeredStockAlertsAlertView() {
		showConfirmAlertMessage(Language.stockMessageDeleteAllTriggeredAlerts) { removeTriggeredStockAlerts() }
	}
	fun showResetTriggeredStockAlertsAlertView() {
		//premium
		if (!InApp.isPremiumApp) {
			showUpgradeAlert()
			return
		}
		
		//show confirm alert
		showConfirmAlertMessage(Language.stockMessageResetAllTriggeredAlerts) { resetTriggeredStockAlerts() }
	}
	
	//sorting
	fun showSortActions() {
		showAppSheetPicker(Language.stockActionSortSymbols, buildSortingActionItemList(), currentSortFieldId, currentSortAsending)
	}
	/**
	 * Picking the active field again flips the direction; picking a new field starts descending.
	 * For example, choosing 1 twice gives descending then ascending by symbol, and choosing 0
	 * restores the created-descending load order. The filter is applied after sorting, and the
	 * choice is stored in Setting so the next load restores it.
	 */
	fun sortActionMenuClicked(selectedIndex: Int) {
		//state
		if (selectedIndex == currentSortFieldId) {
			currentSortAsending = !currentSortAsending
		} else {
			currentSortAsending = false
		}
		
		currentSortFieldId = selectedIndex
		
		//apply
		if (selectedIndex == 0) {
			stockAlertList = originalStockAlertList
		} else {
			stockAlertList = sortedStockAlertList(originalStockAlertList, selectedIndex, currentSortAsending)
		}
		if (filterText.isNotEmpty()) stockAlertList = filteredStockAlertList(stockAlertList, filterText)
		
		//store
		Setting.instance.alertSortAscending = currentSortAsending
		Setting.instance.alertSortFieldId = currentSortFieldId
		
		//reload
		updateNavigationTitle()
		buildReloadTable()
	}
	
	//sorting
	fun sortFieldname(index: Int): String {
		return when (index) {
			2 -> "fieldTypeId"
			3 -> "status"
			4 -> "created"
			5 -> "updated"
			else -> "symbol"
		}
	}
	
	//sorting
	fun sortFieldText(index: Int): String {
		return when (index) {
			1 -> Language.stockSortBySymbol
			2 -> Language.alertSortByAlertType
			3 -> Language.alertSortByStatus
			4 -> Language.alertSortByCreatedDate
			5 -> Language.alertSortByTriggeredDate
			else -> Language.noSort
		}
	}
	
	//sorting
	fun applyAlertListSortOrder() {
		if (Setting.instance.alertSortFieldId > 0) {
			//store state
			val asending = Setting.instance.alertSortAscending
			val sortFieldId = Setting.instance.alertSortFieldId
			
			//apply
			stockAlertList = sortedStockAlertList(originalStockAlertList, sortFieldId, asending)
			
			//state
			currentSortFieldId = sortFieldId
			currentSortAsending = asending
			updateNavigationTitle()
		}
	}
	/**
	 * Six entries, 0 to 5; each entry's index doubles as the sort field id passed back to
	 * sortActionMenuClicked.
	 */
	fun buildSortingActionItemList(): List<ActionItem> {
		val actionItemList = ArrayList<ActionItem>()
		for (sortFieldId in 0 until 6) {
			actionItemList.add(ActionItem.create(sortFieldText(sortFieldId), sortFieldId, R.drawable.icon_gray_sort, this::sortActionMenuClicked))
		}
		return actionItemList
	}
	
	fun showAlertRuleListViewController() {
		val con = AlertRuleListViewController()
		// Without a scoped quote the rule list gets stringEmpty as its symbol.
		con.symbol = stockQuote?.symbol ?: stringEmpty

		pushViewController(con)
	}
	
	//MARK: - Service
	fun loadDataFromServerIfNeeded() {
		// The footer spinner is hidden in startLoadDelayedStockData after the quotes load.
		showLoadingInTableFooter()
		StockAlert.loadUserStockAlertList { stockAlertList ->
			loadDetailData(stockAlertList)

			// Notification permission is requested only once the user has at least one alert.
			if (stockAlertList.isNotEmpty()) {
				UiUtil.mainActivity?.requestNotificationPermissionIfNeverAsked()
			}
		}
	}
	fun loadDetailData(stockAlertList: MutableList<StockAlert>) {
		//detail
		originalStockAlertList = getAvailableStockAlertList(stockAlertList)
		this.stockAlertList = originalStockAlertList
		stockAlertListLoaded = true
		
		//sort
		applyAlertListSortOrder()
		
		//update
		updateNavigationTitle()
		
		startLoadDelayedStockData()
	}
	/**
	 * When scoped, it keeps only alerts with the current symbol. It then sorts newest created
	 * first; when unscoped, this reorders the caller's list in place.
	 */
	fun getAvailableStockAlertList(stockAlertList: MutableList<StockAlert>): MutableList<StockAlert> {
		var list = stockAlertList
		//only the alerts of the current symbol
		if (stockQuote != null) {
			list = list.filter { it.symbol == stockQuote?.symbol }.toMutableList()
		}
		list.sortByDescending { it.created }
		return list
	}
	
	fun availableStockQuoteList(): List<StockQuote> {
		return this.stockAlertList.mapNotNull { it.stockQuote }
	}
	
	//MARK: - Stock Realtime
	fun startRealTimeStockQuoteObserver() {
		// Watches the quotes of the currently displayed alerts; each received quote is handled as
		// a one-element list.
		stockRealtimeUtil.stockQuoteList = availableStockQuoteList()
		stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote ->
			updateViewByStockQuoteList(arrayOf(stockQuote).asList())
		}
		
		stockRealtimeUtil.startRealTimeStockQuoteObserver()
	}
	/**
	 * Copies lastTradeTime onto the scoped quote when the update is a different object with the
	 * same symbol. It then redraws every bound cell whose alert has that symbol; alerts without a
	 * visible cell are skipped.
	 */
	fun updateViewByStockQuoteList(updatedStockQuoteList: List<StockQuote>) {
		if (updatedStockQuoteList.isEmpty()) return
		
		for (stockQuote in updatedStockQuoteList) {
			//update stock quote
			val currentStockQuote = this.stockQuote
			if (currentStockQuote != null && currentStockQuote !== stockQuote && currentStockQuote.symbol == stockQuote.symbol) {
				currentStockQuote.lastTradeTime = stockQuote.lastTradeTime }
			
			//update stockalert list
			for (stockAlert in stockAlertList) {
				if (stockAlert.symbol == stockQuote.symbol) {
					val cell = stockAlertCellDictionary[stockAlert.userStockAlertId] ?: continue
					cell.updateByStockAlert(stockAlert)
				}
			}
		}
	}
	
	//delayed data load
	fun startLoadDelayedStockData() {
		// Takes its quotes from the displayed list; once loaded they are merged back into the
		// alerts and the filter is applied again.
		val stockQuoteList = StockAlert.stockQuoteListFromStockAlertList(stockAlertList)
		StockSnapshotUtil.loadStockQuoteList(stockQuoteList) {
			//merge
			StockAlert.mergeStockAlertList(stockAlertList, stockQuoteList)
			if (filterText.isNotEmpty()) stockAlertList = filteredStockAlertList(stockAlertList, filterText)
			
			//reload data
			buildReloadTable()
			hideLoadingInTableFooter()
			
			//load realtime
			startRealTimeStockQuoteObserver()
		}
	}
	
	fun showNotificationListViewController() {
		pushViewController(NotificationListViewController())
	}
	
	//MARK: - Static
	companion object {
		/**
		 * Matching is a case-insensitive substring test over the symbol, plus the quote name and
		 * display name when the name is non-empty, plus the outline and footer text. For example,
		 * filter "ab" matches symbol "AB".
		 */
		fun filteredStockAlertList(stockAlertList: List<StockAlert>, filterText: String): List<StockAlert> {
			return stockAlertList.filter {
				var filterKey = it.symbol
				
				//stockquote
				val stockQuote = it.stockQuote
				if (stockQuote != null && stockQuote.name.isNotEmpty()) {
					filterKey += stockQuote.name
					filterKey += StockUtil.stockQuoteDisplayName(stockQuote)
				}
				
				(filterKey + it.alertOutlineText + it.alertFooterText).contains(filterText, ignoreCase = true)
			}.toMutableList()
		}
		
		/**
		 * Field 0 or any unknown id returns an unsorted copy, whatever the direction. Descending
		 * uses the reversed comparator, and sortedWith is stable, so equal keys keep their input
		 * order.
		 */
		fun sortedStockAlertList(stockAlertList: List<StockAlert>, sortFieldId: Int, ascending: Boolean): List<StockAlert> {
			var sortComparator: Comparator<StockAlert> =
				when (sortFieldId) {
					1 -> compareBy<StockAlert> { it.symbol }
					2 -> compareBy<StockAlert> { it.fieldTypeId.value }
					3 -> compareBy<StockAlert> { it.status.value }
					4 -> compareBy<StockAlert> { it.created }
					5 -> compareBy<StockAlert> { it.updated }
					else -> {
						return stockAlertList.toMutableList()
					}
				}
			
			if (!ascending) sortComparator = sortComparator.reversed()
			
			return stockAlertList.sortedWith(sortComparator).toMutableList()
		}
	}
	
	//MARK: - Updated Notification Block
	fun stockAlertListUpdated() {
		stockAlertListUpdatedBlock?.invoke()
	}
	
	override fun recreateBlock(): (() -> BaseViewController)? {
		// When isCalledBackWithoutBinding reports true for the update block, no recreate block is
		// offered; otherwise the recreated controller carries over stockQuote.
		if (isCalledBackWithoutBinding(stockAlertListUpdatedBlock)) return null
		return recreateBlockCarrying(AlertListViewController::class.java, AlertListViewController::stockQuote)
	}
	
	//MARK: - Detail View Methods
	override fun updateNavigationTitle() {
		super.updateNavigationTitle()
		
		//nav title
		val stockQuote = this.stockQuote
		// Scoped lists use the quote's symbol as the title; a null symbol leaves the previous
		// title.
		if (stockQuote == null) { title = Language.stockMenuAlerts }
		else { stockQuote.symbol?.let { title = it } }
		
		//subtitle
		subtitle = Language.stockNavTitleAlerts
		// With a sort active the subtitle reads, for example, "<alerts> - <created date label> ↑"
		// for ascending, or the same with ↓ for descending.
		if (currentSortFieldId == 0) {
			setNavigationTitle(title, subtitle)
			return
		}
		val sortedFlag = if (currentSortAsending) "\u2191" else "\u2193"
		val subtitleFormat = "%s - %s %s"
		setNavigationTitle(title, String.format(subtitleFormat, subtitle, sortFieldText(currentSortFieldId), sortedFlag))
	}
	
	override fun buildActionItemList(): List<ActionItem> {
		var actionList: MutableList<ActionItem> = mutableListOf()

		//add new alert
		actionList.add(ActionItem.create(Language.stockAddAlert, R.drawable.icon_gray_add, this::addAlert)
            .withIcon("add_rounded", 0))
		
		//edit toggle
		actionList.add(ActionItem.create(Language.stockEditAlerts, R.drawable.icon_gray_remove, this::toggleTableEditing)
            .withIcon("edit_outlined", 0))

		//delete all
		actionList.add(ActionItem.create(Language.stockRemoveAllAlerts, R.drawable.icon_gray_recycle_bin, this::showRemoveAllStockAlertsAlertView)
            .withIcon("delete_outline_rounded", 0))
		actionList.add(ActionItem.create(Language.stockRemoveTriggeredAlerts, R.drawable.icon_gray_recycle_bin, this::showRemoveTriggeredStockAlertsAlertView)
            .withIcon("delete_sweep_outlined", 0))

		//reset triggered
		actionList.add(ActionItem.create(Language.stockResetTriggeredAlerts, R.drawable.icon_gray_reset, this::showResetTriggeredStockAlertsAlertView)
            .withIcon("restart_alt_rounded", 0))

		//alert rule list
		actionList.add(
			ActionItem.create(Language.alertRules, R.drawable.icon_gray_alert, this::showAlertRuleListViewController)
                .withIcon("rule_rounded", 2)
		)
		
		return actionList.toList()
	}
	
	//MARK: - Popup Menu Sorting
	fun hidePopupMenuViewSorting() {
		// Fades out over 300 ms, then detaches the view and clears the reference so a new popup
		// can be created.
		UiUtil.hideAnimatedView(popupMenuViewSorting, 300) {
			contentView.removeView(popupMenuViewSorting)
			popupMenuViewSorting = null
		}
	}
	fun createPopupMenuViewSorting() {
		val view = PopupMenuView()
		// Starts fully transparent.
		view.alpha = 0f
		addSubview(contentView, view)
		layoutMatchParent(view, 1, 0)
		layoutMatchParent(view, 2, 0)
		layoutSequence(0, view, 0)
		view.actionItemList = buildSortingActionItemList()
		view.buttonCloseClicked = this::hidePopupMenuViewSorting
		popupMenuViewSorting = view
	}
	
	//MARK: - Bottom Toolbar
	override fun initBottomToolbar() {
		buildBottomToolbar(listOf(
			ToolbarItem(R.drawable.icon_gray_add, this::addAlert),
			ToolbarItem(R.drawable.icon_gray_remove, this::toggleTableEditing),
			ToolbarItem(R.drawable.icon_gray_filter, this::toggleShowSearchBar),
			ToolbarItem(R.drawable.icon_gray_sorting, this::showSortActions)))
	}
	
	//MARK: - UI Event
	override fun viewDidUnload() {
		super.viewDidUnload()
		
		// Stops realtime quote delivery for the unloaded view.
		stockRealtimeUtil.free()
		
		//subscription
		NotificationCenter.removeObserver("deviceAlertUpdated", notificationObserver)
		notificationObserver = null
	}
	override fun viewDidLoad(){
		super.viewDidLoad()
		
		//subscription
		if (notificationObserver == null) notificationObserver = NotificationObserver(this::listSettingChangedInCloud)
		NotificationCenter.addObserver("deviceAlertUpdated", notificationObserver)

		loadDataFromServerIfNeeded()
	}

	//MARK: - Reload Controller
	fun reloadData() {
		// Always goes back to the server; there is no local-only refresh.
		loadDataFromServerIfNeeded()
	}

	//MARK: - Resume
	override fun viewDidResume() {
		super.viewDidResume()

		//reload stored alerts
		reloadData()
	}
	
	/**
	 * Reloads only when the notification's item is exactly the key "deviceAlertUpdated"; any other
	 * item is ignored.
	 */
	fun listSettingChangedInCloud(notification: Notification) {
		val itemKey = notification.item as? String
		if (itemKey != null && itemKey == "deviceAlertUpdated") {
			loadDataFromServerIfNeeded()
		}
	}
}
