/*
 * Shows a table that compares a set of portfolios through one stock comparison: a comparison
 * section with a header cell and a chart cell, then one row per portfolio. Tapping a row adds it
 * to or removes it from excludedPortfolioList, and stockComparisonWithPortfolioList rebuilds the
 * comparison from the portfolios still included each time it is read. viewDidLoad calls
 * createSingletonCells first, so both comparison cells have their comparison and tap callbacks
 * before the chart is expanded. Taps on the chart open a data chart or a quote detail screen, the
 * header name opens a comparison picker, and the toolbar and action item build a PDF report.
 */
package com.alvelia.stock

import android.view.View

class PortfolioComparisonViewController : TableViewController() {
    enum class SectionType(val value: Int) {
        Comparison(1), PortfolioList(2);

        companion object {
            /**
             * Any value that matches no case falls back to Comparison, so a section typeId of 5
             * would be treated as the comparison section.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Comparison
        }
    }

    var portfolioList = listOf<Portfolio>()

    var hidePortfolioChart = false

    /**
     * Starts empty, so every portfolio is included at first; membership is checked with indexOf,
     * which compares by equality.
     */
    var excludedPortfolioList: MutableList<Portfolio> = ArrayList()
    val portfolioCombined: Portfolio
        get() {
            // A single portfolio is used as it stands; two or more are merged by summaryPortfolio,
            // and updateNavigationTitle shows the result's name.
            return if (portfolioList.size == 1) portfolioList[0] else PortfolioUtil.summaryPortfolio(portfolioList)
        }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(ActionItem.create(Language.stockViewPdfReport, R.drawable.icon_gray_portfolios, ::showStockComparisonPdfReport))
    }

    override fun buildSectionList() {
        super.buildSectionList()

        addSingleCellSection(SectionType.Comparison.value, cellSectionComparison)
        // The list holds every portfolio, excluded ones too, so an excluded row stays visible and
        // can be tapped to include it again.
        addListSection(SectionType.PortfolioList.value, portfolioList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Comparison -> {
            }
            SectionType.PortfolioList -> {
                val cell = viewHolder.view as CellLabel
                // A row whose item is not a Portfolio is left unbound and gets no tap handler.
                val portfolio = section.list[row] as? Portfolio ?: return

                // Included portfolios show a checkbox accessory and excluded ones show none.
                if (isPortfolioExcluded(portfolio)) {
                    cell.accessoryViewType = AccessoryViewType.None
                } else {
                    cell.accessoryViewType = AccessoryViewType.CheckBox
                }
                cell.updateAccessoryView()
                cell.label.text = portfolio.name

                // The closure captures this row's portfolio, so a tap flips only that portfolio's
                // inclusion.
                cell.cellSelectedBlock = {
                    togglePortfolioExcluded(portfolio)
                }
            }
        }
    }


    /**
     * The header label takes the title of the comparison built from the included portfolios at the
     * time of the call.
     */
    fun createCellSectionComparison() {
        cellSectionComparison.labelComparison.text = stockComparisonWithPortfolioList.title
        cellSectionComparison.comparisonNameClicked = {
            showStockComparisonSelectViewController()
        }
        cellSectionComparison.expandChanged = {
            toggleExpandComparison()
        }
    }

    val cellSectionComparison = CellSectionComparison()

