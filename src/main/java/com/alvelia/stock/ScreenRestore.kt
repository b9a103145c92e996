package com.alvelia.stock

import androidx.fragment.app.FragmentManager

/**
 * Remembers pushed screen stacks so they can be rebuilt later: [capture] records the visible
 * stack as a chain of [BaseViewController.recreateBlock] factories plus the root's scroll
 * position, and [restore] re-instantiates each one, wires its opener binding, and re-pushes the
 * chain. [capturePanes] does the same for the detail and full panes of a split layout.
 *
 * [clear] forgets everything that was captured.
 */
object ScreenRestore {

    /**
     * The captured chain of screen factories above the root, plus the root's scroll position so
     * the rebuilt root returns where the user was.
     */
    class Snapshot(
        val blockList: List<() -> BaseViewController>,
        val rootScrollPosition: TableViewController.TableScrollPosition? = null,
    )

    /**
     * Only one stack capture is kept at a time; capture and hold replace it, take consumes it.
     */
    private var snapshot: Snapshot? = null

    /**
     * The concrete screen classes that can be rebuilt with their no-argument constructor
     * ([defaultBlockFor]). A class that isn't listed gets no default block.
     */
    val noArgumentScreenClasses: Set<Class<out BaseViewController>> = setOf(
        AdminViewController::class.java,
        ApiLaneDebugViewController::class.java,
        ArticleHistoryListViewController::class.java,
        CommodityFutureListViewController::class.java,
        CpiViewController::class.java,
        CryptoListViewController::class.java,
        CryptoStatsCapViewController::class.java,
        CurrencyConversionListViewController::class.java,
        EarningCalendarViewController::class.java,
        ForexListViewController::class.java,
        FutureListViewController::class.java,
        IndexGroupListViewController::class.java,
        IpoUpcomingListViewController::class.java,
        KnowledgeListViewController::class.java,
        LeaderboardViewController::class.java,
        MarketMoverViewController::class.java,
        MarketOverviewViewController::class.java,
        MortgageRateViewController::class.java,
        NewsArticleListViewController::class.java,
        NoteListViewController::class.java,
        NoteworthyStockListViewController::class.java,
        NotificationListViewController::class.java,
        PerformerViewController::class.java,
        PopupListViewController::class.java,
        Sp500StockListViewController::class.java,
        StockComparisonListViewController::class.java,
        StockCongressViewController::class.java,
        StockEconomyViewController::class.java,
        StockIpoCalendarViewController::class.java,
        StockNoteListViewController::class.java,
        StockScanMarketViewController::class.java,
        StockScanUserViewController::class.java,
        StockScreenListViewController::class.java,
        StockSectorListViewController::class.java,
        StockViewModeViewController::class.java,
        SymbolHistoryStockListViewController::class.java,
        SymbolMappingListViewController::class.java,
        TagGroupStockListViewController::class.java,
        TradingHourViewController::class.java,
        TradingStrategyListViewController::class.java,
        TrendingStockListViewController::class.java,
        UsTreasuryListViewController::class.java,
        UserDataDebugViewController::class.java,
        UserDataSyncViewController::class.java,
        V2SessionsViewController::class.java,
        WorldMarketListViewController::class.java,
        SiteViewController::class.java,
        AiChatSiteViewController::class.java,
        TrendscoreWebViewController::class.java,
        SubscriptionViewController::class.java,
        InAppPurchaseViewController::class.java,
    )

    /** Split-pane chains freshly built by [restore], [takeDetailScreens] and [takeFullScreen]. */
    private var freshMasterList: List<BaseViewController> = emptyList()
    private var freshDetailList: List<BaseViewController> = emptyList()
    private var freshFullList: List<BaseViewController> = emptyList()

    /** Bind the fresh chains' cross-pane openers, then drop the chains once nothing is pending. */
    private fun bindAcrossPanes() {
        // Detail pane: each master screen opens the detail pane's first screen.
        freshDetailList.firstOrNull()?.let { root ->
            val binding = root.openerBinding
            // A failing binding is skipped so the remaining master screens still get bound.
            if (binding != null) freshMasterList.forEach { try { binding(it, root) } catch (e: Exception) {} }
        }
        // Full pane: each master and detail screen opens the full pane's first screen.
        freshFullList.firstOrNull()?.let { froot ->
            val binding = froot.openerBinding
            // Master screens come before detail screens, so the same full root is bound once per
            // screen across both panes.
            if (binding != null) (freshMasterList + freshDetailList).forEach { try { binding(it, froot) } catch (e: Exception) {} }
        }
        // The fresh chains are kept while either capture is pending, so a later takeDetailScreens
        // or takeFullScreen can still bind against them. Each call schedules its own 3000 ms
        // check.
        UiUtil.delay(3000L) {
            if (paneSnapshot == null && snapshot == null) {
                freshMasterList = emptyList(); freshDetailList = emptyList(); freshFullList = emptyList()
            }
        }
    }

