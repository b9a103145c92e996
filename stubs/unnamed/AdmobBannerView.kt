package unnamed

import android.content.Context

/** Stands in for the ads SDK's banner view: empty, as no ad loads without the SDK. */
class AdmobBannerView(context: Context) : AdmobAdView(context)