    var chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioStockChartRangeId)
    /**
     * Property initializers run in order and hidePortfolioChart is still false here, so the chart
     * always starts visible; updateCellStockComparison applies the flag later.
     */
    val cellStockComparison = CellStockComparison(
        StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId),
        !hidePortfolioChart, CHARTRANGELIST_PORTFOLIO)

    fun createCellStockComparisonIfNeeded() {
        // With the chart hidden, the cell gets no comparison and no callbacks.
        if (hidePortfolioChart) return

        val stockComparison = this.stockComparisonWithPortfolioList
        cellStockComparison.stockComparison = stockComparison
        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = { selectedStockQuote, symbolList ->
            stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote, symbolList)
        }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = { chartRangeType, comparison ->
            showDataChartViewController(comparison, chartRangeType)
        }
        // The chosen range is saved to comparisonPortfolioRangeId, which is also the range
        // showStockComparisonPdfReport reads.
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock = {
            Setting.instance.comparisonPortfolioRangeId = it.value
        }
    }

    fun createSingletonCells() {
        createCellSectionComparison()
        createCellStockComparisonIfNeeded()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_portfolios, ::showStockComparisonPdfReport)))
    }

    fun isPortfolioExcluded(portfolio: Portfolio): Boolean {
        return excludedPortfolioList.indexOf(portfolio) != -1
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Only portfolioList is passed on to the recreated controller.
        return recreateBlockCarrying(PortfolioComparisonViewController::class.java, PortfolioComparisonViewController::portfolioList)
    }

    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {
        val controller = DataChartViewController()
        controller.name = stockComparison.title
        controller.chartRange = selectedChartRange
        controller.chartRangeList = CHARTRANGELIST_PORTFOLIO

        // The loader captures the comparison passed in, so excluding portfolios later does not
        // change a chart that is already open.
        bindOpened(controller) { _: PortfolioComparisonViewController, opened: DataChartViewController ->
            opened.loadChartDataListBlock = { chartRangeType, ch ->
                StockComparison.buildStockComparisonChartDataList(stockComparison, chartRangeType, ch)
            }
        }
        val buildChartDrawing = { chartDataList: List<ChartData> -> StockComparison.buildInteractiveChartDrawing(chartDataList) }
        bindOpened(controller) { _: PortfolioComparisonViewController, opened: DataChartViewController ->
            opened.buildChartDrawing = buildChartDrawing
        }

        // On a phone with portrait charts enabled the chart is pushed in portrait; otherwise it is
        // presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        } else {
            presentViewController(controller)
        }
    }

    fun showStockComparisonPdfReport() {
        // The loading view is hidden only inside the generatePdfFile callback, after the PDF
        // screen has been pushed.
        showLoadingView()
        val range = StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId)
        val pdf = StockComparisonPdf()
        pdf.stockComparison = stockComparisonWithPortfolioList
        pdf.chartRange = range
        pdf.generatePdfFile { filename ->
            val controller = PdfViewController()
            controller.title = pdf.stockComparison.title
            controller.subtitle = "${Language.comparisons} - PDF"
            controller.filename = filename
            pushViewController(controller)
            hideLoadingView()
        }
    }

    fun showStockComparisonSelectViewController() {
        val controller = StockComparisonSelectViewController()
        // The selected comparison argument is not used: the header text is read again from
        // StockComparison, and the chart is rebuilt from the included portfolios.
        bindOpened(controller) { opener: PortfolioComparisonViewController, opened: StockComparisonSelectViewController ->
            opened.setStockComparisonSelectedBlock { stockComparison ->
                opener.updateSectionHeaderStockComparison()
                opener.updateCellStockComparison()
            }
        }
        pushViewController(controller)
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        // The compared symbols become a switch list, so the detail screen can move between the
        // compared quotes.
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(controller)
    }

    fun toggleExpandComparison() {
        // Binds the current comparison and callbacks before toggling, then saves the new expanded
        // state.
        createCellStockComparisonIfNeeded()
        cellStockComparison.toggleExpanded()
        Setting.instance.portfolioComparisonExpanded = cellStockComparison.expanded
        updateCellStockComparison()
    }

    fun togglePortfolioExcluded(portfolio: Portfolio) {
        // The portfolio is added if absent and removed if present: with nothing excluded, tapping
        // A gives [A], and tapping A again gives [] once more.
        val index = excludedPortfolioList.indexOf(portfolio)
        if (index == -1) {
            excludedPortfolioList.add(portfolio)
        } else {
            excludedPortfolioList.remove(portfolio)
        }
        updateCellStockComparison()
        // The reload redraws each row's accessory to match the new exclusion state.
        reloadTable()
    }

    fun updateCellStockComparison() {
        // Applies hidePortfolioChart to both the chart and the header label on every reload.
        cellStockComparison.stockComparisonBoardChartView.stockComparisonTabChartView.isChartVisible = !hidePortfolioChart
        val stockComparison = stockComparisonWithPortfolioList
        cellStockComparison.reloadWithStockComparison(stockComparison)
        cellSectionComparison.labelComparison.hidden = hidePortfolioChart
    }


    fun updateSectionHeaderStockComparison() {
        cellSectionComparison.labelComparison.text = StockComparison.getStockQuoteStockComparisonDisplayName()
        cellSectionComparison.requestLayout()
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(portfolioCombined.name, Language.portfolioPerformance)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        createSingletonCells()

        // Expands the header, then toggleExpandComparison flips the chart cell's expanded state
        // and saves it.
        if (!hidePortfolioChart) {
            cellSectionComparison.expand()
            toggleExpandComparison()
        }
    }

    val stockComparisonWithPortfolioList: StockComparison
        get() {
            // Recomputed on every read: with portfolioList [A, B, C] and B excluded, the
            // comparison is built from [A, C].
            val portfolioListIncluded = portfolioList.filter {
                excludedPortfolioList.indexOf(it) == -1
            }
            return StockComparison.stockQuoteStockComparisonWithPortfolioList(portfolioListIncluded)
        }

    override fun viewForHeaderInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Comparison -> cellSectionComparison
            // Portfolio rows use the base class's header.
            SectionType.PortfolioList -> return  super.viewForHeaderInSection(section)
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            // The comparison section always reuses the same chart cell instance, while each
            // portfolio row gets a new CellLabel.
            SectionType.Comparison -> return  this.cellStockComparison
            SectionType.PortfolioList -> return CellLabel()
        }
    }


    fun portfolioListCalculated() {}

    fun realtimeDataUpdated() {}
}
