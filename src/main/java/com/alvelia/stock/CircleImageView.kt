/*
 * Draws a circle outline that fills the view, with an image inset 7 on each side and tinted to one
 * fixed color through SRC_IN. getCircleView gives access to the private outline so its color or
 * width can be changed.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import unnamed.addSubviews
import unnamed.fillHorizontal
import unnamed.fillVertical
import unnamed.layoutVertical
import unnamed.setConstraint

class CircleImageView: LayoutView() {

    private val circleView = CircleView()
    val imageView = UiUtil.imageView

    init {
        addSubviews(circleView, imageView)

        circleView.fillVertical()
        circleView.fillHorizontal()

        imageView.setConstraint(1, 7)
        imageView.setConstraint(2, 7)
        layoutVertical(7, imageView, 7)
        imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)

    }

    fun getCircleView(): CircleView {
        return circleView
    }

}
