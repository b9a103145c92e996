package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Maps, pies and charts are drawn for their own view's size, not the screen's. */
@RunWith(RobolectricTestRunner::class)
class ViewSizeJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** A drawing's size is its view's own size in points. */
    private fun fits(size: CGSize, v: View) = v.width > 0 && Math.abs(size.width - v.width / UiUtil.screenDensity) < 1 && Math.abs(size.height - v.height / UiUtil.screenDensity) < 1

    /** The map's [count] tiles, each drawn, lie within it. */
    private fun tilesWithin(map: ViewGroup, count: Int) = app.views(map).filterIsInstance<VisualItemView>()
        .map { Rect(0, 0, it.width, it.height).also { r -> map.offsetDescendantRectToMyCoords(it, r) } }
        .let { t -> t.size == count && t.all { !it.isEmpty && Rect(0, 0, map.width, map.height).contains(it) } }

    @Test
    fun homeSectorMapTilesLieWithinItsWidget() {
        app.waitForTexts("sector summary", "Consumer Discretionary")
        app.waitFor { tilesWithin((app.activity.rootViewController as HomeViewController).cellSectorMap.visualItemGroupView, 11) }
    }

    @Test
    fun portfolioMapAndPieFitTheirViewsAndTheHoldingsShowBelowTheMap() {
        app.tap("Sample Portfolio")
        app.waitForTexts("40 @ 34.00") // the AAPL holding's row, below the map
        app.waitFor { app.shown<CellVisualItemGroupView>().singleOrNull()?.let { tilesWithin(it.visualItemGroupView, 3) } == true }
        app.waitFor { app.shown<PieChartView>().let { p -> p.isNotEmpty() && p.all { it.draw(Canvas()); fits(it.chartDrawing.size, it) } } }
    }

    @Test
    fun backtestingChartFillsItsWidth() {
        val screen = app.open(BacktestingViewController())
        app.waitFor { screen.recyclerView.scrollBy(0, 200); app.shown<CellBacktestingChart>().singleOrNull()?.stockChartView?.chartDrawingList?.isNotEmpty() == true }
        // the drawings are built on doAsync's one thread: drawn and read there, between its builds (a later one may start while the test waits)
        val c = app.shown<CellBacktestingChart>().single().stockChartView
        val drawnWidth = java.util.concurrent.atomic.AtomicReference<Double?>()
        doAsync { c.draw(Canvas()); drawnWidth.set(c.chartDrawingList.firstOrNull()?.size?.width ?: 0.0) }
        app.waitFor { drawnWidth.get() != null }
        assertTrue(c.width > 0.9 * app.activity.window.decorView.width && drawnWidth.get() == c.width / UiUtil.screenDensity.toDouble())
    }

    @Test
    fun earningsTabChartDrawsABarPerQuarterUnderItsOwnLabels() {
        app.waitForTexts("News Headline")
        (app.activity.rootViewController as HomeViewController).searchBar.searchView.setQuery("AAPL", false)
        app.tap("Apple Inc.")
        app.tap("Earnings")
        // the chart is below the summary: scrolled into view as a finger does
        val detail = app.top() as StockQuoteDetailViewController
        app.waitFor { detail.recyclerView.scrollBy(0, 200); app.shown<CellStockEarningChart>().isNotEmpty() }
        val bars = mutableListOf<Float>()
        val labels = mutableSetOf<Float>()
        val canvas = object : Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { if (paint.color == -1210057 || paint.color == StockUtil.stockUpColor) bars.add(left); super.drawRect(left, top, right, bottom, paint) }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels.add(x); super.drawText(text, x, y, paint) }
        }
        app.waitFor {
            bars.clear(); labels.clear()
            app.shown<CellStockEarningChart>().singleOrNull()?.earningValueChartView?.let { it.draw(canvas); fits(it.chartDrawing.size, it) } == true && bars.size >= 16
        }
        // The stand-in's 8 quarters: an estimate (orange) and a reported bar each, side by side (and the legend's two
        // marks), under labels in 8 columns.
        assertEquals(17, bars.toSet().size)
        assertTrue(labels.size >= 8)
    }
}
