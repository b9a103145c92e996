/*
 * Packs many different callbacks into one ResultSupplier. The index fixed at construction picks
 * which static helper invoke calls, and receiver and argument are cast to that helper's parameter
 * types. Indices 0 through 24 each have their own case, and every other index takes the default
 * WeekValueView date update.
 */
package unnamed;

import android.widget.TextView;

import com.alvelia.stock.BaseChart;
import com.alvelia.stock.IndentItem;
import com.alvelia.stock.StockEvent;
import com.alvelia.stock.StockOrder;
import com.alvelia.stock.StockTransaction;
import com.alvelia.stock.TechnicalAnalysisViewController;
import com.alvelia.stock.TradingFundListViewController;
import com.alvelia.stock.TradingOrderAddViewController;
import com.alvelia.stock.TradingStrategy;
import com.alvelia.stock.TradingStrategyListViewController;
import com.alvelia.stock.TradingStrategyViewController;
import com.alvelia.stock.UnlistedSymbol;
import com.alvelia.stock.UnlistedSymbolListViewController;
import com.alvelia.stock.UpcomingEventsViewController;
import com.alvelia.stock.User;
import com.alvelia.stock.UserDataDatabase;
import com.alvelia.stock.UserDataShadow;
import com.alvelia.stock.UserDataSyncCoordinator;
import com.alvelia.stock.UserDataSyncDialogs;
import com.alvelia.stock.UserListViewController;
import com.alvelia.stock.UserProfileViewController;
import com.alvelia.stock.UserTradeProfileViewController;
import com.alvelia.stock.UserUtil;
import com.alvelia.stock.ViewExtensionKt;
import com.alvelia.stock.VirtualTradingViewController;
import com.alvelia.stock.VisualItem;
import com.alvelia.stock.VisualItemGroup;
import com.alvelia.stock.VisualItemGroupView;
import com.alvelia.stock.VisualItemListView;
import com.alvelia.stock.WeekValueView;

import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SwitchInvokable implements ResultSupplier
{
    /**
     * Passed as the second parameter of the chosen helper. Its expected type depends on index, for
     * example a Date for the default case or a StockEvent for 6.
     */
    public final Object argument;
    /**
     * Selects the case in invoke and never changes after construction.
     */
    public final int index;
    /**
     * Passed as the first parameter. In cases 1, 11, 12, 16, 17 and 18 the owning controller or
     * database arrives in argument instead, so the parameter order is set per helper, not fixed.
     */
    public final Object receiver;
    
    /**
     * Nothing is checked here. A receiver or argument of the wrong type only fails with
     * ClassCastException when invoke reaches its case.
     */
    public SwitchInvokable(final int index, final Object receiver, final Object argument) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    @Override
    public final Object invoke() {
        // Each case is a single static call whose return value is handed straight back to the
        // caller of invoke.
        final int index = this.index;
        final Object receiver = this.receiver;
        final Object argument = this.argument;
        switch (index) {
            // Any index outside 0..24 lands here, so receiver must then be a WeekValueView and
            // argument a Date.
            default: {
                return WeekValueView.onSelectedDateUpdate((WeekValueView)receiver, (Date)argument);
            }
            case 24: {
                return VisualItemListView.onItemSelected((VisualItemListView)receiver, (VisualItem)argument);
            }
            case 23: {
                return VisualItemGroupView.onGroupSelected((VisualItemGroupView)receiver, (VisualItemGroup)argument);
            }
            case 22: {
                return VirtualTradingViewController.showFundListCallback((TradingFundListViewController)receiver, (VirtualTradingViewController)argument);
            }
            case 21: {
                // The argument is cast to ResultSupplier, the same interface this class
                // implements, so another SwitchInvokable can be passed in as the listener.
                return ViewExtensionKt.addTextViewChangedListener((TextView)receiver, (ResultSupplier)argument);
            }
            case 20: {
                // Cases 20 and 19 call two different UserUtil helpers on the same User receiver:
                // one takes a ResultSupplier and the other a CallbackFunction.
                return UserUtil.Companion.notifyUserCallback((User)receiver, (ResultSupplier)argument);
            }
            case 19: {
                return UserUtil.Companion.applyUserCallback((User)receiver, (CallbackFunction)argument);
            }
            case 18: {
                return UserTradeProfileViewController.showStockQuoteCallback((StockTransaction)receiver, (UserTradeProfileViewController)argument);
            }
            case 17: {
                return UserProfileViewController.bindNameEditorCallback((String)receiver, (UserProfileViewController)argument);
            }
            case 16: {
                return UserListViewController.onUserSelected((User)receiver, (UserListViewController)argument);
            }
            case 15: {
                return UserDataSyncDialogs.discardAndSignOut((UserDataSyncCoordinator)receiver, (ResultSupplier)argument);
            }
            case 14: {
                return UserDataSyncCoordinator.reportSignOutCount((Function1)receiver, (CountRef)argument);
            }
            case 13: {
                return UserDataSyncCoordinator.countZeroPending((SerialSelectBlock)receiver, (UserDataSyncCoordinator)argument);
            }
            case 12: {
                return UserDataShadow.onUserDidChange((ResultSupplier)receiver, (UserDataShadow)argument);
            }
            case 11: {
                return UserDataDatabase.runInDatabase((Function1)receiver, (UserDataDatabase)argument);
            }
            case 10: {
                return UserDataDatabase.runOpen((UserDataDatabase)receiver, (List)argument);
            }
            case 9: {
                return User.Companion.executeTask((ScopeContext)receiver, (CallbackTask)argument);
            }
            case 8: {
                return User.Companion.invokeCallback((ScopeContext)receiver, (CallbackFunction)argument);
            }
            case 7: {
                // This is the only case that passes argument without a cast, so any object is
                // accepted here.
                return UpcomingEventsViewController.openStockDetailFromCell((UpcomingEventsViewController)receiver, argument);
            }
            case 6: {
                return UpcomingEventsViewController.addEventToCalendar((UpcomingEventsViewController)receiver, (StockEvent)argument);
            }
            case 5: {
                return UnlistedSymbolListViewController.changeUnlistedSymbolFromCell((UnlistedSymbolListViewController)receiver, (UnlistedSymbol)argument);
            }
            case 4: {
                return TradingStrategyViewController.applyStrategyUpdate((TradingStrategyViewController)receiver, (TradingStrategy)argument);
            }
            case 3: {
                return TradingStrategyViewController.onStrategyItemClicked((TradingStrategyViewController)receiver, (IndentItem)argument);
            }
            case 2: {
                return TradingStrategyListViewController.onCellSelected((TradingStrategyListViewController)receiver, (TradingStrategy)argument);
            }
            case 1: {
                return TradingOrderAddViewController.applyOrderCallback((StockOrder)receiver, (TradingOrderAddViewController)argument);
            }
            case 0: {
                return TechnicalAnalysisViewController.onChartSelected((TechnicalAnalysisViewController)receiver, (BaseChart)argument);
            }
        }
    }
}
