/*
 * Lists the drawing styles a series can use, and ChartDrawing.drawChart dispatches on them. Each
 * entry carries an integer code, and fromInt maps a code back, falling back to Line for any
 * unknown code.
 */
package com.alvelia.stock

public enum class ChartDrawingType(public val value: Int) {
    Line(1),
    Candle(2),
    Ohlc(3),
    HeikinAshi(4),
    Bar(5),
    Volume(6),
    Dot(7),
    Ellipse(8),
    Triangle(9),
    Histogram(10),
    Image(11),
    CandlestickPattern(12),
    CircledChar(13),
    Chevron(14),
    BarRange(15),
    Span(16),
    Circle(17),
    ZigZag(18),
    PivotPoint(19),
    Band(20),
    ;

    public companion object {
        fun fromInt(value: Int): ChartDrawingType {
            return ChartDrawingType.values()
                .firstOrNull { it.value == value } ?: Line
        }
    }
}
