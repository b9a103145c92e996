/*
 * Adapts a two-argument function to one of three static callbacks on the stock quote detail
 * controller, picked by the kind code. Each case casts the two arguments to the types its callback
 * takes and returns that callback's result.
 */
package unnamed;

import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.TechnicalAnalysisResult;

import java.util.List;

public final class QuoteDetailInvoker implements Function2 {
    // Selects which controller callback this function forwards to.
    public final int kind;
    public final StockQuoteDetailViewController controller;

    public QuoteDetailInvoker(StockQuoteDetailViewController stockQuoteDetailViewController, int i) {
        this.kind = i;
        this.controller = stockQuoteDetailViewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        StockQuoteDetailViewController stockQuoteDetailViewController = this.controller;
        // Kind 0 expects a list and a technical analysis result, and kind 1 a quote and a list.
        // Any other value expects a chart range type and a comparison. Arguments of the wrong type
        // throw ClassCastException.
        switch (i) {
            case 0:
                return StockQuoteDetailViewController.onTechnicalAnalysisLoaded(stockQuoteDetailViewController, (List) obj, (TechnicalAnalysisResult) obj2);
            case 1:
                return StockQuoteDetailViewController.onQuoteListLoaded(stockQuoteDetailViewController, (StockQuote) obj, (List) obj2);
            default:
                return StockQuoteDetailViewController.onComparisonSelected(stockQuoteDetailViewController, (StockChartRangeType) obj, (StockComparison) obj2);
        }
    }
}
