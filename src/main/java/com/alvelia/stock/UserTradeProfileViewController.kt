/*
 * Shows a user's trading profile as a table: a profile header, a tab bar, and a body that depends
 * on the selected tab. The body shows virtual-trading stats and recent trades, bullish and bearish
 * counts, or account settings. viewDidLoad wires the fixed cells, fills labels and starts the
 * trading load, which runs from the user's trading info into a rebuilt portfolio, then through
 * quote loading and calculation into transactionList and a table rebuild. buildSectionList reads
 * userProfileTabType, transactionList and the viewVirtualTrading permission, so changing any of
 * them needs a rebuild followed by updateSingletonCells.
 */
package com.alvelia.stock

import android.view.View

class UserTradeProfileViewController : TableViewController() {
    /**
     * Called by both sign-out paths before navigation leaves this screen.
     */
    var userDidSignoutBlock: (() -> Unit)? = null
    var userProfileTabType = UserProfileTabType.VirtualTrading
    val cellUserProfile = CellUserProfile()
    val cellTabNav = CellTabNav()
    val cellPortfolioTabStat = CellPortfolioTabStat()
    var portfolio = Portfolio()
    var transactionList : List<StockTransaction> = listOf()
    /**
     * Defaults to the signed-in user; permission checks, labels and the tab list all read this
     * value.
     */
    var user = User.currentUser

    override fun buildActionItemList(): List<ActionItem> {
        val actionItemList = arrayListOf<ActionItem>()
        // Viewing someone else's profile yields an empty action list, so no sign-out action
        // appears.
        if (user.isCurrentUser) {
            actionItemList.add(
                ActionItem.create(
                    Language.signout, R.drawable.icon_gray_logout, this::signout))
        }
        return actionItemList
    }

