/*
 * Routes one-argument callbacks from the portfolio map view to the controller handler fixed by
 * kind: 0 handles a segment change given an Integer, 1 a selected visual item, and any other kind
 * a selected visual item group.
 */
package unnamed;

import com.alvelia.stock.PorfolioListMapViewController;
import com.alvelia.stock.VisualItem;
import com.alvelia.stock.VisualItemGroup;
import kotlin.jvm.functions.Function1;

public final class PortfolioMapCallback implements Function1 {

    public final int kind;

    public final PorfolioListMapViewController controller;

    public PortfolioMapCallback(PorfolioListMapViewController porfolioListMapViewController, int i) {
        this.kind = i;
        this.controller = porfolioListMapViewController;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PorfolioListMapViewController controller = this.controller;
        // The argument is cast to the type the chosen handler expects, so a mismatched argument
        // throws ClassCastException; any kind above 1, or any negative kind, uses the group
        // handler.
        switch (kind) {
            case 0:
                return PorfolioListMapViewController.handleSegmentChanged(controller, (Integer) obj);
            case 1:
                return PorfolioListMapViewController.handleVisualItemSelected(controller, (VisualItem) obj);
            default:
                return PorfolioListMapViewController.handleVisualItemGroupSelected(controller, (VisualItemGroup) obj);
        }
    }
}
