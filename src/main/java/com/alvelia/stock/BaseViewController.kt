/*
 * Provides the base screen for the app as a fragment, with a hand-built root view: a navigation
 * bar, a content area and a bottom toolbar, or the content alone in full-screen mode. Fragment
 * lifecycle callbacks are mapped onto overridable hooks. The order is viewDidCreate, then
 * viewDidLoad and viewPostLoad after a short delay, then viewWillAppear or viewWillDisappear on
 * show and hide, and finally viewDidUnload. Navigation pushes and pops fragments on the parent
 * fragment manager, with flags that drop repeated taps. Popups, sheets, dialogs and date or time
 * pickers are created lazily and hang off contentView. The main-looper scheduler is shared by
 * delayTask and startDelayTask, and its callbacks are cleared in onDestroyView.
 */
package com.alvelia.stock

import ads_mobile_sdk.d21
import ads_mobile_sdk.dp1
import ads_mobile_sdk.f34
import ads_mobile_sdk.vh0
import ads_mobile_sdk.y8

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import kotlin.reflect.KMutableProperty1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.LayoutKit
import unnamed.ViewGroupUtil
import unnamed.v6

open class BaseViewController : Fragment() {
    var appSheet: AppSheet? = null
    var bannerLoadingView: BannerLoadingView? = null
    var bottomComparisonView: BottomComparisonView? = null
    var bottomPopupView: BottomPopupView? = null
    var isFullScreen = false
    var isPoppedViewController = false
    var isPushingViewController = false
    var loadingView: LoadingView? = null
    var messageView: AnimatedMessageView? = null
    /**
     * Consulted only by isCalledBackWithoutBinding, where a null value marks a screen opened with
     * no binding to its opener.
     */
    var openerBinding: ((BaseViewController, BaseViewController) -> Unit)? = null
    var popupMenuView: PopupMenuView? = null
    /**
     * Runs once, after viewDidLoad and viewPostLoad, and is nulled before it is invoked so it
     * cannot fire twice.
     */
    var restoredDidLoadBlock: (() -> Unit)? = null
    /**
     * When true, the next un-hide hands this screen to ScreenRestore.rebuildWhenFirstShown before
     * viewWillAppear runs.
     */
    var restoredWhileHidden = false
    /**
     * Cached by onCreateView, so a recreated fragment view reuses the same tree instead of
     * rebuilding it.
     */
    var rootView: View? = null
    var shouldRemovePreviousViewController = false
    val ctx: Context = UiUtil.ctx
    /**
     * Read by onResume to skip viewDidResume during the first 2000 ms after construction.
     */
    val createdTime = System.currentTimeMillis()
    val contentView: LayoutView = UiUtil.view
    val navigationBar = NavigationBar()
    val bottomToolbar = BottomToolbar()
    var title: String = stringEmpty
    var subtitle: String = stringEmpty
    /**
     * Handler on the main looper, so posted tasks run on the UI thread; onDestroyView removes
     * every callback and message posted to it.
     */
    val scheduler =
        android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * Created at construction; viewUnload nulls it and viewDidLoad recreates it when null, so
     * re-registration works after the view is rebuilt.
     */
    var languageNotificationObserver: NotificationObserver? =
        NotificationObserver(::languageChanged)

    /**
     * Also used as the bottom inset for the bottom popup and comparison views, which keeps them
     * above the toolbar.
     */
    open val bottomToolbarHeight: Int
        get() = 35

    open fun appSheetMenuTitle(): String =
        Language.actions

    fun bottomPopupItemClicked(popupItem: PopupItem) {
        // Only the "hide" item is handled here; every other comparison popup item is ignored.
        if (popupItem.identifier == "hide")
            hideBottomComparisonView()
    }

    open fun buildActionItemList(): List<ActionItem> =
        listOf(ActionItem.create(Language.refresh,
            R.drawable.icon_gray_refresh, ::emptyRefresh)
            .withIcon("refresh_rounded", 1))

    open fun buildActionItemList1(): List<ActionItem> =
        listOf(ActionItem.create(Language.refresh,
            R.drawable.icon_gray_refresh, ::emptyRefresh)
            .withIcon("refresh_rounded", 1))

    open fun buildBottomToolbar(
        itemList: List<ToolbarItem>,
        showBottomPopup: Boolean = true,
    ) {
        // The capacity is itemList.size + 2 for the leading home/back button and the trailing
        // actions/menu button. For example, 3 custom items give 5 buttons.
        val list = ArrayList<ToolbarItem>(itemList.size + 2)

        // Home/back button is always first
        if (isRootViewController)
            // The root screen of its fragment manager gets the drawer button; any other screen
            // gets a back button that pops it.
            list.add(ToolbarItem(R.drawable
                .icon_gray_menu_left) { showRootMenu() })
        else
            list.add(ToolbarItem(R.drawable
                .icon_gray_back) { popViewController() })

        // Custom items
        list.addAll(itemList)

        // Actions button
        if (showBottomPopup && PopupItem.hasPopupItem)
            // The actions button opens the bottom popup only when both the caller allows it and
            // PopupItem.hasPopupItem is true; otherwise the last button opens the app sheet menu.
            list.add(ToolbarItem(R.drawable
                .icon_gray_actions) {
                showBottomPopupView()
            })
        else
            list.add(ToolbarItem(R.drawable
                .icon_gray_menu_right) { showPopupMenuView() })

        // Existing buttons are cleared first, so calling this again replaces the toolbar instead
        // of appending to it.
        bottomToolbar.clearSubviews()
        bottomToolbar.loadView(list)
    }

    // Pops everything above the first entry of the back stack.
    fun clearFragmentManagerBackStack() {
        val fragmentManager = parentFragmentManager
        // For 3 entries this pops 2 and leaves 1. With 0 entries popCount is -1 and the loop does
        // nothing. Each popBackStack call is queued by the fragment manager rather than applied at
        // once.
        val popCount = fragmentManager.backStackEntryCount - 1
        for (i in 0 until popCount) {
            fragmentManager.popBackStack()
        }
    }

