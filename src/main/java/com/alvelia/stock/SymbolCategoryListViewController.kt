/*
 * Shows symbol categories as a table, either the top-level categories when symbolCategory is null
 * or the subcategories of that category. Setting symbolCategorySelectedBlock turns on selection
 * mode, where picking a category reports it and pops the screen. reloadData picks the list,
 * refreshes the frequently-used strip and calls buildReloadTable; buildSectionList decides which
 * sections to show from the mode and the level. Typing in the search bar swaps the table for a
 * flat result list, and a "downSyncUpdated" notification, registered in viewDidLoad and removed in
 * viewDidUnload, fetches the category again and reloads. Child list and edit screens get their
 * callbacks through binding closures that are also chained into openerBinding.
 */
package com.alvelia.stock

import android.view.View
import android.widget.SearchView
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewLayoutHelper

class SymbolCategoryListViewController: TableViewController() {

    var symbolCategorySelectedBlock: ((SymbolCategory) -> Unit)? = null
    var symbolCategoryUpdatedBlock: ((SymbolCategory, EditType) -> Unit)? = null
    var selectedSymbolCategory: SymbolCategory? = null
    var symbolCategory: SymbolCategory? = null
    val searchBar = SearchPanel()
    val categoryFlatListView = SymbolCategoryFlatListView()
    /**
     * Bound to downSyncUpdated; the same instance is passed to both addObserver and removeObserver
     * under the same key.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(this::downSyncUpdated)
    val cellCategoryHorizontalScrollSelection = CellSymbolCategoryHorizontalScrollSelection()
    /**
     * Section ids stored in TableSection.typeId; fromInt maps an unknown id to Recent, so such
     * sections cannot be edited, bind nothing and use the base cell view.
     */
    enum class SectionType(val value: Int) { Recent(1), General(2), List(3);
        companion object { fun fromInt(value: Int) : SectionType {
            return SectionType.values().firstOrNull{ it.value == value } ?: Recent
        } } }

    /**
     * Reassigned by reloadData and by the edit callback; rowMoved checks its row bounds against
     * this list.
     */
    var symbolCategoryList: List<SymbolCategory> = mutableListOf()

