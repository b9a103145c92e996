/*
 * Sets up a popup menu helper tied to an overflow menu presenter, in one of two kinds chosen by
 * the constructor used: kind 0 shows a submenu, and kind 1 shows the whole menu model. Both
 * constructors store the presenter's callback on the helper and hand it to the inner popup when
 * one already exists. On dismissal, the kind decides which presenter fields are reset before the
 * base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopupHelper extends PopupMenuHelper {
    public final int kind;
    public final OverflowMenuPresenter owner;

    public AnchoredPopupHelper(OverflowMenuPresenter actionMenuPresenter, Context context, PopupSubMenu subMenu, View view) {
        // The submenu kind passes false as the last base argument, while the whole-menu kind
        // passes true.
        super(2130903075, 0, subMenu, context, view, false);
        this.kind = 0;
        this.owner = actionMenuPresenter;
        // Without flag 32 the popup anchors to the overflow button, or to the menu view when there is none.
        if ((subMenu.item.flags & 32) != 32) {
            View anchor = actionMenuPresenter.overflowButton;
            if (anchor == null) {
                anchor = (View) actionMenuPresenter.menuView;
            }
            this.anchorView = anchor;
        }
        // The callback is always stored on the helper, but it is handed to the popup only when the
        // popup is non-null.
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionMenuPresenter.actionMenuCallback);
        MenuPopupView popupHelper = this.popup;
        if (popupHelper != null) {
            popupHelper.setPresenterCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
        OverflowMenuPresenter actionMenuPresenter = this.owner;
        switch (i) {
            case 0:
                // Resets the presenter's record of the open submenu popup to null and id 0 before
                // the base dismissal runs.
                actionMenuPresenter.actionPopup = null;
                actionMenuPresenter.openSubMenuId = 0;
                super.onDismiss();
                return;
            default:
                // The whole-menu kind closes the menu model with true, when there is one, and then
                // drops the presenter's overflowPopup reference.
                MenuModel menuModel = actionMenuPresenter.menu;
                if (menuModel != null) {
                    menuModel.close(true);
                }
                actionMenuPresenter.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public AnchoredPopupHelper(OverflowMenuPresenter actionMenuPresenter, Context context, MenuModel menuModel, View view) {
        super(2130903075, 0, menuModel, context, view, true);
        this.kind = 1;
        this.owner = actionMenuPresenter;
        // Only the whole-menu kind sets a drop-down gravity; the submenu kind may change the
        // anchor view instead.
        this.dropDownGravity = 8388613;
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = actionMenuPresenter.actionMenuCallback);
        MenuPopupView popupHelper = this.popup;
        if (popupHelper != null) {
            popupHelper.setPresenterCallback(callback);
        }
    }
}
