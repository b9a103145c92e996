/*
 * Lays out one row of countPerLine images, tiled with gap points between them. viewDidLoad pads
 * the URL list with empty strings up to countPerLine, so a short last row keeps the same cell
 * size. Each image's height is the row width divided by countPerLine, minus gap. The row then
 * takes its height from the first image.
 */
package com.alvelia.stock

import android.view.ViewGroup
import android.widget.ImageView
import unnamed.setHeight

open class ImageLineView : LayoutView() {
    var imageUrlList = mutableListOf<String>()
    var countPerLine = 3
    var gap = 2
    override fun viewDidLoad() {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, 2 URLs with countPerLine 3 add one empty entry. The padding changes
        // imageUrlList itself, so a second run adds nothing more.
        if (imageUrlList.size < countPerLine) {
            val placeHolderCount = countPerLine - imageUrlList.size
            for (index in 0 until placeHolderCount) {
                imageUrlList.add(stringEmpty)
            }
        }
        val imageViews = mutableListOf<ImageView>()
        for (imageUrl in imageUrlList) {
            val imageView = UiUtil.imageView
            // Empty entries get an image view with no image loaded.
            if (imageUrl.isNotEmpty()) {
                imageView.loadImage(imageUrl, 3.0)
            }
            imageViews.add(imageView)
        }
        UiUtil.tileHorizontalViewList(imageViews.upcast(), this, gap)
        for (imageView in imageViews) {
            imageView.setHeight(with(UiUtil) { (this@ImageLineView.width / countPerLine).toPoint() } - gap)
        }
        val imageView = imageViews.firstOrNull() ?: UiUtil.view
        layoutParams.height = imageView.layoutParams.height
    }
}
