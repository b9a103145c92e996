package unnamed

import android.content.Context
import android.widget.FrameLayout

/** Stands in for the ads SDK's ad view: without the SDK no ad loads, so it stays empty. */
open class AdmobAdView(context: Context) : FrameLayout(context) {
    /** Releases the ad; there is none to release. */
    fun destroy() {
        removeAllViews()
    }
}
