/*
 * Holds the footer buttons for a table screen and a rectangle ad slot below them. Once the view is
 * attached, every pre-draw pass checks whether ads are allowed and the slot is on screen. The
 * first time both are true, it requests a single ad. A Facebook ad is tried first, and if it fails
 * an Admob ad is tried instead. Each success callback detaches the other network's views and the
 * views from the prior request. The button builders set offsetTop, which moves the ad slot and its
 * visibility window below the buttons, so a builder should run before the first ad request.
 */
package com.alvelia.stock

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.facebook.ads.AdError
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import unnamed.AdmobAdSize
import unnamed.AdmobAdView
import unnamed.addSubviews
import unnamed.alignHorizontally
import unnamed.alignToLeftOf
import unnamed.alignToRightOf
import unnamed.equalHeight
import unnamed.fixHeight
import unnamed.layoutVertically
import unnamed.pinToParentEnd
import unnamed.pinToParentSide

open class TableFooterView : LayoutView(), ViewTreeObserver.OnPreDrawListener {
    /**
     * This rect is reused by getLocalVisibleRect, so the check that runs every frame does not
     * allocate a new one.
     */
    private val visibleRect = Rect()
    var rootViewController: TableViewController? = null
    var bannerLoadingView = BannerLoadingView()
    val button = BorderButton()
    val buttonBottom = BorderButton()
    val buttonLeft = BorderButton()
    val buttonRight = BorderButton()
    var admobRectangleAdView: AdmobAdView? = null
    /**
     * The Previous fields hold the last ad while its replacement loads. They are detached once the
     * new ad loads, or on the next request.
     */
    var admobRectangleAdViewPrevious: AdmobAdView? = null
    var facebookRectangleAdView: AdView? = null
    var facebookRectangleAdViewPrevious: AdView? = null
    /**
     * This flag stops a new request from being made on every frame. Only removeRectangleAdView
     * clears it, and admobRectangleAdFailedToLoad sets it again.
     */
    var rectangleAdRequested = false
    /**
     * This is the height the footer buttons take up, in the units passed to layoutVertically. The
     * ad slot starts 20 below it.
     */
    var offsetTop = 0

    init {
        addSubviews(bannerLoadingView)
        fixHeight(50, bannerLoadingView)
        bannerLoadingView.pinToParentSide(1, 0)
        bannerLoadingView.pinToParentSide(2, 0)
        layoutVertically(0, bannerLoadingView)
        // The loading placeholder starts hidden. Only showLoadingView and hideLoadingView change
        // this.
        bannerLoadingView.hidden = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is paired with the removal in onDetachedFromWindow, so a detached footer stops
        // checking on each frame.
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        updateRectangleAdVisibility()
        // Returning true lets the frame draw. The check is run only for its side effects.
        return true
    }

    fun updateRectangleAdVisibility() {
        val rootViewController = rootViewController
        // When ads are not allowed, any shown ad is torn down and the flag is reset, so turning
        // ads back on leads to a fresh request.
        if (rootViewController != null && rootViewController.shouldShowAd() && Setting.instance.adRectangleTableFooter) {
            if (!rectangleAdRequested && rectangleAdSlotIsVisible()) {
                rectangleAdRequested = true
                requestRectangleAd()
            }
        } else {
            if (rectangleAdRequested) {
                removeRectangleAdView()
            }
        }
    }

    open fun rectangleAdSlotIsVisible(): Boolean {
        val rootViewController = rootViewController ?: return false
        if (!rootViewController.isTableFooterAdScreenActive()) return false
        if (!isAttachedToWindow) return false
        if (!isShown) return false
        if (alpha <= 0.01f) return false
        // The slot is rejected when the view is narrower than 300 after conversion by UiUtil.
        if (width < with(UiUtil) { 300.toPixelInt() }) return false
        // getLocalVisibleRect returns false when no part of this view is visible on screen.
        if (getLocalVisibleRect(visibleRect)) {
            // The slot spans from offsetTop + 20 down to 260 below that point. For example, with
            // offsetTop 50 the visible rect must end below 70 and start above 330, both converted
            // to pixels.
            val slotTopPosition = with(UiUtil) { (offsetTop + 20).toPixelInt() }
            if (visibleRect.bottom <= slotTopPosition) return false
            if (visibleRect.top >= with(UiUtil) { 260.toPixelInt() } + slotTopPosition) return false
            if (visibleRect.height() <= 0) return false
            return true
        } else {
            return false
        }
    }

