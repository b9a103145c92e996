// Part of the stand-in for the app's back end: the symbols the app's own lists name (the default watchlists, portfolios,
// strategies and S&P 500 list of its assets; the component, index, currency, coin, treasury, futures and home lists of its code),
// read from the app's files once, when first asked, each with the name, exchange and type StockData holds it under.
package server

import com.google.gson.Gson
import java.io.File

internal object ListedSymbols {

    /** The app's src/main, from the project's root (run.sh) or its app module (the tests). */
    private val app: File? = listOf(File("src/main"), File("../src/main")).firstOrNull { File(it, "assets/json").isDirectory }

    /** The quoted texts within the first group of each match of [pattern] in the app's code file [name]. */
    private fun code(name: String, pattern: String): List<String> {
        val text = app?.let { File(it, "java/com/alvelia/stock/$name") }?.takeIf { it.isFile }?.readText() ?: return emptyList()
        return Regex(pattern).findAll(text).flatMap { m -> Regex("\"([^\"]*)\"").findAll(m.groupValues[1]).map { it.groupValues[1] } }.toList()
    }

    private fun asset(name: String, folder: String = "json"): Any? = app?.let { File(it, "assets/$folder/$name.json") }?.takeIf { it.isFile }
        ?.let { Gson().fromJson(it.readText(), Any::class.java) }

    /** The texts under "symbol", "symbols" and "symbolList" anywhere in [value]. */
    private fun symbolsIn(value: Any?, key: Any? = null): List<String> = when (value) {
        is Map<*, *> -> value.entries.flatMap { (k, v) -> symbolsIn(v, k) }
        is List<*> -> value.flatMap { symbolsIn(it, key) }
        is String -> if (key in setOf("symbol", "symbols", "symbolList")) listOf(value) else emptyList()
        else -> emptyList()
    }

    /** The index names of SymbolMapping's defaults (^DJI: DOW J; the English one where it has two). */
    private val names: Map<String, String> by lazy {
        val text = app?.let { File(it, "java/com/alvelia/stock/SymbolMapping.kt") }?.takeIf { it.isFile }?.readText() ?: ""
        Regex("""create\("([^"]+)", (?:if [^"]*"[^"]*" else )?"([^"]*)"\)""").findAll(text).associate { it.groupValues[1] to it.groupValues[2] }
    }

    /** The Nasdaq-100 list (StockMapping's bundledSp100SymbolList): its members list on NASDAQ, other stocks on NYSE. */
    private val nasdaq by lazy { code("StockMapping.kt", """bundledSp100SymbolList[^=\n]*=\s*listOf\(([^)]*)\)""").toSet() }

    /** The S&P 500 list (StockMapping's bundledSpComponentStockSymbolList): the members an SP500 screen lists. */
    val sp500 by lazy { code("StockMapping.kt", """bundledSpComponentStockSymbolList[^=\n]*=\s*listOf\(([^)]*)\)""").toSet() }

    /** The sector and sub-industry of the S&P 500 members sp500_fmp.json places. */
    private val sectors by lazy {
        (asset("sp500_fmp") as? List<*> ?: emptyList<Any?>()).filterIsInstance<Map<*, *>>()
            .associate { it["symbol"].toString() to (it["sector"].toString() to it["subSector"].toString()) }
    }

    /** The funds among the lists' symbols (no list tells them apart). */
    private val funds = setOf("GLD", "SLV", "TQQQ", "QQQ", "VXUS", "IWD", "TLT")

    private val tenors = "1M 2M 3M 6M 1Y 2Y 3Y 5Y 7Y 10Y 20Y 30Y".split(' ')

