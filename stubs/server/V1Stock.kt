// Part of the stand-in for the app's back end: the V1 "stock" and "crypto" controllers (quotes, charts,
// fundamentals, news, calendars, screens, movers), each answer computed from the data set for the request.
package server

import kotlin.math.abs

class V1Stock(private val data: StockData) {

    private val feeds = FeedApi(data)

    private fun p(params: Any?, key: String): String? = V1Api.string(params, key)

    private fun symbolOf(params: Any?): StockData.Symbol? =
        data.symbol(if (params is String) params else p(params, "symbol") ?: p(params, "symbols"))

    private fun quotes(list: List<StockData.Symbol>) = list.map { data.quoteDictionary(it) }

    private fun equities() = data.symbols.filter { it.type == "EQUITY" }

    /** Whether [s] is listed on an exchange code of the app's (NYSE, NYSE-NASDAQ, ...; US holds every US listing, NYSE its Arca market too; an S&P index its
     *  members, SP500 the equities of the app's S&P 500 list, the others none, as the app names no list of theirs). */
    private fun listed(s: StockData.Symbol, exchange: String?) =
        exchange == "US" || exchange == "SP500" && s.type == "EQUITY" && s.symbol in ListedSymbols.sp500 || exchange?.split('-')?.any { s.exchange.startsWith(it) } == true

    /** The equities listed on an exchange code of the app's. */
    private fun listedOn(exchange: String?) = equities().filter { listed(it, exchange) }

    private fun crypto() = data.symbols.filter { it.type == "CRYPTOCURRENCY" }

