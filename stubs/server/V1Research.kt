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

    fun answer(action: String, params: Any?): Map<String, Any?>? {
        if (action in setOf("stockAnalysisAccess", "stockAnalysisReward", "stockAnalysisWithAccess")) return aiGate(action, params)
        if (action !in gatedActions) return null
        val userId = user(params)
        if (userId == null || !data.entitlements.containsKey(userId)) {
            return mapOf("symbol" to V1Api.string(params, "symbol"), "locked" to mapOf(
                "feature" to action, "requiredLevel" to "plus", "reason" to if (userId == null) "signin" else "upgrade", "freeRows" to 0))
        }
        // the market-wide actions name no symbol; a symbol not held has no data
        val asked = V1Api.string(params, "symbol").orEmpty()
        val s = data.symbol(asked) ?: if (asked.isEmpty()) data.symbols[0] else return V1Api.error("unknown symbol")
        val earnings = data.quarterDates(s, -70, 6).reversed()
        return linkedMapOf<String, Any?>("symbol" to s.symbol, "asOf" to data.day(data.last(s).time)) + when (action) {
            "analystTrend", "estimateTrend" -> mapOf(
                "consensus" to mapOf("strongBuy" to 8, "buy" to 12, "hold" to 6, "sell" to 1, "strongSell" to 0, "label" to "buy"),
                "targets" to listOf("lastMonth" to 22, "lastQuarter" to 63, "lastYear" to 252).map { (window, days) ->
                    val bars = data.history(s).takeLast(days)
                    mapOf("window" to window, "average" to data.round(bars.map { it.close }.average() * 1.1), "count" to days / 5)
                },
                "months" to earnings.map { mapOf("date" to data.day(it), "strongBuy" to 6, "buy" to 11, "hold" to 8, "sell" to 2, "strongSell" to 0) })
            "quarterlyEstimates", "earningsTrackRecord" -> mapOf("quarters" to earnings.mapIndexed { i, date ->
                val estimate = data.round(s.eps / 4 * (1 + i * 0.02))
                val reported = i < earnings.size - 1
                mapOf("date" to data.day(date), "status" to if (reported) "reported" else "estimate",
                    "epsEstimate" to estimate, "epsLow" to data.round(estimate * 0.95), "epsHigh" to data.round(estimate * 1.05),
                    "epsActual" to if (reported) data.round(estimate * 1.03) else null,
                    "revenueEstimate" to s.revenue / 4, "revenueLow" to s.revenue / 4 * 0.97, "revenueHigh" to s.revenue / 4 * 1.03,
                    "revenueActual" to if (reported) s.revenue / 4 * 1.01 else null, "analystsEps" to 20, "analystsRevenue" to 18)
            })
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
            "ceoPay" -> mapOf("years" to (0 until 3).map { ceoPay(s, it) })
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
                    ipo.daysAhead to mapOf("symbol" to ipo.symbol, "company" to ipo.name, "date" to data.day(today + ipo.daysAhead * 86_400L), "exchange" to ipo.exchange,
                        "status" to if (ipo.daysAhead >= 0) "expected" else "priced", "shares" to ipo.shares, "priceLow" to ipo.priceLow,
                        "priceHigh" to ipo.priceHigh, "dealSize" to ipo.shares * ipo.priceHigh)
                }
                mapOf("from" to data.day(today - 30 * 86_400L), "to" to data.day(today + 30 * 86_400L), "updatedAt" to data.day(today),
                    "upcoming" to ipos.filter { it.first >= 0 }.sortedBy { it.first }.map { it.second },
                    "recent" to ipos.filter { it.first < 0 }.sortedByDescending { it.first }.map { it.second })
            }
            "yieldCurve" -> yieldCurve()
            // the year-over-year change (percent, as the card reads it) of a CPI rising 0.3% a month, and the 10-year yield,
            // of each month of the last two years
            "macroSeries" -> mapOf("series" to listOf("cpi" to "Consumer Price Index", "y10" to "10-Year Treasury Yield").map { (id, title) ->
                fun cpi(month: Int) = 300.0 * Math.pow(1.003, month.toDouble())
                val points = (0 until 24).map { i ->
                    mapOf("date" to data.day(monthAgo(23 - i)), "value" to data.round(if (id == "cpi") (cpi(i + 12) / cpi(i) - 1) * 100 else curve(23 - i)[9]))
                }
                mapOf("id" to id, "title" to title, "unit" to "%", "points" to points, "previous" to points[22])
            })
            // each monthly release of the data set in the weeks around today; released ones carry the actual value
            "economicCalendar" -> {
                val today = System.currentTimeMillis() / 1000 / 86_400 * 86_400
                val days = (-7..21).map { today + it * 86_400L }.mapNotNull { date ->
                    val events = data.releases.filter { it.dayOfMonth == data.day(date).substring(8).toInt() }.map { r ->
                        mapOf("time" to "08:30", "day" to data.day(date), "event" to r.event, "impact" to r.impact, "actual" to if (date <= today) r.value else null,
                            "estimate" to data.round(r.value * 0.98), "previous" to data.round(r.value * 0.97), "unit" to r.unit)
                    }
                    if (events.isEmpty()) null else mapOf("day" to data.day(date), "events" to events)
                }
                mapOf("from" to data.day(today - 7 * 86_400L), "to" to data.day(today + 21 * 86_400L), "updatedAt" to data.day(today), "days" to days)
            }
            else -> mapOf("items" to emptyList<Any?>())
        }
    }

    /** The start of the month [months] back, in seconds. */
    private fun monthAgo(months: Int): Long = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        add(java.util.Calendar.MONTH, -months); set(java.util.Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis / 1000

    /** The Treasury curve [months] back: the data set's yields, swinging a quarter point over a year. */
    private fun curve(months: Int): List<Double> = data.treasuryYields.map { data.round(it - 0.25 * Math.sin(months / 2.0)) }

    private fun yieldCurve(): Map<String, Any?> {
        fun point(months: Int) = mapOf("date" to data.day(monthAgo(months)), "rates" to curve(months))
        val latest = curve(0)
        return mapOf("latest" to point(0), "monthAgo" to point(1), "yearAgo" to point(12), "updatedAt" to data.day(monthAgo(0)),
            "spread2s10s" to data.round(latest[9] - latest[5]), "spread3m10y" to data.round(latest[9] - latest[2]), "inverted" to (latest[9] < latest[2]),
            "history" to (12 downTo 0).map { m -> mapOf("date" to data.day(monthAgo(m)), "y2" to curve(m)[5], "y10" to curve(m)[9], "spread" to data.round(curve(m)[9] - curve(m)[5])) })
    }

    /** The CEO's pay [yearsBack] years back: salary, a stock award of 0.01% of net income, a tenth less each year before. */
    private fun ceoPay(s: StockData.Symbol, yearsBack: Int): Map<String, Any?> {
        val stock = s.netIncome * 1e-4 * (1 - yearsBack * 0.1)
        return mapOf("year" to java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1 - yearsBack, "name" to s.ceo,
            "salary" to 1.5e6, "bonus" to 0.0, "stockAward" to stock, "optionAward" to 0.0, "incentive" to 3e6, "other" to 5e5,
            "total" to 1.5e6 + stock + 3e6 + 5e5, "netIncome" to s.netIncome * (1 - yearsBack * 0.05))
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
        val paid = data.entitlements.containsKey(user(params))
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
