/*
 * Builds a 56-high table cell showing a small gray indicator before a label of up to two lines.
 * The constructor only adds the views and sets the height; layoutSubviews re-applies the
 * constraints, the 8-unit indicator size, its rounded gray background and the label styling on
 * every pass. updateReadIndicator toggles the indicator from the row's read state.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.CloseableUtils
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil

class CellReadLabel: BaseTableViewCell() {
    val label: LabelView = UiUtil.labelView
    val viewReadIndicator: LayoutView = UiUtil.view

    init {
        ViewLayoutHelper.addSubviews(contentView, label, viewReadIndicator)

        ViewSizeUtil.height(this, 56f)
        label.maxLines = 2
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // Both branches place the label 8 units after the indicator; they differ only in how the
        // label's end is fixed, by marginToParent with no accessory, otherwise 5 units before the
        // accessory.
        if (accessoryViewType == AccessoryViewType.None) {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, label, 8)
            ConstraintHelper.constrainBefore(label, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, label))
            ViewParamUtil.marginToParent(label, 2, 0)
            LayoutUtil.layout(0, label, 0)
        } else {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, label, 8)
            ConstraintHelper.constrainBefore(label, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, label))
            LayoutUtil.layout(0, label, 0)
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(5, label), accessory))
        }
        ViewSizeUtil.fixedWidth(8, viewReadIndicator)
        ViewSizeUtil.fixedHeight(8, viewReadIndicator)
        CloseableUtils.fitContent(viewReadIndicator)
        run {
            val s = GradientDrawable()
            // A radius of 4, converted by UiUtil.toPixelFloat, against the 8-unit sides set above
            // rounds the indicator.
            s.cornerRadius = with(UiUtil) { 4.toPixelFloat() }
            s.setColor(Color.gray)
            viewReadIndicator.background = s
        }
        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Passing true hides the indicator, so it shows only while isRead is false.
     */
    fun updateReadIndicator(isRead: Boolean) {
        viewReadIndicator.hidden = isRead
    }
}
