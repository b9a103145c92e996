/*
 * Wraps a GaugeChartDrawing in a ConstraintLayout. loadChart copies gaugeChartItemList into the
 * drawing and requests a redraw. onDraw scales the canvas by screen density and then hands the
 * drawing its canvas, size in points and current value before calling drawChart.
 */
package com.alvelia.stock

import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvelia.stock.UiUtil.Companion.ctx
import com.alvelia.stock.UiUtil.Companion.screenDensity
import com.alvelia.stock.UiUtil.Companion.toPointDouble

class GaugeChartView : ConstraintLayout(ctx) {

    var value: Double = 0.0

    val chartDrawing = GaugeChartDrawing()
    var gaugeChartItemList: List<GaugeChartItem> = ArrayList()

    init {
        // ViewGroups skip onDraw by default, so without this line the gauge never paints.
        setWillNotDraw(false)
    }

    fun loadChart() {
        chartDrawing.chartDataList = gaugeChartItemList.toMutableList()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.scale(screenDensity, screenDensity)

        chartDrawing.context = canvas
        chartDrawing.size = CGSizeMake(width.toPointDouble(), height.toPointDouble())
        chartDrawing.value = value
        chartDrawing.drawChart()
    }
}
