/*
 * Stacks two gray, centered labels in a LayoutView, a larger top label over a smaller bottom one.
 * Both labels are added as children first, then their edge constraints are built and activated,
 * and only after that are fonts, sizes and colors applied.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.FontSizeHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper

class LabelTopBottomView:LayoutView() {

    val labelTop = UiUtil.labelView
    val labelBottom = UiUtil.labelView

    init {
        // Both labels join this view before any constraint below refers to them.
        ChildViewsHelper.addChildViews(this, labelTop, labelBottom)

        val topConstraint = ViewLayoutHelper.constrainEdge(0, labelTop, labelTop, 1, 0)
        val constraints = arrayOf<Any?>(topConstraint, labelTop, labelBottom, topConstraint)
        LayoutParamsHelper.constrainToParent(labelTop, 2, 0)
        LayoutParamsHelper.constrainToParent(labelBottom, 1, 0)
        LayoutParamsHelper.constrainToParent(labelBottom, 2, 0)
        ObjectArrayHelper.activate(constraints)

        FontSizeHelper.applyFontSize(labelBottom, 11f)

        ViewHeights.sizeToFit(labelTop)
        ViewHeights.sizeToFit(labelBottom)

        ViewLayoutHelper.styleLabel(labelTop, 18.0, View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
        labelTop.setTextColor(Color.gray)
        // This runs after the 11f size applied earlier, so it is the last font size change made to
        // the bottom label here.
        labelBottom.fontSize = 8.0
        labelBottom.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelBottom.gravity = Gravity.CENTER_VERTICAL
        labelBottom.setTextColor(Color.gray)

    }
}
