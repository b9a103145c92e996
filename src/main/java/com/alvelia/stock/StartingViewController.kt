/*
 * Fragment that installs the app's root screen and reacts to app-wide notifications. Its three
 * observers are registered with NotificationCenter in onCreate and removed in onDestroy, so they
 * outlive the fragment's view. onCreateView builds a HomeViewController, swaps it into the parent
 * container, passes it to ScreenRestore and hands it to the main activity. Each notification
 * handler reads a dictionary from the notification item and then either pushes a controller or
 * shows an AlertDialog whose buttons push one.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Application starting view controller.
 */
class StartingViewController: Fragment() {

    // push notification

    var alertNotificationObserver = NotificationObserver(::stockAlertReceived)

    var deepLinkNotificationObserver = NotificationObserver(::processDeepLink)

    var stockOrderNotificationObserver = NotificationObserver(::stockOrderReceived)

    // lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with removeObservers in onDestroy, so the handlers stay registered from creation
        // to destruction of the fragment, not of its view.
        addObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val controller = rootViewController()
        // The root controller is placed into the parent container first, and ScreenRestore.restore
        // is then given that same controller.
        placeRootViewController(controller)

        // With no parent fragment the container id falls back to 0, the same fallback used in
        // placeRootViewController.
        ScreenRestore.restore(
                parentFragmentManager,
                parentFragment?.id ?: 0,
                controller)

        // update main activity
        UiUtil.mainActivity?.run {
            // processDeepLink reads rootViewController from the activity, so deep links have no
            // effect until this assignment has run.
            this.rootViewController = controller
            this.fragmentManager = parentFragmentManager
        }

        if (DEVELOPMENT) {
            internalUse()
        }

