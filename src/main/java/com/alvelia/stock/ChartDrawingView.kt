/*
 * Custom-drawn view that paints its ChartDrawing objects stacked top to bottom on one canvas.
 * Callers fill chartDrawingList and call loadChart to redraw or clearChart to empty it. onDraw
 * gives each drawing the canvas and a size before calling drawChart.
 */
package com.alvelia.stock

import android.graphics.Canvas

class ChartDrawingView : LayoutView() {
	var chartDrawingList = mutableListOf<ChartDrawing>()
	init {
		// Needed so the view runs onDraw at all.
		setWillNotDraw(false)
	}
	fun clearChart() {
		if (chartDrawingList.count() > 0) {
			chartDrawingList.clear()
			invalidate()
		}
	}

	fun loadChart() {
		if (chartDrawingList.count() > 0) {
			invalidate()
		}
	}
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
		val width0: Double = with(UiUtil) { getWidth().toPointDouble() }
		val height0: Double = with(UiUtil) { getHeight().toPointDouble() }
		val todo_size = CGSizeMake(width0, height0)
		var currentTop: Double = 0.0
		// Drawings are stacked vertically; the height is taken before a zero size is filled in
		for (chartDrawing in chartDrawingList) {
			val height = chartDrawing.size.height
			if (height == 0.0) {
				chartDrawing.size = todo_size
			}
			chartDrawing.context = canvas
			chartDrawing.drawChart()
			// Each drawing moves the next one down by its height plus a 2-point gap, so one 100
			// tall shifts the next by 102.
			canvas.translate(0f, (height + 2).toFloat())
			currentTop += height + 2
		}
		// Undoes the summed shifts so the canvas origin returns to the top.
		canvas.translate(0f, -currentTop.toFloat())
	}

}
