/*
 * Shows the transactions of one portfolio stock as a table: a quote summary row, then the
 * transactions filtered by an All/Closed/Open tab, with an optional week-value strip pinned above
 * the table for jumping by date. viewDidLoad registers a cloud-setting observer, builds the tab
 * and strip, then reloadData refreshes itemList, the summary and the strip before reloading the
 * table. Child controllers are pushed with a callback that reloads this list and forwards to
 * stockTransactionListUpdatedBlock, plus an openerBinding that rewires that callback if the child
 * is recreated. Copy and move transfer the stock into another portfolio and save; scrolling and
 * date picks keep strip and list in step.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import unnamed.addSubview
import unnamed.applyHeight
import unnamed.applyMarginTop
import unnamed.constrainEdge
import unnamed.layout

open class StockTransactionListViewController :
    TableViewController() {

    /**
     * Section ids start at 1, and fromInt falls back to StockQuote for any unknown id, so an
     * unrecognized typeId is treated as the quote section by canEditRow, cellViewBindItem and
     * viewForItemInSection.
     */
    enum class SectionType(val value: Int) {
        StockQuote(1),
        TransactionList(2),
        Control(3)
        ;

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: StockQuote
        }
    }

    /**
     * When true, the action list holds only refresh, the toolbar holds refresh and stock detail,
     * and canEdit returns false, so transaction cells get no tap handler.
     */
    var isReadOnly = false
    var portfolio = Portfolio()
    var portfolioStock = PortfolioStock()
    var stockTransactionPositionType = StockTransactionPositionType.All
    /**
     * Invoked after saves, copies and moves so the opener can refresh; recreateBlock also inspects
     * it before allowing recreation.
     */
    var stockTransactionListUpdatedBlock: (() -> Unit)? = null
    /**
     * Carried to a recreated instance by recreateBlock together with isReadOnly, portfolio and
     * portfolioStock.
     */
    var hidePositionType = false

    /**
     * Assigned portfolioStock.transactionList (unfiltered) in updateSingletonCells; dateChanged
     * and tableScrolled translate between its indices and the layout manager's item positions.
     */
    var itemList: List<StockTransaction> = ArrayList()

    val cellPortfolioStockQuote = CellPortfolioStockQuote()
    val cellTransactionTypeTab = CellAutoScrollTabView()
    val weekValueView = WeekValueView()

    /**
     * Set by dateChanged during its programmatic scroll and cleared 200 ms later, so tableScrolled
     * does not overwrite the date just chosen on the strip.
     */
    var disableTableScrollProcessing = false
    val transactionTypeTabHeight = 42
    /**
     * Used both as the strip's height and as the recycler's top margin in
     * updateTableViewMarginTop, so the rows start just below the strip.
     */
    val weekValueViewHeight = 100

    /**
     * Held in a field so the identical instance can be passed to removeObserver in viewDidUnload.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { notification: Notification ->
        this.listSettingChangedInCloud(notification)
    }

    /**
     * A read-only screen gets refresh alone. Otherwise the order is add, then edit, copy and move
     * when canEdit allows, then dividends and splits when the dividend setting is on, then stock
     * detail and refresh last.
     */
    override fun buildActionItemList(): List<ActionItem> {
        val list = mutableListOf<ActionItem>()
        if (isReadOnly) {
            list.add(
                ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh) { this.reloadData() }
                    .withIcon("refresh_rounded", 1),
            )
            return list
        }
        list.add(
            ActionItem.create(Language.stockActionAddTransaction, R.drawable.icon_gray_add) { this.showStockTransactionAddViewController() }
                .withIcon("add_rounded", 0),
        )
        if (canEdit()) {
            list.add(
                ActionItem.create(Language.stockActionEditTransaction, R.drawable.icon_gray_remove) { this.toggleTableEditing() }
                    .withIcon("edit_outlined", 0),
            )
            list.add(
                ActionItem.create(Language.stockActionCopyToPortfolio, R.drawable.icon_gray_copy) { this.showPortfolioSelectViewControllerToCopy() }
                    .withIcon("content_copy_rounded", 0),
            )
            list.add(
                ActionItem.create(Language.stockActionMoveToPortfolio, R.drawable.icon_gray_inbox) { this.showPortfolioSelectViewControllerToMove() }
                    .withIcon("drive_file_move_outline", 0),
            )
        }
        if (Setting.instance.portfolioCalculateDividend) {
            list.add(
                ActionItem.create(Language.stockDividends, R.drawable.icon_gray_character_d) { this.showPortfolioStockDividendListViewController() }
                    .withIcon("payments_outlined", 2),
            )
            list.add(
                ActionItem.create(Language.stockSplits, R.drawable.icon_gray_character_s) { this.showPortfolioStockSplitListViewController() }
                    .withIcon("call_split_rounded", 2),
            )
        }
        list.add(
            ActionItem.create(Language.stockStockDetail, R.drawable.icon_gray_donut) { this.showStockQuoteDetailViewController() }
                .withIcon("insights_rounded", 2),
        )
        list.add(
            ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh) { this.reloadData() }
                .withIcon("refresh_rounded", 1),
        )
        return list
    }

    /**
     * Picks the list for the current position type. Only the full transactionList is sorted in
     * place by transactionDate; the closed and open lists are used as portfolioStock provides
     * them.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        val transactionList = when (stockTransactionPositionType) {
            StockTransactionPositionType.All -> {
                portfolioStock.transactionList
            }
            StockTransactionPositionType.Closed -> {
                portfolioStock.closedTransactionList
            }
            StockTransactionPositionType.Open -> {
                portfolioStock.openTransactionList
            }
        }
        val stockTransactionAscending = Setting.instance.portfolioStockTransactionAscending
        val stockTransactionTransactionList = portfolioStock.transactionList
        // Ascending puts the oldest date first; dateChanged relies on this same setting to know
        // which end holds the newest entries.
        if (stockTransactionAscending) {
            stockTransactionTransactionList.sortBy { it.transactionDate }
        } else {
            stockTransactionTransactionList.sortByDescending { it.transactionDate }
        }

        // The transaction section's header is the position tab, supplied by
        // viewForHeaderInSection.
        addSingleCellSection(SectionType.StockQuote.value, cellPortfolioStockQuote)
        addListSection(SectionType.TransactionList.value, transactionList.upcast())
    }

    /**
     * The selected index is the type value minus one, and positionTypeTabSelected maps back with
     * plus one, so the title order here must follow the type values: All, Closed, Open.
     */
    fun buildTransactionTypeTab() {
        cellTransactionTypeTab.autoScrollTabView.tabTitleList =
            mutableListOf<String>().apply {
                add(Language.stockTransactionPositionAll)
                add(Language.stockTransactionPositionClosed)
                add(Language.stockTransactionPositionOpen)
            }
        cellTransactionTypeTab.autoScrollTabView.selectedIndex = stockTransactionPositionType.value - 1
        cellTransactionTypeTab.autoScrollTabView.tabSelectedBlock = { selectedIndex, previousIndex, tag ->
            this.positionTypeTabSelected(selectedIndex, previousIndex, tag)
        }
        cellTransactionTypeTab.label.text = Language.positionType
        cellTransactionTypeTab.autoScrollTabView.reloadView()
    }

    /**
     * Detaching first lets this run repeatedly without adding the strip twice; with the setting
     * off the strip stays detached and nothing else is set up.
     */
    fun buildWeekValueView() {
        if (weekValueView.parent !== null) {
            weekValueView.removeFromParent()
        }
        if (!Setting.instance.portfolioTransactionWeekValueView) {
            return
        }
        addSubview(contentView, weekValueView)
        constrainEdge(weekValueView, 1, 2)
        constrainEdge(weekValueView, 2, 2)
        layout(0, weekValueView)
        applyHeight(weekValueViewHeight, weekValueView)
        weekValueView.addBottomSeparator()
        // Selection is then driven by dateChanged, which moves the strip's selected date itself
        // through updateSelectedDate after snapping to a transaction day.
        weekValueView.noUpdateSelectionWhenClick = true

        weekValueView.dateValueSelectedBlock = { dateValue: DateValue ->
            this.dateChanged(dateValue.date)
        }
        updateWeekValueViewWithDateRange()
    }

    /**
     * Open so a subclass can narrow editing beyond the read-only flag.
     */
    open fun canEdit() = !isReadOnly

    /**
     * Only rows of the transaction section are editable; deletion of such a row lands in
     * rowDeleted.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return SectionType.fromInt(section.typeId) == SectionType.TransactionList
    }

    /**
     * Opens the add controller on an existing transaction for editing; when it reports an update,
     * this list reloads and the opener callback fires.
     */
    fun cellStockTransactionSelected(selectedStockTransaction: StockTransaction) {
        val controller = StockTransactionAddViewController()
        controller.portfolio = portfolio
        controller.portfolioStock = portfolioStock
        controller.stockTransaction = selectedStockTransaction
        val binding: (StockTransactionListViewController, StockTransactionAddViewController) -> Unit = { opener, opened ->
            opened.stockTransactionUpdatedBlock = {
                opener.reloadData()
                opener.stockTransactionListUpdated()
            }
        }
        binding(this, controller)
        // The class is captured so a later rebinding applies only when the recreated child is the
        // same controller type.
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        // Re-apply the binding when the opened controller is recreated with this controller as opener
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as StockTransactionAddViewController)
            }
        }
        this.pushViewController(controller)
    }

    /**
     * Non-transaction items return early and leave the cell unbound; the tap handler is attached
     * only when canEdit allows it.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.StockQuote -> { }
            SectionType.TransactionList -> {
                val transaction = section.list[row] as? StockTransaction ?: return
                val transactionCell = viewHolder.view as CellStockTransaction
                transactionCell.updateView(transaction, stockTransactionPositionType)
                if (canEdit()) {
                    transactionCell.cellSelectedBlock = {
                        cellStockTransactionSelected(transaction)
                    }
                }
            }
            SectionType.Control -> { }
        }
    }

    /**
     * The target is resolved to the stored instance in Portfolio.instanceAll with the same name,
     * falling back to the passed object, so the change lands in the list that gets saved.
     */
    fun copyPortfolioStockToPortfolio(selectedPortfolio: Portfolio) {
        var selectedPortfolio = selectedPortfolio
        selectedPortfolio = Portfolio.instanceAll.firstOrNull {
            it.name == selectedPortfolio.name
        } ?: selectedPortfolio
        val stock = selectedPortfolio.portfolioStockList.firstOrNull {
            it.symbol == portfolioStock.symbol
        }
        // A stock with the same symbol receives copies of the transactions appended; otherwise a
        // copy of this portfolioStock is added as a new entry.
        if (stock != null) {
            stock.transactionList.addAll(portfolioStock.clone().transactionList)
        } else {
            selectedPortfolio.portfolioStockList.add(portfolioStock.clone())
        }
        // Only the target is saved here; the source portfolio is untouched by a copy.
        Portfolio.save(selectedPortfolio)
        stockTransactionListUpdatedBlock?.invoke()
        showAnimatedMessage("${Language.stockActionCopyToPortfolio} ${Language.done}")
    }

    /**
     * Called once from viewDidLoad, before reloadData fills itemList.
     */
    fun createSingletonCells() {
        buildTransactionTypeTab()
        buildWeekValueView()
    }

    /**
     * Days after today are ignored. Example with ascending dates [Jan 1, Jan 5, Jan 9] and Jan 7
     * chosen: indices 2 then 1 are scanned, Jan 9 is skipped, Jan 5 matches, so index 1 is
     * scrolled to and the strip snaps to Jan 5.
     */
    fun dateChanged(date: Date) {
        var dateChangedTo = date
        if (Util.dateDay(dateChangedTo) > Util.dateDay(Util.time())) {
            return
        }
        var matchedIndex = 0
        var foundMatchedIndex = false
        // The latest transaction dated on or before the chosen day wins, and the selection snaps to
        // that transaction's day; entries with an empty date are skipped.
        val ascending = Setting.instance.portfolioStockTransactionAscending
        // Scanning from the newest end, backwards when ascending and forwards when descending,
        // makes the first hit the latest qualifying transaction.
        for (index in if (ascending) itemList.indices.reversed() else itemList.indices) {
            val item = itemList[index]
            if (!Util.isDateEmpty(item.transactionDate) && item.transactionDate <= dateChangedTo) {
                matchedIndex = index
                foundMatchedIndex = true
                dateChangedTo = Util.dateDay(item.transactionDate)
                break
            }
        }

        // With no match and at least two items, the earliest item is used; with one or zero
        // items the index stays 0.
        if (!foundMatchedIndex && itemList.count() > 1) {
            // The earliest item sits at index 0 when ascending and at the last index when
            // descending.
            matchedIndex = if (ascending) 0 else itemList.count() - 1
            dateChangedTo = itemList[matchedIndex].transactionDate
        }
        // The flag stays set across the scroll and the 200 ms delay so tableScrolled cannot move
        // the strip back to another date.
        disableTableScrollProcessing = true
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(matchedIndex, 0)
        weekValueView.updateSelectedDate(dateChangedTo)
        UiUtil.delay(200) {
            disableTableScrollProcessing = false
        }
    }

    /**
     * A smaller set than the action list: refresh when read-only, otherwise add plus edit when
     * canEdit, with stock detail always last.
     */
    override fun initBottomToolbar() {
        val list = ArrayList<ToolbarItem>()
        if (isReadOnly) {
            list.add(ToolbarItem(R.drawable.icon_gray_refresh) { this.reloadData() })
        } else {
            list.add(ToolbarItem(R.drawable.icon_gray_add) { this.showStockTransactionAddViewController() })
            if (canEdit()) {
                list.add(ToolbarItem(R.drawable.icon_gray_remove) { this.toggleTableEditing() })
            }
        }
        list.add(ToolbarItem(R.drawable.icon_gray_donut) { this.showStockQuoteDetailViewController() })
        buildBottomToolbar(list)
    }

    /**
     * Only the "portfolioList" key closes this screen; items that are not strings and any other
     * key are ignored.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        val settingKey = notification.item as? String ?: return
        if (settingKey != "portfolioList") {
            return
        }
        popViewController()
    }

    /**
     * Unlike copy, the same transaction objects or the stock object itself are handed over. If the
     * target holds this very stock, as when moving into its own portfolio, the method returns
     * without changes.
     */
    fun movePortfolioStockToPortfolio(selectedPortfolio: Portfolio) {
        var selectedPortfolio = selectedPortfolio
        selectedPortfolio = Portfolio.instanceAll.firstOrNull {
            it.name == selectedPortfolio.name
        } ?: selectedPortfolio
        val stock = selectedPortfolio.portfolioStockList.firstOrNull {
            it.symbol == portfolioStock.symbol
        }
        if (stock === portfolioStock) {
            return
        }
        if (stock != null) {
            stock.transactionList.addAll(portfolioStock.transactionList)
        } else {
            selectedPortfolio.portfolioStockList.add(portfolioStock)
        }
        // Removal comes after the hand-over, then the source and the target are each saved.
        portfolio.portfolioStockList.remove(portfolioStock)
        Portfolio.save(portfolio)
        Portfolio.save(selectedPortfolio)
        stockTransactionListUpdatedBlock?.invoke()
        showAnimatedMessage("${Language.stockActionMoveToPortfolio} ${Language.done}")
    }

    /**
     * Refreshes only the quote summary cell.
     */
    fun portfolioListCalculated() {
        updateSummaryData()
    }

    /**
     * Tab index 0 maps to type value 1; the table and the strip are rebuilt for the new type.
     */
    fun positionTypeTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        stockTransactionPositionType = StockTransactionPositionType.fromInt(selectedIndex + 1)
        buildReloadTable()
        updateWeekValueView()
    }

    /**
     * Returns null, meaning no recreation, when isCalledBackWithoutBinding rejects the callback;
     * otherwise the four listed properties are carried. The position type and the callback are not
     * in that list.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(stockTransactionListUpdatedBlock)) {
            return null
        }
        return recreateBlockCarrying(
            StockTransactionListViewController::class.java,
            StockTransactionListViewController::hidePositionType,
            StockTransactionListViewController::isReadOnly,
            StockTransactionListViewController::portfolio,
            StockTransactionListViewController::portfolioStock,
        )
    }

    /**
     * Singleton cells go first so itemList and the summary are current before the table reloads.
     */
    fun reloadData() {
        updateSingletonCells()
        reloadTable()
    }

    /**
     * The same confirmation text is used for any row.
     */
    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        return Language.stockMessageRemoveSelectedPortfolioStock
    }

    /**
     * Non-transaction items are ignored; a removed transaction is saved and the summary and strip
     * are refreshed.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        var deletedItem = item as? StockTransaction
        if (deletedItem != null) {
            portfolioStock.transactionList.remove(deletedItem)
            savePortfolio()
            updateSingletonCells()
        }
    }

    /**
     * Saves every portfolio instance rather than only this one, then notifies the opener.
     */
    fun savePortfolio() {
        Portfolio.saveInstanceAll()
        stockTransactionListUpdated()
    }

    /**
     * Because && binds tighter than ||, this is true when dividends are on, or when splits are on
     * and splitList is not empty.
     */
    fun shouldShowSplitDividendCell(): Boolean {
        return Setting.instance.portfolioCalculateDividend ||
            Setting.instance.portfolioCalculateSplit && portfolioStock.splitList.isNotEmpty()
    }

    /**
     * The picked portfolio is passed to copyPortfolioStockToPortfolio, using the same binding
     * pattern as cellStockTransactionSelected.
     */
    fun showPortfolioSelectViewControllerToCopy() {
        val controller = PortfolioSelectViewController()
        val binding: (StockTransactionListViewController, PortfolioSelectViewController) -> Unit = { opener, opened ->
            opened.portfolioSelectedBlock = { portfolio: Portfolio ->
                opener.copyPortfolioStockToPortfolio(portfolio)
            }
        }
        binding(this, controller)
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as PortfolioSelectViewController)
            }
        }
        this.pushViewController(controller)
    }

    /**
     * Same as the copy picker, except the choice goes to movePortfolioStockToPortfolio.
     */
    fun showPortfolioSelectViewControllerToMove() {
        val controller = PortfolioSelectViewController()
        val binding: (StockTransactionListViewController, PortfolioSelectViewController) -> Unit = { opener, opened ->
            opened.portfolioSelectedBlock = { portfolio: Portfolio ->
                opener.movePortfolioStockToPortfolio(portfolio)
            }
        }
        binding(this, controller)
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as PortfolioSelectViewController)
            }
        }
        this.pushViewController(controller)
    }

    /**
     * Passes only the stock's quote; no callback is bound, so this list does not reload on return.
     */
    fun showPortfolioStockDividendListViewController() {
        val controller = StockDividendListViewController()
        controller.stockQuote = portfolioStock.stockQuote
        this.pushViewController(controller)
    }

    /**
     * A fresh quote is built from the symbol, and the controller is shown with
     * pushReplaceViewController rather than a plain push.
     */
    fun showStockQuoteDetailViewController() {
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = StockQuote.create(portfolioStock.symbol)
        pushReplaceViewController(controller)
    }

    /**
     * Edit mode is left first. Unlike cellStockTransactionSelected, no stockTransaction is set and
     * the symbol is passed instead.
     */
    open fun showStockTransactionAddViewController() {
        this.exitEditModeIfNeeded()
        val controller = StockTransactionAddViewController()
        controller.portfolio = portfolio
        controller.portfolioStock = portfolioStock
        controller.symbol = portfolioStock.symbol
        val binding: (StockTransactionListViewController, StockTransactionAddViewController) -> Unit = { opener, opened ->
            opened.stockTransactionUpdatedBlock = {
                opener.reloadData()
                opener.stockTransactionListUpdated()
            }
        }
        binding(this, controller)
        val openedClass = controller.javaClass
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as StockTransactionAddViewController)
            }
        }
        this.pushViewController(controller)
    }

    fun showPortfolioStockSplitListViewController() {
        val controller = StockSplitListViewController()
        controller.stockQuote = portfolioStock.stockQuote
        this.pushViewController(controller)
    }

    fun stockTransactionListUpdated() {
        stockTransactionListUpdatedBlock?.invoke()
    }

    /**
     * Past a top offset of 100 the title shows the first visible transaction's date and the strip
     * follows it; below that the symbol and the transactions subtitle are restored.
     */
    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        if (disableTableScrollProcessing) {
            return
        }
        if (topOffset >= 100) {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Positions outside itemList are skipped.
            if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= itemList.size) {
                return
            }
            val item = itemList[firstVisibleItemPosition]
            if (item.transactionDate == dateEmpty) {
                return
            }
            navigationBar.labelTitle.text = Util.dateAbbrText(item.transactionDate)
            weekValueView.updateSelectedDate(item.transactionDate)
        } else {
            navigationBar.labelTitle.text =
                StockUtil.symbolDisplayText(portfolioStock.symbol)
            navigationBar.labelSubtitle.text =
                Language.stockNavTitleTransactions
        }
    }

    /**
     * itemList is refreshed before the summary and strip, which both read it.
     */
    fun updateSingletonCells() {
        itemList = portfolioStock.transactionList
        updateSummaryData()
        updateWeekValueView()
    }

    fun updateSummaryData() {
        cellPortfolioStockQuote.updateView(portfolioStock)
    }

    /**
     * Margin equals the strip's height when the strip setting is on, zero otherwise.
     */
    fun updateTableViewMarginTop() {
        applyMarginTop(if (Setting.instance.portfolioTransactionWeekValueView) weekValueViewHeight else 0, recyclerView)
    }

    /**
     * The date values are computed and assigned inside doAsync off the main thread; redrawing and
     * selecting the latest transaction are posted back to contentView.
     */
    fun updateWeekValueView() {
        doAsync {
            val dateValueList = StockTransactionGroup.dayValueOfStockTransactionList(itemList)
            weekValueView.dateValueList = dateValueList
            contentView.post {
                weekValueView.updateView()
                this.updateWeekValueViewByLatestStockTransaction()
            }
        }
    }

    /**
     * With no latest transaction, the strip keeps its current selection.
     */
    fun updateWeekValueViewByLatestStockTransaction() {
        val latestTransaction = StockTransaction.latestTransactionList(itemList)
        if (latestTransaction != null) {
            val transactionDate = latestTransaction.transactionDate
            weekValueView.updateSelectedDate(transactionDate)
        }
    }

    /**
     * The range ends now and starts at the earliest transaction, but never less than 365 days
     * back. Example: earliest 30 days ago gives a start 365 days ago; earliest 500 days ago gives
     * a start 500 days ago; no dated transaction gives 365 days.
     */
    fun updateWeekValueViewWithDateRange() {
        val dateEnd = Util.time()
        val dateStart = StockTransactionGroup.earliestDate(itemList)
        val dateMin = Util.datetimeAddDay(dateEnd, -365)
        weekValueView.dateStart = if (Util.isDateEmpty(dateStart) || dateStart > dateMin) dateMin else dateStart
        weekValueView.dateEnd = dateEnd
        weekValueView.updateView()
    }

    /**
     * The margin is applied before the strip is built, and the strip's range is set from itemList
     * before reloadData fills it, so unless itemList was assigned earlier the first range is the
     * last 365 days.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle(
            StockUtil.symbolDisplayText(portfolioStock.symbol), Language.stockNavTitleTransactions,
        )
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        updateTableViewMarginTop()
        createSingletonCells()
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        // The same observer passed to addObserver is removed.
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * Only the transaction section gets a header, the position tab.
     */
    override fun viewForHeaderInSection(section: TableSection): View {
        if (SectionType.fromInt(section.typeId) == SectionType.TransactionList) {
            return cellTransactionTypeTab
        }
        return super.viewForHeaderInSection(section)
    }

    /**
     * The quote section reuses its single cell instance, each transaction row gets a new
     * CellStockTransaction, and Control gets an empty View.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.StockQuote -> cellPortfolioStockQuote
            SectionType.TransactionList -> CellStockTransaction()
            SectionType.Control -> View(UiUtil.ctx)
        }
    }
}
