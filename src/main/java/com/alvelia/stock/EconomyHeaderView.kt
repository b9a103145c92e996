/*
 * Draws a header for a research list in one of two layouts and reports how tall it is. An empty
 * title takes no space. Day mode draws a group heading, plus a pill when today is set, in 48
 * units; otherwise a single title fills 58 units. heightValue repeats the heights that
 * layoutForWidth returns, so the two must change together.
 */
package com.alvelia.stock

import android.graphics.Paint

class EconomyHeaderView : StockResearchCardView() {
    var title = stringEmpty
    var day = false
    var today = false
    fun heightValue(): Int {
        if (this.title.isEmpty()) {
            return 0
        }
        return if (this.day) 48 else 58
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        if (this.title.isEmpty()) {
            return 0f
        }
        if (!this.day) {
            if (draw) {
                val titleFont = StockResearchFont(22f, true)
                val titleHeight = stockResearchTextSize(this.title, titleFont).height
                // The title's bottom sits at y 52, 6 units above the 58 height; a 26-tall title
                // starts at y 26.
                stockResearchDrawText(
                    this.title,
                    researchRect(16f, 52f - titleHeight, width - 32f, titleHeight),
                    titleFont,
                    StockResearchStyle.textColor,
                    Paint.Align.LEFT
                )
            }
            return 58f
        }

        if (draw) {
            val y = 26f
            var x = 16f
            // Moves x past the heading's returned width plus an 8 gap so the pill follows the
            // heading.
            x += stockResearchDrawGroupHeading(
                this.title,
                x,
                y,
                width - 32f
            ) + 8f
            if (this.today) {
                stockResearchDrawPill(Language.researchToday, x, y - 2f, StockResearchStyle.accentColor, true)
            }
        }
        return 48f
    }
}
