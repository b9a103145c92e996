/*
 * Lists a portfolio's stock transactions in a table with one section per date group. A tab row
 * filters by position type, an optional tab row picks the date aggregation period, and an optional
 * week value strip shows daily values. A filter change refills transactionList from the portfolio,
 * and transactionListLoad then regroups it into stockTransactionDateGroupList and flattens it into
 * itemList. The week value strip and the table follow each other: tapping a date scrolls the
 * table, and scrolling moves the selected date and the title. disableTableScrollProcessing stops
 * the two from driving each other while a scroll is made in code.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.Date
import unnamed.LayoutUtil
import unnamed.SizeUtil
import unnamed.ViewParamUtil
import unnamed.addSubview

class PortfolioTransactionListViewController : TableViewController() {
    var portfolio = Portfolio()
    /**
     * Filtered transactions for the current position type; grouping, the week value range and the
     * week values all read from this list.
     */
    val transactionList: MutableList<StockTransaction> = arrayListOf()
    var stockTransactionPositionType = StockTransactionPositionType.All
    val cellTransactionTypeTab = CellAutoScrollTabView()
    val cellDateAggregateTypeTab = CellAutoScrollTabView()
    var transactionDateAggregateType = DateType.Day
    /**
     * List order fixes the tab indexes, so a tab's selectedIndex indexes straight into this list;
     * the first entry is the initial Day value.
     */
    val dateAggregateTypeList = arrayListOf(transactionDateAggregateType, DateType.Week, DateType.Month, DateType.Quarter, DateType.Year)
    val weekValueView = WeekValueView()
    var stockTransactionDateGroupList: List<StockTransactionGroup> = arrayListOf()
    /**
     * Flat mirror of the table: each group, then its transactions, then a stringEmpty spacer.
     * Groups of 2 and 1 transactions give 4 + 3 = 7 items; dateChanged and tableScrolled index it
     * by table position.
     */
    var itemList: List<Any> = arrayListOf()
    /**
     * True while dateChanged scrolls the table, so tableScrolled does not overwrite the date that
     * was just picked.
     */
    var disableTableScrollProcessing = false
    /**
     * The header views stack: type tab at top 0, week view below it at 42, aggregate tab at 42 or
     * 142.
     */
    val transactionTypeTabHeight = 42
    val aggregateTypeHeight = 38
    val weekValueViewHeight = 100

    override fun viewDidLoad() {
        super.viewDidLoad()
        setNavigationTitle(Language.stockActionAllTransaction, portfolio.name)
        // Registered with the same name and observer that viewDidUnload removes.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        createSingletonCells()
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun listSettingChangedInCloud(notification: Notification) {
        val tag = notification.item as? String
        // Only the portfolioList tag closes this screen; other tags and non-string items are
        // ignored.
        if (tag == "portfolioList") { popViewController() }
    }

    fun createSingletonCells() {
        updateTableViewMarginTop()
        buildWeekValueView()
        buildTransactionTypeTab()
        buildDateAggregateTypeTab()
        createCellPortfolioTransactionDetail()
    }

    // MARK: TableViewController Base
    override fun viewForItemInSection(section: TableSection): View {
        return CellPortfolioStockTransaction()
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rows whose item is not a StockTransaction are left unbound.
        val transaction = section.list[row] as? StockTransaction; if (transaction == null) { return }
        val cell = viewHolder.view as CellPortfolioStockTransaction
        cell.updateView(transaction, stockTransactionPositionType)
        cell.cellSelectedBlock = { }
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        return CellStockTransactionGroup()
    }
    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        super.headerViewBindItem(viewHolder, section)
        val group = section.item as StockTransactionGroup
        val cell = viewHolder.view as CellStockTransactionGroup
        cell.stockTransactionGroup = group
        cell.dateType = transactionDateAggregateType
        cell.cellSelectedBlock = { }
        cell.updateView()
    }
    /**
     * Order matters: filter first, then group, since grouping reads transactionList, then redraw
     * the table and the week values.
     */
    fun reloadData() {
        calulateTransactionList()
        transactionListLoad()
        reloadTable()
        updateCellPortfolioTransactionDetail()
    }

    fun createCellPortfolioTransactionDetail() {

    }
    fun updateCellPortfolioTransactionDetail() {
        // Week values are only computed while the strip is enabled.
        if (Setting.instance.portfolioTransactionWeekValueView == true) { updateWeekValueView() }
    }
    fun buildDateAggregateTypeTab() {
        // Removing first lets this run again after a setting change without adding the view twice,
        // and leaves it removed when the setting is off.
        if (cellDateAggregateTypeTab.parent != null) { cellDateAggregateTypeTab.removeFromParent() }
        if (Setting.instance.portfolioTransactionAggregateType == false) { return }
        // With the week view on, marginTop is 100 + 42 = 142; with it off, it is 42.
        var marginTop = 0; if (Setting.instance.portfolioTransactionWeekValueView == true) { marginTop += weekValueViewHeight }; marginTop += transactionTypeTabHeight
        contentView.addSubview(cellDateAggregateTypeTab)
        ViewParamUtil.constrainEdge(cellDateAggregateTypeTab, 1, 0)
        ViewParamUtil.constrainEdge(cellDateAggregateTypeTab, 2, 0)
        LayoutUtil.layout(marginTop, cellDateAggregateTypeTab)
        SizeUtil.setHeight(aggregateTypeHeight, cellDateAggregateTypeTab)
        cellDateAggregateTypeTab.autoScrollTabView.tabTitleList = ArrayList(dateAggregateTypeList.map { DateType.text(it) })
        cellDateAggregateTypeTab.autoScrollTabView.selectedIndex = dateAggregateTypeList.indexOf(transactionDateAggregateType)
        cellDateAggregateTypeTab.autoScrollTabView.tabSelectedBlock = ::dateAggregateTypeSelected
        cellDateAggregateTypeTab.label.text = Language.aggregateBy
        cellDateAggregateTypeTab.autoScrollTabView.reloadView()
    }
    /**
     * Only regroups, without refiltering, because the position filter is unchanged; the choice is
     * saved to Setting by its value.
     */
    fun dateAggregateTypeSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        transactionDateAggregateType = dateAggregateTypeList[selectedIndex]
        Setting.instance.transactionDateAggregateType = transactionDateAggregateType.value
        transactionListLoad()
        buildReloadTable()
    }
    fun buildWeekValueView() {
        if (weekValueView.parent != null) { weekValueView.removeFromParent() }
        if (Setting.instance.portfolioTransactionWeekValueView == false) { return }
        contentView.addSubview(weekValueView)
        // Side margins of 2, where the tab rows use 0.
        ViewParamUtil.constrainEdge(weekValueView, 1, 2)
        ViewParamUtil.constrainEdge(weekValueView, 2, 2)
        LayoutUtil.layout(transactionTypeTabHeight, weekValueView)
        SizeUtil.setHeight(weekValueViewHeight, weekValueView)
        weekValueView.addBottomSeparator()
        weekValueView.noUpdateSelectionWhenClick = true
        // A tapped date is routed to dateChanged, which scrolls the table to match.
        weekValueView.dateValueSelectedBlock = { dateValue -> dateChanged(dateValue.date) }
        updateWeekValueViewWithDateRange()
    }
    fun buildTransactionTypeTab() {
        if (cellTransactionTypeTab.parent != null) { cellTransactionTypeTab.removeFromParent() }
        contentView.addSubview(cellTransactionTypeTab)
        ViewParamUtil.constrainEdge(cellTransactionTypeTab, 1, 0)
        ViewParamUtil.constrainEdge(cellTransactionTypeTab, 2, 0)
        LayoutUtil.layout(cellTransactionTypeTab)
        SizeUtil.setHeight(transactionTypeTabHeight, cellTransactionTypeTab)
        cellTransactionTypeTab.autoScrollTabView.tabTitleList = arrayListOf(Language.stockTransactionPositionAll, Language.stockTransactionPositionClosed, Language.stockTransactionPositionOpen)
        // The tab index is the position type value minus one, and positionTypeTabSelected adds one
        // back, so the tab titles must stay in enum value order.
        cellTransactionTypeTab.autoScrollTabView.selectedIndex = stockTransactionPositionType.value - 1
        cellTransactionTypeTab.autoScrollTabView.tabSelectedBlock = ::positionTypeTabSelected
        cellTransactionTypeTab.label.text = Language.positionType
        cellTransactionTypeTab.autoScrollTabView.reloadView()
    }
    override fun recreateBlock(): (() -> BaseViewController)? {
        // The recreated controller receives this controller's portfolio property.
        return recreateBlockCarrying(PortfolioTransactionListViewController::class.java, PortfolioTransactionListViewController::portfolio)
    }
    fun positionTypeTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        // A new filter changes the transaction set, so the list is refiltered and regrouped and
        // the week values are recomputed.
        stockTransactionPositionType = StockTransactionPositionType.fromInt(selectedIndex + 1)
        calulateTransactionList()
        transactionListLoad()
        buildReloadTable()
        this.updateWeekValueView()
    }
    fun scrollTabViewTabSelected(selectedIndex: Int) {

    }
    override fun buildSectionList() {
        super.buildSectionList()
        // Each group becomes a section whose header item is the group and whose rows are its
        // transactions.
        for (group in stockTransactionDateGroupList) {
            addListSection(group, upcast(group.stockTransactionList))
        }
    }
    fun transactionListLoad() {
        // Groups use a fixed "USD" currency and ValueType.Count.
        stockTransactionDateGroupList = StockTransactionGroup.dateGroupList(transactionList, transactionDateAggregateType, "USD", ValueType.Count)
        itemList = buildItemList()
        buildReloadTable()
    }
    fun buildItemList(): List<Any> {
        val list = arrayListOf<Any>()
        for (group in stockTransactionDateGroupList) {
            list.add(group)
            for (transaction in group.stockTransactionList) { list.add(transaction) }
            // Spacer entry after each group; it has no date, so the date scans skip it.
            list.add(stringEmpty)
        }
        return list
    }
    fun calulateTransactionList() {
        when (stockTransactionPositionType) {
            StockTransactionPositionType.All -> transactionList.replaceWith(portfolio.allTransactions)
            StockTransactionPositionType.Closed -> transactionList.replaceWith(portfolio.closedTransactions)
            StockTransactionPositionType.Open -> transactionList.replaceWith(portfolio.openTransactions)
        }
    }
    /**
     * The strip starts at the earliest transaction but always reaches back at least 365 days. If
     * the earliest is 30 days ago, or there is none, it starts 365 days ago; if it is two years
     * ago, that date is kept.
     */
    fun updateWeekValueViewWithDateRange() {
        val now = Util.time()
        var dateStart = StockTransactionGroup.earliestDate(transactionList)
        val yearBefore = Util.datetimeAddDay(now, -365)
        if (Util.isDateEmpty(dateStart) || dateStart.compareTo(yearBefore) > 0) {
            dateStart = yearBefore
        }
        weekValueView.dateStart = dateStart
        weekValueView.dateEnd = now
        weekValueView.updateView()
    }
    fun dateChanged(date: Date) {
        var date = date
        // Days after today are ignored.
        if (Util.dateDay(date).compareTo(Util.dateDay(Util.time())) > 0) { return }
        var dateFound = false; var index = 0
        // Takes the first entry from the top of itemList whose date is on or before the tapped
        // date, and selects that entry's day rather than the tapped one.
        for (i in 0 until itemList.size) {
            val item = itemList[i]
            var objectDate = dateEmpty
            if (item is StockTransaction) { objectDate = item.transactionDate }
            else if (item is StockTransactionGroup) { objectDate = item.date }
            if (Util.isDateEmpty(objectDate) == false && objectDate.compareTo(date) <= 0) {
                dateFound = true; date = Util.dateDay(objectDate); index = i; break
            }
        }
        // Nothing on or before the date: fall back to the last entry before the trailing spacer
        if (dateFound == false && itemList.size > 1) {
            index = itemList.size - 2
            val item = itemList[index]
            if (item is StockTransaction) { date = item.transactionDate }
            else if (item is StockTransactionGroup) { date = item.date }
        }
        // Set before the scroll so the scroll callbacks it triggers are skipped.
        disableTableScrollProcessing = true
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        weekValueView.updateSelectedDate(date)
        // Scroll handling comes back after 200 ms, once the scroll from scrollToPositionWithOffset
        // has run.
        UiUtil.delay(200L) { disableTableScrollProcessing = false }
    }

    fun updateWeekValueView() {
        // Works on a copy, so a later refill of transactionList does not change the list being
        // summed in the background.
        val transactionSnapshot = ArrayList(transactionList)
        doAsync {
            val dateValueList = StockTransactionGroup.dayValueOfStockTransactionList(transactionSnapshot)
            weekValueView.dateValueList = dateValueList
            // The redraw is posted to contentView so it runs on the view's thread, not the
            // background one.
            contentView.post {
                weekValueView.updateView()
                // After the redraw, the strip selects the latest transaction's date.
                updateWeekValueViewByLatestStockTransaction()
            }
        }
    }

    fun updateWeekValueViewByLatestStockTransaction() {
        // Returns without changing the selection when there is no latest transaction.
        val transaction = StockTransaction.latestTransactionList(transactionList)
        if (transaction == null) { return }
        val date = transaction.transactionDate
        weekValueView.updateSelectedDate(date)
    }

    fun updateTableViewMarginTop() {
        // Always reserves the aggregate tab height: 42 + 38 = 80, or 180 with the week view.
        var marginTop = transactionTypeTabHeight + aggregateTypeHeight
        if (Setting.instance.portfolioTransactionWeekValueView == true) { marginTop += weekValueViewHeight }
        ViewParamUtil.setTopMargin(marginTop, recyclerView)
    }
    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        if (disableTableScrollProcessing == true) { return }
        // Below a 100 offset, the title goes back to the screen title and portfolio name.
        if (topOffset >= 100) {
            val firstPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstPosition < 0 || firstPosition >= itemList.size) { return }
            var date = dateEmpty
            val item = itemList[firstPosition]
            if (item is StockTransaction) {
                date = item.transactionDate
            }
            else if (item is StockTransactionGroup) {
                // For a group header, takes the date of the first transaction at or after it.
                for (i in firstPosition until itemList.size) {
                    val stockTransaction = itemList[i]
                    if (stockTransaction is StockTransaction) {
                        date = stockTransaction.transactionDate
                        break
                    }
                }
            }
            // Leaves the title and selection unchanged when no transaction date was found.
            if (date == dateEmpty) { return }
            navigationBar.labelTitle.text = Util.dateAbbrText(date)
            weekValueView.updateSelectedDate(date)
        }
        else {
            navigationBar.labelTitle.text = Language.stockActionAllTransaction
            navigationBar.labelSubtitle.text = portfolio.name
        }
    }
    /**
     * Kept as a property so viewDidUnload removes the same observer instance that viewDidLoad
     * added.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)
}
