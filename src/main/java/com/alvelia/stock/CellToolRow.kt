/*
 * Lays out one row of ToolTileView tiles in a horizontal LinearLayout and forwards tile taps
 * through toolSelectedBlock. updateView sizes the row to at least columnCount tiles and rebuilds
 * the tiles only when that count changes. It then binds the tools in order and hides unused tiles.
 */
package com.alvelia.stock

import android.view.View
import android.widget.LinearLayout
import kotlin.math.max
import unnamed.addViews
import unnamed.layout
import unnamed.pinEdge

class CellToolRow : BaseTableViewCell() {

    val tileContainerView = LinearLayout(UiUtil.ctx)

    val tileViewList = mutableListOf<ToolTileView>()

    /**
     * Receives the ToolItem of the tapped tile. It is read at tap time, so it can be set after the
     * tiles exist.
     */
    var toolSelectedBlock: ((ToolItem) -> Unit)? = null

    init {
        actionWidth = 1
        cellHeight = 114
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true

        setBackgroundColor(ToolTileView.pageBackgroundColor)
        contentView.setBackgroundColor(ToolTileView.pageBackgroundColor)

        tileContainerView.id = View.generateViewId()
        tileContainerView.orientation = LinearLayout.HORIZONTAL

        tileContainerView.setPadding(
            with(UiUtil) { 15.toPixelInt() },
            with(UiUtil) { 9.toPixelInt() },
            with(UiUtil) { 15.toPixelInt() },
            0
        )

        contentView.addViews(
            tileContainerView
        )

        pinEdge(tileContainerView, 1, 0)
        pinEdge(tileContainerView, 2, 0)
        layout(0, tileContainerView, 0)
    }

    fun updateView(toolList: List<ToolItem>, columnCount: Int) {

        // For example, columnCount 4 with 3 tools gives 4 tiles, 5 tools gives 5, and no tools
        // with columnCount 0 still gives 1.
        val columnMaxCount = max(1, max(columnCount, toolList.size))

        // When the count is unchanged, the tiles and their listeners are reused and only the tool
        // values are rebound below.
        if (tileViewList.size != columnMaxCount) {

            tileContainerView.removeAllViews()
            tileViewList.clear()

            for (index in 0..<columnMaxCount) {

                tileViewList.add(ToolTileView().apply {
                    setOnClickListener {
                        // Reads the tile's current tool at tap time, so a reused tile reports
                        // whatever was bound last. A tile with no tool does nothing.
                        tool?.let { toolItem ->
                            this@CellToolRow.toolSelectedBlock?.invoke(toolItem)
                        }
                    }

                    // Zero width with weight 1 gives every tile an equal share of the row. The 10
                    // left margin goes only between tiles.
                    val layoutParams = LinearLayout.LayoutParams(0, with(UiUtil) { 104.toPixelInt() }, 1.0f)
                    if (index > 0) {
                        layoutParams.leftMargin = with(UiUtil) { 10.toPixelInt() }
                    }
                    tileContainerView.addView(this, layoutParams)
                })
            }
        }

        for ((index, tileView) in tileViewList.withIndex()) {
            // INVISIBLE rather than GONE keeps the space of empty slots, so tiles in a short row
            // keep the width they have in a full row. Hidden tiles keep their previous tool.
            tileView.visibility = if (index < toolList.size) View.VISIBLE else View.INVISIBLE

            if (index < toolList.size) {
                tileView.tool = toolList[index]
            }
        }
    }
}
