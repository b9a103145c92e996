// Stand-in for the Google Mobile Ads SDK (not served): hears the events of a full-screen ad.
package unnamed

interface FullScreenContentCallback {
    fun onAdShowedFullScreenContent() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}

    fun onAdImpression() {}

    fun onAdClicked() {}

    fun onAdPaid(adValue: AdValue) {}

    fun onAdMetadataChanged() {}
}
