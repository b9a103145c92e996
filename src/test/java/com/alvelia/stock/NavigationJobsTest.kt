/*
 * Sends the system Back key to the activity and checks where each press leads. From a stock
 * detail, Back returns home; from home, it finishes the activity. On an edited trading order, Back
 * asks first, and its negative button leaves without storing the edit. On a tablet-sized screen,
 * recreating the activity must not raise more alert dialogs than before. back() sends a down and
 * up pair and then idles, so the app's response has run before anything is asserted.
 */
package com.alvelia.stock

import android.content.DialogInterface
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The system Back button: it takes the top screen away as the screen's own back does, and leaves the app from the first. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest {

    private val app = AppHarness()

    @After
    fun stop() {
        // Signs out only when a test left a user logged in, so the next test starts signed out.
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** Presses the system Back key. */
    private fun back() {
        // Both halves of a key press are sent, as a physical key does.
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        app.idle()
    }

    @Test
    fun backFromAStockDetailReturnsHomeAndFromHomeLeavesTheApp() {
        // Waits for the home content before using its search bar through rootViewController.
        app.waitForTexts("News Headline")
        (app.activity.rootViewController as HomeViewController).searchBar.searchView.setQuery("AAPL", false)
        app.tap("Apple Inc.")
        app.waitForTexts("Bid", "52 week range")

        back()
        app.waitFor { app.top() is HomeViewController }
        val home = app.waitForTexts("indices", "sector summary", "News Headline")
        assertFalse(home.toString(), home.contains("52 week range"))
        // The first Back only removes the detail; the activity stays open.
        assertFalse(app.activity.isFinishing)

        back()
        // The second Back, from home, finishes the activity.
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun backFromAnEditedOrderAsksFirstAndCancelLeavesWithoutSaving() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.signUp("back32@example.com", "Trader", "secret32")
        // The stored order has quantity 10; the end of the test checks it still does after the
        // edit to 25 is cancelled.
        val order = StockOrder().apply {
            userId = User.currentUserId; symbol = "AAPL"; quantity = 10.0; orderType = OrderType.SellShort
            orderPriceType = OrderPriceType.Limit; limitPrice = 999.0; orderStatus = StockOrderStatus.Submitted
        }
        var saved = false
        UserUtil.saveStockOrder(User.currentUser, order) { saved = true }
        app.waitFor { saved }
        val trading = app.open(HomeViewController.viewControllerById("virtualTrading")) as VirtualTradingViewController
        // the orders are below the summary: scrolled into view as a finger does
        app.waitFor { trading.recyclerView.scrollBy(0, 200); app.texts().contains(order.orderTypeText) }
        app.tap(order.orderTypeText)
        app.waitFor { app.top() is TradingOrderAddViewController }
        // Collects every EditText in the view tree, depth first, by recursing into each
        // ViewGroup's children.
        fun field(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { field(g.getChildAt(it)) } } ?: listOf()
        // Picks the visible field whose hint is the quantity label and gives it an unsaved change.
        field(app.top().view!!).first { it.isShown && it.hint?.toString() == Language.quantity }.setText("25")

        back()
        // Back raises this dialog and leaves the order screen on top until it is answered.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(Language.changeNotSaved, shadowOf(dialog).title)
        assertTrue(app.top() is TradingOrderAddViewController)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.idle()
        app.waitFor { app.top() is VirtualTradingViewController }
        app.waitForTexts(order.orderTypeText)
        // The server still holds exactly one order row for the user, with quantity 10 to within
        // 1e-9, so the 25 was never saved.
        assertEquals(10.0, (app.server!!.data.rows("order", User.currentUserId).single().values["quantity"] as Number).toDouble(), 1e-9)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aTriggeredAlertShowsNoMoreDialogsAfterTheTabletIsTurned() {
        /** Posts a triggered alert as the device's message does, and closes and counts the dialogs that show it. */
        fun alerts(): Int {
            // Posts the alert under the "deviceAlertUpdated" name with the symbol and message the
            // dialog should show.
            NotificationCenter.postNotification("deviceAlertUpdated", mutableMapOf<String, Any>("symbol" to "AAPL", "message" to "AAPL rose above 200"))
            app.idle()
            // Counts only dialogs still showing this message, and dismisses them so the next call
            // counts only new ones.
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing && app.texts(it.window!!.decorView).contains("AAPL rose above 200") }
            shown.forEach { it.dismiss() }
            return shown.size
        }
        app.later()
        val before = alerts()
        assertTrue(before > 0)
        // Recreates the activity as a turn of the device does. The next post must then show the
        // same count as before, e.g. 1 and 1, not more.
        app.activity.recreate()
        app.later()
        assertEquals(before, alerts())
    }
}
