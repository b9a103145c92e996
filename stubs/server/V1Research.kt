// Part of the stand-in for the app's back end: the gated research actions (StockDataAccess: companySnapshot,
// analystTrend, quarterlyEstimates, insiderActivity, board, earningsTranscript, congressFeed, ...) and the AI
// reward gate. Nobody is entitled unless a test's own call puts an entry in StockData.entitlements (by user
// id): a gated action then answers its data, otherwise a lock (sign in first, or upgrade). The AI gate lets an
// entitled user through, grants others a small free daily quota per device, and no reward (the stand-in never sees an ad).
package server

import java.util.TimeZone

class V1Research(private val data: StockData) {

    val gatedActions = setOf(
        "economicCalendar", "yieldCurve", "macroSeries", "ipoCalendar", "splitCalendar", "insiderActivity",
        "quarterlyEstimates", "fairValue", "companyTrends", "analystTrend", "institutionalOwnership", "congressFeed",
        "congressTrades", "earningsTranscriptDates", "earningsTranscript", "companySnapshot", "leadership", "board",
        "ceoPay", "signalInsights", "shortInterest", "estimateTrend", "earningsTrackRecord", "optionAnalytics",
    )

    /** The user of a request: its userId, or the one the Firebase ID token the app sends (a JWT) names. */
    private fun user(params: Any?): String? = V1Api.string(params, "userId") ?: V1Api.string(params, "uid") ?: V2Api.subject(V1Api.string(params, "idToken"))

    /** The lock of [feature] for a request without an entitled user (sign in first, or upgrade); null for an entitled one. */
    fun lock(feature: String, params: Any?): Map<String, Any?>? {
        val userId = user(params)
        if (userId != null && data.entitlements.containsKey(userId)) return null
        return mapOf("symbol" to V1Api.string(params, "symbol"), "locked" to mapOf(
            "feature" to feature, "requiredLevel" to "plus", "reason" to if (userId == null) "signin" else "upgrade", "freeRows" to 0))
    }

