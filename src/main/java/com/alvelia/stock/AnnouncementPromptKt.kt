/*
 * Holds the preference and setting keys for announcements, together with the date helpers and the
 * rule that decides whether an announcement shows. Dates are plain YYYY-MM-DD strings, checked by
 * announcementDateParts and turned into local midnight by announcementDayStart.
 * evaluateAnnouncement runs its checks in a fixed order and reports the first that fails.
 */
@file:JvmName("AnnouncementPromptKt")

package com.alvelia.stock

import java.util.Calendar
import java.util.TimeZone

const val ANNOUNCEMENT_PREFS_NAME = "announcement"

/**
 * Same text as the preferences file name, but used as the key inside that file.
 */
const val ANNOUNCEMENT_PREFS_KEY = "announcement"

const val ANNOUNCEMENT_OVERRIDE_PREFS_KEY = "announcementOverride"

const val ANNOUNCEMENT_SEEN_IDS_PREFS_KEY = "announcementSeenIds"

/**
 * Maximum number of IDs that markSeen keeps.
 */
const val ANNOUNCEMENT_SEEN_LIMIT = 50

const val ANNOUNCEMENT_INTENT_ACTION = "announcementOverride"

const val ANNOUNCEMENT_CONFIG_PARAM_KEY = "announcementConfig"

const val ANNOUNCEMENT_CONFIG_PARAM_VALUE = "1"

const val ANNOUNCEMENT_ID_KEY = "announcementId"

const val ANNOUNCEMENT_TITLE_KEY = "announcementTitle"

const val ANNOUNCEMENT_MESSAGE_KEY = "announcementMessage"

const val ANNOUNCEMENT_BUTTON_KEY = "announcementButton"

const val ANNOUNCEMENT_URL_KEY = "announcementUrl"

const val ANNOUNCEMENT_START_DATE_KEY = "announcementStartDate"

const val ANNOUNCEMENT_END_DATE_KEY = "announcementEndDate"

const val ANNOUNCEMENT_MIN_VERSION_KEY = "announcementMinVersion"

const val ANNOUNCEMENT_MAX_VERSION_KEY: String = "announcementMaxVersion"

/**
 * The only keys fromSetting copies, in this order.
 */
internal val announcementFields = listOf(ANNOUNCEMENT_ID_KEY,ANNOUNCEMENT_TITLE_KEY,ANNOUNCEMENT_MESSAGE_KEY,ANNOUNCEMENT_BUTTON_KEY,ANNOUNCEMENT_URL_KEY,ANNOUNCEMENT_START_DATE_KEY,ANNOUNCEMENT_END_DATE_KEY,ANNOUNCEMENT_MIN_VERSION_KEY,ANNOUNCEMENT_MAX_VERSION_KEY)

internal fun announcementDateParts(date: String?): Triple<Int, Int, Int>? {
    // Only four digits, a hyphen, two digits, a hyphen and two digits match; anything else returns
    // null.
    val match = Regex("^(\\d{4})-(\\d{2})-(\\d{2})$").find(date ?: return null) ?: return null
    val parts = match.groupValues.drop(1).map { it.toInt() }
    val year = parts[0]
    val month = parts[1]
    val day = parts[2]
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { isLenient = true }
    // Clearing first zeroes the time fields, so only the date fields are compared.
    calendar.clear()
    // Calendar months are zero-based, hence month - 1; for example a 30th of February rolls into
    // March and fails the check below.
    calendar.set(year, month - 1, day)
    // A lenient calendar rolls impossible dates over, so a changed field means the date was invalid.
    if (calendar.get(Calendar.YEAR) != year || calendar.get(Calendar.MONTH) != month - 1 || calendar.get(Calendar.DAY_OF_MONTH) != day) return null
    return Triple(year, month, day)
}

fun announcementDayStart(date: String?, timeZone: TimeZone): Double? {
    val parts = announcementDateParts(date) ?: return null
    val calendar = Calendar.getInstance(timeZone)
    calendar.clear()
    // Unlike the validation, this uses the caller's time zone, so the result is local midnight of
    // that day in epoch seconds.
    calendar.set(parts.first, parts.second - 1, parts.third)
    return calendar.timeInMillis / 1000.0
}

fun evaluateAnnouncement(config: AnnouncementConfig, appVersion: Double?, now: Double, seenIds: List<String>, updateNoticeActive: Boolean, timeZone: TimeZone): AnnouncementDecision {
    // Checks run in this order and the first failure names the reason; an end date is required
    // while the start date is optional.
    val id = config.announcementId ?: return AnnouncementDecision(false, "no id")
    if (config.title == null && config.message == null) return AnnouncementDecision(false, "no text")
    val end = config.endDate ?: return AnnouncementDecision(false, "no end date")
    if (config.hasInvalidStartDate) return AnnouncementDecision(false, "bad start date")
    val start = announcementDayStart(config.startDate, timeZone)
    if (start != null && now < start) return AnnouncementDecision(false, "not started")
    val endInstant = updateNoticeEndInstant(end, timeZone)
    // A null end instant counts as ended, and so does the exact end moment.
    if (endInstant == null || now >= endInstant) return AnnouncementDecision(false, "ended")
    val minVersion = config.minVersion
    val maxVersion = config.maxVersion
    if (minVersion != null || maxVersion != null) {
        // Any version bound requires a known, numeric app version.
        if (appVersion == null || appVersion.isNaN()) return AnnouncementDecision(false, "unknown version")
        // Bounds are inclusive, so a version equal to the minimum passes, while a minimum stored
        // as positive infinity fails every finite version.
        if (minVersion != null && !(appVersion >= minVersion)) return AnnouncementDecision(false, "below min version")
        if (maxVersion != null && !(appVersion <= maxVersion)) return AnnouncementDecision(false, "above max version")
    }
    // Seen and update-notice checks come after the schedule and version checks, so the logged
    // reason names those first.
    if (id in seenIds) return AnnouncementDecision(false, "seen")
    if (updateNoticeActive) return AnnouncementDecision(false, "update notice")
    return AnnouncementDecision(true, "show")
}
