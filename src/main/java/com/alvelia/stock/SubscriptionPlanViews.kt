/*
 * Private layout constants for the plans screen (font scale cap, widths, paddings, tile, icon,
 * compare-column and button sizes), visible only inside this file.
 */
package com.alvelia.stock

private const val PLANS_FONT_SCALE_MAX = 1.6f
private const val PLANS_MAX_WIDTH = 1040f
private const val PLANS_WIDE_CARDS_WIDTH = 760f
private const val PLANS_WIDE_COMPARE_WIDTH = 600f
private const val PLANS_PADDING = 16f
private const val PLANS_CARD_PADDING = 16f
private const val PLANS_TILE_SIZE = 44f
private const val PLANS_ICON_WIDTH = 22f
private const val PLANS_COMPARE_COLUMN_WIDTH = 104f
private const val PLANS_BUTTON_HEIGHT = 46f
