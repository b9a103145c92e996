/*
 * Validates, stores and reloads three whole-number settings for the upgrade prompt.
 * acceptAppSetting checks each key of an incoming map with countFromValue and writes it as an Int
 * or removes it; loadFrom reads stored keys back into a map, and fromDictionary applies valid
 * entries over the constructor defaults.
 */
package com.alvelia.stock

import android.content.Context
import android.content.SharedPreferences
import java.util.regex.Pattern
import kotlin.math.floor

class UpgradePromptConfig(
    var minActiveDays: Int = 3,
    var intervalDays: Int = 14,
    var maxDismissals: Int = 3
) {

    companion object {
        /**
         * The same strings serve as keys in incoming setting maps and as SharedPreferences keys.
         */
        val fieldKeys: List<String> = listOf(
            "upgradePromptMinActiveDays", "upgradePromptIntervalDays", "upgradePromptMaxDismissals"
        )

        /** Accepts only whole, non-negative counts up to 100000, given as a
         * number or as a string of digits. */
        fun countFromValue(value: Any?): Int? {
            val numeric = when (value) {
                is Number -> value.toDouble()
                is String -> {
                    if (value.isEmpty()) return null
                    // The optional minus lets "-5" pass here so that the range check below rejects
                    // it; "3.0" or " 3" fail at this step.
                    if (!Pattern.compile("^-?\\d+$").matcher(value).matches()) return null
                    value.toDoubleOrNull() ?: return null
                }
                else -> return null
            }
            // For example, 2.5 fails the whole-number test, 100001 exceeds the bound, and 7.0
            // yields 7.
            return if (numeric >= 0 && numeric == floor(numeric) && numeric <= 100_000.0) {
                numeric.toInt()
            } else null
        }

        /** Builds a config from a map of values; missing or invalid entries
         * keep their defaults. */
        fun fromDictionary(dictionary: Any?): UpgradePromptConfig {
            val config = UpgradePromptConfig()
            val dict = dictionary as? Map<*, *>
            if (dict != null) {
                countFromValue(dict["upgradePromptMinActiveDays"])?.let { config.minActiveDays = it }
                countFromValue(dict["upgradePromptIntervalDays"])?.let { config.intervalDays = it }
                countFromValue(dict["upgradePromptMaxDismissals"])?.let { config.maxDismissals = it }
            }
            return config
        }

        fun loadFrom(prefs: SharedPreferences): UpgradePromptConfig {
            val dict = mutableMapOf<String, Any>()
            for (key in fieldKeys) {
                // Absent keys stay out of the map, so fromDictionary keeps the default instead of
                // the 0 fallback.
                if (!prefs.contains(key)) continue
                // These keys are always written as Int (see acceptAppSetting).
                dict[key] = prefs.getInt(key, 0)
            }
            return fromDictionary(dict)
        }

        fun acceptAppSetting(setting: Any?, prefs: SharedPreferences) {
            val dict = setting as? Map<*, *> ?: return
            val editor = prefs.edit()
            for (key in fieldKeys) {
                val count = countFromValue(dict[key])
                // An invalid or missing value clears any earlier stored count, so the next load
                // reverts that field to its default.
                if (count != null) editor.putInt(key, count) else editor.remove(key)
            }
            editor.apply()
        }

        fun preferences(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences("upgradePrompt", Context.MODE_PRIVATE)
    }
}
