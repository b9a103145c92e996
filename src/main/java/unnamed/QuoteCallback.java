/*
 * Adapts one of the controller's load handlers to a Kotlin Function1. kind picks which handler the
 * callback feeds, and value is a string passed through unchanged. The invoke argument is cast to
 * the result type that handler expects.
 */
package unnamed;

import com.alvelia.stock.EtfExposureView;
import com.alvelia.stock.EtfProfileView;
import com.alvelia.stock.HealthView;
import com.alvelia.stock.StockForecast;
import com.alvelia.stock.StockQuoteDetailViewController;
import kotlin.jvm.functions.Function1;

public final class QuoteCallback implements Function1 {
    public final int kind;
    public final StockQuoteDetailViewController controller;
    public final String value;

    /**
     * kind must match the type of the result later passed to invoke, or that cast fails.
     */
    public QuoteCallback(StockQuoteDetailViewController stockQuoteDetailViewController, String str, int kind) {
        this.kind = kind;
        this.controller = stockQuoteDetailViewController;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String str = this.value;
        StockQuoteDetailViewController stockQuoteDetailViewController = this.controller;
        // kinds 0 to 3 map to forecast, health, ETF profile and ETF exposure results. A mismatched
        // argument type throws ClassCastException.
        switch (kind) {
            case 0:
                return StockQuoteDetailViewController.onStockForecast(stockQuoteDetailViewController, str, (StockForecast) obj);
            case 1:
                return StockQuoteDetailViewController.onHealthView(stockQuoteDetailViewController, str, (HealthView) obj);
            case 2:
                return StockQuoteDetailViewController.onEtfProfileView(stockQuoteDetailViewController, str, (EtfProfileView) obj);
            case 3:
                return StockQuoteDetailViewController.onEtfExposureView(stockQuoteDetailViewController, str, (EtfExposureView) obj);
            // Any kind other than 0 to 3 treats the argument as a String.
            default:
                return StockQuoteDetailViewController.onStringLoaded(stockQuoteDetailViewController, str, (String) obj);
        }
    }
}
