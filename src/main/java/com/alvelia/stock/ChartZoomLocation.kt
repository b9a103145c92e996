/*
 * Six positions: on the left, coded 1 to 3 from top to bottom, and on the right, coded 4 to 6.
 * fromInt turns unmatched codes, such as 0 or 7, into BottomLeft.
 */
package com.alvelia.stock

enum class ChartZoomLocation(val value: Int) {
    TopLeft(1),
    MiddleLeft(2),
    BottomLeft(3),
    TopRight(4),
    MiddleRight(5),
    BottomRight(6),
    ;

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: BottomLeft
    }
}
