/*
 * Draws one IPO row when `layoutForWidth` is called with `draw` set. A symbol badge sits on the
 * left. A vertically centred text block holds the title, subtitle, pill with detail text, and
 * companion line, and a right-aligned value column sits beside it. Callers fill the public fields
 * before drawing, and empty fields give up their vertical space. The returned height is always
 * `rowHeight`.
 */
package com.alvelia.stock

import android.text.Layout
import kotlin.math.roundToInt

class CellIpoCalendarItem(val rowHeight: Int) : StockResearchCardView() {
    var symbol: String = stringEmpty
    /**
     * A separator hairline is drawn unless this row is `Last` or `Single` in its card.
     */
    var card = StockResearchCardPosition.None
    var badgeActive: Boolean = true

    var labelTitle: CharSequence = stringEmpty
    var labelSubtitle: CharSequence = stringEmpty
    var pillText: String? = null
    var pillColor: Int = StockResearchStyle.mutedColor
    var labelDetail: CharSequence = stringEmpty
    var labelValue: CharSequence = stringEmpty
    var labelValueDetail: CharSequence = stringEmpty
    var labelCompanion: CharSequence = stringEmpty

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        if (draw) {
            val height = rowHeight.toFloat()
            // Text starts at x = 68, after the badge column, and 16 is kept free on the right.
            val available = width - 68.0f - 16.0f

            // Centres a badge 40 high, e.g. a rowHeight of 72 puts its top at 16.
            ipoDrawBadge(symbol, 16.0f, ((height - 40.0f) / 2.0f).roundToInt().toFloat(), badgeActive)

            if (card != StockResearchCardPosition.Last && card != StockResearchCardPosition.Single) {
                stockResearchDrawRowHairline(68.0f, width, height, viewHeight)
            }

            val hasSubtitle = labelSubtitle.length > 0
            val hasPill = !pillText.isNullOrEmpty() || labelDetail.length > 0
            val hasCompanion = labelCompanion.length > 0
            val titleHeight = 20.0f
            val subtitleHeight = if (hasSubtitle) 19.0f else 0.0f
            val pillHeight = if (hasPill) 22.0f else 0.0f
            val companionHeight = if (hasCompanion) 20.0f else 0.0f
            // Only present lines count towards the block height. For example, all four lines give
            // 81, and a rowHeight of 91 gives a top of 5.
            val blockTop = ((height - titleHeight - subtitleHeight - pillHeight - companionHeight) / 2.0f).roundToInt().toFloat()
            val originX = 68.0f

            // the value column takes at most 42% of the available width
            val finalValueWidth = minOf(available * 0.42f, maxOf(ipoTextWidth(labelValue), ipoTextWidth(labelValueDetail)) + 2.0f)
            // A 10 gap is taken only when the value column is wider than 2, i.e. when some value
            // text measured above 0. In the example, the title gets 300 - 52 - 10 = 238.
            val titleWidth = available - finalValueWidth - (if (finalValueWidth > 2.0f) 10 else 0)

            ipoDrawLabel(labelTitle, researchRect(originX, blockTop, titleWidth, titleHeight), Layout.Alignment.ALIGN_NORMAL, true)
            val subtitleTop = blockTop + titleHeight

            ipoDrawLabel(labelSubtitle, researchRect(originX, subtitleTop, titleWidth, subtitleHeight), Layout.Alignment.ALIGN_NORMAL, true)
            val pillTop = subtitleTop + subtitleHeight + 3.0f

            val pillWidth = stockResearchDrawPill(pillText, originX, pillTop, pillColor, false)
            // Detail text follows the pill with an 8 gap, or starts at the text origin when the
            // pill width is 0.
            val detailStart = (if (pillWidth > 0.0f) pillWidth + 8.0f else 0.0f) + originX
            val rightEdge = available + originX
            // The width is clamped so a pill wider than the row yields an empty rectangle, not a
            // negative one.
            ipoDrawLabel(labelDetail, researchRect(detailStart, pillTop, maxOf(0.0f, rightEdge - detailStart), 18.0f), Layout.Alignment.ALIGN_NORMAL, true)

            // The companion line spans the full available width, under the value column too. Its
            // height is 18 when present and clamps to 0 when absent.
            ipoDrawLabel(labelCompanion, researchRect(originX, pillTop + pillHeight + 1.0f, available, maxOf(0.0f, companionHeight - 2.0f)), Layout.Alignment.ALIGN_NORMAL, true)

            // With a subtitle, the value column sits 2 above the block. Otherwise, its 42-high
            // pair is centred, e.g. a rowHeight of 72 gives 15.
            val valueTop = if (hasSubtitle) blockTop - 2.0f else ((height - 24.0f - 18.0f) / 2.0f).roundToInt().toFloat()
            val valueX = rightEdge - finalValueWidth
            ipoDrawLabel(labelValue, researchRect(valueX, valueTop, finalValueWidth, 24.0f), Layout.Alignment.ALIGN_OPPOSITE, true)
            ipoDrawLabel(labelValueDetail, researchRect(valueX, valueTop + 24.0f, finalValueWidth, 18.0f), Layout.Alignment.ALIGN_OPPOSITE, true)
        }
        return rowHeight.toFloat()
    }
}