    fun answer(action: String, params: Any?): Map<String, Any?>? {
        if (action in setOf("stockAnalysisAccess", "stockAnalysisReward", "stockAnalysisWithAccess")) return aiGate(action, params)
        // the Valuation screen's metric grids, not gated
        if (action == "valuationHistory") return data.symbol(V1Api.string(params, "symbol"))?.let { valuation(it) } ?: V1Api.error("unknown symbol")
        if (action !in gatedActions) return null
        lock(action, params)?.let { return it }
        // the market-wide actions name no symbol; a symbol not held has no data
        val asked = V1Api.string(params, "symbol").orEmpty()
        val s = data.symbol(asked) ?: if (asked.isEmpty()) data.symbols[0] else return V1Api.error("unknown symbol")
        val earnings = data.reportDates(s, 6).reversed()
        return linkedMapOf<String, Any?>("symbol" to s.symbol, "asOf" to data.day(data.last(s).time)) + when (action) {
            // the symbol's analysts (StockData.analystRatings), the month's and each of the last six months'
            "analystTrend", "estimateTrend" -> mapOf(
                "consensus" to stock.ratingCounts(data.analystRatings(s)) + ("label" to data.consensus(data.analystRatings(s)).second),
                "targets" to listOf("lastMonth" to 22, "lastQuarter" to 63, "lastYear" to 252).map { (window, days) ->
                    val bars = data.history(s).takeLast(days)
                    mapOf("window" to window, "average" to data.round(bars.map { it.close }.average() * 1.1), "count" to minOf(days / 5, data.analystRatings(s).sum()))
                },
                "months" to (5 downTo 0).map { m -> mapOf("date" to data.day(monthAgo(m))) + stock.ratingCounts(data.analystRatings(s, m)) })
            // the Earnings tab's last five quarters (by period end, their revenue the financials rows'), oldest first, and the one
            // to come at the estimate of the symbol's calendar events; none for a symbol without earnings in the data set (no EPS)
            "quarterlyEstimates", "earningsTrackRecord" -> {
                val reports = stock.earnings(s)
                val quarters = stock.financialRows(s, "MRQ")
                mapOf("quarters" to if (s.eps == 0.0) emptyList() else (4 downTo -1).map { i ->
                    val report = reports.getOrNull(i)
                    val estimate = report?.get("estimate") as Double? ?: data.round(s.eps / 4)
                    val revenue = quarters.getOrNull(i)?.n("revenue")
                    val revenueEstimate = revenue?.div(1.01) ?: (s.revenue / 4)
                    mapOf("date" to data.day(report?.get("periodEnding") as Long? ?: (reports[0]["periodEnding"] as Long + 91 * 86_400L)),
                        "status" to if (report != null) "reported" else "upcoming",
                        "epsEstimate" to estimate, "epsLow" to data.round(estimate * 0.95), "epsHigh" to data.round(estimate * 1.05),
                        "epsActual" to report?.get("reported"),
                        "revenueEstimate" to revenueEstimate, "revenueLow" to revenueEstimate * 0.97, "revenueHigh" to revenueEstimate * 1.03,
                        "revenueActual" to revenue,
                        // each of the symbol's analysts estimates EPS; those rating it a sell leave revenue out
                        "analystsEps" to data.analystRatings(s).sum(), "analystsRevenue" to data.analystRatings(s).take(3).sum())
                })
            }
            // the insiders' sales symbolDetail lists, summed by month and in all
            "insiderActivity" -> {
                val trades = V1Stock(data).insiderTrades(s).map { (i, t) ->
                    mapOf("date" to data.day(t["transactionDate"] as Long), "kind" to "sale", "insider" to i.name, "title" to i.relation,
                        "shares" to t["securitiesTransacted"], "price" to t["price"], "value" to t["value"],
                        "ownedAfter" to i.shares - t["securitiesTransacted"] as Double, "link" to t["link"])
                }
                fun sales(list: List<Map<String, Any?>>) = mapOf("buyValue" to 0.0, "saleValue" to list.sumOf { it["value"] as Double }, "buyCount" to 0, "saleCount" to list.size)
                mapOf("from" to data.day(earnings.first()), "to" to data.day(earnings.last()), "trades" to trades,
                    "months" to earnings.map { data.day(it).take(7) }.map { m -> mapOf("month" to m) + sales(trades.filter { (it["date"] as String).startsWith(m) }) },
                    "summary" to sales(trades) + mapOf("sellers" to trades.map { it["insider"] }.distinct().size, "lastSale" to trades.maxOfOrNull { it["date"] as String }))
            }
            // the symbol's insiders: its executives (leadership, paid as ceoPay's latest year) and its board
            "board" -> mapOf("historyFrom" to "2015-01-01", "sinceKnownFrom" to "2015-01-01",
                "members" to data.insiders.filter { it.symbol == s.symbol }.map { i ->
                    mapOf("name" to i.name, "executive" to (i.relation != "Director"), "role" to i.relation, "chair" to false,
                        "since" to "2015-01-01", "lastFiling" to data.day(earnings.last()))
                })
            "leadership" -> mapOf("currency" to s.currency, "executives" to data.insiders.filter { it.symbol == s.symbol && it.relation != "Director" }.map { i ->
                mapOf("name" to i.name, "title" to i.relation, "chief" to (i.name == s.ceo), "since" to "2015-01-01",
                    "pay" to ceoPay(s, 0)["total"] as Double * if (i.name == s.ceo) 1.0 else 0.4)
            })
            // oldest first, as the chart and its sentence read them; none for a symbol without a CEO in the data set
            "ceoPay" -> mapOf("years" to if (s.ceo.isEmpty()) emptyList() else (2 downTo 0).map { ceoPay(s, it) })
            // a call after each report date, its quarter the calendar quarter of the date
            "earningsTranscript" -> {
                val year = V1Api.string(params, "year")?.toIntOrNull()
                val quarter = V1Api.string(params, "quarter")?.toIntOrNull()
                val date = earnings.lastOrNull { data.day(it).take(4).toInt() == year && (data.day(it).substring(5, 7).toInt() + 2) / 3 == quarter } ?: earnings.last()
                mapOf("year" to data.day(date).take(4).toInt(), "quarter" to (data.day(date).substring(5, 7).toInt() + 2) / 3, "date" to data.day(date),
                "turns" to listOf(mapOf("speaker" to "Operator", "text" to "Welcome to the ${s.name} earnings call."),
                    mapOf("speaker" to "Chief Executive Officer", "text" to AiText.describe(data, s))))
            }
            "earningsTranscriptDates" -> mapOf("dates" to earnings.map { data.day(it) }, "calls" to earnings.map {
                mapOf("year" to data.day(it).take(4).toInt(), "quarter" to (data.day(it).substring(5, 7).toInt() + 2) / 3, "date" to data.day(it))
            })
            "congressFeed", "congressTrades" -> congress(if (action == "congressTrades") s.symbol else null)
            "ipoCalendar" -> {
                val today = System.currentTimeMillis() / 1000 / 86_400 * 86_400
                val ipos = data.ipos.map { ipo ->
                    ipo.daysAhead to mapOf("symbol" to ipo.symbol, "company" to ipo.name, "date" to data.tradingDay(ipo.daysAhead).toString(), "exchange" to ipo.exchange,
                        "status" to if (ipo.daysAhead >= 0) "expected" else "priced", "shares" to ipo.shares, "priceLow" to ipo.priceLow,
                        "priceHigh" to ipo.priceHigh, "dealSize" to ipo.shares * ipo.priceHigh)
                }
                mapOf("from" to data.day(today - 30 * 86_400L), "to" to data.day(today + 30 * 86_400L), "updatedAt" to data.day(today),
                    "upcoming" to ipos.filter { it.first >= 0 }.sortedBy { it.first }.map { it.second },
                    "recent" to ipos.filter { it.first < 0 }.sortedByDescending { it.first }.map { it.second })
            }
            "yieldCurve" -> yieldCurve()
            // the year-over-year change (percent, as the card reads it) of the CPI (StockData.cpi), and the 10-year yield (its
            // Treasury's series), of each month of the last two years; the yield's last on the Treasuries' last day
            "macroSeries" -> mapOf("series" to listOf("cpi" to "Consumer Price Index", "y10" to "10-Year Treasury Yield").map { (id, title) ->
                val points = (0 until 24).map { i ->
                    val time = if (id == "y10" && i == 23) treasuryDays().last() else monthAgo(23 - i)
                    mapOf("date" to data.day(time), "value" to if (id == "cpi") data.cpiYoY(23 - i) else data.treasuryYields(time)[9])
                }
                mapOf("id" to id, "title" to title, "unit" to "%", "points" to points, "previous" to points[22])
            })
            // each monthly release of the data set in the weeks around today, on the business day (a trading day) of its day of
            // the month or the next, at 8:30 New York time; one released by now carries the actual value
            "economicCalendar" -> {
                val zone = java.time.ZoneId.of("America/New_York")
                val today = java.time.LocalDate.now(zone)
                val days = (-7L..21L).map { today.plusDays(it) }.mapNotNull { date ->
                    val events = data.releases.filter { r -> (0L..1L).any { data.tradingDay(0, date.minusMonths(it).withDayOfMonth(r.dayOfMonth)) == date } }.map { r ->
                        val time = date.atTime(8, 30).atZone(zone).toInstant()
                        mapOf("time" to time.toString(), "day" to date.toString(), "event" to r.event, "impact" to r.impact,
                            "actual" to if (time.epochSecond <= System.currentTimeMillis() / 1000) r.value else null,
                            "estimate" to data.round(r.value * 0.98), "previous" to data.round(r.previous), "unit" to r.unit)
                    }
                    if (events.isEmpty()) null else mapOf("day" to date.toString(), "events" to events)
                }
                mapOf("from" to today.minusDays(7).toString(), "to" to today.plusDays(21).toString(), "updatedAt" to today.toString(), "days" to days)
            }
            "fairValue" -> fairValue(s)
            "companyTrends" -> companyTrends(s)
            "companySnapshot" -> snapshot(s)
            else -> mapOf("items" to emptyList<Any?>())
        }
    }

