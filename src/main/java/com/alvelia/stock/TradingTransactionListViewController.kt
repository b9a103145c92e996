/*
 * Shows a portfolio stock's transactions for trading, where adding opens an order-entry screen
 * (TradingOrderAddViewController) instead of a plain transaction form. The opened screen gets a
 * hook that refreshes this list when it reports an updated order. The hook is applied at once and
 * also chained into the screen's openerBinding, so a later call of that binding with a new
 * presenter and presented pair applies it again. Editing is always off, and the list is read-only
 * unless its user is the current user.
 */
package com.alvelia.stock

class TradingTransactionListViewController : StockTransactionListViewController() {
    /**
     * Returns null when isCalledBackWithoutBinding holds for stockTransactionListUpdatedBlock;
     * otherwise passes this class and the portfolio, portfolioStock and user properties to
     * recreateBlockCarrying.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(stockTransactionListUpdatedBlock)) {
            return null
        }

        return recreateBlockCarrying(
                TradingTransactionListViewController::class.java,
                TradingTransactionListViewController::portfolio,
                TradingTransactionListViewController::portfolioStock,
                TradingTransactionListViewController::user
        )
    }

    /**
     * Owner of the shown transactions; viewDidCreate reads it, and null leaves the list read-only.
     */
    var user: User? = null

    /**
     * Makes the generic add action open an order that does not close a position.
     */
    override fun showStockTransactionAddViewController() {
        exitEditModeIfNeeded()
        showStockTransactionAddViewController(isClosingPosition = false)
    }

    fun showStockTransactionAddViewController(isClosingPosition: Boolean) {
        exitEditModeIfNeeded()

        // Inside apply, a bare portfolio means the new controller's own property, so the list's
        // values need the qualified this.
        val controller = TradingOrderAddViewController().apply {
            symbol = this@TradingTransactionListViewController.portfolioStock.stockQuote.symbol
            portfolio = this@TradingTransactionListViewController.portfolio
            // The parameter shadows the property, so this. targets the new controller.
            this.isClosingPosition = isClosingPosition
        }

        // Refreshes this list when the opened order screen reports an updated order
        val stockOrderUpdatedBinding = { controllerPresenter: TradingTransactionListViewController,
                                         controllerPresented: TradingOrderAddViewController ->
            controllerPresented.stockOrderUpdatedBlock = { controllerPresenter.stockTransactionListUpdated() }
        }

        // Binds the hook to this list and the new controller right away.
        stockOrderUpdatedBinding(this, controller)

        // Captured so the chained binding only rebinds a presented controller of exactly this
        // class.
        val openedClass = controller.javaClass
        // Any binding already set runs first, so earlier hooks are kept rather than replaced.
        val earlierBinding = controller.openerBinding
        controller.openerBinding = { controllerPresenter: BaseViewController, controllerPresented: BaseViewController ->
            earlierBinding?.invoke(controllerPresenter, controllerPresented)
            if (controllerPresenter is TradingTransactionListViewController
                    && controllerPresented.javaClass == openedClass) {
                // The cast matches the class check just above.
                stockOrderUpdatedBinding(controllerPresenter, controllerPresented as TradingOrderAddViewController)
            }
        }

        // Pushed only after both bindings are in place.
        pushViewController(controller)
    }

    override fun canEdit(): Boolean {
        return false
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Read-only unless user is present and current, e.g. a null user gives null ?: false =
        // false, so isReadOnly = true.
        isReadOnly = !( user?.isCurrentUser ?: false )
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        if (isReadOnly) {
        }
    }

}
