package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.ArrayUtil
import unnamed.ChartListUtil
import unnamed.CloseableUtils
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil

class CellReadTopBottomLeftCenterRight: BaseTableViewCell() {
    val labelTop: LabelView = UiUtil.labelView
    val labelBottomLeft: LabelView = UiUtil.labelView
    val labelBottomCenter: LabelView = UiUtil.labelView
    val labelBottomRight: LabelView = UiUtil.labelView
    val viewReadIndicator: LayoutView = UiUtil.view

    init {
        ViewLayoutHelper.addSubviews(contentView, labelTop, labelBottomLeft, labelBottomCenter, labelBottomRight, viewReadIndicator)

        ViewSizeUtil.height(this, 56f)
        ViewSizeUtil.fixedWidth(8, viewReadIndicator)
        // Width goes through fixedWidth and height through ViewSizeUtil.height, both at 8, so
        // changing the indicator size means touching both calls and the radius below.
        ViewSizeUtil.height(viewReadIndicator, 8f)
        CloseableUtils.fitContent(viewReadIndicator)
        run {
            val s = GradientDrawable()
            s.cornerRadius = with(UiUtil) { 4.toPixelFloat() }
            s.setColor(Color.gray)
            viewReadIndicator.background = s
        }
        ViewSizeUtil.fixedHeight(13, labelBottomLeft)
        ViewSizeUtil.fixedHeight(13, labelBottomCenter)
        ViewSizeUtil.fixedHeight(13, labelBottomRight)
        // styleLabel receives font size, a View text-alignment constant and a Gravity value, the
        // same three properties the other cells assign one by one.
        ChartListUtil.styleLabel(labelTop, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelTop.maxLines = 1
        ChartListUtil.styleLabel(labelBottomLeft, 11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelBottomLeft.setTextColor(Color.gray)
        labelBottomLeft.maxLines = 1
        ChartListUtil.styleLabel(labelBottomCenter, 11.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelBottomCenter.setTextColor(Color.gray)
        labelBottomCenter.maxLines = 1
        ChartListUtil.styleLabel(labelBottomRight, 11.0, View.TEXT_ALIGNMENT_TEXT_END, Gravity.CENTER_VERTICAL)
        labelBottomRight.setTextColor(Color.gray)
        labelBottomRight.maxLines = 1
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.constrainBefore(labelTop, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelTop))

            // Bottom row: indicator, left, center and right labels chained horizontally
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelBottomLeft, 8)
            ConstraintHelper.constrainBefore(labelBottomLeft, viewReadIndicator, 8)
            val views = arrayOf<View>(viewReadIndicator, labelBottomLeft)
            // ArrayUtil.last gives the view most recently added to the chain and append extends
            // it, so each new label is constrained against its neighbour in the order indicator,
            // left, center, right.
            ConstraintHelper.constrainAfter(ArrayUtil.last(views), labelBottomCenter, 8)
            ConstraintHelper.constrainBefore(labelBottomCenter, ArrayUtil.last(views), 8)
            val views1 = ArrayUtil.append(labelBottomCenter, views)
            ConstraintHelper.constrainAfter(ArrayUtil.last(views1), labelBottomRight, 8)
            ConstraintHelper.constrainBefore(labelBottomRight, ArrayUtil.last(views1), 8)
            LayoutUtil.layout(ArrayUtil.append(labelBottomRight, views1))

            // Each bottom label is laid out with labelTop in its own call, so all three are paired
            // with the same top label.
            LayoutUtil.layout(0, labelTop, labelBottomLeft, 0)
            LayoutUtil.layout(0, labelTop, labelBottomCenter, 0)
            // Only labelTop and labelBottomRight are tied to the parent with 2; the left and
            // center labels are held only by the chain.
            ViewParamUtil.marginToParent(labelTop, 2, 0)
            ViewParamUtil.marginToParent(labelBottomRight, 2, 0)
            LayoutUtil.layout(0, labelTop, labelBottomRight, 0)
        } else {
            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            ConstraintHelper.constrainAfter(viewReadIndicator, labelTop, 8)
            ConstraintHelper.constrainBefore(labelTop, viewReadIndicator, 8)
            LayoutUtil.layout(arrayOf<View>(viewReadIndicator, labelTop))

            ViewParamUtil.marginToParent(viewReadIndicator, 1, 0)
            // With an accessory the bottom gaps shrink to 4 after the indicator and 0 between
            // labels: without one the row has 8+8+8 = 24 units of gaps, with one 4+0+0 = 4.
            ConstraintHelper.constrainAfter(viewReadIndicator, labelBottomLeft, 4)
            ConstraintHelper.constrainBefore(labelBottomLeft, viewReadIndicator, 4)
            val views = arrayOf<View>(viewReadIndicator, labelBottomLeft)
            ConstraintHelper.constrainAfter(ArrayUtil.last(views), labelBottomCenter, 0)
            ConstraintHelper.constrainBefore(labelBottomCenter, ArrayUtil.last(views), 0)
            val views1 = ArrayUtil.append(labelBottomCenter, views)
            ConstraintHelper.constrainAfter(ArrayUtil.last(views1), labelBottomRight, 0)
            ConstraintHelper.constrainBefore(labelBottomRight, ArrayUtil.last(views1), 0)
            LayoutUtil.layout(ArrayUtil.append(labelBottomRight, views1))

            LayoutUtil.layout(0, labelTop, labelBottomLeft, 0)
            LayoutUtil.layout(0, labelTop, labelBottomCenter, 0)
            LayoutUtil.layout(0, labelTop, labelBottomRight, 0)
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(5, labelTop), accessory))
            // The top label stops 5 units before the accessory and the right label 3; these two
            // are the only row members linked to it.
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(3, labelBottomRight), accessory))
        }
    }

    fun updateReadIndicator(isRead: Boolean) {
        viewReadIndicator.hidden = isRead
    }
}
