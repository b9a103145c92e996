/*
 * Decides whether to show a server-configured update notice, and shows it as a dialog. The
 * top-level functions are pure. evaluateUpdateNotice turns a config, the app version, the current
 * time in epoch seconds and the last dismissal into an OFF, SOFT or HARD decision, and the
 * end-date, URL and localized-text helpers parse the config's strings. The UpdateNotice singleton
 * loads the config from SharedPreferences and runs that evaluation on each presentIfNeeded call.
 * It keeps the dialog it built together with the level and text it showed, so repeated calls leave
 * an unchanged notice alone. Dismissing a soft notice writes a timestamp to the same preferences,
 * and the next evaluation reads it back.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import java.net.URI
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

// Constants and pure evaluation helpers for the server-configured update notice.

internal const val UPDATE_NOTICE_CONFIG_PARAM_KEY = "updateNoticeConfig"

internal const val UPDATE_NOTICE_CONFIG_PARAM_VALUE = "1"

internal const val UPDATE_NOTICE_DISMISSED_AT_PREFS_KEY = "updateNoticeDismissedAt"

internal const val UPDATE_NOTICE_END_DATE_KEY = "updateNoticeEndDate"

internal const val UPDATE_NOTICE_INTENT_ACTION = "updateNoticeOverride"

internal const val UPDATE_NOTICE_LEVEL_KEY = "updateNoticeLevel"

internal const val UPDATE_NOTICE_MAX_VERSION_KEY = "updateNoticeMaxVersion"

internal const val UPDATE_NOTICE_MESSAGE_KEY = "updateNoticeMessage"

internal const val UPDATE_NOTICE_MIN_VERSION_KEY = "updateNoticeMinVersion"

internal const val UPDATE_NOTICE_OVERRIDE_PREFS_KEY = "updateNoticeOverride"

internal const val UPDATE_NOTICE_PREFS_KEY = "updateNotice"

internal const val UPDATE_NOTICE_PREFS_NAME = "updateNotice"

// Seconds a dismissed soft notice stays hidden.
internal const val UPDATE_NOTICE_SOFT_INTERVAL = 86400.0

internal const val UPDATE_NOTICE_TITLE_KEY = "updateNoticeTitle"

internal const val UPDATE_NOTICE_URL_KEY = "updateNoticeUrl"

internal val updateNoticeFields = listOf(
    UPDATE_NOTICE_LEVEL_KEY,
    UPDATE_NOTICE_MIN_VERSION_KEY,
    UPDATE_NOTICE_MAX_VERSION_KEY,
    UPDATE_NOTICE_TITLE_KEY,
    UPDATE_NOTICE_MESSAGE_KEY,
    UPDATE_NOTICE_URL_KEY,
    UPDATE_NOTICE_END_DATE_KEY
)

/**
 * Checks run in order and the first match decides. An OFF level, no max version or an unknown app
 * version turn the notice off, and then the version must lie within min and max. A HARD level wins
 * before the end date and dismissal are looked at. A soft notice past its end date becomes HARD
 * and can no longer be dismissed. Otherwise a dismissal under a day old hides it. The reason
 * string only labels the result.
 */
