/*
 * Shows a portfolio's positions as a table: a pie-chart summary cell on top, then one row per
 * pie-chart item, grouped by symbol or by another group type. reloadData rebuilds pieChartItemList
 * from the portfolio and rebuilds the table. portfolioListCalculated refreshes after a
 * recalculation, in place where the item count is unchanged. cellDictionary links each item's text
 * to the cell that last showed it, so those in-place refreshes can reach bound cells. A cloud
 * notification about the portfolio list pops this screen.
 */
package com.alvelia.stock

import android.view.View

class PortfolioPositionListViewController: TableViewController() {
    var portfolioListCalculatedBlock: (() -> Unit)? = null
    var portfolio: Portfolio = Portfolio()
    /**
     * Chooses how PortfolioUtil groups positions into pie-chart items and what tapping a row
     * opens.
     */
    var portfolioStockGroupType: PortfolioStockGroupType = PortfolioStockGroupType.Symbol
    val pieChartItemList = mutableListOf<PieChartItem>()

    /**
     * Largest item value, used to scale each row's indicator; stays 0.0 when the list is empty or
     * every value is negative.
     */
    var pieChartItemMaxValue: Double = 0.0

    //cell
    val cellPortfolioDetailPie = CellPortfolioDetailPie()

    enum class SectionType(val value: Int) {
        Summary(1), PositionList(2);

        companion object {
            /**
             * Any unknown type id falls back to Summary.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull {it.value == value} ?: SectionType.Summary

        }
    }
    /**
     * Keyed by item text, so two items with the same text share one entry and the later binding
     * wins.
     */
    val cellDictionary: MutableMap<String, CellPortfolioPosition> = mutableMapOf()
    fun addToCellDictionary(itemId: String, cell: CellPortfolioPosition) {
        // a cell is reused for another item, so drop its previous key
        cellDictionary.entries.removeIf {it.value == cell}
        cellDictionary[itemId] = cell
    }
    /**
     * Registered in viewDidLoad and removed in viewDidUnload, so the same instance must be kept
     * between the two calls.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(SectionType.Summary.value, cellPortfolioDetailPie)
        addListSection(SectionType.PositionList.value, pieChartItemList.upcast())
    }

    /**
     * A recreated controller keeps the portfolio and the grouping, so it can rebuild the same
     * list.
     */
    override fun recreateBlock() = recreateBlockCarrying(PortfolioPositionListViewController::class.java,
            PortfolioPositionListViewController::portfolio,
            PortfolioPositionListViewController::portfolioStockGroupType)

    override fun viewDidLoad() {
        super.viewDidLoad()

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        setNavigationTitle(portfolio.name, Language.stockPortfolioPositions)
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Removal needs the registered instance.
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * The summary section always reuses its single cell, while each position row gets a new cell.
     */
    override fun viewForItemInSection(it: TableSection): View = when(SectionType.fromInt(it.typeId)) {
        SectionType.Summary -> this.cellPortfolioDetailPie
        SectionType.PositionList -> CellPortfolioPosition()
    }

    /**
     * Example: values 5.0, 12.0 and 3.0 leave the maximum at 12.0.
     */
    fun calculatePieChartItemMaxValue() {
        pieChartItemMaxValue = 0.0
        for (item in pieChartItemList) {
            if (item.value > pieChartItemMaxValue) {
                pieChartItemMaxValue = item.value
            }
        }
    }

    override fun cellViewBindItem(holder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val colorList = ChartDrawing.defaultChartColorList
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Summary -> {
            }
            SectionType.PositionList -> {
                // Rows whose item is not a PieChartItem are left unbound.
                val pieChartItem = (section.list[row] as? PieChartItem) ?: return
                (holder.view as CellPortfolioPosition).also {cellPosition ->
                    addToCellDictionary(pieChartItem.text, cellPosition)
                    val indicatorView = cellPosition.viewIndicator
                    // Colours cycle by row; with six colours, row 7 gets colour 1.
                    indicatorView.setBackgroundColor(colorList[row % colorList.size])
                    cellPosition.cellSelectedBlock = {pieChartItemSelected(pieChartItem)}

                    updateCell(cellPosition, pieChartItem)
                }
            }
        }
    }

    /**
     * Every label is written on each call, because a reused cell may still hold another item's
     * text.
     */
    fun updateCell(cell: CellPortfolioPosition, pieChartItem: PieChartItem)  {
        val text = pieChartItem.text
        val pieChartValueText = Util.abbrTextOfFloat(pieChartItem.value)
        // Two decimals, so a percentage of 7.5 shows as "7.50%".
        val pieChartPercentageText = "%.2f".format(pieChartItem.percentage) + "%"

        cell.labelSymbol.text = text
        cell.labelValue.text = pieChartValueText
        cell.labelPercentage.text = pieChartPercentageText
        if (!pieChartItem.isCash) {
            cell.labelMarketPosition.text = pieChartItem.summary
        }
        else {
            cell.labelMarketPosition.text = ""
        }
        // The bar is sized against pieChartItemMaxValue, so that value must be current before this
        // runs.
        cell.updateIndicator(pieChartItem.value, pieChartItemMaxValue)

    }

    fun updateSummaryData() {
        calculatePieChartItemMaxValue()
        cellPortfolioDetailPie.updateView(portfolio)
    }

    /**
     * Cash opens its transaction list. Under Symbol grouping the item text is the symbol. Other
     * groupings open a list of the item's symbols.
     */
    fun pieChartItemSelected(pieChartItem: PieChartItem) {
        if (pieChartItem.isCash) {
            showCashTransactionListViewController()
            return
        }

        if (portfolioStockGroupType == PortfolioStockGroupType.Symbol) {
            val vc = StockQuoteDetailViewController()
            vc.stockQuote = StockQuote.create(pieChartItem.text)
            vc.stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)
            pushReplaceViewController(vc)
        }
        else {
            val symbolList = pieChartItem.symbolList
            val stockList = StockUtil.symbolListToStockQuoteList(symbolList)
            val stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(stockList)

            pushViewController(StockGroupListViewController().also {
                it.stockQuoteGroupList = stockQuoteGroupList
                it.title = pieChartItem.text
                it.subtitle = portfolio.name
            })
        }
    }

