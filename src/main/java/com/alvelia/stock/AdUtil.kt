package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Ad unit ids and the AdMob calls shared by the ad screens. No ad SDK works in this build: AdMob
 * is never initialized (admobInitialized stays false until the start-up sets it), and a banner
 * load reports that no ad is available, so the screens take their no-ad path.
 */
class AdUtil {
    /** What an ad load asks for: the ad unit. */
    class AdmobAdRequest(val adUnitId: String)

    companion object {
        const val admobBannerAdUintId = "ca-app-pub-0000000000000000/0000000000"
        const val admobInterstitialAdUintId = "ca-app-pub-0000000000000000/0000000000"
        const val admobRectangleAdUintId = "ca-app-pub-0000000000000000/0000000000"
        const val facebookBannerAdUintId = "0000000000000000_0000000000000000"
        const val facebookInterstitialAdUintId = "0000000000000000_0000000000000000"
        const val facebookRectangleAdUintId = "0000000000000000_0000000000000000"

        /** Set once AdMob has started; the "admobInitialized" notification tells the screens. */
        @Volatile
        var admobInitialized = false

        fun createAdmobAdRequest(adUnitId: String): AdmobAdRequest = AdmobAdRequest(adUnitId)

        /** No ad is available: the listener hears a failed load, later on the main thread, as from a real load. */
        fun loadAdmobBanner(bannerView: View, adUnitId: String, adSize: Any?, listener: AdmobAdListener) {
            Handler(Looper.getMainLooper()).post { listener.admobAdFailedToLoad() }
        }

        /** Runs block on the main thread: at once when already there, else posted to it. */
        fun runOnMain(block: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block()
            } else {
                Handler(Looper.getMainLooper()).post(block)
            }
        }
    }
}
