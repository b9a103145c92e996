package com.alvelia.stock

import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Backend
import server.StockServer
import java.util.concurrent.TimeUnit

/** Research screens opened from the drawer against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResearchScreenTest {

    private lateinit var server: StockServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @After
    fun stop() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    @Test
    fun congressScreenShowsTheSignInLockToASignedOutUser() {
        val vc = StockCongressViewController()
        activity.menuViewController!!.showViewController(vc)
        fun lockShown() = vc.sectionList.any { s -> s.list.any { (it as? CellForecastView)?.drawingView is StockDataLockCardView } }
        val until = System.currentTimeMillis() + 10_000
        while (!lockShown() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(lockShown())
        assertTrue(vc.tableFooterView.bannerLoadingView.hidden)
    }
}
