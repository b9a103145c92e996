package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.chainViews
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedWidth

/**
 * Selectable text row of the fixed row height, with a check icon on its end side; the
 * auto-height form is CellAdaptiveLabelSelection.
 */
class CellLabelSelection : BaseTableViewCell() {
    val label = UiUtil.labelView
    val labelIconSelected = UiUtil.iconLabelView

    init {
        LayoutUtil.addSubviews(contentView, label, labelIconSelected)
        pinToParentEdge(label, 1, 0)
        val views = chainViews(label, labelIconSelected)
        views.lastOrNull()?.let { pinToParentEdge(it, 2, 0) }
        layoutVertically(0, views, 0)
        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        labelIconSelected.setFixedWidth(23f)
        labelIconSelected.iconSizeFactor = 0.8
        labelIconSelected.setTextColor(Color.parseColor("#64DD17"))
    }

    fun updateView(text: String, isSelected: Boolean, showBox: Boolean = false) {
        label.text = text
        // Unselected rows keep the icon's slot empty, so labels line up.
        labelIconSelected.text = if (isSelected) "\ued72" else stringEmpty
        if (showBox) {
            labelIconSelected.background = DrawableUtil.roundBorder(Color.lightGray, 0, 2)
        } else {
            labelIconSelected.background = null
        }
    }
}
