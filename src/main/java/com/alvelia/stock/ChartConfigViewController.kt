/*
 * A settings screen for one ChartConfig. buildSectionList turns the config into a table of
 * single-cell sections and keeps the labels, switches and colour cells it creates in fields, so
 * that updateSingletonCells can later copy the config and the global Setting values into them.
 * Every edit goes through chartConfigChanged, which saves the config, records its hashText and
 * runs chartConfigChangedBlock. Sub-screens are pushed after bindOpened, and their selection
 * callbacks work on the opener: they change chartConfig, refresh the cells and save.
 * updateSingletonCells needs buildSectionList to have run first, because the lateinit view fields
 * are assigned only there.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Switch

/**
 * Chart rows are added with a SectionType id as their section type, which canEditRow uses to allow
 * deleting only chart rows.
 */
class ChartConfigViewController : TableViewController() {

    /**
     * Each value is stored as a section's typeId. General rows and settings rows are added without
     * one of these ids, so they count as SingleCell.
     */
    enum class SectionType(val value: Int) {
        SingleCell(0),
        Generic(1), Overlay(2), Indicator(3), Candlestick(4),
        Settings(5);

        companion object {
            /**
             * Unknown ids fall back to SingleCell, so fromInt(7) gives SingleCell and fromInt(3)
             * gives Indicator; any id that isn't matched counts as a row that can't be edited.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: SingleCell
        }
    }

    /**
     * Assigned only while buildSectionList creates the cells; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var labelLineType : LabelView
    lateinit var labelChartScale : LabelView
    lateinit var labelOrdinateAxis : LabelView
    lateinit var labelComparison : LabelView
    lateinit var labelTimeFrame : LabelView
    lateinit var cellChartAreaColor : CellLabelColor
    lateinit var cellChartBackgroundColor : CellLabelColor
    lateinit var switchFieldChartArea : Switch
    lateinit var switchFieldChartAreaGradient : Switch
    lateinit var switchFieldChartUpDownArea : Switch
    lateinit var switchShowVolume : Switch
    lateinit var switchFieldRangeSpecificChartSettings : Switch
    lateinit var switchFieldClickShowLargeChart : Switch
    lateinit var switchFieldSimplifiedChart : Switch
    lateinit var cellVolumeSmaChart : CellChartConfig

    /**
     * Nullable and written through safe calls: the rotate switch exists only on non-tablets and
     * the trading-hours label only when offersTradingHours() is true, while the volume profile
     * views are assigned on each build.
     */
    var switchFieldRotateShowLargeChart : Switch? = null
    var switchVolumeProfile : Switch? = null
    var labelVolumeProfileRows : LabelView? = null
    var labelVolumeProfileValueArea : LabelView? = null
    var labelTradingHours : LabelView? = null

    /**
     * Starts as a detached label, so updateSingletonCells can write the name even when the name
     * row isn't built (any config type other than User); then the text goes to a label that isn't
     * shown.
     */
    var labelName : LabelView = LabelView()
    var showChartsOnly = false
    var chartConfig = ChartConfig()
    /**
     * The config's hashText at load or at the last save; popViewController compares it with the
     * current hashText to find unsaved edits.
     */
    var chartConfigHash = stringEmpty
    /**
     * Run after every save made by chartConfigChanged, and carried into a recreated controller by
     * recreateBlock.
     */
    var chartConfigChangedBlock : (() -> Unit)? = null

    fun selectedChart(indexPath: Int) : BaseChart {
        return BaseChart()
    }

    /**
     * Each section built here through addSingleCellSection holds one cell, and that first item
     * becomes the section's view; a first item that isn't a BaseTableViewCell would throw
     * ClassCastException.
     */
    override fun viewForItemInSection(section: TableSection) = section.list[0] as BaseTableViewCell

    /**
     * Only rows in overlay, indicator and candlestick sections can be deleted in editing mode; the
     * general and settings rows stay fixed.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.Overlay, SectionType.Indicator, SectionType.Candlestick -> true
            else -> false
        }
    }

    /**
     * Items that aren't CellChartConfig are ignored. For a chart cell, the chart is removed from
     * the config and the change is saved at once, with no table rebuild.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        val chartTemplate = item as? CellChartConfig ?: return
        chartConfig.removeChart(chartTemplate.chart)
        chartConfigChanged()
    }

    /**
     * Remove switches the table into editing mode so chart rows can be deleted, add opens the
     * chart picker, and reset asks for confirmation before anything changes.
     */
    override fun initBottomToolbar() {
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                toggleTableEditing()
            },
            ToolbarItem(R.drawable.icon_gray_add) {
                showChartSelectViewController()
            },
            ToolbarItem(R.drawable.icon_gray_reset) {
                resetChartConfigAlert()
            }
        )
        buildBottomToolbar(toolbarItemList)
    }

