package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The stand-in's listings as the app's screens show them (issue 50, items 5, 6, 8, 9): S&P screens, pay dates, the earnings calendar, exchange Bitcoin. */
@RunWith(RobolectricTestRunner::class)
class StandInListingJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() = app.stop()

    private fun trades(date: LocalDate) = date.dayOfWeek.value < 6 && data.holidays(date.year).none { it.second == date }

    /** Opens [symbol]'s detail from Quick Search, as a user who types its symbol and taps its row does. */
    private fun detail(symbol: String) {
        val lookup = app.quickSearch()
        app.later()
        lookup.searchBar.searchView.setQuery(symbol, false)
        app.tap(data.symbol(symbol)!!.name)
        app.waitFor { app.top() is StockQuoteDetailViewController }
        app.waitForTexts(symbol, "Overview")
    }

    @Test
    fun spIndexScreensListTheirMembersOnly() {
        StockScreen.instanceAll.replaceWith(StockScreen.defaultMainStockScreenList())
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
    fun dividendPayDatesFallOnTradingDays() {
        for (symbol in listOf("XOM", "JPM", "AAPL", "MSFT")) {
            detail(symbol)
            // the bottom toolbar's menu (an icon), its Dividends action further down its sheet
            app.top().showPopupMenuView()
            app.idle()
            var item: android.view.View = app.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
                .first { it is android.widget.TextView && it.text.toString() == Language.stockDividends }
            while (!item.isClickable) item = item.parent as android.view.View
            item.performClick()
            val shown = app.waitForTexts(Language.stockDividendPayDate)
            val payDate = LocalDate.parse(shown[shown.indexOf(Language.stockDividendPayDate) + 1])
            // the summary's pay date and every date of the history, ex-dates and pay dates
            val dates = app.scrollTo("-").filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
            println("LISTING19 $symbol $payDate $dates")
            assertTrue("$symbol $payDate $dates", trades(payDate) && dates.size > 4 && dates.all { trades(it) })
            app.top().popViewController()
            app.later()
        }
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
        println("LISTING19 BT $shown")
        assertTrue(shown.toString(), shown.none { it.endsWith("-USD") && it.startsWith("BTC-USD") && it != "BTC-USD" })
        app.tap("Bitcoin USD (Bitfinex)")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        // the price under the name, the screen's first figure
        fun price() = app.texts().first { it.matches(Regex("[\\d,]+\\.\\d+")) }.replace(",", "").toDouble()
        app.waitForTexts("Bitcoin USD (Bitfinex)", "BTC/USDBITFINEX.X", "Overview")
        val price = price()
        // the main watchlist's Bitcoin (BTC.X)
        app.openDetail("BTC.X")
        println("LISTING19 btc ${app.waitForTexts("Bitcoin USD", "Overview")}")
        val btcPrice = price()
        assertEquals("$price $btcPrice", btcPrice, price, btcPrice * 0.01)
    }
}
