/*
 * One Function1 class covers three different callbacks. The constructor captures two objects, an
 * int and a selector. invoke forwards these together with its single argument to the target method
 * that the selector picks.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.alvelia.stock.StockMetricHistoryViewController;
import com.alvelia.stock.UserDataBaseline;
import com.alvelia.stock.UserUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DataLoaderDispatcher implements Function1 {
    public final int arg;
    public final Object captured;
    public final int extra;
    public final Object index;

    @Override
    public final Object invoke(Object value) {
        // 0 goes to metric-history handling, 1 applies data to an SQLite database, and any other
        // value requests user data. A cast throws ClassCastException when the captured values do
        // not fit the chosen target.
        switch (this.arg) {
            case 0:
                return StockMetricHistoryViewController.handleMetricHistory((StockMetricHistoryViewController) this.captured,this.extra,(LinkedHashMap) this.index,(Map)value);
            case 1:
                return UserDataBaseline.applyToDatabase((String) this.captured,this.extra,(Map) this.index,(SQLiteDatabase)value);
            default:
                return UserUtil.Companion.requestUserData((String) this.captured,this.extra,(Function1)this.index,(Function1)value);

        }
    }
    

    /**
     * The selector comes last in the parameter list, but it decides the branch.
     */
    public DataLoaderDispatcher(Object captured, int extra, Object index, int arg) {
        this.arg = arg;
        this.captured = captured;
        this.extra = extra;
        this.index = index;
    }
}
