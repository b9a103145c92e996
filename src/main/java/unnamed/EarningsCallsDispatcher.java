/*
 * Routes one value delivered to a callback into one of three handlers on an earnings-calls view
 * controller, picked by the kind fixed at construction. Kind 0 passes a Notification the user
 * changed, kind 1 passes a loaded StockEarningsCall to be opened, and any other kind passes a Map
 * of transcript dates.
 */
package unnamed;

import com.alvelia.stock.Notification;
import com.alvelia.stock.StockEarningsCall;
import com.alvelia.stock.StockEarningsCallsViewController;

import java.util.Map;

public final class EarningsCallsDispatcher implements BoolCallback {
    public final int kind;

    public final StockEarningsCallsViewController controller;

    public EarningsCallsDispatcher(StockEarningsCallsViewController stockEarningsCallsViewController, int i) {
        this.kind = i;
        this.controller = stockEarningsCallsViewController;
    }

    @Override // unnamed.BoolCallback
    public final Object invoke(Object obj) {
        int i = this.kind;
        StockEarningsCallsViewController stockEarningsCallsViewController = this.controller;
        switch (i) {
            case 0:
                return StockEarningsCallsViewController.access$onUserChangedNotification(stockEarningsCallsViewController, (Notification) obj);
            case 1:
                // This helper takes the call first and the controller second, unlike the other two
                // handlers.
                return StockEarningsCallsViewController.access$openLoadedCall((StockEarningsCall) obj, stockEarningsCallsViewController);
            default:
                return StockEarningsCallsViewController.access$onTranscriptDatesLoaded(stockEarningsCallsViewController, (Map) obj);
        }
    }
}
