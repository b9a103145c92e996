/*
 * Wraps one controller and a fixed selector so a single class can serve as thirteen different
 * no-argument callbacks. Selectors 0 to 11 each run one static controller operation; any other
 * value rebuilds the shown screen through the screen-restore helper.
 */
package unnamed;

import com.alvelia.stock.BaseViewController;
import com.alvelia.stock.ScreenRestore;

public final class ControllerAction2 implements ZeroArgFunction {
    public final int selector;
    public final BaseViewController controller;

    public ControllerAction2(BaseViewController controller, int selector) {
        super();
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Each branch passes the stored controller and returns that operation's result, so the
        // result type depends on the selector; 12 and any out-of-range value, negatives included,
        // reach the default.
        switch (this.selector) {
            case 0:
                return BaseViewController.removeBottomComparisonView(this.controller);
            case 1:
                return BaseViewController.hideBottomPopupFromItem(this.controller);
            case 2:
                return BaseViewController.runViewCreated(this.controller);
            case 3:
                return BaseViewController.startFirebaseSignIn(this.controller);
            case 4:
                return BaseViewController.showInAppPurchaseFromReward(this.controller);
            case 5:
                return BaseViewController.onNavLeftTapped(this.controller);
            case 6:
                return BaseViewController.onNavigationTitleTapped(this.controller);
            case 7:
                return BaseViewController.onPopupMenuButtonTapped(this.controller);
            case 8:
                return BaseViewController.removeBottomPopupView(this.controller);
            case 9:
                return BaseViewController.showInAppPurchaseFromAlert(this.controller);
            case 10:
                return BaseViewController.clearPresentingFlag(this.controller);
            case 11:
                return BaseViewController.resetPushingFlagAfterPush(this.controller);
            default:
                return ScreenRestore.rebuildShownScreenNow(this.controller);
        }
    }
}
