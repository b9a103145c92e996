/*
 * Binds one PortfolioStockListViewController and an integer choice into a ResultSupplier. Its
 * invoke runs one of nineteen static actions on that controller and returns the action's result.
 * Both fields are final and set once in the constructor, so each instance always runs the same
 * action on the same controller.
 */
package unnamed;

import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.PortfolioStockListViewController;

public final class ControllerAction implements ResultSupplier {
    /**
     * Choices 0 and 1 call into MarketOverviewViewController, 2 and 3 call into
     * PortfolioListViewController, and 4 through 17 call into PortfolioStockListViewController.
     */
    public final int switching_field;
    /**
     * Passed unchanged to whichever action is chosen; a null here reaches that action as null.
     */
    public final PortfolioStockListViewController controller;

    public ControllerAction(PortfolioStockListViewController controller, int switching) {
        this.switching_field = switching;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Read once into a local, so every branch passes the same reference.
        PortfolioStockListViewController controller = this.controller;
        switch (this.switching_field) {
            case 0:
                return MarketOverviewViewController.stockListAction0(controller);
            case 1:
                return MarketOverviewViewController.stockListAction1(controller);
            case 2:
                return PortfolioListViewController.stockListAction2(controller);
            case 3:
                return PortfolioListViewController.stockListAction3(controller);
            case 4:
                return PortfolioStockListViewController.stockListAction4(controller);
            case 5:
                return PortfolioStockListViewController.stockListAction5(controller);
            case 6:
                return PortfolioStockListViewController.stockListAction6(controller);
            case 7:
                return PortfolioStockListViewController.stockListAction7(controller);
            case 8:
                return PortfolioStockListViewController.stockListAction8(controller);
            case 9:
                return PortfolioStockListViewController.stockListAction9(controller);
            case 10:
                return PortfolioStockListViewController.stockListAction10(controller);
            case 11:
                return PortfolioStockListViewController.stockListAction11(controller);
            case 12:
                return PortfolioStockListViewController.stockListAction12(controller);
            case 13:
                return PortfolioStockListViewController.stockListAction13(controller);
            case 14:
                return PortfolioStockListViewController.stockListAction14(controller);
            case 15:
                return PortfolioStockListViewController.stockListAction15(controller);
            case 16:
                return PortfolioStockListViewController.stockListAction16(controller);
            case 17:
                return PortfolioStockListViewController.stockListAction17(controller);
            // Covers 18 and every value not matched above, including negative values.
            default:
                return PortfolioStockListViewController.stockListAction18(controller);
        }
    }
}
