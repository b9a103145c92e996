/*
 * Shows one portfolio as a tappable two-column card: the name and total gain on the left and the
 * account value and today's gain on the right, split by a thin separator. viewDidLoad registers
 * the notification observers, starts a repeating refresh task, shows the last saved snapshot at
 * once and then reloads the data. Reloading clones the portfolio at portfolioIndex and loads its
 * stock quotes asynchronously. Each recalculation saves a snapshot and then relabels the card, and
 * realtime quote ticks trigger a recalculation only after a minimum gap. free must be called to
 * unregister observers, cancel posted callbacks and release the realtime helper.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.addLeafViews
import unnamed.appendView
import unnamed.fillVertically
import unnamed.lastView
import unnamed.layoutVertically
import unnamed.linkEndToStart
import unnamed.linkStartToEnd
import unnamed.pinToSuperviewEdge
import unnamed.pinToSuperviewLeading
import unnamed.pinToSuperviewTrailing
import unnamed.setFixedHeight
import unnamed.setFixedWidth
import unnamed.textColor

class PortfolioGainView : LayoutView()
{
    /**
     * Selects the portfolio that reloadData clones, and also makes the snapshot key distinct, e.g.
     * index 2 gives "PortfolioGainView-2".
     */
    var portfolioIndex = 0
    var showPortfolioBlock: (() -> Unit)? = null

    val leftContainer = UiUtil.view
    val rightContainer = UiUtil.view
    val viewSeparator = UiUtil.view

    val labelPortfolioName = UiUtil.labelView
    val labelPortfolioValue = UiUtil.labelView
    val labelGain = UiUtil.labelView
    val labelGainInPercent = UiUtil.labelView
    val labelTodayGain = UiUtil.labelView
    val labelTodayGainInPercent = UiUtil.labelView

    /**
     * Replaced by a fresh clone on every reloadData. calculatePortfolio is then run on this object
     * and updateView reads it, so the shared instance from portfolioByIndex is never passed to the
     * calculation.
     */
    var portfolio = Portfolio()
    /**
     * This same list object is handed to stockRealtimeUtil, so replaceWith in
     * populatePortfolioList changes what the realtime helper sees without rebinding it.
     */
    val currentStockQuoteList = mutableListOf<StockQuote>()
    val stockRealtimeUtil = StockRealtimeUtil()
    /**
     * Set only when updateViewByStockQuoteList actually recalculates; it throttles recalculations
     * from realtime ticks.
     */
    var lastUpateDate = dateEmpty

    /**
     * Keys are notification names. The observers are added in viewDidLoad, and free removes them
     * and clears the map, so a second free does nothing.
     */
    val observerMapping = mutableMapOf(
        "listSettingCloudChanged" to NotificationObserver(this::listSettingChangedInCloud),
        "portfolioListUpdated" to NotificationObserver(this::notificationReloadData))
    /**
     * Every repeating task is posted to this main-looper handler, so
     * removeCallbacksAndMessages(null) in free cancels all of them at once.
     */
    val scheduler = Handler(Looper.getMainLooper())
    val snapshotKey: String
        get() = "PortfolioGainView-$portfolioIndex"

    init
    {
        addLeafViews(leftContainer, labelPortfolioName, labelGain, labelGainInPercent)
        addLeafViews(rightContainer, labelPortfolioValue, labelTodayGain, labelTodayGainInPercent)

        addLeafViews(this, leftContainer, rightContainer, viewSeparator)

        // Horizontal chain: leftContainer, viewSeparator, rightContainer
        pinToSuperviewEdge(leftContainer, 1, 0)
        // The separator gets a fixed width of 1 and is linked after leftContainer. The last view
        // of that pair is then linked to rightContainer, and appendView yields the three-view
        // chain whose last element is pinned to the trailing edge.
        setFixedWidth(1, viewSeparator)
        linkEndToStart(leftContainer, viewSeparator, 0)
        linkStartToEnd(viewSeparator, leftContainer, 0)
        val views = arrayOf<View>(leftContainer, viewSeparator)
        linkEndToStart(lastView(views), rightContainer, 0)
        linkStartToEnd(rightContainer, lastView(views), 0)
        val chainedViews = appendView(rightContainer, views)
        pinToSuperviewTrailing(0, lastView(chainedViews))
        layoutVertically(chainedViews)

        fillVertically(leftContainer)
        fillVertically(rightContainer)

        // Labels inside the containers, each with its top offset
        pinToSuperviewEdge(labelPortfolioName, 1, 3)
        pinToSuperviewEdge(labelPortfolioName, 2, 0)
        // Both columns use the same top offsets (0, 11, 38) and heights (12, 30, 13), so the name
        // and value rows line up across the card, as do the gain rows and the percent rows.
        layoutVertically(0, labelPortfolioName)
        pinToSuperviewLeading(labelGain)
        pinToSuperviewEdge(labelGain, 2, 0)
        layoutVertically(11, labelGain)
        pinToSuperviewLeading(labelGainInPercent)
        pinToSuperviewEdge(labelGainInPercent, 2, 0)
        layoutVertically(38, labelGainInPercent)
        pinToSuperviewLeading(labelPortfolioValue)
        pinToSuperviewEdge(labelPortfolioValue, 2, 3)
        layoutVertically(0, labelPortfolioValue)
        pinToSuperviewLeading(labelTodayGain)
        pinToSuperviewEdge(labelTodayGain, 2, 0)
        layoutVertically(11, labelTodayGain)
        pinToSuperviewLeading(labelTodayGainInPercent)
        pinToSuperviewEdge(labelTodayGainInPercent, 2, 0)
        layoutVertically(38, labelTodayGainInPercent)
        layoutVertically(6, viewSeparator, 6)

        setFixedHeight(labelPortfolioName, 12.0f)
        setFixedHeight(labelPortfolioValue, 12.0f)
        setFixedHeight(labelGain, 30.0f)
        setFixedHeight(labelTodayGain, 30.0f)
        setFixedHeight(labelGainInPercent, 13.0f)
        setFixedHeight(labelTodayGainInPercent, 13.0f)

        labelPortfolioName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelPortfolioName.fontSize = 9.0
        labelPortfolioName.setTextColor(Color.gray)

        labelPortfolioValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelPortfolioValue.fontSize = 11.0
        labelPortfolioValue.textBold = true
        labelPortfolioValue.setTextColor(Color.gray)

        labelGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelGain.fontSize = 26.0
        labelGain.textFit = true

        labelGainInPercent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelGainInPercent.fontSize = 12.0
        labelGainInPercent.textFit = true

        viewSeparator.setBackgroundColor(Color.lightGray)

        labelTodayGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTodayGain.fontSize = 26.0
        labelTodayGain.textFit = true

        labelTodayGainInPercent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTodayGainInPercent.fontSize = 12.0
        labelTodayGainInPercent.textFit = true

        setOnClickListener { showPortfolioBlock?.invoke() }
    }

    /**
     * Shows cached numbers without touching the portfolio field. If no value is stored for
     * snapshotKey, nothing changes.
     */
    fun loadSnapshotData()
    {
        SqliteSnapshot.valueForKey(snapshotKey)?.let { item: String ->
            val portfolioSnapshot = PortfolioSnapshot.fromJson(item)
            val portfolio = portfolioSnapshot.toPortfolio()
            updateViewByPortfolio(portfolio)
        }
    }

    /**
     * Serializes the current portfolio under the per-index key, so the next loadSnapshotData for
     * the same index can show it before quotes arrive.
     */
    fun saveSnapshotData()
    {
        val snapshotItem = PortfolioSnapshot.fromPortfolio(portfolio).toJson()
        SqliteSnapshot.addItem(snapshotKey, snapshotItem)
    }

    fun free()
    {
        observerMapping.forEach { (key, item) -> NotificationCenter.removeObserver(key, item) }
        observerMapping.clear()
        scheduler.removeCallbacksAndMessages(null)
        stockRealtimeUtil.free()
    }

    /**
     * The snapshot is shown before reloadData so the card has values while the asynchronous quote
     * load runs. The refresh interval setting is multiplied by 1000 before it is passed to
     * startDelayTask.
     */
    override fun viewDidLoad()
    {
        observerMapping.forEach { (key, item) -> NotificationCenter.addObserver(key, item) }
        startDelayTask(
            StockRealtimeUtil.screenTask({ this }, ::scheduleReloadData),
            StockUtil.highPriorityRefreshInterval * 1000)

        loadSnapshotData()
        reloadData()
    }

    fun updateView()
    {
        updateViewByPortfolio(portfolio)
    }

    /**
     * A gain of exactly zero takes the up color. The percent format always shows a sign, e.g.
     * 3.456 gives "+3.46%" and -0.5 gives "-0.50%". Total and today's gain choose their colors
     * independently.
     */
    fun updateViewByPortfolio(aPortfolio: Portfolio)
    {
        labelPortfolioName.text = aPortfolio.name
        labelPortfolioValue.text = PrivacyModeUtil.amountText(Util.groupingNumberFormat(aPortfolio.accountValue))

        labelGain.text = PrivacyModeUtil.amountText(Util.signedGroupingNumberFormat(aPortfolio.gain))
        labelGainInPercent.text = "%+.2f%%".format(aPortfolio.gainPercent)

        labelTodayGain.text = PrivacyModeUtil.amountText(Util.signedGroupingNumberFormat(aPortfolio.gainToday))
        labelTodayGainInPercent.text = "%+.2f%%".format(aPortfolio.gainTodayPercent)

        if (aPortfolio.gain >= 0.0) {
            labelGain.textColor = StockUtil.stockUpColor
            labelGainInPercent.textColor = StockUtil.stockUpColor
        } else {
            labelGain.textColor = StockUtil.stockDownColor
            labelGainInPercent.textColor = StockUtil.stockDownColor
        }

        if (aPortfolio.gainToday >= 0.0) {
            labelTodayGain.textColor = StockUtil.stockUpColor
            labelTodayGainInPercent.textColor = StockUtil.stockUpColor
        } else {
            labelTodayGain.textColor = StockUtil.stockDownColor
            labelTodayGainInPercent.textColor = StockUtil.stockDownColor
        }
    }

    /**
     * Realtime ticks can arrive in bursts. Recalculation, relabeling and the snapshot write run
     * only when more than 1.88 has passed on Util.timestamp since the last run, and other ticks
     * are dropped.
     */
    fun updateViewByStockQuoteList()
    {
        if ((Util.timestamp() - Util.timestamp(lastUpateDate)) > 1.88)
        {
            lastUpateDate = Util.time()

            PortfolioUtil.calculatePortfolio(
                portfolio, currentStockQuoteList,
                null, Setting.instance.portfolioCalculateSplit, false)
            updateView()

            saveSnapshotData()
        }
    }

    fun notificationReloadData(notification: Notification)
    {
        reloadData()
    }

    /**
     * Reloads only when the notification item is the string "portfolioList". A non-String item or
     * any other value is ignored.
     */
    fun listSettingChangedInCloud(notification: Notification)
    {
        val item = notification.item as? String
        if (item == "portfolioList") {
            reloadData()
        }
    }

    fun buttonClicked()
    {
        showPortfolioBlock?.invoke()
    }

    /**
     * The observer is started here with the previous quote list and again in the load callback,
     * once currentStockQuoteList holds the new quotes.
     */
    fun reloadData()
    {
        portfolio = Portfolio.portfolioByIndex(portfolioIndex).clone()
        startRealTimeStockQuoteObserver()
        populatePortfolioList()
    }

    fun populatePortfolioList()
    {
        PortfolioUtil.loadPortfolioStockQuote(portfolio) { list: List<StockQuote> ->
            currentStockQuoteList.replaceWith(list)
            PortfolioUtil.calculatePortfolio(
                portfolio, list,
                null, Setting.instance.portfolioCalculateSplit, false)
            saveSnapshotData()
            startRealTimeStockQuoteObserver()
            updateView()
        }
    }

    /**
     * Both the repeating task and missed realtime ticks end here. The quotes are fetched again,
     * but the portfolio is not cloned again.
     */
    fun scheduleReloadData()
    {
        populatePortfolioList()
    }

    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true)
    {
        RepeatingTask.start(scheduler, interval, catchUpOnForeground, task)
    }

    /**
     * Each call reassigns all of the helper's hooks and its list before starting it, so repeated
     * calls rebind the helper to this view's current list.
     */
    fun startRealTimeStockQuoteObserver()
    {
        stockRealtimeUtil.hostView = this
        stockRealtimeUtil.missedTicksBlock = { scheduleReloadData() }
        stockRealtimeUtil.stockQuoteList = currentStockQuoteList
        stockRealtimeUtil.stockQuoteReceviedBlock = { quote: StockQuote -> updateViewByStockQuoteList() }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

}
