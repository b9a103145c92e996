// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network, not served): its load
// always reports NO_FILL and there is nothing to show.
package com.facebook.ads

import android.content.Context

class InterstitialAd(context: Context, override val placementId: String) : Ad {

    class InterstitialLoadAdConfig internal constructor(internal val listener: InterstitialAdListener?)

    class InterstitialAdLoadConfigBuilder internal constructor() {
        private var listener: InterstitialAdListener? = null

        fun withAdListener(listener: InterstitialAdListener): InterstitialAdLoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun build(): InterstitialLoadAdConfig = InterstitialLoadAdConfig(listener)
    }

    private var destroyed = false

    fun buildLoadAdConfig(): InterstitialAdLoadConfigBuilder = InterstitialAdLoadConfigBuilder()

    fun loadAd(config: InterstitialLoadAdConfig) {
        if (!destroyed) NoFill.report(this, config.listener)
    }

    /** No ad ever loads, so there is none to show. */
    fun show(): Boolean = false

    override fun destroy() {
        destroyed = true
    }
}
