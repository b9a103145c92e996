/*
 * Lays out a menu's items in an ActionMenuView. initForMenu sets the row width and slot cap from
 * the screen, flagActionItems decides which visible items become action buttons within that
 * budget, and updateMenuView syncs the host's children to those buttons and adds or removes the
 * overflow button. getItemView supplies each item's view, reusing or inflating a MenuItemView.
 * Submenus and the overflow list open in AnchoredPopupHelper popups anchored to an item view or
 * the overflow button, and the open submenu id is saved and restored with instance state.
 * dismissPopupsAndCallbacks cancels a pending overflow opening or hides the overflow popup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public final class ActionMenuPresenter implements MenuPresenterContract {
    /**
     * appContext is fixed at construction and is used for inflating and for building the overflow
     * button. context is replaced by initForMenu and passed to every popup.
     */
    public final android.content.Context appContext;
    public Context context;
    public final LayoutInflater inflater;
    public final int menuItemLayout;
    public final int overflowItemLayout;
    /**
     * Maps group ids to whether that group may currently show as action buttons. It is cleared at
     * the start of every flagActionItems pass.
     */
    public final SparseBooleanArray showAsActionGroups;
    public final PairHolder2 actionMenuCallback;
    public MenuModel menu;
    /**
     * Item id of the submenu last opened from an action item. onSaveInstanceState stores it, and
     * onRestoreInstanceState reopens it only when it is above zero.
     */
    public int openSubMenuId;
    public OverflowButton overflowButton;
    /**
     * Overflow list popup, read by isOverflowMenuShowing, onCloseMenu and
     * dismissPopupsAndCallbacks.
     */
    public AnchoredPopupHelper overflowPopup;
    /**
     * Popup for a submenu opened from an action item. onSubMenuSelected replaces it each time, and
     * onCloseMenu hides it if it is showing.
     */
    public AnchoredPopupHelper actionPopup;
    /**
     * Task posted to the host by showOverflowMenu. While it is non-null, a second request is
     * refused; dismissPopupsAndCallbacks removes it from the host and clears it.
     */
    public DispatchRunnable postedRunnable;
    public ActionItemPopupCallback popupCallback;
    public MenuHostView menuView;
    public MenuPresenterCallback callback;
    public int presenterId;
    /**
     * Icon held until initForMenu creates the overflow button, which applies it and then clears
     * both this field and hasPendingIcon.
     */
    public Drawable overflowIcon;
    public boolean hasPendingIcon;
    /**
     * initForMenu turns this on unless reserveOverflowSet is true, in which case the current value
     * is kept.
     */
    public boolean reserveOverflow;
    /**
     * When set, any visible item whose action view is expanded sets the slot count to zero for the
     * items that are placed only if room allows.
     */
    public boolean expandedActions;
    public boolean reserveOverflowSet;
    /**
     * Pixel width left for action buttons: half the display width, minus the measured overflow
     * button width when overflow is reserved.
     */
    public int availableWidth;
    public int maxWidth;
    /**
     * Slot cap of 2 to 5 chosen from the screen configuration in initForMenu.
     */
    public int maxItemCount;

    public ActionMenuPresenter(android.content.Context appContext) {
        this.appContext = appContext;
        inflater = LayoutInflater.from(appContext);
        overflowItemLayout = 2131427331;
        // getItemView inflates this layout when no reusable MenuItemView is passed in.
        menuItemLayout = 2131427330;
        showAsActionGroups = new SparseBooleanArray();
        actionMenuCallback = new PairHolder2(this, 1);
    }

    /**
     * Returns the view shown for an item. It uses the item's own action view unless there is none
     * or it is collapsible; otherwise it reuses view if it is a MenuItemView, or inflates one, and
     * binds the item. The bound view is cast to ActionMenuItemView with the host as its invoker,
     * so menuView must be an ActionMenuView. A single ActionItemPopupCallback is created lazily
     * and shared by every item view.
     */
    public View getItemView(MenuItemModel item, View view, ViewGroup parent) {
        View itemView = item.getActionView();
        if (itemView == null || item.hasCollapsibleActionView()) {
            MenuItemView menuItemView;
            if (view instanceof MenuItemView) {
                menuItemView = (MenuItemView) view;
            } else {
                menuItemView = (MenuItemView) inflater.inflate(menuItemLayout, parent, false);
            }
            menuItemView.bindItem(item);
            ActionMenuView actionMenuView = (ActionMenuView) menuView;
            ActionMenuItemView actionMenuItemView = (ActionMenuItemView) menuItemView;
            actionMenuItemView.setItemInvoker(actionMenuView);
            if (popupCallback == null) {
                popupCallback = new ActionItemPopupCallback(this);
            }
            actionMenuItemView.setPopupCallback(popupCallback);
            itemView = (View) menuItemView;
        }
        // GONE (8) while the item's action view is expanded, otherwise VISIBLE (0).
        itemView.setVisibility(item.actionViewExpanded ? 8 : 0);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Layout params of another kind are replaced with the action menu's own
        if (!(layoutParams instanceof ActionMenuLayoutParams)) {
            itemView.setLayoutParams(ActionMenuView.k(layoutParams));
        }
        return itemView;
    }

    /**
     * Cancels any pending overflow opening or hides the overflow popup. It then hides a showing
     * submenu popup and forwards the close to the callback when one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        dismissPopupsAndCallbacks();
        PopupHelper popup = actionPopup;
        if (popup != null && popup.isShowing()) {
            popup.popup.dismiss();
        }
        MenuPresenterCallback cb = callback;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Opens a submenu in a popup anchored to the action item view that leads to it. It returns
     * false and shows nothing when the submenu has no visible items or no host child is bound to
     * the top-level item.
     */
    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuModel topSubMenu = subMenu;
        // Walks up the parentMenu links until the parent is this presenter's menu. Each step casts
        // to SubMenuModel, so every menu in the chain below menu must be a submenu.
        do {
            MenuModel parentMenu = topSubMenu.parentMenu;
            if (parentMenu == menu) {
                break;
            }
            topSubMenu = (SubMenuModel) parentMenu;
        } while (true);

        MenuItemModel parentItem = topSubMenu.menuItem;
        ViewGroup menuView = (ViewGroup) this.menuView;
        View anchor = null;
        if (menuView != null) {
            int childCount = menuView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = menuView.getChildAt(i);
                if (child instanceof MenuItemView) {
                    MenuItemView itemView = (MenuItemView) child;
                    if (itemView.getItemData() == parentItem) {
                        anchor = child;
                        break;
                    }
                }
            }
        }
        if (anchor == null) {
            return false;
        }

        // Stored before showing so that onSaveInstanceState can keep it. This is the selected
        // submenu's own item id, not the id of the anchor item.
        openSubMenuId = subMenu.menuItem.id;

        // Forced icon display is turned on as soon as one visible child has an icon; the loop
        // stops at that child.
        boolean preserveIconSpacing = false;

        int count = subMenu.items.size();
        for (int i = 0; i < count; i++) {
            MenuItem childItem = subMenu.getItem(i);
            if (childItem.isVisible() && childItem.getIcon() != null) {
                preserveIconSpacing = true;
                break;
            }
        }

        actionPopup = new AnchoredPopupHelper(ActionMenuPresenter.this,
                context, subMenu, anchor);
        // The flag is kept on the helper and, if its popup already exists, is also pushed to that
        // popup.
        actionPopup.forceShowIcon = preserveIconSpacing;
        MenuPopupBase popupHelper = actionPopup.popup;
        if (popupHelper != null) {
            popupHelper.setForceShowIcon(preserveIconSpacing);
        }
        PopupHelper popup = actionPopup;
        // Shows at offset 0,0 only if the popup is not already showing. A null anchor reports an
        // error and returns false before the callback is told.
        if (!popup.isShowing()) {
            if (popup.anchorView == null) {
                ErrorReporter.reportError("MenuPopupHelper cannot be used without an anchor");
                return false;
            }
            popup.show(0, 0, false, false);
        }
        MenuPresenterCallback cb = callback;
        if (cb != null) {
            cb.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /**
     * Marks each visible item as an action button or not. Items with flag value 2 always become
     * buttons and are charged their measured width. Items with flag value 1 get a button only
     * while a slot or an already-shown group remains and width is left. Items with neither flag
     * get no button. The method returns true in every case.
     */
    @Override
    public boolean flagActionItems() {
        int firstVisibleBeforeOverflow = 0;
        int i;
        int itemCount;
        boolean filterTitle = false;
        int maxFit;
        int showAsActionsCount;
        int otherItemsCount;
        ArrayList<MenuItemModel> visibleItems = null;
        MenuModel m = menu;
        if (m != null) {
            visibleItems = m.getVisibleItems();
            itemCount = visibleItems.size();
        } else {
            itemCount = 0;
        }
        maxFit = maxItemCount;
        int slotsRemaining = maxFit;
        int widthRemaining = availableWidth;
        // An UNSPECIFIED (0, 0) spec lets each item measure at its natural width.
        int contentRoom = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup parent = (ViewGroup) menuView;
        showAsActionsCount = 0;
        otherItemsCount = 0;
        for (i = 0; i < itemCount; i++) {
            MenuItemModel item = visibleItems.get(i);
            int flags = item.showAsAction;
            if ((flags & 2) == 2) {
                showAsActionsCount++;
            } else if ((flags & 1) == 1) {
                otherItemsCount++;
            } else {
                filterTitle = true;
            }
            if (expandedActions && item.actionViewExpanded) {
                slotsRemaining = 0;
            }
        }
        // One slot is kept for the overflow button when overflow is reserved and either some item
        // has neither flag or the flagged items outnumber the slots. Example: 3 slots with two
        // value-2 items and two value-1 items gives 4 > 3, so 2 slots remain.
        if (reserveOverflow && (filterTitle || showAsActionsCount + otherItemsCount > slotsRemaining)) {
            slotsRemaining--;
        }
        // Slots left for value-1 items after each value-2 item takes one; this can go negative.
        // Continuing the example, 2 − 2 = 0, so value-1 items can only be placed through a group
        // that is already shown.
        int countRemaining = slotsRemaining - showAsActionsCount;
        final SparseBooleanArray showAsActionGroups = this.showAsActionGroups;
        showAsActionGroups.clear();

        for (i = 0; i < itemCount; i++) {
            MenuItemModel item = visibleItems.get(i);
            int flags = item.showAsAction;

            int groupId;
            int iconMute;
            boolean isAction = (flags & 2) == 2;

            groupId = item.groupId;

            if (isAction) {
                // Value-2 items are measured and charged even when this drives widthRemaining
                // negative. They also open their group to later value-1 items.
                final View child = getItemView(item, null, parent);
                child.measure(contentRoom, contentRoom);
                iconMute = child.getMeasuredWidth();
                widthRemaining -= iconMute;
                if (firstVisibleBeforeOverflow == 0) {
                    firstVisibleBeforeOverflow = iconMute;
                }
                if (groupId != 0) {
                    showAsActionGroups.put(groupId, true);
                }
                item.setActionButton(true);
            } else if ((flags & 1) == 1) {
                final boolean isAllowedAsAction = showAsActionGroups.get(groupId);
                // Before it is measured, a value-1 item needs a free slot or an already-shown
                // group, and some width must still be left.
                boolean isAllowed = (countRemaining > 0 || isAllowedAsAction) && widthRemaining > 0;

                if (isAllowed) {
                    final View child = getItemView(item, null, parent);
                    child.measure(contentRoom, contentRoom);
                    iconMute = child.getMeasuredWidth();
                    widthRemaining -= iconMute;
                    if (firstVisibleBeforeOverflow == 0) {
                        firstVisibleBeforeOverflow = iconMute;
                    }
                    // Lets the row overshoot by less than the first measured button's width.
                    // Example: widthRemaining 40 and first width 100, then an item of 120 leaves
                    // −80, and −80 + 100 > 0 keeps the item.
                    isAllowed &= (widthRemaining + firstVisibleBeforeOverflow) > 0;
                }

                // A rejected item in a group that had been shown closes the group. It also takes
                // back every earlier item of that group, returning one slot for each item that
                // carried the 0x20 bit.
                if (isAllowed && groupId != 0) {
                    showAsActionGroups.put(groupId, true);
                } else if (isAllowedAsAction) {
                    showAsActionGroups.put(groupId, false);
                    for (int i2 = 0; i2 < i; i2++) {
                        MenuItemModel item2 = visibleItems.get(i2);
                        if (item2.groupId == groupId) {
                            if ((item2.flags & 0x20) == 0x20) {
                                countRemaining++;
                            }
                            item2.setActionButton(false);
                        }
                    }
                }

                // Only a placed item uses a slot. An item placed through its group can push
                // countRemaining below zero.
                if (isAllowed) {
                    countRemaining--;
                }

                item.setActionButton(isAllowed);
            } else {
                item.setActionButton(false);
            }
        }
        return true;
    }

    /**
     * Returns false for any item.
     */
    @Override
    public boolean e(MenuItemModel item) {
        return false;
    }

    /**
     * Reopens the saved submenu when state is a PresenterSavedState with a positive id that menu
     * still finds; any other state is ignored. menu must already be set, and the found item's
     * submenu is cast to SubMenuModel.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof PresenterSavedState) {
            int itemId = ((PresenterSavedState) state).openSubMenuId;
            if (itemId > 0) {
                MenuItem item = menu.findItem(itemId);
                if (item != null) {
                    onSubMenuSelected((SubMenuModel) item.getSubMenu());
                }
            }
        }
    }

    @Override
    public int getId() {
        return presenterId;
    }

    /**
     * Returns false for any item.
     */
    @Override
    public boolean h(MenuItemModel item) {
        return false;
    }

    /**
     * Brings the host's children in line with the current action items, then adds or removes the
     * overflow button. Finally it tells the host whether overflow is reserved, casting menuView to
     * ActionMenuView.
     */
    @Override
    public void updateMenuView() {
        int count = 0;
        View childView = null;
        MenuItemModel currentItem = null;
        int i = 0;
        ViewGroup parent = (ViewGroup) menuView;
        if (parent != null) {
            MenuModel m = menu;
            int itemIndex = 0;
            if (m != null) {
                m.updateActionItems();
                ArrayList<MenuItemModel> visibleItems = menu.getVisibleItems();
                int itemCount = visibleItems.size();
                for (i = 0; i < itemCount; i++) {
                    MenuItemModel item = visibleItems.get(i);
                    // Only items carrying the 0x20 bit get a host child, placed at consecutive
                    // indexes starting from zero.
                    if ((item.flags & 0x20) == 0x20) {
                        childView = parent.getChildAt(itemIndex);
                        currentItem = (childView instanceof MenuItemView) ? ((MenuItemView) childView).getItemData() : null;
                        View newView = getItemView(item, childView, parent);
                        // A view now bound to a different item drops its pressed state and jumps
                        // its drawables to their current state.
                        if (item != currentItem) {
                            newView.setPressed(false);
                            newView.jumpDrawablesToCurrentState();
                        }
                        if (newView != childView) {
                            // A View can have only one parent, so a new view still attached
                            // elsewhere is detached before it is inserted.
                            ViewGroup viewParent = (ViewGroup) newView.getParent();
                            if (viewParent != null) {
                                viewParent.removeView(newView);
                            }
                            ((ViewGroup) menuView).addView(newView, itemIndex);
                        }
                        itemIndex++;
                    }
                }
            }
            // Removes every child after the placed items except the overflow button. i advances
            // only past the button, because each removal shifts the next child into index i.
            for (i = itemIndex; i < parent.getChildCount(); ) {
                if (parent.getChildAt(i) == overflowButton) {
                    i++;
                } else {
                    parent.removeViewAt(i);
                }
            }
        }
        ((View) menuView).requestLayout();
        MenuModel cachedMenu = menu;
        if (cachedMenu != null) {
            cachedMenu.updateActionItems();
            ArrayList<MenuItemModel> actionItems0 = cachedMenu.actionItems;
            int count2 = actionItems0.size();
            for (i = 0; i < count2; i++) {
                ItemActionProvider subMenu = actionItems0.get(i).actionProvider;
            }
        }
        MenuModel cachedMenu2 = menu;
        ArrayList<MenuItemModel> nonActionItems2 = null;
        if (cachedMenu2 != null) {
            cachedMenu2.updateActionItems();
            nonActionItems2 = cachedMenu2.nonActionItems;
        }
        boolean needsOverflow = false;
        // Overflow is needed for two or more non-action items, or for a single one whose action
        // view is not expanded. With reserveOverflow off, overflow is never needed.
        if (reserveOverflow && nonActionItems2 != null) {
            count = nonActionItems2.size();
            if (count == 1) {
                needsOverflow = !nonActionItems2.get(0).actionViewExpanded;
            } else if (count > 0) {
                needsOverflow = true;
            }
        }
        View overflowButton = this.overflowButton;
        if (needsOverflow) {
            if (overflowButton == null) {
                this.overflowButton = new OverflowButton(this, appContext);
            }
            ViewGroup bParent = (ViewGroup) this.overflowButton.getParent();
            // The button is moved into menuView with overflow layout params when it has another
            // parent or no parent.
            if (bParent != menuView) {
                if (bParent != null) {
                    bParent.removeView(this.overflowButton);
                }
                ActionMenuView actionMenuView = (ActionMenuView) menuView;
                OverflowButton overflowButtonView = this.overflowButton;

                ActionMenuLayoutParams layoutParams = ActionMenuView.j();
                layoutParams.isOverflowButton = true;
                actionMenuView.addView(overflowButtonView, layoutParams);
            }
        } else if (overflowButton != null) {
            // Without a need for overflow, an existing button is removed from menuView but kept
            // for reuse.
            ViewParent bParent = this.overflowButton.getParent();
            MenuHostView view = menuView;
            if (bParent == view) {
                parent = (ViewGroup) view;
                parent.removeView(this.overflowButton);
            }
        }
        ((ActionMenuView) menuView).setOverflowReserved(reserveOverflow);
    }

    /**
     * Returns true if it cancelled a pending overflow opening or found an overflow popup, hiding
     * the popup if it is shown. A posted runnable is cancelled only when menuView is set;
     * otherwise control falls through to the popup check.
     */
    public boolean dismissPopupsAndCallbacks() {
        final DispatchRunnable runnable = postedRunnable;
        if (runnable != null) {
            final MenuHostView view = menuView;
            if (view != null) {
                ((View) view).removeCallbacks(runnable);
                postedRunnable = null;
                return true;
            }
        }
        final PopupHelper popup = overflowPopup;
        if (popup != null) {
            if (popup.isShowing()) {
                popup.popup.dismiss();
            }
            return true;
        }
        return false;
    }

    /**
     * Binds the context and menu and computes the layout budget that flagActionItems and
     * updateMenuView read later. maxWidth is half the display width in pixels, maxItemCount comes
     * from the screen dp sizes, and availableWidth is maxWidth less the overflow button width when
     * overflow is reserved.
     */
    @Override
    public void initForMenu(Context context, MenuModel menu) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menu;
        Resources res = context.getResources();
        if (!reserveOverflowSet) {
            reserveOverflow = true;
        }
        maxWidth = (context.getResources().getDisplayMetrics().widthPixels / 2);

        Configuration config = context.getResources().getConfiguration();
        int width = config.screenWidthDp;
        int height = config.screenHeightDp;

        int itemCount;

        // Wider or larger configurations get 5 slots. Smaller ones get 4 from 500dp wide or
        // certain width and height pairs, 3 from 360dp, and 2 otherwise. Example: a 411x731 dp
        // screen misses 500dp and both pairs, but 411 ≥ 360, so it gets 3.
        if (config.smallestScreenWidthDp <= 600 && width <= 600 && (width <= 960 || height <= 720) && (width <= 720 || height <= 960)) {
            if (width >= 500 || width > 640 && height > 480 || width > 480 && height > 640) {
                itemCount = 4;
            } else if (width >= 360) {
                itemCount = 3;
            } else {
                itemCount = 2;
            }
        } else {
            itemCount = 5;
        }

        maxItemCount = (itemCount);
        int rowDp = maxWidth;
        if (reserveOverflow) {
            // The overflow button is created once and measured unconstrained here so its width can
            // be subtracted; any pending icon is applied at that point.
            if (overflowButton == null) {
                overflowButton = (new OverflowButton(this, appContext));
                if (hasPendingIcon) {
                    overflowButton.setImageDrawable(overflowIcon);
                    overflowIcon = null;
                    hasPendingIcon = false;
                }
                int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                overflowButton.measure(spec, spec);
            }
            rowDp -= overflowButton.getMeasuredWidth();
        } else {
            // Without reserved overflow, the button is dropped and the whole maxWidth is
            // available.
            overflowButton = (null);
        }
        availableWidth = rowDp;

        float density = res.getDisplayMetrics().density;
    }

    /**
     * Saves only openSubMenuId.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        PresenterSavedState item = new PresenterSavedState();
        item.openSubMenuId = openSubMenuId;
        return item;
    }

    public boolean isOverflowMenuShowing() {
        PopupHelper popup = overflowPopup;
        return popup != null && popup.isShowing();
    }

    /**
     * Requests the overflow popup only when overflow is reserved, the popup is not showing, a menu
     * and host exist, nothing is pending and there are non-action items. The popup anchored to
     * overflowButton is opened by a runnable posted to the host's message queue. Returns true only
     * when that runnable was posted.
     */
    public boolean showOverflowMenu() {
        if (reserveOverflow && !isOverflowMenuShowing()) {
            MenuModel menu = this.menu;
            if (menu != null && menuView != null && postedRunnable == null) {
                menu.updateActionItems();
                ArrayList<MenuItemModel> nonActionItems = menu.nonActionItems;
                if (!nonActionItems.isEmpty()) {
                    AnchoredPopupHelper popup = new AnchoredPopupHelper(ActionMenuPresenter.this,
                            context, this.menu, overflowButton);
                    postedRunnable = new DispatchRunnable(ActionMenuPresenter.this, popup, 1, false);
                    ((View) menuView).post(postedRunnable);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void setCallback(MenuPresenterCallback cb) {
        throw null;
    }
}
