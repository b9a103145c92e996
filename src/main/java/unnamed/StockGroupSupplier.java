/*
 * Defers a step on a group list: invoke passes the stored list and controller to one of two static
 * StockGroupListViewController methods, picked by kind.
 */
package unnamed;

import com.alvelia.stock.StockGroupListViewController;

import java.util.List;

public final class StockGroupSupplier implements ValueProvider {
    public final List items;
    public final StockGroupListViewController controller;
    public final int kind;

    public StockGroupSupplier(final List list, final StockGroupListViewController stockGroupListViewController, final int n) {
        this.kind = n;
        this.items = list;
        this.controller = stockGroupListViewController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 applies the group order; every other value, negatives included, applies the group
        // selection.
        switch (this.kind) {
            case 0: {
                return StockGroupListViewController.applyGroupOrder(this.items, this.controller);
            }
            default: {
                return StockGroupListViewController.applyGroupSelection(this.items, this.controller);
            }
        }
    }
}
