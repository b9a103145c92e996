package com.alvelia.stock

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.Lifecycle
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Fires the Google Play in-app review flow only at a positive value moment:
 * install age ≥ [MIN_INSTALL_AGE_MS], ≥ [MIN_POSITIVE_EVENTS] positive
 * events, no negative signal within [NEGATIVE_SIGNAL_COOLDOWN_MS], not this
 * app version, and ≥ [MIN_INTERVAL_MS] since the last ask.
 */
object ReviewPrompt {

    private const val PREFS = "review_prompt"
    private const val KEY_FIRST_SEEN = "first_seen_at"
    private const val KEY_POSITIVE_EVENTS = "positive_events"
    private const val KEY_LAST_PROMPTED = "last_prompted_at"
    private const val KEY_LAST_PROMPTED_VERSION = "last_prompted_version"
    private const val KEY_LAST_NEGATIVE = "last_negative_at"

    /**
     * 24 h × 60 min × 60 s × 1000 ms.
     */
    private const val DAY_MS = 86_400_000L
    const val MIN_INSTALL_AGE_MS = 3 * DAY_MS
    const val MIN_POSITIVE_EVENTS = 2
    const val NEGATIVE_SIGNAL_COOLDOWN_MS = 7 * DAY_MS
    const val MIN_INTERVAL_MS = 120 * DAY_MS

    // == Lifecycle ================
    /** Stamps the install-age baseline. */
    fun noteLaunch() { noteFirstSeen(System.currentTimeMillis()) }


    /**
     * Record one positive value moment and, if the gates allow it, request a
     * review shortly afterwards.
     *
     * [weight] is added to the positive-event counter; a value below 1
     * counts as 1.
     */
    fun recordPositiveEvent(moment: String, weight: Int = 1) {
        UiUtil.mainActivity?.logFirebaseEvent(
            EVENT_VALUE_MOMENT,
            eventParams(moment),
        )

        val now = System.currentTimeMillis()
        noteFirstSeen(now)
        val prefs = getPrefs()
        // The counter goes back to 0 only when requestReview stamps a request.
        prefs.edit().putInt(KEY_POSITIVE_EVENTS, prefs.getInt(KEY_POSITIVE_EVENTS, 0) + max(weight, 1)).apply()
        // The cheap in-context re-check, evaluated at the positive moment.
        val version = getCurrentVersion()
        // The gates are checked only here. The delayed request rechecks the activity state, not
        // the gates.
        if (evaluate(readSnapshot(), now, version) == ReviewPromptOutcome.Requested) {
            // Defer the request by one second.
            Handler(Looper.getMainLooper()).postDelayed({ requestReview(moment, version) }, 1000)
        }
    }

    // MARK: - Decision state (SharedPreferences)

    private fun getPrefs(): SharedPreferences =
        UiUtil.ctx.getSharedPreferences(PREFS , Context.MODE_PRIVATE)

    /**
     * A null version never matches the stored version, so the AlreadyThisVersion gate is skipped.
     */
    private fun getCurrentVersion(): String? = try {
        val info = UiUtil.ctx.packageManager.getPackageInfo(UiUtil.ctx.packageName, 0)
        info.versionName
    } catch (_: Exception) { null }

    /** Record the install baseline once (idempotent). */
    private fun noteFirstSeen(now: Long) {
        val prefs = getPrefs()
        // The first write wins, so later calls never move the baseline.
        if (!prefs.contains(KEY_FIRST_SEEN)) prefs.edit().putLong(KEY_FIRST_SEEN, now).apply()
    }

