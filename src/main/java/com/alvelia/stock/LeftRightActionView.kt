/*
 * Two-slot form of the same pattern: a left and a right label, each in its own container, laid
 * side by side with a divider before the right one. A tap on a label calls actionLeftClickedBlock
 * or actionRightClickedBlock if set, and the companion handlers read those fields at tap time.
 * Constraints link the left container's end to the right's start and back. The right container
 * gets (2, 0) params, and both labels share the same size, font, alignment and colour settings.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ConstraintUtil
import unnamed.LayoutUtil
import unnamed.ViewListUtil
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class LeftRightActionView : LayoutView() {

    var actionLeftClickedBlock: (() -> Unit)? = null
    var actionRightClickedBlock: (() -> Unit)? = null
    val actionContainerViewLeft = UiUtil.view
    val actionContainerViewRight = UiUtil.view
    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(actionContainerViewLeft, labelLeft)
        LayoutUtil.addSubviews(actionContainerViewRight, labelRight)

        LayoutUtil.addSubviews(this, actionContainerViewLeft, actionContainerViewRight)
        ViewParamUtil.setParams(actionContainerViewLeft, 1, 0)
        // The two-way end and start links keep the containers next to each other with no gap.
        ConstraintUtil.constrainEnd(actionContainerViewLeft, actionContainerViewRight, 0)
        ConstraintUtil.constrainStart(actionContainerViewRight, actionContainerViewLeft, 0)

        arrayOf<View>(actionContainerViewLeft, actionContainerViewRight).also {
            it.lastOrNull()?.let { view -> ViewParamUtil.setParams(view, 2, 0) }
            ViewListUtil.collect(it)
        }
        ViewSetupUtil.fillWidth(actionContainerViewLeft)
        ViewSetupUtil.fillWidth(actionContainerViewRight)
        actionContainerViewLeft.layoutParams.width = actionContainerViewRight.layoutParams.width

        ViewSetupUtil.fillWidth(labelLeft)
        ViewSetupUtil.wrapHeight(labelLeft)
        ViewSetupUtil.fillWidth(labelRight)
        ViewSetupUtil.wrapHeight(labelRight)

        labelLeft.fontSize = 12.8
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        labelLeft.setTextColor(-11627312)
        // Clicks are taken on the label itself, and the handler does not use the view it receives.
        labelLeft.setOnClickListener { onLeftClicked(this, it) }
        labelRight.fontSize = 12.8
        labelRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelRight.gravity = Gravity.CENTER_VERTICAL
        labelRight.setTextColor(-11627312)
        labelRight.setOnClickListener { onRightClicked(this, it) }
        actionContainerViewRight.addLeftSeparator()
    }

    companion object {
        private fun onLeftClicked(view: LeftRightActionView, v: View) {
            view.actionLeftClickedBlock?.invoke()
        }
        private fun onRightClicked(view: LeftRightActionView, v: View) {
            view.actionRightClickedBlock?.invoke()
        }
    }
}
