/*
 * Dispatches a two-argument call to one of eighteen static handlers, chosen by an integer fixed at
 * construction, so each instance acts as a PairFunction bound to one handler. The caller supplies
 * both arguments, and invoke casts them to the types that handler expects and returns its result
 * unchanged. Most handlers join two view controllers. The others take a pair of Strings, two
 * Lists, or a Double together with a ResultSupplier.
 */
package unnamed;

import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.StockComparisonSelectViewController;
import com.alvelia.stock.StrategyActionViewController;
import com.alvelia.stock.StrategyConditionViewController;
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

public final class BinaryControllerAction implements PairFunction {
    /**
     * Selects the handler in invoke. Values 0 to 16 each pick their own case, and every other
     * value, whether negative or above 16, falls to the default transaction-list binding.
     */
    public final int switching_field;

    public BinaryControllerAction(int switching) {
        super();
        this.switching_field = switching;
    }

    /**
     * The casts are unchecked, so a switch value paired with arguments of the wrong types ends in
     * ClassCastException; for example, value 7 needs two Strings, and value 9 needs a Double and
     * then a ResultSupplier.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.switching_field) {
            case 0:
                return TradingStrategyListViewController.onStrategyViewControllerOpened((TradingStrategyListViewController) first, (TradingStrategyViewController) second);
            case 1:
                return TradingStrategyViewController.configureStrategyActionView((TradingStrategyViewController) first, (StrategyActionViewController) second);
            case 2:
                return TradingStrategyViewController.configureSummaryChartDrawing((TradingStrategyViewController) first, (DataChartViewController) second);
            case 3:
                return TradingStrategyViewController.configureStockComparisonSelect((TradingStrategyViewController) first, (StockComparisonSelectViewController) second);
            case 4:
                return TradingStrategyViewController.configureStrategyConditionView((TradingStrategyViewController) first, (StrategyConditionViewController) second);
            case 5:
                return TradingStrategyViewController.configureChartDrawing((TradingStrategyViewController) first, (DataChartViewController) second);
            case 6:
                return TradingTransactionListViewController.bindStockOrderUpdated((TradingTransactionListViewController) first, (TradingOrderAddViewController) second);
            case 7:
                return UserDataSyncCoordinator.saveSettingFromSync((String) first, (String) second);
            case 8:
                return UserDataSyncCoordinator.writeBlobNoop((String) first, (String) second);
            case 9:
                // Both the Double and the supplier come straight from the caller; a null first
                // argument passes through the cast as null.
                return UserDataSyncCoordinator.runAfterDelay((Double) first, (ResultSupplier) second);
            case 10:
                return UserPersistence.Companion.notifyChangedIfAny((List) first, (List) second);
            case 11:
                return UserProfileViewController.onProfileEditOpened((UserProfileViewController) first, (UserProfileEditViewController) second);
            case 12:
                return UserTradeProfileViewController.bindNameEditorCallback((UserTradeProfileViewController) first, (TextEditViewController) second);
            case 13:
                return UserTradeProfileViewController.bindLocationEditorCallback((UserTradeProfileViewController) first, (TextEditViewController) second);
            case 14:
                // The argument order is swapped here: the fund-list controller taken from second
                // goes first, and the virtual trading controller taken from first goes last.
                VirtualTradingViewController controller = (VirtualTradingViewController) first;
                return VirtualTradingViewController.bindFundListController((TradingFundListViewController) second, controller);
            case 15:
                return VirtualTradingViewController.bindOrderAddController((VirtualTradingViewController) first, (TradingOrderAddViewController) second);
            case 16:
                return VirtualTradingViewController.bindUserProfileController((VirtualTradingViewController) first, (UserProfileViewController) second);
            // Reached for 17 and for any value not matched above.
            default:
                return VirtualTradingViewController.bindTransactionListController((VirtualTradingViewController) first, (TradingTransactionListViewController) second);
        }
    }
}