    // MARK: - initBottomToolbar

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove, { toggleTableEditing() })
            , ToolbarItem(R.drawable.icon_gray_add, { showSymbolCategoryEditViewController() })
        ))
    }

    // MARK: - alertResetToDefault

    fun alertResetToDefault() {
        // resetToDefault runs only when the user confirms.
        showConfirmAlertMessage(Language.settings, Language.confirmResetToDefault, { resetToDefault() })
    }

    // MARK: - buildActionItemList

    override fun buildActionItemList(): List<ActionItem> {
        var ret = mutableListOf<ActionItem>()
        ret.add(ActionItem.create(TextUtil.textPrefixAdd(Language.category), R.drawable.icon_gray_add, { showSymbolCategoryEditViewController() }))
        ret.add(ActionItem.create(TextUtil.textPrefixEdit(Language.category), R.drawable.icon_gray_remove, { toggleTableEditing() }))
        // Reset to default is offered only at the top level, not inside a category.
        if (symbolCategory == null) {
            ret.add(ActionItem.create(Language.resetToDefault, R.drawable.icon_gray_reset, { alertResetToDefault() }))
        }
        return ret
    }

    // MARK: - buildCellCategoryHorizontalScrollSelection

    fun buildCellCategoryHorizontalScrollSelection() {
        // Refreshed on every reloadData. The strip is only added in selection mode at the top
        // level, so symbolCategorySelectedBlock is set whenever its tap can fire.
        cellCategoryHorizontalScrollSelection.categoryHorizontalScrollSelectionView.categoryList = SymbolCategory.getFrequentlyUsedCategoryList()
        cellCategoryHorizontalScrollSelection.categoryHorizontalScrollSelectionView.categorySelectedBlock = { category ->
            symbolCategorySelectedBlock?.invoke(category)
            popViewController()
        }
    }

    // MARK: - buildSectionList

    override fun buildSectionList() {
        super.buildSectionList()
        // Selection mode inside a category shows the category itself under General, so it can be
        // picked too, and then its subcategories. At the top level the frequently-used strip comes
        // first. Outside selection mode there is a single untitled list.
        if (isSelectionMode()) {
            val symbolCategory = this.symbolCategory
            if (symbolCategory != null) {
                addListSection(SectionType.General.value, Language.general, listOf(symbolCategory))
                addListSection(SectionType.List.value, Language.subCategory, symbolCategoryList.upcast())
            }
            else {
                addSingleCellSection(SectionType.Recent.value, Language.frequentlyUsed, cellCategoryHorizontalScrollSelection)
                addListSection(SectionType.List.value, Language.categories, symbolCategoryList.upcast())
            }
        }
        else {
            addListSection(SectionType.List.value, symbolCategoryList.upcast())
        }
    }

    // MARK: - canDrag

    override fun canDrag(): Boolean {
        return isTableEditing
    }

    // MARK: - canEditRow

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> return false
            SectionType.General -> return false
            SectionType.List -> return true
        }
    }

    // MARK: - canMoveRow

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> return false
            SectionType.General -> return false
            SectionType.List -> return true
        }
    }

    // MARK: - canMoveRowTo

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        // Rows may move only inside List sections, never across section types.
        return SectionType.fromInt(sectionFrom.typeId) == SectionType.List && sectionFrom.typeId == sectionTo.typeId
    }

    // MARK: - cellViewBindItem

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> {

            }
            SectionType.General, SectionType.List -> {
                // Rows that are not categories are left unbound.
                val item = section.list[row] as? SymbolCategory ?: return
                var cell = viewHolder.view as CellSymbolCategory
                // The flag is true when this screen lists subcategories.
                cell.updateView(item, this.symbolCategory != null)
                cell.editClickedBlock = ({
                    showSymbolCategoryEditViewController(item)
                })
                cell.cellSelectedBlock = ({
                    // At the top level a tap always opens the subcategory list, even in selection
                    // mode, so picking happens one level down; inside a category the tap picks and
                    // pops in selection mode, or opens the editor otherwise.
                    if (this.symbolCategory == null) {
                        showCategoryListViewController(item)
                    } else {
                        if (isSelectionMode()) {
                            symbolCategorySelectedBlock?.invoke(item)
                            popViewController()
                        } else {
                            showSymbolCategoryEditViewController(item)
                        }
                    }
                })
            }
        }
    }

    // MARK: - downSyncUpdated

    fun downSyncUpdated(notification: Notification) {
        if (this.symbolCategory != null) {
            // If the category is gone after sync, the lookup gives null and this screen falls back
            // to listing the top-level categories.
            this.symbolCategory = SymbolCategory.symbolCategoryById(this.symbolCategory!!.symbolCategoryId)
        }
        reloadData()
    }

    // MARK: - isSelectionMode

    fun isSelectionMode(): Boolean {
        // Selection mode depends only on whether a selection callback was given.
        return symbolCategorySelectedBlock != null
    }

    // MARK: - prepareSearch

    fun prepareSearch() {
        // Search bar and flat result list are added to contentView and stacked vertically, with
        // the search bar 38 high.
        ChildViewsHelper.addSubviews(contentView, searchBar, categoryFlatListView)
        ViewLayoutHelper.setHeight(38, searchBar)
        LayoutParamsHelper.alignParentEdge(searchBar, 1, 0)
        LayoutParamsHelper.alignParentEdge(searchBar, 2, 0)
        LayoutParamsHelper.alignParentEdge(categoryFlatListView, 1, 0)
        LayoutParamsHelper.alignParentEdge(categoryFlatListView, 2, 0)
        ObjectArrayHelper.layoutVertical(arrayOf(0, searchBar, categoryFlatListView, 100))

        searchBar.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchTextChanged(query)
                // Returning false leaves the SearchView to do its default handling as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchTextChanged(newText)
                return false
            }

        })
        // Closing the search resets it and brings the table back; false keeps the SearchView's
        // default close behavior.
        searchBar.searchView.setOnCloseListener{
            resetSearchBar()
            false
        }

        // The flat list gets the current category, which the opener set before this runs from
        // viewDidLoad.
        categoryFlatListView.category = this.symbolCategory
        categoryFlatListView.hidden = true
        categoryFlatListView.editClickedBlock = {
            var category = it
            showSymbolCategoryEditViewController(category)
        }
        // Unlike a tap on a table row, a search result never opens a subcategory list; it is
        // either picked (selection mode) or edited.
        categoryFlatListView.categorySelectedBlock = {
            var category = it
            if (isSelectionMode()) {
                symbolCategorySelectedBlock?.invoke(category)
                popViewController()
            } else {
                showSymbolCategoryEditViewController(category)
            }
        }
    }

    // MARK: - recreateBlock

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(symbolCategorySelectedBlock)) {
            return null
        }
        // The callback blocks are not among the carried properties; the binding closures put into
        // openerBinding are what set them on a controller paired with its opener.
        return recreateBlockCarrying(SymbolCategoryListViewController::class.java, SymbolCategoryListViewController::shouldRemovePreviousViewController, SymbolCategoryListViewController::symbolCategory)
    }

    // MARK: - reloadData

    fun reloadData() {
        buildCellCategoryHorizontalScrollSelection()
        val symbolCategory = this.symbolCategory
        if (symbolCategory == null) {
            symbolCategoryList = SymbolCategory.categoryList
        } else {
            // A category with no subcategory list shows an empty table.
            symbolCategoryList = symbolCategory.subCategoryList ?: mutableListOf<SymbolCategory>()
        }
        buildReloadTable()
    }

    // MARK: - resetSearchBar

    fun resetSearchBar() {
        searchBar.resetSearchBar()
        categoryFlatListView.hidden = true
        // Undoes what searchTextChanged does for non-empty text.
        recyclerView.hidden = false
    }

    // MARK: - resetToDefault

    fun resetToDefault() {
        SymbolCategory.resetToDefault()
        reloadData()
    }

    // MARK: - rowDeleteMessage

    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        return Language.confirmRemoveRecord
    }

    // MARK: - rowDeleted

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        (item as? SymbolCategory)?.let {
            SymbolCategory.delete(it)
            // The opener is told about the delete through the same callback the editor uses.
            symbolCategoryUpdatedBlock?.invoke(it, EditType.Deleted)
        }
    }

    // MARK: - rowMoved

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Skips a move to the same row or any index outside symbolCategoryList.
        if (rowFrom == rowTo || rowFrom < 0 || rowFrom >= symbolCategoryList.count()
            || rowTo < 0 || rowTo >= symbolCategoryList.count()) {
            return
        }
        val lowerRow = Math.min(rowFrom, rowTo)
        val upperRow = Math.max(rowFrom, rowTo)
        var list = symbolCategoryList.toMutableList()
        // The item at rowTo is moved to rowFrom in a copy. Example: [A,B,C,D] with sequences
        // 10,20,30,40, rowFrom 1, rowTo 3 gives [A,D,B,C], so sequenceList is [40,20,30].
        list.add(rowFrom, list.removeAt(rowTo))
        var sequenceList = (lowerRow .. upperRow).map{ list[it].sequence }
        var reorderedList = mutableListOf<SymbolCategory>()
        // The sequences are then written back by position onto symbolCategoryList: in the example
        // B gets 40, C gets 20 and D gets 30, and only rows 1 to 3 go to updateList.
        for (row in lowerRow .. upperRow) {
            var symbolCategory = symbolCategoryList[row]
            symbolCategory.sequence = sequenceList[row - lowerRow]
            reorderedList.add(symbolCategory)
        }
        SymbolCategory.updateList(reorderedList)
    }

    // MARK: - searchTextChanged

    fun searchTextChanged(searchText: String) {
        var searchText = searchText
        // Any non-empty text shows the flat results in place of the table; clearing the text
        // restores the table.
        if (searchText.count() > 0) {
            categoryFlatListView.hidden = false
            recyclerView.hidden = true
            categoryFlatListView.searchTextChanged(searchText)
        }
        else {
            resetSearchBar()
        }
    }

    // MARK: - showCategoryListViewController

    fun showCategoryListViewController(symbolCategory: SymbolCategory) {
        var viewController = SymbolCategoryListViewController()
        viewController.symbolCategory = symbolCategory
        // shouldRemovePreviousViewController is set only when the child opens in selection mode.
        viewController.shouldRemovePreviousViewController = isSelectionMode()
        // Passes the selection callback on to the child, so a pick several levels down reaches the
        // original caller.
        var binding = { c: BaseViewController, vc: BaseViewController ->
            var c = c as SymbolCategoryListViewController
            var vc = vc as SymbolCategoryListViewController
            vc.symbolCategorySelectedBlock = c.symbolCategorySelectedBlock
        }
        binding(this, viewController)
        val type = viewController.javaClass
        val oldBinding = viewController.openerBinding
        // Any earlier openerBinding runs first; the binding runs again only when the opener is a
        // category list and the controller is exactly the pushed class.
        viewController.openerBinding = { c, vc ->
            oldBinding?.let{ it(c,vc) }
            if (c is SymbolCategoryListViewController && vc::class.java == type) {
                binding(c, vc as SymbolCategoryListViewController)
            }
        }
        pushViewController(viewController)
    }

    // MARK: - showSymbolCategoryEditViewController

    fun showSymbolCategoryEditViewController(selectedSymbolCategory: SymbolCategory? = null) {
        var viewController = SymbolCategoryEditViewController()
        selectedSymbolCategory?.let {
            viewController.symbolCategory = it
        }
        // The editor gets the current category as parent; null at the top level.
        viewController.parentCategory = this.symbolCategory
        var binding = { c: BaseViewController, vc: BaseViewController ->
            var c = c as SymbolCategoryListViewController
            var vc = vc as SymbolCategoryEditViewController
            vc.symbolCategoryUpdatedBlock = ({category, editType ->
                c.reloadData()
                val symbolCategory = c.symbolCategory
                if (symbolCategory != null) {
                    val symbolCategory = SymbolCategory.symbolCategoryById(symbolCategory.symbolCategoryId)
                    // A category that no longer exists leaves this screen with a null category and
                    // an empty list.
                    c.symbolCategory = symbolCategory
                    c.symbolCategoryList = (symbolCategory?.subCategoryList ?: mutableListOf<SymbolCategory>())
                }
                // Passes the change up to this screen's own opener, so every list in the chain
                // hears about it.
                c.symbolCategoryUpdatedBlock?.invoke(category, editType)
            })
        }
        binding(this, viewController)
        val type = viewController.javaClass
        val oldBinding = viewController.openerBinding
        viewController.openerBinding = { c, vc ->
            oldBinding?.let{ it(c,vc) }
            if (c is SymbolCategoryListViewController && vc::class.java == type) {
                binding(c, vc as SymbolCategoryEditViewController)
            }
        }
        pushViewController(viewController)
    }

    // MARK: - tableScrolled

    override fun tableScrolled(tableOffsetY: Int, offsetX: Int, offsetY: Int) {
        // Any vertical scroll step larger than 5 in either direction closes the search and shows
        // the table again.
        if (Math.abs(offsetY) > 5) {
            resetSearchBar()
        }
    }

    // MARK: - updateNavigationTitle

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        val symbolCategory = this.symbolCategory
        if (symbolCategory == null) {
            if (isSelectionMode()) {
                // The top level has a different title in selection mode; inside a category the
                // title is the category name, or stringEmpty when it has none.
                setNavigationTitle(String.format("%s %s", Language.assign, Language.category), Language.category)
            } else {
                setNavigationTitle(Language.category, Language.category)
            }
            return
        }
        val text = symbolCategory.getName() ?: stringEmpty
        setNavigationTitle(text, Language.category)
    }

    // MARK: - viewDidCreate

    override fun viewDidCreate() {
        // Assigned before calling super, so it is already set during the base creation step.
        topMargin = 42
        super.viewDidCreate()
    }

    // MARK: - viewDidLoad

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Long-press reordering is on, but canDrag still allows drags only while the table is in
        // editing mode.
        longPressReorderEnabled = true
        NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
        // Search views are set up before the first reloadData.
        prepareSearch()
        reloadData()
    }

    // MARK: - viewDidResume

    override fun viewDidResume() {
        super.viewDidResume()
        // Reloads on every resume, so changes made in pushed screens appear on return.
        reloadData()
    }

    // MARK: - viewDidUnload

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
    }

    // MARK: - viewForItemInSection

    override fun viewForItemInSection(section: TableSection): View {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> {
                // The Recent section holds the horizontal scroll cell passed to
                // addSingleCellSection, so it keeps the base view.
                return super.viewForItemInSection(section)
            }
            SectionType.General, SectionType.List -> {
                return CellSymbolCategory()
            }
        }
    }
}
