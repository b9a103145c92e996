package com.alvelia.stock

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The stand-in's research answers as a stock's detail tabs show them: analysts, calculators, valuation, scorecard, sentiment, AI. */
@RunWith(RobolectricTestRunner::class)
class ResearchDataJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() = app.stop()

    /**
     * Waits until the drawn cards (which tell their texts as content descriptions) and titles have told each of [wanted],
     * scrolling down as a finger does.
     */
    private fun waitForCards(vararg wanted: String) {
        val told = mutableSetOf<String>()
        app.waitFor {
            told += app.described() + app.texts()
            wanted.all { w -> told.any { it.contains(w) } } || run { app.scroll(); false }
        }
    }

    private fun back() {
        app.top().bottomToolbar.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun analystsTabCountsEachSymbolsOwnAnalystsAndOpensTheCalculatorsPrefilled() {
        app.openDetail("AAPL", "Analysts")
        app.scrollTo("${data.analystRatings(data.symbol("AAPL")!!).sum()} analysts", "Buy")
        // the last fiscal year's free cash flow (in millions) and earnings growth (the P/E over the PEG ratio; StandInDataJobsTest reads it)
        app.scrollTo("Open in DCF Calculator")
        app.tap("Open in DCF Calculator")
        app.scrollTo("Free Cash Flow (M)", "96850.00", "Growth Years 1-5 (%)", "Net Cash (M)", "Intrinsic Value / Share")
        back()
        app.scrollTo("Open in Fair Value Calculator")
        app.tap("Open in Fair Value Calculator")
        app.scrollTo("Expected Growth (%)", "Peter Lynch Fair Value")
        app.openDetail("MSFT", "Analysts")
        app.waitForTexts("${data.analystRatings(data.symbol("MSFT")!!).sum()} analysts")
    }

    @Test
    fun anEntitledUserSeesValuationCardsAndTheScorecard() {
        app.signUp("ann@example.com", "Ann")
        var done = false
        User.signin("ann@example.com", "secret1") { done = true }
        app.waitFor { done }
        val uid = User.currentUser.userId
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        data.entitlements[uid] = mapOf("level" to "plus")
        app.openDetail("AAPL", "Financials")
        app.tap("Valuation & Health")
        app.waitForTexts("Fair Value", "Head Count & Owner Earnings")
        // the P/E at the last close (the Statistics row's P/E), as the card rounds it
        val aapl = data.symbol("AAPL")!!
        val pe = StockResearchFormat.multipleText(data.round(data.last(aapl).close / aapl.eps))
        waitForCards("Financial Health", "DCF value $", "AAPL trades at $pe earnings", "Employees 161,000", "Owner earnings $", "Altman Z-Score", "Piotroski F-Score")
        back()
        app.scrollTo("Scorecard")
        app.tap("Scorecard")
        waitForCards("checks passed", "P/E below its sector's", "Debt, equity and cash by year", "Revenue $391B")
    }

    @Test
    fun sentimentTrendingFollowsTheVotesAndItsVotersShowTheirNames() {
        data.documents["name/u7"] = "Bea"
        data.add("sentiment", "u7", mapOf("symbol" to "MSFT", "sentiment" to 1))
        data.add("sentiment", "u8", mapOf("symbol" to "MSFT", "sentiment" to -1))
        data.add("sentiment", "u8", mapOf("symbol" to "AAPL", "sentiment" to 1))
        app.open(HomeViewController.viewControllerById("trendingSentimentStocks"))
        val shown = app.waitForTexts("trending", "MSFT", "AAPL")
        assertTrue(shown.indexOf("MSFT") < shown.indexOf("AAPL"))
        // the sentiment section is added to the detail's main tab as Customize Detail View saves it
        val categories = StockDetailSectionCategory.sharedUserStockDetailSectionCategoryList
        categories[0].sectionList.add(StockDetailSection.sharedStockDetailSection["StockSentiment"]!!.shallowClone())
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categories)
        app.openDetail("MSFT", "details")
        app.waitForTexts("Bullish: 1", "Bea")
        // the row bound again, as a reused row is, to a voter who has set no avatar
        val cell = app.shown<CellUserBullBear>().first()
        cell.user = User().apply { name = "Cy" }
        cell.updateView()
        assertEquals("Cy", cell.labelUsername.text.toString())
    }
    @Test
    fun aiTabOfAUserWhoseTokenTheServerCannotReadAnswersAndFollowsUpOnTheSymbolAsked() {
        // signed in by email: the requests carry no ID token the stand-in can read
        app.signUp("ann@example.com", "Ann")
        var done = false
        User.signin("ann@example.com", "secret1") { done = true }
        app.waitFor { done }
        app.openDetail("AAPL", "AI")
        app.tap("Generate Analysis")
        // the gate lets it through as a signed-out request (it threw a NullPointerException on the missing user)
        app.waitFor { app.texts().any { it.startsWith("Apple Inc. (AAPL) last traded") } }
        // the follow-up cell below the answer
        app.waitFor { app.shown<RecyclerView>().last().scrollBy(0, 300); app.shownViews().any { it is EditText } }
        app.shown<EditText>().first().setText("And MSFT?")
        // the cell's button, below its title of the same words
        app.shown<TextView>().last { it.text.toString() == "Ask a follow-up" }.performClick()
        app.waitFor { app.texts().any { it.contains("Microsoft Corporation (MSFT) last traded") } }
    }
}
