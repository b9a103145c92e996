/*
 * Draws a fixed 68pt calendar day header from a StockResearchDayHeader, judging past and today
 * against an Eastern "today" captured when the view is built. The init block assembles an
 * accessibility description from the same day, count and deal parts that are drawn. layoutForWidth
 * returns 68 in both passes; when drawing, it places the date badge at left, the month and
 * relative-day column next to it, and a right column holding the count with its unit and the deal
 * line. The right column's width is worked out first, and the left text column gets what remains.
 * Setting card redraws the view, because card decides whether the bottom divider is drawn.
 */
package com.alvelia.stock

import android.graphics.Paint

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.round

/**
 * Calendar day section header: a date badge, the month and relative day, and
 * right-aligned the event count and the deal size — muted for past days,
 * green otherwise.
 */
class StockResearchDayHeaderView (val header: StockResearchDayHeader) : StockResearchCardView() {
    /** Position within this day's card; decides whether a bottom divider is drawn. */
    var card = StockResearchCardPosition.First
        set(value) {
            field = value
            // Invalidating makes a change of position redraw, so the divider appears or
            // disappears.
            invalidate()
        }

    /**
     * Computed once per view; isPast and isToday always compare against this stored value.
     */
    private val today = StockResearchFormat.easternToday()

    init {
        // Description order: relative day, then weekday, day of month and month, then count with
        // its unit, then the deal size when present.
        val parts = mutableListOf(StockResearchFormat.relativeDayText(header.day, today), StockResearchFormat.shortWeekdayText(header.day) + " " + StockResearchFormat.dayOfMonthText(header.day) + " " + StockResearchFormat.monthText(header.day), StockResearchFormat.integerText(header.count) + " " + header.unit
        )

        if (!header.deal.isNullOrEmpty()) parts.add(Language.ipoCalendarDealSize + " " + header.deal)

        contentDescription = parts.joinToString(", ")
    }

    private val isPast: Boolean
        get() = !isToday && header.day < today

    private val isToday: Boolean
        get() = header.day == today

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val m = 16f
        val cardHeight = 68f

