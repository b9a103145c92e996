/*
 * Shows banner and interstitial ads on a screen, choosing per refresh between the Facebook ads SDK
 * and AdMob. updateAdView is the hub: viewDidLoad, viewWillAppear, both notification observers and
 * the auto-refresh timer call it, and the creation and load callbacks call it again when ads are
 * switched off, which removes every banner. A new banner moves the current view into its
 * "Previous" field, and the winning load callback removes the other views and brings itself to
 * front. Interstitials are rate-limited through last/previous dates persisted in Setting. AdMob
 * interstitials can be preloaded into companion state that every instance shares.
 */
package com.alvelia.stock

import android.view.View
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import java.util.Date
import unnamed.AdLoadCallback
import unnamed.AdmobAdValue
import unnamed.AdmobBannerView
import unnamed.AdmobInterstitialAd
import unnamed.AdmobLoadError
import unnamed.AdmobShowError
import unnamed.FullScreenListener
import unnamed.addChildViews
import unnamed.applyConstraints
import unnamed.bannerAdSize
import unnamed.loadInterstitialAd
import unnamed.setConstraint
import unnamed.setHeightDp

/**
 * Open so that screens can override shouldShowAd, isVisibleForAds and the banner load callbacks.
 */
open class AdViewController : BaseViewController() {

    /**
     * The AdMob banner from the latest request; its load listener compares against this field so
     * callbacks from a replaced banner are ignored.
     */
    var admobBannerAdView: AdmobBannerView? = null

    var admobInterstitial: AdmobInterstitialAd? = null

    /**
     * The AdMob banner shown before the latest request, left on screen until a load callback
     * removes it and destroyed on the next banner creation.
     */
    var admobBannerAdViewPrevious: AdmobBannerView? = null

    /**
     * Unit id of the latest AdMob banner request, read by admobAdFailedToLoad to decide whether to
     * fall back.
     */
    var admobBannerAdUnitId: String = stringEmpty

    var facebookBannerAdView: com.facebook.ads.AdView? = null

    var facebookInterstitial: com.facebook.ads.InterstitialAd? = null

    var facebookBannerAdViewPrevious: com.facebook.ads.AdView? = null

    /**
     * True from the moment an interstitial is scheduled until it is shown, dismissed, discarded or
     * fails; while true, updateAdView requests no further interstitial.
     */
    var isInterstitialAdActive = false

    /**
     * Guards scheduleAdmobAdAutoRefresh so only one delayed refresh chain is pending at a time.
     */
    var adBannerViewRefreshScheduled = false

    /**
     * Both observers are unregistered and set to null in viewDidUnload, so each is used for one
     * view lifetime.
     */
    var notificationObserverInappPurchase: NotificationObserver? = NotificationObserver() {
        it: Notification -> inappPurchaseUpdated(it)
    }

    /**
     * Banners are added to contentView, so the retry runs only when the controller is added, has a
     * view and is visible.
     */
    var notificationObserverAdmobInitialized: NotificationObserver? = NotificationObserver() {
        it: Notification -> if (isAdded
        && this.view != null
        && this.isVisible) {
            updateAdView()
        }
    }

    /**
     * A getter with a side effect: it returns true at most once per admobBannerHighInterval
     * seconds and restamps admobBannerHighLastDate when it does. The first visible call only
     * stamps the date and returns false. Example: interval 600, last date 10:00:00; a call at
     * 10:05 gives false, and a call at 10:10:01 gives true and stores 10:10:01. When not visible
     * it returns false and leaves the date alone.
     */
    val shouldCreateAdMobHighBannerAd: Boolean
        get() {
            if (!Setting.instance.showAdMobHighBannerAd) {
                return false
            }
            if (isVisible) {
                if (Util.isDateEmpty(Setting.instance.admobBannerHighLastDate)) {
                    Setting.instance.admobBannerHighLastDate = Util.time()
                } else {
                    if (Util.time() >
                            (Util.datetimeAddSecond(
                                    date = Setting.instance.admobBannerHighLastDate,
                                    secondInc = Setting.instance.admobBannerHighInterval))) {
                        Setting.instance.admobBannerHighLastDate = Util.time()
                        return true
                    }
                }
            }
            return false
        }

