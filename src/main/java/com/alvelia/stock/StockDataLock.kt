/*
 * Models why a piece of stock research data is locked and derives its display, analytics and
 * accessibility text. Companion factories parse loosely typed response maps: lockFromResponse
 * reads the "locked" entry and partLocksFromResponse reads each entry of "lockedParts", both
 * through lockFromDictionary, which falls back to empty strings and zero for missing or mistyped
 * fields. Every derived property is recomputed from the mutable fields on each access, so later
 * changes to feature, reason or requiredLevel show up in all of them.
 */
package com.alvelia.stock

import kotlin.math.abs

class StockDataLock {
    var feature: String = stringEmpty
    /**
     * Raw reason string as received, kept apart from reason so analytics can report it even when
     * it was not recognised.
     */
    var reasonId: String = stringEmpty
    var reason: StockDataLockReason = StockDataLockReason.SignIn
    var freeRows: Int = 0
    var requiredLevel: String = stringEmpty

    val featureName: String get() = nameAndPitch.first
    /**
     * Unavailable locks always show the fixed unavailable body, whatever the feature.
     */
    val body: String get() = if (reason == StockDataLockReason.Unavailable) Language.dataLockBodyUnavailable else nameAndPitch.second

    val title: String
        get() = when (reason) {
            StockDataLockReason.Unavailable -> Language.dataLockTitleUnavailable
            StockDataLockReason.SignIn -> String.format(Language.dataLockTitleSignIn, featureName)
            StockDataLockReason.Upgrade -> String.format(Language.dataLockTitleUnlock, featureName)
        }

    /**
     * Null for Unavailable locks and for levels planName does not know, so callers must handle a
     * missing line.
     */
    val planLine: String?
        get() {
            if (reason == StockDataLockReason.Unavailable) return null
            // Checked before planName, so "account" and "anyone" levels give the free-with-account
            // line instead of a plan name.
            if (needsAccountOnly) return Language.dataLockFreeWithAccount
            val plan = planName ?: return null
            return String.format(Language.dataLockIncludedIn, plan)
        }

    val actionTitle: String
        get() = when (reason) {
            StockDataLockReason.SignIn -> Language.researchSignIn
            // A known plan gives a plan-specific button title, e.g. requiredLevel "plus" formats
            // the plus plan name, while an empty level falls back to the generic plans title.
            StockDataLockReason.Upgrade -> planName?.let { String.format(Language.dataLockSeePlan, it) } ?: Language.dataLockSeePlans
            StockDataLockReason.Unavailable -> Language.tryAgain
        }

    val eventParameters: Map<String, String>
        get() {
            // Locals shadow the properties; each empty value is sent as "unknown", e.g. an empty
            // feature with requiredLevel "basic" gives feature=unknown and required=basic.
            val feature = if (feature.isEmpty()) "unknown" else feature
            val reason = if (reasonId.isEmpty()) "unknown" else reasonId
            val rawLevel = if (requiredLevel.isNotEmpty()) requiredLevel else "unknown"
            return mapOf("feature" to feature, "reason" to reason, "required" to rawLevel)
        }

    /**
     * Empty parts are dropped before joining, so a lock without a plan line reads as "title. body"
     * with no trailing separator.
     */
    val accessibilityText: String
        get() = listOf(title, body, planLine ?: stringEmpty).filter { it.isNotEmpty() }.joinToString(". ")

    private val needsAccountOnly: Boolean get() = requiredLevel == "account" || requiredLevel == "anyone"

    val planName: String?
        get() = when (requiredLevel) {
            "premium" -> Language.dataLockPlanPremium
            "plus" -> Language.dataLockPlanPlus
            "basic" -> Language.dataLockPlanEssentials
            else -> null
        }

    private val nameAndPitch: Pair<String, String>
        get() = nameAndPitchForFeature(feature) ?: Language.dataLockNameGeneric to Language.dataLockPitchGeneric

