/*
 * Shows a virtual-trading account as a portfolio stock list, built from the orders and funds that
 * UserUtil loads from the server for `user`. When the load returns, the data flows through several
 * steps. First, buildUserPortfolio turns filled orders into per-symbol stock transactions and
 * positive funds into cash deposits. Then populatePortfolio fetches quotes and recalculates in the
 * background. Finally, the real-time quote helper keeps the values moving through
 * updateViewByStockQuote. Notifications, sign-in and the callbacks of child screens all lead back
 * to loadTradingDataFromServer, which rebuilds the whole portfolio rather than patching it. Each
 * child screen gets an openerBinding wrapper that reattaches its callback to whichever instance of
 * this class opens it.
 */
package com.alvelia.stock

import java.util.Date

@Suppress("UNUSED_PARAMETER", "unused")
class VirtualTradingViewController : PortfolioStockListViewController() {

    /**
     * The account whose trading is shown. A user set by the opener before creation is kept, and a
     * null user makes the screen read-only or leads to a sign-in prompt.
     */
    var user: User? = null
    /**
     * One helper serves the whole life of the screen: each startRealTimeStockQuoteObserver call
     * replaces its quote list and callback, and viewDidUnload frees it.
     */
    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * Replaced by the fund list passed to each buildUserPortfolio call; it is handed to the fund
     * list screen and pushed to it again after each calculation.
     */
    var userFundList: MutableList<StockFund> = mutableListOf()
    /**
     * Quotes from the latest loadPortfolioStockQuote answer; the same list feeds the real-time
     * helper and each recalculation in updateViewByStockQuote.
     */
    var currentStockQuoteList: MutableList<StockQuote> = mutableListOf()
    /**
     * Time of the last throttled redraw; while it is dateEmpty, the first quote update always
     * redraws.
     */
    var lastUpateDate: Date = dateEmpty
    /**
     * The trading and order notifications share one handler that reloads everything; each observer
     * is kept in a field so removal can pass the same instance.
     */
    var notificationObserverTradingUpdated: NotificationObserver? = NotificationObserver { vitualTradingChangedInCloud(it) }
    var notificationObserverUserChanged: NotificationObserver? = NotificationObserver { currentUserChnaged(it) }
    var notificationObserverOrderUpdated: NotificationObserver? = NotificationObserver { vitualTradingChangedInCloud(it) }

    override fun viewDidLoad() { // viewDidLoad
        super.viewDidLoad() // super.viewDidLoad
        NotificationCenter.addObserver("VirtualTradingUpdated", notificationObserverTradingUpdated)
        NotificationCenter.addObserver("deviceOrderUpdated", notificationObserverOrderUpdated)
        NotificationCenter.addObserver("userDidChanged", notificationObserverUserChanged)
        // The interval is multiplied by 1000, so an interval of 5 becomes 5000 in the unit
        // startDelayTask takes; populatePortfolio then uses whatever portfolio is held when it
        // runs.
        startDelayTask({populatePortfolio()}, StockUtil.highPriorityRefreshInterval * 1000, false)
    }

    override fun viewDidUnload() { // viewDidUnload
        super.viewDidUnload() // super.viewDidUnload
        // Frees the helper that startRealTimeStockQuoteObserver started; the field is a val, so no
        // new helper replaces it afterwards.
        stockRealtimeUtil.free() // stockRealtimeUtil.free()
        NotificationCenter.removeObserver("VirtualTradingUpdated", notificationObserverTradingUpdated)
        // Each observer is removed with the same instance it was registered with.
        NotificationCenter.removeObserver("deviceOrderUpdated", notificationObserverOrderUpdated)
        NotificationCenter.removeObserver("userDidChanged", notificationObserverUserChanged)
    }

