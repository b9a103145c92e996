/*
 * Packs many unrelated completion callbacks into one BoolCallback. The kind chosen at construction
 * picks a switch case, target and argument are two values captured when the callback was built,
 * and the invoke parameter is the result that arrives later. Each case casts these three values to
 * the types its handler expects and forwards them, mostly to a static or companion method whose
 * return value becomes the callback's result. Case 26 is the exception: it does its work inline
 * and returns Unit. Any kind outside 0 to 28 falls through to the default case.
 */
package unnamed;

import android.widget.Switch;

import com.alvelia.stock.CacheManager;
import com.alvelia.stock.DispatchGroup;
import com.alvelia.stock.MetricGroup;
import com.alvelia.stock.MetricSeries;
import com.alvelia.stock.SentimentTrendingStockQuoteGroupListViewController;
import com.alvelia.stock.StockAiRewardGate;
import com.alvelia.stock.StockAlertRuleList;
import com.alvelia.stock.StockAlertRuleUtil;
import com.alvelia.stock.StockComparisonPdf;
import com.alvelia.stock.StockComparisonStockQuoteListViewController;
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
import com.alvelia.stock.StockFundamentalScreen;
import com.alvelia.stock.StockFundamentalScreenResult;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteGroup;
import com.alvelia.stock.StockRectangleCell;
import com.alvelia.stock.StockScreen;
import com.alvelia.stock.StockScreenFormulaViewController;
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
import com.alvelia.stock.UpgradePrompt;
import com.alvelia.stock.User;
import com.alvelia.stock.V2Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class MultiCallLambda implements BoolCallback {

    /**
     * Chooses the case in invoke; it never changes, so one instance always routes every call to
     * the same handler.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind: a view controller in case 0, a String in
     * case 1, a BoolCallback in cases 10, 13 and 17.
     */
    public final Object target;
    /**
     * Second captured value, also cast per case; in cases 12, 23 and 25 it holds the view
     * controller while target holds the data item.
     */
    public final Object argument;

    /**
     * Nothing checks that target and argument fit the kind here; a mismatch only surfaces as a
     * ClassCastException once invoke runs that case.
     */
    public MultiCallLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * p1 is the result handed to the callback, typed by kind as well: for example a Map in case 0,
     * a List in case 3, a Double in case 22 and a Boolean in case 28. Casting null never fails, so
     * a null result reaches the handler as null.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Example: kind 0 built with a controller and a CompletionBlock, then invoked with
                // a response Map, returns loadStockQuoteGroupListCallback(controller, block, map).
                SentimentTrendingStockQuoteGroupListViewController sentimentTrendingStockQuoteGroupListViewController = (SentimentTrendingStockQuoteGroupListViewController) this.target;
                CompletionBlock completionBlock = (CompletionBlock) this.argument;
                Map map = (Map) p1;
                return SentimentTrendingStockQuoteGroupListViewController.loadStockQuoteGroupListCallback(sentimentTrendingStockQuoteGroupListViewController, completionBlock, map);
            }
            case 1: {
                // Here target is a plain String and the follow-up is a BiAction rather than a
                // CompletionBlock.
                String string = (String) this.target;
                BiAction biAction = (BiAction) this.argument;
                Map map = (Map) p1;
                return StockAiRewardGate.handleRewardResponse(string, biAction, map);
            }
            case 2: {
                StockAlertRuleList arg0 = (StockAlertRuleList) this.target;
                BoolCallback arg1 = (BoolCallback) this.argument;
                // The result arrives as a V2Response object rather than a raw Map.
                V2Response result = (V2Response) p1;

                return StockAlertRuleUtil.handleRuleListResponse(arg0, arg1, result);
            }
            case 3: {
                StockComparisonPdf scp = (StockComparisonPdf) this.target;
                CompletionBlock block = (CompletionBlock) this.argument;
                // The loaded data arrives as a List, which the handler receives together with the
                // PDF object and its completion block.
                List list = (List) p1;
                return StockComparisonPdf.onQuoteListLoaded(scp, block, list);
            }
            case 4: {
                StockComparisonStockQuoteListViewController this_ = (StockComparisonStockQuoteListViewController) this.target;

                StockQuoteGroup it = (StockQuoteGroup) this.argument;

                // p1 is a single StockQuote, passed with the captured group to
                // onStockQuoteSelected.
                final StockQuote it2 = (StockQuote) p1;
                return StockComparisonStockQuoteListViewController.onStockQuoteSelected(this_, it, it2);
        }
            case 5: {
                LinkedHashMap arg0 = (LinkedHashMap) this.target;
                BoolCallback arg1 = (BoolCallback) this.argument;
                // target is a LinkedHashMap, not a controller; the String result and that map go
                // to completeRequestParams together.
                String s = (String) p1;
                return StockDataAccess.completeRequestParams(arg0, arg1, s);
            }
            case 6: {
                StockDetailCategorySectionController whichSection = (StockDetailCategorySectionController) this.target;

                StockDetailSection it = (StockDetailSection) this.argument;

                // p1 is an android.widget.Switch view rather than a data result, so this callback
                // is fed a UI control.
                final Switch it2 = (Switch) p1;
                return StockDetailCategorySectionController.setSectionHiddenFromSwitch(whichSection, it, it2);
            }
            case 7: {
                StockDividendViewController sdvc = (StockDividendViewController) this.target;
                CompletionBlock completionBlock = (CompletionBlock) this.argument;
                Map map = (Map) p1;
                return StockDividendViewController.onDividendDataLoaded(sdvc, completionBlock, map);
            }
            case 8: {
                // From here on, several cases call through a Companion object instead of a static
                // method on the class itself.
                StockEarningsCallsCardView securityInfoDividendCardView = (StockEarningsCallsCardView) this.target;
                StockQuote quote =(StockQuote) this.argument;
                StockEarningsCall item =(StockEarningsCall) p1;
                return StockEarningsCallsCardView.Companion.onEarningsCallSelected(securityInfoDividendCardView, quote, item);
            }
            case 9: {
                StockEarningsTranscriptViewController sec = (StockEarningsTranscriptViewController) this.target;
                StockEarningsCall sec2 = (StockEarningsCall) this.argument;
                Map res = (Map) p1;
                return StockEarningsTranscriptViewController.onTranscriptLoaded(sec, sec2, res);
            }
            case 10: {
                // The follow-up BoolCallback comes first here, in target, with the statement
                // period in argument.
                BoolCallback arg0 = (BoolCallback) this.target;
                StockStatementPeriod arg1 = (StockStatementPeriod) this.argument;
                Map arg2 = (Map) p1;
                return StockFinancialStatement.Companion.handleStatementResponse(arg0, arg1, arg2);
            }
            case 11: {
                StockFinancialStatementViewController this_ = (StockFinancialStatementViewController) this.target;

                String it = (String) this.argument;

                final StockFinancialStatement it2 = (StockFinancialStatement) p1;
                return StockFinancialStatementViewController.onFinancialStatementLoaded(this_, it, it2);
            }
            case 12: {
                String sqId = (String) this.target;
                // Roles are swapped compared with most cases: target is the String and argument
                // the controller.
                StockForecastViewController forecastViewCtrl = (StockForecastViewController) this.argument;
                StockForecast res = (StockForecast) p1;
                return StockForecastViewController.onForecastLoaded(sqId, forecastViewCtrl, res);
            }
            case 13: {
                // As in case 10, target carries the BoolCallback, here paired with a StockScreen
                // and a List result.
                BoolCallback callback = (BoolCallback) this.target;
                StockScreen screen = (StockScreen) this.argument;
                List usages = (List) p1;
                return StockFundamentalScreen.deliverScreenFieldUsage(callback, screen, usages);
            }
            case 14: {
                // The layout is fixed at construction, while the cell data arrives at invoke time.
                StockRectangleCell src = (StockRectangleCell) this.target;
                CellLayout layout  = (CellLayout) this.argument;
                 CellData data = (CellData) p1;
                return StockRectangleCell.applyCellData(src, layout, data);
            }
            case 15: {
                StockScreenFormulaViewController sc = (StockScreenFormulaViewController) this.target;
                String aliases = (String) this.argument;

                StockFundamentalScreenResult res = (StockFundamentalScreenResult) p1;
                return StockScreenFormulaViewController.formulaCheckedHandler(sc, aliases, res);
            }
            case 16: {
                // target is a CacheManager instance rather than a controller, forwarded with the
                // callback and the loaded Map.
                CacheManager cacheManager = (CacheManager) this.target;
                BoolCallback callback = (BoolCallback) this.argument;
                Map dataMap = (Map) p1;

                return StockSnapshotUtil.Companion.cachedYdataparamCallback(cacheManager, callback, dataMap);
            }
            case 17: {
                BoolCallback callback = (BoolCallback) this.target;
                StockTwitListing listing = (StockTwitListing) this.argument;
                // argument and p1 are both StockTwitListing values, so the handler receives the
                // captured listing and the new one side by side.
                StockTwitListing listing2 = (StockTwitListing) p1;
                return StockTwitListing.Companion.invokeWithResult(callback, listing, listing2);
            }
            case 18: {
              // Cases 18 to 20 all route to StockUtil.Companion, differing in the shapes of
              // target, follow-up block and result.
              StockQuote quote = (StockQuote) this.target;
              CompletionBlock completionBlock = (CompletionBlock) this.argument;
              List list =  (List) p1;
              return StockUtil.Companion.loadStockFinancial2(quote, completionBlock, list);
            }
            case 19: {
              StockQuote quote = (StockQuote) this.target;
              BiAction biAction = (BiAction) this.argument;
              Map map =  (Map) p1;
              return StockUtil.Companion.loadStockOptionChain2(quote, biAction, map);
            }
            case 20: {
              List list = (List) this.target;
              CompletionBlock completionBlock = (CompletionBlock) this.argument;
              Map map =  (Map) p1;
              return StockUtil.Companion.cachedStockListDividendSplit2(list, completionBlock, map);
            }
            case 21: {
              StockValuationViewController stockValuationViewController = (StockValuationViewController) this.target;
              MetricGroup metricGroup = (MetricGroup) this.argument;
              MetricSeries metricSeries =  (MetricSeries) p1;
              return StockValuationViewController.showYearsForGroup(stockValuationViewController, metricGroup, metricSeries);
            }
            case 22: {
                StrategyActionViewController actvc = (StrategyActionViewController) this.target;
                StrategyAllocation allocation = (StrategyAllocation) this.argument;
                // p1 is expected as a boxed Double here; any other type fails the cast.
                Double d = (Double) p1;
                return StrategyActionViewController.onAllocationValueChanged(actvc, allocation, d);
            }
            case 23: {
                StrategyConditionOperand operand = (StrategyConditionOperand) this.target;
                StrategyConditionViewController condition = (StrategyConditionViewController) this.argument;
                // target holds the operand and argument the controller, so the handler receives
                // them in that order, before the quote.
                StockQuote quote2 = (StockQuote) p1;
                return StrategyConditionViewController.updateSymbolFromQuote(operand, condition, quote2);
            }
            case 24: {
                ArrayList sq = (ArrayList) this.target;
                DispatchGroup group = (DispatchGroup) this.argument;
                StockQuote quote2 = (StockQuote) p1;
                // Arguments are reordered for onQuoteLoaded: the group first, then the loaded
                // quote, then the captured list from target.
                return StrategyData.Companion.onQuoteLoaded(group, quote2, sq);
            }
            case 25: {
                SymbolMapping symbolMapping = (SymbolMapping) this.target;
                SymbolMappingListViewController symbolMappingListViewController = (SymbolMappingListViewController) this.argument;
                String name = (String) p1;
                return SymbolMappingListViewController.applyMappingName(symbolMapping, symbolMappingListViewController, name);
            }
            case 26: {
                EventRouter eventRouter = (EventRouter) this.target;
                EventKey eventKey = (EventKey) this.argument;
                EventPayload eventPayload = (EventPayload) p1;

                // No helper method here: the payload goes straight to the router's sink along with
                // the captured key, payload first.
                eventRouter.sink.dispatch(eventPayload, eventKey);
                // The outcome of dispatch is not forwarded; Unit is the fixed result for this
                // kind.
                return Unit.INSTANCE;
            }
            case 27: {
                TradingStrategyViewController tsvc = (TradingStrategyViewController) this.target;
                BoolCallback cb = (BoolCallback) this.argument;
                List list = (List) p1;
                return TradingStrategyViewController.onStrategyListLoaded(tsvc, cb, list);
            }
            case 28: {
                UpgradePrompt upgradePrompt = (UpgradePrompt) this.target;
                BoolCallback boolCallback = (BoolCallback) this.argument;
                Boolean bool = (Boolean) p1;
                return
                UpgradePrompt.onSheetDismissed(upgradePrompt,boolCallback,bool);
            }

            default: {
                // Reached for kind 29 and for any other unmatched value, negatives included; it
                // expects a String target, a CompletionBlock and a Boolean result.
                String email = (String) this.target;
                CompletionBlock completionBlock = (CompletionBlock) this.argument;
                Boolean bool = (Boolean) p1;
                return User.Companion
                .onRequestCompleted(email, completionBlock, bool);
            }
        }

    }
}
