/*
 * Holds a remotely supplied subscription message as a map of trimmed, non-empty string fields and
 * decides whether to show it as a banner. Settings pass through fromSetting, which keeps only the
 * known field keys. acceptAppSetting writes that filtered map to shared preferences as JSON with
 * sorted keys, and current or loadFrom reads it back through fromJson and then fromSetting again.
 * When DEVELOPMENT is true, a separate override entry set or cleared by handleOverrideIntent takes
 * precedence over the stored message. banner turns the fields into an announcement config, checks
 * it against app version, time and time zone, and then localizes the title and text.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import java.util.TimeZone
import java.util.TreeMap
import org.json.JSONObject

class SubscriptionMessage private constructor(
    private val fields: Map<String, String>
) {
    fun getTitle(): String? = fields[SUBSCRIPTION_MESSAGE_TITLE_KEY]
    fun getText(): String? = fields[SUBSCRIPTION_MESSAGE_TEXT_KEY]

    /**
     * Returns a new read-only map, so callers cannot reach the internal field map.
     */
    fun toDictionary(): Map<String, String> = fields.toMap()

    fun announcementConfig(): AnnouncementConfig {
        // An empty field map goes straight to AnnouncementConfig.none. Otherwise the fixed
        // announcement id and the six fields, any of which may be null, are handed to
        // AnnouncementConfig.fromSetting.
        if (fields.isEmpty()) {
            return AnnouncementConfig.none
        }

        return AnnouncementConfig.fromSetting(
            mapOf(
                "announcementId" to SUBSCRIPTION_MESSAGE_ANNOUNCEMENT_ID,
                "announcementTitle" to fields[SUBSCRIPTION_MESSAGE_TITLE_KEY],
                "announcementMessage" to fields[SUBSCRIPTION_MESSAGE_TEXT_KEY],
                "announcementStartDate" to fields[SUBSCRIPTION_MESSAGE_START_DATE_KEY],
                "announcementEndDate" to fields[SUBSCRIPTION_MESSAGE_END_DATE_KEY],
                "announcementMinVersion" to fields[SUBSCRIPTION_MESSAGE_MIN_VERSION_KEY],
                "announcementMaxVersion" to fields[SUBSCRIPTION_MESSAGE_MAX_VERSION_KEY]
            )
        )
    }

    fun evaluate(
        appVersion: Double?,
        now: Double,
        timeZone: TimeZone
    ): AnnouncementDecision {
        // The config is rebuilt from the fields on every call instead of being cached.
        return evaluateAnnouncement(
            announcementConfig(),
            appVersion,
            now,
            emptyList(),
            false,
            timeZone
        )
    }

    fun banner(
        appVersion: Double?,
        now: Double,
        timeZone: TimeZone,
        languageCode: String
    ): SubscriptionMessageBanner? {
        // Localization runs only after the announcement decision allows showing.
        if (!evaluate(appVersion, now, timeZone).show) {
            return null
        }

        val title = updateNoticeLocalizedText(getTitle(), languageCode)
        val text = updateNoticeLocalizedText(getText(), languageCode)
        // A banner whose title and text both localize to null is dropped, so any banner returned
        // has at least one of them.
        if (title == null && text == null) {
            return null
        }

        return SubscriptionMessageBanner(
            title = title,
            text = text
        )
    }

    /**
     * Equality and hash depend only on the field map, so two messages built from equivalent
     * settings compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SubscriptionMessage && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    companion object {
        val none = SubscriptionMessage(emptyMap())
        val appSettingConfigParams: Map<String, String> = mapOf(
            SUBSCRIPTION_MESSAGE_CONFIG_PARAM_KEY to SUBSCRIPTION_MESSAGE_CONFIG_PARAM_VALUE
        )

        fun fromSetting(setting: Any?): SubscriptionMessage {
            // Anything that is not a map yields none.
            val raw = setting as? Map<*, *> ?: return none
            val out = linkedMapOf<String, String>()
            for (key in subscriptionMessageFields) {
                // A key is kept only if its value is a String that is non-empty after trimming.
                // For example "  Sale " becomes "Sale", while "   " or a number is dropped. Keys
                // outside subscriptionMessageFields are ignored.
                val value = (raw[key] as? String)?.trim()
                if (!value.isNullOrEmpty()) {
                    out[key] = value
                }
            }
            return SubscriptionMessage(out)
        }

        fun acceptAppSetting(setting: Any?, prefs: SharedPreferences) {
            // A non-map setting leaves the stored value untouched. A map with no usable fields
            // stores an empty JSON object, which later loads back as an empty message equal to
            // none.
            if (setting !is Map<*, *>) {
                return
            }

            val dictionary = fromSetting(setting).toDictionary()
            prefs.edit()
                .putString(
                    SUBSCRIPTION_MESSAGE_PREFS_KEY,
                    JSONObject(TreeMap(dictionary)).toString()
                )
                .apply()
        }

        fun current(prefs: SharedPreferences): SubscriptionMessage {
            if (DEVELOPMENT && prefs.contains(SUBSCRIPTION_MESSAGE_OVERRIDE_PREFS_KEY)) {
                return loadFrom(prefs, key = SUBSCRIPTION_MESSAGE_OVERRIDE_PREFS_KEY)
            }

            return loadFrom(prefs)
        }

        fun currentBanner(context: Context): SubscriptionMessageBanner? {
            // The time is passed in seconds, so 1500 ms becomes 1.5.
            return current(preferences(context)).banner(
                appVersion = parseLaneVersion(AppUtil.getAppVersion()),
                now = System.currentTimeMillis() / 1000.0,
                timeZone = TimeZone.getDefault(),
                languageCode = UpdateNotice.currentLanguageCode
            )
        }

        fun handleOverrideIntent(config: String?, context: Context) {
            val prefs = preferences(context)
            // A null or empty config removes the override, so current falls back to the normal
            // entry. Any other string is stored as is and parsed only when loaded, so invalid JSON
            // later reads as none.
            if (config.isNullOrEmpty()) {
                prefs.edit().remove(SUBSCRIPTION_MESSAGE_OVERRIDE_PREFS_KEY).apply()
            } else {
                prefs.edit().putString(SUBSCRIPTION_MESSAGE_OVERRIDE_PREFS_KEY, config).apply()
            }
        }

        fun preferences(context: Context): SharedPreferences {
            // Uses the application context, so the same preferences file is returned whichever
            // context is passed.
            return context.applicationContext.getSharedPreferences(
                SUBSCRIPTION_MESSAGE_PREFS_NAME,
                Context.MODE_PRIVATE
            )
        }

        fun loadFrom(prefs: SharedPreferences, key: String = SUBSCRIPTION_MESSAGE_PREFS_KEY): SubscriptionMessage {
            // The read is wrapped, so a failure such as a non-string value under the key gives
            // null, and thus none, instead of throwing.
            val json = runCatching { prefs.getString(key, null) }.getOrNull()
            return fromJson(json)
        }

        private fun fromJson(raw: String?): SubscriptionMessage {
            if (raw.isNullOrEmpty()) {
                return none
            }

            val json = runCatching { JSONObject(raw) }.getOrElse {
                return none
            }

            // Copies every top-level JSON entry with opt, so fromSetting applies the same
            // filtering as it does for live settings.
            val out = linkedMapOf<String, Any?>()
            val names = json.keys()
            while (names.hasNext()) {
                val key = names.next()
                out[key] = json.opt(key)
            }
            return fromSetting(out)
        }
    }
}
