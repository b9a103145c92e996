/*
 * Table cell without an accessory that shows a 60-wide rounded ultra-light-gray box and a centred
 * grey add-photo label. Everything is built and styled once in init, and no method changes the
 * content afterwards.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.AlignUtil
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.SizeUtil
import unnamed.SubviewUtil

class CellImagePlaceholderAdd : BaseTableViewCell() {
    val labelPlaceholder: LabelView = UiUtil.labelView
    val labelAdd: LabelView = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        SubviewUtil.addSubviews(
            contentView,
            labelPlaceholder,
            labelAdd
        )
        EdgeUtil.pinToParent(labelPlaceholder, 1, 0)
        LayoutUtil.layout(2, labelPlaceholder, 2)

        EdgeUtil.pinToParent(labelAdd, 1, 0)
        EdgeUtil.pinToParent(labelAdd, 2, 0)
        LayoutUtil.layout(labelAdd)

        // The box keeps a fixed width of 60, while labelAdd, pinned on both sides, is centred in
        // its parent.
        SizeUtil.setFixedWidth(labelPlaceholder, 60.0f)
        AlignUtil.centerInParent(labelAdd)
        labelAdd.gravity = Gravity.CENTER_VERTICAL
        labelAdd.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelAdd.setTextColor(android.graphics.Color.GRAY)
        labelAdd.text = Language.addPhoto

        labelPlaceholder.background = DrawableUtil.roundBackground(Color.ultraLightGray)
    }
}
