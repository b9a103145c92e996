package com.alvelia.stock

import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.fillVertically

/**
 * Table row holding one NameValueBarView, so a list of values reads as a bar chart; the bars of one
 * list share the scale given by its largest and smallest value.
 */
class CellValueBar : BaseTableViewCell() {
    val nameValueBarView = NameValueBarView()

    init {
        cellHeight = 32
        accessoryViewType = AccessoryViewType.None
        addSubviews(contentView, nameValueBarView)
        nameValueBarView.alignToParent(1, 0)
        nameValueBarView.alignToParent(2, 0)
        nameValueBarView.fillVertically()
    }

    fun updateView(item: KeyDoubleTypeItem, maxValue: Double, minValue: Double) {
        nameValueBarView.updateView(item, maxValue, minValue)
    }
}
