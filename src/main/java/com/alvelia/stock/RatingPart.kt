/*
 * Immutable holder that pairs an id and a title with an integer score.
 */
package com.alvelia.stock

class RatingPart(
        val id: String,
        val title: String,
        val score: Int
)