    override fun viewDidCreate() { // viewDidCreate
        super.viewDidCreate() // super.viewDidCreate
        // Only a missing user falls back to the signed-in one, so a screen opened for another
        // account keeps that account.
        if (user == null) {
            // call
            user = User.currentUser
        }
        // Without a sign-in nothing is loaded; applySigninUser, called back by the sign-in screen,
        // does the first load later.
        if (!User.isLogedIn) {
            // call
            showUserSigninViewController()
            // call
            isReadOnly = true
            return
        }
        // The summary's actions and the heat map's height are set before the load: its answer can
        // attach those cells before viewDidLoad, and they take them only once, when attached.
        createSingletonCells()
        // call
        loadTradingDataFromServer()
        // The screen is editable only when the shown user is the current one; if no user could be
        // found it stays read-only.
        val user = user
        if (null == user) {
            isReadOnly = true
        } else {
            // call
            isReadOnly = user.isCurrentUser.not()
        }
    }

    override fun viewDidResume() { // viewDidResume
        super.viewDidResume() // super.viewDidResume
        // Redraws from the portfolio already held; the server is not asked again here.
        reloadData()
    }

    override fun buildActionItemList(): MutableList<ActionItem> { // buildActionItemList
        val actionList = super.buildActionItemList() // super.buildActionItemList
        // Adds the same reset confirmation that the right-hand summary button opens.
        actionList.add(
            ActionItem.create(Language.stockResetVirtualTrading, R.drawable.icon_gray_reset) {
                alertResetVirtualTrading()
            }.withIcon("restart_alt_rounded", 0) // withIcon
        )
        return actionList
    }

    override fun buildSectionList() { // buildSectionList
        super.buildSectionList() // super.buildSectionList
        // With no unfilled orders no section is added, so the table looks like the inherited one.
        if (portfolio.unfilledStockOrderList.isNotEmpty()) {
            // call
            addListSection(
                PortfolioStockListViewController.SectionType.UnfilledList.value,
                Language.stockVirtualTradingUnfilledOrders,
                upcast(portfolio.unfilledStockOrderList)
            )
            // move the unfilled orders section in front of the last section
            val section: TableSection = sectionList[sectionList.size - 1] as TableSection // TableSection
            sectionList.remove(section)                                                                                          // remove
            sectionList.add(sectionList.size - 1, section)
        }
    }

    override fun realtimeDataUpdated() { // realtimeDataUpdated
        super.realtimeDataUpdated() // super.realtimeDataUpdated
        // Beyond the inherited refresh, each cached unfilled-order cell redraws with the latest
        // calculation.
        cellUnfilledStockOrderDictionary.forEach { (_, cell) ->
            cell.updateView()
        }
    }

    override fun recreateBlock() = recreateBlockCarrying(VirtualTradingViewController::class.java)

    /**
     * Does not call super: positions come from server orders, so any list change is answered by a
     * full reload.
     */
    override fun portfolioStockListUpdated() { // portfolioStockListUpdated
        // call
        loadTradingDataFromServer()
    }

    override fun resetTableViewCellDictionary() { // resetTableViewCellDictionary
        super.resetTableViewCellDictionary() // super.resetTableViewCellDictionary
        // Called at the start of each loadTradingDataFromServer, so unfilled-order cells from the
        // old portfolio are not reused.
        cellUnfilledStockOrderDictionary.clear()
    }

    fun selectPortfolioCurrency() { // selectPortfolioCurrency
        val user = user
        // With no user, the profile cannot be shown, and the sign-in screen opens instead.
        if (null == user) {
            // call
            showUserSigninViewController()
            return
        }
        val unwrappedUser = user
        val userProfileViewController: UserProfileViewController = UserProfileViewController() // UserProfileViewController()
        userProfileViewController.user = unwrappedUser
        val tmpUserProfileViewController = userProfileViewController
        // call
        userProfileViewControllerOpenerValidated(this, tmpUserProfileViewController)
        // The runtime class is kept here, so the binding below only matches an opened screen of
        // exactly this class, not a subclass.
        val userProfileViewControllerType: Class<*> = tmpUserProfileViewController.javaClass
        val openerBinding = tmpUserProfileViewController.openerBinding
        // The wrapper runs any earlier binding first, then reattaches the sign-out callback. It
        // does so only for a VirtualTradingViewController opener paired with the exact profile
        // class, so the callback always points at the opener passed in, not at this instance.
        tmpUserProfileViewController.openerBinding = bindOpened@{ baseViewControllerOpener: BaseViewController, baseViewControllerOpened: BaseViewController ->
            if (openerBinding != null) {
                openerBinding(baseViewControllerOpener, baseViewControllerOpened)
            } // call
            if (baseViewControllerOpener !is VirtualTradingViewController) return@bindOpened
            if (baseViewControllerOpened.javaClass != userProfileViewControllerType) return@bindOpened
            userProfileViewControllerOpenerValidated(baseViewControllerOpener, baseViewControllerOpened)
        } // openerBinding
        // call
        pushViewController(tmpUserProfileViewController)
    }

