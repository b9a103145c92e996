/*
 * Holds a segmented control for filtering economy events in a 48-high cell, with no click handling
 * and no bottom separator.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.centerVertically
import unnamed.constrainToParent
import unnamed.fixHeight
import unnamed.layoutVertically

class CellStockEconomyFilter : BaseTableViewCell() {
    val segmentedControl: SegmentedControl = UiUtil.segmentedControl

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true
        preferredHeight = 48
        cellHeight = preferredHeight
        actionWidth = 1

        addSubviews(contentView, segmentedControl)
        constrainToParent(segmentedControl, 1, 16)
        constrainToParent(segmentedControl, 2, 16)
        layoutVertically(segmentedControl)
        fixHeight(segmentedControl, 32.0f)
        // A 32-high control centered in a 48-high cell leaves (48 - 32) / 2 = 8 above and below.
        centerVertically(segmentedControl)
    }
}
