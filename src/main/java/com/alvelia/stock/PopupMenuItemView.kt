/*
 * Lays out one popup menu row: a 30 by 30 circle icon, a one-line label to its right and a thin
 * light gray separator along the bottom. All subviews are added and constrained in layoutSubviews,
 * so the label and icon content can be set by the owner afterwards.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addViews
import unnamed.backgroundColor
import unnamed.centerVertically
import unnamed.fillHorizontally
import unnamed.heightEqualTo
import unnamed.layoutVertically
import unnamed.pinEdgeToSuperview
import unnamed.pinEndToStartOf
import unnamed.pinStartToEndOf
import unnamed.textColor
import unnamed.widthEqualTo

class PopupMenuItemView : LayoutView() {

    val circleIconView = CircleIconView()

    val label = UiUtil.labelView

    val separator = UiUtil.view

    override fun layoutSubviews() {
        addViews(circleIconView, label, separator)

        circleIconView.pinEdgeToSuperview(1, 8)
        // The icon and the label are pinned to each other in both directions with the same 8 gap.
        circleIconView.pinEndToStartOf(label, 8)
        label.pinStartToEndOf(circleIconView, 8)
        layoutVertically(arrayOf<View>(circleIconView, label))
        label.pinEdgeToSuperview(2, 0)
        // The label fills the row height with no top or bottom margin.
        layoutVertically(0, label, 0)
        separator.heightEqualTo(1)
        layoutVertically(separator, 0)
        circleIconView.widthEqualTo(30)
        circleIconView.heightEqualTo(30)
        circleIconView.centerVertically()
        label.maxLines = 1
        label.fontSize = 16.0
        label.textColor = Color.black
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        separator.fillHorizontally()
        // The separator is moved down by UiUtil.singleLineWidth from its laid-out position at the
        // bottom.
        separator.translationY = UiUtil.singleLineWidth
        separator.backgroundColor = Color.lightGray
    }
}
