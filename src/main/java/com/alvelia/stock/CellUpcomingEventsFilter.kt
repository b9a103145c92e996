/*
 * Builds a fixed-height, non-clickable header cell that holds one segmented control with three
 * titles, with no accessory and its bottom separator hidden.
 */
package com.alvelia.stock

import unnamed.addChildViews
import unnamed.enableClipping
import unnamed.layoutVertically
import unnamed.setHeight
import unnamed.setMargin

class CellUpcomingEventsFilter: BaseTableViewCell() {
    val segmentedControl: SegmentedControl = UiUtil.segmentedControl

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true
        preferredHeight = 48
        // cellHeight is copied from preferredHeight, so both start at 48.
        cellHeight = preferredHeight
        addChildViews(contentView, segmentedControl)
        segmentedControl.setMargin(1, 8)
        segmentedControl.setMargin(2, 8)
        layoutVertically(segmentedControl)
        segmentedControl.setHeight(32f)
        segmentedControl.enableClipping()
        // Segment positions follow the order of this list: all, earnings, then ex-dividend.
        segmentedControl.titleList = arrayListOf(Language.all, Language.stockFinancialEarnings, Language.upcomingEventsExDividend)
    }
}
