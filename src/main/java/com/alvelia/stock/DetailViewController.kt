/*
 * Hosts the stock-detail screens in the parent fragment's container and pops up triggered stock
 * alerts. On view creation it restores saved detail screens through ScreenRestore, adds a root
 * screen in a back-stack transaction, records the parent fragment manager in the companion and
 * subscribes to "deviceAlertUpdated", which onDestroyView undoes. An alert notification with a
 * non-empty symbol and message becomes a dialog whose OK button opens that symbol's quote detail.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class DetailViewController: Fragment() {

    /**
     * Built once per instance from a bound method reference, so the same object is passed to both
     * addObserver and removeObserver.
     */
    var alertNotificationObserver = NotificationObserver(this::stockAlertReceived)

    companion object {
        // Shared by all instances; holds the parent fragment manager from the latest onCreateView
        // and stays null until one runs.
        var fragmentManager: FragmentManager? = null
    }

    //
    // OVERRIDE
    //

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // data
        val detailScreenList = ScreenRestore.takeDetailScreens()
        // The first restored screen becomes the root, and a fresh quote-detail screen is used when
        // nothing was restored.
        val stockQuoteDetailViewController: BaseViewController = detailScreenList.firstOrNull() ?: StockQuoteDetailViewController()

        placeRootViewController(stockQuoteDetailViewController)
        ScreenRestore.pushOverRoot(parentFragmentManager, parentFragment?.id ?: 0, detailScreenList)
        DetailViewController.fragmentManager = parentFragmentManager

        if (DEVELOPMENT) {
            internalUse()
        }

        // Notifications
        NotificationCenter.addObserver("deviceAlertUpdated", alertNotificationObserver)

        // The screens are added to the parent's container, so this fragment returns only an empty
        // placeholder view.
        return View(UiUtil.ctx)
    }

    override fun onDestroyView () {
        // Removes what onCreateView added, so a destroyed view's fragment shows no alerts.
        NotificationCenter.removeObserver("deviceAlertUpdated", alertNotificationObserver)
        super.onDestroyView()
    }

    fun placeRootViewController (viewController: BaseViewController) {
        parentFragmentManager.beginTransaction().also {
            // Uses the parent fragment's id as the container, or 0 when there is no parent
            // fragment.
            it.add(parentFragment?.id ?: 0, viewController, null)
            it.addToBackStack(null)
            it.setReorderingAllowed(true)
        }.commit()
    }


    //
    // STOCK ALERT
    //

    fun showTriggeredStockAlert (symbol: String, message: String) {
        val builder = AlertDialog.Builder(UiUtil.ctx)
        builder.setTitle(Language.stockAlertTriggered)
        builder.setMessage(message)

        // Set up the buttons
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            val activity = context as? MainActivity
            activity?.menuViewController?.showStockQuoteDetailViewController(symbol)
        }
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
        builder.show()
    }

    fun stockAlertReceived (notification: Notification) {
        val dic = notification.item.castDictionaryOrNull() ?: return
        val symbol = Util.dictionaryString(dic, "symbol")
        val message = Util.dictionaryString(dic, "message")
        // A notification missing either field shows nothing.
        if (symbol.count() > 0 && message.count() > 0) {
            showTriggeredStockAlert(symbol, message)
        }
    }


    //
    // INTERNAL
    //

    fun internalUse () {
    }

}
