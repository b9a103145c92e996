package com.alvelia.stock

/**
 * Tags are declared out of numeric order, so check the whole list before adding a value.
 */
internal const val ITEM_TAG_CANDLESTICK     = 6
internal const val ITEM_TAG_BEARISH         = 8
internal const val ITEM_TAG_BULLISH         = 7
internal const val ITEM_TAG_INDICATOR       = 5
internal const val ITEM_TAG_EXCHANGE        = 9
internal const val ITEM_TAG_WATCHLIST       = 10
internal const val ITEM_TAG_CHART_SETTING   = 11
internal const val ITEM_TAG_LOCAL_INTRADAY  = 12
internal const val ITEM_TAG_PERIOD_LIMIT    = 15

internal const val SCAN_STOCK_COUNT_LIMIT = 300
