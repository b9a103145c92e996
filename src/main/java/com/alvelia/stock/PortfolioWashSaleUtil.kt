/*
 * Turns the user's portfolios into a wash-sale check request, sends it to the server and formats
 * the parsed reply for display. requestParamsForPortfolioList filters transactions and allows only
 * one trade currency. check wraps those params in a controller/action envelope and passes a parsed
 * PortfolioWashSaleResult, or null, to the caller. Per-portfolio kinds and identical-symbol groups
 * are kept in the "washSale" shared preferences: kinds as a JSON object keyed by portfolio name,
 * groups as comma-separated text. The remaining functions fill localized format strings with day,
 * share and two-decimal amount text.
 */
package com.alvelia.stock

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

object PortfolioWashSaleUtil {
    /**
     * Looked up on every access rather than cached, so each read and write goes through the
     * current UiUtil.ctx.
     */
    private val preferences: SharedPreferences
        get() = UiUtil.ctx.getSharedPreferences("washSale", android.content.Context.MODE_PRIVATE)

    /**
     * A null params map is sent as an empty map. The completion receives null whenever the reply's
     * result field is not "success".
     */
    fun check(params: Map<String, Any?>?, completionBlock: (PortfolioWashSaleResult?) -> Unit) {
        val requestParams = params ?: mutableMapOf()

        val request = mutableMapOf<String, Any?>(
            "controller" to "stock",
            "action" to "washSaleCheck",
            "params" to requestParams
        )

        HttpStock.apiDictionaryRequest(request) { value ->
            checkResultCallback(completionBlock, value)
        }
    }

