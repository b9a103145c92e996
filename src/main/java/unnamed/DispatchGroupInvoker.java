/*
 * Packs a numeric selector and a DispatchGroup into a zero-argument function object, so that one
 * of many group-scoped load or save calls can be handed around and run later. The constructor
 * fixes both fields, and invoke switches on the index and forwards the group to the matching
 * companion method, returning its result unchanged. Indices 0 through 27 each pick their own call,
 * and any other value, negatives included, falls through to the stock-quote loader. Both fields
 * are final, so a given instance runs the same call every time it is invoked.
 */
package unnamed;

import com.alvelia.stock.DatabaseUtil;
import com.alvelia.stock.DispatchGroup;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockSnapshotUtil;
import com.alvelia.stock.StockUtil;

public final class DispatchGroupInvoker implements ZeroArgFunction {
    /**
     * Chooses the call that invoke makes: 0 to 24 go to DatabaseUtil loaders, 25 to 27 go to the
     * comparison and snapshot helpers, and every other int reaches the default branch.
     */
    public final int index;

    public final DispatchGroup group;

    public DispatchGroupInvoker(DispatchGroup group, int index) {
        this.index = index;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // Example: an invoker built with index 26 loads snapshots, one built with 27 saves them,
        // and one built with 28 or -1 loads stock quotes.
        switch (this.index) {
            case 0:
                return DatabaseUtil.Companion.loadWatchlistsInGroup(this.group);
            case 1:
                return DatabaseUtil.Companion.loadPortfoliosInGroup(this.group);
            case 2:
                return DatabaseUtil.Companion.loadAlertsInGroup(this.group);
            case 3:
                return DatabaseUtil.Companion.loadNotesInGroup(this.group);
            case 4:
                return DatabaseUtil.Companion.loadScreenersInGroup(this.group);
            case 5:
                return DatabaseUtil.Companion.loadSymbolListsInGroup(this.group);
            case 6:
                return DatabaseUtil.Companion.loadRecentQuotesInGroup(this.group);
            case 7:
                return DatabaseUtil.Companion.loadMarketIndexesInGroup(this.group);
            case 8:
                return DatabaseUtil.Companion.loadCurrenciesInGroup(this.group);
            case 9:
                return DatabaseUtil.Companion.loadCryptoQuotesInGroup(this.group);
            case 10:
                return DatabaseUtil.Companion.loadSectorsInGroup(this.group);
            case 11:
                return DatabaseUtil.Companion.loadIndustriesInGroup(this.group);
            case 12:
                return DatabaseUtil.Companion.loadExchangesInGroup(this.group);
            case 13:
                return DatabaseUtil.Companion.loadNewsSourcesInGroup(this.group);
            case 14:
                return DatabaseUtil.Companion.loadEarningsInGroup(this.group);
            case 15:
                return DatabaseUtil.Companion.loadDividendsInGroup(this.group);
            case 16:
                return DatabaseUtil.Companion.loadChartSettingsInGroup(this.group);
            case 17:
                return DatabaseUtil.Companion.loadIndicatorsInGroup(this.group);
            case 18:
                return DatabaseUtil.Companion.loadWidgetsInGroup(this.group);
            case 19:
                return DatabaseUtil.Companion.loadTransactionsInGroup(this.group);
            case 20:
                return DatabaseUtil.Companion.loadHoldingsInGroup(this.group);
            case 21:
                return DatabaseUtil.Companion.loadCalendarInGroup(this.group);
            case 22:
                return DatabaseUtil.Companion.loadSearchHistoryInGroup(this.group);
            case 23:
                return DatabaseUtil.Companion.loadSettingsInGroup(this.group);
            case 24:
                return DatabaseUtil.Companion.loadTemplatesInGroup(this.group);
            // From here on the calls go to classes other than DatabaseUtil, though each still
            // receives only the group.
            case 25:
                return StockComparison.Companion.loadComparisonInGroup(this.group);
            case 26:
                return StockSnapshotUtil.Companion.loadSnapshotsInGroup(this.group);
            case 27:
                return StockSnapshotUtil.Companion.saveSnapshotsInGroup(this.group);
            // An index outside 0 to 27 lands here without any error, so a wrong index quietly
            // loads stock quotes instead of failing.
            default:
                return StockUtil.Companion.loadStockQuotesInGroup(this.group);
        }
    }
}
