// Stand-in for the Google Mobile Ads SDK (not served): an interstitial ad. Without the SDK none loads (see loadInterstitialAd).
package unnamed

import android.app.Activity

class AdmobInterstitialAd private constructor() {
    var eventCallback: FullScreenListener? = null

    fun show(@Suppress("UNUSED_PARAMETER") activity: Activity) {}
}
