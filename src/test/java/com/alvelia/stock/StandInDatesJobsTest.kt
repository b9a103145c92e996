/*
 * Robolectric tests that drive the app's screens through AppHarness, read the dates and figures
 * they show, and check them against the harness server's data set. Shared helpers hold the rules
 * the checks rely on: trades() defines a trading day from the weekday and the server's holiday
 * list, and newYork fixes which date counts as today. Each test opens a screen, waits until its
 * texts appear, parses dates or numbers out of them and asserts. Some tests sign in with a plus
 * entitlement first, because their screens are entitled ones. app.stop() runs after every test.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The stand-in's dates and figures as the app's screens show them: events, expiries, upgrades, metric periods, the fair-value median, estimates. */
@RunWith(RobolectricTestRunner::class)
class StandInDatesJobsTest {

    /**
     * Each test instance gets its own harness; data reads through the server on every use and
     * throws if the harness has no server.
     */
    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() = app.stop()

    /**
     * Used by the tests whose screens need the research entitlement: upgrades, metric history and
     * the fair-value median.
     */
    private fun signInEntitled() = app.signInEntitled("dates@example.com", "Dee")

    /**
     * Today is taken in New York so that it matches the exchange's calendar, not the JVM's default
     * zone.
     */
    private val newYork = java.time.ZoneId.of("America/New_York")

    /**
     * dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so values below 6 keep Monday to
     * Friday. A weekday is still rejected when it equals the date part of any holiday listed for
     * its year.
     */
    private fun trades(date: LocalDate) = date.dayOfWeek.value < 6 && data.holidays(date.year).none { it.second == date }

    /**
     * A down and an up at the same point, both with event times of zero and coordinates in the
     * view's pixels. The idle afterwards lets the tap's handling run before the caller checks the
     * screen.
     */
    private fun touch(v: android.view.View, x: Float, y: Float) {
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        app.idle()
    }

