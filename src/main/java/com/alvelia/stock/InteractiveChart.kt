/*
 * Groups one chart pane's drawing and frame with the data, trend and event floating views that
 * InteractiveChartDrawingView positions over it.
 */
package com.alvelia.stock

class InteractiveChart {
    var chartDrawing = ChartDrawing()
    var frame = CGRectMake(0.0,0.0,0.0,0.0)
    var floatingDataView = FloatingDataView()
    var floatingTrendView = FloatingTrendView()
    var floatingEventView = FloatingEventView()
}
