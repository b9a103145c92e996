package com.alvelia.stock

/**
 * User-data stages, ordered by [value]; [wireName] is the stage's external name.
 */
enum class UserDataStage(val value: Int, val wireName: String) {
    OFF(0, "off"),

    SHADOW(1, "shadow"),

    LOCAL(2, "local"),

    SYNC(3, "sync"),

    RETIRED(4, "retired");

    companion object {
        /**
         * Only an exact wire-name match counts; null or an unknown name yields null.
         */
        fun fromName(name: String?): UserDataStage? = values().firstOrNull { it.wireName == name }
    }
}
