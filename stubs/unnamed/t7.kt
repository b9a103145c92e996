// Stand-in for the Google Mobile Ads SDK (not served): a banner ad view. Without the SDK it stays empty; c() destroys it.
package unnamed

import android.content.Context
import android.widget.FrameLayout

class t7(context: Context, @Suppress("UNUSED_PARAMETER") flags: Int) : FrameLayout(context) {
    fun c() {
        removeAllViews()
    }
}
