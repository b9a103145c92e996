/*
 * Decides whether to show the stored announcement on the main activity and, if so, shows it as an
 * alert dialog. presentIfNeeded reads the config and asks evaluateAnnouncement for a verdict,
 * using the seen-ID list and whether an update notice is active. It then builds the dialog.
 * Closing, cancelling or following the link records the ID through markSeen, so later calls hide
 * it. A single shared instance keeps the open dialog and the deferral flags between calls.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import java.util.TimeZone
import org.json.JSONArray

class AnnouncementPrompt private constructor() {
    /**
     * Seconds since the epoch when the shared instance was created, used to tell whether an update
     * notice was dismissed during this process.
     */
    private val launchTime: Double = System.currentTimeMillis() / 1000.0
    /**
     * Set when a show was postponed because the activity lacked window focus; each call to
     * presentIfNeeded that gets past the activity check clears it first.
     */
    var awaitingFocus: Boolean = false
        private set
    private var dialog: AlertDialog? = null
    /**
     * Once set it is never cleared, so after an update notice is found active the announcement
     * stays hidden for the rest of this instance's life.
     */
    private var deferredByUpdateNotice: Boolean = false
    val isShowing: Boolean
        get() = dialog?.isShowing == true
    fun currentConfig(prefs: SharedPreferences): AnnouncementConfig {
        // In development builds a stored override takes precedence over the normal config.
        if (DEVELOPMENT && prefs.contains(ANNOUNCEMENT_OVERRIDE_PREFS_KEY)) {
            return AnnouncementConfig.loadFrom(prefs, ANNOUNCEMENT_OVERRIDE_PREFS_KEY)
        }
        return AnnouncementConfig.loadFrom(prefs)
    }
    private fun isUpdateNoticeActive(context: Context, appVersion: Double?, now: Double): Boolean {
        val prefs = UpdateNoticeConfig.preferences(context)
        val dismissedAt = UpdateNotice.dismissedAt(prefs)
        // A notice dismissed since launch still counts as active, which keeps the announcement
        // from following it in the same run.
        if (dismissedAt != null && dismissedAt >= launchTime) return true
        val config = UpdateNotice.instance.currentConfig(prefs)
        val timeZone = TimeZone.getDefault()
        return evaluateUpdateNotice(config, appVersion, now, dismissedAt, timeZone).level != UpdateNoticeLevel.OFF
    }
    fun presentIfNeeded() {
        val activity = UiUtil.mainActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        awaitingFocus = false
        // An already visible dialog is left alone rather than stacked.
        if (dialog?.isShowing == true) return
        val prefs = AnnouncementConfig.preferences(activity)
        val config = currentConfig(prefs)
        val announcementId = config.announcementId ?: return
        val appVersion = parseLaneVersion(AppUtil.getAppVersion())
        val now = System.currentTimeMillis() / 1000.0
        if (!deferredByUpdateNotice && isUpdateNoticeActive(activity, appVersion, now)) deferredByUpdateNotice = true
        val decision = evaluateAnnouncement(config, appVersion, now, seenIds(prefs), deferredByUpdateNotice, TimeZone.getDefault())
        if (!decision.show) return
        val languageCode = UpdateNotice.currentLanguageCode
        val title = titleForConfig(config, languageCode)
        val body = messageForConfig(config, languageCode)
        // Text is localised, and a config whose title and message both resolve to null has nothing
        // to show.
        if (title == null && body == null) return
        if (!activity.hasWindowFocus()) {
            awaitingFocus = true
            return
        }
        Log.i(" ---------------- ", "[Announcement] $decision · ${config.summary()}")
        // Closing and cancelling both mark the ID seen. Any kind of dismissal only drops the
        // reference, so a later call may build a new dialog.
        val builder = AlertDialog.Builder(activity)
            .setNegativeButton(Language.close) { _, _ -> markSeen(announcementId, prefs) }
            .setOnCancelListener { markSeen(announcementId, prefs) }
            .setOnDismissListener { dialog = null }
        if (title != null) builder.setTitle(title)
        if (body != null) builder.setMessage(body)
        val url = config.url
        if (url != null) builder.setPositiveButton(buttonForConfig(config, languageCode)) { _, _ ->
            markSeen(announcementId, prefs)
            openUrl(activity, url)
        }
        dialog = builder.create()
        // If showing throws, the reference is cleared so isShowing stays false and a later call
        // can try again.
        try { dialog?.show() } catch (e: Exception) { dialog = null; Log.i(" ---------------- ", "[Announcement] show failed: $e") }
    }
    private fun openUrl(activity: MainActivity, url: String) {
        // Market links get the web store page as a fallback when no store app handles them.
        val candidates = mutableListOf(url)
        if (url.startsWith("market://details")) candidates.add(url.replace("market://details", "https://play.google.com/store/apps/details"))
        // Candidates are tried in order, and the first one that starts an activity ends the loop;
        // failures are only logged.
        for (candidate in candidates) {
            try { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(candidate))); return } catch (e: Exception) { Log.i(" ---------------- ", "[Announcement] cannot open $candidate: $e") }
        }
    }
    companion object {
        val instance = AnnouncementPrompt()
        fun markSeen(announcementId: String, prefs: SharedPreferences) {
            // Empty IDs are never recorded.
            if (announcementId.isEmpty()) return
            val seen = seenIds(prefs).toMutableList()
            // Removing before adding moves a repeated ID to the end, so the list holds no
            // duplicates and runs oldest first. With 50 IDs stored, adding a new one drops the
            // first.
            seen.remove(announcementId)
            seen.add(announcementId)
            while (seen.size > ANNOUNCEMENT_SEEN_LIMIT) {
                seen.removeAt(0)
            }
            prefs.edit().putString(ANNOUNCEMENT_SEEN_IDS_PREFS_KEY, JSONArray(seen).toString()).apply()
        }
        fun seenIds(prefs: SharedPreferences): List<String> {
            val json = try { prefs.getString(ANNOUNCEMENT_SEEN_IDS_PREFS_KEY, null) } catch (e: Exception) { null } ?: return emptyList()
            val array = try { JSONArray(json) } catch (_: Exception) { return emptyList() }
            val result = mutableListOf<String>()
            // Entries that are not strings are skipped, and unreadable or corrupt storage gives an
            // empty list.
            for (i in 0 until array.length()) {
                (array.opt(i) as? String)?.let { result.add(it) }
            }
            return result
        }
        fun handleOverrideIntent(config: String?, context: Context) {
            val prefs = AnnouncementConfig.preferences(context)
            // Both branches clear the seen list, so an announcement already dismissed can show
            // again after an override is set or removed.
            if (config.isNullOrEmpty()) prefs.edit().remove(ANNOUNCEMENT_OVERRIDE_PREFS_KEY).remove(ANNOUNCEMENT_SEEN_IDS_PREFS_KEY).apply()
            else prefs.edit().putString(ANNOUNCEMENT_OVERRIDE_PREFS_KEY, config).remove(ANNOUNCEMENT_SEEN_IDS_PREFS_KEY).apply()
        }
        fun titleForConfig(config: AnnouncementConfig, languageCode: String): String? = updateNoticeLocalizedText(config.title, languageCode)
        fun messageForConfig(config: AnnouncementConfig, languageCode: String): String? = updateNoticeLocalizedText(config.message, languageCode)
        /**
         * Falls back to Language.details when no button text resolves.
         */
        fun buttonForConfig(config: AnnouncementConfig, languageCode: String): String = updateNoticeLocalizedText(config.button, languageCode) ?: Language.details
    }
}
