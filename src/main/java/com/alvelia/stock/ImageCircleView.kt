/*
 * Shows a rounded image over a tinted background, with a faint 30×30 placeholder icon centered on
 * top when there is no image URL. viewDidLoad turns the view's width into the corner radius, which
 * updateView later passes to loadCircleImage.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import unnamed.LayoutKit
import unnamed.ViewGroupUtil

class ImageCircleView: LayoutView() {

    val imageView: ImageView = UiUtil.imageView
    val imageViewPlaceholder: ImageView = UiUtil.imageView
    var cornerRadius: Double = 3.0
    var placeholderBackgroundColor = Color.ultraLightGray
    var placeholderImageId = R.drawable.icon_gray_photo

    init {
        ViewGroupUtil.addSubviews(
            this,
            imageView,
            imageViewPlaceholder
        )
        LayoutKit.pinEdge(imageView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(imageView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, imageView, 0)

        LayoutKit.fixWidth(imageViewPlaceholder, 30)
        LayoutKit.fixHeight(imageViewPlaceholder, 30f)
        LayoutKit.centerVertically(imageViewPlaceholder)
        LayoutKit.centerHorizontally(imageViewPlaceholder)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Half the width gives a circle for a square view, so width 80 gives radius 40. The value
        // is converted with toPixelFloat before it goes into the drawable.
        cornerRadius = width / 2.0
        GradientDrawable().apply {
            cornerRadius = with(UiUtil) { (this@ImageCircleView.cornerRadius).toPixelFloat() }
            setColor(placeholderBackgroundColor)
            imageView.background = this
        }

        imageViewPlaceholder.alpha = 0.12f
        imageViewPlaceholder.setImage(
            this.placeholderImageId,
        )
    }

    fun updateView(imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            // Posting defers the load to a later main-loop pass, and cornerRadius is read when the
            // load runs.
            post {
                imageView.loadCircleImage(
                    imageUrl,
                    cornerRadius,
                    true
                )
            }
            imageViewPlaceholder.hidden = true
        } else {
            // Resource 0 clears the image, leaving the background and the placeholder visible.
            imageView.setImageResource(0)
            imageViewPlaceholder.hidden = false
        }
    }

}
