// Stand-in for the Google Mobile Ads SDK (not served): a rewarded full-screen ad. Without the SDK no ad loads, so load reports
// failure and there is never an ad to show.
package unnamed

import android.app.Activity

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun setServerSideVerificationOptions(@Suppress("UNUSED_PARAMETER") options: ServerSideVerificationOptions) {}

    fun show(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") listener: OnUserEarnedRewardListener) {}

    companion object {
        fun load(@Suppress("UNUSED_PARAMETER") request: Any?, callback: AdLoadCallback<RewardedAd>) {
            callback.onAdFailedToLoad(LoadAdError.noFill)
        }
    }
}
