// Part of the stand-in for the app's back end: the small data set it holds (a few symbols with daily price
// history, fundamentals, news, calendars, currencies; every other symbol the app's own lists name, ListedSymbols,
// with its price history) and what clients store in it (alerts, portfolios, user data, orders, notes, ...).
package server

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class StockData {

    class Symbol(
        val symbol: String,
        val name: String,
        val exchange: String,
        val type: String,          // EQUITY, ETF, INDEX, CRYPTOCURRENCY, CURRENCY, FUTURE, BOND (a Treasury)
        val sector: String,        // a future's: Stock Index or its commodity's group
        val industry: String,
        val currency: String,
        val basePrice: Double,
        val shares: Double,        // shares outstanding (supply for crypto)
        val eps: Double,
        val dividendPerShare: Double,
        val revenue: Double,
        val netIncome: Double,
        val employees: Int,
        val ceo: String,
        val index: String = "",    // the index a stock index future follows
    )

    /** A session's bar; [whole] is the whole session's while it runs (this one its part so far); [pair] a currency pair's. */
    class Bar(val time: Long, val open: Double, val high: Double, val low: Double, val close: Double, val volume: Long, val whole: Bar? = null, val pair: Boolean = false)

    /** An article, its page served on the stand-in's own address. */
    inner class News(val id: String, val symbol: String, val title: String, val summary: String, val publisher: String, val time: Long) {
        val url: String get() = "$baseUrl/news/$id"
    }

    val symbols: List<Symbol> = listOf(
        Symbol("AAPL", "Apple Inc.", "NASDAQ", "EQUITY", "Technology", "Consumer Electronics", "USD", 190.0, 15.2e9, 6.4, 0.96, 391e9, 97e9, 161000, "Tim Cook"),
        Symbol("MSFT", "Microsoft Corporation", "NASDAQ", "EQUITY", "Technology", "Software", "USD", 410.0, 7.43e9, 11.8, 3.0, 245e9, 88e9, 221000, "Satya Nadella"),
        Symbol("JPM", "JPMorgan Chase & Co.", "NYSE", "EQUITY", "Financial Services", "Banks", "USD", 200.0, 2.87e9, 16.2, 4.6, 158e9, 49e9, 309000, "Jamie Dimon"),
        Symbol("XOM", "Exxon Mobil Corporation", "NYSE", "EQUITY", "Energy", "Oil & Gas", "USD", 110.0, 4.0e9, 8.9, 3.8, 344e9, 36e9, 62000, "Darren Woods"),
        Symbol("SPY", "SPDR S&P 500 ETF Trust", "NYSEArca", "ETF", "", "", "USD", 520.0, 0.9e9, 0.0, 6.8, 0.0, 0.0, 0, ""),
        Symbol("^GSPC", "S&P 500", "SNP", "INDEX", "", "", "USD", 5200.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, ""),
        Symbol("BTC-USD", "Bitcoin USD", "CCC", "CRYPTOCURRENCY", "", "", "USD", 65000.0, 19.7e6, 0.0, 0.0, 0.0, 0.0, 0, ""),
        Symbol("ETH-USD", "Ethereum USD", "CCC", "CRYPTOCURRENCY", "", "", "USD", 3200.0, 120e6, 0.0, 0.0, 0.0, 0.0, 0, ""),
        Symbol("EURUSD=X", "EUR/USD", "CCY", "CURRENCY", "", "", "USD", 1.08, 0.0, 0.0, 0.0, 0.0, 0.0, 0, ""),
    ) + listOf(
        // the S&P 500 sector indices the sector screen lists
        "^SP500-25" to "Consumer Discretionary", "^SP500-30" to "Consumer Staples", "^GSPE" to "Energy", "^SP500-40" to "Financials",
        "^SP500-35" to "Health Care", "^SP500-20" to "Industrials", "^SP500-45" to "Information Technology", "^SP500-15" to "Materials",
        "^SP500-60" to "Real Estate", "^SP500-50" to "Communication Services", "^SP500-55" to "Utilities",
    ).mapIndexed { i, (symbol, name) -> Symbol(symbol, "S&P 500 $name", "SNP", "INDEX", name, "", "USD", 250.0 + 150.0 * i, 0.0, 0.0, 0.0, 0.0, 0.0, 0, "") } + listOf(
        // the futures and commodities lists' futures
        Symbol("ES=F", "E-Mini S&P 500 Futures", "CME", "FUTURE", "Stock Index", "", "USD", 5250.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, "", "^GSPC"),
        // the home screen's index futures
        Symbol("DOWJONES=F", "Dow Jones Futures", "CBOT", "FUTURE", "Stock Index", "", "USD", 39500.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, "", "^DJI"),
        Symbol("NASDAQ=F", "Nasdaq 100 Futures", "CME", "FUTURE", "Stock Index", "", "USD", 18300.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, "", "^IXIC"),
        Symbol("SP500=F", "S&P 500 Futures", "CME", "FUTURE", "Stock Index", "", "USD", 5240.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, "", "^GSPC"),
        Symbol("GC=F", "Gold Futures", "COMEX", "FUTURE", "Metals", "", "USD", 2350.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, ""),
        Symbol("CL=F", "Crude Oil Futures", "NYMEX", "FUTURE", "Energy", "", "USD", 80.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, ""),
    )

    /** Units of each currency per US dollar. */
    val currencyRates: Map<String, Double> = linkedMapOf(
        "USD" to 1.0, "EUR" to 0.925, "GBP" to 0.79, "JPY" to 151.2, "CNY" to 7.23, "HKD" to 7.82,
        "CAD" to 1.36, "AUD" to 1.52, "CHF" to 0.9, "KRW" to 1352.0, "CNH" to 7.25, "INR" to 83.4, "NZD" to 1.66, "SGD" to 1.35,
        "MXN" to 17.1, "ZAR" to 18.8, "TRY" to 32.2, "RUB" to 92.0, "PLN" to 4.0, "CZK" to 23.2, "HUF" to 362.0, "DKK" to 6.9,
        "SEK" to 10.7, "NOK" to 10.8,
    )

    /** The other symbols the app's own lists name (ListedSymbols), made when first asked; their series too. */
    val listed: Map<String, Symbol> by lazy { ListedSymbols.of(this) }

    // a listed symbol as the app writes it, in capitals (a word such as "Low" is no symbol)
    fun symbol(symbol: String?): Symbol? = symbols.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) } ?: listed[symbol] ?: listedIpos[symbol]
        // the app's form of a coin (BTC.X, and BTC.X.X, its news and stream name) for the one the data set holds as BTC-USD
        ?: symbol?.takeIf { it.endsWith(".X", ignoreCase = true) }?.let { symbol(it.substringBefore('.') + "-USD") } ?: pair(symbol)

    /** A coin's name in the app's form (BTC.X for BTC-USD), which [symbol] reads back. */
    fun coinName(coin: Symbol): String = coin.symbol.substringBefore('-') + ".X"

    private val pairs = ConcurrentHashMap<String, Symbol>()

    /** A currency pair XXXYYY=X of two currencies with a held rate, in units of YYY per XXX; none for another currency. */
    fun pair(symbol: String?): Symbol? = Regex("([A-Z]{3})([A-Z]{3})=X").matchEntire(symbol ?: "")?.destructured
        ?.takeIf { (a, b) -> a in currencyRates && b in currencyRates }?.let { (a, b) ->
            pairs.getOrPut(symbol!!) { Symbol(symbol, "$a/$b", "CCY", "CURRENCY", "", "", b, figures(currencyRates.getValue(b) / currencyRates.getValue(a)), 0.0, 0.0, 0.0, 0.0, 0.0, 0, "") }
        }

    /** Units of [currency] per dollar [back] bars before the last (0 or less): its held rate then, swinging a few percent over months. */
    private fun dollar(currency: String, back: Int): Double {
        val seed = seed(currency) * 6
        return currencyRates.getValue(currency) * (1 + 0.03 * (sin(back / 11.0 + seed) - sin(seed)) + 0.01 * (sin(back / 2.7 + seed) - sin(seed)))
    }

    fun symbolsOf(list: Any?): List<Symbol> = when (list) {
        is String -> list.split(',', ' ', ';').mapNotNull { symbol(it.trim()) }
        is List<*> -> list.mapNotNull { symbol(it?.toString()) }
        else -> emptyList()
    }

    /** A number in [0, 1) of its own for each text: its hash mixed as SplitMix64 does, so that near hashes land far apart. */
    private fun seed(text: String): Double {
        var z = text.hashCode() * -7046029254386353131L
        z = (z xor (z ushr 30)) * -4658895280553007687L
        z = (z xor (z ushr 27)) * -7723592293110705685L
        return ((z xor (z ushr 31)) ushr 11) / 9007199254740992.0
    }

    // ---- price history: one bar per session (a weekday that is no NYSE holiday; every day for a coin) for the last six years (a listed
    // IPO's from its listing day), drawn from each symbol's base price; today's once its session opens at 9:30 New York time, ending at
    // now until 16:00 (a currency pair's last is its held rate at any hour), the previous session's the last before

    private val historyCache = ConcurrentHashMap<String, List<Bar>>()

    fun history(symbol: Symbol): List<Bar> {
        val now = System.currentTimeMillis() / 1000
        return bars(symbol).let { if (it.last().time > now) it.dropLast(1) else it }
            .let { if (now < it.last().time + 23400) it.dropLast(1) + soFar(it.last(), now) else it }
    }

    /**
     * The price of the session [day] at [t] (0 its open, 1 its close): a path from its open to its close that reaches its low at 11:30
     * and its high at 14:00 (on a falling day its high first), easing between them; a currency pair's to six significant figures.
     */
    fun path(day: Bar, t: Double): Double {
        val falls = day.close < day.open
        val points = listOf(0.0 to day.open, 4 / 13.0 to if (falls) day.high else day.low, 9 / 13.0 to if (falls) day.low else day.high, 1.0 to day.close)
        val k = points.indexOfLast { it.first <= t }.coerceIn(0, 2)
        val (t0, p0) = points[k]
        val (t1, p1) = points[k + 1]
        val price = p0 + (p1 - p0) * (1 - cos(Math.PI * ((t - t0) / (t1 - t0)).coerceIn(0.0, 1.0))) / 2
        return if (day.pair) figures(price) else round(price)
    }

    /**
     * The running session [day] at [now]: its close the path's price now, its high and low the path's minute by minute so far, the volume
     * so far; a currency pair's runs its whole path by now, to its held rate.
     */
    private fun soFar(day: Bar, now: Long): Bar {
        val t = (now - day.time) / 23400.0
        val span = if (day.pair) maxOf(t, 1e-6) else 1.0
        val prices = (0..(t * 390).toInt()).map { path(day, it / 390.0 / span) } + path(day, t / span)
        return Bar(day.time, day.open, prices.max(), prices.min(), prices.last(), (day.volume * t).toLong(), day)
    }

    /** The offerings priced by today, each a symbol from its listing day, its first open in the middle of its offer range. */
    private val listedIpos: Map<String, Symbol> by lazy {
        ipos.filter { it.daysAhead < 0 }.associate { ipo ->
            ipo.symbol to Symbol(ipo.symbol, ipo.name, ipo.exchange, "EQUITY", "", ipo.industry, "USD",
                (ipo.priceLow + ipo.priceHigh) / 2 / (0.8 + 0.1 * seed(ipo.symbol)), ipo.shares.toDouble(), 0.0, 0.0, 0.0, 0.0, 0, "")
        }
    }

    /** The sessions' times (9:30 New York) of the last six years up to today's, oldest first (a coin's every day's): made once for stocks and once for coins. */
    private val sessionTimes = ConcurrentHashMap<Boolean, List<Long>>()

    /** The sessions' bars up to today's (if today has one), a listed IPO's from its listing day; the last 401 (i from 0) before them the older ones, rising slower. */
    private fun bars(symbol: Symbol): List<Bar> = historyCache.getOrPut(symbol.symbol) {
        val seed = seed(symbol.symbol)
        val zone = java.time.ZoneId.of("America/New_York")
        val coin = symbol.type == "CRYPTOCURRENCY"
        val listing = ipos.firstOrNull { it.symbol == symbol.symbol && it.daysAhead < 0 }?.let { tradingDay(it.daysAhead).atTime(9, 30).atZone(zone).toEpochSecond() }
        val days = sessionTimes.getOrPut(coin) {
            val today = java.time.LocalDate.now(zone)
            generateSequence(today) { it.minusDays(1) }.filter { coin || tradingDay(0, it) == it }
                .takeWhile { it > today.minusYears(6) }.map { it.atTime(9, 30).atZone(zone).toEpochSecond() }.toList().reversed()
        }.filter { listing == null || it >= listing }
        val back = maxOf(0, days.size - 401)
        val shown = days.count { it <= System.currentTimeMillis() / 1000 }
        // a currency pair's: its second currency's units per dollar over its first's, so that cross rates agree and the last shown is the held rate;
        // a stock index future's: its index's, a little above
        val pair = symbol.symbol.takeIf { symbol.type == "CURRENCY" }?.removeSuffix("=X")?.chunked(3)
        val index = this.symbol(symbol.index)
        fun close(i: Int) = pair?.let { (a, b) -> dollar(b, i + back + 1 - shown) / dollar(a, i + back + 1 - shown) } ?: tenor(symbol)?.let { treasuryYields(days[maxOf(i + back, 0)])[it] }
            ?: index?.let { bars(it)[maxOf(i + back, 0)].close * 1.002 }
            ?: symbol.basePrice * (0.8 + 0.1 * seed + 0.0005 * i - 0.0003 * minOf(i, 0) + 0.06 * sin(i / 11.0 + seed * 6) + 0.02 * sin(i / (2.2 + seed) + seed * 40))
        var previous = if (pair != null || index != null || back > 0) close(-1 - back) else symbol.basePrice * (0.8 + 0.1 * seed)
        days.mapIndexed { n, time ->
            val i = n - back
            val close = close(i)
            val open = previous
            val high = maxOf(open, close) * (1 + 0.004 + 0.003 * abs(sin(i * 1.3)))
            val low = minOf(open, close) * (1 - 0.004 - 0.003 * abs(sin(i * 0.7)))
            val volume = (1_000_000 + 400_000 * abs(sin(i * 0.9 + seed))).toLong()
            previous = close
            if (pair != null) Bar(time, figures(open), figures(high), figures(low), figures(close), volume, pair = true)
            else Bar(time, round(open), round(high), round(low), round(close), volume)
        }
    }

    fun round(value: Double): Double = if (value < 10) Math.round(value * 10000) / 10000.0 else Math.round(value * 100) / 100.0

    /** [value] to six significant figures, as a currency pair's rate is quoted. */
    fun figures(value: Double): Double = java.math.BigDecimal(value).round(java.math.MathContext(6)).toDouble()

    /** A price of [symbol] as its bars hold it: a currency pair's to six significant figures, another's rounded. */
    fun price(symbol: Symbol, value: Double): Double = if (symbol.type == "CURRENCY") figures(value) else round(value)

    fun last(symbol: Symbol): Bar = history(symbol).last()

    fun previousClose(symbol: Symbol): Double = history(symbol).let { it[it.size - 2].close }

    fun change(symbol: Symbol): Double = round(last(symbol).close - previousClose(symbol))

    fun changeInPercent(symbol: Symbol): Double = Math.round((last(symbol).close / previousClose(symbol) - 1) * 10000) / 100.0

    fun marketCap(symbol: Symbol): Double = last(symbol).close * symbol.shares

    /** The yearly growth of [symbol]'s business: its price's over the last year (252 bars). */
    fun growth(symbol: Symbol): Double = history(symbol).let { it.last().close / it[maxOf(0, it.size - 253)].close - 1 }

    /**
     * The latest after-hours trade of an equity, fund or Treasury at [now] (seconds), its price and time: once its last bar's session
     * (9:30-16:00) has closed, that close moved on by a tenth of the day's move, traded until 20:00; before, the bar before's. The kinds
     * the app quotes at any hour (indices, currencies, futures, coins) have none.
     */
    fun afterHours(symbol: Symbol, now: Long = System.currentTimeMillis() / 1000): Pair<Double, Long>? {
        if (symbol.type in setOf("INDEX", "CURRENCY", "FUTURE", "CRYPTOCURRENCY")) return null
        val bars = history(symbol)
        val bar = if (now >= bars.last().time + 23400) bars.last() else bars[bars.size - 2]
        return round(bar.close + (bar.close - bar.open) / 10) to minOf(now, bar.time + 23400 + 4 * 3600)
    }

    /** The market value of [symbol] at the close of its bar [i]. */
    fun cap(symbol: Symbol, i: Int): Double = history(symbol)[i].close * symbol.shares

    /** A time (seconds) as its yyyy-MM-dd day in UTC. */
    fun day(seconds: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(java.util.Date(seconds * 1000))

    /** Quarterly dates (seconds) spaced 91 days apart, [count] of them, from [offsetDays] after today backwards. */
    fun quarterDates(symbol: Symbol, offsetDays: Int, count: Int): List<Long> {
        val day = 86_400L
        val now = System.currentTimeMillis() / 1000 / day * day
        val shift = abs(symbol.symbol.hashCode() % 60).toLong()
        return (0 until count).map { now + (offsetDays + shift) * day - it * 91 * day }
    }

    /** The last [count] quarterly report dates (seconds), newest first, each on a trading day. */
    fun reportDates(symbol: Symbol, count: Int): List<Long> = quarterDates(symbol, -70, count).map(::onTradingDay)

    /** Event times fall on a trading day in New York, where the app reads them: earnings at 21:00 UTC (after the close), the ex-date at 14:30 UTC (the open). */
    fun nextEarningDate(symbol: Symbol): Long = onTradingDay(quarterDates(symbol, 20, 1)[0]) + 21 * 3600

    fun exDividendDate(symbol: Symbol): Long = onTradingDay(quarterDates(symbol, 10, 1)[0]) + 14 * 3600 + 1800

    fun onTradingDay(day: Long): Long = tradingDay(0, java.time.LocalDate.ofEpochDay(day / 86_400)).toEpochDay() * 86_400

    /** The next three monthly option expiries (seconds): the third Friday of each coming month, the Thursday before if it is a holiday. */
    fun expiries(): List<Long> {
        val today = java.time.LocalDate.now(java.time.ZoneId.of("America/New_York"))
        return (0L..3L).map { tradingDay(-1, today.plusMonths(it).with(java.time.temporal.TemporalAdjusters.dayOfWeekInMonth(3, java.time.DayOfWeek.FRIDAY)).plusDays(1)) }
            .filter { it.isAfter(today) }.take(3).map { it.toEpochDay() * 86_400 }
    }

    /**
     * The analysts covering an equity [monthsBack] months ago, as strong buy, buy, hold, sell and strong sell counts,
     * drawn from the symbol as its price series is; further back a few of its strong buys were holds. Other kinds have none.
     */
    fun analystRatings(symbol: Symbol, monthsBack: Int = 0): List<Int> {
        if (symbol.type != "EQUITY") return listOf(0, 0, 0, 0, 0)
        val seed = abs(symbol.symbol.hashCode())
        val strongBuy = 4 + seed % 9
        val drift = minOf(strongBuy, (monthsBack + seed % 3) / 3)
        return listOf(strongBuy - drift, 6 + seed / 9 % 12, 3 + seed / 108 % 9 + drift, seed / 972 % 4, seed / 3888 % 2)
    }

    /** The mean rating of [ratings] (1 strong buy ... 5 strong sell) and its label. */
    fun consensus(ratings: List<Int>): Pair<Double, String> {
        val score = round(ratings.mapIndexed { i, n -> (i + 1) * n }.sum().toDouble() / maxOf(1, ratings.sum()))
        return score to listOf("strong buy", "buy", "hold", "sell", "strong sell")[kotlin.math.ceil(score - 1.5).toInt().coerceIn(0, 4)]
    }

    val news: List<News> by lazy {
        val list = mutableListOf<News>()
        val now = System.currentTimeMillis() / 1000
        symbols.forEachIndexed { i, s ->
            val c = changeInPercent(s)
            list.add(News("n${i}a", s.symbol, "${s.name} ${if (c >= 0) "gains" else "slips"} ${abs(c)}% in latest session",
                "${s.symbol} ${if (s.type == "EQUITY") "stock " else ""}closed at ${last(s).close} ${s.currency}.", "Stand-in Wire", now - 3600L * (i + 1)))
            list.add(News("n${i}b", s.symbol, "What analysts expect from ${s.name}",
                "A look at ${s.symbol} ahead of its next report.", "Stand-in Daily", now - 86_400L - 3600L * i))
        }
        list.sortedByDescending { it.time }
    }

    /** An offering expected [daysAhead] trading days from today (listed that many before, if negative), priced between [priceLow] and [priceHigh], underwritten by [bookRunners]. */
    class Ipo(val name: String, val symbol: String, val exchange: String, val daysAhead: Int, val priceLow: Double, val priceHigh: Double, val shares: Long,
        val industry: String, val bookRunners: String)

    val ipos: List<Ipo> = listOf(
        Ipo("Northwind Robotics Inc.", "NWRB", "NASDAQ", 3, 18.0, 21.0, 12_000_000, "Industrial Machinery", "Goldman Sachs, Morgan Stanley"),
        Ipo("Bluefin Energy Corp.", "BFEC", "NYSE", 9, 24.0, 27.0, 100_000_000, "Oil & Gas", "J.P. Morgan, Citigroup"),
        Ipo("Alder Health Group", "ALDH", "NASDAQ", -5, 14.0, 16.0, 8_000_000, "Health Care Providers", "BofA Securities"),
    )

    /** The NYSE holidays of [year]; one on a Saturday is kept on the Friday before, on a Sunday the Monday after. */
    fun holidays(year: Int): List<Pair<String, java.time.LocalDate>> {
        fun nth(month: Int, n: Int, day: java.time.DayOfWeek) = java.time.LocalDate.of(year, month, 1).with(java.time.temporal.TemporalAdjusters.dayOfWeekInMonth(n, day))
        fun fixed(month: Int, day: Int) = java.time.LocalDate.of(year, month, day).let {
            when (it.dayOfWeek) { java.time.DayOfWeek.SATURDAY -> it.minusDays(1); java.time.DayOfWeek.SUNDAY -> it.plusDays(1); else -> it }
        }
        // Easter Sunday (the anonymous Gregorian computus); Good Friday is two days before it
        val a = year % 19; val b = year / 100; val c = year % 100
        val h = (19 * a + b - b / 4 - (b - (b + 8) / 25 + 1) / 3 + 15) % 30
        val l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7
        val m = (a + 11 * h + 22 * l) / 451
        val easter = java.time.LocalDate.of(year, (h + l - 7 * m + 114) / 31, (h + l - 7 * m + 114) % 31 + 1)
        return listOf("New Year's Day" to fixed(1, 1), "Martin Luther King Jr. Day" to nth(1, 3, java.time.DayOfWeek.MONDAY),
            "Washington's Birthday" to nth(2, 3, java.time.DayOfWeek.MONDAY), "Good Friday" to easter.minusDays(2),
            "Memorial Day" to java.time.LocalDate.of(year, 5, 31).with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)),
            "Juneteenth" to fixed(6, 19), "Independence Day" to fixed(7, 4), "Labor Day" to nth(9, 1, java.time.DayOfWeek.MONDAY),
            "Thanksgiving Day" to nth(11, 4, java.time.DayOfWeek.THURSDAY), "Christmas Day" to fixed(12, 25),
        )
    }

    /** The day [days] trading days (weekdays that are no NYSE holiday) after [from], before it if negative; for 0, [from] or the next that trades. */
    fun tradingDay(days: Int, from: java.time.LocalDate = java.time.LocalDate.now(java.time.ZoneId.of("America/New_York"))): java.time.LocalDate {
        fun trades(date: java.time.LocalDate) = date.dayOfWeek.value < 6 && holidays(date.year).none { it.second == date }
        var date = from
        var left = abs(days)
        while (left > 0 || !trades(date)) {
            date = date.plusDays(if (days < 0) -1 else 1)
            if (trades(date)) left--
        }
        return date
    }

    /** The facts the ETF lists group by, by symbol: category, fund family, leverage (1 none, 2 or 3 bull, -1 to -3 bear), rating (stars of 5). */
    class EtfFacts(val category: String, val family: String, val leverage: Int, val rating: Int)

    val etfFacts: Map<String, EtfFacts> = mapOf(
        "SPY" to EtfFacts("Large Blend", "SPDR State Street Global Advisors", 1, 5),
        "QQQ" to EtfFacts("Large Growth", "Invesco", 1, 5),
        "TQQQ" to EtfFacts("Trading--Leveraged Equity", "ProShares", 3, 3),
        "VXUS" to EtfFacts("Foreign Large Blend", "Vanguard", 1, 4),
        "IWD" to EtfFacts("Large Value", "iShares", 1, 4),
        "GLD" to EtfFacts("Commodities Focused", "SPDR State Street Global Advisors", 1, 4),
        "SLV" to EtfFacts("Commodities Focused", "iShares", 1, 3),
    )

    /** An insider of [symbol] and the shares held directly. */
    class Insider(val symbol: String, val name: String, val relation: String, val shares: Double)

    val insiders: List<Insider> = listOf(
        Insider("AAPL", "Tim Cook", "Chief Executive Officer", 3_280_000.0),
        Insider("AAPL", "Luca Maestri", "Chief Financial Officer", 110_000.0),
        Insider("AAPL", "Arthur D. Levinson", "Director", 4_200_000.0),
        Insider("MSFT", "Satya Nadella", "Chief Executive Officer", 860_000.0),
        Insider("MSFT", "Amy Hood", "Chief Financial Officer", 470_000.0),
        Insider("MSFT", "John W. Thompson", "Director", 160_000.0),
        Insider("JPM", "Jamie Dimon", "Chief Executive Officer", 8_900_000.0),
        Insider("XOM", "Darren Woods", "Chief Executive Officer", 1_500_000.0),
    )

    /** Institutions and funds holding every equity, with the fraction of its shares each holds. */
    val institutions: List<Pair<String, Double>> = listOf("Vanguard Group Inc." to 0.085, "BlackRock Inc." to 0.067, "State Street Corp." to 0.038)
    val funds: List<Pair<String, Double>> = listOf("Vanguard Total Stock Market Index Fund" to 0.029,
        "Vanguard 500 Index Fund" to 0.022, "SPDR S&P 500 ETF Trust" to 0.011)

    /** Disclosed trades of members of congress: member, chamber, symbol, side, days ago, amount range. */
    class CongressTrade(val member: String, val chamber: String, val symbol: String, val side: String, val daysAgo: Int, val low: Double, val high: Double)

    val congressTrades: List<CongressTrade> = listOf(
        CongressTrade("Ann Rivers", "house", "AAPL", "buy", 12, 1001.0, 15000.0),
        CongressTrade("Ben Okafor", "senate", "MSFT", "sale", 20, 15001.0, 50000.0),
        CongressTrade("Ann Rivers", "house", "MSFT", "buy", 33, 1001.0, 15000.0),
        CongressTrade("Carla Diaz", "house", "JPM", "buy", 41, 50001.0, 100000.0),
        CongressTrade("Ben Okafor", "senate", "XOM", "sale", 55, 1001.0, 15000.0),
    )

    /** The Treasury yields (percent) of the tenors 1M 2M 3M 6M 1Y 2Y 3Y 5Y 7Y 10Y 20Y 30Y today. */
    val treasuryYields: List<Double> = listOf(5.35, 5.37, 5.39, 5.30, 5.05, 4.62, 4.45, 4.31, 4.33, 4.36, 4.64, 4.52)

    val tenors = "1M 2M 3M 6M 1Y 2Y 3Y 5Y 7Y 10Y 20Y 30Y".split(' ')

    /** The Treasury yields on the day of [time] (seconds): today's, swinging a quarter point over a year; each tenor's one series. */
    fun treasuryYields(time: Long): List<Double> {
        val daysBack = System.currentTimeMillis() / 86_400_000 - time / 86_400
        return treasuryYields.map { round(it - 0.25 * sin(daysBack / 60.9)) }
    }

    /** The tenor (its index in [tenors]) whose yield a Treasury (US10Y=T) or a Treasury yield index (^TNX, "10 Year") quotes, or null. */
    fun tenor(symbol: Symbol): Int? = (if (symbol.type == "BOND") symbol.symbol.removePrefix("US").removeSuffix("=T")
        else Regex("(\\d+) Year").matchEntire(symbol.name)?.let { it.groupValues[1] + "Y" })?.let { tenors.indexOf(it) }?.takeIf { it >= 0 }

    /** The consumer price index [monthsBack] months back, rising 0.3% a month. */
    fun cpi(monthsBack: Int): Double = 300.0 * Math.pow(1.003, 36.0 - monthsBack)

    /** The index's change in percent over the year to [monthsBack] months back. */
    fun cpiYoY(monthsBack: Int): Double = round((cpi(monthsBack) / cpi(monthsBack + 12) - 1) * 100)

    /** Monthly economic releases: event, day of the month, impact, the last value, its unit and the value before it. */
    class Release(val event: String, val dayOfMonth: Int, val impact: String, val value: Double, val unit: String, val previous: Double = value * 0.97)

    val releases: List<Release> = listOf(
        Release("Nonfarm Payrolls", 5, "high", 187.0, "K"), Release("CPI YoY", 12, "high", cpiYoY(0), "%", cpiYoY(1)),
        Release("Retail Sales MoM", 16, "medium", 0.4, "%"), Release("Consumer Confidence", 27, "low", 102.5, ""),
    )

    // ---- what clients store: per user (or device) id, per kind

    class Row(val id: Long, val owner: String, val values: MutableMap<String, Any?>)

    private val nextId = java.util.concurrent.atomic.AtomicLong(1)

    val stored = ConcurrentHashMap<String, CopyOnWriteArrayList<Row>>()

    fun rows(kind: String, owner: String): List<Row> = stored[kind]?.filter { it.owner == owner } ?: emptyList()

    fun allRows(kind: String): List<Row> = stored[kind]?.toList() ?: emptyList()

    fun add(kind: String, owner: String, values: Map<String, Any?>): Row {
        val row = Row(nextId.getAndIncrement(), owner, LinkedHashMap(values))
        stored.getOrPut(kind) { CopyOnWriteArrayList() }.add(row)
        return row
    }

    fun find(kind: String, id: Long): Row? = stored[kind]?.firstOrNull { it.id == id }

    fun remove(kind: String, predicate: (Row) -> Boolean): Int {
        val list = stored[kind] ?: return 0
        val gone = list.filter(predicate)
        list.removeAll(gone.toSet())
        return gone.size
    }

    /** Plain key/value documents clients store (user data, synced settings). */
    val documents = ConcurrentHashMap<String, Any?>()

    /** The address the stand-in serves at (StockServer.start sets it), for the addresses of what it serves itself (avatars, article pages). */
    var baseUrl = "http://127.0.0.1"

    /** Entitlements a test's own call grants, by user id; none by default (unpaid). */
    val entitlements = ConcurrentHashMap<String, Map<String, Any?>>()
}

