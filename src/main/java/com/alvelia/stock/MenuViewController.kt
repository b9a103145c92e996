/*
 * Drives the app's side menu: sections of PopupItem rows, with the header view above them and the
 * user panel below. The constructor picks the initially highlighted identifier from the startup
 * setting and wires the header buttons and the panel tap. viewDidLoad subscribes to two user
 * notifications and refreshes both header and panel, and free undoes those subscriptions. Binding
 * a row gives it an icon and a tint and marks it selected when its identifier matches
 * currentIdentifier. Tapping a row stores that identifier, reloads the table and routes through
 * showViewController, which reuses the home controller's stack and closes the drawer.
 */
package com.alvelia.stock

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class MenuViewController : BaseMenuViewController() {

    val menuHeader = MenuHeaderView()
    val menuUserPanel = MenuUserPanelView()
    /**
     * The same observer instance is registered under both notification names, so userStatusChanged
     * runs for either one. The field is nullable so that free can drop it.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::userStatusChanged)
    /**
     * It has no initializer because it is assigned in the init block at the end of the class,
     * which runs after the property initializers above it.
     */
    var currentIdentifier: String

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("userDidChanged", notificationObserver)
        NotificationCenter.addObserver("userProfileUpdated", notificationObserver)
        // The header and panel are refreshed here directly, without waiting for a notification to
        // arrive.
        updateMenuChrome()
    }

    fun updateMenuChrome() {
        menuHeader.updateView()
        menuUserPanel.updateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Pads the menu by the system bar insets at the top and bottom.
        val windowInsets = ViewCompat.getRootWindowInsets(this) ?: return
        // When no root insets are available, the method returns before this point and leaves the
        // padding unchanged. Left and right padding are forced to 0.
        val safeAreaInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        setPadding(0, safeAreaInset.top, 0, safeAreaInset.bottom)
    }

    fun userStatusChanged(notification: Notification) {
        // Only the user panel is refreshed; the header keeps the state from the last
        // updateMenuChrome call.
        menuUserPanel.updateView()
    }

    fun free() {
        // The observer is removed under the same two names used in viewDidLoad, and then the field
        // is cleared.
        NotificationCenter.removeObserver("userDidChanged", notificationObserver)
        NotificationCenter.removeObserver("userProfileUpdated", notificationObserver)
        notificationObserver = null
    }

    /**
     * Each PopupItem identifier here is used three ways: menuIconName looks up its glyph, it is
     * compared with currentIdentifier for the highlight, and HomeViewController.viewControllerById
     * receives it when the row is tapped.
     */
    override fun buildSectionList() {

        super.buildSectionList()

        addListSection(ActionSection.Overview.value, Language.stockMenuStockOverview, ArrayList(listOf(PopupItem.create("home", Language.homePage))))
        addListSection(ActionSection.Watchlists.value, Language.watchlists, ArrayList(listOf(
            PopupItem.create("stockWatchlist", Language.stockMainWatchlist),
            PopupItem.create("stockWatchlistList", Language.stockMenuStockWatchlists)
        )))
        addListSection(ActionSection.Portfolios.value, Language.stockMenuPortfolios, ArrayList(listOf(
            PopupItem.create("stockPortfolio", Language.stockMenuPortfolios),
            PopupItem.create("virtualTrading", Language.stockMenuVirtualTrading)
        )))

        addListSection(ActionSection.StockScreen.value, Language.stockScreen, ArrayList(listOf(
            PopupItem.create("backtestingList", Language.stockBacktestings),
            PopupItem.create("backtestingStocks", Language.stockBacktestingStocks),
            PopupItem.create("backtestingStrategies", Language.stockBacktestingStrategies),
            PopupItem.create("stockComparison", Language.stockComparison),
            PopupItem.create("marketMovers", Language.stockMenuMarketMovers),
            PopupItem.create("stockScreener", Language.stockScreener),
            PopupItem.create("stockMarketStockScan", Language.stockStockScanMarket),
            PopupItem.create("stockWatchlistScan", Language.stockStockScanUser),
            PopupItem.create("upcomingEvents", Language.upcomingEventsTitle)
        )))
        addListSection(ActionSection.StockMarket.value, Language.stockMarket, ArrayList(listOf(
            PopupItem.create("globalMarket", Language.stockWorldMarket),
            PopupItem.create("stockFuture", Language.stockMenuStockFutures),
            PopupItem.create("commodityFuture", Language.stockMenuCommodities),
            PopupItem.create("stockCurrency", Language.stockMenuForex),
            PopupItem.create("economy", Language.economyTitle),
            PopupItem.create("congressTrading", Language.congressTitle),
            PopupItem.create("ipoCalendar", Language.ipoCalendarTitle),
            PopupItem.create("tradingHoursHolidays", Language.stockMenuTradingHoursHolidays),
            PopupItem.create("bitcoin", Language.stockMenuBitcoin)
        )))
        addListSection(ActionSection.UserStuff.value, Language.myStuff, ArrayList(listOf(
            PopupItem.create("stockOptions", Language.stockStockOptions),
            PopupItem.create("stockAlerts", Language.stockMenuAlerts),
            PopupItem.create("notifications", Language.stockMenuNotificationHistory),
            PopupItem.create("stockChartConfig", Language.stockManageChartSettings),
            PopupItem.create("symbolMapping", Language.stockSymbolMappings),
            PopupItem.create("notes", Language.stockMenuNotes),
            PopupItem.create("articleHistory", Language.articleHistory),
            PopupItem.create("symbolHistory", Language.stockMenuStockHistory)
        )))
        addListSection(ActionSection.Misc.value, Language.miscellaneous, ArrayList(listOf(PopupItem.create("tools", Language.stockMenuTools), PopupItem.create("knowledgeBase", Language.stockMenuKnowledgeCenter), PopupItem.create("inapp", Language.inappGoUnlimited), PopupItem.create("featureRequest", Language.featureRequest), PopupItem.create("faq", Language.settingFAQsDisclaimer), PopupItem.create("datasync", Language.dataSync), PopupItem.create("settings", Language.settings))))
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {

        val sectionType = ActionSection.fromInt(section.typeId)

        // Profile-section rows are left untouched. Any other row is skipped silently when its item
        // is not a PopupItem or its view is not a MenuCardCell.
        if (sectionType != ActionSection.Profile) {
            val item = item as? PopupItem ?: return
            val menuCardCell = viewHolder.view as? MenuCardCell ?: return
            menuCardCell.updateView(item.name, menuIconName(item.identifier), menuTintIndex(sectionType))
            // The highlight is recomputed on every bind, so a change to currentIdentifier only
            // appears after the table reloads.
            menuCardCell.updateMenuSelected(item.identifier == currentIdentifier)
            // The block captures this row's item. For example, tapping Market Movers sets
            // currentIdentifier to marketMovers, moves the highlight through reloadTable, and then
            // opens that controller.
            menuCardCell.cellSelectedBlock = {
                currentIdentifier = item.identifier
                reloadTable()
                showViewController(HomeViewController.viewControllerById(item.identifier))
            }
        }
    }

    /**
     * Maps each section to a color slot from 0 to 4, with some slots shared: UserStuff shares 1
     * with Watchlists, Tools shares 2 with Portfolios, and Misc and Profile share 0 with Overview.
     * The when has no else, so adding a new ActionSection constant breaks compilation until it
     * gets a branch here.
     */
    fun menuTintIndex(sectionType: ActionSection): Int =
        when (sectionType) {
            ActionSection.Overview -> 0
            ActionSection.Watchlists -> 1
            ActionSection.Portfolios -> 2
            ActionSection.StockScreen -> 3
            ActionSection.StockMarket -> 4
            ActionSection.UserStuff -> 1
            ActionSection.Tools -> 2
            ActionSection.Misc -> 0
            ActionSection.Profile -> 0
        }

    /**
     * Translates a menu identifier into a glyph name in the icon font. Any identifier that is not
     * listed yields stringEmpty.
     */
    fun menuIconName(identifier: String): String = when (identifier) {
        "home" -> "home_outlined"
        "stockWatchlist" -> "star_outline_rounded"
        "stockWatchlistList" -> "list_alt_rounded"
        "stockPortfolio" -> "work_outline_rounded"
        "virtualTrading" -> "swap_horiz_rounded"

        "backtestingList" -> "science_outlined"
        "backtestingStocks" -> "insights_rounded"
        "backtestingStrategies" -> "lightbulb_outline_rounded"
        "stockComparison" -> "stacked_line_chart_rounded"
        "marketMovers" -> "swap_vert_rounded"
        "stockScreener" -> "filter_alt_outlined"
        "stockMarketStockScan" -> "radar_outlined"
        "stockWatchlistScan" -> "track_changes_outlined"
        "upcomingEvents" -> "event_available_outlined"

        "globalMarket" -> "language_rounded"
        "stockFuture" -> "timeline_rounded"
        "commodityFuture" -> "oil_barrel_outlined"
        "stockCurrency" -> "currency_exchange_outlined"
        "economy" -> "bar_chart_rounded"
        "congressTrading" -> "gavel_rounded"
        "ipoCalendar" -> "calendar_month_outlined"
        "tradingHoursHolidays" -> "schedule_outlined"
        "bitcoin" -> "currency_bitcoin_rounded"

        "stockOptions" -> "timer_outlined"
        "stockAlerts" -> "notifications_none_rounded"
        "notifications" -> "history_rounded"
        "portfolioReports" -> "summarize_outlined"
        "stockChartConfig" -> "ssid_chart_rounded"
        "symbolMapping" -> "link_rounded"
        "notes" -> "sticky_note_2_outlined"
        "articleHistory" -> "newspaper_outlined"
        "symbolHistory" -> "manage_search_rounded"

        "tools" -> "category_outlined"
        "knowledgeBase" -> "school_outlined"
        "inapp" -> "workspace_premium_outlined"
        "featureRequest" -> "chat_bubble_outline_rounded"
        "faq" -> "help_outline_rounded"
        "datasync" -> "sync_alt_rounded"
        "settings" -> "settings_outlined"
        else -> stringEmpty
    }

    /**
     * For a HomeViewController target, an existing attached home controller only has its stack
     * cleared back, and the passed instance is not used; if there is no such home controller, the
     * target replaces the activity's view controller. Any other target is pushed onto the home
     * stack after the stack is cleared. When mainActivity is null, nothing happens, and the drawer
     * stays open.
     */
    fun showViewController(viewController: BaseViewController) {
        val main = mainActivity ?: return
        if (viewController is HomeViewController) {
            val homeVC = (main.rootViewController as? HomeViewController)

            if (homeVC != null && homeVC.isAdded) {
                if (homeVC.hasMultipleViewControllerInStack) {
                    homeVC.clearFragmentManagerBackStack()
                }
            } else {
                main.viewController = viewController
            }
        } else {
            val homeVC = main.rootViewController as? HomeViewController
            if (homeVC != null && homeVC.isAdded) {
                if (homeVC.hasMultipleViewControllerInStack) {
                    homeVC.clearFragmentManagerBackStack()
                }
                homeVC.pushViewController(viewController)
            } else {
                main.viewController = viewController
            }
        }
        main.hideDrawer()
    }

    /**
     * Unlike showViewController, this pushes without clearing the stack or closing the drawer. It
     * does nothing when mainActivity or its root controller is null.
     */
    fun pushViewController(viewController: BaseViewController) {
        mainActivity
            ?.rootViewController
            ?.pushViewController(viewController)
    }

    fun showStockQuoteDetailViewController(symbol: String) {
        // A fresh quote is built from the symbol alone and pushed on top of the current stack.
        val vc = StockQuoteDetailViewController()
        vc.stockQuote = StockQuote.create(symbol)
        pushViewController(vc)
    }

    init {

        // The favoriteActions startup view highlights the home row. Any other setting value is
        // used as the identifier as it is; for example, stockScreener highlights the screener row.
        currentIdentifier = if (Setting.instance.appStartupView == "favoriteActions") "home" else Setting.instance.appStartupView

        // The header and the user panel are handed to the base class as its header and footer
        // views.
        menuHeader.also { view ->
            menuHeaderView = view
        }

        menuUserPanel.also { view ->
            menuFooterView = view
        }

        menuHeader.also {
            // All three header buttons go through showViewController, so they get the same stack
            // handling and drawer closing as menu rows.
            it.settingsClickedBlock = {
                showViewController(SettingViewController())
            }
            it.helpClickedBlock = {
                showViewController(HomeViewController.knowledgeCenterViewController())
            }
            it.internalClickedBlock = {
                showViewController(AdminViewController())
            }
        }

        menuUserPanel.also {

            // The whole panel, page-colored margin included, is one click target. Signed-in users
            // get their profile; everyone else starts sign-in, which does nothing when
            // mainActivity is null.
            it.setOnClickListener {

                if (User.isLogedIn) {

                    showViewController(UserProfileViewController())
                } else {

                    mainActivity?.createSignInIntent()
                }
            }
        }
    }
}
