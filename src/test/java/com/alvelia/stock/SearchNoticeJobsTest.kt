package com.alvelia.stock

import android.content.ContextWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Issue 49 (items 2 and 3): Home's search rows after another query, the hard update notice at once after a turn and a reopen. */
@RunWith(RobolectricTestRunner::class)
class SearchNoticeJobsTest {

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

    /** The notice's texts on the live activity [activity] (its window), or none. */
    private fun noticeOn(activity: MainActivity): List<String> {
        val dialog = ShadowDialog.getLatestDialog() ?: return listOf()
        if (!dialog.isShowing || (dialog.context as? ContextWrapper)?.baseContext !== activity) return listOf()
        return app.texts(dialog.window!!.decorView)
    }

    @Test
    fun hardUpdateNoticeShowsAtOnceAfterATurnAndAfterReopening() {
        app.server!!.data.documents["setting/updateNoticeLevel"] = "hard"
        app.server.data.documents["setting/updateNoticeMaxVersion"] = "999999"
        // a day later the app is opened again and fetches its settings: the hard notice shows
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.waitFor { Language.updateNoticeTitle in noticeOn(controller.get()) }
        // the phone is turned: the new activity shows it at once (the settings are fetched again only after 5 minutes)
        controller.recreate()
        app.idle()
        assertEquals(listOf(Language.updateNoticeTitle, Language.updateNoticeMessage, Language.update), noticeOn(controller.get()))
        // left and opened again: its window takes focus as the system gives it
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        app.idle()
        assertEquals(listOf(Language.updateNoticeTitle, Language.updateNoticeMessage, Language.update), noticeOn(controller.get()))
    }
}
