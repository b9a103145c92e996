/*
 * Bundles a selector with two untyped arguments so that one static call can be made later.
 * invoke() casts the two arguments to the types the selected case needs, calls that case's static
 * method, and returns its result. Argument order varies from case to case: some cases expect the
 * controller first and others second, so callers must build each instance in that case's order.
 * Cases 9 and 14 carry their logic inline instead of delegating, and any selector outside 0 to 28
 * runs the default case.
 */
package unnamed;

import android.net.ConnectivityManager;

import com.alvelia.stock.CellStockFinancialItem;
import com.alvelia.stock.ItemViewHolder;
import com.alvelia.stock.KeyDoubleTypeItem;
import com.alvelia.stock.PieChartItem;
import com.alvelia.stock.PopupDropdown;
import com.alvelia.stock.PorfolioListMapViewController;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.PortfolioAnalysisViewController;
import com.alvelia.stock.PortfolioComparisonViewController;
import com.alvelia.stock.PortfolioDividendIncomeViewController;
import com.alvelia.stock.PortfolioPositionListViewController;
import com.alvelia.stock.PortfolioProfitViewController;
import com.alvelia.stock.PortfolioStock;
import com.alvelia.stock.PortfolioStockChartView;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.ScreenRestore;
import com.alvelia.stock.SecFiling;
import com.alvelia.stock.SecFilingListViewController;
import com.alvelia.stock.SecFilingUrl;
import com.alvelia.stock.SecFilingUrlListViewController;
import com.alvelia.stock.StockCeoPayViewController;
import com.alvelia.stock.StockChartViewController;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockComparisonListViewController;
import com.alvelia.stock.StockComparisonStockQuoteListViewController;
import com.alvelia.stock.StockCongressTrade;
import com.alvelia.stock.StockCongressTradesViewController;
import com.alvelia.stock.StockCongressViewController;
import com.alvelia.stock.StockDividendViewController;
import com.alvelia.stock.StockEarningsCall;
import com.alvelia.stock.StockEarningsCallsViewController;
import com.alvelia.stock.StockExtendedInfoListViewController;
import com.alvelia.stock.StockFinancialItem;
import com.alvelia.stock.StockFinancialViewController;
import com.alvelia.stock.StockForecastSectionBuilder;
import com.alvelia.stock.StockGroupListViewController;
import com.alvelia.stock.StockInsiderActivityViewController;
import com.alvelia.stock.StockInsiderActivityViewControllerKt;
import com.alvelia.stock.StockInsiderTrade;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteGroup;
import com.alvelia.stock.TableItem;
import com.alvelia.stock.TableViewController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.jvm.functions.Function1;

public final class SwitchedInvoker implements ResultSupplier {
    public final Object first;
    public final Object second;
    public final int selector;

