/*
 * Converts a dp radius to pixels; build() returns a transformation that paints the source, through
 * a shader, into a same-sized rounded rectangle on a new bitmap and recycles the source.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

/** Builds the image transformation that rounds an image's corners. */
class RoundedCornersBuilder {
    /**
     * In pixels; stays 0, which gives square corners, until radiusDp is called.
     */
    private var radius = 0f

    /** The corner radius in points. */
    fun radiusDp(radius: Float): RoundedCornersBuilder {
        // Uses the system display density: 8 at density 2.75 gives 22 px.
        this.radius = radius * Resources.getSystem().displayMetrics.density
        return this
    }

    fun build(): ImageTransformation {
        // Copied so that a later radiusDp call leaves already built transformations unchanged.
        val radius = radius
        return object : ImageTransformation {
            override fun transform(source: Bitmap): Bitmap {
                val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                Canvas(output).drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
                // The source is recycled, so callers must not draw it after transform.
                if (output != source) source.recycle()
                return output
            }

            override fun key(): String = "rounded_corners(radius=$radius)"
        }
    }
}
