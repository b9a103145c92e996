/*
 * Lays out label-value facts in a two-column grid, with rows 46 high and indexes 0 and 1 in the
 * first row, drawing a smaller gray label above each bold value.
 */
package com.alvelia.stock

import android.graphics.Canvas

/** Two-column summary facts view. */
class FundFactsView(val factList: List<Pair<String, String>>) : FundamentalsDrawingView() {

    init {
        contentDescription = factList.joinToString(", ") { f -> "${f.first} ${f.second}" }
    }

    override fun drawContent(canvas: Canvas) {
        val column = (viewWidth - 32f - 16f) / 2f
        val labelPaint = textPaint(12f, Color.darkGray)
        val valuePaint = textPaint(15f, Color.black, bold = true)

        for ((index, f) in factList.withIndex()) {
            val x = 16f + (index % 2) * (column + 16f)
            val y = 4f + (index / 2) * 46f
            drawTruncatedText(canvas, f.first, x, y + 4f, column, labelPaint)
            drawTruncatedText(canvas, f.second, x, y + 22f, column, valuePaint)
        }
    }

    companion object {
        /**
         * The row count is count halved and rounded up, plus 12 of padding: 3 facts give 2 rows,
         * so the height is 104.
         */
        fun heightForFactCount(count: Int): Int = 12 + ((count + 1) / 2) * 46
    }
}
