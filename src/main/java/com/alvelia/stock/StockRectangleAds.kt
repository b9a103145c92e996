/*
 * Chooses feed positions for inline rectangle ads from the news and repeated intervals.
 */
package com.alvelia.stock

internal const val STOCK_FEED_RECTANGLE_EVERY_COUNT = 15
internal const val STOCK_NEWS_RECTANGLE_EVERY_COUNT = 5

/**
 * With count 16 and both flags, yields 5, 10, 15; position 0 and count never qualify.
 */
internal fun rectangleFeedBreaks(
	count: Int,
	news: Boolean,
	repeated: Boolean,
): List<Int> {
	return (1 until count).filter {
		(news && it % STOCK_NEWS_RECTANGLE_EVERY_COUNT == 0) ||
			(repeated && it % STOCK_FEED_RECTANGLE_EVERY_COUNT == 0)
	}
}
