/*
 * Draws each chart in chartDrawingList stacked top to bottom on one canvas, shifting down by each
 * chart's height and back by the total afterwards.
 */
package com.alvelia.stock

import android.graphics.Canvas

class DrawingEntity {

    var chartDrawingList: List<ChartDrawing> = mutableListOf()

    fun draw(canvas: Canvas, width: Double, height: Double) {

        var totalHeight: Double = 0.0
        val fullSize: CGSize = CGSizeMake(width, height)

        chartDrawingList.forEach {
            val itemHeight = it.size.height
            // itemHeight is read before resizing, so a zero-height chart fills the area yet
            // advances by 0.
            if (itemHeight == 0.0) {
                it.size = fullSize
            }
            it.context = canvas
            it.drawChart()

            canvas.translate(0.0f, itemHeight.toFloat())

            totalHeight += itemHeight
        }
        canvas.translate(0.0f, -totalHeight.toFloat())

    }

}
