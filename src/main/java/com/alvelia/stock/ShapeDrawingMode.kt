package com.alvelia.stock

/**
 * Integer-coded drawing modes. fromInt returns ByNode for unknown codes, and ByPoint shapes trace
 * pan points.
 */
enum class ShapeDrawingMode(val value: Int) {
    ByNode(1),
    ByRect(2),
    ByPoint(3);

    companion object {
        fun fromInt(value: Int) = ShapeDrawingMode.values().firstOrNull { it.value == value } ?: ShapeDrawingMode.ByNode
    }
}
