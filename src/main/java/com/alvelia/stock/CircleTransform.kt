/*
 * Crops the input bitmap to a centered square of its shorter side and draws it through a clamped
 * BitmapShader as an anti-aliased circle on a new bitmap of the same size. key returns the same
 * fixed string for every instance.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import unnamed.ImageTransformation

class CircleTransform: ImageTransformation {


    override fun key(): String {
        return "circle"
    }

    override fun transform(source: Bitmap): Bitmap {

        // Example: a 400x300 source gives minDim 300 and a crop starting at x 50, y 0.
        val minDim = Math.min(source.width, source.height)

        val squared = Bitmap.createBitmap(source, (source.width - minDim)/2, (source.height - minDim)/2, minDim, minDim)

        // The source is recycled here only when the crop produced a new bitmap. If the crop
        // returned the source itself, it is recycled below through squared. Either way the input
        // must not be used after transform returns.
        if (squared != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(minDim, minDim, squared.config)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.setShader(shader)
        paint.isAntiAlias = true

        val r = minDim/2f

        canvas.drawCircle(r, r, r, paint)

        squared.recycle()

        return bitmap

    }

}
