/*
 * A named sector or country weight; profile parsing keeps only positive weights.
 */
package com.alvelia.stock

class EtfWeight(
    val name: String,
    val weight: Double
)
