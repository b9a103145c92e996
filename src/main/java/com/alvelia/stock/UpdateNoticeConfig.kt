/*
 * Turns a server setting map into a cached update notice config and reads it back from
 * SharedPreferences. fromSetting keeps only listed fields that hold non-blank strings, and the
 * properties then parse and check those fields. acceptAppSetting writes the kept fields as a
 * key-sorted JSON string under "updateNotice", and loadFrom reads that string back through
 * fromJson into fromSetting. Missing, malformed or unreadable input falls back to none instead of
 * throwing.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.LinkedHashMap
import java.util.TreeMap

/**
 * Server update notice config, cached in SharedPreferences so `presentIfNeeded()`
 * can decide locally. Holds `updateNoticeLevel` plus the version bounds, title,
 * message, url, end date and their locale variants.
 */
class UpdateNoticeConfig private constructor(private val fields: Map<String, String>) {

    val level: UpdateNoticeLevel = UpdateNoticeLevel.fromName(fields["updateNoticeLevel"])

    /** An unparsable min bound becomes +infinity. */
    val minVersion: Double? = fields["updateNoticeMinVersion"]?.let { parseNoticeVersionBound(it) ?: Double.POSITIVE_INFINITY }
    /**
     * Unlike the min bound, an unparsable max bound stays null, so hasMaxVersion reports false.
     */
    val maxVersion: Double? = fields["updateNoticeMaxVersion"]?.let { parseNoticeVersionBound(it) }
    val title: String? = fields["updateNoticeTitle"]
    val message: String? = fields["updateNoticeMessage"]
    /**
     * The url is kept only when updateNoticeIsAllowedUrl accepts it, otherwise it is null.
     */
    val url: String? = fields["updateNoticeUrl"]?.takeIf { updateNoticeIsAllowedUrl(it) }
    /**
     * The end date is kept only when updateNoticeEndDateParts can split it.
     */
    val endDate: String? = fields["updateNoticeEndDate"]?.takeIf { updateNoticeEndDateParts(it) != null }

    val hasMinVersion: Boolean
        get() = minVersion != null

    val hasMaxVersion: Boolean
        get() = maxVersion != null

    fun toDictionary(): Map<String, String> = fields.toMap()

    fun summary(): String {
        // With a min of 2.0, no max and no end date, the summary reads "<wireName> · 2–none".
        val minText = minVersion?.let { versionText(it) } ?: "any"
        val maxText = maxVersion?.let { versionText(it) } ?: "none"
        val ends = endDate?.let { " · ends $it" } ?: stringEmpty
        return "${level.wireName} · $minText–$maxText$ends"
    }

    override fun equals(other: Any?): Boolean =
        other is UpdateNoticeConfig && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    companion object {
        val none = UpdateNoticeConfig(emptyMap())

        val appSettingConfigParams: Map<String, String> = mapOf("updateNoticeConfig" to "1")

        fun fromSetting(value: Any?): UpdateNoticeConfig {
            // Anything other than a map yields the empty config.
            val dictionary = value as? Map<*, *> ?: return none
            val fields = LinkedHashMap<String, String>()
            for (field in updateNoticeFields) {
                // Keys outside updateNoticeFields and values that are not strings are skipped, and
                // text that is blank after trimming is dropped.
                val raw = dictionary[field] as? String ?: continue
                val text = raw.trim()
                if (text.isNotEmpty())
                    fields[field] = text
            }
            return UpdateNoticeConfig(fields)
        }

        fun loadFrom(prefs: SharedPreferences, key: String = "updateNotice"): UpdateNoticeConfig {
            // A failed read is treated like a missing entry.
            val raw = try { prefs.getString(key, null) } catch (_: Exception) { null }
            return fromJson(raw)
        }

        private fun fromJson(json: String?): UpdateNoticeConfig {
            if (json.isNullOrEmpty()) return none
            // Malformed JSON yields the empty config.
            val obj = try { JSONObject(json) } catch (_: Exception) { return none }
            val dict = LinkedHashMap<String, Any?>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                dict[k] = obj.opt(k)
            }
            return fromSetting(dict)
        }

        fun preferences(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences("updateNotice", Context.MODE_PRIVATE)

        private fun versionText(value: Double): String {
            if (value.isInfinite()) return "inf"
            val decimal = value.toBigDecimal()
            // Zero is rebuilt with scale 0 so it prints as "0", while 1.50 prints as "1.5".
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }

        /** Store the semantic child as the same local cache schema. */
        fun acceptAppSetting(value: Any?, prefs: SharedPreferences) {
            // A non-map value leaves the stored entry unchanged.
            if (value !is Map<*, *>) return
            val current = fromSetting(value).toDictionary()
            // Sorting the keys keeps the stored JSON in a stable order, and the key written
            // matches loadFrom's default.
            val sorted = TreeMap(current)
            prefs.edit()
                .putString("updateNotice", JSONObject(sorted as Map<*, *>).toString())
                .apply()
        }
    }
}
