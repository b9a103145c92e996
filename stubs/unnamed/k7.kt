// Stand-in for the Google Mobile Ads SDK (not served): a banner ad size in points; h is the 300 x 250 medium rectangle.
package unnamed

class k7(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val h = k7(300, 250)
    }
}
