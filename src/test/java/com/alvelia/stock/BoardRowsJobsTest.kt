package com.alvelia.stock

import android.graphics.Rect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LayoutKit

/** The Backtesting Stocks result rows, the currency row and the Board mode's tiles, drawn apart and whole. */
@RunWith(RobolectricTestRunner::class)
class BoardRowsJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun backtestingStocksRowsShowPriceBesideChange() {
        app.open(HomeViewController.viewControllerById("backtestingStocks") as BaseViewController)
        app.waitFor(30) { app.shown<CellBacktestingStockResult>().isNotEmpty() }
        for (cell in app.shown<CellBacktestingStockResult>()) {
            val price = app.rect(cell.labelPrice)
            val change = app.rect(cell.labelChange)
            // on one line (the price in the space under the name, the change at the bottom), the price left of the change, each whole, then the summary
            assertTrue("$price $change", price.top < change.bottom && change.top < price.bottom && price.right <= change.left && change.right <= app.rect(cell.labelBacktestingSummary).left)
            assertTrue(listOf(cell.labelSymbol, cell.labelPrice, cell.labelChange, cell.labelBacktestingSummary).all { app.whole(it) })
        }
    }

    @Test
    fun currencyRowReadsUsdWithASmallArrow() {
        app.open(PortfolioListViewController())
        app.waitFor { app.shown<CurrencySelectView>().isNotEmpty() }
        val row = app.shown<CurrencySelectView>().first()
        assertEquals("USD", row.labelCurrency.text.toString())
        assertTrue(app.whole(row.labelCurrency))
        val arrow = app.rect(row.imageViewDetail)
        // a 12-point arrow after the currency, inside the row
        assertTrue("$arrow", arrow.width() == LayoutKit.dp(12) && arrow.height() == arrow.width() && app.rect(row).contains(arrow) && app.rect(row.labelCurrency).right <= arrow.left)
    }

    @Test
    fun boardTilesShowSymbolPriceChangeAndPercentBesideTheChartGlyphs() {
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.waitForTexts("AAPL")
        app.toolbar(4) // the list-mode item (an icon) after remove, add and sort
        app.tap(StockViewMode.stockListViewModeName(StockListViewMode.Board))
        app.waitFor { app.shown<StockBoardView>().any { it.labelPrice.text.isNotEmpty() } }
        for (tile in app.shown<StockBoardView>().filter { it.labelPrice.text.isNotEmpty() }) {
            val glyphs = listOf(tile.stockQuoteOhlcView, tile.stockQuoteCandlestickView).map { app.rect(it) }
            val labels = listOf(tile.labelSymbol, tile.labelPrice, tile.labelChange, tile.labelChangeInPercent)
            // each label whole and inside its tile; the symbol and price between the two glyphs
            assertTrue(glyphs.all { app.rect(tile).contains(it) })
            assertTrue(labels.map { app.rect(it) }.toString(), labels.all { app.whole(it) && app.rect(tile).contains(app.rect(it)) })
            assertTrue(labels.take(2).none { l -> glyphs.any { Rect.intersects(it, app.rect(l)) } })
        }
    }
}
