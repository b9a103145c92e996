/*
 * Lays out two text labels in one row, with no click handling. Both are added to this view,
 * chained, and linked end to start with a margin of 2 on each side. Both use the same font size
 * and vertical centering, and text alignment is left at its default.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChainUtil
import unnamed.ConstraintUtil
import unnamed.LayoutUtil
import unnamed.ViewListUtil
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class LeftRightLabel : LayoutView() {

    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(this, labelLeft, labelRight)

        ChainUtil.chain(labelLeft, labelLeft, 1, 0, labelRight)
        ConstraintUtil.constrainEnd(labelLeft, labelRight, 2)
        ConstraintUtil.constrainStart(labelRight, labelLeft, 2)

        arrayOf<View>(labelLeft, labelRight).also {
            it.lastOrNull()?.let { view -> ViewParamUtil.setParams(view, 2, 0) }
            ViewListUtil.collect(it)
        }
        labelLeft.layoutParams.width = labelRight.layoutParams.width
        ViewSetupUtil.fillWidth(labelLeft)
        ViewSetupUtil.fillWidth(labelRight)

        // Only font size and gravity are set here, with no colour or click listener as the action
        // views have.
        labelLeft.fontSize = 12.8
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        labelRight.fontSize = 12.8
        labelRight.gravity = Gravity.CENTER_VERTICAL
    }
}
