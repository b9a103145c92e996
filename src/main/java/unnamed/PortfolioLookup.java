/*
 * Wraps one of three static actions as a zero-argument function chosen by index. Index 0 calls the
 * list controller's analysis-calculated action, 1 its realtime-updated action, and any other index
 * the stock list controller's show block. invoke passes the stored analysis controller and returns
 * that call's result.
 */
package unnamed;

import com.alvelia.stock.PortfolioAnalysisViewController;
import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.PortfolioStockListViewController;

public final class PortfolioLookup implements ZeroArgFunction {
    public final int index;
    public final PortfolioAnalysisViewController controller;

    public PortfolioLookup(PortfolioAnalysisViewController portfolioAnalysisViewController, int i) {
        this.index = i;
        this.controller = portfolioAnalysisViewController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PortfolioListViewController.analysisCalculatedAction(this.controller);
            case 1:
                return PortfolioListViewController.analysisRealtimeUpdatedAction(this.controller);
            default:
                return PortfolioStockListViewController.showPortfolioAnalysisViewControllerBlock(this.controller);
        }
    }
}
