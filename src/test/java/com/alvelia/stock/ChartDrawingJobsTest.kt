package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Chart drawing. The shapes paint on the shape view's canvas: the tests draw the view
 * into a canvas that keeps the strings it is given with their positions, and read those as the screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class ChartDrawingJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private class Drawn(val text: String, val x: Float, val y: Float, val moved: Boolean)

    /** The strings [view] draws, where it draws them (its pixels, or the canvas's units once scaled), and whether the canvas was moved first. */
    private fun drawn(view: View): List<Drawn> {
        val texts = ArrayList<Drawn>()
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            var moved = false
            override fun translate(dx: Float, dy: Float) {
                moved = true
                super.translate(dx, dy)
            }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(Drawn(text, x, y, moved))
            }
        }
        view.draw(canvas)
        return texts
    }

    private fun screenY(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** The watchlist's AAPL row, its detail's chart button, the draw button. */
    private fun chart(): StockChartViewController {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.top().bottomToolbar.getChildAt(2 * 6 + 1).performClick() // back, option, alert, previous, next, refresh, chart
        app.idle()
        app.waitFor { app.top() is StockChartViewController }
        val chart = app.top() as StockChartViewController
        app.waitFor { chart.mainChartItemList().isNotEmpty() }
        app.waitForTexts("AAPL")
        chart.buttonDraw.performClick()
        app.idle()
        return chart
    }

    /** Picks [type] in the drawing tools and drags a finger across the shape view, at fractions of its size. */
    private fun draw(chart: StockChartViewController, type: ShapeType, from: Pair<Double, Double>, to: Pair<Double, Double>) {
        chart.shapeDashboardView.shapeFloatingItemList.first { it.itemTypeId == type.value }.floatImageView.performClick()
        app.idle()
        val view = chart.shapeDrawingView
        val (x0, y0) = (view.width * from.first).toFloat() to (view.height * from.second).toFloat()
        val (x1, y1) = (view.width * to.first).toFloat() to (view.height * to.second).toFloat()
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, down, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        for (step in 1..4) touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4)
        touch(MotionEvent.ACTION_UP, x1, y1)
        app.idle()
    }

    @Test
    fun aHorizontalLineShowsThePriceWhereItWasDrawnAndAMeasureItsChangeAndBars() {
        val chart = chart()
        val shapes = chart.shapeDrawingView
        draw(chart, ShapeType.Line, 0.2 to 0.25, 0.6 to 0.25)
        // The main chart's price axis: the numbers it draws before it moves down to the next chart, in points.
        val density = UiUtil.screenDensity
        val axis = drawn(chart.interactiveChartDrawingView.gridChartDrawingView).filter { !it.moved }
            .mapNotNull { d -> d.text.toDoubleOrNull()?.let { it to screenY(chart.interactiveChartDrawingView) + d.y * density } }
        assertTrue("price axis: $axis", axis.size >= 2)
        val (top, bottom) = axis.first() to axis.last()
        val pricePerPixel = (bottom.first - top.first) / (bottom.second - top.second)
        val lineY = screenY(shapes) + shapes.height * 0.25
        val price = top.first + (lineY - top.second) * pricePerPixel
        // Both ends of the line show the chart's price at its height (within 12 dp).
        val labels = drawn(shapes).map { it.text }
        assertEquals(labels.toString(), 2, labels.size)
        labels.forEach { assertEquals("$labels on the axis $axis", price, it.toDouble(), abs(pricePerPixel * 12 * density)) }

        draw(chart, ShapeType.Measure, 0.3 to 0.4, 0.7 to 0.3)
        val texts = drawn(shapes).map { it.text }
        // the two end values, then the change between them and the bars it spans
        assertEquals(texts.toString(), 4, texts.size)
        val (start, end) = texts[0].toDouble() to texts[1].toDouble()
        assertEquals(texts.toString(), end - start, texts[2].substringBefore(" ").toDouble(), 0.011)
        val items = chart.mainChartItemList().size
        val bars = 0.4 * shapes.width / (chart.interactiveChartDrawingView.mainGridRect().size.width * density) * items
        assertTrue("$texts for about $bars bars", (bars.toInt() - 1..bars.toInt() + 1).any { texts[3].startsWith(String.format(Language.chartMeasureFormatBars, it)) })
    }

    @Test
    fun aSecondShapeTakesTheSizeOfItsOwnDrag() {
        val chart = chart()
        val shapes = chart.shapeDrawingView
        draw(chart, ShapeType.Line, 0.2 to 0.25, 0.6 to 0.25)
        draw(chart, ShapeType.Line, 0.25 to 0.4, 0.85 to 0.3)
        // The selected (second) line labels its two ends with their prices: the labels lie as far apart as the drag.
        val labels = drawn(shapes)
        assertEquals(labels.map { it.text }.toString(), 2, labels.size)
        assertEquals(0.6 * shapes.width, (labels[1].x - labels[0].x).toDouble(), 0.02 * shapes.width)
        assertEquals(-0.1 * shapes.height, (labels[1].y - labels[0].y).toDouble(), 1.0)
    }

    @Test
    fun fiveYearChartOpensZoomedToItsLastBarsAndTheZoomButtonWidensItAndBack() {
        app.openDetail("MSFT")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.toolbar(6) // back, option, alert, previous, next, refresh, chart
        app.waitFor { app.top() is StockChartViewController }
        val chart = app.top() as StockChartViewController
        app.tap("5y")
        val strip = chart.chartZoomView
        // The main chart's drawn dates ("Jul 1 - Dec 16" in this year, else "2021-12-13 - 2026-12-16"): the first one.
        fun from(): LocalDate {
            val text = drawn(chart.interactiveChartDrawingView.gridChartDrawingView).map { it.text }.first { " - " in it }.substringBefore(" - ")
            return if (text.first().isDigit()) LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d"))
            else LocalDate.parse("$text ${LocalDate.now().year}", DateTimeFormatter.ofPattern("MMM d y", Locale.US))
        }
        app.waitFor { drawn(chart.interactiveChartDrawingView.gridChartDrawingView).any { it.text.contains("5 Years") } }
        // Opened on its last bars, with the strip shown and its selection at the strip's right end.
        val zoomed = from()
        assertTrue("from $zoomed", zoomed.isAfter(LocalDate.now().minusYears(3)))
        assertTrue("strip alpha ${strip.alpha}", strip.isShown && strip.alpha == 1f)
        val (stripRect, selection) = app.rect(strip) to app.rect(strip.selectionView)
        assertTrue("$selection in $stripRect", selection.width() < stripRect.width() / 2 && abs(selection.right - stripRect.right) < 10)
        // a band the height of the strip's chart
        assertEquals(app.rect(strip.containerView).height(), selection.height())
        // Under the band, the strip's overview draws the series over the five years, on its axis of years.
        val overview = drawn(strip.summaryChartDrawingView).map { it.text }
        assertTrue("$overview", overview.contains("${LocalDate.now().year - 4}") && overview.any { it.startsWith("MSFT") })
        // The zoom button shows the whole five years, and the strip hides; pressed again, the last bars as before.
        chart.buttonZoom.performClick()
        app.idle()
        assertTrue("from ${from()}", from().isBefore(LocalDate.now().minusYears(4)))
        assertEquals(0f, strip.alpha)
        chart.buttonZoom.performClick()
        app.idle()
        assertEquals(zoomed, from())
        assertEquals(1f, strip.alpha)
        // A drag on the strip's band, a third of the strip's width to the left, shows earlier dates.
        val down = SystemClock.uptimeMillis()
        val x = strip.containerView.left + strip.selectionView.left + strip.selectionView.width / 2f
        val y = strip.containerView.top + strip.containerView.height / 2f
        fun touch(action: Int, dx: Float) = strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..4) touch(MotionEvent.ACTION_MOVE, -strip.width / 3f * step / 4)
        touch(MotionEvent.ACTION_UP, -strip.width / 3f)
        app.idle()
        assertTrue("from ${from()}", from().isBefore(zoomed.minusYears(1)))
    }
}
