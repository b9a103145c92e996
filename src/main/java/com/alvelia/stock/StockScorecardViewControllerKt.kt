/*
 * Drawing helpers shared by the scorecard cards: a slot color lookup, centered wrapped text,
 * verdict marks, verdict words and fixed layout sizes. The text and mark helpers draw onto
 * StockResearchGraphics.canvas and return without drawing when no canvas is current. Marks are
 * described as points on a 16-unit grid, and each point is scaled to the target box through the
 * moveTo and lineTo helpers before one stroke call draws the glyph.
 */
@file:JvmName("StockScorecardViewControllerKt")

package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import kotlin.math.floor
import kotlin.math.max

/**
 * Light and dark tables each have eight RGB entries without alpha, indexed by slot and chosen by
 * dark mode.
 */
private val scorecardSlotLight = intArrayOf(
    0x98A2B3, 0x2A78D6, 0xEB6834, 0x1BAF7A, 0xEDA100, 0xE87BA4, 0x008300, 0x6250D6,
)

private val scorecardSlotDark = intArrayOf(
    0x667085, 0x3987E5, 0xD95926, 0x199E70, 0xC98500, 0xD55181, 0x0CA30C, 0x9085E9,
)

// Opaque color of a slot; slots outside 1..7 fall back to slot 0.
fun stockScorecardSlotColor(slot: Int): Int {
    val index = if (slot < 1 || slot >= 8) 0 else slot
    val rgb = if (Color.isDarkMode) scorecardSlotDark[index] else scorecardSlotLight[index]
    // The OR fills the top byte with 0xFF, so each returned ARGB int is fully opaque.
    return rgb or (0xFF shl 24)
}

// Draws up to two centered lines of text in a box of the given width around centerX.
internal fun scorecardDrawCentered(
    text: String,
    centerX: Float,
    y: Float,
    width: Float,
    font: StockResearchFont,
    color: Int,
) {
    val canvas = StockResearchGraphics.canvas ?: return
    // Empty text or a width under one pixel draws nothing.
    if (text.isEmpty() || width < 1) {
        return
    }
    // The width is floored to a whole-pixel box of at least 1. For width 99.7, the box is 99 and
    // the left edge is centerX - 49.5, which centers the box on centerX.
    val boxWidth = max(1, floor(width).toInt())
    val layout = StaticLayout.Builder
        .obtain(text, 0, text.length, StockResearchGraphics.textPaint(font, color), boxWidth)
        .setAlignment(Layout.Alignment.ALIGN_CENTER)
        .setMaxLines(2)
        .setEllipsize(TextUtils.TruncateAt.END)
        .setIncludePad(false)
        .build()
    // Save and restore keep the translation from affecting later drawing on the shared canvas.
    canvas.save()
    canvas.translate(centerX - boxWidth / 2f, y)
    layout.draw(canvas)
    canvas.restore()
}

// Verdict mark on a 16-unit grid: a filled oval with a white check for a pass,
// a ringed cross for a fail, a dashed ring with a dash for no data.
internal fun scorecardDrawMark(verdict: StockSnapshotVerdict, box: RectF) {
    val canvas = StockResearchGraphics.canvas ?: return
    // One unit of the 16-unit grid is box width / 16. An 18-wide box gives 1.125, so grid point
    // (8, 8) lands at left + 9, top + 9. Both axes use this width-derived scale.
    val scale = box.width() / 16f
    val path = Path()
    when (verdict) {
        StockSnapshotVerdict.Pass -> {
            stockResearchFillOval(box, StockResearchStyle.upColor)
            scorecardDrawMarkMoveTo(path, box, scale, 4.6f, 8.3f)
            scorecardDrawMarkLineTo(path, box, scale, 6.8f, 10.5f)
            scorecardDrawMarkLineTo(path, box, scale, 11.4f, 5.6f)
            scorecardDrawMarkStrokeGlyph(scale, canvas, path, android.graphics.Color.WHITE)
        }
        StockSnapshotVerdict.Fail, StockSnapshotVerdict.NoData -> {
            val color = if (verdict == StockSnapshotVerdict.Fail) {
                StockResearchStyle.downColor
            } else {
                StockResearchStyle.mutedColor
            }
            // The ring is inset by 0.9 units, half of the 1.8-unit stroke, so the outer edge of
            // the stroke just meets the box.
            val ring = researchRectInset(box, 0.9f * scale, 0.9f * scale)
            if (verdict == StockSnapshotVerdict.NoData) {
                // No data uses a dashed ring with equal 2.5-unit dashes and gaps.
                canvas.drawOval(
                    ring,
                    StockResearchGraphics.strokePaint(
                        color,
                        1.8f * scale,
                        floatArrayOf(2.5f * scale, 2.5f * scale),
                    ),
                )
                scorecardDrawMarkMoveTo(path, box, scale, 5f, 8f)
                scorecardDrawMarkLineTo(path, box, scale, 11f, 8f)
            } else {
                stockResearchStrokeOval(ring, color, 1.8f * scale)
                // The cross is two separate strokes, because the second moveTo starts a new
                // subpath.
                scorecardDrawMarkMoveTo(path, box, scale, 5.4f, 5.4f)
                scorecardDrawMarkLineTo(path, box, scale, 10.6f, 10.6f)
                scorecardDrawMarkMoveTo(path, box, scale, 10.6f, 5.4f)
                scorecardDrawMarkLineTo(path, box, scale, 5.4f, 10.6f)
            }
            scorecardDrawMarkStrokeGlyph(scale, canvas, path, color)
        }
    }
}

private fun scorecardDrawMarkMoveTo(path: Path, box: RectF, scale: Float, x: Float, y: Float) {
    path.moveTo(box.left + x * scale, box.top + y * scale)
}

private fun scorecardDrawMarkLineTo(path: Path, box: RectF, scale: Float, x: Float, y: Float) {
    path.lineTo(box.left + x * scale, box.top + y * scale)
}

private fun scorecardDrawMarkStrokeGlyph(scale: Float, canvas: Canvas, path: Path, color: Int) {
    // Round caps are set for the glyph and reset to BUTT afterwards, so later uses of this same
    // Paint object see butt caps again.
    val paint = StockResearchGraphics.strokePaint(color, 1.8f * scale)
    paint.strokeCap = Paint.Cap.ROUND
    canvas.drawPath(path, paint)
    paint.strokeCap = Paint.Cap.BUTT
}

/**
 * The when is exhaustive over the three verdicts, so adding a verdict requires a word here.
 */
internal fun scorecardVerdictWord(verdict: StockSnapshotVerdict): String = when (verdict) {
    StockSnapshotVerdict.Pass -> Language.scorecardPassed
    StockSnapshotVerdict.Fail -> Language.scorecardFailed
    StockSnapshotVerdict.NoData -> Language.scorecardNoData
}

/**
 * Fixed sizes for marks, rows, bars, peers, the radar and plot areas, private to this file.
 */
private const val SCORECARD_MARK_SIZE = 18f
private const val SCORECARD_SCORE_ROW = 26f
private const val SCORECARD_LEGEND_ROW = 21f
private const val SCORECARD_BAR_ROW = 24f
private const val SCORECARD_STACK_HEIGHT = 16f
private const val SCORECARD_PEER_ROW = 36f
private const val SCORECARD_RADAR_SIZE = 184f
private const val SCORECARD_RADAR_TOP = 8f
private const val SCORECARD_PLOT_HEIGHT = 120f
private const val SCORECARD_AXIS_HEIGHT = 28f
private const val SCORECARD_SIDE_WIDTH = 600f
private const val SCORECARD_VALUE_ROOM = 15f
