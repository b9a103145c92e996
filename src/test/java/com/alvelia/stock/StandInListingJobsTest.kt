package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The stand-in's listings as the app's screens show them: S&P screens, the earnings calendar, exchange Bitcoin. */
@RunWith(RobolectricTestRunner::class)
class StandInListingJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun spIndexScreensListTheirMembersOnly() {
        StockScreen.instanceAll.replaceWith(StockScreen.defaultMainStockScreenList())
        // the exchange alone: early in a session no stock has traded the volume range's 500K yet
        StockScreen.instanceAll.first { it.name == "High Volume Stocks" }.criteriaList.clear()
        app.open(HomeViewController.viewControllerById("stockScreener"))
        app.waitForTexts("High Volume Stocks")
        app.shown<CellLabelImageButton>().first { it.label.text == "High Volume Stocks" }.imageButton.performClick()
        app.waitFor { app.top() is StockScreenViewController }
        val editor = app.top()
        fun run(exchange: String): List<String> {
            app.tap(Language.stockExchange)
            app.tap(exchange)
            app.waitFor { app.top() === editor }
            app.later()
            app.tap(Language.stockScreenRun)
            app.waitFor { app.top() is StockGroupListViewController }
            repeat(100) { app.idle() } // the screen's answer
            return app.waitForTexts("High Volume Stocks")
        }
        // the S&P 500's members the data set holds (the app's S&P 500 list names them), the fund SPY none of them
        val members = listOf("AAPL", "MSFT", "JPM", "XOM")
        run("SP500")
        val sp500 = app.waitForTexts(*members.toTypedArray())
        assertTrue(sp500.toString(), "SPY" !in sp500)
        app.top().popViewController()
        app.later()
        // the app names no S&P 600 list: none
        val sp600 = run("SP600")
        assertTrue(sp600.toString(), (members + "SPY").none { it in sp600 })
    }

    @Test
    fun earningsCalendarsPastDatesAreTheReportDates() {
        // the calendar the home screen's Earnings widget orders its stocks by, read by the app's own loader into its day groups
        var groups: List<StockQuoteGroup>? = null
        StockUtil.loadRecentEarnings { groups = CellEarningStockList.toOrderedStockQuoteGroupList(it) }
        app.waitFor { groups != null }
        val today = LocalDate.now(java.time.ZoneId.of("UTC")).toString()
        for (symbol in listOf("AAPL", "MSFT")) {
            // the newest report date the stock's Earnings tab shows
            app.openDetail(symbol, "Earnings")
            val shown = app.waitForTexts("Reported")
            val reported = shown[shown.indexOf("Date") + 1]
            val past = groups!!.filter { g -> g.groupName < today && g.stockQuoteList.any { it.symbol == symbol } }.map { it.groupName }
            assertEquals("$symbol ${groups!!.map { g -> g.groupName to g.stockQuoteList.map { it.symbol } }}", listOf(reported), past)
        }
    }

    @Test
    fun bitcoinOnMajorExchangesReadsAsBitcoinNearBtcUsd() {
        val lookup = app.quickSearch()
        app.later()
        lookup.searchBar.searchView.setQuery("BT", false)
        val shown = app.waitForTexts("Bitcoin USD (Bitfinex)", "Bitcoin USD (Coinbase)")
        assertTrue(shown.toString(), shown.none { it.endsWith("-USD") && it.startsWith("BTC-USD") && it != "BTC-USD" })
        app.tap("Bitcoin USD (Bitfinex)")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        // the price under the name, the screen's first figure
        fun price() = app.texts().first { it.matches(Regex("[\\d,]+\\.\\d+")) }.replace(",", "").toDouble()
        app.waitForTexts("Bitcoin USD (Bitfinex)", "BTC/USDBITFINEX.X", "Overview")
        val price = price()
        // the main watchlist's Bitcoin (BTC.X)
        app.openDetail("BTC.X")
        app.waitForTexts("Bitcoin USD", "Overview")
        val btcPrice = price()
        assertEquals("$price $btcPrice", btcPrice, price, btcPrice * 0.01)
    }
}
