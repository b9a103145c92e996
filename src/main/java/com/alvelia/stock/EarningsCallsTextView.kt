/*
 * Draws wrapped text inside a drawing view and reports the height it needs. Drawing and measuring
 * build the layout the same way, so heightForWidth matches what drawContent paints, with both
 * insets added.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil

internal class EarningsCallsTextView(
    val text: CharSequence,
    val fontSize: Float,
    val color: Int,
    val alignment: Layout.Alignment,
    val topInset: Float = 10f,
    val bottomInset: Float = 14f
) : FundamentalsDrawingView() {

    private fun layout(width: Float): StaticLayout {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = fontSize
        paint.color = color
        paint.typeface = UiUtil.typefaceRegular
        // 16 on each side for the horizontal padding
        val maxWidth = ceil(width - 32f).toInt().coerceAtLeast(1)

        // Widths of 32 or less still yield 1, and turning include-pad off keeps layout.height to
        // the text lines alone.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
            .setAlignment(alignment)
            .setIncludePad(false)
            .build()
    }

    override fun drawContent(canvas: Canvas) {
        val layout = layout(viewWidth.toFloat())
        drawLayout(canvas, layout, 16f, topInset)
    }

    fun heightForWidth(width: Float): Int {
        val layout = layout(width)
        // With insets 10 and 14 and a 100-pixel layout, this returns 124.
        return ceil(topInset + layout.height + bottomInset).toInt()
    }
}
