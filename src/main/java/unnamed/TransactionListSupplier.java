/*
 * Defers one of six transaction list actions until invoke is called, chosen by kind. Kind 0 passes
 * the controller to the portfolio profit view's calculated handler, and 1 passes it to the
 * portfolio stock list's calculated block. Kinds 2, 3 and 4 call the transaction list's reloaded,
 * changed and add handlers, and any other kind calls the edit handler.
 */
package unnamed;

import com.alvelia.stock.PortfolioProfitViewController;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.StockTransactionListViewController;

public final class TransactionListSupplier implements ResultSupplier {

    public final int kind;

    public final StockTransactionListViewController controller;

    public TransactionListSupplier(StockTransactionListViewController stockTransactionListViewController, int i) {
        this.kind = i;
        this.controller = stockTransactionListViewController;
    }

    @Override
    public final Object invoke() {
        // All six paths receive the same transaction list controller, including the two that
        // belong to other view controllers.
        switch (this.kind) {
            case 0:
                return PortfolioProfitViewController.handleTransactionListCalculated(this.controller);
            case 1:
                return PortfolioStockListViewController.showStockTransactionListViewControllerCalculatedBlock(this.controller);
            case 2:
                return StockTransactionListViewController.onTransactionListReloaded(this.controller);
            case 3:
                return StockTransactionListViewController.onTransactionListChanged(this.controller);
            case 4:
                return StockTransactionListViewController.onAddTransactionSelected(this.controller);
            default:
                return StockTransactionListViewController.onEditTransactionsSelected(this.controller);
        }
    }
}