    /**
     * Rebuilt from scratch on each call: header and tab bar always come first, then the
     * tab-specific sections. The Prediction and Options cells are created anew here, so their
     * label fields point at new views after every rebuild.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(cellUserProfile)
        addSingleCellSection(SectionType.TabNav.value, cellTabNav)
        when (userProfileTabType) {
            UserProfileTabType.VirtualTrading -> {
                addSingleCellSection(SectionType.Performance.value, cellPortfolioTabStat)
                // Without the viewVirtualTrading permission, a single disclosure label replaces
                // the trade list, and loadTradingData fetches nothing, so transactionList stays
                // empty.
                if (shouldLoadTradingData) {
                    addListSection(
                        SectionType.TransactionList.value,
                        Language.insiderActivityRecentTrades,
                        transactionList.upcast()
                    )
                } else {
                    val cell = CellLabel()
                    cell.accessoryViewType = AccessoryViewType.Disclosure
                    cell.label.text = Language.stockUserNotSharingVirtualTradings
                    addSingleCellSection(cell)
                }
            }
            UserProfileTabType.Prediction -> {
                run {
                    val cell = CellLeftRight()
                    cell.alignment = LeftRightAlignment.LongRight
                    cell.accessoryViewType = AccessoryViewType.Disclosure
                    cell.labelLeft.text = Language.stockTrendBullish
                    cell.cellSelectedBlock = {
                        showUserStockSentimentListViewController(StockSentimentType.Bullish)
                    }
                    addSingleCellSection(cell)
                    // The right-hand labels are kept so updateSingletonCells can fill in the
                    // counts; they are assigned only while this tab is built.
                    labelSentimentBullish = cell.labelRight
                }
                run {
                    val cell = CellLeftRight()
                    cell.alignment = LeftRightAlignment.LongRight
                    cell.accessoryViewType = AccessoryViewType.Disclosure
                    cell.labelLeft.text = Language.stockTrendBearish
                    cell.cellSelectedBlock = {
                        showUserStockSentimentListViewController(StockSentimentType.Bearish)
                    }
                    addSingleCellSection(cell)
                    labelSentimentBearish = cell.labelRight
                }
            }
            UserProfileTabType.Options -> {
                run {
                    val cell = CellLabelSwitch()
                    cell.label.text = Language.stockUserAllowViewVirtualTradings
                    // The switch writes the permission on this.user only; the Virtual Trading tab
                    // reflects the new value after the next rebuild, and toggling fetches no
                    // trading data.
                    cell.switchField.isChecked = user.permission("viewVirtualTrading")
                    cell.switchFieldChangedBlock = {
                        val user = this.user
                        user.setPermission("viewVirtualTrading", it.isChecked)
                    }
                    addSingleCellSection(cell)
                }
                run {
                    val cell = CellLeftRight()
                    cell.accessoryViewType = AccessoryViewType.None
                    cell.alignment = LeftRightAlignment.LongRight
                    cell.labelLeft.text = Language.name
                    cell.cellSelectedBlock = { showTextEditViewControllerForName() }
                    labelUserName = cell.labelRight
                    addSingleCellSection(cell)
                }
                run {
                    val cell = CellLeftRight()
                    cell.accessoryViewType = AccessoryViewType.None
                    cell.alignment = LeftRightAlignment.LongRight
                    cell.labelLeft.text = Language.location
                    cell.cellSelectedBlock = { showTextEditViewControllerForLocation() }
                    labelUserLocation = cell.labelRight
                    addSingleCellSection(cell)
                }
            }
        }
    }

    /**
     * Transaction rows get a fresh multi-label cell per item. Every other section is expected to
     * hold its one prebuilt cell as its first list entry, and that cell is returned as the view.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.TransactionList -> CellTopLeftCenterRightBottomLeftCenterRight()
            else -> section.list[0] as BaseTableViewCell
        }
    }

    /**
     * Only TransactionList items are bound; single-cell sections were configured when built. A
     * list entry that is not a StockTransaction is skipped without touching the cell.
     */
    override fun cellViewBindItem(
        itemViewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        itemIndex: Int
    ) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.TransactionList -> {
                val transaction =
                    section.list[itemIndex] as? StockTransaction ?: return
                val cell = itemViewHolder.view as CellTopLeftCenterRightBottomLeftCenterRight
                cell.accessoryViewType = AccessoryViewType.None
                cell.leftRatio = 0.23
                cell.rightRatio = 0.28
                cell.labelTopCenter.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                cell.labelBottomCenter.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                cell.labelTopLeft.text =
                    StockTransaction.getTransactionTypeText(
                        transaction.transactionTypeId
                    )
                cell.labelBottomLeft.text = transaction.symbol
                // With an empty date, the bottom-centre label keeps whatever text it already had.
                if (!Util.isDateEmpty(transaction.transactionDate)) {
                    cell.labelBottomCenter.text =
                        dateFormatterByFormat("yyyy-MM-dd").format(transaction.transactionDate)
                }
                // quantity feeds both the cost and the centre line. For example, a Buy of 10 at
                // 12.5 shows a cost built from 125 and a centre line of 10 @ 12.5, as formatted by
                // Util.
                var quantity = transaction.quantity
                when (transaction.transactionTypeId) {
                    // Opening trades (Buy, SellShort) show cost as tradePrice times quantity;
                    // closing trades (Sell, BuyToCover) show realizedGain instead, in bold and
                    // coloured.
                    StockTransactionType.Buy -> {
                        quantity = transaction.quantity
                        cell.labelTopRight.text =
                            Util.groupingNumberFormat(
                                transaction.tradePrice * quantity
                            )
                        cell.labelBottomRight.text = Language.stockCosts
                        cell.labelTopRight.fontSize = 17.0
                    }
                    StockTransactionType.Sell -> {
                        cell.labelTopRight.text =
                            Util.groupingNumberFormat(
                                transaction.realizedGain
                            )
                        cell.labelBottomRight.text = Language.stockRealizedGain
                        // A gain of exactly 0.0 takes the up colour; only negative values get the
                        // down colour.
                        if (transaction.realizedGain >= 0.0) {
                            cell.labelTopRight.setTextColor(StockUtil.stockUpColor)
                        } else {
                            cell.labelTopRight.setTextColor(StockUtil.stockDownColor)
                        }
                        cell.labelTopRight.fontSize = 17.0
                        cell.labelTopRight.textBold = true
                    }
                    StockTransactionType.SellShort -> {
                        quantity = transaction.quantity
                        cell.labelTopRight.text =
                            Util.groupingNumberFormat(
                                transaction.tradePrice * quantity
                            )
                        cell.labelBottomRight.text = Language.stockCosts
                        cell.labelTopRight.fontSize = 17.0
                    }
                    StockTransactionType.BuyToCover -> {
                        cell.labelTopRight.text =
                            Util.groupingNumberFormat(
                                transaction.realizedGain
                            )
                        cell.labelBottomRight.text = Language.stockRealizedGain
                        if (transaction.realizedGain >= 0.0) {
                            cell.labelTopRight.setTextColor(StockUtil.stockUpColor)
                        } else {
                            cell.labelTopRight.setTextColor(StockUtil.stockDownColor)
                        }
                        cell.labelTopRight.fontSize = 17.0
                        cell.labelTopRight.textBold = true
                    }
                }
                cell.labelTopCenter.text =
                    String.format(
                        "%s @ %s",
                        Util.trimmedNumberFormat(quantity),
                        Util.groupingNumberFormat(transaction.tradePrice)
                    )
                // Tapping a trade opens the quote for its symbol with pushReplaceViewController,
                // whereas the other screens opened here use pushViewController.
                cell.cellSelectedBlock = {
                    showStockQuoteDetailViewController(
                        StockQuote.create(transaction.symbol)
                    )
                }
            }
            else -> {}
        }
    }

    fun showUserEditViewController() {
        // The editor edits the signed-in user (its default); a saved profile redraws this one.
        val v = UserProfileEditViewController()
        bindOpened(v) { opener, opened ->
            opened.userUpdatedBlock = { opener.updateSingletonCells() }
        }
        pushViewController(v)
    }

    fun alertSignout() {
        showConfirmAlertMessage(
            Language.userConfirmSignOut
        ) { signout() }
    }

    fun alertSignoutAndDeleteAccount() {
        showConfirmAlertMessage(
            Language.userConfirmSignOutAndDelete
        ) { signoutAndDeleteAccount() }
    }

    fun simulateLoginAs() {
    }

    fun signout() {
        UserDataSyncDialogs.signOutFrom(this) { signoutNow() }
    }

    /**
     * Runs once the sync dialog calls back. User.signout gets an empty callback, so the block and
     * the pop follow that call directly rather than running inside its callback.
     */
    private fun signoutNow() {
        User.signout { }
        userDidSignoutBlock?.invoke()
        popToRootViewController()
    }

    fun signoutAndDeleteAccount() {
        // Read before sign-out starts, so the delete request targets the account being left rather
        // than whatever User.currentUserId holds afterwards.
        val userId = User.currentUserId
        User.signout {
            User.deleteUserAccountOnServer(userId) { error ->
                userDidSignoutBlock?.invoke()
                // This path ends by replacing the main activity's controller with a new
                // HomeViewController instead of popping the stack.
                mainActivity?.viewController = HomeViewController()
            }
        }
    }

    /**
     * True exactly when the shown user grants viewVirtualTrading; it gates both the fetch in
     * loadTradingData and the trade-list section in buildSectionList.
     */
    val shouldLoadTradingData: Boolean
        get() {
            val user = this.user
            if (!user.permission("viewVirtualTrading")) {
                return false
            }
            return true
        }

    /**
     * Shows a footer spinner, fetches the user's portfolio and transactions, turns them into a
     * virtual-trading portfolio, hides the spinner and hands over to populatePortfolio. Without
     * the permission it returns at once, leaving the default Portfolio in place.
     */
    fun loadTradingData() {
        if (!shouldLoadTradingData) {
            return
        }
        showLoadingInTableFooter()
        UserUtil.loadUserTradingInfo(user) {
                portfolio,
                transactionList ->
            this.portfolio =
                PortfolioUtil.buildVirtualTradingPortfolio(
                    portfolio,
                    transactionList
                )
            this.hideLoadingInTableFooter()
            this.populatePortfolio()
        }
    }

    /**
     * Fetches quotes for the portfolio and calculates the portfolio against them. It then takes
     * the recent transactions as the trade section's list before rebuilding, so the new rows are
     * included in the rebuild.
     */
    fun populatePortfolio() {
        PortfolioUtil.loadPortfolioStockQuote(portfolio) { stockQuoteList ->
            PortfolioUtil.calculatePortfolio(portfolio, stockQuoteList)
            this.transactionList = portfolio.recentStockTransactionList
            this.buildReloadTable()
            // The labels are filled after the rebuild, which makes the Prediction and Options
            // tabs' cells anew.
            this.updateSingletonCells()
        }
    }

    /**
     * Sets the navigation title from the user's name, then fills the current tab's labels. Those
     * labels are lateinit and set only while their tab is built, so this must run after
     * buildSectionList for that tab; the default Virtual Trading tab reads none of them.
     */
    fun updateSingletonCells() {
        setNavigationTitle(user.name,
            if (user.isCurrentUser) Language.myProfile
            else Language.userProfile)
        when (userProfileTabType) {
            UserProfileTabType.Prediction -> {
                labelSentimentBullish.text = String.format("%d", user.bullish)
                labelSentimentBearish.text = String.format("%d", user.bearish)
            }
            UserProfileTabType.Options -> {
                labelUserName.text = user.name
                labelUserLocation.text = user.location
            }
            else -> {}
        }
        updateCellUserProfile()
        updateCellPortfolioTabStat()
    }

    /**
     * Sign-out and delete go through confirmation alerts before acting.
     */
    fun createButtonInTableFooterView() {
        tableFooterView.createLeftRightBottomButton(
            Language.signOut, ::alertSignout,
            Language.userEditProfile, ::showUserEditViewController,
            Language.userSignoutAndDelete, ::alertSignoutAndDeleteAccount)
    }

    fun createCellUserProfile() {
        cellUserProfile.ensureUserLoggedInBlock = { showUserSigninViewController() }
    }

    /**
     * The title order matches the index arithmetic in userProfileTabTypeChanged. The third tab is
     * added only for the current user, so Options cannot be reached on another user's profile.
     */
    fun createCellTabNavView() {
        val items = ArrayList<String>()
        items.add(Language.stockMenuVirtualTrading)
        items.add(Language.stockPrediction)
        if (user.isCurrentUser) {
            items.add(Language.settings)
        }
        cellTabNav.preferredHeight = 38
        cellTabNav.tabNavView.tabTitleList = items
        cellTabNav.tabNavView.tabSelectedBlock = ::userProfileTabTypeChanged
    }

    fun userProfileTabTypeChanged(selectedIndex: Int, previousIndex: Int) {
        // Tab indexes are zero-based and enum values start at 1: index 0 maps to VirtualTrading, 1
        // to Prediction and 2 to Options.
        userProfileTabType = UserProfileTabType.fromInt(selectedIndex + 1)
        buildReloadTable()
        updateSingletonCells()
    }

    /**
     * The change is sent through User.currentUser, and only in its callback is it copied onto the
     * shown user and the screen refreshed; updateUserName and updateLocation follow the same
     * pattern.
     */
    fun updateBiography(biography: String) {
        User.currentUser.updateBiography(biography) {
            user.biography = biography
            updateSingletonCells()
        }
    }

    fun updateUserName(name: String) {
        User.currentUser.updateName(name) {
            user.name = name
            updateSingletonCells()
        }
    }

    fun updateLocation(location: String) {
        User.currentUser.updateLocation(location) {
            user.location = location
            updateSingletonCells()
        }
    }

    /**
     * The editor starts with the current name, and its result comes back through updateUserName.
     */
    fun showTextEditViewControllerForName() {
        val v = TextEditViewController()
        v.text = user.name
        v.title = Language.name
        v.subtitle = user.name
        // The binding is applied now and kept as the opener binding of the opened controller
        bindOpened(v) { opener, opened ->
            opened.textChangedBlock = { opener.updateUserName(it) }
        }
        pushViewController(v)
    }

    fun showTextEditViewControllerForLocation() {
        val v = TextEditViewController()
        v.text = user.location
        v.title = Language.location
        v.subtitle = user.name
        // The binding is applied now and kept as the opener binding of the opened controller
        bindOpened(v) { opener, opened ->
            opened.textChangedBlock = { opener.updateLocation(it) }
        }
        pushViewController(v)
    }

    /**
     * Passes the shown user and the chosen sentiment, so the pushed list belongs to this profile.
     */
    fun showUserStockSentimentListViewController(sentiment: StockSentimentType) {
        val v = UserStockSentimentListViewController()
        v.user = user
        v.sentiment = sentiment
        pushViewController(v)
    }

    lateinit var labelSentimentBullish : LabelView
    lateinit var labelSentimentBearish : LabelView

    fun updateCellUserProfile() {
        // Header height is 92 when the biography is empty and 128 otherwise, so any biography text
        // gets the taller cell.
        cellUserProfile.preferredHeight = if (user.biography.length == 0) 92 else 128
        cellUserProfile.user = user
        cellUserProfile.updateView()
    }

    lateinit var labelUserName: LabelView
    lateinit var labelUserLocation: LabelView

    fun createCellPortfolioSummary() {
    }

    /**
     * Shows the maximum chart range; tapping the donut opens a stat list holding only this
     * portfolio.
     */
    fun createCellPortfolioTabStat() {
        cellPortfolioTabStat.chartRange = StockChartRangeType.Max
        cellPortfolioTabStat.donutViewClickedBlock = { showPortfolioStatListViewController() }
    }

    fun updateCellPortfolioTabStat() {
        cellPortfolioTabStat.updateView(portfolio)
    }

    fun showPortfolioStatListViewController() {
        val v = PortfolioStatListViewController()
        v.portfolioList = arrayListOf(portfolio)
        this.pushViewController(v)
    }

    fun showStockQuoteDetailViewController(stockQuote: StockQuote) {
        val v = StockQuoteDetailViewController()
        v.stockQuote = stockQuote
        this.pushReplaceViewController(v)
    }

    /**
     * Calls buildSectionList and reloadTable directly, unlike the buildReloadTable calls elsewhere
     * here, and does not refill the singleton labels.
     */
    fun reloadData() {
        buildSectionList()
        reloadTable()
    }

    enum class UserProfileTabType(val value: Int) {
        VirtualTrading(1),
        Prediction(2),
        Options(3);

        companion object {
            /**
             * An unknown value falls back to VirtualTrading; for example, fromInt(0) or fromInt(4)
             * gives the first tab.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: VirtualTrading
        }
    }

    /**
     * Section type ids that decide how viewForItemInSection and cellViewBindItem treat a section;
     * an unknown id resolves to Other and takes the single-cell path.
     */
    enum class SectionType(val value: Int) {
        Other(0),
        TabNav(1),
        Performance(2),
        TransactionList(3);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Other
        }
    }

    /**
     * Order matters: cells are wired before updateSingletonCells fills them, and the trading load
     * starts last, after the title and header are already set.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        createButtonInTableFooterView()
        createCellUserProfile()
        createCellTabNavView()
        createCellPortfolioSummary()
        createCellPortfolioTabStat()
        updateSingletonCells()
        loadTradingData()
    }
}
