/*
 * Holds a node's value, optional year-over-year change and share figures.
 */
package com.alvelia.stock

class FlowNodeDetail(val value: Double, val yoy: Double?, val riseIsGood: Boolean, val shareKind: FlowShareKind?, val share: Double?, val shareChange: Double?)