internal fun evaluateUpdateNotice(
    config: UpdateNoticeConfig,
    appVersion: Double?,
    now: Double,
    dismissedAt: Double?,
    timeZone: TimeZone
): UpdateNoticeDecision {
    if (config.level == UpdateNoticeLevel.OFF) return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "flag off")
    val maxVersion = config.maxVersion ?: return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "no max version")
    if (appVersion == null || appVersion.isNaN()) return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "unknown version")
    val minVersion = config.minVersion
    // The comparisons are written negated so that a NaN bound also turns the notice off, since
    // every comparison with NaN is false.
    if (minVersion != null && !(appVersion >= minVersion)) {
        return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "below min version")
    }
    if (!(appVersion <= maxVersion)) return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "above max version")
    if (config.level == UpdateNoticeLevel.HARD) return UpdateNoticeDecision(UpdateNoticeLevel.HARD, "hard")
    val endInstant = updateNoticeEndInstant(config.endDate, timeZone)
    if (endInstant != null && now >= endInstant) {
        return UpdateNoticeDecision(UpdateNoticeLevel.HARD, "ended")
    }
    // Example: dismissed at 1000 and now at 50000 gives a gap of 49000, under 86400, so the notice
    // stays hidden. At now 90000 the gap is 89000 and it shows again. A negative gap, meaning a
    // dismissal time after now, never hides it.
    if (dismissedAt != null && (now - dismissedAt).let { it >= 0.0 && it < UPDATE_NOTICE_SOFT_INTERVAL }) {
        return UpdateNoticeDecision(UpdateNoticeLevel.OFF, "dismissed")
    }
    return UpdateNoticeDecision(UpdateNoticeLevel.SOFT, "soft")
}

// Only dot-separated digit groups are accepted, so forms like "1e309" are rejected.
private val noticeVersionPattern = Regex("[0-9]+(?:[.][0-9]+)*")

/**
 * Returns null for text with any other character or an empty group, and for a parsed value that is
 * not finite.
 */
internal fun parseNoticeVersionBound(text: String): Double? {
    if (!noticeVersionPattern.matches(text)) return null
    val parsed = parseLaneVersion(text)
    return if (parsed != null && parsed.isFinite()) parsed else null
}

internal fun updateNoticeEndDateParts(endDate: String?): Triple<Int, Int, Int>? {
    val pattern = Regex("^(\\d{4})-(\\d{2})-(\\d{2})$")
    if (endDate == null) return null
    val match = pattern.find(endDate) ?: return null
    // Groups 1 to 3 hold only ASCII digits, four at most, so toInt cannot fail here.
    val (year, month, day) = match.groupValues
        .subList(1, match.groupValues.size)
        .map { it.toInt() }
    // Lenient calendar rolls invalid dates over; the round-trip check below rejects them.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { isLenient = true }
    calendar.clear()
    calendar.set(year, month - 1, day)
    // Example: month 02 with day 30 rolls into month 03, so the month check fails and null is
    // returned. Month 13 likewise rolls into the next year.
    if (
        calendar.get(Calendar.YEAR) != year ||
        calendar.get(Calendar.MONTH) != month - 1 ||
        calendar.get(Calendar.DAY_OF_MONTH) != day
    ) {
        return null
    }
    return Triple(year, month, day)
}

/**
 * The notice ends at the midnight that starts the day after the end date, so the end date itself
 * is still a soft day. Returns epoch seconds, or null when the date is missing or invalid.
 */
internal fun updateNoticeEndInstant(endDate: String?, timeZone: TimeZone): Double? {
    val (year, month, day) = updateNoticeEndDateParts(endDate) ?: return null
    // Uses the given zone, unlike the UTC calendar used for validation, so the end follows local
    // midnight.
    val calendar = Calendar.getInstance(timeZone)
    calendar.clear()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    // Adding rather than setting day + 1 carries over months and years, e.g. the last day of a
    // month moves to the first of the next.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return calendar.timeInMillis.toDouble() / 1000.0
}

/**
 * Passes only a url that parses, whose scheme is https, itms-apps or market, and whose host equals
 * a listed host or is a subdomain of one. Scheme and host are compared in lower case.
 */
internal fun updateNoticeIsAllowedUrl(url: String?): Boolean {
    if (url == null) return false
    val uri = try {
        URI(url)
    } catch (e: Exception) {
        return false
    }
    val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return false
    val host = uri.host?.lowercase(Locale.ROOT)
    if (host.isNullOrEmpty() || !listOf("https", "itms-apps", "market").contains(scheme)) return false
    for (allowedHost in listOf(
        "apps.apple.com",
        "itunes.apple.com",
        "play.google.com",
        "details",
        "publisher.example",
        "product.example"
    )) {
        // The leading dot keeps a host that merely ends in the same letters, like
        // xplay.google.com, from matching. The first matching entry decides.
        if (host == allowedHost || host.endsWith(".$allowedHost")) {
            // "details" is only a valid host for market:// links.
            return allowedHost != "details" || scheme == "market"
        }
    }
    return false
}

