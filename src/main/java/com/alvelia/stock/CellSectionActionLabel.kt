/*
 * Section header cell with a start-aligned title label followed by a 100-wide, end-aligned action
 * label. Taps on the action label go to actionLabelClicked. The label chain is built once in init,
 * but the right edge of the action label is set again on each layout pass, depending on whether an
 * accessory is shown.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder

class CellSectionActionLabel : BaseTableViewCell() {

    val label = UiUtil.labelView
    val labelAction = UiUtil.labelView

    /**
     * While this is null, taps on labelAction are ignored.
     */
    var actionLabelClicked: (() -> Unit)? = null

    init {
        cellHeight = 28
        actionWidth = 1
        isClickable = false

        LayoutUtil.addSubviews(contentView, label, labelAction)
        ViewParamUtil.pinToParent(label, 1, 6)
        CloseableUtils.applyLayout(ViewListBuilder.chain(label, labelAction))
        CloseableUtils.applyLayout(2, label, 0)
        CloseableUtils.applyLayout(2, labelAction, 0)

        ViewLayoutHelper.setWidth(labelAction, 100.0f)
        ViewTextColorUtil.setBackgroundColor(Color.cellHeader, contentView)
        label.fontSize = 16.8
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        label.setTextColor(TableViewCellDefault.sectionTextColor)
        labelAction.fontSize = 16.8
        labelAction.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelAction.gravity = Gravity.CENTER_VERTICAL
        labelAction.setTextColor(-11627312)

        labelAction.setOnClickListener { actionLabelClicked?.invoke() }
    }

    /**
     * Runs after the base layout on every pass, so a change to accessoryViewType takes effect at
     * the next layout.
     */
    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            // No accessory: pin the action label 5 from the right edge
            val pair = ViewListBuilder.spacing(5, labelAction)
            val view = pair.view as View
            ViewParamUtil.pinRight(pair.offset, view)
            CloseableUtils.applyLayout(view)
            return
        }
        // When an accessory is shown, the action label is chained to the accessory through the
        // same spacing of 5 instead of being pinned to the edge.
        CloseableUtils.applyLayout(ViewListBuilder.chainTo(ViewListBuilder.spacing(5, labelAction), accessory))
    }
}
