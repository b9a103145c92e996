// Stand-in for the Google Mobile Ads SDK (not served): the name the code uses for LoadAdError.
package unnamed

typealias AdmobLoadError = LoadAdError
