/*
 * Builds a 28-high section header row with two labels: the left one is aligned to the start in the
 * section text color, and the right one is aligned to the end in a fixed ARGB color. The labels
 * are chained edge to edge with a 6 margin on the right and centered vertically. Each label
 * forwards its tap to its own optional callback, which is read when the tap happens.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.centerVertical
import unnamed.layoutViews
import unnamed.leadingToSuperLayout
import unnamed.leadingToTrailing
import unnamed.paddingRightToSuperLayout
import unnamed.trailingToLeading

class CellSectionLeftRight : BaseTableViewCell() {
    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView

    var labelLeftClicked: (() -> Unit)? = null
    var labelRightClicked: (() -> Unit)? = null

    init {
        cellHeight = 28
        this.actionWidth = 1

        contentView.addSubviews(labelLeft, labelRight)

        // Chain the labels in one row between the edges of the content view
        leadingToSuperLayout(labelLeft, labelLeft, 1, 6, labelRight)
        labelLeft.trailingToLeading(labelRight, 0)
        labelRight.leadingToTrailing(labelLeft, 0)
        // rowLabels.last() is labelRight, so the 6 right padding goes after the second label.
        val rowLabels = arrayOf<View>(labelLeft, labelRight)
        paddingRightToSuperLayout(6, rowLabels.last())
        layoutViews(rowLabels)

        labelLeft.centerVertical()
        labelRight.centerVertical()

        // labelLeft copies labelRight's layout width as it stands at this point.
        labelLeft.layoutParams.width = labelRight.layoutParams.width

        setBackgroundColor(Color.cellHeader)

        labelLeft.fontSize = 17.0
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLeft.setTextColor(TableViewCellDefault.sectionTextColor)
        labelLeft.gravity = Gravity.CENTER_VERTICAL

        labelRight.fontSize = 17.0
        labelRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelRight.setTextColor(0xFF4E94D0.toInt())
        labelRight.gravity = Gravity.CENTER_VERTICAL

        labelLeft.setOnClickListener {
            labelLeftClicked?.invoke()
        }

        labelRight.setOnClickListener {
            labelRightClicked?.invoke()
        }
    }
}
