/*
 * Adapts a Function1 callback to one of thirty static response handlers chosen by index. invoke
 * casts its argument to the type that handler expects, a Map, a List or a V2Response, except at
 * index 25, which passes it on uncast. Each handler gets the stored callback and the value, and
 * invoke returns whatever the handler returns.
 */
package unnamed;

import com.alvelia.stock.NewsListing;
import com.alvelia.stock.PortfolioComparisonViewController;
import com.alvelia.stock.PortfolioStatListViewController;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.StockAlert;
import com.alvelia.stock.StockComparisonDetailViewController;
import com.alvelia.stock.StockComparisonListViewController;
import com.alvelia.stock.StockFinancialStatement;
import com.alvelia.stock.StockForecastViewController;
import com.alvelia.stock.StockFundamentals;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockQuoteNews;
import com.alvelia.stock.StockScanViewController;
import com.alvelia.stock.StockScreenDiscovery;
import com.alvelia.stock.StockSentiment;
import com.alvelia.stock.StockTwitListing;
import com.alvelia.stock.StockUtil;
import com.alvelia.stock.V2Response;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {
    /**
     * Set at construction and final, so an instance always feeds the same handler.
     */
    public final int index;
    public final Function1 callback;

    public SwitchingCallback(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type throws ClassCastException before the handler runs. For example,
        // index 1 given a Map fails at the List cast, and index 0 given a List fails at the Map
        // cast.
        switch (this.index) {
            case 0:
                // Indexes 0, 6, 8, 11 to 14, 16, 18 to 24 and 26 upward all expect a Map.
                return NewsListing.Companion.handleResponse(this.callback, (Map) o);
            case 1:
                // Indexes 1 to 3, 9, 10, 15 and 17 expect a List.
                return PortfolioComparisonViewController.invokeChartDataCallback(this.callback, (List) o);
            case 2:
                return PortfolioStatListViewController.invokeChartDataListBlock(this.callback, (List) o);
            case 3:
                return PortfolioStockListViewController.showDataChartViewControllerLoadChartDataListBlock(this.callback, (List) o);
            case 4:
                // Indexes 4, 5 and 7 expect a V2Response.
                return StockAlert.Companion.saveStockAlertResponse(this.callback, (V2Response) o);
            case 5:
                return StockAlert.Companion.removeStockAlertResponse(this.callback, (V2Response) o);
            case 6:
                return StockAlert.Companion.loadUserStockAlertListV1Result(this.callback, (Map) o);
            case 7:
                return StockAlert.Companion.removeStockAlertsLanedResponse(this.callback, (V2Response) o);
            case 8:
                return StockAlert.Companion.loadUserStockAlertListV2Result(this.callback, (Map) o);
            case 9:
                return StockComparisonDetailViewController.deliverComparisonDetailList(this.callback, (List) o);
            case 10:
                return StockComparisonListViewController.deliverComparisonList(this.callback, (List) o);
            case 11:
                return StockFinancialStatement.Companion.loadFromDictionary(this.callback, (Map) o);
            case 12:
                return StockForecastViewController.Companion.forwardForecastResponse(this.callback, (Map) o);
            case 13:
                return StockFundamentals.completeUncachedResponse(this.callback, (Map) o);
            case 14:
                return StockFundamentals.completeWithResponse(this.callback, (Map) o);
            case 15:
                return StockQuoteDetailViewController.deliverQuoteDetailList(this.callback, (List) o);
            case 16:
                return StockQuoteNews.Companion.handleNewsResponse(this.callback, (Map) o);
            case 17:
                return StockQuoteNews.Companion.handleNewsList(this.callback, (List) o);
            case 18:
                return StockScanViewController.Companion.processMarketStockScanResponse(this.callback, (Map) o);
            case 19:
                return StockScreenDiscovery.Companion.handleFieldTextsResponse(this.callback, (Map) o);
            case 20:
                return StockScreenDiscovery.Companion.handleTotalMatchesResponse(this.callback, (Map) o);
            case 21:
                return StockSentiment.Companion.onSentimentTrendingStockList(this.callback, (Map) o);
            case 22:
                return StockSentiment.Companion.onUserStockSentimentList(this.callback, (Map) o);
            case 23:
                return StockSentiment.Companion.onStockSentimentUserList(this.callback, (Map) o);
            case 24:
                return StockTwitListing.Companion.handleTwitListResponse(this.callback, (Map) o);
            case 25:
                // The only case with no cast, so an argument of any type reaches this handler
                // unchanged.
                return StockTwitListing.Companion.handleTwitResult(this.callback, o);
            case 26:
                return StockUtil.Companion.handleUtilResponse(this.callback, (Map) o);
            case 27:
                return StockUtil.Companion.handleUtilResult(this.callback, (Map) o);
            case 28:
                return StockUtil.Companion.handleUtilData(this.callback, (Map) o);
            default:
                // Every index above 28 or below 0 lands here and must supply a Map, so an
                // out-of-range index is never rejected.
                return StockUtil.Companion.handleUtilPayload(this.callback, (Map) o);
        }
    }
}
