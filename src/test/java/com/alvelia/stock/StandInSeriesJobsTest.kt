package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

/** The stand-in's price series as a detail shows them at any New York hour: the chart ranges' spans (issue 50, item 4). */
@RunWith(RobolectricTestRunner::class)
class StandInSeriesJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The strings the window draws (its canvas-drawn charts among them), in order. */
    private fun drawn(): List<String> {
        val root = app.activity.window.decorView
        val texts = ArrayList<String>()
        root.draw(object : Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(text) }
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts.add(text.subSequence(start, end).toString()) }
        })
        return texts
    }

    /** The bars the detail's chart of [range] has loaded. */
    private fun bars(range: StockChartRangeType = StockChartRangeType.OneDay) = app.shown<StockChartView>().first { it.chartRange == range && it.chartDrawingList.isNotEmpty() }.chartDrawingList[0].chartDataList.first { it.chartItemList.any { i -> i.high > 0 } }.chartItemList

    @Test
    fun theTwoYearFiveYearAndMaxChartsSpanTheirYears() {
        app.openDetail("MSFT")
        app.waitFor { drawn().any { it == "MSFT (1 Day)" } }
        val today = ZonedDateTime.now(ZoneId.of("America/New_York")).toLocalDate()
        for ((tab, range, years) in listOf(Triple("2y", StockChartRangeType.TwoYear, 2L), Triple("5y", StockChartRangeType.FiveYear, 5L), Triple("Max", StockChartRangeType.Max, 5L))) {
            app.tap(tab)
            app.waitFor { runCatching { bars(range).size > 300 }.getOrDefault(false) }
            val first = bars(range).first().date.toInstant().atZone(ZoneId.of("America/New_York")).toLocalDate()
            // from two (five) years back, a few days either way; Max from five years back or earlier
            assertTrue("$tab from $first", !first.isAfter(today.minusYears(years).plusDays(7)) && (tab == "Max" || first.isAfter(today.minusYears(years).minusDays(14))))
        }
    }
}
