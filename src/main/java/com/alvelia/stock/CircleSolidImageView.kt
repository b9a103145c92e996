/*
 * Puts an image inset 7 on each side over a filled circle of a fixed color. The image is recolored
 * with SRC_IN, so its alpha shape stays and all its pixels take one color. Both child views are
 * public for restyling.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import unnamed.addSubviews
import unnamed.fillHorizontal
import unnamed.fillVertical
import unnamed.layoutVertical
import unnamed.setConstraint

class CircleSolidImageView: LayoutView() {

    val circleView = CircleColorView()
    val imageView = UiUtil.imageView

    init {
        addSubviews(circleView, imageView)

        circleView.fillVertical()
        circleView.fillHorizontal()
        circleView.color = -12948282

        imageView.setConstraint(1, 7)
        imageView.setConstraint(2, 7)
        layoutVertical(7, imageView, 7)
        imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN)

    }

}
