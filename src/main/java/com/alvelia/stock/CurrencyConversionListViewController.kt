/*
 * Shows the saved currency conversions as one editable, reorderable table and keeps each row's
 * stock quote current. A load takes CurrencyConversion.instanceAll, clears the cell map, fetches a
 * snapshot quote for each stockSymbol, attaches the quotes to matching conversions, then starts
 * StockRealtimeUtil and rebuilds the table. Bound cells are remembered under a "symbol-amount" key
 * so that realtime quotes can reach every visible cell for a symbol. The add and edit screens and
 * a cloud setting notification lead back to a reload, while row deletes and moves save all
 * conversions.
 */
package com.alvelia.stock

import android.view.View

class CurrencyConversionListViewController : TableViewController() {



    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * Replaced as a whole on each load; the merge step sets stockQuote on these same conversion
     * objects.
     */
    var currencyConversionList: List<CurrencyConversion> = mutableListOf()
    /**
     * Maps cellDictionaryKey to the cell last bound for that key and is cleared on every reload.
     * Two conversions with the same symbol and two-decimal amount share one key, and the later
     * binding wins.
     */
    var cellDictionary = mutableMapOf<String, CellCurrencyConversion>()

    //-----------------------------------------------------------
    // MARK: - Availability
    //-----------------------------------------------------------

    fun availableStockQuoteList(): MutableList<StockQuote> {
        // Each call builds new StockQuote objects that carry only the symbol. The lambda never
        // returns null, so every conversion gives an entry, including duplicates for a repeated
        // symbol.
        return currencyConversionList.mapNotNull {
            val stockQuote = StockQuote()
            stockQuote.symbol = it.stockSymbol
            stockQuote
        }.toMutableList()
    }

    //-----------------------------------------------------------
    // MARK: - Load
    //-----------------------------------------------------------

    fun startLoadDelayedStockData() {
        val stockQuoteList = availableStockQuoteList()
        // In the callback the merge runs before the rebuild so that newly bound cells already see
        // the loaded quotes.
        StockSnapshotUtil.loadStockQuoteList(stockQuoteList) {
            mergeStockQuoteListToCurrencyConversion(stockQuoteList)
            startRealTimeStockQuoteObserver()
            buildReloadTable()
        }
    }

    fun mergeStockQuoteListToCurrencyConversion(stockQuoteList: List<StockQuote>) {
        // Every conversion whose stockSymbol matches gets the same quote object. A conversion with
        // no match keeps its earlier stockQuote.
        stockQuoteList.forEach { stockQuote ->
            this.currencyConversionList.forEach { currencyConversion ->
                if (stockQuote.symbol == currencyConversion.stockSymbol) {
                    currencyConversion.stockQuote = stockQuote
                }
            }
        }
    }

    fun startRealTimeStockQuoteObserver() {
        // The realtime util gets its own fresh list, separate from the quotes merged into the
        // conversions.
        stockRealtimeUtil.stockQuoteList = availableStockQuoteList()
        // Each received quote is passed on as a one-element list.
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            updateViewByStockQuoteList(listOf(it))
        }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun updateViewByStockQuoteList(updatedStockQuoteList: List<StockQuote>) {
        if (updatedStockQuoteList.isEmpty()) return


        // Only conversions that already hold a merged quote count, so an update that arrives
        // before the snapshot merge changes nothing.
        val existingStockQuoteList = currencyConversionList.mapNotNull { it.stockQuote }
        updatedStockQuoteList.forEach { updatedStockQuote ->
            existingStockQuoteList.forEach { existingStockQuote ->
                if (existingStockQuote.symbol != updatedStockQuote.symbol) return@forEach

                // The trade time shown stays the one from the held quote. The incoming quote is
                // not stored back into the conversion.
                updatedStockQuote.lastTradeTime = existingStockQuote.lastTradeTime
                // Scans every remembered cell, so all rows with this symbol are updated whatever
                // their amount.
                cellDictionary.entries.forEach {
                    val dictionaryKey = it.key
                    val cell = it.value
                    // Keys come from cellDictionaryKey as "symbol-amount". The first group stops
                    // before the separator and an optional minus sign of the amount, so a symbol
                    // that itself contains "-" still matches in full.
                    val symbol = TextUtil.extractString(dictionaryKey, "(.+?)--?[^-]+$")
                    // For example, "ABC-D-12.50" gives "ABC-D" and "XYZ--3.00" gives "XYZ", each
                    // compared with the incoming symbol.
                    if (symbol == updatedStockQuote.symbol) {
                        cell.updateByStockQuote(updatedStockQuote)
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------
    // MARK: - Notification
    //-----------------------------------------------------------


    fun listSettingChangedInCloud(notification: Notification) {
        // An item that is not a String is ignored, and only the "currencyConversions" setting
        // triggers a reload.
        val settingType = notification.item as? String ?: return
        if (settingType == "currencyConversions") {
            loadCurrencyConversionList()
        }
    }

    //-----------------------------------------------------------
    // MARK: - Add
    //-----------------------------------------------------------

    fun showCurrencyConversionAddViewController() {
        val openViewController = CurrencyConversionAddViewController()

        // Links the opened screen's update callback to the opener's reload.
        val binding: (CurrencyConversionListViewController, CurrencyConversionAddViewController) -> Unit = { opener, opened ->
            opened.currencyConversionUpdatedBlock = {
                opener.currencyConversionUpdated()
            }
        }
        binding(this, openViewController)

        // Re-apply the binding whenever this list reopens a controller of the same class
        val openedClass = openViewController.javaClass
        // Any binding already present is kept and runs first in the chained one.
        val earlierBinding = openViewController.openerBinding
        // Re-binds only when the opener is a list of this class and the opened object has exactly
        // the class captured above.
        openViewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is CurrencyConversionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as CurrencyConversionAddViewController)
            }
        }

        pushViewController(openViewController)
    }

    //-----------------------------------------------------------
    // MARK: - Edit
    //-----------------------------------------------------------

    fun showCurrencyConversionEditViewController(currencyConversion: CurrencyConversion) {
        val stockEditController = CurrencyConversionAddViewController()
        // Presetting the conversion is what makes the shared add screen edit it; the binding below
        // is the same as in the add path.
        stockEditController.currencyConversion = currencyConversion

        val binding: (CurrencyConversionListViewController, CurrencyConversionAddViewController) -> Unit = { opener, opened ->
            opened.currencyConversionUpdatedBlock = {
                opener.currencyConversionUpdated()
            }
        }
        binding(this, stockEditController)

        // Re-apply the binding whenever this list reopens a controller of the same class
        val openedClass = stockEditController.javaClass
        val earlierBinding = stockEditController.openerBinding
        stockEditController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is CurrencyConversionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as CurrencyConversionAddViewController)
            }
        }

