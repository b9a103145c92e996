/*
 * Draws a day heading row in a research card list, with an extra pill when the day is today. The
 * accessibility description also gets the today text, so screen readers announce the same state
 * the pill shows.
 */
package com.alvelia.stock

class CellIpoCalendarDay(
    val text: String,
    val isToday: Boolean,
    val rowHeight: Int
) : StockResearchCardView() {
    init {
        contentDescription = if (isToday) "$text, ${Language.researchToday}" else text
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        if (draw) {
            // The heading sits 28 above the row's bottom, e.g. a rowHeight of 60 gives 32, and the
            // text is drawn 2 lower at 34.
            val heading = rowHeight.toFloat() - 28.0f
            val textWidth = stockResearchDrawGroupHeading(
                text,
                32.0f,
                2.0f + heading,
                width - 64.0f
            )
            if (isToday) {
                // The pill starts 8 after the heading's end: the 32 left inset plus the width
                // returned by the heading draw call.
                stockResearchDrawPill(
                    Language.researchToday,
                    textWidth + 32.0f + 8.0f,
                    heading + 1.0f,
                    StockResearchStyle.accentColor,
                    true
                )
            }
        }
        // The same height is returned whether the call measures or draws.
        return rowHeight.toFloat()
    }
}
