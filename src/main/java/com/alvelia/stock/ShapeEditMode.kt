package com.alvelia.stock

/**
 * Integer-coded edit modes, Hide, Disabled and Enabled. fromInt returns Hide for unknown codes.
 */
enum class ShapeEditMode(val value: Int) {
    Hide(1),
    Disabled(2),
    Enabled(3);

    companion object {
        fun fromInt(value: Int) = ShapeEditMode.values().firstOrNull { it.value == value } ?: ShapeEditMode.Hide
    }
}