    /** Every symbol the lists name, as the app writes it. */
    private val named: List<String> by lazy {
        (listOf("defaultStockWatchlist", "defaultStockPortfolio", "defaultCryptoWatchlist", "defaultCryptoPortfolio", "sp500").flatMap { symbolsIn(asset(it)) } +
            listOf("Stock1", "Stock2").flatMap { symbolsIn(asset(it, "strategyDefault")) } +
            code("StockMapping.kt", """(?:ComponentStockSymbolList|Sp100SymbolList|CryptoSymbolList)[^=\n]*=\s*listOf\(([^)]*)\)""") +
            code("StockMapping.kt", """StockQuote\.create\(("[^"]*")\)""") + names.keys +
            code("UsTreasuryListViewController.kt", """listOf\(([^)]*)\)""") + code("IndexFutureView.kt", """listOf\(([^)]*)\)""") +
            code("HomeStockUtil.kt", """ListOf\(([^)]*)\)""") + code("MarketStock.kt", """ListOf\(([^)]*)\)""") +
            code("MajorCryptoView.kt", """listOf\(([^)]*)\)""") + code("StockWatchlist.kt", """(?:listOf|add)\(([^)]*)\)""") +
            code("StockComparison.kt", """listOf\(([^)]*)\)"""))
            .filter { it.matches(Regex("""\^?[A-Z0-9][A-Z0-9.\-]*(=[A-Z])?""")) }.distinct()
    }

    /** The named symbols [data] does not hold itself, by symbol (a coin, SOL.X, as SOL-USD), each with a base price of its kind. */
    fun of(data: StockData): Map<String, StockData.Symbol> = named.mapNotNull { symbol ->
        // spread over [0, 1) by the symbol's hash times the golden ratio's 2^32 fraction, so that near hashes land apart
        val seed = ((symbol.hashCode() * -1640531527).toLong() and 0xffffffffL) / 4294967296.0
        val sector = sectors[symbol]
        fun of(symbol: String, name: String, exchange: String, type: String, price: Double, currency: String = "USD", shares: Double = 0.0, index: String = "") =
            StockData.Symbol(symbol, name, exchange, type, sector?.first ?: "", sector?.second ?: "", currency, data.round(price), shares, 0.0, 0.0, 0.0, 0.0, 0, "", index)
        when {
            // Bitcoin in US dollars on an exchange (BTC-USDBITFINEX.X), following BTC-USD's series a little above
            symbol.matches(Regex("BTC-USD(?!T)[A-Z]+\\.X")) -> symbol.removePrefix("BTC-USD").removeSuffix(".X").let { exchange ->
                of(symbol, "Bitcoin USD (${exchange.lowercase().replaceFirstChar { it.uppercase() }})", exchange, "CRYPTOCURRENCY", data.symbol("BTC-USD")!!.basePrice, index = "BTC-USD") }
            symbol.endsWith(".X") -> symbol.dropLast(2).let { of("$it-USD", "$it USD", "CCC", "CRYPTOCURRENCY", 0.1 + 500 * seed * seed) }
            // an index; a Treasury yield index (^TNX: 10 Year) at the data set's yield of its tenor
            symbol.startsWith("^") || symbol in names -> of(symbol, names[symbol] ?: symbol, "INDEX", "INDEX",
                Regex("(\\d+) Year").matchEntire(names[symbol] ?: "")?.let { data.treasuryYields.getOrNull(tenors.indexOf(it.groupValues[1] + "Y")) } ?: (1000 + 30000 * seed))
            // a pair of two currencies the data set holds a rate for; none otherwise
            symbol.endsWith("=X") -> data.pair(symbol)
            symbol.endsWith("=F") -> of(symbol, symbol.removeSuffix("=F") + " Futures", "CME", "FUTURE", 1000 + 40000 * seed)
            // a Treasury (US10Y=T) at the data set's yield of its tenor
            symbol.endsWith("=T") -> symbol.removePrefix("US").removeSuffix("=T").let { tenor ->
                of(symbol, "US Treasury $tenor", "UST", "BOND", data.treasuryYields.getOrNull(tenors.indexOf(tenor)) ?: (4 + seed)) }
            else -> of(symbol, symbol, if (symbol in funds) "NYSEArca" else if (symbol in nasdaq) "NASDAQ" else "NYSE",
                if (symbol in funds) "ETF" else "EQUITY", 20 + 480 * seed, shares = 2e8 + 5e9 * seed)
        }
    }.filter { s -> data.symbols.none { it.symbol.equals(s.symbol, ignoreCase = true) } }.associateBy { it.symbol }
}
