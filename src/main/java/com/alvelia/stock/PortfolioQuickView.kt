/*
 * Shows a compact summary of one saved portfolio and keeps it current from realtime quotes.
 * viewDidLoad registers for cloud setting changes and calls reloadData. reloadData picks the
 * portfolio at the saved bottom popup index, installs the realtime quote block and starts loading
 * quotes. When quotes arrive they replace currentStockQuoteList, the portfolio is recalculated in
 * the background with updateView as the callback, and the realtime observer starts on that same
 * list. Later quotes recalculate at most once per throttle window, and free stops the realtime
 * feed and drops the notification observer.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import unnamed.ViewTextColorUtil

class PortfolioQuickView : LayoutView() {

    /**
     * Invoked by buttonClicked; nothing happens while it is null.
     */
    var showPortfolioBlock: (() -> Unit)? = null

    val labelPortfolioName: LabelView = UiUtil.labelView
    val labelUpdateDate: LabelView = UiUtil.labelView
    val labelGain: LabelView = UiUtil.labelView
    val labelGainInPercent: LabelView = UiUtil.labelView
    val labelTodayGain: LabelView = UiUtil.labelView
    val labelTodayGainInPercent: LabelView = UiUtil.labelView
    val viewSeparator: LayoutView = UiUtil.view
    val detailContainerView: LayoutView = UiUtil.view
    val detailContainerLeftView: LayoutView = UiUtil.view
    val detailContainerRightView: LayoutView = UiUtil.view
    val labelMarketValue: LabelView = UiUtil.labelView
    val labelCostBasis: LabelView = UiUtil.labelView
    val labelCash: LabelView = UiUtil.labelView
    val labelAccountValue: LabelView = UiUtil.labelView

    var portfolio: Portfolio = Portfolio()
    /**
     * Kept as one list object that is filled in place, so the reference handed to
     * stockRealtimeUtil is the same list that recalculation reads.
     */
    val currentStockQuoteList: MutableList<StockQuote> = arrayListOf()
    val stockRealtimeUtil: StockRealtimeUtil = StockRealtimeUtil()
    /**
     * Time of the last realtime recalculation; updateViewByStockQuoteList compares it with now to
     * throttle updates.
     */
    var lastUpateDate: Date = dateEmpty
    /**
     * Registered in viewDidLoad and removed in free, which then sets it to null.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)

    init 
    {
        labelPortfolioName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelPortfolioName.fontSize = 10.0
        ViewTextColorUtil.setTextColor(labelPortfolioName, Color.gray)
        labelUpdateDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelUpdateDate.fontSize = 10.0
        ViewTextColorUtil.setTextColor(labelUpdateDate, Color.gray)
        labelGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelGain.fontSize = 32.0
        labelGain.textFit = true
        labelGainInPercent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelGainInPercent.fontSize = 18.0
        labelGainInPercent.textFit = true
        ViewTextColorUtil.setBackgroundColor(Color.lightGray, viewSeparator)
        labelTodayGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTodayGain.fontSize = 32.0
        labelTodayGain.textFit = true
        labelTodayGainInPercent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTodayGainInPercent.fontSize = 18.0
        labelTodayGainInPercent.textFit = true
    }

    fun buttonClicked()
    {
        showPortfolioBlock?.invoke()
    }

    fun createRealTimeStockQuoteObserver()
    {
        // Each realtime quote is wrapped in a one-element list; reassigning on every reload
        // replaces any earlier block.
        stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote ->
            updateViewByStockQuoteList(arrayListOf(stockQuote))
        }
    }

    fun free()
    {
        stockRealtimeUtil.free()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
        notificationObserver = null
    }

    fun listSettingChangedInCloud(notification: Notification)
    {
        // Only a String item equal to "portfolioList" triggers a reload; other items, non-strings
        // and null are ignored.
        if (notification.item as? String == "portfolioList")
        {
            reloadData()
        }
    }

    fun populatePortfolioList()
    {
        PortfolioUtil.loadPortfolioStockQuote(portfolio) { resultStockQuoteList ->
            currentStockQuoteList.replaceWith(resultStockQuoteList)

            // Recalculates with the freshly loaded quotes and refreshes the labels once that
            // finishes; the realtime observer starts right away without waiting for it.
            PortfolioUtil.calculatePortfolioInBackground(portfolio, resultStockQuoteList) { updateView() }

            startRealTimeStockQuoteObserver()
        }
    }

    fun reloadData()
    {
        // Runs again on every cloud change to the portfolio list, so the saved index is reread
        // each time.
        portfolio = Portfolio.portfolioByIndex(Setting.instance.bottomPopupPortfolioIndex).clone()

        createRealTimeStockQuoteObserver()

        populatePortfolioList()
    }

    fun startRealTimeStockQuoteObserver()
    {
        stockRealtimeUtil.stockQuoteList = currentStockQuoteList
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun updateView()
    {
        labelPortfolioName.text = portfolio.name

        // Amounts are grouped first and then passed through PrivacyModeUtil.amountText;
        // percentages are not. The percent format forces a sign and two decimals, so 3.456 gives
        // "+3.46%" and -0.5 gives "-0.50%".
        labelGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.gain))
        labelGainInPercent.text = String.format("%+.2f%%", portfolio.gainPercent)

        labelTodayGain.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.gainToday))
        labelTodayGainInPercent.text = String.format("%+.2f%%", portfolio.gainTodayPercent)

        labelMarketValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.marketValue))
        labelCostBasis.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.cost))
        labelCash.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.cash))
        labelAccountValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(portfolio.accountValue))

        // Zero counts as a gain, so a flat portfolio uses the up color; today's figures are
        // colored independently below.
        if (portfolio.gain >= 0)
        {
            ViewTextColorUtil.setTextColor(labelGain, StockUtil.stockUpColor)
            ViewTextColorUtil.setTextColor(labelGainInPercent, StockUtil.stockUpColor)
        }
        else
        {
            ViewTextColorUtil.setTextColor(labelGain, StockUtil.stockDownColor)
            ViewTextColorUtil.setTextColor(labelGainInPercent, StockUtil.stockDownColor)
        }

        if (portfolio.gainToday >= 0)
        {
            ViewTextColorUtil.setTextColor(labelTodayGain, StockUtil.stockUpColor)
            ViewTextColorUtil.setTextColor(labelTodayGainInPercent, StockUtil.stockUpColor)
        }
        else
        {
            ViewTextColorUtil.setTextColor(labelTodayGain, StockUtil.stockDownColor)
            ViewTextColorUtil.setTextColor(labelTodayGainInPercent, StockUtil.stockDownColor)
        }
    }

    fun updateViewByStockQuoteList(updatedStockQuoteList: List<StockQuote>)
    {
        if (updatedStockQuoteList.isNotEmpty())
        {
            // Throttle recalculation for frequent realtime quote updates
            val delayedTimeInSecond = Util.timestamp() - Util.timestamp(lastUpateDate)
            // For example, a gap of 1.2 skips the update, while 2.0 recalculates and resets
            // lastUpateDate. A skipped quote schedules nothing later. The recalculation uses
            // currentStockQuoteList rather than the passed quotes, which only gate it by being
            // non-empty.
            if (delayedTimeInSecond > 1.58)
            {
                PortfolioUtil.calculatePortfolioInBackground(portfolio, currentStockQuoteList) { updateView() }
                lastUpateDate = Util.time()
            }
        }
    }

    override fun viewDidLoad()
    {
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        reloadData()
    }

}
