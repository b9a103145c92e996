/*
 * Styles table rows as grouped cards and provides the Canvas drawing, color and text helpers for
 * stock research views. stockResearchApplyCards walks the table's sections, groups runs of
 * single-item sections into cards, and hands each row to stockResearchApplyCard with its position
 * in the group, which sets the background segment, padding and height. Each row's height without
 * card extras is cached per cell in a weak map, so running the pass again grows rows from that
 * base instead of stacking extra height. The draw helpers all target StockResearchGraphics.canvas
 * and quietly do nothing when it is null; the measuring helpers work without a canvas.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.View
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round

/**
 * Corner bit flags combined with "or"; the composite values below are unions, e.g. TOP 3 = 1|2,
 * LEFT 5 = 1|4, RIGHT 10 = 2|8, ALL 15 = every corner.
 */
internal const val STOCK_RESEARCH_CORNER_TOP_LEFT = 1
internal const val STOCK_RESEARCH_CORNER_TOP_RIGHT = 2

internal const val STOCK_RESEARCH_CORNER_TOP = 3
internal const val STOCK_RESEARCH_CORNER_BOTTOM_LEFT = 4
internal const val STOCK_RESEARCH_CORNER_BOTTOM_RIGHT = 8
internal const val STOCK_RESEARCH_CORNER_BOTTOM = 12
internal const val STOCK_RESEARCH_CORNER_LEFT = 5
internal const val STOCK_RESEARCH_CORNER_RIGHT = 10
internal const val STOCK_RESEARCH_CORNER_ALL = 15

internal const val STOCK_RESEARCH_PILL_HEIGHT = 18f

internal const val STOCK_RESEARCH_BADGE_SIZE = 40f
internal const val STOCK_RESEARCH_BADGE_GAP = 12f

internal const val STOCK_RESEARCH_CARD_RADIUS = 18f
internal const val STOCK_RESEARCH_CARD_MARGIN = 16f
internal const val STOCK_RESEARCH_INSET = 16f
internal const val STOCK_RESEARCH_HEADER_HEIGHT = 58
/**
 * Extra top and bottom padding, in points, given to a cell whose card position closes the card at
 * that edge.
 */
internal const val STOCK_RESEARCH_CARD_SHADOW_TOP = 8
internal const val STOCK_RESEARCH_CARD_SHADOW_BOTTOM = 16
internal const val STOCK_RESEARCH_DAY_HEADER_HEIGHT = 68

internal const val STOCK_RESEARCH_AXIS_HEIGHT = 16f

private const val RESEARCH_DAY_BADGE_WIDTH = 44f
private const val RESEARCH_DAY_BADGE_HEIGHT = 49f

internal const val SUMMARY_SYMBOL_REFRESH = "arrow.clockwise.circle"
internal const val SUMMARY_SYMBOL_SEAL = "checkmark.seal"
internal const val SUMMARY_SYMBOL_COLUMNS = "building.columns"
internal const val SUMMARY_SYMBOL_PIE = "chart.pie"
internal const val SUMMARY_SYMBOL_SCOPE = "scope"
internal const val SUMMARY_SYMBOL_PEOPLE = "person.2"

private const val RESEARCH_TILE_PADDING = 10f
private const val RESEARCH_TILE_SPACING = 8f

private const val SUMMARY_RADIUS = 18f
private const val SUMMARY_MARGIN_X = 16f
private const val SUMMARY_MARGIN_TOP = 10f
private const val SUMMARY_MARGIN_BOTTOM = 16f
private const val SUMMARY_PAD_X = 20f
/**
 * As a signed ARGB Int, -1 has every bit set, which is 0xFFFFFFFF, opaque white.
 */
private const val RESEARCH_WHITE = -1

private val RESEARCH_PILL_FONT = StockResearchFont(11.5f, true)
private val RESEARCH_GROUP_HEADING_FONT = StockResearchFont(12.5f, true)

internal val SUMMARY_SYMBOLS = setOf(
    SUMMARY_SYMBOL_REFRESH,
    SUMMARY_SYMBOL_SEAL,
    SUMMARY_SYMBOL_COLUMNS,
    SUMMARY_SYMBOL_PIE,
    SUMMARY_SYMBOL_SCOPE,
    SUMMARY_SYMBOL_PEOPLE
)

