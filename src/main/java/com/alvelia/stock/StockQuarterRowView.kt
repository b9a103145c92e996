/*
 * Draws one quarter's row for a single metric. The left side holds the "quarter ended" title with
 * a status badge, and beneath it a detail line of estimate, range and analyst count. A
 * right-aligned trailing column shows the actual value and the outcome. drawContent swaps the
 * given canvas into the shared StockResearchGraphics.canvas while drawRow runs, then puts back the
 * previous one. detailTextOf sits in the companion, so the detail line can be built without a
 * view.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

/** One quarter's row for a single metric: title, status, estimate details, actual value and outcome. */
class StockQuarterRowView(val quarter: StockQuarterEstimate, val metric: StockQuarterMetric) : FundamentalsDrawingView() {
    /**
     * The finally block restores the previous shared canvas even if drawRow throws, so later
     * drawing is not left pointing at this canvas.
     */
    override fun drawContent(canvas: Canvas) {
        val previousCanvas = StockResearchGraphics.canvas
        StockResearchGraphics.canvas = canvas
        try {
            drawRow()
        } finally {
            StockResearchGraphics.canvas = previousCanvas
        }
    }

    private fun drawRow() {
        // A 16-unit margin on each side removes 32 from the width. originY centres a 40-tall
        // two-line block: viewHeight 60 gives originY 10, so the first line spans 10–30 and the
        // second starts at 32.
        val width = viewWidth - 32f
        val originY = (viewHeight - 40f) / 2f
        val actualText = quarter.actualTextFor(metric)
        val outcome = quarter.outcomeFor(metric)
        val outcomeText = quarterlyOutcomeText(outcome)
        val actualFont = StockResearchFont(15f, true)
        val actualWidth = stockResearchTextSize(actualText, actualFont).width
        // The trailing column is as wide as the wider of the actual and outcome texts, plus 1.
        // With viewWidth 360 (width 328) and a trailing width of 60, the left text gets 328 − 60 −
        // 10 = 258.
        val trailingWidth = max(actualWidth, stockResearchTextSize(outcomeText, StockResearchStyle.noteFont).width) + 1f
        val textWidth = width - trailingWidth - 10f
        val quarterTitle = String.format(Language.quarterlyEstimatesQuarterEnded, StockResearchFormat.monthText(quarter.date))
        // The title is clamped to textWidth so a long title cannot run into the trailing column.
        val quarterWidth = min(textWidth, stockResearchTextSize(quarterTitle, StockResearchStyle.boldBodyFont).width + 1f)
        stockResearchDrawText(quarterTitle, researchRect(16f, originY, quarterWidth, 20f), StockResearchStyle.boldBodyFont, StockResearchStyle.textColor, Paint.Align.LEFT)
        val badgeText = if (quarter.upcoming) Language.quarterlyEstimatesUpcoming else Language.stockLabelReported
        val badgeLeft = quarterWidth + 16f + 8f
        // The badge starts 8 after the title and takes whatever width remains. The width is
        // clamped to 0 when the title fills textWidth.
        val badgeWidth = max(0f, textWidth - quarterWidth - 8f)
        stockResearchDrawText(badgeText, researchRect(badgeLeft, originY + 2f, badgeWidth, 17f), StockResearchStyle.noteFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)
        val detail = detailTextOf(quarter, metric)
        stockResearchDrawText(detail, researchRect(16f, originY + 22f, textWidth, 17f), StockResearchStyle.noteFont, StockResearchStyle.mutedColor, Paint.Align.LEFT)
        if (actualText != null && actualText.isNotEmpty()) {
            // The actual and outcome boxes both start at width + 16 − trailingWidth, so their
            // right-aligned text ends 16 from the view's right edge.
            stockResearchDrawText(actualText, researchRect(width + 16f - trailingWidth, originY, trailingWidth, 20f), actualFont, StockResearchStyle.textColor, Paint.Align.RIGHT)
        }
        if (outcomeText != null && outcomeText.isNotEmpty()) {
            // A met estimate is drawn muted; beat and missed use quarterlyOutcomeColor.
            val outcomeColor = if (outcome == StockQuarterOutcome.Met) StockResearchStyle.mutedColor else quarterlyOutcomeColor(outcome)
            stockResearchDrawText(outcomeText, researchRect(width + 16f - trailingWidth, originY + 22f, trailingWidth, 17f), StockResearchStyle.noteFont, outcomeColor, Paint.Align.RIGHT)
        }
    }

    companion object {
        /**
         * The estimate comes first, with the range in parentheses, or the range alone when there
         * is no estimate. The analyst count follows, and the parts are joined by " · ". An
         * estimate of 1.20, a range of 1.10–1.30 and 12 analysts give the estimate label + " 1.20
         * (1.10–1.30) · " + the many-analysts text with 12. With none of these, the result is
         * empty.
         */
        fun detailTextOf(quarter: StockQuarterEstimate, metric: StockQuarterMetric): String {
            val output = mutableListOf<String>()
            val estimate = quarter.estimateTextFor(metric)
            val range = quarter.rangeTextFor(metric)
            if (estimate != null && estimate.isNotEmpty()) {
                if (range != null && range.isNotEmpty()) {
                    output.add(Language.stockLabelEstimate + " " + estimate + " (" + range + ")")
                } else {
                    output.add(Language.stockLabelEstimate + " " + estimate)
                }
            } else {
                if (range != null && !range.isEmpty()) output.add(range)
            }
            val analysts = quarter.analystsFor(metric)
            if (analysts != null) {
                // toLong truncates, so any count from 1.0 up to, but not including, 2.0 takes the
                // singular text.
                if (analysts.toLong() == 1L) {
                    output.add(Language.quarterlyEstimatesAnalystsOne)
                } else {
                    output.add(String.format(Language.quarterlyEstimatesAnalystsMany, StockResearchFormat.integerText(analysts)))
                }
            }
            return output.joinToString(" · ")
        }
    }
}
