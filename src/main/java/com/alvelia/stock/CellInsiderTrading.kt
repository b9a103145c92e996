/*
 * A table cell 76 high that embeds an `InsiderTradingView` in its content view. `updateView`
 * passes each record straight to that view, so all display logic lives there.
 */
package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.ViewHierarchyUtil
import unnamed.ViewParamUtil

class CellInsiderTrading: BaseTableViewCell() {
    val insiderTradingView: InsiderTradingView

    init {
        insiderTradingView = InsiderTradingView()

        cellHeight = 76
        accessoryViewType = AccessoryViewType.None

        ViewHierarchyUtil.addSubviews(contentView, insiderTradingView)
        ViewParamUtil.setParam(insiderTradingView, 1, 0)
        ViewParamUtil.setParam(insiderTradingView, 2, 0)
        LayoutUtil.layout(0, insiderTradingView, 0)
    }

    fun updateView(insiderTrading: InsiderTrading) {
        insiderTradingView.updateView(insiderTrading)
    }
}