    private val stock = V1Stock(data)

    private fun Map<String, Any?>.n(key: String) = this[key] as Double

    /** The P/E of each equity [filter] keeps that has earnings, at its last close. */
    private fun pes(filter: (StockData.Symbol) -> Boolean) = data.symbols.filter { it.type == "EQUITY" && it.eps > 0 && filter(it) }.map { data.last(it).close / it.eps }

    /**
     * The discounted free cash flow per share: the last year's (financials rows) growing five years at its earnings growth,
     * then 2.5% a year for ever, discounted at 9%, plus the cash less the debt (half the liabilities); and the P/E against its
     * median over its last five fiscal years and the mean of the equities of its industry and of its sector.
     */
    private fun fairValue(s: StockData.Symbol): Map<String, Any?> {
        val years = stock.financialRows(s)
        val price = data.last(s).close
        if (years.size < 2 || s.eps <= 0) return mapOf("price" to price)
        val growth = years[0].n("netinc") / years[1].n("netinc") - 1
        val flows = (1..5).map { t -> years[0].n("fcf") * Math.pow(1 + growth, t.toDouble()) / Math.pow(1.09, t.toDouble()) }
        val terminal = flows.last() * 1.025 / (0.09 - 0.025)
        val dcf = data.round((flows.sum() + terminal + years[0].n("cashneq") - years[0].n("liabilities") / 2) / s.shares)
        // the median of the P/E years the valuation history shows
        val pe = (valuation(s)["groups"] as List<*>).let { ((it[0] as Map<*, *>)["metrics"] as List<*>)[0] as Map<*, *> }["median5y"]
        return mapOf("price" to price, "dcf" to dcf, "dcfUpside" to data.round((dcf / price - 1) * 100), "sector" to s.sector,
            "industry" to s.industry, "exchange" to s.exchange, "pe" to mapOf("company" to data.round(price / s.eps), "companyMedian5y" to pe,
                "industry" to data.round(pes { it.industry == s.industry }.average()), "sector" to data.round(pes { it.sector == s.sector }.average()),
                "asOf" to data.day(data.last(s).time)))
    }

