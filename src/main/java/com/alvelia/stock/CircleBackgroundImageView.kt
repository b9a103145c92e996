/*
 * Centers a square content box, contentLength on each side, that holds a circle outline filling
 * the box and an image inset by imageMargin on every side. The sizes and insets are applied in
 * layoutSubviews, so changes to contentLength or imageMargin only show after the next layout pass.
 * The image is tinted with SRC_IN, which keeps its alpha shape and replaces its colors with the
 * filter color.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import unnamed.addSubviews
import unnamed.centerHorizontal
import unnamed.centerVertical
import unnamed.fillHorizontal
import unnamed.fillVertical
import unnamed.frameHeight
import unnamed.frameSize
import unnamed.layoutVertical
import unnamed.setConstraint

class CircleBackgroundImageView: LayoutView() {

    val contentView = UiUtil.view
    val circleView = CircleView()
    val imageView = UiUtil.imageView

    var contentLength = 30
    var imageMargin = 7

    init {
        contentView.addSubviews(circleView, imageView)
        addSubviews(contentView)

        contentView.centerVertical()
        contentView.centerHorizontal()

        circleView.fillVertical()
        circleView.fillHorizontal()

        imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)

    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        contentView.frameSize = contentLength
        contentView.frameHeight = contentLength
        imageView.setConstraint(1, imageMargin)
        imageView.setConstraint(2, imageMargin)
        layoutVertical(imageMargin, imageView, imageMargin)
    }

}
