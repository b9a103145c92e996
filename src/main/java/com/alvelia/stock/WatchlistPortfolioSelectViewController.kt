/*
 * Lists every watchlist and portfolio as a pickable table and hands the chosen entry back to the
 * caller. On load, buildTableGroup fills tableGroupList with a Watchlist group and a Portfolio
 * group. buildSectionList then turns each group into a section keyed by its tag, and
 * cellViewBindItem fills each row and attaches its tap handler. A tap maps the section back
 * through SectionType and may stop at an upgrade alert; otherwise it passes the row's item string
 * to watchlistSelectedBlock and pops the screen.
 */
package com.alvelia.stock

import android.view.View

class WatchlistPortfolioSelectViewController: TableViewController() {
    /**
     * Receives "wathclist:<name>" for a watchlist row, including the "[All Watchlists]" row, or
     * the bare portfolio name for a portfolio row.
     */
    var watchlistSelectedBlock: ((String) -> Unit)? = null
    val tableGroupList: MutableList<TableGroup> = mutableListOf<TableGroup>()

    /**
     * Values equal the tags given to the two groups in buildTableGroup, so a tapped section's
     * typeId maps back to its group.
     */
    enum class SectionType(val value: Int) {
        Watchlist(0), Portfolio(1);
        // Unknown values fall back to Watchlist
        companion object { fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Watchlist }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellTopBottomLeftRight()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val tableItem = item as? TableItem ?: return
        // This cast holds because viewForItemInSection creates a CellTopBottomLeftRight for every
        // section.
        val view = viewHolder.view as CellTopBottomLeftRight
        view.labelTop.text = tableItem.title
        view.labelBottomLeft.text = tableItem.leftFooter
        view.labelBottomRight.text = tableItem.rightFooter
        view.setOnClickListener {
            val type = SectionType.fromInt(section.typeId)
            // Non-premium users can open only the first three rows of a group, but the trailing
            // "[All Watchlists]" row sits at index instanceAll.size and stays open. For example,
            // with 5 watchlists rows 3 and 4 show the alert while row 5 goes through.
            if (type == SectionType.Watchlist && row >= 3 && (row < StockWatchlist.instanceAll.size) && (InApp.isPremiumApp == false)) { showUpgradeAlert(); return@setOnClickListener }
            if (type == SectionType.Portfolio && row >= 3 && !InApp.isPremiumApp) { showUpgradeAlert(); return@setOnClickListener }
            watchlistSelectedBlock?.invoke(tableItem.item as? String ?: "")
            popViewController()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // tableGroupList must be filled before the table is built, since buildSectionList creates
        // one section per group in it.
        buildTableGroup()
        buildReloadTable()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(watchlistSelectedBlock)) return null
        return recreateBlockCarrying(screenClass = WatchlistPortfolioSelectViewController::class.java)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        tableGroupList.forEach { addListSection(it.tag, it.title, it.itemList.upcast()) }
    }

    fun buildTableGroup() {
        // Clearing first keeps repeated calls from stacking duplicate groups.
        tableGroupList.clear()
        val watchlistList = StockWatchlist.instanceAll
        tableGroupList.add(TableGroup().apply {
            itemList = mutableListOf()
            tag = SectionType.Watchlist.value
            title = Language.stockWatchlist
            watchlistList.forEach {
                itemList.add(TableItem().apply {
                    title = it.name
                    leftFooter = String.format(Language.stockFormatNumberOfStocks, it.getDistinctSymbolList().size)
                    item = String.format("%s:%s", "wathclist", it.name)
                })
            }
            itemList.add(TableItem().apply {
                title = "[All Watchlists]"
                leftFooter = String.format(Language.stockFormatNumberOfStocks, StockWatchlist.getAllDistinctSymbolList().size)
                item = String.format("%s:%s", "wathclist", "[All Watchlists]")
            })
        })
        val portfolioList = Portfolio.instanceAll
        tableGroupList.add(TableGroup().apply {
            tag = SectionType.Portfolio.value
            itemList = mutableListOf()
            title = Language.stockMenuPortfolios
            portfolioList.forEach {
                val portfolio = it
                val symbolList = PortfolioUtil.portfolioSymbolList(portfolio)
                itemList.add(TableItem().apply {
                    title = portfolio.name
                    leftFooter = String.format(Language.stockFormatNumberOfStocks, symbolList.size)
                    item = portfolio.name
                })
            }
        })
    }

    override fun updateNavigationTitle() { setNavigationTitle(TextUtil.textPrefixSelect(Language.stockWatchlistAndPortfolio), Language.stockWatchlistAndPortfolio) }
}
