// Stand-in for com.facebook.ads.InterstitialAdListener (Meta Audience Network, not served).
package com.facebook.ads

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad)

    fun onInterstitialDismissed(ad: Ad)
}
