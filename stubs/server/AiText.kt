// Part of the stand-in for the app's back end: the texts of the AI actions, written from the data set for
// the symbols a request names (the stand-in has no language model).
package server

object AiText {
    fun describe(data: StockData, symbol: StockData.Symbol): String {
        val q = data.quoteDictionary(symbol)
        val bars = data.history(symbol)
        val month = bars.takeLast(22)
        val monthChange = Math.round((month.last().close / month.first().close - 1) * 10000) / 100.0
        return "${symbol.name} (${symbol.symbol}) last traded at ${q["lastTrade"]} ${symbol.currency}, " +
            "${q["changeInPercent"]}% on the day and $monthChange% over the past month; " +
            "52-week range ${q["fiftyTwoWeekLow"]}-${q["fiftyTwoWeekHigh"]}" +
            (if (symbol.eps > 0) ", P/E ${q["peRatio"]}" else "") + "."
    }

    /** Symbols named by the params: symbol, symbols, symbolList, or the symbols of a holdings list. */
    fun symbolsIn(data: StockData, params: Map<*, *>): List<StockData.Symbol> {
        val names = mutableListOf<String>()
        fun collect(value: Any?) {
            when (value) {
                is String -> names.addAll(value.split(',', ' ').filter { it.isNotBlank() })
                is List<*> -> value.forEach { item -> if (item is Map<*, *>) collect(item["symbol"]) else collect(item) }
                is Map<*, *> -> collect(value["symbol"])
            }
        }
        for (key in listOf("symbol", "symbols", "symbolList", "holdings", "positions", "stockList", "watchlist")) collect(params[key])
        return names.mapNotNull { data.symbol(it) }.distinct()
    }

    fun answer(data: StockData, action: String, params: Map<*, *>): String {
        val question = params["question"] as? String
        // a question that names symbols ("And MSFT?") is about them, else about the params' symbols
        val asked = Regex("(?<![A-Za-z])[A-Z^][A-Z0-9.=^-]*(?![a-z])").findAll(question.orEmpty()).mapNotNull { data.symbol(it.value.trimEnd('.')) }.distinct().toList()
        val symbols = asked.ifEmpty { symbolsIn(data, params) }.ifEmpty { data.symbols.filter { it.type == "INDEX" || it.type == "ETF" } }
        val lines = symbols.map { describe(data, it) }.toMutableList()
        if (!question.isNullOrBlank()) lines.add(0, "On \"$question\":")
        if (action == "marketSummary") {
            val up = data.symbols.count { data.changeInPercent(it) >= 0 }
            lines.add(0, "$up of ${data.symbols.size} tracked symbols rose in the latest session.")
        }
        return lines.joinToString("\n")
    }
}
