/*
 * Shows a table, always in editing mode, where the user reorders stock detail sections and
 * switches their visibility, one table section per category in stockDetailSectionCategoryList.
 * Each table section's typeId carries its category type value, and both cell creation and binding
 * decode it to pick a plain label for Summary or a label with a switch for every other category. A
 * switch change only flips the section's hidden flag in memory. The list is saved after each row
 * move, on reset and when the screen is popped, and the last two also call
 * sectionListChangedBlock.
 */
package com.alvelia.stock

import android.view.View

class StockDetailCategorySectionController : TableViewController() {

    /**
     * Starts as the default categories; resetToDefault replaces the whole list, while switches
     * change the sections inside it in place.
     */
    var stockDetailSectionCategoryList: List<StockDetailSectionCategory> =
        StockDetailSectionCategory.defaultStockDetailSectionCategoryList()
    /**
     * Called after the list is saved on reset and on leaving the screen, and also consulted by
     * recreateBlock.
     */
    var sectionListChangedBlock: (() -> Unit)? = null

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_reset) { resetToDefaultAlert() }))
    }

    override fun buildActionItemList() = listOf(
        ActionItem.create(Language.resetToDefault, R.drawable.icon_gray_add) {
            resetToDefaultAlert()
        }.withIcon("restart_alt_rounded", 0)
    )

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Set once at load and never cleared; canMoveRow and canMoveRowTo accept every move,
        // including moves between categories.
        isTableEditing = true
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Summary rows get no switch, so their sections cannot be hidden from this screen.
        return if (StockDetailSectionCategoryType.fromInt(section.typeId) == StockDetailSectionCategoryType.Summary) {
            CellLabel()
        } else {
            CellLabelSwitch()
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // An unknown typeId later decodes to Main through fromInt, so such a section would be
        // bound with a switch cell.
        stockDetailSectionCategoryList.forEach { category ->
            addListSection(
                category.categoryType.value,
                category.title,
                category.sectionList.upcast()
            )
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (StockDetailSectionCategoryType.fromInt(section.typeId)) {
            StockDetailSectionCategoryType.Summary -> {
                // Items that are not a StockDetailSection leave the reused cell as it was.
                val stockDetailSection = item as? StockDetailSection ?: return
                (viewHolder.view as CellLabel).let {
                    it.isClickable = false
                    it.accessoryViewType = AccessoryViewType.None
                    it.label.text = stockDetailSection.name
                }
            }

            else -> {
                val stockDetailSection = item as? StockDetailSection ?: return
                (viewHolder.view as CellLabelSwitch).let {
                    it.label.text = stockDetailSection.name
                    // The switch shows visibility, so checked means the section is not hidden.
                    it.switchField.isChecked = !stockDetailSection.hidden
                    // The handler is replaced on every bind, so a reused cell writes to the
                    // section it now shows.
                    it.switchFieldChangedBlock = { switchView ->
                        changeSectionHidden(switchView.isChecked, stockDetailSection)
                    }
                }
            }
        }
    }

    fun changeSectionHidden(enabled: Boolean, stockDetailSection: StockDetailSection) {
        // Nothing is saved here; a later row move, reset or pop persists the flag.
        stockDetailSection.hidden = !enabled
    }

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(
        sectionFrom: TableSection,
        rowFrom: Int,
        sectionTo: TableSection,
        rowTo: Int
    ) = true

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // The move positions are ignored; the whole category list is saved each time.
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(stockDetailSectionCategoryList)
    }

    override fun popViewController() {
        // Saving and notifying run before the base class pops the screen.
        updateSectionSetting()
        super.popViewController()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding returns true for the callback, no recreate block is
        // offered.
        return if (isCalledBackWithoutBinding(sectionListChangedBlock)) {
            null
        } else recreateBlockCarrying(StockDetailCategorySectionController::class.java)
    }

    fun resetToDefaultAlert() {
        showConfirmAlertMessage(Language.confirmResetToDefault) { resetToDefault() }
    }

    fun resetToDefault() {
        // Order matters: the list is replaced and the table rebuilt before the new list is saved
        // and listeners are told.
        stockDetailSectionCategoryList = StockDetailSectionCategory.defaultStockDetailSectionCategoryList()
        buildReloadTable()
        val sectionCategoryList = stockDetailSectionCategoryList
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(sectionCategoryList)
        sectionListChangedBlock?.invoke()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.stockActionCustomizeSections, Language.stockSectionConfig)
    }

    fun updateSectionSetting() {
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(stockDetailSectionCategoryList)
        sectionListChangedBlock?.invoke()
    }
}
