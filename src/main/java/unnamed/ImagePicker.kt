package unnamed

import android.content.Intent

/**
 * Builds the intent that lets the user pick an image, with the limits the caller sets (crop,
 * largest file and size), and hands it to the caller to launch.
 */
class ImagePicker(val host: Any) {
    var crop: Boolean = false
    var maxFileSize: Long = 0L
    var maxWidth: Int = 0
    var maxHeight: Int = 0

    fun pick(launch: (Intent) -> Unit) {
        launch(pickIntent(crop, maxFileSize, maxWidth, maxHeight))
    }

    companion object {
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_MAX_FILE_SIZE = "extra.max_file_size"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"

        fun pickIntent(crop: Boolean, maxFileSize: Long, maxWidth: Int, maxHeight: Int): Intent =
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(EXTRA_CROP, crop)
                putExtra(EXTRA_MAX_FILE_SIZE, maxFileSize)
                putExtra(EXTRA_MAX_WIDTH, maxWidth)
                putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            }
    }
}
