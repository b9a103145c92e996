/*
 * Packs one of thirty one-argument callbacks into a single function object: the kind chosen at
 * construction picks a static handler on a screen or cell class, and invoke passes it the stored
 * target together with the incoming argument, returning whatever the handler returns. Both values
 * are cast to the types that handler expects, so a kind paired with the wrong target or argument
 * type fails with ClassCastException only when invoke runs. Kind 0 instead formats collection
 * elements for display.
 */
package unnamed;

import android.widget.Switch;

import com.alvelia.stock.AdViewController;
import com.alvelia.stock.AiFollowUpViewController;
import com.alvelia.stock.AlertEmailSelectViewController;
import com.alvelia.stock.AlertListViewController;
import com.alvelia.stock.AlertSmsSelectViewController;
import com.alvelia.stock.ApiLaneDebugViewController;
import com.alvelia.stock.BacktestingListViewController;
import com.alvelia.stock.BacktestingSectionController;
import com.alvelia.stock.BacktestingStrategyViewController;
import com.alvelia.stock.BacktestingViewSection;
import com.alvelia.stock.BaseChart;
import com.alvelia.stock.BottomComparisonView;
import com.alvelia.stock.CalculatorKeyboardType;
import com.alvelia.stock.CalculatorView;
import com.alvelia.stock.CashTransactionAddViewController;
import com.alvelia.stock.CashTransactionListViewController;
import com.alvelia.stock.CellEarningStockList;
import com.alvelia.stock.CellHeatmapListView;
import com.alvelia.stock.CellIconNameSelection;
import com.alvelia.stock.CellIndicatorChartType;
import com.alvelia.stock.CellLabelToggle;
import com.alvelia.stock.CellPortfolioCurrencyDetailChartPie;
import com.alvelia.stock.CellPortfolioDetailChart;
import com.alvelia.stock.CellPortfolioTabStat;
import com.alvelia.stock.CellSectionLabelToggle;
import com.alvelia.stock.CellSectorMap;
import com.alvelia.stock.CellSectorSummary;
import com.alvelia.stock.CellStockAlert;
import com.alvelia.stock.CellStockCompare;
import com.alvelia.stock.CellStockSingleQuickView;
import com.alvelia.stock.CellStockTwit;
import com.alvelia.stock.CellStrategyConditionOperand;
import com.alvelia.stock.CellTrendingStockList;
import com.alvelia.stock.FinabaseSessionState;
import com.alvelia.stock.Notification;
import com.alvelia.stock.PopupItem;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockQuote;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingInvoker implements Function1 {
    /**
     * Selects the branch in invoke and is fixed for the object's lifetime; values outside 0 to 28
     * all reach the default branch.
     */
    public final int kind;
    /**
     * Receiver handed to the chosen handler; its required class depends on kind, e.g. kind 4
     * expects a CellStockAlert, not an AlertListViewController.
     */
    public final Object target;

    /**
     * Nothing here ties kind to the target's class; a mismatch only shows up when invoke casts.
     */
    public DelegatingInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        Object target = this.target;
        // Example: new DelegatingInvoker(heatmapView, 15).invoke(quote) calls
        // CellHeatmapListView.onStockQuoteSelected(heatmapView, quote) and returns its result.
        switch (kind) {
            case 0:
                // An element that is the very collection being printed is shown as "(this
                // Collection)" instead of going to String.valueOf, which would format the
                // collection again and recurse without end; other elements go through
                // String.valueOf, so a null element prints as "null".
                return result == ((ReadOnlyCollection) target) ? "(this Collection)" : String.valueOf(result);
            case 1:
                return AdViewController.onAdmobInitialized((AdViewController) target, (Notification) result);
            case 2:
                return AiFollowUpViewController.handleFollowUpText((AiFollowUpViewController) target, (String) result);
            case 3:
                return AlertEmailSelectViewController.submitNewAlertEmail((AlertEmailSelectViewController) target, (String) result);
            case 4:
                // The receiver here is a CellStockAlert even though the handler lives on
                // AlertListViewController; the argument is a map entry.
                return AlertListViewController.bindAlertEntry((CellStockAlert) target, (Map.Entry) result);
            case 5:
                return AlertSmsSelectViewController.handleNewAlertSmsInput((AlertSmsSelectViewController) target, (String) result);
            case 6:
                return ApiLaneDebugViewController.onSessionStateChanged((ApiLaneDebugViewController) target, (FinabaseSessionState) result);
            case 7:
                return BacktestingListViewController.createBacktestingNamed((BacktestingListViewController) target, (String) result);
            case 8:
                // Likewise the receiver is a BacktestingViewSection rather than the controller,
                // and the argument is a Switch widget.
                return BacktestingSectionController.applySwitchVisibility((BacktestingViewSection) target, (Switch) result);
            case 9:
                return BacktestingStrategyViewController.addSelectedChart((BacktestingStrategyViewController) target, (BaseChart) result);
            case 10:
                return BottomComparisonView.handlePopupItemClicked((BottomComparisonView) target, (PopupItem) result);
            case 11:
                return CalculatorView.onKeyboardKeyClicked((CalculatorView) target, (CalculatorKeyboardType) result);
            case 12:
                return CashTransactionAddViewController.onTextInput((CashTransactionAddViewController) target, (String) result);
            case 13:
                return CashTransactionListViewController.onTextInput((CashTransactionListViewController) target, (String) result);
            case 14:
                return CellEarningStockList.onEarningsLoaded((CellEarningStockList) target, (Map) result);
            case 15:
                return CellHeatmapListView.onStockQuoteSelected((CellHeatmapListView) target, (StockQuote) result);
            case 16:
                // Cases 16, 17 and 25 take a boxed Integer; a null argument passes the cast and
                // reaches the handler as null.
                return CellIconNameSelection.onIndexSelected((CellIconNameSelection) target, (Integer) result);
            case 17:
                return CellIndicatorChartType.onChartTypeChanged((CellIndicatorChartType) target, (Integer) result);
            case 18:
                // Cases 18, 22 and 28 take a boxed Boolean in the same way.
                return CellLabelToggle.onToggleChanged((CellLabelToggle) target, (Boolean) result);
            case 19:
                // Cases 19 to 21 share the chart range handler shape, each on its own cell class.
                return CellPortfolioCurrencyDetailChartPie.onChartRangeChanged((CellPortfolioCurrencyDetailChartPie) target, (StockChartRangeType) result);
            case 20:
                return CellPortfolioDetailChart.onChartRangeChanged((CellPortfolioDetailChart) target, (StockChartRangeType) result);
            case 21:
                return CellPortfolioTabStat.onChartRangeChanged((CellPortfolioTabStat) target, (StockChartRangeType) result);
            case 22:
                return CellSectionLabelToggle.onToggleChanged((CellSectionLabelToggle) target, (Boolean) result);
            case 23:
                return CellSectorMap.onStockQuoteSelected((CellSectorMap) target, (StockQuote) result);
            case 24:
                return CellSectorSummary.onListLoaded((CellSectorSummary) target, (List) result);
            case 25:
                return CellStockCompare.onCompareTypeSelected((CellStockCompare) target, (Integer) result);
            case 26:
                return CellStockSingleQuickView.onStockQuoteSelected((CellStockSingleQuickView) target, (StockQuote) result);
            case 27:
                return CellStockTwit.onTextSelected((CellStockTwit) target, (String) result);
            case 28:
                return CellStrategyConditionOperand.handleToggleChanged((CellStrategyConditionOperand) target, (Boolean) result);
            default:
                // Catches every kind not listed, so a mistyped kind calls the trending list
                // handler with a List cast of the argument, or fails on that cast.
                return CellTrendingStockList.onSymbolListLoaded((CellTrendingStockList) target, (List) result);
        }
    }
}
