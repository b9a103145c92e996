/*
 * Shows the stored Backtesting entries as one table section whose rows can be reordered, edited
 * and deleted. A tapped row either opens a BacktestingViewController or, when a selection callback
 * is set, passes the entry back and pops this screen. The list is saved with
 * Backtesting.saveInstanceAll after a row is moved or deleted and after a new entry is added. An
 * observer added in viewDidLoad and removed in viewDidUnload reloads the table when the
 * "backtestingList" setting changes in the cloud.
 */
package com.alvelia.stock

import android.view.View

class BacktestingListViewController : TableViewController() {
    var selectedBacktesting: Backtesting? = null
    /**
     * When this is set before the view loads, the screen is in selection mode: no footer button is
     * made, and a row tap calls this block instead of opening the detail screen.
     */
    var backtestingSelectedBlock: ((backtesting: Backtesting) -> Unit)? = null
    /**
     * Read once when the controller is built; new entries are appended here before the whole store
     * is saved.
     */
    val backtestingList = Backtesting.instanceAll
    /**
     * Kept in a property so that viewDidUnload can remove the same observer instance that
     * viewDidLoad added.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { notification ->
        listSettingChangedInCloud(notification)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        longPressReorderEnabled = true
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        // Selection mode is checked only at load, so setting the callback later does not remove a
        // footer button that was already made.
        if (! isSelectionMode()) {
            createButtonInTableFooterView()
        }
        reloadTable()
    }

    fun createButtonInTableFooterView() {
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun isSelectionMode(): Boolean {
        return backtestingSelectedBlock != null
    }

    fun listSettingChangedInCloud(notification: Notification) {
        val changedSetting = notification.item as? String

        // Notifications for any other setting key are ignored; the reload is posted to the main
        // thread before it touches the table.
        if (changedSetting == "backtestingList") {
            UiUtil.runInMainThread {
                reloadTable()
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove) { toggleTableEditing() },
            ToolbarItem(R.drawable.icon_gray_add) { showNewBacktestingNameAlert() }
        ))
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.addFavoriteAction,
                R.drawable.icon_gray_add
            ) { showNewBacktestingNameAlert() }
            ,
            ActionItem.create(Language.editFavoriteActions,
                R.drawable.icon_gray_remove
            ) { toggleTableEditing() }
        )
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        if (isSelectionMode()) {
            setNavigationTitle(Language.stockBacktesting, Language.stockBacktesting)
        } else {
            setNavigationTitle(Language.stockBacktesting, Language.stockBacktesting)
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        val backtestingSectionItems = upcast(backtestingList)

        buildSingleSection(backtestingSectionItems)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding holds for the selection callback, no recreate block is
        // given; otherwise recreation carries only selectedBacktesting.
        if (isCalledBackWithoutBinding(backtestingSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(BacktestingListViewController::class.java, BacktestingListViewController::selectedBacktesting)
    }

    override fun viewForItemInSection(section: TableSection): View {
        val cellView = CellTopBottom()

        cellView.accessoryViewType = AccessoryViewType.Disclosure

        return cellView
    }

    override fun cellViewBindItem(cellView: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (item) {
            is Backtesting -> {
                (cellView.view as CellTopBottom).apply {
                    labelTop.text = item.name
                    labelBottom.text = item.summaryText

                    // The mode is read when the row is bound, so each row's click listener matches
                    // the mode at bind time.
                    if (isSelectionMode()) {
                        setOnClickListener {
                            backtestingSelectedBlock?.invoke(item)
                            // The callback gets the entry before this screen is popped.
                            popViewController()
                        }
                    } else {
                        setOnClickListener {
                            val backtestingViewController = BacktestingViewController()
                            backtestingViewController.backtesting = item
                            // Re-applied whenever the opened controller is bound back to this list
                            this@BacktestingListViewController.bindOpened(backtestingViewController) { opener: BacktestingListViewController, opened: BacktestingViewController ->
                                opened.backtestingChangedBlock = {
                                    opener.reloadTable()
                                }
                            }
                            // The detail screen is pushed only after bindOpened has set its change
                            // callback, so changes made there reload this list.
                            pushViewController(backtestingViewController)
                        }
                    }
                }
            }
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Only the save happens here; the new row order must already be in the stored list when
        // this is called.
        Backtesting.saveInstanceAll()
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        // A delete triggers the same full save as a move.
        Backtesting.saveInstanceAll()
    }

    fun showNewBacktestingNameAlert() {
        showNewBacktestingNameAlert(Language.stockBacktestingName)
    }

    fun showNewBacktestingNameAlert(alertMessage: String) {
        // The handler runs again with an error message until the name is valid, so the user is
        // asked repeatedly instead of the dialog failing.
        showTextFieldAlertMessage("", alertMessage, title, Language.stockBacktestingName) { text ->
            val fixedName = text.trim()

            // For example, "  " trims to "" and re-prompts with the empty-name message, while
            // "Trend " becomes "Trend" and goes on to the uniqueness check.
            if (fixedName.isEmpty()) {
                showNewBacktestingNameAlert(Language.stockMessageNameEmpty)
            } else if (! Backtesting.isIdentifierUniqueInStorage(fixedName)) {
                showNewBacktestingNameAlert(Language.stockMessageNameUsed)
            } else {
                // A new entry takes its symbol from the settings and gets a fixed long-only,
                // close-position, one-year setup.
                val newBacktesting = Backtesting.create()
                newBacktesting.name = fixedName
                newBacktesting.symbol = Setting.instance.backtestingStrategySymbol
                newBacktesting.actionType = BacktestingActionType.LongOnly
                newBacktesting.transactionType = BacktestingTransactionType.ClosePosition
                newBacktesting.chartRange = StockChartRangeType.OneYear
                // The entry is appended, the store is saved, and then the table is reloaded so the
                // new row shows.
                backtestingList.add(newBacktesting)
                Backtesting.saveInstanceAll()

                reloadTable()
            }
        }
    }
}
