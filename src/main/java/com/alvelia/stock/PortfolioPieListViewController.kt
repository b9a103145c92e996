/*
 * Shows one portfolio as a table: a detail cell followed by three pie-chart cells that group
 * positions by symbol, category and subcategory. The cells are filled from the portfolio before
 * the table is built, and tapping a pie pushes a position list for that grouping. A
 * weak-referenced block forwards later recalculations to the most recently pushed list. The
 * cloud-change observer is added in viewDidLoad and removed in viewDidUnload, and a
 * "portfolioList" change pops this screen.
 */
package com.alvelia.stock

import java.lang.ref.WeakReference

@Suppress("UNUSED_PARAMETER")
class PortfolioPieListViewController : TableViewController()
{
    enum class SectionType(val value:Int) {
        Summary(1),
        PositionList(2);

        companion object {
            /**
             * Any value without a matching case falls back to Summary, so fromInt(5) gives
             * Summary.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: Summary
        }
    }

    var portfolio          = Portfolio()
    val cellPortfolioDetail  = CellPortfolioDetail()

    val cellPortfolioPieSymbol     = CellPortfolioPie()
    val cellPortfolioPieCategory   = CellPortfolioPie()
    val cellPortfolioPieSubCategory   = CellPortfolioPie()

    var pieChartItemMaxValue : Double = 0.0

    /**
     * Set on each pie tap, so it only forwards to the most recently pushed position list.
     */
    var portfolioListCalculatedBlock : (() -> Unit)? = null

    /**
     * Bound to this instance; viewDidLoad and viewDidUnload pass this same object so removal
     * matches registration.
     */
    var notificationObserver : NotificationObserver? = NotificationObserver(this::listSettingChangedInCloud)

    fun listSettingChangedInCloud(notification: Notification)
    {
        val item = notification.item
        val path = item as? String

        // Non-string items and any other path are ignored.
        if (path != null && path == "portfolioList")
        {
            popViewController()
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)?
    {
        // The recreated instance gets this instance's portfolio, so it shows the same data.
        return recreateBlockCarrying(PortfolioPieListViewController::class.java, PortfolioPieListViewController::portfolio)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        setNavigationTitle(portfolio.name, Language.stockPortfolioPositions)

        // Runs after the observer is added, so the first build already uses the current portfolio.
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun reloadData()
    {
        updateSummaryData()
        buildReloadTable()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // The click blocks are reassigned each time sections are rebuilt, so each pie opens the
        // grouping it draws.
        cellPortfolioPieSymbol.pieChartClickedBlock = {
            showPortfolioPositionListViewController(PortfolioStockGroupType.Symbol)
        }

        cellPortfolioPieCategory.pieChartClickedBlock = {
            showPortfolioPositionListViewController(PortfolioStockGroupType.Category)
        }

        cellPortfolioPieSubCategory.pieChartClickedBlock = {
            showPortfolioPositionListViewController(PortfolioStockGroupType.SubCategory)
        }

        // Only the summary section is given an explicit SectionType value; the three pie sections
        // are added without one.
        addSingleCellSection(SectionType.Summary.value, cellPortfolioDetail)
        addSingleCellSection(cellPortfolioPieSymbol)
        addSingleCellSection(cellPortfolioPieCategory)
        addSingleCellSection(cellPortfolioPieSubCategory)
    }

    fun updateSummaryData()
    {
        cellPortfolioDetail.updateView(portfolio)
        cellPortfolioPieSymbol.updateView(portfolio, PortfolioStockGroupType.Symbol)
        cellPortfolioPieCategory.updateView(portfolio, PortfolioStockGroupType.Category)
        cellPortfolioPieSubCategory.updateView(portfolio, PortfolioStockGroupType.SubCategory)
    }

    fun showPortfolioPositionListViewController(portfolioStockGroupType: PortfolioStockGroupType)
    {
        val portfolioPositionListViewController = PortfolioPositionListViewController().apply {
            portfolio = this@PortfolioPieListViewController.portfolio
            this.portfolioStockGroupType = portfolioStockGroupType
        }

        // The block keeps only a weak reference, so once the pushed list is released, invoking the
        // block does nothing.
        val self = WeakReference(portfolioPositionListViewController)

        portfolioListCalculatedBlock = {
            self.get()?.portfolioListCalculated()
        }
        pushViewController(portfolioPositionListViewController)
    }

    /**
     * Refreshes this screen's cells first, then passes the recalculation on to the pushed position
     * list.
     */
    fun portfolioListCalculated()
    {
        updateSummaryData()
        inCellUpdateIfPossible()
        portfolioListCalculatedBlock?.invoke()
    }

    fun updateCell(cell: CellPortfolioPosition, pieChartItem: PieChartItem)
    {
    }

    fun inCellUpdateIfPossible()
    {
    }

    fun reloadTableView()
    {
        reloadTable()
    }

    fun pieChartItemSelected(pieChartItem: PieChartItem)
    {
        if (pieChartItem.isCash)
        {
            showCashTransactionListViewController()
        }
        else
        {
            // For non-cash slices, the slice text is used as the quote symbol, and the whole
            // portfolio's quote list is passed on for switching.
            val stockQuote = StockQuote.create(pieChartItem.text)

            pushReplaceViewController(StockQuoteDetailViewController().apply {
                this.stockQuote = stockQuote
                stockQuoteSwitchList = PortfolioUtil.portfolioStockQuoteList(portfolio)
            })
        }
    }

    fun showCashTransactionListViewController()
    {
        // Edit mode is left before the cash list is pushed.
        exitEditModeIfNeeded()

        val cashTransactionListViewController = CashTransactionListViewController()
        cashTransactionListViewController.portfolio = portfolio
        cashTransactionListViewController.isReadOnly = true

        // Makes any update in the opened cash list reload the opener's cells and table.
        val binding: (PortfolioPieListViewController, CashTransactionListViewController) -> Unit = { opener, opened ->
            opened.cashTransactionListUpdatedBlock = {
                opener.reloadData()
            }
        }
        binding(this, cashTransactionListViewController)

        // Re-apply the binding whenever this controller type reopens the same class of controller
        val openedClass: Class<*> = cashTransactionListViewController.javaClass
        val earlierBinding = cashTransactionListViewController.openerBinding
        // Chains onto any existing binding so earlier behaviour still runs. This one is reapplied
        // only when the opener is this controller type and the opened controller has exactly the
        // same class.
        cashTransactionListViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is PortfolioPieListViewController && opened.javaClass == openedClass)
            {
                binding(opener, opened as CashTransactionListViewController)
            }
        }

        pushViewController(cashTransactionListViewController)
    }
}
