/*
 * Builds a fixed-height table cell with an icon tile at the leading edge, a single-line label, and
 * a chevron glyph at the trailing edge. The init block lays out the three subviews and starts the
 * cell unselected. updateView sets the text and tile for each row, and updateMenuSelected switches
 * between the accent-tinted look and the plain look.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import unnamed.addSubviews
import unnamed.alignParent
import unnamed.disableAutoresize
import unnamed.fillParentHeight
import unnamed.fixWidth
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.textColor
import unnamed.toLeftOf
import unnamed.toRightOf

/** Card-styled menu row: Material icon tile, label and chevron. */
class MenuCardCell : BaseTableViewCell() {

    /**
     * The tile starts with an empty name and tint 0 until updateView sets the real ones.
     */
    val textViewTile = ModernCard.iconTile("", 0)
    val label = UiUtil.labelView
    val textViewChevron = TextView(UiUtil.ctx)

    init {
        cellHeight = MENU_ROW_HEIGHT
        accessoryViewType = AccessoryViewType.None
        contentView.addSubviews(textViewTile, label, textViewChevron)

        // Icon tile · square, anchored at the leading edge.
        fixWidth(MENU_ROW_HEIGHT - 18, textViewTile)
        // The tile width is MENU_ROW_HEIGHT - 18 = 30, matching this height of 30, so the tile is
        // square.
        textViewTile.fixedHeight(30f)
        textViewTile.alignParent(1, 4)
        textViewTile.disableAutoresize()
        ModernCard.startSeparatorAfter(textViewTile)

        // Chevron · trailing edge.
        textViewChevron.fixedWidth(18f)
        textViewChevron.fixedHeight(18f)
        textViewChevron.alignParent(2, 0)
        textViewChevron.disableAutoresize()
        textViewChevron.typeface = MaterialIcon.typeface
        // If the glyph name is not found, the text is empty and the chevron slot shows nothing.
        textViewChevron.text = MaterialIcon.glyphNamed("chevron_right_rounded") ?: ""
        textViewChevron.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        textViewChevron.gravity = Gravity.CENTER
        // Dropping the font padding lets the glyph center within its 18 by 18 box instead of
        // sitting offset by the extra ascent and descent space.
        textViewChevron.includeFontPadding = false

        // Label · sits after the icon tile, ends before the chevron.
        label.fillParentHeight()
        label.toRightOf(textViewTile, 12)
        // The label stretches between the tile and the chevron, with a gap of 12 after the tile
        // and 6 before the chevron.
        label.toLeftOf(textViewChevron, 6)
        label.fontSize = 16.0
        label.gravity = Gravity.CENTER_VERTICAL
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END

        // A new cell starts in the unselected look, with no foreground overlay and plain colors,
        // before any row data arrives.
        updateMenuSelected(false)
    }

    /**
     * Selection is shown by a translucent accent overlay at 0.12 alpha drawn as the foreground,
     * plus accent-colored semibold text and chevron. Deselecting clears the overlay and restores
     * the plain text color, the default typeface and the muted chevron.
     */
    fun updateMenuSelected(selected: Boolean) {
        if (selected) {
            foreground = ColorDrawable(Color.colorWithAlpha(ModernCard.accentColor, 0.12))
            label.textColor = ModernCard.accentColor
            label.typeface = ModernCard.semibold
            textViewChevron.setTextColor(ModernCard.accentColor)
        } else {
            foreground = null
            label.textColor = ModernCard.textColor
            label.typeface = Typeface.DEFAULT
            textViewChevron.setTextColor(ModernCard.mutedColor)
        }
        isSelected = selected
    }

    /**
     * Shows the title and the Material Symbol tile; an empty [materialName]
     * hides the tile but keeps its space.
     */
    fun updateView(title: String, materialName: String, tintIndex: Int) {
        label.text = title
        ModernCard.setIconTile(textViewTile, materialName, tintIndex)
        textViewTile.visibility = if (materialName.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        /**
         * Changing this also changes the tile width, which is this value minus 18, while the tile
         * height stays at 30.
         */
        const val MENU_ROW_HEIGHT = 48
    }
}
