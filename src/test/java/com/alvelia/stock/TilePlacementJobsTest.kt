/*
 * Drives the app through AppHarness with Robolectric's native graphics mode, so views get real
 * sizes and positions, and checks where labels land. One test adds an empty portfolio, opens it,
 * enters two trades through the holdings screen's add form and checks each heat-map tile's two
 * labels. The other types a query into Quick Search and checks that nothing of the lowest result
 * row reaches below it. After each step that changes the screen, the test calls app.later() before
 * reading the top screen.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A new portfolio's heat-map tiles show symbol above percent; Quick Search's card ends at its last row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TilePlacementJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun newPortfolioTilesShowSymbolAbovePercentAtOnce() {
        // Added to the shared list before the list screen opens, so the list shows it. It has no
        // holdings yet, so the only tiles are the ones the two trades below create.
        Portfolio.instanceAll.add(Portfolio().apply { name = "Fresh"; currency = "USD" })
        app.open(PortfolioListViewController())
        app.tap("Fresh")
        app.waitFor { app.top() is PortfolioStockListViewController }
        app.later()
        val holdings = app.top() as PortfolioStockListViewController
        // its first trades, through the holdings screen's form
        for ((symbol, price) in listOf("MSFT" to "400", "AAPL" to "200")) {
            // Each pass opens a new form from the same holdings screen and reads it back as the
            // top screen. Both the form's symbol property and its symbol field are set before
            // saving.
            holdings.showStockTransactionAddViewController()
            app.later()
            val add = app.top() as StockTransactionAddViewController
            add.symbol = symbol
            add.textFieldSymbol.txt = symbol
            add.textFieldQuantity.txt = "10"
            add.textFieldTradePrice.txt = price
            add.saveButtonClicked()
            app.later()
        }
        // Saving has to return to this same holdings instance, compared by identity, with one tile
        // for each of the two trades.
        app.waitFor { app.top() === holdings && app.shown<VisualItemView>().size == 2 }
        app.later()
        // each tile shows its symbol, then its percent below it, both within the tile
        val tiles = app.shown<VisualItemView>()
        // The failure message lists every tile's bounds with its two labels' texts and bounds, so
        // a misplaced label can be seen.
        assertTrue(tiles.joinToString { "${app.rect(it)} '${it.labelText.text}' ${app.rect(it.labelText)} '${it.labelPercentage.text}' ${app.rect(it.labelPercentage)}" },
            tiles.map { it.labelText.text.toString() }.toSet() == setOf("MSFT", "AAPL") && tiles.all {
                app.rect(it.labelText).bottom <= app.rect(it.labelPercentage).top && app.rect(it).contains(app.rect(it.labelText)) && app.rect(it).contains(app.rect(it.labelPercentage))
            })
    }

    @Test
    fun quickSearchCardEndsAtItsLastRow() {
        app.quickSearch()
        app.later()
        val lookup = app.top() as SymbolLookupViewController
        lookup.searchBar.searchView.setQuery("JP", false)
        val listView = lookup.searchTableView.recyclerView
        // Both symbols have to be listed before the rows are measured, since the last one is
        // expected to be the lowest row.
        app.waitFor { app.texts(listView).containsAll(listOf("JPM", "ZARJPY=X")) }
        app.later()
        // nothing of the card's last row is drawn below it
        val last = app.shown<ModernSymbolResultCell>(listView).maxByOrNull { app.rect(it).bottom }!!
        // Any descendant whose bottom lies below the row's own bottom would be drawn past the
        // card's end.
        val below = app.shownViews(last).filter { app.rect(it).bottom > app.rect(last).bottom }
        assertTrue("${app.texts(last)} ${app.rect(last)}: ${below.map { app.rect(it) }}", app.texts(last).contains("ZARJPY=X") && below.isEmpty())
    }
}
