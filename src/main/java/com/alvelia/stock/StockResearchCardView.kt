/*
 * A base card view that lays out its content through one method, layoutForWidth, which serves both
 * as a measure pass (draw false) and a paint pass (draw true) and returns the height used in
 * points. heightForWidth rounds the measure pass up to an Int, and drawContent runs the paint pass
 * at viewWidth inside StockResearchGraphics.withCanvas. Touch events are converted to points, and
 * subclasses supply the hit test and tap handling through controlAt and controlTapped. The shared
 * drawing helpers follow the same contract of position, width and draw flag, returning their
 * height, so a subclass stacks them by adding each returned height to y.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent

import java.lang.ref.WeakReference

import unnamed.ResultSupplier

open class StockResearchCardView : FundamentalsDrawingView() {
    /** Callback for when the card's layout changes. */
    var layoutChangedBlock: ResultSupplier? = null

    /** The hosting view controller, held weakly. */
    var hostViewController: BaseViewController?
        get() = hostReference?.get()
        set(value) {
            // Only a WeakReference is stored, so the view does not keep the controller alive; the
            // getter yields null once the controller is collected or after null is assigned.
            hostReference = value?.let(::WeakReference)
        }
    private var hostReference: WeakReference<BaseViewController>? = null

    /** Measured content height for the given width, in points. */
    fun heightForWidth(width: Float): Int = kotlin.math.ceil(layoutForWidth(width, false)).toInt()

    // Hit-testable controls: a press must start and end on the same control to fire.
    private var pressedControl: Int = -1

    /** Control index at a point; -1 when none. */
    open fun controlAt(x: Float, y: Float) = -1

    /** A control was tapped. */
    open fun controlTapped(index: Int) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Event pixels are truncated to Int and converted to points by UiUtil so they match the
        // layout units; contentOutset is added to x only, keeping hit tests in the same
        // coordinates as the drawn content.
        val x = with(UiUtil) { event.x.toInt().toPointDouble() }.toFloat() + contentOutset
        val y = with(UiUtil) { event.y.toInt().toPointDouble() }.toFloat()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false on down when no control is hit declines the gesture, so Android
                // does not deliver the rest of its events to this view.
                pressedControl = controlAt(x, y)
                return pressedControl >= 0
            }
            MotionEvent.ACTION_UP -> {
                val control = controlAt(x, y)
                // A tap fires only when down and up resolve to the same index: down on 2 and up on
                // 2 fires, while down on 2 and up on 3 or -1 does not.
                val fire = control >= 0 && control == pressedControl
                // Reset on both up and cancel so a stale index can never match the up of a later
                // gesture.
                pressedControl = -1
                if (fire) controlTapped(control)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                pressedControl = -1
                return true
            }
        }
        // Moves and other actions are consumed only while a press is being tracked.
        return pressedControl >= 0
    }

    /** Lays out the card's content at a width, drawing it when [draw] is set; returns the height in points. */
    open fun layoutForWidth(width: Float, draw: Boolean): Float = 0f

    /**
     * The returned height is ignored here; only the drawing side effect of the paint pass matters.
     */
    override fun drawContent(canvas: Canvas) {
        StockResearchGraphics.withCanvas(canvas) {
            layoutForWidth(viewWidth, true)
        }
    }

    // ── Shared building blocks ───────────────────────────────────────────────

    /** A labeled progress meter. Returns its height. */
    fun drawMeterWithLabel(
        label: String,
        value: Double,
        maximum: Double,
        valueText: String,
        color: Int,
        bold: Boolean,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean,
    ): Float {
        // The 42pt height is returned whether or not drawing happens, so the measure and paint
        // passes always agree.
        if (draw) {
            val labelFont = StockResearchFont(13.5f, bold)
            val valueFont = StockResearchFont(13.5f, true)
            // The value text is measured first so the label gets the remaining width, less an 8pt
            // gap.
            val valueWidth = stockResearchTextSize(valueText, valueFont).width

            stockResearchDrawText(label, researchRect(x, y + 2f, width - valueWidth - 8f, 18f), labelFont, if (bold) StockResearchStyle.textColor else StockResearchStyle.mutedColor, Paint.Align.LEFT)
            stockResearchDrawText(valueText, researchRect(x + width - valueWidth - 1f, y + 2f, valueWidth + 1f, 18f), valueFont, StockResearchStyle.textColor, Paint.Align.RIGHT)

            val track = researchRect(x, y + 24f, width, 8f)
            stockResearchFillRoundRect(track, 4f, StockResearchStyle.gridColor)
            // Example: value 30 with maximum 120 gives 0.25; a non-positive maximum or a NaN or
            // infinite value gives 0, and no fill is drawn.
            val fraction = if (maximum > 0 && value.isFinite()) (value / maximum).coerceIn(0.0, 1.0) else 0.0
            // The fill is at least 8pt wide, twice the 4pt corner radius, so a track 200pt wide at
            // fraction 0.01 draws 8pt rather than 2pt.
            if (fraction > 0) stockResearchFillRoundRect(researchRect(track.left, track.top, maxOf(8f, track.width() * fraction.toFloat()), track.height()), 4f, color)
        }
        return 42f
    }

    /** A muted footnote caption. */
    fun drawNote(text: String, x: Float, y: Float, width: Float, draw: Boolean): Float =
        stockResearchDrawWrapped(text, x, y, width, StockResearchStyle.noteFont, StockResearchStyle.mutedColor, draw)

    /** A section heading in the muted heading style. */
    fun drawHeading(text: String, x: Float, y: Float, width: Float, draw: Boolean): Float =
        stockResearchDrawWrapped(text, x, y, width, StockResearchStyle.headingFont, StockResearchStyle.mutedColor, draw)

    /** Wrapped body text. */
    fun drawBody(
        text: String,
        x: Float,
        y: Float,
        width: Float,
        draw: Boolean,
    ): Float = stockResearchDrawWrapped(text, x, y, width, StockResearchStyle.bodyFont, StockResearchStyle.textColor, draw)

    /** A small colored swatch glyph, used by chart legends. */
    private fun drawSwatch(swatch: StockResearchSwatch, color: Int, rect: RectF) {
        // The center's y places the horizontal line swatches, and the full center point anchors
        // the triangles.
        val center = PointF(rect.centerX(), rect.centerY())
        when (swatch) {
            StockResearchSwatch.Square -> stockResearchFillRoundRect(researchRectInset(rect, 1f, 1f), 2.5f, color)
            StockResearchSwatch.Dot -> stockResearchFillOval(researchRectInset(rect, 1.5f, 1.5f), color)
            StockResearchSwatch.Line -> stockResearchStrokeLine(PointF(rect.left, center.y), PointF(rect.right, center.y), color, 2f, false)
            StockResearchSwatch.DashedLine -> stockResearchStrokeLine(PointF(rect.left, center.y), PointF(rect.right, center.y), color, 1.5f, dashed = true)
            StockResearchSwatch.TriangleUp -> stockResearchFillTriangle(center, rect.height() - 2f, up = true, color = color)
            StockResearchSwatch.TriangleDown -> stockResearchFillTriangle(center, rect.height() - 2f, up = false, color = color)
            // The outline swatch is stroked with a dash pattern of 2pt on and 2pt off.
            StockResearchSwatch.Outline -> stockResearchStrokeRoundRect(researchRectInset(rect, 1.5f, 1.5f), 2.5f, color, 1f, dashPattern = floatArrayOf(2f, 2f))
        }
    }

    /** A flowing legend of swatch + label items, wrapping onto new lines. Returns its height. */
    fun drawLegend(items: List<StockResearchLegendItem>, x: Float, y: Float, width: Float, draw: Boolean): Float {
        // An empty list takes no vertical space, not even one 18pt line.
        if (items.isEmpty()) return 0f
        val noteFont = StockResearchStyle.noteFont
        var itemX = x
        var lineY = y
        for (item in items) {
            // Each item's width is its label plus 17pt, which covers the 12pt swatch and a 5pt gap
            // before the text.
            val itemWidth = stockResearchTextSize(item.text, noteFont).width + 17f
            // Wrap to the next line when the item would overflow, unless it already starts the line.
            if (itemX > x && itemX + itemWidth > x + width) {
                lineY += 18f
                itemX = x
            }
            if (draw) {
                drawSwatch(item.swatch, item.color, researchRect(itemX, lineY + 3f, 12f, 12f))
                stockResearchDrawText(item.text, researchRect(itemX + 17f, lineY + 1f, itemWidth - 17f + 1f, 16f), noteFont, StockResearchStyle.textColor, Paint.Align.LEFT)
            }
            // Items on the same line are separated by 14pt.
            itemX += itemWidth + 14f
        }
        // The height is the number of lines times 18pt; for three lines, lineY - y is 36, giving
        // 54.
        return lineY - y + 18f
    }

    /** A grid of equal-width stat cells. Returns its height. */
    fun drawStats(stats: List<StockResearchStat>, columns: Int, x: Float, y: Float, width: Float, draw: Boolean): Float {
        if (stats.isEmpty()) return 0f
        // The column count is clamped between 1 and the number of stats: three requested columns
        // with two stats gives two wider columns, and zero requested gives one.
        val columnCount = maxOf(1, minOf(columns, stats.size))
        // Ceiling division: five stats in two columns need three rows.
        val rows = (stats.size + columnCount - 1) / columnCount
        val gap = 8f
        // Example: width 300 with two columns gives (300 - 8) / 2 = 146pt per cell.
        val cellWidth = (width - gap * (columnCount - 1)) / columnCount
        val titleFont = StockResearchStyle.noteFont
        val valueFont = StockResearchStyle.valueFont
        val smallFont = StockResearchFont(11.5f)
        // If any stat has a hint, every cell gets the hint row, so all rows keep the same height:
        // 60pt without hints, 76pt with.
        val hasHint = stats.any { it.hint.isNotEmpty() }
        // Top padding + 16pt title + 26pt value (+16pt hint row when any) and padding.
        val cellHeight = 10f + 16f + 26f + (if (hasHint) 16f else 0f) + 10f - 2f

        if (draw) {
            stats.forEachIndexed { index, stat ->
                val column = index % columnCount
                val row = index / columnCount
                val cell = researchRect(x + column * (cellWidth + gap), y + row * (cellHeight + gap), cellWidth, cellHeight)
                stockResearchFillRoundRect(cell, 10f, StockResearchStyle.tileColor)

                val textLeft = cell.left + 10f
                val textWidth = cellWidth - 20f
                val textTop = cell.top + 10f - 1f
                // The title width is capped at the text width so the mark can be placed directly
                // after the title.
                val titleWidth = minOf(textWidth, stockResearchTextSize(stat.title, titleFont).width)
                stockResearchDrawText(stat.title, researchRect(textLeft, textTop, textWidth, 16f), titleFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)

                if (stat.mark.isNotEmpty()) {
                    stockResearchDrawText(stat.mark, researchRect(textLeft + titleWidth + 4f, textTop, textWidth - titleWidth - 4f, 16f), titleFont, stat.markColor ?: StockResearchStyle.mutedColor, Paint.Align.LEFT)
                }

                // The value's drawn width positions the badge just to its right.
                val valueWidth = minOf(textWidth, stockResearchTextSize(stat.value, valueFont).width)
                stockResearchDrawText(stat.value, researchRect(textLeft, textTop + 16f, textWidth, 26f), valueFont, stat.valueColor ?: StockResearchStyle.textColor, Paint.Align.LEFT)

                if (stat.badge.isNotEmpty()) {
                    val badgeFont = StockResearchFont(11f, true)
                    val badgeWidth = stockResearchTextSize(stat.badge, badgeFont).width + 12f
                    val maxX = cell.right - 10f - badgeWidth
                    // The badge follows the value with a 6pt gap but is clamped so it stays 10pt
                    // inside the cell's right edge.
                    val badgeX = minOf(textLeft + valueWidth + 6f, maxX)
                    val badge = researchRect(badgeX, textTop + 21f, badgeWidth, 17f)
                    val color = stat.badgeColor ?: StockResearchStyle.mutedColor
                    // The badge background is its color at 16% alpha, while the badge text uses
                    // the full color.
                    stockResearchFillRoundRect(badge, 8.5f, color.colorWithAlpha(0.16))
                    stockResearchDrawText(stat.badge, researchRect(badge.left, badge.top + 1.5f, badge.width(), 14f), badgeFont, color, Paint.Align.CENTER)
                }

                if (stat.hint.isNotEmpty()) {
                    stockResearchDrawText(stat.hint, researchRect(textLeft, textTop + 42f, textWidth, 15f), smallFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)
                }
            }
        }

        // Rows are separated by one gap each: three rows of 60pt give 180 + 16 = 196.
        return rows * cellHeight + ((rows - 1) * gap)
    }
}
