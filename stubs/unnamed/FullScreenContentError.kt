// Stand-in for the Google Mobile Ads SDK (not served): why a full-screen ad failed to show.
package unnamed

class FullScreenContentError(val code: Int, val message: String)
