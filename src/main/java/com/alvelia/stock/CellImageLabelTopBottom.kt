/*
 * Table cell with a 23 by 23 image centred vertically at one edge and two stacked labels: a
 * 17-point one of up to two lines above a grey caption 13 high. All layout and styling happen once
 * in init and there is no update method, so callers set imageView and the label texts directly.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.CenterUtil
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.SizeUtil
import unnamed.SubviewUtil

class CellImageLabelTopBottom : BaseTableViewCell() {
    val imageView: ImageView = UiUtil.imageView
    val labelTop: LabelView = UiUtil.labelView
    val labelBottom: LabelView = UiUtil.labelView

    init {
        SubviewUtil.addSubviews(
            contentView,
            imageView,
            labelTop,
            labelBottom
        )

        // Both labels use offset 31, which leaves 8 beyond the 23 image width.
        EdgeUtil.pinToParent(labelTop, 1, 31)
        EdgeUtil.pinToParent(labelTop, 2, 0)
        LayoutUtil.layout(labelTop)

        EdgeUtil.pinToParent(labelBottom, 1, 31)
        EdgeUtil.pinToParent(labelBottom, 2, 0)
        LayoutUtil.layout(labelBottom)

        LayoutUtil.layout(0, labelTop, labelBottom, 0)

        SizeUtil.setFixedHeight(labelBottom, 13.0f)
        SizeUtil.setWidth(23, imageView)
        SizeUtil.setFixedHeight(imageView, 23.0f)
        EdgeUtil.pinToParent(imageView, 1, 0)
        CenterUtil.centerVertically(imageView)

        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.gravity = Gravity.CENTER_VERTICAL
        labelTop.fontSize = 17.0
        labelTop.maxLines = 2

        labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottom.fontSize = 11.0
        labelBottom.setTextColor(Color.gray)
    }
}
