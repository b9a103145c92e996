/*
 * Shows a label with a small check-mark image after it, and updateCheckIndicator shows or hides
 * the image. The constructor only adds the two views. All constraints, the 14 by 14 image size,
 * the label style, the tint and the icon are applied in layoutSubviews, so they are set again on
 * every layout pass. Without an accessory the image is pinned to the trailing edge; with one, it
 * ends 5 units before the accessory.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.alignEndToStartOf
import unnamed.alignStartToEndOf
import unnamed.centerVertically
import unnamed.chainedTo
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.layout
import unnamed.pinToParentEdge
import unnamed.withSpacing

class CellLabelCheckBox : BaseTableViewCell {
    //region ivars
    val label: LabelView = UiUtil.labelView
    val imageView: ImageView = UiUtil.imageView
    //endregion

    //region constructor
    constructor() : super() {
        contentView.addSubviews(label, imageView)
    }
    //endregion

    //region superclass override methods
    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            label.pinToParentEdge(1, 0)
            // An 8-unit gap separates label and image in both branches.
            label.alignEndToStartOf(imageView, 8)
            imageView.alignStartToEndOf(label, 8)
            layout(arrayOf<View>(label, imageView))
            imageView.pinToParentEdge(2, 0)
            layout(0, imageView, 0)
        } else {
            label.pinToParentEdge(1, 0)
            label.alignEndToStartOf(imageView, 8)
            imageView.alignStartToEndOf(label, 8)
            layout(arrayOf<View>(label, imageView))
            layout(0, label, 0)
            layout(chainedTo(withSpacing(5, imageView), accessory))
        }

        // config
        fixedWidth(14, imageView)
        fixedHeight(14, imageView)
        imageView.centerVertically()
        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)
        imageView.setImage(R.drawable.icon_gray_confirm)
    }
    //endregion

    //region public methods
    fun updateCheckIndicator(checked: Boolean) {
        // Only toggles visibility; the icon and tint come from layoutSubviews.
        imageView.hidden = !checked
    }
    //endregion
}
