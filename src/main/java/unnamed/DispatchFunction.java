/*
 * Routes one-argument callbacks to 30 different handlers through a single class. Each instance
 * stores a target object and an integer kind, both fixed at construction. invoke switches on kind,
 * casts the stored target and the incoming argument to the types that branch expects, and returns
 * whatever the static handler returns. Most branches pass a view, controller or cell plus an event
 * value such as a string, quote, toggle state or chart range.
 */
package unnamed;

import android.widget.Switch;

import com.alvelia.stock.ActionItem;
import com.alvelia.stock.AdViewController;
import com.alvelia.stock.AiFollowUpViewController;
import com.alvelia.stock.AlertEmailSelectViewController;
import com.alvelia.stock.AlertListViewController;
import com.alvelia.stock.AlertRuleAddViewController;
import com.alvelia.stock.AlertRuleListViewController;
import com.alvelia.stock.AlertSmsSelectViewController;
import com.alvelia.stock.ApiLaneDebugViewController;
import com.alvelia.stock.BacktestingListViewController;
import com.alvelia.stock.BacktestingSectionController;
import com.alvelia.stock.BacktestingStrategyViewController;
import com.alvelia.stock.BacktestingViewSection;
import com.alvelia.stock.BaseChart;
import com.alvelia.stock.BaseViewController;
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
import com.alvelia.stock.FinabaseSessionState;
import com.alvelia.stock.Notification;
import com.alvelia.stock.PopupItem;
import com.alvelia.stock.StockAlertRuleCondition;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockQuote;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements BoolCallback, whose invoke takes and returns Object, so one instance can be handed to
 * any code that expects that callback type.
 */
public final class DispatchFunction implements BoolCallback {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls through to the default handler.
     */
    public final int kind;
    /**
     * Passed as the first handler argument. Its runtime type must match what the kind's branch
     * casts it to, or invoke throws ClassCastException.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.BoolCallback
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Turns an element into text. An element identical to the target collection becomes
            // the label (this Collection) rather than its own string form, which would format the
            // collection again and recurse without end. Any other element, null included, goes
            // through String.valueOf.
            case 0:
                return obj == ((WrappedCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                return AdViewController.onNotificationReceived((AdViewController) target, (Notification) obj);
            case 2:
                return AiFollowUpViewController.onAskAiFollowUpRequested((AiFollowUpViewController) target, (String) obj);
            case 3:
                return AlertEmailSelectViewController.onEmailEntered((AlertEmailSelectViewController) target, (String) obj);
            // Here the target is a cell and the argument a map entry, while most branches take the
            // owning controller as the target.
            case 4:
                return AlertListViewController.isCellForEntry((CellStockAlert) target, (Map.Entry) obj);
            case 5:
                return AlertRuleAddViewController.isSameCondition((StockAlertRuleCondition) target, (StockAlertRuleCondition) obj);
            // Unlike the other branches, the target is a plain ArrayList and the argument an
            // Integer, both handed unchanged to runActionAt.
            case 6:
                return AlertRuleListViewController.runActionAt((ArrayList) target, (Integer) obj);
            case 7:
                return AlertSmsSelectViewController.createNewAlertSms((AlertSmsSelectViewController) target, (String) obj);
            case 8:
                return ApiLaneDebugViewController.onSessionStateChanged((ApiLaneDebugViewController) target, (FinabaseSessionState) obj);
            case 9:
                return BacktestingListViewController.onTextEntered((BacktestingListViewController) target, (String) obj);
            // The target here is a section object, not the controller class whose static method
            // handles it.
            case 10:
                return BacktestingSectionController.onSectionSwitchChanged((BacktestingViewSection) target, (Switch) obj);
            case 11:
                return BacktestingStrategyViewController.onChartChanged((BacktestingStrategyViewController) target, (BaseChart) obj);
            case 12:
                return BaseViewController.toAppSheetItem((BaseViewController) target, (ActionItem) obj);
            case 13:
                return BottomComparisonView.onPopupItemClicked((BottomComparisonView) target, (PopupItem) obj);
            case 14:
                return CalculatorView.onKeyboardTypeSelected((CalculatorView) target, (CalculatorKeyboardType) obj);
            case 15:
                return CashTransactionAddViewController.setCurrencyFromSelection((CashTransactionAddViewController) target, (String) obj);
            case 16:
                return CashTransactionListViewController.applyCalculatedCash((CashTransactionListViewController) target, (String) obj);
            case 17:
                return CellEarningStockList.onRecentEarningsLoaded((CellEarningStockList) target, (Map) obj);
            case 18:
                return CellHeatmapListView.onRealtimeQuoteReceived((CellHeatmapListView) target, (StockQuote) obj);
            case 19:
                return CellIconNameSelection.onImageItemSelected((CellIconNameSelection) target, (Integer) obj);
            case 20:
                return CellIndicatorChartType.onChartTypeSelected((CellIndicatorChartType) target, (Integer) obj);
            case 21:
                return CellLabelToggle.onToggleChanged((CellLabelToggle) target, (Boolean) obj);
            // Cases 22 to 24 share the StockChartRangeType argument, but each routes to its own
            // cell class.
            case 22:
                return CellPortfolioCurrencyDetailChartPie.onPortfolioChartClicked((CellPortfolioCurrencyDetailChartPie) target, (StockChartRangeType) obj);
            case 23:
                return CellPortfolioDetailChart.onChartClicked((CellPortfolioDetailChart) target, (StockChartRangeType) obj);
            case 24:
                return CellPortfolioTabStat.onChartRangeClicked((CellPortfolioTabStat) target, (StockChartRangeType) obj);
            case 25:
                return CellSectionLabelToggle.onToggleChanged((CellSectionLabelToggle) target, (Boolean) obj);
            case 26:
                return CellSectorMap.onRealtimeQuoteReceived((CellSectorMap) target, (StockQuote) obj);
            case 27:
                return CellSectorSummary.summarizeSectors((CellSectorSummary) target, (List) obj);
            case 28:
                return CellStockCompare.onIndexSelected((CellStockCompare) target, (Integer) obj);
            // Catches every kind without its own case, so a wrong kind ends up here and throws
            // ClassCastException if the target is not a CellStockSingleQuickView.
            default:
                return CellStockSingleQuickView.handleQuoteSelected((CellStockSingleQuickView) target, (StockQuote) obj);
        }
    }
}
