// Part of the stand-in for the app's back end: the AI event stream (/v1/aistream, server-sent events) and
// the third-party quote and chart feeds the code reads directly (v8/finance/chart, v7/finance/quote,
// autocomplete), answered from the data set.
package server

import com.sun.net.httpserver.HttpExchange

class FeedApi(private val data: StockData) {

    private fun json(body: Any?) = StockServer.Response(200, Json.encode(body))

    fun handle(request: StockServer.Request): StockServer.Response {
        val path = request.path
        return when {
            path.contains("/finance/chart/") -> json(chart(path.substringAfterLast('/'), request.query))
            path.contains("/finance/quote") -> json(mapOf("quoteResponse" to mapOf("result" to
                data.symbolsOf(request.query["symbols"]).map { yahooQuote(it) }, "error" to null)))
            path.contains("/finance/search") || path.contains("autoc") -> json(mapOf("quotes" to
                lookup(request.query["q"] ?: request.query["query"] ?: "").map {
                    mapOf("symbol" to it.symbol, "shortname" to it.name, "longname" to it.name,
                        "exchange" to it.exchange, "quoteType" to it.type, "typeDisp" to it.type)
                }))
            path.contains("/finance/options/") -> json(options(path.substringAfterLast('/'), request.query["date"]?.toLongOrNull()))
            path.contains("/streams/") -> json(stockTwits(path.substringAfter("/streams/").removeSuffix(".json"), request.query["max"]?.toIntOrNull() ?: Int.MAX_VALUE))
            path.contains("getcrumb") -> StockServer.Response(200, "standin-crumb", "text/plain")
            // an article's page, where its url points
            path.startsWith("/news/") -> data.news.firstOrNull { it.id == path.removePrefix("/news/") }?.let { n ->
                fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                StockServer.Response(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${html(n.title)}</title></head><body><h1>${html(n.title)}</h1>" +
                    "<p>${html(n.publisher)} · ${data.day(n.time)}</p><p>${html(n.summary)}</p></body></html>", "text/html; charset=utf-8")
            } ?: StockServer.Response(404, Json.encode(mapOf("result" to "error", "error" to "not found: $path")))
            else -> StockServer.Response(404, Json.encode(mapOf("result" to "error", "error" to "not found: $path")))
        }
    }

    fun lookup(text: String): List<StockData.Symbol> {
        val query = text.trim()
        if (query.isEmpty()) return emptyList()
        return (data.symbols + data.listed.values).filter { it.symbol.startsWith(query, true) || it.name.contains(query, true) }
    }

    fun yahooQuote(s: StockData.Symbol): Map<String, Any?> {
        val q = data.quoteDictionary(s)
        return mapOf(
            "symbol" to s.symbol, "shortName" to s.name, "longName" to s.name, "quoteType" to s.type,
            "currency" to s.currency, "exchange" to s.exchange, "fullExchangeName" to s.exchange,
            "regularMarketPrice" to q["lastTrade"], "regularMarketChange" to q["change"],
            "regularMarketChangePercent" to q["changeInPercent"], "regularMarketTime" to q["lastTradeTime"],
            "regularMarketOpen" to q["open"], "regularMarketDayHigh" to q["dayHigh"], "regularMarketDayLow" to q["dayLow"],
            "regularMarketVolume" to q["volume"], "regularMarketPreviousClose" to q["previousClose"],
            "bid" to q["bid"], "ask" to q["ask"], "marketCap" to q["marketCap"], "averageDailyVolume3Month" to q["averageDailyVolume"],
            "fiftyTwoWeekHigh" to q["fiftyTwoWeekHigh"], "fiftyTwoWeekLow" to q["fiftyTwoWeekLow"],
            "trailingPE" to q["peRatio"], "epsTrailingTwelveMonths" to s.eps, "marketState" to "REGULAR",
        )
    }

    /** The options of a symbol in the v7 options shape: strikes 5% apart around the last price, monthly expiries. */
    fun options(symbolName: String, date: Long?): Map<String, Any?> {
        val s = data.symbol(symbolName) ?: return mapOf("optionChain" to mapOf("result" to emptyList<Any?>(), "error" to null))
        val price = data.last(s).close
        val expiries = data.expiries()
        val expiration = date ?: expiries[0]
        val strikes = (-3..3).map { data.round(price * (1 + it * 0.05)) }
        fun contract(strike: Double, call: Boolean) = mapOf(
            "contractSymbol" to "${s.symbol}-$expiration-${if (call) "C" else "P"}-$strike", "strike" to strike,
            "lastPrice" to data.round(maxOf(0.05, if (call) price - strike else strike - price) + price * 0.02),
            "expiration" to expiration, "volume" to 100, "openInterest" to 1000, "impliedVolatility" to 0.3,
            "inTheMoney" to (if (call) strike < price else strike > price))
        return mapOf("optionChain" to mapOf("error" to null, "result" to listOf(mapOf(
            "underlyingSymbol" to s.symbol, "expirationDates" to expiries, "strikes" to strikes, "quote" to yahooQuote(s),
            "options" to listOf(mapOf("expirationDate" to expiration, "calls" to strikes.map { contract(it, true) }, "puts" to strikes.map { contract(it, false) })),
        ))))
    }

