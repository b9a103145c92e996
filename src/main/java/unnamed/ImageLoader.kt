/*
 * Every request shares one HTTP client, a three-thread pool and a main-thread handler. load
 * returns a new ImageRequest whose setters record options and return it for chaining. into tags
 * the view, then on the pool decodes a resource or fetched bytes, scales and transforms the
 * bitmap, and posts it back. There the bitmap is set only if the view still carries the same tag.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Loads images from URLs into image views: load(url), optionally transform, resize and centerCrop,
 * then into(view). The download and decoding run off the main thread; the view is set on it.
 */
object ImageLoader {
    private val client = OkHttpClient()
    /**
     * A fixed pool runs at most three loads at once; later loads wait in its queue.
     */
    private val executor = Executors.newFixedThreadPool(3)
    /**
     * Posts results to the main thread, where views and callbacks are touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun get(): ImageLoader = this

    @JvmStatic
    fun instance(): ImageLoader = this

    fun load(url: String?): ImageRequest = ImageRequest(url, 0)

    /** An image from the app's drawable resources. */
    fun load(resourceId: Int): ImageRequest = ImageRequest(null, resourceId)

    class ImageRequest(private val url: String?, private val resourceId: Int) {
        private var transformation: ImageTransformation? = null
        private var targetWidth = 0
        private var targetHeight = 0
        private var centerCrop = false
        private var centerInside = false
        private var onlyScaleDown = false

        // Only the last transformation set is kept; it runs on the worker thread, after scaling.
        fun transform(transformation: ImageTransformation): ImageRequest {
            this.transformation = transformation
            return this
        }

        /** The size in pixels the image is scaled to; 0 keeps that side's proportion. */
        fun resize(width: Int, height: Int): ImageRequest {
            targetWidth = width
            targetHeight = height
            return this
        }

        /** Scales the image to cover the resize target and crops what lies outside it. */
        fun centerCrop(): ImageRequest {
            centerCrop = true
            return this
        }

        /** Scales the image to fit inside the resize target, keeping its proportions. */
        fun centerInside(): ImageRequest {
            centerInside = true
            return this
        }

        /** Resizes only images larger than the resize target. */
        fun onlyScaleDown(): ImageRequest {
            onlyScaleDown = true
            return this
        }

        fun into(view: ImageView, callback: ImageCallback? = null) {
            // The tag value: the resource id if one was given, otherwise the url.
            val source: Any = if (resourceId != 0) resourceId else url ?: ""
            // With nothing to load, the callback hears of it at once on the calling thread, and
            // the view is left untouched.
            if (resourceId == 0 && url.isNullOrEmpty()) {
                callback?.onError(IllegalArgumentException("no image url"))
                return
            }
            // A later into on this view replaces the tag, so this load's bitmap is then dropped.
            view.tag = source
            val resources = view.resources
            executor.execute {
                try {
                    // A resource id takes precedence over the url; a resource that cannot be
                    // decoded becomes an IOException.
                    val bitmap = if (resourceId != 0) decoded(BitmapFactory.decodeResource(resources, resourceId) ?: throw java.io.IOException("not an image: $resourceId")) else fetch(url!!)
                    mainHandler.post {
                        // A newer load into the same view wins.
                        if (view.tag == source) {
                            view.setImageBitmap(bitmap)
                            callback?.onSuccess()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure reaches the callback on the main thread, without the tag check
                    // made on success.
                    mainHandler.post { callback?.onError(e) }
                }
            }
        }

        private fun fetch(url: String): Bitmap {
            val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code + " for " + url)
                response.body!!.bytes()
            }
            return decoded(BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw java.io.IOException("not an image: $url"))
        }

        private fun decoded(source: Bitmap): Bitmap {
            var bitmap = scaled(source)
            transformation?.let { bitmap = it.transform(bitmap) }
            return bitmap
        }

        private fun scaled(source: Bitmap): Bitmap {
            if (targetWidth <= 0 && targetHeight <= 0) return source
            // onlyScaleDown keeps a source that fits within every set target side: 300x200 against
            // width 400 and height 0 stays as it is.
            if (onlyScaleDown && (targetWidth <= 0 || source.width <= targetWidth) && (targetHeight <= 0 || source.height <= targetHeight)) return source
            // An unset side follows the other in proportion: 400x300 with width 0 and height 150
            // gives a width of 400*150/300 = 200.
            val width = if (targetWidth > 0) targetWidth else source.width * targetHeight / source.height
            val height = if (targetHeight > 0) targetHeight else source.height * targetWidth / source.width
            // centerInside is checked before centerCrop, so it wins when both are set. The smaller
            // factor fits the image inside: 400x300 into 200x200 uses 0.5 and gives 200x150.
            if (centerInside) {
                val fit = minOf(width.toFloat() / source.width, height.toFloat() / source.height)
                return Bitmap.createScaledBitmap(source, maxOf(Math.round(source.width * fit), 1), maxOf(Math.round(source.height * fit), 1), true)
            }
            if (!centerCrop) return Bitmap.createScaledBitmap(source, maxOf(width, 1), maxOf(height, 1), true)
            // The larger factor covers both sides, and the centred source region that maps onto
            // the target is cut out: 400x300 into 200x200 crops 300x300 starting at x 50.
            val scale = maxOf(width.toFloat() / source.width, height.toFloat() / source.height)
            val cropWidth = minOf(source.width, Math.round(width / scale))
            val cropHeight = minOf(source.height, Math.round(height / scale))
            val cropped = Bitmap.createBitmap(source, (source.width - cropWidth) / 2, (source.height - cropHeight) / 2, cropWidth, cropHeight)
            return Bitmap.createScaledBitmap(cropped, maxOf(width, 1), maxOf(height, 1), true)
        }
    }
}
