/*
 * Layout sizes and styling values for the tool tile; ToolTileView converts the ones it uses with
 * toPixelInt or toPixelFloat.
 */
@file:JvmName("ToolTileViewKt")

package com.alvelia.stock

// MARK: - Tool Tile Layout Constants

const val TOOL_TILE_MIN_WIDTH: Double = 100.0
const val TOOL_TILE_HEIGHT: Int = 104

const val TOOL_TILE_BADGE_TOP: Int = 14
const val TOOL_TILE_BADGE_LENGTH: Int = 40
const val TOOL_TILE_ICON_LENGTH: Int = 22
const val TOOL_TILE_CORNER_RADIUS: Double = 14.0
const val TOOL_TILE_BADGE_CORNER_RADIUS: Double = 11.0
const val TOOL_TILE_BADGE_ALPHA: Double = 0.14
