package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The stand-in's sessions and series as the screens show them at any New York hour. */
@RunWith(RobolectricTestRunner::class)
class StandInSessionJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        app.stop()
    }

    /** The New York day of the last session opened by now: today's from 9:30 on a day the NYSE trades, else the trading day before. */
    private fun lastSession(): LocalDate {
        val now = ZonedDateTime.now(ZoneId.of("America/New_York"))
        return data.tradingDay(-1, now.toLocalDate().let { if (now.toLocalTime() < LocalTime.of(9, 30)) it else it.plusDays(1) })
    }

    private fun day(date: LocalDate, pattern: String = "MMM d") = date.format(DateTimeFormatter.ofPattern(pattern, Locale.US))

    /** The strings the window draws (its canvas-drawn charts and cards among them), in order. */
    private fun drawn(): List<String> {
        val root = app.activity.window.decorView
        val texts = ArrayList<String>()
        root.draw(object : Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(text) }
        })
        return texts
    }

    /** The price each row of the shown list labelled [labels] shows (the first number after its label), scrolled into view as a finger does. */
    private fun prices(vararg labels: String): Map<String, Double> {
        val prices = mutableMapOf<String, Double>()
        app.waitFor {
            app.texts().let { t -> labels.filter { t.contains(it) }.forEach { l -> t.drop(t.indexOf(l)).firstNotNullOfOrNull { it.replace(",", "").toDoubleOrNull() }?.let { prices[l] = it } } }
            prices.size == labels.size || run { app.scroll(); false }
        }
        return prices
    }

    @Test
    fun aStocksHeaderAndDayChartEndAtTheLastSessionOpenedWithAnAfterHoursTradeAgainstItsClose() {
        app.open(HomeViewController.viewControllerById("stockWatchlist"))
        app.tap("SPY")
        app.waitFor { app.top() is StockQuoteDetailViewController && drawn().any { it == "SPY (1 Day)" } }
        val drawn = drawn()
        // before 9:30 (and on a day with no session) the day chart is the last session's, and its change is the header's
        assertEquals(drawn.toString(), day(lastSession()), drawn[drawn.indexOf("SPY (1 Day)") + 1])
        val texts = app.texts()
        val price = texts[texts.indexOf("SPDR S&P 500 ETF Trust") + 1]
        val change = texts[texts.indexOf(price) + 1]
        assertEquals(drawn.toString(), Math.abs(change.toDouble()), Math.abs(drawn[drawn.indexOf("SPY (1 Day)") + 2].substringBefore(" (").toDouble()), 0.001)
        // an after-hours or pre-market trade, where shown, is measured against that close
        texts.firstOrNull { it.matches(Regex("[+-] ?[\\d.]+ \\([\\d.]+%\\)")) }?.let { extended ->
            val trade = texts[texts.indexOf(extended) - 1].toDouble()
            assertEquals(texts.toString(), trade - price.toDouble(), extended.filter { it != ' ' }.substringBefore('(').toDouble(), 0.011)
        }
    }

    @Test
    fun aStocksDayChartAndQuoteEndAtNowWhileTheSessionRunsAndHoldTheWholeSessionOutsideIt() {
        app.open(HomeViewController.viewControllerById("stockWatchlist"))
        app.tap("SPY")
        app.waitFor { app.top() is StockQuoteDetailViewController && drawn().any { it == "SPY (1 Day)" } }
        val now = ZonedDateTime.now(ZoneId.of("America/New_York"))
        val bars = app.shown<StockChartView>().first { it.chartDrawingList.isNotEmpty() }.chartDrawingList[0].chartDataList.first { it.chartItemList.any { i -> i.high > 0 } }.chartItemList
        val times = bars.map { ZonedDateTime.ofInstant(it.date.toInstant(), now.zone) }
        val texts = app.texts()
        val price = texts[texts.indexOf("SPDR S&P 500 ETF Trust") + 1].replace(",", "").toDouble()
        val (low, high) = texts.indexOf("day range").let { i -> texts[i - 2].replace(",", "").toDouble() to texts[i - 1].replace(",", "").toDouble() }
        if (lastSession() == now.toLocalDate() && now.toLocalTime() < LocalTime.of(16, 0)) {
            // in the session the day's minute bars run to now, and the quote's last, high and low are theirs so far
            assertTrue(times.last().toString(), !times.last().isAfter(now) && times.last().isAfter(now.minusMinutes(2)))
            assertEquals(texts.toString(), bars.last().close, price, 0.015)
            assertEquals(texts.toString(), bars.maxOf { it.high }, high, 0.015)
            assertEquals(texts.toString(), bars.minOf { it.low }, low, 0.015)
        } else {
            // before the open and after the close, the last session's 390 minute bars from 9:30 to 15:59, closing at the quote's last
            assertEquals(390, bars.size)
            assertEquals(listOf(lastSession().atTime(9, 30), lastSession().atTime(15, 59)), listOf(times.first(), times.last()).map { it.toLocalDateTime() })
            assertEquals(texts.toString(), bars.last().close, price, 0.005)
        }
    }

    @Test
    fun theYieldCurveComparesTheLastSessionWithTheLastOneAYearBefore() {
        app.signUp("session39@example.com", "Sy")
        val uid = User.currentUser.userId
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        data.entitlements[uid] = mapOf("level" to "plus") // the economy screen is a plan's
        app.open(HomeViewController.viewControllerById("economy"))
        app.waitFor { drawn().any { it.startsWith("1 year ago (") } }
        val yearAgo = data.tradingDay(-1, lastSession().minusYears(1).plusDays(1))
        val drawn = drawn()
        assertTrue(drawn.toString(), "Today (${day(lastSession())})" in drawn && "1 year ago (${day(yearAgo, "MMM d ’yy")})" in drawn)
    }

    @Test
    fun indicesMoveEachByItsOwnSeriesAndNotAllOneWay() {
        app.open(HomeViewController.viewControllerById("globalMarket"))
        // the first rows' changes, each on the colour of its move: some rose, some fell
        app.waitFor { app.shown<DeltaValueView>().size > 5 }
        val moves = app.shown<DeltaValueView>().map { (it.background as GradientDrawable).color!!.defaultColor }
        assertEquals(moves.toString(), 2, moves.toSet().size)
        // two indices whose old series were one (a hash remainder apart): their day's, year-to-date and one year moves
        val (nikkei, ibovespa) = listOf("Nikkei", "IBOVESPA").map { name ->
            if (app.top() !is WorldMarketListViewController) app.toolbar(0).also { app.later() }
            app.scrollTo(name)
            app.tap(name)
            app.waitFor { app.top() is StockQuoteDetailViewController && app.described().any { it.startsWith("1y ") } }
            listOf(app.texts().first { it.matches(Regex("\\d+\\.\\d\\d%")) }) + app.described().filter { it.startsWith("Ytd ") || it.startsWith("1y ") }
        }
        assertNotEquals(nikkei, ibovespa)
    }

    @Test
    fun indexFuturesQuoteNearTheirIndices() {
        app.open(HomeViewController.viewControllerById("stockFuture"))
        val futures = prices("E-Mini S&P 500 Futures", "S&P 500 Futures", "Dow Jones Futures", "Nasdaq 100 Futures")
        app.open(HomeViewController.viewControllerById("globalMarket"))
        val indices = prices("S&P 500", "DOW J", "NASDAQ")
        for ((future, index) in listOf("E-Mini S&P 500 Futures" to "S&P 500", "S&P 500 Futures" to "S&P 500", "Dow Jones Futures" to "DOW J", "Nasdaq 100 Futures" to "NASDAQ")) {
            assertEquals("$future $futures, $index $indices", 1.0, futures.getValue(future) / indices.getValue(index), 0.01)
        }
    }
}
