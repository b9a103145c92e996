/*
 * Builds the header for each tool group section: a fixed-height vertical bar that pins a
 * single-line bold title to its bottom edge. Sizes come from the TOOL_ constants converted to
 * pixels, and the left padding is two units wider than the grid margin.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class ToolSectionHeader : LinearLayout(UiUtil.ctx) {

    val titleLabel = UiUtil.labelView

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        setBackgroundColor(ToolTileView.pageBackgroundColor)
        setPadding(with(UiUtil) { (TOOL_GRID_MARGIN + 2).toPixelInt() }, 0, with(UiUtil) { TOOL_GRID_MARGIN.toPixelInt() }, with(UiUtil) { 4.toPixelInt() })

        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { TOOL_SECTION_HEADER_HEIGHT.toPixelInt() })

        addView(titleLabel, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 26.toPixelInt() }))
        titleLabel.typeface = UiUtil.typefaceBold
        titleLabel.fontSize = 20.0
        titleLabel.setTextColor(Color.black)
        titleLabel.maxLines = 1
    }
}
