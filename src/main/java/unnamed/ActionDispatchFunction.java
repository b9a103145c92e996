/*
 * Bundles many two-argument callbacks into one BiAction class, choosing which to run by the
 * integer kind fixed at construction. invoke switches on kind, casts both arguments to the types
 * that branch expects, and forwards them to a static helper that mostly wires one view controller
 * to another (lookups, edits, selections, chart updates). Kinds 10 to 12 instead work as fold
 * steps over context elements: counting, finding the first thread-context element, and filling a
 * ThreadState. The cast is the only check, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.alvelia.stock.ColorSelectViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.IconSelectViewController;
import com.alvelia.stock.StockComparisonSelectViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockValuationViewController;
import com.alvelia.stock.StockWatchlistStockListViewController;
import com.alvelia.stock.StrategyActionViewController;
import com.alvelia.stock.StrategyConditionViewController;
import com.alvelia.stock.SymbolCategoryEditViewController;
import com.alvelia.stock.SymbolCategoryListViewController;
import com.alvelia.stock.SymbolLookupViewController;
import com.alvelia.stock.SymbolMappingListViewController;
import com.alvelia.stock.TextEditViewController;
import com.alvelia.stock.TradingFundListViewController;
import com.alvelia.stock.TradingOrderAddViewController;
import com.alvelia.stock.TradingStrategyListViewController;
import com.alvelia.stock.TradingStrategyViewController;
import com.alvelia.stock.TradingTransactionListViewController;
import com.alvelia.stock.UserDataSyncCoordinator;
import com.alvelia.stock.UserPersistence;
import com.alvelia.stock.UserProfileEditViewController;
import com.alvelia.stock.UserProfileViewController;
import com.alvelia.stock.UserTradeProfileViewController;
import com.alvelia.stock.VirtualTradingViewController;

import java.util.List;
import java.util.Map;

public final class ActionDispatchFunction implements BiAction {
    /**
     * Chooses the branch in invoke; 0 to 28 each have their own case, and any other value,
     * negative ones included, reaches the sign-out binding in default.
     */
    public final int kind;

    public ActionDispatchFunction(int i) {
        this.kind = i;
    }

    /**
     * Most branches pass obj then obj2 to the helper in that order, and no branch keeps state of
     * its own between calls, so one instance can be reused for any number of calls.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                return StockValuationViewController.createFairValueCard((StockQuote) obj2, map);
            case 1:
                Map map2 = (Map) obj;
                return StockValuationViewController.createCompanyTrendsCard((StockQuote) obj2, map2);
            case 2:
                return StockWatchlistStockListViewController.bindSymbolLookup((StockWatchlistStockListViewController) obj, (SymbolLookupViewController) obj2);
            case 3:
                return StrategyActionViewController.bindSymbolLookup((StrategyActionViewController) obj, (SymbolLookupViewController) obj2);
            case 4:
                return SymbolCategoryEditViewController.bindColorSelect((SymbolCategoryEditViewController) obj, (ColorSelectViewController) obj2);
            case 5:
                return SymbolCategoryEditViewController.bindCategoryEdit((SymbolCategoryEditViewController) obj, (SymbolCategoryEditViewController) obj2);
            case 6:
                return SymbolCategoryEditViewController.bindIconSelect((SymbolCategoryEditViewController) obj, (IconSelectViewController) obj2);
            case 7:
                return SymbolCategoryListViewController.bindCategoryEdit((SymbolCategoryListViewController) obj, (SymbolCategoryEditViewController) obj2);
            case 8:
                return SymbolCategoryListViewController.bindCategoryList((SymbolCategoryListViewController) obj, (SymbolCategoryListViewController) obj2);
            case 9:
                return SymbolMappingListViewController.bindStockQuoteSelection((SymbolMappingListViewController) obj, (SymbolLookupViewController) obj2);
            case 10:
                // Counting step: obj is the running total and obj2 the next element. When the
                // total is not an Integer, counting restarts at 1. Example: total 3 and a
                // ThreadContextElement gives 4; a non-Integer total gives 2.
                int i = 1;
                ElementInterface coroutineContext = (ElementInterface) obj2;
                if (coroutineContext instanceof ThreadContextElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    if (num != null) {
                        i = num.intValue();
                    }
                    // A total of exactly 0 is replaced by the element itself rather than counted;
                    // elements that are not ThreadContextElement leave the total unchanged.
                    if (i == 0) {
                        obj = coroutineContext;
                    } else {
                        obj = Integer.valueOf(i + 1);
                    }
                }
                return obj;
            case 11:
                ThreadContextElement found = (ThreadContextElement) obj;
                ElementInterface coroutineContext2 = (ElementInterface) obj2;
                Object obj5 = found;
                // Keeps the first ThreadContextElement found: once found is non-null it passes
                // through untouched, and until then each element is checked and null is returned
                // for the other kinds.
                if (found == null) {
                    obj5 = coroutineContext2 instanceof ThreadContextElement ? (ThreadContextElement) coroutineContext2 : null;
                }
                return obj5;
            case 12:
                ThreadState threadState = (ThreadState) obj;
                ElementInterface coroutineContext3 = (ElementInterface) obj2;
                // Only thread-context elements are recorded; each call to updateThreadContext with
                // the state's context returns a value that goes into the same slot index in values
                // and elements.
                if (coroutineContext3 instanceof ThreadContextElement) {
                    ThreadContextElement element = (ThreadContextElement) coroutineContext3;
                    Object updateThreadContext = element.updateThreadContext(threadState.context);
                    Object[] objArr = threadState.values;
                    // The slot index is read before it is incremented, so values[i] and
                    // elements[i] always describe the same element; both arrays must have room for
                    // every ThreadContextElement folded in, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    int i2 = threadState.index;
                    objArr[i2] = updateThreadContext;
                    threadState.index = i2 + 1;
                    threadState.elements[i2] = element;
                }
                return threadState;
            case 13:
                return TradingStrategyListViewController.bindStrategyView((TradingStrategyListViewController) obj, (TradingStrategyViewController) obj2);
            case 14:
                return TradingStrategyViewController.bindStrategyAction((TradingStrategyViewController) obj, (StrategyActionViewController) obj2);
            case 15:
                return TradingStrategyViewController.bindDataChartSelection((TradingStrategyViewController) obj, (DataChartViewController) obj2);
            case 16:
                return TradingStrategyViewController.bindComparisonSelect((TradingStrategyViewController) obj, (StockComparisonSelectViewController) obj2);
            case 17:
                return TradingStrategyViewController.bindStrategyCondition((TradingStrategyViewController) obj, (StrategyConditionViewController) obj2);
            case 18:
                return TradingStrategyViewController.bindDataChartUpdate((TradingStrategyViewController) obj, (DataChartViewController) obj2);
            case 19:
                return TradingTransactionListViewController.bindOrderAdd((TradingTransactionListViewController) obj, (TradingOrderAddViewController) obj2);
            case 20:
                return UserDataSyncCoordinator.saveSettingFromSync((String) obj, (String) obj2);
            case 21:
                // obj must be a Double delay and obj2 the block to run after it; a null Double is
                // passed on unchanged.
                return UserDataSyncCoordinator.runAfterDelay((Double) obj, (CompletionBlock) obj2);
            case 22:
                return UserDataSyncCoordinator.noopBlobWrite((String) obj, (String) obj2);
            case 23:
                // Both arguments must be Lists; how they are combined is decided by the companion
                // helper.
                return UserPersistence.Companion.mergeLists((List) obj, (List) obj2);
            case 24:
                return UserProfileViewController.bindUserEditUpdate((UserProfileViewController) obj, (UserProfileEditViewController) obj2);
            case 25:
                return UserTradeProfileViewController.bindTextEdit((UserTradeProfileViewController) obj, (TextEditViewController) obj2);
            case 26:
                return UserTradeProfileViewController.bindSecondaryTextEdit((UserTradeProfileViewController) obj, (TextEditViewController) obj2);
            case 27:
                // Unlike the other bindings, the arguments are swapped here: obj2 is the fund list
                // controller and goes first, obj is the virtual trading controller.
                return VirtualTradingViewController.bindFundAddedBlock((TradingFundListViewController) obj2, (VirtualTradingViewController) obj);
            case 28:
                return VirtualTradingViewController.bindStockOrderUpdatedBlock((VirtualTradingViewController) obj, (TradingOrderAddViewController) obj2);
            default:
                return VirtualTradingViewController.bindUserSignoutBlock((VirtualTradingViewController) obj, (UserProfileViewController) obj2);
        }
    }
}
