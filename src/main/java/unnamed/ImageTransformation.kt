package unnamed

import android.graphics.Bitmap

/** Changes a loaded image before ImageLoader shows it; key names the change. */
interface ImageTransformation {
    fun transform(source: Bitmap): Bitmap

    fun key(): String
}
