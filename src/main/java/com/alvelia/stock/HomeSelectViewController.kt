/*
 * Shows a table screen where the user picks a favorite action to add to the home screen, switches
 * home widgets on or off, and changes two home display settings. buildSectionList adds each
 * section with a SectionType id. The cell, header and binding overrides use that id to decide
 * which view to create and how to fill it. Choosing an action calls favoriteActionSelectedBlock
 * and then pops the screen. Widget switches only change the bound HomeWidget objects, and the list
 * is saved and reported in popViewController. A confirmed reset restores the defaults, reloads
 * both lists and rebuilds the table.
 */
package com.alvelia.stock

import android.view.View
import android.widget.Switch

class HomeSelectViewController : TableViewController() {

    enum class SectionType(val value: Int) {
        FavoriteAction(1),
        Widget(2),
        Setting(3),
        Caption(4);

        companion object {
            // Unknown values fall back to FavoriteAction
            fun fromInt(value: Int): SectionType = values().firstOrNull { it.value == value } ?: FavoriteAction
        }
    }

    // MARK: - Properties
    var favoriteActionSelectedBlock: ((FavoriteAction) -> Unit)? = null
    var homeIndexFutureUpdaedBlock: (() -> Unit)? = null
    var homeWidgetListChangedBlock: (() -> Unit)? = null
    /**
     * Both lists are loaded when the controller is created and are replaced only by
     * resetToDefault.
     */
    var favoriteActionList: List<FavoriteAction> = FavoriteAction.unusedHomeFavoriteActionList()
    var homeWidgetList: List<HomeWidget> = HomeWidget.getAvailableHomeWidgetList()

