package com.alvelia.stock

import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rows of the app's own lists (watchlist, world markets, forex, treasuries, S&P 500, home widgets) show each symbol's price. */
@RunWith(RobolectricTestRunner::class)
class MarketRowsTest {

    private lateinit var app: AppHarness

    @Before
    fun start() { app = AppHarness() }

    @After
    fun stop() = app.stop()

    private fun open(id: String) = app.open(HomeViewController.viewControllerById(id))

    /**
     * Waits until each row, found by its label (an equity's symbol, else its name), shows its symbol's price (as shown, to 2 places or more) [after] texts on,
     * or one before where an after-hours trade takes the second label's place.
     */
    private fun showPrices(vararg symbols: String, after: Int = 2) {
        val data = app.server!!.data
        val rows = symbols.associateBy { data.symbol(it)!!.let { s -> if (s.type == "EQUITY" || s.type == "ETF") s.symbol else s.name } }
        // rows below the screen's end are scrolled into view as a finger does
        val seen = mutableSetOf<String>()
        app.waitFor {
            app.texts().let { t -> rows.filter { (label, symbol) -> t.indexOf(label).let { i -> i >= 0 && (after - 1..after).any { app.priced(symbol, t[i + it].replace(",", "").toDoubleOrNull() ?: 0.0) } } }.forEach { seen.add(it.key) } }
            seen.size == rows.size || run { app.scroll(); false }
        }
    }

    @Test
    fun mainWatchlistShowsPricesAndAddsAFoundSymbol() {
        open("stockWatchlist")
        showPrices("^DJI", "^IXIC", "GOOG", "AMZN", "META", "NFLX", "TSLA", "NVDA", "AMD")
        app.later()
        ((app.top() as StockWatchlistStockListViewController).bottomToolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
            .filterIsInstance<Button>()[2]).performClick() // the add button, after menu and edit
        app.waitFor { app.top() is SymbolLookupViewController }
        val lookup = app.top() as SymbolLookupViewController
        fun search(text: String, found: Boolean) {
            lookup.searchBar.searchView.setQuery(text, false)
            app.waitFor { lookup.searchTableView.stockQuoteList.isNotEmpty() == found }
        }
        search("KO", true)
        search("ZZZZ", false) // a symbol no list names is found nowhere
        search("KO", true)
        app.idle()
        var row: View = app.shown<TextView>(lookup.searchTableView).first { it.text.toString() == "KO" }
        while (!row.isClickable) row = row.parent as View
        row.performClick() // the found row, not the search field's text
        app.waitFor { app.top() is StockWatchlistStockListViewController }
        showPrices("KO", "GOOG")
    }

    @Test
    fun worldMarketsForexAndTreasuriesShowPrices() {
        open("globalMarket")
        showPrices("^GDAXI", "^N225", "^FTSE", "^TNX")
        open("stockCurrency")
        showPrices("USDJPY=X", "GBPUSD=X", "EURJPY=X", "USDCHF=X")
        open("usTreasury")
        showPrices("US30Y=T", "US10Y=T", "US1M=T")
    }

    @Test
    fun sp500ComponentsShowPrices() {
        open("sp500Components")
        // the rows shown first, as the list's order (by the change, after the close the after-hours one) puts them
        app.waitFor { app.texts().count { app.server!!.data.symbol(it)?.type == "EQUITY" } >= 4 }
        showPrices(*app.texts().filter { app.server!!.data.symbol(it)?.type == "EQUITY" }.distinct().take(4).toTypedArray())
    }

    @Test
    fun homeWidgetsShowIndexFuturesAndHomeStocksPrices() {
        showPrices("DOWJONES=F", "NASDAQ=F", "MU", "GLD", "SLV", after = 1)
    }
}
