/*
 * Draws the weeks card as a bar chart of IPO counts per week, with optional stats above it and a
 * legend and note around it. layoutForWidth serves both to measure (draw false) and to draw (draw
 * true), and returns the same height either way, so sizing a cell and painting it agree. Each
 * week's listed count is a filled bar rising from the baseline, and its expected count is a dashed
 * outline stacked above it, both on one scale running from zero to the largest week total. Setting
 * weeks or splitCount invalidates the view; setting weeks also rewrites the accessibility
 * description.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path
import java.util.Locale
import kotlin.math.abs

/**
 * The IPO weeks card: stats, a legend, filled listed bars with dashed
 * expected outlines stacked on one shared scale, week labels and a note.
 * Week labels are clamped inside the content inset.
 */
internal class StockIpoWeeksCardView : StockResearchCardView() {
    /** The weeks to plot. */
    var weeks: List<StockIpoWeek> = emptyList()
        set(value) {
            field = value
            // The spoken description gives summed listed and expected counts across all weeks,
            // formatted in US locale.
            contentDescription =
                String.format(
                    Locale.US,
                    "%s. %s %d, %s %d",
                    Language.ipoCalendarUpcomingTitle,
                    Language.ipoCalendarListed,
                    value.sumOf { it.listed },
                    Language.ipoCalendarExpected,
                    value.sumOf { it.expected }
                )
            invalidate()
        }

    /**
     * Total of the first week flagged current, or 0 when none is.
     */
    val thisWeekCount: Int
        get() = weeks.firstOrNull { it.current }?.total ?: 0

    val expectedCount: Int
        get() = weeks.sumOf { it.expected }

    /** Split count shown as an extra stat; a negative value hides it. */
    var splitCount: Int = -1
        set(value) {
            field = value
            invalidate()
        }

    var showStats: Boolean = true

    override fun layoutForWidth(
        width: Float,
        draw: Boolean
    ): Float {
        val insetX = 16.0f
        val contentWidth = width - insetX * 2.0f
        val weeks = this.weeks
        val accent = StockResearchStyle.accentColor
        val stats =
            ArrayList(
                arrayOf(
                    StockResearchStat.statWithTitle(Language.ipoCalendarThisWeek, StockResearchFormat.integerText(thisWeekCount), null),
                    StockResearchStat.statWithTitle(Language.ipoCalendarExpected, StockResearchFormat.integerText(expectedCount), null)
                ).toList()
            )
        // Zero still shows the splits stat; only a negative count hides it.
        if (splitCount >= 0) {
            stats.add(StockResearchStat.statWithTitle(Language.ipoCalendarSplitsTitle, StockResearchFormat.integerText(splitCount), null))
        }
        // With stats, y continues 24 pt below their measured height; without them it starts at a
        // fixed 12 pt.
        var y =
            if (showStats) {
                drawStats(stats, columns = stats.size, x = insetX, y = 6.0f, width = contentWidth, draw = draw) +
                    6.0f + 18.0f
            } else {
                12.0f
            }
        val legend =
            arrayOf(
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Square, accent, Language.ipoCalendarListed),
                StockResearchLegendItem.itemWithSwatch(StockResearchSwatch.Outline, accent, Language.ipoCalendarExpected)
            )
        y += drawLegend(legend.toList(), x = insetX, y = y, width = contentWidth, draw = draw) + 6.0f

