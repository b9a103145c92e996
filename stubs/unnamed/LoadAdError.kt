// Stand-in for the Google Mobile Ads SDK (not served): why an ad failed to load.
package unnamed

class LoadAdError(val code: Int, val message: String) {
    companion object {
        /** No ads SDK is present, so no ad ever loads. */
        val noFill = LoadAdError(3, "No ad to show.")
    }
}
