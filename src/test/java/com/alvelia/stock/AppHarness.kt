package com.alvelia.stock

import android.content.Intent
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Backend
import server.StockServer
import java.time.Duration

/**
 * Starts the app as its user does (the stand-in back end, the startup provider, MainActivity resumed)
 * and reads what its screens show: the texts of the views that are shown and drawn. An [intent] starts it as a
 * notification's or widget's tap does.
 */
class AppHarness(withBackend: Boolean = true, intent: Intent? = null) {

    val server: StockServer? = if (withBackend) StockServer().start() else null
    val activity: MainActivity

    init {
        server?.let { System.setProperty(Backend.PROPERTY, it.baseUrl) }
        // The system starts the manifest's providers (here androidx.startup's) before the activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { activity.rootViewController?.isResumed == true }
        // the currency list is cached across tests; each test's database starts empty
        Currency.instanceReset()
    }

    /** Lets requests in flight end, then stops the stand-in. */
    fun stop() {
        repeat(50) { idle() }
        System.clearProperty(Backend.PROPERTY)
        server?.stop()
    }

    /**
     * Lets 20 ms pass (on the looper's clock too, so delayed work such as a screen's viewDidLoad
     * runs) and runs what the main looper holds, the window's layout at the display's size among it.
     */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }

    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < until) idle()
        assertTrue("timed out; the screen shows: ${texts()}", condition())
    }

    /** The texts of the shown, drawn views under [root] (the window), in order. */
    fun texts(root: View = activity.window.decorView): List<String> = shown<TextView>(root).map { it.text.toString() }.filter { it.isNotBlank() }

    /** Waits until every text is shown (a shown text contains it) and gives the shown texts. */
    fun waitForTexts(vararg wanted: String): List<String> {
        waitFor { texts().let { shown -> wanted.all { w -> shown.any { it.contains(w) } } } }
        return texts()
    }

    /** Scrolls the shown lists down a little, as a finger does. */
    fun scroll() = shownViews().filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 200) }

    /** Scrolls the shown lists down until every text has been shown (a shown text contains it) and gives the shown texts. */
    fun scrollTo(vararg wanted: String): List<String> {
        val seen = wanted.toMutableSet()
        waitFor { texts().let { shown -> seen.removeAll { w -> shown.any { it.contains(w) } } }; seen.isEmpty() || run { scroll(); false } }
        return texts()
    }

    /** Taps the shown view whose text is [text] (or holds it), through its nearest clickable ancestor. */
    fun tap(text: String) {
        waitForTexts(text)
        val label = shownViews().filterIsInstance<TextView>().let { views ->
            views.firstOrNull { it.text.toString() == text } ?: views.first { it.text.contains(text) }
        }
        var view: View = label
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Opens the top screen's action menu (the title bar's right button) and taps [action] in it. */
    fun menu(action: String) {
        top().navigationBar.buttonRight.performClick()
        idle()
        var view: View = shown<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == action }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Signs a new account of the stand-in up (which signs it in) by the test's own call: it answers with no error. */
    fun signUp(email: String, name: String, password: String = "secret1") {
        var answer: Any? = this
        User.signup(email, password, name) { answer = it }
        waitFor { answer !== this }
        assertNull(answer)
    }

    /** Signs a new account up, and in to Firebase with its id token, entitled to the research ("plus") by the test's own call. */
    fun signInEntitled(email: String, name: String) {
        signUp(email, name)
        val uid = User.currentUser.userId
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        server!!.data.entitlements[uid] = mapOf("level" to "plus")
    }

    /** Opens a screen from the drawer, as a menu row does. */
    fun <T : BaseViewController> open(viewController: T): T {
        // at a user's pace: a screen drops a second push within 2 s (its reset waits on the looper's clock)
        later()
        activity.menuViewController!!.showViewController(viewController)
        waitFor { viewController.isResumed }
        return viewController
    }

    /** Opens [symbol]'s detail from the watchlist, as a row's tap does, and its [tab] if given. */
    fun openDetail(symbol: String, tab: String? = null) {
        open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        tap(symbol)
        waitFor { top() is StockQuoteDetailViewController }
        tab?.let { tap(it) }
    }

    /** From the stock detail's Financials tab, opens the Financials screen through the tab's section header (not the tab of the same name), scrolled into view as a finger does. */
    fun openFinancials() {
        val detail = top() as StockQuoteDetailViewController
        fun inTabBar(v: View): Boolean = v is SectionTabView || (v.parent as? View)?.let { inTabBar(it) } == true
        fun header() = shown<TextView>().lastOrNull { it.text.toString() == "Financials" && !inTabBar(it) }
        waitFor { detail.recyclerView.scrollBy(0, 200); header() != null }
        var v: View = header()!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        waitFor { top() is StockFinancialViewController }
    }

    /** Opens Quick Search from the home toolbar's last button, as a user does. */
    fun quickSearch(): SymbolLookupViewController {
        val home = activity.rootViewController!!
        waitFor { home.bottomToolbar.childCount > 0 }
        home.bottomToolbar.getChildAt(home.bottomToolbar.childCount - 1).performClick()
        idle()
        tap(Language.stockQuickSearch)
        waitFor { top() is SymbolLookupViewController }
        return top() as SymbolLookupViewController
    }

    /** Taps button [index] of the top screen's bottom toolbar (0 is back, or the drawer on the root screen). */
    fun toolbar(index: Int) {
        top().bottomToolbar.getChildAt(2 * index + 1).performClick()
        idle()
    }

    /** The screen on top of the stack. */
    fun top() = activity.rootViewController!!.parentFragmentManager.fragments.filterIsInstance<BaseViewController>().last { it.isVisible }

    /**
     * Whether [shown] is [symbol]'s price at the stand-in, as shown to 2 places: its last close or, in a running session (whose price
     * moves), within the day's range so far.
     */
    fun priced(symbol: String, shown: Double): Boolean = server!!.data.let { it.last(it.symbol(symbol)!!) }.let { day ->
        Math.abs(shown - day.close) < 0.006 || System.currentTimeMillis() / 1000 < day.time + 23400 && shown in day.low - 0.006..day.high + 0.006
    }

    /**
     * Taps the example screen High Volume Stocks and waits for its matches, their count and the first: the stand-in's NYSE stocks and
     * ETFs with 500K-10M shares on the quote, by market value. In a session that is the volume so far, so the matches grow as it runs:
     * those before the tap or after.
     */
    fun tapHighVolumeStocks() {
        val data = server!!.data
        fun matches() = data.symbols.filter { it.type in setOf("EQUITY", "ETF") && it.exchange.startsWith("NYSE") && data.last(it).volume in 500_000..10_000_000 }
            .sortedByDescending { data.marketCap(it) }.map { it.symbol }
        val before = matches()
        tap("High Volume Stocks")
        waitFor { listOf(before, matches()).any { m -> texts().let { t -> t.any { it.contains("Displaying ${minOf(50, m.size)} of ${m.size} total") } && m.take(1).all { it in t } } } }
    }

    /** Lets 2 s pass on the main looper's clock: delayed loads run, and a screen takes a second push again. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Where [v] lies in the window. */
    fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The views under [root] that are shown and drawn: they and every view around them have a size. */
    fun shownViews(root: View = activity.window.decorView): List<View> {
        val views = ArrayList<View>()
        fun walk(view: View) {
            if (!view.isShown || view.width == 0 || view.height == 0) return
            views.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return views
    }

    /** The views of type [T] under [root] that are shown and drawn. */
    inline fun <reified T : View> shown(root: View = activity.window.decorView) = shownViews(root).filterIsInstance<T>()

    /** [label] is drawn and its width holds its whole text on one line (with GraphicsMode NATIVE, as drawn). */
    fun whole(label: TextView) = label.width > 0 && label.height > 0 &&
        label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight + 1

    /** What the shown views tell a screen reader (the views drawn on a canvas tell their texts so). */
    fun described(): List<String> = shownViews().mapNotNull { it.contentDescription?.toString() }

    /** [root] and every view under it, shown or not. */
    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
}
