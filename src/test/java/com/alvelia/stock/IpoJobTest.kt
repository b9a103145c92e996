package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** IPOs (job 28) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IpoJobTest {

    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() {
        app.stop()
    }

    @Test
    fun ipoListShowsTheUpcomingOffers() {
        app.open(HomeViewController.viewControllerById("stockIpos"))
        app.waitForTexts("Northwind Robotics Inc.", "18.00-21.00", "12.00M")
        // the stand-in's offers still ahead, soonest first (the one already listed is left out)
        assertEquals(listOf("NWRB", "BFEC"), app.texts().filter { it in setOf("NWRB", "BFEC", "ALDH") })
    }

    @Test
    fun ipoCalendarShowsItsLockToASignedOutUser() {
        app.open(HomeViewController.viewControllerById("ipoCalendar"))
        // the lock card is drawn on its canvas; its description is what it says
        app.waitFor { app.described().any { it.contains("Sign in to see IPO Calendar") } }
    }

    @Test
    fun anOfferingOfBillionsShowsItsAmount() {
        app.open(HomeViewController.viewControllerById("stockIpos"))
        // Bluefin's 100M shares at the top of its range, 27.00, come to 2.7 billion
        app.waitForTexts("Bluefin Energy Corp.", "100.00M", "2.70B")
    }
}
