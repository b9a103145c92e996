// Stand-in for the Google Mobile Ads SDK (not served): the name the code uses for FullScreenContentCallback.
package unnamed

typealias pi = FullScreenContentCallback