    /**
     * The last five fiscal years of the financials rows, oldest first, as the Valuation screen's metric groups: the price ratios at
     * the close of each year's date (before the series, its first close less the growth since), health, dividends, profitability
     * and growth on the year before. A percent is a fraction; a value that can't be had (a ratio to nothing) is null.
     */
    private fun valuation(s: StockData.Symbol): Map<String, Any?> {
        val rows = stock.financialRows(s)
        val bars = data.history(s)
        val shown = (4 downTo 0).filter { it + 1 < rows.size }
        fun price(r: Map<String, Any?>): Double {
            val time = java.time.LocalDate.parse(r["calendardate"] as String).toEpochDay() * 86_400
            return bars.lastOrNull { it.time <= time }?.close ?: (bars[0].close / Math.pow(1 + data.growth(s), (bars[0].time - time) / 31_557_600.0))
        }
        fun cap(r: Map<String, Any?>) = price(r) * s.shares
        fun metric(id: String, title: String, percent: Boolean, value: (Map<String, Any?>, Map<String, Any?>) -> Double?): Map<String, Any?> {
            val values = shown.map { i -> value(rows[i], rows[i + 1])?.takeIf { it.isFinite() }?.let { data.round(it) } }
            val known = values.filterNotNull().sorted()
            return mapOf("id" to id, "title" to title, "format" to if (percent) "percent" else "ratio", "values" to values,
                "latest" to values.lastOrNull(), "median5y" to known.getOrNull(known.size / 2))
        }
        fun group(id: String, title: String, vararg metrics: Map<String, Any?>) = mapOf("id" to id, "title" to title, "metrics" to metrics.toList())
        fun dividend(value: Double) = value.takeIf { s.dividendPerShare > 0 }
        return mapOf("symbol" to s.symbol, "labels" to shown.map { (rows[it]["calendardate"] as String).take(4) }, "updatedAt" to data.day(bars.last().time), "groups" to listOf(
            group("valuation", "Valuation", metric("pe", "P/E", false) { r, _ -> price(r) / r.n("eps") }, metric("ps", "P/S", false) { r, _ -> cap(r) / r.n("revenue") },
                metric("pb", "P/B", false) { r, _ -> cap(r) / r.n("equity") }, metric("fcfYield", "FCF Yield", true) { r, _ -> r.n("fcf") / cap(r) }),
            // current: cash and a fifth of the rest of the assets against a third of the liabilities (as the scorecard splits them); debt half the liabilities
            group("health", "Financial Health", metric("currentRatio", "Current Ratio", false) { r, _ -> (r.n("cashneq") + (r.n("assets") - r.n("cashneq")) / 5) / (r.n("liabilities") / 3) },
                metric("debtToEquity", "Debt to Equity", false) { r, _ -> r.n("liabilities") / 2 / r.n("equity") }),
            group("dividends", "Dividends", metric("dividendYield", "Dividend Yield", true) { r, _ -> dividend(s.dividendPerShare / price(r)) },
                metric("payoutRatio", "Payout Ratio", true) { r, _ -> dividend(s.dividendPerShare / r.n("eps")) }),
            group("profitability", "Profitability", metric("grossMargin", "Gross Margin", true) { r, _ -> r.n("gp") / r.n("revenue") },
                metric("netMargin", "Net Margin", true) { r, _ -> r.n("netinc") / r.n("revenue") }, metric("roe", "Return on Equity", true) { r, _ -> r.n("netinc") / r.n("equity") },
                metric("roa", "Return on Assets", true) { r, _ -> r.n("netinc") / r.n("assets") }),
            group("growth", "Growth", metric("revenueGrowth", "Revenue", true) { r, p -> r.n("revenue") / p.n("revenue") - 1 },
                metric("epsGrowth", "EPS", true) { r, p -> r.n("eps") / p.n("eps") - 1 }, metric("fcfGrowth", "Free Cash Flow", true) { r, p -> r.n("fcf") / p.n("fcf") - 1 })))
    }

