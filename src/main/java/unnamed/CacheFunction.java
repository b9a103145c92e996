/*
 * Routes one single-argument callback to one of six handlers on the currency, sentiment and
 * snapshot helpers, chosen by the type code fixed at construction. Every call passes the stored
 * session, item list, label and cache manager through unchanged, together with the call argument.
 * Types 0, 2 and the default branch treat that argument as a Map, while types 1, 3 and 4 treat it
 * as a String.
 */
package unnamed;

import com.alvelia.stock.CacheManager;
import com.alvelia.stock.CurrencyUtil;
import com.alvelia.stock.StockSentimentStat;
import com.alvelia.stock.StockSnapshotUtil;

import java.util.List;
import java.util.Map;

public final class CacheFunction implements BoolCallback {
    @Override
    public final Object invoke(Object p0) {
        // Any type code other than 0 to 4, negatives included, reaches the snapshot map handler.
        // An argument of the wrong class for the chosen branch throws ClassCastException at the
        // cast.
        switch (this.type) {
            case 0:
                return CurrencyUtil.Companion.handleCurrencyMap(this.session, this.items, this.label, this.cache, (Map) p0);
            case 1:
                return CurrencyUtil.Companion.handleCurrencyText(this.items, this.label, this.cache, this.session, (String) p0);
            case 2:
                return StockSentimentStat.Companion.handleSentimentMap(this.session, this.items, this.label, this.cache, (Map) p0);
            case 3:
                return StockSnapshotUtil.Companion.handleSnapshotText(this.items, this.label, this.cache, this.session, (String) p0);
            case 4:
                return StockSnapshotUtil.Companion.handleSnapshotTextAlt(this.items, this.label, this.cache, this.session, (String) p0);
            default:
                return StockSnapshotUtil.Companion.handleSnapshotMap(this.session, this.items, this.label, this.cache, (Map) p0);
        }
    }


    public final int type;
    public final CompletionBlock session;
    public final List items;
    public final String label;
    public final CacheManager cache;


    /**
     * This constructor always fixes type 0, so its instances only ever call the currency map
     * handler.
     */
    public CacheFunction(CompletionBlock session, List list, String str, CacheManager cacheManager) {
        this.type = 0;
        this.session = session;
        this.items = list;
        this.label = str;
        this.cache = cacheManager;
    }

    /**
     * The general form, where the caller-supplied type picks the branch taken by invoke.
     */
    public CacheFunction(List list, String str, CacheManager cacheManager, CompletionBlock session, int type) {
        this.type = type;
        this.items = list;
        this.label = str;
        this.cache = cacheManager;
        this.session = session;
    }

}
