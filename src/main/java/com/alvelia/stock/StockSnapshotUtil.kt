/*
 * Loads stock quote snapshots from the app's API and from a delayed JSON quote source. It merges
 * them field by field into StockQuote objects the caller owns, and caches the results in the
 * one-minute app cache under keys built from each request. A typical server load checks the cache
 * first, then calls coalescedSnapshotListRequest so concurrent callers with the same key share one
 * HTTP call, then merges, records merge times and runs the tag, unlisted and category lookups
 * before completing. Quotes that are not streaming after the server load also go to the delayed
 * source, which needs a crumb and cookie pair that cachedYdataparam fetches and keeps for an hour.
 * The realtime merge methods apply single ticks on top of snapshots, using isStaleTick to keep
 * older trades from replacing newer ones. A self-rescheduling timer reloads per-exchange trading
 * windows into the three-minute cache while the app is in the foreground.
 */
package com.alvelia.stock

import unnamed.CompletionBlock

/**
 * All members live in the companion object, so the maps and flags below are process-wide and
 * shared by every caller.
 */
class StockSnapshotUtil {
    companion object {
        /**
         * Memo for stockSymbolExchange, mapping symbol to exchange code. It is filled on first
         * lookup and never cleared, so it grows with each distinct non-empty symbol asked about.
         */
        val stockSymbolExchangeDictionary = mutableMapOf<String, String>()
        /**
         * Key under which cachedYdataparam stores the crumb and cookie dictionary in the one-hour
         * cache. ydataHttpTextRequest removes it when a response is rejected, so the next call
         * fetches a fresh pair.
         */
        const val YDATAPARAM_CACHE_KEY = "ydataparam"
        @Volatile
        var snapshotListRequestSenderForTests: ((Map<String, Any?>, (Map<String, Any?>) -> Unit) -> Unit)? = null
        /**
         * Guard for loadTradingWindowListFromServer. It is true from the moment a trading window
         * request is sent until its response has been cached and the next reload scheduled, so
         * overlapping calls do not send a second request.
         */
        var loading = false
        /**
         * True while a delayed reload is pending. Repeated calls to scheduleTradingWindowReload,
         * including the one after every trading window response, therefore leave at most one timer
         * queued.
         */
        var tradingWindowReloadScheduled = false
        /**
         * Delay between trading window reloads: 158,000 ms, which is 158 seconds.
         */
        const val TRADING_WINDOW_RELOAD_INTERVAL_MS = 158_000L
        /**
         * In-flight snapshot requests keyed by API cache key, each holding the callbacks waiting
         * for it in arrival order. An entry exists only from the first caller's send until its
         * response arrives, and every access holds this map's monitor.
         */
        private val pendingSnapshotListRequestDictionary: MutableMap<String, MutableList<(Map<String, Any?>) -> Unit>> = mutableMapOf()

        /**
         * Finishes a fresh server snapshot: stamps the received quotes, copies the stamp onto
         * matching targets, and caches the requested quotes that got an answer. Example: if A, B
         * and C are requested and only A and B come back, C is not cached and the list key is
         * skipped.
         */
        private fun recordSnapshotResponse(
            targets: MutableList<StockQuote>,
            requested: List<StockQuote>,
            received: MutableList<StockQuote>,
            key: String,
            cache: CacheManager
        ) {
            // One timestamp for the whole batch, so every quote from the same response carries the
            // same merge time.
            val now = System.currentTimeMillis()
            for (sq in received) {
                sq.lastSnapshotMergeTime = now
            }

            // Must run after the stamping loop above, because markSnapshotMerged skips times that
            // are not positive.
            markSnapshotMerged(targets, received)

            // Answered symbols as a set. The requested quotes are filtered against it, so what
            // gets cached is taken from requested, not from received.
            val receivedSymbols = received.mapTo(HashSet()) { it.symbol }
            val respondedQuoteList = ArrayList(requested.filter { receivedSymbols.contains(it.symbol) })

            // A partial response is only cached per symbol, not under the list key
            cacheServerStockQuoteList(respondedQuoteList, if (respondedQuoteList.size != requested.size) "" else key, cache)
        }

        /**
         * Copies lastSnapshotMergeTime from received quotes onto targets with the same symbol.
         * Targets with no match, or whose match has a zero or negative time, keep their own value.
         */
        private fun markSnapshotMerged(
            targets: MutableList<StockQuote>,
            received: MutableList<StockQuote>
        ) {
            // associate keeps the last entry for a repeated symbol, so if a response lists a
            // symbol twice, the later quote's time wins.
            val mergeTimeBySymbol = received.associate { it.symbol to it.lastSnapshotMergeTime }

            for (sq in targets) {
                val t = mergeTimeBySymbol[sq.symbol] ?: continue
                if (t > 0) sq.lastSnapshotMergeTime = t
            }
        }

        // Requests with the same cache key share one call; every waiting callback gets the response
        fun coalescedSnapshotListRequest(
            requestDictionary: Map<String, Any?>,
            cacheKey: String,
            completionBlock: (Map<String, Any?>) -> Unit
        ) {
            // The lookup and the insert happen under one lock, so exactly one caller per key finds
            // no entry and becomes the sender. Later callers only append their block and return.
            val shouldSend = synchronized(pendingSnapshotListRequestDictionary) {
                val shared = pendingSnapshotListRequestDictionary[cacheKey]
                if (shared != null) {
                    shared.add(completionBlock)
                    false
                } else {
                    pendingSnapshotListRequestDictionary[cacheKey] = mutableListOf(completionBlock)
                    true
                }
            }
            // A caller that joined an in-flight request returns here. Its block runs when the
            // first caller's response arrives.
            if (!shouldSend) return

            // The entry is removed before any callback runs, so a caller arriving during the
            // callback loop starts a new request instead of joining a finished one. The callbacks
            // run after the lock is released, so the lock is not held while caller code runs.
            val sharedCompletion: (Map<String, Any?>) -> Unit = { responseDictionary ->
                val listSnapshot = synchronized(pendingSnapshotListRequestDictionary) {
                    // remove returns null only if the entry is already gone; in that case no
                    // callback runs.
                    pendingSnapshotListRequestDictionary.remove(cacheKey)
                }
                (listSnapshot ?: emptyList()).forEach { callback ->
                    callback(responseDictionary)
                }
            }

            // Read once into a local, so a concurrent change to the hook cannot switch senders
            // between the null check and the call.
            val test = snapshotListRequestSenderForTests
            if (test != null) {
                test(requestDictionary, sharedCompletion)
            } else {
                HttpStock.apiDictionaryRequest(requestDictionary, sharedCompletion)
            }
        }

        /**
         * Per-symbol cache key: the snapshotList request key for a symbol text made of this
         * quote's symbol alone.
         */
        fun cacheKeyServerStockQuote(stockQuote: StockQuote): String {
            val symbolListText = stockQuote.symbol
            return cacheKeyServerStockSymbolListText(symbolListText)
        }

        /**
         * Key for a whole list. It joins the realtime symbols through StockUtil and builds the
         * same snapshotList request key that loadServerStockQuoteList looks up.
         */
        fun cacheKeyServerStockQuoteList(stockQuoteList: MutableList<StockQuote>): String {
            val symbolListText = StockUtil.getRealtimeStockQuoteListSymbolText(stockQuoteList)
            return cacheKeyServerStockSymbolListText(symbolListText)
        }

        /**
         * Keys come from the request dictionary, not the raw text, so a key built here matches the
         * one HttpStock derives for the request that is actually sent.
         */
        fun cacheKeyServerStockSymbolListText(symbolListText: String): String {
            val requestDictionary: Map<String, Any?> = snapshotListRequestDictionary(symbolListText)
            return HttpStock.apiDictionaryRequestCacheKey(requestDictionary)
        }

        /**
         * Stores delayed-source results twice: the whole list under cacheKey, and each quote alone
         * under "OnlineStockQuoteList-<symbol>-list". Both stores pass through
         * StockQuote.cloneList rather than storing the given list.
         */
        fun cacheOnlineStockQuoteList(stockQuoteList: MutableList<StockQuote>, cacheKey: String, cacheManager: CacheManager) {
            cacheManager.addItem(cacheKey, StockQuote.cloneList(stockQuoteList))

            stockQuoteList.forEach { stockQuote ->
                val stockQuoteListCacheKey = "OnlineStockQuoteList-${stockQuote.symbol}-list"
                cacheManager.addItem(stockQuoteListCacheKey, StockQuote.cloneList(mutableListOf(stockQuote)))
            }
        }

        /**
         * Stores server snapshot results under cacheKey, unless the key is empty, and under each
         * quote's per-symbol key. An empty key is how recordSnapshotResponse keeps a partial
         * answer out of the list entry.
         */
        fun cacheServerStockQuoteList(stockQuoteList: MutableList<StockQuote>, cacheKey: String, cacheManager: CacheManager) {
            // lastSnapshotMergeTime is set on each clone explicitly, so a later cache hit can hand
            // the original merge time to markSnapshotMerged.
            val clonedStockQuoteList = stockQuoteList.map { sq ->
                val cloned = sq.clone()
                cloned.lastSnapshotMergeTime = sq.lastSnapshotMergeTime
                cloned
            }.toMutableList()

            if (cacheKey.isNotEmpty()) {
                cacheManager.addItem(cacheKey, clonedStockQuoteList)
            }

            // Each per-symbol entry is a one-element list, the shape the load paths read back
            // through castListOrNull.
            clonedStockQuoteList.forEach { stockQuote ->
                val key = cacheKeyServerStockQuote(stockQuote)
                val list = arrayListOf(stockQuote)
                cacheManager.addItem(key, list)
            }
        }

        /**
         * Turns a trading window response into a map from exchange suffix to TradingPeriod, stored
         * in the three-minute cache under "tradingWindowDictionary".
         */
        fun cacheTradingWindowResponse(response: Any?) {
            val appCacheThreeMinute = CacheManager.appCacheThreeMinute
            // Read before anything is written, so it can be put back if the response has no
            // windows.
            val oldTradingWindowDictionary = appCacheThreeMinute.objectForKey("tradingWindowDictionary")
            // A response that is not a map, including null, is handled like one with an empty
            // list.
            val responseDictionary = castMapOrNull<String, Any?>(response)
            val tradingWindowList =
                if (responseDictionary != null) {
                    Util.dictionaryDictionaryList(responseDictionary, "tradingWindowList")
                } else {
                    emptyList()
                }

            if (tradingWindowList.isNotEmpty()) {
                val map = mutableMapOf<String, Any?>()

                tradingWindowList.forEach { tradingWindow ->
                    val exchangeSuffix = Util.dictionaryString(tradingWindow, "suffix")
                    // Missing start or end values are rejected by the positive check below.
                    val tradingStartAt = Util.dictionaryInt(tradingWindow, "tradingStartAt")
                    val tradingEndAt = Util.dictionaryInt(tradingWindow, "tradingEndAt")

                    // An entry needs a non-empty suffix and a positive start and end; anything
                    // else is dropped. A repeated suffix keeps the last valid entry. If every
                    // entry fails, an empty map still replaces the old one.
                    if (exchangeSuffix.isNotEmpty() && tradingStartAt > 0 && tradingEndAt > 0) {
                        val t = TradingPeriod.create(tradingStartAt, tradingEndAt)
                        map.put(exchangeSuffix, t)
                    }
                }

                appCacheThreeMinute.addItem("tradingWindowDictionary", map)
            } else {
                // With no usable list, the previous dictionary is added back under the same key,
                // so the last known windows stay available after an empty or failed response. If
                // there was none, nothing is stored.
                if (oldTradingWindowDictionary != null) {
                    appCacheThreeMinute.addItem("tradingWindowDictionary", oldTradingWindowDictionary)
                }
            }
        }

        /**
         * Drives the reload loop: loadTradingWindowListFromServer calls this after each response,
         * and this schedules the next load. Windows therefore refresh about every 158 seconds
         * while the app is in the foreground.
         */
        fun scheduleTradingWindowReload() {
            // Returns at once if a reload is already pending.
            if (tradingWindowReloadScheduled) return
            tradingWindowReloadScheduled = true

            UiUtil.delay(TRADING_WINDOW_RELOAD_INTERVAL_MS) {
                // Cleared first, so the calls below can schedule again.
                tradingWindowReloadScheduled = false

                // While the app is in the background, don't load; check again after the next interval
                if (RepeatingTask.isAppInBackgroundBlock()) {
                    // Reschedule to check again later
                    scheduleTradingWindowReload()
                } else {
                    // The empty block ignores completion. The next reload is scheduled inside the
                    // load's response handler, not here.
                    loadTradingWindowListFromServer { }
                }
            }
        }

        /**
         * Supplies the crumb and cookie dictionary, from the one-hour cache when present and from
         * the API otherwise. completionBlock gets whatever the response holds. Only a dictionary
         * with both a non-empty crumb and a non-empty cookie is cached, so an incomplete one is
         * fetched again on the next call.
         */
        fun cachedYdataparam(completionBlock: (Map<String, Any?>?) -> Unit) {
            val appCacheOneHour = CacheManager.appCacheOneHour
            // castDictionaryOrNull yields null when the entry is missing or is not a dictionary,
            // and that case falls through to a request.
            val result = castDictionaryOrNull(appCacheOneHour.objectForKey(YDATAPARAM_CACHE_KEY))

            if (result != null) {
                completionBlock(result)
                return
            }

            val params = mutableMapOf<String, Any?>(
                "controller" to "stock",
                "action" to "ydataparam"
            )

            // Not coalesced: when nothing is cached, concurrent callers each send their own
            // request.
            HttpStock.apiDictionaryRequest(params) { responseDictionary ->
                val ydataparam = Util.dictionaryDictionary(responseDictionary, "param")
                val crumb = Util.dictionaryString(ydataparam, "crumb")

                if (!crumb.isNullOrEmpty()) {
                    val cookie = Util.dictionaryString(ydataparam, "cookie")

                    if (!cookie.isNullOrEmpty()) {
                        appCacheOneHour.addItem(YDATAPARAM_CACHE_KEY, ydataparam)
                    }
                }

                // Runs whether or not the pair was cached, so the caller must check crumb and
                // cookie itself, as ydataHttpTextRequest does.
                completionBlock(ydataparam)
            }
        }

        /**
         * Fills only the symbol placeholder. The [crumb] placeholder is left for
         * ydataHttpTextRequest, so cache keys built from this URL stay the same when the crumb
         * changes.
         */
        fun createDelayedStockQuoteJsonUrl(symbolListText: String): String {
            val delayedUrl = "https://query2.finance.yahoo.com/v7/finance/quote?symbols=[SymbolListText]&crumb=[crumb]"
            return delayedUrl.replace("[SymbolListText]", symbolListText)
        }

        /**
         * Maps an exchange code through StockMapping. An unmapped code, or one mapped to an empty
         * string, returns the input unchanged.
         */
        fun exchangeGoogleToYahoo(exchange: String): String {
            val mappedExchangeCode = StockMapping.stockExchangeMappingGoogleToYahoo[exchange]

            if (mappedExchangeCode != null && mappedExchangeCode.isNotEmpty()) {
                return mappedExchangeCode
            }

            return exchange
        }

        /**
         * Reverse direction of exchangeGoogleToYahoo, with the same fallback to the input.
         */
        fun exchangeYahooToGoogle(exchange: String): String {
            val mappedExchangeCode = StockMapping.stockExchangeMappingYahooToGoogle[exchange]

            if (mappedExchangeCode != null && mappedExchangeCode.isNotEmpty()) {
                return mappedExchangeCode
            }

            return exchange
        }

        /**
         * Parses a displayed number. "N/A" or "0.00", in any letter case, gives the
         * -999999999999.0 sentinel that the merge methods treat as no value, while "0" or "0.0"
         * parse to 0.0.
         */
        fun extractFloatValue(text: String): Double {
            if (text.equals("N/A", ignoreCase = true) || text.equals("0.00", ignoreCase = true)) {
                return -999999999999.0
            }

            if (text.contains(",")) {
                val cleanedText = text.replace(",", "")
                return cleanedText.toDouble()
            }

            return text.toDouble()
        }

        /**
         * Converts each quote's symbol with symbolYahooToGoogle, skips empty results, and joins
         * the rest with StockUtil.symbolListText, keeping the input order.
         */
        fun getGoogleStockQuoteListSymbolText(stockQuoteList: MutableList<StockQuote>): String {
            fun _getGoogleStockQuoteListSymbolListInner(): MutableList<String> {
                val symbolList2 = mutableListOf<String>()

                stockQuoteList.forEach { stockQuote ->
                    val googleSymbol = symbolYahooToGoogle(stockQuote.symbol)

                    if (googleSymbol.isNotEmpty()) {
                        symbolList2.add(googleSymbol)
                    }
                }

                return symbolList2
            }

            val symbolList = _getGoogleStockQuoteListSymbolListInner()
            return StockUtil.symbolListText(symbolList)
        }

        /**
         * A quote counts as incomplete when previousClose is exactly 0.0.
         */
        fun incompleteDelayedStockQuoteList(stockQuoteList: MutableList<StockQuote>): MutableList<StockQuote> {
            return stockQuoteList.filterTo(mutableListOf()) { it.previousClose == 0.0 }
        }

        /**
         * True when the incoming tick is strictly older than the stored trade and so should not
         * replace it. Both trade times must be set. When the stored lastTradeTime equals its
         * afterHourLastTradeTime, which mergeRealtimeExtendedTrade leaves behind, no tick is
         * stale.
         */
        fun isStaleTick(realtimeStockQuote: StockQuote, stockQuote: StockQuote): Boolean {
            // Example: after an extended-hours trade is merged, lastTradeTime equals
            // afterHourLastTradeTime, so a regular tick with an earlier time is still accepted.
            val isAfterHour = !Util.isDateEmpty(stockQuote.afterHourLastTradeTime)
                && stockQuote.lastTradeTime == stockQuote.afterHourLastTradeTime
            return !Util.isDateEmpty(realtimeStockQuote.lastTradeTime)
                && !Util.isDateEmpty(stockQuote.lastTradeTime)
                && !isAfterHour
                && realtimeStockQuote.lastTradeTime.before(stockQuote.lastTradeTime)
        }

        /**
         * Accepts only text that starts with "{" and is not the error form whose result is null.
         * An empty body or an HTML page counts as rejected.
         */
        fun isYdataResponseRejected(response: String?): Boolean {
            if (response.isNullOrEmpty() || !response.startsWith("{")) { return true }

            return response.startsWith("{\"finance\":{\"result\":null,\"error\":")
        }

        /**
         * Waits for one trading window load. If a load is already running,
         * loadTradingWindowListFromServer completes at once, so this returns without waiting for
         * that load.
         */
        fun loadCacheDataFromServer(completionBlock: CompletionBlock) {
            val group = DispatchGroup()

            group.enter()
            loadTradingWindowListFromServer {
                group.leave()
            }

            group.notify {
                completionBlock()
            }
        }

        /**
         * Splits the list into chunks of 200 and loads each separately. completionBlock is handed
         * to every chunk, so it runs once per chunk: three times for 450 quotes, and never for an
         * empty list.
         */
        fun loadOnlineDelayedMainStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            stockQuoteList.chunked(200).map { it.toMutableList() }.forEach {
                stockQuoteListSubset ->
                loadSplitOnlineDelayedMainStockQuoteList(stockQuoteListSubset, completionBlock)
            }
        }

