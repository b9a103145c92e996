package unnamed

import android.content.Intent

/** ImagePicker set up field by field, started with start { intent -> launch it }. */
class ImagePickerBuilder(val host: Any) {
    var cropEnabled: Boolean = false
    var maxFileSize: Long = 0L
    var width: Int = 0
    var height: Int = 0

    fun start(launch: (Intent) -> Unit) {
        launch(ImagePicker.pickIntent(cropEnabled, maxFileSize, width, height))
    }
}
