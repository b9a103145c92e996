/*
 * Builds and ranks the entries a user can find by typing in the in-app screen search. getAllItems
 * gathers popup screens, three fixed search-only entries and the web tools that getSearchToolList
 * keeps, and gives each entry keywords from getKeywordDictionary. search normalizes the query,
 * scores every item with score against its name and keywords, drops repeated identifiers and
 * returns the best matches in a stable order. normalizedText is the shared normalizer: queries,
 * names, keywords and tool titles all pass through it, so matching ignores case, accents and
 * punctuation.
 */
package com.alvelia.stock

import java.text.Normalizer

// MARK: - Screen Search Engine

/** Static class with keyword dictionary, search logic, and item building. **/
class ScreenSearch {
    companion object {
        /**
         * Any UTF-16 unit above 127 counts as non-ASCII. search and score use this to let a single
         * character, or a short substring, match in scripts where one character can carry a whole
         * word.
         */
        fun containsNonAscii(text: String): Boolean = text.any { it.code > 127 }

        /**
         * Item order matters because search breaks score ties by position in this list: popup
         * items come first, then the three fixed entries, then tools. Only popup items are checked
         * against seenIdentifiers here, so later duplicates of an identifier are left for search
         * to drop.
         */
        fun getAllItems(): List<ScreenSearchItem> {
            val itemList = mutableListOf<ScreenSearchItem>()
            val seenIdentifiers = mutableSetOf<String>()
            // Built once and reused for every item, so tool entries get the lowercased-title
            // keyword that getKeywordDictionary adds.
            val keywordDictionary = getKeywordDictionary()

            val allPopupItemList = PopupItem.buildAllPopupItemList()

            // Popup items (app tools)
            for (item in allPopupItemList) {
                if (item.identifier.isEmpty()) continue
                if (item.identifier in excludedIdentifierList) continue
                // When two popup items share an identifier, the first keeps its slot and later
                // ones are dropped.
                if (item.identifier !in seenIdentifiers) {
                    seenIdentifiers.add(item.identifier)
                    // An identifier with no dictionary entry gets no keywords and can then match
                    // only through its name.
                    val keywords = keywordDictionary[item.identifier] ?: listOf()
                    itemList.add(
                        ScreenSearchItem(
                            identifier = item.identifier,
                            name = item.name,
                            icon = item.icon,
                            keywords = keywords
                        )
                    )
                }
            }

            // Search-only entries
            itemList.add(
                ScreenSearchItem(
                    identifier = "washSaleCheck",
                    name = Language.washSaleTitle,
                    icon = R.drawable.icon_gray_portfolios,
                    keywords = keywordDictionary["washSaleCheck"] ?: listOf()
                )
            )

            itemList.add(
                ScreenSearchItem(
                    identifier = "inapp",
                    name = Language.inappGoUnlimited,
                    icon = R.drawable.icon_gray_premium,
                    keywords = keywordDictionary["inapp"] ?: listOf()
                )
            )

            itemList.add(
                ScreenSearchItem(
                    identifier = "featureRequest",
                    name = Language.featureRequest,
                    icon = R.drawable.icon_gray_message,
                    keywords = keywordDictionary["featureRequest"] ?: listOf()
                )
            )

            // Web tools from ToolCatalog
            for (toolItem in getSearchToolList()) {
                // The dictionary is keyed by actionIdentifier, so a tool's keyword list is just
                // its own lowercased title, not its static entry.
                itemList.add(
                    ScreenSearchItem(
                        identifier = toolItem.actionIdentifier,
                        name = toolItem.displayName,
                        icon = toolItem.iconName,
                        keywords = keywordDictionary[toolItem.actionIdentifier] ?: listOf()
                    )
                )
            }

            return itemList
        }

        /**
         * With no tools, the static map is returned as is. Otherwise a mutable copy is made, and
         * each tool's actionIdentifier is set to a one-element list holding its lowercased title.
         * Any static keywords for that identifier are replaced, not merged.
         */
        fun getKeywordDictionary(): Map<String, List<String>> {
            val baseItems = getSearchToolList()
            if (baseItems.isEmpty()) return screenKeywordDictionary

            val result = screenKeywordDictionary.toMutableMap()
            for (toolItem in baseItems) {
                result[toolItem.actionIdentifier] = listOf(toolItem.title.lowercase())
            }
            return result
        }

        /**
         * Lists the identifiers that getAllItems adds outside the popup loop. The three literals
         * must stay equal to the identifiers used there.
         */
        fun getSearchOnlyIdentifierList(): List<String> {
            val additionalIdentifiers = listOf("washSaleCheck", "inapp", "featureRequest")
            val searchToolIdentifiers = getSearchToolList().map { it.actionIdentifier }
            return additionalIdentifiers + searchToolIdentifiers
        }

        /**
         * Called by getKeywordDictionary, getAllItems and getSearchOnlyIdentifierList, so the
         * popup list and the filter run again on each call.
         */
        fun getSearchToolList(): List<ToolItem> {
            // Names already taken by popup items or earlier tools; a tool is kept only if its name is new
            val popupNames = PopupItem.buildAllPopupItemList().map { ScreenSearch.normalizedText(it.name) }.toMutableSet()

            // The && chain runs popupNames.add only for web tools with a non-empty normalized
            // name. add returns false for a name already present, so the first tool with a name
            // wins. A tool whose name normalizes like a popup name is dropped: "Market-Movers" and
            // "Market Movers" both become "market movers".
            return ToolCatalog.current.visibleToolList.filter { item ->
                val candidateTitle = ScreenSearch.normalizedText(item.displayName)
                item.isWebTool &&
                    candidateTitle.isNotEmpty() &&
                    popupNames.add(candidateTitle)
            }
        }

        /**
         * Null and empty input return early. Otherwise the text goes through NFKD and mark
         * removal, then lowercasing and separator collapsing. For example, "Café  Crème!" becomes
         * "cafe creme".
         */
        fun normalizedText(text: String?): String {
            if (text.isNullOrEmpty()) return stringEmpty

            // Normalize: remove diacritics
            val normalized = Normalizer.normalize(text, Normalizer.Form.NFKD)
                .replace("\\p{M}+".toRegex(), stringEmpty)
                .lowercase()

            // Replace runs of non-alphanumeric characters with a single space (works for Korean, Japanese, etc.)
            val sb = StringBuilder(normalized.length)
            // Starting as true means separators before the first letter or digit add no space, so
            // no leading space is produced.
            var lastWasSpace = true
            var i = 0
            while (i < normalized.length) {
                // Reading by code point keeps a surrogate pair whole, so isLetterOrDigit sees the
                // real character. charCount then advances by 2 for such pairs.
                val cp = normalized.codePointAt(i)
                if (Character.isLetterOrDigit(cp)) {
                    sb.appendCodePoint(cp)
                    lastWasSpace = false
                } else if (!lastWasSpace) {
                    sb.append(' ')
                    lastWasSpace = true
                }
                i += Character.charCount(cp)
            }

            // trim removes the single space left when the text ends in punctuation or other
            // separators.
            return sb.toString().trim()
        }

        /**
         * query must already be normalized, as search passes it. Name matches score 100 for exact,
         * 90 for prefix, 80 for the start of a later word and 40 for a substring. Keywords score
         * 75, 70, 60 and 30 for the same tiers, so a name hit outranks any keyword hit. The
         * highest tier reached anywhere is returned.
         */
        fun score(item: ScreenSearchItem, query: String): Int {
            if (query.isEmpty()) return 0

            // Substring matches inside a word are allowed only for queries of 3 or more
            // characters, or queries with non-ASCII characters. For example, "al" matches
            // "calculator" only at word starts, never inside it.
            val allowsPartialMatch = query.length >= 3 || containsNonAscii(query)
            // The leading space makes contains find the query only where a word begins after the
            // first word of the string.
            val slashQuery = " $query"
            val normalizedName = ScreenSearch.normalizedText(item.name)
            var best = 0

            if (normalizedName.isNotEmpty()) {
                // when stops at the first true branch, so each string adds only its highest tier.
                when {
                    normalizedName == query -> best = maxOf(best, 100)
                    normalizedName.startsWith(query) -> best = maxOf(best, 90)
                    normalizedName.contains(slashQuery) -> best = maxOf(best, 80)
                    allowsPartialMatch && normalizedName.contains(query) -> best = maxOf(best, 40)
                }
            }

            val searchWords = mutableListOf<String>()
            // Collects the words of the name and of every keyword for the multi-word check. An
            // empty name adds one empty string, which the isNotEmpty check there skips.
            searchWords.addAll(normalizedName.split(" "))

            for (keyword in item.keywords) {
                val normalizedKeyword = ScreenSearch.normalizedText(keyword)
                if (normalizedKeyword.isEmpty()) continue

                searchWords.addAll(normalizedKeyword.split(" "))
                when {
                    normalizedKeyword == query -> best = maxOf(best, 75)
                    normalizedKeyword.startsWith(query) -> best = maxOf(best, 70)
                    normalizedKeyword.contains(slashQuery) -> best = maxOf(best, 60)
                    allowsPartialMatch && normalizedKeyword.contains(query) -> best = maxOf(best, 30)
                }
            }

            // Every query word must prefix some word of the name or keywords
            val queryWords = query.split(" ")
            // This is a fallback for multi-word queries that no single string matched well. For an
            // item named "Dividend Calculator" with keyword "dividend yield", the query "yield
            // calc" is not found in either string. But "yield" prefixes "yield" and "calc"
            // prefixes "calculator", so the score is 50.
            if (best < 50 && queryWords.size > 1) {
                val multiWordMatched = queryWords.all { queryWord ->
                    searchWords.any { it.isNotEmpty() && it.startsWith(queryWord) }
                }
                // A weak substring score of 30 or 40 is raised to 50 when every word matches, and
                // kept as is when not.
                return if (multiWordMatched) 50 else best
            }
            return best
        }

        /**
         * Searches the given items and returns at most [limit] matches (all when [limit] is not positive), best first.
         */
        fun search(query: String?, items: List<ScreenSearchItem>, limit: Int): List<ScreenSearchItem> {
            // The query is normalized once here, and every item is compared with that form. A lone
            // ASCII character returns nothing, but a lone non-ASCII character is searched.
            val normalized = ScreenSearch.normalizedText(query)
            if (normalized.isEmpty()) return listOf()
            if (normalized.length < 2 && !containsNonAscii(normalized)) return listOf()

            // index holds the item's position in items, which the sort uses as a tie-breaker.
            data class Scored(val score: Int, val index: Int, val item: ScreenSearchItem)

            val scoredItems = mutableListOf<Scored>()
            val seenIdentifiers = mutableSetOf<String>()

            for (indexedItem in items.withIndex()) {
                // An identifier is marked seen only after it scores above zero. So a duplicate
                // that scores 0 does not block a later copy, and the first copy that scores wins.
                if (indexedItem.value.identifier in seenIdentifiers) continue
                val itemScore = ScreenSearch.score(indexedItem.value, normalized)
                if (itemScore > 0) {
                    seenIdentifiers.add(indexedItem.value.identifier)
                    scoredItems.add(Scored(score = itemScore, index = indexedItem.index, item = indexedItem.value))
                }
            }

            // Sorts by higher score first, then by earlier position. Equal scores therefore keep
            // the order of the input list.
            scoredItems.sortWith(compareByDescending<Scored> { it.score }.thenBy { it.index })

            val results = mutableListOf<ScreenSearchItem>()
            for (scored in scoredItems) {
                // A limit of zero or less means no cap.
                if (limit > 0 && results.size >= limit) break
                results.add(scored.item)
            }
            return results
        }

        /**
         * Convenience method that builds all items internally.
         */
        fun search(query: String?): List<ScreenSearchItem> {
            // Rebuilds the full item list on every call and returns at most 3 results.
            return ScreenSearch.search(query, ScreenSearch.getAllItems(), 3)
        }

        /**
         * Static keywords keyed by item identifier. score normalizes each keyword before
         * comparing, so "s&p 500" matches the query "s p 500" and "30 day rule" stays three words.
         * Entries keyed by a current tool's actionIdentifier are replaced in getKeywordDictionary.
         */
        val screenKeywordDictionary: Map<String, List<String>> = mapOf(
            "favoriteActions" to listOf("home", "start", "dashboard", "shortcuts"),
            "marketOverview" to listOf("market overview", "indices", "dow", "nasdaq", "s&p 500"),
            "sectors" to listOf("sectors", "industries"),
            "stockWatchlist" to listOf("watchlist", "favorites", "my stocks"),
            "stockPortfolio" to listOf("portfolio", "holdings", "positions", "cost basis", "lots", "gain", "loss"),
            "stockComparison" to listOf("compare", "comparison", "versus", "vs"),
            "sp500Components" to listOf("s&p 500", "sp500", "spx", "components", "constituents"),
            "trendingStocks" to listOf("trending", "hot stocks", "popular"),
            "trendScore" to listOf("trend score", "trendscore"),
            "stockTags" to listOf("tags", "themes"),
            "unlistedSymbols" to listOf("unlisted", "custom symbol", "private"),
            "symbolCategory" to listOf("categories", "category"),
            "virtualTrading" to listOf("paper trading", "virtual trading", "simulator", "practice", "demo account"),
            "virtualTradingLeaderboard" to listOf("leaderboard", "ranking", "contest"),
            "profile" to listOf("profile", "account", "sign in", "login"),
            "indexGroup" to listOf("indices", "index", "benchmarks"),
            "stockMaps" to listOf("heatmap", "heat map", "market map", "treemap"),
            "aiMarketSummary" to listOf("ai summary", "market summary", "market recap"),
            "marketMovers" to listOf("movers", "gainers", "losers", "most active", "top stocks"),
            "stockScreener" to listOf("screener", "filter", "screen stocks"),
            "stockPerformer" to listOf("performers", "best stocks", "worst stocks"),
            "stockEarningsCalendarMarket" to listOf("earnings", "earnings calendar", "eps", "report date"),
            "stockEarningsCalendarUser" to listOf("my earnings", "watchlist earnings", "earnings calendar", "eps", "report date"),
            "upcomingEvents" to listOf("events", "calendar", "ex dividend", "splits"),
            "stockMarketStockScan" to listOf("market scan", "signals", "technical scan", "patterns"),
            "stockWatchlistScan" to listOf("watchlist scan", "signals"),
            "stockEtf" to listOf("etf", "etfs", "funds"),
            "stockOptions" to listOf("options", "calls", "puts", "option chain"),
            "stockCurrency" to listOf("forex", "fx", "currencies", "exchange rates"),
            "stockFuture" to listOf("futures", "index futures"),
            "commodityFuture" to listOf("commodities", "oil", "gold", "silver"),
            "consumerPriceIndex" to listOf("cpi", "inflation", "consumer price index"),
            "economy" to listOf("economy", "economic calendar", "gdp", "jobs report", "fed", "unemployment"),
            "congressTrading" to listOf("congress", "politicians", "senate", "house trades"),
            "ipoCalendar" to listOf("ipo", "ipo calendar", "new listings"),
            "mortgageRates" to listOf("mortgage rates", "home loan rates"),
            "stockAlerts" to listOf("alerts", "price alerts", "alarms"),
            "stockIpos" to listOf("ipo", "upcoming ipos"),
            "noteworthyStocks" to listOf("noteworthy", "unusual"),
            "notifications" to listOf("notifications", "alert history"),
            "strategies" to listOf("strategies", "trading strategy", "rules"),
            "aiChat" to listOf("ai chat", "assistant", "ask ai", "chatbot"),
            "backtestingList" to listOf("backtest", "backtesting"),
            "backtestingStocks" to listOf("backtest stocks", "backtesting"),
            "backtestingStrategies" to listOf("backtest strategies", "backtesting"),
            "stockChartConfig" to listOf("chart settings", "indicators", "chart"),
            "globalMarket" to listOf("world markets", "global markets", "international", "europe", "asia"),
            "usTreasury" to listOf("treasury", "bonds", "yields", "interest rates"),
            "stockWatchlistList" to listOf("all watchlists", "manage watchlists"),
            "newsStream" to listOf("news", "headlines", "market news"),
            "stockNotes" to listOf("stock notes", "journal"),
            "note" to listOf("notes", "memo"),
            "notes" to listOf("notes", "memo"),
            "bitcoin" to listOf("crypto", "bitcoin", "btc", "ethereum"),
            "symbolMapping" to listOf("symbol mapping", "symbol alias"),
            "calculator" to listOf("calculator"),
            "tools" to listOf("tools", "calculators", "finance tools", "taxes", "borrowing", "planning"),
            "currencyConversion" to listOf("currency converter", "convert currency", "exchange rate"),
            "cagrCalculator" to listOf("cagr", "compound annual growth", "annual return", "calculator"),
            "dividendCalculator" to listOf("dividend calculator", "dividend yield", "drip", "income", "calculator"),
            "fairValueCalculator" to listOf("fair value", "intrinsic value", "valuation", "graham", "calculator"),
            "dcfCalculator" to listOf("dcf", "discounted cash flow", "intrinsic value", "valuation", "calculator"),
            "tradingHoursHolidays" to listOf("market hours", "trading hours", "holidays", "market open"),
            "discussion" to listOf("discussion", "community", "social"),
            "knowledgeBase" to listOf("help", "learn", "education", "guide", "knowledge"),
            "symbolHistory" to listOf("recently viewed", "history", "recent stocks"),
            "articleHistory" to listOf("read articles", "history", "recent news"),
            "website" to listOf("website", "web"),
            "datasync" to listOf("sync", "backup", "restore", "cloud"),
            "settings" to listOf("settings", "preferences", "theme", "language", "dark mode"),
            "inapp" to listOf("premium", "subscription", "subscribe", "upgrade", "unlimited", "remove ads", "pro"),
            "featureRequest" to listOf("feature request", "feedback", "suggestion", "contact"),
            "washSaleCheck" to listOf("wash sale", "tax loss", "tax loss harvesting", "30 day rule", "capital loss", "tax"),
        )

        /**
         * Read only by the popup loop in getAllItems. The fixed entries and tools are not checked
         * against it.
         */
        val excludedIdentifierList: List<String> = listOf(
            "quickSearch",
        )
    }
}
