/*
 * Lazily produces one piece of a quote detail screen from a quote and its controller, chosen by a
 * case number. The two-argument constructor fixes the case to the title. The three-argument form
 * picks case 1 for the subtitle, and any other number except 0 gives the links.
 */
package unnamed;

import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteDetailViewController;

public final class QuoteDetailSupplier implements ResultSupplier {
    public final int caseId;
    public final StockQuoteDetailViewController controller;
    public final StockQuote quote;

    /**
     * Defaults to case 0, so an instance built this way always returns the title.
     */
    public QuoteDetailSupplier(StockQuote stockQuote, StockQuoteDetailViewController stockQuoteDetailViewController) {
        this.caseId = 0;
        this.controller = stockQuoteDetailViewController;
        this.quote = stockQuote;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Each handler takes the quote first and the controller second.
                return StockQuoteDetailViewController.quoteTitle(this.quote, this.controller);
            case 1:
                return StockQuoteDetailViewController.quoteSubtitle(this.quote, this.controller);
            default:
                return StockQuoteDetailViewController.quoteLinks(this.quote, this.controller);
        }
    }

    /**
     * Lets the caller pick the case, and a number outside 0 and 1 falls through to the links.
     */
    public QuoteDetailSupplier(StockQuote stockQuote, StockQuoteDetailViewController stockQuoteDetailViewController, int i) {
        this.caseId = i;
        this.quote = stockQuote;
        this.controller = stockQuoteDetailViewController;
    }
}
