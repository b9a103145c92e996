/*
 * Declares the seasonality response key, a heat cap and layout sizes; only
 * STOCK_SEASONALITY_WIDE_CELL is visible outside this file.
 */
package com.alvelia.stock

private const val SEASONALITY_RESPONSE_KEY = "seasonality"

private const val SEASONALITY_HEAT_CAP = 10.0

private const val SEASONALITY_TABLE_ROW = 36f

private const val SEASONALITY_PATH_HEIGHT = 176f

private const val SEASONALITY_PLOT_HEIGHT = 118f

private const val SEASONALITY_GRID_ROW = 24f

private const val SEASONALITY_GUTTER = 40f

const val STOCK_SEASONALITY_WIDE_CELL = 40f