    /**
     * Employees each fiscal year, in step with its revenue (financials rows); owner earnings each quarter: operating cash
     * flow less the maintenance part (three fifths) of capital expenditure.
     */
    private fun companyTrends(s: StockData.Symbol): Map<String, Any?> {
        val years = stock.financialRows(s).reversed()
        return mapOf("currency" to s.currency, "employees" to years.map {
            mapOf("date" to it["calendardate"], "filingDate" to it["datekey"], "count" to Math.round(s.employees * it.n("revenue") / years.last().n("revenue")))
        }, "ownerEarnings" to stock.financialRows(s, "MRQ").reversed().map {
            val maintenance = -it.n("capex") * 0.6
            val date = it["calendardate"] as String
            mapOf("date" to date, "fiscalYear" to date.take(4).toInt(), "period" to "Q${(date.substring(5, 7).toInt() + 2) / 3}",
                "ownerEarnings" to it.n("ncfo") - maintenance, "perShare" to data.round((it.n("ncfo") - maintenance) / s.shares),
                "maintenanceCapex" to maintenance, "growthCapex" to -it.n("capex") - maintenance)
        })
    }

    /**
     * The scorecard of the financials rows: checks of value, health and profitability, the latest balance split as current
     * (cash and a fifth of the rest of the assets; a third of the liabilities) and long term, debt, equity and cash, the
     * figures by year, returns, the dividend and the cash bridge of the last year.
     */
    private fun snapshot(s: StockData.Symbol): Map<String, Any?> {
        val years = stock.financialRows(s)
        if (years.size < 2) return emptyMap()
        val y = years[0]
        val price = data.last(s).close
        val debt = y.n("liabilities") / 2
        fun check(id: String, title: String, pass: Boolean, detail: String) = mapOf("id" to id, "title" to title, "pass" to pass, "detail" to detail)
        fun dimension(id: String, title: String, checks: List<Map<String, Any?>>) =
            mapOf("id" to id, "title" to title, "checks" to checks, "total" to checks.size, "known" to checks.size, "passed" to checks.count { it["pass"] == true })
        val pe = price / s.eps
        val sectorPe = pes { it.sector == s.sector }.average()
        val label = { r: Map<String, Any?> -> (r["calendardate"] as String).take(4) }
        return mapOf("asOf" to y["calendardate"], "usd" to (s.currency == "USD"), "dimensions" to listOf(
            dimension("value", "Value", listOf(check("pe", "P/E below its sector's", pe < sectorPe, "P/E %.1f against %.1f".format(pe, sectorPe)),
                check("fcfYield", "Free cash flow yield above 4%", y.n("fcf") / data.marketCap(s) > 0.04, "%.1f%%".format(y.n("fcf") / data.marketCap(s) * 100)))),
            dimension("health", "Financial Health", listOf(check("cash", "Cash covers the debt", y.n("cashneq") >= debt, "cash %.0fB, debt %.0fB".format(y.n("cashneq") / 1e9, debt / 1e9)),
                check("leverage", "Debt below equity", debt < y.n("equity"), "debt to equity %.2f".format(debt / y.n("equity"))))),
            dimension("profitability", "Profitability", listOf(check("growth", "Earnings grew", y.n("netinc") > years[1].n("netinc"), "net income %.0fB".format(y.n("netinc") / 1e9)),
                check("margin", "Net margin above 10%", y.n("netmargin") > 0.1, "%.1f%%".format(y.n("netmargin") * 100))))),
            "position" to mapOf("date" to y["calendardate"], "shortAssets" to y.n("cashneq") + (y.n("assets") - y.n("cashneq")) / 5,
                "shortLiabilities" to y.n("liabilities") / 3, "longAssets" to (y.n("assets") - y.n("cashneq")) * 4 / 5, "longLiabilities" to y.n("liabilities") * 2 / 3),
            "capital" to years.take(5).reversed().map { mapOf("date" to it["calendardate"], "label" to label(it), "debt" to it.n("liabilities") / 2, "equity" to it.n("equity"), "cash" to it.n("cashneq")) },
            "years" to years.take(5).reversed().map { mapOf("date" to it["calendardate"], "label" to label(it), "revenue" to it.n("revenue"), "netIncome" to it.n("netinc"), "freeCashFlow" to it.n("fcf")) },
            "returns" to mapOf("roe" to data.round(y.n("netinc") / y.n("equity") * 100), "roa" to data.round(y.n("netinc") / y.n("assets") * 100)),
            "dividend" to mapOf("paid" to s.dividendPerShare * s.shares, "yield" to data.round(s.dividendPerShare / price * 100),
                "payout" to data.round(s.dividendPerShare * s.shares / y.n("netinc") * 100), "cashPayout" to data.round(s.dividendPerShare * s.shares / y.n("fcf") * 100)),
            "cashBridge" to mapOf("label" to label(y), "netIncome" to y.n("netinc"), "depreciation" to y.n("ncfo") - y.n("netinc"), "stockComp" to 0.0, "other" to 0.0,
                "operatingCashFlow" to y.n("ncfo"), "capex" to y.n("capex"), "freeCashFlow" to y.n("fcf")))
    }

