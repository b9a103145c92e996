/*
 * Centered, non-clickable note cell of up to 12 lines, whose height comes either from the caller
 * or from measuring the text with a StaticLayout.
 */
package com.alvelia.stock

import android.text.StaticLayout
import android.view.View
import unnamed.constrainHeight
import unnamed.textColor

class CellStockEventNote : CellLabel() {

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        label.setSingleLine(false)
        label.maxLines = 12
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * Width is tableWidth in points, or screen width when it is 0, minus 48 of side margin, and is
     * floored at 100 before conversion to pixels. The result is the measured height plus 24, at
     * least 44: a 17-point layout gives 41, which is raised to 44.
     */
    fun noteHeight(text: String, tableWidth: Int = 0): Int {
        val textWidthPoint = (if (tableWidth > 0) with(UiUtil) { tableWidth.toPoint() } else CellStockDividendTileGrid.screenWidth) - 24 * 2
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, label.paint, with(UiUtil) { Math.max(textWidthPoint, 100).toPixelInt() }).build()
        return Math.max(44, (24 + Math.ceil(with(UiUtil) { layout.height.toPointDouble() }).toInt()))
    }

    fun update(text: String, fontSize: Double, textColor: Int, fixedHeight: Int = 0, tableWidth: Int = 0) {
        label.fontSize = fontSize
        label.textColor = textColor
        label.text = text
        // A positive fixedHeight skips measuring.
        preferredHeight = if (fixedHeight > 0) fixedHeight else noteHeight(text, tableWidth)
        constrainHeight(this, preferredHeight.toFloat())
    }
}
