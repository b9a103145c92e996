package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class ToolSectionHeader : LinearLayout(UiUtil.getCtx()) {

    val titleLabel = UiUtil.getLabelView()

    init {
        id = View.generateViewId()
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        setBackgroundColor(ToolTileView.pageBackgroundColor)
        // Left inset is two points past the grid margin. Bottom padding is 4.
        setPadding(UiUtil.toPixelInt(TOOL_GRID_MARGIN + 2), 0, UiUtil.toPixelInt(TOOL_GRID_MARGIN), UiUtil.toPixelInt(4))

        // The height is fixed at 44 points. With bottom gravity the 26-point title sits just above
        // the bottom padding.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.toPixelInt(TOOL_SECTION_HEADER_HEIGHT))

        addView(titleLabel, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.toPixelInt(26)))
        titleLabel.typeface = UiUtil.typefaceBold
        titleLabel.fontSize = 20.0
        titleLabel.setTextColor(Color.black)
        // A single line keeps long titles inside the fixed header height.
        titleLabel.maxLines = 1
    }
}
