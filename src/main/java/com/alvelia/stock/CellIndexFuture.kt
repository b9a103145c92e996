/*
 * A table cell that wraps a single `IndexFutureView`, with a fixed height of 53, no accessory and
 * no click handling; `free` passes cleanup straight to the wrapped view.
 */
package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.ViewHierarchyUtil
import unnamed.ViewParamUtil

class CellIndexFuture : BaseTableViewCell() {
    val indexFutureView = IndexFutureView()

    init {
        actionWidth = 1
        cellHeight = 53
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ViewHierarchyUtil.addSubviews(contentView, indexFutureView)
        ViewParamUtil.setParam(indexFutureView, 1, 0)
        ViewParamUtil.setParam(indexFutureView, 2, 0)
        LayoutUtil.layout(2, indexFutureView, 1)
    }

    fun free() {
        indexFutureView.free()
    }
}
