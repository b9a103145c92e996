// Stand-in for the Google Mobile Ads SDK (not served): loads an interstitial ad; without the SDK it reports failure.
package unnamed

fun loadInterstitialAd(@Suppress("UNUSED_PARAMETER") request: Any?, callback: AdLoadCallback<AdmobInterstitialAd>) {
    callback.onAdFailedToLoad(LoadAdError.noFill)
}
