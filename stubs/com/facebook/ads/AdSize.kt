// Stand-in for com.facebook.ads.AdSize (Meta Audience Network, not served): banner sizes in dp.
package com.facebook.ads

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER_HEIGHT_50 = AdSize(-1, 50)

        @JvmField
        val RECTANGLE_HEIGHT_250 = AdSize(-1, 250)
    }
}
