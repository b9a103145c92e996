/*
 * Lays out four labels side by side in one horizontal row: a name followed by three value labels.
 * The init block adds the labels as subviews and chains them left to right. Each new label is
 * linked to the current last entry of a growing view array, and the final label's end is tied to
 * the parent. The layout is then applied before sizes and text styles are set. The four label
 * fields are public so callers can fill in text after construction.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ArrayUtil
import unnamed.ChainConstraintUtil
import unnamed.ChartListUtil
import unnamed.ConstraintUtil
import unnamed.LayoutDslUtil
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil

class NameLeftCenterRightView : LayoutView() {

    val labelName: LabelView = UiUtil.labelView
    val labelLeft: LabelView = UiUtil.labelView
    val labelCenter: LabelView = UiUtil.labelView
    val labelRight: LabelView = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(this@NameLeftCenterRightView, labelName, labelLeft, labelCenter, labelRight)
        ConstraintUtil.constrainChainStart(labelName, labelName,
            1, 0, labelLeft)
        ChainConstraintUtil.connectEndToStart(labelName, labelLeft, 2)
        ChainConstraintUtil.connectStartToEnd(labelLeft, labelName, 2)
        // append the remaining labels one by one to the horizontal chain
        val nameLeftViews = arrayOf<View>(labelName, labelLeft)
        // Linking against last(nameLeftViews) rather than labelLeft directly keeps each append
        // step the same: every new label links to whatever view currently ends the chain.
        ChainConstraintUtil.connectEndToStart(ArrayUtil.last(nameLeftViews), labelCenter, 2)
        ChainConstraintUtil.connectStartToEnd(labelCenter, ArrayUtil.last(nameLeftViews), 2)
        // The following link to labelRight reads the last entry of this array, so it relies on
        // append placing labelCenter at the end.
        val withCenterViews = ArrayUtil.append(labelCenter, nameLeftViews)
        ChainConstraintUtil.connectEndToStart(ArrayUtil.last(withCenterViews), labelRight, 2)
        ChainConstraintUtil.connectStartToEnd(labelRight, ArrayUtil.last(withCenterViews), 2)
        val chainViews = ArrayUtil.append(labelRight, withCenterViews)
        // lastOrNull guards the link to the parent end, which is made only when the array has an
        // entry.
        val lastView = ArrayUtil.lastOrNull(chainViews)
        if (lastView != null) {
            ViewParamUtil.constrainEndToParent(lastView, 2, 0)
        }
        LayoutDslUtil.applyLayout(chainViews)
        ViewLayoutHelper.setWidth(labelName, 80f)
        labelLeft.layoutParams.width = labelCenter.layoutParams.width
        labelLeft.layoutParams.width = labelRight.layoutParams.width
        ViewSizeUtil.setWrapContent(labelName)
        ViewSizeUtil.setWrapContent(labelLeft)
        ViewSizeUtil.setWrapContent(labelCenter)
        ViewSizeUtil.setWrapContent(labelRight)
        // All four labels share the 12.8 size and vertical centering. Only the name is
        // start-aligned, so the three value columns line up on their end edges.
        ChartListUtil.setTextStyle(labelName, 12.8, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        ChartListUtil.setTextStyle(labelLeft, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        ChartListUtil.setTextStyle(labelCenter, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        ChartListUtil.setTextStyle(labelRight, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
    }
}