    open fun requestRectangleAd() {
        createFacebookRectangleAd()
    }

    fun createFacebookRectangleAd() {
        // Views from two requests ago are dropped. The current view becomes the previous one and
        // stays until the new ad loads.
        admobRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdViewPrevious = facebookRectangleAdView
        val adAdView = AdView(
            UiUtil.ctx,
            AdUtil.facebookRectangleAdUintId,
            AdSize.RECTANGLE_HEIGHT_250
        )
        val facebookAdListener =
            FacebookRectangleAdListener(::facebookRectangleAdLoaded, ::facebookRectangleAdFailedToLoad)
        addSubviews(adAdView)
        adAdView.pinToParentSide(1, 0)
        adAdView.pinToParentSide(2, 0)
        // The ad is placed 20 below the buttons and sized to the 250 ad height.
        layoutVertically(offsetTop + 20, adAdView)
        adAdView.equalHeight(250.0f)

        // Request an ad
        val loadAdConfig =
            adAdView.buildLoadAdConfig()
                .withAdListener(facebookAdListener)
                .build()
        adAdView.loadAd(loadAdConfig)
        facebookRectangleAdView = adAdView
    }

    fun facebookRectangleAdFailedToLoad(adError: AdError) {
        createAdmobRectangleAd()
    }

    fun facebookRectangleAdLoaded() {
        // The newly loaded Facebook ad stays. Everything else is detached, including an Admob view
        // left from an earlier fallback.
        facebookRectangleAdViewPrevious?.let { it.removeFromParent() }
        admobRectangleAdViewPrevious?.let { it.removeFromParent() }
        admobRectangleAdView?.let { it.removeFromParent() }
    }

    fun createAdmobRectangleAd() {
        // If Admob is not initialised, nothing is shown. rectangleAdRequested stays true, so no
        // new request is made until removeRectangleAdView runs.
        if (!AdUtil.admobInitialized) return

        admobRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdViewPrevious?.let { it.removeFromParent() }
        admobRectangleAdViewPrevious = admobRectangleAdView

        val adRectangleAdView = AdmobAdView(UiUtil.ctx)
        addView(adRectangleAdView)
        adRectangleAdView.id = View.generateViewId()
        adRectangleAdView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        adRectangleAdView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        adRectangleAdView.alignHorizontally()
        // The ad starts 80 below the buttons when the footer banner setting is on, otherwise 20.
        // For example, offsetTop 50 gives 130 or 70.
        layoutVertically((if (Setting.instance.adBannerTableFooter) 80 else 20) + offsetTop, adRectangleAdView)
        admobRectangleAdView = adRectangleAdView
        // The failure lambda captures this exact view, so a late failure can be compared against
        // the current one.
        AdUtil.loadAdmobBanner(
            adRectangleAdView,
            AdUtil.admobRectangleAdUintId,
            AdmobAdSize.RECTANGLE,
            AdmobAdListener(::admobRectangleAdLoaded,
                { admobRectangleAdFailedToLoad(adRectangleAdView) })
        )
    }

    fun admobRectangleAdLoaded() {
        admobRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdView?.let { it.removeFromParent() }
    }

    fun admobRectangleAdFailedToLoad(adAdView: View) {
        // A failure reported by a view that has since been replaced is ignored.
        if (adAdView != admobRectangleAdView) return

        removeRectangleAdView()
        // The flag is set again after the reset, so the next pre-draw does not request another ad
        // right after a failure.
        rectangleAdRequested = true
    }

    fun removeRectangleAdView() {
        rectangleAdRequested = false

        admobRectangleAdViewPrevious?.let { it.removeFromParent() }
        admobRectangleAdViewPrevious = null

        admobRectangleAdView?.let { it.removeFromParent() }
        admobRectangleAdView = null

        facebookRectangleAdViewPrevious?.let { it.removeFromParent() }
        facebookRectangleAdViewPrevious = null

        facebookRectangleAdView?.let { it.removeFromParent() }
        facebookRectangleAdView = null
    }

    fun updateAdView() {
        updateRectangleAdVisibility()
    }

    fun showLoadingView() {
        bannerLoadingView.showLoadingView()
        bannerLoadingView.hidden = false
        // Only the Admob view is hidden behind the loading placeholder.
        admobRectangleAdView?.hidden = true
    }