    fun showCashTransactionListViewController() {
        exitEditModeIfNeeded()
        val vc = CashTransactionListViewController()
        vc.portfolio = portfolio
        vc.isReadOnly = true
        // When the opened list reports a change, this screen rebuilds its items and table.
        bindOpened(vc) { opener: PortfolioPositionListViewController, opened: CashTransactionListViewController ->
            opened.cashTransactionListUpdatedBlock = {opener.reloadData()}
        }
        pushViewController(vc)
    }

    fun inCellUpdateIfPossible()
    {
        // Refreshes without rebuilding sections when possible. If the item count changed, the
        // whole table reloads. Otherwise each item whose text has a bound cell is redrawn in
        // place, and items with no bound cell are skipped.
        val pieChartItems = PortfolioUtil.pieChartItemList(portfolio, portfolioStockGroupType, 0)
        if (pieChartItems.size != pieChartItemList.size) {
            pieChartItemList.replaceWith(pieChartItems)
            calculatePieChartItemMaxValue()
            reloadTable()
        }
        else {
            pieChartItemList.replaceWith(pieChartItems)
            calculatePieChartItemMaxValue()
            for (it in pieChartItemList) {
                cellDictionary[it.text]?.also {cellPortfolioPosition ->
                    updateCell(cellPortfolioPosition, it)
                }
            }

        }
    }

    /**
     * Runs the summary, then the rows, then the external callback. updateSummaryData computes the
     * maximum from the old list, and inCellUpdateIfPossible computes it again after replacing the
     * items.
     */
    fun portfolioListCalculated() {
        updateSummaryData()
        inCellUpdateIfPossible()
        portfolioListCalculatedBlock?.invoke()
    }

    fun reloadData() {
        pieChartItemList.replaceWith(PortfolioUtil.pieChartItemList(portfolio, portfolioStockGroupType, 0))

        updateSummaryData()
        buildReloadTable()
    }

    fun reloadTableView() {
        reloadTable()
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Only a change to the portfolio list closes this screen.
        if ((notification.item as? String) == "portfolioList") {
            popViewController()
        }
    }
}
