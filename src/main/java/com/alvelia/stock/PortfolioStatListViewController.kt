/*
 * Shows a performance table for one or more portfolios: a header cell naming a stock comparison
 * above a chart cell that compares the portfolios, followed by one statistics row for each of
 * seven chart ranges. buildSectionList registers both sections, viewForItemInSection supplies
 * their views and cellViewBindItem fills each range row with the combined portfolio. viewDidLoad
 * wires the shared header and chart cells through createSingletonCells, and taps on those cells
 * open chart, comparison-picker or quote-detail controllers. Controllers opened from here get
 * openerBinding hooks that reapply their callbacks when reopened from this controller.
 */
package com.alvelia.stock

import android.view.View
import java.util.ArrayList

class PortfolioStatListViewController : TableViewController() {

    /**
     * Maps section typeId values to sections; fromInt returns Comparison for any unmatched id, so
     * fromInt(5) is treated as the comparison section.
     */
    enum class SectionType(val value: Int) {
        Comparison(1), PortfolioStatList(2)
        ;

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Comparison
        }
    }

    var hidePortfolioChart = false

    var portfolioList: List<Portfolio> = ArrayList()
    /**
     * Recomputed on each read: a one-element list yields that portfolio itself, and any other size
     * is merged by PortfolioUtil.summaryPortfolio.
     */
    val portfolioCombined: Portfolio
        get() {
            return if (portfolioList.size == 1) portfolioList[0]
            else PortfolioUtil.summaryPortfolio(portfolioList)
        }

    var chartRange = StockChartRangeType.fromInt(Setting.instance.portfolioStockChartRangeId)

    val cellSectionComparison = CellSectionComparison()
    /**
     * The visibility argument is evaluated at construction, while hidePortfolioChart still holds
     * false. Later changes to hidePortfolioChart reach this cell only through
     * updateCellStockComparison.
     */
    val cellStockComparison = CellStockComparison(
            StockChartRangeType.fromInt(Setting.instance.comparisonPortfolioRangeId),
            hidePortfolioChart.not(),
            chartRangeList = CHARTRANGELIST_PORTFOLIO
    )


    /**
     * Rebuilds this controller carrying only portfolioList across. Other state is reinitialised,
     * including hidePortfolioChart.
     */
    override fun recreateBlock() = recreateBlockCarrying(PortfolioStatListViewController::class.java, PortfolioStatListViewController::portfolioList)

    override fun buildSectionList() {
        super.buildSectionList()

        addSingleCellSection(SectionType.Comparison.value, cellSectionComparison)

        val rangeTypeList = arrayListOf(StockChartRangeType.Max, StockChartRangeType.OneDay, StockChartRangeType.OneMonth, StockChartRangeType.ThreeMonth
                , StockChartRangeType.SixMonth, StockChartRangeType.OneYear, StockChartRangeType.TwoYear)
        // One row is created per range in the order listed, so Max is the first row and TwoYear
        // the last.
        addListSection(SectionType.PortfolioStatList.value, rangeTypeList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Comparison -> {
            }

            SectionType.PortfolioStatList -> {
                // This local shadows the chartRange property. An item that is not a range leaves
                // the row unbound.
                val chartRange = (item as? StockChartRangeType) ?: return
                (viewHolder.view as CellPortfolioStat).apply {
                    this.chartRange = chartRange
                    this.portfolio = portfolioCombined
                    updateView()
                }
            }
        }
    }


    /**
     * Custom methods
     *///region
    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {

        val dataChartViewController = DataChartViewController().also {

            it.name = stockComparison.title
            it.chartRange = selectedChartRange
            it.chartRangeList = CHARTRANGELIST_PORTFOLIO

            // Both binders are stored as lambdas so they can run on this instance now and again on
            // any DataChartViewController reopened later.
            val bindLoadChartDataListBlockUpdateStockComparison = { dataChartViewController: DataChartViewController ->
                dataChartViewController.loadChartDataListBlock = { type, ch ->
                    StockComparison.buildStockComparisonChartDataList(stockComparison, type) { ch(it) }
                }
            }
            val bindBuildChartDrawingUpdateStockComparison = { dataChartViewController: DataChartViewController ->
                dataChartViewController.buildChartDrawing = { StockComparison.buildInteractiveChartDrawing(it) }
            }


            bindLoadChartDataListBlockUpdateStockComparison(it)
            val earlierLoadBinding = it.openerBinding
            // Wraps any existing hook and calls it first. The exact class comparison skips
            // subclasses of DataChartViewController.
            it.openerBinding = { opener, opened ->
                earlierLoadBinding?.invoke(opener, opened)
                if (opener is PortfolioStatListViewController && opened.javaClass == DataChartViewController::class.java) {
                    bindLoadChartDataListBlockUpdateStockComparison(opened as DataChartViewController)
                }
            }

            bindBuildChartDrawingUpdateStockComparison(it)
            // This reads the hook installed just above, so a reopen reapplies the data loader
            // first and then the drawing builder.
            val earlierDrawingBinding = it.openerBinding
            it.openerBinding = { opener, opened ->
                earlierDrawingBinding?.invoke(opener, opened)
                if (opener is PortfolioStatListViewController && opened.javaClass == DataChartViewController::class.java) {
                    bindBuildChartDrawingUpdateStockComparison(opened as DataChartViewController)
                }
            }
        }

        // On a phone with portrait charts enabled, the chart is pushed in portrait; otherwise it
        // is presented.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            dataChartViewController.orientationPortrait = true
            pushViewController(dataChartViewController)
        } else presentViewController(dataChartViewController)
    }

    fun showStockComparisonSelectViewController() {
        val controller = StockComparisonSelectViewController().also {
            // The opener is taken as a parameter rather than captured, so a rebinding updates the
            // controller that reopened the picker and not this instance.
            val bindStockQuoteStockComparisonSelectedBlockUpdate = { opener: PortfolioStatListViewController, stockComparisonSelectViewController: StockComparisonSelectViewController ->
                stockComparisonSelectViewController.setStockComparisonSelectedBlock { stockComparison ->
                    opener.updateSectionHeaderStockComparison()
                    opener.updateCellStockComparison()
                }
            }
            bindStockQuoteStockComparisonSelectedBlockUpdate(this, it)
            val earlierBinding = it.openerBinding
            it.openerBinding = { opener, opened ->
                earlierBinding?.invoke(opener, opened)
                if (opener is PortfolioStatListViewController && opened.javaClass == StockComparisonSelectViewController::class.java) {
                    bindStockQuoteStockComparisonSelectedBlockUpdate(opener, opened as StockComparisonSelectViewController)
                }
            }
        }
        pushViewController(controller)
    }
    //endregion


    /**
     * Abstract methods implementation
     *///region
    override fun updateNavigationTitle() {
        setNavigationTitle(portfolioCombined.name, Language.portfolioPerformance)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        createSingletonCells()

        // The chart cells must be wired first, because toggleExpandComparison relies on their
        // callbacks and comparison.
        if (hidePortfolioChart.not()) {
            cellSectionComparison.expand()
            toggleExpandComparison()
        }
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        when (SectionType.fromInt(section.typeId)) {
            // The shared comparison cell acts as the header of its section. All other sections use
            // the default header.
            PortfolioStatListViewController.SectionType.Comparison -> return cellSectionComparison
            else -> return super.viewForHeaderInSection(section)
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            // Every call returns the same chart cell instance, while each statistics row gets a
            // new CellPortfolioStat.
            PortfolioStatListViewController.SectionType.Comparison -> cellStockComparison
            PortfolioStatListViewController.SectionType.PortfolioStatList -> CellPortfolioStat()
        }
    }
    //endregion


    /**
     * Actions
     *///region
    fun toggleExpandComparison() {
        // Refreshes the comparison and callbacks before toggling. The new expanded state is saved
        // to settings, then the cell reloads.
        createCellStockComparisonIfNeeded()
        cellStockComparison.toggleExpanded()
        Setting.instance.portfolioComparisonExpanded = cellStockComparison.expanded
        updateCellStockComparison()
    }
    //endregion


    /**
     * Event Handler
     *///region
    fun portfolioListCalculated() {
    }

    fun realtimeDataUpdated() {
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        // The symbols shown on the board become the quotes that the detail screen can switch
        // between.
        val controller = StockQuoteDetailViewController().also {
            it.stockQuote = selectedStockQuote
            it.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        }
        pushReplaceViewController(controller)
    }
    //endregion


    /**
     * Update views
     *///region
    fun createCellSectionComparison() {
        cellSectionComparison.labelComparison.text = stockComparisonWithPortfolioList.title
        cellSectionComparison.comparisonNameClicked = { showStockComparisonSelectViewController() }
        cellSectionComparison.expandChanged = { toggleExpandComparison() }
    }


    /**
     * Built anew from portfolioList on each access, so every caller sees the current list.
     */
    val stockComparisonWithPortfolioList: StockComparison
        get() {
            return StockComparison.stockQuoteStockComparisonWithPortfolioList(portfolioList)
        }

    fun createCellStockComparisonIfNeeded() {

        // When the portfolio chart is hidden, the cell keeps its previous comparison and
        // callbacks.
        if (hidePortfolioChart) return


        cellStockComparison.stockComparison = stockComparisonWithPortfolioList

        cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = { stockQuote, symbolList -> stockComparisonBoardChartViewStockQuoteSelected(stockQuote, symbolList) }
        cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = { selectedStockChartRange, selectedStockComparison ->
            showDataChartViewController(selectedStockComparison, selectedStockChartRange)
        }
        // The saved range is read again when the next instance of this controller builds
        // cellStockComparison.
        cellStockComparison.stockComparisonBoardChartView.chartRangeChangedBlock = { it ->
            Setting.instance.comparisonPortfolioRangeId = it.value
        }
    }

    fun createSingletonCells() {
        createCellSectionComparison()
        createCellStockComparisonIfNeeded()
    }

    fun updateCellStockComparison() {
        // Chart visibility and the header label follow hidePortfolioChart each time this runs,
        // after the comparison is rebuilt from portfolioList.
        cellStockComparison.stockComparisonBoardChartView.stockComparisonTabChartView.isChartVisible = hidePortfolioChart.not()
        cellStockComparison.reloadWithStockComparison(stockComparisonWithPortfolioList)
        cellSectionComparison.labelComparison.hidden = hidePortfolioChart
    }

    fun updateSectionHeaderStockComparison() {
        cellSectionComparison.labelComparison.text = StockComparison.getStockQuoteStockComparisonDisplayName()
        // Asks for a new layout so the header resizes to fit the new comparison name.
        cellSectionComparison.requestLayout()
    }
    //endregion
}