    /**
     * Parses the day through StockResearchFormat, shifts it by whole 24-hour steps and formats it
     * as yyyy-MM-dd in UTC. An unparsable day gives null. For offset -30 the shift is -30 ×
     * 86,400,000 = -2,592,000,000 ms, and the Long literal keeps that product out of Int range.
     */
    fun dayPlusDays(day: String, offset: Int): String? {
        val date = StockResearchFormat.dateFromDay(day) ?: return null
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(date.time + (offset * 86_400_000L)))
    }

    fun detailForItem(item: PortfolioWashSaleItem): String {
        return String.format(
            Language.washSaleItemDetail,
            StockResearchFormat.dayText(item.saleDate),
            item.portfolioName,
            amountText(item.disallowed)
        )
    }

    fun detailForYear(year: PortfolioWashSaleYear): String {
        return String.format(
            Language.washSaleYearDetail,
            StockResearchFormat.integerText(year.washSales.toDouble()),
            amountText(year.disallowed),
            amountText(year.permanent)
        )
    }

    fun getIdenticalGroupList(): List<List<String>> {
        // A missing key reaches the parser as null and comes back as an empty list.
        return identicalGroupListFromText(preferences.getString("washSaleIdenticalGroups", null))
    }

    /**
     * Stored in the text form produced by textFromIdenticalGroupList. An empty list removes the
     * key instead of saving empty text, so reading it back gives an empty list either way.
     */
    fun setIdenticalGroupList(value: List<List<String>>) {
        val valueText = textFromIdenticalGroupList(value)

        if (valueText.isEmpty()) {
            preferences.edit().remove("washSaleIdenticalGroups").apply()
        } else {
            preferences.edit().putString("washSaleIdenticalGroups", valueText).apply()
        }
    }

    fun guessKindForPortfolioName(name: String?): PortfolioWashSaleKind {
        // Null or empty names default to Taxable.
        if (name.isNullOrEmpty()) return PortfolioWashSaleKind.Taxable
        if (name.contains(Regex("", RegexOption.IGNORE_CASE))) return PortfolioWashSaleKind.Retirement

        return PortfolioWashSaleKind.Taxable
    }

    /**
     * Commas split groups and equals signs split symbols; each symbol is trimmed and upper-cased.
     * For example, " spy = voo, goog=googl , qqq" gives [[SPY, VOO], [GOOG, GOOGL]]. QQQ is
     * dropped because a group needs at least two distinct symbols.
     */
    fun identicalGroupListFromText(text: String?): List<List<String>> {
        var result = mutableListOf<List<String>>()

        for (groupText in (text ?: "").split(',')) {
            var group = mutableListOf<String>()
            for (part in groupText.split('=')) {
                val symbol = part.trim().uppercase(Locale.US)
                // Empty, over-32-character and repeated symbols are skipped, and a group stops
                // growing at 20 symbols.
                if (symbol.isEmpty()) continue
                if (symbol.length > 32) continue
                if (group.contains(symbol)) continue
                group.add(symbol)
                if (group.size >= 20) break
            }
            // Single-symbol groups are discarded, and at most 50 groups are kept.
            if (group.size > 1) {
                result.add(group)
                if (result.size >= 50) break
            }
        }

        return result
    }

    /**
     * True when both days parse and lie at most 30 days apart in either direction, so a day
     * exactly 30 days from the sale counts as inside.
     */
    fun isDayInsideWindow(day: String, saleDate: String): Boolean {
        if (StockResearchFormat.dateFromDay(day) == null || StockResearchFormat.dateFromDay(saleDate) == null) return false
        return kotlin.math.abs(StockResearchFormat.daysFromDay(saleDate, day)) <= 30
    }

    /**
     * A stored kind for the exact name wins. A missing entry, or a value fromInt rejects, falls
     * back to guessKindForPortfolioName.
     */
    fun kindForPortfolioName(name: String?): PortfolioWashSaleKind {
        if (name.isNullOrEmpty()) return PortfolioWashSaleKind.Taxable
        val raw = storedKinds()
        if (raw.has(name)) {
            PortfolioWashSaleKind.fromInt(raw.optInt(name, -1))?.let { return it }
        }

        return guessKindForPortfolioName(name)
    }

    fun kindText(kind: PortfolioWashSaleKind): String {
        return when (kind) {
            PortfolioWashSaleKind.Taxable -> Language.washSaleKindTaxable
            PortfolioWashSaleKind.Retirement -> Language.washSaleKindRetirement
            PortfolioWashSaleKind.LeftOut -> Language.washSaleKindLeftOut
            else -> {
                Language.washSaleKindTaxable
            }
        }
    }

    /**
     * Builds the request body, or returns null when there is nothing to send. currencies is an out
     * parameter: it is cleared, then filled with the currency of each accepted transaction. The
     * build stops with null as soon as a second currency appears, which leaves both currencies in
     * the set for the caller to report.
     */
    fun requestParamsForPortfolioList(
        portfolioList: List<Portfolio>,
        kindList: List<PortfolioWashSaleKind>,
        identicalGroupList: List<List<String>>,
        today: String?,
        currencies: MutableSet<String> = mutableSetOf()
    ): Map<String, Any?>? {
        currencies.clear()

        var count = 0
        var portfolioResultList = mutableListOf<Map<String, Any?>>()

        for ((index, portfolio) in portfolioList.withIndex()) {
            // kindList is matched to portfolioList by index. Portfolios without an entry count as
            // Taxable, and LeftOut portfolios are omitted entirely.
            var kind = if (kindList.indices.contains(index)) {
                kindList[index]
            } else {
                PortfolioWashSaleKind.Taxable
            }
            if (kind == PortfolioWashSaleKind.LeftOut) continue

            var transactionResultList = mutableListOf<Map<String, Any?>>()

            // Maps each held symbol to its quote currency. When the quote carries none, the
            // currency comes from StockMapping, and a quote with no symbol is first recreated from
            // the holding's symbol.
            var currencyCache = mutableMapOf<String, String>()
            for (item in portfolio.portfolioStockList) {
                var currency = item.stockQuote.currency
                if (currency.isEmpty()) {
                    var quote = item.stockQuote
                    if (quote.symbol.isEmpty()) quote = StockQuote.create(item.symbol)
                    currency = StockMapping.stockCurrency(quote)
                }
                currencyCache[item.symbol] = currency
            }

            for (transaction in portfolio.allTransactions) {
                // Converted to whole epoch seconds; dates at or before the epoch are rejected
                // below.
                var date = transaction.transactionDate.time / 1000L
                // Skips transactions that have no symbol, a quantity that is not a positive finite
                // number, or a price that is negative or not finite.
                if (
                    transaction.symbol.isEmpty() ||
                    transaction.quantity <= 0 ||
                    !transaction.quantity.isFinite() ||
                    !transaction.tradePrice.isFinite() ||
                    transaction.tradePrice < 0 ||
                    date <= 0
                ) continue

                // Symbols that are not among the holdings get their currency from a quote built
                // from the symbol alone.
                var currency = currencyCache[transaction.symbol] ?: StockMapping.stockCurrency(StockQuote.create(transaction.symbol))
                currencies.add(currency)
                if (currencies.size > 1) return null

                // Commission is sent as zero when it is not finite and clamped to zero when
                // negative, so -1.5 becomes 0.0.
                transactionResultList.add(
                    mutableMapOf(
                        "symbol" to transaction.symbol,
                        "transactionTypeId" to transaction.transactionTypeId.value,
                        "quantity" to transaction.quantity,
                        "tradePrice" to transaction.tradePrice,
                        "commission" to if (transaction.commission.isFinite()) max(0.0, transaction.commission) else 0.0,
                        "transactionDate" to date
                    )
                )
            }

            count += transactionResultList.size
            // Only "retirement" or "taxable" is sent, because LeftOut portfolios were skipped
            // earlier.
            portfolioResultList.add(
                mutableMapOf(
                    "name" to TextUtil.nonNilText(portfolio.name),
                    "kind" to if (kind == PortfolioWashSaleKind.Retirement) "retirement" else "taxable",
                    "transactionList" to transactionResultList
                )
            )
        }

        // No accepted transaction across all portfolios means nothing to check, and the currency
        // set is empty in that case.
        if (count == 0) return null

        var request = mutableMapOf<String, Any?>("portfolioList" to portfolioResultList)
        // Optional fields are added only when they are non-empty.
        if (identicalGroupList.isNotEmpty()) request["identicalGroupList"] = identicalGroupList
        today?.let {
            if (it.isNotEmpty()) request["today"] = it
        }

        return request
    }

    fun requestParamsForPortfolioList(
        portfolioList: List<Portfolio>,
        kindList: List<PortfolioWashSaleKind>,
        today: String?
    ): Map<String, Any?>? {
        // Convenience form without identical groups. It passes a fresh currency set, so the caller
        // cannot see which currencies were found.
        return requestParamsForPortfolioList(portfolioList, kindList, emptyList(), today)
    }

    /**
     * Reads the whole stored JSON, updates the entry for this name and writes it all back, so
     * portfolios sharing a name share a kind.
     */
    fun setKind(kind: PortfolioWashSaleKind, name: String?) {
        if (name.isNullOrEmpty()) return
        var raw = storedKinds()
        raw.put(name, kind.value)
        preferences.edit().putString("washSalePortfolioKinds", raw.toString()).apply()
    }

    private fun storedKinds(): JSONObject {
        try {
            // A missing value parses as an empty object, and unparsable text also yields an empty
            // object instead of throwing.
            return JSONObject(preferences.getString("washSalePortfolioKinds", null) ?: "{}")
        } catch (e: Exception) {
            return JSONObject()
        }
    }

    fun textForOpenWindow(openWindow: PortfolioWashSaleOpenWindow): String {
        return String.format(
            Language.washSaleOpenWindow,
            openWindow.symbol,
            StockResearchFormat.dayText(openWindow.safeDate),
            amountText(openWindow.lossAtRisk),
            StockResearchFormat.shortDayText(openWindow.saleDate)
        )
    }

    fun textForPossible(possible: PortfolioWashSalePossible): String {
        // Reasons other than the three named ones use the similar-fund text.
        var format = when (possible.reason) {
            "short-and-sale" -> Language.washSalePossibleShort
            "option-related" -> Language.washSalePossibleOption
            "put-sold" -> Language.washSalePossiblePutSold
            else -> {
                Language.washSalePossibleSimilarFund
            }
        }

        return String.format(
            format,
            possible.symbol,
            StockResearchFormat.shortDayText(possible.saleDate),
            possible.otherSymbol,
            StockResearchFormat.shortDayText(possible.otherDate)
        )
    }

    fun textForProblem(problem: PortfolioWashSaleProblem): String {
        // A missing date prints as empty text. Only the "oversold" kind includes the share
        // quantity; every other kind uses the invalid-problem text.
        var date = problem.date?.let(StockResearchFormat::dayText) ?: ""
        if (problem.kind == "oversold") {
            return String.format(
                Language.washSaleProblemOversold,
                problem.symbol,
                date,
                problem.portfolioName,
                sharesText(problem.quantity)
            )
        }

        return String.format(
            Language.washSaleProblemInvalid,
            problem.symbol,
            date,
            problem.portfolioName
        )
    }

    fun textForRecentBuy(recentBuy: PortfolioWashSaleRecentBuy): String {
        return String.format(
            Language.washSaleRecentBuy,
            recentBuy.symbol,
            StockResearchFormat.shortDayText(recentBuy.buyDate),
            StockResearchFormat.dayText(recentBuy.safeDate)
        )
    }

    fun textForReplacement(replacement: PortfolioWashSaleReplacement): String {
        return String.format(
            if (replacement.permanent) Language.washSaleReplacementPermanent else Language.washSaleReplacement,
            StockResearchFormat.shortDayText(replacement.date),
            sharesText(replacement.shares),
            replacement.symbol,
            replacement.portfolioName,
            amountText(replacement.amount)
        )
    }

    fun textFromIdenticalGroupList(groupList: List<List<String>>): String {
        // Joins groups with ", " and symbols with " = ". identicalGroupListFromText splits and
        // trims this text back into the same groups.
        return groupList.joinToString(", ") { it.joinToString(" = ") }
    }

    /**
     * Maps a day onto a 0..1 track that spans 30 days on each side of the sale, with the sale at
     * 0.5. A difference of -30 gives 0.0, 15 gives 45/60 = 0.75, and anything beyond ±30 is
     * clamped. Unparsable days sit at the centre.
     */
    fun timelinePositionOfDay(day: String, saleDate: String): Double {
        if (StockResearchFormat.dateFromDay(day) == null || StockResearchFormat.dateFromDay(saleDate) == null) return 0.5

        var days = StockResearchFormat.daysFromDay(saleDate, day).toDouble()
        return min(1.0, max(0.0, (days + 30) / 60))
    }

    fun titleForItem(item: PortfolioWashSaleItem): String {
        return String.format(
            if (item.isShort) Language.washSaleItemTitleShort else Language.washSaleItemTitle,
            item.symbol,
            sharesText(item.quantity),
            amountText(item.loss)
        )
    }

    /**
     * Amounts always use two decimal places.
     */
    fun amountText(value: Double): String {
        return StockResearchFormat.numberText(value, 2)
    }

    private fun checkResultCallback(completionBlock: (PortfolioWashSaleResult?) -> Unit, value: Map<String, Any?>) {
        // Any status other than "success", including a missing field, gives the caller null.
        val result = if (Util.dictionaryString(value, "result") == "success") {
            PortfolioWashSaleResult.fromDictionary(value)
        } else {
            null
        }

        completionBlock(result)
    }

    fun sharesText(value: Double): String {
        return Util.trimmedNumberFormat(value)
    }
}
