/*
 * Draws a realtime value marker. A thin line runs at mid-height from the left edge to where the
 * text area starts. A filled tag shape sits at the right end, and a right-aligned label holds the
 * value formatted with precision that depends on its size. All of this happens in onDraw.
 * textWidth must be set by the caller, because it sizes both the tag and the label.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.Gravity
import android.view.View
import unnamed.ConstraintUtil
import unnamed.LayoutUtil
import unnamed.SizeHelper
import unnamed.ViewLayoutHelper
import kotlin.math.abs

@Suppress("unused")
@SuppressLint("ViewConstructor")
class RealtimeValueView : LayoutView()
{
    val valueLabel = UiUtil.labelView
    val path = Path()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var value: Double = 0.0
    var previousValue: Double = 0.0
    var textWidth: Double = 0.0
    var fontSize: Double = 0.0

    init
    {
        // Makes the framework call onDraw for this view even though it hosts a child label.
        setWillNotDraw(false)
        ViewLayoutHelper.addSubviews(this, valueLabel)
        ConstraintUtil.setConstraint(valueLabel, 2, 0)
        LayoutUtil.layout(0, valueLabel, 0)
        valueLabel.fontSize = 11.5
        valueLabel.textBold = true
        valueLabel.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        valueLabel.gravity = Gravity.CENTER_VERTICAL
    }

    public override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        // curve is a fraction of textWidth that sets the slanted part. tipWidth and cutoutWidth
        // are fractions of the view height.
        val curve: Double = 0.156
        val tipWidth: Double = 0.18
        val cutoutWidth: Double = 0.38

        val centerY = (height / 2).toDouble()
        paint.color = 0xADCADFFF.toInt()
        paint.style = Paint.Style.FILL
        // The line stops at width − textWidth, where the tag begins.
        canvas.drawLine(0f, centerY.toFloat(), (width - textWidth).toFloat(), centerY.toFloat(), paint)

        val absValue = abs(value)

        // smaller values get more decimal places
        var stringFormat = when
        {
            absValue < .000001 -> "%.10f"
            absValue < .00001 -> "%.9f"
            absValue < .0001 -> "%.8f"
            absValue < .001 -> "%.7f"
            absValue < .01 -> "%.6f"
            absValue < .1 -> "%.5f"
            absValue < 1 -> "%.4f"
            else -> "%.2f"
        }

        // Examples: 0.0042 becomes "0.004200" under %.6f, and 123.456 becomes "123.46".
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        stringFormat = String.format(stringFormat, value)

        val lineLength = textWidth * curve
        val left = width - textWidth
        val edge = height * tipWidth
        val cutoutTip = height * cutoutWidth

        // The path starts at the left point, slants up lineLength to the top edge, and runs along
        // the top. It goes down at textWidth − cutoutTip past the point, then back along the
        // bottom to the point. Example: width 200, height 20, textWidth 60 gives left 140, edge
        // 3.6, lineLength 9.36, cutoutTip 7.6, and a right side at x = 196.
        path.reset()
        path.moveTo(left + edge, centerY)
        path.lineTo(left + edge + lineLength, centerY - height / 2)
        path.lineTo(left + edge + textWidth - cutoutTip, centerY - height / 2)
        path.lineTo(left + edge + textWidth - cutoutTip, centerY + height / 2)
        path.lineTo(left + edge + lineLength, centerY + height / 2)
        path.lineTo(left + edge, centerY)
        path.close()
        paint.style = Paint.Style.FILL_AND_STROKE
        canvas.drawPath(this.path, paint)

        // The label's width and text are updated inside each onDraw call, not when value changes.
        SizeHelper.setWidthConstraint(with(UiUtil) { textWidth.toPoint() }, valueLabel)
        StockUtil.updateAttributedLabel(valueLabel, stringFormat)
    }
}