    @Suppress("UNUSED_PARAMETER")
    // Action method.
    fun userProfileViewControllerOpenerValidated(opener: BaseViewController, opened: BaseViewController) { // userProfileViewControllerOpenerValidated
        // These casts throw on other types; both call sites pass only types they have just checked
        // or created.
        val openerNative: VirtualTradingViewController = opener as VirtualTradingViewController // VirtualTradingViewController
        val openedNative: UserProfileViewController = opened as UserProfileViewController // UserProfileViewController
        // On sign-out the opener drops to an empty portfolio and redraws, then pushes its own
        // sign-in screen after the delay.
        openedNative.userDidSignoutBlock = {
            openerNative.portfolio = Portfolio()
            openerNative.portfolio.unfilledStockOrderList.clear()
            // call
            openerNative.reloadData()
            UiUtil.delay(380L) {
                // call
                openerNative.showUserSigninViewController()
            }
        } // userDidSignoutBlock
    }

    /**
     * Replaces the inherited buttons without calling super: left opens the virtual funds, right
     * asks to reset.
     */
    override fun createCellLeftRightButton() { // createCellLeftRightButton
        val leftRightActionView = cellLeftRightAction.leftRightActionView // leftRightActionView
        leftRightActionView.labelLeft.text = Language.stockTradingVirtualFunds // text
        leftRightActionView.actionLeftClickedBlock = {
            // call
            showTradingFundListViewController()
        } // actionLeftClickedBlock
        leftRightActionView.labelRight.text = Language.stockResetVirtualTrading // text
        leftRightActionView.actionRightClickedBlock = {
            // call
            alertResetVirtualTrading()
        } // actionRightClickedBlock
    }

    override fun cellPortfolioStockSelected(selectedPortfolioStock: PortfolioStock, index: Int) { // cellPortfolioStockSelected
        val tradingTransactionListViewController: TradingTransactionListViewController = TradingTransactionListViewController() // TradingTransactionListViewController()
        // The child gets the same portfolio object; a later buildUserPortfolio assigns a new one
        // here, and the child keeps the one passed now.
        tradingTransactionListViewController.user = user                                                                                      // user
        tradingTransactionListViewController.portfolio = portfolio                                                                                // portfolio
        tradingTransactionListViewController.portfolioStock = selectedPortfolioStock                                                              // portfolioStock
        // call
        tradingTransactionListViewControllerOpenerValidated(this, tradingTransactionListViewController)
        // call
        portfolioListCalculatedBlock = {
            // call
            tradingTransactionListViewController.portfolioListCalculated()
        }                                                                                                                                         // portfolioListCalculated
        val tradingTransactionListViewControllerType: Class<*> = TradingTransactionListViewController::class.java // .type
        val openerBinding = tradingTransactionListViewController.openerBinding                  // openerBinding
        // Same wrapper as in selectPortfolioCurrency; it chains the earlier binding and reattaches
        // the transaction-list callback only for a matching opener and exact class.
        tradingTransactionListViewController.openerBinding = bindOpened@{ baseViewControllerOpener: BaseViewController, baseViewControllerOpened: BaseViewController ->
            if (openerBinding != null) {
                openerBinding(baseViewControllerOpener, baseViewControllerOpened)
            } // call
            if (baseViewControllerOpener !is VirtualTradingViewController) return@bindOpened
            if (baseViewControllerOpened.javaClass != tradingTransactionListViewControllerType) return@bindOpened
            // call
            tradingTransactionListViewControllerOpenerValidated(baseViewControllerOpener, baseViewControllerOpened)
        } // openerBinding
        // call
        pushViewController(tradingTransactionListViewController)
    }

