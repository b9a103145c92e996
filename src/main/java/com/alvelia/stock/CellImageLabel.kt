/*
 * Table cell with a 22 by 22 image before a text label, laid out on each layoutSubviews pass.
 * Without an accessory the label is pinned to the parent; otherwise it is chained to accessory
 * with spacing 5. updateView sets the text and the image, then chooses the tint by whether
 * MaterialIcon has a glyph for the id.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.CenterUtil
import unnamed.ChainUtil
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.LinkUtil
import unnamed.SizeUtil
import unnamed.SubviewUtil

class CellImageLabel : BaseTableViewCell() {
    val label: LabelView = UiUtil.labelView
    val imageView: ImageView = UiUtil.imageView

    init {
        SubviewUtil.addSubviews(
            contentView,
            label,
            imageView
        )
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            EdgeUtil.pinToParent(imageView, 1, 0)
            LinkUtil.placeBefore(imageView, label, 8)
            LinkUtil.placeAfter(label, imageView, 8)
            LayoutUtil.layout(arrayOf<View>(imageView, label))

            EdgeUtil.pinToParent(label, 2, 0)
            LayoutUtil.layout(0, label, 0)
        } else {
            EdgeUtil.pinToParent(imageView, 1, 0)
            LinkUtil.placeBefore(imageView, label, 8)
            LinkUtil.placeAfter(label, imageView, 8)
            LayoutUtil.layout(arrayOf<View>(imageView, label))

            LayoutUtil.layout(0, label, 0)
            LayoutUtil.layout(ChainUtil.attach(ChainUtil.spaceBefore(5, label), accessory))
        }
        SizeUtil.setWidth(22, imageView)
        SizeUtil.setHeight(22, imageView)
        CenterUtil.centerVertically(imageView)

        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
    }

    fun updateView(text: String, imageId: Int) {
        label.setText(text)
        imageView.setImage(imageId)
        // The else branch clears any earlier filter. An id without a glyph, for example one shown
        // after a glyph id, is then drawn untinted rather than in rowColor.
        if (MaterialIcon.glyph(imageId) != null) {
            imageView.setColorFilter(MaterialIcon.rowColor)
        } else {
            imageView.clearColorFilter()
        }
    }
}
