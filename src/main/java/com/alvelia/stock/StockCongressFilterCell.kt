/*
 * Table cell with two labelled segmented controls in two rows, one for chamber and one for the buy
 * or sell side. Any segment change calls filterChanged, which turns both selected indices into
 * StockCongressChamberFilter and StockCongressSideFilter values and passes them together to
 * filterChangedBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import unnamed.LR
import unnamed.LayoutKit
import unnamed.pinToParent

class StockCongressFilterCell: BaseTableViewCell() {
    /**
     * Styles UiUtil.labelView as a bold, single-line, upper-case heading, using the default locale
     * for the case change.
     */
    private fun filterLabel(text: String): LabelView {
        val label = UiUtil.labelView
        label.text = text.uppercase(Locale.getDefault())
        label.fontSize = 12.5
        label.setTextColor(StockResearchStyle.mutedColor)
        label.typeface = UiUtil.typefaceBold
        label.letterSpacing = 0.05f
        label.gravity = Gravity.CENTER_VERTICAL
        label.isSingleLine = true
        return label
    }
    val chamberLabel = filterLabel(Language.congressChamber)
    val sideLabel = filterLabel(Language.researchType)
    val chamberControl = UiUtil.segmentedControl
    val sideControl = UiUtil.segmentedControl
    var filterChangedBlock: ((StockCongressChamberFilter, StockCongressSideFilter) -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true
        preferredHeight = 84
        cellHeight = 84
        actionWidth = 1
        // Control width is capped at 360. The 72 and 8 match the label width and the gap from the
        // label's end (16 + 72 = 88) to the control's start at 96. For example, congressTableWidth
        // 400 gives 400 - 112 = 288.
        val width = min(360f, congressTableWidth - 32f - 72f - 8f)
        chamberControl.titleList = mutableListOf(Language.researchAll, Language.congressSenate, Language.congressHouse)
        sideControl.titleList = mutableListOf(Language.researchAll, Language.congressFilterBuys, Language.congressFilterSales)
        chamberControl.contentDescription = Language.congressChamber
        sideControl.contentDescription = Language.researchType
        for (item in listOf(chamberControl, sideControl)) {
            // Both controls start on All, so the filter is All/All until a segment changes.
            item.selectedIndex = 0
            item.selectedIndexChanged = { filterChanged() }
        }
        contentView.LR(chamberLabel, chamberControl, sideLabel, sideControl)
        LayoutKit.pinEdge(chamberLabel, LayoutKit.LEFT, 16)
        chamberLabel.pinToParent(3, 8)
        LayoutKit.fixWidth(chamberLabel, 72f)
        LayoutKit.fixHeight(chamberLabel, 32f)
        LayoutKit.pinEdge(chamberControl, LayoutKit.LEFT, 96)
        chamberControl.pinToParent(3, 8)
        LayoutKit.fixWidth(chamberControl, width)
        LayoutKit.fixHeight(chamberControl, 32f)
        LayoutKit.pinEdge(sideLabel, LayoutKit.LEFT, 16)
        sideLabel.pinToParent(3, 46)
        LayoutKit.fixWidth(sideLabel, 72f)
        LayoutKit.fixHeight(sideLabel, 32f)
        LayoutKit.pinEdge(sideControl, LayoutKit.LEFT, 96)
        sideControl.pinToParent(3, 46)
        LayoutKit.fixWidth(sideControl, width)
        LayoutKit.fixHeight(sideControl, 32f)
    }
    fun filterChanged() {
        // Clamps both indices to the enum range, so a selection of -1 maps to the first entry and
        // an index that is too large maps to the last. For example, chamber index 2 gives House,
        // and side index 1 gives the second side entry.
        filterChangedBlock?.invoke(StockCongressChamberFilter.entries[max(0, min(chamberControl.selectedIndex, StockCongressChamberFilter.entries.size-1))], StockCongressSideFilter.entries[max(0, min(sideControl.selectedIndex, StockCongressSideFilter.entries.size-1))])
    }
}