    // MARK: - Override recreateBlock
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(favoriteActionSelectedBlock, homeWidgetListChangedBlock)) return null
        return recreateBlockCarrying(HomeSelectViewController::class.java)
    }

    // MARK: - Override viewForItemInSection
    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        SectionType.FavoriteAction -> CellIconLabel()
        SectionType.Widget -> CellLabelSwitch()
        // Setting and Caption sections use the base views, because their cells are built ahead of
        // time in buildSectionList.
        SectionType.Setting, SectionType.Caption -> super.viewForItemInSection(section)
    }

    // MARK: - Override viewForHeaderInSection
    override fun viewForHeaderInSection(section: TableSection): View =
        if (section.typeId == SectionType.FavoriteAction.value) {
            HomeActionGroupHeader()
        } else {
            super.viewForHeaderInSection(section)
        }

    // MARK: - Override headerViewBindItem
    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        val header = viewHolder.view as? HomeActionGroupHeader
        if (header == null) {
            super.headerViewBindItem(viewHolder, section)
            return
        }
        header.label.text = section.title
        header.contentDescription = section.title
    }

    // MARK: - Override cellViewBindItem
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val type = SectionType.fromInt(section.typeId)
        // Items in Setting and Caption sections are not bound here, since they are prebuilt cells.
        if (type == SectionType.FavoriteAction) {
            val fa = item as? FavoriteAction
            if (fa != null) {
                val cellView = viewHolder.view as CellIconLabel
                cellView.label.text = fa.name
                cellView.updateView(fa.name, fa.icon)
                // The closure keeps this row's action. Popping after the callback also saves the
                // widget settings, through the popViewController override.
                cellView.cellSelectedBlock = {
                    favoriteActionSelectedBlock?.invoke(fa)
                    popViewController()
                }
                return
            }
        } else if (type == SectionType.Widget) {
            val widget = item as? HomeWidget
            if (widget != null) {
                val cellView = viewHolder.view as CellLabelSwitch
                cellView.label.text = widget.name
                cellView.switchField.isChecked = widget.enabled
                // Toggling only sets enabled on the bound widget. Nothing is stored until
                // updateHomeWidgetSetting runs when the screen is popped.
                cellView.switchFieldChangedBlock = { sender -> widget.enabled = sender.isChecked }
            }
        }
    }

    // MARK: - Override Action

    override fun buildActionItemList(): List<ActionItem> {
        val actionItemList = listOf(
            ActionItem.create(
                Language.resetToDefault,
                R.drawable.icon_gray_add,
                ::resetToDefaultAlert,
            ).withIcon("restart_alt_rounded", 0)
        )
        return actionItemList
    }

    // MARK: - Override updateNavigationTitle
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.addFavoriteAction, Language.settings)
    }

    // MARK: - Override initBottomToolbar
    override fun initBottomToolbar() {
        // The reset toolbar button opens the same confirmation as the reset action item.
        val toolbarItemList = listOf(ToolbarItem(R.drawable.icon_gray_reset, ::resetToDefaultAlert))
        buildBottomToolbar(toolbarItemList)
    }

    // MARK: - Override popViewController
    override fun popViewController() {
        // Runs on every pop, including the one after an action is chosen, so widget changes are
        // saved before the screen goes away.
        updateHomeWidgetSetting()
        super.popViewController()
    }

    fun resetToDefault() {
        FavoriteAction.resetToDefault()
        FavoriteAction.groupedResetToDefault()
        HomeWidget.resetToDefault()
        // The lists must be fetched again before buildReloadTable, because buildSectionList builds
        // the sections from these fields.
        favoriteActionList = FavoriteAction.unusedHomeFavoriteActionList()
        homeWidgetList = HomeWidget.getAvailableHomeWidgetList()
        buildReloadTable()
    }

    fun resetToDefaultAlert() {
        // The reset runs only if the user confirms.
        showConfirmAlertMessage(Language.confirmResetToDefault) { resetToDefault() }
    }

    override fun buildSectionList() {
        // The sections are added after the base ones, in this order: a caption, one section per
        // action group, the widget list, a settings caption, then two switch cells.
        super.buildSectionList()

        // Favorite Action
        addCellSection(SectionType.Caption.value, Language.favoriteActions)
        // Each group gets its own FavoriteAction section titled with the group name, and
        // headerViewBindItem shows that name in the header.
        FavoriteActionGroup.groupListFromFavoriteActionList(favoriteActionList).forEach { group ->
            addListSection(SectionType.FavoriteAction.value, group.name, group.favoriteActionList.upcast())
        }

        // Widget
        addListSection(SectionType.Widget.value, Language.homeWidgets, homeWidgetList.upcast())

        // Settings
        addCellSection(SectionType.Setting.value, Language.homeWidgetsSettings)
        // These switches write to Setting.instance straight away, unlike the widget switches,
        // which are saved only when the screen is popped.
        addSingleCellSection(SectionType.Setting.value, CellLabelSwitch().apply {
            label.text = Language.homeIndexFutureThreeColumns
            switchField.isChecked = Setting.instance.homeIndexFutureCompact
            switchFieldChangedBlock = { sender -> changeHomeIndexFutureCompact(sender) }
        })
        addSingleCellSection(SectionType.Setting.value, CellLabelSwitch().apply {
            label.text = Language.homeQuoteHeatmap
            switchField.isChecked = Setting.instance.homeSummaryHeatmap
            switchFieldChangedBlock = { sender -> changeHomeSummaryHeatmap(sender) }
        })
    }

    fun changeHomeIndexFutureCompact(sender: Switch) {
        Setting.instance.homeIndexFutureCompact = sender.isChecked
        homeIndexFutureUpdaedBlock?.invoke()
    }

    fun changeHomeSummaryHeatmap(sender: Switch) {
        Setting.instance.homeSummaryHeatmap = sender.isChecked
        // The heatmap change calls the same homeIndexFutureUpdaedBlock as the compact-layout
        // change.
        homeIndexFutureUpdaedBlock?.invoke()
    }

    fun updateHomeWidgetSetting() {
        // Saves first and then calls the listener, so the listener can read the stored list.
        HomeWidget.saveUserHomeWidgetList(homeWidgetList)
        homeWidgetListChangedBlock?.invoke()
    }
}