// Linear per-channel blend from one color to another; the result is always opaque.
internal fun blendColor(from: Int, to: Int, t: Double): Int {
    // Pulls one 8-bit channel from each color and interpolates it; t outside 0..1 is clamped per
    // channel by coerceIn, and toInt truncates, so black to white at t = 0.08 gives 255 * 0.08 =
    // 20.4, then 20.
    fun channel(shift: Int): Int {
        val start = (from shr shift) and 0xff
        val end = (to shr shift) and 0xff
        return ((end - start) * t + start).toInt().coerceIn(0, 255)
    }
    // Alpha is forced to 0xff, so the alpha bytes of both inputs are ignored.
    return (channel(16) shl 16) or (0xff shl 24) or (channel(8) shl 8) or channel(0)
}

// Contrast ratio between two colors based on their relative luminance.
internal fun contrastRatio(a: Int, b: Int): Double {
    val luminanceA = relativeLuminance(a)
    val luminanceB = relativeLuminance(b)
    // The 0.05 offset keeps the ratio finite; identical colors give 1, and white against black
    // gives (1 + 0.05) / (0 + 0.05) = 21.
    return (max(luminanceA, luminanceB) + 0.05) / (min(luminanceA, luminanceB) + 0.05)
}

/**
 * Linearizes each sRGB channel, using a straight segment at or below 0.03928 and the 2.4 power
 * curve above it, then weights red, green and blue by 0.2126, 0.7152 and 0.0722; alpha is ignored.
 */
private fun relativeLuminance(color: Int): Double {
    fun channel(shift: Int): Double {
        val value = ((color shr shift) and 0xff) / 255.0
        if (value <= 0.03928) {
            return value / 12.92
        }
        return ((value + 0.055) / 1.055).pow(2.4)
    }
    return channel(16) * 0.2126 + channel(8) * 0.7152 + channel(0) * 0.0722
}

/**
 * Turns an origin-and-size box into RectF's left, top, right, bottom form.
 */
fun researchRect(x: Float, y: Float, width: Float, height: Float): RectF {
    return RectF(x, y, width + x, height + y)
}

/**
 * Shrinks the rect by dx and dy on every side; negative values grow it, and an inset larger than
 * half the size leaves left above right.
 */
fun researchRectInset(rect: RectF, dx: Float, dy: Float): RectF {
    return RectF(rect.left + dx, rect.top + dy, rect.right - dx, rect.bottom - dy)
}

/**
 * Rows are grouped into cards, then every row in a group gets its position, and card views get
 * their height measured at the shared content width before styling.
 */
fun stockResearchApplyCards(
    tableViewController: TableViewController,
    inCard: (TableSection) -> Boolean = { true }
) {
    val contentWidth = researchCardContentWidth(tableViewController)
    tableViewController.recyclerView.setBackgroundColor(stockResearchPageColor())

    val groups = mutableListOf<MutableList<TableSection>>()
    var lastSection: TableSection? = null
    for (section in tableViewController.sectionList) {
        // Only non-footer sections with exactly one row take part; anything else ends the current
        // run, so the next eligible section opens a new card.
        if (section.isTableFooterSection || section.list.size != 1) {
            lastSection = null
            continue
        }
        val item = section.list.lastOrNull()
        val detached = item as? CellForecastView
        // Rows excluded by inCard, and summary card views, lose any card styling through position
        // None and also end the run.
        if (!inCard(section) || detached?.drawingView is StockResearchSummaryCardView) {
            (item as? View)?.let { stockResearchApplyCard(it, StockResearchCardPosition.None) }
            lastSection = null
            continue
        }
        val dayHeaderView = ((item as? CellForecastView)?.drawingView is StockResearchDayHeaderView)
        // A new card starts at a day header, a titled section or a change of section type.
        if (lastSection == null || dayHeaderView ||
            section.title.isNotEmpty() || section.typeId != lastSection.typeId) {
            groups.add(mutableListOf())
        }
        // Never null here: the first eligible section always meets lastSection == null, so a group
        // exists before anything is added.
        groups.lastOrNull()?.add(section)
        lastSection = section
    }

    groups.forEach { group ->
        group.forEachIndexed { index, section ->
            val view = section.list.lastOrNull() as? View ?: return@forEachIndexed
            val position = StockResearchCardPosition.inSection(index, group.size)
            val view2 = ((view as? CellForecastView)?.drawingView) as? StockResearchCardView
            // Card views other than day headers replace the cached base height with their own
            // measured height, so stockResearchApplyCard sizes them from content rather than from
            // the cell's current height.
            if (view2 != null && view2 !is StockResearchDayHeaderView) {
                @Suppress("UNCHECKED_CAST")
                (researchCardBaseHeights as MutableMap<View, Int>)[view] = view2.heightForWidth(contentWidth)
            }
            val dayHeader = ((view as? CellForecastView)?.drawingView) is StockResearchDayHeaderView
            stockResearchApplyCard(view, position, dayHeader)
            ((view as? CellForecastView)?.drawingView as? StockResearchDayHeaderView)?.card = position
        }
    }
}

