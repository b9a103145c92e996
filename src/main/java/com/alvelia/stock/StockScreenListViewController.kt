package com.alvelia.stock

import android.view.View
import android.widget.TextView
import unnamed.uc0

private const val STOCK_SCREEN_TILE_TAG = "stockScreenIconTile"

// Adds an icon tile to the cell, or updates the one already added
// (found by its tag).
fun stockScreenModernTile(cell: BaseTableViewCell, iconName: String, tintIndex: Int, alignTop: Boolean = false) {
    // Finding the tile by its tag lets repeated calls update one tile instead of adding more.
    val existing = cell.findViewWithTag<TextView>(STOCK_SCREEN_TILE_TAG)
    if (existing != null) {
        ModernCard.setIconTile(existing, iconName, tintIndex)
        return
    }
    val tile = ModernCard.iconTile(iconName, tintIndex)
    tile.tag = STOCK_SCREEN_TILE_TAG
    ModernCard.startSeparatorAfter(tile)
    tile.id = View.generateViewId()
    val size = UiUtil.toPixelInt(30)
    val params = uc0(size, size).also {
        it.t = 0
        it.i = 0
        if (alignTop) {
            // With alignTop, the tile gets a top margin instead of setting l.
            it.topMargin = UiUtil.toPixelInt(12)
        } else {
            it.l = 0
        }
        it.setMarginStart(UiUtil.toPixelInt(16))
    }
    cell.addView(tile, params)
    val contentView = cell.contentView
    // This overwrites the left padding and sets top and bottom padding to zero. Right padding is
    // kept.
    contentView.setPadding(UiUtil.toPixelInt(42), 0, contentView.paddingRight, 0)
}
