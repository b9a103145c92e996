/*
 * Layout constants for the home action grid: the column-count limits, outer margin, header and
 * tile heights, spacing, border and the minimum tile width used to choose a column count.
 */
package com.alvelia.stock

const val HOME_ACTION_COLUMN_COUNT_MIN = 2
const val HOME_ACTION_COLUMN_COUNT_MAX = 4
const val HOME_ACTION_GRID_MARGIN = 8
const val HOME_ACTION_GROUP_HEADER_HEIGHT = 30
const val HOME_ACTION_TILE_CORNER_RADIUS = 10.0
const val HOME_ACTION_TILE_HEIGHT = 40
const val HOME_ACTION_TILE_ICON_LENGTH = 20
const val HOME_ACTION_TILE_SPACING = 6
const val HOME_ACTION_TILE_BORDER_WIDTH = 1
const val HOME_ACTION_TILE_MIN_WIDTH = 170.0
