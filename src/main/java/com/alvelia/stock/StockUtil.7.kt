package com.alvelia.stock

import java.util.Date

class StockUtil {
    companion object {
        fun initializeStockData() {
            // Loads every cached quote into stockQuoteMap. Quotes that fail to convert or have an
            // empty symbol are skipped, and a repeated symbol keeps the last one read.
            val realm = SqliteCacheManager.appCacheSqlite.realmForRead()
            val results = realm.objects(StockQuoteCache::class.java)
            results.forEach()
            {
                val stockQuote = StockQuote.fromStockQuoteCache(it)
                if (stockQuote != null && stockQuote.symbol.isNotEmpty())
                    AppInfo.instance.stockQuoteMap[stockQuote.symbol] = stockQuote
            }
        }

        fun noteworthyStockQuoteGroupList_requestResponseTime(): Long {
            // loadNoteworthyStockQuoteGroupList treats 0 as no stored response time.
            return Util.valueToLong(AppInfo.instance.appUiCache[AppUiKey.stockNoteworthyStockQuoteGroupList_requestResponseTime])
        }

        fun noteworthyStockQuoteGroupList_requestResponseTime(value: Date) {
            AppInfo.instance.appUiCache[AppUiKey.stockNoteworthyStockQuoteGroupList_requestResponseTime] = Util.timestamp(value)
        }

        fun secFilingSymbolDictionary_requestResponseTime(): Long {
            return Util.valueToLong(AppInfo.instance.appUiCache[AppUiKey.secFilingSymbolDictionary_requestResponseTime])
        }

        fun secFilingSymbolDictionary_requestResponseTime(value: Date) {
            AppInfo.instance.appUiCache[AppUiKey.secFilingSymbolDictionary_requestResponseTime] = Util.timestamp(value)
        }

        ///
        ///  Api
        ///
        val favoriteStockQuoteGroupController = ArrayAdapterController(FavoriteStockQuoteGroup())

        // Cache 3 minute
        fun loadNoteworthyStockQuoteGroupList(completionBlock: ((success: Boolean) -> Unit)) {
            val parameterDictionary = linkedMapOf(Pair("key", "noteworthy"))
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", parameterDictionary)),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        // Callers hear success before the list is sorted and before the response
                        // time is stamped.
                        completionBlock(it != null)
                        if (it != null) {
                            noteworthyStockQuoteGroupList_requestResponseTime(Date())
                            Util.sortListAscByPosition(AppInfo.instance.noteworthyStockQuoteGroupList)
                            val serverGroupDateString = it["serverGroupDateString"] as? String
                                    ?: ""
                            val serverGroupDate = Util.formatToDate(serverGroupDateString, "yyyy-MM-dd")
                            val noteworthyStockQuoteGroupListRequestResponseTime = noteworthyStockQuoteGroupList_requestResponseTime()
                            // Refresh the info wall when the server group date is "0", when the
                            // stored response time is 0, or when the server group date is later
                            // than the stored time and that time falls on today.
                            if (serverGroupDateString == "0" || noteworthyStockQuoteGroupListRequestResponseTime == 0L ||
                                    (Util.timestamp(serverGroupDate) > noteworthyStockQuoteGroupListRequestResponseTime &&
                                            Util.dateIsSameDay(Date(noteworthyStockQuoteGroupListRequestResponseTime), Date())))
                                UiUtil.refreshDataAppDelegate(InfoWall.STKNOT)
                        }
                    })
        }

        // Cache 1 day
        fun loadNoteworthyStockQuoteList(completionBlock: ((success: Boolean) -> Unit)) {
            val parameterDictionary = linkedMapOf(Pair("key", "noteworthyStocks"))
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", parameterDictionary)),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // Fills in only symbols missing from stockQuoteMap, so quotes already held
                        // keep their data. This runs even when the response is null, using
                        // whatever noteworthyStockList holds.
                        AppInfo.instance.noteworthyStockList.forEach {
                            if (!AppInfo.instance.stockQuoteMap.containsKey(it.symbol)) {
                                AppInfo.instance.stockQuoteMap[it.symbol] = it
                            }
                        }
                        if (it != null) {
                            // Stamps the same response-time key that
                            // loadNoteworthyStockQuoteGroupList reads.
                            noteworthyStockQuoteGroupList_requestResponseTime(Date())
                        }
                        completionBlock(it != null)
                    })
        }

        // Cache 3 minute
        fun loadPremarketTrendingSymbolList(completionBlock: ((success: Boolean) -> Unit)) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "premarketTrendingSymbolList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        AppInfo.instance.premarketTrendingSymbolList.forEach()
                        {
                            // Only symbols already in stockQuoteMap are flagged; others are
                            // skipped.
                            AppInfo.instance.stockQuoteMap[it]?.premarketTrending = true
                        }
                        completionBlock(it != null)
                    })
        }

        // Cache 1 hour
        fun loadRecentEarnings(completionBlock: ((success: Boolean) -> Unit)) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockEarnings"), Pair("params", linkedMapOf(Pair("exchange", "US")))),
                    CacheManager.appCacheOneHour,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // Only runs when the list holds exactly two groups, today's at index 0 and
                        // tomorrow's at index 1; any other count skips both sorting and pruning.
                        if (it != null && AppInfo.instance.earningStockQuoteGroupList.size == 2) {
                            val todayEarningList = AppInfo.instance.earningStockQuoteGroupList[0].stockQuoteList
                            val tomorrowEarningList = AppInfo.instance.earningStockQuoteGroupList[1].stockQuoteList
                            if (!Setting.instance.sortEarningsWithSymbol) {
                                // Ascending sort then reverse gives highest eps first, so
                                // earningEstimateIndex is a rank: eps 1.2, 0.5, 3.0 become 3.0,
                                // 1.2, 0.5 with indexes 0, 1, 2. Equal eps values end up in
                                // reverse of their received order.
                                todayEarningList.sortBy { sq -> sq.eps }
                                todayEarningList.reverse()
                                todayEarningList.forEachIndexed { index, sq -> AppInfo.instance.stockQuoteMap[sq.symbol]?.earningEstimateIndex = index }
                                tomorrowEarningList.sortBy { sq -> sq.eps }
                                tomorrowEarningList.reverse()
                                tomorrowEarningList.forEachIndexed { index, sq -> AppInfo.instance.stockQuoteMap[sq.symbol]?.earningEstimateIndex = index }
                            }
                            // Index 1 is checked and removed before index 0, so removing today's
                            // group cannot shift tomorrow's into slot 0 or push the second check
                            // out of range. If both are empty the list ends up empty.
                            if (AppInfo.instance.earningStockQuoteGroupList[1].stockQuoteList.size == 0)
                                AppInfo.instance.earningStockQuoteGroupList.removeAt(1)
                            if (AppInfo.instance.earningStockQuoteGroupList[0].stockQuoteList.size == 0)
                                AppInfo.instance.earningStockQuoteGroupList.removeAt(0)
                        }
                        completionBlock(it != null)
                    })
        }

        // Cache 1 day
        fun loadServerFinancials(symbol: String, completionBlock: ((dictionary: Map<String, Any>?) -> Unit)) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockFinancials"), Pair("params", linkedMapOf(Pair("symbol", symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        completionBlock(it)
                    })
        }

        fun loadServerStockEarningEventList(stockQuote: StockQuote, completionBlock: () -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockEarningList"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // Only fills the earning list here; completionBlock is passed on
                        // separately rather than called in this block.
                        stockQuote.stockEarningEventList = ArrayList(StockEarning.fromDictionaryList(Util.dictionaryDictionaryList(it, "earningList")))
                    },
                    completionBlock)
        }

        fun loadStockEarningEventList(stockQuote: StockQuote, completionBlock: () -> Unit) {
            when {
                // The setting picks between the server-side list and the direct load.
                Setting.instance.serverStockEarningList ->
                    loadServerStockEarningEventList(stockQuote, completionBlock)
                else -> loadDirectStockEarningEventList(stockQuote, completionBlock)
            }
        }

        fun loadStockFinancial(stockQuote: StockQuote, completionBlock: () -> Unit) {
            loadServerFinancials(stockQuote.symbol)
            {
                stockQuote.financialList = StockFinancial.fromDictionaryList(Util.dictionaryDictionaryList(it, "financialList"))
                completionBlock()
            }
        }

        fun loadStockFinancialFieldDictionary(): Map<String, Any> {
            val financialFieldDictionary = Util.emptyDictionary()
            // Entries without an "Indicator" value are dropped, and a repeated indicator keeps the
            // last entry.
            for (financialFieldItem in Util.jsonListDecode(AppUtil.loadJsonFromAsset("json/FinancialFields.json"))) {
                val financialField = Util.dictionaryString(financialFieldItem, "Indicator")
                if (financialField.isNotEmpty())
                    financialFieldDictionary[financialField] = financialFieldItem
            }
            return financialFieldDictionary
        }

        fun loadStockOptionChain(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            loadStockOptionChainData(stockQuote, expireDate, deltaCount)
            {
                // The server-side chain is read from its own keys, not the "stockOptionList" and
                // "expireDateList" keys used on the direct path.
                val stockOptionList = StockOption.fromDictionaryList(Util.dictionaryDictionaryList(it, "stckOptnList"))
                val expireDateList = Util.dateList(Util.dictionaryDictionaryList(it, "xprDtList"))
                stockQuote.stockOptionList = stockOptionList
                stockQuote.expireDateList = expireDateList
                completionBlock(stockOptionList, expireDateList)
            }
        }

        fun loadStockOptionChainData(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: ((dictionary: Map<String, Any>?) -> Unit)) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockOptionChain"),
                            Pair("params", mapOf(Pair("symbol", stockQuote.symbol), Pair("expireDate", Util.timestamp(expireDate)), Pair("deltaCount", deltaCount)))),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(it)
                    })
        }

        fun loadStockOptionChainList(stockQuote: StockQuote, expireDate: Date, deltaCount: Int, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            when {
                // The setting picks the server-side chain, otherwise the direct option list
                // filtered to the requested date.
                Setting.instance.gateServerSideStockOption ->
                    loadStockOptionChain(stockQuote, expireDate, deltaCount, completionBlock)
                else ->
                    loadStockOptionList(stockQuote, expireDate)
                    {
                        // The direct list can hold options for other dates, so keep only those
                        // whose expireDate equals the requested one.
                        stockOptionList, expireDateList ->
                        completionBlock(stockOptionList.filter { it.expireDate == expireDate }, expireDateList)
                    }
            }
        }

        fun loadStockOptionList(stockQuote: StockQuote, expireDate: Date, completionBlock: (stockOptionList: List<StockOption>, expireDateList: List<Date>) -> Unit) {
            val urlString = when {
                // An empty expireDate leaves out the date parameter. Otherwise the timestamp is
                // written as a whole number with %d.
                Util.isDateEmpty(expireDate) -> String.format("https://query2.finance.yahoo.com/v7/finance/options/%s?formatted=true&lang=en-US&region=US&corsDomain=finance.yahoo.com",
                        stockQuote.symbol)
                else -> String.format("https://query2.finance.yahoo.com/v7/finance/options/%s?formatted=true&lang=en-US&region=US&date=%s&corsDomain=finance.yahoo.com",
                        stockQuote.symbol, String.format("%d", Util.timestamp(expireDate)))
            }
            val appCacheThreeMinute = CacheManager.appCacheThreeMinute
            // Keyed by the full URL and held only in the three-minute memory cache. A hit returns
            // the stored lists without writing them to stockQuote, and a missing entry falls back
            // to an empty list.
            val appCacheData = castDictionaryOrNull(appCacheThreeMinute.objectForKey(urlString))
            if (appCacheData != null) {
                val cachedStockOptionList: List<StockOption> = castListOrNull(appCacheData["stockOptionList"])
                        ?: ArrayList()
                val cachedExpireDateList: List<Date> = castListOrNull(appCacheData["expireDateList"])
                        ?: ArrayList()
                completionBlock(cachedStockOptionList, cachedExpireDateList)
            }
            else {
                loadYdataUrl(urlString)
                {
                    val stockOptionList = StockOption.fromDictionaryList(Util.dictionaryDictionaryList(it, "stockOptionList"))
                    val expireDateList = Util.dateList(Util.dictionaryDictionaryList(it, "expireDateList"))
                    stockQuote.stockOptionList = stockOptionList
                    // The parsed lists are cached even when they are empty.
                    appCacheThreeMinute.setObjectForKey(linkedMapOf(Pair("stockOptionList", stockOptionList), Pair("expireDateList", expireDateList)), urlString)
                    completionBlock(stockOptionList, expireDateList)
                }
            }
        }

        fun loadStockQuotePeerList(stockQuote: StockQuote, completionBlock: ((stockQuoteList: List<StockQuote>) -> Unit)) {
            // An empty symbol gets an empty list right away, with no request made.
            if (stockQuote.symbol.isEmpty()) {
                completionBlock(ArrayList())
                return
            }
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockQuotePeerList"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        completionBlock(StockQuote.fromDictionaryList(Util.dictionaryDictionaryList(it, "stockQuotePeerList")))
                    })
        }

        fun loadStockQuoteYahooFullname(stockQuote: StockQuote, completionBlock: () -> Unit) {
            val url = urlOfSymbolFullnameByYahooLookup(stockQuote.symbol)
            CacheUtil.cachedHttpResponseProcess(
                    url,
                    CacheManager.appCacheOneMinute,
                    SqliteCacheManager.appCacheOneMinute,
                    {
                        // Only a String response is parsed. The name is written to the passed
                        // quote and also to the quote held in stockQuoteMap for that symbol, which
                        // may be a separate object.
                        if (it as? String != null) {
                            val fullName = Util.jsonStringTagValue(it as String, "Name")
                            if (fullName != null) {
                                stockQuote.fullname = fullName
                                val viewQuote = AppInfo.instance.stockQuoteMap[stockQuote.symbol]
                                if (viewQuote != null) {
                                    viewQuote.fullname = fullName
                                }
                            }
                        }
                    },
                    completionBlock)
        }

        fun loadStockSectorSummaryList(completionBlock: (success: Boolean) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockSectorSummaryList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(it != null)
                    })
        }

        fun loadStockSectorSymbolDictionary(completionBlock: (success: Boolean) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "stockSectorSymbolList")),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // Sort first, then renumber positions 0 to n-1 so they follow the sorted
                        // order. This runs even when the response is null.
                        Util.sortListAsc(AppInfo.instance.instantlyStockSectorList)
                        AppInfo.instance.instantlyStockSectorList.forEachIndexed()
                        {
                            sectorIndex, stockSector -> stockSector.position = sectorIndex
                        }
                        completionBlock(it != null)
                    })
        }

        fun loadSymbolDetail(stockQuote: StockQuote, completionBlock: () -> Unit) {
            // An empty symbol calls completionBlock right away, with no request made.
            if (stockQuote.symbol.isEmpty()) {
                completionBlock()
                return
            }
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "symbolDetail"), Pair("params", linkedMapOf(Pair("symbol", stockQuote.symbol)))),
                    CacheManager.appCacheOneDay,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        // A null response leaves stockQuote unchanged.
                        it?.let { dictionary -> loadSymbolDetailToStockQuote(stockQuote, dictionary) }
                    },
                    completionBlock)
        }

        fun loadSymbolDetailToStockQuote(stockQuote: StockQuote, dictionary: Map<String, Any>) {
            stockQuote.summary = Util.dictionaryString(dictionary, "profile")
            stockQuote.splitList = StockSplit.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "splitList"))
            stockQuote.dividendList = StockDividend.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "dividendList"))
            stockQuote.keyStatistics = KeyStatistics.fromDictionary(Util.dictionaryDictionary(dictionary, "keyStatistics"))
            stockQuote.summaryDetail = SummaryDetail.fromDictionary(Util.dictionaryDictionary(dictionary, "summaryDetail"))
            stockQuote.financialData = FinancialData.fromDictionary(Util.dictionaryDictionary(dictionary, "financialData"))
            stockQuote.calendarEvents = CalendarEvents.fromDictionary(Util.dictionaryDictionary(dictionary, "calendarEvents"))
            // Earning entries whose estimate and reported values are both 0.0 are dropped.
            stockQuote.stockEarningEventList = ArrayList(StockEarning.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "earningList")).filter{ it.estimate != 0.0 || it.reported != 0.0 })
            stockQuote.upgradeDowngradeList = UpgradeDowngrade.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "upgradeDowngradeList"))
            stockQuote.recommendationTrendList = RecommendationTrend.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "recommendationTrendList"))
            stockQuote.secFilingList = SecFiling.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "secFilingList"))
            stockQuote.fundOwnershipList = FundOwnership.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "fundOwnershipList"))
            stockQuote.institutionOwnershipList = InstitutionOwnership.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "institutionOwnershipList"))
            stockQuote.majorDirectHolderList = MajorDirectHolder.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "majorDirectHolderList"))
            stockQuote.insiderHolderList = InsiderHolder.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderHolderList"))
            stockQuote.insiderTransactionList = InsiderTransaction.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderTransactionList"))
            stockQuote.majorHoldersBreakdown = MajorHoldersBreakdown.fromDictionary(Util.dictionaryDictionary(dictionary, "majorHoldersBreakdown"))
            stockQuote.netSharePurchaseActivity = NetSharePurchaseActivity.fromDictionary(Util.dictionaryDictionary(dictionary, "netSharePurchaseActivity"))
            stockQuote.cryptoInfo = CryptoInfo.fromDictionary(Util.dictionaryDictionary(dictionary, "cryptoInfo"))
            stockQuote.insiderTradingList = InsiderTrading.fromDictionaryList(Util.dictionaryDictionaryList(dictionary, "insiderTradingList"))
        }

        fun loadTrendingSymbolList(completionBlock: (success: Boolean) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "trendingSymbolList")),
                    CacheManager.appCacheThreeMinute,
                    SqliteCacheManager.appCacheThreeMinute,
                    {
                        completionBlock(it != null)
                    })
        }

        fun loadUpcomingIpos(completionBlock: (success: Boolean) -> Unit) {
            CacheUtil.cachedApiResponseProcess(
                    linkedMapOf(Pair("controller", "stock"), Pair("action", "cachedData"), Pair("params", linkedMapOf(Pair("key", "ipoIncoming")))),
                    CacheManager.appCacheOneHour,
                    SqliteCacheManager.appCacheOneDay,
                    {
                        completionBlock(it != null)
                    })
        }

        fun loadYdataUrl(url: String, completionBlock: (dictionary: Map<String, Any>?) -> Unit) {
            // Relays the server response, or null, to completionBlock.
            val responseBlock: (Map<String, Any>?) -> Unit = { completionBlock(it) }
            HttpStock.apiDictionaryRequest(linkedMapOf(Pair("controller", "stock"), Pair("action", "loadYdataUrl"), Pair("params", linkedMapOf(Pair("url", url))))) {
                responseBlock(it)
            }
        }

        fun marketMovertoStockQuoteGroupList(symbolDictionary: Map<String, Any>): List<StockQuoteGroup> {
            // Sized for every entry, though non-map values and the "position" entry are skipped.
            val stockQuoteGroupList = ArrayList<StockQuoteGroup>(symbolDictionary.size)
            for ((key, value) in symbolDictionary) {
                val groupDictionary = castDictionaryOrNull(value)
                // The "position" entry holds no group
                if (groupDictionary == null || key == "position")
                    continue
                val symbolList = Util.dictionaryStringList(groupDictionary, "list")
                val group = StockQuoteGroup()
                group.groupName = key
                // The group order comes from each group's own "position" value, not from the map
                // order.
                group.position = Util.dictionaryInt(groupDictionary, "position")
                for (symbol in symbolList) {
                    // Each quote carries only its symbol.
                    val stockQuote = StockQuote()
                    stockQuote.symbol = symbol
                    group.stockQuoteList.add(stockQuote)
                }
                stockQuoteGroupList.add(group)
            }
            // Groups come back in ascending position order.
            Util.sortListAscByPosition(upcast(stockQuoteGroupList))
            return stockQuoteGroupList
        }
    }
}
