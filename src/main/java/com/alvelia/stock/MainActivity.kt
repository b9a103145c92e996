package com.alvelia.stock

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.firebase.ui.auth.AuthUI
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's only activity: a drawer holding the menu and the screen hosts. A phone has one host,
 * whose first screen is StartingViewController; a tablet adds the detail pane
 * (DetailViewController) and the full-screen pane (FullViewController) over both.
 */
class MainActivity : AppCompatActivity() {

    var rootViewController: BaseViewController? = null
    /** The manager of the main host's screens, set by StartingViewController. */
    @get:JvmName("getScreenFragmentManager")
    @set:JvmName("setScreenFragmentManager")
    var fragmentManager: FragmentManager? = null
    var menuViewController: MenuViewController? = null
    var drawerLayout: DrawerLayout? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var openedByRecreation = false
    val mainHostId = View.generateViewId()
    val hostList = mutableListOf<Pair<Int, Class<out Fragment>>>(mainHostId to StartingViewController::class.java)

    /** Replaces the root screen of the main host. */
    var viewController: BaseViewController?
        get() = rootViewController
        set(value) {
            value ?: return
            rootViewController = value
            (fragmentManager ?: return).beginTransaction()
                .replace(mainHostId, value)
                .commitAllowingStateLoss()
        }

    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            User.userDidSignin()
        }
    }

    companion object {
        /** Hands a widget's deep link to StartingViewController once the screens stand. */
        @JvmStatic
        fun delayDeepLink(data: LinkedHashMap<String, Any>) {
            UiUtil.delay(1_000L) {
                NotificationCenter.postNotification("deepLink", data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screens are rebuilt by ScreenRestore, not by the fragment manager.
        super.onCreate(null)
        openedByRecreation = savedInstanceState != null
        UiUtil.initUiUtil(this)
        UiUtil.mainActivity = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver)
        FirebaseApp.initializeApp(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        NotificationUtil.createNotificationChannel(this)
        SubscriptionPlanDebug.readIntent(intent)
        DatabaseUtil.prepareDatabase()
        ReviewPrompt.noteLaunch()

        setContentView(createContentView())
        startHosts()

        AppUtil.initApp()
        RestoreCredentialManager.onAppLaunch()
        FinabaseV2Lane.ensureStarted()
        // the app's settings, the API-lane flags among them, as the stock pages fetch them
        BaseSetting.checkForUpdate()
        handleIntent(intent)
        // Back takes the top screen away as its own back button does: a screen presented in the full pane first,
        // else one above a pane's first screen (the first back-stack entry places it); from the first it leaves the app.
        onBackPressedDispatcher.addCallback(this) {
            val manager = FullViewController.fragmentManager?.takeIf { it.backStackEntryCount > 0 }
                ?: listOfNotNull(DetailViewController.fragmentManager, fragmentManager).firstOrNull { it.backStackEntryCount > 1 }
            (manager?.fragments?.lastOrNull { it.isVisible } as? BaseViewController)?.popViewController() ?: finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A kept update notice shows at once in a new activity (a turn, a reopen), before the settings are fetched again.
        if (hasFocus) UpdateNotice.instance.presentIfNeeded()
        // An announcement that came while the window had no focus is shown now.
        if (hasFocus && AnnouncementPrompt.instance.awaitingFocus) AnnouncementPrompt.instance.presentIfNeeded()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        AppComponent.handleNotification()
        handleIntent(intent)
    }

    override fun onDestroy() {
        if (isChangingConfigurations) {
            ScreenRestore.capture(fragmentManager)
            ScreenRestore.capturePanes(DetailViewController.fragmentManager, FullViewController.fragmentManager)
        } else {
            ScreenRestore.clear()
        }
        menuViewController?.free()
        if (UiUtil.mainActivity === this) {
            UiUtil.mainActivity = null
        }
        super.onDestroy()
    }

    fun createContentView(): View {
        val main = FrameLayout(this).also { it.id = mainHostId }
        if (!UiUtil.isTablet) return drawer(main)
        hostList += listOf(R.id.detail_nav_host_fragment to DetailViewController::class.java,
            R.id.full_nav_host_fragment to FullViewController::class.java)
        val panes = LinearLayout(this)
        panes.addView(main, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f))
        panes.addView(FrameLayout(this).also { it.id = R.id.detail_nav_host_fragment },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f))
        val frame = FrameLayout(this)
        frame.addView(panes)
        frame.addView(FrameLayout(this).also { it.id = R.id.full_nav_host_fragment })
        return drawer(frame)
    }

    fun drawer(content: View): DrawerLayout {
        val drawer = DrawerLayout(this)
        drawer.addView(content, DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val menu = MenuViewController()
        menu.loadView()
        drawer.addView(menu, DrawerLayout.LayoutParams(with(UiUtil) { 300.toPixelInt() }, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        menuViewController = menu
        drawerLayout = drawer
        return drawer
    }

    /** Each pane's host fragment starts its first screen in the pane. */
    fun startHosts() {
        val transaction = supportFragmentManager.beginTransaction()
        for ((id, startClass) in hostList) {
            transaction.replace(id, HostViewController().also { it.arguments = bundleOf("start" to startClass.name) })
        }
        transaction.commitNow()
    }

    /** A widget row's tap carries an action (stockDetail or portfolio) for StartingViewController. */
    fun handleIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        if (intent.action == ViewAs.INTENT_ACTION) {
            ViewAs.handleIntent(extras.getString("uid") ?: stringEmpty, extras.getString("email") ?: stringEmpty)
        }
        val action = extras.getString("action") ?: return
        val data = LinkedHashMap<String, Any>()
        for (key in extras.keySet()) {
            extras.getString(key)?.let { data[key] = it }
        }
        intent.removeExtra("action")
        delayDeepLink(data)
    }

    fun showDrawer() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    fun hideDrawer() {
        drawerLayout?.closeDrawer(GravityCompat.START)
    }

    fun setStatusBarHidden(hidden: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (hidden) controller.hide(WindowInsetsCompat.Type.statusBars()) else controller.show(WindowInsetsCompat.Type.statusBars())
    }

    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return
        }
        getPreferences(MODE_PRIVATE).edit().putBoolean("notificationPermissionAsked", true).apply()
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    fun requestNotificationPermissionIfNeverAsked() {
        if (!getPreferences(MODE_PRIVATE).getBoolean("notificationPermissionAsked", false)) {
            requestNotificationPermission()
        }
    }

    fun createSignInIntent() {
        val providers = AppUtil.authProviders() ?: return
        signInLauncher.launch(AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(providers).build())
    }

    /** Starts the ad SDK once consent allows it; the screens hear of it by notification. */
    fun initAdmob() {
        if (AdUtil.admobInitialized) return
        AdUtil.admobInitialized = true
        NotificationCenter.postNotification(NOTIFICATION_ADMOB_INITIALIZED)
        AppOpenAdManager().loadAd(this)
    }

    fun logFirebaseEvent(event: String, bundle: Bundle? = null) {
        firebaseAnalytics?.logEvent(event, bundle)
    }

    fun logFirebasePageview(name: String) {
        logFirebaseEvent("screen_view", bundleOf("screen_name" to name))
    }

    /** Hosts one pane's screens: its view carries the host's own id, the container its screens use. */
    class HostViewController : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return FrameLayout(inflater.context).also { it.id = id }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (childFragmentManager.fragments.isEmpty()) {
                val start = Class.forName(requireArguments().getString("start")!!).getDeclaredConstructor().newInstance() as Fragment
                childFragmentManager.beginTransaction().add(id, start).commit()
            }
        }
    }
}
