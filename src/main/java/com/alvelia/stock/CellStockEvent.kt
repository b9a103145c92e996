/*
 * Two-row event cell with symbol and event on top and name and detail below, all four labels
 * public for callers to fill. The left label of each row gets the leftRatio width fraction, and
 * the right label takes the space up to the trailing edge. Height is fixed at 58, and each label
 * has its own font, colour and alignment.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.alignLeadingToTrailing
import unnamed.alignTrailingToLeading
import unnamed.constrainHeight
import unnamed.constrainWidthPercent
import unnamed.layoutVertically
import unnamed.pinToSuperview
import unnamed.pinTrailingEdge

/**
 * leftRatio goes to constrainWidthPercent for both labelSymbol and labelName, so the two rows
 * share one column split.
 */
class CellStockEvent(leftRatio: Float = 0.42f) : BaseTableViewCell() {

    val labelSymbol = UiUtil.labelView
    val labelName = UiUtil.labelView
    val labelEvent = UiUtil.labelView
    val labelDetail = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        // cellHeight is copied from preferredHeight so both report the same 58.
        preferredHeight = 58
        cellHeight = preferredHeight

        contentView.addSubviews(
                labelSymbol,
                labelName,
                labelEvent,
                labelDetail
        )

        // Top row: symbol and event side by side
        pinToSuperview(labelSymbol, 1, 8)
        // Each pair is linked in both directions with an 8 gap, tying the event label's leading
        // side to the symbol label's trailing side.
        alignTrailingToLeading(labelSymbol, labelEvent, 8)
        alignLeadingToTrailing(labelEvent, labelSymbol, 8)
        // One array serves twice: its last view gets the trailing pin, and the whole array is one
        // row for layoutVertically.
        val topRow = arrayOf<View>(labelSymbol, labelEvent)
        pinTrailingEdge(8, topRow.last())

        // Bottom row: name and detail side by side
        pinToSuperview(labelName, 1, 8)
        alignTrailingToLeading(labelName, labelDetail, 8)
        alignLeadingToTrailing(labelDetail, labelName, 8)
        val bottomRow = arrayOf<View>(labelName, labelDetail)
        pinTrailingEdge(8, bottomRow.last())

        // The label heights (20 and 18) plus the 9 and 1 passed here add up to 48 of the 58-point
        // cell height.
        layoutVertically(9, topRow, 1, bottomRow)

        constrainHeight(labelSymbol, 20f)
        constrainHeight(labelEvent, 20f)
        constrainHeight(labelName, 18f)
        constrainHeight(labelDetail, 18f)

        constrainWidthPercent(labelSymbol, leftRatio)
        constrainWidthPercent(labelName, leftRatio)

        labelSymbol.fontSize = 16.0
        labelSymbol.textBold = true
        labelSymbol.setTextColor(Color.black)
        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbol.gravity = Gravity.CENTER_VERTICAL
        labelSymbol.ellipsis = true

        labelName.fontSize = 13.0
        labelName.setTextColor(Color.darkGray)
        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.ellipsis = true

        labelEvent.fontSize = 14.0
        labelEvent.setTextColor(Color.black)
        labelEvent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelEvent.gravity = Gravity.CENTER_VERTICAL
        // Of the four labels, only the event label uses adjustsFontSizeToFitWidth instead of
        // ellipsis.
        labelEvent.adjustsFontSizeToFitWidth = true

        labelDetail.fontSize = 12.0
        labelDetail.setTextColor(Color.darkGray)
        labelDetail.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelDetail.gravity = Gravity.CENTER_VERTICAL
        labelDetail.ellipsis = true
    }
}
