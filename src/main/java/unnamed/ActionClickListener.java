/*
 * Routes a view click to one of three static handlers on LeftCenterRightActionView. The handler is
 * picked by a kind fixed at construction, and it receives the stored action view and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.LeftCenterRightActionView;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LeftCenterRightActionView actionView;

    public ActionClickListener(LeftCenterRightActionView leftCenterRightActionView, int kind) {
        this.kind = kind;
        this.actionView = leftCenterRightActionView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LeftCenterRightActionView.onFirstActionClick(this.actionView, view);
                return;
            case 1:
                LeftCenterRightActionView.onSecondActionClick(this.actionView, view);
                return;
            // Any kind other than 0 or 1, negative values included, goes to the third handler.
            default:
                LeftCenterRightActionView.onThirdActionClick(this.actionView, view);
                return;
        }
    }
}
