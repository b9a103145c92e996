// Stand-in for the Google Mobile Ads SDK (not served): loads a banner ad into its view; without the SDK no ad loads, so it
// reports failure, later on the main thread as a real load does.
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View

fun loadBannerAd(@Suppress("UNUSED_PARAMETER") view: View, @Suppress("UNUSED_PARAMETER") request: Any?, callback: AdLoadCallback<View>) {
    Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill) }
}
