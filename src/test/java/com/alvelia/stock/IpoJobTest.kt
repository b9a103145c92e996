package com.alvelia.stock

import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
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

/** IPOs (job 28) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IpoJobTest {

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
    fun ipoListShowsTheUpcomingOffers() {
        val list = HomeViewController.viewControllerById("stockIpos") as IpoUpcomingListViewController
        activity.menuViewController!!.showViewController(list)
        val until = System.currentTimeMillis() + 10_000
        while (!(list.isAdded && list.ipoItemList.isNotEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // the stand-in's offers still ahead, soonest first (the one already listed is left out)
        assertEquals(listOf("NWRB", "BFEC"), list.ipoItemList.map { Util.dictionaryString(it, "symbol") })
        val cell = CellIpoUpcoming().apply { updateByIpoUpcoming(list.ipoItemList[0]) }
        assertEquals("Northwind Robotics Inc.", cell.labelName.text.toString())
        assertEquals("18.00-21.00", cell.labelPriceRange.text.toString())
        assertEquals("12.00M", cell.labelShares.text.toString())
    }
}
