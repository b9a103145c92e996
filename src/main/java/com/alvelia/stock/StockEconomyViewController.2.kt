package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

const val ECONOMY_ROW_LEFT = 16f
const val ECONOMY_ROW_RIGHT = 12f
private const val ECONOMY_VALUE_COLUMN = 92f
const val ECONOMY_VALUE_WIDTH = 56f
const val ECONOMY_DAY_HEADER_HEIGHT = 48
private val ECONOMY_EVENT_NAME_SIZE = 15.5f
private val ECONOMY_EVENT_X = 86f
const val ECONOMY_RATE_CAPTION_HEIGHT = 36
// Fixed height for a rates row.
const val ECONOMY_RATE_ROW_HEIGHT = 32

const val ECONOMY_TIME_WIDTH = 62f

/**
 * Scales the colour's existing alpha rather than replacing it: alpha 0x80 (about 0.5) with a
 * factor of 0.5 gives about 0.25.
 */
private fun economyColorTimesAlpha(color: Int, alpha: Double): Int =
    colorWithAlpha(color, ((color ushr 24 and 0xFF) / 255.0) * alpha)

internal fun economyFillDot(center: PointF, radius: Float, color: Int) {
    stockResearchFillOval(
        researchRect(center.x - radius, center.y - radius, radius * 2, radius * 2),
        color,
    )
}

/**
 * Rounds halves away from zero, so 2.5 becomes 3 and -2.5 becomes -3.
 */
internal fun economyRoundPoint(value: Float): Float = floor(abs(value) + 0.5f) * if (value < 0f) -1f else 1f

internal fun economyStrokePath(path: Path, color: Int, width: Float, dashPattern: FloatArray? = null) {
    val canvas = StockResearchGraphics.canvas ?: return
    val paint = StockResearchGraphics.strokePaint(color, width, dashPattern)
    paint.strokeJoin = Paint.Join.ROUND
    paint.strokeCap = Paint.Cap.ROUND
    canvas.drawPath(path, paint)
    paint.strokeCap = Paint.Cap.BUTT
}

internal fun economyLinePath(points: List<PointF?>): Path {
    val path = Path()
    var started = false
    for (point in points) {
        if (point == null) {
            // A missing point breaks the line; the next point starts a new segment.
            started = false
            continue
        }
        if (started) {
            path.lineTo(point.x, point.y)
        } else {
            path.moveTo(point.x, point.y)
            started = true
        }
    }
    return path
}

private fun economyLabelPaint(fontSize: Float, bold: Boolean, mono: Boolean, color: Int): TextPaint =
    TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = fontSize
        this.color = color
        typeface = if (bold) UiUtil.getTypefaceBold() else UiUtil.getTypefaceRegular()
        if (mono) fontFeatureSettings = "tnum"
    }

internal fun economyAscender(font: StockResearchFont): Float =
    -StockResearchGraphics.textPaint(font, 0).fontMetrics.ascent

internal fun economyLineHeight(font: StockResearchFont): Float {
    val paint = StockResearchGraphics.textPaint(font, 0)
    val metrics = paint.fontMetrics
    return metrics.descent - metrics.ascent + metrics.leading
}

/**
 * Width is rounded up and kept at least 1 so StaticLayout still builds for zero or negative
 * widths; text past maxLines ends in an ellipsis.
 */
internal fun economyWrappedLayout(
    text: String,
    fontSize: Float,
    color: Int,
    width: Float,
    align: Paint.Align,
    maxLines: Int,
): StaticLayout = StaticLayout.Builder.obtain(
    text, 0, text.length,
    economyLabelPaint(fontSize, false, false, color),
    1.coerceAtLeast(ceil(width).toInt()),
).setAlignment(
    when (align) {
        Paint.Align.CENTER -> Layout.Alignment.ALIGN_CENTER
        // ALIGN_OPPOSITE is right-aligned only for left-to-right text.
        Paint.Align.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
).setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).build()

