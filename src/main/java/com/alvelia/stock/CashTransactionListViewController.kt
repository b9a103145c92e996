/*
 * Shows a portfolio's cash transactions as one table section, each cell showing type, amount, date
 * and currency, and opens an add/edit screen from a tapped row or from the toolbar. Row deletes,
 * row moves and updates from the pushed screen all end in savePortfolio or
 * cashTransactionListUpdated, which fire cashTransactionListUpdatedBlock so the opener can
 * refresh. Read-only mode swaps the add and edit controls for a refresh action. The cloud-settings
 * observer is registered in viewDidLoad and removed in viewDidUnload under the same key, and a
 * "portfolioList" change pops this screen.
 */
package com.alvelia.stock

import android.view.View
import kotlin.math.absoluteValue

class CashTransactionListViewController: TableViewController() {
    var portfolio = Portfolio()
    var isReadOnly = false
    /**
     * Set by the opener. recreateBlock passes it to isCalledBackWithoutBinding and offers no
     * recreation when that returns true.
     */
    var cashTransactionListUpdatedBlock : (() -> Unit)? = null

    fun cashTransactionListUpdated() {
        cashTransactionListUpdatedBlock?.invoke()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not a CashTransaction leave the cell unbound.
        val cashTransaction = item as? CashTransaction ?: return
        // This cast relies on viewForItemInSection creating this cell type, so the two must change
        // together.
        val tableCell = viewHolder.view as CellTopLeftRightBottomLeftRight

        tableCell.labelTopLeft.text = cashTransaction.cashTransactionTypeText

        tableCell.labelTopRight.text = Util.groupingNumberFormat(cashTransaction.amount)

        // An empty date shows "N/A" instead of a formatted date.
        tableCell.labelBottomLeft.text = if (Util.isDateEmpty(cashTransaction.transactionDate)) "N/A" else Util.smartDateText(cashTransaction.transactionDate)
        tableCell.labelBottomRight.text = cashTransaction.currency

        // The closure captures this binding's transaction, so a recycled cell opens the row it was
        // last bound to.
        tableCell.cellSelectedBlock = {
            cellCashTransactionSelected(cashTransaction)
        }
    }

