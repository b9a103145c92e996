package com.alvelia.stock

import java.util.Calendar
import java.util.Date

import unnamed.AdBaseListener
import unnamed.ApiCompletionCallback
import unnamed.BoolCallback
import unnamed.ChartReferenceCallback
import unnamed.CompletionBlock
import unnamed.EarningEventCallback
import unnamed.GoogleNewsCallback
import unnamed.GroupLeaveCallback
import unnamed.GroupNotifyCallback
import unnamed.StockQuoteCompletion
import unnamed.StockSectorSummaryCallback

class StockUtil {

    companion object {

        fun hasStockQuoteDetail(stockQuote: StockQuote): Boolean {
            // Crypto is checked before index, so a crypto quote always reports detail regardless
            // of the index flag.
            if (stockQuote.isCrypto()) {
                return true
            }

            if (stockQuote.isIndex()) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            // Only US and TO exchanges have detail.
            return exchange == "US" || exchange == "TO"
        }

        fun hasUnitedStatesStockQuote(stockQuoteList: List<StockQuote>): Boolean {
            for (stockQuote in stockQuoteList) {
                if (StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol) == "US") {
                    return true
                }
            }
            return false
        }

        fun heatmapPrefersWhiteText(red: Double, green: Double, blue: Double): Boolean {
            // With white text at luminance 1.0 this is the contrast ratio (1.0 + 0.05) / (L +
            // 0.05). White wins whenever L is at most 0.3, for example L = 0.3 gives 1.05 / 0.35 =
            // 3.0.
            return 1.05 / (relativeLuminance(red, green, blue) + 0.05) >= 3.0
        }

        fun heatmapTextColor(baseColor: Int, alpha: Double, backdrop: Int): Int {
            // When the uniform-text setting is on, the factor is 0, so only the backdrop decides
            // the text color and every cell on one backdrop gets the same color.
            val coloredFactor = if (Setting.instance.heatmapUniformTextColor) 0.0 else (AdBaseListener.blendFactor(alpha))
            val backdropFactor = 1.0 - coloredFactor
            // Each channel is mixed linearly in 0..1. For example, base red 255, backdrop red 0
            // and coloredFactor 0.25 give red 0.25.
            val red = (baseColor shr 16 and 0xFF) / 255.0 * coloredFactor + (backdrop shr 16 and 0xFF) / 255.0 * backdropFactor
            val green = (baseColor shr 8 and 0xFF) / 255.0 * coloredFactor + (backdrop shr 8 and 0xFF) / 255.0 * backdropFactor
            val blue = (baseColor and 0xFF) / 255.0 * coloredFactor + (backdrop and 0xFF) / 255.0 * backdropFactor
            return if (heatmapPrefersWhiteText(red, green, blue)) Color.whiteColor else Color.blackColor
        }

