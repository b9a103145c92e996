package com.alvelia.stock

import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Market lists the stand-in answers, read from the screens a user opens. */
@RunWith(RobolectricTestRunner::class)
class MarketListsScreenTest {

    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() {
        app.stop()
    }

    /** The name and value of each shown bar row (drawn on its canvas, so read from its description). */
    private fun bars(): List<String> = app.shown<NameValueBarView>().map { it.contentDescription.toString() }

    @Test
    fun sectorsShowBreadthAndPerformanceRows() {
        app.open(StockSectorListViewController())
        app.later()
        app.waitFor { bars().any { it.matches(Regex("Information Technology \\d+ / \\d+")) } }
        // a sector index's move, not the 0.00% of a symbol the data set lacks
        app.waitFor { bars().any { it.matches(Regex("Utilities -?\\d+\\.\\d+%")) && !it.endsWith(" 0.00%") } }
    }

    @Test
    fun tradingHoursListThisYearsHolidays() {
        app.open(TradingHourViewController())
        app.waitForTexts("Good Friday", "Thanksgiving Day")
    }

    @Test
    fun publishedPostShowsOnceInItsSymbolsDiscussion() {
        var sent: Map<String, Any?>? = null
        FinaUtil.createPost("AAPL", "Hello from a reader") { sent = it }
        app.waitFor { sent != null }
        app.later()
        app.tap("AAPL")
        app.later()
        app.tap("Discussion")
        app.waitForTexts("Hello from a reader")
        repeat(5) { app.later(); app.idle() }
        assertEquals(1, app.texts().count { it == "Hello from a reader" })
        assertEquals(1, app.texts().count { it.endsWith("What analysts expect from Apple Inc.") })
    }

    @Test
    fun watchedOptionsShowTheirExpiryTypeAndStrike() {
        app.open(HomeViewController.viewControllerById("stockOptions"))
        app.waitForTexts("Jan 21 2022 Call @ 230.00", "Jan 21 2022 Put @ 210.00")
    }

    @Test
    fun portfolioProfitOfThisYearIsItsGainWithNoSales() {
        app.open(HomeViewController.viewControllerById("stockPortfolio"))
        app.tap("Profits")
        app.waitForTexts("Portfolio Profit", "Realized Gain")
        // the sample portfolio sold nothing this year: the profit row (name, percent, amount) is the gain row's
        app.waitFor { app.texts().let { t -> t.indexOf("Profit").let { t[it + 2] == t[it + 5] && t[it + 3] == "Gain" && t[it + 2] != "0.00" } } }
    }

    @Test
    fun fundamentalExampleScreenShowsItsTotalMatches() {
        app.open(HomeViewController.viewControllerById("stockScreener"))
        app.tapHighVolumeStocks()
    }

    @Test
    fun mainWatchlistQuotesItsCoinInTheAppsCryptoForm() {
        app.open(HomeViewController.viewControllerById("stockWatchlist"))
        // the default list holds Bitcoin as BTC.X
        app.waitForTexts("BTC.X", "Bitcoin USD")
    }

    @Test
    fun newVirtualTraderHasTheInitialFundAsCash() {
        FirebaseAuth.getInstance().signInForTests("trader18")
        User.userDidSignin()
        app.open(VirtualTradingViewController())
        app.later()
        app.waitForTexts("Cash", "100,000.00")
        FirebaseAuth.getInstance().signOut()
        User.reloadCurrentUser()
    }
}
