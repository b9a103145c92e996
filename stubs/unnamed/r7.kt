// Stand-in for the Google Mobile Ads SDK (not served): the name the code uses for AdValue.
package unnamed

typealias r7 = AdValue
