package com.alvelia.stock

import android.graphics.Rect
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Views that LayoutKit's addSubviews, layout and before/after place, read on their screens. */
@RunWith(RobolectricTestRunner::class)
class LayoutKitJobsTest {
    private val app = AppHarness()

    @After
    fun stop() {
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    @Test
    fun earningsEventRowsShowTheirFiguresInTwoColumns() {
        app.waitForTexts("News Headline")
        (app.activity.rootViewController as HomeViewController).searchBar.searchView.setQuery("AAPL", false)
        app.tap("Apple Inc.")
        app.tap("Earnings")
        val detail = app.top() as StockQuoteDetailViewController
        // a reported event: its surprise row is shown
        app.waitFor { detail.recyclerView.scrollBy(0, 150); app.shown<CellStockEarning>().any { it.nameValueViewSurprise.isShown } }
        val cell = app.shown<CellStockEarning>().first { it.nameValueViewSurprise.isShown }
        assertTrue(app.texts(cell).toString(), app.texts(cell).containsAll(listOf("Date", "Period", "Estimate", "Reported", "Surprise", "Surprise %")))
        val rows = listOf(cell.nameValueViewDate to cell.nameValueViewPeriodEnding, cell.nameValueViewEstimate to cell.nameValueViewReported,
            cell.nameValueViewSurprise to cell.nameValueViewSurprisePercent)
        for ((left, right) in rows) {
            val l = app.rect(left); val r = app.rect(right)
            // side by side on one line, each with its name and value drawn
            assertTrue("$l $r", l.height() > 0 && l.right <= r.left && l.top == r.top && l.width() > 0 && r.width() > 0)
            assertTrue(app.shown<TextView>(left).size == 2 && app.shown<TextView>(right).size == 2)
        }
        // the rows stacked in each column, within the cell
        for (i in 0 until 2) assertTrue(app.rect(rows[i].first).bottom <= app.rect(rows[i + 1].first).top && app.rect(rows[i].second).bottom <= app.rect(rows[i + 1].second).top)
        assertTrue(app.rect(cell).contains(app.rect(cell.containerViewLeft)) && app.rect(cell).contains(app.rect(cell.containerViewRight)))
    }

    @Test
    fun comparisonChartDrawsBetweenItsBoardsAndRangeTabs() {
        app.open(StockComparisonListViewController())
        app.waitFor { app.shown<StockComparisonTabChartView>().isNotEmpty() }
        val chart = app.shown<StockComparisonTabChartView>().first()
        val pages = app.shown<StockComparisonPageChartView>(chart)
        assertTrue(pages.isNotEmpty() && pages.all { app.shown<StockComparisonChartView>(it).isNotEmpty() })
        // the chart's page scroller above its range tabs ("1d", "1m", ...), both drawn
        assertTrue(app.rect(chart.pagingScrollView).bottom <= app.rect(chart.tabNavView).top && app.rect(chart.pagingScrollView).height() > app.rect(chart.tabNavView).height())
        assertTrue(app.texts(chart.tabNavView).toString(), app.texts(chart.tabNavView).containsAll(listOf("1d", "1m")))
    }

    /** The shown Portfolio Performance cell: its donut scroller drawn between its title and its range tabs. */
    private fun performanceCell(): CellPortfolioTabStat {
        // below the screen's end on some screens: scrolled into view as a finger does
        app.waitFor { app.shown<CellPortfolioTabStat>().any { app.texts(it).containsAll(listOf(Language.portfolioPerformance, "1m")) } || run { app.scroll(); false } }
        val cell = app.shown<CellPortfolioTabStat>().first()
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        assertTrue("$scroller", app.rect(cell.labelTitle).top < scroller.top && scroller.height() > 0 && scroller.bottom <= app.rect(cell.portfolioTabDonutHorizonView.tabNavView).top)
        return cell
    }

    /** The donuts in view, each drawn with its title and value. */
    private fun donutsShow() {
        app.waitFor { app.shown<CellPortfolioTabStat>().any { app.texts(it).containsAll(listOf(Language.profit, Language.stockWinningTrade)) } || run { app.scroll(); false } }
        val cell = performanceCell()
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        val donuts = app.shown<DonutView>(cell).filter { scroller.contains(app.rect(it)) }
        assertTrue(donuts.size >= 4 && donuts.all { app.shown<DonutDrawingView>(it).isNotEmpty() && app.texts(it).size == 2 })
    }

    @Test
    fun performanceDonutsDrawOnAPortfolioVirtualTradingAndTheProfile() {
        app.signUp("donuts31@example.com", "Dana", "secret31")
        app.tap("Sample Portfolio")
        donutsShow()
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        donutsShow()
        // the profile's donut area (its donuts themselves: DonutJobsTest)
        app.open(UserProfileViewController())
        performanceCell()
    }

    @Test
    fun eachPortfolioPieHasItsLegendBesideIt() {
        app.open(PortfolioListViewController())
        app.waitFor { app.shown<PieDetailView>().any { !it.pieItemListView.contentDescription.isNullOrEmpty() } }
        for (pie in app.shown<PieDetailView>()) {
            val chart = app.rect(pie.pieChartView); val legend = app.rect(pie.pieItemListView)
            assertTrue("$chart $legend", !chart.isEmpty && !legend.isEmpty && !Rect.intersects(chart, legend) && app.rect(pie).contains(chart) && app.rect(pie).contains(legend))
            assertTrue("$chart $legend", chart.top < legend.bottom && legend.top < chart.bottom)
        }
    }
}
