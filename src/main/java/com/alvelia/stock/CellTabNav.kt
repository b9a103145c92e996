/*
 * Wraps a TabNavView in a 38-high cell. The navigation view goes into contentView, is pinned with
 * an inset of 4 on two edges and has a fixed height of 30.
 */
package com.alvelia.stock

import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewUtil

class CellTabNav : BaseTableViewCell() {
    val tabNavView: TabNavView = TabNavView()
    init {
        cellHeight = 38
        actionWidth = 2
        ViewParamUtil.addSubviews(contentView, tabNavView)
        CloseableUtils.pinEdge(tabNavView, 1, 4)
        CloseableUtils.pinEdge(tabNavView, 2, 4)
        LayoutUtil.layout(tabNavView)

        ViewUtil.setupView(tabNavView)
        ViewLayoutHelper.height(tabNavView, 30.0f)
    }
}
