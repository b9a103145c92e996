/*
 * Shows one portfolio as a sectioned table: a summary chart, optional performance stats, a visual
 * map, a comparison chart, the list of holdings and an action row. buildSectionList picks the
 * sections from Setting flags. viewForItemInSection hands back reused singleton cells, or a fresh
 * cell for each holding row. cellViewBindItem wires each row's callbacks and records the row in
 * cellDictionary, so later refreshes and expand toggles can reach it. Navigation methods push
 * child screens that share the same portfolio object, with callbacks that reload this list.
 * viewDidLoad wires the singleton cells before a delayed reloadData sorts, recalculates and
 * rebuilds the table.
 */
package com.alvelia.stock

import android.transition.TransitionManager
import android.view.View
import unnamed.addToView
import unnamed.align
import unnamed.centerHorizontally
import unnamed.pinEdge
import unnamed.setHeight
import unnamed.setWidth
import kotlin.math.abs

/**
 * Several members are open (canDeletePosition, cellPortfolioStockSelected,
 * showStockTransactionAddViewController, showCashTransactionListViewController,
 * createCellLeftRightButton, loadTradingDataFromServer, resetTableViewCellDictionary,
 * portfolioStockListUpdated, realtimeDataUpdated), so a subclass can change permissions, row taps
 * and data loading while keeping this table layout.
 */
open class PortfolioStockListViewController : TableViewController() {