    companion object {
        /**
         * Returns null for a null or unlisted key, letting callers tell an unknown feature apart
         * from the generic fallback.
         */
        fun nameAndPitchForFeature(feature: String?): Pair<String, String>? =
            when (feature) {
                "analystTrend" -> Language.analystTrendTitle to Language.dataLockPitchAnalystTrend
                "notableEvents" -> Language.analysisNotableEventsTitle to Language.dataLockPitchNotableEvents
                "fairValue" -> Language.fairValueTitle to Language.dataLockPitchFairValue
                "boardOfDirectors" -> Language.boardTitle to Language.dataLockPitchBoardOfDirectors
                "optionAnalytics" -> Language.analysisOptionsTitle to Language.dataLockPitchOptionAnalytics
                "trendRegime" -> Language.analysisTrendRegimeTitle to Language.dataLockPitchTrendRegime
                "earningsForecast" -> Language.dataLockNameEarningsForecast to Language.dataLockPitchEarningsForecast
                "insiderActivity" -> Language.insiderActivityTitle to Language.dataLockPitchInsiderActivity
                "ipoCalendar" -> Language.ipoCalendarTitle to Language.dataLockPitchIpoCalendar
                "historicalOdds" -> Language.analysisHistoricalOddsTitle to Language.dataLockPitchHistoricalOdds
                "companyScorecard" -> Language.scorecardTitle to Language.dataLockPitchCompanyScorecard
                "congressTrading" -> Language.congressTitle to Language.dataLockPitchCongressTrading
                "shortInterest" -> Language.analysisShortInterestTitle to Language.dataLockPitchShortInterest
                "cashQuality" -> Language.dataLockNameCashQuality to Language.dataLockPitchCashQuality
                "estimateTrend" -> Language.analysisEstimateTrendTitle to Language.dataLockPitchEstimateTrend
                "economy" -> Language.economyTitle to Language.dataLockPitchEconomy
                "earningsTrackRecord" -> Language.analysisTrackRecordTitle to Language.dataLockPitchEarningsTrackRecord
                "ceoCompensation" -> Language.ceoPayTitle to Language.dataLockPitchCeoCompensation
                "fundamentalScreener" -> Language.dataLockNameFundamentalScreener to Language.dataLockPitchFundamentalScreener
                "companyTrends" -> Language.companyTrendsTitle to Language.dataLockPitchCompanyTrends
                "earningsTranscripts" -> Language.dataLockNameTranscripts to Language.dataLockPitchEarningsTranscripts
                "leadershipTeam" -> Language.leadershipTitle to Language.dataLockPitchLeadershipTeam
                "keyLevels" -> Language.analysisKeyLevelsTitle to Language.dataLockPitchKeyLevels
                "institutionalOwnership" -> Language.institutionalTitle to Language.dataLockPitchInstitutionalOwnership
                "quarterlyEstimates" -> Language.quarterlyEstimatesTitle to Language.dataLockPitchQuarterlyEstimates
                "peerValuation" -> Language.scorecardPeersTitle to Language.dataLockPitchPeerValuation
                else -> null
            }

        /**
         * Builds a sign-in lock without any response; freeRows stays 0 and requiredLevel is empty,
         * so planLine yields null.
         */
        fun signInLockForFeature(feature: String?): StockDataLock =
            StockDataLock().apply {
                this.feature = feature ?: stringEmpty
                requiredLevel = stringEmpty
                reasonId = "signin"
                reason = StockDataLockReason.SignIn
            }

        /**
         * The signedIn default is read at each call; the result is null when the response is not a
         * map or holds no map under "locked".
         */
        fun lockFromResponse(response: Any?, signedIn: Boolean = User.isLogedIn): StockDataLock? {
            val data = response as? Map<*, *> ?: return null
            return lockFromDictionary(data["locked"], signedIn)
        }

        /**
         * Keeps server order through a LinkedHashMap; entries with non-string keys or non-map
         * values are skipped rather than failing the whole map.
         */
        fun partLocksFromResponse(response: Any?, signedIn: Boolean = User.isLogedIn): Map<String, StockDataLock> {
            val data = response as? Map<*, *> ?: return emptyMap()
            val parts = data["lockedParts"] as? Map<*, *> ?: return emptyMap()
            val locks = linkedMapOf<String, StockDataLock>()
            for ((rawKey, rawLock) in parts) {
                val key = rawKey as? String ?: continue
                val lock = lockFromDictionary(rawLock, signedIn) ?: continue
                // A part lock with no feature takes its map key as the feature, so its name and
                // pitch still resolve.
                if (lock.feature.isEmpty()) {
                    lock.feature = key
                }
                locks[key] = lock
            }
            return locks
        }

        fun lockFromDictionary(lockedValue: Any?, signedIn: Boolean): StockDataLock? {
            val data = lockedValue as? Map<*, *> ?: return null
            val lock = StockDataLock()
            lock.feature = textFieldValue(data, "feature")
            lock.requiredLevel = textFieldValue(data, "requiredLevel")
            lock.reasonId = textFieldValue(data, "reason")
            // Unknown or missing reason ids fall back on sign-in state: a signed-in user gets
            // Upgrade, anyone else SignIn, while reasonId keeps the raw text.
            lock.reason = when (lock.reasonId) {
                "signin" -> StockDataLockReason.SignIn
                "upgrade" -> StockDataLockReason.Upgrade
                "unavailable" -> StockDataLockReason.Unavailable
                else -> if (signedIn) StockDataLockReason.Upgrade else StockDataLockReason.SignIn
            }
            // Non-finite numbers count as 0; finite ones are clamped into the Int range.
            val rawFreeRows = data["freeRows"]
            val freeRows = when {
                rawFreeRows is Number -> {
                    val doubleValue = rawFreeRows.toDouble()
                    // The comparison is false for NaN and both infinities; e.g. 3.9 truncates to 3
                    // and 1e12 clamps to Int.MAX_VALUE.
                    if (abs(doubleValue) <= Double.MAX_VALUE) {
                        doubleValue.toLong().coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
                    } else {
                        0
                    }
                }
                // A true Boolean counts as one free row; false and any other type give 0.
                rawFreeRows is Boolean && rawFreeRows -> 1
                else -> 0
            }
            // Negative counts end as 0, e.g. -2.5 truncates to -2 and is then raised to 0.
            lock.freeRows = freeRows.coerceAtLeast(0)
            return lock
        }

        private fun textFieldValue(dictionary: Map<*, *>, fieldName: String): String =
            dictionary[fieldName] as? String ?: stringEmpty
    }
}
