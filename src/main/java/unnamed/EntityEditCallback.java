/*
 * Wraps one of five EntityEditViewController actions as a no-argument CompletionBlock, chosen by
 * the action code given at construction. invoke passes the controller to the matching static
 * method and returns its result.
 */
package unnamed;

import com.alvelia.stock.EntityEditViewController;

public final class EntityEditCallback implements CompletionBlock {
    public final int action;
    public final EntityEditViewController controller;

    public EntityEditCallback(EntityEditViewController entityEditViewController, int action) {
        this.action = action;
        this.controller = entityEditViewController;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        EntityEditViewController entityEditViewController = this.controller;
        switch (action) {
            case 0:
                return EntityEditViewController.runFirstEditAction(entityEditViewController);
            case 1:
                return EntityEditViewController.runSecondEditAction(entityEditViewController);
            case 2:
                return EntityEditViewController.runThirdEditAction(entityEditViewController);
            case 3:
                return EntityEditViewController.runFourthEditAction(entityEditViewController);
            // Codes of 4 and above, as well as negative codes, all run the fifth action.
            default:
                return EntityEditViewController.runFifthEditAction(entityEditViewController);
        }
    }
}