/**
 * Plain text comes back trimmed. Text starting with a brace is read as a JSON object from language
 * tags to strings, looked up by the full tag, then the language alone, then en. For example pt-BR
 * tries pt-BR, pt, en. Blank text, bad JSON or no usable entry give null, so callers use their
 * default text.
 */
internal fun updateNoticeLocalizedText(
    text: String?,
    languageCode: String
): String? {
    val trimmedText = text?.trim().orEmpty()
    if (trimmedText.isEmpty()) return null
    if (!trimmedText.startsWith("{")) return trimmedText
    val dictionary = try {
        JSONObject(trimmedText)
    } catch (e: Exception) {
        return null
    }
    val languages = mutableListOf<String>()
    if (languageCode.isNotEmpty()) {
        languages += languageCode
        val languageOnly = languageCode.substringBefore("-")
        if (languageOnly.isNotEmpty() && languageOnly != languageCode) languages += languageOnly
    }
    languages += "en"
    for (language in languages) {
        // Missing keys, non-string values and blank strings are skipped.
        val entry = dictionary.opt(language) as? String ?: continue
        val trimmed = entry.trim()
        if (trimmed.isNotEmpty()) return trimmed
    }
    return null
}

/**
 * The server-configured prompt to update the app. A soft notice can be dismissed for a day; a hard
 * one stays until the app is updated.
 */
class UpdateNotice private constructor() {
    /**
     * The dialog last built; it may still belong to an activity that has since gone.
     */
    private var dialog: AlertDialog? = null

    // The level and text of the notice last built.
    private var shownNotice: Triple<Boolean, String, String>? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * In development builds, a config stored under the override key replaces the normal one.
     */
    fun currentConfig(prefs: SharedPreferences): UpdateNoticeConfig {
        if (DEVELOPMENT && prefs.contains(UPDATE_NOTICE_OVERRIDE_PREFS_KEY)) {
            return UpdateNoticeConfig.loadFrom(prefs, UPDATE_NOTICE_OVERRIDE_PREFS_KEY)
        }
        return UpdateNoticeConfig.loadFrom(prefs)
    }

    /**
     * Brings the dialog in line with the current decision: it closes it on OFF, keeps one that
     * matches, and rebuilds it otherwise. It returns quietly when there is no live main activity.
     */
    fun presentIfNeeded() {
        val activity = UiUtil.mainActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val prefs = UpdateNoticeConfig.preferences(activity)
        val config = currentConfig(prefs)
        // Epoch seconds, the unit that the evaluation and the dismissal timestamp share.
        val now = System.currentTimeMillis() / 1000.0
        val decision = evaluateUpdateNotice(config, parseLaneVersion(AppUtil.getAppVersion()), now, dismissedAt(prefs), TimeZone.getDefault())
        // A notice that the settings have withdrawn closes.
        if (decision.level == UpdateNoticeLevel.OFF) { dialog?.dismiss(); return }
        val languageCode = currentLanguageCode
        val hard = decision.level == UpdateNoticeLevel.HARD
        val title = updateNoticeLocalizedText(config.title, languageCode) ?: Language.updateNoticeTitle
        val message = messageForConfig(config, languageCode)
        val notice = Triple(hard, title, message)
        // A dialog of a gone activity (the phone turned, the app left and opened again) counts as closed; one shown here
        // stays while its level and text are unchanged, else it is built anew.
        if (dialog?.isShowing == true && (dialog?.context as? ContextWrapper)?.baseContext === activity) {
            if (notice == shownNotice) return
            dialog?.dismiss()
        }
        // Set before show, so a failed show still records the notice. With the dialog null, the
        // next call builds it again anyway.
        shownNotice = notice
        Log.i(" ---------------- ", "[UpdateNotice] $decision · ${config.summary()}")
        // A hard notice cannot be closed by back or an outside tap, and it gets no Close button.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(!hard)
            .setPositiveButton(Language.update) { _, _ ->
                // A hard notice comes back on the next check, since the app is still outdated.
                if (!hard) recordDismissal(prefs)
                openUrl(activity, urlForConfig(config, activity.packageName))
            }
        if (!hard) {
            // Close records the dismissal, which hides a soft notice for a day.
            builder.setNegativeButton(Language.close) { _, _ -> recordDismissal(prefs) }
            // Back or an outside tap counts as a dismissal too.
            builder.setOnCancelListener { recordDismissalOnCancel(prefs, it) }
        }
        dialog = builder.create()
        // If show throws, the dialog is dropped and the failure logged, so isShowing reads false.
        try { dialog?.show() } catch (e: Exception) { dialog = null; Log.i(" ---------------- ", "[UpdateNotice] show failed: $e") }
    }

