/*
 * Hosts one t7 ad view as a feed cell. Every pre-draw pass calls refresh() to set the reserved
 * height, then decides whether the cell is active and starts one load when active and ads may be
 * requested. The height collapses to zero when the cell is ineligible, has failed, cannot request
 * ads, or is narrower than the threshold; losing eligibility also drops the ad and resets the
 * flags so a later load can happen. Listener callbacks act only while their t7 is still the
 * current ad.
 */
package com.alvelia.stock

import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.ump.UserMessagingPlatform
import unnamed.ChartDataUtil
import unnamed.k7
import unnamed.s7
import unnamed.t7
import unnamed.AdValue

internal class StockRectangleCell(
	private val owner: StockRectangleTableViewController,
	private val requiresCellSetting: Boolean,
	val placement: StockAdPlacement,
) : FrameLayout(owner.ctx), ViewTreeObserver.OnPreDrawListener {
	private val visibleRect = Rect()
	private var disposed = false
	private var requested = false
	private var failed = false
	private var active = false
	private var ad: t7? = null

	/**
	 * True only while not destroyed, the owner allows inline rectangles, the config is on, and,
	 * when requiresCellSetting, the banner-cell setting is on.
	 */
	private val eligible
		get() = !disposed && owner.shouldShowInlineRectangle() && StockRectangleConfig.enabled &&
			(!requiresCellSetting || Setting.instance.adBannerTableCell)

	private val canRequestAds
		get() = AdUtil.admobInitialized && UserMessagingPlatform.getConsentInformation(context).canRequestAds()

	init {
		// Reserves the full 282 height before the first refresh can shrink it.
		layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, with(UiUtil) { 282.toPixelInt() })
	}

	private fun load() {
		// Set first so later pre-draw passes do not start a second load.
		requested = true
		val bannerAd = t7(context, 0)
		val listener = AdmobAdListener(
			admobAdLoaded = {
				if (!disposed) refresh()
			},
			admobAdFailedToLoad = {
				if (ad === bannerAd) {
					bannerAd.c()
					ad = null
					removeAllViews()
					// A failed cell keeps zero height and stays inactive until losing eligibility
					// resets this flag.
					failed = true
					refresh()
				}
			},
			admobAdImpression = {
				if (ad === bannerAd && eligible) {
					StockAdAnalytics.instance.impression(placement)
				}
			},
			admobAdPaid = { adValue: AdValue ->
				if (ad === bannerAd && eligible) {
					StockAdAnalytics.instance.paid(placement, adValue.valueMicros, adValue.currencyCode, ChartDataUtil.adValuePrecision(adValue.precisionType))
				}
			},
		)
		ad = bannerAd
		addView(
			bannerAd,
			LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				with(UiUtil) { 250.toPixelInt() },
				Gravity.CENTER,
			),
		)
		AdUtil.loadAdmobBanner(bannerAd, AdUtil.admobRectangleAdUintId, k7.h, listener)
	}

	fun destroy() {
		// Makes eligible false from now on, so later refreshes keep zero height and load callbacks
		// skip refresh.
		disposed = true
		ad?.c()
		ad = null
		removeAllViews()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		viewTreeObserver.addOnPreDrawListener(this)
	}

	override fun onDetachedFromWindow() {
		viewTreeObserver.removeOnPreDrawListener(this)
		pause()
		super.onDetachedFromWindow()
	}

	override fun onPreDraw(): Boolean {
		refresh()
		// Active needs the same 332 width threshold as refresh() plus an on-screen area with
		// positive height.
		active = eligible && !failed && owner.isVisible() && owner.isResumed() && !owner.isHidden() &&
			width >= with(UiUtil) { 332.toPixelInt() } && getGlobalVisibleRect(visibleRect) && visibleRect.height() > 0
		// Because requested stays true, returning to active does not reload.
		if (active && !requested && canRequestAds) load() else if (!active) pause()
		return true
	}

	fun pause() {
		active = false
	}

	fun refresh() {
		val reservedHeight = if (!eligible || failed || !canRequestAds ||
			(width != 0 && width < with(UiUtil) { 332.toPixelInt() })) 0 else with(UiUtil) { 282.toPixelInt() }
		if (layoutParams.height != reservedHeight) {
			layoutParams.height = reservedHeight
			requestLayout()
		}
		if (!eligible) {
			ad?.c()
			ad = null
			removeAllViews()
			requested = false
			failed = false
			active = false
		}
	}
}
