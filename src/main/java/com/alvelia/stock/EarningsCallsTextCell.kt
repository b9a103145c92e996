package com.alvelia.stock

import android.text.Layout

/**
 * A text row of the earnings call pages (a transcript turn, a note or a message): the text drawn
 * at the given size, colour and alignment, as tall as it needs at the table's width.
 */
internal fun createEarningsCallsTextCell(width: Float, text: CharSequence, fontSize: Float, color: Int, alignment: Layout.Alignment): BaseTableViewCell {
    val textView = EarningsCallsTextView(text, fontSize, color, alignment)
    return CellForecastView(textView, textView.heightForWidth(width)).also {
        it.isClickable = false
    }
}