/**
 * Weak keys let entries vanish once a cell is no longer referenced; values are heights in points
 * without card extras.
 */
private val researchCardBaseHeights = WeakHashMap<BaseTableViewCell, Int>()

fun stockResearchApplyCard(
    cell: View,
    position: StockResearchCardPosition,
    header: Boolean = false
) {
    // Cells that are not BaseTableViewCell are left untouched.
    val cell = cell as? BaseTableViewCell ?: return
    // The first call for a cell fixes its base height: preferredHeight if positive, else the
    // layout height in points, else 46; a WRAP_CONTENT layout height of -2 with preferredHeight 0
    // falls through to 46.
    val base = researchCardBaseHeights[cell] ?: run {
        val layoutHeight = cell.layoutParams?.height ?: 0
        val computed =
            if (cell.preferredHeight > 0) cell.preferredHeight else if (layoutHeight > 0) with(UiUtil) { layoutHeight.toPoint() } else 46
        researchCardBaseHeights[cell] = computed
        computed
    }
    // Position None undoes the card look and restores the base height.
    if (position == StockResearchCardPosition.None) {
        cell.setBackground(null)
        cell.setPadding(0, 0, 0, 0)
        cell.preferredHeight = base
        cell.cellHeight = base
        return
    }
    cell.setBackground(StockResearchCardSegmentDrawable(position, header))
    cell.separatorBottom.hidden = true
    // Horizontal padding is always 16 points; vertical padding only appears on the edge where the
    // card opens or closes, to make room for the shadow.
    val pad = with(UiUtil) { 16.toPixelInt() }
    cell.setPadding(
        pad,
        if (position.closesTop) with(UiUtil) { STOCK_RESEARCH_CARD_SHADOW_TOP.toPixelInt() } else 0,
        pad,
        if (position.closesBottom) with(UiUtil) { STOCK_RESEARCH_CARD_SHADOW_BOTTOM.toPixelInt() } else 0
    )
    // Extra height is added to the cached base, not to the current height, so applying the same
    // position twice yields the same height.
    cell.preferredHeight = base + position.extraHeight
    cell.cellHeight = base + position.extraHeight
}

internal fun researchCardContentWidth(tableViewController: TableViewController): Float {
    // Table width minus the card margin on both sides, never negative; a 375-point table gives 373
    // - 32 = 341.
    return max(0f, researchTableWidth(tableViewController) - STOCK_RESEARCH_CARD_MARGIN * 2)
}

internal fun researchTableWidth(tableViewController: TableViewController): Float {
    val widthPx = tableViewController.recyclerView.width
    // Before the table is laid out, the screen width is used instead.
    val effectivePx = if (widthPx > 0) widthPx else UiUtil.ctx.resources.displayMetrics.widthPixels
    // Pixels are converted to points and 2 is taken off; the -2 applies to the screen-width
    // fallback too.
    return with(UiUtil) { effectivePx.toPoint() } - 2f
}

/**
 * In dark mode the card is the background moved 8% toward white; the header and divider colors
 * step a further 4% and 10% from the card color.
 */
internal fun stockResearchCardColor(): Int =
    if (Color.isDarkMode) researchLighter(Color.background, 0.08) else RESEARCH_WHITE

private fun researchLighter(color: Int, step: Double): Int =
    blendColor(color, RESEARCH_WHITE, step)

internal fun stockResearchPageColor(): Int =
    if (Color.isDarkMode) Color.background else 0xFFF4F4F6.toInt()

internal fun stockResearchCardHeaderColor(): Int =
    if (Color.isDarkMode) researchLighter(stockResearchCardColor(), 0.04) else 0xFFF7F7F9.toInt()

internal fun stockResearchCardDividerColor(): Int =
    if (Color.isDarkMode) researchLighter(stockResearchCardColor(), 0.10) else 0xFFEFEFF3.toInt()

internal fun stockResearchGreen(): Int =
    if (Color.isDarkMode) 0xFF16A34A.toInt() else 0xFF15803D.toInt()