    @Suppress("UNUSED_PARAMETER")
    // Action method.
    fun tradingTransactionListViewControllerOpenerValidated(opener: BaseViewController, opened: BaseViewController) { // tradingTransactionListViewControllerOpenerValidated
        val openerNative: VirtualTradingViewController = opener as VirtualTradingViewController // VirtualTradingViewController
        val openedNative: TradingTransactionListViewController = opened as TradingTransactionListViewController // TradingTransactionListViewController
        // A change made in the transaction list reloads the opener's whole portfolio from the
        // server.
        openedNative.stockTransactionListUpdatedBlock = {
            // call
            openerNative.loadTradingDataFromServer()
        } // stockTransactionListUpdatedBlock
    }

    override fun loadTradingDataFromServer() { // loadTradingDataFromServer
        // call
        showLoadingInTableFooter()
        // call
        resetTableViewCellDictionary()
        val unwrappedUser = user
        if (null == unwrappedUser) {
            return
        }
        // call
        UserUtil.loadUserTradingInfo(unwrappedUser) { stockOrderList, stockFundList ->
            // call
            buildUserPortfolio(stockOrderList.toMutableList(), stockFundList.toMutableList())
            // call
            hideLoadingInTableFooter()
            // call
            populatePortfolio()
            // call
            startRealTimeStockQuoteObserver()
            // A quote waiting for a trade opens the order screen only after the data has loaded,
            // and is cleared so later reloads do not open it again.
            if (null != tradingStockQuote) {
                showTradingOrderAddViewController(tradingStockQuote)                                    // showTradingOrderAddViewController
                tradingStockQuote = null                                                                                                 // tradingStockQuote
            }
        }                                 // loadUserTradingInfo
    }

    /**
     * Rebuilds the portfolio from scratch. Example: filled AAPL buy 10 at 150, filled AAPL sell 5
     * at 160, unfilled MSFT and a blank-symbol order give one AAPL position with two transactions
     * and MSFT in the unfilled list, while the blank order is dropped. Funds of 1000, 0 and -50
     * give one deposit of 1000.
     */
    fun buildUserPortfolio(stockOrderList: MutableList<StockOrder>, stockFundList: MutableList<StockFund>) { // buildUserPortfolio
        val portfolio: Portfolio = Portfolio() // Portfolio()
        portfolio.name = Language.stockMenuVirtualTrading // name
        // mutableMapOf keeps insertion order, so positions appear in the order of each symbol's
        // first filled order.
        val stockDictionary = mutableMapOf<String, PortfolioStock>()
        stockOrderList.forEach { stockOrder ->
            if (stockOrder.symbol.isNotEmpty()) {
                // An order without a quote gets a new quote for its own symbol, so later code
                // always finds a quote matching the order.
                if (stockOrder.stockQuote.symbol.isEmpty()) {
                    // call
                    stockOrder.stockQuote = StockQuote.create(stockOrder.symbol)
                }
                if (stockOrder.orderStatus == StockOrderStatus.Filled) {
                    var portfolioStock: PortfolioStock? = stockDictionary.get(stockOrder.symbol)
                    if (null == portfolioStock) {
                        // call
                        portfolioStock = PortfolioStock()
                        portfolioStock.symbol = stockOrder.symbol
                        stockDictionary[stockOrder.symbol] = portfolioStock
                    }
                    val unwrappedPortfolioStock = portfolioStock
                    val stockTransaction: StockTransaction = StockTransaction()
                    // The transaction type is mapped through the order type's name: the two enums
                    // number SellShort and BuyToCover the other way round.
                    stockTransaction.transactionTypeId = StockTransactionType.valueOf(stockOrder.orderType.name) // transactionTypeId
                    stockTransaction.quantity = stockOrder.quantity                                                                      // quantity
                    stockTransaction.tradePrice = stockOrder.price                                                                       // tradePrice
                    stockTransaction.transactionDate = stockOrder.transactionDate                                                        // transactionDate
                    stockTransaction.symbol = stockOrder.symbol                                                                          // symbol
                    // call
                    unwrappedPortfolioStock.transactionList.add(stockTransaction)
                } else {
                    // call
                    portfolio.unfilledStockOrderList.add(stockOrder)
                }
            }
        }
        // The list passed in becomes userFundList itself; the caller has already copied the server
        // list.
        userFundList = stockFundList                                                                                                     // userFundList
        userFundList.forEach { stockFund ->
            if (stockFund.amount > 0.0) {
                val cashTransaction: CashTransaction = CashTransaction()
                cashTransaction.amount = stockFund.amount                                                                        // amount
                // Every deposit is recorded in USD, whatever the fund.
                cashTransaction.currency = "USD"                                                                                         // currency
                cashTransaction.transactionTypeId = CashTransactionType.Deposit                                                      // transactionTypeId
                cashTransaction.transactionDate = stockFund.created                                                                  // transactionDate
                portfolio.cashTransactionList.add(cashTransaction)
            }
        }
        stockDictionary.forEach { (_, value) ->
            portfolio.portfolioStockList.add(value)
        }
        // The whole portfolio object is replaced; screens given the old one keep it.
        this.portfolio = portfolio                                                                                                       // portfolio
        // call
        reloadData()
    }

