/*
 * Draws a rounded summary card holding a row of stat columns (title, large value, optional badge
 * pill) and an optional caption line with a small vector glyph. layoutForWidth first runs
 * layoutCard with draw=false to learn the height. It then paints the card surface and runs
 * layoutCard again with draw=true, with the shared StockResearchGraphics canvas translated to the
 * card's origin, so measuring and drawing share one set of arithmetic. Setting figures or caption
 * rebuilds the content description and invalidates. The caption colour is found by stepping the
 * summary green toward a contrast target until it is readable on the tinted surface.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class StockResearchSummaryCardView : StockResearchCardView() {

    /**
     * Each assignment rebuilds the accessibility text and requests a redraw; an empty list still
     * lays out as one empty column.
     */
    var figures: List<StockResearchStat> = emptyList()
        set(value) { field = value; updateAccessibility(); invalidate() }

    var caption: String? = null
        set(value) { field = value; updateAccessibility(); invalidate() }

    /**
     * An icon is reserved only when SUMMARY_SYMBOLS contains this value, and drawCaptionGlyph
     * draws nothing for names it does not match; the value is not part of the accessibility text,
     * so only a redraw is needed.
     */
    var captionSymbol: String = "arrow.clockwise.circle"
        set(value) { field = value; invalidate() }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        // The card is inset 16 on each side, so a width of 360 gives a card 328 wide.
        val cardWidth = width - 32f
        // This measuring pass draws nothing; the height must be known before the surface rectangle
        // can be drawn.
        val height = layoutCard(cardWidth, draw = false)
        if (draw) {
            val card = researchRect(16f, 10f, cardWidth, height)
            drawSurface(card)
            val canvas = StockResearchGraphics.canvas
            // The translation makes layoutCard's coordinates card-relative; restore undoes it so
            // later drawing is unaffected.
            canvas?.save()
            canvas?.translate(card.left, card.top)
            layoutCard(cardWidth, draw = true)
            canvas?.restore()
        }
        // Adds the 10 top offset used for the card rectangle and a 16 bottom margin.
        return height + 10f + 16f
    }

    private fun layoutCard(width: Float, draw: Boolean): Float {
        // Forcing at least one column avoids dividing by zero when figures is empty; for example,
        // a card 328 wide has innerWidth 288, so three figures get columns 96 wide.
        val count = maxOf(1, figures.size)
        val innerWidth = maxOf(40f, width - 40f)
        val column = innerWidth / count
        val green = summaryGreen()
        val titleFont = StockResearchFont(15f)
        // The "Ag" sample measures a full line height with ascender and descender, so every
        // column's title row has the same height whatever its text.
        val titleHeight = ceil(stockResearchTextSize("Ag", titleFont).height)
        // The value row's height comes from the starting size for this column count (40 for one,
        // 32 for two, 27 for more), matching valueFont's start, so values that were shrunk stay
        // vertically centred in the same slot.
        val valueHeight = ceil(
            stockResearchTextSize(
                "Ag",
                StockResearchFont(if (count > 1) (if (count == 2) 32f else 27f) else 40f, true)
            ).height
        )
        // If any figure has a badge, the badge row's height is reserved for the whole card so the
        // columns stay aligned.
        val hasBadge = figures.any { it.badge.isNotEmpty() }

        if (draw) {
            figures.forEachIndexed { index, stat ->
                val x = index * column + 20f
                var font = titleFont
                var size = 15f
                // Shrink the title until it fits its column
                while (size > 11f && stockResearchTextSize(stat.title, font).width > column - 8f) {
                    // Shrinks by 0.5 at a time and stops at 11 even if the title is still wider
                    // than its column.
                    size -= 0.5f
                    font = StockResearchFont(size)
                }
                val fittedTitleHeight = stockResearchTextSize("Ag", font).height
                // The possibly smaller title is centred vertically inside the full title row,
                // which starts at the 16 top padding.
                stockResearchDrawText(
                    stat.title,
                    researchRect(x + 4f, (titleHeight - fittedTitleHeight) / 2f + 16f, column - 8f, fittedTitleHeight),
                    font, StockResearchStyle.mutedColor, Paint.Align.CENTER
                )
                // The value gets 6 of padding on each side of its column, less than the 4 given to
                // the title.
                val fitted = valueFont(stat.value, column - 12f, count)
                val fittedHeight = stockResearchTextSize("Ag", fitted).height
                val valueTop = 16f + titleHeight + 2f
                stockResearchDrawText(
                    stat.value,
                    researchRect(x + 2f, (valueHeight - fittedHeight) / 2f + valueTop, column - 4f, fittedHeight),
                    fitted, stat.valueColor ?: StockResearchStyle.textColor, Paint.Align.CENTER
                )
                if (stat.badge.isNotEmpty()) {
                    val pillWidth = stockResearchPillWidth(stat.badge)
                    // The pill is centred horizontally in its column and sits 4 below the value
                    // slot.
                    stockResearchDrawPill(
                        stat.badge, (column - pillWidth) / 2f + x,
                        valueTop + valueHeight + 4f,
                        stat.badgeColor ?: StockResearchStyle.mutedColor, false
                    )
                }
                // Every column but the first gets a divider at its left edge, one physical pixel
                // thick but never under 0.5: density 1 gives 1, density 3 gives 0.5.
                if (index > 0) {
                    val divider = maxOf(0.5f, 1f / UiUtil.screenDensity)
                    stockResearchFillRect(
                        researchRect(x - divider / 2f, 20f, divider, titleHeight + valueHeight - 4f),
                        green.colorWithAlpha(0.16)
                    )
                }
            }
        }
        // Content height is title + 2 gap + value + 26 for badges + 16 top padding; for example 18
        // + 2 + 48 + 26 + 16 = 110.
        var height = titleHeight + 2f + valueHeight + (if (hasBadge) 26f else 0f) + 16f

        val caption = this.caption
        // The caption sits below a hairline 12 under the figures, with its text 10 below that
        // line.
        if (!caption.isNullOrEmpty()) {
            val dividerY = height + 12f
            if (draw) {
                stockResearchFillRect(
                    researchRect(20f, dividerY, innerWidth, maxOf(0.5f, 1f / UiUtil.screenDensity)),
                    green.colorWithAlpha(0.18)
                )
            }
            val captionY = dividerY + 10f
            val font = StockResearchFont(14f, true)
            val captionHeight = ceil(stockResearchTextSize(caption, font).height)
            if (draw) {
                val ink = captionInk()
                val hasIcon = SUMMARY_SYMBOLS.contains(captionSymbol)
                val iconSize = if (hasIcon) 14f else 0f
                val iconGap = if (hasIcon) 7f else 0f
                val availableWidth = innerWidth - iconSize - iconGap
                // Adds 1 of slack to the measured width so the text is not clipped, capped at the
                // space left beside the icon.
                val captionWidth = minOf(availableWidth, stockResearchTextSize(caption, font).width + 1f)
                // Centres the whole icon + gap + text group inside innerWidth: the left margin is
                // half of (innerWidth − group width), plus the 20 padding.
                val captionX = (availableWidth - captionWidth) / 2f + 20f
                if (hasIcon) {
                    // The icon is centred vertically against the caption's line height.
                    drawCaptionGlyph(captionSymbol, captionX, (captionHeight - iconSize) / 2f + captionY, iconSize, ink)
                }
                stockResearchDrawText(
                    caption,
                    researchRect(captionX + iconSize + iconGap, captionY, captionWidth, captionHeight),
                    font, ink, Paint.Align.LEFT
                )
            }
            // The card's height now ends at the caption's bottom; the return adds 14 of bottom
            // padding either way.
            height = captionY + captionHeight
        }
        return height + 14f
    }

    /**
     * Starts at the same size used for the value row and shrinks by 1 until the text fits or the
     * size reaches 16; for example, two columns start at 32.
     */
    private fun valueFont(value: String, width: Float, count: Int): StockResearchFont {
        var size = if (count > 1) (if (count == 2) 32f else 27f) else 40f
        var font = StockResearchFont(size, true)
        while (size > 16f && stockResearchTextSize(value, font).width > width) {
            size -= 1f
            font = StockResearchFont(size, true)
        }
        return font
    }

    // Blends the green toward white (dark mode) or black until it reaches 4.5:1 contrast on the tinted surface
    private fun captionInk(): Int {
        val green = summaryGreen()
        val darkMode = Color.isDarkMode
        // The background is approximated as the surface blended 9% toward green, the same strength
        // as the start of drawSurface's gradient.
        val tint = blendColor(summarySurface(), green, 0.09)
        val mixTarget = if (darkMode) -1 else -16777216
        var ink = green
        val steps = 20
        // Contrast is checked before each blend, so an already readable green is returned
        // unchanged; step 20 blends fully to the target without a later check, so the worst case
        // is the pure target colour.
        for (step in 1..steps) {
            if (contrastRatio(ink, tint) >= 4.5) break
            val blendAmount = step.toDouble() / steps
            ink = blendColor(green, mixTarget, blendAmount)
        }
        return ink
    }

    private fun drawCaptionGlyph(symbol: String, x: Float, y: Float, size: Float, color: Int) {
        when (symbol) {
            "checkmark.seal" -> drawSealGlyph(x, y, size, color)
            "scope" -> drawScopeGlyph(x, y, size, color)
            "person.2" -> drawPeopleGlyph(x, y, size, color)
            "building.columns" -> drawColumnsGlyph(x, y, size, color)
            "chart.pie" -> drawPieGlyph(x, y, size, color)
            "arrow.clockwise.circle" -> drawRefreshGlyph(x, y, size, color)
            else -> {}
        }
    }

    /**
     * Builds a 12-scallop seal as 24 vertices that alternate between the outer and inner radius,
     * starting at the top; the inclusive range repeats the first point before close, and a check
     * mark is stroked inside.
     */
    private fun drawSealGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val cx = x + size / 2f
        val cy = y + size / 2f
        // The 0.75 inset keeps the 1.3-wide stroke inside the icon box.
        val outerRadius = size / 2f - 0.75f
        val innerRadius = outerRadius * 0.84f
        val scallops = 12
        val path = Path()
        for (point in 0..(2 * scallops)) {
            val angle = point * PI / scallops - PI / 2
            val radius = if (point % 2 == 0) outerRadius else innerRadius
            val px = cos(angle).toFloat() * radius + cx
            val py = radius * sin(angle).toFloat() + cy
            if (point == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        path.close()
        canvas.drawPath(path, roundStroke(color, 1.3f))
        val check = Path()
        check.moveTo(cx - size * 0.20f, cy + size * 0.01f)
        check.lineTo(cx - size * 0.05f, cy + size * 0.15f)
        check.lineTo(cx + size * 0.21f, cy - size * 0.14f)
        canvas.drawPath(check, roundStroke(color, 1.5f))
    }

    /**
     * Draws a ring of radius 0.36 × size with four ticks running from the box edge to 0.55 of that
     * radius, so each tick crosses the ring, plus a filled centre dot 2.4 wide.
     */
    private fun drawScopeGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val paint = roundStroke(color, 1.3f)
        val cx = x + size / 2f
        val cy = y + size / 2f
        val radius = size * 0.36f
        canvas.drawCircle(cx, cy, radius, paint)
        val tick = radius * 0.55f
        canvas.drawLine(cx, cy - size / 2f, cx, cy - tick, paint)
        canvas.drawLine(cx, cy + tick, cx, cy + size / 2f, paint)
        canvas.drawLine(cx - size / 2f, cy, cx - tick, cy, paint)
        canvas.drawLine(cx + tick, cy, cx + size / 2f, cy, paint)
        stockResearchFillOval(researchRect(cx - 1.2f, cy - 1.2f, 2.4f, 2.4f), color)
    }

    /**
     * Strokes a smaller figure (scale 0.85) to the right and a full-size one to the left; only
     * outlines are drawn, so the two overlap visibly.
     */
    private fun drawPeopleGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val paint = roundStroke(color, 1.3f)
        drawPersonGlyph(size, y, canvas, paint, x + size * 0.66f, scale = 0.85f)
        drawPersonGlyph(size, y, canvas, paint, x + size * 0.36f, scale = 1f)
    }

    /**
     * The head is centred above the icon's middle; the body is the top half of an oval whose
     * doubled height puts its centre, and so the arc's ends, at 0.88 × size.
     */
    private fun drawPersonGlyph(size: Float, y: Float, canvas: Canvas, paint: Paint, cx: Float, scale: Float) {
        val headRadius = size * 0.17f * scale
        val headCY = y + size * 0.5f - size * 0.24f * scale
        canvas.drawCircle(cx, headCY, headRadius, paint)
        val bodyWidth = size * 0.27f * scale
        val bodyTop = headCY + headRadius + 1.2f
        canvas.drawArc(
            researchRect(cx - bodyWidth, bodyTop, bodyWidth * 2f, (y + size * 0.88f - bodyTop) * 2f),
            180f, 180f, false, paint
        )
    }

    private fun drawColumnsGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val paint = roundStroke(color, 1.3f)
        val left = x + 1f
        val right = x + size - 1f
        val pediment = Path()
        pediment.moveTo(left, y + size * 0.34f)
        pediment.lineTo(x + size / 2f, y + 1f)
        pediment.lineTo(right, y + size * 0.34f)
        pediment.close()
        canvas.drawPath(pediment, paint)
        val columnTop = y + size * 0.46f
        val columnBottom = y + size * 0.80f
        repeat(3) { index ->
            val columnX = x + size * (0.24f + index * 0.26f)
            canvas.drawLine(columnX, columnTop, columnX, columnBottom, paint)
        }
        canvas.drawLine(left, y + size - 1f, right, y + size - 1f, paint)
    }

    /**
     * A three-quarter wedge sweeps clockwise from 3 o'clock to 12 o'clock; the missing top-right
     * quarter is drawn as its own wedge, shifted 1.5 right and up.
     */
    private fun drawPieGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val paint = roundStroke(color, 1.3f)
        val diameter = size - 2.5f
        val bounds = researchRect(x + 1f, y + 1.5f, diameter, diameter)
        val slice = Path()
        slice.moveTo(bounds.centerX(), bounds.centerY())
        slice.arcTo(bounds, 0f, 270f)
        slice.close()
        canvas.drawPath(slice, paint)
        val exploded = researchRect(bounds.left + 1.5f, bounds.top - 1.5f, bounds.width(), bounds.height())
        val apex = Path()
        apex.moveTo(exploded.centerX(), exploded.centerY())
        apex.arcTo(exploded, 270f, 90f)
        apex.close()
        canvas.drawPath(apex, paint)
    }

    /**
     * Strokes an outer ring and an inner arc that starts at −60° and sweeps 300°, leaving a gap; a
     * small filled triangle at the arc's starting point forms the arrowhead.
     */
    private fun drawRefreshGlyph(x: Float, y: Float, size: Float, color: Int) {
        val canvas = StockResearchGraphics.canvas ?: return
        val center = PointF(x + size / 2f, y + size / 2f)
        stockResearchStrokeOval(researchRect(x + 0.75f, y + 0.75f, size - 1.5f, size - 1.5f), color, 1.5f)
        val arrowRadius = size * 0.24f
        val arcRect = researchRect(center.x - arrowRadius, center.y - arrowRadius, 2f * arrowRadius, 2f * arrowRadius)
        val arcPaint = StockResearchGraphics.strokePaint(color, 1.5f)
        arcPaint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(arcRect, -60f, 300f, false, arcPaint)
        val angle = Math.toRadians(-60.0)
        val tip = PointF(
            cos(angle).toFloat() * arrowRadius + center.x,
            arrowRadius * sin(angle).toFloat() + center.y
        )
        val arrow = Path()
        arrow.moveTo(tip.x + 2.6f, tip.y - 0.6f)
        arrow.lineTo(tip.x - 0.4f, tip.y - 2.4f)
        arrow.lineTo(tip.x - 0.2f, tip.y + 1.4f)
        arrow.close()
        stockResearchFillPath(arrow, color)
    }

    /**
     * Round caps keep the short glyph strokes from looking clipped at their ends.
     */
    private fun roundStroke(color: Int, width: Float): Paint {
        val paint = StockResearchGraphics.strokePaint(color, width)
        paint.strokeCap = Paint.Cap.ROUND
        return paint
    }

    /**
     * Paints a filled rounded card with a faint shadow, then a diagonal green gradient from 9% to
     * 1% alpha, then a hairline border inset by half its width so the stroke stays inside the
     * card.
     */
    private fun drawSurface(card: RectF) {
        val canvas = StockResearchGraphics.canvas ?: return
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        fill.color = summarySurface()
        fill.setShadowLayer(4f, 0f, 1f, Color.blackColor.colorWithAlpha(0.03))
        canvas.drawRoundRect(card, 18f, 18f, fill)
        fill.clearShadowLayer()
        val green = summaryGreen()
        val gradient = Paint(Paint.ANTI_ALIAS_FLAG)
        gradient.setShader(
            LinearGradient(
                card.left, card.top, card.right, card.bottom,
                green.colorWithAlpha(0.09),
                green.colorWithAlpha(0.01),
                Shader.TileMode.CLAMP
            )
        )
        canvas.drawRoundRect(card, 18f, 18f, gradient)
        val hairline = maxOf(0.5f, 1f / UiUtil.screenDensity)
        stockResearchStrokeRoundRect(
            researchRectInset(card, hairline / 2f, hairline / 2f), 18f,
            green.colorWithAlpha(0.14), hairline
        )
    }

    /**
     * Builds text like "P/E 12.3, Low. Updated daily": each figure as title, value and optional
     * badge, joined by ". ", with the caption last when present.
     */
    private fun updateAccessibility() {
        val parts = figures.map { stat ->
            stat.title + " " + stat.value + if (stat.badge.isNotEmpty()) ", " + stat.badge else stringEmpty
        }.toMutableList()
        val caption = this.caption
        if (!caption.isNullOrEmpty()) parts.add(caption)
        setContentDescription(parts.joinToString(". "))
    }
}
