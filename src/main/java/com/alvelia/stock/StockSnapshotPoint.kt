package com.alvelia.stock

/** A point of the scorecard radar, in card coordinates relative to the radar's origin. */
class StockSnapshotPoint(
    val x: Double,
    val y: Double,
)