    open fun shouldShowAd(): Boolean {
        return InApp.shouldShowAd
    }

    open fun isVisibleForAds(): Boolean {
        return isVisible
    }

    /**
     * Checked again when an interstitial finishes loading, because loading is asynchronous and the
     * screen or app state may have changed meanwhile.
     */
    fun canPresentInterstitialAd(): Boolean {
        if (!isVisibleForAds()) {
            return false
        }
        if (!shouldShowAd()) {
            return false
        }
        if (AppUtil.isAppInBackground()) {
            return false
        }
        return true
    }

    /**
     * Each call starts a new banner request: Facebook if the ratio check passes, otherwise the
     * AdMob high unit if its interval has elapsed, otherwise the AdMob low unit. The ad-free
     * branch only detaches the views; it does not destroy them.
     */
    open fun updateAdView() {
        if (shouldShowAd()) {
            when {
                shouldShowFacebookBannerAd() -> createFacebookBannerAdView()
                shouldCreateAdMobHighBannerAd -> createAndLoadAdMobHighBannerAd()
                else -> createAndLoadAdMobLowBannerAd()
            }
            if (!isInterstitialAdActive) {
                if (shouldShowFacebookInterstitialAd()) {
                    createFacebookInterstitialAdIfNeeded()
                } else {
                    createAdmobInterstitialAdIfNeeded()
                }
            }
        } else {
            facebookBannerAdView?.removeFromParent()
            facebookBannerAdViewPrevious?.removeFromParent()
            admobBannerAdView?.removeFromParent()
            admobBannerAdViewPrevious?.removeFromParent()
        }
    }

    /**
     * Detaches the view before destroying it; a null view is ignored. An overload for AdMob
     * banners is below.
     */
    fun destroyAdView(adView: com.facebook.ads.AdView?) {
        if(adView == null) return
        adView.removeFromParent()
        adView.destroy()
    }

    /**
     * updateAdView evaluates this once per refresh, so the banner network is chosen again on each
     * call.
     */
    fun shouldShowFacebookBannerAd(): Boolean {
        return Util.boolByRate(rate=Setting.instance.facebookBannerAdRatio)
    }

    /**
     * Destroys the older AdMob and Facebook "Previous" views and moves the current Facebook view
     * into the Facebook slot. The current AdMob banner stays on screen until facebookAdLoaded
     * removes it, so the screen is not left empty while the new banner loads.
     */
    fun createFacebookBannerAdView() {
        when {
            !shouldShowAd() -> {
                updateAdView()
                return
            }
        }

        destroyAdView(admobBannerAdViewPrevious)
        admobBannerAdViewPrevious = null

        destroyAdView(facebookBannerAdViewPrevious)

        facebookBannerAdViewPrevious = facebookBannerAdView

        val bannerAdViewFacebook = com.facebook.ads.AdView(
                UiUtil.ctx,
                AdUtil.facebookBannerAdUintId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
        )

        // Placed above the bottom toolbar through applyConstraints, with a 50 dp height to match
        // BANNER_HEIGHT_50.
        contentView.addChildViews(bannerAdViewFacebook)
        bannerAdViewFacebook.setConstraint(1, 0)
        bannerAdViewFacebook.setConstraint(2, 0)
        applyConstraints(bannerAdViewFacebook, bottomToolbarHeight)
        bannerAdViewFacebook.setHeightDp(50.0f)
        val facebookBannerAdViewListener = FacebookBannerAdListener(
                {
                    facebookAdLoaded()
                },
                {
                    facebookAdFailedToLoad(it)
                }
        )
        bannerAdViewFacebook.loadAd(bannerAdViewFacebook.buildLoadAdConfig().withAdListener(
                facebookBannerAdViewListener
        )
                .build())
        // Unlike the AdMob path, the listener does not check which view it belongs to, so a late
        // callback from an older request still runs facebookAdLoaded.
        facebookBannerAdView = bannerAdViewFacebook
    }

