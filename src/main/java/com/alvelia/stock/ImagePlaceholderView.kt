/*
 * A layout view that shows an image loaded from a URL, or a faint centred icon on a tinted
 * background when there is no URL. Init adds both subviews and fixes the icon at 25 by 25 in the
 * centre. Each layout pass repaints the background and icon. updateView chooses which of the two
 * is visible.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil
import unnamed.ViewStyleUtil

class ImagePlaceholderView : LayoutView() {
    val imageView = UiUtil.imageView
    val imageViewPlaceholder = UiUtil.imageView
    val cornerRadius = 3.0
    var placeholderBackgroundColor = Color.ultraLightGray
    var placeholderImageId = R.drawable.icon_gray_photo

    init {
        LayoutUtil.addSubviews(this, imageView, imageViewPlaceholder)

        ViewLayoutHelper.alignEdge(imageView, 1, 0)
        ViewLayoutHelper.alignEdge(imageView, 2, 0)
        ViewParamUtil.applyParams(arrayOf<Any>(0, imageView, 0))

        ViewSizeUtil.setWidth(25, imageViewPlaceholder)
        ViewSizeUtil.setHeight(imageViewPlaceholder, 25.0f)
        ViewStyleUtil.centerHorizontal(imageViewPlaceholder)
        ViewStyleUtil.centerVertical(imageViewPlaceholder)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * The drawable and placeholder image are rebuilt on every layout pass, so new values of
     * placeholderBackgroundColor or placeholderImageId take effect on the next pass.
     */
    override fun layoutSubviews() {
        super.layoutSubviews()

        val drawable = GradientDrawable()
        drawable.setCornerRadius(with(UiUtil) { 4.toPixelFloat() })
        drawable.setColor(placeholderBackgroundColor)
        imageView.setBackground(drawable)

        imageViewPlaceholder.alpha = 0.12f
        imageViewPlaceholder.setImage(placeholderImageId)
    }

    /**
     * An empty URL clears the image with resource 0 and shows the placeholder again, so a reused
     * view does not keep a stale picture.
     */
    fun updateView(imageUrl: String, centerCrop: Boolean = true) {
        if (imageUrl.isNotEmpty()) {
            imageView.loadImage(imageUrl, cornerRadius, centerCrop)
            imageViewPlaceholder.hidden = true
        } else {
            imageView.setImageResource(0)
            imageViewPlaceholder.hidden = false
        }
    }
}
