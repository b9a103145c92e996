/*
 * Builds chart bar lists for a StockQuote and loads them from the app server, the Yahoo Finance
 * chart endpoint or CryptoUtil. loadStockChartData picks the source through
 * shouldUseServerStockChart, or through chartSession for session charts. It fetches via CacheUtil
 * with a one-minute in-memory cache and a SQLite cache whose lifetime comes from
 * tradingSensitiveChartRangeType. When the server path leaves the list empty, it falls back to the
 * online JSON chart. Both parsers turn raw bars into StockQuote objects, with change and percent
 * taken from the previous close. Results land in stockQuote.chartStockQuoteList before the
 * completion block runs, so callers should read that list only inside the callback.
 */
package com.alvelia.stock

import java.util.Date
import kotlin.math.min

class StockChartUtil {
    /**
     * Every member sits in the companion object and keeps no state of its own. Chart results are
     * stored on the StockQuote passed in, and responses are held by the shared cache managers.
     */
    companion object {
        /**
         * Returns the session to request, or 0 for the plain chart. A session survives only if it
         * is 1 or 2, the range is OneDay or FiveDay, and StockMarketSessionUtil reports that the
         * quote shows a United States session. For example, stored 2 with FiveDay on such a quote
         * returns 2, while stored 2 with OneMonth returns 0.
         */
        fun chartSession(storedChartSession: Int, stockQuote: StockQuote, chartRange: StockChartRangeType): Int {
            if (storedChartSession != 1 && storedChartSession != 2) {
                return 0
            }
            if (chartRange != StockChartRangeType.OneDay && chartRange != StockChartRangeType.FiveDay) {
                return 0
            }
            if (StockMarketSessionUtil.showsUnitedStatesSession(stockQuote)) {
                return storedChartSession
            }
            return 0
        }

        /**
         * Turns server chart text into bars. Empty text returns a new empty list without parsing.
         * A non-empty parse result is passed, with the quote and range, to
         * StockUtil.appendStockQuoteList unless the quote is in its daily premarket window.
         */
        fun chartStockQuoteListFromServerText(
            stockQuote: StockQuote,
            chartRange: StockChartRangeType,
            text: String
        ): List<StockQuote> {
            if (text.isEmpty()) {
                return ArrayList()
            }
            // The parse result is made mutable so it can be handed to
            // StockUtil.appendStockQuoteList.
            val list = parseStockChartText(text, stockQuote, chartRange).toMutableList()
            if (list.isNotEmpty()) {
                if (!StockUtil.isInDailyPremarketWindow(stockQuote)) {
                    StockUtil.appendStockQuoteList(list, stockQuote, chartRange)
                }
            }
            return list
        }

        /**
         * Crypto quotes go to CryptoUtil and stop here. Other quotes use the server chart when
         * shouldUseServerStockChart allows it and the online chart otherwise. The fallback test
         * reads chartStockQuoteList after the server load. loadServerStockChart only replaces that
         * list when a parse produced one, so a list already on the quote also counts as non-empty.
         */
        fun loadStockChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, completionBlock: () -> Unit) {
            if (stockQuote.isCrypto) {
                CryptoUtil.loadChartData(stockQuote, chartRange, completionBlock)
                return
            }
            val useServer = shouldUseServerStockChart(stockQuote, chartRange)
            if (useServer) {
                loadServerStockChart(stockQuote, chartRange) {
                    // fall back to the online chart when the server returned nothing
                    if (stockQuote.chartStockQuoteList.isEmpty()) {
                        loadOnlineStockChartData(stockQuote, chartRange, completionBlock)
                    } else {
                        completionBlock()
                    }
                }
                return
            }
            loadOnlineStockChartData(stockQuote, chartRange, completionBlock)
        }

        /**
         * Session-aware entry point. chartSession() first reduces the requested session to 1, 2 or
         * 0, and 0 delegates to the three-argument loader. An empty session result also falls back
         * to that loader, which may then try the plain server chart and then the online chart.
         */
        fun loadStockChartData(
            stockQuote: StockQuote,
            chartRange: StockChartRangeType,
            chartSession: Int,
            completionBlock: () -> Unit
        ) {
            val useChartSession = chartSession(chartSession, stockQuote, chartRange)
            if (useChartSession == 0) {
                loadStockChartData(stockQuote, chartRange, completionBlock)
                return
            }
            loadServerStockChart(stockQuote, chartRange, useChartSession) {
                // fall back to the regular chart when the session chart is empty
                if (stockQuote.chartStockQuoteList.isEmpty()) {
                    loadStockChartData(stockQuote, chartRange, completionBlock)
                } else {
                    completionBlock()
                }
            }
        }