    /** Bind each fresh fragment's opener in chain order (first opens second, …). */
    private fun bindWithin(fresh: List<BaseViewController>) {
        // Starts at 1 because the first screen has no predecessor in its own chain. Empty or
        // single-item lists bind nothing.
        for (i in 1 until fresh.size) {
            try {
                fresh[i].openerBinding?.invoke(fresh[i - 1], fresh[i])
            } catch (e: Exception) {}
        }
    }

    /**
     * Rebuild an already-open shown [screen] from its [BaseViewController.recreateBlock] and swap
     * it in above the screen below it, in the same container, carrying its scroll position and
     * opener binding. Returns the fresh instance, or null if it can't be rebuilt.
     */
    fun rebuildShownScreen(screen: BaseViewController): BaseViewController? {
        if (!screen.isAdded || screen.isHidden) return null
        val fm = screen.parentFragmentManager
        // popBackStackImmediate throws once state is saved, so a saved or destroyed manager is
        // left alone.
        if (fm.isDestroyed || fm.isStateSaved) return null
        val idx = fm.fragments.indexOf(screen)
        // Only the topmost, non-root fragment is rebuilt, and only with at least two back stack
        // entries.
        if (idx <= 0 || idx != fm.fragments.size - 1 || fm.backStackEntryCount < 2) return null
        val below = fm.fragments[idx - 1] as? BaseViewController ?: return null
        // The scroll position is read from the stale instance before it is dropped.
        val position = (screen as? TableViewController)?.scrollPositionToCarry()
        // A throwing recreateBlock or factory counts as not rebuildable.
        val block = try { screen.recreateBlock() } catch (e: Exception) { null } ?: return null
        val fresh = try { block() } catch (e: Exception) { null } ?: return null
        position?.let { (fresh as? TableViewController)?.restoredScrollPosition = it }
        // Carry the opener binding onto the fresh instance and bind it to the screen below.
        screen.openerBinding?.let { opener ->
            fresh.openerBinding = opener
            try { opener(below, fresh) } catch (e: Exception) {}
        }
        // A fragment's id is the id of the container it was added to.
        val containerId = screen.id   // the pushed screen's own container
        // Drop the stale instance, then add the rebuild in the same container above `below`.
        fm.popBackStackImmediate()
        fm.beginTransaction()
            .hide(below)
            .add(containerId, fresh, null)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        return fresh
    }

    /** Rebuild [screen] in place via [rebuildShownScreen] on the next pass of the UI queue. */
    fun rebuildWhenFirstShown(screen: BaseViewController) {
        // Deferred so the screen is added and shown before the checks run. If it is still not the
        // top screen, nothing happens.
        UiUtil.delay(0L) {
            rebuildShownScreen(screen)
        }
    }

    /** Whether a chain was captured and not yet consumed. */
    val isPending: Boolean get() = snapshot != null || paneSnapshot != null

    /** Forget every captured chain and the fresh split-pane chains. */
    fun clear() { snapshot = null; paneSnapshot = null; freshMasterList = emptyList(); freshDetailList = emptyList(); freshFullList = emptyList() }

    /**
     * Capture the visible pushed stack of [fragmentManager] when every fragment is a screen and the
     * root is the home screen. Any earlier capture is dropped first.
     */
    fun capture(fragmentManager: FragmentManager?) {
        // Cleared up front, so a failed capture leaves nothing pending.
        snapshot = null
        if (fragmentManager == null) return
        val screens = fragmentManager.fragments.filterIsInstance<BaseViewController>()
        if (screens.size != fragmentManager.fragments.size) return                  // a non-screen child — can't replay safely
        val blocks = blockListForScreens(screens) ?: return
        // The root has no block (it is dropped from the chain), so only its scroll position is
        // kept.
        hold(blocks, (screens.firstOrNull() as? TableViewController)?.scrollPositionToCarry())
    }

