/*
 * Sorts favorite actions into fixed home-screen sections. A reverse map, built once on first use,
 * sends each known action identifier to one of five group identifiers. Null, empty or unknown
 * identifiers fall back to "app". groupListFromFavoriteActionList puts the actions into buckets in
 * input order, creating and naming a group the first time one is needed. It then returns the
 * groups in the fixed order of groupIdentifierList.
 */
package com.alvelia.stock

class FavoriteActionGroup constructor(val identifier: String, val name: String) {

    /**
     * Filled only by groupListFromFavoriteActionList, in the order the actions arrive.
     */
    val favoriteActionList = mutableListOf<FavoriteAction>()

    companion object {

        private fun buildGroupIdentifierMapping(): HashMap<String, String> {
            val inputMapping = mapOf(
                "investments" to listOf(
                    "stockWatchlist", "stockWatchlistList", "stockPortfolio",
                    "stockPortfolioReport", "virtualTrading", "virtualTradingLeaderboard",
                    "stockAlerts", "notifications", "stockTags", "stockNotes",
                    "notes", "unlistedSymbols", "symbolCategory"
                ),
                "markets" to listOf(
                    "marketOverview", "stockPerformer", "sectors", "stockMaps",
                    "marketMovers", "stockFuture", "globalMarket", "indexGroup", "sp500Components",
                    "bitcoin", "stockCurrency", "commodityFuture", "usTreasury", "stockEtf", "stockOptions",
                    "mortgageRates", "cryptoStatsCap", "cryptoStatsExchange", "cryptoStatsVolume",
                    "cryptoGainerLoser"
                ),
                "discover" to listOf(
                    "trendScore", "trendingStocks", "trendingSentimentStocks", "noteworthyStocks",
                    "stockScreener", "stockMarketStockScan", "stockWatchlistScan", "stockComparison",
                    "strategies", "backtestingList", "backtestingStocks", "backtestingStrategies",
                    "aiChat"
                ),
                "calendar" to listOf(
                    "stockEarningsCalendarMarket", "upcomingEvents", "ipoCalendar",
                    "stockIpos", "economy", "consumerPriceIndex", "congressTrading", "tradingHoursHolidays"
                ),
                "news" to listOf(
                    "newsStream", "rssList", "aiMarketSummary", "discussion",
                    "articleHistory"
                )
            )
            // Inverts group → identifiers into identifier → group, e.g. "bitcoin" → "markets". If
            // an identifier appeared in two lists, toMap keeps the last pair.
            return inputMapping.flatMap { (k,v) -> v.map { (it to k) } }.toMap() as HashMap<String, String>
        }

        // Built on the first lookup and reused afterwards.
        private val groupIdentifierMapping: Map<String, String> by lazy { buildGroupIdentifierMapping() }
        // Sets the order of the returned groups. "app" has no entries in the mapping and catches
        // everything unmapped.
        val groupIdentifierList = listOf(
            "investments", "markets", "discover", "calendar", "news", "app"
        )

        fun groupIdentifierOfFavoriteActionIdentifier(
            favoriteActionIdentifier: String?
        ): String {
            // Null and empty identifiers skip the lookup.
            if (favoriteActionIdentifier.isNullOrEmpty()) {
                return "app"
            }
            // E.g. "aiChat" → "discover", while an unlisted identifier → "app".
            return groupIdentifierMapping[favoriteActionIdentifier] ?: "app"
        }

        fun nameOfGroupIdentifier(groupIdentifier: String): String {
            // "app" and any unrecognised identifier get the tools/app label.
            return when (groupIdentifier) {
                "investments" -> Language.homeGroupInvestments
                "markets" -> Language.homeGroupMarkets
                "discover" -> Language.homeGroupDiscover
                "calendar" -> Language.homeGroupCalendarEconomy
                "news" -> Language.homeGroupNewsCommunity
                else -> Language.homeGroupToolsApp
            }
        }

        fun groupListFromFavoriteActionList(
            favoriteActionList: List<FavoriteAction>
        ): List<FavoriteActionGroup> {
            val groupListMapping = mutableMapOf<String, FavoriteActionGroup>()
            for (favoriteAction in favoriteActionList) {
                val favoriteActionIdentifier = favoriteAction.identifier
                val groupIdentifier = groupIdentifierOfFavoriteActionIdentifier(
                    favoriteActionIdentifier
                )
                // A group is created and registered only when the first action for it is seen.
                val group = groupListMapping[groupIdentifier] ?: run {
                    val newGroup = FavoriteActionGroup(
                        groupIdentifier, nameOfGroupIdentifier(groupIdentifier)
                    )
                    groupListMapping[groupIdentifier] = newGroup
                    newGroup
                }
                group.favoriteActionList.add(favoriteAction)
            }

            // Groups with no actions are dropped, and output follows groupIdentifierList rather
            // than input order. E.g. [newsStream, bitcoin] → [markets group, news group].
            return groupIdentifierList.mapNotNull { groupListMapping[it] }
        }

    }

}