    fun answer(controller: String, action: String, params: Any?): Map<String, Any?>? {
        if (controller == "crypto") return cryptoAnswer(action, params)
        return when (action) {
            // ---- quotes
            // both read by StockSnapshotUtil.parseServerDelayedStockQuoteList, in its short keys
            // each quote under the symbol asked for (a coin asked for as BTC.X too)
            "snapshotList" -> mapOf("stockQuoteList" to (p(params, "symbols") ?: p(params, "symbolList") ?: "").split(',', ' ', ';').mapNotNull { asked ->
                data.symbol(asked.trim())?.let { data.snapshotDictionary(it) + if (it.symbol.equals(asked.trim(), true)) emptyMap() else mapOf("s" to asked.trim()) } })
            "stockOptionList" -> mapOf("stockQuoteList" to (p(params, "symbols") ?: "").split(',', ' ', ';').mapNotNull { optionQuote(it.trim()) })
            "symbolLookup" -> mapOf("stockQuoteList" to quotes(feeds.lookup(p(params, "text") ?: "")))
            "stockQuotePeerList" -> {
                val s = symbolOf(params)
                mapOf("stockQuotePeerList" to quotes(data.symbols.filter { it != s && it.type == s?.type && (it.sector == s.sector || s.sector.isEmpty()) }))
            }
            "tradingWindow" -> mapOf("tradingWindowList" to tradingWindows())
            // the crumb and cookie StockSnapshotUtil.cachedYdataparam reads under "param" (the stand-in's feeds check neither)
            "ydataparam" -> mapOf("param" to mapOf("crumb" to "standin-crumb", "cookie" to "standin=1"))
            "proxyProxy", "loadYdataUrl", "stockTwitsByUrl" -> proxied(action, p(params, "url") ?: "")
            // ---- charts: the bars as "text", a coin's as the JSON rows [seconds, open, high, low, close, volume]
            // CryptoUtil.parseChartText reads, others as the lines "yyyyMMddHHmm,open,high,low,close,volume" (New York
            // time) StockChartUtil.parseStockChartText reads
            "chart", "chartSession" -> {
                val s = symbolOf(params) ?: return V1Api.error("unknown symbol")
                // StockChartRangeType values: 1 one day ... 10 max; the intraday and interval kinds read a year
                val range = when (p(params, "chartRange")) {
                    "1" -> "1d"; "2" -> "5d"; "3" -> "1mo"; "4" -> "3mo"; "5" -> "6mo"; "6" -> "ytd"; "7" -> "1y"
                    "8" -> "2y"; "9" -> "5y"; "10" -> "max"; else -> "1y"
                }
                // one day in minute bars, five days in five-minute bars, 5y in weeks and max in months, as the chart endpoint's 1d, 5d, 1wk and 1mo
                val bars = data.history(s).takeLast(feeds.rangeDays(range, s)).let { days -> mapOf("1d" to 1, "5d" to 5)[range]?.let { m -> days.flatMap { feeds.intraday(it, m) } } ?: feeds.joined(days, mapOf("5y" to "1wk", "max" to "1mo")[range]) }
                val minute = java.text.SimpleDateFormat("yyyyMMddHHmm", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("America/New_York") }
                mapOf("text" to if (s.type == "CRYPTOCURRENCY") Json.encode(bars.map { listOf(it.time, it.open, it.high, it.low, it.close, it.volume) })
                    else bars.joinToString("\n") { "${minute.format(java.util.Date(it.time * 1000))},${it.open},${it.high},${it.low},${it.close},${it.volume}" })
            }
            // ---- fundamentals
            "symbolDetail" -> symbolOf(params)?.let { detail(it) } ?: V1Api.error("unknown symbol")
            // the earnings calendar: {exchange: {timestamp: [symbols]}}, at the top (the earnings cells read the answer
            // itself) and as JSON text under "data"; each equity at its next report date and its last one
            "stockEarnings" -> {
                val exchange = p(params, "exchange") ?: "US"
                val listed = listedOn(exchange)
                val calendar = mapOf(exchange to listed.flatMap { s -> (listOf(data.nextEarningDate(s)) + data.reportDates(s, 1)).map { it to s.symbol } }
                    .sortedBy { it.first }.groupBy({ it.first.toString() }, { it.second }))
                calendar + ("data" to Json.encode(calendar))
            }
            "stockFinancials" -> symbolOf(params)?.let { mapOf("financialList" to financials(it)) } ?: V1Api.error("unknown symbol")
            "financialStatement" -> symbolOf(params)?.takeIf { it.type == "EQUITY" }?.let { statement(it, p(params, "statement") ?: "income", p(params, "period") ?: "annual") }
                ?: V1Api.error("no statement")
            "etfProfile" -> symbolOf(params)?.let { etfProfile(it) } ?: V1Api.error("unknown symbol")
            "etfExposure" -> symbolOf(params)?.let { s ->
                val funds = data.symbols.filter { it.type == "ETF" }.mapNotNull { etf -> etfBasket(etf).firstOrNull { it.first == s }?.let { etf to it.second } }
                mapOf("symbol" to s.symbol, "count" to funds.size, "funds" to funds.map { (etf, weight) ->
                    val value = data.marketCap(etf) * weight / 100
                    mapOf("etf" to etf.symbol, "weight" to weight, "marketValue" to value.toLong(), "shares" to (value / data.last(s).close).toLong())
                })
            } ?: V1Api.error("unknown symbol")
            "stockEarningList" -> symbolOf(params)?.let { mapOf("earningList" to earnings(it)) } ?: V1Api.error("unknown symbol")
            // each symbol's splits and dividends, keyed by symbol (StockUtil.applyStockListDividendSplitResponse)
            "stockListSplitDividend" -> mapOf("splitDividendList" to
                data.symbolsOf(p(params, "symbols") ?: p(params, "symbolList") ?: p(params, "symbol")).associate { s ->
                    s.symbol to mapOf("splitList" to splits(s), "dividendList" to dividends(s))
                })
            "stockDividendDetail" -> {
                val s = symbolOf(params) ?: return V1Api.error("unknown symbol")
                val price = data.last(s).close
                // percents and yyyy-MM-dd days, as StockDividendViewController reads them; each history row paid on the first trading day 14 days after its ex-date
                mapOf("summary" to mapOf("symbol" to s.symbol, "annual" to s.dividendPerShare,
                    "yield" to if (price > 0) data.round(s.dividendPerShare / price * 100) else 0.0,
                    "payoutRatio" to if (s.eps > 0) data.round(s.dividendPerShare / s.eps * 100) else 0.0,
                    "exDividendDate" to data.day(data.exDividendDate(s)), "payDate" to data.day(data.onTradingDay(data.exDividendDate(s) + 14 * 86_400L)), "frequency" to 4),
                    "history" to dividends(s).map { mapOf("exDate" to data.day(it["date"] as Long), "payDate" to data.day(data.onTradingDay(it["date"] as Long + 14 * 86_400L)), "amount" to it["amount"]) })
            }
            "stockForecast" -> symbolOf(params)?.let { forecast(it) } ?: V1Api.error("unknown symbol")
            "financialHealth" -> symbolOf(params)?.let { health(it) } ?: V1Api.error("unknown symbol")
            "metricHistory" -> symbolOf(params)?.let { metricHistory(it, p(params, "metric") ?: "revenue", p(params, "period") ?: "annual") }
                ?: V1Api.error("unknown symbol")
            "researchFeatures" -> mapOf("metricHistory" to true, "etfComparison" to true)
            "stockOptionChain" -> symbolOf(params)?.let { optionChain(it, params) } ?: V1Api.error("unknown symbol")
            // ---- news
            "loadNewsArticleList" -> mapOf("newsArticleList" to data.news.map { newsArticle(it) })
            "loadStockQuoteListNewsList" -> {
                val list = data.symbolsOf(V1Api.paramMap(params).let { it["symbols"] ?: it["symbolList"] ?: it["symbol"] }).map { it.symbol }
                mapOf("stockQuoteNewsList" to data.news.filter { it.symbol in list }.map { newsArticle(it) + ("symbol" to it.symbol) })
            }
            "newsSearch" -> {
                val q = (p(params, "search") ?: p(params, "text") ?: p(params, "q") ?: "").trim()
                // every comma-separated term is found in the title, the summary or the symbol's name
                val terms = q.split(',').map { it.trim() }.filter { it.isNotEmpty() }
                mapOf("newsList" to data.news.filter { n -> terms.all { t -> listOf(n.title, n.summary, n.symbol, data.symbol(n.symbol)!!.name).any { it.contains(t, true) } } }.map {
                    mapOf("title" to it.title, "description" to it.summary, "url" to it.url, "site" to it.publisher,
                        "source" to it.publisher, "published" to it.time, "hash" to it.id, "search" to q, "engine" to "stand-in")
                }, "after" to "")
            }
            // ---- movers, trending, sectors, screens
            "topMovers" -> {
                val field = "Return-" + when (p(params, "period")) { "w1" -> "1W"; "m1" -> "1M"; "m3" -> "3M"; "m6" -> "6M"; "ytd" -> "YTD"; "y1" -> "1Y"; "y2" -> "2Y"; else -> "1D" }
                // gainers only the equities that rose over the period, losers only those that fell
                val losers = p(params, "direction") == "losers"
                val sorted = equities().map { it to screenFieldValues(it)[field]!! }.filter { if (losers) it.second < 0 else it.second > 0 }.sortedBy { it.second }.map { it.first }
                val list = if (losers) sorted else sorted.reversed()
                mapOf("universe" to "US", "symbolList" to list.take(p(params, "limit")?.toIntOrNull() ?: 50).map { it.symbol })
            }
            "trendingSymbolList", "premarketTrendingSymbolList", "afterHourTrendingSymbolList" -> mapOf("symbolList" to movers().map { it.symbol })
            "stockSectorSummaryList" -> mapOf("sectorSummaryList" to sectors())
            // each sector's symbols, a row of sectorSymbol and symbol per symbol
            "stockSectorSymbolList" -> mapOf("sectorSymbolList" to sectors().flatMap { s -> (s["symbolList"] as List<*>).map { mapOf("sectorSymbol" to s["sectorSymbol"], "symbol" to it) } })
            "stockScreen" -> mapOf("symbolList" to screen(params).map { it.symbol })
            // the fundamental run, a plan's (a lock unless the user is entitled), also counts every match, past its limit (the result screen reads "total");
            // a formula keeps the matches it holds for ("applied"), one that does not read is "invalid" with the parser's message
            "fundamentalScreen" -> V1Research(data).lock("fundamentalScreener", params) ?: formula(p(params, "formula")).let { (holds, error) ->
                if (error != null) mapOf("symbolList" to emptyList<String>(), "formula" to mapOf("status" to "invalid", "error" to error))
                else mapOf("symbolList" to screen(params, holds).map { it.symbol }, "total" to screen(V1Api.paramMap(params) - "limit", holds).size)
                    .plus(if (p(params, "formula").isNullOrEmpty()) emptyMap() else mapOf("formula" to mapOf("status" to "applied")))
            }
            "stockScreenCount" -> mapOf("total" to screen(params).size)
            "stockScreenFields" -> mapOf("fieldMapping" to screenFields())
            // the fields of the company's reported figures (earnings, dividends); those of its trading (price, volume, returns) are the classic screen's
            // and the formula screen's: the same fields, and a formula for each keeping the equities above its median
            "fundamentalScreenFields" -> (screenFields()["general"] as Map<*, *>).filterKeys { it in formulaFields }.let { fields ->
                mapOf("groupList" to listOf(mapOf("key" to "general", "text" to "General", "fieldList" to fields.map { (key, value) ->
                    mapOf("key" to key, "text" to key, "hint" to "", "unit" to "", "range" to (value as Map<*, *>)["range"])
                })), "formula" to mapOf("fieldList" to fields.keys.map { mapOf("name" to it, "text" to "", "unit" to "") },
                    "exampleList" to fields.keys.map { key ->
                        val median = equities().mapNotNull { screenFieldValues(it)[key] }.sorted().let { it[it.size / 2] }
                        mapOf("text" to "$key above the median", "formula" to "$key > ${data.round(median)}")
                    }))
            }
            // the exchange's gainers and losers ordered by move and by market cap, under the app's keys (Language.stockSortByPrice,
            // stockSortByMarketCap), and the crossings of the 20-day average by day (stockTrendList)
            "stockScan" -> {
                val listed = listedOn(p(params, "exchange"))
                fun groups(order: (StockData.Symbol) -> Double) = mapOf(
                    "Gainers" to mapOf("list" to listed.filter { data.changeInPercent(it) > 0 }.sortedByDescending(order).map { it.symbol }, "position" to 0),
                    "Losers" to mapOf("list" to listed.filter { data.changeInPercent(it) < 0 }.sortedByDescending(order).map { it.symbol }, "position" to 1))
                mapOf("gainerLoserSymbolList" to mapOf("By Price" to groups { abs(data.changeInPercent(it)) }, "By Market Cap" to groups { data.marketCap(it) }),
                    "stockTrendList" to mapOf("indicator" to mapOf("bullish" to crossings(listed, true), "bearish" to crossings(listed, false))))
            }
            // ---- economy
            // columns: [name, colour] per series; data rows: [time, value per series]: the index's changes in percent (the screen shows each in percent)
            "cpiChartItems" -> mapOf("cpiChartItems" to cpi().let { rows ->
                mapOf("columns" to listOf(listOf("CPI YoY %", "#4285f4"), listOf("CPI MoM %", "#db4437")),
                    "data" to rows.map { listOf(it["date"], it["yoy"], it["mom"]) })
            })
            "mortgageRateHistoricData" -> mapOf("mortgageRateData" to (0 until 52).map { i ->
                val week = System.currentTimeMillis() / 1000 - (51 - i) * 7 * 86_400L
                val wave = kotlin.math.sin(i / 8.0)
                mapOf("date" to week, "fixed30" to data.round(6.5 + 0.4 * wave), "fixed15" to data.round(5.8 + 0.35 * wave),
                    "arm5" to data.round(6.1 + 0.3 * wave))
            })
            "cachedData" -> cachedData(p(params, "key") ?: "")
            // ---- portfolio: a loss sale with a buy of the same symbol within 30 days either side
            "washSaleCheck" -> WashSale.check(params)
            else -> null
        }
    }

