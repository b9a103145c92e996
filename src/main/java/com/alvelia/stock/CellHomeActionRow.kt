/*
 * Table cell that shows one horizontal row of equal-width favorite-action tiles inside a padded
 * LinearLayout. updateView rebuilds the tiles only when the needed count changes, then fills them
 * in order and makes the rest invisible so they keep their slots. Tapping a filled tile passes its
 * action to favoriteActionSelectedBlock. columnCountForWidth in the companion object picks how
 * many tiles fit a given width, clamped to the column limits.
 */
package com.alvelia.stock

import android.view.View
import android.widget.LinearLayout
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.layoutVertically

class CellHomeActionRow: BaseTableViewCell() {
    val tileContainerView = LinearLayout(UiUtil.ctx)
    val tileViewList: MutableList<HomeActionTileView> = ArrayList()
    var favoriteActionSelectedBlock: ((FavoriteAction) -> Unit)? = null

    init {
        actionWidth = 1
        cellHeight = 46
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true

        tileContainerView.id = View.generateViewId()
        tileContainerView.orientation = LinearLayout.HORIZONTAL
        tileContainerView.setPadding(
            with(UiUtil) { 7.toPixelInt() },
            0,
            with(UiUtil) { 7.toPixelInt() },
            with(UiUtil) { 4.toPixelInt() }
        )

        addSubviews(contentView, tileContainerView)
        tileContainerView.alignToParent(1, 0)
        tileContainerView.alignToParent(2, 0)
        layoutVertically(0, tileContainerView, 0)
    } // end of init

    fun updateView(
        favoriteActionList: List<FavoriteAction>,
        columnCount: Int) {
        // There is always at least one tile and never fewer tiles than actions. For example,
        // columnCount 3 gives 5 tiles with 5 actions and 3 tiles with 1 action.
        val tileCount = maxOf(columnCount, favoriteActionList.size, 1)
        if (tileViewList.size != tileCount) {
            tileContainerView.removeAllViews()
            tileViewList.clear()

            for (index in 0 until tileCount) {
                val tileView = HomeActionTileView()
                tileView.setOnClickListener{
                    // The action is read at tap time, so a reused tile reports whatever action it
                    // currently shows.
                    val favoriteAction = tileView.favoriteAction
                    if (favoriteAction != null) {
                        favoriteActionSelectedBlock?.invoke(favoriteAction)
                    }
                }
                // A width of 0 with weight 1 splits the row evenly among all tiles.
                val params = LinearLayout.LayoutParams(0, with(UiUtil) { HOME_ACTION_TILE_HEIGHT.toPixelInt() }, 1f)
                // Spacing goes only between tiles, never before the first one.
                if (index > 0) {
                    params.leftMargin = with(UiUtil) { HOME_ACTION_TILE_SPACING.toPixelInt() }
                }
                tileContainerView.addView(tileView, params)
                tileViewList.add(tileView)
            }
        }

        for (index in tileViewList.indices) {
            val tileView = tileViewList[index]
            val hasData = index < favoriteActionList.size
            // INVISIBLE, not GONE, keeps empty tiles in the weighted layout, so filled tiles stay
            // the same width.
            tileView.visibility = if (hasData) View.VISIBLE else View.INVISIBLE
            if (hasData) {
                tileView.updateView(favoriteActionList[index])
            }
        }
    }

    companion object {
        fun columnCountForWidth(
            width: Double): Int {
            val tileWidth = HOME_ACTION_TILE_MIN_WIDTH
            val spacing = HOME_ACTION_TILE_SPACING.toDouble()
            // Adding one spacing back makes n tiles fit when n×170 + (n−1)×6 ≤ width − 16. For
            // example, width 400 gives 390 / 176 → 2 columns, width 800 gives 790 / 176 → 4, and
            // width 1000 gives 5, which is clamped to 4.
            val availableWidth = width - (HOME_ACTION_GRID_MARGIN * 2.0) + spacing
            val possible = floor(availableWidth / (tileWidth + spacing)).toInt()
            return max(HOME_ACTION_COLUMN_COUNT_MIN, min(HOME_ACTION_COLUMN_COUNT_MAX, possible))
        }
    }
} // end of class