/** The quote of [symbol] in the keys StockQuote.fromDictionary reads. */
fun StockData.quoteDictionary(symbol: StockData.Symbol): MutableMap<String, Any?> {
    val bars = history(symbol)
    val last = bars.last()
    val year = bars.takeLast(252)
    val afterHours = afterHours(symbol)
    return linkedMapOf(
        "symbol" to symbol.symbol, "name" to symbol.name, "exchange" to symbol.exchange, "exchangeCode" to symbol.exchange,
        "currency" to symbol.currency, "country" to "US", "timezone" to "America/New_York", "gmtOffset" to -18000,
        "type" to symbol.type, "quoteType" to symbol.type,
        // The last bar's close, or now while its session runs: a quote has no trade in the future.
        "lastTrade" to last.close, "lastTradeTime" to minOf(last.time + 6 * 3600 + 1800, System.currentTimeMillis() / 1000), "lastTradeSize" to 100,
        "change" to change(symbol), "changeInPercent" to changeInPercent(symbol),
        "open" to last.open, "previousClose" to previousClose(symbol), "dayLow" to last.low, "dayHigh" to last.high,
        "volume" to last.volume.toDouble(), "averageDailyVolume" to bars.takeLast(60).map { it.volume }.average(),
        "bid" to price(symbol, last.close * 0.9995), "ask" to price(symbol, last.close * 1.0005), "bidSize" to 100, "askSize" to 100,
        "fiftyTwoWeekHigh" to year.maxOf { it.high }, "fiftyTwoWeekLow" to year.minOf { it.low },
        "marketCap" to marketCap(symbol).toLong(), "earningsPerShare" to symbol.eps,
        "peRatio" to if (symbol.eps > 0) round(last.close / symbol.eps) else 0.0,
        "dividendYield" to if (symbol.dividendPerShare > 0) round(symbol.dividendPerShare / last.close * 100) else 0.0,
        "afterHourLastTrade" to (afterHours?.first ?: 0.0), "afterHourLastTradeTime" to (afterHours?.second ?: 0L),
        "afterHourChange" to (afterHours?.let { round(it.first - last.close) } ?: 0.0),
        "afterHourChangeInPercent" to (afterHours?.let { Math.round((it.first / last.close - 1) * 10000) / 100.0 } ?: 0.0),
        "decimal" to if (last.close < 10) 4 else 2, "streamer" to "s1", "tradingEndOffset" to 23400,
        "sector" to symbol.sector, "industry" to symbol.industry,
    )
}

