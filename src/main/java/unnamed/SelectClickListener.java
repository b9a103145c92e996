/*
 * A single click-listener class that serves two actions on a stock comparison selection
 * controller, choosing between them by the index captured at construction.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.StockComparisonSelectViewController;

public final class SelectClickListener implements View.OnClickListener {
    public final int index;
    public final String title;
    public final StockComparisonSelectViewController controller;

    public SelectClickListener(StockComparisonSelectViewController comparisonSelectViewController, String str, int i) {
        this.index = i;
        this.controller = comparisonSelectViewController;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        String str = this.title;
        StockComparisonSelectViewController comparisonSelectViewController = this.controller;
        // Index 0 routes to onPrimaryClick, and every other value, negatives included, routes to
        // onSecondaryClick; both receive the controller, the stored title and the clicked view.
        switch (i) {
        case 0:
            StockComparisonSelectViewController.onPrimaryClick(comparisonSelectViewController, str, view);
            return;
        default:
            StockComparisonSelectViewController.onSecondaryClick(comparisonSelectViewController, str, view);
            return;
        }
    }
}
