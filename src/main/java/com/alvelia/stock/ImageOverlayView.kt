/*
 * Overlays two 20-point floating icons: close, pinned 5 points in from the right edge, and share,
 * pinned 40 points in. This leaves 15 points between them. A click on either icon invokes its
 * callback, and a null callback means the click does nothing.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.layoutVertical
import unnamed.setHeight
import unnamed.setWidth
import unnamed.LayoutKit

class ImageOverlayView : LayoutView() {
    val imageViewShare = FloatImageView()
    val imageViewClose = FloatImageView()
    var shareClickedBlock: (() -> Unit)? = null
    var closeClickedBlock: (() -> Unit)? = null

    init {
        addSubviews(imageViewShare, imageViewClose)
        imageViewClose.margin(5)
        layoutVertical(5, imageViewClose)
        imageViewShare.margin(40)
        layoutVertical(5, imageViewShare)
        imageViewShare.setWidth(20f)
        imageViewShare.setHeight(20f)
        imageViewClose.setWidth(20f)
        imageViewClose.setHeight(20f)
        imageViewShare.length = 14f
        imageViewShare.imageView.setImage(R.drawable.icon_gray_redo)
        imageViewShare.setOnClickListener { shareClickedBlock?.invoke() }
        imageViewClose.length = 14f
        imageViewClose.imageView.setImage(R.drawable.icon_gray_delete)
        imageViewClose.setOnClickListener { closeClickedBlock?.invoke() }
    }
}

/** The view's right side sits [value] points in from its parent's. */
private fun <T : View> T.margin(value: Number): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, value)
