package com.alvelia.stock

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.GravityCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a new user sees from the start: home widgets, toolbar, search, a stock's detail, a calculator, profit, sentiment users. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun toolbarButtons() = (app.top() as BaseViewController).bottomToolbar.let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<Button>()
    }

    /** Scrolls the top screen's list down, as a finger does, until [condition] holds. */
    private fun scrollUntil(condition: () -> Boolean) = app.waitFor { (app.top() as TableViewController).recyclerView.scrollBy(0, 200); condition() }

    /** Types into the home screen's search bar once the home screen shows, and taps a suggestion. */
    private fun search(text: String, suggestion: String) {
        app.waitForTexts("News Headline")
        (app.activity.rootViewController as HomeViewController).searchBar.searchView.setQuery(text, false)
        app.tap(suggestion)
    }

    @Test
    fun homeShowsWidgetsAToolbarThatOpensTheDrawerAndSearchSuggestions() {
        app.waitForTexts("indices", "sector summary", "Trending", "Sample Portfolio", "News Headline")
        assertTrue(toolbarButtons().size >= 2 && toolbarButtons().all { it.width > 0 })

        toolbarButtons().first().performClick()
        // The drawer slides open as the window draws.
        app.waitFor { app.activity.window.decorView.draw(Canvas()); app.activity.drawerLayout!!.isDrawerOpen(GravityCompat.START) }
        app.waitForTexts("Portfolios", "Virtual Trading")
        app.activity.hideDrawer()

        search("AA", "Apple Inc.")
        app.waitFor { app.top() is StockQuoteDetailViewController }
    }

    @Test
    fun stockDetailShowsItsSummaryAndTabsAndGoesBack() {
        search("AAPL", "Apple Inc.")
        app.waitForTexts("Bid", "Ask", "52 week range", "Overview", "Earnings")
        app.tap("Earnings")
        scrollUntil { app.texts().any { it.contains("Estimates & Results by Quarter") } }
        scrollUntil { app.texts().any { it.contains("Dividend Overview") } }

        assertTrue(toolbarButtons().size >= 2 && toolbarButtons().all { it.width > 0 })
        toolbarButtons().first().performClick()
        app.waitFor { app.top() is HomeViewController }
    }

    @Test
    fun financialsTabShowsTheQuotesStatements() {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.tap("Financials")
        // The statements are drawn on the cells' canvas: read the headers and rows each shown, drawn cell draws.
        fun drawn() = app.shown<CellStockFinancial>()
            .flatMap { cell -> cell.stockFinancialView.statementList().flatMap { (header, rows) -> listOf(header.first) + rows.flatMap { it.toList() } } }
        val seen = mutableSetOf<String>()
        scrollUntil { seen.addAll(drawn()); seen.containsAll(listOf("Income Statement", "Total Revenue", "97.75B", "Balance Sheet", "Total Assets", "962.67B", "Metrics", "Gross Margin", "40.00%")) }
    }

    @Test
    fun calculatorShowsItsInputsAndResults() {
        search("cagr", "CAGR Calculator")
        app.waitForTexts("Start Value", "End Value", "Years", "Results", "14.87%")
    }

    @Test
    fun profitScreenOpensFromThePortfolios() {
        app.open(PortfolioListViewController())
        app.waitForTexts("Profits")
        // The row's three columns sit side by side, so a finger reaches each of them.
        val label = ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, "Profits", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        val row = label.parent.parent as ViewGroup
        val columns = (0 until row.childCount).map { row.getChildAt(it) }.sortedBy { it.left }
        assertTrue("columns overlap: ${columns.map { it.left to it.right }}", columns.zipWithNext().all { (a, b) -> a.right <= b.left })
        app.tap("Profits")
        // nothing sold: the profit is the holdings' gain (the figures show once the loaded history is calculated)
        app.waitForTexts("Portfolio Profit", "Realized Gain")
        app.waitFor { app.texts().let { t -> t.indexOf("Realized Gain").let { i -> i >= 0 && t.getOrNull(i + 2) == "0.00" } } }
        val shown = app.texts()
        assertEquals(shown[shown.indexOf("Gain") + 2], shown[shown.indexOf("Profit") + 2])
    }

    @Test
    fun sentimentUsersListShowsAVoter() {
        // The sentiment section is added to the detail's main tab as Customize Detail View saves it.
        val categories = StockDetailSectionCategory.sharedUserStockDetailSectionCategoryList
        categories[0].sectionList.add(StockDetailSection.sharedStockDetailSection["StockSentiment"]!!.shallowClone())
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categories)
        app.server!!.data.add("sentiment", "u7", mapOf("symbol" to "AAPL", "sentiment" to 1))

        search("AAPL", "Apple Inc.")
        app.tap("details")
        app.waitForTexts("Bullish: 1", "Bearish: 0")
    }

    @Test
    fun samplePortfolioColumnsOpenTheProfitScreen() {
        app.tap("Sample Portfolio")
        app.tap("Profits")
        app.waitForTexts("Portfolio Profit", "Realized Gain")
    }
}
