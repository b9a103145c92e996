/*
 * Numbers the leaderboard profit periods, maps each one to a localized label, and maps an Int code
 * back to a constant.
 */
package com.alvelia.stock

enum class LeaderboardType(val value: Int) {
    ProfitAll(1),
    ProfitDay(2),
    ProfitWeek(3),
    ProfitOneMonth(4),
    ProfitThreeMonth(5),
    ProfitSixMonth(6),
    ProfitOneYear(7),
    ProfitTwoYear(8),
    ProfitYtd(9);

    companion object {
        /**
         * Builds a fresh map on every call, and getTextDictionary does not cache it, so each text
         * lookup rebuilds all nine strings.
         */
        fun buildTextDictionary(): Map<LeaderboardType, String> {
            return mapOf(
                    ProfitAll to Language.profit,
                    ProfitDay to "${Language.profit} - ${Language.portfolioDurationOneDay}",
                    ProfitWeek to "${Language.profit} - ${Language.durationOneWeek}",
                    ProfitOneMonth to "${Language.profit} - ${Language.portfolioDurationOneMonth}",
                    ProfitThreeMonth to "${Language.profit} - ${Language.portfolioDurationThreeMonths}",
                    ProfitSixMonth to "${Language.profit} - ${Language.portfolioDurationSixMonths}",
                    ProfitOneYear to "${Language.profit} - ${Language.portfolioDurationOneYear}",
                    ProfitTwoYear to "${Language.profit} - ${Language.portfolioDurationTwoYears}",
                    ProfitYtd to "${Language.profit} - ${Language.stockSectorYearToDate}"
            )
        }

        fun getTextDictionary(): Map<LeaderboardType, String> {
            return buildTextDictionary()
        }

        fun text(leaderboardType: LeaderboardType): String {
            // All nine constants are keys, so the empty-string fallback is not reached with the
            // current map.
            return getTextDictionary()[leaderboardType] ?: ""
        }

        fun fromInt(value: Int): LeaderboardType {
            // Unknown codes fall back to ProfitAll: fromInt(5) gives ProfitThreeMonth, while
            // fromInt(0) or fromInt(10) gives ProfitAll.
            return values().firstOrNull { it.value == value } ?: LeaderboardType.ProfitAll
        }
    }
}
