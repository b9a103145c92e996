/*
 * Table cell with a two-line, 17-size top label over a 15-high, 12-size bottom label, both chained
 * to an image on their right. The constructor stacks the two rows. layoutSubviews then pins the
 * image to the right edge, or places it 8 before the accessory when one is shown. updateImage sets
 * the image from an Int id.
 */
package com.alvelia.stock

import android.view.View
import unnamed.LayoutUtil
import unnamed.chainTo
import unnamed.chainViews
import unnamed.gapAfter
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedHeight

class CellLabelTopBottomImage : BaseTableViewCell {
    val labelTop = UiUtil.labelView
    val labelBottom = UiUtil.labelView
    val imageView = UiUtil.imageView

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            pinToParentEdge(imageView, 2, 0)
            layoutVertically(imageView)
            return
        }
        layoutVertically(chainTo(gapAfter(8, imageView), accessory))

    }

    constructor() {
        LayoutUtil.addSubviews(contentView, labelTop, labelBottom, imageView)
        pinToParentEdge(labelTop, 1, 0)
        val topRow = chainViews(labelTop, imageView)
        pinToParentEdge(labelBottom, 1, 0)
        layoutVertically(0, topRow, chainViews(labelBottom, imageView), 0)
        layoutVertically(0, imageView, 0)

        labelBottom.setFixedHeight(15f)

        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.fontSize = 17.0
        labelTop.maxLines = 2

        labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottom.fontSize = 12.0

    }

    fun updateImageUrl (url: String ) {

    }

    fun updateImage (image: Int ) {
       // Zero is treated as no image, so the current image stays.
       if (image == 0)
            return

        imageView.setImage(image)
    }

}