    /**
     * The same three actions as the toolbar, plus previewing the config on a watchlist and copying
     * it onto a system chart config, each behind its own handler.
     */
    override fun buildActionItemList() : MutableList<ActionItem> {
        val actionItemList = arrayListOf<ActionItem>()
        actionItemList += ActionItem.create(title = TextUtil.textPrefixAdd(Language.chartIndicator), imageId = R.drawable.icon_gray_add, completionBlock = { showChartSelectViewController() })
        actionItemList += ActionItem.create(title = TextUtil.textPrefixAdd(Language.chartIndicator), imageId = R.drawable.icon_gray_remove, completionBlock = { toggleTableEditing() })
        actionItemList += ActionItem.create(title = Language.chartResetToDefault, imageId = R.drawable.icon_gray_reset, completionBlock = { resetChartConfigAlert() })
            .withIcon("restart_alt_rounded", 0)
        actionItemList += ActionItem.create(title = Language.chartConfigViewWatchlist, imageId = R.drawable.icon_gray_line_chart, completionBlock = { showWatchlistSelectViewController() })
            .withIcon("visibility_outlined", 1)
        actionItemList += ActionItem.create(title = Language.chartConfigApplyToSystemChart, imageId = R.drawable.icon_gray_bar_chart, completionBlock = { applyToSystemChartConfigAlert() })
            .withIcon("done_all_rounded", 0)
        return actionItemList
    }

