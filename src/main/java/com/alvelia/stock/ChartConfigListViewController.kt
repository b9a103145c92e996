/*
 * Shows chart configurations in a table with two sections: built-in configs, which are a generic
 * one plus one per range type, and user configs read from ChartConfig.instanceAll. Only rows in
 * the user section can be edited or reordered, and each add, delete or move saves instanceAll. In
 * selection mode, tapping a row hands the config to chartConfigSelectedBlock and pops the screen;
 * otherwise it opens a ChartConfigViewController whose change callback reloads this list. An
 * observer added in viewDidLoad and removed in viewDidUnload reloads the table on a matching cloud
 * notification.
 */
package com.alvelia.stock

import android.view.View

class ChartConfigListViewController: TableViewController() {
    enum class SectionType(val value: Int) {
        SystemChart(1),
        UserChart(2);

        companion object {
            /**
             * Unknown values fall back to SystemChart, so any section typeId other than 2 is
             * treated as a read-only system section.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: SystemChart
        }
    }

    var chartConfigSelectedBlock: ((ChartConfig?) -> Unit)? = null
    var selectedChartConfig: ChartConfig? = null
    var selectionMode = false
    var userChartConfigOnly = false
    var systemChartConfigOnly = false
    /**
     * The same observer instance is passed to both addObserver and removeObserver, so removal
     * matches the registration.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    fun addChartConfig() {
        var name = TextUtil.textPrefixNew(Language.stockChartSettings)
        // While the name is taken, keep the non-digit prefix, trim it and add one to the trailing
        // number; for example, "Chart 2" becomes "Chart 3".
        while (ChartConfig.chartConfigNameUsed(name)) name = String.format("%s %d", TextUtil.extractString(name, "(^\\D+)\\d*$").trim(), TextUtil.intValue(TextUtil.extractString(name, "(\\d+)$")) + 1)
        val config = ChartConfig.baseChartConfig()
        config.chartConfigType = StockChartConfigType.User
        config.name = name
        // The new config is added and saved before reloading, so its row shows in the user section
        // when the editor opens.
        ChartConfig.instanceAll.add(config)
        ChartConfig.saveInstanceAll()
        reloadData()
        showChartConfigViewController(config)
    }

    override fun buildActionItemList() = listOf(
        ActionItem.create(TextUtil.textPrefixAdd(Language.stockChartSettings), R.drawable.icon_gray_add, ::addChartConfig),
        ActionItem.create(TextUtil.textPrefixEdit(Language.stockChartSettings), R.drawable.icon_gray_remove, ::toggleTableEditing)
    )

    override fun buildSectionList() {
        super.buildSectionList()
        if (!userChartConfigOnly) {
            val list = mutableListOf<ChartConfig>()
            // System configs are rebuilt on every section build rather than read from instanceAll.
            list.add(ChartConfig.genericChartConfig())
            for (type in StockChartRangeType.values()) list.add(ChartConfig.rangeChartConfig(type))
            addListSection(SectionType.SystemChart.value, Language.chartSystemChartSettings, upcast(list))
        }
        // The user section is skipped when systemChartConfigOnly is set, just as the system
        // section is skipped when userChartConfigOnly is set.
        if (!systemChartConfigOnly) addListSection(SectionType.UserChart.value, Language.chartUserChartSettings, upcast(ChartConfig.instanceAll))
    }

    override fun canEditRow(section: TableSection, row: Int) = SectionType.fromInt(section.typeId) == SectionType.UserChart

    override fun canMoveRow(section: TableSection, row: Int) = SectionType.fromInt(section.typeId) == SectionType.UserChart

    /**
     * A move is allowed only when both the source and the target are user sections, so rows never
     * cross sections.
     */
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) = SectionType.fromInt(sectionFrom.typeId) == SectionType.UserChart && SectionType.fromInt(sectionTo.typeId) == SectionType.UserChart

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rows that do not hold a ChartConfig are left unbound.
        val chartConfig = section.list[row] as? ChartConfig ?: return
        (viewHolder.view as CellLabel).apply {
            label.text = chartConfig.name
            // In selection mode, a tap picks the row and the More accessory opens the editor;
            // otherwise a tap opens the editor.
            if (selectionMode) {
                accessoryViewType = AccessoryViewType.More
                accessoryClickedBlock = { showChartConfigFromCell(chartConfig) }
            } else {
                accessoryViewType = AccessoryViewType.Disclosure
            }
            cellSelectedBlock = { selectChartConfigFromCell(chartConfig) }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing),
            ToolbarItem(R.drawable.icon_gray_add, ::addChartConfig)
        ))
    }

    fun listSettingChangedInCloud(notification: Notification) {
        // Notifications for any other item are ignored.
        if ((notification.item as? String) == "stockChartConfigList") reloadData()
    }

    override fun recreateBlock(): (() -> BaseViewController)? =
        if (isCalledBackWithoutBinding(chartConfigSelectedBlock)) null
        else recreateBlockCarrying(ChartConfigListViewController::class.java, ChartConfigListViewController::selectedChartConfig, ChartConfigListViewController::selectionMode, ChartConfigListViewController::systemChartConfigOnly, ChartConfigListViewController::title, ChartConfigListViewController::userChartConfigOnly)

    fun reloadData() {
        reloadTable()
    }

    override fun rowDeleteMessage(section: TableSection, row: Int) = Language.stockMessageRemoveSelectedPortfolioStock

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        ChartConfig.saveInstanceAll()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        ChartConfig.saveInstanceAll()
    }

    private fun selectChartConfigFromCell(chartConfig: ChartConfig) {
        if (selectionMode) {
            chartConfigSelectedBlock?.invoke(chartConfig)
            // The callback runs before the pop, so the caller gets the choice while this screen is
            // still on the stack.
            popViewController()
        } else {
            showChartConfigViewController(chartConfig)
        }
    }

    private fun showChartConfigFromCell(chartConfig: ChartConfig) {
        showChartConfigViewController(chartConfig)
    }

    fun showChartConfigViewController(chartConfig: ChartConfig) {
        val controller = ChartConfigViewController()
        controller.chartConfig = chartConfig
        // Reload this list whenever the opened controller reports a changed chart config
        bindOpened(controller) { opener: ChartConfigListViewController, opened: ChartConfigViewController ->
            opened.chartConfigChangedBlock = { opener.reloadData() }
        }
        pushViewController(controller)
    }

    override fun updateNavigationTitle() {
        if (selectionMode) {
            // A caller-set title wins; otherwise the title reads "Select" plus the chart settings
            // text.
            if (title.isNotEmpty()) setNavigationTitle(title, Language.stockChartSettings)
            else setNavigationTitle("${Language.select} ${Language.stockChartSettings}", Language.stockChartSettings)
        } else {
            setNavigationTitle(Language.stockManageChartSettings, Language.stockChartSettings)
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Long-press reordering is turned on; canMoveRow still limits it to user rows.
        longPressReorderEnabled = true
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    /**
     * Every row uses a CellLabel, which cellViewBindItem relies on when it casts viewHolder.view.
     */
    override fun viewForItemInSection(section: TableSection): View = CellLabel()

}
