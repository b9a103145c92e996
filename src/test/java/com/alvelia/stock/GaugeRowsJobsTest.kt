/*
 * Checks the layout of custom views on the detail and home screens through their drawn rectangles
 * and, for the sector bar, the colours of its pixels. Tests start on the home screen. detail taps
 * into the symbol and, if given, a tab, and scrollToShown scrolls until the wanted view type is
 * visible. Each assertion message carries the measured rectangles and texts, so a failure shows
 * where things were drawn.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** The detail's gauges, earnings rows and range rows, and home's sector summary bar, read as drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured and bars drawn as on screen
class GaugeRowsJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness, which stop
     * tears down afterwards.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The views lie left to right, one after the other, on one row, each drawn. */
    private fun sideBySide(vararg views: View) = views.map { app.rect(it) }.let { r -> r.all { it.width() > 0 } && r.zipWithNext().all { (a, b) -> a.right <= b.left && a.top == b.top } }

    private fun detail(tab: String? = null) {
        // later before each tap lets the current screen settle; with tab left null the detail
        // stays on its first tab.
        app.later()
        app.tap("AAPL")
        app.later()
        tab?.let { app.tap(it) }
    }

    /** Scrolls the shown lists down until a view of type [T] shows. */
    private inline fun <reified T : View> scrollToShown(): List<T> {
        // Each failed poll scrolls once, so the lists move down step by step until a T is visible;
        // idle then settles the layout before its bounds are read.
        app.waitFor { app.shown<T>().isNotEmpty() || run { app.scroll(); false } }
        app.idle()
        return app.shown<T>()
    }

    @Test
    fun technicalGaugesShowSellNeutralAndBuyCountsUnderTheirTitle() {
        detail()
        val gauges = scrollToShown<BuySellGaugeView>()
        assertEquals(3, gauges.size)
        for (g in gauges) {
            val title = app.rect(g.labelTitle)
            val drawn = "${g.title}: title $title in ${app.rect(g)}, counts ${listOf(g.labelSell, g.labelNeutral, g.labelBuy).map { "${it.text} ${app.rect(it)}" }}"
            // The title must be fully visible, aligned with the gauge's left edge and above the
            // counts.
            assertTrue(drawn, app.whole(g.labelTitle) && title.left == app.rect(g).left && title.bottom <= app.rect(g.labelSell).top)
            assertTrue(drawn, sideBySide(g.labelSell, g.labelNeutral, g.labelBuy) && app.rect(g).contains(app.rect(g.labelBuy)))
            // Each label must read its count as a plain integer.
            assertEquals(listOf(g.countSell, g.countNeutral, g.countBuy).map { "$it" }, listOf(g.labelSell, g.labelNeutral, g.labelBuy).map { it.text.toString() })
        }
    }

    @Test
    fun earningsRowsShowEachNameBesideItsFigure() {
        detail("Earnings")
        val cell = scrollToShown<CellStockEarning>().first()
        for (row in listOf(cell.nameValueViewDate, cell.nameValueViewEstimate, cell.nameValueViewPeriodEnding, cell.nameValueViewReported)) {
            val drawn = "${row.labelName.text} ${app.rect(row.labelName)} | ${row.labelValue.text} ${app.rect(row.labelValue)} in ${app.rect(row)}"
            // The value must be non-blank, to the right of its name on the same top line, and
            // inside the row.
            assertTrue(drawn, row.labelValue.text.isNotBlank() && sideBySide(row.labelName, row.labelValue) && app.rect(row).contains(app.rect(row.labelValue)))
        }
    }

    @Test
    fun rangeCaptionsSitOnTheirBars() {
        detail()
        // Scrolling to the 52-week range caption brings the range rows on screen.
        app.scrollTo(TextUtil.captionText(Language.stockPrice52WeekRange))
        val ranges = app.shown<RangeIndicatorView>()
        assertTrue(ranges.size >= 2)
        for (range in ranges) {
            val (caption, bar) = listOf(range.labelText, range.rangeView).map { app.rect(it) }
            val drawn = "${range.labelText.text} $caption on bar $bar"
            // The caption's centre must be within 1 px of its bar's centre, its measured text no
            // wider than the bar, and its top not above the bar's top.
            assertTrue(drawn, app.whole(range.labelText) && abs(caption.centerX() - bar.centerX()) <= 1 &&
                range.labelText.paint.measureText(range.labelText.text.toString()) <= bar.width() && caption.top >= bar.top)
        }
    }

    @Test
    fun sectorSummaryBarSplitsItsWidthByTheTwoPercentages() {
        // single fails unless exactly one summary cell is visible.
        val cell = scrollToShown<CellSectorSummary>().single()
        // Waits until the figures have loaded and end in a percent sign.
        app.waitFor { cell.labelDown.text.endsWith("%") }
        val down = cell.labelDown.text.removeSuffix("%").toString().toDouble()
        val up = cell.labelUp.text.removeSuffix("%").toString().toDouble()
        val bar = cell.upDownBarView
        // Draws the bar into an off-screen bitmap and reads the single pixel row at mid-height.
        val row = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
            .let { b -> IntArray(b.width).also { b.getPixels(it, 0, b.width, 0, b.height / 2, b.width, 1) } }
        val downPx = row.count { it == StockUtil.stockDownColor }
        val upPx = row.count { it == StockUtil.stockUpColor }
        val drawn = "down $down% up $up%: $downPx red and $upPx green of ${bar.width} px"
        // the whole bar is coloured (the white title and figures lie over it), red then green by the percentages
        assertTrue(drawn, downPx + upPx >= bar.width - 2 && abs(downPx - bar.width * down / (down + up)) <= 2)
        assertTrue(drawn, app.whole(cell.labelName) && app.rect(bar).contains(app.rect(cell.labelName)))
    }
}
