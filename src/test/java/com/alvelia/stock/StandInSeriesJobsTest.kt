package com.alvelia.stock

import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.time.ZonedDateTime

/** The stand-in's price series as a detail shows them at any New York hour: the day's range, a pair's figures, the chart ranges' spans, a portfolio's profits of last year. */
@RunWith(RobolectricTestRunner::class)
class StandInSeriesJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The bars the detail's chart of [range] has loaded. */
    private fun bars(range: StockChartRangeType = StockChartRangeType.OneDay) = app.shown<StockChartView>().first { it.chartRange == range && it.chartDrawingList.isNotEmpty() }.chartDrawingList[0].chartDataList.first { it.chartItemList.any { i -> i.high > 0 } }.chartItemList

    /** A shown price as a number (a bid's or ask's before its size). */
    private fun number(text: String) = text.substringBefore(" ×").replace(",", "").toDouble()

    /** Taps the detail's 1d tab (a detail opens on the range last chosen) and waits for its minute bars. */
    private fun showDay() {
        app.tap("1d")
        app.waitFor { runCatching { bars().isNotEmpty() }.getOrDefault(false) }
    }

    private fun openPair(pair: String) {
        app.open(HomeViewController.viewControllerById("stockCurrency") as BaseViewController)
        app.tap(pair)
        app.waitFor { app.top() is StockQuoteDetailViewController }
        showDay()
    }

    @Test
    fun aDetailsDayRangeIsItsDayChartsLowAndHigh() {
        app.openDetail("MSFT")
        showDay()
        val texts = app.texts()
        val (low, high) = texts.indexOf("day range").let { i -> number(texts[i - 2]) to number(texts[i - 1]) }
        // the minute path reaches the day's low and high (so far, in the session)
        assertEquals(texts.toString(), bars().minOf { it.low }, low, 0.015)
        assertEquals(texts.toString(), bars().maxOf { it.high }, high, 0.015)
    }

    @Test
    fun aCurrencyPairsBidAskAndMinuteBarsKeepItsFigures() {
        openPair("EUR/JPY")
        val texts = app.texts()
        val rate = number(texts[texts.indexOf("EUR/JPY") + 1])
        val (bid, ask) = number(texts[texts.indexOf("Bid") - 1]) to number(texts[texts.indexOf("Ask") - 1])
        // six significant figures, as the rate: half a unit of its last figure (163.459: 0.0005) either side of a 0.05% spread
        val unit = Math.pow(10.0, Math.floor(Math.log10(rate)) - 5)
        assertEquals(texts.toString(), rate * 0.9995, bid, unit / 2)
        assertEquals(texts.toString(), rate * 1.0005, ask, unit / 2)
        // the first minute opens at the day's open, to its figures
        val open = number(texts[texts.indexOf("Open") + texts.drop(texts.indexOf("Open")).indexOfFirst { it.matches(Regex("[\\d.]+")) }])
        assertEquals(texts.toString(), open, bars().first().open, 0.0)
    }

    @Test
    fun aCurrencyPairsDayChartEndsAtNowAndAtItsRate() {
        openPair("USD/JPY")
        val texts = app.texts()
        val now = ZonedDateTime.now(ZoneId.of("America/New_York"))
        val last = ZonedDateTime.ofInstant(bars().last().date.toInstant(), now.zone)
        // no bar after now (in the session the chart ends at now), its last the rate shown
        assertTrue("$last $now", !last.isAfter(now.plusSeconds(1)))
        assertEquals(texts.toString(), number(texts[texts.indexOf("USD/JPY") + 1]), bars().last().close, 0.0)
    }

    @Test
    fun theTwoYearFiveYearAndMaxChartsSpanTheirYears() {
        val today = ZonedDateTime.now(ZoneId.of("America/New_York")).toLocalDate()
        // a stock's and a coin's (a session every day)
        for (symbol in listOf("MSFT", "BTC.X")) for ((tab, range, years) in listOf(Triple("2y", StockChartRangeType.TwoYear, 2L), Triple("5y", StockChartRangeType.FiveYear, 5L), Triple("Max", StockChartRangeType.Max, 5L))) {
            if (tab == "2y") app.openDetail(symbol).also { showDay() }
            app.tap(tab)
            app.waitFor { runCatching { bars(range).size > 50 }.getOrDefault(false) }
            val first = bars(range).first().date.toInstant().atZone(ZoneId.of("America/New_York")).toLocalDate()
            // from two (five) years back, a few days either way; Max from five years back or earlier
            assertTrue("$symbol $tab from $first", !first.isAfter(today.minusYears(years).plusDays(7)) && (tab == "Max" || first.isAfter(today.minusYears(years).minusDays(14))))
        }
    }

    @Test
    fun theFiveYearAndMaxChartsAreWeeklyAndMonthlyToTheLastClose() {
        val zone = ZoneId.of("America/New_York")
        app.openDetail("MSFT")
        showDay()
        val session = bars().last().date.toInstant().atZone(zone).toLocalDate()
        for ((tab, range) in listOf("5y" to StockChartRangeType.FiveYear, "Max" to StockChartRangeType.Max)) {
            app.tap(tab)
            app.waitFor { runCatching { bars(range).size > 50 }.getOrDefault(false) }
            val texts = app.texts()
            val days = bars(range).map { it.date.toInstant().atZone(zone).toLocalDate() }
            // a bar a week (at its Monday) or a month (at its first), the last the last session's with the price shown
            val step = { d: java.time.LocalDate -> if (tab == "5y") d.plusWeeks(1) else d.plusMonths(1) }
            assertTrue("$tab $days", days.zipWithNext().all { (a, b) -> step(a) == b })
            // (in a month's first days past its first Monday, the app's trimming drops Max's month and adds the close to the month before)
            val last = if (tab == "5y") session.minusDays(session.dayOfWeek.value - 1L) else session.withDayOfMonth(1)
            assertTrue("$tab $days", days.last() == last || tab == "Max" && days.last() == last.minusMonths(1) && session.dayOfMonth < 7)
            assertEquals(texts.toString(), number(texts[texts.indexOf("Microsoft Corporation") + 1]), bars(range).last().close, 0.0)
        }
    }

    @Test
    fun theSamplePortfoliosProfitsOfLastYearCountNoTransaction() {
        app.tap("Sample Portfolio")
        app.tap("Profits")
        app.waitFor { app.top() is PortfolioProfitViewController }
        app.tap("This Year")
        // the date type's drop-down: Yearly, then a year back with its arrow
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        app.waitFor { popup()?.isShowing == true && app.texts(popup()!!.contentView).contains("Yearly") }
        var row: View = app.shown<TextView>(popup()!!.contentView).first { it.text.toString() == "Yearly" }
        while (row.parent !is ListView) row = row.parent as View
        (row.parent as ListView).let { it.performItemClick(row, it.getPositionForView(row), it.getItemIdAtPosition(it.getPositionForView(row))) }
        app.idle()
        app.tap("<")
        // its trades are all of 2020-2022: last year, priced from the 2y chart, has none and realized nothing
        val lastYear = ZonedDateTime.now(ZoneId.of("America/New_York")).year - 1
        app.waitFor { app.texts().let { t -> "01/01/$lastYear" in t && t.getOrNull(t.indexOf("Transactions") + 1) == "0" && t.getOrNull(t.indexOf("Realized Gain") + 2) == "0.00" } }
    }
}
