/*
 * Layout sizes and column limits shared by the tool grid and headers.
 */
package com.alvelia.stock

const val TOOL_GRID_MARGIN = 16

const val TOOL_SECTION_HEADER_HEIGHT = 44

const val TOOL_TILE_SPACING = 10

const val TOOL_COLUMN_COUNT_MIN = 2

const val TOOL_COLUMN_COUNT_MAX = 8
