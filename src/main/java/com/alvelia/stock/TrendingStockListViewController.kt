/*
 * Lists trending symbols for one of three sessions (premarket, regular or after hours), chosen by
 * a tab strip pinned across the top of the content. viewDidCreate reserves a 42-unit top margin,
 * and the tab strip is sized to that same margin. Picking a tab maps its index to a
 * StockTrendingType and calls reloadData. loadStockQuoteGroupList fetches the symbols for the
 * current type and wraps them as a single group before calling the completion block.
 */
package com.alvelia.stock

import unnamed.LayoutKit
import unnamed.ViewGroupUtil

class TrendingStockListViewController : StockGroupListViewController() {
    val cellTrendingTypeTab = CellAutoScrollTabView()
    var stockTrendingType = StockTrendingType.Regular

    override fun viewDidCreate() {
        // Assigned before calling super, so the margin is already set when the base setup runs.
        topMargin = 42

        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.stockTrendingStocks, Language.stockMarket)
        
        buildCellTrendingTypeTab()
    }

    fun buildCellTrendingTypeTab() {
        // Removing first lets this run again without adding the tab twice.
        if (cellTrendingTypeTab.parent != null) {
            cellTrendingTypeTab.removeFromParent()
        }

        ViewGroupUtil.addSubviews(contentView, cellTrendingTypeTab)
        val views = arrayOf<Any>(cellTrendingTypeTab)
        LayoutKit.pinEdge(cellTrendingTypeTab, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(cellTrendingTypeTab, LayoutKit.RIGHT, 0)
        LayoutKit.layout(true, views)
        // Height equals topMargin, so the tab fills exactly the reserved band.
        LayoutKit.fixHeight(cellTrendingTypeTab, this.topMargin)

        // The order must follow the enum values counted from 1, since the index is value - 1 and
        // fromInt(index + 1), e.g. index 2 gives fromInt(3).
        val tabTitleList = arrayListOf<String>().apply {
            add(Language.stockTrendingPremarket)
            add(Language.stockTrendingRegular)
            add(Language.stockTrendingAfterHour)
        }

        cellTrendingTypeTab.autoScrollTabView.tabTitleList = tabTitleList
        cellTrendingTypeTab.autoScrollTabView.selectedIndex = stockTrendingType.value - 1
        cellTrendingTypeTab.autoScrollTabView.tabSelectedBlock = ::trendingTypeTabSelected
        cellTrendingTypeTab.autoScrollTabView.reloadView()
    }

    fun trendingTypeTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        // Changes the session type before the reload, so the next load uses it.
        stockTrendingType = StockTrendingType.fromInt(selectedIndex + 1)
        reloadData()
    }

    /**
     * Every branch replaces stockQuoteGroupList with one group and only then calls
     * completionBlock.
     */
    override fun loadStockQuoteGroupList(completionBlock: () -> Unit) {
        when (stockTrendingType) {
            StockTrendingType.Premarket -> {
                StockUtil.loadPremarketTrendingSymbolList { symbolList ->
                    stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(symbolList))
                    completionBlock()
                }
            }
            StockTrendingType.Regular -> {
                StockUtil.loadTrendingSymbolList { symbolList ->
                    stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(symbolList))
                    completionBlock()
                }
            }
            StockTrendingType.Aftermarket -> {
                StockUtil.loadAfterHourTrendingSymbolList { symbolList ->
                    stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(castList(symbolList)))
                    completionBlock()
                }
            }
        }
    }
}
