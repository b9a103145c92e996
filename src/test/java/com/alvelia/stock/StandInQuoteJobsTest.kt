package com.alvelia.stock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in's quotes as the screens show them: a listed IPO's detail, currency conversions to the cent; a coin's detail. */
@RunWith(RobolectricTestRunner::class)
class StandInQuoteJobsTest {

    private val app = AppHarness()
    private val data get() = app.server!!.data

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        app.stop()
    }

    private fun drawn(): List<String> {
        val root = app.activity.window.decorView
        val texts = ArrayList<String>()
        root.draw(object : Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(text) }
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts.add(text.subSequence(start, end).toString()) }
        })
        return texts
    }

    private fun signInEntitled() = app.signInEntitled("quote45@example.com", "Qu")

    @Test
    fun aPricedIpoOpensItsQuoteAndChartFromTheCalendar() {
        signInEntitled()
        app.open(HomeViewController.viewControllerById("ipoCalendar"))
        app.waitFor { app.shown<CellIpoCalendarItem>().any { it.symbol == "ALDH" } || run { app.scroll(); false } }
        var row: android.view.View = app.shown<CellIpoCalendarItem>().first { it.symbol == "ALDH" }
        while (row !is CellForecastView) row = row.parent as android.view.View
        row.performClick()
        app.waitFor { app.top() is StockQuoteDetailViewController && drawn().any { it == "ALDH (1 Day)" } }
        val texts = app.texts()
        // its name, a price near its offer range (14-16) and the day's range; its 1 Day chart drawn with the day's change, signed and
        // rounded as Util.smartRound gives it ("+0.0 (+0.0%)" while the price is at the previous close)
        val price = texts[texts.indexOf("Alder Health Group") + 1].toDouble()
        assertTrue(texts.toString(), price in 14.0 * 0.8..16.0 * 1.2)
        assertTrue(texts.toString(), texts[texts.indexOf("day range") - 2].toDouble() <= price && price <= texts[texts.indexOf("day range") - 1].toDouble())
        drawn().let { d -> assertTrue(d.toString(), d[d.indexOf("ALDH (1 Day)") + 2].matches(Regex("[-+]\\d+\\.\\d+ \\(.*%\\)"))) }
    }

    @Test
    fun yenConvertsToTheCentAtTheHeldRates() {
        val list = app.open(HomeViewController.viewControllerById("currencyConversion") as BaseViewController)
        for ((amount, target) in listOf("40000" to "USD", "500000" to "CHF")) {
            app.later()
            app.menu(Language.stockActionAddCurrencyConversion)
            app.waitFor { app.top() is CurrencyConversionAddViewController }
            (app.top() as CurrencyConversionAddViewController).textFieldAmount.setText(amount)
            for ((i, currency) in listOf(0 to "JPY", 1 to target)) {
                app.later() // past the screen's guard against a second push within 2 s
                app.shown<CellLeftRight>()[i].performClick()
                app.idle()
                app.waitFor { app.top() is KeyValueSelectViewController }
                app.scrollTo(currency)
                app.tap(currency)
                app.waitFor { app.top() is CurrencyConversionAddViewController && app.shown<CellLeftRight>()[i].labelRight.text.toString() == currency }
            }
            app.top().navigationBar.buttonRight.performClick()
            app.idle()
            app.waitFor { app.top() === list }
        }
        // 40,000 JPY at 151.2 a dollar, 500,000 JPY at 0.9 CHF a dollar
        app.waitForTexts("%,.2f".format(40000 / 151.2), "%,.2f".format(500000 * 0.9 / 151.2))
    }

    @Test
    fun aCoinOpenedFromTheCryptoListIsQuotedAsACoin() {
        app.open(HomeViewController.viewControllerById("bitcoin"))
        app.tap("Bitcoin USD")
        app.waitFor { app.top() is StockQuoteDetailViewController && app.texts().let { t -> t.indexOf("BTC.X").let { it >= 0 && t.getOrNull(it + 1)?.toDoubleOrNull() != null } } }
        val texts = app.texts()
        // under its coin symbol: its price, and its day change (unsigned, beside its arrow) from the previous close; no extended-hours line
        val price = texts[texts.indexOf("BTC.X") + 1].toDouble()
        val previousClose = data.previousClose(data.symbol("BTC-USD")!!)
        assertTrue(texts.toString(), Math.abs(texts[texts.indexOf("BTC.X") + 2].toDouble() - Math.abs(price - previousClose)) < 0.015)
        assertTrue(texts.toString(), texts[texts.indexOf("BTC.X") + 3].matches(Regex("\\d+\\.\\d\\d%")) && texts.none { it.endsWith("(100.00%)") })
    }
}
