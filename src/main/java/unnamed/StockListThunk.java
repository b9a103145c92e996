/*
 * Wraps one PortfolioStockListViewController and a kind code into an aj1 callback whose invoke
 * calls the static method the kind selects, passing the stored controller as the only argument and
 * returning its result. Kinds 0 to 3 call into MarketOverviewViewController and
 * PortfolioListViewController even though the operand is a portfolio stock list controller, while
 * kinds 4 to 17 and the default call PortfolioStockListViewController itself.
 */
package unnamed;

import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.PortfolioStockListViewController;

public final class StockListThunk implements aj1 {
    public final int kind;
    public final PortfolioStockListViewController controller;

    /**
     * There is no range check on the kind: anything outside 0 to 17, including negatives, runs X0.
     */
    public StockListThunk(PortfolioStockListViewController portfolioStockListViewController, int i) {
        this.kind = i;
        this.controller = portfolioStockListViewController;
    }

    @Override
    public final Object invoke() {
        // The stored controller is read on each call, so repeated invokes make repeated calls
        // against the same instance.
        switch (this.kind) {
            case 0:
                // The same controller instance is handed to methods of three different classes, so
                // each of these methods takes a PortfolioStockListViewController.
                return MarketOverviewViewController.u1(this.controller);
            case 1:
                return MarketOverviewViewController.d1(this.controller);
            case 2:
                return PortfolioListViewController.c1(this.controller);
            case 3:
                return PortfolioListViewController.K0(this.controller);
            case 4:
                return PortfolioStockListViewController.M0(this.controller);
            case 5:
                return PortfolioStockListViewController.l1(this.controller);
            case 6:
                return PortfolioStockListViewController.g1(this.controller);
            case 7:
                return PortfolioStockListViewController.W0(this.controller);
            case 8:
                return PortfolioStockListViewController.k1(this.controller);
            case 9:
                return PortfolioStockListViewController.P0(this.controller);
            case 10:
                return PortfolioStockListViewController.a1(this.controller);
            case 11:
                return PortfolioStockListViewController.Q0(this.controller);
            case 12:
                return PortfolioStockListViewController.F0(this.controller);
            case 13:
                return PortfolioStockListViewController.f1(this.controller);
            case 14:
                return PortfolioStockListViewController.U0(this.controller);
            case 15:
                return PortfolioStockListViewController.d1(this.controller);
            case 16:
                return PortfolioStockListViewController.m1(this.controller);
            case 17:
                return PortfolioStockListViewController.D0(this.controller);
            default:
                // Reached by kind 18 and by every unlisted value.
                return PortfolioStockListViewController.X0(this.controller);
        }
    }
}
