/*
 * Lists SymbolCategory items in a single table section and filters them by name. searchTextChanged
 * builds the filtered list and passes it to categoryListFiltered, which replaces categoryList and
 * rebuilds the table. Each row forwards taps and edit clicks for its category to the two
 * callbacks.
 */
package com.alvelia.stock

import android.view.View

class SymbolCategoryFlatListView : TableView() {
    var categorySelectedBlock: ((SymbolCategory) -> Unit)? = null
    var editClickedBlock: ((SymbolCategory) -> Unit)? = null
    /**
     * Sets the search scope. When it is a root, searching covers only its subcategories; otherwise
     * it covers the flat list of all categories.
     */
    var category: SymbolCategory? = null
    val categoryList = mutableListOf<SymbolCategory>()

    init {
        setBackgroundColor(Color.white)
        isSaveEnabled = false
        recyclerView.isSaveEnabled = false
    }

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(categoryList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellSymbolCategory()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val symbolCategory = section.list[row] as? SymbolCategory ?: return
        val cell = viewHolder.view as CellSymbolCategory
        cell.updateView(symbolCategory, true)
        cell.cellSelectedBlock = {
            categorySelectedBlock?.invoke(symbolCategory)
        }
        cell.editClickedBlock = {
            editClickedBlock?.invoke(symbolCategory)
        }
    }

    /**
     * Example: text "tech" with root subcategories Technology, Biotech and Energy sorts them to
     * Biotech, Energy, Technology and keeps Biotech and Technology, because the match ignores
     * case. Empty text shows the whole flat list, unsorted and regardless of category.
     */
    fun searchTextChanged(text: String) {
        val newList = mutableListOf<SymbolCategory>()
        if (text.isNotEmpty()) {
            var searchCategoryList = if (category?.isRoot() == true) {
                category?.subCategoryList?.toMutableList() ?: mutableListOf()
            } else {
                SymbolCategory.getFlatCategoryList()
            }
            // Sorting a single entry would change nothing, so it is skipped.
            if (searchCategoryList.size > 1) {
                // sortBy sorts in place; subcategories are sorted on a copy, so the
                // category's own list keeps its order.
                searchCategoryList.sortBy { it.getName() }
            }
            searchCategoryList.forEach {
                if (it.getName().contains(text, ignoreCase = true)) {
                    newList.add(it)
                }
            }
        } else {
            newList.addAll(SymbolCategory.getFlatCategoryList())
        }
        categoryListFiltered(newList)
    }

    fun categoryListFiltered(loadedSymbolCategoryList: List<SymbolCategory>) {
        categoryList.clear()
        categoryList.addAll(loadedSymbolCategoryList)
        buildReloadTable()
    }

}
