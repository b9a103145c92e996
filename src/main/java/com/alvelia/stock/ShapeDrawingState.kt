package com.alvelia.stock

/**
 * Integer-coded interaction states driven by ShapeDrawingView's gestures. fromInt returns Normal
 * for any code that matches no entry.
 */
enum class ShapeDrawingState(val value: Int) {
    Normal(1),
    ShapeSelected(2),
    Creating(3),
    Editing(4),
    Rotating(5),
    Translating(6),
    Adjusting(7);

    companion object {
        fun fromInt(value: Int) = ShapeDrawingState.values().firstOrNull { it.value == value } ?: ShapeDrawingState.Normal
    }
}
