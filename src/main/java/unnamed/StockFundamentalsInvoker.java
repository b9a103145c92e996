/*
 * Captures the arguments of a fundamentals load so that a later single-argument callback can
 * finish it. invoke casts the incoming value to a Map and passes it, with every stored field, to
 * StockFundamentals.completeGatedLoad, returning that result. A value that is not a Map fails with
 * ClassCastException, while null passes the cast.
 */
package unnamed;

import com.alvelia.stock.StockFundamentals;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class StockFundamentalsInvoker implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final int pageSize;
    public final String symbol;
    public final String range;
    public final Map params;
    public final boolean flag;

    public StockFundamentalsInvoker(int mode, Function1 callback,
                                    int pageSize, String symbol, String range, Map params, boolean flag) {
        this.mode = mode;
        this.callback = callback;
        this.pageSize = pageSize;
        this.symbol = symbol;
        this.range = range;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object v) {
        return StockFundamentals.completeGatedLoad(mode, callback,
                pageSize, symbol, range, params,
                flag, (Map) v);
    }
}