    private fun tradingWindows(): List<Map<String, Any?>> {
        // US regular session today 9:30-16:00 New York time
        val zone = java.time.ZoneId.of("America/New_York")
        fun at(hour: Int, minute: Int) = java.time.LocalDate.now(zone).atTime(hour, minute).atZone(zone).toEpochSecond()
        return listOf(mapOf("suffix" to "US", "tradingStartAt" to at(9, 30), "tradingEndAt" to at(16, 0)))
    }

    /** A proxied URL the stand-in can answer itself (quote and chart feeds on this machine); nothing else. */
    private fun proxied(action: String, url: String): Map<String, Any?> {
        val path = url.substringAfter("://").substringAfter('/', "")
        if (action == "stockTwitsByUrl") {
            // the stream's messages in the keys StockTwit.fromServerDictionary reads
            val created = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US)
            return mapOf("stockTwits" to mapOf("listingSince" to 0, "listingMax" to 0, "stockTwitList" to
                feeds.streamNews(path.substringBefore('?').substringAfter("streams/").removeSuffix(".json")).mapIndexed { i, n ->
                    mapOf("stockTwitId" to i + 1, "created" to created.format(java.util.Date(n.time * 1000)), "stockSymbol" to n.symbol,
                        "userDisplayName" to n.publisher, "message" to n.summary)
                }))
        }
        val query = StockServer.parseQuery(url.substringAfter('?', ""))
        // the options feed is answered parsed, as the app's direct option chain (StockUtil.loadStockOptionList) reads it
        if (action == "loadYdataUrl" && path.startsWith("v7/finance/options/")) {
            val chain = data.symbol(path.substringAfterLast('/').substringBefore('?'))?.let { optionChain(it, mapOf("expireDate" to query["date"])) }
            return mapOf("stockOptionList" to chain?.get("stckOptnList"), "expireDateList" to chain?.get("xprDtList"))
        }
        val response = feeds.handle(StockServer.Request("GET", "/" + path.substringBefore('?'), query, emptyMap(), ByteArray(0)))
        return mapOf("data" to if (response.status == 200) response.body else "")
    }

    /** The last eight reports, newest first: each its quarter's EPS in the financials rows (the quarter ending about 30 days before), against an estimate a few percent off. */
    fun earnings(s: StockData.Symbol): List<Map<String, Any?>> = financialRows(s, "MRQ").let { quarters ->
        data.reportDates(s, 8).zip(data.quarterDates(s, -100, 8)).mapIndexed { i, (date, periodEnding) ->
            val reported = quarters.getOrNull(i)?.n("eps") ?: 0.0
            val estimate = Math.round(reported / (1 + 0.03 * kotlin.math.sin(i + s.eps)) * 100) / 100.0
            mapOf("symbol" to s.symbol, "date" to date, "periodEnding" to periodEnding, "estimate" to estimate,
                "reported" to reported, "surprise" to Math.round((reported - estimate) * 100) / 100.0,
                "surprisePercent" to if (estimate != 0.0) data.round((reported / estimate - 1) * 100) else 0.0)
        }
    }

    /** The book value a share: a sixth of the base price, which the live price does not move (the statements' equity, Key Statistics'). */
    private fun bookValue(s: StockData.Symbol) = s.basePrice / 6

    /**
     * Sharadar-style rows (StockUtil.stockFinancialFromFinancials): eight quarters (dimension MRQ) and eight years (MRY),
     * each smaller back in time by the symbol's growth (StockData.growth), in the keys of assets/json/FinancialFields.json. Equity is the book
     * value (a sixth of the market value at the base price, which the live price does not move); assets twice it; cash a tenth of assets;
     * operating cash flow 1.2 times net income; capital expenditure 5% of revenue; gross profit 40% of revenue.
     */
    private fun financials(s: StockData.Symbol): List<Map<String, Any?>> {
        if (s.type != "EQUITY") return emptyList()
        val price = data.last(s).close
        fun row(dimension: String, date: Long, part: Double, scale: Double): Map<String, Any?> {
            val revenue = s.revenue * part * scale
            val netinc = s.netIncome * part * scale
            val equity = bookValue(s) * s.shares * scale
            val ncfo = netinc * 1.2
            val capex = -revenue * 0.05
            val eps = data.round(s.eps * part * scale)
            // values as text: the app reads them with Util.dictionaryString
            return mapOf<String, Any?>("ticker" to s.symbol, "dimension" to dimension, "calendardate" to data.day(date), "datekey" to data.day(date),
                "revenue" to revenue.toLong(), "gp" to (revenue * 0.4).toLong(), "netinc" to netinc.toLong(), "eps" to eps,
                "assets" to (equity * 2).toLong(), "liabilities" to equity.toLong(), "equity" to equity.toLong(),
                "cashneq" to (equity * 0.2).toLong(), "ncfo" to ncfo.toLong(), "capex" to capex.toLong(), "fcf" to (ncfo + capex).toLong(),
                "grossmargin" to 0.4, "netmargin" to data.round(netinc / revenue), "roe" to data.round(netinc / part / equity),
                "pe" to if (eps > 0) data.round(price / (eps / part)) else 0.0).mapValues { it.value.toString() }
        }
        return data.quarterDates(s, -100, 8).mapIndexed { i, date -> row("MRQ", date, 0.25, Math.pow(1 + data.growth(s), -i / 4.0)) } +
            data.quarterDates(s, -100, 32).filterIndexed { i, _ -> i % 4 == 0 }.mapIndexed { i, date -> row("MRY", date, 1.0, Math.pow(1 + data.growth(s), -i.toDouble())) }
    }

    /**
     * A statement (StockFinancialStatement keys) from the financials rows: newest first, the year or the month as column
     * label, at least the six columns the screen shows; TTM is a column before the years: the last four quarters of the
     * flows summed, the latest quarter of the balance sheet and ratios.
     */
    private fun statement(s: StockData.Symbol, statement: String, period: String): Map<String, Any?> {
        val fields = when (statement) {
            "balance" -> listOf("assets" to "Total Assets", "liabilities" to "Total Liabilities", "equity" to "Shareholders' Equity", "cashneq" to "Cash and Equivalents")
            "cashflow" -> listOf("ncfo" to "Operating Cash Flow", "capex" to "Capital Expenditure", "fcf" to "Free Cash Flow")
            "ratios" -> listOf("grossmargin" to "Gross Margin", "netmargin" to "Net Margin", "roe" to "Return on Equity", "pe" to "P/E")
            else -> listOf("revenue" to "Revenue", "gp" to "Gross Profit", "netinc" to "Net Income", "eps" to "EPS")
        }
        fun format(key: String) = when (key) { "eps" -> "perShare"; "grossmargin", "netmargin", "roe" -> "percentage"; "pe" -> "ratio"; else -> "abbreviated" }
        fun number(row: Map<String, Any?>, key: String) = row[key].toString().toDouble() * if (format(key) == "percentage") 100 else 1
        val quarters = financials(s).filter { it["dimension"] == "MRQ" }
        val list = if (period == "quarterly") quarters else financials(s).filter { it["dimension"] == "MRY" }
        val ttm = period == "ttm"
        val dates = (if (ttm) listOf("TTM") else emptyList()) + list.map { it["calendardate"] as String }
        return mapOf("symbol" to s.symbol, "statement" to statement, "period" to period, "updatedAt" to data.day(data.last(s).time),
            "fiscalYear" to dates.map { if (it == "TTM" || period == "quarterly") it.take(7) else it.take(4) }, "datekey" to dates,
            "rows" to fields.map { (key, title) ->
                val flow = statement == "income" || statement == "cashflow"
                mapOf("id" to key, "title" to title, "format" to format(key), "values" to (if (!ttm) emptyList()
                    else listOf(if (flow) quarters.take(4).sumOf { number(it, key) } else number(quarters[0], key))) + list.map { number(it, key) })
            })
    }

    /** An ETF's basket: the data set's equities, each weighted (percent) by its market value. */
    private fun etfBasket(etf: StockData.Symbol): List<Pair<StockData.Symbol, Double>> {
        if (etf.type != "ETF") return emptyList()
        val total = equities().sumOf { data.marketCap(it) }
        return equities().map { it to data.round(data.marketCap(it) / total * 100) }.sortedByDescending { it.second }
    }

    /** An ETF's profile (EtfProfileView keys, weights and expense ratio in percent); an equity's has no info and no holdings. */
    private fun etfProfile(s: StockData.Symbol): Map<String, Any?> {
        val basket = etfBasket(s)
        if (basket.isEmpty()) return mapOf("symbol" to s.symbol)
        return mapOf("symbol" to s.symbol, "updatedAt" to data.day(data.last(s).time), "top10Weight" to data.round(basket.take(10).sumOf { it.second }),
            "info" to mapOf("name" to s.name, "issuer" to s.name.substringBefore(' '), "assetClass" to "Equity", "expenseRatio" to 0.0945,
                "aum" to data.marketCap(s), "nav" to data.last(s).close, "avgVolume" to data.quoteDictionary(s)["averageDailyVolume"],
                "holdingsCount" to basket.size),
            "holdings" to basket.map { (h, weight) -> mapOf("name" to h.name, "symbol" to h.symbol, "weight" to weight, "shares" to (data.marketCap(s) * weight / 100 / data.last(h).close).toLong()) },
            "sectors" to basket.groupBy { it.first.sector }.map { (sector, list) -> mapOf("name" to sector, "weight" to data.round(list.sumOf { it.second })) },
            "countries" to listOf(mapOf("name" to "United States", "weight" to 100.0)))
    }

    private fun splits(s: StockData.Symbol): List<Map<String, Any?>> =
        if (s.type != "EQUITY" || s.basePrice < 150) emptyList()
        else listOf(mapOf("symbol" to s.symbol, "date" to data.quarterDates(s, -900, 1)[0], "before" to 1.0, "after" to 4.0))

    private fun dividends(s: StockData.Symbol): List<Map<String, Any?>> =
        if (s.dividendPerShare <= 0) emptyList()
        else data.quarterDates(s, -80, 8).map { mapOf("symbol" to s.symbol, "date" to data.onTradingDay(it), "amount" to data.round(s.dividendPerShare / 4), "note" to "") }

    /** A 10-Q at each of the last four report dates, a 10-K every fourth, an 8-K with each (SecFiling keys). */
    private fun secFilings(s: StockData.Symbol): List<Map<String, Any?>> =
        if (s.type != "EQUITY") emptyList()
        else data.reportDates(s, 4).flatMapIndexed { i, date ->
            val url = "https://www.sec.gov/cgi-bin/browse-edgar?action=getcompany&CIK=${s.symbol}"
            listOf("8-K" to "Current report: results of operations", (if (i == 3) "10-K" else "10-Q") to if (i == 3) "Annual report" else "Quarterly report")
                .map { (type, title) -> mapOf("date" to date, "type" to type, "title" to "${s.name} $title", "url" to "$url&type=$type", "edgarUrl" to url) }
        }

    /** The holders of an equity's shares, each its fraction of the shares at the last report date. */
    private fun holders(s: StockData.Symbol, list: List<Pair<String, Double>>): List<Map<String, Any?>> =
        if (s.type != "EQUITY") emptyList()
        else list.map { (organization, fraction) ->
            mapOf("organization" to organization, "pctHeld" to fraction, "position" to (s.shares * fraction).toLong(),
                "value" to (s.shares * fraction * data.last(s).close).toLong(), "reportDate" to data.quarterDates(s, -100, 1)[0])
        }

    /** Each insider's sale of 2% of the holding on the last two quarterly dates at that day's close (InsiderTrading keys). */
    fun insiderTrades(s: StockData.Symbol): List<Pair<StockData.Insider, Map<String, Any?>>> =
        data.insiders.filter { it.symbol == s.symbol }.flatMap { i ->
            data.reportDates(s, 2).map { date ->
                val price = (data.history(s).lastOrNull { it.time <= date } ?: data.history(s).first()).close
                val shares = (i.shares * 0.02).toLong().toDouble()
                i to mapOf("symbol" to s.symbol, "reportingName" to i.name, "typeOfOwner" to i.relation, "securitiesOwned" to i.shares,
                    "acquistionOrDisposition" to "D", "securityName" to "Common Stock", "securitiesTransacted" to shares, "price" to price,
                    "value" to data.round(shares * price), "formType" to "4", "transactionType" to "S-Sale", "transactionDate" to date,
                    "link" to "https://www.sec.gov/cgi-bin/browse-edgar?action=getcompany&CIK=${s.symbol}&type=4")
            }
        }

    private fun insiderHolders(s: StockData.Symbol): List<Map<String, Any?>> =
        data.insiders.filter { it.symbol == s.symbol }.map { i ->
            val last = insiderTrades(s).first { it.first == i }.second["transactionDate"]
            mapOf("name" to i.name, "relation" to i.relation, "url" to "", "transactionDescription" to "Sale",
                "latestTransDate" to last, "positionDirectDate" to last, "positionDirect" to i.shares)
        }

    private fun detail(s: StockData.Symbol): Map<String, Any?> {
        val q = data.quoteDictionary(s)
        val price = data.last(s).close
        val (score, key) = data.consensus(data.analystRatings(s))
        // the last two fiscal years of the financials rows: free cash flow, cash, debt (half the liabilities) and earnings growth
        val years = financialRows(s)
        val growth = if (years.size > 1) data.round(years[0].n("netinc") / years[1].n("netinc") - 1) else null
        return mapOf(
            "symbol" to s.symbol, "stockQuote" to q,
            "profile" to "${s.name} is listed on ${s.exchange}" + (if (s.sector.isNotEmpty()) " in ${s.sector} (${s.industry})" else "") +
                (if (s.employees > 0) "; ${s.employees} employees, led by ${s.ceo}." else "."),
            "splitList" to splits(s), "dividendList" to dividends(s), "earningList" to earnings(s),
            "keyStatistics" to mapOf("sharesOutstanding" to s.shares, "trailingEps" to s.eps, "forwardEps" to data.round(s.eps * (1 + data.growth(s))),
                "bookValue" to data.round(bookValue(s)), "priceToBook" to data.round(price / bookValue(s)), "enterpriseValue" to data.marketCap(s),
                "pegRatio" to if (growth != null && s.eps > 0) data.round(price / s.eps / (growth * 100)) else null),
            "summaryDetail" to mapOf("previousClose" to q["previousClose"], "open" to q["open"], "dayLow" to q["dayLow"],
                "dayHigh" to q["dayHigh"], "marketCap" to q["marketCap"], "trailingPE" to q["peRatio"],
                "dividendRate" to s.dividendPerShare, "dividendYield" to if (price > 0) data.round(s.dividendPerShare / price) else 0.0,
                "fiftyTwoWeekLow" to q["fiftyTwoWeekLow"], "fiftyTwoWeekHigh" to q["fiftyTwoWeekHigh"], "currency" to s.currency),
            "financialData" to mapOf("currentPrice" to price, "totalRevenue" to s.revenue, "netIncomeToCommon" to s.netIncome,
                "profitMargins" to if (s.revenue > 0) data.round(s.netIncome / s.revenue) else 0.0,
                "targetMeanPrice" to data.round(price * 1.1), "recommendationKey" to key, "recommendationMean" to score, "financialCurrency" to s.currency,
                "freeCashflow" to years.firstOrNull()?.get("fcf"), "totalCash" to years.firstOrNull()?.get("cashneq"),
                "totalDebt" to years.firstOrNull()?.let { it.n("liabilities") / 2 }, "earningsGrowth" to growth),
            "calendarEvents" to mapOf("earningsDateFrom" to data.nextEarningDate(s), "earningsDateTo" to data.nextEarningDate(s),
                "earningsAverage" to data.round(s.eps / 4), "earningsLow" to data.round(s.eps / 4 * 0.95), "earningsHigh" to data.round(s.eps / 4 * 1.05),
                "revenueAverage" to s.revenue / 4, "revenueLow" to s.revenue / 4 * 0.97, "revenueHigh" to s.revenue / 4 * 1.03,
                "exDividendDate" to data.exDividendDate(s), "dividendDate" to data.onTradingDay(data.exDividendDate(s) + 14 * 86_400L) + 14 * 3600 + 1800),
            "upgradeDowngradeList" to listOf(mapOf("firm" to "Stand-in Research", "toGrade" to "Buy", "fromGrade" to "Hold",
                "action" to "up", "date" to data.quarterDates(s, -60, 1)[0])),
            "recommendationTrendList" to (3 downTo 0).map { m -> ratingCounts(data.analystRatings(s, m)) + ("period" to if (m == 0) "0m" else "-${m}m") },
            "secFilingList" to secFilings(s), "fundOwnershipList" to holders(s, data.funds), "institutionOwnershipList" to holders(s, data.institutions),
            "majorDirectHolderList" to emptyList<Any?>(), "insiderHolderList" to insiderHolders(s),
            "insiderTransactionList" to insiderTrades(s).map { (i, t) ->
                mapOf("shares" to t["securitiesTransacted"], "value" to t["value"], "filerUrl" to t["link"], "transactionText" to "Sale at price ${t["price"]} per share.",
                    "filerName" to i.name, "filerRelation" to i.relation, "moneyText" to "%.2fM".format((t["value"] as Double) / 1e6),
                    "ownership" to "D", "startDate" to t["transactionDate"])
            }, "insiderTradingList" to insiderTrades(s).map { it.second },
            "majorHoldersBreakdown" to if (s.type != "EQUITY") emptyMap<String, Any?>() else mapOf("insidersPercentHeld" to
                data.insiders.filter { it.symbol == s.symbol }.sumOf { it.shares } / s.shares, "institutionsPercentHeld" to data.institutions.sumOf { it.second }),
            "netSharePurchaseActivity" to emptyMap<String, Any?>(),
            "cryptoInfo" to if (s.type == "CRYPTOCURRENCY") mapOf("circulatingSupply" to s.shares, "marketCap" to q["marketCap"]) else emptyMap<String, Any?>(),
        )
    }

    /** The financials rows of [dimension] (MRY years, MRQ quarters), newest first, their figures as numbers. */
    fun financialRows(s: StockData.Symbol, dimension: String = "MRY"): List<Map<String, Any?>> =
        financials(s).filter { it["dimension"] == dimension }.map { row -> row.mapValues { (_, v) -> v.toString().toDoubleOrNull() ?: v } }

    /**
     * The latest year's health from its financials rows: the Altman Z-score (cash as working capital, equity as retained
     * earnings, net income as EBIT), the Piotroski checks the rows can tell against the year before, and a rating of
     * debt to equity (half the liabilities are debt), return on equity and on assets, each 1-5, graded A (5) to E (1).
     */
    private fun health(s: StockData.Symbol): Map<String, Any?> {
        val (y, py) = financialRows(s).takeIf { it.size > 1 } ?: return mapOf("symbol" to s.symbol)
        val assets = y.n("assets")
        val z = 1.2 * y.n("cashneq") / assets + 1.4 * y.n("equity") / assets + 3.3 * y.n("netinc") / assets +
            0.6 * data.marketCap(s) / y.n("liabilities") + y.n("revenue") / assets
        fun roa(r: Map<String, Any?>) = r.n("netinc") / r.n("assets")
        fun ratio(r: Map<String, Any?>, a: String, b: String) = r.n(a) / r.n(b)
        val piotroski = listOf(y.n("netinc") > 0, y.n("ncfo") > 0, roa(y) > roa(py), y.n("ncfo") > y.n("netinc"),
            ratio(y, "liabilities", "assets") < ratio(py, "liabilities", "assets"), ratio(y, "cashneq", "liabilities") > ratio(py, "cashneq", "liabilities"),
            true, y.n("grossmargin") > py.n("grossmargin"), ratio(y, "revenue", "assets") > ratio(py, "revenue", "assets")).count { it }
        val parts = listOf(Triple("debtToEquity", "Debt to Equity", 5 - y.n("liabilities") / 2 / y.n("equity") * 2),
            Triple("roe", "Return on Equity", y.n("netinc") / y.n("equity") * 100 / 5), Triple("roa", "Return on Assets", roa(y) * 100 / 2))
            .map { (id, title, score) -> mapOf("id" to id, "title" to title, "score" to Math.round(score).toInt().coerceIn(1, 5)) }
        val score = Math.round(parts.sumOf { it["score"] as Int } / 3.0).toInt()
        return mapOf("symbol" to s.symbol, "altmanZ" to data.round(z), "piotroski" to piotroski,
            "rating" to mapOf("grade" to "EDCBA"[score - 1].toString(), "score" to score, "parts" to parts))
    }

    private fun Map<String, Any?>.n(key: String) = this[key] as Double

    /** Rating counts under the keys the analyst lists read. */
    fun ratingCounts(ratings: List<Int>): Map<String, Any?> = listOf("strongBuy", "buy", "hold", "sell", "strongSell").zip(ratings).toMap()

    private fun forecast(s: StockData.Symbol): Map<String, Any?> {
        val price = data.last(s).close
        val bars = data.history(s)
        // targets spread around the price by the last year's volatility
        val year = bars.takeLast(252).map { it.close }
        val spread = (year.max() - year.min()) / 2
        return mapOf("symbol" to s.symbol, "currency" to s.currency, "source" to "stand-in", "updatedAt" to bars.last().time,
            "priceTarget" to mapOf("low" to data.round(price - spread), "average" to data.round(price + spread / 4),
                "median" to data.round(price + spread / 5), "high" to data.round(price + spread), "analystCount" to data.analystRatings(s).sum()),
            "consensus" to data.consensus(data.analystRatings(s)).let { (score, key) -> mapOf("score" to score, "key" to key) },
            "trend" to (0 until 4).map { ratingCounts(data.analystRatings(s, it * 3)) + ("period" to data.day(data.quarterDates(s, -90, 4)[it])) },
            "actions" to listOf(mapOf("firm" to "Stand-in Research", "analyst" to "", "action" to "raise", "rating" to "Buy",
                "priceTarget" to data.round(price + spread / 4), "priorPriceTarget" to data.round(price))))
    }

    private fun metricHistory(s: StockData.Symbol, metric: String, period: String): Map<String, Any?> {
        val annual = period != "quarterly"
        val years = if (annual) 5 else 8
        // free cash flow as the financials rows have it: operating cash flow (1.2 times net income) less 5% of revenue
        val total = if (metric == "free-cash-flow") s.netIncome * 1.2 - s.revenue * 0.05 else s.revenue
        // change and growth (percent) against the same period a year before (one year, four quarters back)
        val back = if (annual) 1 else 4
        val values = (0 until years + back).map { (if (annual) total else total / 4) * Math.pow(1 + data.growth(s), -it / (if (annual) 1.0 else 4.0)) }
        val observations = (0 until years).map { i ->
            val end = data.quarterDates(s, -100, if (annual) years * 4 else years)[if (annual) i * 4 else i]
            val change = values[i] - values[i + back]
            mapOf("end" to data.day(end), "value" to values[i], "label" to data.day(end), "change" to change, "growth" to data.round(change / values[i + back] * 100))
        }.reversed()
        return mapOf("result" to "success", "schemaVersion" to 1, "enabled" to true, "symbol" to s.symbol,
            "history" to mapOf("metric" to metric, "period" to period, "currency" to s.currency, "unit" to "currency",
                "retrievedAt" to data.day(System.currentTimeMillis() / 1000), "coverage" to "complete", "observations" to observations))
    }

    /**
     * Strikes 5% apart around the last price, a call and a put each, for the next three monthly expiries (StockOption keys),
     * last and previous price, bid/ask and volume as their quotes have them, the change from the previous price; open interest a
     * thousandth of the stock's last volume and implied volatility the stock's annualised volatility (root mean square of the last
     * year's daily log returns).
     */
    private fun optionChain(s: StockData.Symbol, params: Any?): Map<String, Any?> {
        val price = data.last(s).close
        val impVol = data.round(volatility(s))
        val expiries = data.expiries()
        val expireDate = p(params, "expireDate")?.toLongOrNull()?.takeIf { it > 0 } ?: expiries[0]
        val deltaCount = p(params, "deltaCount")?.toIntOrNull()?.takeIf { it > 0 } ?: 3
        val options = (-deltaCount..deltaCount).flatMapIndexed { i, step ->
            val strike = data.round(price * (1 + step * 0.05))
            // StockOptionType: Call 1, Put 2
            listOf(1, 2).map { type ->
                val optionSymbol = "${s.symbol}${data.day(expireDate).replace("-", "").substring(2)}${if (type == 1) "C" else "P"}${(strike * 1000).toLong()}"
                val quote = optionQuote(optionSymbol)!!
                val (last, previous) = quote["c"] as Double to quote["p"] as Double
                mapOf("optionSymbol" to optionSymbol, "stockSymbol" to s.symbol, "strikePrice" to strike, "expireDate" to expireDate,
                    "position" to i, "stockOptionType" to type, "bid" to quote["bp"], "ask" to quote["ap"], "close" to quote["c"],
                    "previousClose" to previous, "change" to data.round(last - previous), "changeInPercent" to data.round((last / previous - 1) * 100),
                    "volume" to quote["v"], "openInterest" to data.last(s).volume / 1000, "impVol" to impVol)
            }
        }
        return mapOf("stckOptnList" to options, "xprDtList" to expiries.map { mapOf("date" to it, "expireDate" to it) })
    }

    /**
     * The quote of an option symbol of the chain (SYMBOL yyMMdd C|P strike*1000): its Black-Scholes value (no interest) at the stock's
     * yearly volatility and the days to its expiry, bid/ask 2% around it; its previous price that value at the stock's previous close.
     */
    private fun optionQuote(optionSymbol: String): Map<String, Any?>? {
        val m = Regex("^(.+?)(\\d{6})([CP])(\\d+)$").find(optionSymbol) ?: return null
        val s = data.symbol(m.groupValues[1]) ?: return null
        val strike = m.groupValues[4].toLong() / 1000.0
        val days = java.time.LocalDate.parse("20" + m.groupValues[2], java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toEpochDay() - data.last(s).time / 86_400
        val deviation = volatility(s) * kotlin.math.sqrt(maxOf(1L, days) / 365.0)
        // the normal distribution's CDF (tanh approximation)
        fun normal(x: Double) = 0.5 * (1 + kotlin.math.tanh(0.7978845608 * (x + 0.044715 * x * x * x)))
        fun value(price: Double): Double {
            val d1 = (kotlin.math.ln(price / strike) + deviation * deviation / 2) / deviation
            val call = price * normal(d1) - strike * normal(d1 - deviation)
            return data.round(maxOf(0.01, if (m.groupValues[3] == "C") call else call - price + strike))
        }
        val last = value(data.last(s).close)
        return mapOf("s" to optionSymbol, "n" to optionSymbol, "r" to s.currency, "c" to last, "d" to data.last(s).time, "p" to value(data.previousClose(s)),
            "bp" to data.round(last * 0.98), "bs" to 10, "ap" to data.round(last * 1.02), "as" to 10, "v" to 100.0)
    }

    /** The symbol's yearly volatility from a year of daily closes. */
    private fun volatility(s: StockData.Symbol): Double {
        val returns = data.history(s).takeLast(253).zipWithNext { a, b -> kotlin.math.ln(b.close / a.close) }
        return kotlin.math.sqrt(returns.sumOf { it * it } / returns.size * 252)
    }

    private fun newsArticle(n: StockData.News): Map<String, Any?> = mapOf(
        "id" to abs(n.id.hashCode()), "type" to 0, "title" to n.title, "summary" to n.summary, "content" to n.summary,
        "url" to n.url, "site" to n.publisher, "source" to n.publisher, "image" to "", "imageUrl" to "",
        "published" to n.time, "created" to n.time, "isRead" to false)

    private fun movers(): List<StockData.Symbol> =
        data.symbols.filter { it.type == "EQUITY" || it.type == "ETF" }.sortedByDescending { abs(data.changeInPercent(it)) }

    /** Each sector (the app's sector codes) with its advancers' and decliners' summed moves in percent and their counts. */
    private fun sectors(): List<Map<String, Any?>> =
        equities().groupBy { mapOf("Technology" to "SRIT", "Financial Services" to "SRFI", "Energy" to "SREN")[it.sector] }.map { (code, list) ->
            val changes = list.map { data.changeInPercent(it) }
            mapOf("sectorSymbol" to code, "symbolList" to list.map { it.symbol },
                "up" to data.round(changes.filter { it > 0 }.sum()), "down" to data.round(-changes.filter { it < 0 }.sum()),
                "upCount" to changes.count { it > 0 }, "downCount" to changes.count { it < 0 })
        }

    /** The symbols whose close crossed their 20-day average upwards ([up]) or downwards, by day of the last ten sessions. */
    private fun crossings(list: List<StockData.Symbol>, up: Boolean): Map<String, Any?> {
        val days = linkedMapOf<String, Any?>("position" to 0)
        for (s in list) {
            val bars = data.history(s)
            fun above(i: Int) = bars[i].close > bars.subList(i - 19, i + 1).map { it.close }.average()
            for (i in bars.size - 10 until bars.size) {
                if (above(i) == up && above(i - 1) != up) (days.getOrPut(bars[i].time.toString()) { mutableListOf<String>() } as MutableList<String>).add(s.symbol)
            }
        }
        return mapOf("SMA(20)" to days)
    }

    /** The percentage return of [s] over the last [days] bars. */
    private fun periodReturn(s: StockData.Symbol, days: Int): Double {
        val bars = data.history(s)
        val from = bars[maxOf(0, bars.size - 1 - days)].close
        return data.round((bars.last().close / from - 1) * 100)
    }

    /** The screen fields of a symbol: the quote's numbers and the period returns. */
    fun screenFieldValues(s: StockData.Symbol): Map<String, Double> {
        val q = data.quoteDictionary(s)
        val values = linkedMapOf<String, Double>()
        for ((key, value) in q) if (value is Number) values[key] = value.toDouble()
        values["marketCapitalization"] = data.marketCap(s)
        values["price"] = data.last(s).close
        values["Return-1D"] = data.changeInPercent(s)
        for ((name, days) in listOf("1W" to 5, "1M" to 21, "3M" to 63, "6M" to 126, "YTD" to java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR) * 5 / 7, "1Y" to 252, "2Y" to 399)) {
            values["Return-$name"] = periodReturn(s, days)
        }
        return values
    }

    /** "2B", "500M", "1.5K", "20" as a number; empty is no bound. */
    private fun bound(text: String): Double? {
        val t = text.trim()
        if (t.isEmpty()) return null
        val scale = when (t.last().uppercaseChar()) { 'K' -> 1e3; 'M' -> 1e6; 'B' -> 1e9; 'T' -> 1e12; else -> 1.0 }
        return (if (scale == 1.0) t else t.dropLast(1)).toDoubleOrNull()?.times(scale)
    }

    /** A chart signal of [s] on its last bar, 1 where it holds and 0 where not: OneYearMaxMin (the close is the year's high), SMA-N (the close crossed its N-day average upwards); null for another. */
    private fun signal(s: StockData.Symbol, name: String): Double? {
        val bars = data.history(s)
        val closes = bars.map { it.close }
        fun above(i: Int, days: Int) = closes[i] > closes.subList(i - days + 1, i + 1).average()
        fun ema(values: List<Double>, days: Int) = values.runningReduce { e, v -> e + (v - e) * 2 / (days + 1) }
        // a line crossing up through another on the last bar
        fun crossUp(line: List<Double>, other: List<Double>) = line.last() > other.last() && line[line.size - 2] <= other[other.size - 2]
        val last = bars.last()
        val holds = when {
            name == "OneYearMaxMin" -> closes.last() >= closes.takeLast(252).max()
            name.startsWith("SMA-") -> name.removePrefix("SMA-").toIntOrNull()?.let { above(closes.size - 1, it) && !above(closes.size - 2, it) } ?: return null
            name.startsWith("EMA-") -> name.removePrefix("EMA-").toIntOrNull()?.let { crossUp(closes, ema(closes, it)) } ?: return null
            // MACD-slow-fast: the MACD line crossing up through its 9-day signal line
            name.startsWith("MACD-") -> name.removePrefix("MACD-").split('-').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }?.let { (slow, fast) ->
                val macd = ema(closes, fast).zip(ema(closes, slow)) { f, l -> f - l }
                crossUp(macd, ema(macd, 9))
            } ?: return null
            name == "CDLDOJI" -> abs(last.close - last.open) <= 0.1 * (last.high - last.low)
            // GapUpDown-0_1: the last open at least 10% above the previous close (below it for a negative gap)
            name.startsWith("GapUpDown-") -> name.removePrefix("GapUpDown-").replace('_', '.').toDoubleOrNull()?.let { gap ->
                val change = last.open / closes[closes.size - 2] - 1
                if (gap >= 0) change >= gap else change <= gap
            } ?: return null
            else -> return null
        }
        return if (holds) 1.0 else 0.0
    }

    private val formulaFields = setOf("earningsPerShare", "peRatio", "dividendYield")

    /** A screen's formula over [formulaFields] (exp4j's arithmetic, > < >= <= = giving 1 or 0, & and | for and and or) as a test of a symbol's
     * screen field values (a symbol lacking a field it names fails), or the parser's message; no formula holds for all. */
    private fun formula(text: String?): Pair<(Map<String, Double>) -> Boolean, String?> {
        if (text.isNullOrEmpty()) return Pair({ _ -> true }, null)
        fun op(symbol: String, precedence: Int, test: (Double, Double) -> Boolean) = object : net.objecthunter.exp4j.operator.Operator(symbol, 2, true, precedence) {
            override fun apply(vararg args: Double) = if (test(args[0], args[1])) 1.0 else 0.0
        }
        val expression = try {
            net.objecthunter.exp4j.ExpressionBuilder(text).variables(formulaFields).operator(op("|", 100) { a, b -> a != 0.0 || b != 0.0 },
                op("&", 200) { a, b -> a != 0.0 && b != 0.0 }, op("=", 300) { a, b -> a == b }, op(">", 300) { a, b -> a > b },
                op("<", 300) { a, b -> a < b }, op(">=", 300) { a, b -> a >= b }, op("<=", 300) { a, b -> a <= b }).build()
        } catch (e: IllegalArgumentException) {
            return Pair({ _ -> false }, e.message)
        }
        expression.validate(false).errors?.firstOrNull()?.let { return Pair({ _ -> false }, it) }
        return Pair({ fieldValues ->
            val values = fieldValues.filterKeys { it in expression.variableNames }
            values.size == expression.variableNames.size && expression.setVariables(values).evaluate() != 0.0
        }, null)
    }

    /** A StockScreen dictionary: exchange, criteriaList ["field:[min,max]", "signal:1", ...], sortBy "field.desc", limit; the symbols whose field values [holds] for. */
    private fun screen(params: Any?, holds: (Map<String, Double>) -> Boolean = { true }): List<StockData.Symbol> {
        val map = V1Api.paramMap(params)
        val criteria = (map["criteriaList"] as? List<*> ?: emptyList<Any?>()).mapNotNull { item ->
            Regex("^(.+?):1$").find(item.toString().trim())?.let { return@mapNotNull Triple(it.groupValues[1], 1.0, 1.0) }
            val m = Regex("^(.+?):\\[(.*?),(.*?)\\]$").find(item.toString().trim()) ?: return@mapNotNull null
            Triple(m.groupValues[1], bound(m.groupValues[2]), bound(m.groupValues[3]))
        }
        val exchange = V1Api.string(map, "exchange")
        var list = data.symbols.filter { (it.type == "EQUITY" || it.type == "ETF") && (exchange.isNullOrEmpty() || listed(it, exchange)) }.filter { s ->
            val values = screenFieldValues(s)
            criteria.all { (field, min, max) ->
                val value = values[field] ?: signal(s, field) ?: return@all false
                (min == null || value >= min) && (max == null || value <= max)
            } && holds(values)
        }
        val sortBy = map["sortBy"]?.toString() ?: ""
        if (sortBy.isNotEmpty()) {
            val field = sortBy.substringBeforeLast('.')
            list = list.sortedBy { screenFieldValues(it)[field] ?: 0.0 }
            if (sortBy.endsWith(".desc")) list = list.reversed()
        }
        val limit = V1Api.string(map, "limit")?.toIntOrNull() ?: 0
        return if (limit > 0) list.take(limit) else list
    }

    private fun screenFields(): Map<String, Any?> {
        val sample = screenFieldValues(equities().first()).keys
        return mapOf("general" to (linkedMapOf<String, Any?>("position" to 0) + sample.associateWith { field ->
            val values = equities().mapNotNull { screenFieldValues(it)[field] }
            mapOf("text" to field, "range" to "[${values.minOrNull() ?: ""},${values.maxOrNull() ?: ""}]")
        }))
    }

    /** Monthly CPI changes for two years of the data set's index (StockData.cpi): yoy and mom in percent from the value twelve months and one month before. */
    private fun cpi(): List<Map<String, Any?>> {
        val values = (0 until 36).map { data.cpi(35 - it) }
        return (12 until 36).map { i ->
            val month = System.currentTimeMillis() / 1000 - (35 - i) * 30 * 86_400L
            mapOf("date" to month, "yoy" to data.round((values[i] / values[i - 12] - 1) * 100), "mom" to data.round((values[i] / values[i - 1] - 1) * 100))
        }
    }

    /** The offerings still ahead, soonest first: the JSON list the IPO list decodes, the amount at the top of the range. */
    private fun upcomingIpos(): List<Map<String, Any?>> {
        return data.ipos.filter { it.daysAhead >= 0 }.sortedBy { it.daysAhead }.map { ipo ->
            mapOf("symbol" to ipo.symbol, "name" to ipo.name, "exchange" to ipo.exchange, "expectedDate" to data.tradingDay(ipo.daysAhead).toEpochDay() * 86_400L,
                "priceRange" to "%.2f-%.2f".format(ipo.priceLow, ipo.priceHigh), "shares" to ipo.shares, "amount" to (ipo.shares * ipo.priceHigh).toLong(),
                "industry" to ipo.industry, "bookRunners" to ipo.bookRunners)
        }
    }

    /** The cached documents the screens read: a JSON text under "data". */
    private fun cachedData(key: String): Map<String, Any?> {
        fun groups(list: List<StockData.Symbol>, name: (StockData.Symbol) -> String) = list.groupBy(name).entries.mapIndexed { i, (group, symbols) ->
            group to mapOf("list" to symbols.map { it.symbol }, "position" to i)
        }.toMap()
        val content: Any? = when (key) {
            // this year's and next year's holidays, each year's under "holiday" as {year, list}
            "tradingHoursHolidays" -> mapOf("holiday" to java.time.Year.now().value.let { listOf(it, it + 1) }.map { mapOf("year" to it, "list" to data.holidays(it).map { (text, date) -> mapOf("text" to text, "dateText" to date.toString()) }) })
            "knowledgeCenter" -> mapOf("knowledgeList" to emptyList<Any?>())
            // the symbols users voted on, the most votes first
            "sentimentTrendingStock" -> mapOf("trending" to mapOf("list" to data.allRows("sentiment").groupingBy { it.values["symbol"].toString() }.eachCount()
                .entries.sortedByDescending { it.value }.map { it.key }, "position" to 0))
            "ipoIncoming" -> upcomingIpos()
            // the groups the Noteworthy list reads: {id, name, symbols}
            "noteworthy" -> listOf(
                Triple("gainers", "Top Gainers", movers().filter { data.changeInPercent(it) > 0 }),
                Triple("losers", "Top Losers", movers().filter { data.changeInPercent(it) < 0 }),
                Triple("active", "Most Active", movers().sortedByDescending { data.last(it).volume }),
            ).map { (id, name, list) -> mapOf("id" to id, "name" to name, "symbols" to list.map { it.symbol }) }
            // the movers by exchange, gainers and losers each (group -> exchange -> list, as the movers screen reads)
            "popularTrendSymbols" -> mapOf("popular" to mapOf<String, Any?>("position" to 0) + movers().groupBy { it.exchange }.entries.mapIndexed { i, (exchange, list) ->
                exchange to mapOf("position" to i,
                    "gainers" to mapOf("list" to list.filter { data.changeInPercent(it) >= 0 }.map { it.symbol }, "position" to 0),
                    "losers" to mapOf("list" to list.filter { data.changeInPercent(it) < 0 }.map { it.symbol }, "position" to 1))
            })
            // the futures by sector: the stock index futures, or the commodities
            "stockFutures", "commoditieFutures" -> groups(data.symbols.filter { it.type == "FUTURE" && (it.sector == "Stock Index") == (key == "stockFutures") }) { it.sector }
            // the ETF lists: the data set's ETFs by category, by fund family, by leverage (the app's group keys), or the top rated (four stars and more) by rating
            "etfCategorySymbols", "etfFundFamilySymbols", "etfLeverageSymbols", "topETFSymbols" -> {
                val etfs = data.etfFacts.keys.mapNotNull { data.symbol(it) }.filter { it.type == "ETF" }
                fun fact(s: StockData.Symbol) = data.etfFacts.getValue(s.symbol)
                when (key) {
                    "etfCategorySymbols" -> groups(etfs.sortedBy { fact(it).category }) { fact(it).category }
                    "etfFundFamilySymbols" -> groups(etfs.sortedBy { fact(it).family }) { fact(it).family }
                    "etfLeverageSymbols" -> groups(etfs.sortedBy { fact(it).leverage }) {
                        mapOf(-3 to "bearThree", -2 to "bearTwo", -1 to "bearOne", 1 to "normal", 2 to "bullTwo", 3 to "bullThree").getValue(fact(it).leverage)
                    }
                    else -> groups(etfs.filter { fact(it).rating >= 4 }.sortedByDescending { fact(it).rating }) { "${fact(it).rating} Stars" }
                }
            }
            // a symbol group per kind the data set holds
            else -> groups(data.symbols) { it.type.lowercase() }
        }
        return mapOf("key" to key, "data" to Json.encode(content))
    }

    private fun cryptoAnswer(action: String, params: Any?): Map<String, Any?>? {
        val coins = crypto()
        return when (action) {
            "symbolLookup" -> mapOf("stockQuoteList" to quotes(feeds.lookup(p(params, "text") ?: "").filter { it.type == "CRYPTOCURRENCY" }))
            "topCryptoSymbols" -> mapOf("cryptoList" to coins.map { data.coinName(it) })
            "currencyRateList" -> mapOf("currencyRateList" to data.currencyRates.map { (c, r) -> mapOf("id" to c, "rate" to r, "symbol" to "USD$c") })
            // the charts as JSON text under "text": the total cap and each coin's share in percent, a point [ms, value] a day
            // over the asked range (the latest share: the last day)
            "marketcapTotal", "marketcapDominance", "marketcapDominanceLatest" -> {
                val days = if (action == "marketcapDominanceLatest") 1 else when (p(params, "chartRange")) {
                    "1" -> 2; "2" -> 7; "3" -> 30; "4" -> 91; "5" -> 182; "6" -> java.time.LocalDate.now().dayOfYear; "7" -> 365; else -> 400
                }
                fun points(value: (Int) -> Double) = data.history(coins[0]).let { bars -> (bars.size - days until bars.size).map { i -> listOf(bars[i].time * 1000, value(i)) } }
                mapOf("text" to Json.encode(if (action == "marketcapTotal") mapOf("market_cap_by_available_supply" to points { i -> coins.sumOf { data.cap(it, i) } })
                    else coins.associate { c -> c.name.removeSuffix(" USD").lowercase() to points { i -> data.round(data.cap(c, i) / coins.sumOf { data.cap(it, i) } * 100) } }))
            }
            else -> null
        }
    }
}
