/*
 * Packs a number and two captured objects into one Function1, so a single class can act as many
 * different one-argument callbacks. When invoked, the number picks a static or companion method.
 * The two captured objects and the incoming argument are cast to that method's parameter types,
 * and the method's result is returned. The number is chosen when the adapter is built and must
 * come with objects of the matching types. The fields are final, so each instance keeps one
 * behaviour for its lifetime.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.widget.Switch;

import com.alvelia.stock.CacheManager;
import com.alvelia.stock.DispatchGroup;
import com.alvelia.stock.MetricGroup;
import com.alvelia.stock.MetricSeries;
import com.alvelia.stock.StockDataAccess;
import com.alvelia.stock.StockDetailCategorySectionController;
import com.alvelia.stock.StockDetailSection;
import com.alvelia.stock.StockDividendViewController;
import com.alvelia.stock.StockEarningsCall;
import com.alvelia.stock.StockEarningsCallsCardView;
import com.alvelia.stock.StockEarningsTranscriptViewController;
import com.alvelia.stock.StockFinancialStatement;
import com.alvelia.stock.StockFinancialStatementViewController;
import com.alvelia.stock.StockForecast;
import com.alvelia.stock.StockForecastViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockRectangleCell;
import com.alvelia.stock.StockScreen;
import com.alvelia.stock.StockScreenListViewController;
import com.alvelia.stock.StockSnapshotUtil;
import com.alvelia.stock.StockStatementPeriod;
import com.alvelia.stock.StockTwitListing;
import com.alvelia.stock.StockUtil;
import com.alvelia.stock.StockValuationViewController;
import com.alvelia.stock.StrategyActionViewController;
import com.alvelia.stock.StrategyAllocation;
import com.alvelia.stock.StrategyConditionOperand;
import com.alvelia.stock.StrategyConditionViewController;
import com.alvelia.stock.StrategyData;
import com.alvelia.stock.SymbolMapping;
import com.alvelia.stock.SymbolMappingListViewController;
import com.alvelia.stock.TradingStrategyViewController;
import com.alvelia.stock.User;
import com.alvelia.stock.UserDataBaseline;
import com.alvelia.stock.UserDataDatabase;
import com.alvelia.stock.UserDataShadow;
import com.alvelia.stock.UserDataShadowResult;
import com.alvelia.stock.UserDataSync;
import com.alvelia.stock.UserPersistence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1
{
    /**
     * Selects which target invoke calls: 0 to 28 each have their own case, and any other value, 29
     * included, goes to the default branch.
     */
    public final int kind;
    /**
     * First captured object; its expected type depends on kind, for example a LinkedHashMap of
     * params for kind 0 or a String for kind 28.
     */
    public final Object first;
    /**
     * Second captured object, often the Function1 or ResultSupplier that the target hands its
     * outcome to.
     */
    public final Object second;

    /**
     * Primary constructor with kind first; the overload below takes the callback first and kind
     * last, so the argument order must match the overload being called.
     */
    public CallbackAdapter(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        // No branch checks types before casting, so a captured object or argument of the wrong
        // type for the chosen kind throws ClassCastException only when the callback runs, not when
        // the adapter is built.
        switch (kind) {
            // Reached for any kind outside 0 to 28; first is used as the Map and second as the
            // Function1, passed along with the incoming List.
            default: {
                final Map map = (Map)first;
                return ((UserPersistence.Companion)null).onListLoaded((Function1)second, map, (List)o);
            }
            case 28: {
                // Kinds 23 to 28 take a SQLiteDatabase as the runtime argument, so these adapters
                // must be handed to code that supplies the database.
                return UserDataSync.writeMeta((String)first, (String)second, (SQLiteDatabase)o);
            }
            case 27: {
                return UserDataSync.findSettledImportMarks((Set)first, (UserDataSync)second, (SQLiteDatabase)o);
            }
            case 26: {
                return UserDataSync.refuseFamilyRows((RowFamily)first, (Map)second, (SQLiteDatabase)o);
            }
            case 25: {
                return UserDataShadow.storeFailureRecord((String)first, (UserDataShadowResult)second, (SQLiteDatabase)o);
            }
            case 24: {
                // Here second is passed before first to follow the target's parameter order; kinds
                // 5 and 11 and the default branch do the same.
                return UserDataDatabase.runInTransaction((Function1)second, (UserDataDatabase)first, (SQLiteDatabase)o);
            }
            case 23: {
                return UserDataBaseline.replaceTablesInTransaction((Map)first, (Map)second, (SQLiteDatabase)o);
            }
            case 22: {
                return User.Companion.clearProfileWithIdToken((String)first, (ResultSupplier)second, (Boolean)o);
            }
            case 21: {
                return TradingStrategyViewController.invokePortfolioChartData((TradingStrategyViewController)first, (Function1)second, (List)o);
            }
            // The handler call yields no value, so this branch returns UnitResult.INSTANCE to meet
            // Function1's Object return.
            case 20: {
                ((EventDispatcher)first).handler.handle((EventPayload)o, (EventContext)second);
                return UnitResult.INSTANCE;
            }
            case 19: {
                return SymbolMappingListViewController.onSymbolEntered((SymbolMapping)first, (SymbolMappingListViewController)second, (String)o);
            }
            case 18: {
                final ArrayList list = (ArrayList)first;
                // first is the list being filled and second the DispatchGroup; the list goes last
                // to the target.
                return ((StrategyData.Companion)null).collectQuoteAndLeave((DispatchGroup)second, (StockQuote)o, list);
            }
            case 17: {
                return StrategyConditionViewController.onSymbolQuoteChosen((StrategyConditionOperand)first, (StrategyConditionViewController)second, (StockQuote)o);
            }
            case 16: {
                return StrategyActionViewController.adjustAllocationWeightAndRefresh((StrategyActionViewController)first, (StrategyAllocation)second, (Double)o);
            }
            case 15: {
                return StockValuationViewController.onMetricSeriesSelected((StockValuationViewController)first, (MetricGroup)second, (MetricSeries)o);
            }
            case 14: {
                // Kinds 12 to 14 forward loaded quote data to StockUtil.Companion, together with
                // the captured supplier or callback the target uses.
                return StockUtil.Companion.onQuotesDataLoaded((List)first, (ResultSupplier)second, (Map)o);
            }
            case 13: {
                return StockUtil.Companion.onQuoteDataLoaded((StockQuote)first, (ArgsCallback)second, (Map)o);
            }
            case 12: {
                return StockUtil.Companion.onQuoteListLoaded((StockQuote)first, (ResultSupplier)second, (List)o);
            }
            case 11: {
                return StockTwitListing.Companion.onListingLoaded((Function1)second, (StockTwitListing)first, (StockTwitListing)o);
            }
            case 10: {
                return StockSnapshotUtil.Companion.onSnapshotDataLoaded((CacheManager)first, (Function1)second, (Map)o);
            }
            case 9: {
                return StockScreenListViewController.showScreenResult((StockScreenListViewController)first, (StockScreen)second, (Map)o);
            }
            case 8: {
                return StockRectangleCell.recordAdPaid((StockRectangleCell)first, (AdSlot)second, (AdEvent)o);
            }
            case 7: {
                return StockForecastViewController.onForecastLoaded((String)first, (StockForecastViewController)second, (StockForecast)o);
            }
            case 6: {
                return StockFinancialStatementViewController.onStatementLoaded((StockFinancialStatementViewController)first, (String)second, (StockFinancialStatement)o);
            }
            case 5: {
                return StockFinancialStatement.Companion.loadSegments((Function1)second, (StockStatementPeriod)first, (Map)o);
            }
            case 4: {
                return StockEarningsTranscriptViewController.onCallDataLoaded((StockEarningsTranscriptViewController)first, (StockEarningsCall)second, (Map)o);
            }
            case 3: {
                return ((StockEarningsCallsCardView.Companion)null).openCallForCard((StockEarningsCallsCardView)first, (StockQuote)second, (StockEarningsCall)o);
            }
            case 2: {
                return StockDividendViewController.onServerDividendDetailLoaded((StockDividendViewController)first, (ResultSupplier)second, (Map)o);
            }
            case 1: {
                return StockDetailCategorySectionController.onSectionSwitchToggled((StockDetailCategorySectionController)first, (StockDetailSection)second, (Switch)o);
            }
            case 0: {
                // Kind 0 receives a String and forwards it with the captured parameter map and
                // callback.
                return StockDataAccess.addIdTokenToParams((LinkedHashMap)first, (Function1)second, (String)o);
            }
        }
    }

    /**
     * Overload taking the callback first: it is stored as second, so new CallbackAdapter(cb, x, k)
     * behaves like new CallbackAdapter(k, x, cb).
     */
    public CallbackAdapter(final Function1 callback, final Object first, final int kind) {
        this.kind = kind;
        this.second = callback;
        this.first = first;
    }
}
