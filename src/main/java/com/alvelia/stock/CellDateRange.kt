/*
 * Wraps a single DateRangeView in a fixed 48-high, non-clickable cell with no accessory, and hides
 * that view's own bottom separator.
 */
package com.alvelia.stock

import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewParamUtil

class CellDateRange : BaseTableViewCell() {
    val dateRangeView = DateRangeView()
    
    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        cellHeight = 48
        
        ViewParamUtil.addSubviews(contentView, dateRangeView)
        CloseableUtils.pinToEdge(dateRangeView, 1, 1)
        CloseableUtils.pinToEdge(dateRangeView, 2, 6)
        LayoutUtil.layout(0, dateRangeView, 0)
        dateRangeView.apply {
            separatorBottom.apply {
                hidden = true
            }
        }
    }
}
