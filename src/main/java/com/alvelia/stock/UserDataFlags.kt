/*
 * Holds the userData rollout controls: a stage, a percentage clamped to 0–100, an optional minimum
 * version, and a family allow-list that is either the token "all" or a set of named keys. Settings
 * arrive as loosely typed maps through fromSetting. acceptAppSetting stores them as JSON of
 * toDictionary in the "userdata" preferences. loadFrom reads them back by passing the parsed JSON
 * to fromSetting again. Every instance is built by flagsWithStage, so percent clamping and family
 * parsing happen in one place, and absent or malformed input falls back to none.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/** The userData controls (stage, percent, minimum version and enabled families),
 * resolved from the app setting and kept in preferences. */
class UserDataFlags private constructor(
    val stage: UserDataStage,
    val percent: Int,
    val minVersion: Double?,
    val allFamilies: Boolean,
    val families: Set<String>
) {

    val hasMinVersion: Boolean
        get() = minVersion != null

    fun enablesFamily(key: String): Boolean {
        // An empty key is refused unless all families are enabled.
        return allFamilies || (key.isNotEmpty() && families.contains(key))
    }

    val summary: String
        get() {
            val v = minVersion?.let { "≥ ${versionText(it)}" } ?: "any version"
            // Without this check an empty family set would print as an empty string; with
            // allFamilies the text is "all".
            val fam = if (!allFamilies && families.isEmpty()) "no family" else familiesText
            // Example: 40 percent, minimum 2.5 and families {b, a} give the stage's wire name
            // followed by " · 40% · ≥ 2.5 · a,b".
            return "${stage.wireName} · $percent% · $v · $fam"
        }

    private val familiesText: String
        get() {
            if (allFamilies) return "all"
            // Sorting makes equal sets always yield the same text and the same stored JSON.
            return families.sorted().joinToString(",")
        }

    fun toDictionary(): Map<String, String> {
        val d = mutableMapOf(
            "userDataStage" to stage.wireName,
            "userDataFamilies" to familiesText,
            "userDataPercent" to percent.toString()
        )
        // The minimum version key is left out when there is none, and fromSetting reads that back
        // as null.
        minVersion?.let { d["userDataMinVersion"] = versionText(it) }
        return d
    }

    override fun equals(other: Any?): Boolean {
        return other is UserDataFlags && other.stage == stage && other.percent == percent &&
            other.minVersion == minVersion && other.allFamilies == allFamilies && other.families == families
    }

    override fun hashCode(): Int {
        // Besides families, only stage and percent are hashed; equal flags still hash equally
        // because equals compares these fields too.
        val i = stage.value xor (percent shl 3)
        return families.hashCode() xor i
    }

    override fun toString(): String {
        return "UserDataFlags($summary)"
    }

    companion object {
        val appSettingConfigParams: Map<String, String> = mapOf("userDataConfig" to "1")

        fun flagsWithStage(
            stage: UserDataStage, percent: Int, minVersion: Double?, familiesText: String?
        ): UserDataFlags {
            // A null text splits into one empty token, which is filtered out, so no families are
            // enabled.
            val tokens = (familiesText ?: stringEmpty).split(",").map { it.trim() }
            // Any "all" token wins over named families: " a, all ,b" enables all families and
            // stores an empty set.
            val allFamilies = tokens.contains("all")
            val families = if (allFamilies) emptySet()
                           else tokens.filter { it.isNotEmpty() }.toSet()
            return UserDataFlags(
                stage = stage,
                percent = percent.coerceIn(0, 100),
                minVersion = minVersion,
                allFamilies = allFamilies,
                families = families
            )
        }

        /** Reads flags from an app setting map; anything but a map is [none].
         * An unparseable minimum version becomes positive infinity. */
        fun fromSetting(setting: Any?): UserDataFlags {
            val d = setting as? Map<*, *> ?: return none
            // An unknown or missing stage name falls back to OFF.
            val stage = UserDataStage.fromName(trimmedField(d, "userDataStage"))
                ?: UserDataStage.OFF
            val percentText = trimmedField(d, "userDataPercent")
            // The text is parsed as a BigInteger so oversized numbers clamp to 100 instead of
            // failing: "250" gives 100 and "-3" gives 0, while non-numbers or a missing value give
            // 0.
            val percent = percentText
                ?.takeIf { it.isNotEmpty() }
                ?.toBigIntegerOrNull()
                ?.coerceIn(0.toBigInteger(), 100.toBigInteger())
                ?.toInt()
                ?: 0
            val minVersionText = trimmedField(d, "userDataMinVersion")
            // A blank value means no minimum. Text that parseLaneVersion rejects becomes positive
            // infinity, so hasMinVersion stays true instead of turning into "any version".
            val minVersion = minVersionText
                ?.takeIf { it.isNotEmpty() }
                ?.let { parseLaneVersion(it) ?: Double.POSITIVE_INFINITY }
            return flagsWithStage(
                stage, percent, minVersion,
                familiesText = trimmedField(d, "userDataFamilies"))
        }

        /** Absent or unreadable stored flags load as [none]. */
        fun loadFrom(prefs: SharedPreferences): UserDataFlags {
            val text = try {
                // A read error, such as a non-string value stored under the key, is treated as no
                // stored flags.
                prefs.getString("userDataFlags", null)
            } catch (_: Exception) {
                null
            }
            return if (text.isNullOrEmpty()) none else fromSetting(UserDataCodec.parseJson(text))
        }

        /**
         * A new instance is built on each access: stage OFF, 0 percent, no minimum version and no
         * families.
         */
        val none: UserDataFlags get() = flagsWithStage(UserDataStage.OFF, 0, null, null)

        /** Stores the flags from [setting] when it carries any of the userData keys. */
        fun acceptAppSetting(setting: Any?, prefs: SharedPreferences) {
            if (setting !is Map<*, *>) return
            // A setting without any userData key leaves the stored flags untouched. A setting with
            // only some of the keys stores defaults for the rest, such as stage OFF and percent 0.
            val stillConfigured = listOf(
                "userDataStage", "userDataFamilies", "userDataPercent", "userDataMinVersion"
            ).any { setting.containsKey(it) }
            if (!stillConfigured) return
            val flags = fromSetting(setting)
            prefs.edit().putString("userDataFlags", UserDataCodec.toJson(flags.toDictionary())).apply()
        }

        fun preferences(context: Context): SharedPreferences {
            return context.applicationContext.getSharedPreferences(
                "userdata", Context.MODE_PRIVATE)
        }

        private fun trimmedField(dict: Map<*, *>, field: String): String? {
            // Non-string values count as absent, just like missing keys.
            return (dict[field] as? String)?.trim()
        }

        /** Formats a version with at most six significant digits. */
        private fun versionText(version: Double): String {
            if (version.isNaN()) return "nan"
            if (version.isInfinite()) return if (version > 0) "inf" else "-inf"
            // Rounds to six significant digits: 1.23456789 becomes 1.23457, and 1234567.0 prints
            // as 1234570.
            var value = BigDecimal(version, MathContext(6))
            if (value.signum() == 0) {
                // Zero, including -0.0, is printed as a plain "0".
                value = BigDecimal(BigInteger.ZERO, 0)
            } else {
                // Trailing zeros are dropped, so 2.50000 prints as 2.5.
                value = value.stripTrailingZeros()
            }
            return value.toPlainString()
        }
    }
}
