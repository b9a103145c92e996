/*
 * Draws a circle outline that fills the view, with an icon label inset 7 on each side. The outline
 * is private and reachable only through getCircleView, so callers can restyle its color or stroke
 * width there.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.fillHorizontal
import unnamed.fillVertical
import unnamed.layoutVertical
import unnamed.setConstraint

class CircleIconView: LayoutView() {

    private val circleView = CircleView()
    val iconLabel = UiUtil.iconLabelView

    init {
        addSubviews(circleView, iconLabel)

        circleView.fillVertical()
        circleView.fillHorizontal()

        iconLabel.setConstraint(1, 7)
        iconLabel.setConstraint(2, 7)
        layoutVertical(7, iconLabel, 7)
    }

    fun getCircleView(): CircleView {
        return circleView
    }

}
