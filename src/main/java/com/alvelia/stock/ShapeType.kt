/*
 * Numbers the drawing shape kinds; fromInt maps a stored number back to its kind and falls back to
 * Text for any unknown number, such as 0.
 */
package com.alvelia.stock

enum class ShapeType(val value: Int) {
    Text(1),
    CalloutText(2),
    ValueText(3),
    Sketch(4),
    Line(5),
    Arrow(6),
    FibonacciRetracement(7),
    FibonacciFan(8),
    Triangle(9),
    Rectangle(10),
    ParallelChannel(11),
    DisjoinAngle(12),
    RegressionTrend(13),
    Ellipse(14),
    Measure(15);

    companion object {
        fun fromInt(value: Int) = ShapeType.values().firstOrNull { it.value == value } ?: Text
    }
}
