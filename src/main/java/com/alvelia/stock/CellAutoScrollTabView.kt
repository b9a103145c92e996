/*
 * Sets up a cell of fixed height 42 with an AutoScrollTabView that fills the width, plus a
 * 10-point gray caption label of height 13. All layout is done once in init, not in
 * layoutSubviews.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartListUtil
import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellAutoScrollTabView : BaseTableViewCell() {
    val label = UiUtil.labelView
    val autoScrollTabView = AutoScrollTabView()

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 42
        SubviewUtil.addSubviews(contentView, label, autoScrollTabView)
        val list = arrayOfNulls<Any>(3)
        list[0] = 0
        list[1] = autoScrollTabView
        list[2] = 0
        ViewParamUtil.pinEdge(autoScrollTabView, 1, 0)
        ViewParamUtil.pinEdge(autoScrollTabView, 2, 0)
        // Only two entries: the label gets a leading 0 and no trailing value, unlike the
        // three-entry list used for the tab view.
        val labelList = arrayOfNulls<Any>(2)
        labelList[0] = 0
        labelList[1] = label
        ChartListUtil.layoutAndPinEdge(list, label, label, 1, 0)
        ViewParamUtil.pinEdge(label, 2, 0)
        LayoutUtil.layout(*labelList)
        ViewLayoutHelper.setHeightValue(label, 13f)
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.fontSize = 10.0
        label.setTextColor(Color.gray)
        autoScrollTabView.fillWidth = true
    } // init
}
