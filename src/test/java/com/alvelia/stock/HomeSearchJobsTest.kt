package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's search rows after another query. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun homeSearchShowsEachQuerysOwnRows() {
        app.waitForTexts("News Headline")
        val home = app.activity.rootViewController as HomeViewController
        fun type(query: String) = home.searchBar.searchView.setQuery(query, false)
        fun rows() = app.texts(home.searchTableView)
        type("micro")
        app.waitFor { rows().containsAll(listOf("MSFT", "Microsoft Corporation")) }
        // gold: the Commodity screen and the gold future, none of micro's rows
        type("gold")
        app.waitFor { rows().containsAll(listOf("Commodity", "GC=F", "Gold Futures")) }
        assertTrue(rows().toString(), "Microsoft Corporation" !in rows())
        // micro again: its symbol, not gold's screen, and its row opens MSFT
        type("micro")
        app.waitFor { rows().containsAll(listOf("MSFT", "Microsoft Corporation")) }
        assertTrue(rows().toString(), "Commodity" !in rows() && "Gold Futures" !in rows())
        app.tap("Microsoft Corporation")
        app.waitFor { (app.top() as? StockQuoteDetailViewController)?.stockQuote?.symbol == "MSFT" }
    }
}
