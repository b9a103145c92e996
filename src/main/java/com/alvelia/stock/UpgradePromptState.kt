package com.alvelia.stock

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Local active-day tracking and prompt history that drive the unprompted gate. */
class UpgradePromptState {
    var activeDays: Int = 0
    var lastActiveDay: String? = null
    var lastShownAt: Double = 0.0
    var dismissCount: Int = 0

    /** Records the current day as active; returns true only when a new active
     * day was counted. */
    fun noteActiveAt(nowMillis: Long, timeZone: TimeZone): Boolean {
        // Locale.US keeps the date digits ASCII; day boundaries follow the given time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { this.timeZone = timeZone }
        val day = formatter.format(Date(nowMillis))
        // Repeat calls within one day count that day only once.
        if (day.isEmpty() || day == lastActiveDay) return false
        lastActiveDay = day
        activeDays += 1
        return true
    }

    fun saveTo(prefs: SharedPreferences) {
        val editor = prefs.edit()
            .putInt("activeDays", activeDays)
            .putString("lastActiveDay", lastActiveDay ?: stringEmpty)
            .putLong("lastShownAt", lastShownAt.toLong())
            .putInt("dismissCount", dismissCount)
        editor.apply()
    }

    companion object {
        fun loadFrom(prefs: SharedPreferences): UpgradePromptState {
            val state = UpgradePromptState()
            // A stored value of an unexpected type falls back to a fresh default state.
            try {
            // Negative stored counts are read as 0.
            state.activeDays = Math.max(prefs.getInt("activeDays", 0), 0)
            // An empty stored day reads back as null.
            state.lastActiveDay = prefs.getString("lastActiveDay", null)?.ifEmpty { null }
            state.lastShownAt = Math.max(prefs.getLong("lastShownAt", 0L), 0L).toDouble()
            state.dismissCount = Math.max(prefs.getInt("dismissCount", 0), 0)
            } catch (e: ClassCastException) {
                return UpgradePromptState()
            }
            return state
        }
    }
}