internal fun summaryGreen(): Int = stockResearchGreen()
internal fun summarySurface(): Int = stockResearchCardColor()

/**
 * Draws the heading in upper case with 0.05 em letter spacing and returns its rounded-up width
 * capped at maxWidth; the drawn text itself is not clipped, and the width is returned even without
 * a canvas.
 */
fun stockResearchDrawGroupHeading(text: String, x: Float, y: Float, maxWidth: Float): Float {
    val value = text.uppercase(Locale.getDefault())
    val paint = StockResearchGraphics.textPaint(RESEARCH_GROUP_HEADING_FONT, StockResearchStyle.mutedColor)
    paint.letterSpacing = 0.05f
    val desiredWidth = paint.measureText(value)
    val measuredWidth = min(maxWidth, ceil(desiredWidth))
    // Subtracting the negative ascent moves the baseline down, so y is the top of the text.
    StockResearchGraphics.canvas?.drawText(value, x, y - paint.fontMetrics.ascent, paint)
    return measuredWidth
}

fun stockResearchDrawDateBadge(
    rect: RectF,
    weekday: String,
    dayNumber: String,
    muted: Boolean
) {
    val canvas = StockResearchGraphics.canvas ?: return
    // The scale is relative to a 34-unit-wide design; a 44-wide badge gives s ≈ 1.294 and a
    // colored strip of round(15.53) = 16.
    val s = rect.width() / 34f
    val darkMode = Color.isDarkMode
    // Half-unit inset keeps the rounded shape and its hairline stroke inside rect.
    val card = researchRectInset(rect, 0.5f, 0.5f)
    val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    cardPaint.color = if (darkMode) 0xFFF5F6FA.toInt() else RESEARCH_WHITE
    cardPaint.setShadowLayer(4f, 0f, 1f, (0xFF0F1128.toInt()).colorWithAlpha(0.06))
    canvas.drawRoundRect(card, 8f, 8f, cardPaint)
    cardPaint.clearShadowLayer()
    stockResearchStrokeRoundRect(
        card,
        8f,
        Color.gray.colorWithAlpha(0.3),
        max(0.5f, 1f / UiUtil.screenDensity)
    )
    val noteHeight = round(12f * s)

    // Clipping to the rounded card makes the colored strip's top corners follow the 8-unit radius;
    // restore removes the clip before the text is drawn.
    canvas.save()
    val clipPath = Path().apply {
        addRoundRect(card, 8f, 8f, Path.Direction.CW)
    }
    canvas.clipPath(clipPath)
    val noteRect = researchRect(rect.left, rect.top, rect.width(), noteHeight)
    val green = stockResearchGreen()
    stockResearchFillRect(
        noteRect,
        if (muted) green.colorWithAlpha(0.5) else green
    )
    canvas.restore()

    val weekdayPaint = StockResearchGraphics.textPaint(
        StockResearchFont(7f * s, true), RESEARCH_WHITE
    ).apply {
        // Letter spacing is in ems, so dividing 0.5 by the font size gives a fixed 0.5-unit gap at
        // any scale.
        letterSpacing = 0.5f / (7f * s)
        textAlign = Paint.Align.CENTER
    }
    canvas.drawText(
        weekday.uppercase(Locale.getDefault()),
        rect.centerX(),
        rect.top + (noteHeight - weekdayPaint.fontMetrics.run { descent - ascent }) / 2f - weekdayPaint.fontMetrics.ascent,
        weekdayPaint
    )

    val dayPaint = StockResearchGraphics.textPaint(
        StockResearchFont(16f * s, true),
        if (muted) 0xFF6B7280.toInt() else 0xFF111827.toInt()
    ).apply {
        textAlign = Paint.Align.CENTER
    }
    canvas.drawText(
        dayNumber,
        rect.centerX(),
        rect.top + noteHeight + (rect.height() - noteHeight - dayPaint.fontMetrics.run { descent - ascent }) / 2f - dayPaint.fontMetrics.ascent,
        dayPaint
    )
}

/**
 * Each fill and stroke helper returns without drawing when no canvas is set.
 */
fun stockResearchFillRect(rect: RectF, color: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawRect(rect, StockResearchGraphics.fillPaint(color))
}

fun stockResearchFillRoundRect(rect: RectF, radius: Float, color: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawRoundRect(rect, radius, radius, StockResearchGraphics.fillPaint(color))
}

fun stockResearchFillOval(rect: RectF, color: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawOval(rect, StockResearchGraphics.fillPaint(color))
}

