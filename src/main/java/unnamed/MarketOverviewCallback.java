/*
 * Two-argument adapter that forwards to one of two section-list builders on the market overview
 * controller. Kind 0 treats its arguments as a stock quote and a list. Every other kind treats
 * them as a chart range type and a comparison, so mismatched arguments throw ClassCastException.
 */
package unnamed;

import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockQuote;

import java.util.List;

public final class MarketOverviewCallback implements BiAction {
    public final int kind;
    public final MarketOverviewViewController controller;

    public MarketOverviewCallback(MarketOverviewViewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return MarketOverviewViewController.buildSectionListQuoteBlock(this.controller, (StockQuote) first, (List) second);
            default:
                return MarketOverviewViewController.buildSectionListChartRangeBlock(this.controller, (StockChartRangeType) first, (StockComparison) second);
        }
    }

}
