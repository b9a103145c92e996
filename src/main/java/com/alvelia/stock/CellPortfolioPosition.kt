/*
 * A table row for one position, with symbol and value on top, market position and percentage
 * below, and a thin bar under the left column. Layout and styling are all fixed in init.
 * updateIndicator is the only runtime change: it scales the bar to value / max of the cell width
 * and defers itself until the cell has been measured.
 */
package com.alvelia.stock

import android.view.View
import unnamed.add
import unnamed.horizontalChain
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinLeft
import unnamed.pinRight
import unnamed.setFixedHeight
import unnamed.setFixedWidth
import unnamed.updateWidth

class CellPortfolioPosition : BaseTableViewCell() {
    val labelSymbol = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelMarketPosition = UiUtil.labelView
    val labelPercentage = UiUtil.labelView
    val viewIndicatorContainer = UiUtil.view
    val viewIndicator = UiUtil.view
    /**
     * Alignment is read only by the default-ratio step in init.
     */
    var alignment = LeftRightAlignment.Even
    /**
     * A value of 0.0 means unset, and init then picks a ratio from the alignment.
     */
    var leftRightRatio: Double = 0.0

    init {
        accessoryViewType = AccessoryViewType.None
        val contentViewParent = contentView
        viewIndicatorContainer.add(viewIndicator)
        contentViewParent.add(labelSymbol, labelValue, labelMarketPosition, labelPercentage, viewIndicatorContainer)

        // two horizontal rows, each pinned to both sides
        labelSymbol.pinLeft()
        val symbolRow = horizontalChain(labelSymbol, labelValue)
        symbolRow.pinRight()
        labelMarketPosition.pinLeft()
        val positionRow = horizontalChain(labelMarketPosition, labelPercentage)
        positionRow.pinRight()
        layoutVertically(symbolRow, positionRow)

        viewIndicatorContainer.pinEdge(1, 0)
        layoutVertically(horizontalChain(viewIndicatorContainer, labelPercentage))

        // The left column stacks symbol, market position and the bar container from top to bottom.
        layoutVertically(0, labelSymbol, labelMarketPosition, viewIndicatorContainer, 0)
        // The right column stacks value over percentage.
        layoutVertically(0, labelValue, labelPercentage, 0)
        viewIndicator.pinLeft()
        layoutVertically(0, viewIndicator, 0)

        // The default depends on alignment: Even gives 1.0, LongLeft gives 2.5 and LongRight gives
        // 0.39999999999999997.
        if (leftRightRatio == 0.0) {
            when (alignment) {
                LeftRightAlignment.Even -> leftRightRatio = 1.0
                LeftRightAlignment.LongLeft -> leftRightRatio = 2.5
                LeftRightAlignment.LongRight -> leftRightRatio = 0.39999999999999997
            }
        }

        labelPercentage.setFixedWidth(120f)
        labelMarketPosition.setFixedHeight(13f)
        labelPercentage.setFixedHeight(13f)

        // The 8-high container is the track, and viewIndicator inside it is the bar whose width
        // updateIndicator sets.
        viewIndicatorContainer.setFixedHeight(8f)
        viewIndicatorContainer.pinEdge(4, 3)

        labelSymbol.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelSymbol.setTextColor(-11627312)
        labelSymbol.fontSize = 17.0
        labelSymbol.textBold = true
        labelSymbol.maxLines = 2

        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.fontSize = 17.0
        labelValue.textBold = true
        labelValue.maxLines = 2

        labelMarketPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMarketPosition.fontSize = 11.0
        labelMarketPosition.setTextColor(Color.gray)

        labelPercentage.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPercentage.fontSize = 11.0
        labelPercentage.setTextColor(Color.gray)

        viewIndicator.setBackgroundColor(-1210057)
    }

    fun updateIndicator(value: Double, max: Double) {

        // Width stays 0 until the cell is measured, so the bar can't be sized before then.
        if (width > 0) {
            // toPoint is an extension declared inside UiUtil, so it is only reachable within the
            // with(UiUtil) scope.
            val total = with(UiUtil) { this@CellPortfolioPosition.width.toPoint() }
            // This is the value's share of max times the cell width. For example, value 25 and max
            // 100 on a 320-point cell give 80. A max of 0 gives Infinity or NaN.
            val fV = value / max * total
            viewIndicator.updateWidth(fV)

            // Requests a layout pass so the new width shows.
            viewIndicator.requestLayout()
        } else {
            // not measured yet, retry after layout
            post { updateIndicator(value, max) }
        }
    }
}
