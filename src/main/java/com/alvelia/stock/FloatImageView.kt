/*
 * Centers one image view inside this view, recomputing its size on every layout pass.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.AutoLayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class FloatImageView : LayoutView() {
	val imageView = ImageView(UiUtil.ctx)
	var length: Float = 0f

	var imageWidth: Float = 0f
	var imageHeight: Float = 0f

	init {
		SubviewUtil.addSubviews(this, imageView)
	}

	override fun layoutSubviews() {
		super.layoutSubviews()

		// When both imageWidth and imageHeight are positive, the image is stretched to exactly
		// that size with FIT_XY; otherwise it becomes a square of side length, for example
		// imageWidth 0 with length 24 gives 24 by 24.
		if (imageWidth > 0 && imageHeight > 0) {
			ViewSizeUtil.setWidth(imageView, imageWidth)
			ViewSizeUtil.setHeight(imageView, imageHeight)
			imageView.scaleType = ImageView.ScaleType.FIT_XY
		} else {
			ViewSizeUtil.setWidth(imageView, length)
			ViewSizeUtil.setHeight(imageView, length)
		}

		AutoLayoutUtil.centerVertically(imageView)
		AutoLayoutUtil.centerHorizontally(imageView)
	}
}
