/*
 * Lays out one popup cell: a 23 by 23 icon inset 12 from the left, followed by a single-line label
 * that runs to 12 from the right edge, with both centred vertically.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.Centering
import unnamed.LayoutChain
import unnamed.ParentConstraint
import unnamed.SiblingConstraint
import unnamed.ViewHierarchy
import unnamed.ViewSize

class BottomPopupItemView : LayoutView() {

    val iconLabel = UiUtil.iconLabelView
    val label = UiUtil.labelView

    init {
        ViewHierarchy.addSubviews(this, iconLabel, label)
        // Parent edge 1 = left
        ParentConstraint.pin(iconLabel, 1, 12)
        // Linking the two views to each other in both directions chains them horizontally.
        SiblingConstraint.toStartOf(iconLabel, label, 0)
        SiblingConstraint.toEndOf(label, iconLabel, 0)
        val views = arrayOf<View>(iconLabel, label)
        ParentConstraint.pinEnd(12, views.last())
        LayoutChain.vertical(arrayOf<Any>(views))
        LayoutChain.vertical(arrayOf<Any>(0, label, 0))

        ViewSize.setWidth(iconLabel, 23f)
        ViewSize.setHeight(iconLabel, 23f)
        Centering.centerVertically(iconLabel)

        label.maxLines = 1
        label.fontSize = 12.0
        label.setTextColor(Color.darkGray)
        // The text is end-aligned, so short names sit against the right inset.
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        label.gravity = Gravity.CENTER_VERTICAL
    }
}
