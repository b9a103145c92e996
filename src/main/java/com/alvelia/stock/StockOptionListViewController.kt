/*
 * Shows the option chain for one stock quote as a table of call/put pairs at a single expiration
 * date, and lets the user add or remove single options from a saved watchlist. loadOption is the
 * hub: viewDidLoad, the toolbar refresh, a delta count change, an expiration change and a matching
 * cloud notification all end there. Its callback replaces expireDateList and stockOptionPairList,
 * marks options that are already saved, and rebuilds the table. expireDate starts empty and is
 * filled from the first returned date. A request counter drops stale responses.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import unnamed.CompletionBlock

class StockOptionListViewController : TableViewController() {
    /**
     * Invoked after every watchlist save or delete done by the toggle methods; recreateBlock also
     * checks it before offering a recreate block.
     */
    var stockOptionListUpdated: CompletionBlock? = null
    var stockQuote: StockQuote = StockQuote()
    var stockOptionPairList: List<StockOptionPair> = ArrayList()
    /**
     * Starts as dateEmpty, meaning no expiration has been chosen yet; loadOption then takes the
     * first date the loader returns, and updateNavigationTitle shows today's date meanwhile.
     */
    var expireDate: Date = dateEmpty
    var expireDateList: List<Date> = ArrayList()
    var popupMenuViewDeltaCount: PopupMenuView? = null
    /**
     * Passed to the chain loader as the delta count; only the values 5, 10, 20, 50 and 10000 are
     * ever assigned by the shown code.
     */
    var deltaCount = 5
    val stockOptionHeaderView = StockOptionHeaderView()
    var stockOptionExpireDateChangedBlock: ((Date) -> Unit)? = null
    /**
     * Registered in viewDidLoad and removed in viewDidUnload under the same notification name.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)
    /**
     * actionId must be a valid index into expireDateList, because the selector keys are built from
     * those indices in changeExpireDate.
     */
    fun actionMenuClicked(actionId: Int) {
        expireDate = expireDateList[actionId]
        // The old date's rows are cleared and the table is redrawn before the new request, so they
        // do not stay visible while it is in flight.
        stockOptionPairList = ArrayList()
        buildReloadTable()
        updateNavigationTitle()
        loadOption()
    }

    /**
     * Only sets callSelected or putSelected to true and never resets them, so it relies on the
     * freshly built pair list from loadOption. A saved option marks a pair when symbol, strike,
     * expiration and its own option symbol all match.
     */
    fun applyStockOptionPairListStatus() {
        for (stockOption in StockOption.instanceAll) {
            if (stockOption.stockSymbol == stockQuote.symbol) {
                for (stockOptionPair in stockOptionPairList) {
                    if (stockOptionPair.strikePrice == stockOption.strikePrice &&
                        stockOption.expireDate == expireDate) {
                        if (stockOption.stockOptionType == StockOptionType.Call &&
                            (stockOption.optionSymbol == stockOptionPair.stockOptionCall.optionSymbol)) {
                            stockOptionPair.callSelected = true
                        } else if (stockOption.stockOptionType == StockOptionType.Put &&
                            (stockOption.optionSymbol == stockOptionPair.stockOptionPut.optionSymbol)) {
                            stockOptionPair.putSelected = true
                        }
                    }
                }
            }
        }
    }

    fun buildDeltaCountActionItemList(): List<ActionItem> {
        // Builds five items with ids 1 to 5, each labelled by deletaCountText, so id 1 reads "5"
        // and id 5 reads Language.all.
        return (1..5).map {
            ActionItem.create(deletaCountText(it), it, R.drawable.icon_gray_sort) {
                deltaCountActionMenuClicked(
                    it)
            }
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // The whole chain is one section, one row per strike pair, in the order
        // buildStockOptionPair returns.
        buildSingleSection(stockOptionPairList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        (item as? StockOptionPair) ?. let {
            stockOptionPair ->
            with (viewHolder.view as CellStockOptionPair) {
                updateByStockOptipnPair(stockOptionPair)
                // The cell gets fresh callbacks on every bind, since recycled views may have held
                // another pair.
                toggleStockOptionCallSelected = this@StockOptionListViewController::toggleStockOptionCall
                toggleStockOptionPutSelected = this@StockOptionListViewController::toggleStockOptionPut
                // Each half is tinted separately. With strike 100 and last trade 105 the call side
                // is tinted and the put side stays white. At a strike equal to the last trade both
                // sides are tinted.
                if (isInTheMoney(stockOptionPair.stockOptionCall)) {
                    viewBackgroundLeft.setBackgroundColor(0xFFEEFAEF.toInt())
                } else {
                    viewBackgroundLeft.setBackgroundColor(Color.white)
                }
                if (isInTheMoney(stockOptionPair.stockOptionPut)) {
                    viewBackgroundRight.setBackgroundColor(0xFFEEFAEF.toInt())
                } else {
                    viewBackgroundRight.setBackgroundColor(Color.white)
                }
            }
        }
    }

    fun changeExpireDate() {
        val expireDateKeyValueList = arrayListOf<KeyValuePair>()
        var selectedExpireDate = stringEmpty
        // Keys are the list indices as strings, "0" up to size minus one; an empty expireDateList
        // gives the range 0..-1 and no entries.
        for (i in 0..(expireDateList.size - 1)) {
            val date = expireDateList[i]
            ChartConfig.appendKeyValuePair("%d".format(i), StockUtil.stockOptionExpireDateText(date, "yyyy-MM-dd"),
                    expireDateKeyValueList)
            // If no date equals expireDate, selectedKey stays stringEmpty and no entry is marked.
            if (date == expireDate) {
                selectedExpireDate = "%d".format(i)
            }
        }
        val viewController = KeyValueSelectViewController()
        viewController.optionList = expireDateKeyValueList
        viewController.selectedKey = selectedExpireDate
        viewController.title = Language.stockExpireDate
        // The selector only holds a string key; this lambda turns it back into an index and routes
        // it to actionMenuClicked on whichever opener it receives.
        val binding: (StockOptionListViewController, KeyValueSelectViewController) -> Unit = { opener, opened ->
            opened.keySelectedBlock = { opener.actionMenuClicked(it.toInt()) }
        }
        binding(this, viewController)
        // Re-apply the binding whenever this controller type reopens the same kind of selector
        val openedClass = viewController.javaClass
        // Any binding already on the selector is kept and run first, so this one adds to it rather
        // than replacing it.
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockOptionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as KeyValueSelectViewController)
            }
        }
        pushViewController(viewController)
    }

    fun createPopupMenuViewDeltaCount() {
        // Starts fully transparent and is attached to contentView right away.
        popupMenuViewDeltaCount = PopupMenuView().apply {
            alpha = 0.0f
            this@StockOptionListViewController.contentView.addView(this)
            paddingSet(0)
            paddingLeadingSet(0)
            paddingTrailingSet(0)
            labelTitle.text = Language.stockOptionDeltaCount
            actionItemList = buildDeltaCountActionItemList()
            // The close button only hides the popup; it does not change deltaCount.
            buttonCloseClicked = {
                hidePopupMenuViewDeltaCount()
            }
        }
    }

    /**
     * Index 1 and any value outside 2 to 5 fall through to "5".
     */
    fun deletaCountText(index: Int): String {
        if (index == 2) {
            return "10"
        } else if (index == 3) {
                return "20"
            } else if (index == 4) {
                    return "50"
                } else if (index == 5) {
                        return Language.all
                    }
                    return "5"
                }
                /**
                 * Mirrors deletaCountText index for index: 2→10, 3→20, 4→50, 5→10000 for the "all"
                 * choice, anything else →5.
                 */
                fun deltalCountNumber(index: Int): Int {
                    if (index == 2) {
                        return 10
                    } else if (index == 3) {
                            return 20
                        } else if (index == 4) {
                                return 50
                            } else if (index == 5) {
                                    return 10000
                                }
                                return 5
                            }
                            /**
                             * Does not clear the current rows; they stay until the new response
                             * replaces them.
                             */
                            fun deltaCountActionMenuClicked(selectedIndex: Int) {
                                deltaCount = deltalCountNumber(selectedIndex)
                                loadOption()
                            }
                            fun hidePopupMenuViewDeltaCount() {
                                // Removal and clearing of the field run only after the 300 ms hide
                                // animation finishes.
                                UiUtil.hideAnimatedView(popupMenuViewDeltaCount, 300L) {
                                    contentView.removeView(popupMenuViewDeltaCount)
                                    popupMenuViewDeltaCount = null
                                }
                            }
                            override fun initBottomToolbar() {
                                // Left to right: delta count picker, expiration selector, reload
                                // with current settings.
                                val toolbarItemList = listOf(
                                        ToolbarItem(R.drawable.icon_gray_sort) {
                                            showDeltaCountActions()
                                        },
                                        ToolbarItem(R.drawable.icon_gray_calendar) {
                                            changeExpireDate()
                                        },
                                        ToolbarItem(R.drawable.icon_gray_refresh) {
                                            loadOption()
                                        }
                                )
                                buildBottomToolbar(toolbarItemList)
                            }
                            /**
                             * The when is exhaustive over Call and Put; strikes equal to the last
                             * trade count as in the money for both.
                             */
                            fun isInTheMoney(stockOption: StockOption): Boolean {
                                return when (stockOption.stockOptionType) {
                                    StockOptionType.Call -> stockOption.strikePrice <= stockQuote.lastTrade
                                    StockOptionType.Put -> stockOption.strikePrice >= stockQuote.lastTrade
                                }
                            }
                            fun listSettingChangedInCloud(notification: Notification) {
                                (notification.item as? String) ?. let {
                                    id ->
                                    if (id == "stockOptionList") {
                                        loadOption()
                                    }
                                }
                            }
                            /**
                             * Increases on every loadOption call; a callback acts only if it still
                             * holds the latest value.
                             */
                            private var optionRequestId = 0
                            fun loadOption() {
                                // Without a symbol nothing is requested and the loading view is
                                // never shown.
                                if (stockQuote.symbol.isEmpty()) {
                                    return
                                }
                                // Refreshing the label here keeps the header in step after
                                // deltaCountActionMenuClicked.
                                updateLabelDeltaCount()
                                showLoadingView()
                                val aOptionRequestId = ++optionRequestId
                                StockUtil.loadStockOptionChainList(stockQuote, expireDate, deltaCount) {
                                    list, expireDateList ->
                                    // Ignore responses from requests that have since been superseded
                                    if (aOptionRequestId == optionRequestId) {
                                        this.expireDateList = expireDateList
                                        // The first successful load fills an empty expireDate from
                                        // the returned list and retitles the screen.
                                        if (Util.isDateEmpty(expireDate) && this.expireDateList.isNotEmpty()) {
                                            expireDate = this.expireDateList[0]
                                            updateNavigationTitle()
                                        }
                                        stockOptionPairList = StockOptionPair.buildStockOptionPair(list)
                                        if (stockOptionPairList.any()) {
                                            applyStockOptionPairListStatus()
                                        }
                                        buildReloadTable()
                                        // The expiration callback fires only when some rows came
                                        // back, after scrolling.
                                        if (stockOptionPairList.any()) {
                                            scrollToMiddle()
                                            stockOptionExpireDateChangedBlock?.invoke(expireDate)
                                        }
                                        hideLoadingView()
                                    }
                                }
                            }
                            fun prepareHeader() {
                                contentView.addView(stockOptionHeaderView)
                                with (stockOptionHeaderView) {
                                    layoutParams {
                                        height = HEIGHT_WRAP_CONTENT
                                        leftToLeft = PARENT_ID
                                        rightToRight = PARENT_ID
                                        topToTop = PARENT_ID
                                        // Uses the controller's topMargin, set to 44 in
                                        // viewDidCreate.
                                        topMargin = this@StockOptionListViewController.topMargin
                                        width = MATCH_PARENT
                                    }
                                    paddingSet(0)
                                    paddingLeadingSet(0)
                                    paddingTrailingSet(0)
                                }
                                // Shows the starting count, 5, before the first load finishes.
                                updateLabelDeltaCount()
                            }
                            override fun recreateBlock(): (() -> BaseViewController)? {
                                // No recreate block is offered when isCalledBackWithoutBinding
                                // reports true for stockOptionListUpdated.
                                if (isCalledBackWithoutBinding(stockOptionListUpdated)) {
                                    return null
                                }
                                // Only the class, shouldRemovePreviousViewController and
                                // stockQuote are handed over; the expiration and delta count are
                                // not among the passed properties.
                                return recreateBlockCarrying(
                                        StockOptionListViewController::class.java,
                                        StockOptionListViewController::shouldRemovePreviousViewController,
                                        StockOptionListViewController::stockQuote)
                            }
                            fun scrollToBottom() {
                                if (stockOptionPairList.size > 0) {
                                    recyclerView.scrollToPosition(stockOptionPairList.size - 1)
                                }
                            }
                            fun scrollToMiddle() {
                                if (stockOptionPairList.size > 0) {
                                    // Jumps to the middle row, for example position 3 of 7 rows,
                                    // which is where the strikes near the current price are
                                    // expected when the list is sorted by strike.
                                    recyclerView.scrollToPosition(stockOptionPairList.size / 2)
                                }
                            }
                            fun scrollToTop() {
                                recyclerView.scrollToPosition(0)
                            }
                            fun showDeltaCountActions() {
                                showAppSheetPicker(Language.stockOptionDeltaCount, buildDeltaCountActionItemList())
                            }
                            fun toggleStockOptionCall(stockOptionPair: StockOptionPair) {
                                // The pair's flag is read as the wanted state, so it must already
                                // hold the new value when the cell calls this.
                                if (stockOptionPair.callSelected) {
                                    StockOption.save(stockOptionPair.stockOptionCall)
                                    showAnimatedMessage(Language.stockMessageAddedToOptionWatchlist)
                                } else {
                                    StockOption.delete(stockOptionPair.stockOptionCall)
                                    showAnimatedMessage(Language.stockMessageRemovedFromOptionWatchlist)
                                }
                                // Runs after both the save and the delete paths.
                                stockOptionListUpdated?.invoke()
                            }
                            fun toggleStockOptionPut(stockOptionPair: StockOptionPair) {
                                if (stockOptionPair.putSelected) {
                                    StockOption.save(stockOptionPair.stockOptionPut)
                                    showAnimatedMessage(Language.stockMessageAddedToOptionWatchlist)
                                } else {
                                    StockOption.delete(stockOptionPair.stockOptionPut)
                                    showAnimatedMessage(Language.stockMessageRemovedFromOptionWatchlist)
                                }
                                stockOptionListUpdated?.invoke()
                            }
                            fun updateLabelDeltaCount() {
                                stockOptionHeaderView.labelDeltaCount.text =
                                        Language.stockOptionDeltaCountFormat.format(deltaCount)
                            }
                            override fun updateNavigationTitle() {
                                // Falls back to today's date while no expiration has been chosen,
                                // so the title is never built from dateEmpty.
                                val date = if (Util.isDateEmpty(expireDate)) Util.dateToday() else expireDate
                                val text = StockUtil.stockOptionExpireDateText(date,
                                        "yyyy-MM-dd")
                                setNavigationTitle("%s: %s".format(Language.stockLabelExpire, text),
                                        "%s - %s".format(stockQuote.symbol,
                                                Language.stockActionOptionChains))
                                // Duplicates the toolbar calendar button so the expiration
                                // selector is reachable from the navigation bar too.
                                setNavigationButtonRight(R.drawable.icon_gray_calendar) {
                                    changeExpireDate()
                                }
                            }
                            override fun viewDidCreate() {
                                // Set before super.viewDidCreate; prepareHeader reads it later as
                                // the header's top margin.
                                topMargin = 44
                                super.viewDidCreate()
                            }
                            override fun viewDidLoad() {
                                super.viewDidLoad()
                                // Registered on load and removed on unload.
                                NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
                                // The header must exist before loadOption, which writes its delta
                                // count label.
                                prepareHeader()
                                loadOption()
                            }
                            override fun viewDidUnload() {
                                super.viewDidUnload()
                                // Uses the same name and observer as the add in viewDidLoad, so
                                // load and unload stay paired.
                                NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
                            }
                            /**
                             * Every row uses the same cell type, which cellViewBindItem casts back
                             * to CellStockOptionPair.
                             */
                            override fun viewForItemInSection(section: TableSection): View = CellStockOptionPair()
                        }
