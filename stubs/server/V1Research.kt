// Part of the stand-in for the app's back end: the gated research actions (StockDataAccess: companySnapshot,
// analystTrend, quarterlyEstimates, insiderActivity, board, earningsTranscript, congressFeed, ...) and the AI
// reward gate. Nobody is entitled unless a test's own call puts an entry in StockData.entitlements (by user
// id): a gated action then answers its data, otherwise a lock (sign in first, or upgrade). The AI gate grants
// a small free daily quota per device and no reward (the stand-in never sees an ad).
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class V1Research(private val data: StockData) {

    val gatedActions = setOf(
        "economicCalendar", "yieldCurve", "macroSeries", "ipoCalendar", "splitCalendar", "insiderActivity",
        "quarterlyEstimates", "fairValue", "companyTrends", "analystTrend", "institutionalOwnership", "congressFeed",
        "congressTrades", "earningsTranscriptDates", "earningsTranscript", "companySnapshot", "leadership", "board",
        "ceoPay", "signalInsights", "shortInterest", "estimateTrend", "earningsTrackRecord", "optionAnalytics",
    )

    private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(seconds * 1000))

    fun answer(action: String, params: Any?): Map<String, Any?>? {
        if (action in setOf("stockAnalysisAccess", "stockAnalysisReward", "stockAnalysisWithAccess")) return aiGate(action, params)
        if (action !in gatedActions) return null
        val userId = V1Api.string(params, "userId") ?: V1Api.string(params, "uid")
        if (userId == null || !data.entitlements.containsKey(userId)) {
            return mapOf("symbol" to V1Api.string(params, "symbol"), "locked" to mapOf(
                "feature" to action, "requiredLevel" to "plus", "reason" to if (userId == null) "signin" else "upgrade", "freeRows" to 0))
        }
        val s = data.symbol(V1Api.string(params, "symbol")) ?: data.symbols[0]
        val earnings = data.quarterDates(s, -70, 6).reversed()
        return linkedMapOf<String, Any?>("symbol" to s.symbol, "asOf" to day(data.last(s).time)) + when (action) {
            "analystTrend", "estimateTrend" -> mapOf(
                "consensus" to mapOf("strongBuy" to 8, "buy" to 12, "hold" to 6, "sell" to 1, "strongSell" to 0, "label" to "buy"),
                "targets" to listOf("lastMonth" to 22, "lastQuarter" to 63, "lastYear" to 252).map { (window, days) ->
                    val bars = data.history(s).takeLast(days)
                    mapOf("window" to window, "average" to data.round(bars.map { it.close }.average() * 1.1), "count" to days / 5)
                },
                "months" to earnings.map { mapOf("date" to day(it), "strongBuy" to 6, "buy" to 11, "hold" to 8, "sell" to 2, "strongSell" to 0) })
            "quarterlyEstimates", "earningsTrackRecord" -> mapOf("quarters" to earnings.mapIndexed { i, date ->
                val estimate = data.round(s.eps / 4 * (1 + i * 0.02))
                val reported = i < earnings.size - 1
                mapOf("date" to day(date), "status" to if (reported) "reported" else "estimate",
                    "epsEstimate" to estimate, "epsLow" to data.round(estimate * 0.95), "epsHigh" to data.round(estimate * 1.05),
                    "epsActual" to if (reported) data.round(estimate * 1.03) else null,
                    "revenueEstimate" to s.revenue / 4, "revenueLow" to s.revenue / 4 * 0.97, "revenueHigh" to s.revenue / 4 * 1.03,
                    "revenueActual" to if (reported) s.revenue / 4 * 1.01 else null, "analystsEps" to 20, "analystsRevenue" to 18)
            })
            "insiderActivity" -> mapOf("from" to day(earnings.first()), "to" to day(earnings.last()),
                "months" to earnings.map { mapOf("month" to day(it).substring(0, 7), "buyValue" to 0, "saleValue" to 0, "buyCount" to 0, "saleCount" to 0) })
            "board", "leadership" -> mapOf("historyFrom" to "2015-01-01", "sinceKnownFrom" to "2015-01-01",
                "members" to listOf(mapOf("name" to s.ceo, "executive" to true, "role" to "Chief Executive Officer", "chair" to false,
                    "since" to "2015-01-01", "lastFiling" to day(earnings.last()))))
            "earningsTranscript" -> mapOf("year" to day(earnings.last()).substring(0, 4).toInt(), "date" to day(earnings.last()),
                "turns" to listOf(mapOf("speaker" to "Operator", "text" to "Welcome to the ${s.name} earnings call."),
                    mapOf("speaker" to "Chief Executive Officer", "text" to AiText.describe(data, s))))
            "earningsTranscriptDates" -> mapOf("dates" to earnings.map { day(it) })
            "congressFeed", "congressTrades" -> mapOf("updatedAt" to day(data.last(s).time), "trades" to emptyList<Any?>())
            else -> mapOf("items" to emptyList<Any?>())
        }
    }

    private fun aiGate(action: String, params: Any?): Map<String, Any?> {
        val device = V1Api.string(params, "deviceUuid") ?: ""
        val today = System.currentTimeMillis() / 86_400_000
        val used = data.rows("aiUse", device).count { it.values["day"] == today }
        val access = mapOf("paid" to false, "freeAvailable" to (used < FREE_PER_DAY), "rewardToken" to "",
            "resetAt" to (today + 1) * 86_400_000)
        return when (action) {
            "stockAnalysisAccess" -> mapOf("stockAccess" to access)
            // the stand-in never sees an ad, so no reward is earned
            "stockAnalysisReward" -> mapOf("stockReward" to mapOf("token" to "", "earned" to false))
            else -> {
                if (used >= FREE_PER_DAY) return V1Api.error("a rewarded ad is required", "rewardRequired")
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
