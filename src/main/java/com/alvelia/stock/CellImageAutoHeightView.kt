/*
 * Adaptive-height table cell holding one image view. updateView loads a non-empty URL through
 * loadImage with 3.0 and true, and clears the view with resource 0 when the URL is empty.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil

class CellImageAutoHeightView : BaseTableAdaptiveCell() {
    val imageView: ImageView = UiUtil.imageView

    init {
        SubviewUtil.addSubviews(contentView, imageView)

        EdgeUtil.pinToParent(imageView, 1, 0)
        EdgeUtil.pinToParent(imageView, 2, 0)
        LayoutUtil.layout(0, imageView)

        UiUtil.adaptiveHeight(imageView)
    }

    fun updateView(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            imageView.loadImage(imageUrl, 3.0, true)
        } else {
            imageView.setImageResource(0)
        }
    }
}
