/*
 * Deferred action over a screen and its starter controller. invoke dispatches on kind: 0 saves the
 * screen through the controller, and any other value runs the controller's run block for that
 * screen; both static calls receive the controller first.
 */
package unnamed;

import com.alvelia.stock.StockScreen;
import com.alvelia.stock.StockScreenStarterViewController;

public final class StarterAction implements ResultSupplier {
    public final int kind;
    public final StockScreenStarterViewController controller;
    public final StockScreen screen;

    /**
     * The parameter order differs from the field order: controller, then screen, then kind.
     */
    public StarterAction(StockScreenStarterViewController androidScreenTypeViewController, StockScreen androidScreen, int i) {
        this.kind = i;
        this.controller = androidScreenTypeViewController;
        this.screen = androidScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StockScreen androidScreen = this.screen;
        StockScreenStarterViewController androidScreenTypeViewController = this.controller;
        // Every kind other than 0, including negative values, takes the default branch.
        switch (i) {
            case 0:
                return StockScreenStarterViewController.saveStockScreen(androidScreenTypeViewController, androidScreen);
            default:
                return StockScreenStarterViewController.invokeRunBlock(androidScreenTypeViewController, androidScreen);
        }
    }
}
