/*
 * Deferred action whose invoke runs one of thirty branches picked by kind on the stored target,
 * which each branch casts to the type it expects. Most branches forward to a static helper on a
 * stock view or controller and return its result. Others build a SQLite helper from a spec, test a
 * connection state, look up a Java declaration, make a random UUID string or attach a lifecycle
 * observer. Kind 26 returns the target itself, and any kind outside 0 to 28 goes to the
 * comparison-chart branch.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

import com.alvelia.stock.AutoScrollListView;
import com.alvelia.stock.FeatureRequestViewController;
import com.alvelia.stock.HomeSelectViewController;
import com.alvelia.stock.IndexGroupStockQuoteListViewController;
import com.alvelia.stock.IndexStockQuoteListViewController;
import com.alvelia.stock.InteractiveChartDrawingView;
import com.alvelia.stock.InteractiveChartViewController;
import com.alvelia.stock.LeaderboardViewController;
import com.alvelia.stock.MainActivity;
import com.alvelia.stock.PieDistributionPercentageView;
import com.alvelia.stock.PieItemListView;
import com.alvelia.stock.PiePercentageListView;
import com.alvelia.stock.PlaygroundViewController;
import com.alvelia.stock.PortfolioChartView;
import com.alvelia.stock.PortfolioPositionListViewController;
import com.alvelia.stock.PortfolioProfitViewController;
import com.alvelia.stock.PortfolioRealizedStockListViewController;
import com.alvelia.stock.PortfolioTabChartView;
import com.alvelia.stock.PortfolioTabDonutHorizonView;
import com.alvelia.stock.PortfolioWashSaleViewController;
import com.alvelia.stock.PostCreateViewController;
import com.alvelia.stock.StockChartView;
import com.alvelia.stock.StockCompactChartView;
import com.alvelia.stock.StockComparisonChartView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

public final class ViewSupplier implements CompletionBlock {
    public final Object target;
    public final int kind;

    /**
     * kind must match the target's runtime type for the chosen branch, or invoke throws
     * ClassCastException.
     */
    public ViewSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Like most branches, this passes the cast target to a static helper and returns
                // whatever it returns.
                return FeatureRequestViewController.returnToRootMenu((FeatureRequestViewController) target);
            case 1:
                HelperSpec spec = (HelperSpec) target;
                SQLiteOpenHelper helper;
                // A spec with no name, or without noBackup, passes the name through as given. A
                // named no-backup database is placed in the no-backup files directory by absolute
                // path; for example, name quotes.db with noBackup true becomes that directory's
                // path followed by /quotes.db.
                if (spec.name == null || !spec.noBackup) {
                    helper = new DatabaseHelper(spec.context, spec.name, new RetryPolicy(15), spec.viewPair, spec.extraFlag);
                } else {
                    File noBackupDir = spec.context.getNoBackupFilesDir();
                    // A null directory throws NullPointerException here rather than building a
                    // path under null.
                    File nonNullDir = (File) Objects.requireNonNull(noBackupDir);
                    String absolutePath = new File(nonNullDir, spec.name).getAbsolutePath();
                    helper = new DatabaseHelper(spec.context, absolutePath, new RetryPolicy(15), spec.viewPair, spec.extraFlag);
                }
                // Write-ahead logging is set after the helper is chosen, so it applies on both
                // paths.
                helper.setWriteAheadLoggingEnabled(spec.walEnabled);
                return helper;
            case 2:
                return HomeSelectViewController.confirmResetToDefault((HomeSelectViewController) target);
            case 3:
                return IndexGroupStockQuoteListViewController.reloadPartialOnListChange((IndexGroupStockQuoteListViewController) target);
            case 4:
                return IndexStockQuoteListViewController.removeAllSymbolsAction((IndexStockQuoteListViewController) target);
            case 5:
                return InteractiveChartDrawingView.invokeDrawingUpdate((InteractiveChartDrawingView) target);
            case 6:
                return InteractiveChartViewController.forwardTextFontEditorHidden((InteractiveChartViewController) target);
            case 7:
                ConnectionState connectionState = ((StateHolder) target).state;
                // True when the state is not open or is closed; only open and not closed gives
                // false, boxed as a Boolean.
                return !connectionState.isOpen() || connectionState.isClosed();
            case 8:
                Object value = ((DeclarationHolder) target).value;
                // A value that is not a JavaDeclarable, including null, yields null rather than a
                // ClassCastException.
                Object value2 = value instanceof JavaDeclarable ? value : null;
                JavaDeclarable javaDeclarable = (JavaDeclarable) value2;
                return javaDeclarable != null ? javaDeclarable.findJavaDeclaration() : null;
            case 9:
                return LeaderboardViewController.openLeaderboardTypeSelect((LeaderboardViewController) target);
            case 10:
                // Here the target is a LinkedHashMap, not a view.
                return MainActivity.delayDeepLink((LinkedHashMap) target);
            case 11:
                return PieDistributionPercentageView.invokeUpdateView((PieDistributionPercentageView) target);
            case 12:
                return PieItemListView.invokeUpdateView((PieItemListView) target);
            case 13:
                return PiePercentageListView.invokeUpdateView((PiePercentageListView) target);
            case 14:
                // The target is an AutoScrollListView, handed to a PlaygroundViewController
                // helper.
                return PlaygroundViewController.configureAutoScrollListView((AutoScrollListView) target);
            case 15:
                return PortfolioChartView.invokeUpdateView((PortfolioChartView) target);
            case 16:
                return PortfolioPositionListViewController.invokeReloadData((PortfolioPositionListViewController) target);
            case 17:
                return PortfolioProfitViewController.invokeReloadData((PortfolioProfitViewController) target);
            case 18:
                return PortfolioRealizedStockListViewController.reloadDataAndHideLoading((PortfolioRealizedStockListViewController) target);
            case 19:
                return PortfolioTabChartView.invokeUpdateView((PortfolioTabChartView) target);
            case 20:
                return PortfolioTabDonutHorizonView.invokeUpdateView((PortfolioTabDonutHorizonView) target);
            case 21:
                return PortfolioWashSaleViewController.invokeIdenticalGroupsEditor((PortfolioWashSaleViewController) target);
            case 22:
                return PostCreateViewController.invokePostAction((PostCreateViewController) target);
            case 23:
                ((IdGenerator) target).getClass();
                UUID uuid = UUID.randomUUID();
                uuid.getClass();
                String uuidString = uuid.toString();
                uuidString.getClass();
                return uuidString;
            case 24:
                return ResourceUtils.resolveResource((ResourceHolder) target);
            case 25:
                OwnerActivity owner = (OwnerActivity) target;
                Lifecycle lifecycle = owner.getLifecycle();
                // A new adapter is created and added on every call, and the branch returns Unit.
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(owner, 0);
                lifecycle.addObserver(observer);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 does nothing here and falls through to return the target unchanged.
                break;
            case 27:
                return StockChartView.invokeUpdateView((StockChartView) target);
            case 28:
                return StockCompactChartView.runLoadChartView((StockCompactChartView) target);
            // Any kind not listed, including negative values, lands here.
            default:
                return StockComparisonChartView.buildChartAndInvalidate((StockComparisonChartView) target);
        }
        // Reached only by kind 26, since every other branch returns inside the switch.
        return target;
    }
}
