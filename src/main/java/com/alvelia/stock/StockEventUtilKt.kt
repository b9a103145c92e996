/*
 * Limits for accepted yield, projection staleness and the badge window.
 */
package com.alvelia.stock

const val STOCK_EVENT_MAX_DIVIDEND_YIELD: Double = 0.5

const val STOCK_EVENT_PROJECTION_MAX_PERIODS: Double = 1.5

const val STOCK_LIST_BADGE_DAY_COUNT: Int = 14
