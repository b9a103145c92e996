package unnamed

import android.content.Context

/** The banner size for a width in points (the ads SDK's adaptive banner); no SDK here, so a standard banner height. */
fun bannerAdSize(context: Context, width: Int, maxHeight: Int): AdmobAdSize =
    AdmobAdSize(width, if (maxHeight > 0) minOf(maxHeight, AdmobAdSize.BANNER.height) else AdmobAdSize.BANNER.height)
