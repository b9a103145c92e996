/*
 * Table cell that shows a caller-supplied drawing view stretched across its content view, with the
 * constructor height used as both preferred and cell height, no accessory, no clicks and no bottom
 * separator.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.layoutVertically

class CellForecastView(
    val drawingView: View,
    cellHeight: Int
): BaseTableViewCell() {
    init {
        accessoryViewType = AccessoryViewType.None

        setClickable(false)
        preferredHeight = cellHeight
        this.cellHeight = cellHeight

        actionWidth = 1

        val contentView = contentView

        addSubviews(contentView,
            drawingView
        )
        // drawingView
        drawingView.alignToParent(1, 0)
        drawingView.alignToParent(2, 0)
        layoutVertically(0, drawingView, 0)

        separatorBottom.hidden = true

    } // end of init
}
