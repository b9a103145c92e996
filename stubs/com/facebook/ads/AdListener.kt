// Stand-in for com.facebook.ads.AdListener (Meta Audience Network, not served).
package com.facebook.ads

interface AdListener {
    fun onError(ad: Ad, error: AdError)

    fun onAdLoaded(ad: Ad)

    fun onAdClicked(ad: Ad)

    fun onLoggingImpression(ad: Ad)
}
