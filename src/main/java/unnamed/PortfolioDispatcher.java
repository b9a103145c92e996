/*
 * Routes a two-argument call to one of two static actions on a portfolio list controller held by
 * the instance. The case number chosen at construction decides which action is called, and the
 * controller is always passed first.
 */
package unnamed;

import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockQuote;

import java.util.List;

public final class PortfolioDispatcher implements TwoArgFunction {
    public final int caseId;
    public final PortfolioListViewController controller;

    public PortfolioDispatcher(PortfolioListViewController portfolioListViewController, int i) {
        this.caseId = i;
        this.controller = portfolioListViewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Case 0 treats the arguments as a selected quote and a list.
                return PortfolioListViewController.stockComparisonSelectedAction(this.controller, (StockQuote) obj, (List) obj2);
            // Any case number other than 0 treats the arguments as a chart range and a comparison.
            default:
                return PortfolioListViewController.chartRangeComparisonAction(this.controller, (StockChartRangeType) obj, (StockComparison) obj2);
        }
    }
}
