// Part of the stand-in for the app's back end: the V1 stock action washSaleCheck (PortfolioWashSaleUtil.check),
// the US wash-sale rule over the portfolios the app sends, answered in the fields PortfolioWashSaleResult reads.
package server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

object WashSale {
    private const val WINDOW = 30L
    private const val LIMIT = 20_000
    private val eastern = ZoneId.of("America/New_York")
    private val optionSymbol = Regex("^([A-Z.]{1,6})\\d{6}([CP])\\d{8}$")

    private class Trade(
        val portfolio: String, val retirement: Boolean, val symbol: String, val key: String,
        val type: Int, val quantity: Double, val price: Double, val commission: Double, val day: LocalDate
    ) {
        val short get() = type == 3 || type == 4 // BuyToCover, SellShort
        val opens get() = type == 1 || type == 4 // Buy, SellShort
    }

    // basis: cost per share of a long lot, proceeds per share of a short one; carried: disallowed losses added to it
    private class Lot(val trade: Trade, var open: Double, val basis: Double, var carried: Double = 0.0, var replaced: Double = 0.0)

    private fun num(v: Any?) = (v as? Number)?.toDouble() ?: v?.toString()?.toDoubleOrNull() ?: Double.NaN
    private fun cents(v: Double) = Math.round(v * 100) / 100.0

