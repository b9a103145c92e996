/*
 * Robolectric tests that open a screen through the harness, wait for its texts, then check where
 * each visible row's views are drawn. The crypto research test reaches its list from the bitcoin
 * page's navigation button and checks each adaptive title cell's two texts, its separator and its
 * left view. The option chain test goes from the stock watchlist through AAPL's Options tab to the
 * chain, and checks each pair row's two sides, its labels and the data bound to it. Each test gets
 * a fresh harness, which stop closes afterwards.
 */
package com.alvelia.stock

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An adaptive cell's separator under its whole row; the option chain's call/put pair rows. */
@RunWith(RobolectricTestRunner::class)
class RowLayoutJobsTest {
    private val app = AppHarness()

    /**
     * JUnit runs this after every test, passed or failed, so no harness outlives its test.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun cryptoResearchRowsDrawTheirSeparatorUnderAllTheirTexts() {
        app.open(HomeViewController.viewControllerById("bitcoin"))
        app.waitForTexts("BTC.X")
        app.top().navigationBar.buttonRight.performClick() // the list's right button (an icon)
        app.waitForTexts(Language.cryptoResearch, "BTC · Bitcoin", "ETH · Ethereum")
        val cells = app.shown<CellTitleLabelAdaptiveView>()
        assertTrue(cells.size >= 3)
        for (cell in cells) {
            // Blank texts and the cell's accessory are left out, so exactly the title and its
            // value should remain.
            val texts = app.shown<TextView>(cell.contentView).filter { it.text.isNotBlank() && it !== cell.accessory }
            val separator = app.rect(cell.separatorBottom)
            // the title and its value, each whole within the row, both above the row's separator (not under the short left view)
            assertTrue(texts.map { it.text }.toString(), texts.size == 2 && app.rect(texts[0]).bottom <= app.rect(texts[1]).top)
            assertTrue("$separator ${texts.map { app.rect(it) }}", texts.all { app.rect(it).bottom <= separator.top && app.rect(cell).contains(app.rect(it)) })
            // The left view must end above the value's bottom, so the value reaches below the
            // short left view, and the separator must span the cell's full width.
            assertTrue(app.rect(cell.leftActionView).bottom < app.rect(texts[1]).bottom && separator.width() == app.rect(cell).width())
        }
    }

    @Test
    fun optionChainShowsTheCallAndPutSidesOfEachStrike() {
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.tap("AAPL")
        app.tap("Options")
        val detail = app.top() as StockQuoteDetailViewController
        // Each poll scrolls the detail's list by 300 pixels until the add-option entry is among
        // the shown texts, since it may start off screen.
        app.waitFor { detail.recyclerView.scrollBy(0, 300); Language.stockAddStockOption in app.texts() }
        app.tap(Language.stockAddStockOption)
        val chain = app.top() as StockOptionListViewController
        // Waits for the controller's pair list and at least three drawn pair cells, so the loop
        // below checks several strikes.
        app.waitFor { chain.stockOptionPairList.isNotEmpty() && app.shown<CellStockOptionPair>().size >= 3 }
        for (cell in app.shown<CellStockOptionPair>()) {
            val pair = cell.stockOptionPair
            val left = app.rect(cell.viewBackgroundLeft)
            val right = app.rect(cell.viewBackgroundRight)
            // the call side and the put side, side by side over the row's height, the strike between them
            assertTrue("$left $right", left.height() > 0 && left.top == right.top && left.bottom == right.bottom && left.right < right.left)
            assertTrue(app.rect(cell).contains(left) && app.rect(cell).contains(right) && app.rect(cell.labelStrikePrice).centerX() in left.right..right.left)
            val texts = listOf(cell.labelStrikePrice, cell.labelLeftPrice, cell.labelRightPrice, cell.labelLeftBidAsk, cell.labelRightBidAsk)
            assertTrue(texts.all { it.isShown && it.height > 0 && it.text.isNotBlank() && app.rect(cell).contains(app.rect(it)) })
            assertTrue(app.rect(cell.labelLeftBidAsk).right <= app.rect(cell.labelRightBidAsk).left)
            // The drawn labels must match the bound pair: the strike with two decimals (150.0
            // reads "150.00") and the right side's symbol being the put's.
            assertTrue("%.2f".format(pair.strikePrice) == cell.labelStrikePrice.text.toString() && pair.stockOptionPut.optionSymbol == cell.labelSymbolRight.text.toString())
        }
    }
}
