package com.alvelia.stock

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The stand-in's quotes and research figures as a stock's screens show them: after-hours trades, currency pairs, distinct quotes, valuation, estimates, growth. */
@RunWith(RobolectricTestRunner::class)
class StandInDataJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() = app.stop()

    private fun back() {
        app.top().bottomToolbar.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    /** Signs a user up and in, entitled to the research as a test's own call grants it. */
    private fun signInEntitled() {
        app.signUp("bo@example.com", "Bo")
        var done = false
        User.signin("bo@example.com", "secret1") { done = true }
        app.waitFor { done }
        val uid = User.currentUser.userId
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        data.entitlements[uid] = mapOf("level" to "plus")
    }

    @Test
    fun aStocksHeaderShowsAnAfterHoursTradeNearItsCloseNeverMinusItsPrice() {
        // a client of an earlier test in this JVM still points at that test's stand-in
        StockMqttClient.instanceDictionary.clear()
        app.openDetail("AAPL")
        val detail = app.top() as StockQuoteDetailViewController
        // the stand-in's tick (as each new subscriber gets one) merged into the shown quote
        app.waitFor(20) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            app.server!!.realtime.publishQuote("s/AAPL/a", "AAPL")
            app.idle()
            detail.stockQuote.lastRealtimeMergeTime > 0
        }
        repeat(10) { app.idle() }
        val price = detail.stockQuote.lastTrade
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("%.2f".format(price)) && texts.contains("Apple Inc."))
        // no after-hours change of minus the price ("0.00 -203.97 (100.00%)")
        assertFalse(texts.toString(), texts.any { it.contains("%.2f (100.00%%)".format(price)) })
        // outside New York's regular session (the quote's trading window) the header's extended row shows the stand-in's
        // after-hours trade of that moment (a tenth of the day's move on from a close); in the session it shows none
        val afterHours = "%.2f".format(data.afterHours(data.symbol("AAPL")!!)!!.first)
        assertEquals(texts.toString(), !StockUtil.isInDailyTradingWindow(detail.stockQuote), afterHours in texts)
    }

    @Test
    fun currencyPairsConvertAtTheHeldRatesAndCrossRatesAgree() {
        app.open(HomeViewController.viewControllerById("currencyConversion") as BaseViewController)
        // the default conversions: 1,000 USD to EUR, 100 USD to CNH, 10 USD to JPY
        val eur = data.currencyRates.getValue("EUR")
        val cnh = data.currencyRates.getValue("CNH")
        app.waitForTexts("1 USD = %.5f EUR".format(eur), "%,.2f".format(1000 * eur), "1 USD = %.5f CNH".format(cnh), "%,.2f".format(100 * cnh))
        app.open(HomeViewController.viewControllerById("stockCurrency") as BaseViewController)
        val shown = app.waitForTexts("EUR/USD", "USD/JPY", "EUR/JPY")
        fun rate(pair: String) = shown[shown.lastIndexOf(pair) + 1].toDouble()
        assertEquals(rate("EUR/USD") * rate("USD/JPY"), rate("EUR/JPY"), rate("EUR/JPY") * 1e-4)
        assertEquals(rate("EUR/USD") / rate("GBP/USD"), rate("EUR/GBP"), 1e-4)
    }

    @Test
    fun sp500ComponentsShowNoTwoSymbolsWithTheSameQuote() {
        app.open(HomeViewController.viewControllerById("sp500Components") as BaseViewController)
        app.waitFor { app.texts().any { it.matches(Regex("^-?\\d+\\.\\d\\d%$")) } }
        // each row's symbol, price and change in percent, as the list is scrolled through
        val quotes = mutableMapOf<String, Pair<String, String>>()
        val number = Regex("^[-+]?[\\d,]+\\.\\d+$")
        repeat(15) {
            val texts = app.texts()
            texts.indices.filter { i -> i >= 3 && texts[i].matches(Regex("^-?\\d+\\.\\d\\d%$")) && texts[i - 1].matches(number) && texts[i - 2].matches(number) }
                .forEach { i -> quotes[(i - 3 downTo maxOf(0, i - 4)).map { texts[it] }.first { it.matches(Regex("^[A-Z][A-Z.]*$")) }] = texts[i - 2] to texts[i] }
            app.shown<RecyclerView>().maxBy { it.height }.scrollBy(0, 1500)
            app.idle()
        }
        assertTrue(quotes.toString(), quotes.size >= 40)
        val shared = quotes.entries.groupBy({ it.value }, { it.key }).filterValues { it.size > 1 }
        assertTrue("shared quotes: $shared", shared.isEmpty())
    }

    @Test
    fun valuationScreenShowsItsMetricGridsAndATappedMetricOpensItsYears() {
        app.openDetail("AAPL", "Financials")
        app.tap("Valuation & Health")
        app.waitFor { app.described().any { it.startsWith("P/E ") } || run { app.scroll(); false } }
        app.scrollTo(Language.fundGroupValuation, Language.stockDividends, Language.stockFinancialGroupProfitability, Language.fundGrowthYoY)
        val pe = app.described().first { it.startsWith("P/E ") }.split(", ")[0].removePrefix("P/E ")
        // a tap on the first tile (P/E), in the grid's points
        val grid = app.shown<MetricGridView>().first()
        val density = app.activity.resources.displayMetrics.density
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            grid.dispatchTouchEvent(MotionEvent.obtain(at, at, action, 60 * density, 50 * density, 0))
        }
        app.waitFor { app.top() is StockMetricYearsViewController }
        val years = app.waitForTexts("P/E", pe)
        // the newest value first, then four years before it
        val labels = years.filter { it.matches(Regex("^20\\d\\d$")) }
        assertEquals(5, labels.size)
        assertEquals(labels.sortedDescending(), labels)
        assertEquals(pe, years[years.indexOf(labels[0]) + 1])
    }

    @Test
    fun theComingQuarterReadsAsAnEstimate() {
        signInEntitled()
        app.openDetail("AAPL", "Earnings")
        app.scrollTo(Language.quarterlyEstimatesTitle)
        app.tap(Language.quarterlyEstimatesTitle)
        val upcoming = ", ${Language.quarterlyEstimatesUpcoming}, "
        app.waitFor { app.described().any { it.contains(upcoming) } }
        // each quarter's row tells its month, whether it is to come, the estimate and what was reported
        val rows = app.described().filter { it.startsWith(Language.quarterlyEstimatesQuarterEnded.substringBefore("%")) }
        val coming = rows.single { it.contains(upcoming) }
        assertTrue(coming, coming.contains("Estimate $") && !coming.contains(Language.stockLabelReported))
        assertTrue(rows.toString(), rows.size > 1 && (rows - coming).all { it.contains("${Language.stockLabelReported} $") })
    }

    @Test
    fun eachStocksGrowthFollowsItsOwnData() {
        val growth = listOf("AAPL", "MSFT").map { symbol ->
            app.openDetail(symbol, "Analysts")
            app.scrollTo("Open in DCF Calculator")
            app.tap("Open in DCF Calculator")
            val shown = app.scrollTo("Growth Years 1-5 (%)")
            val percent = shown[shown.indexOf("Growth Years 1-5 (%)") + 1].toDouble()
            // the last year's growth of its net income, the price's over the year
            assertEquals(symbol, data.growth(data.symbol(symbol)!!) * 100, percent, 0.2)
            back()
            percent
        }
        assertNotEquals(growth[0], growth[1])
    }
}