    fun check(params: Any?): Map<String, Any?> {
        val request = V1Api.paramMap(params)
        val today = (request["today"] as? String)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now(eastern)
        // identical symbols share the key of their group's first symbol
        val keyOf = mutableMapOf<String, String>()
        (request["identicalGroupList"] as? List<*>)?.forEach { group ->
            val symbols = (group as? List<*>)?.map { it.toString().uppercase() } ?: return@forEach
            symbols.forEach { keyOf.putIfAbsent(it, symbols.first()) }
        }
        fun key(symbol: String) = keyOf[symbol.uppercase()] ?: symbol.uppercase()

        val problems = mutableListOf<Map<String, Any?>>()
        val trades = mutableListOf<Trade>()
        for (portfolio in (request["portfolioList"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()) {
            val name = portfolio["name"]?.toString() ?: ""
            for (t in (portfolio["transactionList"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()) {
                val symbol = t["symbol"]?.toString() ?: ""
                val type = num(t["transactionTypeId"]).toInt()
                val seconds = num(t["transactionDate"])
                val quantity = num(t["quantity"])
                val price = num(t["tradePrice"])
                if (symbol.isEmpty() || type !in 1..4 || !(seconds > 0) || !(quantity > 0) || !(price >= 0)) {
                    problems += mapOf("portfolioName" to name, "symbol" to symbol, "kind" to "invalid",
                        "date" to if (seconds > 0) day(seconds).toString() else null)
                    continue
                }
                val commission = num(t["commission"]).takeIf { it >= 0 } ?: 0.0
                trades += Trade(name, portfolio["kind"] == "retirement", symbol, key(symbol), type, quantity, price, commission, day(seconds))
            }
        }
        if (trades.size > LIMIT) return mapOf("today" to today.toString(), "tooLarge" to true)
        trades.sortBy { it.day } // stable: same-day trades keep the app's order

        val lots = trades.filter { it.opens }.associateWith { Lot(it, it.quantity, (it.quantity * it.price + (if (it.short) -1 else 1) * it.commission) / it.quantity) }
        val queues = mutableMapOf<Triple<String, String, Boolean>, ArrayDeque<Lot>>()
        val items = mutableListOf<Map<String, Any?>>()
        val openWindows = mutableListOf<Map<String, Any?>>()
        val possibles = mutableListOf<Map<String, Any?>>()
        var lossSales = 0
        var disallowedTotal = 0.0
        var permanentTotal = 0.0

        for (trade in trades) {
            val queue = queues.getOrPut(Triple(trade.portfolio, trade.symbol, trade.short)) { ArrayDeque() }
            if (trade.opens) { queue.addLast(lots.getValue(trade)); continue }
            // close FIFO: basis of the shares taken, with their part of any carried disallowed loss
            var left = trade.quantity
            var basis = 0.0
            val consumed = mutableSetOf<Lot>()
            while (left > 1e-9 && queue.isNotEmpty()) {
                val lot = queue.first()
                val take = minOf(left, lot.open)
                val carried = lot.carried * take / lot.open
                basis += take * lot.basis + (if (trade.short) -carried else carried)
                lot.carried -= carried
                lot.open -= take
                left -= take
                consumed += lot
                if (lot.open <= 1e-9) queue.removeFirst()
            }
            if (left > 1e-9) problems += mapOf("portfolioName" to trade.portfolio, "symbol" to trade.symbol,
                "date" to trade.day.toString(), "kind" to "oversold", "quantity" to left)
            val held = trade.quantity - left
            if (held <= 1e-9) continue
            val net = held * trade.price + (if (trade.short) 1 else -1) * trade.commission * held / trade.quantity
            val loss = if (trade.short) net - basis else basis - net
            // a loss in an account the app marks as retirement is no deductible loss to disallow
            if (loss < 0.005 || trade.retirement) continue
            lossSales++
            val perShare = loss / held
            fun inWindow(d: LocalDate) = Math.abs(ChronoUnit.DAYS.between(trade.day, d)) <= WINDOW

            // replacement shares: identical opens of the same side within 30 days, earliest first, not the sold
            // lots themselves; those bought before the sale count only while still held
            var unwashed = held
            val replacements = mutableListOf<Map<String, Any?>>()
            var disallowed = 0.0
            var permanent = 0.0
            for (lot in lots.values.filter { it.trade.key == trade.key && it.trade.short == trade.short && inWindow(it.trade.day) && it !in consumed }) {
                if (unwashed <= 1e-9) break
                val free = lot.trade.quantity - lot.replaced
                val available = if (lot.trade.day > trade.day) free else minOf(free, lot.open)
                val shares = minOf(unwashed, available)
                if (shares <= 1e-9) continue
                val amount = shares * perShare
                lot.replaced += shares
                unwashed -= shares
                disallowed += amount
                // bought in a retirement account: the loss never comes back; otherwise it joins the lot's basis
                if (lot.trade.retirement) permanent += amount else lot.carried += amount
                replacements += mapOf("portfolioName" to lot.trade.portfolio, "date" to lot.trade.day.toString(),
                    "symbol" to lot.trade.symbol, "shares" to shares, "amount" to cents(amount), "permanent" to lot.trade.retirement)
            }
            if (replacements.isNotEmpty()) {
                disallowedTotal += disallowed
                permanentTotal += permanent
                items += mapOf("portfolioName" to trade.portfolio, "symbol" to trade.symbol, "side" to if (trade.short) "short" else "long",
                    "saleDate" to trade.day.toString(), "quantity" to held, "loss" to cents(loss), "disallowed" to cents(disallowed),
                    "permanent" to cents(permanent), "partial" to (unwashed > 1e-9), "replacementList" to replacements)
            }
            if (unwashed > 1e-9 && !today.isAfter(trade.day.plusDays(WINDOW))) {
                openWindows += mapOf("portfolioName" to trade.portfolio, "symbol" to trade.symbol, "saleDate" to trade.day.toString(),
                    "safeDate" to trade.day.plusDays(WINDOW + 1).toString(), "shares" to unwashed, "lossAtRisk" to cents(unwashed * perShare))
            }
            // trades the rule may reach that this check can't price: a short of the symbol, options on it
            if (!trade.short) for (other in trades) {
                if (!inWindow(other.day)) continue
                val option = optionSymbol.find(other.symbol)
                val reason = when {
                    option != null && key(option.groupValues[1]) == trade.key ->
                        if (option.groupValues[2] == "P" && other.type == 4) "put-sold" else "option-related"
                    option == null && other.key == trade.key && other.type == 4 -> "short-and-sale"
                    else -> null
                } ?: continue
                possibles += mapOf("symbol" to trade.symbol, "saleDate" to trade.day.toString(), "reason" to reason,
                    "otherSymbol" to (option?.groupValues?.get(1) ?: other.symbol), "otherDate" to other.day.toString())
            }
        }

        // held buys of the last 30 days in taxable accounts: a loss sale of them before the safe day would be washed
        val recentBuys = lots.values.filter {
            it.trade.type == 1 && !it.trade.retirement && it.open > 1e-9 && !it.trade.day.isAfter(today) && !today.isAfter(it.trade.day.plusDays(WINDOW))
        }.map {
            mapOf("portfolioName" to it.trade.portfolio, "symbol" to it.trade.symbol, "buyDate" to it.trade.day.toString(),
                "safeDate" to it.trade.day.plusDays(WINDOW + 1).toString(), "shares" to it.open)
        }
        val years = items.groupBy { (it["saleDate"] as String).take(4).toInt() }.map { (year, list) ->
            mapOf("year" to year, "washSales" to list.size, "disallowed" to cents(list.sumOf { it["disallowed"] as Double }),
                "permanent" to cents(list.sumOf { it["permanent"] as Double }))
        }
        return mapOf(
            "today" to today.toString(),
            "tooLarge" to false,
            "summary" to mapOf("lossSales" to lossSales, "disallowed" to cents(disallowedTotal),
                "permanent" to cents(permanentTotal), "carried" to cents(disallowedTotal - permanentTotal)),
            "washSaleList" to items, "openWindowList" to openWindows, "recentBuyList" to recentBuys,
            "possibleList" to possibles, "problemList" to problems, "yearList" to years
        )
    }

    private fun day(seconds: Double): LocalDate = Instant.ofEpochSecond(seconds.toLong()).atZone(eastern).toLocalDate()
}