fun stockResearchFillPath(path: Path, color: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawPath(path, StockResearchGraphics.fillPaint(color))
}

/**
 * Screen y grows downward, so up puts the apex half a size above center and the base half a size
 * below; the shape spans size by size.
 */
fun stockResearchFillTriangle(center: PointF, size: Float, up: Boolean, color: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    val halfSize = size / 2f
    val vertical = if (up) -1f else 1f
    val path = Path().apply {
        moveTo(center.x, center.y + vertical * halfSize)
        lineTo(center.x - halfSize, center.y - vertical * halfSize)
        lineTo(center.x + halfSize, center.y - vertical * halfSize)
        close()
    }
    canvas.drawPath(path, StockResearchGraphics.fillPaint(color))
}

fun stockResearchStrokePath(
    path: Path,
    color: Int,
    width: Float,
    dashPattern: FloatArray? = null
) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawPath(path, StockResearchGraphics.strokePaint(color, width, dashPattern))
}

fun stockResearchStrokeRoundRect(
    rect: RectF,
    radius: Float,
    color: Int,
    width: Float,
    dashPattern: FloatArray? = null
) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawRoundRect(rect, radius, radius, StockResearchGraphics.strokePaint(color, width, dashPattern))
}

fun stockResearchStrokeOval(rect: RectF, color: Int, width: Float) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawOval(rect, StockResearchGraphics.strokePaint(color, width))
}

/**
 * Dashed lines alternate 3 units drawn and 3 units skipped.
 */
fun stockResearchStrokeLine(from: PointF, to: PointF, color: Int, width: Float, dashed: Boolean) {
    val canvas = StockResearchGraphics.canvas ?: return
    canvas.drawLine(
        from.x,
        from.y,
        to.x,
        to.y,
        StockResearchGraphics.strokePaint(color, width, if (dashed) floatArrayOf(3f, 3f) else null)
    )
}

/**
 * Fills a hairline strip along the bottom of the row, from x to width; when the view is shorter
 * than the row, it sits at the view's bottom instead.
 */
fun stockResearchDrawRowHairline(x: Float, width: Float, rowHeight: Float, viewHeight: Float) {
    val lineWidth = max(0.5f, 1f / UiUtil.screenDensity)
    val fullHeight = if (viewHeight > 0f) min(rowHeight, viewHeight) else rowHeight
    stockResearchFillRect(
        researchRect(x, fullHeight - lineWidth, width - x, lineWidth),
        Color.gray.colorWithAlpha(0.45)
    )
}

/**
 * Returns the width drawn so callers can place the next item; null or empty text draws nothing and
 * returns 0.
 */
fun stockResearchDrawPill(text: String?, x: Float, y: Float, color: Int, filled: Boolean): Float {
    val pillWidth = stockResearchPillWidth(text)
    if (pillWidth <= 0f) {
        return 0f
    }
    // Corner radius is half the 18-unit height, giving fully round ends; unfilled pills get a 14%
    // tint behind text in the full color.
    val height = STOCK_RESEARCH_PILL_HEIGHT
    stockResearchFillRoundRect(
        researchRect(x, y, pillWidth, height),
        height / 2f,
        if (filled) color else color.colorWithAlpha(0.14)
    )
    val textHeight = stockResearchTextSize(text, RESEARCH_PILL_FONT).height
    stockResearchDrawText(
        text,
        researchRect(x, y + (height - textHeight) / 2f, pillWidth, textHeight),
        RESEARCH_PILL_FONT,
        if (filled) RESEARCH_WHITE else color,
        Paint.Align.CENTER
    )
    return pillWidth
}

fun stockResearchPillWidth(text: String?): Float {
    if (text.isNullOrEmpty()) {
        return 0f
    }
    // Adds 8 units of padding on each side of the measured text.
    return stockResearchTextSize(text, RESEARCH_PILL_FONT).width + 16f
}

