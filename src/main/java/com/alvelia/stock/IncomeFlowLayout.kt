/*
 * Result of a flow layout: canvas size plus placed nodes and links.
 */
package com.alvelia.stock

class IncomeFlowLayout(
    val width: Double,
    val height: Double,
    val nodeList: List<PlacedFlowNode>,
    val linkList: List<PlacedFlowLink>,
)
