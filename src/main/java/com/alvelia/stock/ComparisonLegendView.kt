package com.alvelia.stock

import android.widget.LinearLayout

/**
 * A thin strip under the compared boards: four colour bars side by side, one under each board,
 * in the colours of their chart lines. Bars of boards not shown are hidden and keep their place.
 */
class ComparisonLegendView : LinearLayout(UiUtil.ctx) {
    val view1: LayoutView = UiUtil.view
    val view2: LayoutView = UiUtil.view
    val view3: LayoutView = UiUtil.view
    val view4: LayoutView = UiUtil.view

    init {
        orientation = HORIZONTAL
        val gap = (2 * UiUtil.screenDensity).toInt()
        for (view in listOf(view1, view2, view3, view4)) {
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).also {
                it.leftMargin = gap
                it.rightMargin = gap
            })
        }
    }
}
