/*
 * Lists the saved stock screens grouped by exchange, below a single starters entry, and routes
 * taps to running, editing, adding or deleting screens. buildTableGroup turns
 * StockScreen.instanceAll into tableGroupList. buildSectionList then renders a type-1 section for
 * the starters cell and one type-0 section per group. Running a screen first asks whether it uses
 * fundamentals. It then either fetches a cached classic result or runs the fundamentals screen,
 * which may open a lock screen, and both paths end in a result controller. Two notifications
 * rebuild the groups while the view is loaded.
 */
package com.alvelia.stock

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.applyTextColor
import unnamed.singleItem

/**
 * Used to find a tile already added to a cell, so repeated calls on a reused cell update that tile
 * instead of adding a second one.
 */
private const val STOCK_SCREEN_TILE_TAG = "stockScreenIconTile"

// Adds an icon tile to the cell, or updates the one already added
// (found by its tag).
fun stockScreenModernTile(cell: BaseTableViewCell, iconName: String, tintIndex: Int, alignTop: Boolean = false) {
    val existing = cell.findViewWithTag<TextView>(STOCK_SCREEN_TILE_TAG)
    if (existing != null) {
        ModernCard.setIconTile(existing, iconName, tintIndex)
        return
    }
    val tile = ModernCard.iconTile(iconName, tintIndex)
    tile.tag = STOCK_SCREEN_TILE_TAG
    ModernCard.startSeparatorAfter(tile)
    tile.id = View.generateViewId()
    // The tile is a 30dp square placed 16dp from the start, and a constraint value of 0 refers to
    // the parent. It is centred vertically unless alignTop is set, which pins it 12dp below the
    // top instead.
    val size = with(UiUtil) { 30.toPixelInt() }
    val params = ConstraintLayout.LayoutParams(size, size).also {
        it.startToStart = 0
        it.topToTop = 0
        if (alignTop) {
            it.topMargin = with(UiUtil) { 12.toPixelInt() }
        } else {
            it.bottomToBottom = 0
        }
        it.setMarginStart(with(UiUtil) { 16.toPixelInt() })
    }
    cell.addView(tile, params)
    val contentView = cell.contentView
    // The 42dp start padding moves the content to the right of the tile; right padding is kept and
    // top and bottom become 0. This runs only when the tile is first added.
    contentView.setPadding(with(UiUtil) { 42.toPixelInt() }, 0, contentView.paddingRight, 0)
}

