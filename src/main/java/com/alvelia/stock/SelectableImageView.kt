/*
 * Shows one image inside a light gray rounded border, chained vertically in this view.
 * CENTER_INSIDE scales the image down only when it is larger than the view, and never crops or
 * enlarges it.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewParamUtil

/**
 * Selectable Image View displays image grid selection.
 */
class SelectableImageView : LayoutView() {
    /**
     * Is an image view.
     */
    val imageView = UiUtil.imageView

    init {
        LayoutUtil.addSubviews(this, imageView)

        ViewParamUtil.setParam(imageView, 1, 3)
        ViewParamUtil.setParam(imageView, 2, 3)
        ViewChainUtil.chainVertically(3, imageView, 3)

        imageView.apply {
            background = DrawableUtil.roundBorder(Color.lightGray, 3, 3)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }
}
