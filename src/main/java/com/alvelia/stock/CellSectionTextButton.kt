/*
 * Builds a 28-high section header row with a start-aligned text label and an end-aligned action
 * label styled in a fixed ARGB color. Both labels are chained edge to edge with a 6 margin on the
 * right and centered vertically. Only labelAction takes taps. It forwards them to buttonClicked,
 * which is read when the tap happens, so it may be set after construction.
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

class CellSectionTextButton : BaseTableViewCell() {
    val labelText = UiUtil.labelView
    val labelAction = UiUtil.labelView

    /**
     * Null by default, in which case a tap on labelAction does nothing.
     */
    var buttonClicked: (() -> Unit)? = null

    init {
        cellHeight = 28
        this.actionWidth = 1

        contentView.addSubviews(labelText, labelAction)

        // Chain the labels in one row between the edges of the content view
        leadingToSuperLayout(labelText, labelText, 1, 6, labelAction)
        labelText.trailingToLeading(labelAction, 0)
        labelAction.leadingToTrailing(labelText, 0)
        val rowLabels = arrayOf<View>(labelText, labelAction)
        paddingRightToSuperLayout(6, rowLabels.last())
        layoutViews(rowLabels)

        labelText.centerVertical()
        labelAction.centerVertical()

        // labelText copies labelAction's layout width as it stands at this point.
        labelText.layoutParams.width = labelAction.layoutParams.width

        setBackgroundColor(Color.cellHeader)

        labelText.fontSize = 17.0
        labelText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelText.setTextColor(TableViewCellDefault.sectionTextColor)
        labelText.gravity = Gravity.CENTER_VERTICAL

        labelAction.fontSize = 17.0
        labelAction.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelAction.setTextColor(0xFF4E94D0.toInt())
        labelAction.gravity = Gravity.CENTER_VERTICAL

        labelAction.setOnClickListener {
            buttonClicked?.invoke()
        }
    }
}