        fun isCryptoSymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith(".X", false)
        }

        fun isCurrencySymbol(symbol: String): Boolean {
            // Length 8 fits a six-letter pair plus "=X", and length 5 fits three letters plus
            // "=X". Any other length with "=X" is not treated as a currency.
            return symbol.isNotEmpty() && symbol.endsWith("=X", false) && (symbol.length == 8 || symbol.length == 5)
        }

        fun isEndOfDayStockQuoteList(stockQuoteList: List<StockQuote>): Boolean {
            if (stockQuoteList.size > 1) {
                val firstStockQuote = stockQuoteList[0]
                val secondStockQuote = stockQuoteList[1]

                // Only the first two quotes are compared, and the second is expected to be the
                // later one. A gap over 20 hours (72000 s) means daily bars. Lists of 0 or 1
                // quotes, or descending times, return false.
                if (Util.timestamp(secondStockQuote.lastTradeTime) - Util.timestamp(firstStockQuote.lastTradeTime) > (20 * 3600)) {
                    return true
                }
            }

            return false
        }

        fun isExtractableChartRange(chartRange: StockChartRangeType): Boolean {
            return chartRange == StockChartRangeType.OneMonth ||
                    chartRange == StockChartRangeType.ThreeMonth ||
                    chartRange == StockChartRangeType.SixMonth ||
                    chartRange == StockChartRangeType.YearToDate ||
                    chartRange == StockChartRangeType.OneYear ||
                    chartRange == StockChartRangeType.TwoYear
        }

        /**
         * Currency, future, treasury and index symbols are rejected before the exchange lookup.
         * Only US and TO symbols pass.
         */
        fun isFinancialsAvailable(symbol: String): Boolean {
            if (symbol.isEmpty()) {
                return false
            }
            if (symbol.length > 16) {
                return false
            }

            if (isCurrencySymbol(symbol)) {
                return false
            }
            if (isFutureSymbol(symbol)) {
                return false
            }
            if (isTreasurySymbol(symbol)) {
                return false
            }

            if (isIndexSymbol(symbol)) {
                return false
            }

            if (symbol.startsWith("^", false)) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return exchange == "US" || exchange == "TO"
        }

        fun isFutureSymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith("=F", false)
        }

        fun isInDailyPremarketWindow(stockQuote: StockQuote, endOffset: Int): Boolean {
            if (stockQuote.isIndex()) {
                return false
            }
            if (stockQuote.isFuture()) {
                return false
            }
            if (stockQuote.isCurrency()) {
                return false
            }

            if (stockQuote.isCrypto()) {
                return false
            }

            // This writes the looked-up exchange back onto the quote, so later calls skip the
            // lookup.
            if (stockQuote.exchange.isEmpty()) {
                stockQuote.exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            }
            if (stockQuote.exchange == "US") {
                return isUnitedStatesPremarketTrading()
            } else {
                val date = Util.now
                val now = Util.timestamp()

                // A window already stored on the quote is reused while it is less than an hour
                // old. Only the start matters here: pre-market means before the window opens.
                if (!Util.isDateEmpty(stockQuote.latestTradingWindowStart) &&
                    !Util.isDateEmpty(stockQuote.latestTradingWindowEnd) && now - Util.timestamp(stockQuote.tradingWindowUpdated) < 3600
                ) {
                    return now < Util.timestamp(stockQuote.latestTradingWindowStart)
                }

                // If the cached dictionary is missing, or it has no entry for this exchange, the
                // answer is false rather than a guess.
                val tradingWindowDictionary = castMapOrNull(CacheManager.appCacheThreeMinute.objectForKey("tradingWindowDictionary"))
                    ?: return false

                val tradingPeriod = tradingWindowDictionary[stockQuote.exchange] as TradingPeriod? ?: return false

                // A period is stored on the quote only when both ends are set and start is
                // strictly before end. Otherwise nothing is cached and the result is false.
                if (!Util.isDateEmpty(tradingPeriod.start) && !Util.isDateEmpty(tradingPeriod.end) && tradingPeriod.start.compareTo(tradingPeriod.end) < 0) {
                    stockQuote.latestTradingWindowStart = tradingPeriod.start
                    stockQuote.latestTradingWindowEnd = tradingPeriod.end
                    stockQuote.tradingWindowUpdated = date

                    return now < Util.timestamp(tradingPeriod.start)
                }

                return false
            }
        }

        fun isInDailyTradingWindow(stockQuote: StockQuote, endOffset: Int): Boolean {
            // Evaluated at the current time.
            return tradingWindowAt(stockQuote, endOffset, Util.now)
        }

        fun isIndexSymbol(symbol: String): Boolean {
            // These two symbols count as indexes even though they lack the "^" prefix.
            if (symbol == "399001.SZ" || symbol == "000001.SS") {
                return true
            } else {
                return symbol.startsWith("^", false)
            }
        }

        fun isOptionSymbol(symbol: String): Boolean {
            if (symbol.length < 16) {
                return false
            }
            // The pattern alone spans 15 characters (6 digits, C or P, 8 digits), so the length
            // guard requires at least one more character.
            return TextUtil.isMatchedByRegex(symbol, "\\d{6}[CP]\\d{8}")
        }

        fun isRedundantUsdFinancialField(financialItemList: List<Map<String, Any>>, key: String): Boolean {
            if (financialItemList.isEmpty()) {
                return false
            }

            // "fxusd" counts as redundant only when every row holds exactly 1.0. An empty list
            // already returned false.
            if (key == "fxusd") {
                for (financial in financialItemList) {
                    if (TextUtil.doubleValue(Util.dictionaryString(financial, key)) == 1.0) {
                        continue
                    } else {
                        return false
                    }
                }
                return true
            }

            if (!key.endsWith("usd", false)) {
                return false
            }

            // For example, "revenueusd" pairs with "revenue". The USD field is redundant only if
            // that base key is a known field and every row has equal values.
            val associatedKey = key.dropLast(3)
            if (!stockFinancialFieldDictionary.containsKey(associatedKey)) {
                return false
            }
            for (financial in financialItemList) {
                val usdValue = TextUtil.doubleValue(Util.dictionaryString(financial, key))
                val baseValue = TextUtil.doubleValue(Util.dictionaryString(financial, associatedKey))
                if (usdValue == baseValue) {
                    continue
                } else {
                    return false
                }
            }
            return true
        }

        /**
         * Tradable means a US exchange only. Currencies, "^" symbols and crypto are excluded
         * first.
         */
        fun isTradableSymbol(symbol: String): Boolean {
            if (symbol.isEmpty()) {
                return false
            }

            if (symbol.length > 16) {
                return false
            }

            if (isCurrencySymbol(symbol)) {
                return false
            }

            if (symbol.startsWith("^", false)) {
                return false
            }

            if (isCryptoSymbol(symbol)) {
                return false
            }

            val exchange = StockSnapshotUtil.stockSymbolExchange(symbol)
            return exchange == "US"
        }

        fun isTreasurySymbol(symbol: String): Boolean {
            return symbol.isNotEmpty() && symbol.endsWith("=T", false)
        }

        fun isUnitedStatesMarketOpen(endOffset: Int, date: Date): Boolean {
            // This mutates the shared calendar, so each field must be read right after setting the
            // time and before any other use of it.
            sharedNewYorkTimeCalendar.time = date

            val year = sharedNewYorkTimeCalendar.get(Calendar.YEAR)
            val month = sharedNewYorkTimeCalendar.get(Calendar.MONTH)
            val day = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_MONTH)
            val weekday = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_WEEK)
            val hour = sharedNewYorkTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = sharedNewYorkTimeCalendar.get(Calendar.MINUTE)

            // Calendar.DAY_OF_WEEK uses 1 for Sunday and 7 for Saturday.
            if (weekday == 1 || weekday == 7) {
                return false
            }

            // Calendar.MONTH is zero-based, so holiday entries must store months the same way for
            // this equality to match.
            for (fullDay in nonTradingFullDayList) {
                if (year == fullDay.year && month == fullDay.month && day == fullDay.day) {
                    return false
                }
            }

            val nowMinutes = hour * 60 + minute
            // endOffset shifts the close in minutes. For example, 15 gives 16:15, which is 975
            // minutes.
            var endMinutes = 16 * 60 + endOffset // 16:00

            for (halfDay in nonTradingHalfDayList) {
                if (year == halfDay.year && month == halfDay.month && day == halfDay.day) {
                    // On a half day the close becomes 13:00 plus the same offset. Holidays are
                    // already excluded above.
                    endMinutes = 13 * 60 + endOffset // 13:00
                }
            }

            // The open at 9:30 (570 minutes) is inclusive and the close is exclusive.
            return nowMinutes >= (9 * 60 + 30) && nowMinutes < endMinutes
        }

        fun isUnitedStatesPremarketTrading(date: Date = Util.now): Boolean {
            sharedNewYorkTimeCalendar.time = date

            val year = sharedNewYorkTimeCalendar.get(Calendar.YEAR)
            val month = sharedNewYorkTimeCalendar.get(Calendar.MONTH)
            val day = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_MONTH)
            val weekday = sharedNewYorkTimeCalendar.get(Calendar.DAY_OF_WEEK)
            val hour = sharedNewYorkTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = sharedNewYorkTimeCalendar.get(Calendar.MINUTE)

            if (weekday == 1 || weekday == 7) {
                return false
            }

            for (fullDay in nonTradingFullDayList) {
                if (year == fullDay.year && month == fullDay.month && day == fullDay.day) {
                    return false
                }
            }

            val nowMinutes = hour * 60 + minute

            // Pre-market is 4:00 inclusive to 9:30 exclusive, which is minutes 240 to 569. Half
            // days do not change it.
            return nowMinutes in (4 * 60)..<(9 * 60 + 30)
        }

        fun isValidFinancialValue(value: String): Boolean {
            // Blank and the common zero spellings count as missing. Other zero forms such as
            // "0.000" still pass.
            return value != stringEmpty && value != "0" && value != "0.0" && value != "0.00"
        }

        fun isValidStockSymbol(symbol: String): Boolean {
            // Letters, digits and - . = ^ @ are allowed. An empty symbol is rejected before the
            // regex runs.
            return if (symbol.isNotEmpty()) TextUtil.isMatchedByRegex(symbol, "^[a-zA-Z0-9-.=^@]+$") else false
        }

        /**
         * Returns -1 when the list is empty or holds only placeholders.
         */
        fun lastNonPlaceholderChartStockQuoteIndexInList(stockQuoteList: List<StockQuote>): Int {
            for (index in stockQuoteList.indices.reversed()) {
                // a last trade of -9.99999999999E11 marks a placeholder chart quote
                if (stockQuoteList[index].lastTrade != -9.99999999999E11) {
                    return index
                }
            }
            return -1
        }

        /**
         * Uses the same placeholder marker as above and returns null when no real quote exists.
         */
        fun lastValidChartStockQuoteInList(stockQuoteList: List<StockQuote>): StockQuote? {
            for (index in stockQuoteList.indices.reversed()) {
                if (stockQuoteList[index].lastTrade != -9.99999999999E11) {
                    return stockQuoteList[index]
                }
            }
            return null
        }

        fun loadAfterHourTrendingSymbolList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheThreeMinute
            val sqliteCache = SqliteCacheManager.appCacheThreeMinute

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "afterHourTrendingSymbolList"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, ApiCompletionCallback(22, completionBlock))
        }

        fun loadArticleListStatus(articleList: List<Article>) {
            val articleDictionary = groupItemByField(articleList) { it.articleId }
            // Embedded double quotes are doubled so each id stays inside its SQL string literal.
            val sql =
                "SELECT articleId, status FROM Article WHERE articleId IN (\"${articleList.joinToString(separator = "\",\"", transform = { it.articleId.replace("\"", "\"\"") })}\")"

            SqliteUtil.execQuery(sql)?.also { cursor ->
                val articleIdIndex = cursor.getColumnIndex("articleId")
                val statusIndex = cursor.getColumnIndex("status")

                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        val articleId = cursor.getString(articleIdIndex)
                        val status = cursor.getInt(statusIndex)

                        articleDictionary[articleId]?.let {
                            it.status = status
                            cursor.moveToNext()
                        }
                    }
                }
            }
        }

        fun loadChartReferenceLinkFromServer(completionBlock: CompletionBlock) {
            val innerCallback = ChartReferenceCallback(7, completionBlock)

            val innerParams = mutableMapOf(
                "key" to "chartReferenceLink"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            HttpStock.apiDictionaryRequest(outerParams, StockSectorSummaryCallback(innerCallback, 25))
        }

        fun loadCommodityFutureStockQuoteGroupList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "commoditieFutures"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, ApiCompletionCallback(19, completionBlock))
        }

        fun loadCompleteStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            StockChartUtil.loadStockChartData(stockQuote, StockChartRangeType.TwoYear, StockQuoteCompletion(stockQuote, completionBlock, 3))
        }

        fun loadCompleteStockQuoteList(stockQuoteList: List<StockQuote>, completionBlock: CompletionBlock) {
            val dispatchGroup = DispatchGroup()

            for (stockQuote in stockQuoteList) {
                // Each quote enters the group before its load starts, so the group cannot finish
                // while loads are still being issued.
                dispatchGroup.enter()

                val completion = GroupLeaveCallback(dispatchGroup, 29)
                loadCompleteStockQuote(stockQuote, completion)
            }

            // completionBlock runs once, after every per-quote load has left the group.
            dispatchGroup.notify(GroupNotifyCallback(23, completionBlock))
        }

        fun loadCpiChartItems(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "cpiChartItems"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, ApiCompletionCallback(21, completionBlock))
        }

        fun loadCpiHistoricData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "cpiHistoricData"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, ApiCompletionCallback(18, completionBlock))
        }

        fun loadDirectStockEarningEventList(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            val url = getEarningEventUrl(stockQuote.symbol)
            val cache = CacheManager.appCacheOneMinute
            // The in-memory copy lasts one minute, while the SQLite copy is kept for a day.
            val sqliteCache = SqliteCacheManager.appCacheOneDay
            val processCompletion = EarningEventCallback(stockQuote, 4)

            CacheUtil.cachedHttpResponseProcess(url, cache, sqliteCache, processCompletion, completionBlock)
        }

        fun loadExchangeEarningCalendarData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneHour
            val sqliteCache = SqliteCacheManager.appCacheOneDay
            val exchange = Setting.instance.stockEarningsExchange

            val innerParams = mutableMapOf(
                "exchange" to exchange
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "stockEarnings",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, ApiCompletionCallback(8, completionBlock))
        }

        fun loadFinancialsFromServer(symbol: String, completionBlock: BoolCallback) {
            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "financials",
                "params" to symbol
            )

            val cache = CacheManager.appCacheTenMinute
            val sqliteCache = SqliteCacheManager.appCacheTenMinute

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, ApiCompletionCallback(11, completionBlock))
        }

        fun loadFutureStockQuoteGroupList(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "stockFutures"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, ApiCompletionCallback(15, completionBlock))
        }

        fun loadGoogleStockNewsList(searchText: String, limit: Int, completionBlock: BoolCallback) {
            loadGoogleStockNewsList(searchText, GoogleNewsCallback(limit, completionBlock, 1))
        }

        fun loadMarketMovers(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneHour
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val innerParams = mutableMapOf(
                "key" to "popularTrendSymbols"
            )

            val outerParams = mutableMapOf(
                "controller" to "stock",
                "action" to "cachedData",
                "params" to innerParams
            )

            CacheUtil.cachedApiResponseProcess(outerParams, cache, sqliteCache, ApiCompletionCallback(7, completionBlock))
        }

        fun loadMortgageRateHistoricData(completionBlock: BoolCallback) {
            val cache = CacheManager.appCacheOneDay
            val sqliteCache = SqliteCacheManager.appCacheOneDay

            val params = mutableMapOf(
                "controller" to "stock",
                "action" to "mortgageRateHistoricData"
            )

            CacheUtil.cachedApiResponseProcess(params, cache, sqliteCache, ApiCompletionCallback(17, completionBlock))
        }

    }

}
