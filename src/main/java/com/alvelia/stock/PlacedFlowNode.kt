/*
 * Pairs a FlowNode with its x, y position and a height; holds data only.
 */
package com.alvelia.stock

class PlacedFlowNode(
    val node: FlowNode,
    val x: Double,
    val y: Double,
    val height: Double,
)
