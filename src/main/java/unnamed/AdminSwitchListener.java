/*
 * Adapts an AdminViewController handler to a one-argument function that takes a Switch. Kind 0
 * routes to the realtime-interval handler, and any other kind routes to the force-show-ads
 * handler.
 */
package unnamed;

import android.widget.Switch;

import com.alvelia.stock.AdminViewController;

public final class AdminSwitchListener implements OneArgFunction {
    public final AdminViewController controller;
    public final int kind;

    public AdminSwitchListener(AdminViewController adminViewController, int kind) {
        this.kind = kind;
        this.controller = adminViewController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind is fixed at construction, so each instance always calls the same handler.
        switch (this.kind) {
            case 0:
                return AdminViewController.realtimeIntervalChangedAction(this.controller, (Switch) obj);
            default:
                return AdminViewController.forceShowAdsChangedAction(this.controller, (Switch) obj);
        }
    }
}
