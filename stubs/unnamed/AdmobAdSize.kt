package unnamed

/** Stands in for the ads SDK's ad size: width and height in points. */
class AdmobAdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdmobAdSize(320, 50)

        @JvmField
        val RECTANGLE = AdmobAdSize(300, 250)
    }
}
