/*
 * Expandable row whose top area shows a label and a 48x30 image. The image comes from either a
 * drawable resource id or a URL. Input that is 0 or empty is ignored, so the image shown before
 * stays visible.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.ChartDataUtil
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewChainHelper
import unnamed.ViewLayoutHelper

class CellExpandLabelImage : CellExpandBase() {
    val label = UiUtil.labelView
    val imageView = UiUtil.imageView

    init {

        ChildViewsHelper.addSubviews(contentViewTop, label, imageView)

        LayoutParamsHelper.pinToParent(label, 1, 0)
        val views = ViewChainHelper.chain(label, imageView)
        val view = SetBuilder.lastOrNull(views)
        if (view != null) {
            LayoutParamsHelper.pinToParent(view, 2, 0)
        }
        ObjectArrayHelper.layout(views)
        ObjectArrayHelper.layout(0, label, 0)
        ObjectArrayHelper.layout(4, imageView)

        // The image area has a fixed size, so the label takes the rest of the chain's width.
        ViewLayoutHelper.setWidth(imageView, 48f)
        ViewLayoutHelper.setHeight(imageView, 30f)

        ChartDataUtil.applyTextStyle(label, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)

        // CENTER_INSIDE shrinks large images to fit the 48x30 area without cropping and leaves
        // smaller ones at their own size.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * A resource id of 0 means no image and returns early, keeping whatever image is already
     * shown.
     */
    fun updateImage(image: Int) {
        if (image == 0) {
            return
        }
        imageView.setImage(image, 2.0)
    }

    /**
     * An empty URL returns early and keeps the current image; any other string is passed to
     * loadImage.
     */
    fun updateImageUrl(url: String) {
        if (url.isEmpty()) {
            return
        }
        imageView.loadImage(url, 2.0)
    }
}
