/*
 * Table cell showing one non-clickable DateRangeView with no accessory, fixed at 38 high and inset
 * from the sides.
 */
package com.alvelia.stock

import yummypets.com.stevia.I
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.subviews

class CellDateRangeView : BaseTableViewCell() {
    val dateRangeView = DateRangeView()

    init {
        actionWidth = 1
        accessoryViewType = AccessoryViewType.None
        setClickable(false)
        contentView.subviews(dateRangeView)
        // Spacing reads left to right: 1 before the range view and 6 after it, with 0 above and
        // below.
        layout(
            0,
            I - 1 - dateRangeView - 6 - I,
            0
        )
        dateRangeView.height(38)
    }
}