        // The plot sits below a 16 pt band kept free for the value labels.
        val plot = researchRect(insetX, y + 16.0f, contentWidth, 116.0f)
        if (draw && weeks.isNotEmpty()) {
            // The maximum is kept at least 1 so weeks that are all zero still give a valid scale.
            val maximum = weeks.maxOf { it.total }.coerceAtLeast(1)
            val factor = StockResearchScale.scaleWithLo(0.0, maximum.toDouble(), plot)
            factor.drawGridAtTicks(listOf(0.0), emptyList(), 0.0f)
            val count = weeks.size
            val bandWidth = factor.bandWidth(count)
            // Bars take 58% of the band, clamped to 4–40 pt: a 60 pt band gives 34.8 pt, an 80 pt
            // band 40 pt, and a 5 pt band 4 pt.
            val barWidth = kotlin.math.max(4.0f, minOf(bandWidth * 0.58f, 40.0f))
            // Corner radius is a quarter of the bar, capped at 6: 34.8 pt bars get 6, 16 pt bars
            // get 4.
            val outlineRadius = minOf(6.0f, barWidth / 4.0f)
            val baselineY = plot.bottom
            // Index of the last current week, or 0 when no week is current; used to thin labels.
            val currentIndex = weeks.indexOfLast { it.current }.coerceAtLeast(0)
            // Bands narrower than 46 pt switch to compact mode, where only every other week label
            // is drawn.
            val compact = bandWidth < 46.0f
            val valueFont = StockResearchFont(StockResearchStyle.axisFont.size + 0.5f, true)
            val currentLabelFont = StockResearchFont(StockResearchStyle.axisFont.size, true)

            for (index in 0 until count) {
                val week = weeks[index]
                val centerX = factor.xOfBand(index, count)
                val left = centerX - barWidth / 2.0f
                val listedTopY =
                    if (week.listed > 0) {
                        factor.yOf(week.listed.toDouble())
                    } else {
                        baselineY
                    }
                var valueBaseline = listedTopY
                if (week.listed > 0) {
                    // The current week is full accent; other weeks use the accent at 42% alpha.
                    val fill = if (week.current) accent else colorWithAlpha(accent, alpha = 0.42)
                    val barRect = researchRect(left, listedTopY, barWidth, baselineY - listedTopY)
                    // Passes a zero radius when an expected outline will sit on top of this bar,
                    // and the outline radius otherwise.
                    val bottomRadius = if (week.expected > 0) 0.0f else outlineRadius
                    stockResearchFillBar(barRect, fill, bottomRadius, 3)
                }
                if (week.expected > 0) {
                    // The outline starts 2 pt above a listed bar, leaving a gap, or at the
                    // baseline when nothing was listed.
                    val topEdge = if (week.listed > 0) listedTopY - 2.0f else baselineY
                    val totalTopY = factor.yOf(week.total.toDouble())
                    // The outline is at least 3 pt tall: with topEdge 100 and a total at y 99, it
                    // tops out at 97.
                    val expectedTopY = minOf(totalTopY, topEdge - 3.0f)
                    val rect = researchRect(left, expectedTopY, barWidth, topEdge - expectedTopY)
                    // The half-point inset keeps the 1 pt stroke inside the rectangle the outline
                    // occupies.
                    val outlineRect = researchRectInset(rect, dx = 0.5f, dy = 0.5f)
                    // Keep the corner radius within half the outline's smaller side.
                    val cornerRadius = minOf(outlineRadius, minOf(outlineRect.width(), outlineRect.height()) / 2.0f)
                    val outlinePath = Path()
                    // The radii round the two top corners and leave the bottom square where the
                    // outline meets the listed bar or the baseline.
                    outlinePath.addRoundRect(
                        outlineRect,
                        floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f),
                        Path.Direction.CW
                    )
                    stockResearchFillPath(outlinePath, colorWithAlpha(accent, alpha = 0.12))
                    // One-point stroke dashed 3 pt on, 2 pt off, over the faint 12% fill.
                    stockResearchStrokePath(outlinePath, accent, 1.0f, floatArrayOf(3.0f, 2.0f))
                    // The value label then sits above the outline rather than the listed bar.
                    valueBaseline = expectedTopY
                }
                // The total is centred in a 40 pt box ending 2 pt above the top of the stack.
                if (week.total > 0) {
                    val labelHeight = 13.0f
                    stockResearchDrawText(
                        StockResearchFormat.integerText(week.total),
                        researchRect(centerX - 20f, valueBaseline - labelHeight - 2f, 40f, labelHeight),
                        valueFont,
                        if (week.current) StockResearchStyle.textColor else StockResearchStyle.mutedColor,
                        Paint.Align.CENTER
                    )
                }
                // In compact mode only weeks an even distance from the current week are labelled:
                // with the current week at index 2, indexes 0, 2 and 4 get labels.
                if (!compact || abs(index - currentIndex) % 2 != 1) {
                    val label =
                        if (week.current) {
                            Language.ipoCalendarThisWeek
                        } else {
                            StockResearchFormat.shortDayText(week.start)
                        }
                    val labelFont = if (week.current) currentLabelFont else StockResearchStyle.axisFont
                    val labelWidth = stockResearchTextSize(label, labelFont).width
                    // Keeps the label inside the content: with insetX 16, centerX 20 and width 30,
                    // the centred left of 5 is raised to 16.
                    val labelX =
                        maxOf(
                            insetX,
                            minOf(centerX - labelWidth / 2.0f, insetX + contentWidth - labelWidth)
                        )
                    stockResearchDrawText(
                        label,
                        researchRect(labelX, baselineY + 5.0f, labelWidth + 1f, 13f),
                        labelFont,
                        if (week.current) accent else StockResearchStyle.mutedColor,
                        Paint.Align.LEFT
                    )
                }
            }
        }
        // Value band, plot and week-label row.
        y += 158.0f

        // Adds the note's height plus a 14 pt bottom margin to give the card's total height.
        y +=
            drawNote(Language.ipoCalendarWeeksNote, x = insetX, y = y, width = contentWidth, draw = draw) + 14.0f
        return y
    }
}
