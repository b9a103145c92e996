/*
 * Drives the portfolio list screen: a table with fixed summary, visual map, optional performance
 * and comparison sections, followed by one row per portfolio in Portfolio.instanceAll. reloadData
 * is the central refresh. It clears the cell registry, reapplies the saved sort, and starts an
 * asynchronous quote load. When that load completes, it recalculates every portfolio, starts
 * realtime quotes and reloads the table. Bound portfolio cells are registered in cellDictionary by
 * portfolio name, which is how throttled realtime updates and expand toggles find the visible cell
 * to redraw. Child screens are wired through three callback blocks, each holding only its most
 * recently assigned listener, while sort, display field and expansion choices are written back to
 * Setting.instance.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.transition.TransitionManager
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import java.lang.ref.WeakReference
import java.util.Date
import unnamed.LayoutChainUtil
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class PortfolioListViewController : TableViewController() {

    /**
     * Section identifiers carried in TableSection.typeId; the numeric values identify a section,
     * not the order of declaration.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        Performance(2),
        VisualMapView(3),
        Comparison(4),
        PortfolioList(5);

        companion object {
            /**
             * Unknown ids fall back to Summary, so fromInt(7) yields Summary and every when over
             * the result gets a constant.
             */
            fun fromInt(value: Int): SectionType = (values().firstOrNull() { it.value == value } ?: Summary)
        }
    }

    /**
     * When set before the view loads, viewDidLoad opens the portfolio at autoPortfolioIndex 100 ms
     * after starting the first reload.
     */
    var autoPortfolio = false
    var autoPortfolioIndex = 0
    var currentSortAsending: Boolean = false
    /**
     * Index into sortFieldname and sortFieldText; 0 means no sort, which is also the only state in
     * which long-press reordering is offered.
     */
    var currentSortFieldId: Int = 0
    /**
     * When true every portfolio cell is drawn at the expanded height and expandedPortfolio is not
     * consulted.
     */
    var expandAllCells = false
    /**
     * The one portfolio expanded by tapping, or null; toggleCellExpand compares it by identity,
     * applyCellPortfolioExpand by equality.
     */
    var expandedPortfolio: Portfolio? = null
    /**
     * Each popup is created on demand and set back to null once its hide animation has removed it
     * from contentView.
     */
    var popupMenuViewDisplayField: PopupMenuView? = null
    var popupMenuViewSorting: PopupMenuView? = null

    //callbacks

    var portfolioListCalculatedBlock: (() -> Unit)? = null
    /**
     * Each callback holds whichever child screen assigned it last; opening another screen
     * overwrites it, so earlier screens stop receiving calculation or realtime notifications.
     */
    var portfolioListRealtimeDataUpdatedBlock: (() -> Unit)? = null
    var portfolioListUpdatedBlock: (() -> Unit)? = null

    /**
     * Quotes for the symbols of all portfolios; populatePortfolioList refills it and hands this
     * same list to stockRealtimeUtil, and each throttled recalculation reads it.
     */
    val currentStockQuoteList = mutableListOf<StockQuote>()
    /**
     * Singleton cells: each section below returns the same instance on every request instead of
     * creating a fresh cell.
     */
    val cellPortfolioCurrencyDetailPie = CellPortfolioCurrencyDetailPie()
    val cellVisualItemGroupView = CellVisualItemGroupView()
    val cellPortfolioTabStat = CellPortfolioTabStat()
    val cellSectionComparison = CellSectionComparison()
    /**
     * Chart range and visibility start from the saved comparison settings.
     */
    val cellStockComparison = CellStockComparison(
        chartRange = StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId),
        isChartVisible = Setting.instance.portfolioComparisonExpanded,
        chartRangeList = CHARTRANGELIST_PORTFOLIO
    )
    val cellSectionTextButton = CellSectionTextButton()
    /**
     * Maps cellDictionaryKey(portfolio) to the cell bound to that portfolio; it holds only cells
     * bound since the last resetPortfolioCellDictionary.
     */
    val cellDictionary = mutableMapOf<String, CellPortfolioChangeDetailPie>()

    /**
     * Aggregate of all portfolios, rebuilt in createSummaryPortfolio; the summary, analysis,
     * position, export, profit, realized and transaction screens are opened on this object.
     */
    var summaryPortfolio: Portfolio = Portfolio()
    val stockRealtimeUtil = StockRealtimeUtil()

    /**
     * Field name produced by displayFieldName, mirrored into
     * Setting.instance.portfolioDisplayField.
     */
    var currentDisplayField: String = stringEmpty

    /**
     * Time of the last realtime recalculation; updateViewByStockQuoteList compares it with
     * portfolioRealtimeUpdateInterval to throttle itself.
     */
    var lastUpateDate: Date = dateEmpty
    /**
     * Minimum gap, in the units of Util.timestamp, between two realtime recalculations.
     */
    val portfolioRealtimeUpdateInterval = 1.88

    /**
     * Registered for listSettingCloudChanged in updateNavigationTitle and unregistered in
     * viewDidUnload.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    /**
     * Recomputed on every read from a fresh copy of the portfolio list, so code that needs it
     * twice keeps it in a local.
     */
    val stockComparisonWithPortfolioList: StockComparison
        get() = StockComparison.stockQuoteStockComparisonWithPortfolioList(Portfolio.instanceAll.toList())

    //override-build

    override fun buildSectionList() {
        // Sections are appended in display order after the base list, so the performance tab, when
        // enabled, appears after the visual map even though its id is lower.
        super.buildSectionList()

        addSingleCellSection(SectionType.Summary.value, cellPortfolioCurrencyDetailPie)
        addSingleCellSection(SectionType.VisualMapView.value, cellVisualItemGroupView)
        if (Setting.instance.portfolioShowPerformance) {
            addSingleCellSection(SectionType.Performance.value, cellPortfolioTabStat)
        }
        addSingleCellSection(SectionType.Comparison.value, cellSectionComparison)

        // One row per portfolio taken from Portfolio.instanceAll.
        addListSection(SectionType.PortfolioList.value, Portfolio.instanceAll.upcast())

        // The header button opens the display-field picker when the gate setting is on, otherwise
        // it flips between total and day gain.
        if (Setting.instance.gateUsePortfolioDisplayField) {
            cellSectionTextButton.buttonClicked = ::showDisplayFieldActions
        } else {
            cellSectionTextButton.buttonClicked = ::toggleGainDayGain
        }

        // Brings the header count and action label in line with the current list size and
        // settings.
        updateSectionHeaderPortfolio()
    }

    //table-datasource

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> cellPortfolioCurrencyDetailPie
            SectionType.Performance -> cellPortfolioTabStat
            SectionType.VisualMapView -> cellVisualItemGroupView
            // The comparison chart is the row content; its header is cellSectionComparison,
            // returned by viewForHeaderInSection.
            SectionType.Comparison -> cellStockComparison
            // Portfolio rows get a new cell per request so the recycler can reuse them;
            // cellViewBindItem registers each binding.
            SectionType.PortfolioList -> CellPortfolioChangeDetailPie()
        }
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        if (section.typeId == SectionType.PortfolioList.value) {
            return cellSectionTextButton
        }
        if (section.typeId == SectionType.Comparison.value) {
            return cellSectionComparison
        }
        return super.viewForHeaderInSection(section)
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // Singleton sections are refreshed by their own update methods, so binding only does work
        // for portfolio rows.
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary ->Unit
            SectionType.Performance ->Unit
            SectionType.VisualMapView ->Unit
            SectionType.Comparison ->Unit
            SectionType.PortfolioList -> {
                // A row whose item is not a Portfolio is left unbound.
                val portfolio = section.list[row] as? Portfolio ?: return
                val cell = viewHolder.view as CellPortfolioChangeDetailPie

                // Registering the cell lets realtime updates and toggleCellExpand reach it later
                // by portfolio name.
                addToCellDictionary(key = cellDictionaryKey(portfolio), cellPortfolioChangeDetailPie = cell)

                // Recycled cells keep their last height, so the height is recomputed on every
                // bind.
                applyCellPortfolioExpand(portfolio, cell)

                // row is the index captured at bind time; rows 3 and up, from the fourth portfolio
                // on, need premium, so tapping row 3 without premium shows the upgrade alert
                // instead of opening the portfolio.
                cell.cellSelectedBlock = {
                    if (row >= 3 && !InApp.isPremiumApp) {
                        showUpgradeAlert()
                    } else {
                        showPortfolioStockListViewController(portfolio)
                    }
                }
                // The adapter position is read when the toggle fires, not when the cell is bound.
                cell.toggleCellExpandBlock = {
                    toggleCellExpand(cell, portfolio, viewHolder.bindingAdapterPosition)
                }
                cell.updateView(portfolio)
            }
        }
    }

    //table-edititing

    @Suppress("KotlinConstantConditions")
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Only portfolio rows can be deleted; every fixed section refuses editing.
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> false
            SectionType.Performance -> false
            SectionType.VisualMapView -> false
            SectionType.Comparison -> false
            SectionType.PortfolioList -> true
            else -> false
        }
    }

    override fun canLongPressReorderRow(section: TableSection, row: Int): Boolean {
        // Manual reordering is only offered while no sort is active, since an active sort dictates
        // the order.
        return currentSortFieldId == 0 && super.canLongPressReorderRow(section, row)
    }

    @Suppress("KotlinConstantConditions")
    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> false
            SectionType.Performance -> false
            SectionType.VisualMapView -> false
            SectionType.Comparison -> false
            SectionType.PortfolioList -> true
            else -> false
        }
    }

    override fun canMoveRowTo(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int
    ): Boolean {
        val sectionTypeFrom = SectionType.fromInt(sectionFrom.typeId)
        val sectionTypeTo = SectionType.fromInt(sectionTo.typeId)
        // Moves must start and end inside the portfolio list; dragging into or out of a fixed
        // section is refused.
        return (sectionTypeFrom == SectionType.PortfolioList && sectionTypeTo == SectionType.PortfolioList)
    }

    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        return Language.stockMessageRemoveSelectedPortfolio
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val portfolio = item as? Portfolio ?: return

        // The deleted portfolio's registry entry is dropped before the list is saved and the
        // update listener is notified.
        val key = cellDictionaryKey(portfolio)
        cellDictionary.remove(key)

        Portfolio.saveInstanceAll()
        portfolioListUpdated()
    }

    override fun rowMoved(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int
    ) {
        // Persists the portfolio order and notifies the update listener.
        Portfolio.saveInstanceAll()
        portfolioListUpdated()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(PortfolioListViewController::class.java)
    }

    fun shouldShowExpandedPortfolio(portfolio: Portfolio): Boolean {
        return false
    }

    /**
     * A recycled cell may still be registered under its previous portfolio's key, so every key
     * pointing at it is removed first, keeping one key per cell. Example: a cell bound to
     * portfolio A is rebound to B; cell-A is removed and cell-B added, so realtime updates for A
     * no longer draw into B's row.
     */
    fun addToCellDictionary(key: String, cellPortfolioChangeDetailPie: CellPortfolioChangeDetailPie) {
        //purge old cell
        val keysToDelete = mutableListOf<String>()
        // Keys are collected first and removed afterwards, because removing from a map while
        // iterating it with forEach throws.
        cellDictionary.forEach {
            if (it.value == cellPortfolioChangeDetailPie) {
                keysToDelete.add(it.key)
            }
        }
        keysToDelete.forEach { k ->
            cellDictionary.remove(k)
        }
        cellDictionary[key] = cellPortfolioChangeDetailPie
    }

    /**
     * Height follows the expand state: expanded for all rows when expandAllCells, otherwise normal
     * unless this portfolio equals expandedPortfolio. The returns inside let are non-local and
     * leave the whole method.
     */
    fun applyCellPortfolioExpand(selectedPortfolio: Portfolio, cellPortfolioChangeDetailPie: CellPortfolioChangeDetailPie) {
        @Suppress("LocalVariableName") val _cellNormalHeight = CellPortfolioChangeDetailPie.normalCellHeight
        val cellExpandedHeight = CellPortfolioChangeDetailPie.expandedCellHeight

        let {
            if (expandAllCells) {
                ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, cellExpandedHeight)
                return
            }
            // Normal height is set first so a recycled cell that was expanded shrinks back.
            ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, _cellNormalHeight)

            if (expandedPortfolio != selectedPortfolio) {
                return
            }
            ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, cellExpandedHeight)
        }
    }

    fun applyPortfolioListSortOrder() {
        // An empty list or a saved field id of 0 skips sorting and leaves currentSortFieldId
        // unchanged; the title is refreshed in either case.
        if (Portfolio.instanceAll.isNotEmpty() && Setting.instance.portfolioSortFieldId > 0) {
            val portfolioSortAsending = Setting.instance.portfolioSortAscending
            val portfolioSortFieldId = Setting.instance.portfolioSortFieldId
            val sortByField = sortFieldname(portfolioSortFieldId)
            Util.sortList(Portfolio.instanceAll.upcast(), sortByField, portfolioSortAsending)
            currentSortFieldId = portfolioSortFieldId
            currentSortAsending = portfolioSortAsending
        }
        updateNavigationTitle()
    }

    fun autoShowPortfolio() {
        // autoPortfolioIndex is passed unchanged to Portfolio.portfolioByIndex.
        val portfolio = Portfolio.portfolioByIndex(autoPortfolioIndex)
        showPortfolioStockListViewController(portfolio)
    }

    override fun initBottomToolbar() {
        // Toolbar entries call the same actions as the matching items from buildActionItemList.
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_add, ::showPortfolioAddViewController),
            ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing),
            ToolbarItem(R.drawable.icon_gray_sorting, ::showSortActions),
            ToolbarItem(R.drawable.icon_gray_template, ::showPorfolioListMapViewController)
        )
        buildBottomToolbar(toolbarItemList)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Enables drag reordering; canLongPressReorderRow still limits it to unsorted portfolio
        // rows.
        longPressReorderEnabled = true

        // Singleton cells get their callbacks and first content before reloadData binds the table.
        createSingletonCells()

        if (Setting.instance.portfolioComparisonExpanded) {
            cellSectionComparison.expand()
            toggleExpandComparison()
        }

        reloadData()

        if (autoPortfolio) {
            // The auto-open runs 100 ms after loading, once reloadData has been started.
            UiUtil.delay(100L) { autoShowPortfolio() }
        }
    }

    override fun viewDidResume() {
        super.viewDidResume()

        // Every resume reloads everything, including a new asynchronous quote load.
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        // Stops realtime quotes and unregisters the cloud observer that updateNavigationTitle
        // registered.
        stockRealtimeUtil.free()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewWillAppear() {
        super.viewWillAppear()

        updateSectionHeaderPortfolio()

        // Realtime updates for this view are resumed when it appears and suspended in
        // viewWillDisappear.
        StockRealtimeUtil.setSuspended(false, view)
    }

    override fun viewWillDisappear() {
        super.viewWillDisappear()

        StockRealtimeUtil.setSuspended(true, view)
    }

    fun createCellPortfolioSummary() {
        // Wires the summary cell's taps to the screens that show the aggregate portfolio, then
        // builds the aggregate.
        cellPortfolioCurrencyDetailPie.pieChartClickedBlock = ::showSummaryPortfolioPositionListViewController
        cellPortfolioCurrencyDetailPie.currencySelectBlock = ::showCurrencySelectViewController
        cellPortfolioCurrencyDetailPie.portfolioTransactionBlock = ::showPortfolioTransactionListViewController
        cellPortfolioCurrencyDetailPie.portfolioPorfitBlock = ::showPortfolioProfitViewController
        cellPortfolioCurrencyDetailPie.portfolioAnalysisBlock = ::showSummaryPortfolioAnalysisViewController
        createSummaryPortfolio()
    }

    fun createCellPortfolioTabStat() {
        // The performance tab always starts on the maximum chart range.
        cellPortfolioTabStat.chartRange = StockChartRangeType.Max
        cellPortfolioTabStat.donutViewClickedBlock = ::showPortfolioStatListViewController
    }

    fun createCellSectionComparison() {
        // The header label starts with the title of the current portfolio comparison.
        cellSectionComparison.labelComparison.text = stockComparisonWithPortfolioList.title

        cellSectionComparison.comparisonNameClicked = { showStockComparisonSelectViewController() }
        cellSectionComparison.expandChanged = { toggleExpandComparison() }
    }

    fun createCellStockComparisonIfNeeded() {
        // Chart wiring only happens when the comparison is expanded; toggleExpandComparison calls
        // this again after each toggle.
        if (!Setting.instance.portfolioComparisonExpanded) {
            return
        }

        val stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.stockComparison = stockComparison

        cellStockComparison.stockComparisonBoardChartView.apply {
            // Picking a quote on the chart opens its detail screen, replacing the current top
            // screen.
            stockQuoteSelectedBlock = { stockQuote, symbolList ->
                stockComparisonBoardChartViewStockQuoteSelected(stockQuote, symbolList)
            }
            chartClickedBlock = { _, _ -> showPortfolioComparisonViewController() }
            // Range changes are saved so the next creation of this screen starts on the same
            // range.
            chartRangeChangedBlock = { chartRangeType ->
                Setting.instance.comparisonPortfolioRangeId = chartRangeType.value
            }
        }
    }

    fun createCellVisualItemGroupView() {
        // Saved visual type ids start at 1 while tab indexes start at 0, so setting 1 selects tab
        // 0.
        cellVisualItemGroupView.selectedTabIndex = Setting.instance.portfolioVisualTypeId - 1
        cellVisualItemGroupView.preferredHeight = 50
        cellVisualItemGroupView.visualItemSelectedBlock = { _ -> showPorfolioListMapViewController() }
    }

    fun createPopupMenuViewDisplayField() {
        // The popup starts fully transparent and is attached to contentView; its field list and
        // close action are set before it is stored.
        val view = PopupMenuView()
        view.alpha = 0F
        LayoutUtil.addView(contentView, view)

        ViewParamUtil.setLayoutSize(view, 1, 0)
        ViewParamUtil.setLayoutSize(view, 2, 0)
        LayoutChainUtil.chain(0, view, 0)

        view.labelTitle.text = Language.stockPortfolioKeyField
        view.actionItemList = buildDisplayFieldActionItemList()
        view.buttonCloseClicked = ::hidePopupMenuViewDisplayField
        popupMenuViewDisplayField = view
    }

    fun createPopupMenuViewSorting() {
        // Same construction as the display-field popup, filled with the ten sort entries.
        val view = PopupMenuView()
        view.alpha = 0F
        LayoutUtil.addView(contentView, view)

        ViewParamUtil.setLayoutSize(view, 1, 0)
        ViewParamUtil.setLayoutSize(view, 2, 0)
        LayoutChainUtil.chain(0, view, 0)

        view.actionItemList = buildSortingActionItemList()
        view.buttonCloseClicked = ::hidePopupMenuViewSorting
        popupMenuViewSorting = view
    }

    fun createSingletonCells() {
        // The performance cell is wired only when its section will be added, and the comparison
        // chart only when it is expanded.
        createCellPortfolioSummary()
        if (Setting.instance.portfolioShowPerformance) {
            createCellPortfolioTabStat()
        }
        createCellVisualItemGroupView()
        createCellSectionComparison()
        createCellStockComparisonIfNeeded()
    }

    fun createSummaryPortfolio() {
        // With the summary disabled, summaryPortfolio keeps its previous value.
        if (!Setting.instance.portfolioSummaryEnabled) {
            return
        }
        // The aggregate is named and stamped with today's date before its figures are computed in
        // updateSummaryPortfolio.
        summaryPortfolio = PortfolioUtil.summaryPortfolio(Portfolio.instanceAll)
        summaryPortfolio.name = Language.stockAllPortfolios
        summaryPortfolio.date = Util.dateDay(Util.time())
        updateSummaryPortfolio()
    }

    fun hidePopupMenuViewDisplayField() {
        // After the 300 ms hide animation the popup is removed and the field cleared, so the next
        // create starts from a new view.
        UiUtil.hideAnimatedView(view = popupMenuViewDisplayField, interval = 300L) {
            contentView.removeView(popupMenuViewDisplayField)
            popupMenuViewDisplayField = null
        }
    }

    fun hidePopupMenuViewSorting() {
        UiUtil.hideAnimatedView(view = popupMenuViewSorting, interval = 300L) {
            contentView.removeView(popupMenuViewSorting)
            popupMenuViewSorting = null
        }
    }

    fun alertUpdateAllSymbols() {
        val textFieldOldSymbol = EditText(ctx)
        textFieldOldSymbol.hint = Language.stockPortfolioOldSymbol

        val textFieldNewSymbol = EditText(ctx)
        textFieldNewSymbol.hint = Language.stockPortfolioNewSymbol

        val layout = LinearLayout(ctx)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(textFieldOldSymbol)
        layout.addView(textFieldNewSymbol)

        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(Language.stockPortfolioUpdateAllSymbols)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val oldSymbol = textFieldOldSymbol.text.toString().trim().uppercase()
                val newSymbol = textFieldNewSymbol.text.toString().trim().uppercase()
                // Both entries are trimmed and uppercased, so " abc " becomes "ABC"; the
                // replacement only proceeds when both are non-empty and differ, otherwise OK just
                // closes the dialog.
                if (oldSymbol.isNotEmpty() && newSymbol.isNotEmpty() && oldSymbol != newSymbol) {
                    showConfirmAlertMessage(
                        String.format(
                            Language.stockPortfolioConfirmUpdateAllSymbols,
                            oldSymbol,
                            newSymbol
                        )
                    ) {
                        // Runs only after confirmation: the symbol is replaced in all portfolios,
                        // the list is saved and the screen reloaded.
                        PortfolioUtil.replaceAllPortfolioStockSymbol(oldSymbol, newSymbol)
                        Portfolio.saveInstanceAll()
                        reloadData()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()

        // Focuses the old-symbol field and raises the keyboard after the dialog is shown.
        textFieldOldSymbol.showKeyboard()
    }

    fun buildDisplayFieldActionItemList(): List<ActionItem> {
        val actionList = mutableListOf<ActionItem>()
        // Ten entries with ids 1 through 10, matching the cases of displayFieldName; each title is
        // the display text for that field name.
        for (i in 1 until 11) actionList.add(
                ActionItem.create(title = PortfolioStat.displayFieldText(displayFieldName(i)),
                    id = i,
                    imageId = R.drawable.icon_gray_link,
                    completionBlock = ::displayFieldActionMenuClicked))
        return actionList
    }

    override fun buildActionItemList(): List<ActionItem> {
        val actionList = mutableListOf<ActionItem>()
        actionList.add(
            ActionItem.create(
                title = Language.stockActionAddPortfolio, imageId = R.drawable.icon_gray_add,
                completionBlock = ::showPortfolioAddViewController
            ).withIcon("add_rounded", 0))
        actionList.add(
            ActionItem.create(
                title = Language.stockActionEditPortfolios,
                imageId = R.drawable.icon_gray_remove,
                completionBlock = ::toggleTableEditing
            ).withIcon("edit_outlined", 0))
        actionList.add(
            ActionItem.create(
                title = Language.stockMarketMap, imageId = R.drawable.icon_gray_template,
                completionBlock = ::showPorfolioListMapViewController
            ).withIcon("dashboard_outlined", 2))
        actionList.add(
            ActionItem.create(
                title = Language.stockRealizedPositions,
                imageId = R.drawable.icon_gray_credit_memo,
                completionBlock = ::showPortfolioRealizedStockListViewController
            ).withIcon("receipt_long_outlined", 2))
        actionList.add(
            ActionItem.create(
                title = Language.washSaleTitle,
                imageId = R.drawable.icon_gray_credit_memo,
                completionBlock = ::showPortfolioWashSaleViewController
            ).withIcon("gavel_rounded", 2))
        actionList.add(
            ActionItem.create(
                title = Language.portfolioMap,
                imageId = R.drawable.icon_gray_textfield,
                completionBlock = ::showPorfolioListMapViewController
            ).withIcon("dashboard_outlined", 2))
        // The title names the opposite of the current privacy state, so it reads as the action to
        // take.
        actionList.add(
            ActionItem.create(
                title = if (PrivacyModeUtil.hidesAmounts) Language.privacyModeShowAmounts else Language.privacyModeHideAmounts,
                imageId = R.drawable.icon_gray_expand,
                completionBlock = ::togglePrivacyMode
            ).withIcon("visibility_off_outlined", 1))
        actionList.add(
            ActionItem.create(
                title = Language.stockActionSortPortfolios, imageId = R.drawable.icon_gray_sorting,
                completionBlock = ::showSortActions
            ).withIcon("sort_rounded", 1))
        // The display-field entry only exists when the gate setting is on, matching the header
        // button in buildSectionList.
        if (Setting.instance.gateUsePortfolioDisplayField) {
            actionList.add(
                ActionItem.create(
                    title = Language.stockPortfolioKeyField,
                    imageId = R.drawable.icon_gray_link,
                    completionBlock = ::showDisplayFieldActions
                ).withIcon("view_column_outlined", 1))
        }
        actionList.add(
            ActionItem.create(
                title = Language.portfolioExport, imageId = R.drawable.icon_gray_import,
                completionBlock = ::showPortfolioExportViewController
            ).withIcon("upload_file_outlined", 3))
        actionList.add(
            ActionItem.create(
                title = Language.actionRefreshData,
                imageId = R.drawable.icon_gray_news,
                completionBlock = ::reloadData
            ).withIcon("refresh_rounded", 1))
        // Collapse is offered while all cells are expanded, expand otherwise; both call
        // toggleExpandAll.
        if (expandAllCells) {
            actionList.add(
                ActionItem.create(
                    title = Language.stockActionCollapseAllPortfolios,
                    imageId = R.drawable.icon_gray_expand,
                    completionBlock = ::toggleExpandAll
                ).withIcon("unfold_less_rounded", 1))
        } else {
            actionList.add(
                ActionItem.create(
                    title = Language.stockActionExpandAllPortfolios,
                    imageId = R.drawable.icon_gray_expand,
                    completionBlock = ::toggleExpandAll
                ).withIcon("unfold_more_rounded", 1))
        }
        actionList.add(
            ActionItem.create(
                title = Language.portfolioUpdateAllSymbols,
                imageId = R.drawable.icon_gray_character_s,
                completionBlock = ::alertUpdateAllSymbols
            ).withIcon("sync_alt_rounded", 0))
        return actionList
    }

    fun displayFieldName(field: Int): String {
        // Ids 1 to 10 map to field names; any other id falls back to gain.
        val fieldname: String = when (field) {
            1 -> "dayGain"
            2 -> "gain"
            3 -> "ytdGain"
            4 -> "y1Gain"
            5 -> "realizedGain"
            6 -> "ytdRealizedGain"
            7 -> "y1RealizedGain"
            8 -> "profit"
            9 -> "ytfProfit"
            10 -> "y1Profit"
            else -> "gain"
        }
        return fieldname
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.hostView = view
        // A missed tick triggers a full quote reload, but only while the fragment is still
        // attached.
        stockRealtimeUtil.missedTicksBlock = {
            if (isAdded) {
                populatePortfolioList()
            }
        }
        stockRealtimeUtil.stockQuoteList = currentStockQuoteList
        // Each received quote goes through the throttled recalculation instead of redrawing
        // directly.
        stockRealtimeUtil.stockQuoteReceviedBlock = { _: StockQuote -> updateViewByStockQuoteList() }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun sortFieldname(index: Int): String {
        // Indexes 0 and 1 both map to name; index 0 is never sorted on, because both sorting paths
        // skip it.
        return when (index) {
            0 -> "name"
            1 -> "name"
            2 -> "marketValue"
            3 -> "accountValue"
            4 -> "gain"
            5 -> "gainPercent"
            6 -> "gainToday"
            7 -> "gainTodayPercent"
            8 -> "realizedGain"
            9 -> "realizedReturnRate"
            else -> "name"
        }
    }

    fun sortFieldText(index: Int): String {
        // Uses the same indexes as sortFieldname; 0 gives the no-sort label.
        return when (index) {
            0 -> Language.stockSortNoSort
            1 -> Language.stockSortByName
            2 -> Language.stockSortByMarketCap
            3 -> Language.stockSortByAccountValue
            4 -> Language.stockSortByGain
            5 -> Language.stockSortByGainPercentage
            6 -> Language.stockSortByDayGain
            7 -> Language.stockSortByDayGainPercentage
            8 -> Language.stockRealizedGain
            9 -> Language.stockRealizedReturnRate
            else -> Language.stockSortNoSort
        }
    }

    fun buildSortingActionItemList(): List<ActionItem> {
        val actionList = mutableListOf<ActionItem>()
        // Ten entries with ids 0 to 9, matching sortFieldname and sortFieldText.
        for (i in 0 until 10)
            actionList.add(
                ActionItem.create(
                    title = sortFieldText(i), id = i,
                    imageId = R.drawable.icon_gray_sort,
                    completionBlock = ::sortActionMenuClicked))
        return actionList
    }

    fun cellDictionaryKey(portfolio: Portfolio?): String {
        // The key depends only on the name: a portfolio named Growth gives cell-Growth, and a null
        // portfolio formats as cell-null.
        return String.format("cell-%s", portfolio?.name)
    }

    fun updateCellStockComparison() {
        val stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.reloadWithStockComparison(stockComparison)
        // The comparison label is shown only while the comparison is expanded.
        cellSectionComparison.labelComparison.hidden = !Setting.instance.portfolioComparisonExpanded
    }

    fun updateCellPortfolioTabStat() {
        if (!Setting.instance.portfolioShowPerformance) {
            return
        }
        cellPortfolioTabStat.updateView(summaryPortfolio)
    }

    fun updateCellVisualItemGroupView() {
        // Posted to the view's queue; when the view is null nothing runs.
        view?.post {
            val visualItemType = PortfolioUtil.visualItemTypeByTabIndex(Setting.instance.portfolioVisualTypeId - 1)
            cellVisualItemGroupView.visualItemGroup =
                PortfolioUtil.portfolioToVisualItemGroup(summaryPortfolio, visualItemType)
            cellVisualItemGroupView.updateView()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        // Registers the cloud-change observer each time the title is updated.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        title = Language.stockMenuPortfolios
        subtitle = Language.stockMenuPortfolios
        // With no sort active the plain subtitle is shown.
        if (currentSortFieldId == 0) {
            setNavigationTitle(title, subtitle)
            return
        }
        // Example: field 4 descending gives the subtitle, then the stockSortByGain text and a down
        // arrow.
        val displayName = if (currentSortAsending) "↑" else "↓"
        val sortedSubtitle =
            String.format(
                "%s - %s %s",
                subtitle,
                sortFieldText(currentSortFieldId),
                displayName
            )
        setNavigationTitle(title, sortedSubtitle)
    }

    fun updateSectionHeaderPortfolio() {
        // A size above one uses stockPortfolio, zero or one uses stockLabelPortfolio; three
        // portfolios give "3 " followed by stockPortfolio.
        val itemNameText = if (Portfolio.instanceAll.size > 1) Language.stockPortfolio else Language.stockLabelPortfolio
        cellSectionTextButton.labelText.text = String.format("%d %s", Portfolio.instanceAll.size, itemNameText)

        if (Setting.instance.gateUsePortfolioDisplayField) {
            cellSectionTextButton.labelAction.text = PortfolioStat.displayFieldText(Setting.instance.portfolioDisplayField)
        } else {
            cellSectionTextButton.labelAction.text = if (Setting.instance.portfolioShowTotalGain) Language.stockLabelTotalGain else Language.stockLabelDayGain
        }
    }

    fun updateSectionHeaderStockComparison() {
        // Takes the display name of the selected comparison and relayouts the header so the new
        // text fits.
        val stockComparison = StockComparison.getStockQuoteStockComparisonDisplayName()
        cellSectionComparison.labelComparison.text = stockComparison
        cellSectionComparison.requestLayout()
    }

    fun updateSummaryPortfolio() {
        if (!Setting.instance.portfolioSummaryEnabled) {
            return
        }
        PortfolioUtil.updateSummaryPortfolio(summaryPortfolio, Portfolio.instanceAll)
        cellPortfolioCurrencyDetailPie.updateView(summaryPortfolio)
    }

    fun updateViewByStockQuoteList() {
        // realtime updates are applied at most once per interval
        val timeDiff = Util.timestamp() - Util.timestamp(lastUpateDate)
        // Example with the 1.88 gap: last update at t, a quote at t+1.0 is ignored, one at t+2.0
        // recalculates and resets the mark.
        if (timeDiff <= portfolioRealtimeUpdateInterval) {
            return
        }
        lastUpateDate = Util.time()

        val portfolioList = Portfolio.instanceAll
        // All portfolios are recalculated on the calling thread; only the redraws are posted to
        // contentView.
        PortfolioUtil.calculatePortfolioList(
            portfolioList,
            currentStockQuoteList,
            Setting.instance.portfolioCalculateProfit
        )

        contentView.post {
            // Only portfolios with a registered cell are redrawn; other rows pick up the new
            // values when they are next bound.
            for (portfolio in portfolioList) {
                val cellKey = cellDictionaryKey(portfolio = portfolio)
                val cell = cellDictionary[cellKey]
                cell?.updateView(portfolio)
            }

            updateSummaryPortfolio()
            updateCellPortfolioTabStat()

            // Listeners are notified only after cells, summary and stats are redrawn.
            portfolioListRealtimeDataUpdated()
            portfolioListCalculated()
        }
    }

    fun populatePortfolioList() {
        // The load completes through a callback; the refill, recalculation and redraws below run
        // once the quotes arrive.
        PortfolioUtil.loadPortfolioListStockQuote(Portfolio.instanceAll) { stockQuoteList ->
            currentStockQuoteList.replaceWith(stockQuoteList)

            // After the shared quote list is refilled in place, portfolios are recalculated from
            // the freshly loaded quotes.
            PortfolioUtil.calculatePortfolioList(
                Portfolio.instanceAll,
                stockQuoteList,
                Setting.instance.portfolioCalculateProfit
            )

            contentView.post {
                // Realtime quotes are restarted after every completed load, using the refilled
                // list.
                startRealTimeStockQuoteObserver()

                updateCellVisualItemGroupView()
                updateSummaryPortfolio()
                updateCellPortfolioTabStat()

                // The table reload rebinds rows with the freshly calculated values.
                reloadTable()

                portfolioListCalculated()
            }
        }
    }

    // actions

    fun displayFieldActionMenuClicked(selectedIndex: Int) {
        currentDisplayField = displayFieldName(selectedIndex)
        // The choice is saved, then the header and table are rebuilt with the new field.
        Setting.instance.portfolioDisplayField = currentDisplayField

        updateSectionHeaderPortfolio()
        buildReloadTable()

        UiUtil.delay(100L) {
            showAnimatedMessage(String.format(Language.portfolioDisplayFieldChangedMessage, PortfolioStat.displayFieldText(Setting.instance.portfolioDisplayField)))
        }
    }

    fun sortActionMenuClicked(selectedIndex: Int) {
        // Picking the active field flips direction, picking another starts descending. Example:
        // field 4 descending, pick 4 gives ascending, then pick 5 gives descending.
        if (selectedIndex == currentSortFieldId) {
            currentSortAsending = !currentSortAsending
        } else {
            currentSortAsending = false
        }
        currentSortFieldId = selectedIndex
        val sortByField = sortFieldname(selectedIndex)
        // Index 0 leaves the order untouched but sets currentSortFieldId to 0, which re-enables
        // long-press reordering.
        if (selectedIndex > 0) Util.sortList(
            Portfolio.instanceAll.upcast(),
            sortByField,
            currentSortAsending
        )

        // The choice is saved so applyPortfolioListSortOrder restores it on the next reload.
        Setting.instance.portfolioSortAscending = currentSortAsending
        Setting.instance.portfolioSortFieldId = currentSortFieldId
        updateNavigationTitle()
        buildReloadTable()
    }

    //public

    fun reloadData() {
        // The order of steps matters. The registry is cleared before the table rebinds, and the
        // sort is applied before quotes load so calculations and rows follow the same order.
        // populatePortfolioList is asynchronous, so the summary, visual and stat updates below use
        // the existing figures and run again when the quotes arrive.
        resetPortfolioCellDictionary()
        applyPortfolioListSortOrder()
        populatePortfolioList()
        updateSummaryPortfolio()
        updateCellVisualItemGroupView()
        updateCellPortfolioTabStat()
        updateSectionHeaderPortfolio()
        reloadTable()
    }

    fun resetPortfolioCellDictionary() {
        cellDictionary.clear()
    }

    // view-controller

    fun showDisplayFieldActions() {
        val title = Language.stockPortfolioKeyField
        val actionItems = buildDisplayFieldActionItemList()
        showAppSheetPicker(title = title, list = actionItems)
    }

    fun showSortActions() {
        val title = Language.stockActionSortPortfolios
        val actionItems = buildSortingActionItemList()
        // Passes the current sort index and direction along with the ten entries.
        showAppSheetPicker(title = title, list = actionItems, selectedIndex = currentSortFieldId, sortAscending = currentSortAsending)
    }

    fun toggleExpandAll() {
        // Premium is needed only to turn expand-all on. Example: without premium and with
        // expandAllCells false, the upgrade alert shows; with it true, the cells collapse.
        val isAttempingUse = { !expandAllCells }
        if (isAttempingUse.invoke() && !InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }
        exitEditModeIfNeeded()
        expandAllCells = !expandAllCells
        Setting.instance.expandPortfolios = expandAllCells
        // Turning expand-all on discards the single tapped expansion.
        if (expandAllCells) {
            expandedPortfolio = null
        }
        reloadTable()
    }

    fun toggleExpandComparison() {
        // After toggling, the chart's own expanded state becomes the saved setting; the chart is
        // then wired if expanded and reloaded.
        cellStockComparison.toggleExpanded()
        Setting.instance.portfolioComparisonExpanded = cellStockComparison.expanded
        createCellStockComparisonIfNeeded()
        updateCellStockComparison()
    }

    fun toggleGainDayGain() {
        // The new choice is saved before the reload so rows and header read it.
        Setting.instance.portfolioShowTotalGain = !Setting.instance.portfolioShowTotalGain
        updateSectionHeaderPortfolio()
        reloadData()

        // The confirmation message appears 100 ms after the reload has been started.
        UiUtil.delay(100L) {
            showAnimatedMessage(if (Setting.instance.portfolioShowTotalGain) Language.stockLabelTotalGain else Language.stockLabelDayGain)
        }
    }

    fun togglePrivacyMode() {
        // Flipping the global flag and reloading redraws every amount in the new mode.
        PrivacyModeUtil.hidesAmounts = !PrivacyModeUtil.hidesAmounts

        reloadData()

        showAnimatedMessage(text = if (PrivacyModeUtil.hidesAmounts) Language.privacyModeHiddenMessage else Language.privacyModeShownMessage)
    }

    fun toggleCellExpand(
        cellPortfolioChangeDetailPie: CellPortfolioChangeDetailPie,
        selectedPortfolio: Portfolio,
        position: Int
    ) {
        // Expansion taps do nothing while the table is in edit mode.
        if (isTableEditing) {
            return
        }

        @Suppress("LocalVariableName") val _cellNormalHeight = CellPortfolioChangeDetailPie.normalCellHeight
        val cellExpandedHeight = CellPortfolioChangeDetailPie.expandedCellHeight

        // Three cases: nothing expanded expands this cell; another portfolio expanded expands this
        // cell and shrinks the previous one; the same portfolio collapses it.
        if (expandedPortfolio != null) {
            if (expandedPortfolio !== selectedPortfolio) {
                ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, cellExpandedHeight)

                // The previous cell is shrunk only if it is still registered; otherwise its height
                // is corrected when it is next bound.
                val cellPrev = cellDictionary[cellDictionaryKey(expandedPortfolio)]
                if (cellPrev != null) {
                    ViewLayoutHelper.setHeight(cellPrev, _cellNormalHeight)
                }

                expandedPortfolio = selectedPortfolio
            } else {
                ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, _cellNormalHeight)
                expandedPortfolio = null
            }
        } else {
            ViewLayoutHelper.setHeight(cellPortfolioChangeDetailPie, cellExpandedHeight)
            expandedPortfolio = selectedPortfolio
        }

        // The delayed transition starts before the layout request so the height change animates.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellPortfolioChangeDetailPie.requestLayout()
    }

    fun showCurrencySelectViewController() {
        exitEditModeIfNeeded()

        val controller = KeyValueSelectViewController()
        controller.optionList = StockUtil.currencyKeyValueOptionList()
        controller.selectedKey = Setting.instance.portfolioSummaryCurrency
        controller.title = Language.stockActionSelectCurrency
        controller.subtitle = Language.stockMenuPortfolios
        // The block receives the opener and the opened controller as parameters; the callback
        // reaches this screen only through opener.
        bindOpened(controller) { opener: PortfolioListViewController, opened: KeyValueSelectViewController ->
            opened.keySelectedBlock = { key: String ->
                Setting.instance.portfolioSummaryCurrency = key
                opener.updateSummaryPortfolio()
                opener.updateCellPortfolioTabStat()
            }
        }
        pushViewController(controller)
    }

    fun showPorfolioListMapViewController() {
        exitEditModeIfNeeded()

        val controller = PorfolioListMapViewController()
        controller.portfolioList = Portfolio.instanceAll
        // The map screen receives calculation notifications until another screen replaces this
        // block.
        portfolioListCalculatedBlock = { controller.portfolioListCalculated() }
        pushViewController(controller)
    }

    fun showPortfolioAddViewController() {
        // Without premium at most three portfolios exist: with three already present, the upgrade
        // alert shows instead.
        if (Portfolio.instanceAll.size >= 3 && !InApp.isPremiumApp) {
            showUpgradeAlert()
            return
        }

        exitEditModeIfNeeded()

        val controller = PortfolioAddViewController()
        bindOpened(controller) { opener: PortfolioListViewController, opened: PortfolioAddViewController ->
            opened.portfolioUpdatedBlock = {
                opener.reloadData()
                opener.portfolioListUpdated()
            }
        }
        pushViewController(controller)
    }

    fun showPortfolioAnalysisViewController(selectedPortfolio: Portfolio) {
        val controller = PortfolioAnalysisViewController()
        controller.portfolio = selectedPortfolio
        // Both callbacks now point at this analysis screen and replace any earlier listeners.
        portfolioListCalculatedBlock = controller::portfolioListCalculated
        portfolioListRealtimeDataUpdatedBlock = controller::realtimeDataUpdated
        pushViewController(controller)
    }

    fun showPortfolioComparisonViewController() {
        val controller = PortfolioComparisonViewController()
        controller.portfolioList = Portfolio.instanceAll
        portfolioListCalculatedBlock = { controller.portfolioListCalculated() }
        portfolioListRealtimeDataUpdatedBlock = { controller.realtimeDataUpdated() }
        pushViewController(controller)
    }

    fun showPortfolioExportViewController() {
        val controller = PortfolioExportViewController()
        controller.portfolio = summaryPortfolio
        controller.chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
        pushViewController(controller)
    }

    fun showPortfolioPositionListViewController(selectedPortfolio: Portfolio) {
        val controller = PortfolioPieListViewController()
        controller.portfolio = selectedPortfolio
        // The block holds the screen weakly, so it does not keep the closed screen alive; once the
        // screen is collected the call does nothing.
        val reference = WeakReference(controller)
        portfolioListCalculatedBlock = { reference.get()?.portfolioListCalculated() }
        pushViewController(controller)
    }

    fun showPortfolioProfitViewController() {
        exitEditModeIfNeeded()

        val controller = PortfolioProfitViewController()
        controller.originalPortfolio = summaryPortfolio
        pushViewController(controller)
    }

    fun showPortfolioRealizedStockListViewController() {
        exitEditModeIfNeeded()

        val controller = PortfolioRealizedStockListViewController()
        controller.portfolio = summaryPortfolio
        pushViewController(controller)
    }

    fun showPortfolioStatListViewController() {
        val controller = PortfolioStatListViewController()
        controller.portfolioList =  Portfolio.instanceAll
        portfolioListCalculatedBlock = controller::portfolioListCalculated
        portfolioListRealtimeDataUpdatedBlock = controller::realtimeDataUpdated
        pushViewController(controller)
    }

    fun showPortfolioStockListViewController(selectedPortfolio: Portfolio) {
        val controller = PortfolioStockListViewController()
        controller.portfolio = selectedPortfolio
        // Changes made inside the portfolio reload this list and notify its update listener.
        bindOpened(controller) { opener: PortfolioListViewController, opened: PortfolioStockListViewController ->
            opened.portfolioStockListUpdatedBlock = {
                opener.reloadData()
                opener.portfolioListUpdated()
            }
        }
        // The opened portfolio screen becomes the receiver of calculation and realtime
        // notifications.
        portfolioListCalculatedBlock = { controller.portfolioListCalculated() }
        portfolioListRealtimeDataUpdatedBlock = { controller.realtimeDataUpdated() }
        pushViewController(controller)
    }

    fun showPortfolioTransactionListViewController() {
        exitEditModeIfNeeded()

        val controller = PortfolioTransactionListViewController()
        controller.portfolio = summaryPortfolio
        pushViewController(controller)
    }

    fun showPortfolioWashSaleViewController() {
        exitEditModeIfNeeded()
        pushViewController(PortfolioWashSaleViewController())
    }

    fun showStockComparisonSelectViewController() {
        val controller = StockComparisonSelectViewController()
        bindOpened(controller) { opener: PortfolioListViewController, opened: StockComparisonSelectViewController ->
            opened.setStockComparisonSelectedBlock { _: StockComparison ->
                opener.updateSectionHeaderStockComparison()
                opener.updateCellStockComparison()
            }
        }
        pushViewController(controller)
    }

    fun showStockQuoteGroupMapViewController() {
        exitEditModeIfNeeded()

        val stockQuoteGroup = StockQuoteGroup()
        stockQuoteGroup.stockQuoteList = currentStockQuoteList
        val controller = StockQuoteGroupMapViewController()
        controller.initialStockQuoteGroup = stockQuoteGroup
        pushViewController(controller)
    }

    fun showSummaryPortfolioAnalysisViewController() {
        showPortfolioAnalysisViewController(selectedPortfolio = summaryPortfolio)
    }

    fun showSummaryPortfolioPositionListViewController() {
        showPortfolioPositionListViewController(selectedPortfolio = summaryPortfolio)
    }

    // view-controller-delegate

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        // Replaces the current top screen rather than stacking on top of it.
        pushReplaceViewController(controller)
    }

    // notification-observer

    fun listSettingChangedInCloud(notification: Notification) {
        // Only a change to the portfolioList item triggers a reload; other items and non-string
        // items are ignored.
        if (notification.item as? String == "portfolioList") {
            reloadData()
        }
    }

    // local-callbacks

    fun portfolioListCalculated() {
        // Does nothing when no child screen has registered a listener.
        portfolioListCalculatedBlock?.invoke()
    }

    fun portfolioListRealtimeDataUpdated() {
        portfolioListRealtimeDataUpdatedBlock?.invoke()
    }

    fun portfolioListUpdated() {
        portfolioListUpdatedBlock?.invoke()
    }
}
