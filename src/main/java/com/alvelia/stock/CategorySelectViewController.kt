/*
 * Shows top-level event categories with their subcategories as an expandable, multi-select table
 * and reports the selection through categorySelectionUpdatedBlock. reloadData picks the top-level
 * list and rebuilds the sections; it runs on load, on resume and on each "downSyncUpdated"
 * notification received between viewDidLoad and viewDidUnload. Tapping a root row toggles it in
 * expandedEventCategoryList, and tapping a selection control toggles selectedCategoryList. Both
 * then reload the table, so each row's height and selected state are bound again.
 */
package com.alvelia.stock

import android.view.View
import unnamed.setRowHeight

class CategorySelectViewController : TableViewController() {
    var categorySelectionUpdatedBlock: ((List<EventCategory>) -> Unit)? = null
    var eventCategory: EventCategory? = null
    var eventCategoryList: List<EventCategory> = mutableListOf()
    var expandedEventCategoryList = mutableListOf<EventCategory>()
    var selectedCategoryList = mutableListOf<EventCategory>()
    var notificationObserver: NotificationObserver? = NotificationObserver(::downSyncUpdated)

    override fun buildSectionList() {
        super.buildSectionList()

        // Each top-level category becomes a one-row section followed by a section of its
        // subcategories, so root A with children a1 and a2 gives [A] then [a1, a2].
        eventCategoryList.forEach { category ->
            addSingleItemSection(category)
            buildSingleSection(category.subCategoryList.upcast())
        }
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        val category = section.list[row] as? EventCategory ?: return
        val selection = viewHolder.view as CellEventCategorySelection

        selection.updateView(category, selectedCategoryList)

        selection.categorySelectionUpdatedBlock = { toggleCategorySelected(category) }

        // Only root rows expand or collapse when tapped.
        selection.cellSelectedBlock = {
            if (category.isRoot) toggleRootCategoryExpand(category)
        }

        when {
            // Collapsed children stay in the table with zero row height. Top-level rows of the list,
            // and rows whose parent is in expandedEventCategoryList, are shown at 60.
            category.isRoot || eventCategoryList.contains(category) -> selection.setRowHeight(60f)

            // A child that is not itself a top-level row and whose parent is collapsed falls
            // through to height 0, e.g. a1 while A is not expanded.
            expandedEventCategoryList.contains(category.parentCategory) -> {
                selection.setRowHeight(60f)
            }

            else -> {
                selection.setRowHeight(0f)
            }
        }
    }

    fun downSyncUpdated(notification: Notification) {
        reloadData()
    }

    fun reloadData() {
        // With eventCategory set, its subcategories become the top-level rows; otherwise the
        // global category list does.
        eventCategoryList = eventCategory?.subCategoryList ?: EventCategory.categoryList
        buildReloadTable()
    }

    fun toggleCategorySelected(eventCategory: EventCategory) {
        val alreadySelected = selectedCategoryList.contains(eventCategory)

        if (alreadySelected) {
            selectedCategoryList.remove(eventCategory)
        } else {
            selectedCategoryList.add(eventCategory)
        }

        // A child's toggle recomputes its parent: the parent is selected exactly when all its
        // subcategories are. With root R over x and y, selecting x then y adds R, and deselecting
        // x removes R again.
        if (!eventCategory.isRoot) {
            val parentCategory = eventCategory.parentCategory

            val parentSelected =
                parentCategory.subCategoryList
                    .all { selectedCategoryList.contains(it) }

            if (parentSelected) {
                if (!selectedCategoryList.contains(parentCategory))
                    selectedCategoryList.add(parentCategory)
            } else {
                if (selectedCategoryList.contains(parentCategory))
                    selectedCategoryList.remove(parentCategory)
            }

        } else {
            // A root's toggle is pushed down, so all its subcategories take on the root's new
            // selected state.
            val parentSelected = selectedCategoryList.contains(eventCategory)

            eventCategory.subCategoryList.forEach { category ->
                if (parentSelected) {
                    if (!selectedCategoryList.contains(category))
                        selectedCategoryList.add(category)
                } else {
                    if (selectedCategoryList.contains(category))
                        selectedCategoryList.remove(category)
                }
            }
        }

        reloadTable()

        // The callback receives selectedCategoryList itself, the same list that later toggles keep
        // changing.
        categorySelectionUpdatedBlock?.invoke(selectedCategoryList)
    }

    fun toggleRootCategoryExpand(eventCategory: EventCategory) {
        if (expandedEventCategoryList.contains(eventCategory))
            expandedEventCategoryList.remove(eventCategory)
        else expandedEventCategoryList.add(eventCategory)

        reloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.category, Language.category)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Registered here and removed in viewDidUnload under the same name with the same observer
        // instance.
        NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
        reloadData()
    }

    override fun viewDidResume() {
        super.viewDidResume()
        reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
        // After removal, sync notifications no longer reach this controller.
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellEventCategorySelection()
    }
}