    fun shouldShowFacebookInterstitialAd(): Boolean {
        return Util.boolByRate(rate=Setting.instance.facebookInterstitialAdRatio)
    }

    /**
     * The first eligible call only stores a start date initialDelayHour hours ahead and returns.
     * Example: with a delay of 24 and a current time of 9:00, the last date becomes 9:00 the next
     * day, and the first ad comes once limitHour more hours have passed after that.
     */
    fun createFacebookInterstitialAdIfNeeded() {
        if(!shouldShowAd()) return
        if (!Setting.instance.facebookInterstitial) return
        if (AppUtil.getAppActiveInterval() <= 30) return
        if (Util.isDateEmpty(Setting.instance.facebookInterstitialLastDate)) {
            val initialDate = Util.dateAdd(date=Util.getNow(), inc=Setting.instance.facebookInterstitialInitialDelayHour, dateType=DateType.Hour)
            Setting.instance.facebookInterstitialLastDate = initialDate
            Setting.instance.facebookInterstitialPreviousDate = initialDate
            return
        }
        // The old last date is saved as the previous date so facebookInterstitialAdFailedToLoad
        // can roll back. The active flag is set before the 800 ms delay so refreshes during the
        // wait do not schedule a second ad.
        if (Util.getNow() > Util.dateAdd(Setting.instance.facebookInterstitialLastDate, Setting.instance.facebookInterstitialLimitHour, DateType.Hour)) {
            Setting.instance.facebookInterstitialPreviousDate = Setting.instance.facebookInterstitialLastDate
            Setting.instance.facebookInterstitialLastDate = Util.time()
            this.isInterstitialAdActive = true
            delayTask(
                800L
            ) {
                createFacebookInterstitial()
            }
        }
    }

    /**
     * Overwrites any earlier interstitial object; the ad is shown from
     * facebookInterstitialAdLoaded once loading completes.
     */
    fun createFacebookInterstitial() {
        facebookInterstitial = InterstitialAd(ctx, AdUtil.facebookInterstitialAdUintId)
        val facebookInterstitialAdListener = FacebookInterstitialAdListener(
            {
                facebookInterstitialAdLoaded()
            },
            {
                facebookInterstitialAdFailedToLoad(it)
            }
        )
        facebookInterstitial!!.loadAd(facebookInterstitial!!.buildLoadAdConfig().withAdListener(
            facebookInterstitialAdListener
        )
            .build())
    }

    /**
     * The new Facebook banner replaces both AdMob views and the older Facebook view.
     */
    open fun facebookAdLoaded() {
        when {
            !shouldShowAd() -> {
                updateAdView()
                return
            }
        }

        admobBannerAdViewPrevious?.removeFromParent()
        admobBannerAdView?.removeFromParent()
        facebookBannerAdViewPrevious?.removeFromParent()
        facebookBannerAdView?.bringToFront()
    }

    /**
     * On failure, falls back to the AdMob low unit. The failed view stays in facebookBannerAdView
     * until the next creation moves it to the "Previous" slot.
     */
    open fun facebookAdFailedToLoad(error: AdError) {
        createAndLoadAdMobLowBannerAd()
    }

    /**
     * The active flag is cleared right after show(), so a later refresh may schedule again,
     * subject to the date limit.
     */
    fun facebookInterstitialAdLoaded() {
        if(!canPresentInterstitialAd()) {
            discardInterstitialAd()
            return
        }
        val facebookInterstitial = facebookInterstitial ?: return
        facebookInterstitial.show()
        logFirebaseEvent("facebookInterstitialView")
        isInterstitialAdActive = false
    }

