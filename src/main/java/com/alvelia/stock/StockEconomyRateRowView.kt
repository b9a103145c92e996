/*
 * Draws one table row of up to five cells: a 44-wide left-aligned label column followed by four
 * equal right-aligned columns. With caption set, each cell is a muted layout wrapped to two lines
 * instead of a single label that shrinks to fit. Missing or empty texts leave their cell blank.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint

class StockEconomyRateRowView : ForecastDrawingView() {
    var texts: List<String> = emptyList()
    var caption = false

    override fun drawContent(canvas: Canvas) {
        // The four value columns share what is left after a 16 left margin, the 44 label column
        // and a 12 right margin; a 360 view gives (360 - 72) / 4 = 72 each.
        val columnWidth = (viewWidth - 16f - 12f - 44f) / 4f
        repeat(5) { column ->
            val text = texts.getOrNull(column)
            if (text.isNullOrEmpty()) return@repeat
            // Value column n starts at 60 + columnWidth * (n - 1), just after the label column
            // ends at 16 + 44, and the last one ends 12 before the view's right edge.
            val left = if (column == 0) 16f else 60f + columnWidth * (column - 1)
            val width = if (column == 0) 44f else columnWidth
            val rect = researchRect(left, 2f, width, viewHeight - 4f)
            val alignment = if (column == 0) Paint.Align.LEFT else Paint.Align.RIGHT
            if (caption) {
                val layout = economyWrappedLayout(
                    text,
                    11f,
                    color = StockResearchStyle.mutedColor,
                    width = rect.width(),
                    align = alignment,
                    maxLines = 2,
                )
                economyDrawLayout(canvas, layout, rect)
            } else {
                economyDrawLabel(
                    canvas,
                    text,
                    rect,
                    14f,
                    mono = column != 0,
                    bold = false,
                    color = StockResearchStyle.textColor,
                    align = alignment,
                    minScale = .8f,
                )
            }
        }
    }
}
