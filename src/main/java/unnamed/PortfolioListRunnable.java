/*
 * Runnable that runs one of two static actions on a portfolio list controller, chosen by kind.
 */
package unnamed;

import com.alvelia.stock.PortfolioListViewController;

public final class PortfolioListRunnable implements Runnable {
    public final PortfolioListViewController controller;
    public final int kind;

    public PortfolioListRunnable(PortfolioListViewController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Any non-zero kind repopulates the list and refreshes; only 0 updates the visual item
        // group.
        if (this.kind != 0) {
            PortfolioListViewController.populateListAndRefreshAction(this.controller);
        } else {
            PortfolioListViewController.updateVisualItemGroupAction(this.controller);
        }
    }
}
