/*
 * Holds a category list view, a category and a kind so that one deferred call can later forward
 * that category to the view's selection handler or its edit handler, returning that handler's
 * result.
 */
package unnamed;

import com.alvelia.stock.CategoryFlatListView;
import com.alvelia.stock.EventCategory;

public final class CategoryAction implements ResultSupplier {
    public final int kind;
    public final EventCategory category;
    public final CategoryFlatListView view;

    public CategoryAction(CategoryFlatListView categoryFlatListView, EventCategory eventCategory, int i) {
        this.kind = i;
        this.view = categoryFlatListView;
        this.category = eventCategory;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EventCategory eventCategory = this.category;
        CategoryFlatListView categoryFlatListView = this.view;
        // Kind 0 means selection; every other value, negatives included, means edit.
        switch (i) {
            case 0:
                return CategoryFlatListView.invokeCategorySelected(categoryFlatListView, eventCategory);
            default:
                return CategoryFlatListView.invokeEditClicked(categoryFlatListView, eventCategory);
        }
    }
}
