/*
 * Robolectric tests, run with native graphics so text is measured as drawn, that open one screen
 * each and check how its rows lay out. They cover two-line titles in the article history, which is
 * first filled by opening three news items, and quick search rows kept inside the card margin.
 * They also cover sector rows whose bar ends left of the accessory, and the purchase screen's
 * loading footer and feature table height. Pixel checks compare against LayoutKit.dp of the card
 * margin and of the table's computed height. Each test gets a fresh harness, stopped after it.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.LayoutKit

/** Stacked titles that keep their lines, card rows, sector counts, the loading footer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StackRowsJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun articleHistoryTitlesTakeTheirTwoLines() {
        app.open(HomeViewController.viewControllerById("newsStream") as BaseViewController)
        app.waitFor { app.shown<CellNewsFeed>().size >= 3 }
        // Clicking the first three news cells, idling after each, gives the article history
        // entries to list.
        app.shown<CellNewsFeed>().take(3).forEach { it.performClick(); app.idle() }
        app.open(HomeViewController.viewControllerById("articleHistory") as BaseViewController)
        app.waitFor { app.shown<CellTopBottomLeftRight>().size >= 3 }
        // Only titles that wrapped to exactly two lines are checked, and the test fails if none
        // did.
        val cells = app.shown<CellTopBottomLeftRight>().filter { it.labelTop.lineCount == 2 }
        assertTrue(cells.isNotEmpty())
        // each two-line title is drawn whole, above its source and date, within its row
        for (cell in cells) {
            val title = cell.labelTop
            // The view must be at least as tall as its text layout plus top and bottom padding: an
            // 80 px two-line layout with 4 px padding on each side needs 88 px, or a line is cut.
            assertTrue("${title.text} ${title.height} ${title.layout.height}", title.height >= title.layout.height + title.totalPaddingTop + title.totalPaddingBottom)
            assertTrue(app.rect(title).bottom <= app.rect(cell.labelBottomLeft).top && app.rect(cell).contains(app.rect(title)))
        }
    }

    @Test
    fun quickSearchRowsSitInsideTheCard() {
        app.quickSearch()
        app.later()
        val lookup = app.top() as SymbolLookupViewController
        lookup.searchBar.searchView.setQuery("JP", false)
        val listView = lookup.searchTableView.recyclerView
        // A row is one of the list's attached children whose texts include JPM or end in JPY=X,
        // matches for the query "JP".
        fun rows() = (0 until listView.childCount).map { listView.getChildAt(it) }.filter { app.texts(it).any { t -> t == "JPM" || t.endsWith("JPY=X") } }
        app.waitFor { rows().size >= 6 }
        app.later()
        val list = app.rect(listView)
        val rows = rows()
        // every row lies inset from the list's sides by the card's margin
        val inset = LayoutKit.dp(ModernCard.horizontalMargin)
        // One pixel of slack is allowed on each side against the inset.
        assertTrue(rows.map { app.rect(it) }.toString(), rows.size >= 6 && rows.all { app.rect(it).left >= list.left + inset - 1 && app.rect(it).right <= list.right - inset + 1 })
    }

    @Test
    fun sectorCountsEndLeftOfTheAccessory() {
        app.open(StockSectorListViewController())
        app.later()
        app.waitFor { app.shown<CellStockSector>().isNotEmpty() }
        for (cell in app.shown<CellStockSector>()) {
            // Each bar's description must read as a name followed by two counts, such as "Energy 3
            // / 12".
            assertTrue(cell.nameValueBarView.contentDescription.toString().matches(Regex(".+ \\d+ / \\d+")))
            assertTrue("${app.rect(cell.nameValueBarView)} ${app.rect(cell.accessory)}", app.rect(cell.nameValueBarView).right <= app.rect(cell.accessory).left)
        }
    }

    @Test
    fun plansFooterShowsLoadingWhole() {
        app.open(InAppPurchaseViewController())
        app.waitFor { app.shown<BannerLoadingView>().isNotEmpty() }
        val label = app.shown<BannerLoadingView>().first().labelText
        assertTrue(label.text.toString(), label.text.toString() == Language.loadingEllipsis && app.whole(label))
    }

    @Test
    fun premiumFeatureRowTakesItsTablesHeight() {
        app.open(InAppPurchaseViewController())
        app.waitFor { app.shown<CellPremiumAppFeature>().isNotEmpty() }
        app.later()
        app.idle()
        // the row is sized to the feature table it draws, every row of it
        val table = app.shown<CellPremiumAppFeature>().first().premiumAppFeatureView
        // A zero computed height would pass the size check trivially, so it must be positive, and
        // the drawn table must be at least its dp value in pixels.
        assertTrue("${table.height} ${table.calculateHeight()}", table.calculateHeight() > 0 && table.height >= LayoutKit.dp(table.calculateHeight()))
    }
}
