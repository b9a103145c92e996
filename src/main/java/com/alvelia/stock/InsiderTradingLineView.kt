/*
 * Lays out two labels side by side in one row, joined as a horizontal chain. The chain style is
 * set on the left label, and the right label keeps a minimum width of 160. Both labels share a
 * 12.8 font size, vertical centring and a variable height.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews

class InsiderTradingLineView : LayoutView() {
    val labelLeft = UiUtil.labelView
    val labelRight = UiUtil.labelView
    init {
        addSubviews(labelLeft, labelRight)

        setHorizontalEdgesConstraints(labelLeft, labelLeft, 1, 0, labelRight)
        // The end-to-start and start-to-end constraints point the two labels at each other, which
        // forms the chain.
        constrainEndToStartOf(labelLeft, labelRight, 2)
        constrainStartToEndOf(labelRight, labelLeft, 2)

        // the chain style is set on the first view of the chain
        val views = arrayOf<View>(labelLeft, labelRight)
        views.firstOrNull()?.let {
            setHorizontalChainStyle(it, 2, 0)
        }
        setChainStartBindWidths(views)

        setViewMinWidth(labelRight, 160f)

        labelLeft.setViewHeightVar()
        labelRight.setViewHeightVar()

        labelLeft.apply {
            fontSize = 12.8
            gravity = Gravity.CENTER_VERTICAL
        }

        labelRight.apply {
            fontSize = 12.8
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}
