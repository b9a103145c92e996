/*
 * Builds a section header: a full-width, 30 dp tall vertical LinearLayout holding one bold, grey,
 * single-line label of size 12, pinned to the bottom. It gets a generated id and is marked
 * focusable and important, so accessibility services can reach it.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alvelia.stock.UiUtil.Companion.ctx
import com.alvelia.stock.UiUtil.Companion.labelView
import com.alvelia.stock.UiUtil.Companion.toPixelInt
import com.alvelia.stock.UiUtil.Companion.typefaceBold

class HomeActionGroupHeader : LinearLayout(ctx) {
    val label = labelView
    init {
        id = View.generateViewId()
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        setPadding(12.toPixelInt(), 0, 12.toPixelInt(), 4.toPixelInt())
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 30.toPixelInt())
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, 18.toPixelInt()))
        label.typeface = typefaceBold
        label.fontSize = 12.0
        label.setTextColor(Color.gray)
        label.maxLines = 1
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }
}
