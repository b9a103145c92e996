/*
 * A shared UTC day formatter and the tile sizing values used by the dividend view.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat

internal val dividendDayFormatter: SimpleDateFormat = dateFormatterByFormat("yyyy-MM-dd", "UTC")

internal const val DIVIDEND_TILE_HEIGHT = 58

internal const val DIVIDEND_TILE_PADDING = 8
