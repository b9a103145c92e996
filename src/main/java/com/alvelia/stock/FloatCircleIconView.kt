/*
 * Shows an icon label over a circle inside a square content view whose side is contentLength. Init
 * builds the view tree and stretches the circle once; layoutSubviews resizes the square and spaces
 * the label by imageMargin on every pass, so changes to either property apply at the next layout.
 */
package com.alvelia.stock

import unnamed.AutoLayoutUtil
import unnamed.ConstraintUtil
import unnamed.StackUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class FloatCircleIconView : LayoutView() {
	var contentLength: Int = 30
	var imageMargin: Int = 7
	val contentView = UiUtil.view
	val circleView = CircleView()
	val iconLabel = UiUtil.iconLabelView

	/**
	 * Circle and label go into contentView, which alone is added to this view, so both are sized
	 * and placed relative to it.
	 */
	init {
		SubviewUtil.addSubviews(contentView, circleView, iconLabel)
		SubviewUtil.addSubviews(this, contentView)

		AutoLayoutUtil.disableAutoresizing(contentView)
		// Stretch the circle over the whole content view.
		circleView.layoutParams.height = 0
		ConstraintUtil.pinToParent(circleView, 3, 0)
		ConstraintUtil.pinToParent(circleView, 4, 0)
		circleView.layoutParams.width = 0
		ConstraintUtil.pinToParent(circleView, 1, 0)
		ConstraintUtil.pinToParent(circleView, 2, 0)
	}

	override fun layoutSubviews() {
		super.layoutSubviews()

		ViewSizeUtil.setWidth(contentLength, contentView)
		ViewSizeUtil.setHeight(contentLength, contentView)

		ConstraintUtil.pinToParent(iconLabel, 1, imageMargin)
		ConstraintUtil.pinToParent(iconLabel, 2, imageMargin)
		StackUtil.layoutVertical(imageMargin, iconLabel, imageMargin)
	}
}