    /**
     * Undoes the date stamp made when the ad was scheduled. Example: previous 9:00, stamped 15:00;
     * after the failure the last date is 9:00 again, so the next refresh past the limit can try
     * once more.
     */
    fun facebookInterstitialAdFailedToLoad(error: AdError) {
        isInterstitialAdActive = false
        Setting.instance.facebookInterstitialLastDate = Setting.instance.facebookInterstitialPreviousDate
    }

    fun createAndLoadAdMobHighBannerAd() {
        createAndLoadAdMobBannerAd("ca-app-pub-0000000000000000/0000000000");
    }

    fun createAndLoadAdMobLowBannerAd() {
        createAndLoadAdMobBannerAd(AdUtil.admobBannerAdUintId)
    }

    /**
     * Returns without retrying while AdMob is not initialized; the admobInitialized observer
     * triggers updateAdView later. The current Facebook banner is kept until admobAdLoaded removes
     * it.
     */
    fun createAndLoadAdMobBannerAd(adUintId: String) {
        if(!shouldShowAd()) {
            updateAdView()
            return
        }
        val admobInitialized = AdUtil.admobInitialized
        if(!admobInitialized) return

        destroyAdView(admobBannerAdViewPrevious)
        destroyAdView(facebookBannerAdViewPrevious)
        facebookBannerAdViewPrevious = null
        admobBannerAdViewPrevious = admobBannerAdView

        val bannerAdViewAdmob = AdmobBannerView(ctx)
        admobBannerAdUnitId = adUintId
        contentView.addView(bannerAdViewAdmob)
        bannerAdViewAdmob.id = View.generateViewId()
        bannerAdViewAdmob.setConstraint(1, 0)
        bannerAdViewAdmob.setConstraint(2, 0)
        applyConstraints(bannerAdViewAdmob, bottomToolbarHeight)
        val adSize = bannerAdSize(
            ctx,
            UiUtil.width,
                0)
        // Assigned before the load starts so the identity checks in the listener can drop
        // callbacks from a banner that a newer request has replaced.
        this.admobBannerAdView = bannerAdViewAdmob
        AdUtil.loadAdmobBanner(bannerAdViewAdmob, adUintId, adSize, AdmobAdListener(
                admobAdLoaded = {
                    if (this.admobBannerAdView == bannerAdViewAdmob) {
                        admobAdLoaded()
                    }
                },
                admobAdFailedToLoad = {
                    if (this.admobBannerAdView == bannerAdViewAdmob) {
                        admobAdFailedToLoad()
                    }
                }
        ))
    }

    /**
     * The new AdMob banner replaces the older AdMob view and both Facebook views.
     */
    open fun admobAdLoaded() {
        if (!shouldShowAd()) {
            updateAdView()
            return
        }
        admobBannerAdViewPrevious?.removeFromParent()
        facebookBannerAdViewPrevious?.removeFromParent()
        facebookBannerAdView?.removeFromParent()
        admobBannerAdView?.bringToFront()
    }

    /**
     * Falls back only from a failed high request, and only when the two unit ids differ, so a
     * failed low request never loops. Example: high fails and low is requested; low then fails,
     * admobBannerAdUnitId equals the low id, and nothing more is requested.
     */
    open fun admobAdFailedToLoad() {
        if (shouldLoadLowBannerAfterFailure(
                failedUnitId = admobBannerAdUnitId,
                highUnitId = "ca-app-pub-0000000000000000/0000000000",
                lowUnitId = AdUtil.admobBannerAdUintId
        )) {
            createAndLoadAdMobLowBannerAd()
        }
    }

