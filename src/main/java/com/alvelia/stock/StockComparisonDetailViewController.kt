/*
 * Shows a side-by-side comparison of up to four stock quotes: a chart cell, a table of per-field
 * values under a row of symbol labels, and, when enabled, a link to an ETF comparison. viewDidLoad
 * calls reloadData, which trims the quote list, refreshes the symbol header and chart cell, then
 * loads quote data in two nested asynchronous steps before filling the field names and calling
 * buildReloadTable. filteredStockQuoteList is the shared state that the header labels, chart
 * symbols, value cells and ETF symbols all read. Screens opened from here get their callbacks
 * wired now and again through chained openerBinding closures.
 */
package com.alvelia.stock

import android.view.View

class StockComparisonDetailViewController : TableViewController() {
    /**
     * Section ids stored in TableSection.typeId; fromInt maps any unknown id, such as 0, to
     * Comparison, so viewForItemInSection returns the chart cell for it.
     */
    enum class SectionType(val value: Int) {
        Comparison(1),
        ComparisonValue(2),
        EtfComparison(3);

        companion object {
            fun fromInt(value: Int): SectionType {
                return SectionType.values().find { it.value == value } ?: Comparison
            }
        }
    }

    /**
     * Assigned by createCellStockComparison and buildSectionList; viewForItemInSection reads it,
     * so it must be set before the table asks for a Comparison view.
     */
    lateinit var cellStockComparison: CellStockComparison

