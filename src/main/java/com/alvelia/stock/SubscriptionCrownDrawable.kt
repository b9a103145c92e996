/*
 * Draws a crown badge in a fixed 100×100 coordinate space, scaled by the smaller side of the
 * bounds and centered. For bounds of 200×100 the scale is 1 and the grid shifts 50 right. Every
 * shape is drawn inside one layer saved with badgeAlpha, so alpha fades the finished badge as a
 * whole and not each overlapping piece on its own. A single Paint is reused throughout, so its
 * shader is cleared after each gradient shape.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.min

/** Crown badge drawn on a 100x100 grid, scaled and centered in the bounds. */
class SubscriptionCrownDrawable() : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var badgeAlpha = 255

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val scale = min(bounds.width().toFloat(), bounds.height().toFloat()) / 100f
        // The layer and the translate and scale below are all undone by the final restore.
        canvas.saveLayerAlpha(null, badgeAlpha)
        canvas.translate(
            bounds.left + (bounds.width() - 100f * scale) / 2f,
            bounds.top + (bounds.height() - 100f * scale) / 2f,
        )
        canvas.scale(scale, scale)

        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.color = (0xFFF5_9E0B.toInt()).colorWithAlpha(0.14)
        // Faint tinted disc inset 4 units from the grid edge.
        canvas.drawOval(RectF(4f, 4f, 96f, 96f), paint)

        // The crown outline runs from the base corners up to tips at x 23, 50 and 77, with dips at
        // 37.5 and 62.5 between them.
        val crown = Path().apply {
            moveTo(27f, 63f)
            lineTo(23f, 39f)
            lineTo(37.5f, 50f)
            lineTo(50f, 30f)
            lineTo(62.5f, 50f)
            lineTo(77f, 39f)
            lineTo(73f, 63f)
            close()
        }
        // With a shader set, the paint color's alpha still scales the result, so it is set opaque.
        paint.color = 0xFF00_0000.toInt()
        paint.shader = LinearGradient(50f, 28f, 50f, 66f, 0xFFFC_D34D.toInt(), 0xFFF5_9E0B.toInt(), Shader.TileMode.CLAMP)
        // The rounded 5-unit stroke softens the corners and grows the crown 2.5 units outward.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 5f
        paint.strokeJoin = Paint.Join.ROUND
        canvas.drawPath(crown, paint)
        paint.shader = null

        // Clipping to the right half lets the second, tinted pass shade only that side of the
        // crown.
        canvas.save()
        canvas.clipRect(50f, 0f, 100f, 100f)
        paint.color = (0xFFD9_7706.toInt()).colorWithAlpha(0.16)
        canvas.drawPath(crown, paint)
        canvas.restore()

        // Jewels sit near the three tips: a light outer circle, then a smaller gold one on top.
        paint.style = Paint.Style.FILL
        paint.color = 0xFFFF_F7D6.toInt()
        canvas.drawCircle(23f, 38f, 3.5f, paint)
        canvas.drawCircle(50f, 29f, 4.5f, paint)
        canvas.drawCircle(77f, 38f, 3.5f, paint)
        paint.color = 0xFFFC_D34D.toInt()
        canvas.drawCircle(23f, 38f, 2f, paint)
        canvas.drawCircle(50f, 29f, 2.5f, paint)
        canvas.drawCircle(77f, 38f, 2f, paint)

        paint.color = 0xFF00_0000.toInt()
        paint.shader = LinearGradient(50f, 66f, 50f, 76f, 0xFFF5_9E0B.toInt(), 0xFFD9_7706.toInt(), Shader.TileMode.CLAMP)
        // Gradient band directly under the crown, spanning y 66 to 76.
        canvas.drawRoundRect(RectF(25f, 66f, 75f, 76f), 4f, 4f, paint)
        paint.shader = null
        paint.color = 0xFFFF_F7D6.toInt()
        // Small diamond centered at 50,71 on the band.
        canvas.drawPath(
            Path().apply {
                moveTo(50f, 67.5f)
                lineTo(53.5f, 71f)
                lineTo(50f, 74.5f)
                lineTo(46.5f, 71f)
                close()
            },
            paint,
        )
        paint.color = (0xFFFF_F7D6.toInt()).colorWithAlpha(0.85)
        canvas.drawCircle(36f, 71f, 2f, paint)
        canvas.drawCircle(64f, 71f, 2f, paint)

        // Four-pointed sparkle at top right, built from quadratic curves around 79,22.
        Path().apply {
            moveTo(79f, 15f)
            quadTo(80.8f, 20.2f, 86f, 22f)
            quadTo(80.8f, 23.8f, 79f, 29f)
            quadTo(77.2f, 23.8f, 72f, 22f)
            quadTo(77.2f, 20.2f, 79f, 15f)
            close()
        }.also { sparkle ->
            paint.color = 0xFFFC_D34D.toInt()
            canvas.drawPath(sparkle, paint)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        // Only stored here. The value takes effect on the next draw through the layer alpha.
        badgeAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Set on the shared paint, so the filter applies to every shape.
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
