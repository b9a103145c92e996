package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in's research answers as the detail's research screens show them: a symbol the data set holds no CEO or earnings for. */
@RunWith(RobolectricTestRunner::class)
class StandInResearchJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun signInEntitled() = app.signInEntitled("research@example.com", "Res")

    /** Opens the research screen of [type] as its row in the detail does (a detail holds no row for a card without data). */
    private fun research(type: StockDetailSectionType) {
        (app.top() as StockQuoteDetailViewController).showResearchSpecViewController(StockResearchCardSpec.specForSectionType(type)!!)
        app.later()
    }

    // NFLX, a listed symbol the data set names no CEO or insiders for: no pay made up, the screens' own messages
    @Test
    fun aSymbolWithoutACeoShowsTheLeadershipAndPayMessages() {
        signInEntitled()
        app.openDetail("NFLX", "Ownership")
        research(StockDetailSectionType.CeoPay)
        app.waitForTexts(Language.ceoPayEmpty.format("NFLX"))
        assertTrue(app.described().toString(), app.described().none { it.contains(" was paid ") })
        app.top().popViewController()
        app.later()
        research(StockDetailSectionType.Leadership)
        app.waitForTexts(Language.leadershipEmpty.format("NFLX"))
    }

    // TQQQ, a fund found by Quick Search: no quarters "Met" at an estimate of $0.00, the screen's own message
    @Test
    fun aFundShowsNoQuarterlyEstimates() {
        signInEntitled()
        app.quickSearch()
        app.later()
        (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery("TQQ", false)
        app.tap("TQQQ")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        app.tap("Earnings")
        research(StockDetailSectionType.QuarterlyEstimates)
        app.waitForTexts(Language.quarterlyEstimatesEmpty.format("TQQQ"))
        assertTrue(app.described().toString(), app.described().none { it.contains("Quarter ended ") })
    }
}
