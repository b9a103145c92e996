/*
 * Runs one of several two-argument operations, chosen by the index fixed at construction, and
 * returns its result. Most indexes cast both arguments and forward them to a static binding or
 * chart-setup method on a view controller class. Indexes 15 to 18 instead act as folding steps
 * over context elements: they build a comma-separated description, merge an element into an
 * execution context, test for a kind of element, or add elements to a context.
 */
package unnamed;

import com.alvelia.stock.CashTransactionAddViewController;
import com.alvelia.stock.CashTransactionListViewController;
import com.alvelia.stock.CategoryEditViewController;
import com.alvelia.stock.CategoryListViewController;
import com.alvelia.stock.ChartConfigListViewController;
import com.alvelia.stock.ChartConfigViewController;
import com.alvelia.stock.ChartSelectViewController;
import com.alvelia.stock.ColorSelectViewController;
import com.alvelia.stock.CpiViewController;
import com.alvelia.stock.CryptoStatsCapViewController;
import com.alvelia.stock.CurrencyConversionAddViewController;
import com.alvelia.stock.CurrencyConversionListViewController;
import com.alvelia.stock.CurrencyEditViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.IconSelectViewController;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.StockChartRangeType;

public final class BinaryDispatcher implements BiAction {
    /**
     * Selects the branch in invoke; any value not listed, including negatives, reaches the default
     * branch.
     */
    public final int index;