        // An empty View is returned; the screen the user sees is the root controller placed into
        // the parent container.
        return View(UiUtil.ctx)
    }

    override fun onDestroy() {
        // Unregistering uses the same observer instances and event names that addObservers
        // registered.
        removeObservers()

        super.onDestroy()
    }

    // internal use

    fun internalUse() {
    }

    fun testMainPortfolioViewController() {
        val controller = PortfolioListViewController()
        UiUtil.mainActivity?.run {
            this.viewController = controller
        }

        // The stock list for Portfolio.mainPortfolio is pushed onto the list controller 500 ms
        // after that controller is set as the activity's view controller.
        UiUtil.delay(500) {
            val stockListController = PortfolioStockListViewController()
            stockListController.portfolio = Portfolio.mainPortfolio
            controller.pushViewController(stockListController)
        }
    }

    fun testStockChartViewController() {
        val quoteList = arrayListOf(
                StockQuote.create("AMZN"),
                StockQuote.create("AAPL"),
                StockQuote.create("BABA")
        )

        StockSnapshotUtil.loadStockQuoteList(quoteList) {
            // The chart controller is built only in the load callback; it shows the second quote
            // (AAPL) and can switch among all three.
            val quote = quoteList[1]
            val controller = StockChartViewController()
            controller.stockQuote = quote
            controller.stockQuoteSwitchList = quoteList
            UiUtil.mainActivity?.run {
                this.viewController = controller
            }
        }
    }

    fun testStockFinancialViewController() {
        val quote = StockQuote.create("AAPL")
        StockUtil.loadStockFinancial(quote) {
            val controller = StockFinancialViewController()
            controller.stockQuote = quote
            UiUtil.mainActivity?.run {
                this.viewController = controller
            }
        }
    }

    // actions

    fun placeRootViewController(viewController: BaseViewController) {
        this.parentFragmentManager.beginTransaction().run {
            replace(parentFragment?.id ?: 0, viewController)
            // Each placement adds a back-stack entry, and commitAllowingStateLoss lets it commit
            // even after state is saved, at the risk of the change being lost on restore.
            addToBackStack(null)
            commitAllowingStateLoss()
        }
    }

    fun rootViewController(): BaseViewController {

        // A new HomeViewController is created on every call, so each onCreateView installs a fresh
        // root.
        val controller = HomeViewController()

        if (DEVELOPMENT) {
            UiUtil.delay(100) {
            }
        }

        return controller
    }

    fun removeObservers() {
        NotificationCenter.removeObserver("deviceAlertUpdated", alertNotificationObserver)
        NotificationCenter.removeObserver("deepLink", deepLinkNotificationObserver)
        NotificationCenter.removeObserver("stockOrderReceived", stockOrderNotificationObserver)
    }

    fun addObservers() {
        NotificationCenter.addObserver("deviceAlertUpdated", alertNotificationObserver)
        NotificationCenter.addObserver("deepLink", deepLinkNotificationObserver)
        NotificationCenter.addObserver("stockOrderReceived", stockOrderNotificationObserver)
    }

    /**
     * OK opens the symbol's detail screen through the menu controller, but only when the
     * fragment's context is a MainActivity; Cancel just dismisses the dialog.
     */
    fun showTriggeredStockAlert(symbol: String, message: String) {
        val dialog = AlertDialog.Builder(UiUtil.ctx)

        dialog.setTitle(Language.stockAlertTriggered)
        dialog.setMessage(message)
        dialog.setPositiveButton(
                android.R.string.ok) { _, _ ->

            (context as? MainActivity)?.let {
                val menuController = it.menuViewController
                menuController?.showStockQuoteDetailViewController(
                        symbol)
            }
        }
        dialog.setNegativeButton(
                android.R.string.cancel
        ) { _, _ ->

        }

        dialog.show()
    }

    fun processDeepLink(notification: Notification) {
        // A notification whose item is not a dictionary is ignored.
        val data = castDictionaryOrNull(notification.item) ?: return
        val action = Util.dictionaryString(data, "action")

        (context as? MainActivity)?.run {
            val controller = this.rootViewController

            // Actions other than stockDetail and portfolio fall through with nothing pushed.
            if (controller != null) {

                if (action == "stockDetail") {

                    val symbol = Util.dictionaryString(data, "symbol")
                    // open stock detail
                    val stockController = StockQuoteDetailViewController()
                    stockController.stockQuote = StockQuote.create(symbol)
                    controller.pushViewController(stockController)

                } else if (action == "portfolio") {

                    // open portfolio
                    val portfolioController = PortfolioListViewController()
                    val name = Util.dictionaryString(data, "portfolio")
                    // For example, the name "Growth" at position 2 of Portfolio.instanceAll gives
                    // 2 and sets autoPortfolio with index 2; an empty or unknown name gives -1 and
                    // leaves both fields untouched.
                    val portfolioIndex = widgetPortfolioIndex(name, Portfolio.instanceAll)
                    if (portfolioIndex >= 0) {
                        portfolioController.autoPortfolio = true
                        portfolioController.autoPortfolioIndex = portfolioIndex
                    }
                    controller.pushViewController(portfolioController)
                }
            }
        }
    }

    fun stockOrderReceived(notification: Notification) {

        val data = castDictionaryOrNull(notification.item) ?: return

        var message = Util.dictionaryString(data, "message")

        // For example, the message "AAPL bought" becomes "AAPL bought, " followed by the
        // virtual-trading text; an empty message is replaced by that text alone.
        if (message.count() > 0) {
            message += ", " + Language.stockVirtualTradingTriggered
        }
        else {
            message = Language.stockVirtualTradingTriggered
        }

        val dialog = AlertDialog.Builder(UiUtil.ctx)

        dialog.setMessage(message)
        dialog.setPositiveButton(
                Language.yes) { _, _ ->
            (context as? MainActivity)?.run {
                // Yes pushes onto the menu controller, not onto the root controller that deep
                // links use.
                this.menuViewController?.pushViewController(VirtualTradingViewController())
            }
        }
        dialog.setNegativeButton(
                Language.no
        ) { _, _ ->

        }

        dialog.show()
    }

    fun stockAlertReceived(notification: Notification) {
        val data = castDictionaryOrNull(notification.item) ?: return

        val symbol = Util.dictionaryString(data, "symbol")
        val message = Util.dictionaryString(data, "message")

        // An alert lacking either a symbol or a message is dropped without the cache reset or the
        // dialog.
        if (symbol.count() > 0 && message.count() > 0) {
            StockAlert.resetApiCache()
            showTriggeredStockAlert(symbol, message)
        }
    }
}

/**
 * Index of the portfolio with the given name, or -1 when the name is empty or not found.
 */
fun widgetPortfolioIndex(portfolioName: String, portfolioList: List<Portfolio>): Int {
    // An empty name returns -1 before the list is scanned; when names repeat, the first match
    // wins, so in [Main, Growth, Growth] the name "Growth" gives 1.
    if (portfolioName.isEmpty()) {
        return -1
    }
    var index = 0
    for (portfolio in portfolioList) {
        if (portfolio.name == portfolioName) {
            return index
        }
        index++
    }
    return -1
}
