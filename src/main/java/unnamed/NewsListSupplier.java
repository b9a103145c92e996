/*
 * Defers one of two actions on a news item until invoke is called: kind 0 marks the item read and
 * opens it, and any other kind calls buildAskAiPair with the same item and controller.
 */
package unnamed;

import com.alvelia.stock.StockNewsListViewController;
import com.alvelia.stock.StockQuoteNews;

public final class NewsListSupplier implements ResultSupplier {

    public final int kind;

    public final StockQuoteNews news;

    public final StockNewsListViewController controller;

    public NewsListSupplier(StockQuoteNews stockQuoteNews, StockNewsListViewController stockNewsListViewController, int i) {
        this.kind = i;
        this.news = stockQuoteNews;
        this.controller = stockNewsListViewController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StockNewsListViewController controller = this.controller;
        StockQuoteNews news = this.news;
        // Every kind other than 0, including negatives, takes the buildAskAiPair path.
        switch (kind) {
            case 0:
                return StockNewsListViewController.markReadAndOpen(news, controller);
            default:
                return StockNewsListViewController.buildAskAiPair(news, controller);
        }
    }
}
