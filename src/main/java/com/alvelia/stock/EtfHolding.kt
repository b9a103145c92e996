/*
 * One ETF holding; only name is required, and the other fields may be null.
 */
package com.alvelia.stock

class EtfHolding(
    val name: String,
    val symbol: String?,
    val weight: Double?,
    val shares: Double?
)
