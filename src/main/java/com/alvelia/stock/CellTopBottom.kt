/*
 * Builds a two-line cell: a 17-point title of up to two lines above a gray 11-point caption held
 * at height 13. Without an accessory, both labels are pinned on edges 1 and 2. With one, each
 * label is pinned on edge 1 and chained to the accessory.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addViews
import unnamed.chain
import unnamed.constrainHeight
import unnamed.layout
import unnamed.pinEdge

open class CellTopBottom : BaseTableViewCell() {

    val labelTop = UiUtil.labelView
    val labelBottom = UiUtil.labelView

    init {
        contentView.addViews(
            labelTop,
            labelBottom
        )

        if (accessoryViewType == AccessoryViewType.None) {
            pinEdge(labelTop, 1, 0)
            pinEdge(labelTop, 2, 0)

            pinEdge(labelBottom, 1, 0)
            pinEdge(labelBottom, 2, 0)

            // Stacks labelTop over labelBottom with 0 spacing at both ends.
            layout(0, labelTop, labelBottom, 0)
        } else {
            pinEdge(labelTop, 1, 0)
            val topChain = chain(labelTop, accessory)

            pinEdge(labelBottom, 1, 0)
            layout(0, topChain, chain(labelBottom, accessory), 0)
        }

        constrainHeight(13, labelBottom)

        labelTop.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 17.0
            maxLines = 2
        }


        labelBottom.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBottom.fontSize = 11.0
        labelBottom.setTextColor(Color.gray)
    }
}
