package com.alvelia.stock

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Base64
import java.util.concurrent.TimeUnit

/** The stand-in's services: the screener's lock, profile and settings sync, the plan rows, economy figures, futures. */
@RunWith(RobolectricTestRunner::class)
class StandInServiceJobsTest {

    private lateinit var h: AppHarness
    private val data get() = h.server!!.data

    @Before
    fun start() { h = AppHarness() }

    @After
    fun stop() {
        BaseSetting.cloudPushStubbedForTests = false
        FirebaseAuth.getInstance().signOut()
        if (User.isLogedIn) User.signout {}
        h.stop()
    }

    /** Back to the screen before, past the double-push guard. */
    private fun back() {
        h.top().popViewController()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        h.idle()
    }

    /** The descriptions of a list's rows, scrolled through from top to end as a user does. */
    private fun scrolledDescriptions(): List<String> {
        val list = h.shown<RecyclerView>().maxByOrNull { it.height }!!
        val seen = LinkedHashSet(h.described())
        do {
            val offset = list.computeVerticalScrollOffset()
            list.scrollBy(0, 600)
            h.idle()
            seen.addAll(h.described())
        } while (list.computeVerticalScrollOffset() != offset)
        return seen.toList()
    }

    private fun await(block: (() -> Unit) -> Unit) {
        var done = false
        block { done = true }
        h.waitFor { done }
    }

    /** A new email account, signed in, with the Firebase session (its ID token naming it) the gated requests send. */
    private fun signUp(email: String, name: String): String {
        h.signUp(email, name, PASSWORD)
        val uid = User.currentUser.userId
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        return uid
    }

    private fun signOutAndIn(email: String) {
        FirebaseAuth.getInstance().signOut()
        User.signout {}
        await { done -> User.signin(email, PASSWORD) { done() } }
    }

    /** Runs a screen on P/E (a fundamental field) from the screener's list; the screen is stored by the app's own call, as its editor saves one. */
    private fun runLowPeScreen() {
        StockScreen.save(StockScreen().apply {
            name = "Low P/E"; exchange = "NYSE-NASDAQ"; criteriaList.add("peRatio:[1,30]"); sortBy = "marketCapitalization.desc"; limit = 50
        })
        h.open(HomeViewController.viewControllerById("stockScreener"))
        h.tap("Low P/E")
    }

    @Test
    fun fundamentalScreenLocksAFreeUserOutAndListsAnEntitledUsersMatches() {
        val uid = signUp("screen33@example.com", "Sue")
        runLowPeScreen()
        val title = Language.dataLockTitleUnlock.format(Language.dataLockNameFundamentalScreener)
        h.waitFor { h.top() is StockFundamentalScreenLockViewController && h.described().any { it.startsWith(title) } }
        h.waitForTexts("Low P/E")
        data.entitlements[uid] = mapOf("level" to "plus")
        back()
        h.tap("Low P/E")
        val matches = data.symbols.filter { it.type in setOf("EQUITY", "ETF") && it.exchange.matches(Regex("NYSE.*|NASDAQ")) && it.eps > 0 &&
            data.round(data.last(it).close / it.eps) in 1.0..30.0 }.sortedByDescending { data.marketCap(it) }.map { it.symbol }
        h.waitForTexts("Displaying ${minOf(50, matches.size)} of ${matches.size} total", *matches.toTypedArray())
        assertTrue(h.top() is StockScreenResultViewController)
    }

    @Test
    fun planComparisonRowsNameTheirFeatures() {
        signUp("plans33@example.com", "Pat")
        runLowPeScreen()
        h.waitFor { (h.top() as? StockFundamentalScreenLockViewController)?.lockCard?.isShown == true }
        (h.top() as StockFundamentalScreenLockViewController).lockCard!!.performClick() // its "See the plan" action
        h.waitFor { h.top() is SubscriptionViewController }
        val shown = h.waitForTexts(Language.plansCompare, "Real-time data", "Price alerts", "Backtesting")
        assertFalse(shown.any { it in setOf("realtimeData", "alerts", "backtesting") })
    }

