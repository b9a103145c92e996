package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.quoteDictionary
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The stand-in's calendars and quarters as the app's screens show them: economic releases, IPO dates, estimates, CEO pay, the formula fields. */
@RunWith(RobolectricTestRunner::class)
class StandInCalendarJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data
    private val newYork = ZoneId.of("America/New_York")

    @After
    fun stop() = app.stop()

    private fun back() {
        app.top().popViewController()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.idle()
    }

    private fun signInEntitled() = app.signInEntitled("cal@example.com", "Cal")

    private fun trades(date: LocalDate) = date.dayOfWeek.value < 6 && data.holidays(date.year).none { it.second == date }

    @Test
    fun economicCalendarRowsShowTheirTimeOnBusinessDaysAndAnActualOnlyOnceReleased() {
        signInEntitled()
        app.open(HomeViewController.viewControllerById("economy") as BaseViewController)
        app.waitFor { app.shown<CellStockEconomicEvent>().isNotEmpty() || run { app.scroll(); false } }
        // each shown release under the day header above it, scrolled through as a finger does
        val rows = LinkedHashSet<Pair<String, String>>()
        repeat(20) {
            var day = ""
            app.shownViews().filter { it is StockResearchDayHeaderView || it is CellStockEconomicEvent }.sortedBy { app.rect(it).top }.forEach {
                if (it is StockResearchDayHeaderView) day = it.contentDescription.toString() else if (day.isNotEmpty()) rows.add(day to it.contentDescription.toString())
            }
            app.scroll()
            app.idle()
        }
        assertTrue(rows.toString(), rows.size > 1)
        val now = ZonedDateTime.now(newYork)
        for ((header, row) in rows) {
            // "Today, Wed 16 Dec 2026, 1 Economic Events"; "8:30 AM, Retail Sales MoM, Impact Medium, Actual —, ..."
            val date = LocalDate.parse(header.split(", ")[1], DateTimeFormatter.ofPattern("EEE d MMM yyyy", Locale.US))
            val time = LocalTime.parse(row.substringBefore(", "), DateTimeFormatter.ofPattern("h:mm a", Locale.US))
            assertTrue(header, trades(date))
            // released (its time passed in New York) it shows the actual; before, a dash
            assertEquals("$header: $row at $now", !date.atTime(time).atZone(newYork).isAfter(now), !row.contains("Actual —"))
        }
    }

    @Test
    fun ipoDatesFallOnTradingDaysInTheListAndTheCalendar() {
        app.open(HomeViewController.viewControllerById("stockIpos"))
        app.waitForTexts("NWRB", "BFEC")
        val dates = app.texts().filter { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d")) }.map { LocalDate.parse(it) }
        assertEquals(2, dates.size)
        assertTrue(dates.toString(), dates.all { trades(it) && it.isAfter(LocalDate.now(newYork)) })
        // the calendar's day headers name the same days
        signInEntitled()
        app.open(HomeViewController.viewControllerById("ipoCalendar"))
        val days = dates.map { it.format(DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US)) }
        app.waitFor { app.described().containsAll(days) }
    }

    @Test
    fun quarterlyEstimatesReadAsTheEarningsTabsQuarters() {
        signInEntitled()
        app.openDetail("AAPL", "Earnings")
        val earnings = LinkedHashMap<String, Pair<String, String>>()
        app.waitFor { app.shown<CellStockEarning>().forEach { earnings[it.labelPeriodEnding.text.toString()] = it.labelEstimate.text.toString() to it.labelReported.text.toString() }
            earnings.size >= 5 || run { app.scroll(); false } }
        app.scrollTo(Language.quarterlyEstimatesTitle)
        app.tap(Language.quarterlyEstimatesTitle)
        app.waitFor { app.described().any { it.contains("Reported $") } }
        val quarters = app.described().filter { it.startsWith("Quarter ended ") }
        // each of the Earnings tab's last five quarters (by period end) shows its estimate and what it reported, and the one to come follows them
        for ((period, figures) in earnings.entries.take(5)) {
            val month = LocalDate.parse("$period-01").format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))
            val row = quarters.single { it.startsWith("Quarter ended $month, ") }
            assertTrue(row, row.contains("Estimate $${figures.first} ") && row.contains("Reported $${figures.second},"))
        }
        val next = LocalDate.parse(earnings.keys.first() + "-01").plusMonths(3).format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))
        assertTrue(quarters.toString(), quarters.any { it.startsWith("Quarter ended $next, ${Language.quarterlyEstimatesUpcoming}") })
        // the Financials' statements (opened in quarters) show the EPS each quarter reported
        back()
        val statement = openStatements()
        val columns = statement.filter { it.matches(Regex("\\d{4}-\\d\\d")) }
        val eps = values(statement, "EPS")
        assertTrue(statement.toString(), columns.size > 1)
        columns.forEachIndexed { i, period -> assertEquals(period, earnings.getValue(period).second, eps[i]) }
    }

    /** The statements the Financials screen opens from its menu, that screen opened from the header of the detail's Financials tab section. */
    private fun openStatements(annual: Boolean = false): List<String> {
        app.later()
        app.tap("Financials")
        app.openFinancials()
        // its Annual or Quarterly tab (drawn on a canvas), as a tap on it selects it
        (app.top() as StockFinancialViewController).annualQuarterlyChanged(if (annual) 0 else 1, -1)
        app.menu(Language.stockStatementOpen)
        return app.waitForTexts("Net Income", "EPS")
    }

    /** The values of a statement's row [label], newest first (its year-over-year change left out). */
    private fun values(statement: List<String>, label: String) = statement.drop(statement.indexOf(label) + 1).filter { !it.endsWith("YoY") }.take(3)

    @Test
    fun formulaScreenListsTheFieldsAndExamples() {
        app.open(HomeViewController.viewControllerById("stockScreener") as BaseViewController)
        app.toolbar(2)
        app.later()
        app.tap(Language.stockScreenFormula)
        val shown = app.waitForTexts(Language.stockScreenFormulaExamples, Language.stockScreenFormulaFields)
        val fields = shown.subList(shown.indexOf(Language.stockScreenFormulaFields) + 1, shown.size)
        assertTrue(shown.toString(), "peRatio" in fields && "dividendYield" in fields)
        // an example is written in the fields; tapped, it is the formula
        val example = shown.first { it.startsWith("peRatio ") && it.contains(": peRatio > ") }
        app.tap(example)
        assertEquals(example.substringAfter(": "), (app.top() as StockScreenFormulaViewController).textField!!.txt)
    }

    @Test
    fun savedFormulaKeepsTheStocksItHoldsForAndAMistakeShowsTheParsersMessage() {
        signInEntitled()
        app.open(HomeViewController.viewControllerById("stockScreener") as BaseViewController)
        app.toolbar(2)
        app.later()
        app.tap(Language.stockScreenFormula)
        app.waitForTexts(Language.stockScreenFormulaFields)
        // a name that is no field: the editor shows the server's message and keeps the text
        (app.top() as StockScreenFormulaViewController).textField!!.setText("pe > 20")
        app.top().navigationBar.buttonRight.performClick() // its confirm item
        assertTrue(app.waitForTexts("'pe'").toString(), Language.stockScreenFormulaNotChecked !in app.texts())
        // a P/E between AAPL's and MSFT's keeps the one above it; the formula is saved and the run lists its matches
        val pe = listOf("AAPL", "MSFT").associateWith { data.quoteDictionary(data.symbol(it)!!)["peRatio"] as Double }
        val (low, high) = pe.keys.sortedBy { pe[it] }
        (app.top() as StockScreenFormulaViewController).textField!!.setText("peRatio > %.2f & dividendYield >= 0".format(Locale.US, pe.values.average()))
        app.top().navigationBar.buttonRight.performClick()
        app.waitFor { app.top() is StockScreenViewController }
        app.later()
        app.tap(Language.stockScreenRun)
        app.waitFor { app.top() is StockGroupListViewController }
        val shown = app.waitForTexts(high)
        assertTrue(shown.toString(), low !in shown)
    }

    @Test
    fun ceoPayYearIsTheFiscalYearOfItsNetIncome() {
        signInEntitled()
        app.openDetail("AAPL", "Ownership")
        app.waitFor { app.shown<StockCeoPayCardView>().isNotEmpty() || run { app.scroll(); false } }
        // "Tim Cook was paid $14.7M in 2026, ..." over the net income columns of the same years ("$97B")
        val figure = app.shown<StockCeoPayCardView>().first().figure!!
        val year = Regex(" in (\\d{4})").find(figure.headline)!!.groupValues[1]
        val income = figure.earnings.single { it.year.toString() == year }.valueText
        // the annual statement's latest fiscal year, and its net income
        val statement = openStatements(annual = true)
        val latest = statement.first { it.matches(Regex("\\d{4}")) }
        assertEquals(figure.headline, latest, year)
        val netIncome = values(statement, "Net Income")[0]
        assertEquals("$income / $netIncome", netIncome.removeSuffix("B").toDouble(), income.removePrefix("$").removeSuffix("B").toDouble(), 0.5)
    }
}
