/*
 * Draws an 84-high row for one congressional trade: a badge, a title with a right-aligned amount,
 * an identity line beside a side pill, a dates line, and a strip showing the amount range.
 * layoutForWidth computes every position from the given width and paints only when asked to and a
 * trade is set. drawAttributed lines up mixed-font runs on one baseline, and drawStrip renders the
 * range. showSymbol switches between a per-symbol and a per-member layout, changing the badge,
 * title, identity and date order.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF

class StockCongressTradeRowView : StockResearchCardView() {
    class Segment(val text: String, val font: StockResearchFont, val color: Int)

    var trade: StockCongressTrade? = null
    var showSymbol = false

    init {
        isClickable = false
    }

    private fun segmentsWidth(segments: List<Segment>): Float {
        return segments.sumOf { stockResearchTextSize(it.text, it.font).width.toDouble() }.toFloat()
    }

    /**
     * Right alignment applies only when all segments fit; wider content starts at rect.left.
     */
    private fun drawAttributed(segments: List<Segment>, rect: RectF, alignment: Paint.Align) {
        val totalWidth = segmentsWidth(segments)
        var x = if (alignment == Paint.Align.RIGHT && totalWidth < rect.width()) {
            rect.right - totalWidth
        } else {
            rect.left
        }
        // Ascents are negated because font metrics report them as negative. The tallest sets a
        // shared baseline, and each segment moves down by baseline minus its own ascent: with
        // ascents 15 and 12, the second run sits 3 lower, so both share one line.
        val ascents = segments.map { -StockResearchGraphics.textPaint(it.font, it.color).fontMetrics.ascent }
        val baseline = ascents.maxOrNull() ?: 0f
        for ((index, segment) in segments.withIndex()) {
            val width = rect.right - x
            if (width <= 0f) break
            val textWidth = stockResearchTextSize(segment.text, segment.font).width
            stockResearchDrawText(
                segment.text,
                researchRect(x, rect.top + baseline - ascents[index], width, rect.height()),
                segment.font,
                segment.color,
                Paint.Align.LEFT
            )
            // x advances by the full measured width, so it can pass rect.right and stop the loop
            // before later segments.
            x += textWidth
        }
    }

    /**
     * Draws nothing without a trade or when amountSpan gives no span. Otherwise it fills the whole
     * rect as a track. span.start and span.width scale by the track width: on a 56-wide track,
     * 0.25 and 0.5 give a segment from 14 to 42. The width never drops below 2.
     */
    fun drawStrip(rect: RectF) {
        val trade = this.trade ?: return
        val span = StockCongressUtil.amountSpan(trade.amountLow, trade.amountHigh) ?: return
        stockResearchFillRoundRect(rect, 3f, StockResearchStyle.gridColor)
        val segment = researchRect(
            rect.left + rect.width() * span.start.toFloat(),
            rect.top,
            maxOf(2f, rect.width() * span.width.toFloat()),
            rect.height()
        )
        val color = StockResearchStyle.neutralColor
        if (!span.open) {
            stockResearchFillBar(segment, color, 3f, 15)
            return
        }
        // Open-ended range: a solid bar followed by four fading steps
        val solidWidth = segment.width() * 0.6f
        stockResearchFillBar(
            researchRect(segment.left, segment.top, solidWidth, segment.height()),
            color,
            3f,
            5
        )
        // The last 40% splits into four equal steps: a 28-wide segment gets a 16.8 bar and steps
        // of 2.8 each.
        val fadeWidth = (segment.width() - solidWidth) / 4f
        for (index in 0 until 4) {
            val fadeRect = researchRect(
                segment.left + solidWidth + fadeWidth * index.toFloat(),
                segment.top,
                fadeWidth,
                segment.height()
            )
            // Step alphas are 0.6, 0.45, 0.3 and 0.15, so the range fades without vanishing.
            stockResearchFillRect(fadeRect, color.colorWithAlpha((1.0 - (index + 1.0) / 5.0) * 0.75))
        }
    }

    /**
     * Always returns 84, drawn or not, which keeps the measured height equal to the cell height.
     */
    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val trade = this.trade
        if (draw && trade != null) {
            val symbol = if (showSymbol) trade.symbol else congressInitials(trade.member)
            val badgeY = Math.round(22f).toFloat()
            stockResearchDrawBadge(symbol, 16f, badgeY, StockResearchStyle.accentColor)

            val contentX = 68f
            // Content starts at 68 and keeps a 16 right margin, so rightEdge equals width minus
            // 16.
            val contentWidth = width - contentX - 16f
            val alignment = Paint.Align.LEFT
            val primaryColor = StockResearchStyle.mutedColor
            val titleColor = StockResearchStyle.textColor
            val topY = Math.round(11f).toFloat()
            val amount = StockCongressUtil.amountText(trade)
            val pillFont = StockResearchFont(15f, bold = true)
            // The amount is capped at 45% of the content width, and displayAmountWidth reserves at
            // least 56 before the title. At width 360, the content is 276 wide and the cap is
            // 124.2.
            val amountWidth = minOf(contentWidth * 0.45f, stockResearchTextSize(amount, pillFont).width + 1f)
            val displayAmountWidth = maxOf(amountWidth, 56f)
            val rightEdge = contentWidth + contentX
            stockResearchDrawText(
                amount,
                researchRect(rightEdge - amountWidth, topY, amountWidth, 20f),
                pillFont,
                titleColor,
                Paint.Align.RIGHT
            )
            val titleFont = StockResearchFont(16f, bold = true)
            val titleSegments = arrayListOf(
                Segment(if (showSymbol) trade.symbol else trade.member, titleFont, titleColor)
            )
            if (showSymbol && trade.asset.isNotEmpty()) {
                titleSegments.add(Segment("  ${trade.asset}", StockResearchFont(14f), primaryColor))
            }
            drawAttributed(
                titleSegments,
                researchRect(contentX, topY, contentWidth - displayAmountWidth - 10f, 20f),
                alignment
            )
            val sideTitle = congressSideLabel(trade.side)
            val sideWidth = stockResearchPillWidth(sideTitle)
            stockResearchDrawPill(
                sideTitle,
                rightEdge - sideWidth,
                topY + 23f,
                congressSideColor(trade.side),
                false
            )
            val identityText = StockCongressUtil.chamberText(trade.chamber, trade.district)
            val identityFont = StockResearchFont(13.5f)
            val identitySegments = if (showSymbol) {
                listOf(
                    Segment(trade.member, StockResearchFont(13.5f, bold = true), titleColor),
                    Segment(" · $identityText", identityFont, primaryColor)
                )
            } else {
                // In member mode, the owner part appears only when it is non-empty; filterNotNull
                // drops it otherwise, so no stray separator is left.
                listOf(
                    Segment(
                        listOf(identityText, trade.owner?.takeIf { it.isNotEmpty() }?.let { "${Language.congressOwner}: $it" })
                            .filterNotNull()
                            .joinToString(" · "),
                        identityFont,
                        primaryColor
                    )
                )
            }
            drawAttributed(
                identitySegments,
                researchRect(contentX, topY + 22f, contentWidth - sideWidth - 10f, 19f),
                alignment
            )
            val traded = "${Language.congressTraded} ${StockCongressUtil.dayText(trade.transactionDate)}"
            val disclosed = "${Language.congressDisclosed} ${StockCongressUtil.dayText(trade.disclosureDate)}"
            // Symbol mode lists the disclosure day first and member mode the trade day first.
            var dates = if (showSymbol) "$disclosed · $traded" else "$traded · $disclosed"
            if (trade.partial) dates = "$dates · ${Language.researchPartial}"
            // Subtracting 56 plus 10 keeps the dates clear of the 56-wide strip drawn at the right
            // edge below.
            stockResearchDrawText(
                dates,
                researchRect(contentX, topY + 45f, contentWidth - 56f - 10f, 16f),
                StockResearchFont(12.5f),
                primaryColor,
                alignment
            )
            drawStrip(researchRect(rightEdge - 56f, topY + 51f, 56f, 5f))
            stockResearchDrawRowHairline(contentX, width, 84f, viewHeight)
        }
        return 84f
    }
}
