/*
 * Routes a view click to one of two static handlers on StockQuoteDetailViewController, chosen by
 * the index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.StockQuoteDetailViewController;

public final class ControllerClickListener implements View.OnClickListener {
    public final int index;
    public final StockQuoteDetailViewController controller;

    public ControllerClickListener(StockQuoteDetailViewController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        StockQuoteDetailViewController controller = this.controller;
        int index = this.index;
        // Only index 0 selects the first handler; every other value, negatives included, goes to
        // the second.
        switch (index) {
            case 0:
                StockQuoteDetailViewController.onFirstButtonClick(controller, view);
                return;
            default:
                StockQuoteDetailViewController.onSecondButtonClick(controller, view);
                return;
        }
    }
}
