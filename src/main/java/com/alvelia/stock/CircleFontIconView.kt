/*
 * Overlays a centered glyph label on a filled circle, with both sized to the whole view.
 * updateView sets the glyph text, its typeface (UiUtil.typefaceIconMoney unless another is given)
 * and the circle's color together. The label's text is always drawn in one fixed color.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import unnamed.addSubviews

class CircleFontIconView: LayoutView() {

    val circleColorView = CircleColorView()
    val iconLabelView = IconLabelView()

    init {
        addSubviews(circleColorView, iconLabelView)

        circleColorView.fill()
        iconLabelView.fill()
        iconLabelView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        iconLabelView.gravity = Gravity.CENTER_VERTICAL
        iconLabelView.iconSizeFactor = 0.5
        iconLabelView.setTextColor(-1)
    }

    fun updateView(iconText: String, color: Int, typeface: Typeface = UiUtil.typefaceIconMoney) {
        iconLabelView.typeface = typeface
        iconLabelView.text = iconText
        circleColorView.color = color
    }

}
