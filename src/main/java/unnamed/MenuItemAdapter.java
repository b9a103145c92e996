/*
 * Adapts a MenuContainer's entries to a list view while hiding the entry that is currently
 * expanded. Construction and every notifyDataSetChanged recompute expandedIndex, the position of
 * that entry within the non-action items. getCount and getItem both read this index, so the count
 * drops by one and later positions step over the hidden slot. getView inflates a row when none is
 * recycled, turns on a group divider where the group id differs from the previous row's, and binds
 * the entry. The menu must be followed by notifyDataSetChanged after it changes, or the stored
 * index goes stale.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    /**
     * Position of the expanded entry in nonActionItems, or -1 when there is none. Only
     * findExpandedIndex sets it.
     */
    public int expandedIndex;
    /**
     * When true, rows come from nonActionItems instead of getVisibleItems.
     */
    public final boolean overflowOnly;
    public final LayoutInflater inflater;
    public final MenuContainer menu;
    public final int itemLayoutRes;

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public MenuItemAdapter(MenuContainer menu, LayoutInflater layoutInflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.expandedIndex = -1;
        findExpandedIndex();
    }

    public final void findExpandedIndex() {
        // flagActionItems runs before nonActionItems is read so that the list is current. Matching
        // uses ==, so only that exact object counts, and -1 results when no entry is expanded or
        // it is not found.
        MenuEntry expandedItem = this.menu.expandedItem;
        if (expandedItem != null) {
            this.menu.flagActionItems();
            ArrayList<MenuEntry> arrayList = this.menu.nonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final int getCount() {
        ArrayList<MenuEntry> items;
        if (this.overflowOnly) {
            this.menu.flagActionItems();
            items = this.menu.nonActionItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        if (this.expandedIndex < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        ArrayList<MenuEntry> items;
        if (this.overflowOnly) {
            this.menu.flagActionItems();
            items = this.menu.nonActionItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        int i = this.expandedIndex;
        // Example: with expandedIndex 2, positions 0 and 1 map directly, while position 2 reads
        // index 3, skipping the hidden entry.
        if (i >= 0 && position >= i) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).groupId;
        int previousPosition = position - 1;
        // The first row compares its group with itself, so it never gets a divider.
        int previousGroupId = previousPosition >= 0 ? getItem(previousPosition).groupId : groupId;
        ((ListMenuItemView) convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuItemView menuItemView = (MenuItemView) convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }
        menuItemView.setItem(getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is recomputed before observers are notified, so rows they request afterwards
        // use the new positions.
        findExpandedIndex();
        super.notifyDataSetChanged();
    }
}