    /**
     * Sections are added in a fixed order: general rows, then one section each for overlay,
     * indicator and candlestick charts, then app-wide settings. Cells for the general rows hand
     * their right label or switch to a field; updateSingletonCells fills those later. Only chart
     * cells get a SectionType id, which makes them deletable.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        // Generic Settings
        addCellSection(Language.general)
        // The name row is offered only for user configs; changeChartConfigName refuses other types
        // as well.
        if (chartConfig.chartConfigType == StockChartConfigType.User) {
            CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.Disclosure
                alignment = LeftRightAlignment.LongRight
                labelLeft.text = Language.titleName
                cellSelectedBlock = { changeChartConfigName() }
                labelName = labelRight
                addSingleCellSection(this)
            }
        }
        CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.chartConfigLineType
            cellSelectedBlock = { showLineTypeListViewController() }
            labelLineType = labelRight
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.chartConfigChartScale
            cellSelectedBlock = { showChartScaleListViewController() }
            labelChartScale = labelRight
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.chartConfigOrdinateAxis
            cellSelectedBlock = { showChartPercentageListViewController() }
            labelOrdinateAxis = labelRight
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.chartConfigComparison
            cellSelectedBlock = { showChartCompareListViewController() }
            labelComparison = labelRight
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.chartConfigTimeFrame
            cellSelectedBlock = { showChartPeriodListViewController() }
            labelTimeFrame = labelRight
            addSingleCellSection(this)
        }
        // Kept in a field so updateSingletonCells can paint the current background colour into the
        // cell.
        cellChartBackgroundColor = CellLabelColor().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            label.text = Language.chartConfigBackgroundColor
            cellSelectedBlock = { changeBackgroundColor() }
        }
        addSingleCellSection(cellChartBackgroundColor)

        // Kept in a field for the same reason, but showing the area (clip) colour.
        cellChartAreaColor = CellLabelColor().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            label.text = Language.chartConfigAreaColor
            cellSelectedBlock = { changeClipColor() }
        }
        addSingleCellSection(cellChartAreaColor)

        // This switch and the three after it are not set here; updateSingletonCells checks them
        // from chartConfig after the build.
        CellLabelSwitch().apply {
            label.text = Language.chartConfigArea
            switchFieldChangedBlock = { switchField -> changePriceChartClip(switchField) }
            switchFieldChartArea = switchField
            addSingleCellSection(this)
        }
        CellLabelSwitch().apply {
            label.text = Language.chartConfigAreaGradient
            switchFieldChangedBlock = { switchField -> changeChartGradientClip(switchField) }
            switchFieldChartAreaGradient = switchField
            addSingleCellSection(this)
        }
        CellLabelSwitch().apply {
            label.text = Language.chartConfigColorUpDownArea
            switchFieldChangedBlock = { switchField -> changeChartUpDownClip(switchField) }
            switchFieldChartUpDownArea = switchField
            addSingleCellSection(this)
        }
        CellLabelSwitch().apply {
            label.text = Language.chartConfigShowVolume
            switchFieldChangedBlock = { switchField -> changeVolumeChart(switchField) }
            switchShowVolume = switchField
            addSingleCellSection(this)
        }
        // Wraps the config's own volume SMA chart, so edits in the cell change chartConfig
        // directly and only need chartConfigChanged to save them.
        cellVolumeSmaChart = CellChartConfig(chartConfig.volumeChart.smaChart).apply {
            label.fontSize = 17.0
            label.text = Language.chartConfigVolumeSMA
            chartConfigChangedBlock = {
                this@ChartConfigViewController.chartConfigChanged()
            }
            // Here the chart the cell passes in is forwarded; the chart-list cells below pass the
            // chart captured from the loop instead.
            paramColorClicked = { chart, chartParam, colorView ->
                this@ChartConfigViewController.paramColorClicked(chart, chartParam, colorView)
            }
            addSingleCellSection(this)
        }
        CellLabelSwitch().apply {
            label.text = Language.chartConfigVolumeProfile
            switchFieldChangedBlock = { switchField -> changeVolumeProfile(switchField) }
            switchVolumeProfile = switchField
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            labelLeft.text = Language.chartConfigVolumeProfileRows
            cellSelectedBlock = { chooseVolumeProfileRows() }
            labelVolumeProfileRows = labelRight
            addSingleCellSection(this)
        }
        CellLeftRight().apply {
            labelLeft.text = Language.chartConfigVolumeProfileValueArea
            cellSelectedBlock = { chooseVolumeProfileValueArea() }
            labelVolumeProfileValueArea = labelRight
            addSingleCellSection(this)
        }
        // Trading hours are offered only for the config types and ranges that offersTradingHours
        // accepts.
        if (offersTradingHours()) {
            CellLeftRight().apply {
                labelLeft.text = Language.chartConfigTradingHours
                cellSelectedBlock = { chooseTradingHours() }
                labelTradingHours = labelRight
                addSingleCellSection(this)
            }
        }

        // One section per overlay chart, typed Overlay, so canEditRow allows deleting it and
        // rowDeleted receives its CellChartConfig.
        addCellSection(Language.stockChartOverlays)
        chartConfig.overlayChartList.forEach { chart ->
            CellChartConfig(chart).apply {
                chartConfigChangedBlock = {
                    this@ChartConfigViewController.chartConfigChanged()
                }
                // The chart captured from the loop is passed on, and the cell's own first argument
                // is ignored.
                paramColorClicked = { _, chartParam, colorView ->
                    this@ChartConfigViewController.paramColorClicked(chart, chartParam, colorView)
                }
                addSingleCellSection(SectionType.Overlay.value, this)
            }
        }

        // Built like the overlay sections, but typed Indicator, from indicatorChartList.
        addCellSection(Language.stockChartIndicators)
        chartConfig.indicatorChartList.forEach { chart ->
            CellChartConfig(chart).apply {
                chartConfigChangedBlock = {
                    this@ChartConfigViewController.chartConfigChanged()
                }
                paramColorClicked = { _, chartParam, colorView ->
                    this@ChartConfigViewController.paramColorClicked(chart, chartParam, colorView)
                }
                addSingleCellSection(SectionType.Indicator.value, this)
            }
        }

        // Built like the overlay sections, but typed Candlestick, from candlestickChartList.
        addCellSection(Language.stockChartCandlesticks)
        chartConfig.candlestickChartList.forEach { chart ->
            CellChartConfig(chart).apply {
                chartConfigChangedBlock = {
                    this@ChartConfigViewController.chartConfigChanged()
                }
                paramColorClicked = { _, chartParam, colorView ->
                    this@ChartConfigViewController.paramColorClicked(chart, chartParam, colorView)
                }
                addSingleCellSection(SectionType.Candlestick.value, this)
            }
        }

        // User Interface Section
        addCellSection(Language.settings)

        // Range specific chart settings
        CellLabelSwitch() .apply {
            label.text = Language.stockSettingRangeSpecificChartSettings
            // The rows of this section show global Setting values rather than fields of
            // chartConfig, so they apply to all charts.
            switchField.isChecked = Setting.instance.useSeperateStockChartConfig
            switchFieldChangedBlock = { sender -> changeUseSeperateChartConfig(sender) }
            switchFieldRangeSpecificChartSettings = switchField
            addSingleCellSection(this)
        }
        // Click to Show Larger Chart
        CellLabelSwitch() .apply {
            label.text = Language.stockSettingClickToShowLargeChart
            switchField.isChecked = Setting.instance.clickToShowLargeChart
            switchFieldChangedBlock = { sender -> changeClickToShowLargeChart(sender) }
            switchFieldClickShowLargeChart = switchField
            addSingleCellSection(this)
        }
        // Rotate to Show Larger Chart
        if (UiUtil.isTablet.not()) {
            // Built only on non-tablets, so switchFieldRotateShowLargeChart stays null on tablets.
            CellLabelSwitch().apply {
                label.text = Language.stockSettingRotateToShowLargeChart
                switchField.isChecked = Setting.instance.rotateToShowLargeChart
                switchFieldChangedBlock = { sender -> changeRotateToShowLargeChart(sender) }
                switchFieldRotateShowLargeChart = switchField
                addSingleCellSection(this)
            }
        }
        // Simplify Chart in Detail View
        CellLabelSwitch() .apply {
            label.text = Language.stockSettingSimplifiedChartInDetailView
            switchField.isChecked = Setting.instance.useSimplifiedMediumChart
            switchFieldChangedBlock = { sender -> changeUseSimplifiedMediumChart(sender) }
            switchFieldSimplifiedChart = switchField
            addSingleCellSection(this)
        }
    }

    /**
     * SystemGeneric configs always qualify; SystemRange configs qualify only for the one-day or
     * five-day range; every other type, including User, gets false. For example, a SystemRange
     * config with a five-day range returns true.
     */
    fun offersTradingHours() : Boolean {
        if (chartConfig.chartConfigType == StockChartConfigType.SystemGeneric) return true
        if (chartConfig.chartConfigType != StockChartConfigType.SystemRange) return false
        return chartConfig.chartRange == StockChartRangeType.OneDay || chartConfig.chartRange == StockChartRangeType.FiveDay
    }

