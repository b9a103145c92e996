/*
 * Shows a tinted image over a circle inside a square content view whose side is contentLength.
 * Init builds the view tree, stretches the circle and sets the tint once; layoutSubviews resizes
 * the square and spaces the image by imageMargin on every pass, so later changes to either
 * property apply at the next layout.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import unnamed.AutoLayoutUtil
import unnamed.ConstraintUtil
import unnamed.StackUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class FloatCircleImageView : LayoutView() {
	var contentLength: Int = 30
	var imageMargin: Int = 7
	val contentView = UiUtil.view
	val circleView = CircleView()
	val imageView = UiUtil.imageView

	init {
		SubviewUtil.addSubviews(contentView, circleView, imageView)
		SubviewUtil.addSubviews(this, contentView)

		AutoLayoutUtil.disableAutoresizing(contentView)
		// Stretch the circle over the whole content view.
		circleView.layoutParams.height = 0
		ConstraintUtil.pinToParent(circleView, 3, 0)
		ConstraintUtil.pinToParent(circleView, 4, 0)
		circleView.layoutParams.width = 0
		ConstraintUtil.pinToParent(circleView, 1, 0)
		ConstraintUtil.pinToParent(circleView, 2, 0)

		// Tints the image with a fixed color in SRC_IN mode, which keeps the image's alpha shape
		// and replaces its colors.
		imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)
	}

	override fun layoutSubviews() {
		super.layoutSubviews()

		ViewSizeUtil.setWidth(contentLength, contentView)
		ViewSizeUtil.setHeight(contentLength, contentView)

		ConstraintUtil.pinToParent(imageView, 1, imageMargin)
		ConstraintUtil.pinToParent(imageView, 2, imageMargin)
		StackUtil.layoutVertical(imageMargin, imageView, imageMargin)
	}
}
