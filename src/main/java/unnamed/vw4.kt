package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/** The accessibility-heading property of views (kept in the view tag tagKey on older systems). */
class vw4(
    @Suppress("UNUSED_PARAMETER") tagKey: Int,
    @Suppress("UNUSED_PARAMETER") type: Class<*>,
    @Suppress("UNUSED_PARAMETER") contentChangeType: Int,
    @Suppress("UNUSED_PARAMETER") minApi: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int
) {
    fun i(view: View, value: Boolean) = ViewCompat.setAccessibilityHeading(view, value)
}