    fun hideLoadingView() {
        bannerLoadingView.hideLoadingView()
        bannerLoadingView.hidden = true
        admobRectangleAdView?.hidden = false
    }

    val mainActivity: MainActivity
        get() {
            // The !! operator throws if UiUtil.mainActivity is null.
            return UiUtil.mainActivity!!
        }

    fun createButton(title: String, buttonClickedBlock: () -> Unit) {
        addSubviews(button)
        button.pinToParentSide(1, 20)
        button.pinToParentSide(2, 20)
        // A single button sits 18 from the top and is 32 high, so offsetTop 50 marks its bottom
        // edge.
        layoutVertically(18, button)
        fixHeight(32, button)
        button.setOnClickListener {
            buttonClickedBlock()
        }
        button.text = title
        offsetTop = 50
    }

    fun createDestructiveButton(title: String, buttonClickedBlock: () -> Unit) {
        addSubviews(button)
        button.pinToParentSide(1, 20)
        button.pinToParentSide(2, 20)
        layoutVertically(50, button)
        fixHeight(32, button)
        button.setOnClickListener {
            buttonClickedBlock()
        }
        button.text = title
        button.setTextColor(Color.RED)
        // The button sits at 50 and is 32 high, which gives offsetTop 82.
        offsetTop = 32 + 50
    }

    fun createLeftRightButton(
        titleLeft: String,
        buttonLeftClickedBlock: () -> Unit,
        titleRight: String,
        buttonRightClickedBlock: () -> Unit
    ) {
        addSubviews(buttonLeft, buttonRight)
        buttonLeft.pinToParentSide(1, 10)
        buttonLeft.alignToLeftOf(buttonRight, 10)
        buttonRight.alignToRightOf(buttonLeft, 10)
        val views = arrayOf<View>(buttonLeft, buttonRight)
        pinToParentEnd(10, views.last())
        layoutVertically(18, views)
        // The left button copies the right button's width setting, so the pair is sized alike.
        buttonLeft.layoutParams.width = buttonRight.layoutParams.width
        fixHeight(32, buttonLeft)
        fixHeight(32, buttonRight)
        buttonLeft.setOnClickListener {
            buttonLeftClickedBlock()
        }
        buttonRight.setOnClickListener {
            buttonRightClickedBlock()
        }
        buttonLeft.text = titleLeft
        buttonRight.text = titleRight
        offsetTop = 50
    }

    fun createLeftRightBottomButton(
        titleLeft: String,
        buttonLeftClickedBlock: () -> Unit,
        titleRight: String,
        buttonRightClickedBlock: () -> Unit,
        titleBottom: String,
        buttonBottomClickedBlock: () -> Unit
    ) {
        addSubviews(buttonLeft, buttonRight, buttonBottom)
        buttonLeft.pinToParentSide(1, 10)
        buttonLeft.alignToLeftOf(buttonRight, 10)
        buttonRight.alignToRightOf(buttonLeft, 10)
        val views = arrayOf<View>(buttonLeft, buttonRight)
        pinToParentEnd(10, views.last())
        buttonBottom.pinToParentSide(1, 10)
        buttonBottom.pinToParentSide(2, 10)
        layoutVertically(18, views, 21, buttonBottom)
        buttonLeft.layoutParams.width = buttonRight.layoutParams.width
        fixHeight(32, buttonLeft)
        fixHeight(32, buttonRight)
        fixHeight(32, buttonBottom)

        buttonLeft.setOnClickListener {
            buttonLeftClickedBlock()
        }
        buttonRight.setOnClickListener {
            buttonRightClickedBlock()
        }
        buttonBottom.setOnClickListener {
            buttonBottomClickedBlock()
        }
        buttonLeft.text = titleLeft
        buttonRight.text = titleRight
        buttonBottom.text = titleBottom
        // The ad slot starts below both button rows.
        offsetTop = 96
    }

    fun createBottomButton(title: String, buttonBottomClickedBlock: () -> Unit) {
        addSubviews(buttonBottom)
        buttonBottom.pinToParentSide(1, 20)
        buttonBottom.pinToParentSide(2, 20)
        layoutVertically(68, buttonBottom)
        fixHeight(32, buttonBottom)

        buttonBottom.setOnClickListener {
            buttonBottomClickedBlock()
        }
        buttonBottom.text = title
        // The button sits at 68 and is 32 high, which gives 100. That total is written here as two
        // heights plus two gaps.
        offsetTop = 32 + 32 + 18 + 18
    }

}
