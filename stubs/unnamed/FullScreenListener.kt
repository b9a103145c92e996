// Stand-in for the Google Mobile Ads SDK (not served): hears the events of an interstitial ad, app events included.
package unnamed

interface FullScreenListener : FullScreenContentCallback {
    fun onAppEvent(name: String, info: String?) {}
}
