/*
 * Routes a two-argument call to one of many handlers, chosen by an integer fixed at construction.
 * Kinds 0–21 cast both arguments to a specific pair of view-controller types and forward them to a
 * static handler on the first type. Kinds 22–27 combine two Boolean values, and any other kind
 * falls to a cash-transaction handler. One class thus serves as many distinct callbacks, and the
 * caller must pass arguments whose runtime types match the chosen kind.
 */
package unnamed;

import com.alvelia.stock.AlertAddViewController;
import com.alvelia.stock.AlertEmailSelectViewController;
import com.alvelia.stock.AlertListViewController;
import com.alvelia.stock.AlertRuleAddViewController;
import com.alvelia.stock.AlertRuleListViewController;
import com.alvelia.stock.AlertSmsSelectViewController;
import com.alvelia.stock.AlertTypeSelectViewController;
import com.alvelia.stock.BacktestingListViewController;
import com.alvelia.stock.BacktestingSectionController;
import com.alvelia.stock.BacktestingStockListViewController;
import com.alvelia.stock.BacktestingStrategyListViewController;
import com.alvelia.stock.BacktestingStrategyViewController;
import com.alvelia.stock.BacktestingViewController;
import com.alvelia.stock.CashTransactionAddViewController;
import com.alvelia.stock.ChartSelectViewController;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.StockWatchlistStockListViewController;
import com.alvelia.stock.WatchlistPortfolioSelectViewController;

/**
 * Holds no state apart from kind, so one instance can be invoked repeatedly. An argument of the
 * wrong type shows up as a ClassCastException from the cast in the selected case.
 */
public final class ControllerDispatcher implements BinaryFunction {
    /**
     * Selects the branch taken in invoke; because it is final, an instance always represents the
     * same handler.
     */
    public final int kind;

    public ControllerDispatcher(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Each case returns whatever its handler returns. For example, kind 4 casts first to
        // AlertListViewController and second to AlertAddViewController, then returns
        // AlertListViewController.onAlertAdded(first, second).
        switch (kind) {
            case 0:
                return AlertAddViewController.onAlertTypeSelected((AlertAddViewController) first,
                        (AlertTypeSelectViewController) second);
            case 1:
                return AlertAddViewController.onAlertTypeChanged((AlertAddViewController) first,
                        (AlertTypeSelectViewController) second);
            case 2:
                return AlertAddViewController.onEmailSelected((AlertAddViewController) first,
                        (AlertEmailSelectViewController) second);
            case 3:
                return AlertAddViewController.onSmsSelected((AlertAddViewController) first,
                        (AlertSmsSelectViewController) second);
            case 4:
                return AlertListViewController.onAlertAdded((AlertListViewController) first,
                        (AlertAddViewController) second);
            case 5:
                return AlertListViewController.onAlertUpdated((AlertListViewController) first,
                        (AlertAddViewController) second);
            case 6:
                return AlertRuleListViewController.onAlertRuleAdded((AlertRuleListViewController) first,
                        (AlertRuleAddViewController) second);
            case 7:
                return BacktestingListViewController.onBacktestingResult((BacktestingListViewController) first,
                        (BacktestingViewController) second);
            case 8:
                return BacktestingStockListViewController.onBacktestingListResult(
                        (BacktestingStockListViewController) first, (BacktestingListViewController) second);
            case 9:
                return BacktestingStockListViewController.onKeyValueSelected((BacktestingStockListViewController) first,
                        (KeyValueSelectViewController) second);
            case 10:
                return BacktestingStockListViewController.onStrategyResult((BacktestingStockListViewController) first,
                        (BacktestingStrategyViewController) second);
            case 11:
                return BacktestingStockListViewController.onOptionSelected((BacktestingStockListViewController) first,
                        (KeyValueSelectViewController) second);
            case 12:
                return BacktestingStockListViewController.onWatchlistPortfolioSelected(
                        (BacktestingStockListViewController) first, (WatchlistPortfolioSelectViewController) second);
            case 13:
                return BacktestingStrategyListViewController.onKeyValueSelected(
                        (BacktestingStrategyListViewController) first, (KeyValueSelectViewController) second);
            case 14:
                return BacktestingStrategyListViewController.onOptionSelected(
                        (BacktestingStrategyListViewController) first, (KeyValueSelectViewController) second);
            case 15:
                return BacktestingStrategyListViewController.onStockListResult(
                        (BacktestingStrategyListViewController) first, (StockWatchlistStockListViewController) second);
            case 16:
                return BacktestingStrategyViewController.onChartSelected((BacktestingStrategyViewController) first,
                        (ChartSelectViewController) second);
            case 17:
                return BacktestingViewController.onSectionResult((BacktestingViewController) first,
                        (BacktestingSectionController) second);
            case 18:
                return BacktestingViewController.onKeyValueSelected((BacktestingViewController) first,
                        (KeyValueSelectViewController) second);
            case 19:
                return BacktestingViewController.onStockListResult((BacktestingViewController) first,
                        (StockWatchlistStockListViewController) second);
            case 20:
                return BacktestingViewController.onStrategyResult((BacktestingViewController) first,
                        (BacktestingStrategyViewController) second);
            case 21:
                return BacktestingViewController.onOptionSelected((BacktestingViewController) first,
                        (KeyValueSelectViewController) second);
            // Both arguments are unboxed before the operator runs, so a null in either throws
            // NullPointerException even when the first value alone would decide the result. For
            // example, true and false give true.
            case 22: {
                boolean left = (Boolean) first;
                boolean right = (Boolean) second;
                return left || right;
            }
            // Logical AND of two Boolean arguments: true and false give false, while true and true
            // give true.
            case 23: {
                boolean left = (Boolean) first;
                boolean right = (Boolean) second;
                return left && right;
            }
            // Exclusive OR, true only when exactly one argument is true: true and false give true,
            // while true and true give false.
            case 24:
                return (Boolean) first ^ (Boolean) second;
            // Same AND behaviour as kind 23.
            case 25: {
                boolean left = (Boolean) first;
                boolean right = (Boolean) second;
                return left && right;
            }
            // Same exclusive OR as kind 24.
            case 26:
                return (Boolean) first ^ (Boolean) second;
            // Same OR behaviour as kind 22, including unboxing both arguments first.
            case 27: {
                boolean left = (Boolean) first;
                boolean right = (Boolean) second;
                return left || right;
            }
            // Catches every kind outside 0–27, including negative values. An unexpected kind
            // therefore does not fail here; it is handled as a cash-transaction key-value
            // selection, whose casts then require matching arguments.
            default:
                return CashTransactionAddViewController.onKeyValueSelected((CashTransactionAddViewController) first,
                        (KeyValueSelectViewController) second);
        }
    }
}
