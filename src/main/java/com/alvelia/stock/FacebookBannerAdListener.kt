/*
 * Adapts Facebook banner ad callbacks to two lambdas: a load calls facebookAdLoaded, and an error
 * passes its AdError to facebookAdFailedToLoad.
 */
package com.alvelia.stock

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

class FacebookBannerAdListener(val facebookAdLoaded: () -> Unit, val facebookAdFailedToLoad: (AdError) -> Unit) : AdListener {
	override fun onAdLoaded(ad: Ad) = facebookAdLoaded()

	/**
	 * Clicks and impressions are deliberately ignored.
	 */
	override fun onAdClicked(ad: Ad) {}

	override fun onError(ad: Ad, error: AdError) = facebookAdFailedToLoad(error)

	override fun onLoggingImpression(ad: Ad) {}
}
