/*
 * Lists event categories (either the top level or one category's subcategories) with a search
 * overlay, and either hands a picked category back through a callback or opens editing screens.
 * reloadData drives the refresh: it rewires the frequently used strip, loads eventCategoryList
 * from EventCategory.categoryList or the current category's subCategoryList, then rebuilds the
 * table. buildSectionList chooses the sections based on whether a selection callback is set.
 * Search swaps visibility between the flat result list and the recycler view. Pushed screens get
 * their callbacks from a local function t, which is also wrapped into the child's openerBinding so
 * the same wiring can be reapplied later.
 */
package com.alvelia.stock

import android.view.View
import android.widget.SearchView
import unnamed.addAll
import unnamed.layoutVertical
import unnamed.setLayoutHeight
import unnamed.setLayoutMargin

class CategoryListViewController : TableViewController() {

    /**
     * Each value is a section typeId. fromInt maps any unknown id to Recent, so for example
     * fromInt(7) is treated as a section that cannot be edited, moved or bound.
     */
    enum class SectionType(val value: Int) {
        Recent(1),
        General(2),
        List(3);

        companion object {
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Recent
        }
    }

    val searchBar = SearchPanel().also {
    }

    val categoryFlatListView = CategoryFlatListView().also {
    }

    val cellCategoryHorizontalScrollSelection = CellCategoryHorizontalScrollSelection().also {
    }

    /**
     * Null means the top-level list; non-null means this screen shows that category's
     * subcategories. This value changes the sections, the title, the reset action and what a row
     * tap does.
     */
    var eventCategory: EventCategory? = null

    /**
     * When non-null the screen is in selection mode (see isSelectionMode). It is called with the
     * chosen category, and the screen then pops.
     */
    var eventCategorySelectedBlock: ((eventCategory: EventCategory) -> Unit)? = null

    /**
     * Forwards deletions made here and edits reported by pushed edit screens to whoever opened
     * this screen.
     */
    var eventCategoryUpdatedBlock: ((eventCategory: EventCategory, editType: EditType) -> Unit)? = null

    /**
     * Replaced on every reloadData. Rows of the List section index into this list, and rowMoved
     * relies on that.
     */
    var eventCategoryList: List<EventCategory> = mutableListOf()

    var selectedEventCategory: EventCategory? = null

    fun alertResetToDefault() {
        showConfirmAlertMessage(Language.settings, Language.confirmResetToDefault) {
            resetToDefault()
        }
    }

    /**
     * The reset action is offered only at top level, because resetToDefault acts on the whole
     * category set rather than one category's subcategories.
     */
    override fun buildActionItemList(): MutableList<ActionItem> {
        return mutableListOf<ActionItem>().apply {
            add(ActionItem.create(TextUtil.textPrefixAdd(Language.category), R.drawable.icon_gray_textfield) {
                showCategoryEditViewController()
            })
            add(ActionItem.create(TextUtil.textPrefixEdit(Language.category), R.drawable.icon_gray_remove) {
                toggleTableEditing()
            })
            if (eventCategory == null) {
                add(ActionItem.create(Language.resetToDefault, R.drawable.icon_gray_reset) {
                    alertResetToDefault()
                })
            }
        }
    }

    /**
     * Runs on every reload so the frequently used list is read again. A pick from the strip
     * behaves like picking a row in selection mode.
     */
    fun buildCellCategoryHorizontalScrollSelection() {
        cellCategoryHorizontalScrollSelection.categoryHorizontalScrollSelectionView.also {
            it.categoryList = EventCategory.frequentlyUsedCategoryList
            it.categorySelectedBlock = { eventCategory ->
                this@CategoryListViewController.eventCategorySelectedBlock?.invoke(eventCategory)
                popViewController()
            }
        }
    }

