/*
 * Immutable pair of float width and height values.
 */
package com.alvelia.stock

class StockResearchSize(
	val width: Float,
	val height: Float
)