    override fun initBottomToolbar() {
        val toolbarItemList = mutableListOf<ToolbarItem>()
        // Read-only shows only refresh. Otherwise the toolbar offers add and the edit-mode toggle.
        if (isReadOnly) {
            toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_refresh, ::reloadData))
        } else {
            toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_add, ::showCashTransactionAddViewController))
            toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing))
        }
        buildBottomToolbar(itemList = toolbarItemList)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellTopLeftRightBottomLeftRight()
    }

    /**
     * Empty body. viewDidLoad calls it only when the list is editable.
     */
    fun createButtonInTableFooterView() {}

    override fun buildActionItemList(): List<ActionItem> {
        val actionItemList = mutableListOf<ActionItem>()
        if (isReadOnly) {
            actionItemList.add(ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh, ::reloadData)
                    .withIcon("refresh_rounded", 1))
        } else {
            actionItemList.add(ActionItem.create(TextUtil.textPrefixAdd(Language.stockActionCashTransaction), R.drawable.icon_gray_add, ::showCashTransactionAddViewController))
            actionItemList.add(ActionItem.create(TextUtil.textPrefixEdit(Language.stockActionCashTransaction), R.drawable.icon_gray_remove, ::toggleTableEditing))
            // Offered only when cash is below -1.0. For example, -0.5 hides the action and -2.0
            // shows it.
            if (portfolio.cash < 0.0 && portfolio.cash.absoluteValue > 1.0) {
                actionItemList.add(ActionItem.create(Language.portfolioAutoCalculatedCash, R.drawable.icon_gray_calculator, ::calculatedCashByPortfolioValue)
                        .withIcon("account_balance_wallet_outlined", 1))
            }
        }
        return actionItemList
    }

    var notificationObserver: NotificationObserver? = NotificationObserver {
        listSettingChangedInCloud(it)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.stockActionCashTransactions, portfolio.name)

        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)

        if (!isReadOnly) {
            createButtonInTableFooterView()
        }
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    fun reloadData() {
        reloadTable()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // rowDeleted and rowMoved only save and notify. They never change cashTransactionList
        // themselves.
        buildSingleSection(itemList = upcast(portfolio.cashTransactionList))
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        savePortfolio()
    }

    /**
     * Every row can be deleted and moved, and there is only one section to move within.
     */
    override fun canEditRow(section: TableSection, row: Int) = true

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) = true

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        savePortfolio()
    }

    fun savePortfolio() {
        // Saves every portfolio instance, not just this one, before notifying the opener.
        Portfolio.saveInstanceAll()
        cashTransactionListUpdated()
    }

    fun showCashTransactionAddViewController() {
        val viewController = CashTransactionAddViewController()
        viewController.portfolio = portfolio
        // When the child reports an update, the table reloads and this controller's own listener
        // is notified.
        val binding: (CashTransactionListViewController, CashTransactionAddViewController) -> Unit = { opener, opened ->
            opened.cashTransactionUpdatedBlock = {
                opener.reloadData()
                opener.cashTransactionListUpdated()
            }
        }
        binding(this, viewController)
        // Keep the binding so it is applied again when the opened controller is recreated
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        // Chains onto any earlier binding. The new binding is applied only when the opener is this
        // class and the opened controller is the original's class, which keeps the cast below
        // valid.
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is CashTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as CashTransactionAddViewController)
            }
        }
        pushViewController(viewController = viewController)
    }

    fun listSettingChangedInCloud(notification: Notification) {
        if (notification.item as? String == "portfolioList") {
            popViewController()
        }
    }

    fun cellCashTransactionSelected(selectedCashTransaction: CashTransaction) {
        // Same wiring as the add path, but the screen is given the tapped transaction to edit.
        val viewController = CashTransactionAddViewController()
        viewController.portfolio = portfolio
        viewController.cashTransaction = selectedCashTransaction
        val binding: (CashTransactionListViewController, CashTransactionAddViewController) -> Unit = { opener, opened ->
            opened.cashTransactionUpdatedBlock = {
                opener.reloadData()
                opener.cashTransactionListUpdated()
            }
        }
        binding(this, viewController)
        // Keep the binding so it is applied again when the opened controller is recreated
        val openedClass = viewController.javaClass
        val earlierBinding = viewController.openerBinding
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is CashTransactionListViewController && opened.javaClass == openedClass) {
                binding(opener, opened as CashTransactionAddViewController)
            }
        }
        pushViewController(viewController = viewController)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(cashTransactionListUpdatedBlock)) {
            return null
        }
        // A recreated list carries only isReadOnly and portfolio. cashTransactionListUpdatedBlock
        // is not carried.
        return recreateBlockCarrying(CashTransactionListViewController::class.java,
                CashTransactionListViewController::isReadOnly,
                CashTransactionListViewController::portfolio)
    }

    fun calculatedCashByPortfolioValue() {
        showTextFieldAlertMessage(stringEmpty, Language.portfolioInputCurrentPortfolioValue,
                confirmBlock = { inputCashString ->
                    val inputCash = TextUtil.doubleFromInputText(inputCashString)
                    if (inputCashString.isNotEmpty() && inputCash > 0.0) {
                        // The deposit closes the gap between the entered value and accountValue.
                        // For example, 10000 entered with accountValue 9200 gives 800.
                        val cashTotal = cashDepositForPortfolioValue(inputCash, portfolio)
                        val cashTransaction = CashTransaction()
                        // The transaction is added first and then filled in. Its date is left at
                        // the CashTransaction default, so the cell shows "N/A" if that default is
                        // empty.
                        portfolio.cashTransactionList.add(cashTransaction)
                        cashTransaction.currency = portfolio.currency
                        cashTransaction.transactionTypeId = CashTransactionType.Deposit
                        cashTransaction.amount = cashTotal
                        // Saves before reloading, so the new row is persisted before the table
                        // rebuilds from the list.
                        savePortfolio()
                        reloadData()
                    }
                })
    }

    companion object {

        fun cashDepositForPortfolioValue(portfolioValue: Double, portfolio: Portfolio): Double {
            return portfolioValue - portfolio.accountValue
        }
    }

}