    /**
     * In selection mode at top level you get the Recent strip plus the Categories list. In
     * selection mode inside a category you get a General section holding the category itself, so
     * the parent can be picked, plus its subcategories. Outside selection mode there is only the
     * List section, with no header.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        when (isSelectionMode()) {
            true -> {
                this.eventCategory?.also { eventCategory ->
                    addListSection(SectionType.General.value, Language.general, listOf(eventCategory))
                    addListSection(SectionType.List.value, Language.subCategory, eventCategoryList.upcast())
                }
                ?: run {
                    addSingleCellSection(SectionType.Recent.value, Language.frequentlyUsed, cellCategoryHorizontalScrollSelection)
                    addListSection(SectionType.List.value, Language.categories, eventCategoryList.upcast())
                }
            }
            false -> addListSection(SectionType.List.value, eventCategoryList.upcast())
        }
    }

    override fun canDrag(): Boolean {
        return this.isTableEditing
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> return false
            SectionType.General -> return false
            SectionType.List -> return true
        }
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> return false
            SectionType.General -> return false
            SectionType.List -> return true
        }
    }

    /**
     * Only the List section allows moves, and the matching typeId check keeps a dragged row inside
     * a section of that same type.
     */
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return SectionType.fromInt(sectionFrom.typeId) == SectionType.List && sectionFrom.typeId == sectionTo.typeId
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            // The Recent row is the prebuilt horizontal cell, so there is nothing to bind.
            SectionType.Recent -> {
            }
            SectionType.General, SectionType.List -> {
                // A row that is not an EventCategory is left unbound.
                val eventCategory = (section.list[row] as? EventCategory) ?: return
                (viewHolder.view as CellEventCategory).also {
                    it.updateView(eventCategory, this.eventCategory != null)
                    it.editClickedBlock = {
                        showCategoryEditViewController(eventCategory)
                    }
                    // At top level a tap drills into that category's subcategory screen. Inside a
                    // category, selection mode returns the category and otherwise the tap opens
                    // its editor.
                    it.cellSelectedBlock = {
                        if (this.eventCategory == null) {
                            showCategoryListViewController(eventCategory)
                        }
                        else {
                            when (isSelectionMode()) {
                                true -> {
                                    this.eventCategorySelectedBlock?.invoke(eventCategory)
                                    popViewController()
                                }
                                false -> {
                                    showCategoryEditViewController(eventCategory)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept in a field so the same instance that viewDidLoad registers can be removed in
     * viewDidUnload.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver { downSyncUpdated(notification = it) }

    fun downSyncUpdated(notification: Notification) {
        // Re-reads the current category by id, since a down sync may have replaced the stored
        // object, before the list is rebuilt from it.
        this.eventCategory?.also {
            this.eventCategory = EventCategory.eventCategoryById(it.eventCategoryId)
        }

        reloadData()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
                ToolbarItem(R.drawable.icon_gray_remove) {
                    toggleTableEditing()
                },
                ToolbarItem(R.drawable.icon_gray_add) {
                    showCategoryEditViewController()
                }
            ))
    }

    fun isSelectionMode(): Boolean {
        return eventCategorySelectedBlock != null
    }

    /**
     * The flat list is scoped to the current category and starts hidden. searchTextChanged and
     * resetSearchBar later toggle it against recyclerView.
     */
    fun prepareSearch() {
        this.contentView.addAll(searchBar, categoryFlatListView)

        // Search bar on top with fixed height, flat list below it, both stretched horizontally
        setLayoutHeight(38, searchBar)
        searchBar.setLayoutMargin(1, 0)
        searchBar.setLayoutMargin(2, 0)

        categoryFlatListView.setLayoutMargin(1, 0)
        categoryFlatListView.setLayoutMargin(2, 0)

        layoutVertical(0, searchBar, categoryFlatListView, 100)

        // Both submitting and typing go through searchTextChanged. Returning false leaves the
        // SearchView's default handling in place.
        searchBar.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchTextChanged(query)
                return false
            }

            override fun onQueryTextChange(text: String): Boolean {
                searchTextChanged(text)
                return false
            }
        })

        // Returning false lets the SearchView still run its default close behaviour after the
        // overlay is reset.
        searchBar.searchView.setOnCloseListener {
            resetSearchBar()

            false
        }

        categoryFlatListView.category = eventCategory
        categoryFlatListView.hidden = true

        categoryFlatListView.editClickedBlock = {
            showCategoryEditViewController(it)
        }

        // Matches the table's selection handling, except that outside selection mode a pick always
        // opens the editor, even at top level.
        categoryFlatListView.categorySelectedBlock = {
            if (isSelectionMode()) {
                eventCategorySelectedBlock?.invoke(it)
                popViewController()
            } else {
                showCategoryEditViewController(it)
            }
        }
    }

    /**
     * Returns null when isCalledBackWithoutBinding rejects the selection callback. Otherwise the
     * recreated screen carries eventCategory and shouldRemovePreviousViewController.
     */
    override fun recreateBlock() = if (isCalledBackWithoutBinding(eventCategorySelectedBlock)) null
        else recreateBlockCarrying(CategoryListViewController::class.java, CategoryListViewController::eventCategory, CategoryListViewController::shouldRemovePreviousViewController)

    fun reloadData() {
        buildCellCategoryHorizontalScrollSelection()

        when (eventCategory) {
            null -> {
                eventCategoryList = EventCategory.categoryList
            }
            else -> {
                // A category with no subCategoryList gives an empty table rather than null.
                eventCategoryList = eventCategory?.subCategoryList ?: mutableListOf()
            }
        }

        buildReloadTable()
    }

    fun resetSearchBar() {
        searchBar.resetSearchBar()

        categoryFlatListView.hidden = true
        recyclerView.hidden = false
    }

    fun resetToDefault() {
        EventCategory.resetToDefault()

        reloadData()
    }

    override fun rowDeleteMessage(section: TableSection, row: Int): String? {
        return Language.confirmRemoveRecord
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        (item as? EventCategory)?.also {
            EventCategory.delete(it)

            this.eventCategoryUpdatedBlock?.invoke(it, EditType.Deleted)
        }
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Rows are indexes within the List section, whose items are eventCategoryList. The moved
        // row swaps sequence with each row it passes.
        exchangeSequenceAlong<EventCategory>(eventCategoryList, rowFrom, rowTo) { a, b -> EventCategory.exchangeSequenceWith(a, b) }
    }

    /**
     * Any non-empty text shows the flat results over the table. An empty string, such as after
     * clearing, restores the table.
     */
    fun searchTextChanged(value: String) {
        when (value.length > 0) {
            true -> {
                categoryFlatListView.hidden = false
                recyclerView.hidden = true

                categoryFlatListView.searchTextChanged(value)
            }
            false -> {
                resetSearchBar()
            }
        }
    }

    /**
     * A null argument opens the editor for a new category, whose parent is this screen's category
     * (null at top level).
     */
    fun showCategoryEditViewController(eventCategory: EventCategory? = null) {
        val categoryEditViewController = CategoryEditViewController().also {
            eventCategory?.also { eventCategory ->
                it.eventCategory = eventCategory
            }

            it.parentCategory = this.eventCategory

            fun t(ctrl: CategoryListViewController, ctrl2: CategoryEditViewController) {
                // After an edit, the opener reloads, re-reads its current category and
                // subcategories by id, and then passes the change up its own chain.
                ctrl2.eventCategoryUpdatedBlock = { eventCategory, editType ->
                    ctrl.reloadData()
                    ctrl.eventCategory?.also {
                        ctrl.eventCategory = EventCategory.eventCategoryById(it.eventCategoryId)
                        ctrl.eventCategoryList = ctrl.eventCategory?.subCategoryList ?: mutableListOf()
                    }
                    ctrl.eventCategoryUpdatedBlock?.invoke(eventCategory, editType)
                }
            }

            t(this@CategoryListViewController, it)

            // openerBinding first runs any earlier binding e. It then reapplies t only when the
            // opener is a CategoryListViewController and the child has the same class as this
            // editor.
            val c = it::class.java
            val e = it.openerBinding
            it.openerBinding = { c1, v1 -> e?.invoke(c1, v1); c1.castNotNull<CategoryListViewController>()?.takeIf { v1::class.java == c }?.also { t(it, v1 as CategoryEditViewController) } }
        }

        pushViewController(categoryEditViewController)
    }

    fun showCategoryListViewController(eventCategory: EventCategory) {
        val categoryListViewController = CategoryListViewController().also {
            it.eventCategory = eventCategory
            // The flag is set only in selection mode. The shared selection callback means a pick
            // made deeper in the tree still reaches the original requester.
            it.shouldRemovePreviousViewController = isSelectionMode()

            fun t(ctrl: CategoryListViewController, ctrl2: CategoryListViewController) {
                ctrl2.eventCategorySelectedBlock = ctrl.eventCategorySelectedBlock
            }

            t(this@CategoryListViewController, it)

            // Same rebinding pattern as in showCategoryEditViewController, here re-sharing
            // eventCategorySelectedBlock with a recreated child.
            val c = it::class.java
            val e = it.openerBinding
            it.openerBinding = { c1, v1 -> e?.invoke(c1, v1); c1.castNotNull<CategoryListViewController>()?.takeIf { v1::class.java == c }?.also { t(it, v1 as CategoryListViewController) } }
        }

        pushViewController(categoryListViewController)
    }

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        // A vertical scroll of more than 5 in either direction, for example offsetY of -6,
        // dismisses the search overlay.
        if (Math.abs(offsetY) > 5) {
            this.resetSearchBar()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // At top level both title arguments are the generic category label; inside a category the
        // first shows its name.
        if (this.eventCategory == null) {
            this.setNavigationTitle(Language.category, Language.category)
            return
        }
        this.setNavigationTitle(this.eventCategory?.name ?: stringEmpty, Language.category)
    }

    override fun viewDidCreate() {
        topMargin = 42

        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // The registration here must stay paired with the removal in viewDidUnload under the same
        // "downSyncUpdated" key.
        NotificationCenter.addObserver("downSyncUpdated", notificationObserver)
        prepareSearch()
        reloadData()

    }

    override fun viewDidResume() {
        super.viewDidResume()
        // Reloading on resume picks up changes made in screens pushed from here.
        reloadData()

    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("downSyncUpdated", notificationObserver)
    }

    override fun viewForItemInSection(section: TableSection): View {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.Recent -> {
                return super.viewForItemInSection(section)
            }
            // Both sections use CellEventCategory, which matches the cast in cellViewBindItem.
            SectionType.General, SectionType.List -> {
                return CellEventCategory()
            }
        }
    }

}