    /**
     * Session 1 maps to extended hours, 2 to overnight, and 0 or any other value to regular hours.
     */
    fun tradingHoursTitle(chartSession: Int) = when (chartSession) {
        1 -> Language.chartConfigTradingHoursExtended
        2 -> Language.chartConfigTradingHoursOvernight
        else -> Language.chartConfigTradingHoursRegular
    }

    /**
     * Returns at once when cannotShowDialog is set, so no dialog is built.
     */
    fun chooseTradingHours() {
        if (cannotShowDialog) return

        // Item positions equal session values: tapping the second item gives i = 1, stores
        // chartSession 1, shows the extended-hours title and saves.
        val sessionList = listOf(0, 1, 2)
        AlertDialog.Builder(ctx)
            .setTitle(Language.chartConfigTradingHours)
            .setItems(sessionList.map(::tradingHoursTitle).toTypedArray()) { _: DialogInterface, i: Int ->
                chartConfig.chartSession = sessionList[i]
                labelTradingHours?.text = tradingHoursTitle(sessionList[i])
                chartConfigChanged()
            }
            .setNegativeButton(Language.cancel) { _: DialogInterface, _: Int -> }
            .show()
    }

    /**
     * The row count is listed and shown as a bare number; the choice is saved through
     * chartConfigChanged.
     */
    fun chooseVolumeProfileRows() {
        chooseVolumeProfileNumber(title = Language.chartConfigVolumeProfileRows,
            choiceList = StockVolumeProfile.rowChoiceList, suffix = stringEmpty) { value ->
            chartConfig.volumeProfileRows = value
            labelVolumeProfileRows?.text = value.toString()
            chartConfigChanged()
        }
    }

    /**
     * Same flow as the row count, but each choice and the label carry a "%" suffix.
     */
    fun chooseVolumeProfileValueArea() {
        chooseVolumeProfileNumber(title = Language.chartConfigVolumeProfileValueArea,
            choiceList = StockVolumeProfile.valueAreaChoiceList, suffix = "%") { value ->
            chartConfig.volumeProfileValueArea = value
            labelVolumeProfileValueArea?.text = "$value%"
            chartConfigChanged()
        }
    }

    /**
     * Items are built from choiceList with suffix appended, and the tapped index maps back to the
     * same position. For a list of 70 and 80 with "%", the items read "70%" and "80%", and tapping
     * the second calls chosen(80). Cancel does nothing.
     */
    fun chooseVolumeProfileNumber(title: String, choiceList: List<Int>,
        suffix: String, chosen: (Int) -> Unit
    ) {
        if (cannotShowDialog) return

        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setItems(choiceList.map { it.toString() + suffix }.
                toTypedArray()) { _: DialogInterface, i: Int ->
                chosen(choiceList[i])
            }
            .setNegativeButton(Language.cancel) { _: DialogInterface, _: Int -> }
            .show()
    }

    /**
     * The subtitle falls back to the chart-settings text only while it is empty, so a subtitle set
     * elsewhere is kept.
     */
    override fun updateNavigationTitle() {
        var title = chartConfig.name
        if (title.isEmpty())
            title = String.format("%s: %s", Language.chartConfigSystemRange, title)
        if (subtitle.isEmpty())
            subtitle = Language.stockChartSettings
        setNavigationTitle(title, subtitle)
    }

