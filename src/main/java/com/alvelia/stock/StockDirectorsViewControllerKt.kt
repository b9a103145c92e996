/*
 * Holds fixed sizes and counts for the directors board layout; only the wide width and the preview
 * row count are visible outside this file.
 */
package com.alvelia.stock

internal const val STOCK_DIRECTORS_WIDE_WIDTH = 480f

private const val BOARD_TAG_HEIGHT = 16f

private const val BOARD_COLUMN_GAP = 14f

internal const val STOCK_DIRECTORS_PREVIEW_ROWS = 6

private const val BOARD_ROW_SPACING = 11f
