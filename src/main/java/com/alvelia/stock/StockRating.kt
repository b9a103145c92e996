/*
 * Holds a grade string, an optional numeric score and its rating parts.
 */
package com.alvelia.stock

class StockRating(val grade: String, val score: Int?, val partList: List<RatingPart>)
