/*
 * Draws crosshairs over a chart. For each point in pointList it strokes a horizontal line across
 * the full view width and a vertical line down the full view height through that point, then draws
 * a small ball where they cross. All three shapes use one shared anti-aliased paint, and hideLines
 * suppresses every shape without clearing the points.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint

@SuppressLint("ViewConstructor")
public class ChartCrossLineView : LayoutView {


    public val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Each point gets its own crosshair, so several points draw several crossings, and an empty
     * list draws nothing.
     */
    public var pointList: List<CGPoint> = ArrayList()
    public var hideLines: Boolean = false
    public var trackingBallImage: Int = 0

    public constructor() {

        setWillNotDraw(false) // required to allow onDraw

        paint.color = 0xFF86D0F9.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!hideLines) {

            // The stroke width is set on every draw because the paint is only configured here and
            // in the constructor.
            paint.strokeWidth = 1f

            for (p in pointList) {
                val w: Float = with(UiUtil) { this@ChartCrossLineView.width.toPixelFloat() }
                val h: Float = with(UiUtil) { this@ChartCrossLineView.height.toPixelFloat() }
                val x: Float = with(UiUtil) { p.x.toPixelFloat() }
                val y: Float = with(UiUtil) { p.y.toPixelFloat() }
                // The ball radius of 2 goes through UiUtil.toPixelFloat like the other values, and
                // the ball uses the same paint as the lines.
                val r: Float = with(UiUtil) { 2.0.toPixelFloat() } // ball radius
                canvas.drawLine(0f, y, w, y, paint)
                canvas.drawLine(x, 0f, x, h, paint)
                canvas.drawCircle(x, y, r, paint)
            }

        }
    }
}
