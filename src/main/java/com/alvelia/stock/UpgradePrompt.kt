/*
 * Shows the upgrade sheet either when a screen asks for it or unprompted after the app becomes
 * active. Both paths choose a plan from the trigger and the cached plan table and go through
 * presentSheet. presentSheet keeps at most one sheet in the shared sheet field and clears it when
 * the sheet reports its dismissal. applicationDidBecomeActive records the activation in
 * UpgradePromptState and schedules the unprompted check after a delay. That check reads the same
 * state and config from preferences, then saves the time shown and, when the sheet is declined, a
 * higher dismissal count. Each presented sheet logs a view event through logUpgradeSheetEvent.
 */
package com.alvelia.stock

import android.util.Log
import java.util.TimeZone
import unnamed.BoolCallback
import android.os.Bundle

/**
 * Presents the upgrade sheet, either on request from a screen or unprompted when
 * [UpgradePromptRule] allows it.
 */
internal class UpgradePrompt {

    companion object {
        val instance = UpgradePrompt()

        /**
         * Whether sheets may be offered at all, decided by UpgradePromptRule from the premium flag
         * and the universal plan gating setting. Both presenting paths check it first.
         */
        fun applies() = UpgradePromptRule.sheetApplies(
            InApp.isPremiumApp,
            Setting.instance.gateUniversalSubscriptionPlan,
            false
        )

        /**
         * Presents the upgrade sheet on [host] using the cached plan table. Returns true when
         * the sheet was presented.
         */
        fun presentFrom(
            host: BaseViewController,
            trigger: UpgradePromptTrigger,
            requiredLevel: String? = null,
            featureName: String? = null
        ): Boolean {
            if (!applies()) return false
            // Null when no table is cached; the plan is then chosen without a recommended id.
            val table = SubscriptionPlanTableStore.cachedTable()
            val preferredPlanId = UpgradePromptRule.planIdForTrigger(
                trigger, requiredLevel, table?.recommended
            )
            return instance.presentSheet(host, trigger, preferredPlanId, featureName)
        }
    }

    /**
     * The sheet on screen, or null. It is set before show and cleared by the sheet's dismissal
     * callback or by cancel.
     */
    private var sheet: UpgradeSheet? = null

    private fun presentSheet(
        host: BaseViewController,
        trigger: UpgradePromptTrigger,
        preferredPlanId: String?,
        featureName: String?,
        dismissedBlock: ((Boolean) -> Unit)? = null
    ): Boolean {
        val context = host.context ?: return false
        // Refuses when the host is detached or a sheet is already up, so two sheets never stack.
        if (!host.isAdded || isShowing()) return false

        val newSheet = UpgradeSheet(context, host, trigger, preferredPlanId, featureName) {
            // Cleared before the caller's block runs, so the block already sees no sheet showing.
            // The Boolean is passed on unchanged.
            sheet = null
            dismissedBlock?.invoke(it)
        }
        sheet = newSheet
        Log.i(" ---------------- ", "[UpgradePrompt] show ${trigger.id} \u00B7 $preferredPlanId")
        logUpgradeSheetEvent("upgrade_sheet_view", trigger, preferredPlanId)
        newSheet.show()
        return true
    }

    /**
     * Records the activation in the prompt state and checks for the unprompted sheet
     * after a short delay.
     */
    fun applicationDidBecomeActive() {
        val activity = UiUtil.mainActivity ?: return
        val preferences = UpgradePromptConfig.preferences(activity)
        val state = UpgradePromptState.loadFrom(preferences)
        val now = System.currentTimeMillis()
        // Saves only when noteActiveAt reports a change.
        if (state.noteActiveAt(now, TimeZone.getDefault())) {
            state.saveTo(preferences)
        }
        // By the time this runs the activity may be gone or busy, which the checks in
        // presentUnpromptedIfNeeded cover.
        UiUtil.delay(4000L) { presentUnpromptedIfNeeded() }
    }

    fun cancel() {
        val presentedSheet = sheet ?: return
        // Cleared first so that isShowing turns false at once.
        sheet = null
        presentedSheet.cancel()
    }

    fun isShowing() = sheet?.isShowing() == true

    /**
     * Presents the unprompted upgrade sheet when the rule allows it and the home or
     * watchlist screen is visible.
     */
    fun presentUnpromptedIfNeeded() {
        val activity = UiUtil.mainActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // Proceeds only while the window has focus, no sheet or announcement is up, and sheets
        // apply at all.
        if (!activity.hasWindowFocus() || isShowing() || !applies()) return
        if (AnnouncementPrompt.instance.isShowing) return

        val preferences = UpgradePromptConfig.preferences(activity)
        val state = UpgradePromptState.loadFrom(preferences)
        val nowSeconds = System.currentTimeMillis() / 1000.0
        val eligible = UpgradePromptRule.shouldShowUnprompted(
            state, UpgradePromptConfig.loadFrom(preferences), nowSeconds
        )
        // The debug flag skips only the rationing rule; every other check still applies.
        if (!eligible && !SubscriptionPlanDebug.ignoreUpgradePromptRationing) return

        val controller = AiUtil.visibleViewController() ?: return
        // Shown only over the home or watchlist screen, and only while that screen is added, not
        // hidden and has a view.
        if (controller !is HomeViewController && controller !is StockWatchlistStockListViewController) return
        if (!controller.isAdded || controller.isHidden || controller.view == null) return

        val trigger = UpgradePromptTrigger.Unprompted
        val table = SubscriptionPlanTableStore.cachedTable()
        val preferredPlanId = UpgradePromptRule.planIdForTrigger(trigger, null, table?.recommended)
        val shown = presentSheet(
            controller,
            trigger,
            preferredPlanId,
            featureName = null
        ) { confirmedUpgrade ->
            if (!confirmedUpgrade) {
                // Count the dismissal.
                val ackState = UpgradePromptState.loadFrom(preferences)
                // State is reloaded here rather than reusing the captured one, so that it keeps
                // the lastShownAt saved after show.
                ackState.dismissCount += 1
                ackState.saveTo(preferences)
            }
        }
        if (shown) {
            // Saved only for a sheet that was really presented, and before any dismissal can add
            // to the count.
            state.lastShownAt = System.currentTimeMillis() / 1000.0
            state.saveTo(preferences)
        }
    }
}

private const val UPGRADE_PROMPT_LOG_PREFIX = "[UpgradePrompt]"

fun logUpgradeSheetEvent(
    name: String,
    trigger: UpgradePromptTrigger,
    planId: String?,
    extra: (Bundle) -> Unit = {}
) {
    // Every event carries the trigger id and the plan id, which is empty when there is none. extra
    // adds fields before logging, and any failure to log is swallowed.
    val bundle = Bundle()
    bundle.putString("trigger", trigger.id)
    bundle.putString("plan", planId ?: stringEmpty)
    extra(bundle)
    try {
        // Nothing is logged when there is no main activity or no analytics instance.
        UiUtil.mainActivity?.firebaseAnalytics?.logEvent(name, bundle)
    } catch (e: Exception) {
    }
}

const val UPGRADE_PROMPT_UNPROMPTED_DELAY_MILLIS: Long = 4_000L
