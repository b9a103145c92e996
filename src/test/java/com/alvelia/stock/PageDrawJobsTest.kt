package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.roundToInt

/** Web pages, comparison and return charts, and range tabs, read on their screens. */
@RunWith(RobolectricTestRunner::class)
class PageDrawJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The colours of the lines [view] draws, drawn as its parent draws it (a view that will not draw is skipped). */
    private fun lineColours(view: View): List<Int> {
        val colours = ArrayList<Int>()
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { colours.add(paint.color); super.drawPath(path, paint) }
            override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: Paint) { colours.add(paint.color); super.drawLine(x0, y0, x1, y1, paint) }
        }
        view.draw(canvas)
        return colours
    }

    @Test
    fun webScreenPageFillsTheScreenBelowTheBar() {
        val screen = app.open(HomeViewController.viewControllerById("faq") as WebViewController)
        app.waitFor { (screen.loadingOverlay?.width ?: 0) > 0 }
        val page = app.rect(screen.contentView)
        assertTrue(page.top > 0 && page.height() > app.activity.window.decorView.height / 2)
        // the loading overlay over the whole page, the progress bar across its top (Robolectric's WebView places
        // itself nowhere: its frame goes to its provider)
        assertEquals(page, app.rect(screen.loadingOverlay!!))
        assertEquals(listOf(page.left, page.top, page.right), app.rect(screen.topProgressBar).run { listOf(left, top, right) })
    }

    @Test
    fun comparisonListPageDrawsItsLines() {
        app.open(HomeViewController.viewControllerById("stockComparison") as BaseViewController)
        app.waitForTexts("Indices", "S&P 500")
        app.waitFor { app.shown<StockComparisonPageChartView>().any { it.chartLoaded && lineColours(it).contains(ChartDrawing.chartCompareColorList[0]) } }
    }

    @Test
    fun backtestingReturnChartDrawsItsLines() {
        val screen = app.open(BacktestingViewController())
        // scrolled to the return chart and no further, as a finger stops at it
        app.waitFor { app.shown<PortfolioPageChartView>().isNotEmpty() || run { screen.recyclerView.scrollBy(0, 200); false } }
        // the backtest runs first, then the return chart loads its quotes and builds its lines in the background
        app.waitFor(30) { app.shown<PortfolioPageChartView>().any { it.portfolioChartView.chartDrawing != null && lineColours(it).isNotEmpty() } }
    }

    @Test
    fun rangeTabsAreAThinStripAboveAWholeChart() {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController && app.shown<StockTabChartView>().isNotEmpty() }
        val chart = app.shown<StockTabChartView>().first()
        // the strip is 21 high; the pages take the rest of the cell
        assertEquals((21 * UiUtil.screenDensity).roundToInt(), chart.tabNavView.height)
        assertTrue("${chart.pagingScrollView.height} of ${chart.height}", chart.pagingScrollView.height >= chart.height - chart.tabNavView.height - (3 * UiUtil.screenDensity).roundToInt())
    }
}
