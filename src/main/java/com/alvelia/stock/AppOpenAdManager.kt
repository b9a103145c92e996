/*
 * Keeps at most one preloaded full-screen app-open ad in appOpenAd and decides when it may be
 * shown. loadAd starts a request only when nothing is loading or cached, and its callbacks run
 * through AdUtil.runOnMain, so the shared flags change on the main thread. showAdIfAvailable
 * checks the purchase state, the settings, the stored last-shown date and how fresh the cached ad
 * is, and it requests a new ad when none is usable. showOpenAd sets isShowingAd, and the dismiss
 * or failure callbacks clear both the flag and the cached ad so that the next call loads again.
 */
package com.alvelia.stock

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Date
import unnamed.hi2
import unnamed.oi
import unnamed.pi
import unnamed.r7
import unnamed.w6
import unnamed.xi1

class AppOpenAdManager {
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private var appOpenAd: oi? = null
    private var isLoadingAd = false
    var isShowingAd = false

    /**
     * Only a MainActivity can qualify, so any other activity gives false; the actual rule is in
     * canShowLoadedAd so it can be checked without an activity.
     */
    private fun canShowNow(activity: Activity): Boolean {
        val mainActivity = activity as? MainActivity ?: return false

        return canShowLoadedAd(
            activityState = mainActivity.lifecycle.currentState,
            isFinishing = mainActivity.isFinishing || mainActivity.isDestroyed,
            isShowingAd = isShowingAd,
            adsAllowed = InApp.shouldShowAd && Setting.instance.admobAppOpenAd
        )
    }

    /**
     * Epoch milliseconds at which the cached ad arrived; it stays 0 until the first successful
     * load.
     */
    private var loadTime = 0L

    private fun isAdAvailable(): Boolean {
        // An ad older than 4 hours counts as absent, so loadAd will replace it instead of
        // returning early.
        return (appOpenAd != null) && wasLoadTimeLessThanNHoursAgo(4L)
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // With numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms)
        // passes and one loaded 5 hours ago fails.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Reading this property can write a setting: the first read stores a future date and returns
     * false.
     */
    val shouldShowAppOpenAd: Boolean
        get() {
            if (Util.isDateEmpty(Setting.instance.admobAppOpenAdLastDate)) {
                // First run: push the last date into the future so the ad waits for the initial delay
                val date = Util.dateAdd(
                    Util.getNow(),
                    Setting.instance.admobAppOpenAdInitialDelayHour,
                    DateType.Hour
                )
                Setting.instance.admobAppOpenAdLastDate = date
                return false
            }

            val time = Util.dateAdd(
                Setting.instance.admobAppOpenAdLastDate,
                Setting.instance.admobAppOpenAdLimitHour,
                DateType.Hour
            )
            // Example: last date 10:00 and limit 6 hours gives true only after 16:00; after the
            // first-run branch, the earliest show is the initial delay plus the limit after that
            // first read.
            return Util.getNow() > time
        }

    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        if (!AdUtil.admobInitialized) {
            return
        }

        // Set before the request goes out so that repeated calls return early until one of the
        // callbacks clears it.
        isLoadingAd = true
        val request = AdUtil.createAdmobAdRequest("ca-app-pub-0000000000000000/0000000000")
        oi.load(request, object : w6<oi> {
            override fun onAdLoaded(ad: oi) {
                AdUtil.runOnMain {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = Date().time

                    // once we got an ad, show it if the main activity is ready
                    val mainActivity = UiUtil.mainActivity
                    if (null != mainActivity) {
                        // The canShowNow checks are the only gate on this immediate show.
                        if (canShowNow(mainActivity)) {
                            showOpenAd(mainActivity)
                        }
                    }
                }
            }

            override fun onAdFailedToLoad(adError: hi2) {
                AdUtil.runOnMain {
                    // Only clears the flag; no retry is scheduled, so the next loadAd call tries
                    // again.
                    isLoadingAd = false
                }
            }
        })
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        if (!InApp.shouldShowAd || !Setting.instance.admobAppOpenAd) {
            return
        }

        if (!shouldShowAppOpenAd) {
            return
        }

        // Only show ad if there is not already an app open ad currently showing
        if (isShowingAd) {
            return
        }

        // The caller is released at once, and the ad requested here can still show itself later
        // through onAdLoaded.
        if (!isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete()

            loadAd(activity)

            return
        }

        // When the activity is not resumed yet, skip; a later call will retry
        if (canShowNow(activity)) {
            showOpenAd(activity, onShowAdCompleteListener)
        }
    }

    fun showAdIfAvailable() {
        val mainActivity = UiUtil.mainActivity ?: return
        showAdIfAvailable(mainActivity, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })
    }

    fun showOpenAd(activity: Activity) {
        showOpenAd(activity, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
            }
        })
    }

    fun showOpenAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // With nothing cached, this returns without calling the listener.
        val ad = appOpenAd ?: return

        if (!InApp.shouldShowAd) {
            // Ads are no longer allowed, so the cached ad is dropped and completion is reported
            // instead of showing it.
            appOpenAd = null
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        ad.fullScreenCallback = object : pi {
            override fun onAdDismissedFullScreenContent() {
                AdUtil.runOnMain {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                }
            }
            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: xi1) {
                AdUtil.runOnMain {
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                }
            }
            override fun onAdShowedFullScreenContent() {
                AdUtil.runOnMain {
                    // Stamped when the ad actually appears, which restarts the limit-hour window
                    // checked by shouldShowAppOpenAd.
                    Setting.instance.admobAppOpenAdLastDate = Util.time()
                }
            }
            override fun onAdImpression() {}
            override fun onAdClicked() {}
            override fun onAdPaid(value: r7) {}
        }
        // Set before show so that calls made during display return early; only the dismiss or
        // failure callbacks clear it.
        isShowingAd = true
        ad.show(activity)
    }

    companion object {
        fun canShowLoadedAd(
            activityState: Lifecycle.State,
            isFinishing: Boolean,
            isShowingAd: Boolean,
            adsAllowed: Boolean
        ): Boolean {
            // RESUMED is the highest Lifecycle.State, so the comparison holds only for a resumed
            // activity.
            return adsAllowed &&
                activityState >= Lifecycle.State.RESUMED &&
                !isFinishing &&
                !isShowingAd
        }
    }
}
