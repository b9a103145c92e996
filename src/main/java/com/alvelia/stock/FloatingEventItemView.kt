/*
 * Lays out one event row: a 12-unit icon followed by a 12-point black label, chained left to right
 * and centered vertically. The label also gets an explicit frame worked out from the view's frame
 * at construction time. updateView swaps the image and text.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.anchor
import unnamed.centerVertically
import unnamed.constrainLeft
import unnamed.constrainRight
import unnamed.setWidth
import unnamed.wrapWidth

@SuppressLint("ViewConstructor")
class FloatingEventItemView(): LayoutView() {
    val labelText: LabelView = UiUtil.labelView
    val imageView: ImageView = UiUtil.imageView

    init {
        addSubviews(labelText, imageView)

        imageView.anchor(1, 0)

        // The icon and label are tied to each other both ways, forming a two-view chain.
        imageView.constrainRight(labelText, 2)
        labelText.constrainLeft(imageView, 2)

        val views = arrayOf<View>(imageView, labelText)
        // Only the last view, the label, is anchored to the right edge; the icon holds the left.
        views.lastOrNull()?.anchor(2, 0)
        centerVertically(views)

        imageView.wrapWidth()
        imageView.setWidth(12f)
        labelText.wrapWidth()

        // Read in init, so it is the frame held at construction, not the one a parent assigns
        // later.
        val viewHeight = frame.size.height

        imageView.frame = CGRectMake(0.0, 0.0, 12.0, 12.0)
        labelText.fontSize = 12.0
        labelText.setTextColor(Color.black)
        labelText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)

        // With a view height of 20, the label starts at 12 + 2 = 14, sits at y 4 and takes the
        // frame width minus 14.
        labelText.frame = CGRectMake(imageView.frame.origin.x + imageView.frame.size.width + viewHeight * 0.10,
            (viewHeight - 12.0) / 2.0,
            frame.size.width - (imageView.frame.origin.x + imageView.frame.size.width + viewHeight * 0.10),
            12.0
        )
    }

    fun updateView(image: Int, text: String) {
        imageView.setImage(image)
        labelText.text = text
    }
}
