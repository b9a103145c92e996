/*
 * Binds a list controller, a portfolio stock and a selector into a ResultSupplier whose invoke
 * passes both to one of three cell-binding handlers. Selector 0 picks the transaction handler, 1
 * the detail handler, and any other value the chart handler.
 */
package unnamed;

import com.alvelia.stock.PortfolioStock;
import com.alvelia.stock.PortfolioStockListViewController;

public final class PortfolioStockListAction implements ResultSupplier {
    public final int selector;
    public final PortfolioStockListViewController controller;
    public final PortfolioStock stock;

    public PortfolioStockListAction(PortfolioStockListViewController controller, PortfolioStock stock, int selector) {
        this.selector = selector;
        this.controller = controller;
        this.stock = stock;
    }

    @Override
    public Object invoke() {
        return switch (selector) {
            case 0 -> PortfolioStockListViewController.cellViewBindItemTransactionBlock(controller, stock);
            case 1 -> PortfolioStockListViewController.cellViewBindItemDetailBlock(controller, stock);
            default -> PortfolioStockListViewController.cellViewBindItemChartBlock(controller, stock);
        };
    }
}