        if (draw) {
            val muted = isPast
            // round(9.5) rounds half to even, giving a 10pt top for the 44 × 49 badge.
            val badge = researchRect(m, round(9.5).toFloat(), 44f, 49f)
            stockResearchDrawDateBadge(badge, StockResearchFormat.shortWeekdayText(header.day), StockResearchFormat.dayOfMonthText(header.day), isPast)

            val contentLeft = 72f
            val dayText = StockResearchFormat.relativeDayText(header.day, today)
            val dateText = StockResearchFormat.monthText(header.day)
            val dayFont = StockResearchFont(17f, true)
            val dateFont = StockResearchFont(13f)
            // The date column needs the wider of its two lines, rounded up.
            val datelineWidth = ceil(
                maxOf(stockResearchTextSize(dateText, dateFont).width, stockResearchTextSize(dayText, dayFont).width)
            )
            val dealFont = StockResearchFont(13f, true)
            val labelFont = StockResearchFont(13f)
            val sizeFont = StockResearchFont(20f, true)
            val nounFont = StockResearchFont(15f, true)
            val rightMax = width - m
            val usableRight = rightMax - contentLeft
            val dealWidth = stockResearchTextSize(header.deal.orEmpty(), dealFont).width
            val labelWidth = stockResearchTextSize(" " + Language.ipoCalendarDealSize, labelFont).width
            val noun = " " + header.unit
            val sizeWidth = stockResearchTextSize(StockResearchFormat.integerText(header.count), sizeFont).width
            val nounWidth = stockResearchTextSize(noun, nounFont).width
            // The count line is drawn only when the count is greater than one.
            val hasUnit = header.count > 1
            val unitWidth = if (hasUnit) sizeWidth + nounWidth else 0f
            val hasDeal = !header.deal.isNullOrEmpty()
            val dealLineWidth = if (hasDeal) dealWidth + labelWidth else 0f

            // The right-hand column gets the width its lines need, up to what the date column leaves free (at least half the usable width).
            val dealLabelWidth = minOf(
                maxOf(usableRight * 0.5f, usableRight - datelineWidth - 10f),
                ceil(maxOf(unitWidth, dealLineWidth)))

            // With a deal, the count line starts at 9 and the deal line at 36; with no deal, the
            // count line starts at 21; with no count, the deal line starts at 25.
            val baseline1 = if (hasDeal) 9f else 21f
            val baseline2 = if (hasUnit) baseline1 + 27f else 25f

            if (hasUnit) {
                val right = rightMax
                val sizeRight: Float
                // When count and unit fit, they are right-aligned; otherwise they start at the
                // column's left edge, and the unit is given only the space that remains.
                if (sizeWidth + nounWidth <= dealLabelWidth) {
                    sizeRight = right - sizeWidth - nounWidth
                } else {
                    sizeRight = right - dealLabelWidth
                }
                val inkHeight = stockResearchTextSize(StockResearchFormat.integerText(header.count), sizeFont).height
                val nounHeight = stockResearchTextSize(noun, nounFont).height
                // The number's ink is centered vertically in a 26pt slot that begins 2pt below
                // baseline1.
                val sizeTextTop = baseline1 + 2f + (26f - inkHeight) / 2f
                stockResearchDrawText(
                    StockResearchFormat.integerText(header.count), researchRect(sizeRight, sizeTextTop, sizeWidth + 1f, inkHeight), sizeFont, StockResearchStyle.textColor, Paint.Align.LEFT
                )
                stockResearchDrawText(
                    noun, researchRect(sizeRight + sizeWidth, (26f - nounHeight) / 2f + baseline1 + 2f, maxOf(0f, rightMax - sizeRight - sizeWidth), nounHeight), nounFont, StockResearchStyle.textColor, Paint.Align.LEFT
                )
            }

            if (hasDeal) {
                val right = rightMax
                val labelWidth = stockResearchTextSize(" " + Language.ipoCalendarDealSize, labelFont).width
                val lineHeight = stockResearchTextSize(" " + Language.ipoCalendarDealSize, labelFont).height
                // width1 is the label's left edge; the deal amount is right-aligned into the span
                // from the column's left edge up to the label.
                val width1 = right - minOf(labelWidth, dealLabelWidth)
                val line2TextTop = baseline2 + 2f + (18f - lineHeight) / 2f
                stockResearchDrawText(
                    " " + Language.ipoCalendarDealSize, researchRect(width1, line2TextTop, right - width1, lineHeight), labelFont, StockResearchStyle.mutedColor, Paint.Align.LEFT
                )
                stockResearchDrawText(
                    header.deal.orEmpty(), researchRect(right - dealLabelWidth, line2TextTop, width1 - (right - dealLabelWidth), lineHeight), dealFont, if (muted) StockResearchStyle.mutedColor else stockResearchGreen(), Paint.Align.RIGHT
                )
            }

            // Despite the name, this is the width of the left text column: the space left of the
            // right column, less a 10pt gap, and never negative.
            val labelColumnRight = maxOf(0f, rightMax - dealLabelWidth - 10f - contentLeft)
            stockResearchDrawText(
                dateText, researchRect(contentLeft, 13f, labelColumnRight, 17f), dateFont, StockResearchStyle.mutedColor, Paint.Align.LEFT
            )
            stockResearchDrawText(
                dayText, researchRect(contentLeft, 13f + 18f, labelColumnRight, 23f), dayFont, if (isToday) stockResearchGreen() else if (isPast) StockResearchStyle.mutedColor else StockResearchStyle.textColor, Paint.Align.LEFT
            )

            // The divider is drawn for every position except Single and Last.
            if (card != StockResearchCardPosition.Single && card != StockResearchCardPosition.Last) {
                // Bottom divider, at least one device pixel thick.
                val threshold = max(0.5f, 1f / UiUtil.screenDensity)
                // The divider sits at the bottom of the smaller of 68pt and the view's height, and
                // falls back to 68 before the view has a height.
                stockResearchFillRect(researchRect(0f, (if (viewHeight > 0f) minOf(cardHeight, viewHeight) else cardHeight) - threshold, width, threshold), stockResearchCardDividerColor())
            }
        }

        return cardHeight
    }

    companion object {
        /** Section header wrapped as a list row. */
        fun cell(header: StockResearchDayHeader) = CellForecastView(StockResearchDayHeaderView(header), 68)
    }

}
