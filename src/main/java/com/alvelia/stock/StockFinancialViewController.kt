/*
 * Shows one stock's financial statements as a sectioned table: an annual/quarterly tab,
 * income-flow cells, an optional statement link, then income statement, balance sheet, cash flow
 * and metric rows, with ad rectangles between them. Data either comes already on stockQuote or is
 * fetched from the server. reloadData copies the chosen period's lists, rebuilds the table and
 * then, after a delay, expands the first income statement row. Row heights switch between 42 and
 * 142, using expandedStockFinancialItem, expandAllCells and cellDictionary, which maps item keys
 * to bound cell views. Action items export the current period as CSV, render a PDF from a JSON
 * template, or chart a single row.
 */
package com.alvelia.stock

import android.content.Context
import android.os.Environment
import android.transition.TransitionManager
import android.view.View
import unnamed.setLayoutHeight
import java.io.File

class StockFinancialViewController : StockRectangleTableViewController() {
    /**
     * Set by the opener before the view loads; viewDidLoad reads its symbol and stockFinancial,
     * and recreateBlock carries it into a recreated controller.
     */
    var stockQuote = StockQuote()
    /**
     * False means annual. It picks the period lists in reloadData, the tab index (1 for
     * quarterly), the period digit in cellDictionary keys, and the period label in chart, AI and
     * PDF titles.
     */
    var quarterly = false
    /**
     * The four section lists start empty, so a table built before data arrives shows empty
     * sections; reloadData replaces them with the quote's lists for the chosen period.
     */
    var incomeStatementFinancialItemList: List<StockFinancialItem> = ArrayList()
    var balanceSheetFinancialItemList: List<StockFinancialItem> = ArrayList()
    var cashflowFinancialItemList: List<StockFinancialItem> = ArrayList()
    var metricFinancialItemList: List<StockFinancialItem> = ArrayList()
    /**
     * The one expanded row when expand-all is off, compared by identity (===) in binding and
     * toggling; null means no row is expanded.
     */
    var expandedStockFinancialItem: StockFinancialItem? = null
    var expandAllCells = false
    /**
     * Maps cellDictionaryKey strings to the cell view last bound to that item; recycled views are
     * moved to their new key by addToCellDictionary.
     */
    var cellDictionary = mutableMapOf<String, CellStockFinancialItem>()
    val cellTabQuarterlyAnnual = CellUnderlineTab()
    /**
     * When the income-flow section finishes loading, the table is rebuilt, but only while isAdded
     * is still true.
     */
    val incomeFlowSection = IncomeFlowSection {
        if (isAdded) {
            buildReloadTable()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(stockQuote.symbol, Language.stockFinancials)
        incomeFlowSection.load(stockQuote)

        // After 100 ms, an empty stockFinancial triggers a server fetch; otherwise
        // showsQuarterly(preferQuarterly) picks the period and the table reloads from the data
        // already held.
        UiUtil.delay(100.toLong()) {
            if (stockQuote.stockFinancial.isEmpty) {
                reloadDataFromServer()
            } else {
                quarterly = stockQuote.stockFinancial.showsQuarterly(preferQuarterly)
                reloadData()
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockFinancials)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_expand, ::toggleExpandMode)))
    }

    /**
     * Rebuilds this controller type with the same stockQuote when recreation is needed.
     */
    override fun recreateBlock() =
        recreateBlockCarrying(StockFinancialViewController::class.java, StockFinancialViewController::stockQuote)

    /**
     * Sections are added in a fixed order: tab, income flow, statement link, then the four
     * financial lists, each possibly followed by an ad rectangle.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        val quarterlyAnnualTabView = cellTabQuarterlyAnnual.tabView
        quarterlyAnnualTabView.titleList = listOf(Language.stockFinancialAnnual, Language.stockFinancialQuarterly)
        quarterlyAnnualTabView.selectedIndex = if (quarterly) 1 else 0
        // Both tab titles map to annualQuarterlyChanged; -1 is passed as the previous index.
        quarterlyAnnualTabView.selectedBlock = { selectedIndex -> annualQuarterlyChanged(selectedIndex, -1) }
        addSingleCellSection(SectionType.TabNav.value, cellTabQuarterlyAnnual)

        if (incomeFlowSection.hasContent) {
            // Only the first income-flow cell gets the flowTitle header; the rest are added
            // without a title, each in its own section.
            incomeFlowSection.createCellList().forEachIndexed { index, cellStockData ->
                if (index == 0) {
                    addSingleCellSection(SectionType.IncomeFlow.value, Language.flowTitle, cellStockData)
                } else {
                    addSingleCellSection(SectionType.IncomeFlow.value, cellStockData)
                }
            }
        }

        // The statement link uses the TabNav type, so viewForItemInSection returns the cell itself
        // rather than a new view.
        if (StockFinancialStatementViewController.isAvailable(stockQuote)) {
            val cellOpenStatement = CellLabel()
            cellOpenStatement.preferredHeight = 44
            cellOpenStatement.label.setText(Language.stockStatementOpen)
            cellOpenStatement.label.fontSize = 15.0
            cellOpenStatement.label.setTextColor(-12490271)
            cellOpenStatement.cellSelectedBlock = { showStatements() }
            addSingleCellSection(SectionType.TabNav.value, cellOpenStatement)
        }

        val financialSectionList = listOf(
            Triple(Language.stockFinancialIncomeStatement, incomeStatementFinancialItemList,
                StockAdPlacement.FINANCIAL_INCOME),
            Triple(Language.stockFinancialBalanceSheet, balanceSheetFinancialItemList,
                StockAdPlacement.FINANCIAL_BALANCE),
            Triple(Language.stockFinancialCashFlow, cashflowFinancialItemList,
                StockAdPlacement.FINANCIAL_CASHFLOW),
            Triple(Language.stockFinancialMetrics, metricFinancialItemList,
                StockAdPlacement.FINANCIAL_METRICS)
        )
        // Example: if income has items, balance sheet is empty and cash flow has items, a
        // rectangle follows the income section but not the balance sheet. Metrics never gets one
        // because no section follows it. Crypto and futures get no rectangles at all.
        financialSectionList.forEachIndexed { index, it ->
            addListSection(
                SectionType.FinancialItem.value, it.first, upcast(it.second)
            )

            // An ad rectangle goes after a non-empty section only when a later section has items
            if (it.second.isNotEmpty() && !stockQuote.isCrypto && !stockQuote.isFuture) {
                val sectionRemovingList = financialSectionList.drop(index + 1)
                for (section in sectionRemovingList) {
                    if (section.second.isNotEmpty()) {
                        addRectangle(it.third.slug, it.third)
                        break
                    }
                }
            }

        }
    }

    /**
     * TabNav and IncomeFlow sections hold one ready-made view that is returned as is.
     * FinancialItem rows get a fresh CellStockFinancialItem, which cellViewBindItem fills in.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.TabNav -> {
                section.list.first() as View
            }
            SectionType.FinancialItem -> {
                CellStockFinancialItem()
            }
            SectionType.IncomeFlow -> {
                section.list.first() as View
            }
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder,
                                  item: Any,
                                  section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            // These views are configured when their sections are built, so binding leaves them
            // alone.
            SectionType.TabNav, SectionType.IncomeFlow -> {}
            SectionType.FinancialItem -> {
                // Rows that are not StockFinancialItem are skipped without binding.
                val sectionItem = section.list[row] as? StockFinancialItem ?: return
                val stockFinancialCell = viewHolder.view as CellStockFinancialItem
                // The cell is registered under the item's key first, so expandFirstCell and
                // toggleCellExpand can later find the view for an item.
                addToCellDictionary(cellDictionaryKey(sectionItem),
                    stockFinancialCell)
                stockFinancialCell.stockFinancialItem = sectionItem
                // A recycled view may carry an old height, so it is reset here: 142 in expand-all
                // mode or for the identical expanded item, 42 otherwise.
                stockFinancialCell.setLayoutHeight(if (expandAllCells || sectionItem === expandedStockFinancialItem) 142F else 42F)
                // bindingAdapterPosition is read inside the block, so it reflects the row's
                // position at tap time, not at bind time.
                stockFinancialCell.cellSelectedBlock = { toggleCellExpand(stockFinancialCell,
                    sectionItem, viewHolder.bindingAdapterPosition) }
                stockFinancialCell.chartClickedBlock = {
                    showDataChartViewController(stockFinancialCell)
                }
                stockFinancialCell.updateView()
                // The long-press question builder returns null when the item's title or text is
                // empty. Otherwise it returns the symbol and a question whose title is the item
                // title followed by the period label in parentheses.
                AiUtil.bindAskAiLongPress(stockFinancialCell, this) {
                    val stockFinancialItem = sectionItem
                    val viewController = this
                    if (stockFinancialItem.title.isEmpty() || stockFinancialItem.text.isEmpty()) {
                        null
                    } else {
                        val title = String.format("%s (%s)", stockFinancialItem.title,
                            if (viewController.quarterly) Language.stockFinancialQuarterly else Language.stockFinancialAnnual)
                        Pair(viewController.stockQuote.symbol,
                            AiUtil.explainStatisticQuestion(viewController.stockQuote.symbol, title,
                                stockFinancialItem.text))
                    }
                }
            }
        }
    }

    /**
     * The statement entry comes first and only when statements are available; the expand, PDF and
     * CSV entries are always added.
     */
    override fun buildActionItemList(): List<ActionItem> {
        val actionItemList = mutableListOf<ActionItem>()
        if (StockFinancialStatementViewController.isAvailable(stockQuote)) {
            actionItemList.add(ActionItem.create(Language.stockStatementOpen,
                R.drawable.icon_gray_news, ::showStatements))
        }

        actionItemList.addAll(listOf(
            ActionItem.create(Language.stockFinancialToggleExpandCollapse,
                R.drawable.icon_gray_expand, this::toggleExpandMode),
            ActionItem.create(Language.stockFinancialViewPdf,
                R.drawable.icon_gray_reading, this::showPdfViewController),
            ActionItem.create(Language.exportCSV,
                R.drawable.icon_gray_news, this::exportToCsvFile)))
        return actionItemList
    }

    fun annualQuarterlyChanged(selectedIndex: Int, previousIndex: Int) {
        // Index 1 means quarterly; the choice is also saved as the shared preference before the
        // lists are reloaded.
        quarterly = selectedIndex == 1
        preferQuarterly = quarterly
        reloadData()
    }

    fun showStatements() {
        val vc = StockFinancialStatementViewController()
        vc.stockQuote = stockQuote
        // Uses the same period index as the tab here: 1 for quarterly, 0 for annual.
        vc.initialPeriodIndex = if (quarterly) 1 else 0
        this.pushViewController(vc)
    }

    /**
     * The digit is 1 for annual and 0 for quarterly, so the same item key in each period gets a
     * separate entry. Example: key "revenue" gives "cell-1-revenue" when annual and
     * "cell-0-revenue" when quarterly.
     */
    fun cellDictionaryKey(stockFinancialItem: StockFinancialItem?): String {
        return String.format("cell-%d-%s", if (!quarterly) 1 else 0, stockFinancialItem?.key)
    }

    /**
     * Any entry already holding this cell is removed first, so a recycled view is stored only
     * under its newest item. As a result, a lookup for the item it showed before returns null.
     */
    fun addToCellDictionary(key: String, cellStockFinancialItem: CellStockFinancialItem) {
        cellDictionary.entries.removeAll { (_, value) -> value == cellStockFinancialItem }
        cellDictionary[key] = cellStockFinancialItem
    }

    /**
     * Turning expand-all on clears the single expanded row. Turning it off therefore leaves every
     * row collapsed, and reloadTable rebinds all rows so the heights are recomputed from the new
     * state.
     */
    fun toggleExpandMode() {
        this.expandAllCells = !this.expandAllCells
        if (expandAllCells) {
            expandedStockFinancialItem = null
        }
        this.reloadTable()
    }

    /**
     * Outside expand-all mode only one row is expanded at a time, to 142 high, while the rest stay at 42. The previously
     * expanded row is found through cellDictionary. If its cell is now bound to another item, the
     * lookup returns null and that cell is not shrunk here.
     */
    fun toggleCellExpand(cellStockFinancialItem: CellStockFinancialItem,
                         selectedStockFinancialItem: StockFinancialItem,
                         position: Int) {
        if (expandedStockFinancialItem != null) {
            // Tapping a different row grows it and shrinks the old row's cell. The old cell is
            // skipped when it is the same view that was just grown, which happens after recycling.
            if (expandedStockFinancialItem !== selectedStockFinancialItem) {
                cellStockFinancialItem.setLayoutHeight(142F)
                cellDictionary.get(cellDictionaryKey(expandedStockFinancialItem))
                    ?.takeIf { it !== cellStockFinancialItem }?.setLayoutHeight(42F)
                expandedStockFinancialItem = selectedStockFinancialItem
            } else {
                // Tapping the row that is already expanded collapses it, so no row stays expanded.
                cellStockFinancialItem.setLayoutHeight(42F)
                expandedStockFinancialItem = null
            }
        } else {
            cellStockFinancialItem.setLayoutHeight(142F)
            expandedStockFinancialItem = selectedStockFinancialItem
        }
        // The delayed transition must start before requestLayout so the height change is animated.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellStockFinancialItem.requestLayout()
    }

    fun reloadDataFromServer() {
        // reloadData runs in the completion, after the fetched data is on stockQuote.
        StockUtil.loadStockFinancial(stockQuote) { reloadData() }
    }

    fun reloadData() {
        // The period is set on incomeFlowSection before buildReloadTable so its cells are built
        // for the same period.
        incomeFlowSection.quarterly = quarterly
        if (quarterly) {
            incomeStatementFinancialItemList = stockQuote.stockFinancial.incomeStatementQuarterlyList
            balanceSheetFinancialItemList = stockQuote.stockFinancial.balanceSheetStatementQuarterlyList
            cashflowFinancialItemList = stockQuote.stockFinancial.cashflowStatementQuarterlyList
            metricFinancialItemList = stockQuote.stockFinancial.metricStatementQuarterlyList
        } else {
            incomeStatementFinancialItemList = stockQuote.stockFinancial.incomeStatementAnnualList
            balanceSheetFinancialItemList = stockQuote.stockFinancial.balanceSheetStatementAnnualList
            cashflowFinancialItemList = stockQuote.stockFinancial.cashflowStatementAnnualList
            metricFinancialItemList = stockQuote.stockFinancial.metricStatementAnnualList
        }

        buildReloadTable()

        // The 200 ms delay lets the rebuilt table bind rows into cellDictionary before
        // expandFirstCell looks them up.
        UiUtil.delay(200.toLong()) { expandFirstCell() }
    }

    /**
     * Does nothing when the income list is empty or its first row has no bound cell yet. If that
     * item is already the expanded one, the toggle collapses it instead.
     */
    fun expandFirstCell() {
        val stockFinancialItem = incomeStatementFinancialItemList.firstOrNull()
        if (stockFinancialItem != null) {
            val key = cellDictionaryKey(stockFinancialItem)
            val stockFinancialCell = this.cellDictionary[key]
            stockFinancialCell?.let {
                toggleCellExpand(it, stockFinancialItem, 1)
            }
        }
    }

    companion object {
        private const val PREFS = "stock.financials"
        private const val KEY_QUARTERLY = "quarterly"
        /**
         * Stored in the "stock.financials" shared preferences file and defaults to true when never
         * written; the setter uses apply(), which commits in the background.
         */
        var preferQuarterly: Boolean
            get() = UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_QUARTERLY, true)
            set(value) = UiUtil.ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_QUARTERLY, value)
                .apply()
    }


    /**
     * The loading view is shown at once; after 100 ms the CSV is written to the app's external
     * documents folder, handed to the share sheet, and the loading view is hidden.
     */
    fun exportToCsvFile() {
        showLoadingView()
        UiUtil.delay(100) {
            val csvName = String.format("%s.csv", StockUtil.csvSafeFilename(stockQuote.symbol, "financials"))
            val filePathName = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), csvName).absolutePath
            exportCsvFile(filePathName)
            AppUtil.shareCsvFile(filePathName)
            hideLoadingView()
        }
    }

    fun saveToDesktop() {
    }

    /**
     * The exported table covers only the period currently selected.
     */
    fun exportCsvFile(filename: String) {
        this.exportTableData(tableData = StockUtil.stockFinancialLayoutTableData(stockQuote.stockFinancial, this.quarterly, false, 0), filename = filename)
    }

    /**
     * Fields containing a quote, comma or newline are wrapped in quotes with inner quotes doubled,
     * so a"b becomes "a""b". Fields are joined by commas and rows by newlines. Exceptions from the
     * file write are caught and not reported.
     */
    fun exportTableData(tableData: List<List<String>>, filename: String) {
        val text = tableData.map { rowArray ->
            rowArray.map {
                if (it.contains("\"", false) || it.contains(",", false) || it.contains("\n", false)) {
                    "\"%s\"".format(it.replace("\"", "\"\""))
                } else it
            }.joinToString(separator = ",")
        }.joinToString(separator = "\n")
        // With a UTF-8 byte order mark, as the other CSV exports write it.
        try {
            File(filename).writeText("\uFEFF" + text, Charsets.UTF_8)
        } catch (_: Exception) { }
    }

    /**
     * Negative values are allowed so losses and outflows are drawn below zero; the legend is built
     * from the same data list.
     */
    fun buildInteractiveChartDrawing(chartDataList: List<ChartData>): ChartDrawing {
        val chartDrawing = ChartDrawing()
        chartDrawing.showAxisLabelX = true
        chartDrawing.showBrandName = true
        chartDrawing.allowNegativeValue = true
        chartDrawing.lineWidthRatio = 0.00174
        chartDrawing.chartDataList = chartDataList
        chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
        return chartDrawing
    }

    /**
     * Opens a chart for one row, titled with the symbol, item title and period label.
     */
    fun showDataChartViewController(cellStockFinancialItem: CellStockFinancialItem) {
        val controller = DataChartViewController()
        controller.name = String.format("%s - %s (%s)", stockQuote.symbol, cellStockFinancialItem.stockFinancialItem.title, if (quarterly) Language.stockFinancialQuarterly else Language.stockFinancialAnnual)

        // Ignores the range type and always completes at once with the tapped item's
        // chartDataList.
        fun loadChartDataListBlock(stockChartRangeType: StockChartRangeType, completion: (List<ChartData>) -> Unit) {
            completion.invoke(cellStockFinancialItem.stockFinancialItem.chartDataList())
        }

        fun buildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            return buildInteractiveChartDrawing(chartDataList)
        }

        // The lambda ignores its controller argument, so reapplying it always installs the loader
        // for this tapped cell.
        val configureChartLoader: (StockFinancialViewController, DataChartViewController) -> Unit = { _, viewController ->
            viewController.loadChartDataListBlock = ::loadChartDataListBlock
        }
        configureChartLoader.invoke(this, controller)
        // Chain onto the earlier opener binding and rebind when a DataChartViewController is opened from this controller type
        val confChartLd = controller.openerBinding
        controller.openerBinding = openerBinding@ { baseController: BaseViewController, viewController: BaseViewController ->
            confChartLd?.invoke(baseController, viewController)
            // Rebinding happens only when the opener is a StockFinancialViewController and the
            // opened controller's class is exactly DataChartViewController; subclasses fail the
            // javaClass check.
            if (baseController !is StockFinancialViewController) {
                return@openerBinding
            }
            if (viewController.javaClass != DataChartViewController::class.java) {
                return@openerBinding
            }
            configureChartLoader.invoke(baseController, viewController as DataChartViewController)
        }

        val configureChartBuilder: (StockFinancialViewController, DataChartViewController) -> Unit = { _, viewController ->
            viewController.buildChartDrawing = ::buildChartDrawingBlock
        }
        configureChartBuilder.invoke(this, controller)
        // The builder binding wraps the loader binding in the same way, so one openerBinding call
        // runs the earlier binding, then the loader, then the builder.
        val confChartLd2 = controller.openerBinding
        controller.openerBinding = openerBinding@ { baseController: BaseViewController, viewController: BaseViewController ->
            confChartLd2?.invoke(baseController, viewController)
            if (baseController !is StockFinancialViewController) {
                return@openerBinding
            }
            if (viewController.javaClass != DataChartViewController::class.java) {
                return@openerBinding
            }
            configureChartBuilder.invoke(baseController, viewController as DataChartViewController)
        }
        // On phones with the portrait chart setting, the chart is pushed in portrait; otherwise it
        // is presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            this.pushViewController(controller)
        } else {
            this.presentViewController(controller)
        }
    }

    /**
     * Builds a data source with a title plus table data, column ratios and alignments for each of
     * the four sections of the current period. Each table is built with 8 as the limit argument,
     * and the template is loaded from json/FinancialTemplate.json.
     */
    fun createLayoutRender(): LayoutRender {
        val layoutRender = LayoutRender()
        val stockFinancial = stockQuote.stockFinancial
        var title = ""
        var incomeStatementList = listOf<StockFinancialItem>()
        var balanceSheetList = listOf<StockFinancialItem>()
        var cashflowList = listOf<StockFinancialItem>()
        var metricList = listOf<StockFinancialItem>()
        if (quarterly) {
            title = "%s %s - %s".format(stockQuote.symbol, Language.stockFinancials, Language.stockFinancialQuarterly)
            incomeStatementList = stockFinancial.incomeStatementQuarterlyList
            balanceSheetList = stockFinancial.balanceSheetStatementQuarterlyList
            cashflowList = stockFinancial.cashflowStatementQuarterlyList
            metricList = stockFinancial.metricStatementQuarterlyList
        } else {
            title = "%s %s - %s".format(stockQuote.symbol, Language.stockFinancials, Language.stockFinancialAnnual)
            incomeStatementList = stockFinancial.incomeStatementAnnualList
            balanceSheetList = stockFinancial.balanceSheetStatementAnnualList
            cashflowList = stockFinancial.cashflowStatementAnnualList
            metricList = stockFinancial.metricStatementAnnualList
        }
        val incomeStatementData = StockUtil.stockFinancialLayoutTableData(incomeStatementList, Language.stockFinancialIncomeStatement, 8)
        val incomeStatementRatioList = StockUtil.stockFinancialLayoutTableColumnRatioListByTableData(incomeStatementData)
        val incomeStatementAlignList = StockUtil.stockFinancialLayoutTableColumnAlignListByTableData(incomeStatementData)
        val balanceSheetData = StockUtil.stockFinancialLayoutTableData(balanceSheetList, Language.stockFinancialBalanceSheet, 8)
        val balanceSheetRatioList = StockUtil.stockFinancialLayoutTableColumnRatioListByTableData(balanceSheetData)
        val balanceSheetAlignList = StockUtil.stockFinancialLayoutTableColumnAlignListByTableData(balanceSheetData)
        val cashflowData = StockUtil.stockFinancialLayoutTableData(cashflowList, Language.stockFinancialCashFlow, 8)
        val cashflowRatioList = StockUtil.stockFinancialLayoutTableColumnRatioListByTableData(cashflowData)
        val cashflowAlignList = StockUtil.stockFinancialLayoutTableColumnAlignListByTableData(cashflowData)
        val metricData = StockUtil.stockFinancialLayoutTableData(metricList, Language.stockFinancialMetrics, 8)
        val metricRatioList = StockUtil.stockFinancialLayoutTableColumnRatioListByTableData(metricData)
        val metricAlignList = StockUtil.stockFinancialLayoutTableColumnAlignListByTableData(metricData)
        layoutRender.json = AppUtil.loadJsonFromAsset("json/FinancialTemplate.json")
        // linkedMapOf keeps the keys in insertion order within "data".
        layoutRender.dataSource =
            linkedMapOf(Pair("data",
                linkedMapOf(Pair("title", title),Pair("incomeStatementRatioList", incomeStatementRatioList),Pair("incomeStatementAlignList", incomeStatementAlignList),Pair("incomeStatementData", incomeStatementData),Pair("balanceSheetRatioList", balanceSheetRatioList),Pair("balanceSheetAlignList", balanceSheetAlignList),Pair("balanceSheetData", balanceSheetData),Pair("cashflowRatioList", cashflowRatioList),Pair("cashflowAlignList", cashflowAlignList),Pair("cashflowData", cashflowData),Pair("metricRatioList", metricRatioList),Pair("metricAlignList", metricAlignList),Pair("metricData", metricData),)))
        return layoutRender
    }

    /**
     * The PDF is always named financials.pdf; the completion receives the filename the renderer
     * reports.
     */
    fun generatePdfFile(completionBlock: (String) -> Unit) {
        val layoutRender = createLayoutRender()
        layoutRender.pdfFilename = "financials.pdf"
        layoutRender.renderPdf(completionBlock)
    }

    /**
     * Once the PDF is rendered, the viewer is pushed and then hideLoadingView is called.
     */
    fun showPdfViewController() {
        generatePdfFile { filename ->
            val viewController = PdfViewController()
            viewController.title = stockQuote.symbol
            viewController.subtitle = Language.stockFinancials
            viewController.filename = filename
            this.pushViewController(viewController)
            this.hideLoadingView()
        }
    }

    /**
     * The value is what sections store as typeId.
     */
    enum class SectionType(val value: Int) {
        TabNav(1),
        FinancialItem(2),
        IncomeFlow(3);

        companion object {
            /**
             * Unknown values fall back to TabNav, so such a section is treated as holding its own
             * ready-made view.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: SectionType.TabNav
        }
    }

}
