/*
 * Draws a list of paragraphs as stacked text layouts inside a fixed-height row, indented 16 units
 * on each side and centered as a block vertically. The companion's textHeight adds up each
 * paragraph's layout height plus 4 units between paragraphs. heightForText turns that total into a
 * row height a caller can pass back as rowHeight, and layoutForWidth measures the same way again
 * to center the block.
 */
package com.alvelia.stock

import android.text.Layout
import kotlin.math.ceil

class CellIpoCalendarText(
    val paragraphs: List<CharSequence>,
    val centered: Boolean,
    val rowHeight: Int,
) : StockResearchCardView() {
    init {
        contentDescription = paragraphs.joinToString("\n")
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        if (!draw) return rowHeight.toFloat()

        val canvas = StockResearchGraphics.canvas
        val textWidth = width - 32f
        // Centering example: rowHeight 100 and text height 40 give 8 + (100 - 16 - 40) / 2 = 30 as
        // the first paragraph's top.
        var yPosition = 8f + ((rowHeight - 16f - textHeight(paragraphs, textWidth, centered)) / 2f)
        canvas?.apply {
            paragraphs.forEach { paragraph ->
                val layout = ipoLayout(paragraph, textWidth, alignment(centered), false)
                save()
                translate(16f, yPosition)
                layout.draw(this)
                restore()
                yPosition += layout.height + PARAGRAPH_SPACING
            }
        }
        return rowHeight.toFloat()
    }

    companion object {
        private const val PARAGRAPH_SPACING = 4f

        fun heightForText(paragraphs: List<CharSequence>, width: Float, centered: Boolean): Int =
            ceil(textHeight(paragraphs, width - 32f, centered)).toInt() + 16

        private fun textHeight(paragraphs: List<CharSequence>, width: Float, centered: Boolean): Float =
            paragraphs.foldIndexed(0f) { index, total, paragraph ->
                total +
                    ipoLayout(paragraph, width, alignment(centered), false).height.toFloat() +
                    if (index < paragraphs.lastIndex) PARAGRAPH_SPACING else 0f
            }

        private fun alignment(centered: Boolean): Layout.Alignment =
            if (centered) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL
    }
}
