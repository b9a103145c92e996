/*
 * Builds one section of the stock quote detail screen when invoked: invoke calls the static
 * StockQuoteDetailViewController factory selected by kind, passes the stored controller as its
 * only argument, and returns the created object. Nothing is built at construction; each call of
 * invoke runs the factory again.
 */
package unnamed;

import com.alvelia.stock.StockQuoteDetailViewController;

public final class StockQuoteSupplier implements ValueProvider {
    /**
     * Handed unchanged to whichever factory the kind selects.
     */
    public final StockQuoteDetailViewController controller;
    /**
     * Final and set once, so a given instance always builds the same kind of section.
     */
    public final int kind;

    public StockQuoteSupplier(final StockQuoteDetailViewController stockQuoteDetailViewController, final int n) {
        this.kind = n;
        this.controller = stockQuoteDetailViewController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each map to one factory, from the quote header at 0 to the empty view at
        // 28; 29 and any unmatched value, negatives included, fall to the default and build the
        // footer. For example, kind 4 returns the news list and kind 40 returns a footer.
        switch (this.kind) {
            case 0: {
                return StockQuoteDetailViewController.createQuoteHeaderView(this.controller);
            }
            case 1: {
                return StockQuoteDetailViewController.createPriceChartView(this.controller);
            }
            case 2: {
                return StockQuoteDetailViewController.createChartRangeBar(this.controller);
            }
            case 3: {
                return StockQuoteDetailViewController.createStatisticsView(this.controller);
            }
            case 4: {
                return StockQuoteDetailViewController.createNewsListView(this.controller);
            }
            case 5: {
                return StockQuoteDetailViewController.createProfileView(this.controller);
            }
            case 6: {
                return StockQuoteDetailViewController.createEarningsView(this.controller);
            }
            case 7: {
                return StockQuoteDetailViewController.createDividendView(this.controller);
            }
            case 8: {
                return StockQuoteDetailViewController.createAnalystView(this.controller);
            }
            case 9: {
                return StockQuoteDetailViewController.createOptionChainView(this.controller);
            }
            case 10: {
                return StockQuoteDetailViewController.createFinancialsView(this.controller);
            }
            case 11: {
                return StockQuoteDetailViewController.createHoldersView(this.controller);
            }
            case 12: {
                return StockQuoteDetailViewController.createInsiderView(this.controller);
            }
            case 13: {
                return StockQuoteDetailViewController.createPeerListView(this.controller);
            }
            case 14: {
                return StockQuoteDetailViewController.createPostListView(this.controller);
            }
            case 15: {
                return StockQuoteDetailViewController.createAlertView(this.controller);
            }
            case 16: {
                return StockQuoteDetailViewController.createNoteView(this.controller);
            }
            case 17: {
                return StockQuoteDetailViewController.createPortfolioView(this.controller);
            }
            case 18: {
                return StockQuoteDetailViewController.createTechnicalView(this.controller);
            }
            case 19: {
                return StockQuoteDetailViewController.createExtendedHoursView(this.controller);
            }
            case 20: {
                return StockQuoteDetailViewController.createVolumeView(this.controller);
            }
            case 21: {
                return StockQuoteDetailViewController.createRangeView(this.controller);
            }
            case 22: {
                return StockQuoteDetailViewController.createToolbarView(this.controller);
            }
            case 23: {
                return StockQuoteDetailViewController.createActionBar(this.controller);
            }
            case 24: {
                return StockQuoteDetailViewController.createSegmentControl(this.controller);
            }
            case 25: {
                return StockQuoteDetailViewController.createScrollView(this.controller);
            }
            case 26: {
                return StockQuoteDetailViewController.createRefreshControl(this.controller);
            }
            case 27: {
                return StockQuoteDetailViewController.createLoadingView(this.controller);
            }
            case 28: {
                return StockQuoteDetailViewController.createEmptyView(this.controller);
            }
            default: {
                return StockQuoteDetailViewController.createFooterView(this.controller);
            }
        }
    }
}
