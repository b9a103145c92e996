/*
 * One listener class serves two options of a view-mode view, selected by index: 0 routes clicks to
 * the first-option handler, and any other index routes them to the second.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.BottomListViewModeView;

public final class ViewModeClickListener implements View.OnClickListener {
    public final int index;
    public final BottomListViewModeView view;

    public ViewModeClickListener(BottomListViewModeView bottomListViewModeView, int i) {
        this.index = i;
        this.view = bottomListViewModeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Each handler receives both the owning view and the view that was clicked.
                BottomListViewModeView.onFirstOptionClick(this.view, view);
                return;
            default:
                BottomListViewModeView.onSecondOptionClick(this.view, view);
                return;
        }
    }
}
