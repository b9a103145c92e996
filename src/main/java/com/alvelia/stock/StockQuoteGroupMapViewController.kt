/*
 * Shows a group of stock quotes as a resizable visual map, with a tab row above it that picks
 * which symbols to show: one of three system groups or a saved watchlist. On load, reloadData
 * builds the group and sizes the map cell. It then loads a snapshot of the quotes once, and only
 * after that starts a real-time observer whose pushed quotes update single map items.
 * Setting.instance stores the chosen group id, watchlist index, visual type and map size, so tab
 * and zoom handlers write there before reloading or resizing. Tapping a group pushes a new
 * controller of this class seeded with that group, and tapping a quote opens its detail screen.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.layoutSize

class StockQuoteGroupMapViewController: TableViewController() {
    /**
     * The group currently drawn. buildStockQuoteGroup replaces it on every reload unless
     * initialStockQuoteGroup is set.
     */
    var stockQuoteGroup = StockQuoteGroup()
    /**
     * When non-null, this group is always shown and its name titles the screen. System and
     * watchlist selection then no longer changes the data, even though the tab row is still built.
     */
    var initialStockQuoteGroup: StockQuoteGroup? = null
    /**
     * Kept only in this instance, not in Setting, so every new controller starts in System mode.
     */
    var visualSymbolListType = VisualSymbolListType.System

    /**
     * Given the quote list in startRealTimeStockQuoteObserver and freed in viewDidUnload.
     */
    val stockRealtimeUtil = StockRealtimeUtil()
    val cellSymbolGroupTab = CellAutoScrollTabView()
    val cellVisualItemGroupView = CellVisualItemGroupView()

    override fun viewDidLoad() {
        super.viewDidLoad()
        val stockMarketMap = Language.stockMarketMap
        val stockMarket = Language.stockMarket
        val groupName = initialStockQuoteGroup?.groupName
        // A null or empty group name falls back to the generic market map title.
        if (!groupName.isNullOrEmpty()) {
            setNavigationTitle(groupName, stockMarket)
        } else {
            setNavigationTitle(stockMarketMap, stockMarket)
        }
        startDelayTask({ timerReloadData() }, StockUtil.highPriorityRefreshInterval * 1000)
        reloadData()
    }

    fun timerReloadData() {

    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Releases the real-time observer so it stops pushing quotes into a screen that is gone.
        stockRealtimeUtil.free()
    }

    /**
     * Section order is fixed: the symbol group tab row first, then the map.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        updateCellSymbolGroupTab()
        addSingleCellSection(cellSymbolGroupTab)

        createCellVisualItemGroupView()
        addSingleCellSection(cellVisualItemGroupView)

    }

    fun createCellVisualItemGroupView() {
        cellVisualItemGroupView.tabTitleList = StockQuote.visualItemTabList
        // Setting ids are 1-based while tab indices are 0-based, so visual type id 1 selects tab
        // 0. The tab block below adds the 1 back.
        cellVisualItemGroupView.selectedTabIndex = Setting.instance.stockQuoteVisualTypeId - 1
        cellVisualItemGroupView.preferredHeight = visualMapSize(Setting.instance.stockQuoteVisualSizeId)

        cellVisualItemGroupView.tabSelectedBlock = { index ->
            Setting.instance.stockQuoteVisualTypeId = index + 1
            updateCellVisualItemGroupView()
        }
        // Quote items open the detail screen, while group items drill into a nested map of that
        // group.
        cellVisualItemGroupView.visualItemSelectedBlock = { visualItem ->
            showStockQuoteDetailViewController(visualItem.item as StockQuote)
        }
        cellVisualItemGroupView.visualItemGroupSelectedBlock = { visualItemGroup ->
            showStockQuoteGroupMapViewController(visualItemGroup.item as StockQuoteGroup)
        }
    }

    /**
     * Zoom out, zoom in and list-type toggle, in that order.
     */
    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(
                Language.visualItemDecreaseMapSize,R.drawable.icon_gray_zoom_out,
                { decreaseVisualMapSize() }),
            ActionItem.create(
                Language.visualItemIncreaseMapSize,R.drawable.icon_gray_zoom_in,
                { increaseVisualMapSize() }),
            ActionItem.create(Language.visualItemToggleSystemWatchlist, R.drawable.icon_gray_comparison,
                {toggleVisualSymbolListType() })
        )
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_comparison) {toggleVisualSymbolListType() }
        ))
    }

    /**
     * Without premium or a rewarded ad, only sizes 4 to 6 may change. A free user at size 4 can
     * step down to 3, but the next press at 3 shows the upgrade alert. Size 1 is the floor for
     * everyone.
     */
    fun decreaseVisualMapSize() {
        if (!InApp.canUsePremiumOrRewardedAd) {
            if (Setting.instance.stockQuoteVisualSizeId < 4 ||
                Setting.instance.stockQuoteVisualSizeId > 6
            ) {
                showUpgradeRewardedAlert {}
                return
            }
        }

        if (Setting.instance.stockQuoteVisualSizeId > 1) {
            Setting.instance.stockQuoteVisualSizeId -= 1
            updateVisualMapSize(Setting.instance.stockQuoteVisualSizeId)
        }
    }

    /**
     * Same free-user gate as decreasing: from 6 a free user reaches 7, then is blocked. Size 10 is
     * the ceiling.
     */
    fun increaseVisualMapSize() {
        if (!InApp.canUsePremiumOrRewardedAd) {
            if (Setting.instance.stockQuoteVisualSizeId < 4 ||
                Setting.instance.stockQuoteVisualSizeId > 6
            ) {
                showUpgradeRewardedAlert {}
                return
            }
        }

        if (Setting.instance.stockQuoteVisualSizeId < 10) {
            Setting.instance.stockQuoteVisualSizeId += 1
            updateVisualMapSize(Setting.instance.stockQuoteVisualSizeId)
        }
    }

    /**
     * Applies the new height at once, but redraws the map and hides the loading view only inside
     * the 100 delay callback.
     */
    fun updateVisualMapSize(sizeIndex: Int) {
        showLoadingView()
        layoutSize(visualMapSize(sizeIndex), cellVisualItemGroupView)
        UiUtil.delay(100) {
            cellVisualItemGroupView.updateView()
            hideLoadingView()
        }
    }

    /**
     * Recomputed on every read, so it follows whichever group buildStockQuoteGroup set last.
     */
    val availableStockQuoteList: List<StockQuote>
        get() {
            return stockQuoteGroup.getAllStockQuoteList()
        }

    /**
     * The group must be built first, because visualMapSize and availableStockQuoteList both read
     * it. The observer is started and the map filled only in the snapshot callback, so the first
     * drawing uses loaded quotes.
     */
    fun reloadData() {
        showLoadingView()
        buildStockQuoteGroup()
        updateVisualMapSize(Setting.instance.stockQuoteVisualSizeId)

        StockSnapshotUtil.loadStockQuoteListOnce(availableStockQuoteList.toMutableList()) {
            createRealTimeStockQuoteObserver()
            startRealTimeStockQuoteObserver()
            updateCellVisualItemGroupView()
        }
    }

    /**
     * System mode copies the chosen index group with toMutableList, so the group gets its own list
     * rather than the shared StockMapping one. Watchlist mode uses the stored watchlist and leaves
     * the group empty when no watchlists exist.
     */
    fun buildStockQuoteGroup() {
        if (initialStockQuoteGroup == null) {
            stockQuoteGroup = StockQuoteGroup()
            when (visualSymbolListType) {
                VisualSymbolListType.System -> {
                    when (VisualSymbolGroupType.fromInt(Setting.instance.stockQuoteVisualSymbolGroupId)) {
                        VisualSymbolGroupType.Sp500 -> {
                            stockQuoteGroup.stockQuoteGroupList = StockMapping.sp500StockQuoteGroupList.toMutableList()
                        }

                        VisualSymbolGroupType.Sp100 -> {
                            stockQuoteGroup.stockQuoteGroupList = StockMapping.sp100StockQuoteGroupList.toMutableList()
                        }

                        VisualSymbolGroupType.Dow -> {
                            stockQuoteGroup.stockQuoteGroupList = StockMapping.dow30StockQuoteGroupList.toMutableList()
                        }
                    }
                }
                VisualSymbolListType.Watchlist -> {
                    if (StockWatchlist.instanceAll.count() > 0) {
                        // A stale stored index is clamped to the last watchlist. For example,
                        // index 5 with 3 watchlists uses index 2.
                        val index = if (Setting.instance.stockQuoteVisualWatchlistIndex < StockWatchlist.instanceAll.count()) {
                            Setting.instance.stockQuoteVisualWatchlistIndex
                        } else {
                            StockWatchlist.instanceAll.count() - 1
                        }
                        val watchlist  = StockWatchlist.instanceAll[index]
                        stockQuoteGroup.stockQuoteList = StockUtil.symbolListToStockQuoteList(
                            watchlist.symbolList)
                    }
                }
            }
        } else {
            stockQuoteGroup = initialStockQuoteGroup!!
        }

    }

    /**
     * The visual item group is built on Dispatchers.IO. updateView and hideLoadingView run on Main
     * only after withContext returns, and that hideLoadingView also ends the loading view shown by
     * reloadData.
     */
    fun updateCellVisualItemGroupView() {
        val main = CoroutineScope(Dispatchers.Main)
        main.launch {
            withContext(Dispatchers.IO) {
                val visualItemGroup = stockQuoteGroup.toVisualItemGroup(
                    StockQuoteVisualItemType.fromInt(Setting.instance.stockQuoteVisualTypeId))
                cellVisualItemGroupView.visualItemGroup = visualItemGroup
            }
            cellVisualItemGroupView.updateView()
            hideLoadingView()
        }
    }

    fun createRealTimeStockQuoteObserver() {

        // Each pushed quote updates only its own map item, converted with the visual type
        // currently stored in Setting.
        stockRealtimeUtil.stockQuoteReceviedBlock = {stockQuote: StockQuote ->
            updateRealtimeStockQuoteCellInAllSections(stockQuote)
        }
    }

    fun startRealTimeStockQuoteObserver() {
        // Watches the same quote list that reloadData loaded the snapshot for.
        stockRealtimeUtil.stockQuoteList = availableStockQuoteList
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun updateRealtimeStockQuoteCellInAllSections(updatedStockQuote: StockQuote) {
        cellVisualItemGroupView.updateViewByVisualItem(
            updatedStockQuote.toVisualItem(
                StockQuoteVisualItemType.fromInt(
                    Setting.instance.stockQuoteVisualTypeId)))
    }

    /**
     * The detail screen receives the whole quote list so it can switch between quotes.
     */
    fun showStockQuoteDetailViewController(selectedStockQuote: StockQuote) {
        val viewController = StockQuoteDetailViewController()
        viewController.stockQuote = selectedStockQuote
        viewController.stockQuoteSwitchList = availableStockQuoteList
        pushReplaceViewController(viewController)
    }

    /**
     * The new instance shows exactly this group, titled with its name, whatever the tab selection
     * is.
     */
    fun showStockQuoteGroupMapViewController(
        selectedStockQuoteGroup: StockQuoteGroup
    ) {
        val viewController = StockQuoteGroupMapViewController()
        viewController.initialStockQuoteGroup = selectedStockQuoteGroup
        pushViewController(viewController)
    }

    /**
     * Worked example with UiUtil.height 1000 and no direct quotes: size 1 gives 500, size 5 gives
     * 1800, size 10 gives 5000. With direct quotes the base becomes 480, so size 6 gives 864 +
     * (2400 - 864) / 5 = 1171.2, which becomes 1171.
     */
    fun visualMapSize(sizeIndex: Int): Int {
        stockQuoteGroup ?: return 0
        var height: Double = UiUtil.height.toDouble()
        // The base height shrinks to 48% when the group holds quotes directly in stockQuoteList.
        if (stockQuoteGroup!!.stockQuoteList.count() > 0) {
            height *= 0.48
        }
        val interval0 = height / 2.0
        val interval1 = 1.8 * height
        val interval2 = 5.0 * height

        var cellHeight: Double

        if (sizeIndex <= 1) {
            cellHeight = interval0
        } else if (sizeIndex == 2) {
            cellHeight = height * 0.7
        } else if (sizeIndex == 3) {
            cellHeight = height * 1.1
        } else if (sizeIndex == 4) {
            cellHeight = height * 1.5
        } else if (sizeIndex == 5) {
            cellHeight = interval1
        } else {
            // Sizes above 5 grow linearly from 1.8x towards 5x the base height
            cellHeight = interval1 + (interval2 - interval1) / 5.0 * (sizeIndex - 5).toDouble()
        }

        // toInt truncates toward zero, dropping the fractional pixels.
        return cellHeight.toInt()
    }

    /**
     * Advances the map to its next tab, then after 100 shows a message naming the newly selected
     * tab title.
     */
    fun changeToNextMapType() {
        cellVisualItemGroupView.changeToNextTab()
        UiUtil.delay(100) {
            showAnimatedMessage(
                TextUtil.textConcatColonSpace(
                    Language.stockListChangedListMode,
                    cellVisualItemGroupView.tabTitleList[cellVisualItemGroupView.selectedTabIndex]
                )

            )
        }
    }

    /**
     * Rebuilds the tab row for the new mode before reloading, so tab titles and data come from the
     * same mode.
     */
    fun toggleVisualSymbolListType() {
        if (visualSymbolListType == VisualSymbolListType.System) {
            visualSymbolListType = VisualSymbolListType.Watchlist
        } else {
            visualSymbolListType = VisualSymbolListType.System
        }
        updateCellSymbolGroupTab()
        cellSymbolGroupTab.autoScrollTabView.reloadView()
        reloadData()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {

        return recreateBlockCarrying(StockQuoteGroupMapViewController::class.java, StockQuoteGroupMapViewController::stockQuoteGroup
        )
    }

    /**
     * System tabs map position plus one to the stored group id. Watchlist tabs store the raw
     * 0-based index, the same value that buildStockQuoteGroup reads. Either choice reloads all
     * data.
     */
    fun updateCellSymbolGroupTab() {
        when (visualSymbolListType) {
            VisualSymbolListType.System -> {
                // buildStockQuoteGroup reads position plus one as the group id through
                // VisualSymbolGroupType.fromInt, so this order must match those ids.
                val tabTitleList = listOf("SP 500", "SP 100", "Dow 30")
                cellSymbolGroupTab.autoScrollTabView.fillWidth = true
                cellSymbolGroupTab.autoScrollTabView.selectedIndex =
                    Setting.instance.stockQuoteVisualSymbolGroupId - 1
                cellSymbolGroupTab.autoScrollTabView.tabTitleList = tabTitleList
                cellSymbolGroupTab.autoScrollTabView.tabSelectedBlock = { index, _, _ ->
                    Setting.instance.stockQuoteVisualSymbolGroupId = index + 1
                    reloadData()
                }
            }
            VisualSymbolListType.Watchlist -> {
                val tabTitleList = ArrayList<String>()
                for (watchlist in StockWatchlist.instanceAll) {
                    tabTitleList.add(watchlist.name)
                }

                cellSymbolGroupTab.autoScrollTabView.fillWidth = false
                cellSymbolGroupTab.autoScrollTabView.setPadding(20, 20, 20, 20)
                cellSymbolGroupTab.autoScrollTabView.selectedIndex =
                    Setting.instance.stockQuoteVisualWatchlistIndex
                cellSymbolGroupTab.autoScrollTabView.tabTitleList = tabTitleList
                cellSymbolGroupTab.autoScrollTabView.tabSelectedBlock =
                    { index, _, _ ->
                        Setting.instance.stockQuoteVisualWatchlistIndex = index
                        reloadData()
                    }
            }
        }
    }
}