fun stockResearchFillBar(rect: RectF, color: Int, radius: Float, corners: Int) {
    val canvas = StockResearchGraphics.canvas ?: return
    if (rect.width() <= 0f || rect.height() <= 0f) {
        return
    }
    // Radius is capped at half the shorter side so corners cannot overlap; radius 18 on a 40 by 10
    // bar becomes 5.
    val clampedRadius = min(radius, min(rect.width(), rect.height()) / 2f)
    fun cornerRadius(mask: Int): Float {
        return if (corners and mask != 0) clampedRadius else 0f
    }

    val topLeft = cornerRadius(STOCK_RESEARCH_CORNER_TOP_LEFT)
    val topRight = cornerRadius(STOCK_RESEARCH_CORNER_TOP_RIGHT)
    val bottomRight = cornerRadius(STOCK_RESEARCH_CORNER_BOTTOM_RIGHT)
    val bottomLeft = cornerRadius(STOCK_RESEARCH_CORNER_BOTTOM_LEFT)
    val path = Path().apply {
        // Path.addRoundRect takes x and y radii in the order top-left, top-right, bottom-right,
        // bottom-left; corners whose flag is not set stay square.
        addRoundRect(
            rect,
            floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
    }
    canvas.drawPath(path, StockResearchGraphics.fillPaint(color))
}

fun stockResearchDrawBadge(text: String, x: Float, y: Float, color: Int, tint: Double = 0.13) {
    val rect = researchRect(x, y, STOCK_RESEARCH_BADGE_SIZE, STOCK_RESEARCH_BADGE_SIZE)
    stockResearchFillRoundRect(rect, 11f, color.colorWithAlpha(tint))
    val font = StockResearchFont(14f, true)
    // Up to two leading characters; a middle dot stands in for empty text.
    val value = text.take(2).uppercase(Locale.US).ifEmpty { "·" }
    val textHeight = stockResearchTextSize(value, font).height
    // The hard-coded 40 matches STOCK_RESEARCH_BADGE_SIZE, centering the text vertically in the
    // badge.
    stockResearchDrawText(value, researchRect(x, y + (40f - textHeight) / 2f, 40f, textHeight), font, color, Paint.Align.CENTER)
}

fun stockResearchTextSize(text: String?, font: StockResearchFont): StockResearchSize {
    if (text.isNullOrEmpty()) {
        return StockResearchSize(0f, 0f)
    }
    // The color does not affect measurement, so 0 is passed.
    val paint = StockResearchGraphics.textPaint(font, 0)
    val metrics = paint.fontMetrics
    return StockResearchSize(
        ceil(paint.measureText(text)),
        ceil(metrics.descent - metrics.ascent)
    )
}

fun stockResearchTextHeight(text: String?, font: StockResearchFont, width: Float): Float {
    if (text.isNullOrEmpty() || width <= 0f) {
        return 0f
    }
    // Height comes from a layout wrapped at width; null or empty text or a non-positive width
    // gives 0 without building one.
    val layout = StockResearchGraphics.wrappedLayout(text, font, 0, width)
    return ceil(layout.height.toFloat())
}

fun stockResearchDrawText(
    text: String?,
    rect: RectF,
    font: StockResearchFont,
    color: Int,
    alignment: Paint.Align = Paint.Align.LEFT
) {
    val canvas = StockResearchGraphics.canvas ?: return
    if (text.isNullOrEmpty()) {
        return
    }
    val paint = StockResearchGraphics.textPaint(font, color)
    var display: String = text
    // Text more than half a unit too wide is shortened one character at a time until it fits with
    // an ellipsis; if no characters fit, only the ellipsis is drawn.
    if (paint.measureText(display) > rect.width() + 0.5f) {
        while (display.isNotEmpty() && paint.measureText("$display…") > rect.width()) {
            display = display.dropLast(1)
        }
        display += "…"
    }
    val width = paint.measureText(display)
    // Alignment is done by shifting x from the measured width of the final string.
    val x = when (alignment) {
        Paint.Align.CENTER -> rect.left + (rect.width() - width) / 2f
        Paint.Align.RIGHT -> rect.right - width
        else -> rect.left
    }
    // Subtracting the negative ascent puts the top of the text at rect.top.
    canvas.drawText(display, x, rect.top - paint.fontMetrics.ascent, paint)
}

// Measures wrapped text and, when asked, draws it at (x, y); returns the wrapped height.
fun stockResearchDrawWrapped(
    text: String?,
    x: Float,
    y: Float,
    width: Float,
    font: StockResearchFont,
    color: Int,
    draw: Boolean
): Float {
    if (text.isNullOrEmpty() || width <= 0f) {
        return 0f
    }
    // The layout is built even when nothing will be drawn, because its height is the return value.
    val layout = StockResearchGraphics.wrappedLayout(text, font, color, width)
    val canvas = StockResearchGraphics.canvas
    // Without a canvas or with draw false this only measures; the translate is needed because the
    // layout draws from the canvas origin.
    if (draw && canvas != null && layout.height > 0) {
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
    }
    return ceil(layout.height.toFloat())
}
