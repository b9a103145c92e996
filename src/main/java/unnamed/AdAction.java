/*
 * Deferred action whose invoke forwards a stored int to one of four static handlers, chosen by a
 * stored id.
 */
package unnamed;

import com.alvelia.stock.StockAiRewardGate$showAd$3;
import com.alvelia.stock.StockAiRewardGate$showLoadedAd$1;
import com.alvelia.stock.StockAiRewardGate$showLoadedAd$2;

public final class AdAction implements CompletionBlock {
    public final int id;
    public final int value;

    /**
     * The arguments arrive swapped relative to the fields: the first becomes value, the second
     * becomes id.
     */
    public AdAction(int i, int i2) {
        this.id = i2;
        this.value = i;
    }

    @Override // unnamed.CompletionBlock
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return StockAiRewardGate$showAd$3.a(this.value);
            case 1:
                return StockAiRewardGate$showLoadedAd$1.a(this.value);
            case 2:
                return StockAiRewardGate$showLoadedAd$1.b(this.value);
            // Any id other than 0, 1 or 2 lands here.
            default:
                return StockAiRewardGate$showLoadedAd$2.a(this.value);
        }
    }
}
