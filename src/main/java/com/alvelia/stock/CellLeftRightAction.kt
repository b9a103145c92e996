/*
 * Table cell holding one LeftRightActionView across the full width, with 1 above and below. That
 * view carries all the content.
 */
package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.layoutVertically
import unnamed.pinToParentEdge

class CellLeftRightAction : BaseTableViewCell {

    val leftRightActionView = LeftRightActionView()

    constructor() {

        LayoutUtil.addSubviews(contentView, leftRightActionView)
        pinToParentEdge(leftRightActionView, 1, 0)
        pinToParentEdge(leftRightActionView, 2, 0)
        layoutVertically(1, leftRightActionView, 1)
    }
}
