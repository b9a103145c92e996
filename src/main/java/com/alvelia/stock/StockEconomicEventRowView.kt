/*
 * Draws one calendar row from a StockEconomicEvent: a time label, an impact pill at the right, the
 * wrapped event name, an Actual/Forecast/Previous grid beneath it, an optional comparison line and
 * a hairline. Callers set event, muted, rowHeight and hairline before drawing, and a null event
 * draws nothing. Muting greys the headline and the actual value and fades the pill to 0.6 alpha.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.floor
import kotlin.math.min

class StockEconomicEventRowView : ForecastDrawingView() {
    var event: StockEconomicEvent? = null
    var muted = false
    var rowHeight = 0f
    var hairline = true

    override fun drawContent(canvas: Canvas) {
        StockResearchGraphics.withCanvas(canvas) { drawRow(canvas) }
    }

    private fun drawRow(canvas: Canvas) {
        val entry = event ?: return
        val width = viewWidth
        val timeLeft = 16f
        val impactReserve = 86f
        val impactGap = 16f
        val headlineLeft = 86f
        val mutedColor = StockResearchStyle.mutedColor
        val headlineColor = if (muted) mutedColor else StockResearchStyle.textColor
        // The width left after reserving 86 for the pill and a 16 gap; a 375-wide view gives 375 -
        // 86 - 16 = 273.
        val columnWidth = width - impactReserve - impactGap
        economyDrawLabel(
            canvas,
            entry.timeText,
            researchRect(timeLeft, 13f, 62f, 18f),
            13f,
            bold = false,
            mono = true,
            color = mutedColor,
            align = Paint.Align.LEFT,
            minScale = .75f,
        )
        val impactText = economyImpactPillText(entry.impact)
        val impactWidth = stockResearchPillWidth(impactText)
        if (impactWidth > 0f) {
            val impactColor = economyImpactColor(entry.impact)
            // The pill's x is columnWidth + 86 - impactWidth, so its right edge sits 16 from the
            // view's edge; a 40-wide pill in a 375 view starts at 319. The last argument is true
            // only for unmuted High events.
            stockResearchDrawPill(
                impactText,
                columnWidth + 86f - impactWidth,
                13f,
                if (muted) impactColor.colorWithAlpha(.6) else impactColor,
                entry.impact == StockEconomicImpact.High && !muted,
            )
        }
        // The height is measured outside the empty-name check because it always sets where the
        // fact grid starts, 7 below the headline.
        val headlineHeight = economyEventNameHeight(entry, width)
        if (entry.event.isNotEmpty()) {
            val headlineLayout = economyEventNameLayout(entry, width, headlineColor)
            canvas.save()
            canvas.translate(86f, 12f)
            headlineLayout.draw(canvas)
            canvas.restore()
        }
        val factsTop = 12f + headlineHeight + 7f
        // Each fact column is a third of columnWidth rounded down and capped at 92, so 273 gives
        // 91 and any wider row stops at 92.
        val columnFactWidth = min(92f, floor(columnWidth / 3f))
        val labels = listOf(
            Language.economyCalendarActual,
            Language.economyCalendarForecast,
            Language.economyCalendarPrevious,
        )
        val values = listOf(entry.actualText, entry.estimateText, entry.previousText)
        labels.indices.forEach { index ->
            val column = headlineLeft + columnFactWidth * index
            economyDrawLabel(
                canvas,
                labels[index],
                researchRect(column, factsTop, columnFactWidth - 6f, 14f),
                11.5f,
                bold = false,
                mono = false,
                color = mutedColor,
                align = Paint.Align.LEFT,
                minScale = .75f,
            )
            economyDrawLabel(
                canvas,
                values[index].ifEmpty { "\u2014" },
                researchRect(column, factsTop + 15f, columnFactWidth - 6f, 19f),
                14.5f,
                mono = true,
                bold = index == 0,
                color = if (index == 0) headlineColor else mutedColor,
                align = Paint.Align.LEFT,
                minScale = .75f,
            )
        }
        val comparison = StockEconomyUtil.versusText(entry.versus)
        // versusText returns null when actual or estimate is missing, so no comparison line is
        // drawn then.
        if (!comparison.isNullOrEmpty()) {
            economyDrawLabel(
                canvas,
                comparison,
                researchRect(headlineLeft, factsTop + 36f, columnWidth, 16f),
                12.5f,
                bold = false,
                mono = false,
                color = mutedColor,
                align = Paint.Align.LEFT,
                minScale = .75f,
            )
        }
        if (hairline) {
            stockResearchDrawRowHairline(headlineLeft, width, rowHeight, viewHeight)
        }
    }
}
