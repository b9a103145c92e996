/*
 * Constants for the congress screen; the feed limit is sent as the request's limit parameter.
 */
package com.alvelia.stock

const val CONGRESS_FEED_LIMIT = 500

const val CONGRESS_EXAMPLE_ROWS = 5

const val CONGRESS_RANK_ROW = 44f

const val CONGRESS_FILTER_HEIGHT = 84
