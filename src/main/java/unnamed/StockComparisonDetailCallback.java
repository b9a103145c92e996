/*
 * Routes two-argument callbacks from the stock comparison detail screen to the controller handler
 * fixed by kind. Kind 0 handles a toggle change with two Booleans, 1 a range change with a range
 * type and a comparison, 2 loaded quote history with a quote and a list, 3 a range selection, and
 * 4 a segment selection with an Integer and a String. Any other kind handles a quote history
 * update.
 */
package unnamed;

import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockComparisonDetailViewController;
import com.alvelia.stock.StockQuote;

import java.util.List;

public final class StockComparisonDetailCallback implements PairCallback {

    public final int kind;

    public final StockComparisonDetailViewController controller;

    public StockComparisonDetailCallback(StockComparisonDetailViewController stockComparisonDetailViewController, int i) {
        this.kind = i;
        this.controller = stockComparisonDetailViewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        StockComparisonDetailViewController controller = this.controller;
        // Both arguments are cast to the types the chosen handler expects, so a kind used with the
        // wrong callback throws ClassCastException; kinds above 4 and negative kinds take the
        // history update path.
        switch (kind) {
            case 0:
                return StockComparisonDetailViewController.handleToggleChanged(controller, (Boolean) obj, (Boolean) obj2);
            case 1:
                return StockComparisonDetailViewController.handleRangeChanged(controller, (StockChartRangeType) obj, (StockComparison) obj2);
            case 2:
                return StockComparisonDetailViewController.handleQuoteHistoryLoaded(controller, (StockQuote) obj, (List) obj2);
            case 3:
                return StockComparisonDetailViewController.handleRangeSelected(controller, (StockChartRangeType) obj, (StockComparison) obj2);
            case 4:
                return StockComparisonDetailViewController.handleSegmentSelected(controller, (Integer) obj, (String) obj2);
            default:
                return StockComparisonDetailViewController.handleQuoteHistoryUpdated(controller, (StockQuote) obj, (List) obj2);
        }
    }
}
