// Stand-in for com.facebook.ads.Ad (Meta Audience Network, not served): an ad object.
package com.facebook.ads

interface Ad {
    val placementId: String

    fun destroy()
}