// Text wider than the rect is shrunk (down to minScale), then cut with an ellipsis
// if it still overflows; the result is centred vertically in the rect.
internal fun economyDrawLabel(
    canvas: Canvas,
    label: String?,
    rect: RectF,
    fontSize: Float,
    bold: Boolean,
    mono: Boolean,
    color: Int,
    align: Paint.Align,
    minScale: Float,
) {
    if (label.isNullOrEmpty() || rect.width() <= 0f) return
    var text: String = label
    val paint = economyLabelPaint(fontSize, bold, mono, color)
    val natural = paint.measureText(text)
    if (natural > rect.width()) {
        // Shrinks in proportion but not below minScale: at size 14, text 200 wide in a 150 rect
        // gives 10.5; with minScale 0.8 the floor of 11.2 wins.
        paint.textSize = max(minScale * fontSize, rect.width() * fontSize / natural)
    }
    // The half-pixel slack keeps text that fits after scaling, give or take rounding, from being
    // ellipsised.
    if (paint.measureText(text) > rect.width() + 0.5f) {
        while (text.isNotEmpty() && paint.measureText("$text…") > rect.width()) text = text.drop(1)
        text = "$text…"
    }
    val width = paint.measureText(text)
    val x = when (align) {
        Paint.Align.CENTER -> rect.left + (rect.width() - width) / 2f
        Paint.Align.RIGHT -> rect.right - width
        else -> rect.left
    }
    val metrics = paint.fontMetrics
    // The baseline is placed so the ascent-to-descent box sits centred in the rect.
    canvas.drawText(
        text,
        x,
        rect.top + (rect.height() - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent,
        paint,
    )
}

internal fun economyDrawLayout(canvas: Canvas, layout: StaticLayout, rect: RectF) {
    canvas.save()
    // A layout taller than the rect starts above its top.
    canvas.translate(rect.left, rect.top + (rect.height() - layout.height) / 2f)
    layout.draw(canvas)
    canvas.restore()
}

internal fun economyEventNameLayout(
    event: StockEconomicEvent,
    width: Float,
    color: Int,
): StaticLayout {
    val pillWidth = stockResearchPillWidth(economyImpactPillText(event.impact))
    // Room left for the name after the event column offset and left margin, less the pill and an 8
    // gap when there is a pill; width 375 with no pill leaves 273.
    val textWidth = (width - ECONOMY_EVENT_X - ECONOMY_ROW_LEFT - if (pillWidth > 0f) pillWidth + 8f else 0f)
    val text = event.event
    return StaticLayout.Builder.obtain(
        text, 0, text.length,
        economyLabelPaint(ECONOMY_EVENT_NAME_SIZE, true, false, color),
        max(1, ceil(textWidth).toInt()),
    ).setMaxLines(2).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).build()
}

// Event names wrap, so row heights are measured layouts.
internal fun economyEventNameHeight(event: StockEconomicEvent, width: Float): Float {
    val paint = economyLabelPaint(ECONOMY_EVENT_NAME_SIZE, true, false, 0)
    val metrics = paint.fontMetrics
    val oneLine = ceil(metrics.descent - metrics.ascent).toFloat()
    val two = ceil(2 * (metrics.descent - metrics.ascent)).toFloat()
    // The height is held between one and two line heights of the bold name font.
    return min(two, max(oneLine, economyEventNameLayout(event, width, 0).height.toFloat()))
}

fun economyEventRowHeight(event: StockEconomicEvent?, width: Float): Int {
    if (event == null) return 0
    val versus = StockEconomyUtil.versusText(event.versus)
    val versusHeight = if (versus != null && versus.isNotEmpty()) 17f else 0f
    // 12 top, name, 7 gap, 35, 17 more when there is a versus line, 12 bottom; a 19-high name with
    // no versus line gives 85.
    return ceil(12f + economyEventNameHeight(event, width) + 7f + 35f + versusHeight + 12f).toInt()
}

internal fun economyImpactColor(impact: StockEconomicImpact): Int = when (impact) {
    StockEconomicImpact.High -> StockResearchStyle.warningColor
    StockEconomicImpact.Medium -> StockResearchStyle.accentColor
    else -> StockResearchStyle.mutedColor
}

/**
 * Impact None has no pill.
 */
internal fun economyImpactPillText(impact: StockEconomicImpact): String? =
    if (impact == StockEconomicImpact.None) null else StockEconomyUtil.impactText(impact)
