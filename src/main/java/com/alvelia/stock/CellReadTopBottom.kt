/*
 * Builds a 56-high table cell with a gray rounded indicator beside two stacked labels: a 17-size
 * top line of up to two lines and an 11-size bottom line fixed at 13 high. Each label is chained
 * on its own after the same indicator with a gap of 8, and the pair is then laid out together
 * between zero values. As in CellReadLabel, layoutSubviews redoes constraints, sizing and styling
 * on every pass, and the accessory branch ends each label 5 units before the accessory instead of
 * at the parent margin. updateReadIndicator shows the indicator only when isRead is false.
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

class CellReadTopBottom: BaseTableViewCell() {
    val labelTop: LabelView = UiUtil.labelView
    val labelBottom: LabelView = UiUtil.labelView
    val viewReadIndicator: LayoutView = UiUtil.view

    init {
        ViewLayoutHelper.addSubviews(contentView, labelTop, labelBottom, viewReadIndicator)

        ViewSizeUtil.height(this, 56f)
        labelTop.maxLines = 2
        labelBottom.maxLines = 1
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.constrainBefore(labelTop, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelTop))

            // The indicator margin is set again before chaining labelBottom, so the bottom label
            // starts from the same indicator as the top one.
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelBottom, 8)
            ConstraintHelper.constrainBefore(labelBottom, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelBottom))

            ViewParamUtil.marginToParent(labelTop, 2, 0)
            ViewParamUtil.marginToParent(labelBottom, 2, 0)
            LayoutUtil.layout(0, labelTop, labelBottom, 0)
        } else {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.constrainBefore(labelTop, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelTop))

            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelBottom, 8)
            ConstraintHelper.constrainBefore(labelBottom, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelBottom))
            LayoutUtil.layout(0, labelTop, labelBottom, 0)
            // Each label is linked to the accessory separately with a gap of 5, since the two
            // labels are not chained to each other horizontally.
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(5, labelTop), accessory))
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(5, labelBottom), accessory))
        }
        ViewSizeUtil.fixedHeight(13, labelBottom)
        ViewSizeUtil.fixedWidth(8, viewReadIndicator)
        ViewSizeUtil.fixedHeight(8, viewReadIndicator)
        CloseableUtils.fitContent(viewReadIndicator)
        run {
            val s = GradientDrawable()
            s.cornerRadius = with(UiUtil) { 4.toPixelFloat() }
            s.setColor(Color.gray)
            viewReadIndicator.background = s
        }
        labelTop.fontSize = 17.0
        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.gravity = Gravity.CENTER_VERTICAL
        labelBottom.fontSize = 11.0
        labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottom.gravity = Gravity.CENTER_VERTICAL
        // maxLines is already 1 from init; setting it here again reasserts a single bottom line on
        // every layout pass.
        labelBottom.maxLines = 1
    }

    fun updateReadIndicator(isRead: Boolean) {
        viewReadIndicator.hidden = isRead
    }
}