    /**
     * Copies the config and global settings into every stored view. It has to run after
     * buildSectionList, and again after any change made outside a cell's own control. Optional
     * views are updated through safe calls.
     */
    fun updateSingletonCells() {
        labelName.text = chartConfig.name
        labelLineType.text = chartConfig.chartLineTypeText()
        labelChartScale.text = chartConfig.chartScaleTypeText()
        labelOrdinateAxis.text = chartConfig.chartPercentageText()
        cellChartAreaColor.color = chartConfig.clipColor
        cellChartBackgroundColor.color = chartConfig.backgroundColor
        switchFieldChartAreaGradient.isChecked = chartConfig.gradientClip
        switchFieldChartUpDownArea.isChecked = chartConfig.upDownClip
        switchFieldChartArea.isChecked = chartConfig.priceChart.priceSerial.clip
        labelComparison.text = comparisonListText()
        labelTimeFrame.text = chartConfig.chartUnitPeriodText()
        switchShowVolume.isChecked = chartConfig.volumeChart.enabled
        switchVolumeProfile?.isChecked = chartConfig.volumeProfile
        // Both volume profile labels show the effective values from the config, with the value
        // area followed by "%".
        labelVolumeProfileRows?.text = chartConfig.effectiveVolumeProfileRows.toString()
        labelVolumeProfileValueArea?.text = "${chartConfig.effectiveVolumeProfileValueArea}%"
        labelTradingHours?.text = tradingHoursTitle(chartConfig.chartSession)
        switchFieldRangeSpecificChartSettings.isChecked = Setting.instance.useSeperateStockChartConfig
        switchFieldSimplifiedChart.isChecked = Setting.instance.useSimplifiedMediumChart
        switchFieldClickShowLargeChart.isChecked = Setting.instance.clickToShowLargeChart
        switchFieldRotateShowLargeChart?.isChecked = Setting.instance.rotateToShowLargeChart
        cellVolumeSmaChart.switchField.isChecked = chartConfig.volumeChart.smaChart.enabled
    }

    /**
     * The footer buttons and cell values are set first. The hash is taken last, so it matches the
     * config as loaded and any later edit shows up as a difference.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        createButtonInTableFooterView()
        updateSingletonCells()
        chartConfigHash = chartConfig.hashText
    }

    /**
     * When the hash still matches, the screen closes without saving. Otherwise the config is saved
     * and the callback runs first. This covers edits that don't call chartConfigChanged, such as
     * renaming in showChartConfigNameAlert.
     */
    override fun popViewController() {
        val hashText = chartConfig.hashText
        if (chartConfigHash == hashText) {
            super.popViewController()
            return
        }
        chartConfigChanged()
        super.popViewController()
    }

    /**
     * Gives null when isCalledBackWithoutBinding reports the change callback. Otherwise a rebuilt
     * controller gets this one's chartConfig, chartConfigChangedBlock and showChartsOnly.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(chartConfigChangedBlock)) return null
        return recreateBlockCarrying(ChartConfigViewController::class.java,
            ChartConfigViewController::chartConfig,
            ChartConfigViewController::chartConfigChangedBlock,
            ChartConfigViewController::showChartsOnly)
    }

    /**
     * Saving comes first, then the hash is updated so popViewController sees nothing pending, then
     * the owner's callback is told.
     */
    fun chartConfigChanged() {
        ChartConfig.saveChartConfig(chartConfig)
        chartConfigHash = chartConfig.hashText
        chartConfigChangedBlock?.invoke()
    }

    /**
     * Keys run "1" to "8". Each text comes from lineWidthTextDictionary, and a missing entry gives
     * an empty text, so width 3 becomes key "3" with whatever text is stored for 3.
     */
    fun getStockLineWidthList() = mutableListOf<KeyValuePair>().apply {
        for (lineWidth in 1..8) {
            ChartConfig.appendKeyValuePair(
                key = lineWidth.toString(),
                value = ChartConfig.lineWidthTextDictionary[lineWidth] ?: "",
                list = this)
        }
    }

    /**
     * Built like the line width list, with keys "1" to "8" and texts from
     * unitPeriodTextDictionary.
     */
    fun getStockUnitPeriodList() = mutableListOf<KeyValuePair>().apply {
        for (unitPeriod in 1..8) {
            ChartConfig.appendKeyValuePair(
                key = unitPeriod.toString(),
                value = ChartConfig.unitPeriodTextDictionary[unitPeriod] ?: "",
                list = this)
        }
    }

