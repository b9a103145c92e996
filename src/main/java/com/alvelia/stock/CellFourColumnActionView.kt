/*
 * Table cell that wraps one FourColumnActionView, pinned to both horizontal edges of the content
 * view and laid out vertically inside it.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.layoutVertically

class CellFourColumnActionView: BaseTableViewCell() {
    val fourColumnActionView = FourColumnActionView()

    init {
        val contentView = contentView

        addSubviews(contentView,
            fourColumnActionView
        )
        // fourColumnActionView
        fourColumnActionView.alignToParent(1, 0)
        fourColumnActionView.alignToParent(2, 0)
        layoutVertically(1, fourColumnActionView, 1)
    }
}