    open fun datetimePickerCurrentDate(): java.util.Date =
        Util.getNow()

    /**
     * True when the activity is not running, this screen has already been popped, or it is not
     * visible; every dialog helper returns early on it.
     */
    val cannotShowDialog: Boolean
        get() = !UiUtil.isActivityRunning || isPoppedViewController || !isVisible

    val hasMultipleViewControllerInStack: Boolean
        get() = parentFragmentManager.backStackEntryCount > 1

    val mainActivity: MainActivity?
        get() = UiUtil.mainActivity

    /**
     * Returns the first visible fragment in the parent manager's list order, or null if none is
     * visible.
     */
    val visibleFragment: Fragment?
        get() {
            val fragments = parentFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible)
                    return fragment
            }
            return null
        }

    fun hideBannerLoadingView() {
        bannerLoadingView?.hidden = true
    }

    fun hideBottomComparisonView() {
        // The view is removed, freed and nulled only in the 200 ms animation completion, so during
        // the fade the field is still non-null and toggleBottomComparisonView will treat it as
        // shown.
        val view = bottomComparisonView ?: return
        UiUtil.hideAnimatedView(view, 200L) {
            contentView.removeView(bottomComparisonView)
            bottomComparisonView?.free()
            bottomComparisonView = null
        }
    }

    fun hideBottomPopupView() {
        val view = bottomPopupView ?: return
        UiUtil.hideAnimatedView(view, 200L) {
            contentView.removeView(bottomPopupView)
            bottomPopupView?.free()
            bottomPopupView = null
        }
    }

    fun hideKeyboard() {
        contentView.hideKeyboard()
    }

    fun hideLoadingView() {
        loadingView?.hidden = true
    }

    fun hidePopupMenuView() {
        // The app sheet menu and the older PopupMenuView are both closed, since either one may be
        // the current menu.
        appSheet?.dismiss()
        appSheet = null
        popupMenuView?.let { hidePopupMenuView(it) }
    }

    fun hidePopupMenuView(popupMenuViewToRemove: PopupMenuView) {
        // The field is cleared before the 300 ms fade, so a new menu can be created while the old
        // one is still animating out; removal uses the captured parameter, not the field.
        popupMenuView = null
        UiUtil.hideAnimatedView(popupMenuViewToRemove,
            300L)
        {
            contentView.removeView(popupMenuViewToRemove)
        }
    }

    fun hidePopupViews() {
        hidePopupMenuView()
        hideBottomPopupView()
        hideBottomComparisonView()
    }

    open fun initBottomToolbar() {
        // The default toolbar has a single refresh item that does nothing, and passes false, so
        // the last button is always the menu button rather than the bottom-popup button.
        buildBottomToolbar(listOf(ToolbarItem(R.drawable
            .icon_gray_refresh, ::emptyRefresh)),
            false)
    }

    // Internal button event.
    open fun internalClicked() {
        AppUtil.printMemoryUsage()
    }

    /**
     * Returns true only when no openerBinding is set and at least one argument is non-null. For
     * example, (null, callback) gives true, and (null, null) gives false.
     */
    fun isCalledBackWithoutBinding(vararg blockList: Any?): Boolean {
        if (openerBinding == null)
            return blockList.any { it != null }
        return false
    }

    val isInDetailViewController: Boolean
        get() = parentFragmentManager == DetailViewController.fragmentManager

    val isRootViewController: Boolean
        get() {
            // A fragment that is not added has no parent manager to query, so it is reported as
            // not root.
            if (isAdded) {
                val fragments = parentFragmentManager.fragments
                // Identity check: this screen is root when it is the first fragment its parent
                // manager holds.
                if (fragments.firstOrNull() === this)
                    return true
            }
            return false
        }

    val isRootViewControllerInStack: Boolean
        get() =
            parentFragmentManager.backStackEntryCount == 0

    /**
     * Adapter that lets NotificationObserver deliver a notification to the no-argument
     * languageChanged hook.
     */
    fun languageChanged(notification: com.alvelia.stock.Notification) {
        languageChanged()
    }

    fun logFirebaseEvent(event: String) {
        val act = mainActivity
        if (act != null)
            act.logFirebaseEvent(event)
    }

    open fun navLeftClicked() {
        if (isRootViewController)
            return showRootMenu()
        popViewController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Off the main thread no view is returned; the call only logs.
        if (!UiUtil.isInMainThread) {
            Log.i(" ---------------- ", "must run in main thread")
            return null
        }
        // The root view is built once and reused.
        return if (rootView != null) {
            rootView
        } else {
            // The page-view event is logged only when the root view is first built, not when a
            // cached view is reused.
            val main = mainActivity
            if (main != null)
                main.logFirebasePageview(javaClass.simpleName)
            if (isFullScreen) createFullscreenRootView() else
                createRootView()
            rootView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appSheet?.cancel()
        appSheet = null
        // viewDidUnload runs before pending scheduler work is dropped; removal also cancels a
        // viewDidLoad still waiting on its 218 ms delay.
        viewDidUnload()
        scheduler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing happen through the hide/add transactions of push and pop, so this is
        // where appear and disappear hooks fire for stacked screens.
        if (!hidden) {
            // A screen restored while hidden is rebuilt when first shown.
            if (restoredWhileHidden) {
                restoredWhileHidden = false
                ScreenRestore.rebuildWhenFirstShown(this)
            }
        }
        if (hidden)
            viewWillDisappear()
        else
            viewWillAppear()
    }

    override fun onPause() {
        viewDidPause()
        super.onPause()
    }

    override fun onResume() {
        // A resume within 2000 ms of construction counts as the initial one and skips
        // viewDidResume. For example, a resume at 500 ms is skipped, and one at 3000 ms calls it.
        if (System.currentTimeMillis() - createdTime > 2000)
            viewDidResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the navigation labels each time the fragment starts, so title or subtitle
        // changes made while stopped are shown.
        updateNavigationTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDidCreate()
        // viewDidLoad, viewPostLoad and the restore block run 218 ms later on the scheduler, after
        // the first layout pass has been queued.
        delayTask(218L) {
            viewDidLoad()
            viewPostLoad()
            val block = restoredDidLoadBlock
            restoredDidLoadBlock = null
            block?.invoke()
        }
    }

    fun openExternalUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW,
            uri)
        // startActivity throws when no installed app handles the URI; the exception is logged and
        // otherwise ignored.
        try {
            startActivity(intent)
        }
        catch (e: Exception) {
            Log.i(" ---------------- ", e.toString())
        }
    }

    fun popToRootViewController() {
        // The popped flag makes repeated calls a no-op and makes cannotShowDialog true from then
        // on.
        if (!isPoppedViewController) {
            isPoppedViewController = true
            clearFragmentManagerBackStack()
        }
    }

    open fun popViewController() {
        // Focus is cleared before popping so no text field keeps the keyboard across the
        // transition.
        endEditing()
        if (!isPoppedViewController) {
            isPoppedViewController = true
            parentFragmentManager.popBackStack()
            // A second pop also removes the screen beneath this one, so the user lands two levels
            // back.
            if (shouldRemovePreviousViewController)
                parentFragmentManager.popBackStack()
        }
    }

    fun popupItemClicked(popupItem: PopupItem) {
        val identifier = popupItem.identifier
        when {
            // If the activity's root is already a HomeViewController, its popups are closed and
            // the stack is unwound to it; otherwise a new home screen becomes the root.
            identifier == "home" -> {
                val controller =
                    mainActivity?.rootViewController
                val home = controller as?
                        HomeViewController
                if (home == null)
                    setRootViewController(HomeViewController
                        ())
                else {
                    home.hidePopupViews()
                    popToRootViewController()
                }
            }
            identifier == "hide" -> {
                hideBottomPopupView()
            }
            identifier == "menu" -> {
                showPopupMenuView()
                hideBottomPopupView()
            }
            identifier == "comparison" -> {
                showBottomComparisonView()
            }
            identifier == "rateApp" -> {
                rateAppInAppStore()
            }
            // "profile" is matched here only for signed-out users; when signed in it falls through
            // to the default branch and opens the screen from viewControllerById.
            identifier == "profile" && !User.isLogedIn -> {
                showUserSigninViewController()
                hideBottomPopupView()
            }
            else -> {
                showViewController(HomeViewController
                    .viewControllerById(popupItem
                        .identifier))
                // The popup is hidden 500 ms after the push, so it stays in place while the new
                // screen animates in.
                UiUtil.delay(500) {
                    hideBottomPopupView()
                }
            }
        }
    }

    fun presentViewController(viewController: BaseViewController) {
        // On tablets the screen replaces the full-screen host's content, and only when that host's
        // fragment manager exists; the isPushingViewController guard is not used on this path.
        if (UiUtil.isTablet) {
            val fullFm = FullViewController.fragmentManager
            if (fullFm != null) {
                val tx = fullFm.beginTransaction()
                tx.replace(R.id.full_nav_host_fragment,
                    viewController, null)
                tx.addToBackStack(null)
                tx.commitAllowingStateLoss()
            }
        }
        else if (!isPushingViewController) {
            // The flag drops further pushes or presents for 2000 ms, so a double tap opens only
            // one screen.
            isPushingViewController = true
            val fm = parentFragmentManager
            val tx = fm.beginTransaction()
            tx.hide(this)
            // The new screen is added to the parent fragment's id as container, or to 0 when there
            // is no parent fragment. This screen is hidden instead of removed, so popping shows it
            // again.
            tx.add(parentFragment?.id ?: 0,
                viewController, null)
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            tx.addToBackStack(null)
            tx.commitAllowingStateLoss()
            UiUtil.delay(2000) {
                isPushingViewController = false
            }
        }
    }

    fun printDebugDictionary() {
        System.gc()
        for ((key, value) in AppUtil.getDebugDictionary()) {
            if (value.get() != null)
                Log.i(" ---------------- ", "leak: $key")
        }
    }

    fun printMemoryUsage() {
        AppUtil.printMemoryUsage()
    }

    fun pushReplaceViewController(viewController:
                                          BaseViewController) {
        // On a tablet, a screen outside the detail pane sends the new screen into the detail pane
        // when one exists. A screen already inside the pane, or a phone, pushes instead.
        if (UiUtil.isTablet &&
            !isInDetailViewController &&
            DetailViewController.fragmentManager !=
            null)
            replaceDetailViewController(viewController)
        else
            pushViewController(viewController)
    }

    fun pushViewController(viewController: BaseViewController) {
        if (!isPushingViewController) {
            isPushingViewController = true
            val fm = parentFragmentManager
            val tx = fm.beginTransaction()
            // The first pair of animators plays on push and the second on pop.
            tx.setCustomAnimations(R.animator.enter_from_right,
                R.animator.exit_to_left,
                R.animator.enter_from_left,
                R.animator.exit_to_right)
            tx.hide(this)
            tx.add(parentFragment?.id ?: 0,
                viewController, null)
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            tx.addToBackStack(null)
            tx.commitAllowingStateLoss()
            UiUtil.delay(2000) {
                isPushingViewController = false
            }
        }
    }

    fun rateAppInAppStore() {
        openExternalUrl(
            String.format("market://details?id=%s",
                "com.alvelia.stock"))
    }

    open fun recreateBlock(): (() -> BaseViewController)? =
        ScreenRestore.defaultBlockFor(this)

    // Returns a block that rebuilds this screen and copies the given property values into it.
    fun <T : BaseViewController> recreateBlockCarrying(
        screenClass: Class<T>,
        vararg properties: KMutableProperty1<T, *>): (() -> BaseViewController)? {
        // The carrying path needs the exact runtime class; for a subclass or a mismatched class
        // the default block from ScreenRestore is used instead.
        if (javaClass != screenClass)
            return ScreenRestore.defaultBlockFor(this)
        // Values are read now, so the block restores the state at capture time, not at restore
        // time; any failure in reading returns null instead of a block.
        val snapshot = try {
            @Suppress("UNCHECKED_CAST")
            properties.map { it.get(this as T) }
        } catch (e: Exception) {
            return null
        }
        // A scroll position is carried only when this screen is a TableViewController.
        val scrollPosition = (this as? TableViewController)?.scrollPositionToCarry()
        return {
            // Requires a no-argument constructor; properties are set back in the same order they
            // were read, matching snapshot indexes.
            val screen = screenClass.getDeclaredConstructor().newInstance()
            properties.forEachIndexed { index, property ->
                @Suppress("UNCHECKED_CAST")
                (property as KMutableProperty1<T, Any?>).set(screen, snapshot[index])
            }
            (screen as? TableViewController)?.restoredScrollPosition = scrollPosition
            screen
        }
    }

    fun replaceDetailViewController(viewController:
                                            BaseViewController) {
        // Does nothing when there is no detail pane fragment manager.
        val fm = DetailViewController.fragmentManager ?: return
        val tx = fm.beginTransaction()
        tx.replace(R.id.detail_nav_host_fragment,
            viewController, null)
        tx.addToBackStack(null)
        tx.commitAllowingStateLoss()
    }

    fun runInBackground(backgroundBlock: () ->
                                          Unit,
                        uiBlock: (() -> Unit)) {
        // The background block runs on the IO dispatcher; uiBlock runs on Main only after it
        // returns, and if it throws, uiBlock is skipped.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                backgroundBlock()
            }
            uiBlock()
        }
    }

    fun setNavigationButtonRight(imageId: Int, method:
    (() -> Unit)) {
        // Replaces the right button's default handler (which opens the popup menu) with the given
        // method.
        navigationBar.showPopupMenuView = { method() }
        navigationBar.iconLabelRight.updateByImageId(imageId)
        navigationBar.buttonRight.setContentDescription(
            NavigationBar.buttonContentDescription(imageId))
    }

    fun setNavigationButtonRightEnabled(enabled: Boolean) {
        // A disabled button ignores clicks and draws its icon at half opacity.
        if (enabled) {
            navigationBar.buttonRight.setClickable(true)
            navigationBar.iconLabelRight.setAlpha(1f)
        }
        else {
            navigationBar.buttonRight.setClickable(false)
            navigationBar.iconLabelRight.setAlpha(0.5f)
        }
    }

    fun setNavigationTitle(title: String, subtitle: String, isNewCreated: Boolean) {
        if (isNewCreated)
            // New items get the title, the localized newCreated text and an asterisk, as in "title
            // - newCreated *".
            navigationBar.labelTitle.text = "%s - %s *".format(title, Language.newCreated)
        else
            navigationBar.labelTitle.text = title
        navigationBar.labelSubtitle.text = subtitle
    }

    fun setRootViewController(viewController: BaseViewController) {
        // The stack is unwound before the activity takes the new root controller.
        clearFragmentManagerBackStack()
        mainActivity?.viewController = viewController
    }

    fun showAnimatedMessage(text: String) {
        // A null parent covers both a message view never created and one that is detached, so a
        // fresh one is created in either case.
        if (messageView?.getParent() == null)
            createAnimatedMessageView()
        messageView?.showAnimatedMessage(text)
    }

    fun showAppSheetMenu(list: List<ActionItem>) {
        // Other popups are closed first; with no context or an empty list nothing is shown.
        hidePopupViews()
        val activity = context ?: return
        if (list.isEmpty()) return
        val sections = AppSheet.groupedSections(list) {
            AppSheetItem(it.text, it.imageId, actionItemHandler(it))
        }
        // The sheet is kept in appSheet so hidePopupMenuView and onDestroyView can dismiss or
        // cancel it.
        appSheet = AppSheet(activity).apply {
            sheetTitle = appSheetMenuTitle()
            this.sections = sections
        }
        appSheet?.show()
    }

    fun showAppSheetPicker(title: String, list: List<ActionItem>, selectedIndex: Int = -1, sortAscending: Boolean? = null, hideNoSort: Boolean = false) {
        hidePopupViews()
        val activity = context ?: return
        if (list.isEmpty()) return
        val items = list.mapIndexed { index, item ->
            AppSheetItem(item.text, item.imageId,
                actionItemHandler(item)).also {
                // The mark depends on the item's index compared with selectedIndex; the default of
                // -1 matches no index.
                it.trailingMark = AppSheet.pickerMark(index, selectedIndex, sortAscending, hideNoSort)
            }
        }
        appSheet = AppSheet(activity).apply {
            sheetTitle = title
            listStyle = true
            sections = listOf(AppSheetSection(items))
        }
        appSheet?.show()
    }

    private fun actionItemHandler(item: ActionItem): (() -> Unit) = {
        if (isAdded) {
            val itemSelectedBlock = item.itemSelectedBlock
            if (itemSelectedBlock == null)
                item.buttonClicked.invoke()
            else
                itemSelectedBlock.invoke(item.actionId)
        }
    }

    fun showBannerLoadingView() {
        if (bannerLoadingView == null)
            createBannerLoadingView()
        // Created lazily on first use and brought to the front each time, so views added later
        // cannot cover it.
        bannerLoadingView?.bringToFront()
        bannerLoadingView?.hidden = false
    }

    fun showBottomComparisonView() {
        // Closes the other popups before fading this one in over 200 ms; the view is created with
        // alpha 0, so showAnimatedView makes it visible.
        hidePopupViews()
        if (bottomComparisonView == null)
            createBottomComparisonView()
        UiUtil.showAnimatedView(bottomComparisonView, 200L)
        bottomComparisonView?.bringToFront()
    }

    fun showBottomPopupView() {
        hidePopupViews()
        if (bottomPopupView == null)
            createBottomPopupView()
        UiUtil.showAnimatedView(bottomPopupView, 200L)
        bottomPopupView?.bringToFront()
    }

    fun showConfirmAlertMessage(title: String, text: String, confirmBlock: (() -> Unit)? = null, cancelBlock: (() -> Unit)? = null) {
        if (cannotShowDialog) return
        val builder = android.app.AlertDialog.Builder(ctx)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(Language.ok) { _, _ -> confirmBlock?.invoke() }
        builder.setNegativeButton(Language.cancel) { _, _ -> cancelBlock?.invoke() }
        builder.show()
    }

    open fun showDatePicker() {
        if (cannotShowDialog) return
        val date = datetimePickerCurrentDate()
        // Only the date part is passed back, with hour and minute 0; because the year is positive,
        // datetimePickerDateChanged keeps the current time of day.
        android.app.DatePickerDialog(ctx, { _, year, month, day ->
            datetimePickerDateChanged(year, month, day, 0, 0)
        }, Util.yearOfDate(date), Util.monthOfDate(date),
            Util.dayOfDate(date)).show()
    }

    open fun showDatePicker(tag: Int) {
        if (cannotShowDialog) return
        // The tag is passed to both the date lookup and the change callback, so one screen can
        // drive several pickers.
        val date = datetimePickerCurrentDate(tag)
        android.app.DatePickerDialog(ctx, { _, year, month, day ->
            datetimePickerDateChanged(year, month, day, 0, 0, tag)
        }, Util.yearOfDate(date), Util.monthOfDate(date),
            Util.dayOfDate(date)).show()
    }

    fun showDownloadStockAppAlert() {
        showConfirmAlertMessage(stringEmpty, Language.useStockAppForThisFeature, {
            AppUtil.invokeStockApp()
        })
    }

    fun showFirebaseUserSigninActivity() {
        // The root screen starts sign-in at once; any other screen unwinds to root first and
        // starts it 300 ms later, after the pops have run.
        if (isRootViewController) {
            mainActivity?.createSignInIntent()
            return
        }
        popToRootViewController()
        UiUtil.delay(300) {
            mainActivity?.createSignInIntent()
        }
    }

    fun showInAppPurchaseViewController(startsYearly: Boolean = false) {
        // The setting chooses between the subscription screen, which can open on the yearly plan,
        // and the older purchase screen.
        if (Setting.instance.gateUniversalSubscriptionPlan) {
            val subscriptionViewController = SubscriptionViewController()
            subscriptionViewController.startsYearly = startsYearly
            pushViewController(subscriptionViewController)
        }
        else
            pushViewController(InAppPurchaseViewController())
    }

    fun showLoadingView() {
        if (loadingView == null)
            createLoadingView()
        loadingView?.bringToFront()
        loadingView?.hidden = false
    }

    fun showMediationTestSuite() {
        // Returns without doing anything until AdUtil.admobInitialized is true.
        if (!AdUtil.admobInitialized)
            return
        val adsComponent = (d21.a() as vh0).D3.get() as dp1
        f34.a(adsComponent.b, null, y8(adsComponent, { _: v6 -> }, null, 11), 3)
    }

    fun showMemoryLeakViewController() {
        setRootViewController(MemoryLeakViewController())
    }

    fun showMessage(text: String) {
        if (messageView?.getParent() == null)
            createAnimatedMessageView()
        messageView?.show(text)
    }

    open fun showPopupMenuView() {
        showAppSheetMenu(buildActionItemList())
    }

    fun showPopupMenuViewWithActionItemList(list: List<ActionItem>) {
        showAppSheetMenu(list)
    }

    fun showRootMenu() {
        mainActivity?.showDrawer()
    }

    fun showSelectListMessage(title: String, list: List<String>, selectedBlock: ((Int) -> Unit)? = null) {
        if (cannotShowDialog) return
        val builder = android.app.AlertDialog.Builder(ctx)
        // An empty title is skipped so the dialog shows only the item list; the callback receives
        // the tapped item's index.
        if (title.length > 0)
            builder.setTitle(title)
        builder.setItems(list.toTypedArray()) { _, which ->
            selectedBlock?.invoke(which)
        }
        builder.create().show()
    }

    fun showSimpleAlertMessage(title: String, text: String) {
        if (cannotShowDialog) return
        val builder = android.app.AlertDialog.Builder(ctx)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(Language.ok) { _, _ -> }
        builder.show()
    }

    fun showSimpleAlertMessage(text: String) {
        if (cannotShowDialog) return
        val builder = android.app.AlertDialog.Builder(ctx)
        builder.setMessage(text)
        builder.setPositiveButton(Language.ok) { _, _ -> }
        builder.show()
    }

    fun showTextFieldAlertMessage(title: String, message: String, currentText: String, placeholderText: String, confirmBlock: ((String) -> Unit)? = null) {
        if (cannotShowDialog) return
        val edt = EditText(ctx)
        // The field is right-aligned, and the keyboard is requested only after the dialog is
        // shown.
        edt.textAlignment = android.view.View.TEXT_ALIGNMENT_TEXT_END
        edt.txt = currentText
        edt.hint = placeholderText
        android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setView(edt)
            .setPositiveButton(Language.ok) { _, _ ->
                confirmBlock?.invoke(edt.text.toString())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
        edt.showKeyboard()
    }

    fun showTextFieldNumberAlertMessage(title: String, message: String, currentText: String, placeholderText: String, confirmBlock: ((Double) -> Unit)? = null) {
        if (cannotShowDialog) return
        val edt = EditText(ctx)
        edt.textAlignment = android.view.View.TEXT_ALIGNMENT_TEXT_END
        edt.txt = currentText
        edt.hint = placeholderText
        // Decimal input type; the text is parsed by TextUtil.doubleFromInputText when OK is
        // pressed.
        edt.inputType = AppUtil.getInputTypeDecimal()
        android.app.AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setView(edt)
            .setPositiveButton(Language.ok) { _, _ ->
                val value = TextUtil.doubleFromInputText(edt.text.toString())
                confirmBlock?.invoke(value)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
        edt.showKeyboard()
    }

    open fun showTimePicker() {
        if (cannotShowDialog) return
        val date = datetimePickerCurrentDate()
        // Only hour and minute are passed back, with year 0, so datetimePickerDateChanged keeps
        // the current date's year, month and day. The clock is 24-hour.
        android.app.TimePickerDialog(ctx, { _, hourOfDay, minute ->
            datetimePickerDateChanged(0, 0, 0, hourOfDay, minute)
        }, Util.hourOfDate(date), Util.minuteOfDate(date),
            true).show()
    }

    open fun showTimePicker(tag: Int) {
        if (cannotShowDialog) return
        val date = datetimePickerCurrentDate(tag)
        android.app.TimePickerDialog(ctx, { _, hourOfDay, minute ->
            datetimePickerDateChanged(0, 0, 0, hourOfDay, minute, tag)
        }, Util.hourOfDate(date), Util.minuteOfDate(date),
            true).show()
    }

    fun showUpgradeAlert() {
        // presentFrom returning true means the prompt was handled; only otherwise does the generic
        // confirm alert appear.
        if (UpgradePrompt.presentFrom(this, UpgradePromptTrigger.Limit)) return
        showUpgradeAlertWithMessage(Language.upgradeToPremium)
    }

    fun showUpgradeAlertWithMessage(title: String) {
        showConfirmAlertMessage(title,
            Language.upgradeToPremiumVersion, {
                showInAppPurchaseViewController()
            })
    }

    fun showUpgradeRewardedAlert(rewardedBlock: (() ->
                                                  Unit)) {
        showConfirmAlertMessage(stringEmpty, Language
            .upgradeToPremiumVersion, {
            showInAppPurchaseViewController()
        })
    }

    fun showUserProfileViewController() {
        pushViewController(UserProfileViewController())
    }

    open fun showUserSigninViewController() {
        pushViewController(UserSigninViewController())
    }

    fun showViewController(viewController: BaseViewController) {
        pushViewController(viewController)
    }

    fun showWebViewController(url: String, title:
    String, subtitle: String) {
        val webViewController = WebViewController()
        webViewController.url = url
        webViewController.title = title
        webViewController.subtitle = subtitle
        pushReplaceViewController(webViewController)
    }

    open fun showWebViewController(url: String) {
        // The URL doubles as the page title, with a fixed app name as subtitle.
        showWebViewController(url, url, "StockMaster")
    }

    fun showYesNoAlertMessage(title: String, text: String, yesBlock: (() -> Unit)? = null, noBlock: (() -> Unit)? = null) {
        if (cannotShowDialog) return
        val builder = android.app.AlertDialog.Builder(ctx)
        builder.setTitle(title)
        builder.setMessage(text)
        builder.setPositiveButton(Language.yes) { _, _ -> yesBlock?.invoke() }
        builder.setNegativeButton(Language.no) { _, _ -> noBlock?.invoke() }
        builder.show()
    }

    fun startDelayTask(task: (() -> Unit), interval: Int, catchUpOnForeground: Boolean = true) {
        // Unlike delayTask, the task comes first and the interval is an Int; the scheduler passed
        // in is the one cleared in onDestroyView.
        RepeatingTask.start(scheduler, interval,
            catchUpOnForeground, task)
    }

    fun toggleBottomComparisonView() {
        // Null means hidden; a view that is still fading out after a hide counts as shown until
        // its completion runs.
        if (bottomComparisonView == null)
            showBottomComparisonView()
        else
            hideBottomComparisonView()
    }

    fun toggleBottomPopupView() {
        if (bottomPopupView == null)
            showBottomPopupView()
        else
            hideBottomPopupView()
    }

    fun updateAndHideMessageView(message: String) {
        // Acts only when the message view exists and is not fully transparent, that is, while a
        // message is visible or fading.
        if ((messageView != null) && (messageView!!.alpha > 0))
            messageView?.showAnimatedMessage(message)
    }

    fun updateMessageView(message: String) {
        if ((messageView != null) && (messageView!!.alpha > 0))
            messageView?.let { it.labelText?.text = message }
    }

    open fun updateNavigationTitle() {
        // A title with a subtitle sets both labels, and a title alone sets only the title label.
        // An empty title leaves the labels unchanged.
        if (title.length > 0 && subtitle.length > 0)
            setNavigationTitle(title, subtitle)
        else if (title.length > 0)
            setNavigationTitle(title)
    }

    fun createAnimatedMessageView() {
        val view = AnimatedMessageView()
        ViewGroupUtil.addSubviews(contentView, view)
        // A 300 by 78 box centered horizontally; a vertical bias of 0.6 puts it slightly below
        // center. It starts transparent until a message is shown.
        LayoutKit.fixWidth(view, 300f)
        LayoutKit.fixHeight(view, 78f)
        LayoutKit.pinEdge(view, LayoutKit.TOP, contentView.layoutParams.height)
        LayoutKit.centerVertically(view)
        LayoutKit.centerHorizontally(view)
        (view.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.6f
        view.setAlpha(0f)
        messageView = view
    }

    fun createBannerLoadingView() {
        val view = BannerLoadingView()
        // A generated id gives ConstraintLayout a unique view to attach constraints to.
        view.setId(View.generateViewId())
        ViewGroupUtil.addSubviews(contentView, view)
        LayoutKit.fixHeight(view, 50f)
        LayoutKit.pinEdge(view, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(view, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, view)
        view.hidden = true
        bannerLoadingView = view
    }

    fun createBottomCircleIconView(imageId: Int, iconClickedBlock: (() -> Unit)) {
        // The button sits 128 from the bottom while InApp.shouldShowAd is true and 60 otherwise.
        // It is not stored in a field, so it stays until contentView is cleared.
        val cornerInset = if
                (InApp.shouldShowAd) 128 else 60
        val circleIconView = CircleFontIconView()
        ViewGroupUtil.addSubviews(contentView, circleIconView)
        LayoutKit.pinEdge(circleIconView, LayoutKit.RIGHT, 30)
        LayoutKit.pinEdge(circleIconView, LayoutKit.BOTTOM, cornerInset)
        LayoutKit.fixWidth(circleIconView, 40f)
        LayoutKit.fixHeight(circleIconView, 40f)
        circleIconView.circleColorView.color = -12490271
        circleIconView.iconLabelView.iconSizeFactor = 0.42
        circleIconView.iconLabelView.updateByImageId(imageId)
        circleIconView.setOnClickListener {
            iconClickedBlock()
        }
    }

    fun createBottomComparisonView() {
        val comparisonView = BottomComparisonView()
        // Starts transparent so showAnimatedView can fade it in; the bottom inset equals
        // bottomToolbarHeight.
        comparisonView.setAlpha(0f)
        comparisonView.setId(View.generateViewId())
        ViewGroupUtil.addSubviews(contentView, comparisonView)
        LayoutKit.pinEdge(comparisonView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(comparisonView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(comparisonView, bottomToolbarHeight)
        comparisonView.popupItemClickedBlock = ::bottomPopupItemClicked
        bottomComparisonView = comparisonView
    }

    fun createBottomPopupView() {
        val popupView = BottomPopupView()
        popupView.setAlpha(0f)
        popupView.setId(View.generateViewId())
        ViewGroupUtil.addSubviews(contentView, popupView)
        LayoutKit.pinEdge(popupView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(popupView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(popupView, bottomToolbarHeight)
        // Close and item taps are routed back into this screen's handlers.
        popupView.closeClickedBlock = ::hideBottomPopupView
        popupView.popupItemClickedBlock = ::popupItemClicked
        bottomPopupView = popupView
    }

    fun createFullscreenRootView() {
        // The full-screen layout has no navigation bar or bottom toolbar; contentView fills the
        // swipe view with an 8 left inset.
        val swipeView = SwipeView()
        ViewGroupUtil.addSubviews(swipeView, contentView)
        LayoutKit.pinEdge(contentView, LayoutKit.LEFT, 8)
        LayoutKit.pinEdge(contentView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, contentView, 0)
        swipeView.setBackgroundColor(Color.background)
        rootView = swipeView
    }

    fun createLoadingView() {
        val loadingView = LoadingView()
        ViewGroupUtil.addSubviews(contentView, loadingView)
        LayoutKit.fixWidth(loadingView, 130f)
        LayoutKit.fixHeight(loadingView, 68f)
        // A 130 by 68 box laid out like the message view, centered with a bias of 0.6; it starts
        // hidden until showLoadingView.
        LayoutKit.pinEdge(loadingView, LayoutKit.TOP, contentView.layoutParams.height)
        LayoutKit.centerVertically(loadingView)
        LayoutKit.centerHorizontally(loadingView)
        (loadingView.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.6f
        loadingView.hidden = true
        this.loadingView = loadingView
    }

    fun createPopupMenuView() {
        createPopupMenuView(buildActionItemList())
    }

    fun createPopupMenuView(actionItemList: List<ActionItem>) {
        val view = PopupMenuView()
        view.setAlpha(0f)
        view.id = View.generateViewId()
        ViewGroupUtil.addSubviews(contentView, view)
        LayoutKit.pinEdge(view, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(view, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, view, 0)
        // Close removes this exact instance even if popupMenuView has since been replaced.
        view.buttonCloseClicked = { hidePopupMenuView(view) }
        view.actionItemList = actionItemList
        popupMenuView = view
    }

    fun createRootView() {
        val swipeView = SwipeView()
        // Vertical stack: a 45-high navigation bar, contentView filling the space below it, and a
        // toolbar of bottomToolbarHeight pinned to the bottom.
        ViewGroupUtil.addSubviews(swipeView, navigationBar, contentView, bottomToolbar)
        LayoutKit.fixHeight(navigationBar, 45)
        LayoutKit.pinEdge(navigationBar, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(navigationBar, LayoutKit.RIGHT, 0)
        LayoutKit.pinEdge(contentView, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(contentView, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(0, navigationBar, contentView, 0)
        LayoutKit.fixHeight(bottomToolbar, bottomToolbarHeight)
        LayoutKit.pinEdge(bottomToolbar, LayoutKit.LEFT, 0)
        LayoutKit.pinEdge(bottomToolbar, LayoutKit.RIGHT, 0)
        LayoutKit.layoutVertically(bottomToolbar, 0)
        navigationBar.navLeftClicked = { navLeftClicked() }
        navigationBar.navCenterClicked = { navigationTitleClicked() }
        navigationBar.showPopupMenuView = { showPopupMenuView() }
        // Checked when the view is built, so the drawer icon appears only if this screen is first
        // in its manager at that moment.
        if (isRootViewController) {
            navigationBar.iconLabelLeft.updateByImageId(R.drawable
                .icon_gray_menu_left)
            navigationBar.buttonLeft.setContentDescription(NavigationBar.buttonContentDescription(R.drawable
                .icon_gray_menu_left))
        }
        swipeView.setBackgroundColor(Color.background)
        rootView = swipeView
    }

    fun delayTask(interval: Long, task: (() ->
    Unit)) {
        // Posted to the shared scheduler, so onDestroyView cancels it if it has not run yet.
        scheduler.postDelayed({ task() }, interval)
    }

    open fun emptyRefresh() {}

    fun endEditing() {
        (contentView.currentFocus)?.clearFocus()
    }

    // Fragment state is intentionally not saved.
    override fun onSaveInstanceState(outState: Bundle) {}

    open fun viewDidCreate() {}

    // Called shortly after onViewCreated.
    open fun viewDidLoad() {
        // Because onCreateView reuses rootView, this can run again after a view rebuild; the
        // toolbar is rebuilt and the observer is recreated if viewDidUnload nulled it.
        initBottomToolbar()
        if (languageNotificationObserver == null)
            languageNotificationObserver = NotificationObserver(::languageChanged)
        NotificationCenter.addObserver("LanguageChanged", languageNotificationObserver)
    }

    open fun viewPostLoad() {}

    open fun viewWillAppear() {
        endEditing()
        hideKeyboard()
        hidePopupViews()
        // On phones, any orientation other than portrait unlocks the drawer, requests portrait and
        // shows the status bar again; tablets keep their orientation.
        if (!UiUtil.isTablet) {
            val main = mainActivity
            if (main != null) {
                // Phones go back to portrait.
                if (main.resources.configuration
                        .orientation !=
                    Configuration.ORIENTATION_PORTRAIT) {
                    val drawerLayout =
                        main.drawerLayout
                    drawerLayout
                        ?.setDrawerLockMode(
                            androidx.drawerlayout.widget.DrawerLayout
                                .LOCK_MODE_UNLOCKED)
                    main.setRequestedOrientation(ActivityInfo
                        .SCREEN_ORIENTATION_PORTRAIT)
                    main.setStatusBarHidden(false)
                }
            }
        }
    }

    open fun viewWillDisappear() {
        endEditing()
        hideKeyboard()
        hidePopupViews()
    }

    open fun viewDidPause() {}

    open fun viewDidResume() {}

    open fun viewDidUnload() {
        // The observer is unregistered and nulled so viewDidLoad registers a fresh one; the bottom
        // popup and comparison views are freed, but the popup menu view is left in place.
        NotificationCenter.removeObserver("LanguageChanged", languageNotificationObserver)
        languageNotificationObserver = null
        bottomPopupView?.free()
        bottomPopupView = null
        bottomComparisonView?.free()
        bottomComparisonView = null
    }

    open fun languageChanged() {
        updateNavigationTitle()
    }

    // Called when the navigation bar title is tapped.
    open fun navigationTitleClicked() {}

    open fun datetimePickerCurrentDate(tag: Int): java.util.Date =
        Util.getNow()

    open fun datetimePickerDateChanged(date: java.util.Date, tag: Int) {}

    open fun datetimePickerDateChanged(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val currentDate = datetimePickerCurrentDate()
        // A positive year means a date was picked, otherwise a time.
        val date = if (year > 0)
            Util.buildDate(year, month, day, Util.hourOfDate(currentDate), Util.minuteOfDate(currentDate))
        else
            Util.buildDate(Util.yearOfDate(currentDate),
                Util.monthOfDate(currentDate),
                Util.dayOfDate(currentDate), hour, minute)
        datetimePickerDateChanged(date)
    }

    open fun datetimePickerDateChanged(year: Int, month: Int, day: Int) {
        // Forwards with tag 0 and hour and minute 0; the positive-year branch then keeps the
        // current time of day from datetimePickerCurrentDate(0).
        datetimePickerDateChanged(year, month, day, 0, 0, 0)
    }

    open fun datetimePickerDateChanged(date: java.util.Date) {}

    open fun datetimePickerDateChanged(year: Int, month: Int, day: Int, tag: Int) {
        datetimePickerDateChanged(year, month, day, 0, 0, tag)
    }

    open fun datetimePickerDateChanged(year: Int, month: Int, day: Int, hour: Int, minute: Int, tag: Int) {
        // Same merge rule as the untagged version, but both the current date and the result go
        // through the tagged overloads.
        val currentDate = datetimePickerCurrentDate(tag)
        val date = if (year > 0)
            Util.buildDate(year, month, day, Util.hourOfDate(currentDate), Util.minuteOfDate(currentDate))
        else
            Util.buildDate(Util.yearOfDate(currentDate),
                Util.monthOfDate(currentDate),
                Util.dayOfDate(currentDate), hour, minute)
        datetimePickerDateChanged(date, tag)
    }

    fun setNavigationTitle(title: String, subtitle: String) {
        navigationBar.labelTitle.text = title
        navigationBar.labelSubtitle.text = subtitle
    }

    fun setNavigationTitle(title: String) {
        navigationBar.labelTitle.text = title
    }

    fun showSelectListMessage(list: List<String>, selectedBlock: ((Int) -> Unit)? = null) {
        // With an empty title the list dialog shows no title bar.
        showSelectListMessage(stringEmpty, list, selectedBlock)
    }

    fun showConfirmAlertMessage(title: String, text:
    String, confirmBlock: () -> Unit) {
        showConfirmAlertMessage(title, text,
            confirmBlock, null)
    }

    fun showConfirmAlertMessage(text: String, confirmBlock: () -> Unit) {
        showConfirmAlertMessage(stringEmpty, text,
            confirmBlock, null)
    }

    fun showTextFieldAlertMessage(title: String, message: String, confirmBlock: ((String) -> Unit)? = null) {
        showTextFieldAlertMessage(title, message,
            stringEmpty, stringEmpty, confirmBlock)
    }

    fun showTextFieldNumberAlertMessage(title: String, message: String, confirmBlock: ((Double) -> Unit)? = null) {
        showTextFieldNumberAlertMessage(title, message, stringEmpty, stringEmpty, confirmBlock)
    }
}
