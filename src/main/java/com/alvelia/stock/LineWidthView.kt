package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The small floating panel of the shape properties for choosing a shape's line width: a rounded
 * box holding a WidthSelectView.
 */
class LineWidthView : LayoutView() {
    val widthSelectView = WidthSelectView()

    init {
        background = GradientDrawable().apply {
            setColor(Color.white)
            setStroke(1, Color.lightGray)
            cornerRadius = 6 * UiUtil.screenDensity
        }
        val inset = (4 * UiUtil.screenDensity).toInt()
        addView(widthSelectView, ConstraintLayout.LayoutParams(0, 0).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            it.setMargins(inset, inset, inset, inset)
        })
    }
}
