/*
 * Colour and label text for one gauge segment, read by GaugeChartDrawing when it draws each
 * segment and its label.
 */
package com.alvelia.stock

class GaugeChartItem {
    var color: Int = 0
    var text: String = stringEmpty
}
