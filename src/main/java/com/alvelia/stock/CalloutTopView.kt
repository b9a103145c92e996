/*
 * Paints a filled, rounded box in color, with a small upward triangular notch at the center of its
 * top edge. The body starts round pixels down so that the notch apex can touch y = 0. The shared
 * path is reset and retraced on every draw.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class CalloutTopView : DrawingView() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()
    var color = -12490271

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toDouble()
        val h = height.toDouble()
        // round sets both the notch height and the top of the body; radius is the corner radius,
        // so each arc sits in a square of side circumference.
        val round = with(UiUtil) { 10.0.toPixelFloat() }.toDouble()
        val radius = with(UiUtil) { 4.0.toPixelFloat() }.toDouble()
        val circumference = radius * 2

        path.reset()
        path.moveTo(CGPointMake(0.0, round))
        path.lineTo(CGPointMake(0.0, h - radius))
        path.arcTo(RectFFromCGRect(CGRectMake(0.0, h - circumference, circumference, circumference)), 180.0f, -90.0f)
        path.lineTo(CGPointMake(w - radius, h))
        path.arcTo(RectFFromCGRect(CGRectMake(w - circumference, h - circumference, circumference, circumference)), 90.0f, -90.0f)
        path.lineTo(CGPointMake(w, round + radius))
        path.arcTo(RectFFromCGRect(CGRectMake(w - circumference, round, circumference, circumference)), 0.0f, -90.0f)
        // The notch base spans w/2 ± 0.8·round; with round at 10, that is 8 pixels on each side of
        // the apex.
        path.lineTo(CGPointMake(w / 2 + round * 0.8, round))
        path.lineTo(CGPointMake(w / 2, 0.0))
        path.lineTo(CGPointMake(w / 2 - round * 0.8, round))
        path.lineTo(CGPointMake(radius, round))
        path.arcTo(RectFFromCGRect(CGRectMake(0.0, round, circumference, circumference)), 270.0f, -90.0f)
        path.close()

        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
    }

}
