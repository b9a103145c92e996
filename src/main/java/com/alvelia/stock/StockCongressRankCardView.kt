/*
 * Draws a ranking card and maps taps to its rows. layoutForWidth both measures and, when draw is
 * true, paints the card. It stacks the title and subtitle, records where the rows begin in rowTop,
 * then gives each row a fixed ROW_HEIGHT. controlAt uses rowTop and ROW_HEIGHT to turn a touch
 * into a row index, and controlTapped hands that index to rowSelectedBlock. A layout pass must
 * therefore run before taps resolve to the right rows.
 */
package com.alvelia.stock

import android.graphics.Paint

/**
 * A congress ranking card (most active members, most traded stocks): title and subtitle, then one
 * line per row with its name and detail and a bar of its trades split into buys, sales and other
 * trades, scaled to the busiest row. With rowSelectedBlock set, a row can be tapped.
 */
class StockCongressRankCardView : StockResearchCardView() {
    var title = stringEmpty
    var subtitle = stringEmpty
    /** Names drawn in the accent colour, as links. */
    var accentNames = false
    var rowSelectedBlock: ((Int) -> Unit)? = null
    var rows: List<StockCongressRankRow> = listOf()
        set(value) {
            field = value
            // The description joins title, subtitle and each row's name and trade count with ". ".
            // Title and subtitle are read when rows is assigned, so changing them later doesn't
            // update it.
            contentDescription = listOf(title, subtitle).plus(value.map { "${it.name} ${it.trades}" }).joinToString(". ")
            invalidate()
        }

    private var rowTop = 0f

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val contentWidth = width - 32f
        if (contentWidth <= 0f) return 0f
        var y = 8f
        if (title.isNotEmpty()) y += drawHeading(title, 16f, y, contentWidth, draw) + 2f
        if (subtitle.isNotEmpty()) y += drawNote(subtitle, 16f, y, contentWidth, draw) + 8f
        rowTop = y
        // maxTrades is at least 1, so the bar scaling below never divides by zero when there are
        // no rows or every row has 0 trades. With rows of 20 and 5 trades, the second bar is a
        // quarter of the first.
        val maxTrades = rows.maxOfOrNull { it.trades }?.coerceAtLeast(1) ?: 1
        for (row in rows) {
            if (draw) drawRow(row, maxTrades, 16f, y, contentWidth)
            y += ROW_HEIGHT
        }
        return y + 8f
    }

    private fun drawRow(row: StockCongressRankRow, maxTrades: Int, x: Float, y: Float, width: Float) {
        val nameWidth = width * 0.45f
        val nameFont = StockResearchFont(13.5f, true)
        stockResearchDrawText(row.name, researchRect(x, y + 2f, nameWidth - 6f, 18f), nameFont,
            if (accentNames) StockResearchStyle.accentColor else StockResearchStyle.textColor, Paint.Align.LEFT)
        stockResearchDrawText(row.detail, researchRect(x, y + 20f, nameWidth - 6f, 16f), StockResearchStyle.noteFont,
            StockResearchStyle.mutedColor, Paint.Align.LEFT)
        val countText = StockResearchFormat.integerText(row.trades.toDouble())
        val countWidth = stockResearchTextSize(countText, StockResearchStyle.axisFont).width + 6f
        val barLeft = x + nameWidth
        // The count label's measured width plus 6 is reserved at the right, and the bar takes what
        // is left of the space after the name column, but at least 1.
        val barWidth = (width - nameWidth - countWidth).coerceAtLeast(1f)
        // Worked example: barWidth 200, row.trades 5, maxTrades 20 gives fullWidth 50. With buys 3
        // and sales 2, the segments are 30 and 20, laid left to right.
        val fullWidth = barWidth * row.trades / maxTrades
        var segmentLeft = barLeft
        for ((count, color) in listOf(row.buys to StockResearchStyle.upColor, row.sales to StockResearchStyle.downColor,
            row.others to StockResearchStyle.neutralColor)) {
            // A row with 0 trades draws no segments, which also keeps the division by row.trades
            // from running with zero.
            if (count <= 0 || row.trades <= 0) continue
            val segmentWidth = fullWidth * count / row.trades
            stockResearchFillRect(researchRect(segmentLeft, y + 13f, segmentWidth, 10f), color)
            segmentLeft += segmentWidth
        }
        stockResearchDrawText(countText, researchRect(x + width - countWidth, y + 10f, countWidth, 16f), StockResearchStyle.axisFont,
            StockResearchStyle.textColor, Paint.Align.RIGHT)
    }

    override fun controlAt(x: Float, y: Float): Int {
        if (rowSelectedBlock == null || y < rowTop) return -1
        // Example: rowTop 60 and a tap at y 145 gives (145 - 60) / 40 = 2.125, truncated to 2, the
        // third row. An index past the last row returns -1.
        val index = ((y - rowTop) / ROW_HEIGHT).toInt()
        return if (index < rows.size) index else -1
    }

    override fun controlTapped(index: Int) {
        rowSelectedBlock?.invoke(index)
    }

    companion object {
        const val ROW_HEIGHT = 40f
    }
}