    /**
     * Each value is the typeId given to a section in buildSectionList, and fromInt maps it back
     * when rows are bound, edited, moved or given views.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        Performance(2),
        VisualMapView(3),
        Comparison(4),
        PortfolioStockList(5),
        UnfilledList(6),
        Control(7),
        ;

        companion object {
            /**
             * Any id with no matching value falls back to Summary. For example fromInt(9) gives
             * Summary, so viewForItemInSection returns the summary cell and canEditRow and
             * canMoveRow return false for that section.
             */
            fun fromInt(value: Int): SectionType {
                return SectionType.values().find { it.value == value } ?: SectionType.Summary
            }
        }
    }

    /**
     * The portfolio shown on screen. Child screens receive this same reference, so their edits
     * land in this object. popupDropdownChanged replaces it as a whole.
     */
    var portfolio = Portfolio()

    /**
     * Snapshot of portfolio.hashText that portfolioListCalculated compares against to decide
     * whether the table must be rebuilt. It is taken from the initial Portfolio() and only
     * refreshed inside portfolioListCalculated, not when portfolio is reassigned.
     */
    var portfolioHash = portfolio.hashText
    /**
     * Range for the charts inside expanded holding rows. It starts from portfolioStockChartRangeId
     * and is changed by changeStockChartRange and summaryPortfolioChartClicked.
     */
    var chartRangeStockQuote = StockChartRangeType.fromInt(Setting.instance.portfolioStockChartRangeId)

    // views:
    val cellPortfolioCurrencyDetailChartPie = CellPortfolioCurrencyDetailChartPie()
    /**
     * These cells are created once per controller and returned by viewForItemInSection or
     * viewForHeaderInSection on every bind, so the callbacks set in createSingletonCells stay in
     * place across table rebuilds.
     */
    val cellVisualItemGroupView = CellVisualItemGroupView()
    val cellPortfolioTabStat = CellPortfolioTabStat()
    val cellSectionComparison = CellSectionComparison()
    /**
     * Built with the saved comparison range and expanded flag at construction time.
     * chartRangeChangedBlock writes the range back to comparisonPortfolioRangeId, and
     * toggleExpandComparison writes back the expanded flag.
     */
    val cellStockComparison = CellStockComparison(
        StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId),
        Setting.instance.portfolioComparisonExpanded,
        CHARTRANGELIST_PORTFOLIO,
    )
    val cellSectionLeftRight = CellSectionLeftRight()
    val cellLeftRightAction = CellLeftRightAction()
    /**
     * Maps cellDictionaryKey (derived from the holding's symbol) to the row cell last bound for
     * that holding. Two holdings with the same symbol share one key, so the later bind wins. It is
     * cleared by resetTableViewCellDictionary before each rebuild.
     */
    val cellDictionary: MutableMap<String, CellPortfolioStock> = mutableMapOf()
    /**
     * Keyed by stockOrderId; each bind overwrites the entry for its order.
     */
    val cellUnfilledStockOrderDictionary: MutableMap<String, CellUnfilledStockOrder> = mutableMapOf()

    // data:
    open fun canDeletePosition(): Boolean {
        // Returns true here. An override returning false removes the edit-stocks and
        // edit-portfolio action items and the remove toolbar button.
        return true
    }

    /**
     * When true, every holding row uses the expanded height and draws its chart, and the per-row
     * expand buttons are disabled through enableButtonChange(false). viewDidLoad loads it from
     * expandPortfolios, and toggleExpandMode saves it back.
     */
    var expandAllCells = false
    /**
     * The one holding expanded by a tap, or null. toggleCellExpand compares it by identity;
     * shouldShowExpandedPortfolioStock also accepts an equal non-empty symbol. toggleExpandMode
     * clears it when expand-all turns on.
     */
    var expandedPortfolioStock: PortfolioStock? = null
    /**
     * Index understood by sortFieldText and sortFieldname, where 0 means no sort.
     * canLongPressReorderRow allows reordering only when this is 0.
     */
    var currentSortFieldId: Int = 0
    /**
     * Flipped when the same sort field is picked again, and reset to false (descending) when a
     * different field is picked.
     */
    var currentSortAscending: Boolean = false
    var tradingStockQuote: StockQuote? = null
    /**
     * Set only by displayFieldActionMenuClicked. The header and the message read
     * Setting.instance.portfolioDisplayField instead.
     */
    var currentDisplayField = stringEmpty
    /**
     * Non-null while the portfolio switcher exists. navigationTitleClicked creates it when this is
     * null and otherwise hides it; hidePopupMenuAnimated nulls it after removal.
     */
    var popupDropdown: PopupDropdown? = null

    // shortcut actions:
    var popupMenuViewSorting: PopupMenuView? = null
    /**
     * Like popupMenuViewSorting above, null means the menu is closed. showDisplayFieldActions and
     * showSortActions create the menu when it is null and hide it otherwise, and the hide methods
     * null it after the fade-out.
     */
    var popupMenuViewDisplayField: PopupMenuView? = null

    fun sharePortfolio() {}

    // shared blocks:
    var portfolioListCalculatedBlock: (() -> Unit)? = null
    /**
     * portfolioListCalculatedBlock is overwritten by each navigation method whose pushed screen
     * needs recalculation results, so only the most recently pushed such screen is notified by
     * portfolioListCalculated and realtimeDataUpdated. portfolioStockListUpdatedBlock fires from
     * portfolioStockListUpdated after saves and edits, and recreateBlock carries it over.
     */
    var portfolioStockListUpdatedBlock: (() -> Unit)? = null
    /**
     * Registered under "listSettingCloudChanged" in viewDidLoad and removed under the same name in
     * viewDidUnload.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    /**
     * When true, the add-transaction, export and PDF actions and the add toolbar button are left
     * out, and long-press reordering is blocked.
     */
    var isReadOnly = false

    // view:
    override fun buildSectionList() {
        // Sections are appended in the order Summary, VisualMapView, optional Performance,
        // Comparison, PortfolioStockList, Control, so VisualMapView comes before Performance even
        // though its enum value is higher. Performance is added only when portfolioShowPerformance
        // is set.
        super.buildSectionList()
        val setting = Setting.instance
        // With portfolioShowSoldStocks the rows are the full list including closed positions;
        // otherwise only openPortfolioStockList. rowDeleted and rowMoved branch on the same
        // setting because row indexes refer to whichever list was chosen here.
        val portfolioStockList =
            if (setting.portfolioShowSoldStocks) portfolio.portfolioStockList else portfolio.openPortfolioStockList
        addSingleCellSection(SectionType.Summary.value, cellPortfolioCurrencyDetailChartPie)
        addSingleCellSection(SectionType.VisualMapView.value, cellVisualItemGroupView)
        if (setting.portfolioShowPerformance) {
            addSingleCellSection(SectionType.Performance.value, cellPortfolioTabStat)
        }
        addSingleCellSection(SectionType.Comparison.value, cellSectionComparison)
        addListSection(SectionType.PortfolioStockList.value, portfolioStockList.upcast())
        addSingleCellSection(SectionType.Control.value, cellLeftRightAction)
        cellSectionLeftRight.labelLeft.setTextColor(-11627312)
        cellSectionLeftRight.labelRight.setTextColor(-11627312)
        cellSectionLeftRight.labelLeftClicked = ::togglePortfolioOpenPosition
        // The right header label opens the display-field menu when the gate setting is on, and
        // otherwise toggles between total gain and day gain. The left label always toggles between
        // all positions and open positions.
        if (setting.gateUsePortfolioDisplayField) {
            cellSectionLeftRight.labelRightClicked = ::showDisplayFieldActions
        } else {
            cellSectionLeftRight.labelRightClicked = ::toggleGainDayGain
        }
        // Runs after the click handlers are set, so the header texts match the current settings
        // after every rebuild.
        updateSectionHeaderPortfolio()
    }

    /**
     * Refreshes the summary and performance cells and then each currently bound row cell with its
     * own currentPortfolioStock, without rebuilding the table. Cells with no stock are skipped.
     * The pushed screen is then notified through portfolioListCalculatedBlock.
     */
    open fun realtimeDataUpdated() {
        updateCellPortfolioSummary()
        updateCellPortfolioTabStat()
        for ((_, value) in cellDictionary) {
            val portfolioStock = value.currentPortfolioStock ?: continue
            if (value.currentPortfolioStock == null) {
                continue
            }
            value.updateDataView(portfolioStock)
        }
        portfolioListCalculatedBlock?.invoke()
    }

    /**
     * Starts the duplicate prompt with the default message. The overload below shows the prompt
     * again with an error message when the entered name is rejected.
     */
    fun duplicatePortfolioAlert() {
        duplicatePortfolioAlert(Language.stockBacktestingName)
    }

    /**
     * The prompt re-opens itself until it gets a valid name. For example, "  " trims to "" and
     * re-opens with stockMessageNameEmpty. A name that Portfolio.isIdentifierUniqueInStorage
     * rejects re-opens with stockMessageNameUsed. Any other name produces a renamed clone that is
     * saved before the table reloads.
     */
    fun duplicatePortfolioAlert(message: String) {
        showTextFieldAlertMessage(
            Language.stockActionDuplicatePortfolio,
            message,
            "",
            Language.stockPortfolioName,
        ) { text ->
            val name = text.trim()
            if (name.isEmpty()) {
                duplicatePortfolioAlert(Language.stockMessageNameEmpty)
            } else if (!Portfolio.isIdentifierUniqueInStorage(name)) {
                duplicatePortfolioAlert(Language.stockMessageNameUsed)
            } else {
                val duplicatedPortfolio = portfolio.clone()
                duplicatedPortfolio.name = name
                // The copy is appended at the end of Portfolio.instanceAll (index equals the
                // current size) only when the shown portfolio is found in that list. Either way it
                // is then written through Portfolio.save.
                if (Portfolio.instanceAll.indexOf(portfolio) >= 0) {
                    val index = Portfolio.instanceAll.size
                    Portfolio.instanceAll.add(index, duplicatedPortfolio)
                }
                Portfolio.save(duplicatedPortfolio)
                reloadTable()
            }
        }
    }

    /**
     * Adds a deposit in the portfolio's currency whose amount is abs(cash) plus whatever amount a
     * new CashTransaction starts with. For example, cash of -250 adds 250 to that starting amount;
     * a cash of +100 would likewise add 100. The transaction is added to the list before its
     * fields are set, and the fields are set on that same object.
     */
    fun ensurePortfolioPositiveCash() {
        val cashTransaction = CashTransaction()
        portfolio.cashTransactionList.add(cashTransaction)
        cashTransaction.currency = portfolio.currency
        cashTransaction.transactionTypeId = CashTransactionType.Deposit
        cashTransaction.amount = abs(portfolio.cash) + cashTransaction.amount
        savePortfolio()
    }

    /**
     * Saves every portfolio in Portfolio.instanceAll, not only this one, and then notifies through
     * portfolioStockListUpdatedBlock.
     */
    fun savePortfolio() {
        Portfolio.saveInstanceAll()
        portfolioStockListUpdated()
    }

    /**
     * This push and most others below call exitEditModeIfNeeded first. The news, AI analysis,
     * analysis, stat list, export, PDF and comparison-select screens are pushed without that call.
     */
    fun showPortfolioRealizedStockListViewController() {
        exitEditModeIfNeeded()
        val controller = PortfolioRealizedStockListViewController()
        controller.portfolio = portfolio
        pushViewController(controller)
    }

    fun showPortfolioDividendIncomeViewController() {
        exitEditModeIfNeeded()
        val controller = PortfolioDividendIncomeViewController()
        controller.portfolio = portfolio
        pushViewController(controller)
    }

    fun showUpcomingEventsViewController() {
        exitEditModeIfNeeded()
        val controller = UpcomingEventsViewController()
        // Only symbols of open positions are passed, whatever portfolioShowSoldStocks is set to.
        controller.symbolList = PortfolioUtil.portfolioOpenSymbolList(portfolio)
        controller.scopeName = portfolio.name
        pushViewController(controller)
    }

    fun showPortfolioTransactionListViewController() {
        exitEditModeIfNeeded()
        val controller = PortfolioTransactionListViewController()
        controller.portfolio = portfolio
        pushViewController(controller)
    }

    fun showStockQuoteNewsListViewController() {
        // News is gathered only for open positions, with a fresh StockQuote created from each
        // symbol, and the result is copied into an ArrayList for the controller.
        val stockQuoteList = portfolio.openPortfolioStockList.map {
            StockQuote.create(it.symbol)
        }
        val controller = StockNewsListViewController()
        controller.title = portfolio.name
        controller.stockQuoteList = ArrayList(stockQuoteList)
        pushViewController(controller)
    }

    fun showAiPortfolioAnalysisViewController() {
        val controller = AiPortfolioAnalysisViewController()
        controller.portfolio = portfolio
        pushViewController(controller)
    }

    /**
     * Analyses the portfolio passed in and points portfolioListCalculatedBlock at the new screen,
     * replacing any earlier target.
     */
    fun showPortfolioAnalysisViewController(selectedPortfolio: Portfolio) {
        val controller = PortfolioAnalysisViewController()
        controller.portfolio = selectedPortfolio
        portfolioListCalculatedBlock = {
            controller.portfolioListCalculated()
        }
        pushViewController(controller)
    }

    /**
     * Sets both forwarding blocks. Setting portfolioStockListUpdatedBlock here replaces whatever
     * block the opener of this controller had set.
     */
    fun showPortfolioStatListViewController() {
        val controller = PortfolioStatListViewController()
        controller.portfolioList = mutableListOf(portfolio)
        portfolioListCalculatedBlock = {
            controller.portfolioListCalculated()
        }
        portfolioStockListUpdatedBlock = {
            controller.realtimeDataUpdated()
        }
        pushViewController(controller)
    }

    fun showStockQuoteGroupListViewController() {
        exitEditModeIfNeeded()
        val stockQuoteGroup = StockQuoteGroup()
        stockQuoteGroup.stockQuoteList = PortfolioUtil.portfolioStockQuoteList(portfolio)
        val controller = StockQuoteGroupMapViewController()
        controller.stockQuoteGroup = stockQuoteGroup
        pushViewController(controller)
    }

    fun showPortfolioProfitViewController() {
        exitEditModeIfNeeded()
        val controller = PortfolioProfitViewController()
        // Hands over the live portfolio object as originalPortfolio.
        controller.originalPortfolio = portfolio
        pushViewController(controller)
    }

    fun showPorfolioStockListMapViewController() {
        exitEditModeIfNeeded()
        val controller = PorfolioListMapViewController()
        controller.portfolioList = mutableListOf(portfolio)
        portfolioListCalculatedBlock = {
            controller.portfolioListCalculated()
        }
        pushViewController(controller)
    }

    fun showPortfolioExportViewController() {
        val controller = PortfolioExportViewController()
        controller.portfolio = portfolio
        // The export uses portfolioChartRangeId, the summary chart's range, not the row chart
        // range in chartRangeStockQuote.
        controller.chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
        pushViewController(controller)
    }

    /**
     * The loading view is shown before PDF generation starts and hidden inside the completion,
     * after the PDF viewer has been pushed with the generated filename.
     */
    fun showPortfolioPdfReport() {
        this.showLoadingView()
        PortfolioPdf().let {
            it.portfolio = portfolio
            it.chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
            it.hidePageFooter = false
            it.generatePdfFile { filename ->
                val controller = PdfViewController()
                controller.title = portfolio.name
                controller.subtitle = String.format("%s - PDF", Language.portfolioReport)
                controller.filename = filename
                pushViewController(controller)
                hideLoadingView()
            }
        }
    }

    /**
     * When the add screen reports a saved transaction, this list does a full reloadData (re-sort,
     * recalculate, rebuild) and then fires portfolioStockListUpdatedBlock.
     */
    open fun showStockTransactionAddViewController() {
        exitEditModeIfNeeded()
        val controller = StockTransactionAddViewController()
        controller.portfolio = portfolio
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: StockTransactionAddViewController ->
            opened.stockTransactionUpdatedBlock = {
                opener.reloadData()
                opener.portfolioStockListUpdated()
            }
        }
        pushViewController(controller)
    }

    open fun showCashTransactionListViewController() {
        exitEditModeIfNeeded()
        val controller = CashTransactionListViewController()
        controller.portfolio = portfolio
        // A cash change only recalculates the summary and performance cells and notifies; unlike a
        // stock transaction change, the holdings table is not rebuilt.
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: CashTransactionListViewController ->
            opened.cashTransactionListUpdatedBlock = {
                opener.calculatePortfolioSummary()
                opener.portfolioStockListUpdated()
            }
        }
        pushViewController(controller)
    }

    /**
     * Ignored while the table is in edit mode. The symbols the chart can switch between follow
     * portfolioShowSoldStocks, as the table rows do. On a phone with chartPortrait set, the chart
     * is pushed in portrait; otherwise it is presented.
     */
    fun showStockChartViewController(selectedPortfolioStock: PortfolioStock) {
        if (isTableEditing) {
            return
        }
        val controller = StockChartViewController()
        controller.stockQuote = selectedPortfolioStock.stockQuote
        val setting = Setting.instance
        if (setting.portfolioShowSoldStocks) {
            controller.stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)
        } else {
            controller.stockQuoteSwitchList = PortfolioUtil.portfolioOpenStockQuoteList(portfolio)
        }
        if (UiUtil.isPhone && setting.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        } else {
            this.presentViewController(controller)
        }
    }

    fun showStockQuoteDetailViewController(selectedPortfolioStock: PortfolioStock) {
        if (isTableEditing) {
            return
        }
        // A holding whose quote has an empty symbol gets a quote created from the holding's own
        // symbol, so the detail screen always receives a symbol.
        val stockQuote = selectedPortfolioStock.stockQuote
        val selectedStockQuote = if (stockQuote.symbol.isEmpty())  {
            StockQuote.create(selectedPortfolioStock.symbol)
        } else {
            stockQuote
        }

        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        if (Setting.instance.portfolioShowSoldStocks) {
            controller.stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)
        } else {
            controller.stockQuoteSwitchList = PortfolioUtil.portfolioOpenStockQuoteList(portfolio)
        }
        pushReplaceViewController(controller)
    }

    /** A tapped holding opens its transactions; virtual trading opens its trading transactions instead. */
    open fun cellPortfolioStockSelected(selectedPortfolioStock: PortfolioStock, index: Int) = showStockTransactionListViewController(selectedPortfolioStock)

    /**
     * When portfolioCalculateProfit is on, the selected holding is recalculated (split handling
     * taken from the setting) before the screen is pushed. The transaction screen also becomes the
     * target of portfolioListCalculatedBlock, and edits made there trigger a full reloadData here.
     */
    fun showStockTransactionListViewController(selectedPortfolioStock: PortfolioStock) {
        val stockTransactionListViewController = StockTransactionListViewController()
        stockTransactionListViewController.portfolio = portfolio
        stockTransactionListViewController.portfolioStock = selectedPortfolioStock
        bindOpened(stockTransactionListViewController) { opener: PortfolioStockListViewController, opened: StockTransactionListViewController ->
            opened.stockTransactionListUpdatedBlock = {
                opener.reloadData()
                opener.portfolioStockListUpdated()
            }
        }
        portfolioListCalculatedBlock = {
            stockTransactionListViewController.portfolioListCalculated()
        }
        if (Setting.instance.portfolioCalculateProfit) {
            PortfolioUtil.calculatePortfolioStock(selectedPortfolioStock, null, Setting.instance.portfolioCalculateSplit, true)
        }
        pushViewController(stockTransactionListViewController)
    }

    /**
     * The edit screen works on this same portfolio object; on update this list reloads fully and
     * notifies.
     */
    fun showPortfolioAddViewController() {
        exitEditModeIfNeeded()
        val controller = PortfolioAddViewController()
        controller.portfolio = portfolio
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: PortfolioAddViewController ->
            opened.portfolioUpdatedBlock = {
                opener.reloadData()
                opener.portfolioStockListUpdated()
            }
        }
        pushViewController(controller)
    }

    /**
     * After a new comparison is picked, the header label and the comparison cell are refreshed.
     */
    fun showStockComparisonSelectViewController() {
        val controller = StockComparisonSelectViewController()
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: StockComparisonSelectViewController ->
            opened.setStockComparisonSelectedBlock {
                opener.updateSectionHeaderStockComparison()
                opener.updateCellStockComparison()
            }
        }
        pushViewController(controller)
    }

    /**
     * A getter, so each read calls stockQuoteStockComparisonWithPortfolioList again with a
     * one-element list holding the current portfolio. createCellSectionComparison,
     * createCellStockComparisonIfNeeded and updateCellStockComparison each read it.
     */
    val stockComparisonWithPortfolioList: StockComparison
        get() {
            return StockComparison.stockQuoteStockComparisonWithPortfolioList(listOf(portfolio))
        }

    /**
     * The cell's height depends on whether portfolio charts are hidden. Each callback is a
     * reference bound to this controller, so taps on the summary cell open this controller's
     * screens for the current portfolio.
     */
    fun createCellPortfolioSummary() {
        cellPortfolioCurrencyDetailChartPie.updateCellHeight(Setting.instance.hidePortfolioChart.not())
        cellPortfolioCurrencyDetailChartPie.currencySelectBlock = ::showCurrencySelectViewController
        cellPortfolioCurrencyDetailChartPie.portfolioChartClickedBlock = ::summaryPortfolioChartClicked
        cellPortfolioCurrencyDetailChartPie.portfolioTransactionBlock = ::showPortfolioTransactionListViewController
        cellPortfolioCurrencyDetailChartPie.portfolioPorfitBlock = ::showPortfolioProfitViewController
        cellPortfolioCurrencyDetailChartPie.portfolioAnalysisBlock = {
            showPortfolioAnalysisViewController(portfolio)
        }
        cellPortfolioCurrencyDetailChartPie.portfolioAiBlock = ::showAiPortfolioAnalysisViewController
        cellPortfolioCurrencyDetailChartPie.pieChartClickedBlock = {
            showPortfolioPositionListViewController(portfolio)
        }
    }

    /**
     * The performance cell always uses the Max range. Its donut tap opens the quote-group map.
     */
    fun createCellPortfolioTabStat() {
        cellPortfolioTabStat.chartRange = StockChartRangeType.Max
        cellPortfolioTabStat.donutViewClickedBlock = ::showStockQuoteGroupListViewController
    }

    fun createCellVisualItemGroupView() {
        // portfolioVisualTypeId is 1-based while the tab index is 0-based, so id 1 selects tab 0.
        // The same minus(1) is applied in updateCellVisualItemGroupValues and
        // updateCellVisualItemGroupView.
        cellVisualItemGroupView.selectedTabIndex = Setting.instance.portfolioVisualTypeId.minus(1)
        cellVisualItemGroupView.preferredHeight = 50
        cellVisualItemGroupView.visualItemSelectedBlock = {
            showPorfolioStockListMapViewController()
        }
    }

    fun createCellSectionComparison() {
        // The label text comes from the current comparison here, but
        // updateSectionHeaderStockComparison later uses getStockQuoteStockComparisonDisplayName
        // instead.
        cellSectionComparison.labelComparison.text = stockComparisonWithPortfolioList.title
        cellSectionComparison.comparisonNameClicked = {
            this.showStockComparisonSelectViewController()
        }
        cellSectionComparison.expandChanged = {
            this.toggleExpandComparison()
        }
    }

    /**
     * Wiring happens only while the comparison is expanded. toggleExpandComparison calls this
     * after toggling.
     */
    fun createCellStockComparisonIfNeeded() {
        val setting = Setting.instance
        if (setting.portfolioComparisonExpanded.not()) {
            return
        }
        val stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.stockComparison = stockComparison
        // The board chart's three callbacks open a quote detail, open the full chart for the
        // tapped range, or save a range change to comparisonPortfolioRangeId, the setting the cell
        // reads at construction.
        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = { selectedStockQuote, symbolList ->
            stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList)
        }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = { selectedChartRange, selectedStockComparison ->
            showDataChartViewController(selectedStockComparison, selectedChartRange)
        }
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock = { chartRange ->
            Setting.instance.comparisonPortfolioRangeId = chartRange.value
        }
    }

    /**
     * The symbols shown on the board become the list the detail screen can switch through.
     */
    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(controller)
    }

    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {
        // Captures stockComparison, so every range the chart screen asks for reloads data for this
        // same comparison.
        fun loadChartDataListBlock(chartRange: StockChartRangeType, completion: (List<ChartData>) -> Unit) =
            showDataChartViewControllerLoadChartDataListBlock(stockComparison, chartRange, completion)

        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing = showDataChartViewControllerBuildChartDrawingBlock(chartDataList)

        val controller = DataChartViewController()
        controller.name = stockComparison.title
        controller.chartRange = selectedChartRange
        controller.chartRangeList = CHARTRANGELIST_PORTFOLIO
        // Two bindOpened calls each assign one block, the data loader and then the drawing
        // builder.
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: DataChartViewController ->
            opened.loadChartDataListBlock = ::loadChartDataListBlock
        }
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: DataChartViewController ->
            opened.buildChartDrawing = ::buildChartDrawingBlock
        }
        // On a phone with chartPortrait set, the chart is pushed in portrait; otherwise it is
        // presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        } else {
            presentViewController(controller)
        }
    }

    open fun createCellLeftRightButton() {
        // Left button opens cash transactions and right button adds a stock transaction; a
        // subclass may override this wiring.
        val leftRightButton = cellLeftRightAction.leftRightActionView
        leftRightButton.labelLeft.text = Language.stockActionCashTransactions
        leftRightButton.actionLeftClickedBlock = ::showCashTransactionListViewController
        leftRightButton.labelRight.text = Language.stockActionAddTransaction
        leftRightButton.actionRightClickedBlock = ::showStockTransactionAddViewController
    }

    fun showCurrencySelectViewController() {
        exitEditModeIfNeeded()
        val controller = KeyValueSelectViewController()
        controller.optionList = StockUtil.currencyKeyValueOptionList()
        controller.selectedKey = portfolio.currency
        controller.title = Language.stockActionSelectCurrency
        controller.subtitle = Language.stockMenuPortfolios
        // On a pick, the currency changes and chartLoaded is cleared before
        // calculatePortfolioSummary runs, whose updateCellPortfolioSummary calls updateChartView
        // on that same cell; all portfolios are then saved and listeners notified.
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: KeyValueSelectViewController ->
            opened.keySelectedBlock = { key ->
                opener.portfolio.currency = key
                opener.resetCellChartLoaded()
                opener.calculatePortfolioSummary()
                opener.savePortfolio()
            }
        }
        pushViewController(controller)
    }

    fun showPortfolioPositionListViewController(selectedPortfolio: Portfolio) {
        val controller = PortfolioPieListViewController()
        controller.portfolio = selectedPortfolio
        // The pie list screen becomes the only target of portfolioListCalculatedBlock.
        portfolioListCalculatedBlock = {
            controller.portfolioListCalculated()
        }
        pushViewController(controller)
    }

    fun summaryPortfolioChartClicked() {
        // The chart data is loaded for the range the chart controller passes in.
        fun loadChartDataListBlock(chartRange: StockChartRangeType, completion: (List<ChartData>) -> Unit) =
            summaryPortfolioChartClickedLoadChartDataListBlock(this, chartRange, completion)

        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing = summaryPortfolioChartClickedBuildChartDrawingBlock(chartDataList)

        // chartRangeStockQuote is set from portfolioChartRangeId before the chart opens, because
        // the chart controller's initial range reads this field. This also replaces the range
        // chosen for the stock rows through changeStockChartRange.
        chartRangeStockQuote = StockChartRangeType.fromInt(Setting.instance.portfolioChartRangeId)
        val controller = DataChartViewController()
        controller.name = portfolio.name
        controller.chartRange = chartRangeStockQuote
        controller.chartRangeList = CHARTRANGELIST_PORTFOLIO
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: DataChartViewController ->
            opened.loadChartDataListBlock = ::loadChartDataListBlock
        }
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: DataChartViewController ->
            opened.buildChartDrawing = ::buildChartDrawingBlock
        }
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        } else {
            presentViewController(controller)
        }
    }

    // action:
    override fun buildActionItemList(): MutableList<ActionItem> {

        // Items are added in a fixed order. Add is omitted when read-only, the edit items depend
        // on canDeletePosition, export and PDF are omitted when read-only, and the key-field item
        // needs the gate setting. The expand item's label reflects expandAllCells, but both labels
        // call toggleExpandMode.
        val actionItemList = mutableListOf<ActionItem>()
        if (!isReadOnly) {
            actionItemList.add(ActionItem.create(Language.stockActionAddTransaction, R.drawable.icon_gray_add, ::showStockTransactionAddViewController))
        }
        if (canDeletePosition()) {
            actionItemList.add(ActionItem.create(Language.stockActionEditStocks, R.drawable.icon_gray_remove, ::toggleTableEditing))
            actionItemList.add(ActionItem.create(Language.stockActionEditPortfolio, R.drawable.icon_gray_update, ::showPortfolioAddViewController))
        }

        if (expandAllCells) {
            actionItemList.add(ActionItem.create(Language.stockActionCollapseAllSymbols, R.drawable.icon_gray_expand, ::toggleExpandMode))
        } else {
            actionItemList.add(ActionItem.create(Language.stockActionExpandAllSymbols, R.drawable.icon_gray_expand, ::toggleExpandMode))
        }
        actionItemList.add(ActionItem.create(Language.stockActionShowHideCharts, R.drawable.icon_gray_line_chart, ::toggleHidePortfolioChart))
        actionItemList.add(ActionItem.create(Language.stockActionStockChartRange, R.drawable.icon_gray_range, ::changeStockChartRange))
        actionItemList.add(ActionItem.create(Language.stockAiPortfolioAnalysis, R.drawable.icon_gray_report, ::showAiPortfolioAnalysisViewController))
        actionItemList.add(ActionItem.create(Language.stockActionRelatedNews, R.drawable.icon_gray_news1, ::showStockQuoteNewsListViewController))
        actionItemList.add(ActionItem.create(Language.stockRealizedPositions, R.drawable.icon_gray_credit_memo, ::showPortfolioRealizedStockListViewController))
        actionItemList.add(ActionItem.create(Language.dividendIncomeTitle, R.drawable.icon_gray_money, ::showPortfolioDividendIncomeViewController))
        actionItemList.add(ActionItem.create(Language.upcomingEventsTitle, R.drawable.icon_gray_calendar, ::showUpcomingEventsViewController))
        actionItemList.add(ActionItem.create(Language.stockActionDuplicatePortfolio, R.drawable.icon_gray_copy, ::duplicatePortfolioAlert))
        if (!isReadOnly) {
            actionItemList.add(ActionItem.create(Language.portfolioExport, R.drawable.icon_gray_import, ::showPortfolioExportViewController))
            actionItemList.add(ActionItem.create(Language.stockPdfReport, R.drawable.icon_gray_portfolios, ::showPortfolioPdfReport))
        }

        actionItemList.add(ActionItem.create(Language.stockActionSortStocks, R.drawable.icon_gray_sorting, ::showSortActions))
        if (Setting.instance.gateUsePortfolioDisplayField) {
            actionItemList.add(ActionItem.create(Language.stockPortfolioKeyField, R.drawable.icon_gray_link, ::showDisplayFieldActions))
        }
        return actionItemList
    }

    override fun initBottomToolbar() {
        val toolbarItemList = mutableListOf<ToolbarItem>()
        // The toolbar carries a subset of the action items, gated by the same canDeletePosition
        // and isReadOnly checks as buildActionItemList.
        if (canDeletePosition()) {
            toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing))
        }
        if (!isReadOnly) {
            toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_add, ::showStockTransactionAddViewController))
        }
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_sorting, ::showSortActions))
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_template, ::showPorfolioStockListMapViewController))
        buildBottomToolbar(toolbarItemList)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Returns null when isCalledBackWithoutBinding reports that portfolioStockListUpdatedBlock
        // is set. Otherwise the recreation block is built from this class and that property
        // reference.
        if (isCalledBackWithoutBinding(portfolioStockListUpdatedBlock)) {
            return null
        }
        return recreateBlockCarrying(
            PortfolioStockListViewController::class.java,
            PortfolioStockListViewController::portfolioStockListUpdatedBlock,
        )
    }

    override fun navigationTitleClicked() {
        // A title tap toggles the portfolio switcher: it is created and shown when absent, and
        // hidden when present.
        if (popupDropdown == null) {
            createPopupDropdown()
            popupDropdown?.bringToFront()
            popupDropdown?.hidden = false
        } else {
            hidePopupMenuAnimated()
        }
    }

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        // Any scroll hides the portfolio switcher.
        hidePopupMenuAnimated()
    }

    fun hidePopupMenuAnimated() {
        // Acts only on a visible popup. After a 100 ms fade it is removed from contentView and the
        // field is nulled, so the next title tap builds a new switcher.
        popupDropdown?.also { popup ->
            if (popup.hidden.not()) {
                UiUtil.hideAnimatedView(popup, 100) {
                    contentView.removeView(popup)
                    popupDropdown = null
                }
            }
        }
    }

    fun showSortActions() {
        // First call builds the menu invisible and fades it in over 300 ms; a call while it exists
        // hides it instead.
        if (popupMenuViewSorting == null) {
            createPopupMenuViewSorting()
            UiUtil.showAnimatedView(popupMenuViewSorting, 300)
            popupMenuViewSorting?.bringToFront()
        } else {
            hidePopupMenuView()
        }
    }

    fun showDisplayFieldActions() {
        if (popupMenuViewDisplayField == null) {
            createPopupMenuViewDisplayField()
            UiUtil.showAnimatedView(popupMenuViewDisplayField, 300)
            popupMenuViewDisplayField?.bringToFront()
        } else {
            hidePopupMenuView()
        }
    }

    fun buildDisplayFieldActionItemList(): MutableList<ActionItem> {
        val itemList = mutableListOf<ActionItem>()
        // 1..<11 yields indexes 1 through 10, matching the cases of displayFieldName. Each item
        // carries its index back to displayFieldActionMenuClicked.
        for (index in 1..<11) {
            itemList.add(ActionItem.create(PortfolioStat.displayFieldText(displayFieldName(index)), index, R.drawable.icon_gray_link, ::displayFieldActionMenuClicked))
        }
        return itemList
    }

    fun buildSortingActionItemList(): MutableList<ActionItem> {
        val itemList = mutableListOf<ActionItem>()
        // 0..<9 yields indexes 0 through 8, where 0 is the "no sort" item. Each index comes back
        // to sortActionMenuClicked.
        for (index in 0..<9) {
            itemList.add(ActionItem.create(sortFieldText(index), index, R.drawable.icon_gray_sort, ::sortActionMenuClicked))
        }
        return itemList
    }

    fun hidePopupMenuViewSorting() {
        // After the 300 ms fade the menu is removed from contentView and the field nulled, so
        // showSortActions builds a new one next time.
        UiUtil.hideAnimatedView(popupMenuViewSorting, 300) {
            contentView.removeView(popupMenuViewSorting)
            popupMenuViewSorting = null
        }
    }

    fun hidePopupMenuViewDisplayField() {
        // Same pattern as the sorting menu: remove from contentView and null the field once the
        // fade ends.
        UiUtil.hideAnimatedView(popupMenuViewDisplayField, 300) {
            contentView.removeView(popupMenuViewDisplayField)
            popupMenuViewDisplayField = null
        }
    }

    fun sortActionMenuClicked(selectedIndex: Int) {
        // Picking the current field flips the direction; picking another field starts descending.
        // For example, gain (3) first sorts descending, gain again sorts ascending, and then gain
        // % (4) sorts descending.
        val sortFieldName = if (selectedIndex == currentSortFieldId) {
            currentSortAscending = !currentSortAscending
            sortFieldname(selectedIndex)
        }
        else {
            currentSortAscending = false
            sortFieldname(selectedIndex)
        }
        currentSortFieldId = selectedIndex
        // Index 0 does no sorting, so the list keeps its present order. The choice is still saved,
        // and the title and table are rebuilt.
        if (selectedIndex > 0) {
            Util.sortList(portfolio.portfolioStockList.upcast(), sortFieldName, currentSortAscending)
        }
        Setting.instance.portfolioStockSortAscending = currentSortAscending
        Setting.instance.portfolioStockSortFieldId = currentSortFieldId
        this.updateNavigationTitle()
        this.buildReloadTable()
    }

    /**
     * Labels for the sort menu and the navigation subtitle. Indexes 1 to 8 have labels, and any
     * other index shows the no-sort label.
     */
    fun sortFieldText(index: Int): String {
        return when (index) {
            1 -> Language.stockSortByName
            2 -> Language.stockSortByMarketCap
            3 -> Language.stockSortByGain
            4 -> Language.stockSortByGainPercentage
            5 -> Language.stockSortByDayGain
            6 -> Language.stockSortByDayGainPercentage
            7 -> Language.stockRealizedGain
            8 -> Language.stockRealizedReturnRate
            else -> Language.stockSortNoSort
        }
    }

    /**
     * Property names passed to Util.sortList. The fallback "symbol" is never used for sorting from
     * index 0, because both sort paths skip ids of 0 or below.
     */
    fun sortFieldname(index: Int): String {
        return when (index) {
            1 -> "symbol"
            2 -> "marketValue"
            3 -> "gain"
            4 -> "gainPercent"
            5 -> "gainToday"
            6 -> "gainTodayPercent"
            7 -> "realizedGain"
            8 -> "realizedReturnRate"
            else -> "symbol"
        }
    }

    fun displayFieldActionMenuClicked(selectedIndex: Int) {
        // The chosen field is saved to the setting that the header reads, the rows are rebuilt
        // unless editing, and a confirmation message follows after 100 ms.
        currentDisplayField = displayFieldName(selectedIndex)
        Setting.instance.portfolioDisplayField = currentDisplayField
        this.updateSectionHeaderPortfolio()
        tableViewReloadData()
        UiUtil.delay(100) {
            showAnimatedMessage(
                String.format(
                    Language.portfolioDisplayFieldChangedMessage,
                    PortfolioStat.displayFieldText(Setting.instance.portfolioDisplayField),
                )
            )
        }
    }

    /**
     * Maps menu index 1 to 10 to the key stored in portfolioDisplayField. Any other value gives
     * "gain".
     */
    fun displayFieldName(field: Int): String {
        return when (field) {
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
    }

    /**
     * Recalculates the summary cells, pushes values into the visual map and refreshes the header.
     * The table is rebuilt only when hashText has changed since the last call, and the new hash is
     * stored. The pushed screen is notified last.
     */
    fun portfolioListCalculated() {
        calculatePortfolioSummary()
        updateCellVisualItemGroupValues()
        updateSectionHeaderPortfolio()
        val portfolioHash = portfolio.hashText
        if (portfolioHash != this.portfolioHash) {
            tableViewReloadData()
            this.portfolioHash = portfolioHash
        }
        portfolioListCalculatedBlock?.invoke()
    }

    open fun portfolioStockListUpdated() {
        portfolioStockListUpdatedBlock?.invoke()
    }

    /**
     * A user-driven reload that also re-applies the saved sort order.
     */
    fun reloadData() {
        reloadData(true)
    }

    /**
     * Clears cellDictionary first so the rebuild re-registers only the cells bound now, and marks
     * the summary chart for reloading. It re-sorts only on a full load, then recalculates,
     * rebuilds the visual map and header, and finally rebuilds the rows.
     */
    fun reloadData(fullLoad: Boolean) {
        resetTableViewCellDictionary()
        resetCellChartLoaded()
        if (fullLoad) {
            applyPortfolioStockListSortOrder()
        }
        calculatePortfolioSummary()
        updateCellVisualItemGroupView()
        updateSectionHeaderPortfolio()
        tableViewReloadData()
    }

    fun tableViewReloadData() {
        // While editing, the rows are left as they are; callers such as reloadData still update
        // the cells and the header.
        if (isTableEditing) {
            return
        }
        this.buildReloadTable()
    }

    /**
     * The timer reload skips re-sorting, so the row order only changes when the user sorts or
     * reloadData runs.
     */
    fun timerReloadData() {
        reloadData(false)
    }

    fun reloadTableView() {
        timerReloadData()
    }

    fun resetCellChartLoaded() {
        cellPortfolioCurrencyDetailChartPie.chartLoaded = false
    }

    open fun resetTableViewCellDictionary() {
        this.cellDictionary.clear()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Enables long-press reordering, registers for cloud setting changes, loads expand-all,
        // and wires the singleton cells before any section is built.
        longPressReorderEnabled = true
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        expandAllCells = Setting.instance.expandPortfolios
        createSingletonCells()

        // When the comparison was saved as expanded, the header cell is expanded and
        // toggleExpandComparison runs once. That call writes cellStockComparison.expanded back to
        // the setting, then wires and reloads the comparison cell.
        if (Setting.instance.portfolioComparisonExpanded) {
            cellSectionComparison.expand()
            toggleExpandComparison()
        }

        // The first data load runs 200 ms after the view loads, through a full reloadData.
        UiUtil.delay(200) {
            reloadData()
        }
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Only a String item is acted on. The key "portfolioList" closes this screen.
        val key = notification.item as? String ?: return
        if (key == "portfolioList") {
            popViewController()
        }
    }

    /**
     * Empty here; a subclass loads trading data. It is called after an unfilled order is updated.
     */
    open fun loadTradingDataFromServer() {}

    fun createSingletonCells() {
        createCellPortfolioSummary()
        // The performance cell is wired only if performance is shown at load time.
        if (Setting.instance.portfolioShowPerformance) {
            createCellPortfolioTabStat()
        }
        createCellVisualItemGroupView()
        createCellSectionComparison()
        createCellStockComparisonIfNeeded()
        createCellLeftRightButton()
    }

    // list:
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.PortfolioStockList -> {
                // Rows whose item is not a PortfolioStock are skipped.
                val portfolioStock = section.list[row] as? PortfolioStock ?: return
                val cellPortfolioStock = viewHolder.view as CellPortfolioStock
                // Registers the recycled cell under this holding's key so realtimeDataUpdated and
                // toggleCellExpand can reach it.
                addToCellDictionary(cellDictionaryKey(portfolioStock), cellPortfolioStock)
                applyCellStockQuoteExpand(portfolioStock, cellPortfolioStock)
                cellPortfolioStock.cellSelectedBlock = {
                    cellPortfolioStockSelected(portfolioStock, row)
                }
                // Passes bindingAdapterPosition as read at tap time, not the row this bind
                // received.
                cellPortfolioStock.toggleCellExpandBlock = {
                    toggleCellExpand(cellPortfolioStock, portfolioStock, viewHolder.bindingAdapterPosition)
                }
                cellPortfolioStock.stockSymbolClickedBlock = {
                    showStockQuoteDetailViewController(portfolioStock)
                }
                cellPortfolioStock.stockChartSelectedBlock = {
                    showStockChartViewController(portfolioStock)
                }
                // The row chart is drawn only for the expanded holding or when every row is
                // expanded. The expand button is disabled while expand-all is on.
                if (shouldShowExpandedPortfolioStock(portfolioStock) || expandAllCells) {
                    cellPortfolioStock.updateChartView(portfolioStock)
                }
                cellPortfolioStock.enableButtonChange(expandAllCells.not())
                cellPortfolioStock.updateDataView(portfolioStock)
            }
            SectionType.UnfilledList -> {
                val stockOrder = section.list[row] as? StockOrder ?: return
                val cellUnfilledStockOrder = viewHolder.view as CellUnfilledStockOrder
                // The order cell is recorded by stockOrderId and refreshed. Tapping it opens the
                // order editor, and symbol taps open the quote detail.
                cellUnfilledStockOrderDictionary[stockOrder.stockOrderId] = cellUnfilledStockOrder
                cellUnfilledStockOrder.stockOrder = stockOrder
                cellUnfilledStockOrder.updateView()
                cellUnfilledStockOrder.cellSelectedBlock = {
                    val controller = TradingOrderAddViewController()
                    controller.portfolio = portfolio
                    controller.stockOrder = stockOrder
                    bindOpened(controller) { opener: PortfolioStockListViewController, opened: TradingOrderAddViewController ->
                        opened.stockOrderUpdatedBlock = {
                            opener.loadTradingDataFromServer()
                        }
                    }
                    pushViewController(controller)
                }
                cellUnfilledStockOrder.stockQuoteSelectedBlock = {
                    val controller = StockQuoteDetailViewController()
                    controller.stockQuote = stockOrder.stockQuote
                    pushReplaceViewController(controller)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Same confirmation text for every row.
     */
    override fun rowDeleteMessage(section: TableSection, row: Int): String? {
        return Language.stockMessageRemoveSelectedPortfolioStock
    }

    /**
     * With sold stocks hidden, the deleted holding is removed from portfolioStockList. With sold
     * stocks shown, this method only saves.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val setting = Setting.instance
        if (setting.portfolioShowSoldStocks.not()) {
            val portfolioStock = item as PortfolioStock
            portfolio.portfolioStockList.remove(portfolioStock)
        }
        Portfolio.saveInstanceAll()
    }

    /**
     * Only holding rows can be edited or deleted.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.PortfolioStockList -> true
            else -> false
        }
    }

    /**
     * Only holding rows can be moved.
     */
    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.PortfolioStockList -> true
            else -> false
        }
    }

    override fun canMoveRowTo(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int,
    ): Boolean {
        val fromType =  SectionType.fromInt(sectionFrom.typeId)
        val toType =  SectionType.fromInt(sectionTo.typeId)
        // A move is allowed only when both the source and the target are in the holdings section.
        return when (fromType == SectionType.PortfolioStockList && toType == SectionType.PortfolioStockList) {
            true -> true
            else -> false
        }
    }

    override fun rowMoved(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int,
    ) {
        // With sold stocks shown, the rows index portfolioStockList directly and this branch only
        // saves. Otherwise the open-list indexes are translated into full-list indexes.
        if (Setting.instance.portfolioShowSoldStocks) {
            Portfolio.saveInstanceAll()
        } else {
            // Example: full list [A(closed), B, C], open list [B, C]. Moving open row 0 to 1 finds
            // B at full index 1 and C at full index 2. removeAt(1) leaves [A, C] and add(2, B)
            // gives [A, C, B].
            val portfolioStockFrom = portfolio.openPortfolioStockList[rowFrom] as PortfolioStock
            val portfolioStockTo = portfolio.openPortfolioStockList[rowTo] as PortfolioStock
            val rowFrom = portfolio.portfolioStockList.indexOf(portfolioStockFrom)
            val rowTo = portfolio.portfolioStockList.indexOf(portfolioStockTo)
            portfolio.portfolioStockList.removeAt(rowFrom)
            portfolio.portfolioStockList.add(rowTo, portfolioStockFrom)
        }
        Portfolio.saveInstanceAll()
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Single-cell sections get their shared singleton cell. List sections get a new cell per
        // view holder.
        return when(SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> cellPortfolioCurrencyDetailChartPie
            SectionType.Performance -> cellPortfolioTabStat
            SectionType.VisualMapView -> cellVisualItemGroupView
            SectionType.Comparison -> cellStockComparison
            SectionType.PortfolioStockList -> CellPortfolioStock()
            SectionType.Control -> cellLeftRightAction
            SectionType.UnfilledList -> CellUnfilledStockOrder()
        }
    }

    override fun canLongPressReorderRow(section: TableSection, row: Int): Boolean {
        // Long-press reordering is off for read-only screens and while any sort field is active,
        // besides the superclass check.
        return !isReadOnly && (currentSortFieldId == 0) && super.canLongPressReorderRow(section, row)
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        val sectionType = SectionType.fromInt(section.typeId)
        // The holdings section uses the left/right label header, and the comparison section uses
        // the comparison header.
        if (sectionType == SectionType.PortfolioStockList) return cellSectionLeftRight
        if (sectionType == SectionType.Comparison) return cellSectionComparison
        return super.viewForHeaderInSection(section)
    }

    // section:

    fun createPopupDropdown() {
        val titleList = mutableListOf<String>()
        var selectedIndex = 0
        // Lists every portfolio name. The selected index is the last entry whose name equals the
        // current portfolio's name.
        for (index in 0..<Portfolio.instanceAll.size) {
            val portfolio = Portfolio.instanceAll[index]
            titleList.add(portfolio.name)
            if (portfolio.name == this.portfolio.name) {
                selectedIndex = index
            }
        }
        // Each entry gets 42 units of height, so four portfolios give a 168-unit popup, 218 wide
        // and centered below the navigation bar.
        val popupHeight = titleList.size * 42
        val popup = PopupDropdown()
        popup.titleList = titleList
        popup.selectedIndex = selectedIndex
        popup.selectedIndexChanged = ::popupDropdownChanged
        addToView(contentView, popup)
        align(navigationBar, popup)
        popup.setWidth(218.0f)
        popup.setHeight(popupHeight)
        popup.centerHorizontally()
        popupDropdown = popup
    }

    fun createPopupMenuViewSorting() {
        val popupMenuView = PopupMenuView()
        // Starts at alpha 0 so showAnimatedView can fade it in.
        popupMenuView.alpha = 0f
        addToView(contentView, popupMenuView)
        popupMenuView.pinEdge(1, 0)
        popupMenuView.pinEdge(2, 0)
        align(0, popupMenuView, 0)
        popupMenuView.actionItemList = buildSortingActionItemList()
        popupMenuView.buttonCloseClicked = ::hidePopupMenuViewSorting
        popupMenuViewSorting = popupMenuView
    }

    fun createPopupMenuViewDisplayField() {
        val popupMenuView = PopupMenuView()
        // Built like the sorting menu, with a title and the display-field items.
        popupMenuView.alpha = 0f
        addToView(contentView, popupMenuView)
        popupMenuView.pinEdge(1, 0)
        popupMenuView.pinEdge(2, 0)
        align(0, popupMenuView, 0)
        popupMenuView.labelTitle.text = Language.stockPortfolioKeyField
        popupMenuView.actionItemList = buildDisplayFieldActionItemList()
        popupMenuView.buttonCloseClicked = ::hidePopupMenuViewDisplayField
        popupMenuViewDisplayField = popupMenuView
    }

    fun popupDropdownChanged(selectedIndex: Int) {
        // Indexes 3 and up need the premium app. Otherwise the upgrade alert is shown and the
        // method returns without hiding the switcher.
        if (selectedIndex >= 3) {
            if (InApp.isPremiumApp.not()) {
                showUpgradeAlert()
                return
            }
        }
        if (selectedIndex < Portfolio.instanceAll.size) {
            // The table is first rebuilt with an empty Portfolio, and then rebuilt again after the
            // chosen portfolio is assigned and the title cleared and reset. An index past the end
            // changes nothing but still hides the switcher.
            portfolio = Portfolio()
            this.buildReloadTable()
            portfolio = Portfolio.instanceAll[selectedIndex]
            title = stringEmpty
            this.updateNavigationTitle()
            this.buildReloadTable()
        }
        hidePopupMenuAnimated()
    }

    fun addToCellDictionary(
        key: String,
        cellPortfolioStock: CellPortfolioStock,
    ) {
        // Deletes any entry still pointing at this recycled cell, so each cell sits under one key
        // only.
        cellDictionary.entries.removeIf { (_, value) -> value == cellPortfolioStock }
        cellDictionary[key] = cellPortfolioStock
    }

    fun applyCellStockQuoteExpand(selectedPortfolioStock: PortfolioStock, cellPortfolioStock: CellPortfolioStock) {
        val normalCellHeight = CellPortfolioStock.normalCellHeight
        // The expanded height is the variant taking true when charts are hidden or the quote has
        // no symbol.
        val expandedCellHeight = CellPortfolioStock.expandedCellHeight(Setting.instance.hidePortfolioChart || selectedPortfolioStock.stockQuote.symbol.isEmpty())
        // The height is reset to normal first, because recycled cells may keep an earlier expanded
        // height. It is raised only for the expanded holding (== equality) or when all rows
        // expand.
        cellPortfolioStock.setHeight(normalCellHeight)
        if (expandedPortfolioStock == selectedPortfolioStock || expandAllCells) {
            cellPortfolioStock.setHeight(expandedCellHeight)
        }
    }

    fun cellDictionaryKey(portfolioStock: PortfolioStock?): String {
        // A null holding or null symbol formats as "cell-null".
        return String.format("cell-%s", portfolioStock?.symbol)
    }

    open fun cellSummaryHeaderText(): String {
        // Open so a subclass can supply another header text.
        return Language.stockLabelSummary
    }

    fun updateSectionHeaderPortfolio() {
        // Counts all holdings, or only open ones when sold stocks are hidden. Example: 3 open
        // holdings gives "3 <open> <positions>". A count of 0 or 1 uses the singular label.
        var count = portfolio.portfolioStockList.size
        val setting = Setting.instance
        if (setting.portfolioShowSoldStocks.not()) {
            count = portfolio.openPortfolioStockList.size
        }
        val pluralLabel = if (count > 1) Language.stockPositions else Language.stockPosition
        if (setting.portfolioShowSoldStocks) {
            cellSectionLeftRight.labelLeft.text = String.format(
                "%d %s",
                count,
                pluralLabel,
            )
        } else {
            cellSectionLeftRight.labelLeft.text = String.format(
                "%d %s %s",
                count,
                Language.stockLabelOpen,
                pluralLabel,
            )
        }
        // With the gate on, the right label names the chosen display field; otherwise it names
        // total gain or day gain.
        if (setting.gateUsePortfolioDisplayField) {
            cellSectionLeftRight.labelRight.text = PortfolioStat.displayFieldText(setting.portfolioDisplayField)
        } else {
            val displayLabel = if (setting.portfolioShowTotalGain) Language.stockLabelTotalGain else Language.stockLabelDayGain
            cellSectionLeftRight.labelRight.text = displayLabel
        }
    }

    fun updateSectionHeaderStockComparison() {
        // Uses the stored comparison's display name, then requests a new layout for the header.
        cellSectionComparison.labelComparison.text = StockComparison.getStockQuoteStockComparisonDisplayName()
        cellSectionComparison.requestLayout()
    }

    fun toggleExpandMode() {
        // Turning expand-all on needs the premium app; turning it off is always allowed.
        if (expandAllCells.not() && InApp.isPremiumApp.not()) {
            showUpgradeAlert()
            return
        }
        exitEditModeIfNeeded()
        expandAllCells = expandAllCells.not()
        Setting.instance.expandPortfolios = expandAllCells
        if (expandAllCells) {
            expandedPortfolioStock = null
        }
        this.reloadTable()
    }

    fun toggleGainDayGain() {
        val setting = Setting.instance
        // Flips total or day gain, refreshes the header and the rows, then confirms with a message
        // after 100 ms.
        setting.portfolioShowTotalGain = setting.portfolioShowTotalGain.not()
        this.updateSectionHeaderPortfolio()
        tableViewReloadData()
        UiUtil.delay(100) {
            showAnimatedMessage(
                String.format(
                    "%s",
                    if (Setting.instance.portfolioShowTotalGain) Language.stockLabelTotalGain else Language.stockLabelDayGain,
                )
            )
        }
    }

    fun toggleHidePortfolioChart() {
        // Showing hidden charts again needs the premium app; hiding them is always allowed.
        if ((Setting.instance.hidePortfolioChart) && InApp.isPremiumApp.not()) {
            showUpgradeAlert()
            return
        }
        Setting.instance.hidePortfolioChart =
            (Setting.instance.hidePortfolioChart.not())
        // The transition starts before the height change so the resize animates. The chart is
        // redrawn only when it becomes visible.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellPortfolioCurrencyDetailChartPie.updateCellHeight(Setting.instance.hidePortfolioChart.not())
        if (Setting.instance.hidePortfolioChart.not()) {
            cellPortfolioCurrencyDetailChartPie.updateChartView(portfolio)
        }
        cellPortfolioCurrencyDetailChartPie.requestLayout()
    }

    fun changeStockChartRange() {
        val controller = KeyValueSelectViewController()
        controller.optionList = ChartConfig.chartRangeKeyValueList()
        // The selected key is the current range's int value as text, and a picked key is parsed
        // back with toInt.
        controller.selectedKey = String.format("%d", chartRangeStockQuote.value)
        controller.title = Language.stockActionSelectChartRange
        bindOpened(controller) { opener: PortfolioStockListViewController, opened: KeyValueSelectViewController ->
            opened.keySelectedBlock = { key ->
                opener.chartRangeStockQuote = StockChartRangeType.fromInt(key.toInt())
                opener.resetTableViewCellDictionary()
                opener.tableViewReloadData()
                Setting.instance.portfolioStockChartRangeId = opener.chartRangeStockQuote.value
            }
        }
        pushViewController(controller)
    }

    fun togglePortfolioOpenPosition() {
        // Toggles between all positions and open positions, which changes the list
        // buildSectionList shows and how rowDeleted and rowMoved map rows.
        Setting.instance.portfolioShowSoldStocks = Setting.instance.portfolioShowSoldStocks.not()
        this.updateSectionHeaderPortfolio()
        tableViewReloadData()
        UiUtil.delay(100) {
            showAnimatedMessage(
                String.format(
                    "%s",
                    if (Setting.instance.portfolioShowSoldStocks) Language.stockPortfolioAllPosition else Language.stockPortfolioOpenPosition,
                )
            )
        }
    }

    fun toggleExpandComparison() {
        // The expanded flag is saved before createCellStockComparisonIfNeeded reads it, so wiring
        // happens in the same call that expands.
        cellStockComparison.toggleExpanded()
        Setting.instance.portfolioComparisonExpanded = cellStockComparison.expanded
        createCellStockComparisonIfNeeded()
        updateCellStockComparison()
    }

    // update portfolio
    fun calculatePortfolioSummary() {
        // Stamps the portfolio with today's date before both summary cells redraw from it.
        portfolio.apply {
            date = Util.dateDay(Util.time())
        }
        updateCellPortfolioSummary()
        updateCellPortfolioTabStat()
    }

    fun applyPortfolioStockListSortOrder() {
        // Sorts only a non-empty list with a saved field id above 0, then copies that id and
        // direction into the current fields. The title is updated in every case.
        if (portfolio.portfolioStockList.isNotEmpty()) {
            val id = Setting.instance.portfolioStockSortFieldId
            if (id > 0) {
                val ascending = Setting.instance.portfolioStockSortAscending
                val name = sortFieldname(id)
                Util.sortList(portfolio.portfolioStockList.upcast(), name, ascending)
                currentSortFieldId = id
                currentSortAscending = ascending
            }
        }
        this.updateNavigationTitle()
    }

    fun updateCellPortfolioSummary() {
        // The chart part is redrawn only when charts are not hidden.
        cellPortfolioCurrencyDetailChartPie.updateDataView(portfolio)
        if (Setting.instance.hidePortfolioChart.not()) {
            cellPortfolioCurrencyDetailChartPie.updateChartView(portfolio)
        }
    }

    fun updateCellVisualItemGroupValues() {
        // Calls updateViewByVisualItem once per holding, closed ones included.
        val visualItemType = PortfolioUtil.visualItemTypeByTabIndex(Setting.instance.portfolioVisualTypeId.minus(1))
        for (portfolioStock in portfolio.portfolioStockList) {
            cellVisualItemGroupView.updateViewByVisualItem(PortfolioUtil.toVisualItem(portfolioStock, visualItemType))
        }
    }

    fun updateCellPortfolioTabStat() {
        if (Setting.instance.portfolioShowPerformance) {
            cellPortfolioTabStat.updateView(portfolio)
        }
    }

    fun updateCellVisualItemGroupView() {
        // Posted to the view so it runs after the current layout pass. Nothing happens while view
        // is null.
        view?.post {
            val visualItemType = PortfolioUtil.visualItemTypeByTabIndex(Setting.instance.portfolioVisualTypeId.minus(1))
            cellVisualItemGroupView.visualItemGroup = PortfolioUtil.portfolioToVisualItemGroup(portfolio, visualItemType)
            cellVisualItemGroupView.updateView()
        }
    }

    fun updateCellStockComparison() {
        val stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.reloadWithStockComparison(stockComparison)
        // The comparison label is hidden while the comparison is collapsed.
        cellSectionComparison.labelComparison.hidden = (Setting.instance.portfolioComparisonExpanded.not())
    }

    override fun updateNavigationTitle() {
        title = portfolio.name
        subtitle = Language.stockMenuPortfolios
        // With more than one portfolio, the subtitle becomes the portfolio label followed by a
        // marker character.
        if (Portfolio.instanceAll.size > 1) {
            subtitle = String.format("%s \u25BD", Language.stockLabelPortfolio)
        }
        var navigationText = subtitle
        // An active sort appends " - <sort label>" and one of two marker characters chosen by
        // currentSortAscending.
        if (currentSortFieldId != 0) {
            var symbol = "\u2193"
            if (currentSortAscending) {
                symbol = "\u2191"
            }
            navigationText = String.format(
                "%s - %s %s",
                navigationText,
                sortFieldText(currentSortFieldId),
                symbol,
            )
        }
        setNavigationTitle(title, navigationText)
    }

    fun toggleCellExpand(cellPortfolioStock: CellPortfolioStock, selectedPortfolioStock: PortfolioStock, position: Int) {
        if (isTableEditing) {
            return
        }
        val collapsedHeight = CellPortfolioStock.normalCellHeight
        val expandedHeight = CellPortfolioStock.expandedCellHeight( Setting.instance.hidePortfolioChart || selectedPortfolioStock.stockQuote.symbol.isEmpty())

        // Three cases: with nothing expanded, the tapped row expands; with another row expanded,
        // the tapped row expands and the earlier one, found through cellDictionary, collapses;
        // tapping the expanded row collapses it. Ignored while editing.
        if (expandedPortfolioStock != null) {
            if (expandedPortfolioStock !== selectedPortfolioStock){
                cellPortfolioStock.updateChartView(selectedPortfolioStock)
                cellPortfolioStock.setHeight(expandedHeight)
                val prevKey = cellDictionaryKey(expandedPortfolioStock)
                val previousCell = cellDictionary[prevKey]
                previousCell?.setHeight(collapsedHeight)
                expandedPortfolioStock = selectedPortfolioStock
            } else {
                cellPortfolioStock.setHeight(collapsedHeight)
                expandedPortfolioStock = null
            }
        } else {
            cellPortfolioStock.updateChartView(selectedPortfolioStock)
            cellPortfolioStock.setHeight(expandedHeight)
            expandedPortfolioStock = selectedPortfolioStock
        }
        // The transition starts after the heights are set and before requestLayout, so the change
        // animates across recyclerView.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellPortfolioStock.requestLayout()
    }

    fun shouldShowExpandedPortfolioStock(portfolioStock: PortfolioStock): Boolean {
        // True for the same object, or for a different PortfolioStock with the same non-empty
        // symbol as the expanded one, so a rebound row for that symbol still draws its chart.
        if (expandedPortfolioStock !== portfolioStock) {
            if (portfolioStock.symbol.isNotEmpty()) {
                if (expandedPortfolioStock != null) {
                    if (expandedPortfolioStock!!.symbol.isNotEmpty()) {
                        if (portfolioStock.symbol == expandedPortfolioStock!!.symbol) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    /**
     * The chart screen's loader and drawing builder, reachable by the function references
     * (ShowDataChart*Function, SummaryPortfolioChart*Function) as well as by the local blocks above.
     */
    companion object {
        /**
         * Hands the chart data list straight to completion; whatever completion returns is not
         * used.
         */
        fun showDataChartViewControllerLoadChartDataListBlock(stockComparison: StockComparison, chartRange: StockChartRangeType, completion: (List<ChartData>) -> Any?) {
            StockComparison.buildStockComparisonChartDataList(stockComparison, chartRange) { chartDataList ->
                completion(chartDataList)
            }
        }

        /**
         * Builds an interactive drawing from the data list; the summary chart below uses the same
         * builder.
         */
        fun showDataChartViewControllerBuildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            return StockComparison.buildInteractiveChartDrawing(chartDataList)
        }

        /**
         * controller.portfolio is read again inside the callback, so the data is built for
         * whatever portfolio the controller holds when the quotes arrive.
         */
        fun summaryPortfolioChartClickedLoadChartDataListBlock(controller: PortfolioStockListViewController, chartRange: StockChartRangeType, completion: (List<ChartData>) -> Any?) {
            PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(controller.portfolio, chartRange) { stockQuoteList ->
                completion(PortfolioExportUtil.buildPortfolioChartDataList(controller.portfolio, stockQuoteList, chartRange))
            }
        }

        fun summaryPortfolioChartClickedBuildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing = showDataChartViewControllerBuildChartDrawingBlock(chartDataList)
    }
}
