/*
 * Builds one row with a name label followed by two value labels, chained horizontally the same way
 * as the three-value row, with the last label tied to the parent end. The name label is given a
 * width of 120, and all labels are set to wrap content and styled at 12.8 with end alignment.
 * updateFontSize later resizes the text of all three labels together.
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

class NameLeftRightView : LayoutView() {

    val labelName: LabelView = UiUtil.labelView
    val labelLeft: LabelView = UiUtil.labelView
    val labelRight: LabelView = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(this@NameLeftRightView, labelName, labelLeft, labelRight)
        ConstraintUtil.constrainChainStart(labelName, labelName,
            1, 0, labelLeft)
        ChainConstraintUtil.connectEndToStart(labelName, labelLeft, 2)
        ChainConstraintUtil.connectStartToEnd(labelLeft, labelName, 2)
        // append the right label to the horizontal chain
        val nameLeftViews = arrayOf<View>(labelName, labelLeft)
        ChainConstraintUtil.connectEndToStart(ArrayUtil.last(nameLeftViews), labelRight, 2)
        ChainConstraintUtil.connectStartToEnd(labelRight, ArrayUtil.last(nameLeftViews), 2)
        // Appending after linking keeps labelRight at the end of the array, which is the view
        // lastOrNull picks to attach to the parent end.
        val chainViews = ArrayUtil.append(labelRight, nameLeftViews)
        val lastView = ArrayUtil.lastOrNull(chainViews)
        if (lastView != null) {
            ViewParamUtil.constrainEndToParent(lastView, 2, 0)
        }
        LayoutDslUtil.applyLayout(chainViews)
        ViewLayoutHelper.setWidth(labelName, 120f)
        labelLeft.layoutParams.width = labelRight.layoutParams.width
        ViewSizeUtil.setWrapContent(labelName)
        ViewSizeUtil.setWrapContent(labelLeft)
        ViewSizeUtil.setWrapContent(labelRight)
        // Unlike the three-value row, the name label here is end-aligned as well, so every column
        // sits against its end edge.
        ChartListUtil.setTextStyle(labelName, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        ChartListUtil.setTextStyle(labelLeft, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        ChartListUtil.setTextStyle(labelRight, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
    }

    /**
     * Sets the same size on all three labels, replacing the 12.8 set in init.
     */
    fun updateFontSize(fontSize:Double) {
        labelName.fontSize = fontSize
        labelLeft.fontSize = fontSize
        labelRight.fontSize = fontSize
    }
}
