package com.alvelia.stock

import android.content.DialogInterface
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Screens that showed a wrong or vanishing value, read as the user sees them. */
@RunWith(RobolectricTestRunner::class)
class ScreenValuesJobsTest {

    private val app = AppHarness()

    @After
    fun stop() {
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** A new account of the stand-in, signed in. */
    private fun signUp(email: String) {
        app.signUp(email, "Vee", "secret28")
        app.later()
    }

    /** The text shown after [label] (a statistics row shows its labels before their values). */
    private fun after(texts: List<String>, label: String, offset: Int) = texts[texts.indexOf(label) + offset]

    @Test
    fun aiAnswerStaysOnItsTabWithTheFollowUpBelowIt() {
        app.later()
        app.tap("AAPL")
        app.later()
        app.tap("AI")
        app.tap(Language.aiGenerateAnalysis)
        app.waitForTexts("Apple Inc. (AAPL) last traded at")
        // back on the tab, the section holds the answer and the follow-up cell
        app.tap("News")
        app.tap("AI")
        app.waitForTexts("Apple Inc. (AAPL) last traded at", Language.aiAskFollowUp)
    }

    @Test
    fun publishedPostReadsAsTyped() {
        signUp("post28@example.com")
        app.tap("AAPL")
        app.later()
        app.tap("Discussion")
        app.waitFor { app.shown<FloatCircleImageView>().isNotEmpty() }
        app.shown<FloatCircleImageView>().single().performClick()
        app.waitFor { app.top() is PostCreateViewController }
        app.shown<EditText>().single().setText("Adding \$AAPL on the dip")
        // the toolbar's publish item (an icon) after the back item
        app.top().bottomToolbar.getChildAt(3).performClick()
        app.waitFor { app.top() is StockQuoteDetailViewController }
        assertTrue(app.waitForTexts("Adding \$AAPL on the dip").none { it.contains("<a") })
    }

    @Test
    fun dataSyncShowsTodayAsTheLastSyncDate() {
        signUp("sync28@example.com")
        // a row of the user's own, kept by the app as the currency list keeps it
        Currency.update(Currency().apply { Currency.applyImplicitFields(this); symbol = "XTS" })
        DatabaseSync.updateLastLocalUpdate(Currency.tableName)
        app.open(HomeViewController.viewControllerById("datasync"))
        app.tap(Language.userForceSyncData)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.later()
        val today = LocalDate.now().toString()
        app.waitFor { after(app.texts(), Language.syncStatLastSyncDate, 1).startsWith(today) }
    }

    @Test
    fun virtualTradingSummaryAddsUpTheBoughtShares() {
        signUp("vt28@example.com")
        app.tap("AAPL")
        for (quantity in listOf("1", "10")) {
            app.later()
            app.tap(Language.stockAddToVirtualTradingPosition)
            app.waitFor { app.top() is TradingOrderAddViewController }
            app.shown<EditText>().first { it.hint == Language.quantity }.setText(quantity)
            app.tap(Language.submit)
            app.waitFor { app.top() is VirtualTradingViewController }
            // back to the stock, by the toolbar's back item
            if (quantity == "1") app.top().bottomToolbar.getChildAt(1).performClick()
        }
        // the 11 shares' market value at the quote, the cash less what the buys paid (in a session each at the live price, which moves)
        fun number(text: String) = text.replace(",", "").toDoubleOrNull() ?: 0.0
        app.scrollTo("11 @ ")
        app.waitFor {
            val texts = app.texts()
            val price = number(after(texts, "Mkt Val", 1)) / 11
            val costs = number(after(texts, "Costs", 1))
            app.priced("AAPL", price) && after(texts, "Mkt Val", 1) == after(texts.drop(texts.lastIndexOf("Mkt Val")), "Mkt Val", 2) &&
                after(texts, "Cash", 1) == Util.groupingNumberFormat(100_000 - costs) && after(texts, "Portfolio", 1) == Util.groupingNumberFormat(100_000 - costs + 11 * price)
        }
    }

    @Test
    fun technicalAnalysisCountsTheSignalsTheDetailsGaugeCounts() {
        app.later()
        app.tap("MSFT")
        fun gauges() = app.texts().let { t -> listOf("Overlays", "Indicators", "Candlesticks").map { t.subList(t.indexOf(it), t.indexOf(it) + 3) } }
        app.waitForTexts("Overlays", "Candlesticks")
        // the detail's gauges once its chart's signals are counted
        app.waitFor { gauges().any { it[1] != "NEUTRAL" || it[2] != "0" } }
        val gauges = gauges()
        app.tap("Overlays")
        app.waitFor { app.top() is TechnicalAnalysisViewController }
        app.waitForTexts("SMA (5)", "Simple Moving Average")
        val texts = app.texts()
        for (gauge in gauges) assertEquals(gauge, texts.subList(texts.indexOf(gauge[0]), texts.indexOf(gauge[0]) + 3))
    }

    @Test
    fun upcomingEventsFallOnTheDetailsDates() {
        app.later()
        app.tap("AAPL")
        val detail = app.waitForTexts("Ex Div Date", "Earning Date")
        app.later()
        val exDividend = after(app.texts(), "Ex Div Date", 9)
        app.open(HomeViewController.viewControllerById("upcomingEvents"))
        val events = app.waitForTexts("Ex-dividend", "Expected earnings")
        // a row (the symbol, its name and the event) under its day's header, the last header above it
        fun day(row: Int) = events.subList(0, row).last { it.matches(Regex(".*[A-Z][a-z]{2} \\d{1,2}")) }
        fun monthDay(text: String) = LocalDate.parse("2000/$text", DateTimeFormatter.ofPattern("yyyy/M/d"))
            .format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
        assertTrue(detail.isNotEmpty())
        assertTrue(day(events.indices.first { events[it] == "AAPL" && events[it + 2].startsWith("Ex-dividend · 0.47%") }).endsWith(monthDay(exDividend)))
        // the first earnings row (the watchlist's other stocks report before AAPL) falls on its own detail's date
        val first = events.indexOfFirst { it.startsWith("Expected earnings") }
        app.later()
        app.tap(events[first - 2])
        app.waitForTexts("Earning Date")
        app.later()
        assertTrue(day(first).endsWith(monthDay(after(app.texts(), "Earning Date", 9))))
    }

    @Test
    fun ceoPaySentenceNamesTheLatestYear() {
        signUp("ceo28@example.com")
        val uid = User.currentUser.userId
        // the Firebase session of that user, its ID token a JWT naming it, entitled to the research
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        app.server!!.data.entitlements[uid] = mapOf("level" to "plus")
        app.tap("AAPL")
        app.later()
        app.tap("Ownership")
        // the card is below the ownership lists: scrolled into view as a finger does
        app.waitFor { (app.top() as TableViewController).recyclerView.scrollBy(0, 200); app.shown<StockCeoPayCardView>().any { it.contentDescription != null } }
        // the year is the Financials' latest fiscal year (StandInCalendarJobsTest.ceoPayYearIsTheFiscalYearOfItsNetIncome)
        assertTrue(app.shown<StockCeoPayCardView>().single().contentDescription.toString().contains(Regex("Tim Cook was paid \\$14.7M in \\d{4}")))
    }
}
