/*
 * Binds a list of stock arguments to a one-argument function. Kind 0 subscribes the quote list on
 * the MQTT client passed in. Any other kind requests a snapshot for the list and passes the
 * argument through.
 */
package unnamed;

import com.alvelia.stock.StockMqttClient;
import com.alvelia.stock.StockRealtimeUtil;
import com.alvelia.stock.StockSnapshotUtil;

import java.util.List;

public final class StockRequestAction implements OneArgFunction {
    public final int kind;
    public final List args;

    public StockRequestAction(List list, int kind) {
        this.kind = kind;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StockRealtimeUtil.subscribeStockQuoteListAction((StockMqttClient) obj, this.args);
            default:
                return StockSnapshotUtil.Companion.requestSnapshot(this.args, obj);
        }
    }
}
