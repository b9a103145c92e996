/*
 * Draws one insider-trade row. The formatted amount sits right-aligned on the top line, and the
 * insider's name fills the space to its left. Below them is a single muted detail line with the
 * day, the title, a colored bold kind label and the share count. The detail text is a spanned
 * string, so only the kind label carries color and weight.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class StockInsiderTradeRowView : FundamentalsDrawingView() {
    var trade: StockInsiderTrade? = null

    override fun drawContent(canvas: Canvas) {
        val item = trade ?: return
        // The shared research drawing helpers paint onto the current graphics canvas.
        val previousCanvas = StockResearchGraphics.canvas
        StockResearchGraphics.canvas = canvas
        try {
            // Leaves a 16-point margin on each side. For example, a 320-wide view gives 288. A
            // 60-wide amount then starts at x 243 with width 61 and ends at 304. The name box
            // starts at 16 and is 218 wide, leaving a gap before the amount.
            val contentWidth = viewWidth - 32f
            val amount = StockInsiderActivityUtil.valueText(item)
            val amountFont = StockResearchStyle.boldBodyFont
            val amountWidth = stockResearchTextSize(amount, amountFont).width
            stockResearchDrawText(
                amount,
                researchRect(contentWidth + 16f - amountWidth - 1f, 9f, 1f + amountWidth, 19f),
                amountFont,
                StockResearchStyle.textColor,
                Paint.Align.RIGHT
            )
            stockResearchDrawText(
                item.insider,
                researchRect(16f, 9f, contentWidth - amountWidth - 10f, 19f),
                StockResearchStyle.bodyFont,
                StockResearchStyle.textColor,
                Paint.Align.LEFT
            )
            val noteFont = StockResearchStyle.noteFont
            drawLayout(
                canvas,
                wrappedLayout(
                    detailText,
                    noteFont.size,
                    StockResearchStyle.mutedColor,
                    contentWidth,
                    noteFont.bold,
                    maxLines = 1
                ),
                16f,
                32f
            )
        } finally {
            // Restoring in finally puts back the previously active canvas even when drawing
            // throws. Later drawing through the shared helpers then does not target this row's
            // canvas.
            StockResearchGraphics.canvas = previousCanvas
        }
    }

    val detailText: CharSequence
        get() {
            val item = trade ?: return stringEmpty
            val builder = SpannableStringBuilder(StockResearchFormat.dayText(item.date))
            if (item.title.isNotEmpty()) builder.append(" · ${item.title}")
            builder.append(" · ")
            val kindLabel = "${insiderKindGlyph(item.kind)} ${StockInsiderActivityUtil.kindText(item.kind)}"
            val start = builder.length
            builder.append(kindLabel)
            // Both spans run from start to the current end, covering only the kind label, so the
            // shares text appended next stays plain.
            builder.setSpan(ForegroundColorSpan(insiderKindColor(item.kind)), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StockInsiderBoldSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" · ${StockInsiderActivityUtil.sharesText(item)}")
            return builder
        }
}
