/*
 * Table cell that holds one LeftCenterRightActionView stretched across the full width, with 1
 * above and below. Callers configure that view directly.
 */
package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.layoutVertically
import unnamed.pinToParentEdge

open class CellLeftCenterRightActionView : BaseTableViewCell {

    val leftCenterRightActionView = LeftCenterRightActionView()

    constructor() {

        LayoutUtil.addSubviews(contentView, leftCenterRightActionView)
        pinToParentEdge(leftCenterRightActionView, 1, 0)
        pinToParentEdge(leftCenterRightActionView, 2, 0)
        layoutVertically(1, leftCenterRightActionView, 1)
    }
}