    @Test
    fun upcomingEarningsAndExDividendDatesFallOnTradingDays() {
        app.open(HomeViewController.viewControllerById("upcomingEvents"))
        app.waitForTexts("Expected earnings")
        // the day headers ("Sun, Jan 17") as the list scrolls, each the day of the next 70 that it names
        val headers = LinkedHashSet<String>()
        // Ten rounds of collect-then-scroll; the LinkedHashSet keeps first-seen order and drops
        // headers that reappear in overlapping scroll positions.
        repeat(10) { headers.addAll(app.texts().filter { it.matches(Regex("[A-Z][a-z]{2}, [A-Z][a-z]{2} \\d{1,2}")) }); app.scroll(); app.idle() }
        val today = LocalDate.now(newYork)
        // Maps each header to the first of today plus 0 to 70 days whose US-format text matches
        // it. Within 71 days a month and day never repeat, so the match is unique. first throws if
        // a header names no day in that range.
        val days = headers.map { h -> (0L..70L).map { today.plusDays(it) }.first { it.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)) == h } }
        assertTrue(headers.toString(), days.size > 2)
        assertTrue(headers.toString(), days.all { trades(it) })
    }

    @Test
    fun pastReportsFallOnTradingDays() {
        // four stocks that report on four different weekdays: whatever today is, one of the stand-in's quarters starts on a weekend
        for (symbol in listOf("GOOG", "AAPL", "META", "AMZN")) {
            app.openDetail(symbol, "Earnings")
            // the 8-K and 10-Q filed on each report date
            val texts = app.scrollTo("Sec Filings", "10-Q")
            // Dropping everything before the heading keeps only the filing dates and leaves out
            // the other dates on the tab.
            val dates = texts.drop(texts.indexOf("Sec Filings")).filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
            assertTrue("$symbol $dates", dates.isNotEmpty() && dates.all { trades(it) })
        }
    }

    @Test
    fun dividendPayDatesFallOnTradingDays() {
        // the payers' coming and past pay dates, two weeks after each ex-date: XOM's fell on Presidents' Day (2025-02-17, 2027-02-15)
        for (symbol in listOf("AAPL", "MSFT", "JPM", "XOM", "SPY")) {
            app.quickSearch()
            app.later()
            (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery(symbol.lowercase(), false)
            app.tap(symbol)
            app.waitFor { app.top() is StockQuoteDetailViewController }
            app.tap("Earnings")
            app.scrollTo(Language.stockDividendOverview)
            app.tap(Language.stockDividendOverview)
            app.waitFor { app.top() is StockDividendViewController }
            val texts = app.waitForTexts("Pay Date")
            println("DIVIDENDS $symbol $texts")
            val dates = texts.filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
            assertTrue("$symbol $dates", dates.size > 2 && dates.all { trades(it) })
            // Pops one screen at a time with a pause between pops, until the root is on top again
            // for the next symbol.
            while (app.top() !== app.activity.rootViewController) { app.top().popViewController(); app.later() }
        }
    }

    @Test
    fun optionExpiriesAreTheNextThirdFridays() {
        app.open(HomeViewController.viewControllerById("stockOptions"))
        app.waitForTexts("Jan 21 2022 Call @ 230")
        app.later()
        app.toolbar(2) // back, remove, add
        app.waitFor { app.top() is SymbolLookupViewController }
        app.later()
        (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery("micro", false)
        app.tap("MSFT")
        app.waitFor { app.top() is StockOptionListViewController }
        app.waitForTexts("MSFT - Option Chains")
        // The picker is opened only after the chain has answered; before that, its list of dates
        // would be empty.
        app.waitFor { (app.top() as StockOptionListViewController).expireDateList.isNotEmpty() } // the chain's answer
        app.later()
        app.toolbar(2) // back, sort, expiry dates, refresh
        app.waitFor { app.top() is KeyValueSelectViewController }
        app.later()
        val expiries = app.texts().filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
        println("EXPIRIES $expiries ${app.texts()}")
        val today = LocalDate.now(newYork)
        // each a month's third Friday (its Thursday when the Friday is a holiday), the next three after today
        val thirdFridays = (0L..3L).map { today.plusMonths(it).with(java.time.temporal.TemporalAdjusters.dayOfWeekInMonth(3, java.time.DayOfWeek.FRIDAY)) }
            .filter { it.isAfter(today) }.take(3).map { if (trades(it)) it else it.minusDays(1) }
        // A plain list comparison, so the picker must list exactly these three dates in ascending
        // order.
        assertEquals(thirdFridays, expiries)
    }

    @Test
    fun upgradesAndDowngradesAreDatedOnOrBeforeToday() {
        signInEntitled()
        app.openDetail("MSFT", "Analysts")
        app.scrollTo("Upgrades & Downgrades")
        app.tap("Upgrades & Downgrades")
        // Waiting for the research source's name makes sure the rows have loaded before their
        // dates are read.
        val dates = app.waitForTexts("Stand-in Research").filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
        assertTrue(dates.isNotEmpty())
        // Today itself counts as allowed; only dates after New York's current date fail.
        assertTrue(dates.toString(), dates.all { !it.isAfter(LocalDate.now(newYork)) })
    }

    @Test
    fun metricHistoryPeriodsEndWhereTheStatementsDo() {
        signInEntitled()
        app.openDetail("AAPL", "Financials")
        // the Financials screen, from the header of the detail's Financials section, its statement in quarters
        app.later()
        app.openFinancials()
        (app.top() as StockFinancialViewController).annualQuarterlyChanged(1, -1)
        app.menu(Language.stockStatementOpen)
        // Statement columns are year-month headers such as "2026-09"; columns[0] is taken to be
        // the newest quarter.
        val columns = app.waitForTexts("Net Income", "EPS").filter { it.matches(Regex("\\d{4}-\\d\\d")) }
        app.later()
        app.menu(Language.stockMetricHistoryTitle)
        // "2026-09-23 · 391.00B USD": each year's end and revenue
        val year = Regex("\\d{4}-\\d\\d-\\d\\d · .*")
        app.waitFor { app.texts().any { it.matches(year) } }
        val ends = app.texts().filter { it.matches(year) }.map { it.substringBefore(" · ") }
        println("COLUMNS $columns ENDS $ends ${app.texts()}")
        assertTrue(columns.toString(), columns.isNotEmpty())
        // ISO dates sort by text in date order, so maxOrNull gives the latest year end, and
        // take(7) cuts "2026-09-23" to "2026-09" to match the column.
        assertEquals("$ends", columns[0], ends.maxOrNull()!!.take(7))
    }

    @Test
    fun fairValueMedianIsTheMedianOfThePeYears() {
        signInEntitled()
        app.openDetail("AAPL", "Financials")
        app.tap("Valuation & Health")
        app.waitForTexts("Fair Value")
        // the P/E meter's 5-year median row, as the card draws it
        app.waitFor { app.shown<StockFairValueCardView>().any { it.fairValue?.peBlock() != null } }
        // single throws unless the P/E block has exactly one row with the id median5y.
        val median = app.shown<StockFairValueCardView>().first().fairValue!!.peBlock()!!.rows.single { it.rowId == "median5y" }.valueText
        // the P/E tile of the valuation grid below opens its years
        app.waitFor { app.shown<MetricGridView>().isNotEmpty() || run { app.scroll(); false } }
        touch(app.shown<MetricGridView>().first(), 40f, 40f)
        app.waitFor { app.top() is StockMetricYearsViewController }
        val years = app.waitForTexts("P/E").filter { it.endsWith("×") }
        println("MEDIAN $median YEARS $years")
        assertEquals(5, years.size)
        // Sorting the five values numerically after stripping "×" puts the median at index 2:
        // 24.1×, 26.0×, 28.3×, 30.5×, 31.2× gives 28.3×. The comparison is on text, so the card
        // and the years screen must format the value the same way.
        assertEquals(years.toString(), years.sortedBy { it.removeSuffix("×").toDouble() }[2], median)
    }

    @Test
    fun earningsSurprisesReadInCentsAsReportedLessEstimate() {
        app.openDetail("AAPL", "Earnings")
        // Keyed by period, so cells seen again after a scroll overwrite their entry instead of
        // adding a duplicate.
        val rows = LinkedHashMap<String, Triple<String, String, String>>()
        app.waitFor { app.shown<CellStockEarning>().forEach { rows[it.labelPeriodEnding.text.toString()] =
            Triple(it.labelEstimate.text.toString(), it.labelReported.text.toString(), it.labelSurprise.text.toString()) }
            rows.size >= 4 || run { app.scroll(); false } }
        println("EARNINGS $rows")
        for ((period, row) in rows) {
            val (estimate, reported, surprise) = row
            assertTrue("$period $row", surprise.matches(Regex("-?\\d+\\.\\d\\d")))
            // The 0.0101 tolerance absorbs rounding of the three values to two decimals: estimate
            // 1.60 and reported 1.65 give a surprise of 0.05.
            assertEquals("$period $row", reported.toDouble() - estimate.toDouble(), surprise.toDouble(), 0.0101)
        }
    }
}
