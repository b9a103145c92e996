package com.alvelia.stock

import androidx.core.view.GravityCompat
import androidx.startup.InitializationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsHomeSectionsAndTheDrawerOpensAMenuEntry() {
        // The system starts the manifest's providers (here androidx.startup's) before the activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val home = activity.rootViewController as HomeViewController
        assertTrue(home.isAdded && home.sectionList.isNotEmpty())

        activity.showDrawer()
        activity.menuViewController!!.showViewController(HomeViewController.viewControllerById("settings"))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(activity.fragmentManager!!.fragments.last() is SettingViewController)
        assertFalse(activity.drawerLayout!!.isDrawerOpen(GravityCompat.START))
    }
}
