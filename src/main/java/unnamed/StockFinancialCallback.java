/*
 * Routes one-argument callbacks from the financial view to its controller: kind 0 passes a String
 * to handleOptionSelected, and any other kind passes an Integer to handlePeriodIndexChanged.
 */
package unnamed;

import com.alvelia.stock.StockFinancialViewController;
import kotlin.jvm.functions.Function1;

public final class StockFinancialCallback implements Function1 {

    public final int kind;

    public final StockFinancialViewController controller;

    public StockFinancialCallback(StockFinancialViewController stockFinancialViewController, int i) {
        this.kind = i;
        this.controller = stockFinancialViewController;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        StockFinancialViewController controller = this.controller;
        // A null argument passes through the cast unchanged, while an argument of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return StockFinancialViewController.handleOptionSelected(controller, (String) obj);
            default:
                return StockFinancialViewController.handlePeriodIndexChanged(controller, (Integer) obj);
        }
    }
}
