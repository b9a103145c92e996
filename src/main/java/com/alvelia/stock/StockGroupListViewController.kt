/*
 * Shows grouped stock quotes in one of several list modes and keeps them current. reloadData and
 * the partial reloads call loadStockQuoteGroupList, which subclasses override to supply groups,
 * then load snapshot data, sort and rebuild the table. buildSectionList turns each group into a
 * section whose rows hold either one quote or a chunk of quotes. Binding a row records its cell in
 * cellDictionary under symbol:sectionId keys, and realtime ticks reach cells through those keys.
 * Once the list is long, only the symbols near the visible rows are observed. Overlays for list
 * mode, tags and sorting share the content view, and showing one hides the others.
 */
package com.alvelia.stock

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import android.transition.TransitionManager
import android.view.View
import unnamed.addSubviews
import unnamed.applyFormattedSelection
import unnamed.applyViewHeight
import unnamed.centerHorizontally
import unnamed.concatText
import unnamed.layoutVertical
import unnamed.pinToParent
import unnamed.setViewHeight
import unnamed.setViewWidth

/**
 * Keeps the first occurrence of each symbol in its original casing, comparing upper-cased with the
 * root locale: [abc, ABC, xyz] gives [abc, xyz].
 */
internal fun List<String>.uniqueSymbolListIgnoringCase(): List<String> {
    val uniqueList = ArrayList<String>(size)
    val seenSymbols = HashSet<String>()
    forEach { symbol ->
        if (seenSymbols.add(symbol.uppercase(Locale.ROOT))) {
            uniqueList.add(symbol)
        }
    }
    return uniqueList
}

/**
 * Matches without regard to case and returns true if anything was removed: removing [ABC] from
 * [abc, xyz] leaves [xyz] and returns true.
 */
internal fun MutableList<String>.removeSymbolListIgnoringCase(removedSymbolList: List<String>): Boolean {
    val upperSymbolSet = removedSymbolList.map { it.uppercase(Locale.ROOT) }.toHashSet()
    return removeAll { upperSymbolSet.contains(it.uppercase(Locale.ROOT)) }
}

/**
 * Base list controller that subclasses fill by overriding loadStockQuoteGroupList; it also serves
 * as a picker when selectionMode is set.
 */
open class StockGroupListViewController: TableViewController() {

    override fun internalClicked() { }
    fun copyToClipboard() { }

    ////////////////////////////////
    // Variables

    var stockQuoteListUpdatedBlock: (() -> Unit)? = null

    /**
     * Source for sections, sorting, realtime symbols and quote switching; filterChanged replaces
     * it with filtered copies of the groups.
     */
    var stockQuoteGroupList: List<StockQuoteGroup> = mutableListOf()

    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    var stockListViewMode: StockListViewMode =
        StockListViewMode.fromInt(Setting.instance.stockListViewMode)

    /**
     * The single quote shown expanded in chart and gauge modes; null means every cell has its
     * normal height.
     */
    var expandedStockQuote: StockQuote? = null

    var selectionMode: Boolean = false

    var forceOneChartOnly: Boolean = false
    var expandAllCells: Boolean = false
    var forceCollapseAllCells: Boolean = false

    /**
     * Maps symbol:sectionId keys to bound cells. A cell showing a chunk of quotes sits under one
     * key per quote. Realtime updates and the visible-key list are both derived from this map.
     */
    val cellDictionary: MutableMap<String, BaseCellStockQuote> = mutableMapOf()
    var tagSelectView: TagSelectView? = null

    var popupMenuViewSorting: PopupMenuView? = null
    var bottomListViewModeView: BottomListViewModeView? = null

    /**
     * 0 means no sort; 1 to 15 select a field through sortFieldname. New fields start descending.
     */
    var currentSortFieldId = 0
    var currentSortAsending = false

    val cellVisualItemGroupView = CellVisualItemGroupView()

    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * Coalesces active-symbol updates so that a burst of scroll events causes one update per delay
     * window.
     */
    private var realtimeActiveSymbolUpdateScheduled = false
    /**
     * The unfiltered groups that each non-empty filter searches, so that typing more characters
     * does not filter an already filtered list.
     */
    private var filterSourceGroupList: List<StockQuoteGroup> = listOf()
    private var filteredGroupList: List<StockQuoteGroup>? = null

    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null

    ////////////////////////////////
    // Build

    override fun recreateBlock() = recreateBlockCarrying(
        StockGroupListViewController::class.java,
        StockGroupListViewController::chartRange,
        StockGroupListViewController::stockListViewMode,
        StockGroupListViewController::stockQuoteGroupList,
        StockGroupListViewController::title,
        StockGroupListViewController::subtitle
    )

    /**
     * Returns a new cell of the mode's type for each item, except in Visual mode, where the single
     * shared visual view is reused.
     */
    override fun viewForItemInSection(section: TableSection): View {

        return when (this.stockListViewMode) {
            StockListViewMode.SummaryChart -> {
                CellStockQuote(this.chartRange, ChartViewMode.Compact)
            }
            StockListViewMode.FullChart -> {
                CellStockQuote(this.chartRange, ChartViewMode.Full)
            }
            StockListViewMode.TechnicalGauge -> {
                CellStockTaGauge(this.chartRange)
            }
            StockListViewMode.CompactChart -> {
                CellStockQuoteCompactChart(this.chartRange)
            }
            StockListViewMode.Board -> {
                CellStockQuoteBoard()
            }
            StockListViewMode.CompactBoard -> {
                CellStockQuoteBoardCompact()
            }
            StockListViewMode.HeatMap -> {
                CellStockQuoteHeatmap()
            }
            StockListViewMode.QuoteLine -> {
                CellStockQuoteLine()
            }
            StockListViewMode.Visual -> {
                this.cellVisualItemGroupView
            }
        }
    }

    override fun buildSectionList() {

        super.buildSectionList()

        // Visual mode shows everything in one cell, so no per-group sections are built.
        if (this.stockListViewMode == StockListViewMode.Visual) {
            this.addSingleCellSection(this.cellVisualItemGroupView)
            return
        }

        // Row width per mode: for example, 10 quotes in Board mode are chunked into rows of 3, 3,
        // 3 and 1.
        val groupSize = when (this.stockListViewMode) {
            StockListViewMode.SummaryChart -> 1
            StockListViewMode.FullChart -> 1
            StockListViewMode.TechnicalGauge -> 1
            StockListViewMode.CompactChart -> 2
            StockListViewMode.Board -> 3
            StockListViewMode.CompactBoard -> 4
            StockListViewMode.HeatMap -> 4
            StockListViewMode.Visual -> 1
            StockListViewMode.QuoteLine -> 1
        }

        for (stockQuoteGroup in this.stockQuoteGroupList) {

            if (groupSize == 1) {
                this.addSection(stockQuoteGroup, stockQuoteGroup.stockQuoteList)

            } else {
                // Chunked rows are lists of quotes rather than quotes, which is why binding and
                // reordering check the row type.
                val groupedQuoteList = stockQuoteGroup.stockQuoteList.chunked(groupSize)
                this.addSection(stockQuoteGroup, groupedQuoteList)
            }
        }
    }

