/*
 * Supplier that runs one of two controller actions on invoke() and returns that action's result,
 * with the action fixed by kind.
 */
package unnamed;

import com.alvelia.stock.StockInsiderActivityViewController;

public final class StockInsiderActivityCallable implements ResultSupplier {
    public final StockInsiderActivityViewController controller;
    public final int kind;

    public StockInsiderActivityCallable(StockInsiderActivityViewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Any non-zero kind builds the table; only 0 reloads the data.
        if (this.kind != 0) {
            return StockInsiderActivityViewController.buildTableIfAdded(this.controller);
        } else {
            return StockInsiderActivityViewController.reloadDataIfAdded(this.controller);
        }
    }
}
