// Stand-in for the Google Mobile Ads SDK (not served): the money an ad earned.
package unnamed

class AdValue(val precisionType: Int, val valueMicros: Long, val currencyCode: String)