    /**
     * The group becomes the section item, and its groupId becomes the section id used in cell
     * keys.
     */
    fun addSection(stockQuoteGroup: StockQuoteGroup, list: List<Any>) {

        val section = TableSection.create(
            stockQuoteGroup.groupName, list as MutableList<Any>, this.ctx, this.sectionParameters
        )

        section.item = stockQuoteGroup
        // Cell keys and realtimeActiveSymbolSet both match sections by this id.
        section.id = stockQuoteGroup.groupId

        this.sectionList.add(section)
    }

    override fun buildActionItemList(): MutableList<ActionItem> {

        val actionItemList = mutableListOf<ActionItem>()

        actionItemList.add(
            ActionItem.create(
                Language.stockActionChangeListMode,
                R.drawable.icon_gray_column,
                this::changeListViewMode
            ).withIcon("view_agenda_outlined", 1)
        )

        return actionItemList
    }

    override fun initBottomToolbar() {

        val toolbarItemList = mutableListOf<ToolbarItem>()
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_column, this::changeListViewMode))
        this.buildBottomToolbar(toolbarItemList)
    }

    ////////////////////////////////
    // Lifecycle

    override fun viewDidLoad() {

        // The visual view's blocks and tab state are set up before the first reload so Visual mode
        // can render at once. A repeating screen task then calls timerReloadData.
        super.viewDidLoad()

        // prepare view
        this.createCellVisualItemGroupView()
        this.reloadData()

        // create timer
        this.startDelayTask(
            StockRealtimeUtil.screenTask(
                {
                    this.view
                },
                this::timerReloadData
            ),
            1000 * StockUtil.highPriorityRefreshInterval,
            false
        )
    }

    override fun viewWillAppear() {

        super.viewWillAppear()

        // Resumes realtime delivery for this view and refreshes which symbols are active, since
        // visible rows may have changed while hidden.
        StockRealtimeUtil.setSuspended(false, this.view)
        this.scheduleRealtimeActiveSymbolUpdate()
    }

    override fun viewDidResume() {

        super.viewDidResume()

        // Each resume reloads the groups fully, picking up changes made on other screens.
        this.reloadData()
    }

    override fun viewWillDisappear() {

        super.viewWillDisappear()

        // Overlays are removed before leaving so they are not left over the list on return, and
        // realtime delivery is suspended.
        this.hideTagSelectView()
        this.hideBottomListViewModeSelection()

        // set suspender's state
        StockRealtimeUtil.setSuspended(true, this.view)
    }

    override fun viewDidUnload() {

        super.viewDidUnload()

        // Releases the realtime observer when the view is unloaded.
        this.stockRealtimeUtil.free()
    }

    override fun tableViewDidScroll() {

        super.tableViewDidScroll()

        // Scrolling changes which cells are attached, so the active symbol set is recomputed after
        // the debounce delay.
        this.scheduleRealtimeActiveSymbolUpdate()
    }

    /**
     * In this class the group load completes at once; subclasses override loadStockQuoteGroupList
     * to fetch groups before snapshot loading starts.
     */
    open fun reloadData() {

        // load saved stock quote groups
        this.loadStockQuoteGroupList {
            this.startLoadDelayedStockData()
        }
    }

    open fun loadStockQuoteGroupList(completionBlock: () -> Unit) {

        completionBlock()
    }

    fun timerReloadData() {

        // Skips a tick while a row is being dragged so the table is not rebuilt under the drag.
        if (this.reorderDragging) {
            return
        }

        // Chart views are reset to the current range before partial data is reloaded.
        this.resetStockQuoteItemViewDictionary()
        this.startLoadPartialDelayedStockData()
    }

    open fun partialReloadData() {

        if (this.reorderDragging) {
            return
        }

        // The current quotes are captured before the groups are reloaded, so their snapshot values
        // can be merged into the new quote objects afterwards.
        val stockQuoteList = this.availableStockQuoteList

        this.loadStockQuoteGroupList {

            // merge snapshots
            if (stockQuoteList.isNotEmpty()) {
                StockSnapshotUtil.mergeSnapshotStockQuoteList(
                    this.availableStockQuoteList,
                    stockQuoteList
                )
            }

            this.startLoadPartialDelayedStockData()
        }
    }

    fun partialDeltaReloadData() {

        // Same capture and merge as partialReloadData, without the drag check, followed by a load
        // that restarts the realtime observer.
        val stockQuoteList = this.availableStockQuoteList

        this.loadStockQuoteGroupList {

            // merge snapshots
            if (stockQuoteList.isNotEmpty()) {
                StockSnapshotUtil.mergeSnapshotStockQuoteList(
                    this.availableStockQuoteList,
                    stockQuoteList
                )
            }

            this.startLoadPartialDeltaDelayedStockData()
        }
    }

    ////////////////////////////////
    // List update timer

    fun startLoadDelayedStockData() {

        // With no quotes there is nothing to load, so only the table is rebuilt.
        if (this.availableStockQuoteList.isNotEmpty()) {

            StockSnapshotUtil.loadStockQuoteList(this.availableStockQuoteList) {

                // The observer starts before sorting and rebuilding, so ticks that arrive
                // meanwhile are not dropped.
                this.startRealTimeStockQuoteObserver()

                this.sortStockQuoteGroupList()
                this.buildReloadTable()
            }
        }
        else {
            this.buildReloadTable()
        }
    }

    fun startLoadPartialDelayedStockData() {

        // Unlike the delta variant, this keeps the running observer and only refreshes the active
        // symbol set.
        StockSnapshotUtil.loadPartialStockQuoteList(this.availableStockQuoteList) {

            this.sortStockQuoteGroupList()
            this.buildReloadTable()
            this.scheduleRealtimeActiveSymbolUpdate()
        }
    }

    fun startLoadPartialDeltaDelayedStockData() {

        StockSnapshotUtil.loadPartialStockQuoteList(this.availableStockQuoteList) {

            this.startRealTimeStockQuoteObserver()

            this.sortStockQuoteGroupList()
            this.buildReloadTable()
        }
    }

    ////////////////////////////////
    // Realtime quote

    fun startRealTimeStockQuoteObserver() {

        // The host view and missed-ticks handler are set before starting. A gap in ticks falls
        // back to a timer-style partial reload, but only while attached.
        this.stockRealtimeUtil.hostView = this.view
        this.stockRealtimeUtil.missedTicksBlock = {
            if (isAdded) {
                this.timerReloadData()
            }
        }

        // The active set is computed before the quote list is assigned, so a long list starts out
        // limited to the visible rows.
        this.updateRealtimeActiveSymbolSet()
        this.stockRealtimeUtil.stockQuoteList = this.availableStockQuoteList

        // Ticks are applied only while visible. In Visual mode they update the visual item;
        // otherwise they update every cell keyed under that symbol in any section.
        this.stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote  ->

            if (this.isVisible) {
                if (this.stockListViewMode == StockListViewMode.Visual) {
                    val visualItem = stockQuote.toVisualItem(
                        StockQuoteVisualItemType.fromInt(Setting.instance.stockQuoteVisualTypeId)
                    )
                    this.cellVisualItemGroupView.updateViewByVisualItem(visualItem)
                }
                else {
                    for (cellStockQuote in this.cellStockQuoteListInDictionary(stockQuote)) {
                        cellStockQuote.updateByStockQuote(stockQuote)
                    }
                }
            }
        }

        this.stockRealtimeUtil.startRealTimeStockQuoteObserver()
        this.scheduleRealtimeActiveSymbolUpdate()
    }

    /**
     * Example: ten scroll events within 300 ms trigger one update. The flag is cleared when the
     * delay fires, so later events schedule a new one.
     */
    fun scheduleRealtimeActiveSymbolUpdate() {

        if (this.realtimeActiveSymbolUpdateScheduled) {
            return
        }

        this.realtimeActiveSymbolUpdateScheduled = true
        UiUtil.delay(REALTIME_ACTIVE_UPDATE_DELAY) {
            this.realtimeActiveSymbolUpdateScheduled = false
            if (this.isAdded()) {
                this.updateRealtimeActiveSymbolSet()
            }
        }
    }

    fun updateRealtimeActiveSymbolSet() {

        this.stockRealtimeUtil.activeSymbolSet = Companion.realtimeActiveSymbolSet(
            this.stockQuoteGroupList,
            this.realtimeVisibleKeyList()
        )
    }

    /**
     * Null means no visible list is known, in Visual mode or without a view, and then
     * realtimeActiveSymbolSet keeps every symbol active.
     */
    fun realtimeVisibleKeyList(): List<String>? {

        if (this.stockListViewMode == StockListViewMode.Visual || this.view == null) {
            return null
        }

        // Only cells attached to the window count as visible; detached recycled cells keep their
        // keys but are left out.
        return this.cellDictionary
            .filterValues { value -> value.isAttachedToWindow() }
            .keys
            .toList()
    }

    /**
     * Matches on the symbol part of each key, so a quote shown in several groups updates each of
     * those cells.
     */
    fun cellStockQuoteListInDictionary(stockQuote: StockQuote): List<BaseCellStockQuote> {

        return this.cellDictionary
            .filterKeys { key -> this.symbolFromDictionaryKey(key) == stockQuote.symbol }
            .values.toList()
    }

    /**
     * Called when the list mode changes, because cells of the old mode are not reused.
     */
    fun rebuildStockQuoteItemViewDictionary() {

        this.cellDictionary.clear()
    }

    fun resetStockQuoteItemViewDictionary() {

        // Applies the current chart range to each bound cell and resets its chart, so charts
        // redraw for the new range or fresh data.
        for ((_, cellStockQuote) in this.cellDictionary) {

            cellStockQuote.chartRange = this.chartRange
            cellStockQuote.resetChartView()
        }
    }

    /**
     * A recycled cell is rebound to other quotes, so its old key is dropped first; otherwise a
     * tick for the old symbol would overwrite the new content.
     */
    fun addToCellDictionary(key: String, cellStockQuote: BaseCellStockQuote) {

        // a cell is kept under one key only
        val iterator = this.cellDictionary.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == cellStockQuote) {
                iterator.remove()
            }
        }
        this.cellDictionary[key] = cellStockQuote
    }

    /** A cell that shows a row of quotes is kept under the keys of that row only. */
    fun addToCellDictionary(keyList: List<String>, cellStockQuote: BaseCellStockQuote) {
        // Removing from the values view removes the map entries. Example: a cell under A:g, B:g
        // and C:g rebound to D:g and E:g loses the three old keys.
        this.cellDictionary.values.removeAll { it == cellStockQuote }
        for (key in keyList) {
            this.cellDictionary[key] = cellStockQuote
        }
    }

    fun updateCellVisualItemGroupView() {

        // All groups are wrapped in one unnamed parent group so the visual view can show them
        // together, using the stored visual type.
        val stockQuoteGroup = StockQuoteGroup()
        stockQuoteGroup.groupName = stringEmpty
        stockQuoteGroup.stockQuoteGroupList = this.stockQuoteGroupList.toMutableList()

        // build view
        val visualItemType = StockQuoteVisualItemType.fromInt(Setting.instance.stockQuoteVisualTypeId)
        val visualItemGroup = stockQuoteGroup.toVisualItemGroup(visualItemType)
        this.cellVisualItemGroupView.visualItemGroup = visualItemGroup
        this.cellVisualItemGroupView.updateView()
    }

    ////////////////////////////////
    // UI action

    open fun changeListViewMode() {

        // Acts as a toggle: the panel is open exactly when the view reference is non-null.
        if (this.bottomListViewModeView == null) {
            this.showBottomListViewModeSelection()
        }
        else {
            this.hideBottomListViewModeSelection()
        }
    }

    fun createBottomListViewModeView() {

        val bottomListViewModeView = BottomListViewModeView(this.stockListViewMode)
        this.bottomListViewModeView = bottomListViewModeView

        // The panel starts transparent so showAnimatedView can fade it in; a fresh view id is
        // generated for it.
        bottomListViewModeView.alpha = 0f
        bottomListViewModeView.id = View.generateViewId()
        this.contentView.addSubviews(bottomListViewModeView)
        bottomListViewModeView.pinToParent(1, 0)
        bottomListViewModeView.pinToParent(2, 0)

        // setup anchor
        layoutVertical(bottomListViewModeView, this.bottomToolbarHeight)

        // setup callback block
        bottomListViewModeView.modeSelectedBlock = { newMode ->
            this.performChangeListViewMode(newMode)
        }

        // The panel reports its actions as strings: hide closes it, customize opens the mode
        // editor, and other values are ignored.
        bottomListViewModeView.actionClickedBlock = { action ->
            if (action == "hide") {
                this.hideBottomListViewModeSelection()
            }
            else if (action == "customize") {
                this.customizeListViewMode()
            }
        }
    }

    /**
     * Hide and release the bottom list mode selection view
     */
    fun hideBottomListViewModeSelection() {

        // Removes the panel and clears the reference so changeListViewMode treats it as closed.
        this.bottomListViewModeView?.let {
            this.contentView.removeView(it)
            this.bottomListViewModeView = null
        }
    }

    /**
     * Show the bottom list mode selection view
     */
    fun showBottomListViewModeSelection() {

        // hide firstly if exist
        this.hideTagSelectView()
        // Other overlays are hidden first so only one overlay shows at a time; any old panel is
        // removed before a new one is built.
        this.hidePopupMenuViewSorting()
        if (this.bottomListViewModeView != null) {
            this.contentView.removeView(this.bottomListViewModeView)
            this.bottomListViewModeView = null
        }

        this.createBottomListViewModeView()
        // Guards against creation not producing a view.
        val bottomListViewModeView = this.bottomListViewModeView ?: return

        // bring bottom tool to front
        this.bottomToolbar.bringToFront()

        // show animatedly
        UiUtil.showAnimatedView(bottomListViewModeView, 300L)
    }

    fun customizeListViewMode() {

        // The table is rebuilt after pushing the editor controller.
        this.pushViewController(StockViewModeViewController())
        this.buildReloadTable()
    }

    fun performChangeListViewMode(newMode: StockListViewMode) {

        // Editing is ended and the cell map cleared before the mode switch, since keys from the
        // old cells would point at views that are no longer in the table.
        this.exitEditModeIfNeeded()
        this.rebuildStockQuoteItemViewDictionary()

        this.stockListViewMode = newMode

        // The new mode is saved as its integer value, and the next controller reads it in its
        // stockListViewMode initializer.
        Setting.instance.stockListViewMode = this.stockListViewMode.value
        this.buildReloadTable()
        this.hideBottomListViewModeSelection()
    }

    fun showSortActions() {

        this.hideBottomListViewModeSelection()

        this.showAppSheetPicker(
            Language.stockActionSortSymbols,
            this.buildSortingActionItemList(),
            this.currentSortFieldId,
            this.currentSortAsending
        )
    }

    fun sortActionMenuClicked(selectedIndex: Int) {

        // Reselecting the current field flips the direction; choosing another field starts
        // descending. Example: price descending plus price gives ascending; choosing volume then
        // gives descending.
        if (selectedIndex == this.currentSortFieldId) {
            this.currentSortAsending = !this.currentSortAsending
        }
        else {
            this.currentSortAsending = false
        }

        this.currentSortFieldId = selectedIndex

        // save to setting for persistency
        this.persistSortingIfNeeded()

        // reload
        this.partialReloadData()
    }

    fun persistSortingIfNeeded() {

        // The sort is saved only when the persistent-sorting setting is on.
        if (Setting.instance.watchlistSortingPersistent) {
            Setting.instance.watchlistSortAscending = this.currentSortAsending
            Setting.instance.watchlistSortFieldId = this.currentSortFieldId
        }
    }

    /**
     * Hook for subclasses; this class does not store the chart range.
     */
    open fun persistChartRangeIfNeeded() { }

    fun changeChartRange() {

        val keyValueSelectViewController = KeyValueSelectViewController()

        keyValueSelectViewController.optionList = ChartConfig.chartRangeKeyValueList()
        // The current range's integer value is formatted with %d to mark the matching option as
        // selected.
        applyFormattedSelection(arrayOf<Any>(this.chartRange.value), 1, "%d", keyValueSelectViewController)
        keyValueSelectViewController.title = Language.stockActionSelectChartRange

        // Selecting a key sets the new range, saves it when a subclass does so, resets the chart
        // views and rebuilds the table.
        val chartRangeBinding: (StockGroupListViewController, KeyValueSelectViewController) -> Unit =
            { opener, opened ->
                opened.keySelectedBlock = { key ->
                    opener.chartRange = StockChartRangeType.fromInt(TextUtil.intValue(key))
                    opener.persistChartRangeIfNeeded()
                    opener.resetStockQuoteItemViewDictionary()
                    opener.buildReloadTable()
                }
            }
        // Binds the selector to this controller right away.
        chartRangeBinding(this, keyValueSelectViewController)

        val keyValueSelectViewControllerClass = keyValueSelectViewController.javaClass

        // re-apply the binding when the selector is reopened from this controller type
        val openerClosure = keyValueSelectViewController.openerBinding
        // Existing opener bindings run first. The chart-range binding is then applied again for
        // any list controller reopening a selector of the same class, so a recreated selector
        // reports to its new opener.
        keyValueSelectViewController.openerBinding = { opener, opened ->

            openerClosure?.invoke(opener, opened)

            if (opener is StockGroupListViewController && opened.javaClass == keyValueSelectViewControllerClass) {
                chartRangeBinding(opener, opened as KeyValueSelectViewController)
            }
        }

        this.pushViewController(keyValueSelectViewController)
    }

    fun showStockBadgeView() { }

    ////////////////////////////////
    // Table delegate

    override fun shouldShowLoadingInTableFooter(): Boolean {

        // The table footer shows a loading indicator.
        return true
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int
    ) {

        // Every mode except Visual records its cell in cellDictionary before updating it, so
        // realtime ticks can find it. Every mode yields a cell for the shared selection handler
        // below.
        val baseCellStockQuote: BaseCellStockQuote = when (this.stockListViewMode) {
            StockListViewMode.SummaryChart,
            StockListViewMode.FullChart -> {
                // Rows that are not quotes return early, without the shared long-press and
                // selection binding.
                val stockQuote = section.list[row] as? StockQuote ?: return
                val cellStockQuote = viewHolder.view as CellStockQuote
                this.addToCellDictionary(this.cellDictionaryKey(stockQuote.symbol, section.id), cellStockQuote)

                // Height is set first, because a recycled cell may still carry another quote's
                // expanded height.
                this.applyCellStockQuoteExpand(stockQuote, cellStockQuote)
                cellStockQuote.updateByStockQuote(stockQuote)
                cellStockQuote.toggleCellExpandBlock = { quote ->
                    this.toggleCellExpand(cellStockQuote, quote, section, viewHolder.bindingAdapterPosition)
                }
                cellStockQuote.showStockChartBlock = { quote ->
                    this.showStockChartViewController(quote)
                }
                cellStockQuote.tagClickedBlock = {
                    this.toggleTagSelectView(cellStockQuote, stockQuote)
                }

                // expand if needed
                if (stockQuote === this.expandedStockQuote) {
                    cellStockQuote.showChartView(stockQuote)
                    cellStockQuote.setViewHeight(this.expandedCellHeight(cellStockQuote))
                    cellStockQuote.requestLayout()
                }
                cellStockQuote
            }
            StockListViewMode.TechnicalGauge -> {
                val stockQuote = section.list[row] as? StockQuote ?: return
                val cellStockTaGauge = viewHolder.view as CellStockTaGauge
                this.addToCellDictionary(this.cellDictionaryKey(stockQuote.symbol, section.id), cellStockTaGauge)

                this.applyCellStockTaGaugeExpand(stockQuote, cellStockTaGauge)
                cellStockTaGauge.updateByStockQuote(stockQuote)
                cellStockTaGauge.chartRange = this.chartRange
                cellStockTaGauge.toggleCellExpandBlock = { quote ->
                    this.toggleCellGaugeExpand(cellStockTaGauge, quote, section, viewHolder.bindingAdapterPosition)
                }
                cellStockTaGauge.tagClickedBlock = {
                    this.toggleTagSelectView(cellStockTaGauge, stockQuote)
                }

                cellStockTaGauge.updateByStockQuote(stockQuote)
                cellStockTaGauge
            }
            StockListViewMode.CompactChart -> {
                val cellStockQuoteCompactChart = viewHolder.view as CellStockQuoteCompactChart
                // Rows in chunked modes are lists of quotes. A row that is not a list skips the
                // key and data update, but the cell is still returned.
                val stockQuoteList: List<StockQuote>? = castListOrNull(section.list[row])

                if (stockQuoteList != null) {
                    // Each quote in the chunk gets its own key pointing at this one cell, so a
                    // tick for any of them reaches the row.
                    this.addToCellDictionary(stockQuoteList.map { this.cellDictionaryKey(it.symbol, section.id) }, cellStockQuoteCompactChart)
                    cellStockQuoteCompactChart.updateByStockQuoteList(stockQuoteList)
                }
                cellStockQuoteCompactChart.showStockChartBlock = { stockQuote ->
                    this.showStockChartViewController(stockQuote)
                }
                cellStockQuoteCompactChart
            }
            StockListViewMode.Board -> {
                val cellStockQuoteBoard = viewHolder.view as CellStockQuoteBoard
                val stockQuoteList: List<StockQuote>? = castListOrNull(section.list[row])

                if (stockQuoteList != null) {
                    this.addToCellDictionary(stockQuoteList.map { this.cellDictionaryKey(it.symbol, section.id) }, cellStockQuoteBoard)
                    cellStockQuoteBoard.updateByStockQuoteList(stockQuoteList)
                }
                cellStockQuoteBoard
            }
            StockListViewMode.CompactBoard -> {
                val cellStockQuoteBoardCompact = viewHolder.view as CellStockQuoteBoardCompact
                val stockQuoteList: List<StockQuote>? = castListOrNull(section.list[row])

                if (stockQuoteList != null) {
                    this.addToCellDictionary(stockQuoteList.map { this.cellDictionaryKey(it.symbol, section.id) }, cellStockQuoteBoardCompact)
                    cellStockQuoteBoardCompact.updateByStockQuoteList(stockQuoteList)
                }
                cellStockQuoteBoardCompact
            }
            StockListViewMode.HeatMap -> {
                val cellStockQuoteHeatmap = viewHolder.view as CellStockQuoteHeatmap
                val stockQuoteList: List<StockQuote>? = castListOrNull(section.list[row])

                if (stockQuoteList != null) {
                    this.addToCellDictionary(stockQuoteList.map { this.cellDictionaryKey(it.symbol, section.id) }, cellStockQuoteHeatmap)
                    cellStockQuoteHeatmap.updateByStockQuoteList(stockQuoteList)
                }
                cellStockQuoteHeatmap
            }
            StockListViewMode.Visual -> {
                val cellVisualItemGroupView = viewHolder.view as CellVisualItemGroupView
                // Visual mode rebuilds the whole visual group on each bind.
                this.updateCellVisualItemGroupView()
                cellVisualItemGroupView
            }
            StockListViewMode.QuoteLine -> {
                val cellStockQuoteLine = viewHolder.view as CellStockQuoteLine
                val stockQuote = section.list[row] as? StockQuote
                if (stockQuote != null) {
                    this.addToCellDictionary(this.cellDictionaryKey(stockQuote.symbol, section.id), cellStockQuoteLine)
                    cellStockQuoteLine.updateByStockQuote(stockQuote)
                    cellStockQuoteLine.cellSelectedBlock = {
                        this.showStockQuoteDetailViewController(stockQuote)
                    }
                }
                cellStockQuoteLine
            }
        }

        // bind cell long press event for ask AI
        val stockQuote = section.list[row] as? StockQuote
        if (stockQuote != null && (this.stockListViewMode == StockListViewMode.SummaryChart ||
                this.stockListViewMode == StockListViewMode.FullChart ||
                this.stockListViewMode == StockListViewMode.TechnicalGauge ||
                this.stockListViewMode == StockListViewMode.QuoteLine)) {
            // The long press can start a reorder drag, and offers a question about the price move
            // only when the table is not editing and the quote has a last trade.
            AiUtil.bindAskAiLongPress(
                viewHolder.view,
                this,
                dragBlock = { this.startLongPressReorder(viewHolder) },
                questionBlock = {
                    if (!this.isTableEditing && stockQuote.lastTrade != 0.0) {
                        Pair(
                            stockQuote.symbol,
                            AiUtil.whyMovingQuestion(stockQuote.symbol, stockQuote.changeInPercent, stockQuote.volume)
                        )
                    }
                    else {
                        null
                    }
                }
            )
        }
        else {
            // Rebinding with a null question block keeps a recycled view from offering a question
            // for a quote it no longer shows.
            AiUtil.bindAskAiLongPress(viewHolder.view, this, questionBlock = null)
        }

        baseCellStockQuote.showStockQuoteBlock = { selectedStockQuote ->
            if (this.selectionMode) {
                this.stockQuoteSelectedBlock?.invoke(selectedStockQuote)
                this.popViewController()
            }
            else {
                this.showStockQuoteDetailViewController(selectedStockQuote)
            }
        }
    }

    override fun canLongPressReorderRow(section: TableSection, row: Int): Boolean {

        // Reordering is refused in selection mode, while any sort field is active, and for chunked
        // rows.
        if (this.selectionMode) {
            return false
        }

        if (this.currentSortFieldId != 0) {
            return false
        }

        val item = section.list.getOrNull(row)
        if (item !is StockQuote) {
            return false
        }

        return super.canLongPressReorderRow(section, row)
    }

    ////////////////////////////////
    // Utility

    fun toggleCellExpand(
        cellStockQuote: CellStockQuote,
        selectedStockQuote: StockQuote,
        section: TableSection,
        position: Int
    ) {
        // Expansion is ignored while the table is editing.
        if (this.isTableEditing) {
            return
        }

        val normalHeight = CellStockQuote.normalCellHeight
        val expandedHeight = this.expandedCellHeight(cellStockQuote)

        if (this.expandedStockQuote != null) {

            // Another quote was expanded: the new cell expands, the previous one is found by its
            // key in this section and collapsed. Example: with A expanded in g, tapping B expands
            // B and shrinks the cell under A:g.
            if (this.expandedStockQuote !== selectedStockQuote) {

                // expand first
                cellStockQuote.setViewHeight(expandedHeight)

                // collapse last
                val lastSymbol = this.expandedStockQuote?.symbol ?: ""
                // A previous expansion in another section, or one whose cell is no longer bound,
                // finds no cell here, so no cell is collapsed.
                val lastCellStockQuote = this.cellDictionary[this.cellDictionaryKey(lastSymbol, section.id)]
                lastCellStockQuote?.setViewHeight(normalHeight)

                // save last
                this.expandedStockQuote = selectedStockQuote
            }
            else {
                // collapse
                cellStockQuote.setViewHeight(normalHeight)

                // save last
                this.expandedStockQuote = null
            }
        }
        else {
            // expand
            cellStockQuote.setViewHeight(expandedHeight)

            // save last
            this.expandedStockQuote = selectedStockQuote
        }

        // Animates the height change of the recycler view's rows.
        TransitionManager.beginDelayedTransition(this.recyclerView)
        cellStockQuote.requestLayout()

        // The chart is drawn only when the tap left this quote expanded.
        if (selectedStockQuote === this.expandedStockQuote) {
            cellStockQuote.showChartView(selectedStockQuote)
        }
    }

    /**
     * Example: ABC in section g1 gives ABC:g1; with no section id the key is just ABC.
     */
    fun cellDictionaryKey(symbol: String, sectionId: String? = null): String {

        if (sectionId != null) {
            return "$symbol:$sectionId"
        }

        return symbol
    }

    fun symbolFromDictionaryKey(key: String): String {

        // Takes the text before the first colon: ABC:g1 gives ABC.
        return if (key.contains(":")) {
            key.split(":").firstOrNull() ?: key
        }
        else {
            key
        }
    }

    fun expandedCellHeight(cellStockQuote: CellStockQuote): Int {

        // Compact charts use a fixed 150; full charts derive their height from the content width.
        return when (cellStockQuote.chartViewMode) {
            ChartViewMode.Compact -> {
                150
            }
            ChartViewMode.Full -> {
                this.fullChartCellHeight(this.contentView.width, cellStockQuote)
            }
        }
    }

    fun fullChartCellHeight(cellWidth: Int, cellStockQuote: CellStockQuote): Int {

        // Sets the chart view height as a side effect and adds 66 for the rest of the cell: a
        // 200.0 chart gives 266.
        val chartCg = ChartConfig.mediumChartConfig(this.chartRange)
        val chartHeight = chartCg.flexibleChartHeight(with(UiUtil) { cellWidth.toPointDouble() })
        cellStockQuote.stockChartView.applyViewHeight(chartHeight)
        return (chartHeight + 66.0).toInt()
    }

    fun applyCellStockQuoteExpand(stockQuote: StockQuote, cellStockQuote: CellStockQuote) {

        // Recycled gauge and chart cells are reset to normal height before the expanded height is
        // applied.
        val normalHeight = CellStockQuote.normalCellHeight
        val expandedHeight = this.expandedCellHeight(cellStockQuote)

        cellStockQuote.setViewHeight(normalHeight)

        if (this.expandedStockQuote == stockQuote) {
            cellStockQuote.setViewHeight(expandedHeight)
        }
    }

    fun toggleCellGaugeExpand(
        cellStockQuote: CellStockTaGauge,
        selectedStockQuote: StockQuote,
        section: TableSection,
        position: Int
    ) {
        if (this.isTableEditing) {
            return
        }

        // Same expand and collapse flow as toggleCellExpand, using the gauge cell's fixed heights.
        val normalHeight = CellStockTaGauge.normalCellHeight
        val expandedHeight = CellStockTaGauge.expandedCellHeight

        if (this.expandedStockQuote != null) {

            if (this.expandedStockQuote !== selectedStockQuote) {

                // expand first
                cellStockQuote.setViewHeight(expandedHeight)

                // collapse last
                val lastSymbol = this.expandedStockQuote?.symbol ?: ""
                // The previous gauge cell is found by its symbol key in this section only.
                val lastCellStockQuote = this.cellDictionary[this.cellDictionaryKey(lastSymbol, section.id)]
                lastCellStockQuote?.setViewHeight(normalHeight)

                // save last
                this.expandedStockQuote = selectedStockQuote
            }
            else {
                // collapse
                cellStockQuote.setViewHeight(normalHeight)

                // save last
                this.expandedStockQuote = null
            }
        }
        else {
            // expand
            cellStockQuote.setViewHeight(expandedHeight)

            // save last
            this.expandedStockQuote = selectedStockQuote
        }

        TransitionManager.beginDelayedTransition(this.recyclerView)
        cellStockQuote.requestLayout()

        if (selectedStockQuote === this.expandedStockQuote) {
            cellStockQuote.showChartView(selectedStockQuote)
        }
    }

    fun applyCellStockTaGaugeExpand(stockQuote: StockQuote, cellStockTaGauge: CellStockTaGauge) {

        val normalHeight = CellStockTaGauge.normalCellHeight
        val expandedHeight = CellStockTaGauge.expandedCellHeight

        // Resets to normal first, then expands only the matching quote.
        cellStockTaGauge.setViewHeight(normalHeight)

        if (this.expandedStockQuote == stockQuote) {
            cellStockTaGauge.setViewHeight(expandedHeight)
        }
    }

    fun shouldShowExpandedStockQuote(stockQuote: StockQuote): Boolean {

        val expandedStockQuote = this.expandedStockQuote
        // Identity comparison: an equal but different quote object is not treated as expanded.
        return expandedStockQuote != null && stockQuote === expandedStockQuote
    }

    fun toggleExpandMode() {

        // Turning expand-all on requires premium; turning it off is always allowed.
        if (!this.expandAllCells && !InApp.isPremiumApp) {
            this.showUpgradeAlert()
            return
        }

        this.expandAllCells = !this.expandAllCells
        Setting.instance.expandWatchList = this.expandAllCells

        // A single expanded quote is cleared when all cells expand.
        if (this.expandAllCells) {
            this.expandedStockQuote = null
        }

        this.buildReloadTable()
    }

    ////////////////////////////////
    // Sorting

    fun buildSortingActionItemList(): List<ActionItem> {

        val actionItemList = mutableListOf<ActionItem>()

        // Sixteen items, with index 0 meaning no sort; each item's id is the index that
        // sortActionMenuClicked receives.
        for (i in 0..15) {

            val actionItem = ActionItem.create(
                this.sortFieldText(i),
                i,
                R.drawable.icon_gray_sort,
                this::sortActionMenuClicked
            )

            actionItemList.add(actionItem)
        }

        return actionItemList
    }

    fun sortFieldText(index: Int): String {

        return when (index) {
            1 -> Language.stockSortBySymbol
            2 -> Language.stockSortByName
            3 -> Language.stockSortByPrice
            4 -> Language.stockSortByVolume
            5 -> Language.stockSortByMarketCap
            6 -> Language.stockSortByChange
            7 -> Language.stockSortByChangePercentage
            8 -> Language.stockSortByAfterHourChange
            9 -> Language.stockSortByAfterHourChangeInPercent
            10 -> Language.stockSortByTargetPercentage
            11 -> Language.stockLabelYtdReturn
            12 -> Language.stockLabel1yrReturn
            13 -> Language.stockLabel6MonthReturn
            14 -> Language.stockLabel3MonthReturn
            15 -> Language.stockSortByFromFiftyTwoWeekHigh
            else -> Language.stockSortNoSort
        }
    }

    /**
     * The fallback to symbol is never used for index 0, since sortStockQuoteGroupList sorts only
     * when the id is positive.
     */
    fun sortFieldname(index: Int): String {

        return when (index) {
            1 -> "symbol"
            2 -> "name"
            3 -> "lastTrade"
            4 -> "volume"
            5 -> "marketCapValue"
            6 -> "change"
            7 -> "changeInPercent"
            8 -> "afterHourChange"
            9 -> "afterHourChangeInPercent"
            10 -> "targetPercentage"
            11 -> "returnYtd"
            12 -> "return1y"
            13 -> "return6m"
            14 -> "return3m"
            15 -> "fromFiftyTwoWeekHigh"
            else -> "symbol"
        }
    }

    fun sortStockQuoteGroupList() {

        // Sorts the quote lists of the groups in place through StockQuoteGroup.sortList; the title
        // is refreshed whether or not a sort applies.
        if (this.currentSortFieldId > 0) {
            val fieldname = this.sortFieldname(this.currentSortFieldId)
            StockQuoteGroup.sortList(this.stockQuoteGroupList, fieldname, this.currentSortAsending)
        }

        this.updateNavigationTitle()
    }

    override fun updateNavigationTitle() {

        // An empty title gets the default stocks title and market subtitle.
        if (this.title.isEmpty()) {
            this.title = Language.stockStocks
            this.subtitle = Language.stockMarket
        }

        var subtitle = this.subtitle
        if (this.currentSortFieldId != 0) {
            // The subtitle, sort label and arrow are joined as %s - %s %s; the arrow points up for
            // ascending and down for descending.
            val arrow = if (this.currentSortAsending) "\u2191" else "\u2193"
            subtitle = String.format("%s - %s %s", subtitle, this.sortFieldText(this.currentSortFieldId), arrow)
        }

        this.setNavigationTitle(this.title, subtitle)
    }

    ////////////////////////////////
    // Create UI

    fun createTagSelectView(cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote) {

        val tagSelectView = TagSelectView()
        tagSelectView.let {

            // The selector starts with every tag listed and the quote's current tags selected.
            it.tagList = Tag.instanceAll
            it.selectedTagList = stockQuote.tagList

            // add
            this.contentView.addSubviews(it)
            it.setViewWidth(280.0f)
            it.setViewHeight(60.0f)
            it.centerHorizontally()
            // The view is sized 280 by 60, centered horizontally and placed using the cell's
            // offsetY minus 30.
            it.pinToParent(
                3,
                cellStockQuote.offsetY - 30
            )
            it.updateView()

            // block
            it.tagSelectedBlock = { tag ->
                this.hideTagSelectView()
                this.updateStockQuoteTag(cellStockQuote, stockQuote, tag)
            }

            // Clearing empties the quote's tags, saves them and redraws the cell.
            it.tagClearedBlock = {
                this.hideTagSelectView()

                // clear
                stockQuote.tagList = ArrayList()
                StockQuoteTag.saveStockQuoteTagList(stockQuote)

                // update cell
                cellStockQuote.updateByStockQuote(stockQuote)
            }
        }
        this.tagSelectView = tagSelectView
    }

    fun createCellVisualItemGroupView() {

        this.cellVisualItemGroupView.tabTitleList = StockQuote.visualItemTabList
        // The setting is one-based and the tab index zero-based: type id 1 selects tab 0, and a
        // tab tap stores index plus 1.
        this.cellVisualItemGroupView.selectedTabIndex =
            Setting.instance.stockQuoteVisualTypeId - 1

        this.cellVisualItemGroupView.tabSelectedBlock = { index ->
            Setting.instance.stockQuoteVisualTypeId = index + 1
            this.updateCellVisualItemGroupView()
        }

        // Visual items carry their quote or group in item, and a tap opens the detail or group
        // map.
        this.cellVisualItemGroupView.visualItemSelectedBlock = { visualItem ->
            this.showStockQuoteDetailViewController(visualItem.item as StockQuote)
        }

        this.cellVisualItemGroupView.visualItemGroupSelectedBlock = { visualItemGroup ->
            this.showStockQuoteGroupListMapViewController(visualItemGroup.item as StockQuoteGroup)
        }
    }

    fun createPopupMenuViewSorting() {

        val popupMenuViewSorting = PopupMenuView()

        // Starts transparent for the fade-in; the close button hides it with animation.
        popupMenuViewSorting.alpha = 0f
        this.contentView.addSubviews(popupMenuViewSorting)
        popupMenuViewSorting.pinToParent(1, 0)
        popupMenuViewSorting.pinToParent(2, 0)
        layoutVertical(0, popupMenuViewSorting, 0)
        popupMenuViewSorting.actionItemList = this.buildSortingActionItemList()
        popupMenuViewSorting.buttonCloseClicked = this::hidePopupMenuViewSorting

        this.popupMenuViewSorting = popupMenuViewSorting
    }

    fun showStockQuoteDetailViewController(stockQuote: StockQuote) {

        val stockQuoteDetailViewController = StockQuoteDetailViewController()
        stockQuoteDetailViewController.stockQuote = stockQuote
        // The whole flattened list is passed so the detail screen can switch between quotes.
        stockQuoteDetailViewController.stockQuoteSwitchList = this.availableStockQuoteList
        this.pushReplaceViewController(stockQuoteDetailViewController)
    }

    fun showStockChartViewController(stockQuote: StockQuote) {

        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.stockQuoteSwitchList = this.availableStockQuoteList

        // Phones with the portrait chart setting push the chart in portrait; everything else
        // presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            this.pushViewController(stockChartViewController)
        }
        else {
            this.presentViewController(stockChartViewController)
        }
    }

    /**
     * Builds a new flattened list on every read, so callers that hold it keep a snapshot of the
     * quote set at that time.
     */
    val availableStockQuoteList: MutableList<StockQuote>
        get() {
            val stockQuoteList = mutableListOf<StockQuote>()

            for (stockQuoteGroup in this.stockQuoteGroupList) {
                stockQuoteList.addAll(stockQuoteGroup.stockQuoteList)
            }

            return stockQuoteList
        }

    fun showStockQuoteGroupListMapViewController(selectedStockQuoteGroup: StockQuoteGroup) {

        val stockQuoteMapViewController = StockQuoteGroupMapViewController()
        stockQuoteMapViewController.initialStockQuoteGroup = selectedStockQuoteGroup
        this.pushViewController(stockQuoteMapViewController)
    }

    fun showBacktestingStockListViewController() {

        val backtestingStockListViewController = BacktestingStockListViewController()
        backtestingStockListViewController.stockQuoteList = this.availableStockQuoteList

        this.pushViewController(backtestingStockListViewController)
    }

    fun filterChanged(filterText: String) {

        // reload all if the filter is empty
        if (filterText.isEmpty()) {
            this.partialReloadData()
            return
        }

        // filter by text
        val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
        // The source is captured only when the list is not the last filtered result. Example:
        // filtering by AB then ABC searches the original groups both times.
        if (this.stockQuoteGroupList !== this.filteredGroupList) {
            this.filterSourceGroupList = this.stockQuoteGroupList
        }
        for (stockQuoteGroup in this.filterSourceGroupList) {

            val newStockQuoteGroup = StockQuoteGroup()
            newStockQuoteGroup.groupName = stockQuoteGroup.groupName
            // Only the group name is copied to the filtered group, and groups with no matches are
            // kept as empty sections.
            newStockQuoteGroup.stockQuoteList = mutableListOf()

            for (stockQuote in stockQuoteGroup.stockQuoteList) {

                var searchText = stockQuote.symbol

                if (stockQuote.name.isNotEmpty()) {
                    searchText = concatText(searchText, stockQuote.name)
                }

                val displayName = StockUtil.stockQuoteDisplayName(stockQuote)
                if (displayName.isNotEmpty()) {
                    searchText = concatText(searchText, displayName)
                }

                // ignoreCase is false, so matching is case-sensitive against the symbol, name and
                // display name joined by concatText.
                if (searchText.contains(filterText, false)) {
                    newStockQuoteGroup.stockQuoteList.add(stockQuote)
                }
            }

            stockQuoteGroupList.add(newStockQuoteGroup)
        }

        // The filtered groups replace stockQuoteGroupList, while the next non-empty filter searches
        // the unfiltered list again.
        this.stockQuoteGroupList = stockQuoteGroupList
        this.filteredGroupList = stockQuoteGroupList
        this.buildReloadTable()
    }

    ////////////////////////////////
    // Tag

    fun showTagSelectView(cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote) {

        this.createTagSelectViewIfNeeded(cellStockQuote, stockQuote)
    }

    fun createTagSelectViewIfNeeded(cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote) {

        // An existing selector is left in place rather than rebuilt.
        if (this.tagSelectView == null) {
            this.createTagSelectView(cellStockQuote, stockQuote)
        }
    }

    fun hideTagSelectView() {

        this.tagSelectView?.let {
            it.removeFromParent()
            this.tagSelectView = null
        }
    }

    fun toggleTagSelectView(cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote) {

        // The mode panel is hidden before the tag selector toggles so the two overlays never show
        // together.
        this.hideBottomListViewModeSelection()

        if (this.tagSelectView == null) {
            this.showTagSelectView(cellStockQuote, stockQuote)
        }
        else {
            this.hideTagSelectView()
        }
    }

    fun updateStockQuoteTag(
        cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote, tag: Tag
    ) {
        val stockQuoteTagCount = StockQuoteTag.getCountOfTaggedStockQuote()
        // Non-premium users with 80 or more tagged quotes cannot add a new tag, but can still
        // remove a tag the quote already has.
        if (!InApp.isPremiumApp &&
            stockQuoteTagCount >= 80 &&
            !StockQuoteTag.tagListContainTag(stockQuote.tagList, tag)) {

            this.showUpgradeAlert()
            return
        }

        // toggle the tag and save it
        StockQuoteTag.toggleStockQuoteTag(stockQuote, tag)
        StockQuoteTag.saveStockQuoteTagList(stockQuote)

        // update view
        this.updateStockQuoteTagView(cellStockQuote, stockQuote)
    }

    fun updateStockQuoteTagView(cellStockQuote: BaseCellStockQuote, stockQuote: StockQuote) {

        // Only chart and gauge cells show tags; other cell types are not refreshed.
        if (cellStockQuote is CellStockQuote) {
            cellStockQuote.updateStockQuoteTag(stockQuote)
        }
        else if (cellStockQuote is CellStockTaGauge) {
            cellStockQuote.updateStockQuoteTag(stockQuote)
        }
    }

    fun hidePopupMenuViewSorting() {

        // The view is removed and the reference cleared only after the fade-out ends.
        UiUtil.hideAnimatedView(this.popupMenuViewSorting, 300L) {
            this.contentView.removeView(this.popupMenuViewSorting)
            this.popupMenuViewSorting = null
        }
    }

    companion object {
        /**
         * Minimum number of extra rows kept active on each side of the visible rows.
         */
        const val REALTIME_ACTIVE_MARGIN_MIN_ROW_COUNT = 10
        /**
         * Lists of up to this many symbols are observed in full.
         */
        const val REALTIME_WHOLE_LIST_MAX_COUNT = 30
        /**
         * Debounce delay for recomputing the active symbol set.
         */
        const val REALTIME_ACTIVE_UPDATE_DELAY = 300L

        // limits realtime symbols to the visible rows plus a margin when the list is long
        fun realtimeActiveSymbolSet(
            stockQuoteGroupList: List<StockQuoteGroup>,
            visibleKeyList: List<String>?
        ): Set<String>? {

            // All groups are flattened into one row list; rowStartList holds each group's first
            // row, so a group and quote index map to a global row.
            val symbolList = mutableListOf<String>()
            val rowStartList = mutableListOf<Int>()

            for (stockQuoteGroup in stockQuoteGroupList) {
                rowStartList.add(symbolList.size)
                for (stockQuote in stockQuoteGroup.stockQuoteList) {
                    symbolList.add(stockQuote.symbol)
                }
            }

            // Null means observe every symbol: the list is short or no visible keys are known.
            if (symbolList.size <= REALTIME_WHOLE_LIST_MAX_COUNT ||
                visibleKeyList.isNullOrEmpty()) {
                return null
            }

            var activeMinIndex = -1
            var activeMaxIndex = -1

            for (activeKey in visibleKeyList) {
                val separatorIndex = activeKey.indexOf(":")
                // A key with a section id matches only the group with that id; a bare symbol
                // matches the first group containing it.
                val symbol = if (separatorIndex >= 0) {
                    activeKey.substring(0, separatorIndex)
                } else {
                    activeKey
                }
                val sectionId = if (separatorIndex >= 0) {
                    activeKey.substring(separatorIndex + 1)
                } else {
                    null
                }

                var rowIndex = -1
                for (groupIndex in stockQuoteGroupList.indices) {
                    val stockQuoteGroup = stockQuoteGroupList[groupIndex]
                    if (sectionId != null && stockQuoteGroup.groupId != sectionId) {
                        continue
                    }

                    val quoteIndex = stockQuoteGroup.stockQuoteList.indexOfFirst { it.symbol == symbol }
                    if (quoteIndex >= 0) {
                        rowIndex = rowStartList[groupIndex] + quoteIndex
                        break
                    }
                }

                if (rowIndex < 0) {
                    continue
                }

                if (activeMinIndex < 0 || rowIndex < activeMinIndex) {
                    activeMinIndex = rowIndex
                }
                if (rowIndex > activeMaxIndex) {
                    activeMaxIndex = rowIndex
                }
            }

            // None of the visible keys matched a row, so every symbol stays active.
            if (activeMinIndex < 0) {
                return null
            }

            // The margin is at least 10 or the visible span. Example: 50 symbols with rows 20 to
            // 25 visible gives span 6, margin 10, and rows 10 to 35 active, which is 26 symbols.
            val marginCount = maxOf(
                REALTIME_ACTIVE_MARGIN_MIN_ROW_COUNT,
                activeMaxIndex - activeMinIndex + 1
            )
            val startIndex = maxOf(0, activeMinIndex - marginCount)
            val endIndex = minOf(symbolList.size - 1, activeMaxIndex + marginCount)

            // Empty symbols are dropped, and a symbol present in several groups appears once.
            return symbolList
                .subList(startIndex, endIndex + 1)
                .filter { it.isNotEmpty() }
                .toSet()
        }
    }
}
