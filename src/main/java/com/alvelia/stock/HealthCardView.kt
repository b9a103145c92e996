/*
 * Renders a HealthView as a card with up to three stacked sections: Altman Z with a zone bar,
 * Piotroski dots, and a rating badge with per-part bars. Each section is drawn only when its data
 * exists. layoutForWidth both measures and draws. heightForWidth calls it with a null canvas to
 * get the height, and drawContent calls it with the real canvas. Because both paths share one
 * routine, the measured height matches what is drawn. The init block builds an accessibility
 * description from the same fields.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.alvelia.stock.StockUtil.Companion.stockDownColor
import com.alvelia.stock.StockUtil.Companion.stockUpColor
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class HealthCardView(val health: HealthView) : FundamentalsDrawingView() {
    init {
        // Builds a spoken summary that skips any missing section. Altman Z is included only when
        // both the score and its zone are present.
        val lines = mutableListOf<String>()

        health.altmanZ?.let { altmanZ ->
            health.altmanZone?.let { zone ->
                lines.add(
                    "%s %.2f, %s".format(
                        Locale.US,
                        Language.fundAltmanZ,
                        altmanZ,
                        valuationAltmanZoneLabel(zone)))
            }
        }
        health.piotroski?.let { score ->
            lines.add("%s %d / 9".format(Locale.US, Language.fundPiotroski, score))
        }
        health.rating?.let { rating ->
            lines.add("%s %s".format(Language.fundRating, rating.grade))
        }

        setContentDescription(lines.joinToString(". "))
    }

    /**
     * Draws a bold value with a smaller colored suffix 8 units to its right. It returns the fixed
     * row height 38 even when context is null, so measuring advances y exactly as drawing does.
     */
    private fun drawValue(
        context: Canvas?,
        value: String,
        suffix: String,
        suffixColor: Int,
        originX: Float,
        originY: Float,
        widthLimit: Float): Float {
        context?.let {
            val valuePaint = textPaint(22f, Color.black, true)
            val suffixPaint = textPaint(13f, suffixColor, true)
            val valueWidth = valuePaint.measureText(value)
            // The ascent is negative, so subtracting it places the top of the value text about 2
            // units below originY.
            val valueBaselineY = originY + 2f

            it.drawText(
                value,
                originX,
                valueBaselineY - valuePaint.fontMetrics.ascent,
                valuePaint)
            if (suffix.isNotEmpty()) {
                // The suffix gets the width left after the value and the 8-unit gap. Its y is the
                // value baseline shifted up by the suffix font's ascent.
                drawTruncatedText(
                    it,
                    suffix,
                    originX + valueWidth + 8f,
                    valueBaselineY - valuePaint.fontMetrics.ascent + suffixPaint.fontMetrics.ascent,
                    widthLimit - valueWidth - 8f,
                    suffixPaint)
            }
        }
        return 38f
    }

    /**
     * Every nextY advance sits outside context?.let. If an advance were moved inside, a
     * null-canvas measure would return a different height than the drawn card. The result is the
     * total height in canvas units, including the 8-unit bottom padding.
     */
    private fun layoutForWidth(context: Canvas?, width: Float): Float {
        var nextY = 4f
        val horizontalPadding = 16f
        val contentWidth = width - horizontalPadding * 2f
        val bodyPaint = textPaint(13.5f, Color.darkGray)

        health.altmanZ?.let { altmanZ ->
            health.altmanZone?.let { zone ->
                context?.let {
                    drawTruncatedText(
                        it,
                        Language.fundAltmanZ,
                        horizontalPadding,
                        nextY,
                        contentWidth,
                        bodyPaint)
                }
                nextY += 18f

                // The zone picks the value color: Safe uses the up color, Grey uses the grey-zone
                // color, and Distress uses the down color.
                val valueColor = when (zone) {
                    AltmanZone.Safe -> stockUpColor
                    AltmanZone.Grey -> VALUATION_GREY_ZONE_COLOR
                    AltmanZone.Distress -> stockDownColor
                }
                nextY += drawValue(
                    context,
                    "%.2f".format(Locale.US, altmanZ),
                    valuationAltmanZoneLabel(zone),
                    valueColor,
                    horizontalPadding,
                    nextY,
                    contentWidth)

                context?.let {
                    // The bar scale runs to at least 6, or one past the score when the score is
                    // higher. For example, Z = 7.5 gives barMax 8.5, so the marker stays inside
                    // the bar.
                    val barMax = max(6.0, altmanZ + 1.0)
                    val barTop = nextY + 4f
                    val barHeight = 10f
                    val barWidth = contentWidth
                    val clipPath = Path().apply {
                        addRoundRect(
                            RectF(horizontalPadding, barTop, horizontalPadding + barWidth, barTop + barHeight),
                            barHeight / 2f,
                            barHeight / 2f,
                            Path.Direction.CW)
                    }
                    // Clipping to a pill lets the three square zone fills show rounded ends. save
                    // and restore keep the clip from affecting later drawing.
                    it.save()
                    it.clipPath(clipPath)
                    // The zone bands cover 0 to 1.81 (distress), 1.81 to 2.99 (grey) and 2.99 to
                    // barMax (safe). The same two boundaries are formatted into the note below, so
                    // change them together.
                    fillRect(
                        it,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, 0.0),
                        barTop,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, 1.81)
                            - layoutForWidthAt(horizontalPadding, barMax, barWidth, 0.0),
                        barHeight,
                        stockDownColor.colorWithAlpha(0.28))
                    fillRect(
                        it,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, 1.81),
                        barTop,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, 2.99)
                            - layoutForWidthAt(horizontalPadding, barMax, barWidth, 1.81),
                        barHeight,
                        VALUATION_GREY_ZONE_COLOR.colorWithAlpha(0.28))
                    fillRect(
                        it,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, 2.99),
                        barTop,
                        layoutForWidthAt(horizontalPadding, barMax, barWidth, barMax)
                            - layoutForWidthAt(horizontalPadding, barMax, barWidth, 2.99),
                        barHeight,
                        stockUpColor.colorWithAlpha(0.28))
                    it.restore()
                    // Draws a 4-wide, 18-tall marker centered on the score's x and clamped inside
                    // the bar. With a bar starting at x 16, width 300 and barMax 6, Z = 3.0 maps
                    // to x 166, so the marker's left edge is 164. A negative Z maps to x 16, and
                    // the marker's left edge is also 16.
                    fillRoundRect(
                        it,
                        (horizontalPadding + 2f)
                            .coerceAtLeast(minOf(layoutForWidthAt(horizontalPadding, barMax, barWidth, altmanZ), horizontalPadding + barWidth - 2f))
                            - 2f,
                        nextY,
                        4f,
                        18f,
                        2f,
                        Color.black)
                }
                // The marker is 18 tall from nextY, so advancing 24 clears both the bar and the
                // marker.
                nextY += 24f

                val note = String.format(
                    Language.fundAltmanNote,
                    "%.2f".format(Locale.US, 1.81),
                    "%.2f".format(Locale.US, 2.99))
                val noteLayout = wrappedLayout(note, 12.5f, Color.darkGray, contentWidth)
                context?.let { drawLayout(it, noteLayout, horizontalPadding, nextY) }
                // Adds the note's wrapped height plus an 18-unit gap before the next section.
                nextY += noteLayout.height + 18
            }
        }

        health.piotroski?.let { score ->
            context?.let {
                drawTruncatedText(
                    it,
                    Language.fundPiotroski,
                    horizontalPadding,
                    nextY,
                    contentWidth,
                    bodyPaint)
            }
            nextY += 18f
            nextY += drawValue(
                context,
                "%d / 9".format(Locale.US, score),
                valuationPiotroskiLabel(score),
                Color.darkGray,
                horizontalPadding,
                nextY,
                contentWidth)

            context?.let {
                paint.style = Paint.Style.FILL
                // Draws nine dots, one per Piotroski point, and fills the first score of them. A
                // score above 9 fills all nine. Dot centers are 23 apart, starting 8 units in.
                for (i in 0..8) {
                    paint.color = if (i < score) {
                        stockUpColor
                    } else {
                        Color.gray.colorWithAlpha(0.22)
                    }
                    val centerX = horizontalPadding + i * 23 + 8f
                    it.drawCircle(centerX, nextY + 8f, 8f, paint)
                }
            }
            nextY += 22f
            val note = Language.fundPiotroskiNote
            val noteLayout = wrappedLayout(note, 12.5f, Color.darkGray, contentWidth)
            context?.let { drawLayout(it, noteLayout, horizontalPadding, nextY) }
            nextY += noteLayout.height + 18
        }

        health.rating?.let { rating ->
            context?.let {
                drawTruncatedText(
                    it,
                    Language.fundRating,
                    horizontalPadding,
                    nextY,
                    contentWidth,
                    bodyPaint)
            }
            nextY += 22f

            val gradePaint = textPaint(20f, Color.white, true)
            // The badge is the ceiled line height plus 6 tall, and the grade width plus 24 wide,
            // leaving 12 on each side.
            val gradeBadgeHeight = ceil(gradePaint.fontMetrics.run { descent - ascent }) + 6f
            val gradeTextWidth = ceil(gradePaint.measureText(rating.grade).toDouble()).toFloat()
            val gradeBadgeWidth = gradeTextWidth + 24f
            context?.let {
                fillRoundRect(it, horizontalPadding, nextY, gradeBadgeWidth, gradeBadgeHeight, 8f, 0xFF4E94D0.toInt())
                drawCenteredText(it, rating.grade, horizontalPadding, nextY + 3f, gradeBadgeWidth, gradePaint)
                // The y offset (badge height minus 18) / 2 roughly centers an 18-tall line of text
                // against the badge.
                rating.score?.let { score ->
                    drawTruncatedText(
                        it,
                        String.format(Language.fundRatingOverall, "%d".format(Locale.US, score)),
                        horizontalPadding + gradeBadgeWidth + 10f,
                        (gradeBadgeHeight - 18f) / 2f + nextY,
                        contentWidth - gradeBadgeWidth - 10f,
                        textPaint(13.5f, Color.darkGray, true))
                }
            }
            nextY += gradeBadgeHeight + 10f

            // Each part row is 26 tall. The title is limited to 136 units, and the bar starts 140
            // units in. The bar leaves 24 units at the right for the score text and is never
            // narrower than 20.
            for (part in rating.partList) {
                context?.let {
                    drawTruncatedText(
                        it,
                        part.valuationRatingPartTitle(),
                        horizontalPadding,
                        nextY + 4f,
                        136f,
                        bodyPaint)
                    val barX = horizontalPadding + 140f
                    val barWidth = (contentWidth - 140f - 24f)
                        .coerceAtLeast(20f)
                    fillRoundRect(
                        it,
                        barX,
                        nextY + 4f + 5.5f,
                        barWidth,
                        7f,
                        3.5f,
                        Color.gray.colorWithAlpha(0.22))
                    // The fill covers score / 5 of the track, so a score of 3 on a 200-wide track
                    // fills 120. Parsing clamps scores to 1 through 5, so the fill never overruns
                    // the track. Scores of 2 or below use the down color.
                    fillRoundRect(
                        it,
                        barX,
                        nextY + 4f + 5.5f,
                        barWidth * part.score.toFloat() / 5f,
                        7f,
                        3.5f,
                        if (part.score <= 2) stockDownColor else stockUpColor)
                    drawTruncatedText(
                        it,
                        "%d".format(Locale.US, part.score),
                        barX + barWidth,
                        nextY + 4f,
                        24f,
                        textPaint(13.5f, Color.black),
                        true)
                }
                nextY += 26f
            }
        }

        return nextY + 8f
    }

    override fun drawContent(context: Canvas) {
        // viewWidth comes from the base view. The returned height is ignored here because only the
        // drawing matters.
        layoutForWidth(context, viewWidth)
    }

    fun heightForWidth(width: Float): Int {
        // Rounds the measured height up, so 403.2 becomes 404.
        return ceil(layoutForWidth(null, width).toDouble()).toFloat().toInt()
    }
}

/**
 * Maps plotValue to an x position along a bar of the given width. The value is clamped to the
 * range 0 to maxValue, and maxValue must be positive. For example, start 16, max 6, width 300 and
 * value 1.81 give 16 + 90.5 = 106.5, while a negative value gives startX.
 */
private fun layoutForWidthAt(startX: Float, maxValue: Double, width: Float, plotValue: Double): Float {
    val fraction = max(0.0, min(plotValue, maxValue) / maxValue)
    return startX + (width * fraction).toFloat()
}
