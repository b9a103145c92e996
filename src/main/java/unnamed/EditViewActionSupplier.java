/*
 * Defers one of five edit-view controller actions until invoke is called, chosen by the kind given
 * at construction. Kind 0 updates the entity from a selection, 1 confirms deletion, 2 updates it
 * from a text view, 3 saves and pops, and any other kind pops without saving.
 */
package unnamed;

import com.alvelia.stock.EntityEditViewController;

public final class EditViewActionSupplier implements ResultSupplier {
    public final int kind;
    public final EntityEditViewController controller;

    public EditViewActionSupplier(EntityEditViewController entityEditViewController, int i) {
        this.kind = i;
        this.controller = entityEditViewController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EntityEditViewController.entityUpdatedFromSelection(this.controller);
            case 1:
                return EntityEditViewController.confirmDeleteEntity(this.controller);
            case 2:
                return EntityEditViewController.entityUpdatedFromTextView(this.controller);
            case 3:
                return EntityEditViewController.saveAndPopViewController(this.controller);
            // Any kind above 3, or any negative kind, falls through to popping without saving.
            default:
                return EntityEditViewController.popViewControllerWithoutSaving(this.controller);
        }
    }
}
