package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** Helpers that kept or dropped the sizes and ties their callers set, and the chart pages' widths, read on their screens. */
@RunWith(RobolectricTestRunner::class)
class PinHelpersJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The label shows its whole text on one line. */
    private fun whole(label: TextView) = label.layout != null && label.layout.lineCount == 1 &&
        label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight + 1

    @Test
    fun strategyConditionArrowKeepsItsTwelvePointSizeAfterItsOperand() {
        app.open(HomeViewController.viewControllerById("strategies") as BaseViewController)
        app.tap("Example Indicator")
        app.tap("if SPY")
        app.waitForTexts("SPY: Price", "SPY: SMA (50)")
        val cells = app.shown<CellStrategyConditionOperand>()
        assertEquals(listOf("SPY: Price", "SPY: SMA (50)"), cells.map { it.label.text.toString() })
        val size = 12 * app.activity.resources.displayMetrics.density
        for (cell in cells) {
            val label = app.rect(cell.label); val arrow = app.rect(cell.viewArrow)
            // the arrow at the 12 pt its cell gives it (its icon is 24 pt), after the operand's name, in the row
            assertTrue("$arrow", abs(arrow.width() - size) <= 1 && abs(arrow.height() - size) <= 1 && arrow.width() < cell.viewArrow.drawable.intrinsicWidth)
            assertTrue("$label $arrow", label.width() > 0 && label.right <= arrow.left && app.rect(cell.topContainerView).contains(arrow))
        }
    }

    @Test
    fun backtestingResultsShowTheirPercentAfterItsSign() {
        app.open(HomeViewController.viewControllerById("backtestingStrategies") as BaseViewController)
        app.waitForTexts("Sample Backtesting", "Simple Moving Average")
        app.waitFor { app.shown<PercentageView>().size >= 2 }
        for (view in app.shown<PercentageView>()) {
            val sign = app.rect(view.imageViewSign); val label = app.rect(view.labelPercentage)
            assertTrue(view.labelPercentage.text.toString(), view.labelPercentage.text.matches(Regex("\\d+\\.\\d\\d%")) && whole(view.labelPercentage))
            // the percent runs from its sign to the view's right side, not over the sign
            assertTrue("$sign $label", sign.width() > 0 && sign.right <= label.left && label.right == app.rect(view).right && app.rect(view).contains(sign))
        }
    }

    /** CellPieChartDetailView, PieChartDetailView's one cell, is on no screen: it is shown here in the running app's window. */
    @Test
    fun pieChartDetailShowsItsLegendBesideThePie() {
        val cell = CellPieChartDetailView()
        app.activity.addContentView(cell, cell.layoutParams)
        cell.pieChartItemList = listOf(PieChartItem().apply { text = "AAPL"; value = 600.0; percentage = 60.0; color = Color.black },
            PieChartItem().apply { text = "MSFT"; value = 400.0; percentage = 40.0; color = Color.gray })
        cell.updateView()
        app.waitFor { app.shown<PieItemListView>(cell).isNotEmpty() }
        val view = cell.pieChartDetailView
        val pie = app.rect(view.pieChartView); val legend = app.rect(view.pieItemListView)
        assertEquals("AAPL 60.0%, MSFT 40.0%", view.pieItemListView.contentDescription)
        // the legend after the pie, on the same line, both within the view
        assertTrue("$pie $legend", !pie.isEmpty && !legend.isEmpty && pie.right <= legend.left && app.rect(view).contains(pie) && app.rect(view).contains(legend))
        assertTrue("$pie $legend", pie.top < legend.bottom && legend.top < pie.bottom)
    }

    /** Waits until a tab chart's pages lie side by side, each as wide as its scroller, then taps the range tab [range] and waits until the scroller shows [page]. */
    private fun pickRange(tabs: TabNavView, range: String, scroller: HorizontalScrollView, pages: List<View>, page: View) {
        app.waitFor { pages.all { it.height > 0 && abs(it.width - scroller.width) <= 2 } && pages.zipWithNext().all { (a, b) -> a.right == b.left } }
        var tab: View = app.shown<TextView>(tabs).first { it.text == range }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // the scroller moves as the window draws its frames, until the page fills it
        app.waitFor { app.activity.window.decorView.draw(Canvas()); Rect(app.rect(scroller)).let { it.intersect(app.rect(page)) && it.width() >= 0.98 * scroller.width } }
    }

    @Test
    fun stockDetailChartShowsThePickedRangesPage() {
        app.waitForTexts("News Headline")
        (app.activity.rootViewController as HomeViewController).searchBar.searchView.setQuery("AAPL", false)
        app.tap("Apple Inc.")
        app.waitFor { app.shown<StockTabChartView>().isNotEmpty() }
        val chart = app.shown<StockTabChartView>().first()
        val page = chart.stockPageChartViewList[1]
        pickRange(chart.tabNavView, "5d", chart.pagingScrollView, chart.stockPageChartViewList, page)
        app.waitFor { page.chartLoaded && app.shown<StockChartView>(page).isNotEmpty() }
    }

    @Test
    fun comparisonChartShowsThePickedRangesPage() {
        app.open(StockComparisonListViewController())
        app.waitForTexts("Indices", "S&P 500")
        app.waitFor { app.shown<StockComparisonTabChartView>().isNotEmpty() }
        val chart = app.shown<StockComparisonTabChartView>().first()
        val page = chart.stockComparisonPageChartViewList[2]
        pickRange(chart.tabNavView, "1m", chart.pagingScrollView, chart.stockComparisonPageChartViewList, page)
        app.waitFor { page.chartLoaded && app.shown<StockComparisonChartView>(page).isNotEmpty() }
    }

    @Test
    fun tradingStrategyChartShowsThePickedRangesPage() {
        app.open(HomeViewController.viewControllerById("strategies") as BaseViewController)
        app.tap("Example Indicator")
        app.waitFor { app.shown<PortfolioTabChartView>().isNotEmpty() }
        val chart = app.shown<PortfolioTabChartView>().first()
        val page = chart.portfolioPageChartViewList[1]
        pickRange(chart.tabNavView, "3m", chart.pagingScrollView, chart.portfolioPageChartViewList, page)
        // a drag of a twentieth of the width, under the tenth that turns the page, springs back
        chart.pagingScrollView.scrollBy(chart.width / 20, 0)
        chart.pagingScrollView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        app.later()
        assertEquals(1, chart.currentPageIndex)
    }

    @Test
    fun coinCapChartShowsThePickedRangesPage() {
        app.open(HomeViewController.viewControllerById("cryptoStatsCap") as BaseViewController)
        app.waitForTexts("Total Market Cap", "Bitcoin")
        app.waitFor { app.shown<TabChartView>().isNotEmpty() }
        val chart = app.shown<TabChartView>().first()
        val page = chart.pageChartViewList[2]
        pickRange(chart.tabNavView, "1m", chart.pagingScrollView, chart.pageChartViewList, page)
    }
}