    /**
     * A message stream (symbol/SYMBOL, trending, ...) in the v2 streams shape, from the held news: newest first, ids
     * falling, 30 a page below [max]; the cursor's max is the last id sent while older messages remain, else 0.
     */
    fun stockTwits(name: String, max: Int): Map<String, Any?> {
        val all = streamNews(name)
        val messages = all.mapIndexed { i, n -> all.size - i to n }.filter { it.first < max }.take(30).map { (id, n) ->
            mapOf("id" to id, "body" to "\$${n.symbol} ${n.title}", "created_at" to java.time.Instant.ofEpochSecond(n.time).toString(),
                "user" to mapOf("id" to 1, "username" to "standin", "name" to n.publisher, "avatar_url" to ""),
                "symbols" to listOf(mapOf("symbol" to n.symbol)),
                "entities" to mapOf("sentiment" to mapOf("basic" to if (data.changeInPercent(data.symbol(n.symbol)!!) >= 0) "Bullish" else "Bearish")))
        }
        val last = messages.lastOrNull()?.get("id") as Int? ?: 0
        return mapOf("response" to mapOf("status" to 200), "messages" to messages,
            "cursor" to mapOf("more" to (last > 1), "since" to all.size, "max" to if (last > 1) last else 0))
    }

    /** The held news of a stream: symbol/SYMBOL's own (none for a symbol not held), every symbol's in the others (trending, ...). */
    fun streamNews(name: String): List<StockData.News> =
        data.news.filter { !name.startsWith("symbol/") || it.symbol == data.symbol(name.removePrefix("symbol/"))?.symbol }

    /**
     * Crypto research (/v2/market/crypto/overview and /research) in the app's schema 1, fresh for a minute: the held
     * coins, and the total cap with bitcoin's and ether's shares a point a day up to now (intraday: the last day's).
     */
    fun cryptoResearch(endpoint: String): Map<String, Any?> {
        val now = System.currentTimeMillis() / 1000
        val coins = data.symbols.filter { it.type == "CRYPTOCURRENCY" }
        val fresh = mapOf("schemaVersion" to 1, "fetchedAt" to now, "expiresAt" to now + 60)
        if (endpoint == "overview") return fresh + mapOf("status" to "available", "coins" to coins.mapIndexed { n, c ->
            val bars = data.history(c)
            mapOf("id" to n + 1, "ticker" to c.symbol.substringBefore('-'), "slug" to c.name.removeSuffix(" USD").lowercase(),
                "name" to c.name.removeSuffix(" USD"), "price" to bars.last().close, "sourceUpdatedAt" to now, "change24h" to data.changeInPercent(c),
                "change7d" to data.round((bars.last().close / bars[bars.size - 8].close - 1) * 100), "marketCap" to data.cap(c, bars.size - 1),
                "volume" to bars.last().volume * bars.last().close, "circulatingSupply" to c.shares, "detailSymbols" to listOf(c.symbol, data.coinName(c)))
        })
        fun chart(days: Int) = fresh + ("points" to data.history(coins[0]).let { bars -> (bars.size - days until bars.size).filter { bars[it].time <= now }.map { i ->
            val total = coins.sumOf { data.cap(it, i) }
            mapOf("time" to bars[i].time, "marketCap" to total,
                "bitcoinDominance" to data.round(data.cap(coins[0], i) / total * 100), "ethereumDominance" to data.round(data.cap(coins[1], i) / total * 100))
        } })
        return fresh + mapOf("intraday" to chart(1), "daily" to chart(366))
    }

    /** Sessions a chart range covers (1d, 5d, 1mo, 3mo, 6mo, ytd, 1y, 2y, 5y, max: the whole history); a coin's, a session every day, in days past 5d. */
    fun rangeDays(range: String?, symbol: StockData.Symbol? = null): Int = when (range) {
        "1d" -> 1; "5d" -> 5; "1mo" -> 22; "3mo" -> 66; "6mo" -> 130; "ytd" -> java.time.LocalDate.now().dayOfYear * 5 / 7; "1y" -> 252; "2y" -> 504
        "5y" -> 1260; else -> Int.MAX_VALUE
    }.let { if (symbol?.type == "CRYPTOCURRENCY" && range != "5d" && it < Int.MAX_VALUE) it * 365 / 252 else it }

