/*
 * Binds a comparison controller and a selector into a no-argument ResultSupplier whose invoke runs
 * one of four static handlers on that controller. Selector 0 picks the name-click handler, 1 the
 * expand toggle, 2 the list's calculated handler, and any other value the realtime update handler.
 */
package unnamed;

import com.alvelia.stock.PortfolioComparisonViewController;
import com.alvelia.stock.PortfolioListViewController;

public final class PortfolioControllerAction implements ResultSupplier {
    public final int selector;
    public final PortfolioComparisonViewController controller;

    public PortfolioControllerAction(PortfolioComparisonViewController controller, int selector) {
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return switch (selector) {
            case 0 -> PortfolioComparisonViewController.onComparisonNameClicked(controller);
            case 1 -> PortfolioComparisonViewController.onComparisonExpandToggled(controller);
            case 2 -> PortfolioListViewController.comparisonCalculatedAction(controller);
            default -> PortfolioListViewController.comparisonRealtimeDataUpdatedAction(controller);
        };
    }
}
