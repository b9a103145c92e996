/*
 * Drives screens through AppHarness under Robolectric and checks that their controls act: the
 * chart's shape property panel, a web page's reload, a backtesting section switch, the quick
 * search action, the portfolio widget's rows, alert rules after sign-in, and the legacy purchase
 * screen's billing answer. Tests share static state (the signed-in user, Portfolio.instanceAll,
 * Setting.instance), so tests that depend on it set it first, and the @After step signs out before
 * stopping the harness. Touches go through dispatchTouchEvent, and most actions end with app.idle
 * so queued main-thread work runs before asserting.
 */
package com.alvelia.stock

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Base64
import kotlin.concurrent.thread

/** Controls whose handlers were left empty or whose parts were never joined. */
@RunWith(RobolectricTestRunner::class)
class ControlJobsTest {

    /**
     * One harness per test instance; JUnit makes a new instance for each test, and stop ends it.
     */
    private val app = AppHarness()

    @After
    fun stop() {
        // The signed-in user is kept in a static: the next test starts signed out.
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** Drags a finger across [view] from [from] to [to] (view coordinates). */
    private fun drag(view: View, from: Pair<Float, Float>, to: Pair<Float, Float>) {
        // All events share this down time, so the view reads them as one gesture; eventTime equals
        // downTime too.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, down, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, from.first, from.second)
        // Four moves at quarter steps; from 200,300 to 500,600 they land at 275,375, 350,450,
        // 425,525 and 500,600.
        for (step in 1..4) touch(MotionEvent.ACTION_MOVE, from.first + (to.first - from.first) * step / 4, from.second + (to.second - from.second) * step / 4)
        touch(MotionEvent.ACTION_UP, to.first, to.second)
        app.idle()
    }

    @Test
    fun chartShapePanelRecoloursRetextsAndDeletesTheDrawnShape() {
        val chart = app.open(StockChartViewController().apply { stockQuote = StockQuote.create("AAPL") })
        app.waitFor { chart.mainChartItemList().isNotEmpty() }
        chart.buttonDraw.performClick()
        chart.shapeDashboardView.shapeFloatingItemList.first { it.itemTypeId == ShapeType.Rectangle.value }.floatImageView.performClick()
        drag(chart.shapeDrawingView, 200f to 300f, 500f to 600f)
        // The drag leaves the new rectangle selected; the !! fails the test at once if nothing was
        // selected.
        val shape = chart.shapeDrawingView.selectedShape!!
        fun panel(action: ShapePropertyAction) {
            app.later()
            chart.shapePropertyView.floatingItemList.first { it.itemTypeId == action.value }.floatImageView.performClick()
            app.idle()
        }
        // the colour list opens; its first swatch is #26c6da
        fun pickFirstColour() {
            app.waitFor { app.top() is ColorSelectViewController }
            app.waitFor { app.shownViews(app.top().view!!).any { it is CellFloatColorRow } }
            app.shown<CellFloatColorRow>(app.top().view!!).first().itemViewList[0].performClick()
            app.waitFor { app.top() === chart }
        }
        panel(ShapePropertyAction.StrokeColor)
        pickFirstColour()
        // 0xFF26C6DA exceeds the Int range, so Kotlin types it as Long and toInt is needed; the
        // stroke takes the swatch fully opaque.
        assertEquals(0xFF26C6DA.toInt(), shape.strokeColor)
        panel(ShapePropertyAction.FillColor)
        pickFirstColour()
        // The fill keeps the swatch's RGB with alpha 0x7F, about half opacity; this literal fits
        // an Int as it is.
        assertEquals(0x7F26C6DA, shape.fillColor)

        panel(ShapePropertyAction.Text)
        app.waitForTexts(Language.textEditor)
        val editor = chart.textFontEditorView!!
        editor.textView.setText("Breakout")
        // The text is checked only after the close button, which applies it to the shape.
        editor.imageViewClose.performClick()
        app.idle()
        assertEquals("Breakout", shape.text)

        panel(ShapePropertyAction.Delete)
        assertFalse(chart.shapeDrawingView.shapeDrawing.shapeList.contains(shape))
    }

    @Test
    fun stockhubPageReloadsFromItsToolbar() {
        val page = app.open(HomeViewController.viewControllerById("trendScore")) as FinaAnnoViewController
        app.waitForTexts(Language.stockTrendscore)
        app.toolbar(1)
        // The Robolectric WebView shadow counts reload calls; exactly one shows the toolbar's
        // second item reloaded once.
        assertEquals(1, shadowOf(page.webView).reloadInvocations)
    }

    @Test
    fun backtestingShowsASectionChangeAtOnce() {
        val screen = app.open(BacktestingViewController())
        app.waitFor { screen.backtestingResult.transactionList.isNotEmpty() }
        // the transactions are below the results: scrolled into view as a finger does
        app.waitFor { screen.recyclerView.scrollBy(0, 200); app.texts().contains(Language.stockBacktestingTradeTransactions) }
        app.later()
        screen.showBacktestingSectionController()
        app.waitFor { app.top() is BacktestingSectionController }
        val row = app.shown<CellLabelSwitch>(app.top().view!!)
            .first { it.label.text == Language.stockBacktestingTradeTransactions }
        // Toggling the switch of the shown section hides it once the section screen is left by
        // toolbar(0).
        row.switchField.performClick()
        app.toolbar(0)
        app.waitFor { app.top() === screen }
        app.waitFor { app.texts().none { it == Language.stockBacktestingTradeTransactions } }
        assertTrue(app.texts().contains(Language.stockBacktestingResultTitle))
    }

    @Test
    fun quickSearchActionOpensTheSymbolSearch() {
        app.quickSearch()
        app.waitForTexts(Language.stockStockLookup)
    }

    @Test
    fun portfolioWidgetRowsShowThePortfolios() {
        Portfolio.instanceAll.replaceWith(listOf(Portfolio().apply { name = "Growth" }, Portfolio().apply { name = "Income" }))
        val manager = shadowOf(AppWidgetManager.getInstance(app.activity))
        val id = manager.createWidget(PortfolioListWidgetProvider::class.java, R.layout.widget_stock_list)
        // as a launcher shows it: the widget's last views applied in a widget host
        val info = ReflectionHelpers.getField<Map<Int, Any>>(manager, "widgetInfos")[id]
        val remoteViews = ReflectionHelpers.getField<RemoteViews>(info, "lastRemoteViews")
        // Inflating the RemoteViews into a host view yields real views, whose ListView carries the
        // adapter's service intent.
        val shown = remoteViews.apply(app.activity, AppWidgetHostView(app.activity))
        val list = app.views(shown).filterIsInstance<ListView>().single()
        val intent = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        val factory = Robolectric.buildService(PortfolioListRemoteViewsService::class.java, intent).create().get().onGetViewFactory(intent)
        // a launcher asks for the rows off the main thread
        val loading = thread { factory.onDataSetChanged() }
        app.waitFor { !loading.isAlive }
        val names = (0 until factory.count).map {
            // Each row's RemoteViews is inflated with no parent and its name text read.
            factory.getViewAt(it).apply(app.activity, null).findViewById<TextView>(R.id.name).text.toString()
        }
        assertEquals(listOf("Growth", "Income"), names)
    }

    @Test
    fun alertRulesAreUsableAtOnceForASignedInUser() {
        app.signUp("rules25@example.com", "Ray", "secret25")
        val userId = User.currentUser.userId
        User.signout {}
        // The V2 lane's session needs a Firebase ID token (its JWT sub is the user); only a test's call signs Firebase in.
        val sub = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$userId\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(userId, "rules25@example.com", "h.$sub.s")
        var answered = false
        User.signin("rules25@example.com", "secret25") { answered = true }
        // Both the callback and the signed-in flag are needed before the alerts screen opens.
        app.waitFor { answered && User.isLogedIn }
        // no stock page opened: the start fetched the lane flags
        val alerts = app.open(HomeViewController.viewControllerById("stockAlerts")) as AlertListViewController
        alerts.showAlertRuleListViewController()
        app.waitForTexts(Language.alertRuleEmpty)
        // The empty-rules text without the unavailable message means the rule list loaded for this
        // user.
        assertFalse(app.texts().contains(Language.alertRuleUnavailable))
    }

    @Test
    fun legacyPurchaseScreenShowsWhatBillingAnswersAndTheUserStaysFree() {
        // Set before the inapp screen opens, which the test expects to show the legacy purchase
        // screen.
        Setting.instance.gateUniversalSubscriptionPlan = false
        app.open(HomeViewController.viewControllerById("inapp"))
        app.waitForTexts(Language.stockInAppPurchase, "loading ...")
        // the served billing client, with no store to talk to, gives up reconnecting within seconds on the real clock,
        // long before its 30 s timeout on the looper's clock (which is not run ahead of it)
        app.waitFor(20) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(Language.unableToLoadPurchases, dialog.title.toString())
        assertEquals("Service connection is disconnected.", dialog.message.toString())
        assertFalse(app.texts().contains("loading ..."))
        // A failed load leaves the app non-premium.
        assertFalse(InApp.isPremiumApp)
    }
}