        pushViewController(stockEditController)
    }

    //-----------------------------------------------------------
    // MARK: - Callback
    //-----------------------------------------------------------

    fun currencyConversionUpdated() {
        loadCurrencyConversionList()
    }

    //-----------------------------------------------------------
    // MARK: - ActionItem
    //-----------------------------------------------------------

    override fun buildActionItemList(): List<ActionItem> {
        // The add item opens the add screen and the second item switches table editing on and off.
        return listOf(
                ActionItem.create(Language.stockActionAddCurrencyConversion, R.drawable.icon_gray_add) {
                    showCurrencyConversionAddViewController()
                },
                ActionItem.create(
                        Language.stockActionEditCurrencyConversion,
                        R.drawable.icon_gray_remove) {
                    toggleTableEditing()
                })
    }

    //-----------------------------------------------------------
    // MARK: - SectionList
    //-----------------------------------------------------------

    override fun buildSectionList() {
        super.buildSectionList()
        // All conversions go into one section, in list order.
        buildSingleSection(currencyConversionList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View {
        // A new cell is created each time; cellViewBindItem fills it in.
        return CellCurrencyConversion()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not conversions are skipped.
        val currencyConversion = item as? CurrencyConversion ?: return
        val cell = viewHolder.view as CellCurrencyConversion
        val dictionaryKey = cellDictionaryKey(currencyConversion)
        // The cell is registered before it is filled so that later realtime quotes can reach it.
        cellDictionary[dictionaryKey] = cell

        cell.updateView(currencyConversion)
        // Before the merge the stockQuote may still be null, and it is passed through unchanged.
        cell.updateByStockQuote(currencyConversion.stockQuote)

        cell.setOnClickListener {
            showCurrencyConversionEditViewController(currencyConversion)
        }
    }

    fun cellDictionaryKey(currencyConversion: CurrencyConversion?): String {
        // For example, symbol "ABC" with amount 12.5 gives "ABC-12.50".
        return String.format("%s-%.2f", currencyConversion?.stockSymbol, currencyConversion?.amount)
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Every row can be deleted and moved to any position.
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }

    //-----------------------------------------------------------
    // MARK: - Delegate
    //-----------------------------------------------------------

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // After a delete the whole set of conversions is saved.
        CurrencyConversion.saveInstanceAll()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // After a move the whole set is saved again, which keeps the new order.
        CurrencyConversion.saveInstanceAll()
    }

    //-----------------------------------------------------------
    // MARK: - Control
    //-----------------------------------------------------------

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Rows can be reordered by long press as well as in edit mode.
        longPressReorderEnabled = true
        // Registered here and removed in viewDidUnload with the same observer object.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        loadCurrencyConversionList()
    }

    var notificationObserver = NotificationObserver { listSettingChangedInCloud(it) }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // Stops the realtime quote feed started by startRealTimeStockQuoteObserver.
        stockRealtimeUtil.free()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun loadCurrencyConversionList() {
        this.currencyConversionList = CurrencyConversion.instanceAll
        // Clearing here keeps updates away from cells of the previous list until rows are bound
        // again.
        cellDictionary.clear()
        startLoadDelayedStockData()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockMenuCurrencyConverter, Language.stockMenuTools)
    }

    override fun initBottomToolbar() {
        // The toolbar offers the same two actions as buildActionItemList, with remove first.
        val itemList = listOf(
                ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
                ToolbarItem(R.drawable.icon_gray_add) { showCurrencyConversionAddViewController() }
        )

        buildBottomToolbar(itemList)
    }
}
