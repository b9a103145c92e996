/*
 * Shows white centred text on a translucent view, with an arrow shape in a 45-unit container that
 * keeps bobbing vertically. All layout and the animation are set up once, in the initializer.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.animation.CycleInterpolator
import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.styleLabel

@Suppress("LeakingThis")
class AnimatedArrowLabel : LayoutView() {

    val label = UiUtil.labelView
    val animatedArrowContainer = UiUtil.view
    val arrowView = CalloutTopView()

    init {
        animatedArrowContainer.addSubviews(arrowView, label)
        addSubviews(animatedArrowContainer)

        val containerLayoutItems = arrayOf<Any>(10, animatedArrowContainer)
        pinEdge(animatedArrowContainer, 1, 0)
        pinEdge(animatedArrowContainer, 2, 0)

        pinEdgeWithItems(containerLayoutItems, label, label, 1, 0)
        pinEdge(label, 2, 0)
        layoutVertically(10, label, 0)

        pinEdge(arrowView, 1, 0)
        pinEdge(arrowView, 2, 0)
        layoutVertically(0, arrowView, 0)

        alpha = 0.68f
        setViewSize(animatedArrowContainer, 45f)
        styleLabel(label, 14.0, View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_VERTICAL)
        label.setTextColor(android.graphics.Color.WHITE)

        // CycleInterpolator runs 4000 cycles over 6,000,000 ms, which is 1500 ms per swing, so the
        // container oscillates toward y = 8 for about 100 minutes.
        animatedArrowContainer.animate().apply {
            interpolator = CycleInterpolator(4000f)
            duration = 6000000L
            y(8f)
            start()
        }
    }
}