    /**
     * Replay blocks for every screen above a [HomeViewController] root; null if the stack isn't
     * rooted on the home screen.
     */
    fun blockListForScreens(screenList: List<BaseViewController>): List<() -> BaseViewController>? {
        // A home-only stack gives an empty list, while a stack rooted elsewhere gives null.
        if (screenList.firstOrNull() !is HomeViewController) return null
        return blockListForStack(screenList.drop(1))
    }

    /**
     * Replay blocks for [screenList] in order, each re-installing the screen's opener binding.
     * Stops at the first screen that has no block, so no gap is left in the chain.
     */
    fun blockListForStack(screenList: List<BaseViewController>): List<() -> BaseViewController> {
        val blocks = ArrayList<() -> BaseViewController>(screenList.size)
        for (screen in screenList) {
            // break, not continue: screens above a screen without a block are dropped too.
            val block = try { screen.recreateBlock() } catch (e: Exception) { null } ?: break
            val opener = screen.openerBinding
            blocks += if (opener != null) {
                val binding = opener
                // The binding is read now, so later changes to the old screen don't reach the
                // replayed one.
                val boundBlock: () -> BaseViewController = { block().apply { openerBinding = binding } }
                boundBlock
            } else {
                block
            }
        }
        return blocks
    }

    /**
     * A class-based replay block for a screen whose class is in [noArgumentScreenClasses]: a fresh
     * no-argument instance that carries the screen's scroll position if it is a table. Null for any
     * other class.
     */
    fun defaultBlockFor(screen: BaseViewController): (() -> BaseViewController)? {
        val c = screen.javaClass
        if (c !in noArgumentScreenClasses) return null
        val position = (screen as? TableViewController)?.scrollPositionToCarry()
        return {
            // Built by reflection at replay time. The scroll position is the one captured when
            // this block was made.
            c.getDeclaredConstructor().newInstance().apply { (this as? TableViewController)?.restoredScrollPosition = position }
        }
    }

    /** Keep an already-derived chain. */
    fun hold(blockList: List<() -> BaseViewController>, rootScrollPosition: TableViewController.TableScrollPosition? = null) {
        snapshot = Snapshot(blockList, rootScrollPosition)
    }

    /**
     * Consume and clear the chain, for [restore] to re-push.
     */
    fun take(): Snapshot? = snapshot.also { snapshot = null }

    /**
     * Push the captured chain's screens onto [fragmentManager] over the [root] screen, each bound
     * to the screen it was opened from. Returns the pushed screens; empty if nothing was pending.
     */
    fun restore(fragmentManager: FragmentManager, containerId: Int, root: BaseViewController): List<BaseViewController> {
        // With nothing captured, the root alone forms the master chain, so restored panes can
        // still bind to it.
        val snap = take() ?: run {
            freshMasterList = listOf(root)
            bindAcrossPanes(); return emptyList()
        }
        // The rebuilt root returns to where the user was.
        (root as? TableViewController)?.restoredScrollPosition = snap.rootScrollPosition
        val screens = mutableListOf<BaseViewController>()
        for (block in snap.blockList) {
            // A failing factory ends the chain, so later screens are never instantiated.
            val screen = try { block() } catch (e: Exception) { null } ?: break
            screens.add(screen)
        }
        // Bindings run before any push, each screen to its predecessor, starting from the root.
        var opener: BaseViewController = root
        for (screen in screens) {
            // Bind each screen to the one it was opened from before it is pushed.
            try {
                screen.openerBinding?.invoke(opener, screen)
            } catch (e: Exception) {}
            opener = screen
        }
        // The master chain includes the root, so detail and full roots bind to it as well.
        freshMasterList = listOf(root) + screens
        bindAcrossPanes()
        pushNext(fragmentManager, containerId, root, screens, 0)
        return screens
    }

    /** Push [screenList] after its first screen over that first screen. */
    fun pushOverRoot(fragmentManager: FragmentManager, containerId: Int, screenList: List<BaseViewController>) {
        // An empty list does nothing, and a single-screen list pushes nothing.
        val root = screenList.firstOrNull() ?: return
        pushNext(fragmentManager, containerId, root, screenList.drop(1), 0)
    }

