/*
 * Builds a row of three tappable labels, each in its own container, side by side. A tap on a label
 * is passed on to the matching optional callback. The constructor adds the views and links each
 * container's end to the next one's start and back. It then sizes the containers and labels,
 * styles the three labels the same way, and draws left separators on the center and right
 * containers so a divider sits between neighbours. The companion handlers read the callback fields
 * at tap time, so callbacks can be set or replaced after construction.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ConstraintUtil
import unnamed.LayoutUtil
import unnamed.ViewListUtil
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class LeftCenterRightActionView : LayoutView() {

    /**
     * Each block is optional, and a tap with no block set does nothing.
     */
    var buttonCenterClickedBlock: (() -> Unit)? = null
    var buttonLeftClickedBlock: (() -> Unit)? = null
    var buttonRightClickedBlock: (() -> Unit)? = null
    val actionContainerViewLeft = UiUtil.view
    val actionContainerViewCenter = UiUtil.view
    val actionContainerViewRight = UiUtil.view
    val labelLeft = UiUtil.labelView
    val labelCenter = UiUtil.labelView
    val labelRight = UiUtil.labelView

    init {
        // Each label goes into its own container first, and the containers are then added to this
        // view.
        LayoutUtil.addSubviews(actionContainerViewLeft, labelLeft)
        LayoutUtil.addSubviews(actionContainerViewCenter, labelCenter)
        LayoutUtil.addSubviews(actionContainerViewRight, labelRight)

        LayoutUtil.addSubviews(this, actionContainerViewLeft, actionContainerViewCenter, actionContainerViewRight)
        // The left container gets (1, 0), while the last container of the row gets (2, 0) further
        // down.
        ViewParamUtil.setParams(actionContainerViewLeft, 1, 0)
        ConstraintUtil.constrainEnd(actionContainerViewLeft, actionContainerViewCenter, 0)
        ConstraintUtil.constrainStart(actionContainerViewCenter, actionContainerViewLeft, 0)

        // Links the center container to the right one in the same way left was linked to center,
        // using the array's last element as the right container's start neighbour.
        arrayOf<View>(actionContainerViewLeft, actionContainerViewCenter).also {
            ConstraintUtil.constrainEnd(it.last(), actionContainerViewRight, 0)
            ConstraintUtil.constrainStart(actionContainerViewRight, it.last(), 0)
            val views = it + actionContainerViewRight
            views.lastOrNull()?.let { view -> ViewParamUtil.setParams(view, 2, 0) }
            ViewListUtil.collect(views)
        }
        ViewSetupUtil.fillWidth(actionContainerViewLeft)
        ViewSetupUtil.fillWidth(actionContainerViewCenter)
        ViewSetupUtil.fillWidth(actionContainerViewRight)
        actionContainerViewLeft.layoutParams.width = actionContainerViewCenter.layoutParams.width
        actionContainerViewLeft.layoutParams.width = actionContainerViewRight.layoutParams.width

        // Labels span their container's width and take their height from their text.
        ViewSetupUtil.fillWidth(labelLeft)
        ViewSetupUtil.wrapHeight(labelLeft)
        ViewSetupUtil.fillWidth(labelCenter)
        ViewSetupUtil.wrapHeight(labelCenter)
        ViewSetupUtil.fillWidth(labelRight)
        ViewSetupUtil.wrapHeight(labelRight)

        labelLeft.fontSize = 12.8
        labelLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLeft.gravity = Gravity.CENTER_VERTICAL
        labelLeft.setTextColor(-11627312)
        // Listeners sit on the labels, so the tap area is the label rather than the whole
        // container, and the handler ignores the clicked view it is given.
        labelLeft.setOnClickListener { onLeftClicked(this, it) }
        labelCenter.fontSize = 12.8
        labelCenter.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelCenter.gravity = Gravity.CENTER_VERTICAL
        labelCenter.setTextColor(-11627312)
        labelCenter.setOnClickListener { onCenterClicked(this, it) }
        labelRight.fontSize = 12.8
        labelRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelRight.gravity = Gravity.CENTER_VERTICAL
        labelRight.setTextColor(-11627312)
        labelRight.setOnClickListener { onRightClicked(this, it) }
        // The left container gets no separator, so dividers appear only between two containers.
        actionContainerViewCenter.addLeftSeparator()
        actionContainerViewRight.addLeftSeparator()
    }

    companion object {
        private fun onLeftClicked(view: LeftCenterRightActionView, v: View) {
            view.buttonLeftClickedBlock?.invoke()
        }
        private fun onCenterClicked(view: LeftCenterRightActionView, v: View) {
            view.buttonCenterClickedBlock?.invoke()
        }
        private fun onRightClicked(view: LeftCenterRightActionView, v: View) {
            view.buttonRightClickedBlock?.invoke()
        }
    }
}
