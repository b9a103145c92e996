/*
 * Shows portfolios as a tabbed visual map inside one table cell, where the user can switch map
 * type, zoom, and open a single portfolio or stock quote. portfolioList stays null until
 * reloadData fills it with every portfolio, unless a caller set a one-portfolio list before the
 * view loaded. The map type is stored in Setting.instance as a 1-based id, so reads subtract one
 * to get the tab index and writes add one. Data, tab and size changes reach the cell through
 * updateCellVisualItemGroupView or updateVisualMapSize, and both redraw after a 100 ms delay.
 */
package com.alvelia.stock

import unnamed.ViewLayoutHelper

class PorfolioListMapViewController : TableViewController() {
    val cellVisualItemGroupView = CellVisualItemGroupView()

    /**
     * Null means all portfolios. A one-element list limits the view to that portfolio, and
     * recreateBlock carries the list over.
     */
    var portfolioList: List<Portfolio>? = null

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Still null here unless a caller set it, so the all-portfolios view and an empty list
        // both get the generic map title.
        val portfolio = portfolioList?.firstOrNull()
        if (portfolio != null) {
            setNavigationTitle(
                    portfolio.name,
                    Language.stockMenuPortfolios
            )
        } else {
            setNavigationTitle(
                    Language.portfolioMap,
                    Language.stockMenuPortfolios
            )
        }
        startDelayTask({ timerReloadData() }, StockUtil.highPriorityRefreshInterval * 1000)
        reloadData()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // The cell view is configured before it is added as the section's only cell.
        createCellVisualItemGroupView()
        addSingleCellSection(cellVisualItemGroupView)
    }

    fun createCellVisualItemGroupView() {
        cellVisualItemGroupView.apply {
            tabTitleList = Portfolio.getVisualItemTabList()
            // Type id 1 maps to tab 0.
            selectedTabIndex = Setting.instance.portfolioVisualTypeId - 1
            preferredHeight = (UiUtil.height * 0.8).toInt()
            // Tab 2 is saved as type id 3, then the group is rebuilt for that type.
            tabSelectedBlock = {
                Setting.instance.portfolioVisualTypeId = it + 1
                updateCellVisualItemGroupView()
            }
            // This cast throws ClassCastException if a selected item is not a PortfolioStock; the
            // group cast below does the same for Portfolio.
            visualItemSelectedBlock = {
                showStockQuoteDetailViewController((it.item as PortfolioStock).stockQuote)
            }
            visualItemGroupSelectedBlock = {
                showPorfolioListMapViewController(it.item as Portfolio)
            }
        }
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
                ActionItem.create(
                        title = Language.visualItemIncreaseMapSize,
                        imageId = R.drawable.icon_gray_zoom_in,
                        completionBlock = { increaseVisualMapSize() }
                ).withIcon("zoom_in_rounded", 1),
                ActionItem.create(
                        title = Language.visualItemDecreaseMapSize,
                        imageId = R.drawable.icon_gray_zoom_out,
                        completionBlock = { decreaseVisualMapSize() }
                ).withIcon("zoom_out_rounded", 1)
        )
    }

    fun showPorfolioListMapViewController(selectedPortfolio: Portfolio) {
        val viewController = PorfolioListMapViewController()
        // The pushed controller gets a one-element list, so it shows that portfolio's name and
        // maps only its stocks.
        viewController.portfolioList = listOf(selectedPortfolio)
        pushViewController(viewController)
    }

    fun showStockQuoteDetailViewController(selectedStockQuote: StockQuote) {
        val viewController = StockQuoteDetailViewController()
        viewController.stockQuote = selectedStockQuote
        pushReplaceViewController(viewController)
    }

    fun updateCellVisualItemGroupView() {
        // Does nothing until reloadData has set the list.
        val portfolioList = portfolioList ?: return

        UiUtil.delay(100) {
            // The setting is read inside the delayed block, so a tab change made during the 100 ms
            // wait is picked up.
            val visualItemTypeId = Setting.instance.portfolioVisualTypeId
            val visualItemType = PortfolioUtil.visualItemTypeByTabIndex(visualItemTypeId - 1)

            cellVisualItemGroupView.visualItemGroup = PortfolioUtil.portfolioListToVisualItemGroup(portfolioList, visualItemType)
            cellVisualItemGroupView.updateView()
        }
    }

    fun changeToNextMapType() {
        cellVisualItemGroupView.changeToNextTab()
    }

    fun reloadData() {
        if (portfolioList == null) {
            // A list preset by a caller is kept; only an unset list gets all portfolios.
            portfolioList = Portfolio.instanceAll
        }

        updateCellVisualItemGroupView()
    }

    fun portfolioListCalculated() {
        val portfolioList = portfolioList ?: return

        val visualItemType = PortfolioUtil.visualItemTypeByTabIndex(Setting.instance.portfolioVisualTypeId - 1)
        // Updates each stock's item in place instead of replacing the whole group.
        portfolioList.forEach { portfolio ->
            portfolio.portfolioStockList.forEach { portfolioStock ->
                val visualItem = PortfolioUtil.toVisualItem(portfolioStock, visualItemType)
                cellVisualItemGroupView.updateViewByVisualItem(visualItem)
            }
        }
    }

    fun realtimeDataUpdated() {
        cellVisualItemGroupView.updateView()
    }

    /**
     * The recreated controller keeps the same portfolioList scope.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarrying(PorfolioListMapViewController::class.java, PorfolioListMapViewController::portfolioList)

    // Periodic refresh callback; nothing to reload for the map view
    fun timerReloadData() {
    }

    /**
     * Example with height 800 and a non-empty list: base 384, so id 1→192, 2→268.8, 3→422.4,
     * 4→576, 5→691.2, 10→1920. A null list returns 0, and an empty list uses the full height as
     * base.
     */
    fun visualMapSize(targetSizeId: Int): Int {
        val portfolioList = portfolioList ?: return 0
        var targetSize = UiUtil.height.toDouble()
        if (portfolioList.isNotEmpty()) {
            targetSize *= 0.48
        }

        val maxHeight = targetSize * 5
        val minHeight = targetSize / 2
        val miniHeight = targetSize * 1.8

        val returnHeight =
                when (targetSizeId) {
                    2 -> targetSize * 0.7
                    3 -> targetSize * 1.1
                    4 -> targetSize * 1.5
                    5 -> miniHeight
                    else -> if (targetSizeId <= 1) minHeight else (maxHeight - miniHeight) / 5.0 * (targetSizeId - 5) + miniHeight
                }

        return returnHeight.toInt()
    }

    fun updateVisualMapSize(targetSizeId: Int) {
        showLoadingView()
        // The cell is resized at once and redrawn after 100 ms, with the loading view covering the
        // wait.
        ViewLayoutHelper.setViewSize(visualMapSize(targetSizeId), cellVisualItemGroupView)
        UiUtil.delay(100) {
            cellVisualItemGroupView.updateView()
            hideLoadingView()
        }
    }

    fun increaseVisualMapSize() {
        val appSetting = Setting.instance
        // Without premium or rewarded access, the size can change only from ids 4–6; any other id
        // shows the alert and leaves the size as it is.
        if (!InApp.canUsePremiumOrRewardedAd && (appSetting.portfolioVisualSizeId < 4 || appSetting.portfolioVisualSizeId > 6)) {
            showUpgradeRewardedAlert { }
            return
        }

        // Size ids stop at 10 here and at 1 when decreasing.
        if (appSetting.portfolioVisualSizeId < 10) {
            appSetting.portfolioVisualSizeId = appSetting.portfolioVisualSizeId + 1
            updateVisualMapSize(appSetting.portfolioVisualSizeId)
        }
    }

    fun decreaseVisualMapSize() {
        val appSetting = Setting.instance
        if (!InApp.canUsePremiumOrRewardedAd && (appSetting.portfolioVisualSizeId < 4 || appSetting.portfolioVisualSizeId > 6)) {
            showUpgradeRewardedAlert { }
            return
        }

        // Same gate as increaseVisualMapSize, so from ids 4–6 a free user steps down to 3–5.
        if (appSetting.portfolioVisualSizeId > 1) {
            appSetting.portfolioVisualSizeId = appSetting.portfolioVisualSizeId - 1
            updateVisualMapSize(appSetting.portfolioVisualSizeId)
        }
    }

    // MARK: BOTTOM TOOL BAR
    override fun initBottomToolbar() {
        // Mirrors the two action items, with zoom out placed first.
        buildBottomToolbar(
                listOf(
                        ToolbarItem(R.drawable.icon_gray_zoom_out) {
                            decreaseVisualMapSize()
                        },
                        ToolbarItem(R.drawable.icon_gray_zoom_in) {
                            increaseVisualMapSize()
                        }
                )
        )
    }
}
