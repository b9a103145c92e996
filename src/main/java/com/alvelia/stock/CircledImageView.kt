/*
 * Builds a composite from a circle view and an image view added to one layout view: the circle
 * fills it with margins of 3, and the image is laid out with margins of 8.
 */
package com.alvelia.stock

import unnamed.LayoutChain
import unnamed.LayoutUtil
import unnamed.ViewHelper
import unnamed.ViewParamUtil

class CircledImageView : LayoutView() {

    val circleView = CircleView()
    val imageView = UiUtil.imageView

    init {
        LayoutUtil.addSubviews(this,
                circleView,
                imageView
        )

        ViewHelper.fillHorizontally(circleView)
        ViewHelper.fillVertically(circleView)

        ViewParamUtil.setMargin(circleView, 1, 3)
        ViewParamUtil.setMargin(circleView, 2, 3)
        LayoutChain.layout(3, circleView, 3)

        ViewParamUtil.setMargin(imageView, 1, 8)
        ViewParamUtil.setMargin(imageView, 2, 8)
        LayoutChain.layout(8, imageView, 8)

        // Color.gray is read only here, so the circle keeps the gray of whichever mode was active
        // at construction.
        circleView.color = Color.gray
        UiUtil.adaptDarkMode(imageView)
    }
}
