/*
 * Shows one image view centered vertically and offset from the left edge by marginLeft.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.AutoLayoutUtil
import unnamed.ConstraintUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class FloatImageViewLeft : LayoutView() {
	val imageView = ImageView(UiUtil.ctx)
	var length: Float = 22f
	var marginLeft: Int = 10

	init {
		SubviewUtil.addSubviews(this, imageView)

		// The size is set once from length in init, so changing length later does not resize the
		// image, while marginLeft is reapplied on each layout.
		ViewSizeUtil.setWidth(imageView, length)
		ViewSizeUtil.setHeight(imageView, length)
	}

	override fun layoutSubviews() {
		super.layoutSubviews()

		AutoLayoutUtil.centerVertically(imageView)

		ConstraintUtil.setLeftMargin(marginLeft, imageView)
	}
}
