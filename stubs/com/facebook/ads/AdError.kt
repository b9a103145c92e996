// Stand-in for com.facebook.ads.AdError (Meta Audience Network, not served): why an ad did not
// load. The stand-ins only ever report NO_FILL.
package com.facebook.ads

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        const val NO_FILL_ERROR_CODE = 1001

        @JvmField
        val NO_FILL = AdError(NO_FILL_ERROR_CODE, "No Fill")
    }
}