        /**
         * Gives each chart bar the parent quote's dividend and split lists, but only where the
         * bar's own list is empty and the quote's is not. Bars that already carry entries keep
         * them.
         */
        fun ensureStockQuoteChartDataDividendSplit(stockQuote: StockQuote) {
            stockQuote.chartStockQuoteList.forEach {
                if (it.dividendList.isEmpty() && stockQuote.dividendList.isNotEmpty()) {
                    it.dividendList = stockQuote.dividendList
                }
                if (it.splitList.isEmpty() && stockQuote.splitList.isNotEmpty()) {
                    it.splitList = stockQuote.splitList
                }
            }
        }

        /**
         * Builds the Yahoo chart URL for a range. OneDay asks for 1d of 1m bars and FiveDay for 5d
         * of 5m bars. Every range from OneMonth through TwoYear fetches the same 2y daily series,
         * so those ranges share one URL and cache entry. FiveYear uses weekly bars and Max uses
         * monthly bars. Any other range, such as the Minutely ones, leaves range and interval as
         * stringEmpty.
         */
        fun getOnlineStockChartJsonRangeApiUrl(symbol: String, stockChartRange: StockChartRangeType): String {
            val symbolText = StockUtil.getSymbolText(symbol)
            var range = stringEmpty
            var interval = stringEmpty
            when (stockChartRange) {
                StockChartRangeType.OneDay -> {
                    range = "1d"
                    interval = "1m"
                }
                StockChartRangeType.FiveDay -> {
                    range = "5d"
                    interval = "5m"
                }
                StockChartRangeType.OneMonth,
                StockChartRangeType.ThreeMonth,
                StockChartRangeType.SixMonth,
                StockChartRangeType.YearToDate,
                StockChartRangeType.OneYear,
                StockChartRangeType.TwoYear -> {
                    range = "2y"
                    interval = "1d"
                }
                StockChartRangeType.FiveYear -> {
                    range = "5y"
                    interval = "1wk"
                }
                StockChartRangeType.Max -> {
                    range = "max"
                    interval = "1mo"
                }
                else -> {
                }
            }
            // The placeholders are swapped by plain text replacement. The symbol text from
            // StockUtil.getSymbolText is inserted exactly as returned.
            return "https://query1.finance.yahoo.com/v8/finance/chart/[symbol]?range=[range]&interval=[interval]&indicators=quote&includeTimestamps=true&corsDomain=finance.yahoo.com"
                .replace("[symbol]", symbolText)
                .replace("[range]", range)
                .replace("[interval]", interval)
        }

        /**
         * Same range mapping as getOnlineStockChartJsonRangeApiUrl, but the interval comes from a
         * separate StockChartIntervalType. Any range and interval can be combined here, for
         * example Max with 1h.
         */
        fun getOnlineStockChartJsonRangeIntervalApiUrl(
            symbol: String,
            stockChartRange: StockChartRangeType,
            stockChartInterval: StockChartIntervalType
        ): String {
            val symbolText = StockUtil.getSymbolText(symbol)
            var range = stringEmpty
            var interval = stringEmpty
            when (stockChartRange) {
                StockChartRangeType.OneDay -> {
                    range = "1d"
                }
                StockChartRangeType.FiveDay -> {
                    range = "5d"
                }
                StockChartRangeType.OneMonth,
                StockChartRangeType.ThreeMonth,
                StockChartRangeType.SixMonth,
                StockChartRangeType.YearToDate,
                StockChartRangeType.OneYear,
                StockChartRangeType.TwoYear -> {
                    range = "2y"
                }
                StockChartRangeType.FiveYear -> {
                    range = "5y"
                }
                StockChartRangeType.Max -> {
                    range = "max"
                }
                else -> {
                }
            }
            // Each listed interval maps to Yahoo's interval token. Minute intervals end in m, Hour
            // gives 1h, Week gives 1wk and Month gives 1mo.
            when (stockChartInterval) {
                StockChartIntervalType.OneMinute -> {
                    interval = "1m"
                }
                StockChartIntervalType.FiveMinute -> {
                    interval = "5m"
                }
                StockChartIntervalType.FifteenMinute -> {
                    interval = "15m"
                }
                StockChartIntervalType.ThirtyMinute -> {
                    interval = "30m"
                }
                StockChartIntervalType.Hour -> {
                    interval = "1h"
                }
                StockChartIntervalType.Day -> {
                    interval = "1d"
                }
                StockChartIntervalType.Week -> {
                    interval = "1wk"
                }
                StockChartIntervalType.Month -> {
                    interval = "1mo"
                }
            }
            return "https://query1.finance.yahoo.com/v8/finance/chart/[symbol]?range=[range]&interval=[interval]&indicators=quote&includeTimestamps=true&corsDomain=finance.yahoo.com"
                .replace("[symbol]", symbolText)
                .replace("[range]", range)
                .replace("[interval]", interval)
        }

