/*
 * Lets the user pick a portfolio from one table group that lists every portfolio followed by a
 * combined summary row. viewDidLoad fills tableGroupList and then calls buildReloadTable, and
 * buildSectionList turns each group into a list section. A tap passes the row's Portfolio to
 * portfolioSelectedBlock and then pops the screen unless ignorePopViewController is set.
 */
package com.alvelia.stock

class PortfolioSelectViewController : TableViewController() {

    var ignorePopViewController = false
    var portfolioSelectedBlock: ((Portfolio) -> Unit)? = null
    var portfolio = Portfolio()

    override fun recreateBlock(): (() -> BaseViewController)? {
        // No recreate block is offered when isCalledBackWithoutBinding reports true for the
        // callback; otherwise only ignorePopViewController is carried.
        if (isCalledBackWithoutBinding(portfolioSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(PortfolioSelectViewController::class.java, PortfolioSelectViewController::ignorePopViewController)
    }

    val tableGroupList = mutableListOf<TableGroup>()

    fun buildTableGroup() {
        // Clearing first keeps a rebuild from adding a second group.
        tableGroupList.clear()

        var allPortfolios = Portfolio.instanceAll

        var portfolioGroup = TableGroup()
        portfolioGroup.title = Language.stockMenuPortfolios

        allPortfolios.forEach {
            var portfolioItem = TableItem()
            portfolioItem.title = it.name
            var list = PortfolioUtil.portfolioSymbolList(it)
            // The footer counts the symbols from portfolioSymbolList, so three symbols give the
            // count 3 in stockFormatNumberOfStocks.
            portfolioItem.leftFooter = String.format(Language.stockFormatNumberOfStocks, list.size)
            portfolioItem.item = it
            portfolioGroup.itemList.add(portfolioItem)
        }

        // The summary row comes last, and its item is a Portfolio built from all portfolios, so
        // selecting it hands that combined portfolio to the callback.
        var allPortfolioSummary = PortfolioUtil.summaryPortfolio(Portfolio.instanceAll)
        allPortfolioSummary.name = "[All Portfolios]"
        var allPortfolioItem = TableItem()
        allPortfolioItem.title = "[All Portfolios]"
        allPortfolioItem.leftFooter = "[All Portfolios]"
        allPortfolioItem.item = allPortfolioSummary
        portfolioGroup.itemList.add(allPortfolioItem)

        tableGroupList.add(portfolioGroup)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        buildTableGroup()
        buildReloadTable()
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockNavTitleSelectPortfolio, Language.stockPortfolio)
    }

    override fun buildSectionList() {
        super.buildSectionList()

        tableGroupList.forEach {
            addListSection(it.tag, it.title, it.itemList.upcast())
        }
    }

    override fun viewForItemInSection(section: TableSection): BaseTableViewCell = CellTopBottomLeftRight()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val tableItem = item as? TableItem ?: return

        val cell = viewHolder.view as CellTopBottomLeftRight
        cell.labelTop.text = tableItem.title
        cell.labelBottomLeft.text = tableItem.leftFooter
        cell.labelBottomRight.text = tableItem.rightFooter
        cell.setOnClickListener {
            if (portfolioSelectedBlock != null) {
                // Both kinds of row built in buildTableGroup hold a Portfolio, which this cast
                // relies on.
                val portfolio = tableItem.item as Portfolio
                portfolioSelectedBlock!!.invoke(portfolio)
            }
            // The screen pops even when no callback is set.
            if (!ignorePopViewController) {
                popViewController()
            }
        }
    }
}
