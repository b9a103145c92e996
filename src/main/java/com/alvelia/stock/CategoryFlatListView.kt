/*
 * Shows event categories as one flat, single-section table of CellEventCategory rows and forwards
 * row taps and edit taps to the caller's blocks. searchTextChanged picks a source list, sorts and
 * filters it by name, and passes the result to categoryListFiltered, which copies it into
 * categoryList and rebuilds the table, so buildSectionList reads the new contents.
 */
package com.alvelia.stock

import android.view.View

class CategoryFlatListView : TableView() {
    var category: EventCategory? = null
    var categorySelectedBlock: ((EventCategory) -> Unit)? = null
    var editClickedBlock: ((EventCategory) -> Unit)? = null
    val categoryList = mutableListOf<EventCategory>()

    init {
        setBackgroundColor(Color.white)

        // Android does not save or restore instance state for this view or its RecyclerView.
        isSaveEnabled = false
        recyclerView.isSaveEnabled = false
    }

    override fun buildSectionList() {
        super.buildSectionList()

        buildSingleSection(categoryList.upcast())
    }

    fun categoryListFiltered(loadedEventCategoryList: List<EventCategory>) {
        categoryList.clear()
        categoryList.addAll(loadedEventCategoryList)

        buildReloadTable()
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // The row is read from the section list, and any entry that is not an EventCategory leaves
        // the cell unbound.
        val category = section.list[row] as? EventCategory ?: return
        val cell = viewHolder.view as CellEventCategory

        cell.updateView(eventCategory = category, showParentCategoryName = true)
        cell.cellSelectedBlock = { categorySelectedBlock?.invoke(category) }
        cell.editClickedBlock = { editClickedBlock?.invoke(category) }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellEventCategory()
    }

    fun searchTextChanged(text: String) {
        // An empty query skips sorting and filtering; otherwise matching is case-insensitive, so
        // "bar" keeps "Crowbar".
        val filteredList: List<EventCategory> = if (text.isNotEmpty()) {
            // A root category searches only its subcategories; with no category or a non-root one,
            // the whole flat list is searched.
            val itemList = category
                ?.takeIf { it.isRoot }
                ?.subCategoryList?.toMutableList() ?: EventCategory.flatCategoryList

            // sorts a copy, so the category's own list keeps its order
            if (itemList.size > 1) {
                itemList.sortBy { it.name }
            }

            itemList.filter { it.name.contains(text, true) }
        } else {
            EventCategory.flatCategoryList
        }

        categoryListFiltered(filteredList)
    }
}