        /**
         * Reports whether a plain server chart response is already cached, without loading
         * anything. The key comes from HttpClient.apiDictionaryRequestCacheKey over the request
         * built with session 0, so session charts are never checked here. The memory cache is
         * tried before the SQLite cache that tradingSensitiveChartRangeType selects.
         */
        fun hasCachedServerStockChart(stockQuote: StockQuote, chartRange: StockChartRangeType): Boolean {
            val objCacheManager = CacheManager.appCacheOneMinute
            val sqliteCacheManager = if (tradingSensitiveChartRangeType(chartRange)) {
                SqliteCacheManager.appCacheOneMinute
            } else {
                SqliteCacheManager.appCacheTenMinute
            }
            val requestParameter = serverStockChartRequestDictionary(stockQuote, chartRange, 0)
            val key = HttpClient.apiDictionaryRequestCacheKey(requestParameter)
            val objCacheData = objCacheManager.objectForKey(key)
            if (objCacheData != null) {
                return true
            }
            val sqliteCacheData = sqliteCacheManager.objectForKey(key)
            if (sqliteCacheData != null) {
                return true
            }
            return false
        }

        /**
         * Asks shouldUseServerStockChart about MinutelyOne, an advanced range. The answer is true
         * for futures, and otherwise true when server charts are enabled and either the
         * streamer-only setting is off or the quote is streaming.
         */
        fun hasServerAdvancedChart(stockQuote: StockQuote): Boolean {
            return shouldUseServerStockChart(stockQuote, StockChartRangeType.MinutelyOne)
        }

        /**
         * Browser-style headers paired with Yahoo as the referer.
         */
        fun httpHeaders(): Map<String, String> {
            return mapOf(
                "User-Agent" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.108 Safari/537.36",
                "Accept" to "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8",
                "Accept-Language" to "en-US,en;q=0.9,zh-CN;q=0.8,zh;q=0.7",
                "Accept-Encoding" to "gzip,deflate",
                "Accept-Charset" to "ISO-8859-1,utf-8;q=0.7,*;q=0.7",
                "Keep-Alive" to "115",
                "Connection" to "keep-alive",
                "Referer" to "https://finance.yahoo.com/"
            )
        }

        /**
         * Enum comparison follows declaration order, so MinutelyOne and every constant declared
         * after it count as advanced.
         */
        fun isAdvancedChartRange(chartRange: StockChartRangeType): Boolean {
            return chartRange >= StockChartRangeType.MinutelyOne
        }

        /**
         * Decides whether a session chart counts as live, which picks its cache prefix in
         * serverStockChartRequestDictionary. Sessions other than 1 and 2 are never live.
         * Pre-market, regular and after-hours are live for both sessions, overnight only for
         * session 2, and a closed market for neither.
         */
        fun isChartSessionLive(chartSession: Int): Boolean {
            if (chartSession != 1 && chartSession != 2) {
                return false
            }
            return when (StockMarketSessionUtil.unitedStatesSession) {
                StockMarketSession.PreMarket -> {
                    true
                }
                StockMarketSession.Regular -> {
                    true
                }
                StockMarketSession.AfterHours -> {
                    true
                }
                StockMarketSession.Overnight -> {
                    chartSession == 2
                }
                StockMarketSession.Closed -> {
                    false
                }
            }
        }

