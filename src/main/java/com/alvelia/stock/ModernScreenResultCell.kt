package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Card-styled search result for a screen: the screen's icon on a tinted tile, then its name.
 */
class ModernScreenResultCell : BaseTableViewCell() {
    val tile: TextView = ModernCard.iconTile(stringEmpty, 0)
    val label = UiUtil.labelView

    init {
        cellHeight = 52
        accessoryViewType = AccessoryViewType.None
        // The card draws its rows' separators itself, none under the last (ModernCard.applyPosition).
        separatorBottom.hidden = true
        ModernCard.startSeparatorAfter(tile)
        tile.id = View.generateViewId()
        label.id = View.generateViewId()
        val tileSize = (30 * UiUtil.screenDensity).toInt()
        contentView.addView(tile, ConstraintLayout.LayoutParams(tileSize, tileSize).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })
        contentView.addView(label, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT).also {
            it.startToEnd = tile.id
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            it.marginStart = (12 * UiUtil.screenDensity).toInt()
        })
        label.fontSize = 16.0
        label.gravity = Gravity.CENTER_VERTICAL
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.maxLines = 1
    }

    /** The tile's tint follows the row, so neighbouring results differ in colour. */
    fun updateView(screenItem: ScreenSearchItem, row: Int) {
        label.text = screenItem.name
        label.setTextColor(ModernCard.textColor)
        // The tile is tinted for the row, then given the glyph of the screen's drawable.
        ModernCard.setIconTile(tile, stringEmpty, row)
        tile.text = MaterialIcon.glyph(screenItem.icon) ?: stringEmpty
    }
}
