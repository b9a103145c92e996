/*
 * Draws one of several small vector marks (check, notice, warning, filled check circle, seal,
 * person, chevrons) inside a square block whose side is worked out on every draw from size,
 * SubscriptionStyle.fontScale and UiUtil.screenDensity. Setting mark redraws the view, while
 * gravity is read only inside onDraw, so changing it waits for the next redraw. One Paint and one
 * Path are reused by every draw, so each frame resets the path and reapplies the paint color
 * before a branch changes style, width or color.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import android.view.View

/**
 * Draws a [SubscriptionMark] glyph with Canvas, sized by [SubscriptionStyle.fontScale] and the screen density.
 */
@SuppressLint("ViewConstructor")
class SubscriptionMarkView(
    mark: SubscriptionMark,
    private val color: Int,
    private val size: Float,
) : View(UiUtil.ctx) {

    var mark: SubscriptionMark = mark
        set(value) {
            field = value
            // Without this the old glyph would stay on screen until something else triggered a
            // redraw.
            invalidate()
        }

    // Horizontal placement of the mark within the view bounds; the mark is always centered vertically.
    var gravity: Int = Gravity.CENTER

    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO) // decorative
    }

    /**
     * Shared across draws to avoid allocating in onDraw; every branch sets the style and stroke
     * width it needs before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Diameter of the rendered block: scaled by SubscriptionStyle.fontScale and UiUtil.screenDensity.
        val d = (size * SubscriptionStyle.fontScale * UiUtil.screenDensity)
        // Only the horizontal gravity bits count, and anything other than LEFT or RIGHT centers.
        // For example, width 100 and d 40 give left 30. If d exceeds the width, left goes negative
        // and the mark spills past the bounds.
        val left = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> 0f
            Gravity.RIGHT -> (width - d)
            else -> (width - d) / 2f
        }
        val top = (height - d) / 2f
        // Reapplied on each draw because the CheckCircle and Seal branches switch the paint to
        // white for their check.
        paint.color = color
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        // Clears the previous frame's outline, which would otherwise be drawn again with the new
        // one.
        path.reset()

        // Map fractions of the block to canvas coordinates: with left 30 and d 40, fx(0.5f) is 50.
        fun fx(f: Float) = left + d * f
        fun fy(f: Float) = top + d * f

        when (mark) {
            SubscriptionMark.Check -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.14f
                path.moveTo(fx(0.14f), fy(0.54f)); path.lineTo(fx(0.40f), fy(0.80f)); path.lineTo(fx(0.86f), fy(0.22f))
                canvas.drawPath(path, paint)
            }
            SubscriptionMark.Notice, SubscriptionMark.Warning -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.08f
                if (mark == SubscriptionMark.Warning) {
                    path.moveTo(fx(0.5f), fy(0.12f)); path.lineTo(fx(0.94f), fy(0.88f)); path.lineTo(fx(0.06f), fy(0.88f)); path.close()
                    canvas.drawPath(path, paint)
                } else {
                    // A radius of 0.46·d plus half the 0.08·d stroke reaches exactly 0.5·d, so the
                    // ring stays inside the block.
                    canvas.drawCircle(fx(0.5f), fy(0.5f), d * 0.46f, paint)
                }
                // "!" glyph, moved down inside the triangle
                paint.strokeWidth = d * 0.10f
                // For Warning the bar runs from 0.36 to 0.62 and the dot sits at 0.78, lower than
                // in Notice.
                val offsetY = if (mark == SubscriptionMark.Warning) 0.08f else 0f
                canvas.drawLine(fx(0.5f), fy(offsetY + 0.28f), fx(0.5f), fy(offsetY + 0.54f), paint)
                paint.style = Paint.Style.FILL
                canvas.drawCircle(fx(0.5f), fy(offsetY + 0.7f), d * 0.055f, paint)
            }
            SubscriptionMark.CheckCircle -> {
                paint.style = Paint.Style.FILL
                // The disk fills the whole block, and the white check is then stroked on top of
                // it.
                canvas.drawCircle(fx(0.5f), fy(0.5f), d * 0.5f, paint)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.12f
                paint.color = Color.WHITE
                path.moveTo(fx(0.28f), fy(0.52f)); path.lineTo(fx(0.44f), fy(0.68f)); path.lineTo(fx(0.73f), fy(0.35f))
                canvas.drawPath(path, paint)
            }
            SubscriptionMark.Seal -> {
                // 16-point scalloped badge, then a small check.
                paint.style = Paint.Style.FILL
                // Even points lie on radius 0.50·d and odd points on 0.41·d, which gives the
                // scalloped edge. Starting at -π/2 puts point 0 straight above the center.
                for (i in 0 until 16) {
                    val angle = Math.PI * 2 * i / 16 - Math.PI / 2
                    val r = if (i % 2 == 0) d * 0.50f else d * 0.41f
                    val px = fx(0.5f) + (r * Math.cos(angle)).toFloat()
                    val py = fy(0.5f) + (r * Math.sin(angle)).toFloat()
                    if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
                }
                path.close()
                canvas.drawPath(path, paint)
                // Without this reset the check would be appended to the badge outline and drawn
                // along with it.
                path.reset()
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.10f
                paint.color = Color.WHITE
                path.moveTo(fx(0.31f), fy(0.52f)); path.lineTo(fx(0.45f), fy(0.65f)); path.lineTo(fx(0.70f), fy(0.37f))
                canvas.drawPath(path, paint)
            }
            SubscriptionMark.Person -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.08f
                val r = d * 0.46f
                canvas.drawCircle(fx(0.5f), fy(0.5f), r, paint)
                paint.style = Paint.Style.FILL
                canvas.drawCircle(fx(0.5f), fy(0.39f), d * 0.15f, paint)
                // Shoulders: an oval clipped to the inside of the ring.
                canvas.save()
                // The radius is 0.04·d smaller than the ring, which matches the inner edge of its
                // 0.08·d stroke. The oval below runs to 1.23 of d and is cut off there.
                path.addCircle(fx(0.5f), fy(0.5f), r - d * 0.04f, Path.Direction.CW)
                canvas.clipPath(path)
                canvas.drawOval(RectF(fx(0.2f), fy(0.63f), fx(0.8f), fy(1.23f)), paint)
                canvas.restore()
            }
            SubscriptionMark.ChevronDown, SubscriptionMark.ChevronUp -> {
                val down = mark == SubscriptionMark.ChevronDown
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = d * 0.13f
                // Down puts the ends at 0.34 and the apex at 0.66, and up swaps the two.
                val topY = if (down) 0.34f else 0.66f
                val botY = if (down) 0.66f else 0.34f
                path.moveTo(fx(0.18f), fy(topY)); path.lineTo(fx(0.5f), fy(botY)); path.lineTo(fx(0.82f), fy(topY))
                canvas.drawPath(path, paint)
            }
        }
    }

}