        /**
         * Advanced ranges have no mapping in the online URL builder. For them the completion block
         * runs at once and chartStockQuoteList is left untouched.
         */
        fun loadOnlineStockChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, completionBlock: () -> Unit) {
            if (isAdvancedChartRange(chartRange)) {
                completionBlock()
                return
            }
            loadOnlineStockChartJsonData(stockQuote, chartRange, completionBlock)
        }

        /**
         * Loads the Yahoo JSON chart for a range through CacheUtil.cachedHttpResponseProcess. The
         * response is decoded and parsed with trailing padding, then extended the same way as
         * server text. The completion lambda stores the result on the quote and then calls the
         * caller's block.
         */
        fun loadOnlineStockChartJsonData(
            stockQuote: StockQuote,
            chartRange: StockChartRangeType,
            completionBlock: () -> Unit
        ) {
            val chartRequestApiUrl = getOnlineStockChartJsonRangeApiUrl(stockQuote.symbol, chartRange)
            val objCacheManager = CacheManager.appCacheOneMinute
            val sqliteCacheManager = if (tradingSensitiveChartRangeType(chartRange)) {
                SqliteCacheManager.appCacheOneMinute
            } else {
                SqliteCacheManager.appCacheTenMinute
            }
            // Shared between the two lambdas: the response lambda writes it and the completion
            // lambda reads it. If the response lambda has not run by then, it stays null and the
            // quote keeps its previous chart list.
            var stockQuoteList: List<StockQuote>? = null
            CacheUtil.cachedHttpResponseProcess(
                chartRequestApiUrl,
                objCacheManager,
                sqliteCacheManager,
                { responseText ->
                    val jsonDictionary = Util.jsonDecode(responseText)
                    // Padding is on and extended trading is off, so only regular trading periods
                    // form the padding grid.
                    val list = parseTrailingPaddedStockChartJsonData(jsonDictionary).toMutableList()
                    if (list.isNotEmpty()) {
                        if (!StockUtil.isInDailyPremarketWindow(stockQuote)) {
                            StockUtil.appendStockQuoteList(list, stockQuote, chartRange)
                        }
                    }
                    stockQuoteList = list
                },
                {
                    stockQuoteList?.let {
                        stockQuote.chartStockQuoteList = it.toMutableList()
                    }
                    completionBlock()
                }
            )
        }

        /**
         * Fetches the server chart through CacheUtil.cachedApiResponseProcess. It uses the request
         * from serverStockChartRequestDictionary, so session 0 gives the plain chart and 1 or 2
         * give a session chart. The bar text is read from the response's "text" field and goes
         * through chartStockQuoteListFromServerText.
         */
        fun loadServerStockChart(
            stockQuote: StockQuote,
            chartRange: StockChartRangeType,
            chartSession: Int,
            completionBlock: () -> Unit
        ) {
            val objCacheManager = CacheManager.appCacheOneMinute
            val sqliteCacheManager = if (tradingSensitiveChartRangeType(chartRange)) {
                SqliteCacheManager.appCacheOneMinute
            } else {
                SqliteCacheManager.appCacheTenMinute
            }
            val requestParameter = serverStockChartRequestDictionary(stockQuote, chartRange, chartSession)
            var stockQuoteList: List<StockQuote>? = null
            CacheUtil.cachedApiResponseProcess(
                requestParameter,
                objCacheManager,
                sqliteCacheManager,
                { successJsonDictionary ->
                    val s = Util.dictionaryString(successJsonDictionary, "text")
                    stockQuoteList = chartStockQuoteListFromServerText(stockQuote, chartRange, s)
                },
                {
                    // The quote's list is replaced only when a parse happened. An empty parse
                    // result still overwrites it with an empty list, which is what triggers the
                    // callers' fallback.
                    stockQuoteList?.let {
                        stockQuote.chartStockQuoteList = it.toMutableList()
                    }
                    completionBlock()
                }
            )
        }

        /**
         * Plain server chart, with session 0.
         */
        fun loadServerStockChart(stockQuote: StockQuote, chartRange: StockChartRangeType, completionBlock: () -> Unit) {
            loadServerStockChart(stockQuote, chartRange, 0, completionBlock)
        }

        /**
         * Parses Yahoo chart JSON into bars. It takes the first chart.result entry, the timestamps
         * from its root and the OHLCV lists from its first indicators.quote entry. A missing
         * result, timestamp list or quote entry returns an empty list. When
         * shouldPaddingStockQuote is set and the current time falls in the regular trading period,
         * it builds a time grid over the trading periods. It then rebuilds the list on that grid,
         * filling gaps with copies of earlier bars and placeholders after the last timestamp.
         */
        fun parseOnlineStockChartJsonDictionary(
            jsonDictionary: Map<String, Any>,
            shouldPaddingStockQuote: Boolean,
            includeExtendedTrading: Boolean
        ): List<StockQuote> {
            var stockQuoteList = ArrayList<StockQuote>()
            val firstDictionary = Util.dictionaryDictionaryList(
                Util.dictionaryDictionary(jsonDictionary, "chart"),
                "result"
            ).firstOrNull() ?: return stockQuoteList
            val meta = Util.dictionaryDictionary(firstDictionary, "meta")
            val timestampList = Util.dictionaryIntList(firstDictionary, "timestamp")
            if (timestampList.isEmpty()) {
                return stockQuoteList
            }
            val firstQuoteDictionary = Util.dictionaryDictionaryList(
                Util.dictionaryDictionary(firstDictionary, "indicators"),
                "quote"
            ).firstOrNull() ?: return stockQuoteList
            val symbol = Util.dictionaryString(meta, "symbol")
            val openList = Util.dictionaryDoubleList(firstQuoteDictionary, "open")
            val highList = Util.dictionaryDoubleList(firstQuoteDictionary, "high")
            val lowList = Util.dictionaryDoubleList(firstQuoteDictionary, "low")
            val closeList = Util.dictionaryDoubleList(firstQuoteDictionary, "close")
            val volumeList = Util.dictionaryDoubleList(firstQuoteDictionary, "volume")
            // currency pairs are rounded to more decimal places
            val round: Int
            // Symbols ending in "=X" are rounded to 5 places through Util.round, and all others to
            // 2.
            if (symbol.endsWith("=X")) {
                round = 5
            } else {
                round = 2
            }
            // These maps are keyed by bar date. The first holds the parsed bars and the second
            // holds the grid slots with their period. LinkedHashMap keeps insertion order, but the
            // rebuilt list is sorted by time at the end anyway.
            val paddingStockQuoteList = LinkedHashMap<Date, StockQuote>()
            val paddingStockQuoteTradingPeriodList = LinkedHashMap<Date, TradingPeriod>()
            var stockQuoteGranularity = 0

            // Regular hours means now lies strictly between the start and end of the current
            // regular period. If the meta has no such period, this stays false, and neither the
            // grid nor the bar map is filled.
            var isInRegularHours = false
            val now = Util.time()
            val regularTradingPeriod = TradingPeriod.currentRegularTradingPeriodFromDictionary(
                meta["currentTradingPeriod"]?.let { castDictionary(it) }
            )
            if (regularTradingPeriod != null) {
                isInRegularHours = now > regularTradingPeriod.start && now < regularTradingPeriod.end
            }
            // Collects period dictionaries: currentTradingPeriod.regular always, and pre and post
            // when includeExtendedTrading is set. The tradingPeriods entry is then added as well,
            // either as a dictionary of period lists or as a plain list.
            if (isInRegularHours && shouldPaddingStockQuote) {
                val tradingPeriodList = ArrayList<Map<String, Any>>()
                val currentTradingPeriod = Util.dictionaryDictionary(meta, "currentTradingPeriod")
                Util.dictionaryDictionary(currentTradingPeriod, "regular").let {
                    if (it.isNotEmpty()) tradingPeriodList.add(it)
                }
                if (includeExtendedTrading) {
                    Util.dictionaryDictionary(currentTradingPeriod, "pre").let {
                        if (it.isNotEmpty()) tradingPeriodList.add(it)
                    }
                    Util.dictionaryDictionary(currentTradingPeriod, "post").let {
                        if (it.isNotEmpty()) tradingPeriodList.add(it)
                    }
                }
                val tradingPeriods = Util.dictionaryDictionary(meta, "tradingPeriods")
                if (tradingPeriods.isNotEmpty()) {
                    Util.dictionaryDictionaryList(tradingPeriods, "regular").let {
                        if (it.isNotEmpty()) tradingPeriodList.addAll(it)
                    }
                    if (includeExtendedTrading) {
                        Util.dictionaryDictionaryList(tradingPeriods, "pre").let {
                            if (it.isNotEmpty()) tradingPeriodList.addAll(it)
                        }
                        Util.dictionaryDictionaryList(tradingPeriods, "post").let {
                            if (it.isNotEmpty()) tradingPeriodList.addAll(it)
                        }
                    }
                } else {
                    // trading periods may also come as a list of dictionaries or of dictionary lists
                    val list = meta["tradingPeriods"] as? List<*> ?: emptyList<Any>()
                    // Nested lists add every map they contain. Bare maps are added directly, and
                    // any other element is ignored.
                    for (item in list) {
                        if (item is List<*>) {
                            tradingPeriodList.addAll(item.filterIsInstance<MutableMap<String, Any>>())
                            continue
                        }
                        if (item is MutableMap<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            tradingPeriodList.add(item as MutableMap<String, Any>)
                        }
                    }
                }
                if (tradingPeriodList.isNotEmpty()) {
                    val periodList = TradingPeriod.tradingPeriodListFromDictionaryList(tradingPeriodList)
                    // Converts the granularity text to seconds from its numeric part and last
                    // letter. For example "1m" gives 60, "5m" gives 300 and "1d" gives 86400. Any
                    // other final letter gives 0, and then no grid is built.
                    val s = meta["dataGranularity"] as? String ?: stringEmpty
                    if (s.length > 0) {
                        stockQuoteGranularity = when {
                            s.endsWith("m") -> {
                                TextUtil.intValue(s) * 60
                            }
                            s.endsWith("d") -> {
                                TextUtil.intValue(s) * 86400
                            }
                            s.endsWith("w") -> {
                                TextUtil.intValue(s) * 604800
                            }
                            else -> {
                                0
                            }
                        }
                        // Each period is walked from start to end inclusive in granularity steps,
                        // one slot per step. For example, 09:30 to 16:00 at 5 minutes gives 79
                        // slots. If periods overlap, a shared slot keeps the period that came
                        // later in the list.
                        if (stockQuoteGranularity > 0) {
                            periodList.forEach { period ->
                                var date = period.start
                                while (date <= period.end) {
                                    paddingStockQuoteTradingPeriodList[date] = period
                                    date = Util.datetimeAddSecond(date, stockQuoteGranularity)
                                }
                            }
                        }
                    }
                }
            }
            val lastTimestampDate = Util.dateFromTimestamp(timestampList.last())
            // Bars are read only up to the shortest of the six lists, so a shorter price or volume
            // list cannot index out of range.
            val minCount = min(
                timestampList.size,
                min(openList.size, min(highList.size, min(lowList.size, min(closeList.size, volumeList.size))))
            )
            var prevOtherStockQuote: StockQuote? = null
            var prevClose: Double = 0.0
            for (i in 0..<minCount) {
                val date = Util.timestampToDate(timestampList[i])
                val open = Util.round(openList[i], round)
                val high = Util.round(highList[i], round)
                val low = Util.round(lowList[i], round)
                val close = Util.round(closeList[i], round)
                val volume = volumeList[i]
                val stockQuote =
                    StockQuote()
                stockQuote.symbol = symbol
                stockQuote.lastTradeTime = date
                // A bar with all five values zero copies the last non-zero bar's prices with
                // volume 0. Bars like this before any real bar are dropped. Because prevClose is
                // not updated here, the next real bar's change is measured against the last real
                // close.
                if (open == 0.0 && high == 0.0 && low == 0.0 && close == 0.0 && volume == 0.0) {
                    // empty bar: repeat the previous non-empty quote, skip if there is none yet
                    if (prevOtherStockQuote == null) {
                        continue
                    }
                    stockQuote.open = prevOtherStockQuote.open
                    stockQuote.dayHigh = prevOtherStockQuote.dayHigh
                    stockQuote.dayLow = prevOtherStockQuote.dayLow
                    stockQuote.lastTrade = prevOtherStockQuote.lastTrade
                    stockQuote.volume = 0.0
                } else {
                    stockQuote.open = open
                    stockQuote.dayHigh = high
                    stockQuote.dayLow = low
                    stockQuote.lastTrade = close
                    stockQuote.volume = volume
                    // Change is measured from the previous real close. For example, a prior close
                    // of 100 and a close of 102 give a change of 2 and a percent of 2.0. The first
                    // real bar leaves change unset because prevClose is still 0.
                    if (prevClose != 0.0) {
                        stockQuote.change = stockQuote.lastTrade - prevClose
                        stockQuote.changeInPercent = stockQuote.change / prevClose * 100.0
                        stockQuote.previousClose = prevClose
                    }
                    prevClose = stockQuote.lastTrade
                    prevOtherStockQuote = stockQuote
                }
                stockQuoteList.add(stockQuote)
                // Bars go into the date map only in regular hours, the same condition under which
                // the grid exists.
                if (isInRegularHours) {
                    paddingStockQuoteList[date] = stockQuote
                }
            }
            // The list is rebuilt only when the grid has more slots than there are dated bars and
            // the granularity is known. The new list holds one entry per grid slot, so bars whose
            // times are not grid slots drop out.
            if (paddingStockQuoteTradingPeriodList.keys.size > paddingStockQuoteList.keys.size) {
                if (stockQuoteGranularity > 0) {
                    stockQuoteList = ArrayList()
                    paddingStockQuoteTradingPeriodList.forEach {
                        val existedStockQuote = paddingStockQuoteList[it.key]
                        if (existedStockQuote != null) {
                            stockQuoteList.add(existedStockQuote)
                        } else {
                            // append missing datetime
                            if (it.key > lastTimestampDate) {
                                // Slots later than the last returned timestamp get a placeholder
                                // quote. It carries only the time and the same lastTrade value
                                // that parseStockChartText writes for marked fields.
                                val missingStockQuote =
                                    StockQuote()
                                missingStockQuote.lastTrade = -9.99999999999e11
                                missingStockQuote.lastTradeTime = it.key
                                stockQuoteList.add(missingStockQuote)
                                return@forEach
                            }
                            // look back within the trading period for the latest existing quote
                            val startDate = it.value.start
                            // Walks backward one granularity step at a time from the slot toward
                            // the period start, looking for the nearest earlier bar. If none turns
                            // up, the slot is left out.
                            val step = -stockQuoteGranularity
                            var paddingDate = Util.datetimeAddSecond(it.key, step)
                            var prevStockQuote: StockQuote? = paddingStockQuoteList[paddingDate]
                            while (prevStockQuote == null && paddingDate >= startDate) {
                                paddingDate = Util.datetimeAddSecond(paddingDate, step)
                                prevStockQuote = paddingStockQuoteList[paddingDate]
                            }
                            if (prevStockQuote != null) {
                                // The padding bar copies that earlier bar's prices, takes the
                                // slot's time and has zero volume. It has no symbol and no change
                                // values.
                                val padding = StockQuote()
                                padding.lastTrade = prevStockQuote.lastTrade
                                padding.open = prevStockQuote.open
                                padding.dayHigh = prevStockQuote.dayHigh
                                padding.dayLow = prevStockQuote.dayLow
                                padding.volume = 0.0
                                padding.lastTradeTime = it.key
                                stockQuoteList.add(padding)
                            }
                        }
                    }
                    stockQuoteList.sortBy { it.lastTradeTime }
                }
            }
            return stockQuoteList
        }

        /**
         * Decodes the JSON text and parses it with the same flags.
         */
        fun parseOnlineStockChartJsonText(
            text: String,
            shouldPaddingStockQuote: Boolean,
            includeExtendedTrading: Boolean
        ): List<StockQuote> {
            return parseOnlineStockChartJsonDictionary(Util.jsonDecode(text), shouldPaddingStockQuote, includeExtendedTrading)
        }

        /**
         * Parses server chart text, one bar per line, in the form
         * yyyyMMddHHmm...,open,high,low,close,volume. Blank lines, lines without exactly six
         * fields, keys shorter than 12 characters and dates that fail or are not positive are
         * skipped. Only the first 12 characters of the key are read, in New York time.
         */
        fun parseStockChartText(response: String, stockQuote: StockQuote, chartRange: StockChartRangeType): List<StockQuote> {
            val stockQuoteList = ArrayList<StockQuote>()
            val lines = response.split("\n")
            val timezone = sharedTimeZoneNewYork
            var stockQuoteLastClose = 0.0
            // each line: yyyyMMddHHmm...,open,high,low,close,volume
            for (line in lines) {
                if (line.length <= 0) {
                    continue
                }
                val fieldList = line.split(",")
                if (fieldList.size != 6) {
                    continue
                }
                val quote =
                    StockQuote()
                quote.symbol = stockQuote.symbol
                val key = fieldList[0]
                if (key.length < 12) {
                    continue
                }
                val datetimedKey = key.substring(0, 12)
                val date = Util.dateFromString(datetimedKey, "yyyyMMddHHmm", timezone)
                if (Util.isDateEmpty(date) || date.time <= 0L) {
                    continue
                }
                quote.lastTradeTime = date
                val open = fieldList[1]
                val high = fieldList[2]
                val low = fieldList[3]
                val close = fieldList[4]
                val volume = fieldList[5]
                // A marker in any one field turns the whole bar into the numeric marker value with
                // zero volume, even if the other fields hold numbers.
                if (open == "-999999999999" ||
                    high == "-999999999999" ||
                    low == "-999999999999" ||
                    close == "-999999999999" ||
                    volume == "-999999999999"
                ) {
                    quote.open = -9.99999999999e11
                    quote.dayHigh = -9.99999999999e11
                    quote.dayLow = -9.99999999999e11
                    quote.lastTrade = -9.99999999999e11
                    quote.volume = 0.0
                } else {
                    quote.open = TextUtil.doubleValue(open)
                    quote.dayHigh = TextUtil.doubleValue(high)
                    quote.dayLow = TextUtil.doubleValue(low)
                    quote.lastTrade = TextUtil.doubleValue(close)
                    quote.volume = TextUtil.doubleValue(volume)
                }
                // Change uses the last stored close, and only once that close is positive. For
                // example, a last close of 50 and a close of 49 give -1 and -2.0 percent.
                if (stockQuoteLastClose > 0.0) {
                    quote.change = quote.lastTrade - stockQuoteLastClose
                    quote.changeInPercent = quote.change / stockQuoteLastClose * 100.0
                    quote.previousClose = stockQuoteLastClose
                }
                // Marker bars never become the reference close, so the next real bar is compared
                // with the last real one.
                if (quote.lastTrade != -9.99999999999e11) {
                    stockQuoteLastClose = quote.lastTrade
                }
                stockQuoteList.add(quote)
            }
            return stockQuoteList
        }

        /**
         * Yahoo JSON parse with padding on and extended trading off, as used by
         * loadOnlineStockChartJsonData.
         */
        fun parseTrailingPaddedStockChartJsonData(jsonDictionary: Map<String, Any>): List<StockQuote> {
            return parseOnlineStockChartJsonDictionary(jsonDictionary, true, false)
        }

        /**
         * Synchronous variant: parses text that is already available and replaces the quote's
         * chart list, even with an empty result.
         */
        fun processServerChartText(stockQuote: StockQuote, chartRange: StockChartRangeType, text: String) {
            stockQuote.chartStockQuoteList = chartStockQuoteListFromServerText(stockQuote, chartRange, text).toMutableList()
        }

        /**
         * Builds the server API request. Sessions other than 1 and 2 give the plain "chart" action
         * with symbol and range. The cache prefix is "trading" inside the quote's daily trading
         * window and "nontrading" outside it. Sessions 1 and 2 use the "chartSession" action with
         * a session parameter, and isChartSessionLive picks their prefix. The prefix is part of
         * the request, so it is part of the cache key as well.
         */
        fun serverStockChartRequestDictionary(
            stockQuote: StockQuote,
            chartRange: StockChartRangeType,
            chartSession: Int
        ): Map<String, Any> {
            if (chartSession != 1 && chartSession != 2) {
                val cachePrefix = if (StockUtil.isInDailyTradingWindow(stockQuote)) "trading" else "nontrading"
                return mutableMapOf(
                    "controller" to "stock",
                    "action" to "chart",
                    "params" to mutableMapOf<String, Any>(
                        "symbol" to stockQuote.symbol,
                        "chartRange" to chartRange.value
                    ),
                    "cachePrefix" to cachePrefix
                )
            }
            return mutableMapOf(
                "controller" to "stock",
                "action" to "chartSession",
                "params" to mutableMapOf<String, Any>(
                    "symbol" to stockQuote.symbol,
                    "chartRange" to chartRange.value,
                    "session" to chartSession
                ),
                "cachePrefix" to (if (isChartSessionLive(chartSession)) "trading" else "nontrading")
            )
        }

        /**
         * Futures always use the server chart. Otherwise serverStockChartEnabled must be on. With
         * the streamer-only setting, the quote must be streaming, and the advanced-only setting
         * further limits it to advanced ranges. Without the streamer-only setting, every range
         * qualifies.
         */
        fun shouldUseServerStockChart(stockQuote: StockQuote, chartRange: StockChartRangeType): Boolean {
            if (stockQuote.isFuture) {
                return true
            }
            if (Setting.instance.serverStockChartEnabled) {
                if (Setting.instance.serverStockChartStreamerOnly) {
                    if (stockQuote.streaming) {
                        if (Setting.instance.serverStockChartAdvencedOnly) {
                            return isAdvancedChartRange(chartRange)
                        }
                        return true
                    }
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Intraday and advanced ranges count as trading-sensitive and use the one-minute SQLite
         * cache. Longer ranges use the ten-minute cache.
         */
        fun tradingSensitiveChartRangeType(chartRange: StockChartRangeType): Boolean {
            return chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay ||
                chartRange == StockChartRangeType.MinutelyOne || chartRange == StockChartRangeType.MinutelyFive ||
                chartRange == StockChartRangeType.MinutelyFifteen ||
                chartRange == StockChartRangeType.MinutelyThirty || chartRange == StockChartRangeType.Hourly
        }

        /**
         * Browser-style headers with Yahoo Finance as origin and referer. Keys are used exactly as
         * written, in mixed case.
         */
        fun yahooRequestHeaders(): Map<String, String> {
            return mapOf(
                "accept" to "*/*",
                "accept-encoding" to "gzip, deflate",
                "accept-language" to "en-US,en;q=0.9,ko;q=0.8,zh-CN;q=0.7,zh-TW;q=0.6,zh;q=0.5",
                "origin" to "https://finance.yahoo.com",
                "referer" to "https://finance.yahoo.com/",
                "Accept-Language" to "en-us",
                "user-agent" to "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Safari/537.36"
            )
        }
    }
}