        /**
         * Uses the same 200-quote chunks, but completionBlock runs once: directly when there is a
         * single chunk, or after a DispatchGroup has seen every chunk leave.
         */
        fun loadOnlineDelayedMainStockQuoteListOnce(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            val mainStockQuoteListSplit = stockQuoteList.chunked(200).map { it.toMutableList() }

            if (mainStockQuoteListSplit.size == 1) {
                // With one chunk, the original list is passed rather than the copied chunk; both
                // hold the same quotes.
                loadSplitOnlineDelayedMainStockQuoteListOnce(stockQuoteList, completionBlock)
            } else {
                val group = DispatchGroup()

                // Each enter is matched by the leave in that chunk's completion, including a chunk
                // answered at once from the cache.
                mainStockQuoteListSplit.forEach { stockQuoteListSubset ->
                    group.enter()
                    loadSplitOnlineDelayedMainStockQuoteListOnce(stockQuoteListSubset) {
                        group.leave()
                    }
                }

                group.notify {
                    completionBlock()
                }
            }
        }

        /**
         * Partial version of the chunked loader. As in loadOnlineDelayedMainStockQuoteList,
         * completionBlock is handed to each chunk's load.
         */
        fun loadOnlineDelayedPartialMainStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            stockQuoteList.chunked(200).map { it.toMutableList() }.forEach {
                stockQuoteListSubset ->
                loadSplitOnlineDelayedPartialMainStockQuoteList(stockQuoteListSubset, completionBlock)
            }
        }

        fun loadOnlineDelayedPartialStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadOnlineDelayedPartialStockQuoteList(arrayListOf(stockQuote), completionBlock)
        }

        fun loadOnlineDelayedPartialStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            // Reduces the list to main quotes with StockUtil.getMainStockQuoteList before
            // chunking, so only those reach the delayed source.
            val mainStockQuoteList = StockUtil.getMainStockQuoteList(stockQuoteList)
            loadOnlineDelayedPartialMainStockQuoteList(mainStockQuoteList, completionBlock)
        }

        fun loadOnlineDelayedStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadOnlineDelayedStockQuoteList(arrayListOf(stockQuote), completionBlock)
        }

        fun loadOnlineDelayedStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            // Same reduction to main quotes as the partial path, followed by the full-merge
            // chunked loader.
            val mainStockQuoteList = StockUtil.getMainStockQuoteList(stockQuoteList)
            loadOnlineDelayedMainStockQuoteList(mainStockQuoteList, completionBlock)
        }

        fun loadOnlineDelayedStockQuoteListOnce(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            val mainStockQuoteList = StockUtil.getMainStockQuoteList(stockQuoteList)

            // An empty main list completes here without any request.
            if (mainStockQuoteList.isNotEmpty()) {
                loadOnlineDelayedMainStockQuoteListOnce(mainStockQuoteList, completionBlock)
            } else {
                completionBlock()
            }
        }

        fun loadOnlineDelayedStockQuoteOnce(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadOnlineDelayedStockQuoteListOnce(arrayListOf(stockQuote), completionBlock)
        }

        /**
         * Loads the server snapshot first. A quote that is not streaming afterwards is also loaded
         * from the delayed source and merged partially.
         */
        fun loadPartialStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadServerPartialStockQuote(stockQuote) {
                if (stockQuote.streaming) {
                    completionBlock()
                } else {
                    loadOnlineDelayedPartialStockQuote(stockQuote, completionBlock)
                }
            }
        }

        fun loadPartialStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            loadServerPartialStockQuoteList(stockQuoteList) {
                // Computed inside the completion, after the server merge, so it reflects the
                // quotes as they stand at that point.
                val nonStreamingStockQuoteList = nonStreamingStockQuoteList(stockQuoteList)

                if (nonStreamingStockQuoteList.isNotEmpty()) {
                    loadOnlineDelayedPartialStockQuoteList(nonStreamingStockQuoteList, completionBlock)
                }

                completionBlock()
            }
        }

        fun loadServerPartialStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadServerPartialStockQuoteList(arrayListOf(stockQuote), completionBlock)
        }

        /**
         * Refreshes only the quotes StockPollPolicy reports as due, but merges into and runs the
         * extras on the whole list. completionBlock runs exactly once on every path shown: empty
         * list, nothing due, cache hit, and response, even an empty one.
         */
        fun loadServerPartialStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            if (stockQuoteList.isEmpty()) {
                completionBlock()
                return
            }

            val dueQuoteList = StockPollPolicy.dueStockQuoteList(stockQuoteList)

            // Nothing is due: the cache and network are skipped, but the extras still run.
            if (dueQuoteList.isEmpty()) {
                loadStockQuoteListExtra(stockQuoteList)
                completionBlock()
                return
            }

            // The key covers only the due symbols, so calls with different lists but the same due
            // set share a cache entry and an in-flight request.
            val symbolListText = StockUtil.getRealtimeStockQuoteListSymbolText(dueQuoteList)
            val requestDictionary = snapshotListRequestDictionary(symbolListText)
            val cacheKey = HttpStock.apiDictionaryRequestCacheKey(requestDictionary)

            val appCacheOneMinute = CacheManager.appCacheOneMinute
            val cachedResult = castListOrNull<StockQuote>(appCacheOneMinute.objectForKey(cacheKey))

            if (cachedResult != null) {
                // Cached quotes go through the trading window merge. markSnapshotMerged then
                // restores the stored merge time instead of stamping the current time, so a cache
                // hit does not make the data look newer than it is.
                mergeSnapshotStockQuoteListByTradingWindow(stockQuoteList, cachedResult)
                markSnapshotMerged(stockQuoteList, cachedResult)
                loadStockQuoteListExtra(stockQuoteList)
                completionBlock()
                return
            }

            // Several callers with the same key share this request; each closure merges into its
            // own stockQuoteList.
            coalescedSnapshotListRequest(requestDictionary, cacheKey) { responseDictionary ->
                val stockQuoteItemList = Util.dictionaryDictionaryList(responseDictionary, "stockQuoteList")
                val parsedStockQuoteList = parseServerDelayedStockQuoteList(stockQuoteItemList)

                // An empty or failed response leaves the quotes and the cache untouched, but the
                // extras and completion still run.
                if (parsedStockQuoteList.isNotEmpty()) {
                    mergeSnapshotStockQuoteListByTradingWindow(stockQuoteList, parsedStockQuoteList)
                    // dueQuoteList is the requested set, so the list key is written only when
                    // every due symbol came back.
                    recordSnapshotResponse(stockQuoteList, dueQuoteList, parsedStockQuoteList, cacheKey, appCacheOneMinute)
                }

                loadStockQuoteListExtra(stockQuoteList)
                completionBlock()
            }
        }

        fun loadServerStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadServerStockQuoteList(arrayListOf(stockQuote), completionBlock)
        }

        /**
         * Like loadServerPartialStockQuoteList, but requests every quote without the poll policy.
         * It merges with mergeSnapshotStockQuoteList, which replaces price fields when the
         * snapshot trade is newer or the target is streaming.
         */
        fun loadServerStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            if (stockQuoteList.isEmpty()) {
                completionBlock()
                return
            }

            var symbolListText = StockUtil.getRealtimeStockQuoteListSymbolText(stockQuoteList)
            val requestDictionary = snapshotListRequestDictionary(symbolListText)
            val cacheKey = HttpStock.apiDictionaryRequestCacheKey(requestDictionary)

            val appCacheOneMinute = CacheManager.appCacheOneMinute
            val cachedResult = castListOrNull<StockQuote>(appCacheOneMinute.objectForKey(cacheKey))

            // On a cache hit the stored merge time is restored rather than refreshed, as in the
            // partial path.
            if (cachedResult != null) {
                mergeSnapshotStockQuoteList(stockQuoteList, cachedResult)
                markSnapshotMerged(stockQuoteList, cachedResult)
                loadStockQuoteListExtra(stockQuoteList)
                completionBlock()
                return
            }

            coalescedSnapshotListRequest(requestDictionary, cacheKey) { responseDictionary ->
                val stockQuoteItemList = Util.dictionaryDictionaryList(responseDictionary, "stockQuoteList")
                val parsedStockQuoteList = parseServerDelayedStockQuoteList(stockQuoteItemList)

                if (parsedStockQuoteList.isNotEmpty()) {
                    mergeSnapshotStockQuoteList(stockQuoteList, parsedStockQuoteList)
                    // The whole list is passed as both targets and requested, so the list key is
                    // cached only if every symbol came back.
                    recordSnapshotResponse(stockQuoteList, stockQuoteList, parsedStockQuoteList, cacheKey, appCacheOneMinute)
                }

                loadStockQuoteListExtra(stockQuoteList)
                completionBlock()
            }
        }

        /**
         * Delayed-source load for one chunk, cached in the one-minute cache under the URL text
         * plus "-list". An empty result leaves the quotes and cache unchanged and still completes.
         */
        fun loadSplitOnlineDelayedMainStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            val delayedSymbolListText = StockUtil.symbolListText(StockUtil.stockQuoteListToSymbolList(stockQuoteList))
            val urlText = createDelayedStockQuoteJsonUrl(delayedSymbolListText)
            val cacheKey = "$urlText-list"

            val appCacheOneMinute = CacheManager.appCacheOneMinute
            val cachedResultList = castListOrNull<StockQuote>(appCacheOneMinute.objectForKey(cacheKey))

            if (cachedResultList != null) {
                mergeSnapshotStockQuoteList(stockQuoteList, cachedResultList)
                completionBlock()
            } else {
                ydataHttpTextRequest(urlText) { result ->
                    if (result.isNotEmpty()) {
                        val parsedStockQuoteList = parseDelayedJsonStockQuoteList(result)
                        mergeSnapshotStockQuoteList(stockQuoteList, parsedStockQuoteList)
                        // Caches stockQuoteList after merging, so the stored entry holds the
                        // caller's quotes with the delayed data merged in, not just the parsed
                        // quotes.
                        cacheOnlineStockQuoteList(stockQuoteList, cacheKey, appCacheOneMinute)
                    }

                    completionBlock()
                }
            }
        }

        /**
         * Same as loadSplitOnlineDelayedMainStockQuoteList but with its own "-list-once" key. The
         * result is parsed, merged and cached whatever the text, so even an empty answer fills the
         * cache entry, and later calls for the same chunk send no request while that entry
         * remains.
         */
        fun loadSplitOnlineDelayedMainStockQuoteListOnce(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            val delayedSymbolListText = StockUtil.symbolListText(StockUtil.stockQuoteListToSymbolList(stockQuoteList))
            val urlText = createDelayedStockQuoteJsonUrl(delayedSymbolListText)
            val cacheKey = "$urlText-list-once"

            val appCacheOneMinute = CacheManager.appCacheOneMinute
            val cachedResultList = castListOrNull<StockQuote>(appCacheOneMinute.objectForKey(cacheKey))

            if (cachedResultList != null) {
                mergeSnapshotStockQuoteList(stockQuoteList, cachedResultList)
                completionBlock()
            } else {
                ydataHttpTextRequest(urlText) { result ->
                    val parsedStockQuoteList = parseDelayedJsonStockQuoteList(result)
                    mergeSnapshotStockQuoteList(stockQuoteList, parsedStockQuoteList)
                    cacheOnlineStockQuoteList(stockQuoteList, cacheKey, appCacheOneMinute)
                    completionBlock()
                }
            }
        }

        /**
         * Partial delayed load through CacheUtil.cachedHttpResponseProcess. The block merges only
         * when the result is a String that parses to at least one quote. The merge is
         * mergePartialSnapshotStockQuoteList, which keeps existing prices unless the delayed trade
         * is more than 60 timestamp units newer.
         */
        fun loadSplitOnlineDelayedPartialMainStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            val delayedSymbolListText = StockUtil.symbolListText(StockUtil.stockQuoteListToSymbolList(stockQuoteList))
            val urlText = createDelayedStockQuoteJsonUrl(delayedSymbolListText)
            val appCacheOneMinute = CacheManager.appCacheOneMinute

            CacheUtil.cachedHttpResponseProcess(
                urlText,
                appCacheOneMinute,
                null,
                { resultText: Any ->
                    if (resultText is String) {
                        val parsedStockQuoteList = parseDelayedJsonStockQuoteList(resultText)

                        if (parsedStockQuoteList.isNotEmpty()) {
                            // Runs only for a non-empty parse, so a rejected or empty body changes
                            // nothing.
                            mergePartialSnapshotStockQuoteList(stockQuoteList, parsedStockQuoteList)
                        }
                    }
                },
                completionBlock
            )
        }

        fun loadStockOption(stockOption: StockOption, completionBlock: CompletionBlock) {
            loadStockOptionList(arrayListOf(stockOption), completionBlock)
        }

        /**
         * Loads option quotes through the stockOptionList action. Answers are matched to options
         * by optionSymbol and cached in the one-minute cache under the request key and under
         * per-symbol keys.
         */
        fun loadStockOptionList(stockOptionList: MutableList<StockOption>, completionBlock: CompletionBlock) {
            val appCacheOneMinute = CacheManager.appCacheOneMinute
            val symbolListText = StockUtil.symbolListText(StockUtil.stockOptionListToSymbolList(stockOptionList), false)

            val params = mutableMapOf<String, Any?>(
                "symbols" to symbolListText
            )

            val requestDictionary = mutableMapOf<String, Any>(
                "controller" to "stock",
                "action" to "stockOptionList",
                "params" to params
            )

            // Computed from the same dictionary that is passed to cachedApiResponseProcess.
            val cacheKey = HttpStock.apiDictionaryRequestCacheKey(requestDictionary)

            CacheUtil.cachedApiResponseProcess(
                requestDictionary,
                appCacheOneMinute,
                { responseDictionary ->
                    val stockQuoteItemList = Util.dictionaryDictionaryList(responseDictionary, "stockQuoteList")
                    val parsedStockQuoteList = parseServerDelayedStockQuoteList(stockQuoteItemList)

                    if (parsedStockQuoteList.isNotEmpty()) {
                        mergeStockOptionList(stockOptionList, parsedStockQuoteList)
                        // Caches the parsed quotes, not the options they were merged into.
                        cacheServerStockQuoteList(parsedStockQuoteList, cacheKey, appCacheOneMinute)
                    }
                },
                completionBlock
            )
        }

        /**
         * Streaming quotes skip the delayed source but load dividend and split data before
         * completing. Other quotes get the delayed snapshot instead.
         */
        fun loadStockQuote(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            loadServerStockQuote(stockQuote) {
                if (stockQuote.streaming) {
                    StockUtil.cachedStockDividendSplit(stockQuote) {
                        completionBlock()
                    }
                } else {
                    loadOnlineDelayedStockQuote(stockQuote, completionBlock)
                }
            }
        }

        fun loadStockQuoteList(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            loadServerStockQuoteList(stockQuoteList) {
                // Quotes that are not streaming after the server merge are sent on to the delayed
                // source.
                val nonStreamingStockQuoteList = nonStreamingStockQuoteList(stockQuoteList)

                if (nonStreamingStockQuoteList.isNotEmpty()) {
                    loadOnlineDelayedStockQuoteList(nonStreamingStockQuoteList, completionBlock)
                }

                completionBlock()
            }
        }

        fun loadStockQuoteListCategory(stockQuoteList: MutableList<StockQuote>) {
            SymbolCategoryMap.loadStockQuoteListCategory(stockQuoteList)
        }

        /**
         * Runs tags, then unlisted-symbol quotes, then categories. None of the three takes a
         * completion block.
         */
        fun loadStockQuoteListExtra(stockQuoteList: MutableList<StockQuote>) {
            loadStockQuoteListTagList(stockQuoteList)
            loadStockQuoteListUnlistedStockQuote(stockQuoteList)
            loadStockQuoteListCategory(stockQuoteList)
        }

        /**
         * Once variant: completionBlock runs once, either after the delayed load or right away
         * when every quote is streaming.
         */
        fun loadStockQuoteListOnce(stockQuoteList: MutableList<StockQuote>, completionBlock: CompletionBlock) {
            loadServerStockQuoteList(stockQuoteList) {
                val nonStreamingStockQuoteList = nonStreamingStockQuoteList(stockQuoteList)

                if (nonStreamingStockQuoteList.isNotEmpty()) {
                    loadOnlineDelayedStockQuoteListOnce(nonStreamingStockQuoteList, completionBlock)
                } else {
                    completionBlock()
                }
            }
        }

        fun loadStockQuoteListTagList(stockQuoteList: MutableList<StockQuote>) {
            StockQuoteTag.loadStockQuoteListTagList(stockQuoteList)
        }

        /**
         * Quotes whose symbol is in UnlistedSymbol's shared dictionary receive that entry through
         * the full snapshot merge; all other quotes are left alone.
         */
        fun loadStockQuoteListUnlistedStockQuote(stockQuoteList: MutableList<StockQuote>) {
            val sharedUnlistedSymbolsStockQuoteDictionary = UnlistedSymbol.sharedUnlistedSymbolStockQuoteDictionary

            stockQuoteList.forEach { stockQuote ->
                val incomingStockQuote = sharedUnlistedSymbolsStockQuoteDictionary[stockQuote.symbol] ?: return@forEach
                mergeSnapshotStockQuote(stockQuote, incomingStockQuote)
            }
        }

        fun loadStockQuoteOnce(stockQuote: StockQuote, completionBlock: CompletionBlock) {
            // Same shape as loadStockQuote, but the delayed load goes through the Once path and
            // streaming quotes skip the dividend and split step.
            loadServerStockQuote(stockQuote) {
                if (stockQuote.streaming) {
                    completionBlock()
                } else {
                    loadOnlineDelayedStockQuoteOnce(stockQuote, completionBlock)
                }
            }
        }

        /**
         * Sends the trading window request unless one is already in flight. A call made during an
         * in-flight request completes immediately, without waiting for that request's result.
         */
        fun loadTradingWindowListFromServer(completionBlock: CompletionBlock) {
            if (!loading) {
                loading = true

                val params = mutableMapOf<String, Any?>(
                    "controller" to "stock",
                    "action" to "tradingWindow"
                )

                HttpStock.apiDictionaryRequest(params) { result ->
                    cacheTradingWindowResponse(result)
                    // Scheduling before loading is cleared keeps the reload loop going after every
                    // response, including an empty one.
                    scheduleTradingWindowReload()
                    loading = false
                    completionBlock()
                }
            } else {
                completionBlock()
            }
        }

        @Synchronized
        fun mergePartialSnapshotStockQuote(stockQuote: StockQuote, anotherStockQuote: StockQuote) {
            // Example: with a stored trade timestamp of 1000 and a snapshot at 1061, the
            // difference is 61, so price and change are copied; at 1060 they are not.
            if (Util.timestamp(anotherStockQuote.lastTradeTime) - Util.timestamp(stockQuote.lastTradeTime) > 60) {
                mergeStockQuotePriceChange(stockQuote, anotherStockQuote)
            }

            // Fills gaps left when the step above was skipped: a zero lastTrade takes any positive
            // snapshot price.
            if (stockQuote.lastTrade == 0.0 && anotherStockQuote.lastTrade > 0.0) {
                stockQuote.lastTrade = anotherStockQuote.lastTrade
            }

            if (Util.isDateEmpty(stockQuote.lastTradeTime) && !Util.isDateEmpty(anotherStockQuote.lastTradeTime)) {
                stockQuote.lastTradeTime = anotherStockQuote.lastTradeTime
            }

            // A zero change or changeInPercent is filled from the snapshot unless the snapshot
            // carries the sentinel.
            if (stockQuote.change == 0.0 && anotherStockQuote.change != -999999999999.0) {
                stockQuote.change = anotherStockQuote.change
            }

            if (stockQuote.changeInPercent == 0.0 && anotherStockQuote.changeInPercent != -999999999999.0) {
                stockQuote.changeInPercent = anotherStockQuote.changeInPercent
            }

            // Identity and descriptive text: any non-empty snapshot value replaces the stored one.
            if (anotherStockQuote.symbol.isNotEmpty()) {
                stockQuote.symbol = anotherStockQuote.symbol
            }

            if (anotherStockQuote.exchange.isNotEmpty()) {
                stockQuote.exchange = anotherStockQuote.exchange
            }

            if (anotherStockQuote.exchangeCode.isNotEmpty()) {
                stockQuote.exchangeCode = anotherStockQuote.exchangeCode
            }

            if (anotherStockQuote.country.isNotEmpty()) {
                stockQuote.country = anotherStockQuote.country
            }

            if (anotherStockQuote.currency.isNotEmpty()) {
                stockQuote.currency = anotherStockQuote.currency
            }

            if (anotherStockQuote.name.isNotEmpty()) {
                stockQuote.name = anotherStockQuote.name
            }

            // For counts, zero means absent.
            if (anotherStockQuote.lastTradeSize != 0) {
                stockQuote.lastTradeSize = anotherStockQuote.lastTradeSize
            }

            // lastQuoteTime only moves forward.
            if (stockQuote.lastQuoteTime < anotherStockQuote.lastQuoteTime) {
                stockQuote.lastQuoteTime = anotherStockQuote.lastQuoteTime
            }

            // For the numeric fields from here on, both 0.0 and the -999999999999.0 sentinel mean
            // the snapshot has no value, so a stored value is never replaced by a missing one.
            if (anotherStockQuote.open != -999999999999.0 && anotherStockQuote.open != 0.0) {
                stockQuote.open = anotherStockQuote.open
            }

            if (anotherStockQuote.previousClose != -999999999999.0 && anotherStockQuote.previousClose != 0.0) {
                stockQuote.previousClose = anotherStockQuote.previousClose
            }

            if (anotherStockQuote.bid != -999999999999.0 && anotherStockQuote.bid != 0.0) {
                stockQuote.bid = anotherStockQuote.bid
            }

            if (anotherStockQuote.bidSize != 0) {
                stockQuote.bidSize = anotherStockQuote.bidSize
            }

            if (anotherStockQuote.ask != -999999999999.0 && anotherStockQuote.ask != 0.0) {
                stockQuote.ask = anotherStockQuote.ask
            }

            if (anotherStockQuote.askSize != 0) {
                stockQuote.askSize = anotherStockQuote.askSize
            }

            if (anotherStockQuote.dayHigh != -999999999999.0 && anotherStockQuote.dayHigh != 0.0) {
                stockQuote.dayHigh = anotherStockQuote.dayHigh
            }

            if (anotherStockQuote.dayLow != -999999999999.0 && anotherStockQuote.dayLow != 0.0) {
                stockQuote.dayLow = anotherStockQuote.dayLow
            }

            if (anotherStockQuote.fiftyTwoWeekLow != -999999999999.0 && anotherStockQuote.fiftyTwoWeekLow != 0.0) {
                stockQuote.fiftyTwoWeekLow = anotherStockQuote.fiftyTwoWeekLow
            }

            if (anotherStockQuote.fiftyTwoWeekHigh != -999999999999.0 && anotherStockQuote.fiftyTwoWeekHigh != 0.0) {
                stockQuote.fiftyTwoWeekHigh = anotherStockQuote.fiftyTwoWeekHigh
            }

            if (anotherStockQuote.volume != -999999999999.0 && anotherStockQuote.volume != 0.0) {
                stockQuote.volume = anotherStockQuote.volume
            }

            if (anotherStockQuote.averageDailyVolume != -999999999999.0 && anotherStockQuote.averageDailyVolume != 0.0) {
                stockQuote.averageDailyVolume = anotherStockQuote.averageDailyVolume
            }

            // marketCap is a Long with 0L as absent; marketCapitalization is its display text and
            // is taken when non-empty.
            if (anotherStockQuote.marketCap != 0L) {
                stockQuote.marketCap = anotherStockQuote.marketCap
            }

            if (anotherStockQuote.marketCapitalization.isNotEmpty()) {
                stockQuote.marketCapitalization = anotherStockQuote.marketCapitalization
            }

            if (anotherStockQuote.peRatio != -999999999999.0 && anotherStockQuote.peRatio != 0.0) {
                stockQuote.peRatio = anotherStockQuote.peRatio
            }

            if (anotherStockQuote.peForward != -999999999999.0 && anotherStockQuote.peForward != 0.0) {
                stockQuote.peForward = anotherStockQuote.peForward
            }

            if (anotherStockQuote.peForward != -999999999999.0 && anotherStockQuote.peForward != 0.0) {
                stockQuote.peForward = anotherStockQuote.peForward
            }

            if (anotherStockQuote.earningsPerShare != -999999999999.0 && anotherStockQuote.earningsPerShare != 0.0) {
                stockQuote.earningsPerShare = anotherStockQuote.earningsPerShare
            }

            if (anotherStockQuote.dividendPerShare != -999999999999.0 && anotherStockQuote.dividendPerShare != 0.0) {
                stockQuote.dividendPerShare = anotherStockQuote.dividendPerShare
            }

            if (anotherStockQuote.dividendYield != -999999999999.0 && anotherStockQuote.dividendYield != 0.0) {
                stockQuote.dividendYield = anotherStockQuote.dividendYield
            }

            if (anotherStockQuote.pricePerSale != -999999999999.0 && anotherStockQuote.pricePerSale != 0.0) {
                stockQuote.pricePerSale = anotherStockQuote.pricePerSale
            }

            if (anotherStockQuote.shortRatio != -999999999999.0 && anotherStockQuote.shortRatio != 0.0) {
                stockQuote.shortRatio = anotherStockQuote.shortRatio
            }

            if (anotherStockQuote.beta != -999999999999.0 && anotherStockQuote.beta != 0.0) {
                stockQuote.beta = anotherStockQuote.beta
            }

            if (anotherStockQuote.instituteOwned != -999999999999.0 && anotherStockQuote.instituteOwned != 0.0) {
                stockQuote.instituteOwned = anotherStockQuote.instituteOwned
            }

            if (anotherStockQuote.oneYearTargetPrice != -999999999999.0 && anotherStockQuote.oneYearTargetPrice != 0.0) {
                stockQuote.oneYearTargetPrice = anotherStockQuote.oneYearTargetPrice
            }

            if (anotherStockQuote.fiftyDayMovingAverage != -999999999999.0 && anotherStockQuote.fiftyDayMovingAverage != 0.0) {
                stockQuote.fiftyDayMovingAverage = anotherStockQuote.fiftyDayMovingAverage
            }

            if (anotherStockQuote.towHundredDayMovingAverage != -999999999999.0 && anotherStockQuote.towHundredDayMovingAverage != 0.0) {
                stockQuote.towHundredDayMovingAverage = anotherStockQuote.towHundredDayMovingAverage
            }

            // isAfterHour is a Double here and follows the same zero-and-sentinel rule.
            if (anotherStockQuote.isAfterHour != -999999999999.0 && anotherStockQuote.isAfterHour != 0.0) {
                stockQuote.isAfterHour = anotherStockQuote.isAfterHour
            }

            if (anotherStockQuote.afterHourLastTrade != -999999999999.0 && anotherStockQuote.afterHourLastTrade != 0.0) {
                stockQuote.afterHourLastTrade = anotherStockQuote.afterHourLastTrade
            }

            if (anotherStockQuote.afterHourLastTradeSize != 0) {
                stockQuote.afterHourLastTradeSize = anotherStockQuote.afterHourLastTradeSize
            }

            // Only a later after-hours trade time replaces the stored one.
            if (stockQuote.afterHourLastTradeTime < anotherStockQuote.afterHourLastTradeTime) {
                stockQuote.afterHourLastTradeTime = anotherStockQuote.afterHourLastTradeTime
            }

            if (anotherStockQuote.afterHourChange != -999999999999.0 && anotherStockQuote.afterHourChange != 0.0) {
                stockQuote.afterHourChange = anotherStockQuote.afterHourChange
            }

            if (anotherStockQuote.afterHourChangeInPercent != -999999999999.0 && anotherStockQuote.afterHourChangeInPercent != 0.0) {
                stockQuote.afterHourChangeInPercent = anotherStockQuote.afterHourChangeInPercent
            }

            // Earnings and ex-dividend dates move only to a later date; a compareTo result of -1
            // means the stored date is earlier.
            if (stockQuote.nextEarningDate.compareTo(anotherStockQuote.nextEarningDate) == -1) {
                stockQuote.nextEarningDate = anotherStockQuote.nextEarningDate
            }

            if (stockQuote.nextEarningFromDate.compareTo(anotherStockQuote.nextEarningFromDate) == -1) {
                stockQuote.nextEarningFromDate = anotherStockQuote.nextEarningFromDate
            }

            if (stockQuote.nextEarningToDate.compareTo(anotherStockQuote.nextEarningToDate) == -1) {
                stockQuote.nextEarningToDate = anotherStockQuote.nextEarningToDate
            }

            if (stockQuote.exDividendDate.compareTo(anotherStockQuote.exDividendDate) == -1) {
                stockQuote.exDividendDate = anotherStockQuote.exDividendDate
            }

            // gmtOffset and tradingEndOffset treat zero as absent, so a stored non-zero offset is
            // kept when the snapshot has zero.
            if (anotherStockQuote.gmtOffset != 0) {
                stockQuote.gmtOffset = anotherStockQuote.gmtOffset
            }

            if (anotherStockQuote.timezone.isNotEmpty()) {
                stockQuote.timezone = anotherStockQuote.timezone
            }

            if (anotherStockQuote.tradingEndOffset != 0) {
                stockQuote.tradingEndOffset = anotherStockQuote.tradingEndOffset
            }

            // Trading window boundaries only advance, so an older snapshot cannot move a window
            // back.
            if (stockQuote.latestTradingWindowStart < anotherStockQuote.latestTradingWindowStart) {
                stockQuote.latestTradingWindowStart = anotherStockQuote.latestTradingWindowStart
            }

            if (stockQuote.latestTradingWindowEnd < anotherStockQuote.latestTradingWindowEnd) {
                stockQuote.latestTradingWindowEnd = anotherStockQuote.latestTradingWindowEnd
            }

            if (stockQuote.latestPremarketTradingStart < anotherStockQuote.latestPremarketTradingStart) {
                stockQuote.latestPremarketTradingStart = anotherStockQuote.latestPremarketTradingStart
            }

            if (stockQuote.latestPremarketTradingEnd < anotherStockQuote.latestPremarketTradingEnd) {
                stockQuote.latestPremarketTradingEnd = anotherStockQuote.latestPremarketTradingEnd
            }

            if (stockQuote.latestPostmarketTradingStart < anotherStockQuote.latestPostmarketTradingStart) {
                stockQuote.latestPostmarketTradingStart = anotherStockQuote.latestPostmarketTradingStart
            }

            if (stockQuote.latestPostmarketTradingEnd < anotherStockQuote.latestPostmarketTradingEnd) {
                stockQuote.latestPostmarketTradingEnd = anotherStockQuote.latestPostmarketTradingEnd
            }

            if (stockQuote.nextEarningDate < anotherStockQuote.nextEarningDate) {
                stockQuote.nextEarningDate = anotherStockQuote.nextEarningDate
            }

            if (stockQuote.nextEarningFromDate < anotherStockQuote.nextEarningFromDate) {
                stockQuote.nextEarningFromDate = anotherStockQuote.nextEarningFromDate
            }

            if (stockQuote.nextEarningToDate < anotherStockQuote.nextEarningToDate) {
                stockQuote.nextEarningToDate = anotherStockQuote.nextEarningToDate
            }

            if (stockQuote.exDividendDate < anotherStockQuote.exDividendDate) {
                stockQuote.exDividendDate = anotherStockQuote.exDividendDate
            }

            if (stockQuote.tradingWindowUpdated < anotherStockQuote.tradingWindowUpdated) {
                stockQuote.tradingWindowUpdated = anotherStockQuote.tradingWindowUpdated
            }

            if (anotherStockQuote.streamer.isNotEmpty()) {
                stockQuote.streamer = anotherStockQuote.streamer
            }

            // decimal is taken from the snapshot whenever it differs, zero included.
            if (stockQuote.decimal != anotherStockQuote.decimal) {
                stockQuote.decimal = anotherStockQuote.decimal
            }

            // Return and close-of-period fields use the same zero-and-sentinel rule.
            if (anotherStockQuote.yearToDateReturn != -999999999999.0 && anotherStockQuote.yearToDateReturn != 0.0) {
                stockQuote.yearToDateReturn = anotherStockQuote.yearToDateReturn
            }

            if (anotherStockQuote.oneYearReturn != -999999999999.0 && anotherStockQuote.oneYearReturn != 0.0) {
                stockQuote.oneYearReturn = anotherStockQuote.oneYearReturn
            }

            if (anotherStockQuote.twoYearReturn != -999999999999.0 && anotherStockQuote.twoYearReturn != 0.0) {
                stockQuote.twoYearReturn = anotherStockQuote.twoYearReturn
            }

            if (anotherStockQuote.closeOfYearToDate != -999999999999.0 && anotherStockQuote.closeOfYearToDate != 0.0) {
                stockQuote.closeOfYearToDate = anotherStockQuote.closeOfYearToDate
            }

            if (anotherStockQuote.closeOfYearTwo != -999999999999.0 && anotherStockQuote.closeOfYearTwo != 0.0) {
                stockQuote.closeOfYearTwo = anotherStockQuote.closeOfYearTwo
            }

            if (anotherStockQuote.closeOfYearOne != -999999999999.0 && anotherStockQuote.closeOfYearOne != 0.0) {
                stockQuote.closeOfYearOne = anotherStockQuote.closeOfYearOne
            }

            if (anotherStockQuote.closeOfWeekOne != -999999999999.0 && anotherStockQuote.closeOfWeekOne != 0.0) {
                stockQuote.closeOfWeekOne = anotherStockQuote.closeOfWeekOne
            }

            if (anotherStockQuote.closeOfMonthOne != -999999999999.0 && anotherStockQuote.closeOfMonthOne != 0.0) {
                stockQuote.closeOfMonthOne = anotherStockQuote.closeOfMonthOne
            }

            if (anotherStockQuote.closeOfMonthThree != -999999999999.0 && anotherStockQuote.closeOfMonthThree != 0.0) {
                stockQuote.closeOfMonthThree = anotherStockQuote.closeOfMonthThree
            }

            if (anotherStockQuote.closeOfMonthSix != -999999999999.0 && anotherStockQuote.closeOfMonthSix != 0.0) {
                stockQuote.closeOfMonthSix = anotherStockQuote.closeOfMonthSix
            }
        }

        /**
         * Applies each incoming quote to every stored quote with the same symbol. It iterates over
         * copies of both lists, so the loops see the lists as they were when the loop began.
         */
        fun mergePartialSnapshotStockQuoteList(stockQuoteList: MutableList<StockQuote>, anotherStockQuoteList: MutableList<StockQuote>) {
            ArrayList(anotherStockQuoteList).forEach { anotherStockQuote ->
                val filteredStockQuoteList = stockQuoteList.filter { it.symbol == anotherStockQuote.symbol }.toMutableList()

                ArrayList(filteredStockQuoteList).forEach { stockQuote ->
                    mergePartialSnapshotStockQuote(stockQuote, anotherStockQuote)
                }
            }
        }

        /**
         * Applies a realtime tick to a stored quote and returns it, or returns null with no change
         * when the symbols differ. Trade fields are taken only from a tick that isStaleTick
         * accepts. After-hours data, bid, ask and quote time are applied either way, and the
         * change figures are recomputed from the result.
         */
        fun mergeRealTimeStockQuote(realtimeStockQuote: StockQuote, stockQuote: StockQuote): StockQuote? {
            if (realtimeStockQuote.symbol != stockQuote.symbol) {
                return null
            }

            val staleTick = isStaleTick(realtimeStockQuote, stockQuote)

            if (!staleTick) {
                if (realtimeStockQuote.lastTrade != 0.0) {
                    stockQuote.lastTrade = realtimeStockQuote.lastTrade
                }

                if (realtimeStockQuote.lastTradeSize > 0) {
                    stockQuote.lastTradeSize = realtimeStockQuote.lastTradeSize
                }

                if (!Util.isDateEmpty(realtimeStockQuote.lastTradeTime)) {
                    stockQuote.lastTradeTime = realtimeStockQuote.lastTradeTime
                }

                if (realtimeStockQuote.volume != 0.0) {
                    stockQuote.volume = realtimeStockQuote.volume
                }

                // The day range widens only inside the daily trading window, and only when a range
                // already exists. Example: with dayHigh 10 and a tick at 10.4, dayHigh becomes
                // 10.4; a dayHigh of 0 stays 0.
                if (realtimeStockQuote.lastTrade > 0.0 && StockUtil.isInDailyTradingWindow(stockQuote)) {
                    if (stockQuote.dayHigh > 0.0 && realtimeStockQuote.lastTrade > stockQuote.dayHigh) {
                        stockQuote.dayHigh = realtimeStockQuote.lastTrade
                    }

                    if (stockQuote.dayLow > 0.0 && realtimeStockQuote.lastTrade < stockQuote.dayLow) {
                        stockQuote.dayLow = realtimeStockQuote.lastTrade
                    }
                }
            }

            // && binds tighter than ||, so a fresh trade or volume counts only for a non-stale
            // tick, while any positive after-hours price, bid or ask stamps the merge time even on
            // a stale tick.
            if (!staleTick && (realtimeStockQuote.lastTrade > 0.0 || realtimeStockQuote.volume > 0.0)
                || (realtimeStockQuote.afterHourLastTrade > 0.0)
                || (realtimeStockQuote.bid > 0.0)
                || (realtimeStockQuote.ask > 0.0)
            ) {
                stockQuote.lastRealtimeMergeTime = System.currentTimeMillis()
            }

            // Example: lastTrade 105 and previousClose 100 give change 5 and changeInPercent 5. If
            // either is zero, the stored change is kept.
            if ((stockQuote.lastTrade != 0.0) && (stockQuote.previousClose != 0.0)) {
                stockQuote.change = stockQuote.lastTrade.minus(stockQuote.previousClose)
                stockQuote.changeInPercent = (stockQuote.change / stockQuote.previousClose) * 100
            }

            if (realtimeStockQuote.afterHourLastTrade != 0.0) {
                stockQuote.afterHourLastTrade = realtimeStockQuote.afterHourLastTrade
            }

            if (realtimeStockQuote.afterHourLastTradeSize != 0) {
                stockQuote.afterHourLastTradeSize = realtimeStockQuote.afterHourLastTradeSize
            }

            if (!Util.isDateEmpty(realtimeStockQuote.afterHourLastTradeTime)) {
                stockQuote.afterHourLastTradeTime = realtimeStockQuote.afterHourLastTradeTime
            }

            // afterHourChange is measured against the regular lastTrade: an after-hours price of
            // 10.5 against 10 gives 0.5, which is 5 percent. Outside the daily trading window, an
            // exact zero is replaced by 0.001.
            stockQuote.afterHourChange = stockQuote.afterHourLastTrade.minus(stockQuote.lastTrade)
             if ((stockQuote.afterHourChange == 0.0) && !StockUtil.isInDailyTradingWindow(stockQuote)) {
                 stockQuote.afterHourChange = 0.001
            }
            stockQuote.afterHourChangeInPercent = if (stockQuote.lastTrade != 0.0) (stockQuote.afterHourChange / stockQuote.lastTrade) * 100 else 0.0

            if (realtimeStockQuote.bid != 0.0) {
                stockQuote.bid = realtimeStockQuote.bid
            }

            if (realtimeStockQuote.bidSize != 0) {
                stockQuote.bidSize = realtimeStockQuote.bidSize
            }

            if (realtimeStockQuote.ask != 0.0) {
                stockQuote.ask = realtimeStockQuote.ask
            }

            if (realtimeStockQuote.askSize != 0) {
                stockQuote.askSize = realtimeStockQuote.askSize
            }

            // lastQuoteTime is overwritten whenever the symbols match, even by an older or empty
            // tick time.
            stockQuote.lastQuoteTime = realtimeStockQuote.lastQuoteTime
            return stockQuote
        }

        /**
         * Applies an extended-hours trade. It copies the after-hours fields unconditionally and
         * recomputes the after-hours change as mergeRealTimeStockQuote does. It also copies the
         * after-hours size and time into lastTradeSize and lastTradeTime, which makes isStaleTick
         * treat the quote as after hours and accept the next regular tick.
         */
        fun mergeRealtimeExtendedTrade(realtimeExtendedTrade: StockQuote, stockQuote: StockQuote): StockQuote? {
            if (realtimeExtendedTrade.symbol != stockQuote.symbol) {
                return null
            }

            stockQuote.afterHourLastTrade = realtimeExtendedTrade.afterHourLastTrade
            stockQuote.afterHourLastTradeSize = realtimeExtendedTrade.afterHourLastTradeSize
            stockQuote.afterHourLastTradeTime = realtimeExtendedTrade.afterHourLastTradeTime
            stockQuote.afterHourChange = stockQuote.afterHourLastTrade.minus(stockQuote.lastTrade)
            stockQuote.afterHourChangeInPercent = if (stockQuote.lastTrade != 0.0) 100 * (stockQuote.afterHourChange / stockQuote.lastTrade) else 0.0
            stockQuote.lastTradeSize = stockQuote.afterHourLastTradeSize
            stockQuote.lastTradeTime = stockQuote.afterHourLastTradeTime
            return stockQuote
        }

        /**
         * Bid and ask sides are copied only when positive, so a zero in the tick keeps the old
         * side; lastQuoteTime is copied unconditionally.
         */
        fun mergeRealtimeQuote(realtimeQuote: StockQuote, stockQuote: StockQuote): StockQuote? {
            if (realtimeQuote.symbol != stockQuote.symbol) {
                return null
            }

            if (realtimeQuote.bid > 0.0) {
                stockQuote.bid = realtimeQuote.bid
            }

            if (realtimeQuote.bidSize > 0) {
                stockQuote.bidSize = realtimeQuote.bidSize
            }

            if (realtimeQuote.ask > 0.0) {
                stockQuote.ask = realtimeQuote.ask
            }

            if (realtimeQuote.askSize > 0) {
                stockQuote.askSize = realtimeQuote.askSize
            }

            stockQuote.lastQuoteTime = realtimeQuote.lastQuoteTime
            return stockQuote
        }

        /**
         * A non-stale regular trade replaces lastTrade and lastTradeTime outright, even with zero.
         * Change is recomputed whether or not the tick was stale, with percent 0 when
         * previousClose is 0. Example: lastTrade 98 and previousClose 100 give change -2 and -2
         * percent.
         */
        fun mergeRealtimeRegularTrade(realtimeRegularTrade: StockQuote, stockQuote: StockQuote): StockQuote? {
            if (realtimeRegularTrade.symbol != stockQuote.symbol) {
                return null
            }

            if (!isStaleTick(realtimeRegularTrade, stockQuote)) {
                stockQuote.lastTrade = realtimeRegularTrade.lastTrade

                if (realtimeRegularTrade.lastTradeSize > 0) {
                    stockQuote.lastTradeSize = realtimeRegularTrade.lastTradeSize
                }

                stockQuote.lastTradeTime = realtimeRegularTrade.lastTradeTime
            }

            stockQuote.change = stockQuote.lastTrade.minus(stockQuote.previousClose)
            stockQuote.changeInPercent = if (stockQuote.previousClose != 0.0) 100 * (stockQuote.change / stockQuote.previousClose) else 0.0
            return stockQuote
        }

        /**
         * Full merge: price and change are copied first when the target is streaming, has no trade
         * time, or has an older trade time than the snapshot. The partial merge then fills in
         * everything else.
         */
        fun mergeSnapshotStockQuote(stockQuote: StockQuote, anotherStockQuote: StockQuote) {
            if (stockQuote.streaming || Util.isDateEmpty(stockQuote.lastTradeTime) || stockQuote.lastTradeTime < anotherStockQuote.lastTradeTime) {
                mergeStockQuotePriceChange(stockQuote, anotherStockQuote)
            }

            mergePartialSnapshotStockQuote(stockQuote, anotherStockQuote)
        }

        /**
         * Does nothing for an empty incoming list. Otherwise each stored quote takes every
         * incoming quote with its symbol, in incoming order.
         */
        fun mergeSnapshotStockQuoteList(stockQuoteList: MutableList<StockQuote>, anotherStockQuoteList: MutableList<StockQuote>) {
            if (anotherStockQuoteList.isNotEmpty()) {
                stockQuoteList.forEach { stockQuote ->
                    anotherStockQuoteList.filter { it.symbol == stockQuote.symbol }.forEach { anotherStockQuote ->
                        mergeSnapshotStockQuote(stockQuote, anotherStockQuote)
                    }
                }
            }
        }

        /**
         * Chooses the merge by the incoming quote's trading window. Inside the daily window, the
         * partial merge keeps the stored price unless the snapshot is more than 60 timestamp units
         * newer; outside it, the full merge applies. The window check runs once per incoming
         * quote, not once per target.
         */
        fun mergeSnapshotStockQuoteListByTradingWindow(stockQuoteList: MutableList<StockQuote>, anotherStockQuoteList: MutableList<StockQuote>) {
            ArrayList(anotherStockQuoteList).forEach { anotherStockQuote ->
                val filteredStockQuoteList = stockQuoteList.filter { it.symbol == anotherStockQuote.symbol }

                if (filteredStockQuoteList.isNotEmpty()) {
                    val isInDailyTradingWindow = StockUtil.isInDailyTradingWindow(anotherStockQuote)

                    filteredStockQuoteList.forEach { stockQuote ->
                        if (isInDailyTradingWindow) {
                            mergePartialSnapshotStockQuote(stockQuote, anotherStockQuote)
                        } else {
                            mergeSnapshotStockQuote(stockQuote, anotherStockQuote)
                        }
                    }
                }
            }
        }

        /**
         * Applies the same full merge to quotes in every group, so a symbol present in several
         * groups is updated in each.
         */
        fun mergeStockGroupList(stockGroupList: MutableList<StockQuoteGroup>, anotherStockQuoteList: MutableList<StockQuote>) {
            ArrayList(anotherStockQuoteList).forEach { anotherStockQuote ->
                for (stockQuoteGroup in stockGroupList) {
                    val filteredStockQuoteList = stockQuoteGroup.stockQuoteList.filter { it.symbol == anotherStockQuote.symbol }.toMutableList()

                    ArrayList(filteredStockQuoteList).forEach { stockQuote ->
                        mergeSnapshotStockQuote(stockQuote, anotherStockQuote)
                    }
                }
            }
        }

        /**
         * For each option, the first parsed quote whose symbol equals its optionSymbol is applied;
         * options with no match are unchanged. Values are copied only when positive, or non-zero
         * for the change figures, except lastTradeTime, which a matched quote always replaces.
         */
        fun mergeStockOptionList(stockOptionList: MutableList<StockOption>, activetickQuoteList: MutableList<StockQuote>) {
            stockOptionList.forEach { stockOption ->
                val stockQuote = activetickQuoteList.find { it.symbol == stockOption.optionSymbol }

                stockQuote?.let {
                    if (stockQuote.lastTrade > 0.0) {
                        stockOption.lastTrade = stockQuote.lastTrade
                    }

                    if (stockQuote.lastTradeSize > 0) {
                        stockOption.lastTradeSize = stockQuote.lastTradeSize
                    }

                    if (stockQuote.change != 0.0) {
                        stockOption.change = stockQuote.change
                    }

                    if (stockQuote.changeInPercent != 0.0) {
                        stockOption.changeInPercent = stockQuote.changeInPercent
                    }

                    if (stockQuote.open > 0.0) {
                        stockOption.open = stockQuote.open
                    }

                    if (stockQuote.previousClose > 0.0) {
                        stockOption.previousClose = stockQuote.previousClose
                    }

                    if (stockQuote.dayHigh > 0.0) {
                        stockOption.dayHigh = stockQuote.dayHigh
                    }

                    if (stockQuote.dayLow > 0.0) {
                        stockOption.dayLow = stockQuote.dayLow
                    }

                    if (stockQuote.volume > 0.0) {
                        stockOption.volume = stockQuote.volume
                    }

                    stockOption.lastTradeTime = stockQuote.lastTradeTime

                    if (stockQuote.bid > 0.0) {
                        stockOption.bid = stockQuote.bid
                    }

                    if (stockQuote.bidSize > 0) {
                        stockOption.bidSize = stockQuote.bidSize
                    }

                    if (stockQuote.ask > 0.0) {
                        stockOption.ask = stockQuote.ask
                    }

                    if (stockQuote.askSize > 0) {
                        stockOption.askSize = stockQuote.askSize
                    }
                }
            }
        }

        /**
         * Copies price, time and change unless they carry the sentinel or an empty date. Unlike
         * the partial merge, zeros are copied.
         */
        fun mergeStockQuotePriceChange(stockQuote: StockQuote, anotherStockQuote: StockQuote) {
            if (anotherStockQuote.lastTrade != -999999999999.0) {
                stockQuote.lastTrade = anotherStockQuote.lastTrade
            }

            if (!Util.isDateEmpty(anotherStockQuote.lastTradeTime)) {
                stockQuote.lastTradeTime = anotherStockQuote.lastTradeTime
            }

            if (anotherStockQuote.change != -999999999999.0) {
                stockQuote.change = anotherStockQuote.change
            }

            if (anotherStockQuote.changeInPercent != -999999999999.0) {
                stockQuote.changeInPercent = anotherStockQuote.changeInPercent
            }
        }

        fun nonStreamingStockQuoteList(stockQuoteList: MutableList<StockQuote>): MutableList<StockQuote> {
            return stockQuoteList.filterTo(mutableListOf()) { !it.streaming }
        }

        /**
         * Parses delayed-source JSON: each item of quoteResponse.result becomes a new StockQuote.
         * A missing time becomes today, the name falls back to shortName and is sanitized, and the
         * day range is stretched to include lastTrade.
         */
        fun parseDelayedJsonStockQuoteList(text: String): MutableList<StockQuote> {
            val stockQuoteList = mutableListOf<StockQuote>()
            val quoteResponse = Util.dictionaryDictionary(Util.jsonDecode(text), "quoteResponse")
            val result = Util.dictionaryDictionaryList(quoteResponse, "result")

            result.forEach { item ->
                val stockQuote = StockQuote().apply {
                    symbol = Util.dictionaryString(item, "symbol")
                    name = Util.dictionaryString(item, "longName")
                    currency = Util.dictionaryString(item, "currency")
                    exchangeCode = Util.dictionaryString(item, "exchange")
                    lastTrade = Util.dictionaryDouble(item, "regularMarketPrice")
                    lastTradeTime = Util.dateFromTimestamp(Util.dictionaryInt(item, "regularMarketTime"))
                    change = Util.dictionaryDouble(item, "regularMarketChange")
                    changeInPercent = Util.dictionaryDouble(item, "regularMarketChangePercent")
                    open = Util.dictionaryDouble(item, "regularMarketOpen")
                    previousClose = Util.dictionaryDouble(item, "regularMarketPreviousClose")
                    dayHigh = Util.dictionaryDouble(item, "regularMarketDayHigh")
                    dayLow = Util.dictionaryDouble(item, "regularMarketDayLow")
                    fiftyTwoWeekHigh = Util.dictionaryDouble(item, "fiftyTwoWeekHigh")
                    fiftyTwoWeekLow = Util.dictionaryDouble(item, "fiftyTwoWeekLow")
                    volume = Util.dictionaryDouble(item, "regularMarketVolume")
                    averageDailyVolume = Util.dictionaryDouble(item, "averageDailyVolume3Month")
                    marketCap = Util.dictionaryLong(item, "marketCap")
                    peRatio = Util.dictionaryDouble(item, "trailingPE")
                }

                // longName is used first; shortName only when longName is empty.
                if (stockQuote.name.isEmpty()) {
                    stockQuote.name = Util.dictionaryString(item, "shortName")
                }

                // A quote with no trade time is dated today, so it still has a time for the merge
                // methods to compare.
                if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
                    stockQuote.lastTradeTime = Util.dateToday()
                }

                stockQuote.name = StockUtil.sanitizeStockName(stockQuote.name)
                // The display text is derived from marketCap rather than read from the item.
                stockQuote.marketCapitalization = Util.abbrTextOfLong(stockQuote.marketCap)

                // Example: dayHigh 10.2 with lastTrade 10.5 becomes 10.5. A dayLow of 0 is below
                // any positive price, so it stays 0.
                if (stockQuote.dayHigh < stockQuote.lastTrade) {
                    stockQuote.dayHigh = stockQuote.lastTrade
                }

                if (stockQuote.dayLow > stockQuote.lastTrade) {
                    stockQuote.dayLow = stockQuote.lastTrade
                }

                // 0.0 == -0.0 holds for Double, so every zero change, of either sign, is stored as
                // positive 0.0.
                if (stockQuote.change == -0.0) {
                    stockQuote.change = 0.0
                }

                if (stockQuote.change == -0.0) {
                    stockQuote.change = 0.0
                }

                stockQuoteList.add(stockQuote)
            }

            return stockQuoteList
        }

        /**
         * Parses the app server's compact snapshot items, reading one short key per field as
         * assigned below. Change, returns and after-hours change are computed locally rather than
         * read from the item.
         */
        fun parseServerDelayedStockQuoteList(stockQuoteItemList: List<Map<String, Any?>>): MutableList<StockQuote> {
            val stockQuoteList = mutableListOf<StockQuote>()

            stockQuoteItemList.forEach { stockQuoteItem ->
                val stockQuote = StockQuote()
                stockQuote.symbol = Util.dictionaryString(stockQuoteItem, "s")
                stockQuote.name = Util.dictionaryString(stockQuoteItem, "n")
                stockQuote.currency = Util.dictionaryString(stockQuoteItem, "r")
                stockQuote.lastTrade = Util.dictionaryDouble(stockQuoteItem, "c")
                stockQuote.lastTradeTime = Util.dateFromTimestamp(Util.dictionaryLong(stockQuoteItem, "d"))
                stockQuote.open = Util.dictionaryDouble(stockQuoteItem, "o")
                stockQuote.previousClose = Util.dictionaryDouble(stockQuoteItem, "p")
                stockQuote.dayHigh = Util.dictionaryDouble(stockQuoteItem, "h")
                stockQuote.dayLow = Util.dictionaryDouble(stockQuoteItem, "l")
                stockQuote.afterHourLastTrade = Util.dictionaryDouble(stockQuoteItem, "e")
                stockQuote.volume = Util.dictionaryDouble(stockQuoteItem, "v")
                stockQuote.lastTradeSize = Util.dictionaryInt(stockQuoteItem, "ls")
                stockQuote.bid = Util.dictionaryDouble(stockQuoteItem, "bp")
                stockQuote.bidSize = Util.dictionaryInt(stockQuoteItem, "bs")
                stockQuote.ask = Util.dictionaryDouble(stockQuoteItem, "ap")
                stockQuote.askSize = Util.dictionaryInt(stockQuoteItem, "as")
                stockQuote.peRatio = Util.dictionaryDouble(stockQuoteItem, "pe")
                stockQuote.peForward = Util.dictionaryDouble(stockQuoteItem, "pef")
                stockQuote.beta = Util.dictionaryDouble(stockQuoteItem, "beta")
                stockQuote.earningsPerShare = Util.dictionaryDouble(stockQuoteItem, "eps")
                stockQuote.instituteOwned = Util.dictionaryDouble(stockQuoteItem, "io")
                stockQuote.averageDailyVolume = Util.dictionaryDouble(stockQuoteItem, "av")
                stockQuote.shortRatio = Util.dictionaryDouble(stockQuoteItem, "sr")
                stockQuote.dividendPerShare = Util.dictionaryDouble(stockQuoteItem, "dps")
                stockQuote.dividendYield = Util.dictionaryDouble(stockQuoteItem, "dy")
                stockQuote.pricePerSale = Util.dictionaryDouble(stockQuoteItem, "ps")
                stockQuote.oneYearTargetPrice = Util.dictionaryDouble(stockQuoteItem, "t1")
                stockQuote.marketCap = Util.dictionaryLong(stockQuoteItem, "mc")
                stockQuote.marketCapitalization = Util.abbrTextOfLong(stockQuote.marketCap)
                stockQuote.fiftyTwoWeekLow = Util.dictionaryDouble(stockQuoteItem, "l52")
                stockQuote.fiftyTwoWeekHigh = Util.dictionaryDouble(stockQuoteItem, "h52")
                stockQuote.fiftyDayMovingAverage = Util.dictionaryDouble(stockQuoteItem, "m50")
                stockQuote.towHundredDayMovingAverage = Util.dictionaryDouble(stockQuoteItem, "m200")
                stockQuote.nextEarningDate = Util.dateFromTimestamp(Util.dictionaryLong(stockQuoteItem, "ed"))
                stockQuote.nextEarningFromDate = Util.dateFromTimestamp(Util.dictionaryLong(stockQuoteItem, "edf"))
                stockQuote.nextEarningToDate = Util.dateFromTimestamp(Util.dictionaryLong(stockQuoteItem, "edt"))
                stockQuote.exDividendDate = Util.dateFromTimestamp(Util.dictionaryLong(stockQuoteItem, "exd"))
                stockQuote.closeOfYearToDate = Util.dictionaryDouble(stockQuoteItem, "cyd")
                stockQuote.closeOfYearTwo = Util.dictionaryDouble(stockQuoteItem, "cy2")
                stockQuote.closeOfYearOne = Util.dictionaryDouble(stockQuoteItem, "cy1")
                stockQuote.closeOfMonthSix = Util.dictionaryDouble(stockQuoteItem, "cm6")
                stockQuote.closeOfMonthThree= Util.dictionaryDouble(stockQuoteItem, "cm3")
                stockQuote.closeOfMonthOne = Util.dictionaryDouble(stockQuoteItem, "cm1")
                stockQuote.closeOfWeekOne = Util.dictionaryDouble(stockQuoteItem, "cw1")
                stockQuote.streamer = Util.dictionaryString(stockQuoteItem, "si")
                stockQuote.decimal = Util.dictionaryInt(stockQuoteItem, "de")
                // Example: lastTrade 105 and previousClose 100 give change 5 and 5 percent; a
                // previousClose of 0 gives 0 percent.
                stockQuote.change = stockQuote.lastTrade.minus(stockQuote.previousClose)
                stockQuote.changeInPercent = if (stockQuote.previousClose == 0.0) 0.0 else stockQuote.change / stockQuote.previousClose * 100

                // Year-to-date return: closeOfYearToDate 80 and lastTrade 100 give 25 percent. A
                // zero base leaves the field at its default; oneYearReturn below works the same
                // way.
                if (stockQuote.closeOfYearToDate != 0.0) {
                    stockQuote.yearToDateReturn = ((stockQuote.lastTrade.minus(stockQuote.closeOfYearToDate)) / stockQuote.closeOfYearToDate) * 100
                }

                if (stockQuote.closeOfYearOne != 0.0) {
                    stockQuote.oneYearReturn = ((stockQuote.lastTrade.minus(stockQuote.closeOfYearOne)) / stockQuote.closeOfYearOne) * 100
                }

                // After-hours change is derived only when an after-hours price is present.
                if (stockQuote.afterHourLastTrade > 0.0) {
                    stockQuote.afterHourChange = stockQuote.afterHourLastTrade.minus(stockQuote.lastTrade)
                    stockQuote.afterHourChangeInPercent = if (stockQuote.lastTrade == 0.0) 0.0 else stockQuote.afterHourChange / stockQuote.lastTrade * 100
                }

                // A parsed quote that is not streaming gets the fixed streamer value.
                if (!stockQuote.streaming) {
                    stockQuote.streamer = "s1:1"
                }

                stockQuoteList.add(stockQuote)
            }

            return stockQuoteList
        }

        /**
         * The one request shape used both for snapshotList calls and for deriving their cache
         * keys; changing it changes every such key.
         */
        fun snapshotListRequestDictionary(symbolListText: String): Map<String, Any?> {
            val params = mutableMapOf<String, Any?>(
                "symbols" to symbolListText
            )
            return mutableMapOf(
                "controller" to "stock",
                "action" to "snapshotList",
                "params" to params
            )
        }

        /**
         * Returns the exchange suffix of a symbol, memoized in stockSymbolExchangeDictionary. An
         * empty symbol gives "US" without being cached.
         */
        fun stockSymbolExchange(symbol: String): String {
            if (symbol.isEmpty()) {
                return "US"
            }

            val x = stockSymbolExchangeDictionary[symbol]
            if (x != null) return x

            // TextUtil.extractString is given a pattern for a dot followed by more text, so a
            // symbol with no dot yields an empty result here.
            var y = TextUtil.extractString(symbol, "\\.(.+)")

            // No suffix, or a suffix of A, B or C, maps to "US", so a symbol whose extracted
            // suffix is B is recorded as "US".
            if (y.isEmpty() || y in setOf("A", "B", "C")) {
                y = "US"
            }

            stockSymbolExchangeDictionary[symbol] = y
            return y
        }

        fun streamingStockQuoteList(stockQuoteList: List<StockQuote>): MutableList<StockQuote> {
            return stockQuoteList.filterTo(mutableListOf()) { it.streaming }
        }

        /**
         * Uppercases, then converts "EXCHANGE:TICKER" to dotted form: "NASDAQ:abc" becomes "ABC".
         * A ticker starting with a dot has its dots turned into "^", and other exchanges get the
         * ticker plus the suffix mapped from StockMapping. Input without a colon is returned
         * uppercased.
         */
        fun symbolGoogleToYahoo(symbol: String): String {
            var symbol2 = symbol.uppercase()
            val list = symbol2.split(":")
            if (list.count() > 1) {
                val ticker = list[1]
                val exchangeCode = list[0]

                if (ticker.startsWith(".")) {
                    symbol2 = ticker.replace(".", "^")
                } else if ((exchangeCode == "NYSE") || (exchangeCode == "NASDAQ")) {
                    symbol2 = ticker
                } else {
                    symbol2 = "$ticker.${StockMapping.stockExchangeMappingGoogleToYahoo[exchangeCode]}"
                }
            }

            return symbol2
        }

        /**
         * Reverse conversion on the uppercased symbol: "^abc" becomes ".ABC" and "abc=X" becomes
         * "ABC". A dotted "TICKER.SUFFIX" becomes "PREFIX:TICKER" through StockMapping. With no
         * mapping, the original argument is returned as given, not uppercased.
         */
        fun symbolYahooToGoogle(symbol: String): String {
            val symbol2 = symbol.uppercase()

            if (symbol2.startsWith("^")) {
                return symbol2.replace("^", ".")
            }

            if (symbol2.endsWith("=X")) {
                return symbol2.replace("=X", "")
            }

            // Removes every ".X" occurrence, not only the leading one.
            if (symbol2.startsWith(".X")) {
                return symbol2.replace(".X", "")
            }

            // Only the first two parts are used, so in a symbol with two dots the text after the
            // second dot is dropped from the mapped form.
            val symbolComponentList = symbol2.split(".")

            if (symbolComponentList.count() > 1) {
                val ticker = symbolComponentList[0]
                val exchangeCode = symbolComponentList[1]
                val exchangePrefix = StockMapping.stockExchangeMappingYahooToGoogle[exchangeCode]
                return if (exchangePrefix.isNullOrEmpty()) symbol else "$exchangePrefix:$ticker"
            }

            return symbol2
        }

        /**
         * Fetches a delayed-source URL. It fills in the crumb, adds the cached cookie to the
         * standard headers, and sends the request through server.Backend.url. A missing crumb or
         * cookie yields an empty string. A rejected response clears the cached pair and retries
         * this URL through StockUtil.loadYdataUrl, passing its "data" string to the caller.
         */
        fun ydataHttpTextRequest(url: String, completionBlock: (String) -> Unit) {
            cachedYdataparam { ydataparam ->
                if (ydataparam == null) {
                    completionBlock.invoke(stringEmpty)
                } else {
                    val crumb = Util.dictionaryString(ydataparam, "crumb")
                    val cookie = Util.dictionaryString(ydataparam, "cookie")

                    if (crumb.isNullOrEmpty() || cookie.isNullOrEmpty()) {
                        completionBlock.invoke(stringEmpty)
                    } else {
                        // replace swaps every "[crumb]" placeholder in the URL.
                        val urlString = url.replace("[crumb]", crumb)

                        val headers = mutableMapOf<String, String>()
                        headers.putAll(HttpClient.httpHeaders())
                        headers["Cookie"] = cookie

                        HttpUtil.httpTextRequest(server.Backend.url(urlString), headers) { result ->
                            val apiResponseRejected = isYdataResponseRejected(result)

                            if (apiResponseRejected) {
                                // Cleared before the fallback runs, so even if the fallback fails
                                // too, later calls fetch a fresh pair instead of reusing the
                                // rejected one.
                                CacheManager.appCacheOneHour.removeItem(YDATAPARAM_CACHE_KEY)
                                StockUtil.loadYdataUrl(url) { completionBlock(Util.dictionaryString(it, "data")) }
                            } else {
                                completionBlock.invoke(result)
                            }
                        }
                    }
                }
            }
        }
    }
}
