/*
 * Drives the app from its home screen through AppHarness to check three market views. Tapping the
 * Information Technology sector row must open an overview that lists AAPL and MSFT, each followed
 * by a number. On the AAPL detail, the quick-comparison cell must show another symbol, and tapping
 * that row must open its detail. The header's live dot must be a small circle that overlaps no
 * text. aaplDetail is the shared first step of the last two tests. Each check waits through
 * app.waitFor because content loads later, and NATIVE graphics give the real text layouts measured
 * at the end.
 */
package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.LayoutKit

/** Parts of market jobs that nothing filled or drew: a sector's stocks, the detail's Quick Comparison, the session dot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
class MarketPartsJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The home screen's AAPL row opens its detail. */
    private fun aaplDetail(): StockQuoteDetailViewController {
        app.later()
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        app.later()
        // The cast holds because the wait above returns only once the top screen is a
        // StockQuoteDetailViewController.
        return app.top() as StockQuoteDetailViewController
    }

    @Test
    fun aSectorRowListsItsStocksWithTheirQuotes() {
        app.later()
        app.tap("Sectors")
        app.later()
        // The sector bar draws its name on a canvas, so it is matched by its contentDescription
        // prefix. The wait comes first because first{} on the next line throws when no row
        // matches.
        app.waitFor { app.shown<CellStockSector>().any { it.nameValueBarView.contentDescription.startsWith("Information Technology") } }
        app.shown<CellStockSector>().first { it.nameValueBarView.contentDescription.startsWith("Information Technology") }.performClick()
        // the stand-in's technology stocks, each with its price
        val texts = app.waitForTexts("Sector Overview", "AAPL", "MSFT")
        // The text after each symbol must parse once commas are dropped, e.g. "1,234.56" gives
        // 1234.56. The whole text list is the failure message.
        assertTrue(texts.toString(), listOf("AAPL", "MSFT").all { texts[texts.indexOf(it) + 1].replace(",", "").toDoubleOrNull() != null })
    }

    @Test
    fun quickComparisonShowsTheWatchlistsQuotesAndATapOpensOne() {
        aaplDetail()
        // When no quick-view cell is shown yet, this scrolls once and returns false, so waitFor
        // tries again with the list moved.
        app.waitFor { app.shown<CellStockSingleQuickView>().isNotEmpty() || run { app.scroll(); false } }
        val cell = app.shown<CellStockSingleQuickView>().first()
        // the row the cell shows now, a symbol other than AAPL with its price
        fun shownRow() = app.shown<StockSingleQuickItemView>().firstOrNull { Rect(app.rect(cell)).intersect(app.rect(it)) && app.rect(it).centerY() in app.rect(cell).top..app.rect(cell).bottom }
        // shownRow copies the cell rect before intersect, because intersect changes its receiver.
        // It keeps the item whose vertical centre lies inside the cell, which is the page now in
        // view. A match needs another symbol, exactly four texts, and a number as the second.
        app.waitFor { shownRow()?.let { it.stockQuote.symbol != "AAPL" && app.texts(it).size == 4 && app.texts(it)[1].replace(",", "").toDoubleOrNull() != null } == true }
        val row = shownRow()!!
        val symbol = row.stockQuote.symbol
        // The first of the row's four texts is its own symbol.
        assertTrue(app.texts(row).toString(), app.texts(row)[0] == symbol)
        row.performClick()
        app.waitFor { (app.top() as? StockQuoteDetailViewController)?.stockQuote?.symbol == symbol && app.texts().contains(symbol) }
    }

    @Test
    fun theSessionMarkIsASmallDotBesideWholeTexts() {
        aaplDetail()
        val summary = app.shown<CellStockSummary>().first()
        app.waitFor { app.shown<LiveDotView>().isNotEmpty() }
        val dot = app.shown<LiveDotView>().first()
        val circle = Rect()
        // The canvas records the bounds of the last circle drawn instead of painting it.
        dot.draw(object : Canvas(Bitmap.createBitmap(dot.width, dot.height, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) =
                circle.set((cx - radius).toInt(), (cy - radius).toInt(), (cx + radius).toInt(), (cy + radius).toInt())
        })
        // The bounds are in the dot's own coordinates. Shifting them by the dot's rect puts them
        // in app.rect's space, so the header and text comparisons line up.
        circle.offset(app.rect(dot).left, app.rect(dot).top)
        // where each shown text of the header is drawn
        val texts = app.shown<TextView>(summary).filter { it.text.isNotBlank() && it.layout != null }.associate { label ->
            val r = app.rect(label)
            "${label.text}" to Rect(r.left + label.totalPaddingLeft + label.layout.getLineLeft(0).toInt(), r.top + label.totalPaddingTop,
                r.left + label.totalPaddingLeft + label.layout.getLineRight(0).toInt(), r.top + label.totalPaddingTop + label.layout.height)
        }
        val drawn = "dot $circle in ${app.rect(dot)}, header ${app.rect(summary)}, texts $texts"
        // The circle must be at least 1 and at most LayoutKit.dp(12) wide, and lie inside both the
        // dot view and the summary header.
        assertTrue(drawn, circle.width() in 1..LayoutKit.dp(12) && app.rect(dot).contains(circle) && app.rect(summary).contains(circle))
        // Each text rect runs from the first line's drawn left to its right, after padding, and is
        // as tall as the whole layout. None may touch the circle.
        assertTrue(drawn, texts.values.none { Rect.intersects(it, circle) })
    }
}