/** The quote of [symbol] in the short keys StockSnapshotUtil.parseServerDelayedStockQuoteList reads (snapshotList). */
fun StockData.snapshotDictionary(symbol: StockData.Symbol): Map<String, Any?> {
    val q = quoteDictionary(symbol)
    val bars = history(symbol)
    fun closeBack(days: Int) = bars[maxOf(0, bars.size - 1 - days)].close
    fun average(days: Int) = round(bars.takeLast(days).map { it.close }.average())
    val yearStart = Calendar.getInstance(TimeZone.getTimeZone("America/New_York")).apply {
        set(get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0)
    }.timeInMillis / 1000
    return linkedMapOf(
        "s" to symbol.symbol, "n" to symbol.name, "r" to symbol.currency, "c" to q["lastTrade"], "d" to q["lastTradeTime"],
        "o" to q["open"], "p" to q["previousClose"], "h" to q["dayHigh"], "l" to q["dayLow"], "e" to q["afterHourLastTrade"],
        "v" to q["volume"], "ls" to q["lastTradeSize"], "bp" to q["bid"], "bs" to q["bidSize"], "ap" to q["ask"], "as" to q["askSize"],
        "pe" to q["peRatio"], "eps" to symbol.eps, "av" to q["averageDailyVolume"], "dps" to symbol.dividendPerShare,
        "dy" to q["dividendYield"], "mc" to q["marketCap"], "l52" to q["fiftyTwoWeekLow"], "h52" to q["fiftyTwoWeekHigh"],
        "m50" to average(50), "m200" to average(200),
        "ed" to if (symbol.type == "EQUITY") nextEarningDate(symbol) else 0L,
        "edf" to if (symbol.type == "EQUITY") nextEarningDate(symbol) else 0L,
        "edt" to if (symbol.type == "EQUITY") nextEarningDate(symbol) else 0L,
        "exd" to if (symbol.dividendPerShare > 0) exDividendDate(symbol) else 0L,
        "cyd" to (bars.lastOrNull { it.time < yearStart } ?: bars.first()).close,
        "cy2" to closeBack(504), "cy1" to closeBack(252), "cm6" to closeBack(126), "cm3" to closeBack(63),
        "cm1" to closeBack(21), "cw1" to closeBack(5), "si" to q["streamer"], "de" to q["decimal"],
    )
}

/** A real-time tick in the short keys StockQuote.fromRealtimeDictionary reads. */
fun StockData.realtimeTick(symbol: StockData.Symbol): Map<String, Any?> {
    val last = last(symbol)
    return linkedMapOf(
        // the last trade's time, as the quote's: its session's close once that has passed
        "s" to symbol.symbol, "c" to last.close, "d" to minOf(last.time + 23400, System.currentTimeMillis() / 1000), "ls" to 100,
        "v" to last.volume.toDouble(), "bp" to price(symbol, last.close * 0.9995), "bs" to 100,
        "ap" to price(symbol, last.close * 1.0005), "as" to 100, "q" to System.currentTimeMillis() / 1000,
    ) + (afterHours(symbol)?.let { (price, time) -> mapOf("e" to price, "et" to time, "es" to 100) } ?: emptyMap())
}
