/*
 * Static bitmap helpers: downscaling by a divisor, applying a uniform alpha, overlaying one bitmap
 * on another, and painting a white fade over a copy in one of four directions. Each gradient
 * helper copies the input into a mutable ARGB_8888 bitmap and draws on that copy. All four
 * gradient helpers draw a full-size rectangle with a LinearGradient from transparent white to
 * opaque white (-1 is 0xFFFFFFFF). They differ only in the direction of the gradient.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

class ImageUtil {
    companion object {
        /**
         * scale divides both sides: 2.0 on a 300 by 200 bitmap gives 150 by 100, and fractions
         * truncate, so 1.5 on 100 px gives 66. Filtering is off, so pixels are sampled without
         * smoothing.
         */
        fun resizeImage(image: Bitmap, scale: Double): Bitmap {
            val width = (image.width / scale).toInt()
            val height = (image.height / scale).toInt()
            return Bitmap.createScaledBitmap(image, width, height, false)
        }

        /**
         * alpha runs from 0 to 1 and is mapped to 0 to 255, so 0.5 becomes 127. The image is drawn
         * once onto a new transparent ARGB_8888 bitmap, so that bitmap's transparency is kept.
         */
        fun alphaImage(image: Bitmap, alpha: Double): Bitmap {
            val bitmapResult = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            val canvasResult = Canvas(bitmapResult)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.alpha = (alpha * 255).toInt()
            canvasResult.drawBitmap(image, 0f, 0f, paint)
            return bitmapResult
        }

        /**
         * The result has the size and config of image, or ARGB_8888 when its config is null.
         * anotherImage is drawn with its top-left corner at atPoint, and any part past the edges
         * is clipped.
         */
        fun combineImage(image: Bitmap, anotherImage: Bitmap, atPoint: CGPoint): Bitmap {
            val result = Bitmap.createBitmap(image.width, image.height, image.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(image, Matrix(), null)
            canvas.drawBitmap(anotherImage, atPoint.x.toFloat(), atPoint.y.toFloat(), null)
            return result
        }

        fun verticalGradientTopBottomImage(image: Bitmap): Bitmap {
            // This is the bitmap to mutate where for the linear gradient
            val bmp = image.copy(Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(bmp)
            canvas.drawColor(0x00FFFFFF)

            val rec = RectF(0f, 0f, canvas.width - 0f, canvas.height - 0f)

            val p = Paint()
            p.isAntiAlias = true
            p.style = Paint.Style.FILL
            // The gradient runs from transparent at the top to white at the bottom, so the image
            // fades to white going down. The line spans the full height, so MIRROR tiling never
            // applies inside the rectangle.
            p.shader = LinearGradient(
                rec.width() / 2, 0f,
                rec.width() / 2, rec.height(),
                0x00FFFFFF,
                -1,
                Shader.TileMode.MIRROR
            )
            canvas.drawRect(rec, p)
            return bmp
        }

        fun verticalGradientBottomTopImage(image: Bitmap): Bitmap {
            // This is the bitmap to mutate where for the linear gradient
            val bmp = image.copy(Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(bmp)
            canvas.drawColor(0x00FFFFFF)

            val rec = RectF(0f, 0f, canvas.width - 0f, canvas.height - 0f)

            val p = Paint()
            p.isAntiAlias = true
            p.style = Paint.Style.FILL
            // The start and end points are reversed from the top-to-bottom version: transparent at
            // the bottom, white at the top.
            p.shader = LinearGradient(
                rec.width() / 2, rec.height(),
                rec.width() / 2, 0f,
                0x00FFFFFF,
                -1,
                Shader.TileMode.MIRROR
            )

            canvas.drawRect(rec, p)
            return bmp
        }

        fun verticalGradientLeftRightImage(image: Bitmap): Bitmap {
            // This is the bitmap to mutate where for the linear gradient
            val bmp = image.copy(Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(bmp)
            canvas.drawColor(0x00FFFFFF)

            val rec = RectF(0f, 0f, canvas.width - 0f, canvas.height - 0f)

            val p = Paint()
            p.isAntiAlias = true
            p.style = Paint.Style.FILL
            // The gradient runs along the horizontal midline: transparent at the left edge, white
            // at the right.
            p.shader = LinearGradient(
                0f, rec.height() / 2,
                rec.width(), rec.height() / 2,
                0x00FFFFFF,
                -1,
                Shader.TileMode.MIRROR
            )
            canvas.drawRect(rec, p)
            return bmp
        }

        fun verticalGradientRightLeftImage(image: Bitmap): Bitmap {
            // This is the bitmap to mutate where for the linear gradient
            val bmp = image.copy(Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(bmp)
            canvas.drawColor(0x00FFFFFF)

            val rec = RectF(0f, 0f, canvas.width - 0f, canvas.height - 0f)

            val p = Paint()
            p.isAntiAlias = true
            p.style = Paint.Style.FILL
            // Transparent at the right edge and white at the left, the mirror of the left-to-right
            // helper.
            p.shader = LinearGradient(
                rec.width(), rec.height() / 2,
                0f, rec.height() / 2,
                0x00FFFFFF,
                -1,
                Shader.TileMode.MIRROR
            )
            canvas.drawRect(rec, p)
            return bmp
        }
    }
}
