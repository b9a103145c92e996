/*
 * Draws a horizontal range bar: min and max labels at the ends, a gradient strip between them, a
 * caption label, and a small triangle marking where a value falls. updateByValue checks the input
 * and fills the labels. It picks the triangle colour from which half of the range the value lies
 * in. It then turns the value into a relative position, where 0 is min and 1 is max, and hands it
 * to positionTriangleIndicator. That method converts the position into an x offset from the view
 * centre and saves it in lastFactor, so layoutSubviews can place the triangle again after a
 * resize.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CommonHelper
import unnamed.ConstraintUtil
import unnamed.LayoutUtil
import unnamed.SizeHelper
import unnamed.ViewLayoutHelper

@Suppress("unused")
class RangeIndicatorView : LayoutView()
{
    val labelMin = UiUtil.labelView
    val labelMax = UiUtil.labelView
    val rangeView = ColorGradientView()
    val labelText = UiUtil.labelView

    val triangleIndicator = TriangleIndicator()

    /**
     * Null until the first positioning. Rejected input only hides the triangle and leaves this
     * value as it was.
     */
    private var lastFactor: Double? = null

    init
    {
        ViewLayoutHelper.addSubviews(this, labelMin, labelMax, rangeView, labelText, triangleIndicator)

        CommonHelper.configureLabel(labelText)

        SizeHelper.setWidthConstraint(75, labelMin)
        ConstraintUtil.setConstraint(labelMin, 1, 5)
        LayoutUtil.layout(labelMin)

        SizeHelper.setWidthConstraint(75, labelMax)
        ConstraintUtil.setConstraint(labelMax, 2, 5)
        LayoutUtil.layout(labelMax)

        // The strip's constraints to sides 1 and 2 use 75, the same number as the labels' fixed
        // width.
        ConstraintUtil.setConstraint(rangeView, 1, 75)
        ConstraintUtil.setConstraint(rangeView, 2, 75)
        LayoutUtil.layout(rangeView)
        LayoutUtil.layoutWithMargins(5, rangeView, 1)

        SizeHelper.setFixedHeight(labelMin, 13f)
        ConstraintUtil.setConstraint(labelMin, 4, 0)

        SizeHelper.setFixedHeight(labelMax, 13f)
        ConstraintUtil.setConstraint(labelMax, 4, 0)

        SizeHelper.setFixedHeight(labelText, 11f)
        ConstraintUtil.setConstraint(labelText, 4, 0)

        SizeHelper.setFixedWidth(triangleIndicator, 10f)
        SizeHelper.setFixedHeight(triangleIndicator, 10f)

        labelMin.fontSize = 12.0
        labelMin.setTextColor(Color.black)
        labelMin.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMin.gravity = Gravity.CENTER_VERTICAL
        labelMin.textFit = true
        labelMin.includeFontPadding = false
        labelMin.textBold = true

        labelMax.fontSize = 12.0
        labelMax.setTextColor(Color.black)
        labelMax.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelMax.gravity = Gravity.CENTER_VERTICAL
        labelMax.textFit = true
        labelMax.includeFontPadding = false
        labelMax.textBold = true

        labelText.fontSize = 9.0
        labelText.setTextColor(Color.whiteColor)
        labelText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelText.gravity = Gravity.CENTER_VERTICAL
        labelText.includeFontPadding = false

        // The triangle stays hidden until positionTriangleIndicator first runs.
        triangleIndicator.color = 0xFFB20000.toInt()
        triangleIndicator.hidden = true
    }

    override fun layoutSubviews()
    {
        super.layoutSubviews()
        val factor = lastFactor
        // Skipped while the triangle is hidden, so a view cleared by rejected input stays cleared
        // after later layout passes.
        if (factor != null && !triangleIndicator.hidden) positionTriangleIndicator(factor)
    }

    fun positionTriangleIndicator (factor: Double)
    {
        lastFactor = factor
        // Worked example: width 300, strip width 200, factor 0.75 gives centerX 150 and 150 + 0.25
        // × 200 = 200. That value is converted by toPoint and then reduced by 5, half the
        // triangle's fixed 10 width.
        val centerX = (width / 2).toDouble()
        val basePosition = with(UiUtil) { (centerX + (factor - 0.5) * rangeView.width).toPoint() } - 5
        ConstraintUtil.position(basePosition, triangleIndicator)
        if (triangleIndicator.hidden) {
            triangleIndicator.hidden = false
        }
    }

    fun updateByValue (value: Double, max: Double, min: Double)
    {
        // Rejects non-positive numbers and max <= min. For example, min 10 and max 10 is rejected,
        // which avoids a zero divisor below. Rejection clears both labels and hides the triangle.
        if (!(max > 0 && min > 0 && value > 0 && max > min))
        {
            labelMin.text = stringEmpty
            labelMax.text = stringEmpty
            triangleIndicator.hidden = true
            return
        }

        labelMin.text = if (min == 0.0) "N/A" else Util.groupingNumberFormat(min)
        labelMax.text = if (max == 0.0) "N/A" else Util.groupingNumberFormat(max)
        // Not clamped. With min 10 and max 20, a value of 17 gives 0.7 and a value of 25 gives
        // 1.5, which places the triangle beyond the strip's edge.
        val offset = (value - min) / (max - min)

        val colorValue = if (offset >= 0.5) StockUtil.stockUpColor else StockUtil.stockDownColor
        // When the current colour is exactly 0, the new colour is stored without a redraw.
        // Otherwise the colour is replaced and invalidated only when it differs from the new one.
        if (triangleIndicator.color == null || triangleIndicator.color != 0)
        {
            if (triangleIndicator.color == null || triangleIndicator.color != colorValue)
            {
                triangleIndicator.color = colorValue
                triangleIndicator.invalidate()
            }
        }
        else
        {
            triangleIndicator.color = colorValue
        }

        if (rangeView.width == 0)
        {
            // the range view has not been laid out yet, retry later
            UiUtil.delay(100L) { positionTriangleIndicator(offset) }
        }
        else
        {
            // Stores the offset in lastFactor, so a later layoutSubviews can correct a placement
            // made with stale widths.
            positionTriangleIndicator(offset)
        }
    }
}
