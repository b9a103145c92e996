/*
 * Exercises the app's tools from end to end: notes and their storage, calculator results, web tool
 * pages and shared addresses, the watched-portfolio setting, server announcements, the review
 * prompt, push notifications, deep links and the home-screen widget. There is no @After, so each
 * screen test builds its own AppHarness and calls stop() at its end. The pure-logic tests call the
 * app's static functions directly. Notifications, dialogs, web views and widgets are read through
 * Robolectric shadows, and the main looper is idled by hand wherever work is posted or delayed.
 */
package com.alvelia.stock

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ContextWrapper
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowViewRootImpl
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ToolJobsTest {

    // 37 notes

    @Test
    fun noteAddedInTheNoteListIsStoredAndItsEditsPersist() {
        val h = AppHarness()
        val list = h.open(HomeViewController.viewControllerById("notes")) as NoteListViewController
        // The title is given with spaces around it and then looked up trimmed. The lookup
        // therefore only succeeds if creating the note trims its title.
        list.createNewNoteAlert("  Earnings plan ")
        val note = Note.getInstanceAll().first { it.title == "Earnings plan" }
        val editor = NoteViewController().also { it.note = note }
        list.pushViewController(editor)
        h.waitFor { editor.isResumed }
        // the editor's save button
        editor.textView.txt = "Buy below 150"
        editor.save()

        // Settings are reloaded and the note cache reset before the read, so the content has to
        // come back through the stored notes rather than from the instance edited above.
        Setting.reloadSetting()
        Note.instanceReset()
        assertEquals("Buy below 150", Note.getInstanceAll().first { it.title == "Earnings plan" }.content)

        val stockNote = StockNote().also { it.stockSymbol = "AAPL"; it.notes = "watch margins" }
        StockNote.save(stockNote)
        Setting.reloadSetting()
        StockNote.instanceReset()
        assertEquals("watch margins", StockNote.stockNoteInStorageWithStockSymbol("AAPL")!!.notes)
        // the stock notes list shows its date with hour and minutes
        StockNote.stockNoteInStorageWithStockSymbol("AAPL")!!.updated = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-15 10:16")!!
        h.open(HomeViewController.viewControllerById("stockNotes"))
        h.waitForTexts("watch margins", "12/15/2026 10:16 AM")
        h.stop()
    }

    @Test
    fun stockNoteLengthLimitFollowsThePlan() {
        // This test uses no harness, so the UI helpers and the database are prepared directly
        // before the plan limits are read.
        UiUtil.initUiUtil(RuntimeEnvironment.getApplication())
        DatabaseUtil.prepareDatabase()
        assertEquals(1000, StockNote.notesLengthLimitForPlan(null))
        assertEquals(1000, StockNote.notesLengthLimitForPlan("free"))
        assertEquals(5000, StockNote.notesLengthLimitForPlan("basic"))
        assertEquals(20000, StockNote.notesLengthLimitForPlan("plus"))
        assertEquals(50000, StockNote.notesLengthLimitForPlan("premium"))
        // With the second argument true, even the basic plan gets the largest limit.
        assertEquals(50000, StockNote.notesLengthLimitForPlan("basic", true))
    }

    // 38 tools and calculators

    @Test
    fun cagrCalculatorOpenedFromTheToolListShowsTheGrowthRate() {
        val h = AppHarness()
        val tools = h.open(HomeViewController.viewControllerById("tools")) as ToolListViewController
        // The defaults give 2^(1/5) − 1 ≈ 0.1487, shown as 14.87%, and a total return of (2000 −
        // 1000) / 1000 = 100%.
        ToolListViewController.showTool(ToolCatalog.current.toolBySlug("cagr-calculator"), tools)
        // the defaults: 1000 grows to 2000 in 5 years
        h.waitForTexts(Language.calculatorCagr, "14.87%", Language.calculatorTotalReturn, "100.00%")
        h.stop()
    }

    @Test
    fun dcfAndDividendCalculationsFollowTheirModels() {
        // FCF 100 grown 10% and discounted 10% is worth 100 in every year; terminal 2%: 100×1.1^10×1.02/0.08
        val dcf = CalculatorUtil.dcf(100.0, 10.0, 10.0, 2.0, 10.0, 50.0, 10.0)
        assertEquals(10, dcf.yearList.size)
        // Each year's cash flow 100 × 1.1^n is divided by the same 1.1^n, so ten years add up to
        // 1000.
        assertEquals(1000.0, dcf.sumOfPresentValue, 1e-6)
        // The terminal value 100 × 1.1^10 × 1.02 / 0.08 is discounted by 1.1^10, which leaves 100
        // × 1.02 / 0.08 = 1275.
        assertEquals(1275.0, dcf.presentTerminalValue, 1e-6)
        assertEquals((1000.0 + 1275.0 + 50.0) / 10.0, dcf.intrinsicValue, 1e-6)
        // Here the terminal growth equals the discount rate, so the denominator (rate − growth) is
        // 0 and the terminal value is flagged as not valid.
        assertFalse(CalculatorUtil.dcf(100.0, 10.0, 10.0, 10.0, 10.0, 0.0, 10.0).terminalValueValid)
        assertTrue(CalculatorUtil.dcfSensitivity(100.0, 5.0, 5.0, 2.0, 2.5, 0.0, 10.0)[0][2].isNaN())

        // 1000 at 50 buys 20 shares paying 2 each; the price doubles, so 40 reinvested buys 0.4 share
        val dividend = CalculatorUtil.dividendIncome(1000.0, 50.0, 2.0, 10.0, 100.0, 2, true, 0.0)
        // 1000 / 50 = 20 shares × 2 = 40 income in the first year. At the doubled price of 100 it
        // buys 0.4 share, which gives 20.4 shares.
        assertEquals(40.0, dividend.yearList[0].dividendIncome, 1e-9)
        assertEquals(20.4, dividend.yearList[0].shares, 1e-9)
        // The dividend of 2 grown by 10% is 2.2 a share, and the yield on cost is 44.88 / 1000 ×
        // 100 = 4.488%.
        assertEquals(20.4 * 2.2, dividend.finalAnnualIncome, 1e-9)
        assertEquals(20.4 * 2.2 / 1000.0 * 100.0, dividend.yieldOnCost, 1e-9)
        // 100 grown by 100% for one year is 200.
        assertEquals(200.0, CalculatorUtil.endValue(100.0, 100.0, 1.0), 1e-9)
        // A start value of 0 returns 0 rather than the result of dividing by zero.
        assertEquals(0.0, CalculatorUtil.cagrPercent(0.0, 100.0, 5.0), 1e-9)
    }

    // 39 web content

    @Test
    fun webToolFromTheToolListLoadsItsPageOnTheSite() {
        val h = AppHarness()
        val tools = h.open(HomeViewController.viewControllerById("tools")) as ToolListViewController
        ToolListViewController.showTool(ToolCatalog.current.toolBySlug("bond-calculator"), tools)
        h.waitFor { h.top() is ToolWebViewController }
        val web = h.top() as ToolWebViewController
        // The tool's own page is loaded with noheader=true and isForFree=true added to its query.
        assertEquals("https://stockhub.example/tools/bond-calculator?noheader=true&isForFree=true", shadowOf(web.webView).lastLoadedUrl)
        h.stop()
    }

    @Test
    fun sharedWebAddressDropsTheInAppParametersAndToken() {
        // Both in-app parameters are removed wherever they sit in the query. Other parameters and
        // the first fragment stay, and the token fragment is cut off.
        assertEquals("https://stockhub.example/tools/bond-calculator?a=1#top",
            WebViewController.publicUrlFromUrl("https://stockhub.example/tools/bond-calculator?noheader=true&a=1&isForFree=true#top#token=xyz"))
        // The parameters already in the address are dropped, and noheader and isForFree are added
        // at the end with the two values passed in.
        assertEquals("https://stockhub.example/trendscore?a=1&noheader=true&isForFree=false",
            stockWebAdUrl("https://stockhub.example/trendscore?noheader=false&isForFree=true&a=1", true, false))
    }

    // 44 settings

    @Test
    fun watchedPortfolioPickedInSettingsShowsAtOnceAndPersists() {
        val h = AppHarness()
        val settings = h.open(HomeViewController.viewControllerById("settings")) as TableViewController
        // the row is below the general settings: scrolled into view as a finger does
        h.waitFor { settings.recyclerView.scrollBy(0, 200); h.texts().contains(Language.stockSettingWatchedPortfolio) }
        h.tap(Language.stockSettingWatchedPortfolio)
        h.tap(Language.stockPortfolioSecond)
        h.waitFor { settings.isResumed }
        // the row beside its label shows the pick
        val shown = h.texts()
        // The value is read as the text shown directly after the label.
        assertEquals(Language.stockPortfolioSecond, shown[shown.indexOf(Language.stockSettingWatchedPortfolio) + 1])
        Setting.reloadSetting()
        // The second portfolio is stored as index 1.
        assertEquals(1, Setting.instance.bottomPopupPortfolioIndex)
        h.stop()
    }

    // 45 feedback and prompts

    @Test
    fun announcementFromTheServerShowsOnceAndStaysSeen() {
        val h = AppHarness()
        // These four server documents make up one announcement. Its end date lies far ahead, so
        // the announcement is still current.
        h.server!!.data.documents["setting/announcementId"] = "spring"
        h.server.data.documents["setting/announcementTitle"] = "New tools"
        h.server.data.documents["setting/announcementMessage"] = "Try the DCF calculator"
        h.server.data.documents["setting/announcementEndDate"] = "2099-12-31"
        // the shown window gains focus
        Shadow.extract<ShadowViewRootImpl>(h.activity.window.decorView.parent).callWindowFocusChanged(true)
        // the start asked already, before the window had focus; the next ask may come 5 minutes on
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        // With the clock moved past the 5-minute gap, this ask can show the announcement.
        BaseSetting.checkForUpdate()
        h.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Try the DCF calculator", shadowOf(dialog).message.toString())
        dialog.cancel()
        h.idle()

        // The last dialog is cleared, so the null check below only sees a dialog shown after this
        // point. The cancelled announcement must not be shown again.
        ShadowAlertDialog.reset()
        AnnouncementPrompt.instance.presentIfNeeded()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        h.stop()
    }

    @Test
    fun reviewPromptAsksOnlyWhenEveryGatePasses() {
        val day = 86_400_000L
        val now = 1_000 * day
        // A baseline that passes every gate: first seen 4 days ago with 2 positive events. Each
        // line below changes one field and expects the gate that this field fails.
        val ready = ReviewPromptSnapshot(firstSeenAt = now - 4 * day, positiveEvents = 2)
        assertEquals(ReviewPromptOutcome.Requested, ReviewPrompt.evaluate(ready, now, "2.0"))
        assertEquals(ReviewPromptOutcome.TooNew, ReviewPrompt.evaluate(ready.copy(firstSeenAt = now - 2 * day), now, "2.0"))
        assertEquals(ReviewPromptOutcome.NotEnoughEvents, ReviewPrompt.evaluate(ready.copy(positiveEvents = 1), now, "2.0"))
        assertEquals(ReviewPromptOutcome.RecentNegativeSignal, ReviewPrompt.evaluate(ready.copy(lastNegativeAt = now - day), now, "2.0"))
        // A prompt for the same version blocks the request even though it was 200 days ago.
        assertEquals(ReviewPromptOutcome.AlreadyThisVersion, ReviewPrompt.evaluate(ready.copy(lastPromptedVersion = "2.0", lastPromptedAt = now - 200 * day), now, "2.0"))
        // A prompt for another version 100 days ago is still too recent.
        assertEquals(ReviewPromptOutcome.TooSoon, ReviewPrompt.evaluate(ready.copy(lastPromptedVersion = "1.0", lastPromptedAt = now - 100 * day), now, "2.0"))
    }

    // 46 push notifications and deep links

    /** An FCM message becomes a notification; its tap comes back to the open MainActivity (single top). */
    private fun tapNotification(h: AppHarness, id: String, vararg data: Pair<String, String>): Notification {
        // The service is created through Robolectric and handed a message whose id is the given
        // id. The posted notification is then read back under that id as tag with id 0.
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("google.message_id" to id, *data)))
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(id, 0)
        // The notification's saved content intent is delivered to the running activity's
        // onNewIntent, the way a single-top launch would deliver it. The looper is then idled for
        // 2 seconds.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(h.activity, shadowOf(notification.contentIntent).savedIntent)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return notification
    }

    @Test
    fun stockAlertNotificationTapOpensTheAlertsStock() {
        val h = AppHarness()
        val notification = tapNotification(h, "m1", "title" to "AAPL alert", "body" to "AAPL rose above 150",
            "stockAlert" to "{\"symbol\":\"AAPL\",\"fieldTypeId\":1}")
        assertEquals("AAPL alert", shadowOf(notification).contentTitle.toString())
        h.waitForTexts("AAPL", "Apple Inc.")
        h.stop()
    }

    @Test
    fun triggeredOrderMessageAndOrderTapShowTheOrderDialog() {
        // an earlier test's client stays on its stopped stand-in (the test process outlives an app's)
        MqttUtil.instanceDictionary.clear()
        val h = AppHarness()
        // the back end's message on this device's topic, sent again until the subscription stands
        h.waitFor {
            // The message is published again on every wait pass, because the device topic's
            // subscription may not be in place yet. Only a dialog ends the wait.
            h.server!!.realtime.publishMessage("device/" + AppUtil.getDeviceUuid(), mapOf("type" to "orderTriggered", "message" to "Bought 10 AAPL"))
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            ShadowAlertDialog.getLatestAlertDialog() != null
        }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Bought 10 AAPL, " + Language.stockVirtualTradingTriggered, shadowOf(dialog).message.toString())
        // built on the activity: a dialog on the application's context has no window on a device
        assertTrue(generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === h.activity })
        // the messages sent meanwhile arrive before the next dialog is awaited
        Thread.sleep(500)
        h.idle()
        // Late messages are handled first and the last dialog is cleared, so the next wait only
        // sees the dialog from the notification tap.
        ShadowAlertDialog.reset()
        // A userOrder message's body is shown with the same triggered suffix as the realtime
        // message.
        tapNotification(h, "m2", "type" to "userOrder", "title" to "Order", "body" to "Sold 5 MSFT")
        h.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Sold 5 MSFT, " + Language.stockVirtualTradingTriggered, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        h.stop()
    }

    @Test
    fun widgetDeepLinkOpensTheNamedPortfolio() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("action", "portfolio").putExtra("portfolio", "Sample Portfolio")
        // The extras name the action and the portfolio and go to the harness as the launch intent.
        // The looper is then given 3 seconds for the chained navigation.
        val h = AppHarness(intent = intent)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // the portfolio list opens and goes on into the named portfolio
        h.waitFor { h.top() is PortfolioStockListViewController }
        assertEquals("Sample Portfolio", (h.top() as PortfolioStockListViewController).portfolio.name)
        h.stop()
    }

    // 47 home-screen widgets

    @Test
    fun stockListWidgetListsTheMainWatchlist() {
        val h = AppHarness()
        val context = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(context)
        // Creates a widget id bound to this provider and layout. The provider's onUpdate is then
        // called by hand, and a non-null view shows that it set the widget's views.
        val widgetId = shadowOf(widgets).createWidget(StockListWidgetProvider::class.java, R.layout.widget_stock_list)
        StockListWidgetProvider().onUpdate(context, widgets, intArrayOf(widgetId))
        assertNotNull(shadowOf(widgets).getViewFor(widgetId))

        val factory = Robolectric.buildService(StockListRemoteViewsService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // the system calls onDataSetChanged off the main thread
        val load = Thread { factory.onDataSetChanged() }.apply { start() }
        // The rows are read only after the loading thread has ended.
        h.waitFor { !load.isAlive }
        val symbols = StockWatchlist.getMainStockWatchlist().symbolList
        assertEquals(symbols.size, factory.count)
        val known = symbols.indexOf("AAPL")
        // The row's RemoteViews are applied into a FrameLayout so its symbol text can be read.
        val row = factory.getViewAt(known)!!.apply(context, FrameLayout(context))
        assertEquals("AAPL", row.findViewById<TextView>(R.id.symbol).text.toString())
        h.stop()
    }

    @Test
    fun sharedWebPageSendsItsAddress() {
        val h = AppHarness()
        h.open(HomeViewController.viewControllerById("faq"))
        // the bottom toolbar's share button
        h.toolbar(1)
        // Sharing starts a chooser. Its EXTRA_INTENT holds the send intent, which carries the page
        // address as EXTRA_TEXT.
        val chooser = shadowOf(h.activity).nextStartedActivity
        assertEquals("https://s3.amazonaws.com/www.stocks.example/faq/index.html",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        h.stop()
    }

    @Test
    fun calculatorTakesEachPercentOfItsOwnNumber() {
        val h = AppHarness()
        val calculator = h.open(HomeViewController.viewControllerById("calculator")) as SimpleCalculatorViewController
        val keys = calculator.cellCalculatorView.calculatorView.calculatorKeyboardView
        // 5% + 15% =
        for (key in listOf(keys.label5, keys.labelPercent, keys.labelAdd, keys.label1, keys.label5, keys.labelPercent, keys.labelCalculate)) {
            key.performClick()
            h.idle()
        }
        h.waitForTexts("5%+15%")
        assertTrue(h.texts().toString(), "0.2" in h.texts())
        h.stop()
    }

    @Test
    fun siteOpenedSignedInWithoutAFirebaseTokenStillLoadsItsPage() {
        val h = AppHarness()
        // The app's user is signed up and then the Firebase user is signed out, so the site has no
        // Firebase user from which to make its sign-in token.
        h.signUp("site62@example.com", "Sam")
        // the sign-in token can't be made (no Firebase user): the site opens its page without it
        FirebaseAuth.getInstance().signOut()
        val site = h.open(HomeViewController.viewControllerById("website")) as SiteViewController
        h.waitFor { shadowOf(site.webView).lastLoadedUrl != null }
        assertEquals("https://portal.example/watchlist", shadowOf(site.webView).lastLoadedUrl)
        // Ends the app's own session before the harness stops.
        User.signout {}
        h.stop()
    }
}