    /** The start of the month [months] back, in seconds. */
    private fun monthAgo(months: Int): Long = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        add(java.util.Calendar.MONTH, -months); set(java.util.Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis / 1000

    /** The days the Treasuries trade (a session a weekday that is no holiday), in seconds. */
    private fun treasuryDays(): List<Long> = data.history(data.symbol("US10Y=T")!!).map { it.time }

    /** The curve of the Treasuries' series (StockData.treasuryYields) on their last day, a month (21 sessions) before and on the last a year before, and the 10Y - 2Y spread of each day of the last 90. */
    private fun yieldCurve(): Map<String, Any?> {
        val days = treasuryDays()
        fun point(time: Long) = mapOf("date" to data.day(time), "rates" to data.treasuryYields(time))
        val latest = data.treasuryYields(days.last())
        val yearAgo = java.time.Instant.ofEpochSecond(days.last()).atZone(java.time.ZoneId.of("America/New_York")).minusYears(1).toEpochSecond()
        return mapOf("latest" to point(days.last()), "monthAgo" to point(days[days.size - 22]), "yearAgo" to point(days.last { it <= yearAgo }), "updatedAt" to data.day(days.last()),
            "spread2s10s" to data.round(latest[9] - latest[5]), "spread3m10y" to data.round(latest[9] - latest[2]), "inverted" to (latest[9] < latest[2]),
            "history" to days.filter { it > days.last() - 90 * 86_400L }.map { t ->
                val c = data.treasuryYields(t)
                mapOf("date" to data.day(t), "y2" to c[5], "y10" to c[9], "spread" to data.round(c[9] - c[5]))
            })
    }

    /** The CEO's pay in the fiscal year [yearsBack] years back (a year of the financials rows, its date's year, and its net income): salary, a stock award of 0.01% of net income, a tenth less each year before. */
    private fun ceoPay(s: StockData.Symbol, yearsBack: Int): Map<String, Any?> {
        val stock = s.netIncome * 1e-4 * (1 - yearsBack * 0.1)
        return mapOf("year" to data.day(data.quarterDates(s, -100, 1 + 4 * yearsBack).last()).take(4).toInt(), "name" to s.ceo,
            "salary" to 1.5e6, "bonus" to 0.0, "stockAward" to stock, "optionAward" to 0.0, "incentive" to 3e6, "other" to 5e5,
            "total" to 1.5e6 + stock + 3e6 + 5e5, "netIncome" to s.netIncome / Math.pow(1 + data.growth(s), yearsBack.toDouble()))
    }

    /** The congress trades of the data set (of [symbol] only, when given), newest first, with the members and symbols ranked by trades. */
    private fun congress(symbol: String?): Map<String, Any?> {
        val today = System.currentTimeMillis() / 1000 / 86_400 * 86_400
        val list = data.congressTrades.filter { symbol == null || it.symbol == symbol }.sortedBy { it.daysAgo }
        fun counts(trades: List<StockData.CongressTrade>) = mapOf("trades" to trades.size, "buys" to trades.count { it.side == "buy" },
            "sales" to trades.count { it.side == "sale" }, "others" to 0)
        return mapOf("updatedAt" to data.day(today), "trades" to list.map { t ->
            mapOf("member" to t.member, "chamber" to t.chamber, "district" to "", "symbol" to t.symbol, "asset" to (data.symbol(t.symbol)?.name ?: t.symbol),
                "assetType" to "Stock", "side" to t.side, "transactionDate" to data.day(today - t.daysAgo * 86_400L),
                "disclosureDate" to data.day(today - (t.daysAgo - 10) * 86_400L), "amountLow" to t.low, "amountHigh" to t.high,
                "amount" to "$%,.0f - $%,.0f".format(java.util.Locale.US, t.low, t.high))
        }, "members" to list.groupBy { it.member }.map { (member, trades) -> mapOf("member" to member, "chamber" to trades[0].chamber) + counts(trades) },
            "symbols" to list.groupBy { it.symbol }.map { (sym, trades) -> mapOf("symbol" to sym, "members" to trades.map { it.member }.distinct().size) + counts(trades) },
            "summary" to counts(list) + ("members" to list.map { it.member }.distinct().size) + ("lastTrade" to list.firstOrNull()?.let { data.day(today - it.daysAgo * 86_400L) }),
            "months" to list.groupBy { data.day(today - it.daysAgo * 86_400L).take(7) }.map { (month, trades) -> mapOf("month" to month) + counts(trades) }.reversed())
    }

    private fun aiGate(action: String, params: Any?): Map<String, Any?> {
        val device = V1Api.string(params, "deviceUuid") ?: ""
        val today = System.currentTimeMillis() / 86_400_000
        val used = data.rows("aiUse", device).count { it.values["day"] == today }
        // a request without a user is a signed-out one
        val paid = user(params)?.let { data.entitlements.containsKey(it) } == true
        val access = mapOf("paid" to paid, "freeAvailable" to (used < FREE_PER_DAY), "rewardToken" to "",
            "resetAt" to (today + 1) * 86_400_000)
        return when (action) {
            "stockAnalysisAccess" -> mapOf("stockAccess" to access)
            // the stand-in never sees an ad, so no reward is earned
            "stockAnalysisReward" -> mapOf("stockReward" to mapOf("token" to "", "earned" to false))
            else -> {
                if (used >= FREE_PER_DAY && !paid) return V1Api.error("a rewarded ad is required", "rewardRequired")
                data.add("aiUse", device, mapOf("day" to today))
                val symbol = data.symbol(V1Api.string(params, "symbol"))
                mapOf("aiAnalysis" to mapOf("kind" to "stockAnalysis", "symbol" to symbol?.symbol, "model" to "stand-in",
                    "content" to (symbol?.let { AiText.describe(data, it) } ?: ""), "generatedAt" to System.currentTimeMillis()))
            }
        }
    }

    companion object {
        const val FREE_PER_DAY = 3
    }
}
