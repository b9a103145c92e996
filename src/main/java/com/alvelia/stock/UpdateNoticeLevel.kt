/*
 * Maps the three notice levels to wire names and parses names without regard to case, with null or
 * unknown names meaning OFF.
 */
package com.alvelia.stock

import java.util.Locale

enum class UpdateNoticeLevel(val wireName: String) {
    OFF("off"),
    SOFT("soft"),
    HARD("hard");

    companion object {
        fun fromName(name: String?) = when (name?.lowercase(Locale.ROOT)) {
            "soft" -> SOFT
            "hard" -> HARD
            else -> OFF
        }
    }
}
