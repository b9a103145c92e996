/*
 * Supplies the app's colors, most of which switch between a light and a dark variant on each
 * access, following the current night-mode flag of UiUtil.ctx's configuration. Stored settings
 * choose the dark background and, through forceLightDarkModeIfNeeded, override the system night
 * mode. Helpers convert between color text and ARGB ints.
 */
package com.alvelia.stock

import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate

class Color {

    companion object {

        /**
         * These are getters, not stored values: each read rechecks isDarkMode, so callers that
         * cache the result will not follow a later mode change.
         */
        val black get() =
            if (isDarkMode) colorWhite
            else colorBlack

        val white get() =
            if (isDarkMode) colorBlack
            else colorWhite

        val gray get() =
            if (isDarkMode) colorDarkModeGray
            else colorGray

        val lightGray get() =
            if (isDarkMode) colorDarkModeLightGray
            else colorLightGray

        val darkGray get() =
            if (isDarkMode) colorDarkModeDarkGray
            else colorDarkGray

        val ultraLightGray get() =
            if (isDarkMode) colorDarkGray
            else colorUltraLightGray

        val search get() =
            if (isDarkMode) colorBlack
            else -1052688

        val cellHeader get() =
            if (isDarkMode) colorDarkGray
            else colorHeader

        val cellHeaderText get() =
            if (isDarkMode) colorDarkModeCellText
            else colorSection

        /**
         * A darkModeBackground of 1 chooses colorBlack, and any other value chooses grayDarkColor.
         * backgroundDarkColor makes the same choice without checking the mode.
         */
        val background get() =
            if (isDarkMode) if (Setting.instance.darkModeBackground == 1) colorBlack else grayDarkColor
            else colorWhite

        val navTitle get() =
            if (isDarkMode) colorWhite
            else colorNavTitle

        val backgroundDarkColor get() = if (Setting.instance.darkModeBackground == 1) colorBlack else grayDarkColor
        val grayColor get() = colorGray
        val lightGrayColor get() = colorLightGray
        val ultraLightGrayColor get() = -1315861
        val blackColor get() = colorBlack
        val pureDarkColor get() = colorBlack
        val darkGrayColor get() = colorDarkGray
        val grayDarkColor get() = -13619152
        val whiteColor get() = colorWhite

        /**
         * True only when the configuration's night bits equal UI_MODE_NIGHT_YES; missing resources
         * or a missing configuration count as light mode.
         */
        val isDarkMode: Boolean
            get() {
                val resources: Resources? = UiUtil.ctx.resources
                if (resources != null) {
                    val configuration: Configuration? = resources.configuration
                    if (configuration != null &&
                            (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        return true
                    }
                }
                return false
            }

        /**
         * Type 2 forces light, 3 forces dark, and every other value, including unknown ones,
         * follows the system.
         */
        fun nightModeForDarkModeType(darkModeType: Int): Int =
            when (darkModeType) {
                2 -> AppCompatDelegate.MODE_NIGHT_NO
                3 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }

        /**
         * The mapping takes effect only when this runs, so it must be called again after
         * darkModeType changes.
         */
        fun forceLightDarkModeIfNeeded() {
            val darkModeType = Setting.instance.darkModeType
            val nightMode = nightModeForDarkModeType(darkModeType)
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }

        /**
         * Empty or unparsable text returns 0, which equals colorTransparent.
         */
        fun parseColor(colorText: String): Int {
            var color = 0
            if (colorText.length > 0) {
                try {
                    color = android.graphics.Color.parseColor(colorText)
                } catch (e: IllegalArgumentException) {
                }
            }
            return color
        }

        /**
         * Keeps only the low 24 bits, so alpha is dropped: 0x80FF0000 becomes "#FF0000", which
         * parseColor reads back as fully opaque.
         */
        fun toColorText(color: Int): String {
            return String.format("#%06X", 0xFFFFFF and color)
        }

        fun colorWithAlpha(color: Int, alpha: Double): Int {
            return UiUtil.colorWithAlpha(color, alpha)
        }
    }
}
