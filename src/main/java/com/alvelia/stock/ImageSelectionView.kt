/*
 * Holds an image over the full view and a 23 by 23 icon label aligned to two edges with an inset
 * of 3. The label is tinted a fixed green, and its icon is scaled by a factor of 0.80.
 */
package com.alvelia.stock

import android.widget.ImageView
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil

class ImageSelectionView : LayoutView() {
    val imageView: ImageView = ImageView(UiUtil.ctx)
    val labelIconSelected = UiUtil.iconLabelView

    init {
        LayoutUtil.addSubviews(this, imageView, labelIconSelected)

        ViewLayoutHelper.alignEdge(imageView, 1, 0)
        ViewLayoutHelper.alignEdge(imageView, 2, 0)
        ViewParamUtil.applyParams(arrayOf<Any>(0, imageView, 0))

        // CENTER_INSIDE fits the whole image inside the view without cropping.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        ViewSizeUtil.setWidth(23, labelIconSelected)
        ViewSizeUtil.setHeight(labelIconSelected, 23.0f)
        ViewLayoutHelper.alignEdge(labelIconSelected, 3, 3)
        ViewLayoutHelper.alignEdge(labelIconSelected, 2, 3)
        labelIconSelected.iconSizeFactor = 0.80
        labelIconSelected.setTextColor(Color.parseColor("#64DD17"))
    }
}
