/*
 * Draws a grid of rounded tiles, one per metric in the group, each holding a title, the formatted
 * latest value, a small chart and a footer, and turns a tap on a tile into a selection callback.
 * tileRect is the one source of layout, so drawing and hit testing always agree, and
 * heightForMetricCount gives a height that fits the same rows. The column count depends on width:
 * 3 when the width minus margins reaches 560, otherwise 2. A group whose id is "growth" draws bars
 * from a zero line; every other group draws a line with an optional dashed median.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class MetricGridView(val group: MetricGroup, val labelList: List<String>) : FundamentalsDrawingView() {

    /**
     * Called with the tapped metric after performClick, and only when the press and the release
     * land on the same tile.
     */
    var metricSelectedBlock: ((MetricSeries) -> Unit)? = null

    /** growth draws bars; every other group draws a line + median baseline */
    val bars: Boolean = group.id == "growth"
    /**
     * Index of the tile under the current press, or -1 when none; drawContent highlights it and
     * ACTION_UP compares against it.
     */
    private var pressedIndex = -1

    init {
        isClickable = true
        // The spoken description joins each metric's title and formatted latest value.
        contentDescription = group.metricList.joinToString(", ") { describeMetric(it) }
    }

    override fun drawContent(canvas: Canvas) {
        group.metricList.forEachIndexed { index, metric -> drawTile(canvas, metric, tileRect(index, viewWidth), index == pressedIndex) }
    }

    private fun drawTile(canvas: Canvas, metric: MetricSeries, rect: RectF, highlighted: Boolean) {
        fillRoundRect(canvas, rect.left, rect.top, rect.width(), rect.height(), 10f, Color.gray.colorWithAlpha(if (highlighted) 0.16 else 0.08))
        val value = formatMetricValue(metric.latest, metric.format)
        val valuePaint = textPaint(14f, Color.black, true)
        // The value is measured first so the title can stop short of it: the title width is the
        // tile width minus 24 (10 padding on each side plus a 4 gap) minus the value width.
        val valueWidth = ceil(valuePaint.measureText(value))
        drawTruncatedText(canvas, metric.valuationMetricTitle(), rect.left + 10f, rect.top + 10f, rect.width() - 24f - valueWidth, textPaint(12.5f, Color.darkGray))
        // The baseline is top + 8 - ascent, so the top of the value's glyphs sits about 8 below
        // the tile's top edge.
        canvas.drawText(value, rect.right - 10f - valueWidth, rect.top + 8f - valuePaint.fontMetrics.ascent, valuePaint)
        // The chart band runs from 32 to 86 inside the 112-tall tile, leaving room for the footer
        // at 90.
        drawChart(canvas, metric, RectF(rect.left + 10f, rect.top + 32f, rect.right - 10f, rect.top + 86f))
        drawTruncatedText(canvas, footerText(metric), rect.left + 10f, rect.top + 90f, rect.width() - 20f, textPaint(11f, Color.darkGray))
    }

    private fun drawChart(canvas: Canvas, metric: MetricSeries, frame: RectF) {
        // The range comes from non-null, finite values only, but count below uses the full
        // valueList size, so nulls still take up x slots.
        val values = metric.valueList.filterNotNull().filter { it.isFinite() }
        if (values.isEmpty()) return
        var minValue = values.minOrNull()!!
        var maxValue = values.maxOrNull()!!
        val median = if (bars) null else metric.median5y
        // Including the median keeps the dashed baseline inside the frame even when it lies
        // outside the data.
        if (median != null) {
            minValue = min(minValue, median)
            maxValue = max(maxValue, median)
        }
        if (bars) {
            // Bars always include zero so the zero line and each bar's base stay in range.
            minValue = min(minValue, 0.0)
            maxValue = max(maxValue, 0.0)
        }
        var spread = maxValue - minValue
        // For a flat series the spread becomes the magnitude, e.g. all 5.0 gives a spread of 5, so
        // every point maps to the top inset. All zeros give a spread of 1.
        if (spread == 0.0) spread = if (maxValue.absoluteValue == 0.0) 1.0 else maxValue.absoluteValue
        val count = metric.valueList.size
        val inset = 4f

        fun xOf(index: Int, step: Float): Float = frame.left + inset + step * index
        // Maps maxValue to frame.top + 4 and minValue to frame.bottom - 4. For example, with a
        // height of 54, max 10 and min 0, a value of 5 lands at top + 4 + 0.5 * 46 = top + 27.
        fun yOf(value: Double): Float = frame.top + inset + ((maxValue - value) / spread).toFloat() * (frame.height() - inset * 2f)

        if (bars) {
            // Each value gets an equal slot. The bar fills the middle 64% of its slot with an 18%
            // margin on each side. max(1, count) avoids dividing by zero.
            val slotWidth = frame.width() / max(1, count)
            val zeroY = yOf(0.0)
            fillRect(canvas, frame.left, zeroY - 0.5f, frame.width(), 1f, Color.darkGray.colorWithAlpha(0.4))
            for (i in 0 until count) {
                val value = metric.valueList[i] ?: continue
                val top = min(yOf(value), zeroY)
                // The height is at least 1 so a zero value still shows as a sliver on the zero
                // line.
                val height = max(1f, (yOf(value) - zeroY).absoluteValue)
                val color = if (value < 0) StockUtil.stockDownColor else StockUtil.stockUpColor
                fillRoundRect(canvas, frame.left + i * slotWidth + slotWidth * 0.18f, top, slotWidth * 0.64f, height, 1.5f, color)
            }
            return
        }
        // Spreads the points so the first sits at left + 4 and the last at right - 4. A single
        // point gets a step of 0 and is drawn at the left inset.
        val step = if (count > 1) (frame.width() - inset * 2) / (count - 1) else 0f
        if (median != null) {
            val medianY = yOf(median)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f
            paint.color = Color.darkGray.colorWithAlpha(0.7)
            paint.pathEffect = DashPathEffect(floatArrayOf(3f, 3f), 0f)
            canvas.drawLine(frame.left, medianY, frame.right, medianY, paint)
            // paint is shared, so the dash effect is cleared here to keep the line and dots below
            // solid.
            paint.pathEffect = null
        }
        val path = Path()
        var started = false
        for (i in 0 until count) {
            val value = metric.valueList[i]
            if (value == null) {
                // a missing value breaks the line into separate segments
                started = false
                continue
            }
            if (started) path.lineTo(xOf(i, step), yOf(value))
            else path.moveTo(xOf(i, step), yOf(value))
            started = true
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.8f
        paint.strokeJoin = Paint.Join.ROUND
        paint.color = 0xFF4E94D0.toInt()
        canvas.drawPath(path, paint)
        // Each non-null point gets a dot. Only index count - 1 is drawn larger and filled with the
        // accent colour, so if the final value is null, no dot is enlarged.
        for (i in 0 until count) {
            val value = metric.valueList[i] ?: continue
            val last = i == count - 1
            val radius = if (last) 3f else 2f
            paint.style = Paint.Style.FILL
            paint.color = if (last) 0xFF4E94D0.toInt() else Color.white
            canvas.drawCircle(xOf(i, step), yOf(value), radius, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1.4f
            paint.color = 0xFF4E94D0.toInt()
            canvas.drawCircle(xOf(i, step), yOf(value), radius, paint)
        }
    }

    private fun footerText(metric: MetricSeries): String {
        val median = metric.median5y
        // The footer shows the median only for line charts that have one; otherwise it shows the
        // first–last label range.
        if (!bars && median != null) return String.format(Language.fund5yMedian, formatMetricValue(median, metric.format))
        val start = labelList.firstOrNull() ?: stringEmpty
        val end = labelList.lastOrNull() ?: stringEmpty
        return "$start – $end"
    }

    /**
     * Returns -1 for points in the gaps between tiles or below the last row.
     */
    private fun tileIndexAt(x: Float, y: Float): Int {
        for (index in group.metricList.indices) {
            if (tileRect(index, viewWidth).contains(x, y)) return index
        }
        return -1
    }

    private fun tileRect(index: Int, width: Float): RectF {
        val columns = columnCountForWidth(width)
        // Uses 12 margins on each side and 8 gaps between columns. For example, a width of 400
        // gives 2 columns of (400 - 24 - 8) / 2 = 184. Index 3 is then row 1, column 1, with left
        // = 192 + 12 = 204 and top = 124.
        val tileWidth = (width - 24f - (columns - 1) * 8) / columns
        val row = index / columns
        val left = (8f + tileWidth) * (index % columns) + 12f
        // The row pitch of 120 is the 112 tile height plus an 8 gap.
        val top = row * 120 + 4f
        return RectF(left, top, tileWidth + left, 112f + top)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch coordinates pass through UiUtil.toPointDouble before being hit tested against
        // tileRect.
        val x = with(UiUtil) { event.x.toInt().toPointDouble() }.toFloat()
        val y = with(UiUtil) { event.y.toInt().toPointDouble() }.toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedIndex = tileIndexAt(x, y)
                invalidate()
                // Returning false on a miss declines the gesture, so Android delivers no later
                // events of it to this view.
                return pressedIndex >= 0
            }
            MotionEvent.ACTION_UP -> {
                val index = tileIndexAt(x, y)
                // A release counts as a click only on the same tile that was pressed.
                val shouldClick = index >= 0 && index == pressedIndex
                pressedIndex = -1
                invalidate()
                if (shouldClick) {
                    performClick()
                    metricSelectedBlock?.invoke(group.metricList[index])
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                pressedIndex = -1
                invalidate()
                return true
            }
        }
        // Other actions, such as moves, are consumed only while a tile is pressed.
        return pressedIndex >= 0
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        fun columnCountForWidth(width: Float): Int = if (width - 24f >= 560f) 3 else 2

        fun heightForMetricCount(count: Int, width: Float): Int {
            val columns = columnCountForWidth(width)
            val rows = (count + columns - 1) / columns
            // The height is a 4 top margin, rows of 112, 8 between rows and an 8 bottom margin.
            // For example, 5 metrics in 2 columns make 3 rows: 4 + 336 + 16 + 8 = 364, which
            // matches the last tile's bottom (356) plus 8.
            return 4 + rows * 112 + 8 * max(0, rows - 1) + 8
        }

        private fun describeMetric(metric: MetricSeries): CharSequence = String.format("%s %s", metric.valuationMetricTitle(), formatMetricValue(metric.latest, metric.format))
    }
}
