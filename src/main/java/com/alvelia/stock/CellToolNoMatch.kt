/*
 * Builds a fixed 88-height, non-clickable cell that shows the centered gray Language.toolsNoMatch
 * message. It uses the tool page background and hides its bottom separator.
 */
package com.alvelia.stock

import android.view.Gravity
import unnamed.addViews
import unnamed.layout
import unnamed.pinEdge

class CellToolNoMatch : BaseTableViewCell() {

    val label = UiUtil.labelView

    init {
        actionWidth = 1
        cellHeight = 88
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true

        // The cell and its contentView both take the page color, the same one CellToolRow uses, so
        // the two blend together.
        setBackgroundColor(ToolTileView.pageBackgroundColor)
        contentView.setBackgroundColor(ToolTileView.pageBackgroundColor)

        contentView.addViews(
            label
        )

        pinEdge(label, 1, 12)
        pinEdge(label, 2, 12)
        layout(0, label, 0)

        label.fontSize = 14.0
        label.setTextColor(Color.gray)
        label.gravity = Gravity.CENTER
        label.text = Language.toolsNoMatch
    }

}
