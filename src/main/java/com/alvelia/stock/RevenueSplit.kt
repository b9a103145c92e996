/*
 * Pairs a read-only title with a Double value; neither property can be reassigned after
 * construction.
 */
package com.alvelia.stock

class RevenueSplit(
    val title: String,
    val value: Double
) {
}