    /**
     * contains() keeps absent timestamps null instead of 0, so a missing baseline reads as TooNew.
     */
    private fun readSnapshot() = getPrefs().let { it ->
        ReviewPromptSnapshot(
            firstSeenAt = if (it.contains(KEY_FIRST_SEEN)) it.getLong(KEY_FIRST_SEEN, 0L) else null,
            positiveEvents = it.getInt(KEY_POSITIVE_EVENTS, 0),
            lastPromptedAt = if (it.contains(KEY_LAST_PROMPTED)) it.getLong(KEY_LAST_PROMPTED, 0L) else null,
            lastPromptedVersion = it.getString(KEY_LAST_PROMPTED_VERSION, null),
            lastNegativeAt = if (it.contains(KEY_LAST_NEGATIVE)) it.getLong(KEY_LAST_NEGATIVE, 0L) else null,
        )
    }

    // MARK: - Pure decision

    /** Decides whether a review may be requested now for [version]. */
    fun evaluate(
        snapshot: ReviewPromptSnapshot,
        now: Long,
        version: String?,
    ): ReviewPromptOutcome {
        val firstSeen = snapshot.firstSeenAt
        // Example: first seen at day 0, now at day 2.9 gives TooNew. From day 3 on this gate
        // passes.
        if (firstSeen == null || now - firstSeen < MIN_INSTALL_AGE_MS) return ReviewPromptOutcome.TooNew
        if (snapshot.positiveEvents < MIN_POSITIVE_EVENTS) return ReviewPromptOutcome.NotEnoughEvents
        val lastNeg = snapshot.lastNegativeAt
        if (lastNeg != null && now - lastNeg < NEGATIVE_SIGNAL_COOLDOWN_MS) {
            return ReviewPromptOutcome.RecentNegativeSignal
        }
        // The gates run in a fixed order, and the first failing gate decides the outcome.
        if (version != null && snapshot.lastPromptedVersion == version) {
            return ReviewPromptOutcome.AlreadyThisVersion
        }
        val lastPrompted = snapshot.lastPromptedAt
        // Example: last asked 100 days ago gives TooSoon until day 120.
        if (lastPrompted != null && now - lastPrompted < MIN_INTERVAL_MS) {
            return ReviewPromptOutcome.TooSoon
        }
        return ReviewPromptOutcome.Requested
    }

    // MARK: - Negative-signal recorder

    /**
     * Record that something went wrong / the user looks unhappy, starting the
     * re-prompt cooldown. [reason] is unused.
     */
    fun markNegativeSignal(@Suppress("UNUSED_PARAMETER") reason: String) {
        // This overwrites, so only the latest negative signal starts the 7-day cooldown.
        getPrefs().edit().putLong(KEY_LAST_NEGATIVE, System.currentTimeMillis()).apply()
    }

    // MARK: - Request

    private fun requestReview(moment: String, requestVersion: String?) {
        val activity = UiUtil.mainActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // Only a resumed, live activity may show the flow. Otherwise nothing is stamped.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // Stamp before the request: the outcome is never read, so this defers
        // re-asks whether or not a dialog appears.
        getPrefs().edit()
            .putLong(KEY_LAST_PROMPTED, System.currentTimeMillis())
            .putString(KEY_LAST_PROMPTED_VERSION, requestVersion)
            .putInt(KEY_POSITIVE_EVENTS, 0)
            .apply()

        // Uses the activity itself if applicationContext is null.
        val appCtx: Context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(appCtx)
        // This scope is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val reviewInfo = manager.requestReview()
                manager.launchReview(activity, reviewInfo)

                // Logged only when both review calls finish without throwing.
                activity.logFirebaseEvent(
                    EVENT_RATING_PROMPT_REQUESTED,
                    eventParams(moment),
                )
            } catch (e: Exception) {
                // Best-effort: failures are only logged.
                Log.i("ReviewPrompt", "request failed: $e")
            }
        }
    }

    /** Funnel event name. */
    const val EVENT_VALUE_MOMENT = "value_moment"
    /** Event logged once a review has been requested. */
    const val EVENT_RATING_PROMPT_REQUESTED = "rating_prompt_requested"
    /** The query-param key used for the funnel event. */
    const val PARAM_MOMENT = "moment"

    fun eventParams(moment: String): Bundle = Bundle().apply { putString(PARAM_MOMENT, moment) }
}
