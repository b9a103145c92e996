// Stand-in for com.facebook.ads.AdView (Meta Audience Network, not served): an empty banner view
// whose load always reports NO_FILL, so the program falls back to its other ad path.
package com.facebook.ads

import android.content.Context
import android.widget.RelativeLayout

class AdView(context: Context, override val placementId: String, val adSize: AdSize) : RelativeLayout(context), Ad {

    class AdViewLoadConfig internal constructor(internal val listener: AdListener?)

    class AdViewLoadConfigBuilder internal constructor() {
        private var listener: AdListener? = null

        fun withAdListener(listener: AdListener): AdViewLoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun build(): AdViewLoadConfig = AdViewLoadConfig(listener)
    }

    private var destroyed = false

    fun buildLoadAdConfig(): AdViewLoadConfigBuilder = AdViewLoadConfigBuilder()

    fun loadAd(config: AdViewLoadConfig) {
        if (!destroyed) NoFill.report(this, config.listener)
    }

    override fun destroy() {
        destroyed = true
        removeAllViews()
    }
}