    fun populatePortfolio() { // populatePortfolio
        // call
        PortfolioUtil.loadPortfolioStockQuote(portfolio) { stockQuotes ->
            currentStockQuoteList = stockQuotes.toMutableList()         // currentStockQuoteList
            // call
            startRealTimeStockQuoteObserver()
            // The summary and rows are shown once the calculation in the background has ended, not before it.
            PortfolioUtil.calculatePortfolioInBackground(portfolio, stockQuotes) {
                // call
                tableViewReloadData()
                // call
                portfolioListCalculated()
            }
        }                                  // loadPortfolioStockQuote
    }

    fun startRealTimeStockQuoteObserver() { // startRealTimeStockQuoteObserver
        // Each call hands over the current list and replaces the callback; the callback itself
        // reads nothing but the portfolio and this list when it runs.
        stockRealtimeUtil.stockQuoteList = currentStockQuoteList                                                                                   // stockQuoteList
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            // call
            updateViewByStockQuote()
        }                                  // stockQuoteReceviedBlock
        // call
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun updateViewByStockQuote() { // updateViewByStockQuote
        // call
        PortfolioUtil.calculatePortfolioInBackground(portfolio, currentStockQuoteList) {
            // refresh the view at most every 1.58 seconds
            if (!Util.isDateEmpty(lastUpateDate) && !(Util.timestamp() - Util.timestamp(lastUpateDate) > 1.58)) {
                return@calculatePortfolioInBackground
            }
            // call
            realtimeDataUpdated()
            lastUpateDate = Util.time()
        }
    }

    /**
     * The notification is not read; any such notification triggers a full reload.
     */
    fun vitualTradingChangedInCloud(notification: Notification) { // vitualTradingChangedInCloud
        // call
        loadTradingDataFromServer()
    }

    fun currentUserChnaged(notification: Notification) { // currentUserChnaged
        // Switches to whichever user is now current, even if another account was being shown.
        user = User.currentUser                           // currentUser
        // call
        updateNavigationTitle()
        // call
        loadTradingDataFromServer()
    }

    fun alertResetVirtualTrading() { // alertResetVirtualTrading
        // call
        showConfirmAlertMessage(Language.stockMenuVirtualTrading, Language.stockConfirmResetVirtualTrading, ::resetVirtualTrading)
    }

    fun resetVirtualTrading() { // resetVirtualTrading
        // call
        showAnimatedMessage(TextUtil.textConcatSpace(Language.stockResetVirtualTrading, ".."))
        // call
        UserUtil.resetVirtualTrading(User.currentUser) {
            // call
            showAnimatedMessage(TextUtil.textConcatSpace(Language.stockResetVirtualTrading, Language.done))
            // call
            loadTradingDataFromServer()
        }                                 // resetVirtualTrading
    }

