package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.AdLoadCallback
import unnamed.LoadAdError
import unnamed.loadBannerAd

/**
 * Ad unit ids and the AdMob calls shared by the ad screens. AdMob is never initialized here
 * (admobInitialized stays false until the start-up sets it).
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

        /** Loads a banner through the ads SDK; the listener hears whether an ad loaded. */
        fun loadAdmobBanner(bannerView: View, adUnitId: String, adSize: Any?, listener: AdmobAdListener) {
            loadBannerAd(bannerView, createAdmobAdRequest(adUnitId), object : AdLoadCallback<View> {
                override fun onAdLoaded(ad: View) = listener.admobAdLoaded()
                override fun onAdFailedToLoad(error: LoadAdError) = listener.admobAdFailedToLoad()
            })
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
