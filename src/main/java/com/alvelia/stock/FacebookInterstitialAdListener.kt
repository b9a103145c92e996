/*
 * Forwards Facebook interstitial load and error callbacks to the supplied lambdas and ignores
 * dismissal, clicks and impressions.
 */
package com.alvelia.stock

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

class FacebookInterstitialAdListener(val facebookAdLoaded: () -> Unit, val facebookAdFailedToLoad: (AdError) -> Unit) : InterstitialAdListener {
	override fun onAdLoaded(ad: Ad) = facebookAdLoaded()

	override fun onError(ad: Ad, error: AdError) = facebookAdFailedToLoad(error)

	/**
	 * Display also calls facebookAdLoaded, so that lambda can fire twice for one ad: once on load
	 * and once on show.
	 */
	override fun onInterstitialDisplayed(ad: Ad) = facebookAdLoaded()

	override fun onAdClicked(ad: Ad) {}

	override fun onInterstitialDismissed(ad: Ad) {}

	override fun onLoggingImpression(ad: Ad) {}
}
