/*
 * Defers one of four quote loads until invoke() is called, passing the stored quote and a result
 * supplier to a snapshot or quote utility chosen by the kind code.
 */
package unnamed;

import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockSnapshotUtil;
import com.alvelia.stock.StockUtil;

public final class StockSnapshotInvoker implements ResultSupplier {
    // Selects which snapshot operation this supplier runs.
    public final int kind;
    public final StockQuote quote;
    public final ResultSupplier callback;

    public StockSnapshotInvoker(StockQuote stockQuote, ResultSupplier resultSupplier, int i) {
        this.kind = i;
        this.quote = stockQuote;
        this.callback = resultSupplier;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        ResultSupplier resultSupplier = this.callback;
        // Kinds 0 to 2 load a snapshot, its detail or its history; every other value loads the
        // quote itself.
        switch (this.kind) {
            case 0:
                return StockSnapshotUtil.Companion.loadSnapshot(this.quote, resultSupplier);
            case 1:
                return StockSnapshotUtil.Companion.loadSnapshotDetail(this.quote, resultSupplier);
            case 2:
                return StockSnapshotUtil.Companion.loadSnapshotHistory(this.quote, resultSupplier);
            default:
                return StockUtil.Companion.loadQuote(this.quote, resultSupplier);
        }
    }
}
