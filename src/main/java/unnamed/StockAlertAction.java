/*
 * Deferred action on one stock alert: invoke runs either the save or the delete on
 * StockAlert.Companion with the captured callback and returns that call's result.
 */
package unnamed;

import com.alvelia.stock.StockAlert;
import kotlin.jvm.functions.Function1;

public final class StockAlertAction implements ResultSupplier
{
    public final int kind;
    public final StockAlert alert;
    public final Function1 callback;

    public StockAlertAction(final StockAlert alert, final Function1 callback, final int kind) {
        this.kind = kind;
        this.alert = alert;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Function1 callback = this.callback;
        final StockAlert alert = this.alert;
        // Kind 0 saves; every other kind deletes, so an unexpected kind removes the alert.
        switch (kind) {
            default: {
                return StockAlert.Companion.deleteAlert(alert, callback);
            }
            case 0: {
                return StockAlert.Companion.saveAlert(alert, callback);
            }
        }
    }
}
