/*
 * Dispatches a one-argument call to a portfolio quick view: selector 0 passes the input as a
 * loaded stock list, and any other selector passes it as a selected quote. The input is cast to
 * suit the selector, so a mismatched input throws ClassCastException.
 */
package unnamed;

import com.alvelia.stock.PortfolioQuickView;
import com.alvelia.stock.StockQuote;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class QuickViewInvoker implements Function1 {
    public final PortfolioQuickView quickView;
    public final int selector;

    public QuickViewInvoker(PortfolioQuickView quickView, int selector) {
        this.selector = selector;
        this.quickView = quickView;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.selector;
        PortfolioQuickView view = this.quickView;
        switch (index) {
            case 0:
                return PortfolioQuickView.onStockListLoaded(view, (List) input);
            default:
                return PortfolioQuickView.onStockQuoteSelected(view, (StockQuote) input);
        }
    }
}
