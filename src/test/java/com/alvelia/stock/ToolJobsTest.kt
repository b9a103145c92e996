package com.alvelia.stock

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import server.Backend
import server.StockServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ToolJobsTest {

    private lateinit var server: StockServer

    @Before
    fun start() {
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    private fun startApp(intent: Intent? = null): ActivityController<MainActivity> {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
            else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return controller
    }

    /** Opens a screen the way the menu and the home page do: by its identifier, pushed on the root. */
    private fun open(activity: MainActivity, identifier: String): BaseViewController {
        val controller = HomeViewController.viewControllerById(identifier)
        activity.rootViewController!!.pushViewController(controller)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return controller
    }

    private fun waitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun layOut(activity: MainActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun resultRows(calculator: StockCalculatorViewController): Map<String, String> =
        calculator.resultSectionList.flatMap { it.cellList }.filterIsInstance<CellLeftRight>()
            .associate { it.labelLeft.text.toString() to it.labelRight.text.toString() }

    // 37 notes

    @Test
    fun noteAddedInTheNoteListIsStoredAndItsEditsPersist() {
        val activity = startApp().get()
        val list = open(activity, "notes") as NoteListViewController
        list.createNewNoteAlert("  Earnings plan ")
        val note = Note.getInstanceAll().first { it.title == "Earnings plan" }
        val editor = NoteViewController().also { it.note = note }
        list.pushViewController(editor)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // the editor's save button
        editor.textView.txt = "Buy below 150"
        editor.save()

        Setting.reloadSetting()
        Note.instanceReset()
        assertEquals("Buy below 150", Note.getInstanceAll().first { it.title == "Earnings plan" }.content)

        val stockNote = StockNote().also { it.stockSymbol = "AAPL"; it.notes = "watch margins" }
        StockNote.save(stockNote)
        Setting.reloadSetting()
        StockNote.instanceReset()
        assertEquals("watch margins", StockNote.stockNoteInStorageWithStockSymbol("AAPL")!!.notes)
    }

    @Test
    fun stockNoteLengthLimitFollowsThePlan() {
        UiUtil.initUiUtil(RuntimeEnvironment.getApplication())
        DatabaseUtil.prepareDatabase()
        assertEquals(1000, StockNote.notesLengthLimitForPlan(null))
        assertEquals(1000, StockNote.notesLengthLimitForPlan("free"))
        assertEquals(5000, StockNote.notesLengthLimitForPlan("basic"))
        assertEquals(20000, StockNote.notesLengthLimitForPlan("plus"))
        assertEquals(50000, StockNote.notesLengthLimitForPlan("premium"))
        assertEquals(50000, StockNote.notesLengthLimitForPlan("basic", true))
    }

    // 38 tools and calculators

    @Test
    fun cagrCalculatorOpenedFromTheToolListShowsTheGrowthRate() {
        val activity = startApp().get()
        val tools = open(activity, "tools") as ToolListViewController
        ToolListViewController.showTool(ToolCatalog.current.toolBySlug("cagr-calculator"), tools)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val cagr = activity.fragmentManager!!.fragments.last() as CagrCalculatorViewController
        // the defaults: 1000 grows to 2000 in 5 years
        assertEquals("14.87%", resultRows(cagr)[Language.calculatorCagr])
        assertEquals("100.00%", resultRows(cagr)[Language.calculatorTotalReturn])
    }

    @Test
    fun dcfAndDividendCalculationsFollowTheirModels() {
        // FCF 100 grown 10% and discounted 10% is worth 100 in every year; terminal 2%: 100×1.1^10×1.02/0.08
        val dcf = CalculatorUtil.dcf(100.0, 10.0, 10.0, 2.0, 10.0, 50.0, 10.0)
        assertEquals(10, dcf.yearList.size)
        assertEquals(1000.0, dcf.sumOfPresentValue, 1e-6)
        assertEquals(1275.0, dcf.presentTerminalValue, 1e-6)
        assertEquals((1000.0 + 1275.0 + 50.0) / 10.0, dcf.intrinsicValue, 1e-6)
        assertFalse(CalculatorUtil.dcf(100.0, 10.0, 10.0, 10.0, 10.0, 0.0, 10.0).terminalValueValid)
        assertTrue(CalculatorUtil.dcfSensitivity(100.0, 5.0, 5.0, 2.0, 2.5, 0.0, 10.0)[0][2].isNaN())

        // 1000 at 50 buys 20 shares paying 2 each; the price doubles, so 40 reinvested buys 0.4 share
        val dividend = CalculatorUtil.dividendIncome(1000.0, 50.0, 2.0, 10.0, 100.0, 2, true, 0.0)
        assertEquals(40.0, dividend.yearList[0].dividendIncome, 1e-9)
        assertEquals(20.4, dividend.yearList[0].shares, 1e-9)
        assertEquals(20.4 * 2.2, dividend.finalAnnualIncome, 1e-9)
        assertEquals(20.4 * 2.2 / 1000.0 * 100.0, dividend.yieldOnCost, 1e-9)
        assertEquals(200.0, CalculatorUtil.endValue(100.0, 100.0, 1.0), 1e-9)
        assertEquals(0.0, CalculatorUtil.cagrPercent(0.0, 100.0, 5.0), 1e-9)
    }

    // 39 web content

    @Test
    fun webToolFromTheToolListLoadsItsPageOnTheSite() {
        val activity = startApp().get()
        val tools = open(activity, "tools") as ToolListViewController
        ToolListViewController.showTool(ToolCatalog.current.toolBySlug("bond-calculator"), tools)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val web = activity.fragmentManager!!.fragments.last() as ToolWebViewController
        assertEquals("https://stockhub.example/tools/bond-calculator?noheader=true&isForFree=true", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun sharedWebAddressDropsTheInAppParametersAndToken() {
        assertEquals("https://stockhub.example/tools/bond-calculator?a=1#top",
            WebViewController.publicUrlFromUrl("https://stockhub.example/tools/bond-calculator?noheader=true&a=1&isForFree=true#top#token=xyz"))
        assertEquals("https://stockhub.example/trendscore?a=1&noheader=true&isForFree=false",
            stockWebAdUrl("https://stockhub.example/trendscore?noheader=false&isForFree=true&a=1", true, false))
    }

    // 44 settings

    @Test
    fun settingPickedOnTheSettingsScreenPersists() {
        val activity = startApp().get()
        val settings = open(activity, "settings") as SettingViewController
        settings.showBottomPopupPortfolioIndex()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val select = activity.fragmentManager!!.fragments.last() as KeyValueSelectViewController
        layOut(activity)
        views(select.recyclerView).filterIsInstance<CellLabelSelection>()
            .first { it.label.text == Language.stockPortfolioSecond }.cellSelectedClicked()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        Setting.reloadSetting()
        assertEquals(1, Setting.instance.bottomPopupPortfolioIndex)
    }

    // 45 feedback and prompts

    @Test
    fun announcementFromTheServerShowsOnceAndStaysSeen() {
        server.data.documents["setting/announcementId"] = "spring"
        server.data.documents["setting/announcementTitle"] = "New tools"
        server.data.documents["setting/announcementMessage"] = "Try the DCF calculator"
        server.data.documents["setting/announcementEndDate"] = "2099-12-31"
        val controller = startApp()
        controller.windowFocusChanged(true)
        // the start asked already, before the window had focus; the next ask may come 5 minutes on
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        BaseSetting.checkForUpdate()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Try the DCF calculator", shadowOf(dialog).message.toString())
        dialog.cancel()
        ShadowLooper.idleMainLooper()

        ShadowAlertDialog.reset()
        AnnouncementPrompt.instance.presentIfNeeded()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun reviewPromptAsksOnlyWhenEveryGatePasses() {
        val day = 86_400_000L
        val now = 1_000 * day
        val ready = ReviewPromptSnapshot(firstSeenAt = now - 4 * day, positiveEvents = 2)
        assertEquals(ReviewPromptOutcome.Requested, ReviewPrompt.evaluate(ready, now, "2.0"))
        assertEquals(ReviewPromptOutcome.TooNew, ReviewPrompt.evaluate(ready.copy(firstSeenAt = now - 2 * day), now, "2.0"))
        assertEquals(ReviewPromptOutcome.NotEnoughEvents, ReviewPrompt.evaluate(ready.copy(positiveEvents = 1), now, "2.0"))
        assertEquals(ReviewPromptOutcome.RecentNegativeSignal, ReviewPrompt.evaluate(ready.copy(lastNegativeAt = now - day), now, "2.0"))
        assertEquals(ReviewPromptOutcome.AlreadyThisVersion, ReviewPrompt.evaluate(ready.copy(lastPromptedVersion = "2.0", lastPromptedAt = now - 200 * day), now, "2.0"))
        assertEquals(ReviewPromptOutcome.TooSoon, ReviewPrompt.evaluate(ready.copy(lastPromptedVersion = "1.0", lastPromptedAt = now - 100 * day), now, "2.0"))
    }

    // 46 push notifications and deep links

    @Test
    fun stockAlertPushBecomesANotificationThatOpensTheApp() {
        startApp()
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        val message = Bundle().apply {
            putString("google.message_id", "m1")
            putString("title", "AAPL alert")
            putString("body", "AAPL rose above 150")
            putString("stockAlert", "{\"symbol\":\"AAPL\",\"fieldTypeId\":1}")
        }
        service.onMessageReceived(RemoteMessage(message))
        val manager = shadowOf(service.getSystemService(android.app.NotificationManager::class.java))
        val notification = manager.allNotifications.single()
        assertEquals("AAPL alert", shadowOf(notification).contentTitle.toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("AAPL", tap.getStringExtra("symbol"))
        assertEquals("AAPL rose above 150", tap.getStringExtra("message"))
    }

    @Test
    fun widgetDeepLinkOpensTheNamedPortfolio() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("action", "portfolio").putExtra("portfolio", "Sample Portfolio")
        val activity = startApp(intent).get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // the portfolio list opens and goes on into the named portfolio
        val portfolio = activity.fragmentManager!!.fragments.last() as PortfolioStockListViewController
        assertEquals("Sample Portfolio", portfolio.portfolio.name)
    }

    // 47 home-screen widgets

    @Test
    fun stockListWidgetListsTheMainWatchlist() {
        startApp()
        val context = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(context)
        val widgetId = shadowOf(widgets).createWidget(StockListWidgetProvider::class.java, R.layout.widget_stock_list)
        StockListWidgetProvider().onUpdate(context, widgets, intArrayOf(widgetId))
        assertNotNull(shadowOf(widgets).getViewFor(widgetId))

        val factory = Robolectric.buildService(StockListRemoteViewsService::class.java).create().get()
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // the system calls onDataSetChanged off the main thread
        val load = Thread { factory.onDataSetChanged() }.apply { start() }
        waitUntil { !load.isAlive }
        val symbols = StockWatchlist.getMainStockWatchlist().symbolList
        assertEquals(symbols.size, factory.count)
        val known = symbols.indexOf("AAPL")
        val row = factory.getViewAt(known)!!.apply(context, FrameLayout(context))
        assertEquals("AAPL", row.findViewById<TextView>(R.id.symbol).text.toString())
    }
}
