// Stand-in for the Google Mobile Ads SDK (not served): the name the code uses for FullScreenContentError.
package unnamed

typealias AdmobShowError = FullScreenContentError