    fun chart(symbolName: String, query: Map<String, String>): Map<String, Any?> {
        val symbol = data.symbol(java.net.URLDecoder.decode(symbolName, "UTF-8"))
            ?: return mapOf("chart" to mapOf("result" to null, "error" to mapOf("code" to "Not Found", "description" to "No data found, symbol may be delisted")))
        val days = data.history(symbol).takeLast(rangeDays(query["range"], symbol))
        // an intraday interval (1m, 5m, 1h, ...) splits each day's session into bars of that length
        val interval = query["interval"] ?: "1d"
        val minutes = when (interval.last()) {
            'm' -> interval.dropLast(1).toIntOrNull(); 'h' -> interval.dropLast(1).toIntOrNull()?.times(60); else -> null
        }
        val bars = if (minutes != null) days.flatMap { intraday(it, minutes) } else joined(days, interval)
        val q = data.quoteDictionary(symbol)
        return mapOf("chart" to mapOf("error" to null, "result" to listOf(mapOf(
            "meta" to mapOf(
                "currency" to symbol.currency, "symbol" to symbol.symbol, "exchangeName" to symbol.exchange,
                "instrumentType" to symbol.type, "regularMarketPrice" to q["lastTrade"],
                "chartPreviousClose" to bars.first().open, "previousClose" to q["previousClose"],
                "regularMarketTime" to q["lastTradeTime"], "gmtoffset" to -18000, "timezone" to "EST",
                "exchangeTimezoneName" to "America/New_York", "dataGranularity" to (query["interval"] ?: "1d"),
                "range" to (query["range"] ?: "max"),
            ),
            "timestamp" to bars.map { it.time },
            "indicators" to mapOf(
                "quote" to listOf(mapOf(
                    "open" to bars.map { it.open }, "high" to bars.map { it.high }, "low" to bars.map { it.low },
                    "close" to bars.map { it.close }, "volume" to bars.map { it.volume },
                )),
                "adjclose" to listOf(mapOf("adjclose" to bars.map { it.close })),
            ),
        ))))
    }

    /** The sessions [days] in a bar a week (1wk, at its Monday, the day the app's 5y and Max trimming keys a week by) or a month (1mo, at its first): first open, highest high, lowest low, last close, summed volume; other intervals a bar a session. */
    fun joined(days: List<StockData.Bar>, interval: String?): List<StockData.Bar> = if (interval != "1wk" && interval != "1mo") days else days.groupBy {
        java.time.Instant.ofEpochSecond(it.time).atZone(java.time.ZoneId.of("America/New_York")).let { t -> if (interval == "1wk") t.minusDays(t.dayOfWeek.value - 1L) else t.withDayOfMonth(1) }.toEpochSecond()
    }.map { (t, d) -> StockData.Bar(t, d.first().open, d.maxOf { it.high }, d.minOf { it.low }, d.last().close, d.sumOf { it.volume }) }

    /**
     * The session of a daily [day] (9:30 to 16:00) in bars of [minutes]: its path (StockData.path) and the day's volume spread
     * evenly; a session still running to the bar of now, that one closing at the price now (a currency pair's path runs whole by now).
     */
    fun intraday(day: StockData.Bar, minutes: Int): List<StockData.Bar> {
        val whole = day.whole ?: day
        val count = (390 + minutes - 1) / minutes
        val t = if (day.whole != null) (System.currentTimeMillis() / 1000 - day.time) / 23400.0 else 1.0
        val span = if (whole.pair) maxOf(t, 1e-6) else 1.0
        return (0 until count).filter { it.toDouble() / count <= t }.map { i ->
            val open = data.path(whole, i.toDouble() / count / span)
            val close = data.path(whole, minOf((i + 1.0) / count, t) / span)
            StockData.Bar(day.time + i * minutes * 60L, open, maxOf(open, close), minOf(open, close), close, whole.volume / count)
        }
    }

    /**
     * The AI stream: the form field v holds the app's encoded request {action, params}; the answer is a few
     * "text" events built from the data set for the symbol asked about, then "done" and [DONE].
     */
    fun aiStream(request: StockServer.Request, exchange: HttpExchange) {
        val decoded = try { StockServer.formField(request, "v")?.let { Json.decodeMap(AppCodec.decrypt(it)) } } catch (e: Exception) { null }
        val params = decoded?.get("params") as? Map<*, *> ?: emptyMap<String, Any?>()
        val events = mutableListOf<Map<String, Any?>>()
        if (decoded == null) {
            events.add(mapOf("type" to "error", "message" to "malformed request"))
        } else {
            for (chunk in AiText.answer(data, decoded["action"] as? String ?: "", params).chunked(40)) {
                events.add(mapOf("type" to "text", "content" to chunk))
            }
            events.add(mapOf("type" to "done"))
        }
        exchange.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        exchange.responseHeaders.set("Cache-Control", "no-cache")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.use { out ->
            for (event in events) {
                out.write("data: ${Json.encode(event)}\n\n".toByteArray(Charsets.UTF_8))
                out.flush()
            }
            out.write("data: [DONE]\n\n".toByteArray(Charsets.UTF_8))
        }
    }
}