    /**
     * Checks only the user field, not User.isLogedIn; on false it offers sign-in, and callers
     * stop.
     */
    fun ensuredUserLoggedin(): Boolean { // ensuredUserLoggedin
        if (null == user) {
            // call
            showConfirmAlertMessage(Language.messageSigninToAccount, ::showUserSigninViewController)
            return false
        }
        return true
    }

    override fun showUserSigninViewController() { // showUserSigninViewController
        val userSigninViewController: UserSigninViewController = UserSigninViewController() // UserSigninViewController()
        // The callback goes through applySigninUser, so the data is loaded only after a sign-in
        // that actually happened.
        userSigninViewController.userDidSigninBlock = {
            // call
            applySigninUser()
        } // userDidSigninBlock
        // call
        pushViewController(userSigninViewController)
    }

    open fun applySigninUser() { // applySigninUser
        if (false == isAdded) return                            // guard
        // A cancelled sign-in leaves the user, read-only state and data as they were.
        if (User.isLogedIn) {
            user = User.currentUser                   // currentUser
            // call
            isReadOnly = (user?.isCurrentUser ?: false).not()                                   // isCurrentUser
            // call
            updateNavigationTitle()
            // call
            loadTradingDataFromServer()
        }
    }

    fun showTradingOrderAddViewController(stockQuote: StockQuote?) { // showTradingOrderAddViewController
        // call
        if (false == ensuredUserLoggedin()) {
            return
        }
        // call
        exitEditModeIfNeeded()
        val tradingOrderAddViewController: TradingOrderAddViewController = TradingOrderAddViewController() // TradingOrderAddViewController()
        tradingOrderAddViewController.portfolio = portfolio                            // portfolio
        // A null quote gives an empty symbol, so the order screen opens with no stock chosen.
        tradingOrderAddViewController.symbol = stockQuote?.symbol ?: stringEmpty                       // symbol
        // call
        tradingOrderAddViewControllerOpenerValidated(this, tradingOrderAddViewController)
        val tradingOrderAddViewControllerType: Class<*> = TradingOrderAddViewController::class.java // .type
        val openerBinding = tradingOrderAddViewController.openerBinding
        // Same wrapper as in selectPortfolioCurrency; it reattaches the order callback for a
        // matching opener and exact class.
        tradingOrderAddViewController.openerBinding = bindOpened@{ baseViewControllerOpener: BaseViewController, baseViewControllerOpened: BaseViewController ->
            if (openerBinding != null) {
                openerBinding(baseViewControllerOpener, baseViewControllerOpened)
            } // call
            if (baseViewControllerOpener !is VirtualTradingViewController) return@bindOpened
            if (baseViewControllerOpened.javaClass != tradingOrderAddViewControllerType) return@bindOpened
            // call
            tradingOrderAddViewControllerOpenerValidated(baseViewControllerOpener, baseViewControllerOpened)
        } // openerBinding
        // call
        pushViewController(tradingOrderAddViewController)
    }

    @Suppress("UNUSED_PARAMETER")
    // Action method.
    fun tradingOrderAddViewControllerOpenerValidated(opener: BaseViewController, opened: BaseViewController) { // tradingOrderAddViewControllerOpenerValidated
        val openerNative: VirtualTradingViewController = opener as VirtualTradingViewController // VirtualTradingViewController
        val openedNative: TradingOrderAddViewController = opened as TradingOrderAddViewController // TradingOrderAddViewController
        // Any order placed or changed reloads the opener's whole portfolio from the server.
        openedNative.stockOrderUpdatedBlock = {
            // call
            openerNative.loadTradingDataFromServer()
        } // stockOrderUpdatedBlock
    }

    override fun showStockTransactionAddViewController() { // showStockTransactionAddViewController
        // call
        exitEditModeIfNeeded()
        // call
        showTradingOrderAddViewController(null)
    }

    override fun showCashTransactionListViewController() { // showCashTransactionListViewController
        // call
        exitEditModeIfNeeded()
        // call
        showTradingFundListViewController()
    }

