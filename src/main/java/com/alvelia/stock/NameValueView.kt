/*
 * Shows a name label and a value label side by side in a horizontal chain whose last label is tied
 * to the parent end. Both labels are end-aligned, vertically centered, start at size 12.8 and have
 * adjustsFontSizeToFitWidth turned on. The fontSize property reads from the name label and writes
 * to both labels.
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
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil

class NameValueView : LayoutView() {

    val labelName: LabelView = UiUtil.labelView
    val labelValue: LabelView = UiUtil.labelView

    init {
        LayoutUtil.addSubviews(this@NameValueView, labelName, labelValue)
        ConstraintUtil.constrainChainStart(labelName, labelName,
            1, 0, labelValue)
        ChainConstraintUtil.connectEndToStart(labelName, labelValue, 2)
        ChainConstraintUtil.connectStartToEnd(labelValue, labelName, 2)
        val chainViews = arrayOf<View>(labelName, labelValue)
        val lastView = ArrayUtil.lastOrNull(chainViews)
        if (lastView != null) {
            ViewParamUtil.constrainEndToParent(lastView, 2, 0)
        }
        LayoutDslUtil.applyLayout(chainViews)
        labelName.layoutParams.width = labelValue.layoutParams.width
        ViewSizeUtil.setWrapContent(labelName)
        ViewSizeUtil.setWrapContent(labelValue)
        labelName.fontSize = 12.8
        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.adjustsFontSizeToFitWidth = true
        ChartListUtil.setTextStyle(labelValue, 12.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        labelValue.adjustsFontSizeToFitWidth = true
    }

    /**
     * The getter reports only labelName's size, so it matches labelValue only while both are set
     * through this setter.
     */
    var fontSize:Double
        get() = labelName.fontSize
        set(newValue) {
            labelName.fontSize = newValue
            labelValue.fontSize = newValue
        }
}