class StockScreenListViewController : TableViewController() {
    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockScreen, Language.stockScreener)
    }

    override fun modernCardStyle(): Boolean = true

    /**
     * Rebuilt from StockScreen.instanceAll by buildTableGroup, with one group per exchange.
     */
    val tableGroupList = mutableListOf<TableGroup>()

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Added here and removed in viewDidUnload using the same names and observer objects.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        NotificationCenter.addObserver("stockScreenListChanged", notificationObserverStockScreenListChanged)
        buildTableGroup()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
        NotificationCenter.removeObserver("stockScreenListChanged", notificationObserverStockScreenListChanged)
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Section type 1 holds the starters cell, so only screen rows can be edited away.
        return section.typeId != 1
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.stockAddStockScreen, R.drawable.icon_gray_add) {
                addStockScreen()
            }.withIcon("add_rounded", 0),
            ActionItem.create(Language.stockScreenStartersTitle, R.drawable.icon_gray_news) {
                showStarters()
            }.withIcon("lightbulb_outline_rounded", 2),
            ActionItem.create(Language.stockEditStockScreen, R.drawable.icon_gray_remove) {
                toggleTableEditing()
            }.withIcon("edit_outlined", 0)
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // Single "Starters" cell shown in section type 1
        val item = CellLabel().apply {
            preferredHeight = 52
            accessoryViewType = AccessoryViewType.Disclosure
            label.text = Language.stockScreenStartersTitle
            label.fontSize = 16.0
            label.applyTextColor(ModernCard.textColor)
            stockScreenModernTile(this, "lightbulb_outline_rounded", 2)
            cellSelectedBlock = {
                showStarters()
            }
        }
        // The starters section is added before the screen groups.
        addSingleCellSection(1, item)

        for (sectionGroup in tableGroupList) {
            addListSection(0, sectionGroup.title, sectionGroup.itemList.upcast())
        }
    }

    var notificationObserver: NotificationObserver? = NotificationObserver {
        listSettingChangedInCloud(it)
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Cloud setting changes for other lists are ignored.
        if (notification.item?.let { it as? String } == "stockScreenList") {
            buildTableGroup()
        }
    }

    var notificationObserverStockScreenListChanged: NotificationObserver? = NotificationObserver {
        stockScreenListChanged(it)
    }

    fun stockScreenListChanged(notification: Notification) {
        // buildTableGroup already rebuilds and reloads the table; reloadTable runs after it.
        buildTableGroup()
        reloadTable()
    }

    fun buildTableGroup() {
        tableGroupList.clear()

        for (stockScreen in StockScreen.instanceAll) {
            // Groups appear in the order their exchange is first met. For example, screens A on X,
            // B on Y and C on X give group X [A, C] and then Y [B], with items kept in instanceAll
            // order.
            val matchedGroup: TableGroup? = tableGroupList.find { it.item == stockScreen.exchange }
            val tableItem = TableItem().apply {
                title = stockScreen.name
                item = stockScreen
            }

            if (matchedGroup != null) {
                matchedGroup.itemList.add(tableItem)
            } else {
                // A null exchange name gives an empty group title.
                val tableGroup = TableGroup.create(StockExchange.exchangeName(stockScreen.exchange) ?: "")
                tableGroup.item = stockScreen.exchange
                tableGroup.itemList = mutableListOf()
                tableGroup.itemList.add(tableItem)
                tableGroupList.add(tableGroup)
            }
        }

        buildReloadTable()
    }

    fun addStockScreen() {
        val defaultStockScreenName = Language.stockNewStockScreen
        var stockScreenName = defaultStockScreenName
        var counter = 1

        // The bare default name is tried first. If default name D is taken and so is "D 1", the
        // loop ends at "D 2".
        while (!StockScreen.isIdentifierUniqueInStorage(stockScreenName)) {
            stockScreenName = "$defaultStockScreenName $counter"
            counter += 1
        }

        // Passing null asks setFormula to remove any formula still stored under the new name's
        // fold key, so the new screen does not start with a leftover one.
        StockScreenFormula.setFormula(null, stockScreenName)
        val stockScreen = StockScreen()
        stockScreen.name = stockScreenName
        stockScreen.exchange = Setting.instance.stockScanExchange
        stockScreen.sortBy = "marketCapitalization.desc"
        stockScreen.limit = 100
        // The screen is only handed to the editor here; this method neither adds it to instanceAll
        // nor saves it.
        stockScreen.criteriaList = mutableListOf()

        val controller = StockScreenViewController().apply {
            this.stockScreen = stockScreen
        }

        pushViewController(controller)
    }

    override fun viewForItemInSection(section: TableSection): View {
        if (section.typeId == 1) {
            // Returns the starters cell built in buildSectionList.
            return section.singleItem() as View
        }
        // Screen rows get a new label-with-button cell; its text and taps are set per row in
        // cellViewBindItem.
        return CellLabelImageButton().apply {
            accessoryViewType = AccessoryViewType.None // hide disclosure so image button shows
            preferredHeight = 52
            imageId = R.drawable.icon_gray_edit_pencil

            label.fontSize = 16.0
            label.applyTextColor(ModernCard.textColor)
            stockScreenModernTile(this, "filter_alt_outlined", 0)
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // The starters cell has its block set when built, so it needs no binding.
        if (section.typeId == 1) return

        val tableItem = item as? TableItem ?: return
        val view = viewHolder.view as CellLabelImageButton

        view.label.text = tableItem.title
        val stockScreen = tableItem.item as? StockScreen

        if (stockScreen != null) {
            // Both blocks are reassigned on every bind because the cell may be reused for another
            // screen. A row tap runs the screen, and the pencil button opens its editor.
            view.cellSelectedBlock = {
                loadScreenResult(stockScreen)
            }
            view.imageButtonClickedBlock = {
                editStockScreen(stockScreen)
            }
        }
    }

    fun editStockScreen(stockScreen: StockScreen) {
        val controller = StockScreenViewController().apply {
            this.stockScreen = stockScreen
        }
        pushViewController(controller)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                toggleTableEditing()
            },
            ToolbarItem(R.drawable.icon_gray_add) {
                addStockScreen()
            }
        ))
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val tableItem = item as? TableItem ?: return
        val stockScreen = tableItem.item as? StockScreen ?: return

        // The screen is removed and the list saved before its formula is cleared. If a remaining
        // screen's name folds to the same key, setFormula keeps that formula.
        StockScreen.instanceAll.remove(stockScreen)
        StockScreen.saveInstanceAll()

        StockScreenFormula.setFormula(null, stockScreen.name)
    }

    fun showStarters() {
        val controller = StockScreenStarterViewController()
        // Makes running a starter open its results from this list.
        val binding: (StockScreenListViewController, StockScreenStarterViewController) -> Unit = { caller, opened ->
            opened.runBlock = { stockScreen ->
                caller.loadScreenResult(stockScreen)
            }
        }
        binding(this, controller)
        // Keep any earlier opener binding and re-bind when reopened from this list
        val openerBinding = controller.openerBinding
        // The earlier openerBinding still runs first. runBlock is set again only when the caller
        // is a list controller and the opened controller is exactly this class, not a subclass.
        controller.openerBinding = { caller, opened ->
            openerBinding?.invoke(caller, opened)
            if (caller is StockScreenListViewController && opened.javaClass == StockScreenStarterViewController::class.java) {
                binding(caller, opened as StockScreenStarterViewController)
            }
        }
        pushViewController(controller)
    }

    fun loadScreenResult(stockScreen: StockScreen) {
        // The callback checks that the controller is still attached before pushing anything.
        StockFundamentalScreen.usesFundamentals(stockScreen) { usesFundamentals ->
            if (isAdded && view != null) {
                if (!usesFundamentals) {
                    loadClassicScreenResult(stockScreen)
                } else {
                    // The first callback receives a locked response and opens the lock screen; the
                    // second opens the results with the run's total.
                    StockFundamentalScreen.runScreen(stockScreen, this,
                        { response ->
                            showFundamentalScreenLock(stockScreen, response)
                        },
                        { result ->
                            showScreenResultStockQuoteGroupListViewController(result.symbolList, stockScreen, result.total, true)
                        }
                    )
                }
            }
        }
    }

    fun loadClassicScreenResult(stockScreen: StockScreen) {
        val cache = CacheManager.appCacheOneMinute
        val sqliteCache = SqliteCacheManager.appCacheOneMinute
        // The screen's own dictionary is sent as the nested "params" value. Both caches are the
        // one-minute app caches, and the footer spinner is shown and hidden through the two
        // callbacks.
        val params = mutableMapOf(
            "controller" to "stock",
            "action" to "stockScreen",
            "params" to stockScreen.toDictionary()
        )
        CacheUtil.cachedApiResponseProcess(
            params, cache, sqliteCache,
            { showLoadingInTableFooter() },
            { hideLoadingInTableFooter() },
            { response ->
                showScreenResultStockQuoteGroupListViewController(Util.dictionaryStringList(response, "symbolList"), stockScreen)
            }
        )
    }

    /**
     * total stays null for classic results; the fundamentals path passes its total and marks it as
     * coming from a run.
     */
    fun showScreenResultStockQuoteGroupListViewController(symbolList: List<String>, stockScreen: StockScreen, total: Long? = null, fundamentals: Boolean = false) {
        val vc = StockScreenResultViewController().apply {
            this.chartRange = StockChartRangeType.fromInt(Setting.instance.stockScreenResultChartRangeId)
            // All symbols go into a single quote group, and the chart range comes from the saved
            // setting.
            this.stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(symbolList))
            this.stockScreen = stockScreen
            this.totalMatches = total
            this.totalFromRun = fundamentals
            this.title = stockScreen.name
            this.subtitle = Language.stockScreener
        }
        pushViewController(vc)
    }

    fun showFundamentalScreenLock(stockScreen: StockScreen, lockedResponse: Map<String, Any?>?) {
        val vc = StockFundamentalScreenLockViewController().apply {
            this.stockScreen = stockScreen
            this.lockedResponse = lockedResponse
        }
        // resultBlock shows the results from this list once the lock screen produces them.
        val binding: (StockScreenListViewController, StockFundamentalScreenLockViewController) -> Unit = { caller, opened ->
            opened.resultBlock = { result ->
                caller.showScreenResultStockQuoteGroupListViewController(result.symbolList, stockScreen, result.total, true)
            }
        }
        binding(this, vc)
        // Keep any earlier opener binding and re-bind when reopened from this list
        val openerBinding = vc.openerBinding
        // Same chaining as in showStarters: the earlier binding runs first, and resultBlock is
        // bound again only for this list and this exact class.
        vc.openerBinding = { callerViewController, openedViewController ->
            openerBinding?.invoke(callerViewController, openedViewController)
            if (callerViewController is StockScreenListViewController && openedViewController.javaClass == StockFundamentalScreenLockViewController::class.java) {
                binding(callerViewController, openedViewController as StockFundamentalScreenLockViewController)
            }
        }
        pushViewController(vc)
    }

}
