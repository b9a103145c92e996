/*
 * Builds parts of the portfolio pie screen on demand: invoke calls one static factory chosen by
 * kind, passes the stored controller, and returns what that factory creates.
 */
package unnamed;

import com.alvelia.stock.PortfolioPieListViewController;
import com.alvelia.stock.PortfolioStockListViewController;

public final class PortfolioPieSupplier implements ValueProvider {
    public final PortfolioPieListViewController controller;
    public final int kind;

    public PortfolioPieSupplier(final PortfolioPieListViewController portfolioPieListViewController, final int n) {
        this.kind = n;
        this.controller = portfolioPieListViewController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pick the pie chart, legend list, header view and summary label; any other
        // value, negatives included, builds the stock list through
        // PortfolioStockListViewController, given this same pie controller.
        switch (this.kind) {
            case 0: {
                return PortfolioPieListViewController.createPieChart(this.controller);
            }
            case 1: {
                return PortfolioPieListViewController.createLegendList(this.controller);
            }
            case 2: {
                return PortfolioPieListViewController.createHeaderView(this.controller);
            }
            case 3: {
                return PortfolioPieListViewController.createSummaryLabel(this.controller);
            }
            default: {
                return PortfolioStockListViewController.createStockList(this.controller);
            }
        }
    }
}
