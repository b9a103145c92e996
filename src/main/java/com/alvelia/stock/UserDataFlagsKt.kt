@file:JvmName("UserDataFlagsKt")

package com.alvelia.stock

// MARK: - user-data engine

/** The UserDataStage supported by this client build. */
val USER_DATA_STAGE_SUPPORTED: UserDataStage = UserDataStage.SYNC

// MARK: - AppSettings wire keys

const val USER_DATA_FLAG_STAGE_KEY: String = "userDataStage"
const val USER_DATA_FLAG_FAMILIES_KEY: String = "userDataFamilies"
const val USER_DATA_FLAG_PERCENT_KEY: String = "userDataPercent"
const val USER_DATA_FLAG_MIN_VERSION_KEY: String = "userDataMinVersion"

/** The app-setting request parameter for the user-data config. */
const val USER_DATA_CONFIG_PARAM_KEY: String = "userDataConfig"
const val USER_DATA_CONFIG_PARAM_VALUE: String = "1"

// MARK: - dedicated local store

const val USER_DATA_PREFS_NAME: String = "userdata"

/** The persisted effective value. */
const val USER_DATA_FLAGS_PREFS_KEY: String = "userDataFlags"

/** Local stage override key. */
const val USER_DATA_OVERRIDE_PREFS_KEY: String = "userDataStageOverride"

/** The "all families" sentinel value of userDataFamilies. */
const val USER_DATA_FAMILIES_ALL: String = "all"

/** Notification name for a change of the persisted blob. */
const val NOTIFICATION_USER_DATA_BLOB_DID_CHANGE: String = "userDataBlobDidChange"

// ===========================================================================
// Effective stage plus the reason it was chosen.
// ===========================================================================

fun evaluateUserDataStage(
    flags: UserDataFlags?,
    bucket: Int,
    appVersion: Double?,
    overrideName: String?,
): UserDataStageDecision {
    // Order: override first; then stage, family, percent gate, then min version.
    UserDataStage.fromName(overrideName)?.let { forced ->
        val forcedFlags = UserDataFlags.flagsWithStage(forced, 100, minVersion = null, familiesText = USER_DATA_FAMILIES_ALL)
        return UserDataStageDecision(forced, "override", forcedFlags)
    }
    val effective = flags ?: UserDataFlags.none
    if (effective.stage == UserDataStage.OFF) return UserDataStageDecision(UserDataStage.OFF, "flag off", effective)
    // A non-OFF stage with no families is still OFF.
    if (!effective.allFamilies && effective.families.isEmpty()) return UserDataStageDecision(UserDataStage.OFF, "no family", effective)
    // The bucket must be strictly below percent: 25 admits buckets 0–24, 0 admits none, and 100
    // admits 0–99.
    if (bucket >= effective.percent) return UserDataStageDecision(UserDataStage.OFF, "bucket", effective)
    effective.minVersion?.let { minimum ->
        if (appVersion == null || !(appVersion >= minimum)) return UserDataStageDecision(UserDataStage.OFF, "min version", effective)
    }
    return UserDataStageDecision(effective.stage, "eligible", effective)
}
