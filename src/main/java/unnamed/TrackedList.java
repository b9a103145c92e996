/*
 * List type that adds observer registration, a view, an item list and indexed item access.
 */
package unnamed;

import java.util.List;

public interface TrackedList extends List {
    void registerObserver(ListObserver observer);

    TrackedListView getView();

    List getItems();

    ListItem getItemAt(int i);
}
