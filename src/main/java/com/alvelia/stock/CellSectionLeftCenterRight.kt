/*
 * Builds a 28-high section header row of three labels side by side, each forwarding a tap to its
 * own optional callback. The init block adds the labels, chains them left to right with a 6 margin
 * on the right, centers them vertically, copies widths between them and then styles them. The
 * listeners read the callback properties only when a tap happens, so callbacks can be set at any
 * time after construction.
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

class CellSectionLeftCenterRight : BaseTableViewCell() {
    val labelLeft = UiUtil.labelView
    val labelCenter = UiUtil.labelView
    val labelRight = UiUtil.labelView

    /**
     * Null by default; a tap on a label whose callback is still null does nothing.
     */
    var labelLeftClicked: (() -> Unit)? = null
    var labelCenterClicked: (() -> Unit)? = null
    var labelRightClicked: (() -> Unit)? = null

    init {
        cellHeight = 28
        this.actionWidth = 1

        contentView.addSubviews(labelLeft, labelCenter, labelRight)

        // Chain the labels in one row between the edges of the content view
        leadingToSuperLayout(labelLeft, labelLeft, 1, 6, labelCenter)
        labelLeft.trailingToLeading(labelCenter, 0)
        labelCenter.leadingToTrailing(labelLeft, 0)
        // leadingLabels.last() is labelCenter, and after appending, rowLabels.last() is
        // labelRight, which is the label that gets the right padding.
        val leadingLabels = arrayOf<View>(labelLeft, labelCenter)
        leadingLabels.last().trailingToLeading(labelRight, 0)
        labelRight.leadingToTrailing(leadingLabels.last(), 0)
        val rowLabels = leadingLabels + labelRight
        paddingRightToSuperLayout(6, rowLabels.last())
        layoutViews(rowLabels)

        labelLeft.centerVertical()
        labelCenter.centerVertical()
        labelRight.centerVertical()

        // Order matters: labelLeft takes labelCenter's width as it stands before labelCenter is
        // given labelRight's width.
        labelLeft.layoutParams.width = labelCenter.layoutParams.width
        labelCenter.layoutParams.width = labelRight.layoutParams.width

        setBackgroundColor(Color.cellHeader)

        labelLeft.fontSize = 17.0
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLeft.setTextColor(TableViewCellDefault.sectionTextColor)
        labelLeft.gravity = Gravity.CENTER_VERTICAL

        labelCenter.fontSize = 17.0
        labelCenter.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelCenter.setTextColor(0xFF4E94D0.toInt())
        labelCenter.gravity = Gravity.CENTER_VERTICAL

        labelRight.fontSize = 17.0
        labelRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelRight.setTextColor(0xFF4E94D0.toInt())
        labelRight.gravity = Gravity.CENTER_VERTICAL

        labelLeft.setOnClickListener {
            labelLeftClicked?.invoke()
        }

        labelCenter.setOnClickListener {
            labelCenterClicked?.invoke()
        }

        labelRight.setOnClickListener {
            labelRightClicked?.invoke()
        }
    }
}
