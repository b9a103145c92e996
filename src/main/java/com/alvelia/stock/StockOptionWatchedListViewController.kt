/*
 * Shows the watched stock options from the shared StockOption.instanceAll, either all of them or
 * only those of stockSymbol. On load, and when a cloud-change notification names
 * "stockOptionList", startLoadDelayedOptionData filters and sorts the shared list into
 * stockOptionList. It then has StockSnapshotUtil load that list and rebuilds the table in the
 * callback. Row deletion and remove-all edit instanceAll directly and save it. Adding goes through
 * a symbol lookup whose quote selection pushes an option list, and tapping a row pushes the
 * option's detail screen.
 */
package com.alvelia.stock

import android.view.View

class StockOptionWatchedListViewController: TableViewController() {
    // init properties
    var stockSymbol = stringEmpty
    /**
     * Bound to listSettingChangedInCloud; it is registered in viewDidLoad and removed in
     * viewDidUnload under the same notification name.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(this::listSettingChangedInCloud)

    // user interface
    override fun updateNavigationTitle() {
        // An empty stockSymbol means the screen lists options of every stock, so the title uses
        // generic text instead of a symbol.
        if (stockSymbol.length == 0){
            setNavigationTitle(Language.stockStockOptions, Language.stockOptions)
        } else {
            setNavigationTitle(stockSymbol, Language.stockOptions)
        }
    }
    override fun initBottomToolbar() {
        buildBottomToolbar(
            mutableListOf(
                ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing),
                ToolbarItem(R.drawable.icon_gray_add, ::addStockOption),
                ToolbarItem(R.drawable.icon_gray_refresh, ::buildReloadTable)
            )
        )
    }

    override fun buildActionItemList(): List<ActionItem> = mutableListOf(
        ActionItem.create(Language.stockActionEditOptions, R.drawable.icon_gray_add, ::toggleTableEditing).withIcon("edit_outlined", 0),
        ActionItem.create(Language.stockActionRemoveAllOptions, R.drawable.icon_gray_recycle_bin, ::deleteStockOptionsAlert).withIcon("delete_outline_rounded", 0),
        ActionItem.create(Language.stockMenuCopyToClipboard, R.drawable.icon_gray_news, ::copyToClipboard).withIcon("content_copy_rounded", 3)
    )

    // core
    var stockOptionList: MutableList<StockOption> = mutableListOf()

    // table building
    override fun viewForItemInSection(section: TableSection): View = CellStockOption()
    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(stockOptionList.upcast())
    }
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // Items that are not StockOption are ignored. The option is removed from the shared list
        // by object and persisted at once.
        val stockOption = item as? StockOption ?: return
        StockOption.instanceAll.remove(stockOption)
        StockOption.saveInstanceAll()
    }
    override fun canEditRow(section: TableSection, row: Int) = true
    override fun cellViewBindItem(cellView: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val stockOption = item as? StockOption ?: return
        val cellStockOption = cellView.view as CellStockOption
        cellStockOption.updateByStockOption(stockOption)
        // The block captures this row's option, so a tap opens that option's detail screen.
        cellStockOption.cellSelectedBlock = { pushStockOptionDetail(controller=this, stockOption=stockOption) }
    }

    /**
     * Recreation is given the class and the stockSymbol property, so a recreated screen keeps its
     * symbol filter.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        StockOptionWatchedListViewController::class.java,
        StockOptionWatchedListViewController::stockSymbol
    )

    // notification center
    fun listSettingChangedInCloud(notification: Notification) {
        // Only a String item equal to "stockOptionList" triggers a reload; any other item or type
        // is ignored.
        val type = notification.item as? String ?: return
        if (type != "stockOptionList") return
        startLoadDelayedOptionData()
    }

    // action block
    fun startLoadDelayedOptionData() {
        val optionAll = StockOption.instanceAll

        if (stockSymbol.length == 0) {
            // A copy is taken, so sorting below never reorders the shared instanceAll.
            stockOptionList = optionAll.toMutableList()
        } else {
            stockOptionList = mutableListOf()
            optionAll.forEach{
                if (it.stockSymbol != stockSymbol) return@forEach
                stockOptionList.add(it)
            }
        }
        // Sorts by stock symbol, then by option type, so an option of "AAPL" comes before one of
        // "MSFT" whatever its type.
        stockOptionList.sortWith(compareBy({ it.stockSymbol }, { it.stockOptionType }))
        // The callback passes this controller so the table is rebuilt once the option data has
        // loaded.
        StockSnapshotUtil.loadStockOptionList(stockOptionList) { reloadTableLater(controller = this) }
    }
    fun removeAllSymbols() {
        if (stockSymbol.length > 0) {
            val all = StockOption.instanceAll
            // Matches are first gathered in temp, because removing from instanceAll while the
            // inner loop iterates it would break that iteration.
            val temp = mutableListOf<StockOption>()
            for (it in stockOptionList) {
                for (stockOption in all) {
                    // Matching is by optionSymbol rather than object identity; the listed object
                    // itself is what gets removed.
                    if (stockOption.optionSymbol != it.optionSymbol) continue
                    temp.add(it)
                }
            }
            for (item in temp) {
                all.remove(item)
            }
            StockOption.saveInstanceAll()
        } else {
            StockOption.instanceAll.clear()
            StockOption.saveInstanceAll()
        }
        // Every listed option was removed (all of them, or all of this symbol's).
        stockOptionList.clear()
        buildReloadTable()
    }
    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        startLoadDelayedOptionData()
    }
    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    // actions
    fun toggleStockOption(stockOption: StockOption) {}
    fun deleteStockOptionsAlert() {
        // Removal only runs once the user confirms the alert.
        showConfirmAlertMessage(Language.stockMessageRemoveAllSymbols) {
            removeAllSymbols()
        }
    }
    fun copyToClipboard() {
        // One line per option as its row shows it: the stock, "<expiry> <Call|Put> @ <strike>", the last trade.
        AppUtil.copyToClipboard(stockOptionList.joinToString("\n") {
            "%s\t%s\t%.2f".format(it.stockSymbol, StockUtil.getStockOptionSummary(it), it.lastTrade)
        })
        showAnimatedMessage(Language.portfolioStocksCopiedToClipboard)
    }

    fun addStockOption() {
        val controller = SymbolLookupViewController()
        controller.restrainPopViewController = true
        Companion.bindSymbolLookupSelection(this, controller)

        // rebind the selection whenever this controller opens a symbol lookup controller again
        val openerBinding = controller.openerBinding
        val openedClass = controller.javaClass
        controller.openerBinding = { opener, opened ->
            openerBinding?.invoke(opener, opened)

            if (opener is StockOptionWatchedListViewController && opened.javaClass == openedClass) {
                Companion.bindSymbolLookupSelection(opener, opened as SymbolLookupViewController)
            }
        }

        pushViewController(controller)
    }

    companion object {
        private fun bindSymbolLookupSelection(controller: StockOptionWatchedListViewController, lookupController: SymbolLookupViewController) {
            // Picking a quote in the lookup pushes an option list for that quote on top of this
            // controller.
            lookupController.stockQuoteSelected = { pushStockOptionList(controller=controller, stockQuote=it) }
        }
        private fun pushStockOptionList(controller: StockOptionWatchedListViewController, stockQuote: StockQuote) {
            val newController = StockOptionListViewController()
            newController.stockQuote = stockQuote
            controller.pushViewController(newController)
        }

        private fun reloadTableLater(controller: StockOptionWatchedListViewController) {
            // Rebuilds the table from the current stockOptionList.
            controller.buildReloadTable()
        }

        private fun pushStockOptionDetail(controller: StockOptionWatchedListViewController, stockOption: StockOption) {
            val newController = StockOptionDetailViewController()
            newController.stockOption = stockOption
            controller.pushViewController(newController)
        }
    }
}
