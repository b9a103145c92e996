package com.alvelia.stock

/**
 * Integer-coded shape property actions, from Delete through Text. fromInt returns Delete for any
 * code that matches no entry.
 */
enum class ShapePropertyAction(val value: Int) {
    Delete(1),
    LineType(2),
    LineWidth(3),
    StrokeColor(4),
    FillColor(5),
    Text(6);

    companion object {
        fun fromInt(value: Int) = ShapePropertyAction.values().firstOrNull { it.value == value } ?: ShapePropertyAction.Delete
    }
}
