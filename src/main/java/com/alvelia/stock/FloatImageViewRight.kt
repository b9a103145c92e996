/*
 * Wraps one ImageView, sized square from length at construction; each layout pass adjusts its
 * bounds and applies marginRight as its right margin.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.addSubviews
import unnamed.setAdjustBoundsIfPossible
import unnamed.setHeight
import unnamed.setMarginRight
import unnamed.setWidth

class FloatImageViewRight: LayoutView() {
    /**
     * Read only in init, so assigning it after construction does not resize the image.
     */
    var length: Float = 22f
    var marginRight: Int = 10

    val imageView = ImageView(UiUtil.ctx)

    init {
        addSubviews(imageView)
        imageView.setWidth(length)
        imageView.setHeight(length)
    }
    override fun layoutSubviews() {
        super.layoutSubviews()
        imageView.setAdjustBoundsIfPossible()
        marginRight.setMarginRight(imageView)
    }
}
