/*
 * Holds a labeled revenue figure with per-node values and optional, nullable per-segment and
 * per-region values.
 */
package com.alvelia.stock

class PriorPeriod(
    val label: String,
    val revenue: Double,
    val nodeMapping: Map<String, Double>,
    val segmentMapping: Map<String, Double>?,
    val regionMapping: Map<String, Double>?,)
