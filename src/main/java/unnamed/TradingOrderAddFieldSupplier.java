/*
 * Lazily supplies one cell of the trading order form, built from the controller passed in. Index 0
 * to 5 picks the symbol, action, quantity, order type, limit price or stop price cell, and any
 * other index builds the duration cell.
 */
package unnamed;

import com.alvelia.stock.TradingOrderAddViewController;

public final class TradingOrderAddFieldSupplier implements ResultSupplier {
    public final int index;
    public final TradingOrderAddViewController controller;

    public TradingOrderAddFieldSupplier(TradingOrderAddViewController controller, int i) {
        this.index = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TradingOrderAddViewController.createSymbolCell(this.controller);
            case 1:
                return TradingOrderAddViewController.createActionCell(this.controller);
            case 2:
                return TradingOrderAddViewController.createQuantityCell(this.controller);
            case 3:
                return TradingOrderAddViewController.createOrderTypeCell(this.controller);
            case 4:
                return TradingOrderAddViewController.createLimitPriceCell(this.controller);
            case 5:
                return TradingOrderAddViewController.createStopPriceCell(this.controller);
            // Index 6 and every out-of-range value, negative ones included, land here, so a bad
            // index yields a duration cell without any error.
            default:
                return TradingOrderAddViewController.createDurationCell(this.controller);
        }
    }
}