    @Test
    fun anEditedNameIsThereAfterSigningInAgain() {
        signUp("name33@example.com", "Ann")
        h.open(UserProfileViewController())
        h.tap(Language.userEditProfile)
        h.waitFor { h.top() is UserProfileEditViewController }
        h.shown<EditText>().first { it.hint?.toString() == Language.name }.setText("Ann Lee")
        (h.top() as UserProfileEditViewController).saveButtonClicked() // the editor's save item
        h.waitForTexts("Ann Lee")
        signOutAndIn("name33@example.com")
        h.open(UserProfileViewController())
        h.waitForTexts("Ann Lee")
    }

    @Test
    fun aNewWatchlistIsThereAfterSigningInAgain() {
        BaseSetting.cloudPushStubbedForTests = true
        signUp("lists33@example.com", "Lin")
        h.open(HomeViewController.viewControllerById("stockWatchlistList"))
        h.top().bottomToolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }.filterIsInstance<Button>()[2].performClick() // add, after menu and edit
        h.idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (h.shown<EditText>(dialog.window!!.decorView).single()).setText("Chip makers")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        h.waitForTexts("Chip makers")
        h.waitFor { data.rows("setting", User.currentUserId).any { it.values["value"].toString().contains("Chip makers") } } // pushed
        signOutAndIn("lists33@example.com")
        h.open(HomeViewController.viewControllerById("stockWatchlistList"))
        h.waitForTexts("Chip makers")
    }

    @Test
    fun economyReadsTheCpiAndTenYearYieldOfItsCardsAndTheTreasuryQuotes() {
        data.entitlements[signUp("econ33@example.com", "Eve")] = mapOf("level" to "plus") // the economy screen is a plan's
        h.open(HomeViewController.viewControllerById("economy"))
        h.waitFor { h.described().any { it.startsWith("${Language.economyYieldCurveTitle}, ") } }
        val shown = scrolledDescriptions()
        fun percent(text: String, after: String) = Regex(Regex.escape(after) + " ?([0-9.]+)%").find(text)?.groupValues?.get(1)?.toDouble()
        // the CPI card's year-over-year change and the calendar's CPI release (its actual once out, and the one before)
        val cpi = percent(shown.first { it.startsWith("${Language.economyMacroCpiTitle}. ") }, "${Language.economyMacroCpiTitle}.")!!
        val release = shown.first { it.contains("CPI YoY") }
        val released = listOf(Language.economyCalendarActual, Language.economyCalendarPrevious).mapNotNull { percent(release, it) }
        assertTrue(release, released.isNotEmpty() && released.all { Math.abs(it - cpi) < 0.05 })
        // the yield curve's 10-year and the 10-year card
        val tenYear = percent(shown.first { it.startsWith("${Language.economyYieldCurveTitle}, ") }, Language.economyYieldCurve10Year)!!
        assertEquals(tenYear, percent(shown.first { it.startsWith("10-Year Treasury Yield. ") }, "10-Year Treasury Yield.")!!, 0.005)
        // the 10-year Treasury's row and the 10-year yield index's row (a row's label, then its price two texts on, or one where
        // an after-hours trade takes the second label's place)
        // (in a session the row quotes the running yield, within the day's range so far)
        for ((list, symbol) in listOf("usTreasury" to data.symbol("US10Y=T")!!, "globalMarket" to data.symbol("^TNX")!!)) {
            back()
            h.open(HomeViewController.viewControllerById(list))
            fun near(v: Double) = Math.abs(v - tenYear) < 0.006 || h.priced(symbol.symbol, v)
            // the row is scrolled into view as a finger does
            h.waitFor { h.texts().let { t -> t.indexOf(symbol.name).let { i -> i >= 0 && (1..2).any { near(t[i + it].toDoubleOrNull() ?: 0.0) } } } || run { h.scroll(); false } }
        }
    }

    @Test
    fun stockFuturesListTheIndexFuturesTheHomeScreenQuotes() {
        val futures = listOf("DOWJONES=F", "NASDAQ=F", "SP500=F").map { data.symbol(it)!! }
        h.waitFor { h.texts().any { t -> futures.any { it.name == t } } }
        val home = futures.filter { it.name in h.texts() } // the home screen's futures tile
        h.open(HomeViewController.viewControllerById("stockFuture"))
        h.waitForTexts(Language.stockFutures, "Stock Index", *home.flatMap { listOf(it.symbol, it.name) }.toTypedArray())
    }

    companion object {
        const val PASSWORD = "secret1"
    }
}
