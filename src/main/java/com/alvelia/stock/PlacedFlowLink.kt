/*
 * Pairs a FlowLink with start values x0, y0, h0 and end values x1, y1, h1.
 */
package com.alvelia.stock

class PlacedFlowLink(
    val link: FlowLink,
    val x0: Double,
    val y0: Double,
    val h0: Double,
    val x1: Double,
    val y1: Double,
    val h1: Double,
)
