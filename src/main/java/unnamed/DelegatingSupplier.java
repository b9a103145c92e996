/*
 * Defers one call on a stored target until invoke runs, acting as a no-argument Producer. The kind
 * chosen at construction picks the call, and the target is cast to the type that case needs. A
 * kind paired with the wrong target type therefore fails with ClassCastException only when invoke
 * runs, not when the supplier is built. Most kinds forward to a static helper of a view controller
 * or cell that returns a header view, builds a content view or runs an update. A few act on the
 * target directly, by wrapping an array, taking an iterator or opening a database.
 */
package unnamed;

import com.alvelia.stock.AdViewController$Companion$preloadInterstitialAd$1;
import com.alvelia.stock.AiMarketSummaryViewController;
import com.alvelia.stock.AiPortfolioAnalysisViewController;
import com.alvelia.stock.AiWatchlistAnalysisViewController;
import com.alvelia.stock.AlertRuleAddViewController;
import com.alvelia.stock.AppOpenAdManager;
import com.alvelia.stock.AppOpenAdManager$loadAd$1;
import com.alvelia.stock.ArticleHistoryListViewController;
import com.alvelia.stock.AutoScrollTabView;
import com.alvelia.stock.BacktestingSectionController;
import com.alvelia.stock.BacktestingStrategyListViewController;
import com.alvelia.stock.CategoryListViewController;
import com.alvelia.stock.CellEarningStockList;
import com.alvelia.stock.CellHeadlineNews;
import com.alvelia.stock.CellPremiumAppFeature;
import com.alvelia.stock.CellSectorSummary;
import com.alvelia.stock.CellStockQuoteLine;
import com.alvelia.stock.CellStockSummary;
import com.alvelia.stock.CellTrendingStockList;
import com.alvelia.stock.CellVisualItemGroupView;
import com.alvelia.stock.CellWatchlistStockList;
import com.alvelia.stock.ChartConfigListViewController;
import com.alvelia.stock.CredentialManagerRestoreKeyDevice;
import com.alvelia.stock.CryptoListViewController;
import com.alvelia.stock.CurrencyEditViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.EarningChartView;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;

public final class DelegatingSupplier implements Producer {
    /**
     * Selects the branch of invoke; values 0 to 28 each have their own case.
     */
    public final int kind;

    /**
     * Argument handed to the selected call; its runtime type must match what the kind's case casts
     * it to.
     */
    public final Object target;

    public DelegatingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Nothing is cached, so each call runs the selected branch again: kind 6 builds another
     * ArrayWrapper around the same array every time, and kind 23 asks the same Iterable for an
     * iterator on each call.
     */
    @Override // unnamed.Producer
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return AdViewController$Companion$preloadInterstitialAd$1.handle((InterstitialAdState) obj);
            case 1:
                return AiMarketSummaryViewController.access$getHeaderView((AiMarketSummaryViewController) obj);
            case 2:
                return AiPortfolioAnalysisViewController.access$getHeaderView((AiPortfolioAnalysisViewController) obj);
            case 3:
                return AiWatchlistAnalysisViewController.access$getHeaderView((AiWatchlistAnalysisViewController) obj);
            case 4:
                return AlertRuleAddViewController.onAddConditionTapped((AlertRuleAddViewController) obj);
            case 5:
                return AppOpenAdManager$loadAd$1.handleAdLoadFailure((AppOpenAdManager) obj);
            case 6:
                // The cast accepts any array of reference elements, such as a String[], because
                // Java arrays are covariant; a primitive array would fail the cast.
                return new ArrayWrapper((Object[]) obj);
            case 7:
                return ArticleHistoryListViewController.clearHistory((ArticleHistoryListViewController) obj);
            case 8:
                int i2 = AuthMethodPickerActivity.h;
                return new AuthPickerDelegate((AuthMethodPickerActivity) obj);
            case 9:
                return AutoScrollTabView.runUpdateSelectedBackgroundView((AutoScrollTabView) obj);
            case 10:
                return BacktestingSectionController.access$getHeaderView((BacktestingSectionController) obj);
            case 11:
                return BacktestingStrategyListViewController.hideLoadingAndReloadTable((BacktestingStrategyListViewController) obj);
            case 12:
                return CategoryListViewController.access$getHeaderView((CategoryListViewController) obj);
            case 13:
                return CellEarningStockList.asView((CellEarningStockList) obj);
            case 14:
                return CellHeadlineNews.asView((CellHeadlineNews) obj);
            case 15:
                return CellPremiumAppFeature.onDelayedUpdateView((CellPremiumAppFeature) obj);
            case 16:
                return CellSectorSummary.access$toView((CellSectorSummary) obj);
            case 17:
                return CellStockQuoteLine.access$createContentView((CellStockQuoteLine) obj);
            case 18:
                return CellStockSummary.refreshSessionLineIfShown((CellStockSummary) obj);
            case 19:
                return CellTrendingStockList.access$createContentView((CellTrendingStockList) obj);
            case 20:
                return CellVisualItemGroupView.access$createContentView((CellVisualItemGroupView) obj);
            case 21:
                return CellWatchlistStockList.access$createContentView((CellWatchlistStockList) obj);
            case 22:
                return ChartConfigListViewController.access$getHeaderView((ChartConfigListViewController) obj);
            case 23:
                return ((Iterable) obj).iterator();
            case 24:
                // Opens whatever the DatabaseOpener returns for the fixed name ":memory:"; no
                // other name can be passed through this supplier.
                return ((DatabaseOpener) obj).open(":memory:");
            case 25:
                return CredentialManagerRestoreKeyDevice.createCredentialManager((CredentialManagerRestoreKeyDevice) obj);
            case 26:
                return CryptoListViewController.access$getHeaderView((CryptoListViewController) obj);
            case 27:
                return CurrencyEditViewController.access$getHeaderView((CurrencyEditViewController) obj);
            case 28:
                return DataChartViewController.access$getHeaderView((DataChartViewController) obj);
            default:
                // The default branch has no guard, so kind 29 and any value outside 0 to 28,
                // negatives included, end here and cast the target to EarningChartView.
                return EarningChartView.prepareChartDrawing((EarningChartView) obj);
        }
    }
}