    /**
     * Once the start date exists and the limit has passed, it takes the preloaded ad. If that ad
     * is fresh and can be presented, it stamps the dates and shows the ad at once. Otherwise it
     * returns the ad to the shared slot and asks for a preload.
     */
    fun createAdmobInterstitialAdIfNeeded() {
        if(!shouldShowAd()) return
        if(AppUtil.getAppActiveInterval() < Setting.instance.admobInterstitialAppActiveInterval) return
        if(AppUtil.isAppInBackground()) return
        if(!isVisible) return
        if(!Setting.instance.admobInterstitial) return
        if (Util.isDateEmpty(Setting.instance.admobInterstitialLastDate)) {
            val initialDate = Util.dateAdd(date=Util.getNow(), inc=Setting.instance.admobInterstitialInitialDelayHour, dateType=DateType.Hour)
            Setting.instance.admobInterstitialLastDate = initialDate
            Setting.instance.admobInterstitialPreviousDate = initialDate
            return
        }
        val scheduledDate = Util.dateAdd(Setting.instance.admobInterstitialLastDate, Setting.instance.admobInterstitialLimitHour, DateType.Hour)
        if (Util.getNow() > scheduledDate) {
            // Taking always empties the shared slot, so the else branch must put a still-usable ad
            // back.
            val preloadedAd = takePreloadedInterstitialAd(Util.getNow())
            val mainActivity = UiUtil.mainActivity
            if (preloadedAd != null && mainActivity != null && canPresentInterstitialAd()) {
                Setting.instance.admobInterstitialPreviousDate = Setting.instance.admobInterstitialLastDate
                Setting.instance.admobInterstitialLastDate = Util.time()
                this.isInterstitialAdActive = true
                admobInterstitial = preloadedAd
                admobInterstitialAdLoaded()
            } else {
                if (preloadedAd != null) preloadedInterstitialAd = preloadedAd
                preloadInterstitialAd()
            }
        } else if (isInterstitialPreloadWindowOpen(scheduledDate, Util.getNow())) {
            preloadInterstitialAd()
        }
    }

    /**
     * Drops both interstitial objects and clears the flag without touching the persisted dates, so
     * the stamped last date still counts toward the limit.
     */
    fun discardInterstitialAd() {
        admobInterstitial = null
        facebookInterstitial = null
        isInterstitialAdActive = false
    }

    /**
     * Loads an interstitial directly, without the preload slot; both callbacks switch to the main
     * thread before touching controller state.
     */
    fun createAdmobInterstitial() {
        val interstitialAdUintId = AdUtil.admobInterstitialAdUintId
        if(!AdUtil.admobInitialized) {
            admobInterstitialAdFailedToLoad()
            return
        }
        loadInterstitialAd(
                AdUtil.createAdmobAdRequest(interstitialAdUintId),
                object : AdLoadCallback<AdmobInterstitialAd> {
                    override fun onAdFailedToLoad(adError: AdmobLoadError) {
                        AdUtil.runOnMain {
                                admobInterstitial = null
                                admobInterstitialAdFailedToLoad()
                            }
                    }
                    override fun onAdLoaded(ad: AdmobInterstitialAd) {
                        AdUtil.runOnMain {
                                admobInterstitial = ad
                                admobInterstitialAdLoaded()
                            }
                    }
                }
        )
    }

    fun admobInterstitialAdFailedToLoad() {
        isInterstitialAdActive = false
    }

