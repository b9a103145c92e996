/*
 * Wraps one of five static StockGroupListViewController calls as a zero-argument function chosen
 * by index. 0 and 1 run the delayed and the partial delayed stock load tasks, 2 handles a reload
 * request, 3 handles the sorting popup being hidden, and any other index runs the partial delta
 * load. Each invoke passes the stored controller and returns the call's result.
 */
package unnamed;

import com.alvelia.stock.StockGroupListViewController;

public final class StockGroupLookup implements ZeroArgFunction {
    public final int index;
    public final StockGroupListViewController controller;

    public StockGroupLookup(StockGroupListViewController stockGroupListViewController, int i) {
        this.index = i;
        this.controller = stockGroupListViewController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return StockGroupListViewController.runDelayedStockLoadTask(this.controller);
            case 1:
                return StockGroupListViewController.runPartialDelayedStockLoadTask(this.controller);
            case 2:
                return StockGroupListViewController.onReloadDataRequested(this.controller);
            case 3:
                return StockGroupListViewController.onPopupMenuSortingHidden(this.controller);
            default:
                return StockGroupListViewController.runPartialDeltaLoadTask(this.controller);
        }
    }
}
