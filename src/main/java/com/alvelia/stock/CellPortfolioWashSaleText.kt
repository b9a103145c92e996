/*
 * An adaptive-height, non-clickable cell that shows one wash-sale text row. Its font size, colour
 * and alignment are chosen from the row's style on each update.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.applyTextColor
import unnamed.pinToSuperview
import unnamed.pinWithMargin

class CellPortfolioWashSaleText : BaseTableAdaptiveCell {
    val label = UiUtil.labelView

    constructor() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.addSubviews(label)

        // The same margin is used above and below the label.
        val margin = pinWithMargin(12, label, label, 1, 0)
        label.pinToSuperview(2, 0)
        applyLayout(margin, label, margin)

        label.setSingleLine(false)
        UiUtil.adaptiveHeight(label)
    }

    fun update(row: WashSaleTextRow) {
        label.text = row.text
        // Every branch sets size, colour and alignment, so a reused cell keeps nothing from its
        // previous style. Message is the only centred, 15-size style.
        when (row.style) {
            WashSaleTextStyle.Row -> {
                label.fontSize = 13.0
                label.applyTextColor(Color.black)
                label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            WashSaleTextStyle.Note -> {
                label.fontSize = 12.0
                label.applyTextColor(Color.darkGray)
                label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            WashSaleTextStyle.Message -> {
                label.fontSize = 15.0
                label.applyTextColor(Color.black)
                label.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }
}
