/*
 * Holds one announcement's settings as a map of trimmed, non-blank strings and exposes them as
 * typed properties, dropping or flagging values that fail validation. Settings arrive as an
 * untyped map through acceptAppSetting, are normalised by fromSetting and are stored as JSON in
 * private preferences. loadFrom reads that JSON back through fromJson and then fromSetting again,
 * so both paths keep only the known keys. Equality and hashing rest on the field map alone.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

class AnnouncementConfig private constructor(private val fields: Map<String, String>) {
    val announcementId: String? = fields[ANNOUNCEMENT_ID_KEY]
    val title: String? = fields[ANNOUNCEMENT_TITLE_KEY]
    val message: String? = fields[ANNOUNCEMENT_MESSAGE_KEY]
    val button: String? = fields[ANNOUNCEMENT_BUTTON_KEY]
    /**
     * Null unless updateNoticeIsAllowedUrl accepts the value, and the prompt adds its link button
     * only when this is set.
     */
    val url: String? = fields[ANNOUNCEMENT_URL_KEY]?.takeIf { updateNoticeIsAllowedUrl(it) }
    val startDate: String? = fields[ANNOUNCEMENT_START_DATE_KEY]?.takeIf { announcementDateParts(it) != null }
    /**
     * True only when a start date was given but is not a real YYYY-MM-DD date, which lets
     * evaluateAnnouncement refuse it instead of treating it as absent.
     */
    val hasInvalidStartDate: Boolean = fields[ANNOUNCEMENT_START_DATE_KEY] != null && startDate == null
    val endDate: String? = fields[ANNOUNCEMENT_END_DATE_KEY]?.takeIf { announcementDateParts(it) != null }
    /**
     * An unparseable bound becomes positive infinity here and negative infinity for the maximum,
     * so no app version can pass it and the announcement stays hidden.
     */
    val minVersion: Double? = fields[ANNOUNCEMENT_MIN_VERSION_KEY]?.let { parseNoticeVersionBound(it) ?: Double.POSITIVE_INFINITY }
    val maxVersion: Double? = fields[ANNOUNCEMENT_MAX_VERSION_KEY]?.let { parseNoticeVersionBound(it) ?: Double.NEGATIVE_INFINITY }
    companion object {
        val appSettingConfigParams = mapOf(ANNOUNCEMENT_CONFIG_PARAM_KEY to ANNOUNCEMENT_CONFIG_PARAM_VALUE)
        val none = AnnouncementConfig(emptyMap())
        fun preferences(context: Context): SharedPreferences = context.applicationContext.getSharedPreferences(ANNOUNCEMENT_PREFS_NAME, Context.MODE_PRIVATE)
        /**
         * Any exception from reading the key, such as a value stored as another type, is treated
         * as missing and yields none.
         */
        fun loadFrom(prefs: SharedPreferences, key: String = ANNOUNCEMENT_PREFS_KEY): AnnouncementConfig = fromJson(try { prefs.getString(key, null) } catch (e: Exception) { null })
        fun acceptAppSetting(setting: Any?, prefs: SharedPreferences) {
            if (setting !is Map<*, *>) return
            // The map is filtered through fromSetting before saving, and sorting the keys gives
            // the same JSON text for the same fields.
            prefs.edit().putString(ANNOUNCEMENT_PREFS_KEY, JSONObject(fromSetting(setting).toDictionary().toSortedMap()).toString()).apply()
        }
        fun fromSetting(setting: Any?): AnnouncementConfig {
            val raw = setting as? Map<*, *> ?: return none
            val fields = linkedMapOf<String, String>()
            for (key in announcementFields) {
                // Only the listed keys with string values survive; for example a title given as
                // the number 5, or an id made only of spaces, is dropped.
                val value = (raw[key] as? String)?.trim()
                if (!value.isNullOrEmpty()) fields[key] = value
            }
            return AnnouncementConfig(fields)
        }
        private fun fromJson(raw: String?): AnnouncementConfig {
            if (raw.isNullOrEmpty()) return none
            val json = try { JSONObject(raw) } catch (_: Exception) { return none }
            val setting = mutableMapOf<String, Any?>()
            for (key in json.keys()) setting[key] = json.opt(key)
            return fromSetting(setting)
        }
    }
    override fun equals(other: Any?): Boolean = other is AnnouncementConfig && other.fields == fields
    override fun hashCode(): Int = fields.hashCode()
    fun summary(): String {
        val minVersionText = minVersion?.toString() ?: "any"
        val maxVersionText = maxVersion?.toString() ?: "any"
        return "${announcementId ?: "none"} · ${startDate ?: "now"}–${endDate ?: "none"} · $minVersionText–$maxVersionText"
    }
    fun toDictionary(): Map<String, String> = fields.toMap()
}
