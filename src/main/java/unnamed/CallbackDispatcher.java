/*
 * Adapts a stored target and a numeric selector into a Function1. invoke casts the target and the
 * incoming value to the types the chosen static handler takes, and returns that handler's result.
 * Selectors 0 to 28 each pick one handler, and any other value goes to the error handler in the
 * default branch. The selector and target must match, because a wrong pairing fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.alvelia.stock.Notification;
import com.alvelia.stock.StockNoteViewController;
import com.alvelia.stock.StockOptionListViewController;
import com.alvelia.stock.StockOptionWatchedListViewController;
import com.alvelia.stock.StockQuarterlyEstimatesViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockRectangleTableViewController;
import com.alvelia.stock.StockScreen;
import com.alvelia.stock.StockScreenListViewController;
import com.alvelia.stock.StockScreenStarterViewController;
import com.alvelia.stock.StockSectorListViewController;
import com.alvelia.stock.StockSentimentUserListViewController;
import com.alvelia.stock.StockSingleQuickView;
import com.alvelia.stock.StockSnapshotUtil;
import com.alvelia.stock.StockTransactionAddViewController;
import com.alvelia.stock.StockUtil;
import com.alvelia.stock.StockWatchlistListViewController;
import com.alvelia.stock.StrategyConditionViewController;
import com.alvelia.stock.SubscriptionCompareView;
import com.alvelia.stock.SubscriptionPlanTableStore;
import com.alvelia.stock.SymbolLookupViewController;
import com.alvelia.stock.SymbolMappingListViewController;
import com.alvelia.stock.TableViewController;
import com.alvelia.stock.TradingHourViewController;
import com.alvelia.stock.UpcomingEventsViewController;
import com.alvelia.stock.UserDataOutboxRow;
import com.alvelia.stock.UserDataSync;
import com.alvelia.stock.UserDataSyncCoordinator;
import com.alvelia.stock.UserDataSyncRun;
import com.alvelia.stock.UserDataSyncViewController;
import com.alvelia.stock.UserListViewController;
import com.alvelia.stock.UserProfileEditViewController;
import com.alvelia.stock.UserProfileViewController;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Passes a single callback argument on to the handler chosen by {@code selector}.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Fixed at construction; picks the branch that invoke runs.
     */
    public final int selector;
    /**
     * Passed as the handler's first argument. Its runtime type must match the branch the selector
     * picks; for example, selector 23 expects a UserDataOutboxRow.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Both casts happen on each call, so a value of the wrong type for the branch throws
     * ClassCastException. A null value passes the cast and reaches the handler.
     */
    @Override
    public Object invoke(Object v) {
        return switch (selector) {
            case 0 -> StockNoteViewController.onNoteText((StockNoteViewController) target, (String) v);
            case 1 -> StockOptionListViewController.onOptionListText((StockOptionListViewController) target, (String) v);
            case 2 -> StockOptionWatchedListViewController.onWatchedQuoteLoaded((StockOptionWatchedListViewController) target, (StockQuote) v);
            case 3 -> StockQuarterlyEstimatesViewController.handleLoadResponse((StockQuarterlyEstimatesViewController) target, (Map) v);
            case 4 -> StockRectangleTableViewController.settingUpdateHandler((StockRectangleTableViewController) target, (Notification) v);
            case 5 -> StockScreenListViewController.runStarterScreen((StockScreenListViewController) target, (StockScreen) v);
            case 6 -> StockScreenStarterViewController.applyFieldTexts((StockScreenStarterViewController) target, (Map) v);
            case 7 -> StockSectorListViewController.onSectorListLoaded((StockSectorListViewController) target, (List) v);
            case 8 -> StockSentimentUserListViewController.onUserListLoaded((StockSentimentUserListViewController) target, (List) v);
            case 9 -> StockSingleQuickView.runRealTimeQuoteUpdate((StockSingleQuickView) target, (StockQuote) v);
            // Branches 10, 12, 13 and 17 take a result-handler interface as target instead of a
            // view controller, and call companion or store helpers.
            case 10 -> StockSnapshotUtil.Companion.handleSnapshotResponse((MapResultHandler) target, (Map) v);
            case 11 -> StockTransactionAddViewController.onTransactionQuoteLoaded((StockTransactionAddViewController) target, (StockQuote) v);
            case 12 -> StockUtil.Companion.handleQuoteMapResponse((QuoteResultHandler) target, (Map) v);
            case 13 -> StockUtil.Companion.handleStockMapResponse((MapResultHandler) target, (Map) v);
            case 14 -> StockWatchlistListViewController.onWatchlistText((StockWatchlistListViewController) target, (String) v);
            case 15 -> StrategyConditionViewController.onOperationToggled((StrategyConditionViewController) target, (Boolean) v);
            case 16 -> SubscriptionCompareView.onTierIndexChanged((SubscriptionCompareView) target, (Integer) v);
            case 17 -> SubscriptionPlanTableStore.invokeRequestBlock((PlanResultHandler) target, (Map) v);
            case 18 -> SymbolLookupViewController.handleStockQuoteSelected((SymbolLookupViewController) target, (StockQuote) v);
            case 19 -> SymbolMappingListViewController.onMappingQuoteSelected((SymbolMappingListViewController) target, (StockQuote) v);
            case 20 -> TableViewController.onToggleResult((TableViewController) target, (Boolean) v);
            case 21 -> TradingHourViewController.buildSectionListAction((TradingHourViewController) target, (Map) v);
            case 22 -> UpcomingEventsViewController.rebuildAndReloadTable((UpcomingEventsViewController) target, (Integer) v);
            // Branches 23 and 24 receive an SQLiteDatabase as the value. Branch 23's target is an
            // outbox row rather than the sync object.
            case 23 -> UserDataSync.setAsideRow((UserDataOutboxRow) target, (SQLiteDatabase) v);
            case 24 -> UserDataSync.loadRowFamilies((UserDataSync) target, (SQLiteDatabase) v);
            case 25 -> UserDataSyncCoordinator.invalidReasonText((UserDataSyncRun) target, (String) v);
            case 26 -> UserDataSyncViewController.runRecoveryResult((UserDataSyncViewController) target, (Boolean) v);
            case 27 -> UserListViewController.onUserListLoaded((UserListViewController) target, (List) v);
            case 28 -> UserProfileEditViewController.handleResultIntent((UserProfileEditViewController) target, (Intent) v);
            // Every selector outside 0 to 28 lands here, so a wrong selector shows up as a cast
            // failure to UserProfileViewController or Error.
            default -> UserProfileViewController.handleError((UserProfileViewController) target, (Error) v);
        };
    }
}