    /**
     * Rechecks presentability after the asynchronous load and discards the ad if the screen is
     * gone. It attaches the full-screen callback before show() so the show, dismiss and failure
     * events reset the state.
     */
    fun admobInterstitialAdLoaded() {
        if(!canPresentInterstitialAd()) {
            discardInterstitialAd()
            return
        }
        val fullScreenContentCallback =
                object : FullScreenListener {

                    // Only the field is cleared on show; the active flag stays true until
                    // dismissal or failure, so no other interstitial is requested while this one
                    // covers the screen.
                    override fun onAdShowedFullScreenContent() {
                        AdUtil.runOnMain {
                                logFirebaseEvent("admobInterstitialView")
                                admobInterstitial = null
                            }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        AdUtil.runOnMain {
                                isInterstitialAdActive = false
                            }
                    }

                    override fun onAdFailedToShowFullScreenContent(fullScreenContentError: AdmobShowError) {
                        AdUtil.runOnMain {
                                admobInterstitial = null
                                isInterstitialAdActive = false
                            }
                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdImpression() {

                    }

                    override fun onAppEvent(name: String, info: String?) {

                    }

                    override fun onAdPaid(value: AdmobAdValue) {

                    }
                }
        admobInterstitial?.eventCallback = fullScreenContentCallback
        UiUtil.mainActivity?.let {
            admobInterstitial?.show(it)
        }
    }

    /**
     * Delay is the configured interval plus Util.getRandomInt(limit = 6) seconds; for example, 60
     * plus 3 gives 63000 ms. The flag is cleared before the work so the self-reschedule at the end
     * passes the guard. The chain stops once the view is null.
     */
    fun scheduleAdmobAdAutoRefresh() {
        if(!shouldShowAd()) return
        if(adBannerViewRefreshScheduled) return
        adBannerViewRefreshScheduled = true
        delayTask(
            ((Setting.instance.admobAdAutoRefreshInterval + Util.getRandomInt(limit = 6)) * 1000L)
        ) {
            adBannerViewRefreshScheduled = false
            // With gateAdRefreshVisibleOnly set, a hidden screen skips this round but still
            // reschedules.
            if (Setting.instance.gateAdRefreshVisibleOnly) {
                if (isVisible) {
                    updateAdView()
                }
            } else {
                updateAdView()
            }
            if (this.view != null) {
                scheduleAdmobAdAutoRefresh()
            }
        }
    }

    /**
     * Ads load at once, while the refresh chain starts only after one full interval.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        updateAdView()
        NotificationCenter.addObserver("InappPurchaseUpdated", notificationObserverInappPurchase)
        NotificationCenter.addObserver("admobInitialized", notificationObserverAdmobInitialized)
        delayTask(task =
        {
            scheduleAdmobAdAutoRefresh()
        }, interval = Setting.instance.admobAdAutoRefreshInterval*1000L)
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        updateAdView()
    }

    /**
     * Detaches the interstitial callback, resets both flags, unregisters the observers and
     * destroys all four banners. The companion's preloaded ad is kept for other instances.
     */
    override fun viewDidUnload() {
        super.viewDidUnload()
        admobInterstitial?.eventCallback = null
        admobInterstitial = null
        isInterstitialAdActive = false
        adBannerViewRefreshScheduled = false
        NotificationCenter.removeObserver("InappPurchaseUpdated", notificationObserverInappPurchase)
        notificationObserverInappPurchase = null
        NotificationCenter.removeObserver("admobInitialized", notificationObserverAdmobInitialized)
        notificationObserverAdmobInitialized = null
        destroyBannerAdViews()
    }

    fun destroyBannerAdViews() {
        destroyAdView(admobBannerAdView)
        admobBannerAdView = null
        destroyAdView(admobBannerAdViewPrevious)
        admobBannerAdViewPrevious = null
        destroyAdView(facebookBannerAdView)
        facebookBannerAdView = null
        destroyAdView(facebookBannerAdViewPrevious)
        facebookBannerAdViewPrevious = null
    }

    fun inappPurchaseUpdated(notification: Notification) {
        updateAdView()
    }

    fun destroyAdView(adView: AdmobBannerView?) {
        if(adView == null) return
        adView.removeFromParent()
        adView.destroy()
    }

    /**
     * State shared by every instance for the life of the process; it is not persisted, unlike the
     * Setting dates.
     */
    companion object {
        var preloadedInterstitialAd: AdmobInterstitialAd? = null
        var preloadedInterstitialAdDate: Date? = null
        var preloadInterstitialAdAttemptDate: Date? = null
        var preloadingInterstitialAd = false

        /**
         * A preloaded ad counts as fresh for 3000 seconds; failed or pending preloads are retried
         * no sooner than 60 seconds after the last attempt.
         */
        const val INTERSTITIAL_PRELOAD_LIFETIME_SECOND = 50 * 60L
        const val INTERSTITIAL_PRELOAD_RETRY_SECOND = 60L

        /**
         * Pure helper, so the fallback rule can be checked without ad views.
         */
        fun shouldLoadLowBannerAfterFailure(
                failedUnitId: String,
                highUnitId: String,
                lowUnitId: String
        ): Boolean {
            return failedUnitId == highUnitId && highUnitId != lowUnitId
        }

        // True when the next interstitial is due within the preload lifetime
        fun isInterstitialPreloadWindowOpen(
                earliestDate: Date,
                now: Date
        ): Boolean {
            return (earliestDate.time - now.time) / 1000L < INTERSTITIAL_PRELOAD_LIFETIME_SECOND
        }

        /**
         * A null date means not fresh. The age uses truncating integer division, so 2999.9 seconds
         * counts as 2999 and is still fresh.
         */
        fun isPreloadedInterstitialAdFresh(loadDate: Date?, now: Date): Boolean {
            return loadDate != null && secondsSince(loadDate, now) < INTERSTITIAL_PRELOAD_LIFETIME_SECOND
        }

        private fun secondsSince(date: Date, now: Date): Long {
            return (now.time - date.time) / 1000L
        }

        /**
         * The attempt date is recorded before loading, so failures are throttled too. Example: an
         * attempt at 10:00:00 makes calls until 10:00:59 return early, whether it succeeded or
         * failed.
         */
        fun preloadInterstitialAd() {
            val now = Util.getNow()
            if (!shouldPreloadInterstitialAd(
                            loading = preloadingInterstitialAd,
                            hasAd = preloadedInterstitialAd != null,
                            adDate = preloadedInterstitialAdDate,
                            attemptDate = preloadInterstitialAdAttemptDate,
                            now = now
                    ) || !AdUtil.admobInitialized) {
                return
            }
            preloadingInterstitialAd = true
            preloadInterstitialAdAttemptDate = now
            loadInterstitialAd(
                    AdUtil.createAdmobAdRequest(AdUtil.admobInterstitialAdUintId),
                    object : AdLoadCallback<AdmobInterstitialAd> {
                        override fun onAdLoaded(ad: AdmobInterstitialAd) {
                            AdUtil.runOnMain {
                                preloadingInterstitialAd = false
                                preloadedInterstitialAd = ad
                                preloadedInterstitialAdDate = Util.getNow()
                            }
                        }

                        override fun onAdFailedToLoad(adError: AdmobLoadError) {
                            AdUtil.runOnMain {
                                           preloadingInterstitialAd = false
                                       }
                        }
                    }
            )
        }

        /**
         * A held but stale ad does not block a reload, yet the 60-second retry window still
         * applies. Example: ad 3100 s old, last attempt 30 s ago gives false; 60 s ago gives true.
         */
        fun shouldPreloadInterstitialAd(
                loading: Boolean,
                hasAd: Boolean,
                adDate: Date?,
                attemptDate: Date?,
                now: Date
        ): Boolean {
            if (loading) return false
            if (hasAd && isPreloadedInterstitialAdFresh(adDate, now)) return false
            return attemptDate == null ||
                    secondsSince(attemptDate, now) >= INTERSTITIAL_PRELOAD_RETRY_SECOND
        }

        /**
         * Empties the slot even when the ad is stale, so a stale ad is dropped here and never
         * returned.
         */
        fun takePreloadedInterstitialAd(now: Date): AdmobInterstitialAd? {
            val candidate = preloadedInterstitialAd
            val isUsable = candidate != null && isPreloadedInterstitialAdFresh(
                    preloadedInterstitialAdDate,
                    now
            )
            preloadedInterstitialAd = null
            return if (isUsable) candidate else null
        }
    }


}