    /**
     * Four drawing types in a fixed order. Each key is the type's value as text, which
     * showLineTypeListViewController turns back with TextUtil.intValue and
     * ChartDrawingType.fromInt.
     */
    fun getStockChartTypeList(): MutableList<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        val lineTypeTextDictionary = ChartConfig.lineTypeTextDictionary
        var type = ChartDrawingType.Line
        ChartConfig.appendKeyValuePair(type.value.toString(), lineTypeTextDictionary[type.value] ?: "", list)
        type = ChartDrawingType.Candle
        ChartConfig.appendKeyValuePair(type.value.toString(), lineTypeTextDictionary[type.value] ?: "", list)
        type = ChartDrawingType.Ohlc
        ChartConfig.appendKeyValuePair(type.value.toString(), lineTypeTextDictionary[type.value] ?: "", list)
        type = ChartDrawingType.HeikinAshi
        ChartConfig.appendKeyValuePair(type.value.toString(), lineTypeTextDictionary[type.value] ?: "", list)
        return list
    }

    /**
     * Key "1" is linear and "2" is logarithmic; showChartScaleListViewController maps "2" to
     * semiLogOrdinateAxis = true.
     */
    fun getStockScaleTypeList(): MutableList<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        ChartConfig.appendKeyValuePair("1", Language.chartConfigChartScaleLinear, list)
        ChartConfig.appendKeyValuePair("2", Language.chartConfigChartScaleLog, list)
        return list
    }

    /**
     * Key "1" is the price axis and "2" the percentage axis, read back the same way as the scale
     * keys.
     */
    fun getStockPercentageTypeList(): MutableList<KeyValuePair> {
        val list = mutableListOf<KeyValuePair>()
        ChartConfig.appendKeyValuePair("1", Language.chartAxisTypePrice, list)
        ChartConfig.appendKeyValuePair("2", Language.chartAxisTypePercentage, list)
        return list
    }

    /**
     * Footer buttons below the table, with the same edit and add actions as the toolbar.
     */
    fun createButtonInTableFooterView() {
        val footerView = tableFooterView
        footerView.createLeftRightButton(
            titleLeft = TextUtil.textPrefixEdit(Language.stockChartIndicator),
            buttonLeftClickedBlock = { toggleTableEditing() },
            titleRight = TextUtil.textPrefixAdd(Language.stockChartIndicator),
            buttonRightClickedBlock = { showChartSelectViewController() })
    }

    /**
     * Only user configs can be renamed; for system configs a message is shown and nothing changes.
     */
    fun changeChartConfigName() {
        if (chartConfig.chartConfigType == StockChartConfigType.User) {
            showChartConfigNameAlert(Language.chartConfigChartSettingName, chartConfig.name)
        }
        else {
            showSimpleAlertMessage(Language.chartConfigCannotApplyToSystemChart)
        }
    }

    /**
     * Empty names and names already in use re-open the alert with a matching message and the
     * normalised text. An accepted name is set and shown but not saved here, so
     * popViewController's hash check saves it when the screen closes.
     */
    fun showChartConfigNameAlert(message: String, chartConfigName: String) {
        showTextFieldAlertMessage("", message, chartConfigName, Language.stockWatchlistName,
            { resultText ->
                val name = StockWatchlist.normalizeWatchlistName(resultText)
                if (name.isEmpty()) {
                    showChartConfigNameAlert(Language.messageNameEmpty, name)
                }
                else if (ChartConfig.chartConfigNameUsed(name)) {
                    showChartConfigNameAlert(Language.messageNameUsed, name)
                }
                else {
                    chartConfig.name = name
                    updateSingletonCells()
                    setNavigationTitle(chartConfig.name, Language.stockChartSettings)
                }
            })
    }

    /**
     * Each switch handler writes the switch state into the config and saves at once through
     * chartConfigChanged.
     */
    fun changePriceChartClip(sender: Switch) {
        chartConfig.priceChart.priceSerial.clip = sender.isChecked
        chartConfigChanged()
    }

    fun changeChartGradientClip(sender: Switch) {
        chartConfig.gradientClip = sender.isChecked
        chartConfigChanged()
    }

    fun changeChartUpDownClip(sender: Switch) {
        chartConfig.upDownClip = sender.isChecked
        chartConfigChanged()
    }

    /**
     * These handlers change the global Setting, but still run chartConfigChanged, so the config is
     * saved and the owner's callback runs.
     */
    fun changeClickToShowLargeChart(sender: Switch) {
        Setting.instance.clickToShowLargeChart = sender.isChecked
        chartConfigChanged()
    }

    fun changeRotateToShowLargeChart(sender: Switch) {
        Setting.instance.rotateToShowLargeChart = sender.isChecked
        chartConfigChanged()
    }

    /**
     * Cells are refreshed before saving, so the range-specific switch is set again from the stored
     * setting.
     */
    fun changeUseSeperateChartConfig(sender: Switch) {
        Setting.instance.useSeperateStockChartConfig = sender.isChecked
        updateSingletonCells()
        chartConfigChanged()
    }

    fun changeUseSimplifiedMediumChart(sender: Switch) {
        Setting.instance.useSimplifiedMediumChart = sender.isChecked
        chartConfigChanged()
    }

    /**
     * The current drawing type's value is pre-selected as its key. The callback works on opener,
     * the controller handed over by bindOpened, and not on a captured this.
     */
    fun showLineTypeListViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getStockChartTypeList()
        controller.selectedKey = String.format("%d", chartConfig.priceChart.priceSerial.drawingType.value)
        controller.title = Language.chartConfigLineType
        bindOpened(controller) { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.chartConfig.priceChart.priceSerial.drawingType = ChartDrawingType.fromInt(TextUtil.intValue(key))
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    /**
     * The current width is cut to an Int for the pre-selected key, so 2.5 selects "2". A chosen
     * key such as "3" is stored as 3.0.
     */
    fun showChartLineWidthListViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getStockLineWidthList()
        controller.selectedKey = String.format("%d", chartConfig.lineWidth.toInt())
        controller.title = Language.chartConfigLineWidth
        bindOpened(controller) { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.chartConfig.lineWidth = TextUtil.intValue(key).toDouble()
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    fun showChartScaleListViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getStockScaleTypeList()
        // The pre-selected key is "2" when the axis is semi-log and "1" otherwise; the choice is
        // stored as a Boolean.
        controller.selectedKey = if (chartConfig.priceChart.semiLogOrdinateAxis) "2" else "1"
        controller.title = Language.chartConfigChartScaleType
        bindOpened(controller) { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.chartConfig.priceChart.semiLogOrdinateAxis = TextUtil.intValue(key) == 2
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    fun showChartPercentageListViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getStockPercentageTypeList()
        // The key follows percentageOrdinateAxis in the same "1"/"2" scheme as the scale list.
        controller.selectedKey = if (chartConfig.priceChart.percentageOrdinateAxis) "2" else "1"
        controller.title = Language.chartConfigOrdinateAxis
        bindOpened(controller) { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.chartConfig.priceChart.percentageOrdinateAxis = TextUtil.intValue(key) == 2
                // Comparison stocks need a percentage axis, so they are turned off for a price axis
                if (!opener.chartConfig.priceChart.percentageOrdinateAxis && opener.chartConfig.hasComparisonStock) {
                    for (stock in opener.chartConfig.comparisonList) {
                        stock.enabled = false
                    }
                    opener.showAnimatedMessage(Language.stockComparisonConflict)
                }
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    fun showChartPeriodListViewController() {
        val controller = KeyValueSelectViewController()
        controller.optionList = getStockUnitPeriodList()
        // The current unitPeriod is pre-selected as its key, and the chosen key is stored back as
        // an Int.
        controller.selectedKey = String.format("%d", chartConfig.unitPeriod)
        controller.title = Language.chartConfigUnitPeriod
        bindOpened(controller) { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.chartConfig.unitPeriod = TextUtil.intValue(key)
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    /**
     * The volume chart's enabled flag follows the switch, then the config is saved.
     */
    fun changeVolumeChart(sender: Switch) {
        chartConfig.volumeChart.enabled = sender.isChecked
        chartConfigChanged()
    }

    fun changeVolumeProfile(sender: Switch) {
        chartConfig.volumeProfile = sender.isChecked
        chartConfigChanged()
    }

    /**
     * Nothing changes unless the user confirms in the alert.
     */
    fun resetChartConfigAlert() {
        showConfirmAlertMessage(Language.confirmResetToDefault, {
            resetChartConfig()
            chartConfigChanged()
        })
    }

    /**
     * The default config for the current chart range is copied over this one, but the config type
     * read before the copy is restored. The table is rebuilt because the chart lists may differ,
     * then cells are refreshed and the config saved.
     */
    fun resetChartConfig() {
        val chartConfigType = chartConfig.chartConfigType
        ChartConfig.defaultRangeChartConfig(chartConfig.chartRange).
            copyPropertyTo(chartConfig)
        chartConfig.chartConfigType = chartConfigType
        buildReloadTable()
        updateSingletonCells()
        chartConfigChanged()
    }

    fun applyToSystemChartConfigAlert() {
        showConfirmAlertMessage(Language.chartConfigConfirmApplyToSystemChart, { applyToSystemChartConfig() })
    }

    /**
     * The list is opened in selection mode, limited to system configs, with this config marked as
     * selected.
     */
    fun applyToSystemChartConfig() {
        val controller = ChartConfigListViewController()
        controller.selectedChartConfig = chartConfig
        controller.selectionMode = true
        controller.systemChartConfigOnly = true
        bindOpened(controller) { opener, opened ->
            opened.chartConfigSelectedBlock = { config -> opener.chartConfigSelected(config!!) }
        }
        pushViewController(controller)
    }

    fun chartConfigSelected(chartConfig: ChartConfig) {
        // The selected system chart keeps its name and type, all else comes from this chart config
        val name = chartConfig.name
        // The parameter shadows the property: chartConfig is the chosen system config, and
        // this.chartConfig is the one being edited here.
        val chartConfigType = chartConfig.chartConfigType
        // config is built from this config's dictionary, and only config gets the system chart's
        // name and type before it is saved.
        val config = ChartConfig.fromDictionary(this.chartConfig.toDictionary())
        config.name = name
        config.chartConfigType = chartConfigType
        ChartConfig.saveChartConfig(config)
        showAnimatedMessage(Language.chartConfigAppliedToSystemChart)
    }

    /**
     * An empty watchlist opens nothing. Otherwise the first quote is shown with this config, and
     * the whole list is passed so the chart can switch between symbols.
     */
    fun watchlistSelected(stockWatchlist: StockWatchlist) {
        if (stockWatchlist.symbolList.isEmpty()) return
        val stockQuoteList = StockUtil.symbolListToStockQuoteList(stockWatchlist.symbolList)
        val stockQuote = stockQuoteList[0]
        val controller = StockChartViewController()
        controller.stockQuote = stockQuote
        controller.stockChartConfig = chartConfig
        controller.stockQuoteSwitchList = stockQuoteList
        // On phones with the portrait chart setting, the chart is pushed in portrait; every other
        // case presents it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
            return
        }
        presentViewController(controller)
    }

    /**
     * Both colour rows share selectConfigColor; the lambda runs with the opener as receiver and
     * stores the parsed colour into one config field.
     */
    fun changeBackgroundColor() = selectConfigColor { chartConfig.backgroundColor = it }

    fun changeClipColor() = selectConfigColor { chartConfig.clipColor = it }

    /** Opens the colour list; the picked colour goes into the config through [setColor]. */
    private fun selectConfigColor(setColor: ChartConfigViewController.(Int) -> Unit) {
        // The picked colour arrives as text, is parsed, is stored through setColor on the opener,
        // and is then shown and saved.
        val controller = ColorSelectViewController()
        bindOpened(controller) { opener, opened ->
            opened.colorSelectedBlock = { color ->
                opener.setColor(Color.parseColor(color))
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    /**
     * The colour goes to the chart's own field named by colorPath; a parameter without one keeps
     * the colour only on the parameter.
     */
    fun paramColorClicked(chart: BaseChart, chartParam: ChartParam, colorView: View) {
        // After the parameter's colour changes, the cell's colour view is redrawn with it, so the
        // row updates without a table reload.
        val controller = ColorSelectViewController()
        bindOpened(controller) { opener, opened ->
            opened.colorSelectedBlock = { color ->
                chartParam.color = Color.parseColor(color)
                if (chartParam.colorPath.isNotEmpty()) setObjectValue(chart, chartParam.colorPath, chartParam.color)
                colorView.border(3, 1, Color.lightGray, chartParam.color)
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    /**
     * A chosen symbol joins the comparison list (or is enabled again) in the next default colour;
     * comparison stocks need the percentage axis, so it is switched on.
     */
    fun showChartCompareListViewController() {
        val controller = SymbolLookupViewController()
        bindOpened(controller) { opener, opened ->
            opened.stockQuoteSelected = { stockQuote ->
                val comparisonList = opener.chartConfig.comparisonList
                val comparisonStock = comparisonList.firstOrNull { it.symbol == stockQuote.symbol } ?: ComparisonStock().apply {
                    symbol = stockQuote.symbol
                    // The colour index is the list size before adding, so with two stocks already
                    // listed, the new one takes default colour 2.
                    color = ChartDrawing.defaultChartColorByIndex(comparisonList.size)
                    comparisonList.add(this)
                }
                comparisonStock.enabled = true
                opener.chartConfig.priceChart.percentageOrdinateAxis = true
                opener.updateSingletonCells()
                opener.chartConfigChanged()
            }
        }
        pushViewController(controller)
    }

    /**
     * The picked name is looked up as a watchlist and passed to watchlistSelected.
     */
    fun showWatchlistSelectViewController() {
        val controller = WatchlistPortfolioSelectViewController()
        bindOpened(controller) { opener, opened ->
            opened.watchlistSelectedBlock = { name -> opener.watchlistSelected(StockWatchlist.stockWatchlistByName(name)) }
        }
        pushViewController(controller)
    }

    /**
     * Enabled symbols are joined with commas, so enabled A and B plus a disabled C give "A,B"; if
     * none is enabled, Language.none is shown.
     */
    fun comparisonListText() : String {
        val text = chartConfig.comparisonList.filter({ it.enabled }).
            map({ it.symbol }).joinToString(separator = ",")
        return if (text.isEmpty()) Language.none else text
    }

    /**
     * Web studies are offered for every config type except Backtesting and TechnicalAnalysis.
     */
    fun showChartSelectViewController() {
        val controller = ChartSelectViewController().apply {
            showWebStudies =
                (chartConfig.chartConfigType != StockChartConfigType.Backtesting) &&
                    (chartConfig.chartConfigType != StockChartConfigType.TechnicalAnalysis)
        }
        bindOpened(controller) { opener, opened ->
            opened.chartSelectedBlock = { selectedChart -> opener.chartAdded(selectedChart) }
        }
        pushViewController(controller)
    }

    /**
     * The table is rebuilt because the new chart needs its own cell section; then cells are
     * refreshed and the config saved.
     */
    fun chartAdded(chart: BaseChart) {
        chartConfig.addChart(chart)
        buildReloadTable()
        updateSingletonCells()
        chartConfigChanged()
    }

    /**
     * Counts charts in the overlay, indicator or candlestick list; every other section type gives
     * 0.
     */
    fun chartCountIn(sectionType: SectionType) = when (sectionType) {
        SectionType.Overlay -> chartConfig.overlayChartList.size
        SectionType.Indicator -> chartConfig.indicatorChartList.size
        SectionType.Candlestick -> chartConfig.candlestickChartList.size
        else -> 0
    }
}