    fun showTradingFundListViewController() { // showTradingFundListViewController
        // call
        if (false == ensuredUserLoggedin()) {
            return
        }
        // call
        exitEditModeIfNeeded()
        val tradingFundListViewController: TradingFundListViewController = TradingFundListViewController() // TradingFundListViewController()
        // The list is handed over as the same object, and portfolioListCalculatedBlock below sends
        // the newer one after each reload.
        tradingFundListViewController.userFundList = userFundList                                                                         // userFundList
        val tradingFundListViewControllerType: Class<*> = TradingFundListViewController::class.java // .type
        val unwrappedTradingFundListViewController = tradingFundListViewController
        // Set directly for this instance, and set again by
        // tradingFundListViewControllerOpenerValidated whenever the binding matches.
        unwrappedTradingFundListViewController.tradingFundAddedBlock = {
            // call
            loadTradingDataFromServer()
        } // tradingFundAddedBlock
        val openerBinding = unwrappedTradingFundListViewController.openerBinding
        unwrappedTradingFundListViewController.openerBinding = bindOpened@{ baseViewControllerOpener: BaseViewController, baseViewControllerOpened: BaseViewController ->
            if (openerBinding != null) {
                openerBinding(baseViewControllerOpener, baseViewControllerOpened)
            } // call
            if (baseViewControllerOpener !is VirtualTradingViewController) return@bindOpened
            if (baseViewControllerOpened.javaClass != tradingFundListViewControllerType) return@bindOpened
            // call
            tradingFundListViewControllerOpenerValidated(baseViewControllerOpener, baseViewControllerOpened)
        } // openerBinding
        // Replaces any earlier child's block, so only the fund list is refreshed after
        // calculations while it is the latest child opened.
        portfolioListCalculatedBlock = {
            unwrappedTradingFundListViewController.userFundList = userFundList
            unwrappedTradingFundListViewController.tradingInfoUpadted()
        } // portfolioListCalculated
        // call
        pushViewController(unwrappedTradingFundListViewController)
    }

    @Suppress("UNUSED_PARAMETER")
    // Action method.
    fun tradingFundListViewControllerOpenerValidated(opener: BaseViewController, opened: BaseViewController) { // tradingFundListViewControllerOpenerValidated
        val openerNative: VirtualTradingViewController = opener as VirtualTradingViewController // VirtualTradingViewController
        val openedNative: TradingFundListViewController = opened as TradingFundListViewController // TradingFundListViewController
        // A new fund reloads the opener's whole portfolio, which also rebuilds the deposit list
        // from the funds.
        openedNative.tradingFundAddedBlock = {
            // call
            openerNative.loadTradingDataFromServer()
        } // tradingFundAddedBlock
    }

    override fun canDeletePosition(): Boolean { // canDeletePosition
        // Positions come from filled orders, so none can be deleted from this list.
        return false
    }

    override fun updateNavigationTitle() { // updateNavigationTitle
        super.updateNavigationTitle() // super.updateNavigationTitle
        title = user?.name ?: stringEmpty                 // name
        subtitle = Language.stockMenuVirtualTrading                       // stockMenuVirtualTrading
        // A sort field id of 0 means no sorting, and the plain subtitle is shown.
        if (0 == currentSortFieldId) {
            setNavigationTitle(title, subtitle)
            return
        }
        val sortSymbol = if (currentSortAscending) {
            "↑"
        } else {
            "↓"
        }
        // Example: subtitle S, sort field text F, descending order gives "S - F ↓".
        val sortSubtitle = String.format("%s - %s %s", subtitle, sortFieldText(currentSortFieldId), sortSymbol) // format
        setNavigationTitle(title, sortSubtitle)
    }

    open override fun cellSummaryHeaderText(): String { // cellSummaryHeaderText
        // Without a user, the header asks for a login instead of showing a name.
        if (null == user) {
            return String.format("%s: %s", Language.account, Language.clickToLogin)
        }
        return String.format("%s: %s", Language.account, user?.name) // format
    }

}
