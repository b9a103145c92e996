/*
 * Wraps a HomeViewController and a numeric selector as a one-argument callback, so one class can
 * act as many different item handlers on the home screen. invoke casts its argument to the type
 * that the chosen handler expects and passes it, together with the controller, to a static method
 * on HomeViewController, returning that method's result.
 */
package unnamed;

import com.alvelia.stock.FavoriteAction;
import com.alvelia.stock.HomeViewController;
import com.alvelia.stock.NewsArticle;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.VisualItem;

public final class HomeViewControllerInvoker implements OneArgFunction {
    public final int index;

    public final HomeViewController controller;

    public HomeViewControllerInvoker(HomeViewController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's required type depends on the index: 4 needs a VisualItem, 7 a
        // NewsArticle, 8 a FavoriteAction, and every other index a StockQuote. An object of any
        // other type throws ClassCastException.
        switch (this.index) {
            case 0:
                return HomeViewController.showEarningQuoteDetail(this.controller, (StockQuote) obj);
            case 1:
                return HomeViewController.showHomeStockQuoteDetail(this.controller, (StockQuote) obj);
            case 2:
                return HomeViewController.showWatchlistQuoteDetail(this.controller, (StockQuote) obj);
            case 3:
                return HomeViewController.selectSearchQuote(this.controller, (StockQuote) obj);
            case 4:
                return HomeViewController.onSectorMapItemSelected(this.controller, (VisualItem) obj);
            case 5:
                return HomeViewController.showMajorCryptoQuoteDetail(this.controller, (StockQuote) obj);
            case 6:
                return HomeViewController.showTrendingQuoteDetail(this.controller, (StockQuote) obj);
            case 7:
                return HomeViewController.showHeadlineNewsArticle(this.controller, (NewsArticle) obj);
            case 8:
                return HomeViewController.onFavoriteActionSelected(this.controller, (FavoriteAction) obj);
            case 9:
                return HomeViewController.showIndexFutureQuoteDetail(this.controller, (StockQuote) obj);
            // Any index outside 0 to 9 arrives here, so it is handled as the index-future list
            // action.
            default:
                return HomeViewController.showIndexFutureListAction(this.controller, (StockQuote) obj);
        }
    }
}
