/*
 * Draws one row of a table with up to seven text cells: a left-aligned first column and six equal
 * right-aligned columns. Header rows use a smaller muted font and may wrap, bottom-aligned in
 * their column. Body rows draw single-line text centred vertically, with the last column in
 * latestFont. drawContent points the shared StockResearchGraphics.canvas at this view's canvas so
 * helper calls such as stockResearchDrawText paint here, then puts the previous canvas back.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class StockAnalystMonthRowView(
    val texts: List<String>,
    val header: Boolean,
) : FundamentalsDrawingView() {
    init {
        // Joins every text, including any past the seventh, which are never drawn.
        contentDescription = texts.joinToString(", ")
    }

    override fun drawContent(canvas: Canvas) {
        val previousCanvas = StockResearchGraphics.canvas
        StockResearchGraphics.canvas = canvas
        try {
            drawRow(canvas)
        } finally {
            // Restoring in finally keeps the shared canvas from staying on this view's canvas if
            // drawing throws.
            StockResearchGraphics.canvas = previousCanvas
        }
    }

    private fun drawRow(canvas: Canvas) {
        val width = viewWidth.toFloat()
        val height = viewHeight.toFloat()
        // 16 is left as a margin on each side.
        val contentWidth = width - 32f
        // The first column takes 24% of the content width, floored and capped at 96; a content
        // width of 300 gives 72, and 500 gives 96.
        val firstWidth = min(96f, floor(contentWidth * 0.24f))
        // The remaining width is split across six columns; 300 of content minus 72 leaves 38 for
        // each.
        val otherWidth = (contentWidth - firstWidth) / 6f
        val bodyFont = if (header) StockResearchFont(11f) else StockResearchFont(14f)
        // Only body rows give the last column (index 6) its own font; header rows use the 11-point
        // font in every column.
        val latestFont = if (header) bodyFont else StockResearchFont(14f, true)
        // At most seven cells are drawn; with fewer texts the trailing columns stay empty.
        for (index in 0 until minOf(texts.size, 7)) {
            val text = texts[index]
            val rect = if (index == 0) {
                researchRect(16f, 0f, firstWidth, height)
            } else {
                researchRect(
                    16f + firstWidth + ((index - 1) * otherWidth),
                    0f,
                    otherWidth,
                    height,
                )
            }
            // Header cells and the first column use the muted colour; only body value cells use
            // the text colour.
            val color = if (header || index == 0) StockResearchStyle.mutedColor else StockResearchStyle.textColor
            val font = if (index == 6) latestFont else bodyFont
            val align = if (index == 0) Paint.Align.LEFT else Paint.Align.RIGHT
            if (header) {
                // Header labels may wrap; they are laid out bottom-aligned in their column.
                if (text.isNotEmpty() && rect.width() - 2f > 0f) {
                    // The wrap width is the column width minus 2, rounded up and at least 1. The
                    // alignment follows the column: normal for the first column and opposite for
                    // the others.
                    val layout = StaticLayout.Builder.obtain(
                        text,
                        0,
                        text.length,
                        StockResearchGraphics.textPaint(font, color),
                        max(1, ceil(rect.width() - 2f).toInt()),
                    )
                        .setAlignment(
                            if (align == Paint.Align.LEFT) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
                        )
                        .setIncludePad(false)
                        .build()
                    val layoutHeight = ceil(layout.height.toFloat())
                    canvas.save()
                    // Places the block 4 above the row bottom, clamped at 0, so a label taller
                    // than the row starts at the top rather than above the view.
                    canvas.translate(rect.left + 2f, max(0f, height - layoutHeight - 4f))
                    layout.draw(canvas)
                    canvas.restore()
                }
            } else {
                // Body text goes in an 18-high band centred in the row; a 44-high row puts the
                // band at y 13.
                stockResearchDrawText(
                    text,
                    researchRect(rect.left, (height - 18f) / 2f, rect.width(), 18f),
                    font,
                    color,
                    align,
                )
            }
        }
    }

}
