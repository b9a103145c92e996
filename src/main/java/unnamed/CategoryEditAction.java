/*
 * Zero-argument function that defers one of two static calls on a symbol category edit controller.
 * An integer kind picks the call, so one class can serve as either callback for the same
 * controller and category.
 */
package unnamed;

import com.alvelia.stock.SymbolCategory;
import com.alvelia.stock.SymbolCategoryEditViewController;

public final class CategoryEditAction implements ZeroArgFunction {
    /**
     * Selects the call: 0 shows the edit form for the category, and any other value, not just 1,
     * applies a down-sync update.
     */
    public final int kind;
    public final SymbolCategoryEditViewController controller;
    public final SymbolCategory category;

    public CategoryEditAction(SymbolCategoryEditViewController symbolCategoryEditViewController, SymbolCategory symbolCategory, int i) {
        this.kind = i;
        this.controller = symbolCategoryEditViewController;
        this.category = symbolCategory;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SymbolCategory symbolCategory = this.category;
        SymbolCategoryEditViewController symbolCategoryEditViewController = this.controller;
        switch (i) {
            case 0:
                return SymbolCategoryEditViewController.showEditForCategory(symbolCategoryEditViewController, symbolCategory);
            default:
                return SymbolCategoryEditViewController.applyDownSyncUpdate(symbolCategoryEditViewController, symbolCategory);
        }
    }
}
