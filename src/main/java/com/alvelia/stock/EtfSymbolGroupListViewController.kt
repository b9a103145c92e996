/*
 * Serves as the base list of ETF groups. When the view loads, it fetches a cached JSON map of
 * groups for apiRequestParam, builds a TableItem for each group and shows them in one section.
 * Tapping a group pushes a stock quote list of that group's symbols. Subclasses change the key,
 * the title and the group labels through apiRequestParam, navTitle and groupNameMapped, and the
 * default key is the category list.
 */
package com.alvelia.stock

import android.view.View

open class EtfSymbolGroupListViewController : TableViewController() {

    /**
     * buildSectionList reads the current rows from here, so this list must be set before
     * buildReloadTable is called.
     */
    var tableItemList: List<TableItem> = ArrayList()

    /**
     * The refresh action runs the same loadTableGroupList that viewDidLoad calls.
     */
    override fun buildActionItemList(): List<ActionItem> {
        return arrayListOf(
            ActionItem.create(
                Language.actionRefreshData,
                R.drawable.icon_gray_refresh,
                ::loadTableGroupList
            ).withIcon("refresh_rounded", 1)
        )
    }

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(tableItemList))
    }

    override fun viewForItemInSection(section: TableSection): View = CellTopBottomLeftRight()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        (item as? TableItem)?.let { tableItem ->
            (viewHolder.view as? CellTopBottomLeftRight)?.let { cell ->
                cell.labelTop.text = tableItem.title
                cell.labelBottomLeft.text = tableItem.leftFooter
                cell.labelBottomRight.text = tableItem.rightFooter
                cell.cellSelectedBlock = { showStockQuoteGroupListViewController(tableItem) }
            }
        }
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(navTitle(), Language.stockMenuETFs)
    }

    open fun navTitle(): String = stringEmpty

    override fun viewDidLoad() {
        super.viewDidLoad()
        loadTableGroupList()
    }

    open fun groupNameMapped(groupName: String) = groupName

    open fun apiRequestParam() = "etfCategorySymbols"

    fun loadTableGroupList() {
        // The request asks the stock controller for cached data under the subclass key, with the
        // one-day cache settings of both cache managers. The two blocks show and hide the footer
        // loading indicator around the fetch.
        CacheUtil.cachedApiResponseProcess(
            linkedMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to linkedMapOf("key" to apiRequestParam())
            ),
            CacheManager.appCacheOneDay,
            SqliteCacheManager.appCacheOneDay,
            { showLoadingInTableFooter() },
            { hideLoadingInTableFooter() },
            { dictionary ->
                val data = Util.dictionaryString(dictionary, "data")
                // "data" holds a JSON string. If it is empty or decodes to an empty map, the
                // current rows stay as they are and the table is not reloaded.
                if (data.isNotEmpty()) {
                    val symbolDictionary = Util.jsonDecode(data)
                    if (symbolDictionary.isNotEmpty()) {
                        tableItemList = buildTableItemList(symbolDictionary)
                        buildReloadTable()
                    }
                }
            }
        )
    }

    fun buildTableItemList(symbolDictionary: Map<String, Any>): List<TableItem> {
        // A group whose value is not a map is skipped. The left footer counts the symbols in its
        // "list", and item keeps the whole group map for the tap handler.
        val list = symbolDictionary.mapNotNull { entry ->
            castDictionaryOrNull(entry.value)?.let { dictionary ->
                TableItem().apply {
                    title = groupNameMapped(entry.key)
                    leftFooter = Language.stockFormatNumberOfStocks.format(Util.dictionaryStringList(dictionary, "list").size)
                    position = Util.dictionaryInt(dictionary, "position")
                    item = dictionary
                }
            }
        }
        Util.sortListAscByPosition(upcast(list))
        return list
    }

    fun showStockQuoteGroupListViewController(tableItem: TableItem) {
        // A row without a map item does nothing when tapped.
        val dictionary = castDictionaryOrNull(tableItem.item) ?: return
        val symbolList = Util.dictionaryStringList(dictionary, "list")
        // The pushed list uses the group's title and a six-month chart, and holds one quote group
        // built from the group's symbols.
        pushViewController(StockGroupListViewController().apply {
            stockQuoteGroupList =
                StockQuoteGroup.buildSingleStockQuoteGroupList(StockUtil.symbolListToStockQuoteList(symbolList))
            title = tableItem.title
            subtitle = Language.stockMenuETFs
            chartRange = StockChartRangeType.SixMonth
        })
    }
}
