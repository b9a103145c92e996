package com.alvelia.stock

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The row helpers firstOf (board tiles) and layoutMargin (a cell's separator and accessory). */
@RunWith(RobolectricTestRunner::class)
class TileAndSeparatorJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun compactBoardModeShowsFourTilesSideBySide() {
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.waitForTexts("AAPL")
        app.toolbar(4) // the list-mode item (an icon) after remove, add and sort
        app.tap(StockViewMode.stockListViewModeName(StockListViewMode.CompactBoard))
        app.waitFor { app.shownViews().any { it is CellStockQuoteBoardCompact } }
        val cell = app.shownViews().filterIsInstance<CellStockQuoteBoardCompact>().first()
        val tiles = app.shownViews(cell).filterIsInstance<StockBoardCompactView>().map { app.rect(it) }.sortedBy { it.left }
        // four tiles in one row, each beside the one before and within the row, each showing its own symbol and price
        assertEquals(4, tiles.size)
        assertTrue("$tiles", tiles.zipWithNext().all { (a, b) -> a.right < b.left && a.top == b.top } && tiles.all { app.rect(cell).contains(it) })
        val texts = app.shownViews(cell).filterIsInstance<TextView>().filter { it.text.isNotBlank() }
        assertTrue(texts.map { it.text }.toString(), texts.size == 16 && texts.all { t -> tiles.count { it.contains(app.rect(t)) } == 1 })
    }

    @Test
    fun settingsRowsDrawTheirSeparatorAndASquareAccessory() {
        app.open(HomeViewController.viewControllerById("settings"))
        app.waitForTexts(Language.inappSubscription, Language.stockSettingResetCache)
        val cells = app.shownViews().filterIsInstance<BaseTableViewCell>().filter { it.separatorBottom.visibility == View.VISIBLE }
        assertTrue(cells.size >= 3)
        for (cell in cells) {
            val row = app.rect(cell)
            val separator = app.rect(cell.separatorBottom)
            val texts = app.shownViews(cell.contentView).filterIsInstance<TextView>().filter { it.text.isNotBlank() && it !== cell.accessory }
            // a line across the row's width at its bottom, under its texts
            assertTrue("$row $separator", separator.height() > 0 && separator.width() == row.width() && separator.top >= row.bottom - separator.height() - 1)
            assertTrue(texts.all { app.rect(it).bottom <= separator.top })
        }
        val accessories = cells.filter { it.accessory.isShown }.map { it to app.rect(it.accessory) }
        assertTrue(accessories.isNotEmpty())
        // the disclosure accessory is as high as it is wide, on the row's middle
        assertTrue(accessories.map { it.second }.toString(), accessories.all { (cell, a) -> a.width() > 0 && a.width() == a.height() && a.centerY() in app.rect(cell.contentView).centerY() - 3..app.rect(cell.contentView).centerY() + 3 })
    }
}
