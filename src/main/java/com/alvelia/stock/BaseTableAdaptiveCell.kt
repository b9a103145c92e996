/*
 * Builds an adaptive-height table cell as one row of left action view, content view and right
 * action view, with an invisible gap and a one-line separator stacked below it. The constructor
 * adds the subviews, chains them, sets their sizes, and routes taps on the cell and its two action
 * views to separate handlers. `bottomMargin` resizes the gap to change the spacing under the row.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ChildViewsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewChainHelper
import unnamed.ViewFrameHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ViewLayoutParams
import unnamed.ViewStackHelper
import unnamed.ViewTintHelper

open class BaseTableAdaptiveCell : BaseTableCell() {

    val bottomGapView: LayoutView = UiUtil.view

    init {

        val baseView = contentView

        //List Cell Structure:
        //LeftView | ContentView  | RightView
        //BottomGap, SeparatorBottom

        ChildViewsHelper.addSubviews(baseView, accessory)

        ChildViewsHelper.addSubviews(
            this,
            baseView,
            bottomGapView,
            separatorBottom,
            leftActionView,
            rightActionView
        )

        val leftView = leftActionView
        ViewLayoutHelper.pinToParent(leftView, 1, 0)
        val centerView = contentView
        // Links are set both ways between neighbours, so the left, content and right views form a
        // chain.
        ViewChainHelper.connectEndToStartOf(leftView, centerView, 0)
        ViewChainHelper.connectStartToEndOf(centerView, leftView, 0)
        val rowViews = arrayOf<View>(leftView, centerView)

        val rightView = rightActionView
        ViewChainHelper.connectEndToStartOf(ObjectArrayHelper.last(rowViews), rightView, 0)
        ViewChainHelper.connectStartToEndOf(rightView, ObjectArrayHelper.last(rowViews), 0)
        val allRowViews = ObjectArrayHelper.appendTo(rightView, rowViews)

        val lastView = ObjectArrayHelper.lastOrNull(allRowViews)
        if (lastView != null) {
            ViewLayoutHelper.pinToParent(lastView, 2, 0)
        }

        ViewLayoutHelper.pinToParent(bottomGapView, 1, 0)
        ViewLayoutHelper.pinToParent(bottomGapView, 2, 0)

        val separatorView = separatorBottom
        ViewLayoutHelper.pinToParent(separatorView, 1, 0)
        ViewLayoutHelper.pinToParent(separatorView, 2, 0)
        // The row, the gap and the separator are stacked vertically in this order, so the
        // separator ends up at the bottom.
        ViewStackHelper.layoutVertical(0, allRowViews, bottomGapView, separatorView)

        val accessoryView = accessory
        ViewLayoutHelper.pinToParent(accessoryView, 2, 0)
        ViewStackHelper.layoutVertical(0, accessoryView, 0)

        ViewHeights.setWrapHeight(leftActionView)
        ViewHeights.setWrapHeight(rightActionView)
        ViewFrameHelper.setWidth(leftActionWidth, leftActionView)
        ViewFrameHelper.setWidth(rightActionWidth, rightActionView)

        setLayoutParams(ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Lets the content define the row height, which makes the cell adaptive.
        contentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ViewHeights.setFixedHeight(separatorBottom)
        ViewFrameHelper.setHeight(1, separatorBottom)
        // Shifts the separator down by one hairline width.
        separatorBottom.translationY = UiUtil.singleLineWidth
        ViewTintHelper.setBackgroundColor(Color.lightGray, separatorBottom)
        // The gap stays fully transparent but still takes space.
        ViewFrameHelper.setAlphaValue(bottomGapView, 0.0f)

        setOnClickListener{ cellSelectedClicked() }
        leftActionView.setOnClickListener{ cellRemoveClicked() }
        rightActionView.setOnClickListener{ cellMoveClicked() }
    }

    /**
     * The getter reads the laid-out height, which stays 0 until the first layout pass.
     */
    var bottomMargin: Int
        get() = with(UiUtil) { bottomGapView.height.toPoint() }
        set(aValue) { ViewFrameHelper.setHeight(aValue, bottomGapView) }

}
