/*
 * Supplier bound to one news item and its detail controller. Which constructor is used sets kind:
 * controller first gives 1, news first gives 0. invoke() then returns the result of either the
 * news-options or the news-selected action.
 */
package unnamed;

import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockQuoteNews;

public final class StockQuoteNewsCallable implements ResultSupplier {
    public final StockQuoteNews quoteNews;
    public final StockQuoteDetailViewController controller;
    public final int kind;

    /**
     * Controller-first order sets kind 1, so invoke() opens the news options.
     */
    public StockQuoteNewsCallable(StockQuoteDetailViewController controller, StockQuoteNews quoteNews) {
        this.kind = 1;
        this.controller = controller;
        this.quoteNews = quoteNews;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return StockQuoteDetailViewController.onNewsOptions(this.controller, this.quoteNews);
        } else {
            return StockQuoteDetailViewController.onNewsSelected(this.controller, this.quoteNews);
        }
    }

    /**
     * News-first order sets kind 0, so invoke() handles selection of the news item.
     */
    public StockQuoteNewsCallable(StockQuoteNews quoteNews, StockQuoteDetailViewController controller) {
        this.kind = 0;
        this.quoteNews = quoteNews;
        this.controller = controller;
    }
}
