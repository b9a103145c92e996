/*
 * A view holding a single icon label fixed at 40 by 40, set once in init with no later layout
 * pass.
 */
package com.alvelia.stock

import unnamed.AutoLayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewSizeUtil

class FloatColor : LayoutView() {
	val labelColor = UiUtil.iconLabelView

	init {
		SubviewUtil.addSubviews(this, labelColor)

		ViewSizeUtil.setWidth(40, labelColor)
		ViewSizeUtil.setHeight(labelColor, 40f)
		AutoLayoutUtil.disableAutoresizing(labelColor)
	}
}