    /**
     * Nothing is checked here; a mismatched argument type only throws ClassCastException when
     * invoke() runs.
     */
    public SwitchedInvoker(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int index = this.selector;
        Object first = this.first;
        Object second = this.second;
        switch (index) {
            case 0:
                return PorfolioListMapViewController.applyListResult(
                        (PorfolioListMapViewController) first, (List) second
                );
            case 1:
                return PortfolioAnalysisViewController.onKeyDoubleTypeItemSelected(
                        (PortfolioAnalysisViewController) first, (KeyDoubleTypeItem) second
                );
            case 2:
                return PortfolioComparisonViewController.toggleExcludedPortfolioAction(
                        (PortfolioComparisonViewController) first, (Portfolio) second
                );
            case 3:
                // Case 3 takes the stock first and the controller second, the reverse of the cases
                // around it.
                return PortfolioDividendIncomeViewController.openStockQuoteDetail(
                        (PortfolioStock) first, (PortfolioDividendIncomeViewController) second
                );
            case 4:
                return PortfolioDividendIncomeViewController.applyDividendHistory(
                        (PortfolioDividendIncomeViewController) first,
                        (ArrayList) second
                );
            case 5:
                return PortfolioPositionListViewController.pieChartItemSelectedAction(
                        (PortfolioPositionListViewController) first,
                        (PieChartItem) second
                );
            case 6:
                return PortfolioProfitViewController.handleAnalysisCellSelected(
                        (PortfolioProfitViewController) first,
                        (KeyDoubleTypeItem) second
                );
            case 7:
                return PortfolioStockChartView.showChartViewForStock(
                        (PortfolioStockChartView) first,
                        (PortfolioStock) second
                );
            case 8:
                return PortfolioStockListViewController.hidePopupMenuAnimatedBlock(
                        (PortfolioStockListViewController) first, (PopupDropdown) second
                );
            case 9:
                RegexPatternWrapper wrapper = (RegexPatternWrapper) first;
                CharSequence input = (CharSequence) second;
                // The getClass() calls reject null for the wrapper and the input before any
                // matching starts.
                wrapper.getClass();
                input.getClass();
                Matcher matcher = wrapper.pattern.matcher(input);
                matcher.getClass();
                // Matching starts at index 0 of the input, so the result reflects a search of the
                // whole sequence.
                return RegexMatching.findNext(matcher, 0, input);
            case 10:
                return ScreenRestore.createDefaultScreen(
                        (Class) first, (TableViewController.TableScrollPosition) second
                );
            case 11:
                return ScreenRestore.createBlockWithOpener(
                        (ResultSupplier) first, (Function2) second
                );
            case 12:
                return SecFilingListViewController.openSecFiling((SecFiling) first, (SecFilingListViewController) second);
            case 13:
                return SecFilingUrlListViewController.openSecFilingUrl(
                        (SecFilingUrlListViewController) first, (SecFilingUrl) second
                );
            case 14:
                CallbackDispatcher2 callback = (CallbackDispatcher2) first;
                ConnectivityManager connectivityManager = (ConnectivityManager) second;
                // The removal, the emptiness check, the unregistration and the reset all happen
                // under one lock, so any code that also synchronizes on it never sees them half
                // done.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(callback);
                    // The shared callback is unregistered only when the last request leaves;
                    // removing a callback that is not in the map still runs this check.
                    if (map.isEmpty()) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = NetworkConstraintLog.TAG;
                        logger.debug(tag, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.networkCallback);
                        // Both stored states and the registered flag are reset together, so a
                        // later registration starts from nothing.
                        SharedNetworkCallback.currentState = null;
                        SharedNetworkCallback.lastState = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                // Case 14 has no value to return, so it returns the Unit singleton.
                return Unit.INSTANCE;
            case 15:
                // This static call receives a quote and a map, with no controller instance.
                return StockCeoPayViewController.applyStockQuoteMap((StockQuote) first, (Map) second);
            case 16:
                return StockChartViewController.applyChartDataList((StockChartViewController) first, (ArrayList) second);
            case 17:
                return StockComparisonListViewController.openStockComparison(
                        (StockComparisonListViewController) first,
                        (StockComparison) second
                );
            case 18:
                return StockComparisonStockQuoteListViewController.addStockQuoteFromHeader(
                        (StockComparisonStockQuoteListViewController) first,
                        (StockQuoteGroup) second
                );
            case 19:
                return StockCongressTradesViewController.onTradeSelected(
                        (StockCongressTradesViewController) first,
                        (StockCongressTrade) second
                );
            case 20:
                return StockCongressViewController.openTradeSymbol(
                        (StockCongressViewController) first,
                        (StockCongressTrade) second
                );
            case 21:
                return StockDividendViewController.explainSummaryItem(
                        (StockDividendViewController) first,
                        (TableItem) second
                );
            case 22:
                // Case 22 takes the call first and the controller second.
                return StockEarningsCallsViewController.openCallFromCell(
                        (StockEarningsCall) first,
                        (StockEarningsCallsViewController) second
                );
            case 23:
                // Case 23 takes the table item first and the controller second.
                return StockExtendedInfoListViewController.explainTableItem(
                        (TableItem) first,
                        (StockExtendedInfoListViewController) second
                );
            case 24:
                return StockFinancialViewController.openDataChart(
                        (StockFinancialViewController) first,
                        (CellStockFinancialItem) second
                );
            case 25:
                // Case 25 takes the financial item first and the controller second.
                return StockFinancialViewController.buildAskAiRequest(
                        (StockFinancialItem) first, (StockFinancialViewController) second
                );
            case 26:
                // Case 26 takes a supplier first and the builder second.
                return StockForecastSectionBuilder.pushCalculatorController(
                        (ResultSupplier) first, (StockForecastSectionBuilder) second
                );
            case 27:
                return StockGroupListViewController.onLongPressReorderRequested(
                        (StockGroupListViewController) first, (ItemViewHolder) second
                );
            case 28:
                return StockInsiderActivityViewController.applyPricePoints(
                        (StockInsiderActivityViewController) first, (List) second
                );
            // Handles selector 29 and any other value outside 0 to 28, including negative ones.
            default:
                return StockInsiderActivityViewControllerKt.invokeSelectedBlock(
                        (Function1) first, (StockInsiderTrade) second
                );
        }
    }
}
