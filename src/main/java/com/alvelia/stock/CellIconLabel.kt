/*
 * Table cell that shows a text label next to a 22 by 22 icon view and a 22 by 22 image view. Its
 * constraints and styling are rebuilt on each layoutSubviews pass. The layout branch reads
 * accessoryViewType, so that field must be set before layout runs. updateView fills only the label
 * text and the icon view, so callers set imageView directly.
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
import unnamed.TintUtil

class CellIconLabel : BaseTableViewCell() {
    val label: LabelView = UiUtil.labelView
    val labelIcon: IconLabelView = UiUtil.iconLabelView
    val imageView: ImageView = UiUtil.imageView

    init {
        SubviewUtil.addSubviews(
            contentView,
            label,
            labelIcon,
            imageView
        )
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        // With no accessory, the label is pinned with side 2 at offset 0. Otherwise that pin is
        // skipped and the label is chained to accessory with a spacing of 5. Both branches place
        // the icon view and the image view against the label with the same gap of 8.
        if (accessoryViewType == AccessoryViewType.None) {
            EdgeUtil.pinToParent(labelIcon, 1, 0)
            LinkUtil.placeBefore(labelIcon, label, 8)
            LinkUtil.placeAfter(label, labelIcon, 8)
            LayoutUtil.layout(arrayOf<View>(labelIcon, label))

            EdgeUtil.pinToParent(imageView, 1, 0)
            LinkUtil.placeBefore(imageView, label, 8)
            LinkUtil.placeAfter(label, imageView, 8)
            LayoutUtil.layout(arrayOf<View>(imageView, label))

            EdgeUtil.pinToParent(label, 2, 0)
            LayoutUtil.layout(0, label, 0)
        } else {
            EdgeUtil.pinToParent(labelIcon, 1, 0)
            LinkUtil.placeBefore(labelIcon, label, 8)
            LinkUtil.placeAfter(label, labelIcon, 8)
            LayoutUtil.layout(arrayOf<View>(labelIcon, label))

            EdgeUtil.pinToParent(imageView, 1, 0)
            LinkUtil.placeBefore(imageView, label, 8)
            LinkUtil.placeAfter(label, imageView, 8)
            LayoutUtil.layout(arrayOf<View>(imageView, label))

            LayoutUtil.layout(0, label, 0)
            LayoutUtil.layout(ChainUtil.attach(ChainUtil.spaceBefore(5, label), accessory))
        }
        SizeUtil.setWidth(22, labelIcon)
        SizeUtil.setHeight(22, labelIcon)
        CenterUtil.centerVertically(labelIcon)

        SizeUtil.setWidth(22, imageView)
        SizeUtil.setHeight(22, imageView)
        CenterUtil.centerVertically(imageView)

        // Font, alignment, gravity and icon tint are reassigned on every layout pass, so any
        // values set on these properties from outside are overwritten at the next layout.
        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        TintUtil.setIconColor(labelIcon, MaterialIcon.rowColor)
    }

    fun updateView(text: String, icon: Int) {
        label.setText(text)
        labelIcon.updateByImageId(icon)
    }
}
