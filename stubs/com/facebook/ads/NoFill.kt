// Stand-in for Meta Audience Network (not served): how the stand-in ads answer a load. No ad is
// ever available, so the listener hears NO_FILL, posted to the main thread as the SDK reports.
package com.facebook.ads

import android.os.Handler
import android.os.Looper

internal object NoFill {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun report(ad: Ad, listener: AdListener?) {
        listener ?: return
        mainHandler.post { listener.onError(ad, AdError.NO_FILL) }
    }
}