    public BinaryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.index) {
            case 0:
                return CashTransactionListViewController.onCashTransactionAddShown((CashTransactionListViewController) arg1, (CashTransactionAddViewController) arg2);
            case 1:
                return CategoryEditViewController.bindColorSelect((CategoryEditViewController) arg1, (ColorSelectViewController) arg2);
            case 2:
                return CategoryEditViewController.bindKeyValueSelect((CategoryEditViewController) arg1, (KeyValueSelectViewController) arg2);
            case 3:
                return CategoryEditViewController.bindIconSelect((CategoryEditViewController) arg1, (IconSelectViewController) arg2);
            case 4:
                return CategoryEditViewController.bindCategoryEdit((CategoryEditViewController) arg1, (CategoryEditViewController) arg2);
            case 5:
                return CategoryListViewController.bindCategoryEdit((CategoryListViewController) arg1, (CategoryEditViewController) arg2);
            case 6:
                return CategoryListViewController.bindCategoryList((CategoryListViewController) arg1, (CategoryListViewController) arg2);
            case 7:
                return ChartConfigListViewController.bindChartConfig((ChartConfigListViewController) arg1, (ChartConfigViewController) arg2);
            case 8:
                return ChartConfigViewController.bindLineWidthSelect((ChartConfigViewController) arg1, (KeyValueSelectViewController) arg2);
            case 9:
                return ChartConfigViewController.bindChartSelect((ChartConfigViewController) arg1, (ChartSelectViewController) arg2);
            case 10:
                return ChartConfigViewController.bindLineTypeSelect((ChartConfigViewController) arg1, (KeyValueSelectViewController) arg2);
            case 11:
                {
                    ChartConfigViewController controller = (ChartConfigViewController) arg1;
                    // The argument order is swapped here: the second argument, a list controller,
                    // is passed first, and the first argument is passed second.
                    return ChartConfigViewController.bindChartConfigSelect((ChartConfigListViewController) arg2, controller);
                }
            case 12:
                return ChartConfigViewController.bindScaleSelect((ChartConfigViewController) arg1, (KeyValueSelectViewController) arg2);
            case 13:
                return ChartConfigViewController.bindPercentageSelect((ChartConfigViewController) arg1, (KeyValueSelectViewController) arg2);
            case 14:
                return ChartConfigViewController.bindPeriodSelect((ChartConfigViewController) arg1, (KeyValueSelectViewController) arg2);
            case 15:
                {
                    // Accumulator step for a description string: the first argument is the text
                    // built so far and the second is the next element.
                    String text = (String) arg1;
                    ContextElement element = (ContextElement) arg2;
                    text.getClass();
                    element.getClass();
                    // An empty accumulator gives just the element's text; otherwise a comma and a
                    // space join them. Example: folding A then B into an empty string gives A,
                    // then A, B.
                    return text.length() == 0 ? element.toString() : text + ", " + element;
                }
            case 16:
                {
                    ExecutionContext context = (ExecutionContext) arg1;
                    ContextElement element = (ContextElement) arg2;
                    // getClass throws NullPointerException if either argument is null.
                    context.getClass();
                    element.getClass();
                    // Adds the element while keeping any interceptor as the outermost entry
                    ExecutionContext remaining = context.minusKey(element.getKey());
                    EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
                    ExecutionContext result;
                    // If nothing else remains once the element's key is removed, the element alone
                    // forms the whole context.
                    if (remaining == empty) {
                        result = (ExecutionContext) element;
                    } else {
                        InterceptorKey key = InterceptorKey.INSTANCE;
                        Interceptor interceptor = (Interceptor) remaining.get(key);
                        if (interceptor == null) {
                            // With no interceptor present, the element is combined in front of
                            // whatever remains.
                            result = new CombinedExecutionContext(element, remaining);
                        } else {
                            ExecutionContext rest = remaining.minusKey(key);
                            result = rest == empty
                                    ? new CombinedExecutionContext(interceptor, (ExecutionContext) element)
                                    : new CombinedExecutionContext(interceptor, new CombinedExecutionContext(element, rest));
                        }
                    }
                    return result;
                }
            case 17:
                {
                    // The flag stays true once any folded element is an instance of
                    // ads_mobile_sdk.z24; unboxing a null flag throws NullPointerException.
                    boolean booleanValue = (Boolean) arg1;
                    ContextElement element = (ContextElement) arg2;
                    return booleanValue || element instanceof ads_mobile_sdk.z24;
                }
            case 18:
                {
                    ExecutionContext context = (ExecutionContext) arg1;
                    ContextElement element = (ContextElement) arg2;
                    // A z24 element is replaced by a newly built z24 before plus is called; any
                    // other element is cast to ExecutionContext and added as it is.
                    return element instanceof ads_mobile_sdk.z24 ? context.plus(new ads_mobile_sdk.z24()) : context.plus((ExecutionContext) element);
                }
            case 19:
                // Unlike its neighbours, this branch passes a chart range type and a callback
                // rather than two controllers.
                return CpiViewController.loadChartRange((StockChartRangeType) arg1, (BoolCallback) arg2);
            case 20:
                return CpiViewController.bindDataChart((CpiViewController) arg1, (DataChartViewController) arg2);
            case 21:
                return CryptoStatsCapViewController.configureDominanceLoadChartData((CryptoStatsCapViewController) arg1, (DataChartViewController) arg2);
            case 22:
                return CryptoStatsCapViewController.configureDominanceChartDrawing((CryptoStatsCapViewController) arg1, (DataChartViewController) arg2);
            case 23:
                return CryptoStatsCapViewController.configureTotalLoadChartData((CryptoStatsCapViewController) arg1, (DataChartViewController) arg2);
            case 24:
                return CryptoStatsCapViewController.configureTotalChartDrawing((CryptoStatsCapViewController) arg1, (DataChartViewController) arg2);
            case 25:
                return CurrencyConversionAddViewController.bindFromCurrencySelect((CurrencyConversionAddViewController) arg1, (KeyValueSelectViewController) arg2);
            case 26:
                return CurrencyConversionAddViewController.bindToCurrencySelect((CurrencyConversionAddViewController) arg1, (KeyValueSelectViewController) arg2);
            case 27:
                return CurrencyConversionListViewController.bindConversionAdd((CurrencyConversionListViewController) arg1, (CurrencyConversionAddViewController) arg2);
            case 28:
                return CurrencyConversionListViewController.bindConversionEdit((CurrencyConversionListViewController) arg1, (CurrencyConversionAddViewController) arg2);
            default:
                // Index 29 and any unexpected index both end up here, so a wrong index fails at
                // these casts or inside this method.
                return CurrencyEditViewController.bindKeyValueSelect((CurrencyEditViewController) arg1, (KeyValueSelectViewController) arg2);
        }
    }
}
