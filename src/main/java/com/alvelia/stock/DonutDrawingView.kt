/*
 * Draws a ring split between valueUp and valueDown. The colorUp slice starts at the top and the
 * colorDown slice follows it. onDraw scales the canvas by screen density and then calls
 * drawCanvas. drawCanvas converts the two values to percentages, builds a closed
 * outer-and-inner-arc path for each slice and fills it. When both values are zero, a single light
 * gray ring at 0.6 alpha is drawn instead. Callers set the values and colors, which both start as
 * black, before the view draws.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

class DonutDrawingView : LayoutView() {
	val paint: Paint
	var valueUp = 0.0
	var valueDown = 0.0
	var colorUp = 0
	var colorDown = 0

	init {
		paint = Paint(Paint.ANTI_ALIAS_FLAG)

		colorUp = Color.black
		colorDown = Color.black

		// Clears the will-not-draw flag so the framework calls onDraw for this view.
		setWillNotDraw(false)
	}

	fun drawCanvas(canvas: Canvas) {
		val frame = CGSizeMake(with(UiUtil) { this@DonutDrawingView.width.toPointDouble() }, with(UiUtil) { this@DonutDrawingView.height.toPointDouble() })

		var chartDataList = mutableListOf<PieChartItem>()
		// The zero-sum branch also keeps the percentage lines below from dividing by zero. For
		// example, 3 and 1 give 75 and 25 percent, or 270 and 90 degrees.
		if (valueUp + valueDown == 0.0) {
			chartDataList.add(PieChartItem().also {
				it.percentage = 100.0
				it.color = UiUtil.colorWithAlpha(Color.lightGray, 0.6)
			})
		}
		else {
			chartDataList.add(PieChartItem().also {
				it.percentage = valueUp / (valueUp + valueDown) * 100.0
				it.color = colorUp
			})
			chartDataList.add(PieChartItem().also {
				it.percentage = valueDown / (valueUp + valueDown) * 100.0
				it.color = colorDown
			})
		}

		val centerPoint = CGPointMake(frame.width / 2.0, frame.height / 2.0)
		// The outer radius is half the shorter side minus 1, and the inner radius is 80% of it. A
		// 100 by 60 frame gives center (50, 30), outer 29 and inner 23.2.
		val outerRadius = Math.min(centerPoint.x, centerPoint.y) - 1.0
		val innerRadius = outerRadius * 0.8

		paint.style = Paint.Style.FILL
		paint.color = 0

		drawRect(0.0, 0.0, frame.width, frame.height, canvas, paint)

		// The gap is used only when both values are nonzero. The outer gap is 0.8 of the inner
		// one, 0.04 against 0.05.
		val gapAngle = if (valueUp == 0.0 || valueDown == 0.0) 0.0 else 0.05
		val gapAngle2 = gapAngle * 0.8 // smaller gap on outer diameter
		var toStartAngle = -DEGREES_TO_RADIANS(90.0)
		// Each slice begins at the previous slice's end angle, so the first slice starts at -90
		// degrees.
		for (item in chartDataList) {
			val piePath = Path()
			val piePercent = item.percentage
			var degrees = piePercent / 100.0 * 360.0
			var angle = DEGREES_TO_RADIANS(degrees)
			if (piePercent == 100.0) { // a full ring is drawn just short of a whole turn
				angle -= 0.000001
			}
			val toEndAngle = toStartAngle + angle

			val point1 = CGPointMake(centerPoint.x + innerRadius * cos(toStartAngle + gapAngle), centerPoint.y + innerRadius * sin(toStartAngle + gapAngle))
			val point2 = CGPointMake(centerPoint.x + innerRadius * cos(toEndAngle - gapAngle), centerPoint.y + innerRadius * sin(toEndAngle - gapAngle))
			val point3 = CGPointMake(centerPoint.x + outerRadius * cos(toStartAngle + gapAngle2), centerPoint.y + outerRadius * sin(toStartAngle + gapAngle2))
			// If any corner fails isValidPoint, the slice is skipped, but toStartAngle still
			// advances below, so later slices keep their positions.
			if (isValidPoint(point1) && isValidPoint(point2) && isValidPoint(point3)) {
				// The outline runs from the inner start out to the outer start, along the outer
				// arc shortened by the gap at both ends, in to the inner end, then back along the
				// inner arc.
				piePath.moveTo(point1)
				piePath.lineTo(point3)
				piePath.arcTo(
					centerPoint.x - outerRadius,
					centerPoint.y - outerRadius,
					centerPoint.x + outerRadius,
					centerPoint.y + outerRadius,
					toStartAngle + gapAngle2,
					angle - 2.0 * gapAngle2,
					false
				)
				piePath.lineTo(point2)
				piePath.arcTo(
					centerPoint.x - innerRadius,
					centerPoint.y - innerRadius,
					centerPoint.x + innerRadius,
					centerPoint.y + innerRadius,
					toEndAngle - gapAngle,
					-(angle - 2.0 * gapAngle),
					false
				)
				piePath.close()

				paint.style = Paint.Style.FILL
				paint.color = item.color
				canvas.drawPath(piePath, paint)
			}
			toStartAngle = toEndAngle
		}
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// Scaling first multiplies every coordinate drawCanvas computes by UiUtil.screenDensity on
		// screen.
		canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
		drawCanvas(canvas)
	}
}
