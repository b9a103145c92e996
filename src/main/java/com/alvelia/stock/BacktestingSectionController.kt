/*
 * Lets the user reorder the backtesting view sections and turn each one on or off. viewDidLoad
 * loads the saved user list into backtestingViewSectionList, and each row binds one section to a
 * label-and-switch cell. The list is saved, and sectionListChangedBlock is called, when the screen
 * is popped or when a confirmed reset restores the defaults. Table editing is toggled once at load
 * so rows can be dragged without a separate edit action.
 */
package com.alvelia.stock

import android.view.View

class BacktestingSectionController : TableViewController() {
    /**
     * Called after each save, from both reset and pop, so the opener can react to the new list;
     * recreateBlock returns null when isCalledBackWithoutBinding reports on this block.
     */
    var sectionListChangedBlock: (() -> Unit)? = null
    /**
     * A val, so reset and load refill this same list object instead of replacing it; the table's
     * only list section is built from it.
     */
    val backtestingViewSectionList = mutableListOf<BacktestingViewSection>()

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(Language.actionRefreshData,
                R.drawable.icon_gray_refresh,
                { reloadTable() }),
            ActionItem.create(Language.resetToDefault,
                R.drawable.icon_gray_reset,
                { resetSectionSettingAlert() }))
    }

    override fun initBottomToolbar() {
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_reset,
                { resetSectionSettingAlert() }),
            ToolbarItem(R.drawable.icon_gray_refresh,
                { reloadTable() }))
        buildBottomToolbar(toolbarItemList)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addListSection(backtestingViewSectionList.upcast())
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(fromSection: TableSection, fromRow: Int, toSection: TableSection, toRow: Int): Boolean {
        return true
    }

    override fun cellViewBindItem(holder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rows whose item is not a BacktestingViewSection are left unbound.
        val backtestingViewSection = item as? BacktestingViewSection ?: return
        (holder.view as CellLabelSwitch).also { cell ->
            cell.label.text = backtestingViewSection.name
            // The switch shows visibility, not the flag itself: hidden = true gives an unchecked
            // switch.
            cell.switchField.isChecked = !backtestingViewSection.hidden
            // The block is set again on every bind, so a switch writes to the section it was last
            // bound to; the change stays in memory until updateSectionSetting saves it.
            cell.switchFieldChangedBlock = { switchView ->
                backtestingViewSection.hidden = !switchView.isChecked
            }
        }
    }

    fun resetSectionSetting() {
        // The defaults are saved at once, so a reset lasts even if the screen is not popped
        // normally afterwards.
        backtestingViewSectionList.replaceWith(BacktestingViewSection.defaultBacktestingViewSectionList())
        BacktestingViewSection.saveUserBacktestingViewSectionList(backtestingViewSectionList)
        sectionListChangedBlock?.invoke()
    }

    fun resetSectionSettingAlert() {
        // Reset runs only after the user confirms, and the table is reloaded afterwards so the
        // switches and order match the defaults.
        showConfirmAlertMessage(Language.stockSettingMessageResetToDefault) {
            resetSectionSetting()
            reloadTable()
        }
    }

    fun updateSectionSetting() {
        BacktestingViewSection.saveUserBacktestingViewSectionList(backtestingViewSectionList)
        sectionListChangedBlock?.invoke()
    }

    override fun popViewController() {
        // Saved before super pops, so switch changes and reordering made on this screen are kept
        // and reported on leaving.
        updateSectionSetting()

        super.popViewController()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return if (isCalledBackWithoutBinding(sectionListChangedBlock)) null else recreateBlockCarrying(
            javaClass)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.stockActionCustomizeSections, Language.stockBacktestingSections)

        backtestingViewSectionList.replaceWith(BacktestingViewSection.userBacktestingViewSectionList())

        // Called once at load, so the screen opens in editing mode for reordering.
        toggleTableEditing()
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabelSwitch()
    }
}
