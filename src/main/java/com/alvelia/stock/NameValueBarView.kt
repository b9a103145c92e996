package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * One row of a bar comparison: the name at the leading side, the value at the trailing side and
 * between them a bar from the zero line, its length the value's share of the largest magnitude of
 * its list. Values at or above zero are drawn in colorUp, below zero in colorDown.
 */
class NameValueBarView : LayoutView() {
    var colorUp = StockUtil.stockUpColor
    var colorDown = StockUtil.stockDownColor

    var name = stringEmpty
    var valueText = stringEmpty
    // Bar ends as fractions of the bar area, 0 at its leading edge and 1 at its trailing edge.
    var barStart = 0.0
    var barEnd = 0.0
    var barColor = colorUp

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun updateView(item: KeyDoubleTypeItem, maxValue: Double, minValue: Double) {
        // With negatives in the list the zero line sits where zero falls between the extremes.
        val high = max(maxValue, 0.0)
        val low = min(minValue, 0.0)
        val span = high - low
        val zero = if (span > 0.0) -low / span else 0.0
        val position = if (span > 0.0) (item.value - low) / span else 0.0
        updateBar(item.key, itemValueText(item), min(zero, position), max(zero, position), if (item.value >= 0.0) colorUp else colorDown)
    }

    fun updateBar(name: String, valueText: String, barStart: Double, barEnd: Double, barColor: Int) {
        this.name = name
        this.valueText = valueText
        this.barStart = barStart
        this.barEnd = barEnd
        this.barColor = barColor
        contentDescription = "$name $valueText"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = UiUtil.screenDensity
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        textPaint.textSize = 12f * density
        textPaint.color = Color.black
        val baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        val nameWidth = w * 0.36f
        val valueWidth = max(textPaint.measureText(valueText), 48f * density)
        val gap = 6f * density

        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(ellipsized(name, nameWidth - gap), 0f, baseline, textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(valueText, w, baseline, textPaint)

        val barLeft = nameWidth
        val barWidth = w - nameWidth - valueWidth - gap
        if (barWidth <= 0f) return
        val barHeight = min(h * 0.5f, 10f * density)
        barPaint.color = barColor
        val rect = RectF(
            barLeft + (barWidth * barStart).toFloat(), (h - barHeight) / 2f,
            barLeft + (barWidth * barEnd).toFloat(), (h + barHeight) / 2f
        )
        // A zero value still shows a hairline at the zero line.
        if (rect.width() < 1f) rect.right = rect.left + 1f
        canvas.drawRoundRect(rect, 2f * density, 2f * density, barPaint)
    }

    private fun ellipsized(text: String, width: Float): String {
        if (textPaint.measureText(text) <= width) return text
        var end = text.length
        while (end > 0 && textPaint.measureText(text, 0, end) + textPaint.measureText("\u2026") > width) end--
        return text.substring(0, end) + "\u2026"
    }

    companion object {
        fun itemValueText(item: KeyDoubleTypeItem): String = when (item.valueType) {
            DoubleValueType.ValuePercentage -> String.format("%.2f%%", item.value)
            DoubleValueType.ValueInteger -> String.format("%d", item.value.toLong())
            else -> String.format("%.2f", item.value)
        }
    }
}
