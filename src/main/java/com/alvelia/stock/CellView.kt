/*
 * Defines a plain ConstraintLayout container holding one text view, with a start margin of 30,
 * clipped to its bounds.
 */
package com.alvelia.stock

import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.LayoutUtil
import unnamed.ViewStyleUtil
import unnamed.marginStart

class CellView(): ConstraintLayout(UiUtil.ctx) {
    val textViewName = UiUtil.textView

    init {
        LayoutUtil.addSubviews(this, textViewName)
        marginStart(30, textViewName)

        ViewStyleUtil.setClipToBounds(textViewName)
    }
}
