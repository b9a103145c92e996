// Stand-in for the Google Mobile Ads SDK (not served): an app-open ad. Without the SDK no ad loads, so load reports failure.
package unnamed

import android.app.Activity

class oi private constructor() {
    var fullScreenCallback: FullScreenContentCallback? = null

    fun show(@Suppress("UNUSED_PARAMETER") activity: Activity) {}

    companion object {
        fun load(@Suppress("UNUSED_PARAMETER") request: Any?, callback: AdLoadCallback<oi>) {
            callback.onAdFailedToLoad(LoadAdError.noFill)
        }
    }
}