    private fun openUrl(activity: MainActivity, url: String) {
        // Market links get the web store page as a fallback when no store app handles them.
        val candidates = mutableListOf(url)
        if (url.startsWith("market://details")) candidates.add(url.replace("market://details", "https://play.google.com/store/apps/details"))
        for (candidate in candidates) {
            // The first candidate that starts an activity wins; if all of them throw, nothing
            // opens.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(candidate)))
                return
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * The single shared instance; the constructor is private.
         */
        val instance = UpdateNotice()

        /** The app's language when one is chosen, otherwise the device's, e.g. "pt-BR". */
        val currentLanguageCode: String
            get() {
                val code = Setting.instance.userLanguageCode
                // The value system means to follow the device's language.
                if (code.isNotEmpty() && code != "system") return code
                // The first device locale as a hyphenated language tag.
                return UiUtil.ctx.resources.configuration.locales[0].toLanguageTag()
            }

        /** When the soft notice was last dismissed, in epoch seconds; null if never. */
        fun dismissedAt(prefs: SharedPreferences): Double? =
            try { prefs.getString(UPDATE_NOTICE_DISMISSED_AT_PREFS_KEY, null)?.toDoubleOrNull() } catch (e: Exception) { null }

        /**
         * Stored as a string of epoch seconds, the form dismissedAt reads back. An unparseable
         * value reads as never dismissed.
         */
        fun recordDismissal(prefs: SharedPreferences) {
            prefs.edit().putString(UPDATE_NOTICE_DISMISSED_AT_PREFS_KEY, (System.currentTimeMillis() / 1000.0).toString()).apply()
        }

        /**
         * The dialog argument is not used; any cancel counts the same as Close.
         */
        @JvmStatic
        fun recordDismissalOnCancel(prefs: SharedPreferences, dialog: DialogInterface) = recordDismissal(prefs)

        /** The configured text, or the default one, naming the end date when there is one. */
        fun messageForConfig(config: UpdateNoticeConfig, languageCode: String): String {
            // Configured text wins. Otherwise a valid end date selects the dated template, and any
            // other case gives the plain default.
            updateNoticeLocalizedText(config.message, languageCode)?.let { return it }
            val endDate = config.endDate ?: return Language.updateNoticeMessage
            val (year, month, day) = updateNoticeEndDateParts(endDate) ?: return Language.updateNoticeMessage
            // Uses the default zone and locale, so the shown date is the configured calendar day
            // in local terms.
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(year, month - 1, day)
            val dateText = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(calendar.time)
            return String.format(Language.updateNoticeMessageUntil, dateText)
        }

        /** The configured url, or the app's store listing. */
        fun urlForConfig(config: UpdateNoticeConfig, packageName: String): String =
            config.url ?: "market://details?id=$packageName"
    }
}
