// Stand-in for the Google Mobile Ads SDK (not served): the money a banner ad earned: a precision type, b value in micros, c currency code.
package unnamed

class s7(@JvmField val a: Int, @JvmField val b: Long, @JvmField val c: String)