    /**
     * Push [screens][index] over [below], then schedule the rest once the pushed screen is laid out.
     */
    private fun pushNext(fm: FragmentManager, containerId: Int, below: BaseViewController, screens: List<BaseViewController>, index: Int) {
        val screen = screens.getOrNull(index) ?: return
        // A destroyed manager ends the chain silently.
        if (fm.isDestroyed) return
        fm.beginTransaction()
            .hide(below)
            .add(containerId, screen, null)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        val next = index + 1
        if (next < screens.size) {
            // Only screens that will be covered by a later push are marked; the last one isn't.
            screen.restoredWhileHidden = true
            pushNextWhenLaidOut(fm, containerId, screen, screens, next, 0)
        }
    }

    /**
     * Push [screens][index…] over [below], but wait for [below]'s view to be laid out first. The
     * step cap bounds the wait so a never-laid-out fragment doesn't stall the restore forever.
     */
    private fun pushNextWhenLaidOut(fm: FragmentManager, containerId: Int, below: BaseViewController, screens: List<BaseViewController>, index: Int, step: Int) {
        UiUtil.delay(LAYOUT_WAIT_STEP_MS) {
            // The wait is capped at 30 × 16 ms ≈ 480 ms per screen, after which the next push goes
            // ahead anyway.
            if (below.view?.isLaidOut == true || step >= LAYOUT_WAIT_STEPS) pushNext(fm, containerId, below, screens, index)
            else pushNextWhenLaidOut(fm, containerId, below, screens, index, step + 1)
        }
    }

    const val LAYOUT_WAIT_STEPS = 30
    const val LAYOUT_WAIT_STEP_MS = 16L

    /** The detail and full panes' captured chains; either side may be absent. */
    class PaneSnapshot(var detailBlockList: List<() -> BaseViewController>?, var fullBlockList: List<() -> BaseViewController>?)

    /**
     * Kept apart from the stack snapshot, and isPending counts both.
     */
    private var paneSnapshot: PaneSnapshot? = null

    /** Capture both panes' screen-replay chains at once. */
    fun capturePanes(detailFragmentManager: FragmentManager?, fullFragmentManager: FragmentManager?) {
        holdPanes(paneBlockList(detailFragmentManager), paneBlockList(fullFragmentManager))
    }

    /** Keep already-derived pane chains; nothing is kept when both are empty. */
    fun holdPanes(detailBlockList: List<() -> BaseViewController>, fullBlockList: List<() -> BaseViewController>) {
        // Empty sides are stored as null, so takePane treats "never captured" and "already taken"
        // alike.
        paneSnapshot = if (detailBlockList.isEmpty() && fullBlockList.isEmpty()) null
            else PaneSnapshot(detailBlockList.ifEmpty { null }, fullBlockList.ifEmpty { null })
    }

    private fun paneBlockList(fm: FragmentManager?): List<() -> BaseViewController> {
        if (fm == null || fm.isDestroyed) return emptyList()
        val screens = fm.fragments.filterIsInstance<BaseViewController>()
        // Unlike capture, this needs no home root, and non-screen fragments are skipped rather
        // than aborting.
        return blockListForStack(screens)
    }

    /** Consume a pane's buffered chain and replay it; empty if nothing was captured for that pane. */
    fun takeDetailScreens(): List<BaseViewController> = takePane(detail = true).also { freshDetailList = it; bindWithin(it); bindAcrossPanes() }
    /**
     * Only the first screen of the full chain is returned and bound.
     */
    fun takeFullScreen(): BaseViewController? = takePane(detail = false).take(1).also { freshFullList = it; bindAcrossPanes() }.firstOrNull()

    private fun takePane(detail: Boolean): List<BaseViewController> {
        val snap = paneSnapshot ?: return emptyList()
        val blocks = if (detail) snap.detailBlockList else snap.fullBlockList
        // The side is consumed before replay, so a second take of it returns empty.
        if (detail) snap.detailBlockList = null else snap.fullBlockList = null
        // The snapshot is dropped once both sides are consumed, which clears isPending.
        if (snap.detailBlockList == null && snap.fullBlockList == null) paneSnapshot = null
        if (blocks == null) return emptyList()
        val screens = ArrayList<BaseViewController>()
        for (block in blocks) {
            // A failing factory ends the pane chain at that point.
            val screen = try { block() } catch (e: Exception) { null } ?: break
            screens.add(screen)
        }
        return screens
    }
}