    /**
     * Invoked after the selection screen reports a changed quote list; recreateBlock also checks
     * it and returns null in the case isCalledBackWithoutBinding detects.
     */
    var comparisonListUpdated: (() -> Unit)? = null
    /**
     * Set from StockResearchFeatures in viewDidLoad; buildSectionList adds the ETF section only
     * when this is true.
     */
    var etfComparisonEnabled: Boolean = false
    var stockComparison: StockComparison = StockComparison()
    /**
     * Full list built from stockComparison.symbolList; the selection screen receives this
     * untrimmed list.
     */
    var stockQuoteList: List<StockQuote> = ArrayList()
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    /**
     * At most the first four quotes of stockQuoteList; when there are four or fewer it is the same
     * list instance.
     */
    var filteredStockQuoteList: List<StockQuote> = ArrayList()
    /**
     * Row keys for the ComparisonValue section, in display order.
     */
    val fieldNameList = mutableListOf<String>()
    /**
     * Maps each row key to its label; cellViewBindItem skips a row whose key has no entry.
     */
    val fieldNameTextMapping = mutableMapOf<String, String>()
    /**
     * One instance reused as the ComparisonValue section header on every rebuild.
     */
    val cellSectionHorizontalLabel = CellSectionHorizontalLabel()

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(ActionItem.create(Language.edit, R.drawable.icon_gray_sequence) {
            showStockComparisonSelectionViewController()
        }.withIcon("edit_outlined", 0))
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // This replaces any cell made by createCellStockComparison, so only the three blocks set
        // here apply to the shown cell.
        cellStockComparison = CellStockComparison(chartRange)
        cellStockComparison.stockComparison = stockComparison
        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock =
            { selectedStockQuote, symbolList ->
                stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList)
            }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock =
            { selectedChartRange, selectedStockComparison ->
                showDataChartViewController(selectedStockComparison, selectedChartRange)
            }
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock =
            { selectedChartRange ->
                Setting.instance.comparisonStockChartRangeId = selectedChartRange.value
            }

        // Comparison section holds only the chart cell created just above.
        addSingleCellSection(SectionType.Comparison.value, cellStockComparison)

        addListSection(SectionType.ComparisonValue.value, fieldNameList.upcast())

        // The ETF link needs at least two symbols from getEtfComparisonSymbols, so it disappears
        // when fewer than two ETFs are among the first four quotes.
        if (etfComparisonEnabled && getEtfComparisonSymbols().size >= 2) {
            val etfComparisonCell = CellLabel().apply {
                label.text = Language.etfComparisonOpen
                accessoryViewType = AccessoryViewType.Disclosure
                cellSelectedBlock = { showEtfComparisonViewController() }
            }
            addSingleCellSection(
                SectionType.EtfComparison.value,
                Language.etfComparisonTitle,
                etfComparisonCell
            )
        }
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // Only value rows are bound here; the chart and ETF views come ready from
        // viewForItemInSection.
        when (SectionType.fromInt(section.typeId)) {
            SectionType.ComparisonValue -> {
                // Items that are not strings are skipped.
                val fieldName = item as? String ?: return
                val cell = viewHolder.view as CellStockComparisonValue
                cell.updateView(
                    fieldName,
                    fieldNameTextMapping[fieldName] ?: return,
                    filteredStockQuoteList
                )
            }
            else -> {}
        }
    }

    /**
     * Writes the trimmed symbols back into stockComparison, so after a reload with six symbols it
     * keeps only the first four.
     */
    fun createCellStockComparison() {
        stockComparison.symbolList = StockUtil.stockQuoteListToSymbolList(filteredStockQuoteList)

        cellStockComparison = CellStockComparison(chartRange)
        cellStockComparison.stockComparison = stockComparison
        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock =
            { selectedStockQuote, symbolList ->
                stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList)
            }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock =
            { selectedChartRange, selectedStockComparison ->
                showDataChartViewController(selectedStockComparison, selectedChartRange)
            }
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock =
            { selectedChartRange ->
                Setting.instance.comparisonStockChartRangeId = selectedChartRange.value
            }
    }

    /**
     * The type check uppercases first, so "etf" and "Etf" also match; only symbols of the first
     * four quotes are considered.
     */
    fun getEtfComparisonSymbols(): List<String> {
        return StockEtfComparison.boundedUniqueSymbols(filteredStockQuoteList.filter { stockQuote ->
            stockQuote.quoteType.quoteType.uppercase() == "ETF"
        }.map { it.symbol })
    }

    /**
     * Same action as the edit item in buildActionItemList.
     */
    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(ToolbarItem(R.drawable.icon_gray_sequence) {
                showStockComparisonSelectionViewController()
            })
        )
    }

    /**
     * Example: six symbols give a six-item stockQuoteList and a four-item filtered copy; three
     * symbols give the same three-item list for both.
     */
    fun initComparison() {
        stockQuoteList = StockUtil.symbolListToStockQuoteList(stockComparison.symbolList)
        filteredStockQuoteList =
            if (stockQuoteList.size > 4) stockQuoteList.take(4)
                .toMutableList() else stockQuoteList
    }

    /**
     * Both collections are cleared first so repeated reloads do not add duplicate rows or keep
     * stale labels; row order follows fieldNameList, not the order of the mapping assignments.
     */
    fun initFieldNameList() {
        fieldNameList.clear()
        fieldNameList.add("lastTrade")
        fieldNameList.add("oneYearTargetPrice")
        fieldNameList.add("lastTradeOfTarget")
        fieldNameList.add("marketCap")
        fieldNameList.add("volume")
        fieldNameList.add("averageDailyVolume")
        fieldNameList.add("change")
        fieldNameList.add("changeInPercent")
        fieldNameList.add("fiftyTwoWeekLow")
        fieldNameList.add("fiftyTwoWeekHigh")
        fieldNameList.add("peRatio")
        fieldNameList.add("earningsPerShare")
        fieldNameList.add("dividendPerShare")
        fieldNameList.add("dividendYield")
        fieldNameList.add("shortRatio")
        fieldNameList.add("beta")
        fieldNameList.add("yearToDateReturn")
        fieldNameList.add("oneYearReturn")

        fieldNameTextMapping.clear()
        fieldNameTextMapping["lastTrade"] = Language.stockLabelLastTrade
        fieldNameTextMapping["oneYearTargetPrice"] =
            Language.stockAnalystEstimatedOneYearTarget
        fieldNameTextMapping["marketCap"] = Language.stockMarketCap
        fieldNameTextMapping["volume"] = Language.stockLabelVolume
        fieldNameTextMapping["averageDailyVolume"] = Language.stockAverageDailyVolume
        fieldNameTextMapping["change"] = Language.stockAlertPriceChange
        fieldNameTextMapping["changeInPercent"] = Language.stockAlertPriceChangePercent
        fieldNameTextMapping["fiftyTwoWeekLow"] = Language.stock52WeekLow
        fieldNameTextMapping["fiftyTwoWeekHigh"] = Language.stock52WeekHigh
        fieldNameTextMapping["peRatio"] = Language.stockLabelPE
        fieldNameTextMapping["earningsPerShare"] = Language.stockLabelEPS
        fieldNameTextMapping["dividendPerShare"] = Language.stockDividendPerShare
        fieldNameTextMapping["dividendYield"] = Language.stockDividendYield
        fieldNameTextMapping["shortRatio"] = Language.stockLabelShortRatio
        fieldNameTextMapping["beta"] = Language.stockLabelBeta
        fieldNameTextMapping["yearToDateReturn"] = Language.stockYearToDateReturn
        fieldNameTextMapping["oneYearReturn"] = Language.stockOneYearReturnn
        fieldNameTextMapping["lastTradeOfTarget"] = Language.stockLastTradeTargetPercent
    }

    /**
     * Only chart range, comparison, full quote list and title are carried into the recreated
     * controller; viewDidLoad then rebuilds the filtered list, header and table from them.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(comparisonListUpdated)) return null

        return recreateBlockCarrying(
            StockComparisonDetailViewController::class.java,
            StockComparisonDetailViewController::chartRange,
            StockComparisonDetailViewController::stockComparison,
            StockComparisonDetailViewController::stockQuoteList,
            StockComparisonDetailViewController::title
        )
    }

    /**
     * initComparison must run first because the header and chart cell read filteredStockQuoteList;
     * field names and the table rebuild wait for both loads to finish, so the value rows appear
     * only after the quote data is loaded.
     */
    fun reloadData() {
        initComparison()
        updateSingletonHeaders()
        createCellStockComparison()

        StockSnapshotUtil.loadStockQuoteList(filteredStockQuoteList.toMutableList()) {
            StockUtil.loadCompleteStockQuoteList(filteredStockQuoteList) {
                initFieldNameList()
                buildReloadTable()
            }
        }
    }

    /**
     * The local functions capture the stockComparison argument, so the chart screen always loads
     * data for the comparison passed in here.
     */
    fun showDataChartViewController(
        stockComparison: StockComparison,
        selectedChartRange: StockChartRangeType
    ) {
        val dataChartViewController = DataChartViewController()
        dataChartViewController.name = stockComparison.title
        dataChartViewController.chartRange = selectedChartRange
        dataChartViewController.chartRangeList = CHARTRANGELIST_STOCKQUOTE

        fun loadChartDataListBlock(
            chartRange: StockChartRangeType,
            completion: (List<ChartData>) -> Unit
        ) {
            StockComparison.buildStockComparisonChartDataList(stockComparison, chartRange) { chartDataList ->
                completion(chartDataList)
            }
        }

        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            return StockComparison.buildInteractiveChartDrawing(chartDataList)
        }

        // Each binding is applied now and again whenever the opener binding runs for this opener
        val loadChartDataBinding =
            { _: StockComparisonDetailViewController, opened: DataChartViewController ->
                opened.loadChartDataListBlock = ::loadChartDataListBlock
            }
        loadChartDataBinding(this, dataChartViewController)
        // The earlier binding is kept and run first so existing wiring is not lost; the
        // exact-class check skips subclasses of DataChartViewController.
        val earlierLoadChartDataBinding = dataChartViewController.openerBinding
        dataChartViewController.openerBinding = { opener, opened ->
            earlierLoadChartDataBinding?.invoke(opener, opened)
            if (opener is StockComparisonDetailViewController && opened::class.java == DataChartViewController::class.java) {
                loadChartDataBinding(opener, opened as DataChartViewController)
            }
        }

        val chartDrawingBinding =
            { _: StockComparisonDetailViewController, opened: DataChartViewController ->
                opened.buildChartDrawing = ::buildChartDrawingBlock
            }
        chartDrawingBinding(this, dataChartViewController)
        // Chaining again means a later binding run applies the data loader first, then the drawing
        // builder.
        val earlierChartDrawingBinding = dataChartViewController.openerBinding
        dataChartViewController.openerBinding = { opener, opened ->
            earlierChartDrawingBinding?.invoke(opener, opened)
            if (opener is StockComparisonDetailViewController && opened::class.java == DataChartViewController::class.java) {
                chartDrawingBinding(opener, opened as DataChartViewController)
            }
        }

        // Phones with the portrait chart setting push the chart in portrait; every other case
        // presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            dataChartViewController.orientationPortrait = true
            pushViewController(dataChartViewController)
        } else {
            presentViewController(dataChartViewController)
        }
    }

    /**
     * ETF symbols are recomputed at tap time from the current filtered list.
     */
    fun showEtfComparisonViewController() {
        val etfComparisonViewController = StockEtfComparisonViewController()
        etfComparisonViewController.symbolList = getEtfComparisonSymbols()
        pushViewController(etfComparisonViewController)
    }

    fun showStockComparisonSelectionViewController() {
        val stockComparisonSelectionViewController = StockComparisonSelectionViewController()
        stockComparisonSelectionViewController.stockComparison = stockComparison
        stockComparisonSelectionViewController.stockQuoteList = stockQuoteList

        val selectionBinding =
            { opener: StockComparisonDetailViewController, opened: StockComparisonSelectionViewController ->
                opened.setStockQuoteListUpdatedBlock {
                    opener.reloadData()
                    opener.comparisonListUpdated?.invoke()
                }
            }
        selectionBinding(this, stockComparisonSelectionViewController)

        // The runtime class is captured once so the binding applies only to a controller of
        // exactly that class.
        val controllerClass = stockComparisonSelectionViewController::class.java
        val earlierBinding = stockComparisonSelectionViewController.openerBinding
        stockComparisonSelectionViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockComparisonDetailViewController && opened::class.java == controllerClass) {
                selectionBinding(opener, opened as StockComparisonSelectionViewController)
            }
        }

        pushViewController(stockComparisonSelectionViewController)
    }

    /**
     * The detail screen's switch list is rebuilt from the chart's symbol list and replaces the
     * current screen through pushReplaceViewController.
     */
    fun stockComparisonBoardChartViewStockQuoteSelected(
        selectedStockQuote: StockQuote,
        symbolList: List<String>
    ) {
        val stockQuoteDetailViewController = StockQuoteDetailViewController()
        stockQuoteDetailViewController.stockQuote = selectedStockQuote
        stockQuoteDetailViewController.stockQuoteSwitchList =
            StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(stockQuoteDetailViewController)
    }

    /**
     * An empty title falls back to the default comparison title before being shown.
     */
    override fun updateNavigationTitle() {
        if (title.isEmpty()) {
            title = Language.stockComparison
        }
        setNavigationTitle(title, Language.comparisons)
    }

    /**
     * Labels are one symbol per filtered quote, in list order, so a label's index matches its
     * quote's index.
     */
    fun updateSingletonHeaders() {
        cellSectionHorizontalLabel.horizontalLabelView.fontSize = 18.0
        cellSectionHorizontalLabel.horizontalLabelView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        cellSectionHorizontalLabel.horizontalLabelView.textList =
            filteredStockQuoteList.map { stockQuote ->
                stockQuote.symbol
            }.toMutableList()

        // The tapped index selects the quote from filteredStockQuoteList as it stands at tap time;
        // the label text is unused.
        val openQuoteDetail = { index: Int, item: String ->
            val stockQuote = filteredStockQuoteList[index]
            val vc = StockQuoteDetailViewController()

            vc.stockQuote = stockQuote
            vc.stockQuoteSwitchList = filteredStockQuoteList
            pushReplaceViewController(vc)
        }
        cellSectionHorizontalLabel.horizontalLabelView.textClicked = openQuoteDetail
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // Enables long-press reordering of table rows.
        longPressReorderEnabled = true

        // The delay is StockUtil.highPriorityRefreshInterval scaled by 1000 and, when it runs,
        // repeats the full reloadData.
        startDelayTask({
            reloadData()
        }, StockUtil.highPriorityRefreshInterval * 1000)

        updateNavigationTitle()
        createSingletonHeaders()

        // Also loads immediately rather than waiting for the delayed task.
        reloadData()

        StockResearchFeatures.load { _, etfComparisonEnabled ->
            if (isAdded && this.etfComparisonEnabled != etfComparisonEnabled) {
                this.etfComparisonEnabled = etfComparisonEnabled
                buildReloadTable()
            }
        }
    }

    /**
     * Left empty; the header is configured in updateSingletonHeaders during each reload.
     */
    fun createSingletonHeaders() {}

    override fun viewForHeaderInSection(section: TableSection): View {
        return when {
            // Only the value table gets the symbol header; every other section uses the default
            // header.
            SectionType.fromInt(section.typeId) === SectionType.ComparisonValue -> cellSectionHorizontalLabel
            else -> super.viewForHeaderInSection(section)
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            // The same chart cell is returned each time, sized to the full width and to
            // StockComparisonBoardChartView.height converted to pixels.
            SectionType.Comparison -> cellStockComparison.apply {
                layoutParams { width = matchParent; height = with(UiUtil) { StockComparisonBoardChartView.height.toPixelInt() } }
            }
            // The ETF section's stored cell is used when its last item is a View; otherwise an
            // empty View fills the slot.
            SectionType.EtfComparison -> section.list.lastOrNull() as? View ?: View(ctx)
            else -> CellStockComparisonValue()
        }
    }
}
