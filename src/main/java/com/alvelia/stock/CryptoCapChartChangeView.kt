/*
 * Shows total crypto market capitalisation as a one-year line chart on the left, with a right-hand
 * column giving the latest cap and its change over 24 hours, 7 days and 30 days. The init block
 * builds the layout and styles the labels. viewDidLoad fires a first load and then a repeating
 * reload on the main-looper handler, and each one runs startLoadData. The loaded map feeds
 * buildCryptoMarketcapTotalChartDrawList, which turns the market_cap_by_available_supply series
 * into a line chart, and handleMarketcapData, which reads the same series backwards to fill the
 * summary column. free clears whatever is still queued on the shared scheduler.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import java.util.Date
import unnamed.addSubviews
import unnamed.fillParentHeight
import unnamed.layoutAfter
import unnamed.layoutBefore
import unnamed.layoutVertical
import unnamed.pinToParent
import unnamed.prepareLayoutGroup
import unnamed.setFixedHeight
import unnamed.setFixedWidth
import unnamed.setViewVisibility

class CryptoCapChartChangeView : LayoutView() {
    val chartDrawingView = ChartDrawingView()
    val labelCap = UiUtil.labelView
    val labelLabelCap = UiUtil.labelView
    val labelLabelDay = UiUtil.labelView
    val labelLabelWeek = UiUtil.labelView
    val labelLabelMonth = UiUtil.labelView
    val deltaValueDayView = DeltaHeatmapView()
    val deltaValueWeekView = DeltaHeatmapView()
    val deltaValueMonthView = DeltaHeatmapView()
    val labelLoading = UiUtil.labelView
    val leftContainerView = UiUtil.view
    val rightContainerView = UiUtil.view

    /**
     * Main-looper handler that RepeatingTask uses for reloads; free empties it.
     */
    val scheduler = Handler(Looper.getMainLooper())

    init {
        addSubviews(leftContainerView, chartDrawingView)
        addSubviews(rightContainerView, labelCap, labelLabelCap, labelLabelDay, labelLabelWeek,
                labelLabelMonth, deltaValueDayView, deltaValueWeekView, deltaValueMonthView)
        // labelLoading is added last to the outer view, so it sits above both columns when it is
        // shown.
        addSubviews(this, leftContainerView, rightContainerView, labelLoading)

        // Chart on the left, summary column on the right
        pinToParent(leftContainerView, 1, 0)
        // The two columns are chained side by side with a gap of 3, and the right column gets a
        // fixed width further down.
        layoutBefore(leftContainerView, rightContainerView, 3)
        layoutAfter(rightContainerView, leftContainerView, 3)
        val containerRow = arrayOf<View>(leftContainerView, rightContainerView)
        prepareLayoutGroup(containerRow)
        layoutVertical(containerRow)

        // Each summary row: caption label followed by its value view
        setFixedHeight(28, labelLabelCap)
        pinToParent(labelLabelCap, 1, 0)
        layoutBefore(labelLabelCap, labelCap, 0)
        layoutAfter(labelCap, labelLabelCap, 0)
        val capRow = arrayOf<View>(labelLabelCap, labelCap)
        prepareLayoutGroup(capRow)
        layoutVertical(capRow)

        setFixedHeight(28, labelLabelDay)
        pinToParent(labelLabelDay, 1, 0)
        layoutBefore(labelLabelDay, deltaValueDayView, 0)
        layoutAfter(deltaValueDayView, labelLabelDay, 0)
        val dayRow = arrayOf<View>(labelLabelDay, deltaValueDayView)
        prepareLayoutGroup(dayRow)
        layoutVertical(dayRow)

        setFixedHeight(28, labelLabelWeek)
        pinToParent(labelLabelWeek, 1, 0)
        layoutBefore(labelLabelWeek, deltaValueWeekView, 0)
        layoutAfter(deltaValueWeekView, labelLabelWeek, 0)
        val weekRow = arrayOf<View>(labelLabelWeek, deltaValueWeekView)
        prepareLayoutGroup(weekRow)
        layoutVertical(weekRow)

        setFixedHeight(28, labelLabelMonth)
        pinToParent(labelLabelMonth, 1, 0)
        layoutBefore(labelLabelMonth, deltaValueMonthView, 0)
        layoutAfter(deltaValueMonthView, labelLabelMonth, 0)
        val monthRow = arrayOf<View>(labelLabelMonth, deltaValueMonthView)
        prepareLayoutGroup(monthRow)
        layoutVertical(monthRow)

        // Stacks the four captions top to bottom with 0 margin at both ends; the next call stacks
        // the value views in the same order, so each value lines up with its caption.
        layoutVertical(0, labelLabelCap, labelLabelDay, labelLabelWeek, labelLabelMonth, 0)
        layoutVertical(0, labelCap, deltaValueDayView, deltaValueWeekView, deltaValueMonthView, 0)

        fillParentHeight(leftContainerView)
        fillParentHeight(rightContainerView)
        // Fixes the summary column at 110 wide.
        setFixedWidth(rightContainerView, 110.0f)
        chartDrawingView.fill()
        // The loading label covers the whole view but starts hidden until startLoadData shows it.
        labelLoading.fill()

        labelLabelCap.layoutParams.height = labelLabelDay.layoutParams.height
        labelLabelCap.layoutParams.height = labelLabelWeek.layoutParams.height
        labelLabelCap.layoutParams.height = labelLabelMonth.layoutParams.height
        labelCap.layoutParams.height = deltaValueDayView.layoutParams.height
        labelCap.layoutParams.height = deltaValueWeekView.layoutParams.height
        labelCap.layoutParams.height = deltaValueMonthView.layoutParams.height

        labelCap.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelCap.gravity = Gravity.CENTER_VERTICAL
        labelCap.fontSize = 18.0
        labelCap.textBold = true

        labelLabelCap.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelCap.gravity = Gravity.CENTER_VERTICAL
        labelLabelCap.fontSize = 10.0
        labelLabelCap.setTextColor(Color.lightGray)
        labelLabelCap.text = Language.stockLabelCap

        labelLabelDay.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelDay.gravity = Gravity.CENTER_VERTICAL
        labelLabelDay.fontSize = 10.0
        labelLabelDay.setTextColor(Color.lightGray)
        // The 24h, 7d and 30d captions match the offsets that handleMarketcapData reads back from
        // the newest point.
        labelLabelDay.text = "24h"

        labelLabelWeek.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelWeek.gravity = Gravity.CENTER_VERTICAL
        labelLabelWeek.fontSize = 10.0
        labelLabelWeek.setTextColor(Color.lightGray)
        labelLabelWeek.text = "7d"

        labelLabelMonth.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelMonth.gravity = Gravity.CENTER_VERTICAL
        labelLabelMonth.fontSize = 10.0
        labelLabelMonth.setTextColor(Color.lightGray)
        labelLabelMonth.text = "30d"

        labelLoading.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLoading.gravity = Gravity.CENTER_VERTICAL
        labelLoading.fontSize = 12.8
        labelLoading.setTextColor(Color.gray)
        labelLoading.text = Language.loadingData
        labelLoading.hidden = true
    }

    fun free() {
        // Removes every pending callback and message on scheduler, including any work
        // RepeatingTask has queued on it, so call it when the view goes away.
        scheduler.removeCallbacksAndMessages(null)
    }

    /**
     * Passes task, interval and catchUpOnForeground straight to RepeatingTask on this view's
     * scheduler; catchUpOnForeground defaults to true.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(scheduler, interval, catchUpOnForeground, task)
    }

    /**
     * Runs on each repeating tick, and every tick does a full startLoadData, which shows the
     * loading label again.
     */
    fun scheduleReloadData(){
        startLoadData()
    }

    fun startLoadData(){
        // The label is shown before the request so it stays visible until handleMarketcapData
        // hides it.
        labelLoading.hidden = false

        // Always asks for the one-year range, and the callback's result is cast to a string-keyed
        // map before it is handled.
        CryptoUtil.loadCryptoMarketcapTotal(StockChartRangeType.OneYear) { data ->
            handleMarketcapData(data as Map<String, Any>)
        }
    }

    override fun viewDidLoad() {
        startLoadData()
        // The refresh interval is multiplied by 1000, from seconds to milliseconds, before
        // RepeatingTask gets it.
        startDelayTask(::scheduleReloadData, StockUtil.highPriorityRefreshInterval * 1000)
    }

    private fun handleMarketcapData(data: Map<String, Any>) {
        // Replaces the previous drawing list on every load, so a reload redraws from scratch and
        // does not add to the old chart.
        chartDrawingView.chartDrawingList = buildCryptoMarketcapTotalChartDrawList(data).toMutableList()
        if (chartDrawingView.chartDrawingList.isNotEmpty()) {
            chartDrawingView.loadChart()
            setViewVisibility(View.VISIBLE, chartDrawingView)

            // Reads the same series the chart uses; each entry is a list whose index 1 holds the
            // cap value.
            val cryptoCapList = Util.dictionaryListList(data, "market_cap_by_available_supply")
            // A value stays 0.0 when the series is too short to reach its offset. With 5 points,
            // for example, only value0 and value1 are set, so the week and month deltas equal
            // value0 and their percentages fall back to 0.0.
            var value0 = 0.0;
            var value1 = 0.0;
            var value3 = 0.0;
            var value30 = 0.0;

            // Walk back from the latest point: 0 = now, 1 = a day ago, 6 = a week ago, 29 = a month ago
            for(i in cryptoCapList.indices){
                // Indexes from the end, so i = 0 is the last entry in the list.
                val item = cryptoCapList[cryptoCapList.size - 1 - i]
                val itemValue = Util.listItemDoubleValue(item, 1)

                when (i){
                    0 -> {
                        value0 = itemValue
                    }
                    1 -> {
                        value1 = itemValue
                    }
                    6 -> {
                        value3 = itemValue
                    }
                    29 -> {
                        value30 = itemValue
                        // Stops after the 30th point from the end, since no older point is read.
                        break
                    }
                }
            }

            labelCap.text = Util.abbrTextOfFloat(value0)
            // Each row gets the absolute change, the percent change and 2. For example, value0 =
            // 110 and value1 = 100 give 10.0 and 10.0 %, and a zero baseline gives 0.0 % instead
            // of dividing by zero.
            deltaValueDayView.updateView(value0 - value1, if (value1 != 0.0) ((value0 - value1)/value1) * 100.0 else 0.0, 2)
            deltaValueWeekView.updateView(value0 - value3, if (value3 != 0.0) ((value0 - value3)/value3) * 100.0 else 0.0, 2)
            deltaValueMonthView.updateView(value0 - value30, if (value30 != 0.0) ((value0 - value30)/value30) * 100.0 else 0.0, 2)

            // Puts the default loading text back before hiding, so a later reload does not show an
            // earlier message.
            labelLoading.text = Language.loadingData
            labelLoading.hidden = true

        } else {
            labelLoading.text = Language.stockChartDataNotAvailable
        }
    }

    /**
     * Builds one line-chart ChartDrawing with fixed grid counts and line-width and font ratios,
     * one ChartData of close values and one legend entry; the returned list always holds exactly
     * one element.
     */
    fun buildCryptoMarketcapTotalChartDrawList(chartCryptoMarketcapTotalData: Map<String, Any>): List<ChartDrawing> {
        val chartDrawing = ChartDrawing()
        chartDrawing.horizontalGridCount = 5
        chartDrawing.lineWidthRatio = 0.0058
        chartDrawing.showAxisLabelX = true
        chartDrawing.verticalGridMaxCount = 8
        chartDrawing.fontSizeRatio = 0.038

        // The first default palette colour is used for both the line and its legend swatch, so the
        // two match.
        val chartColor = ChartDrawing.defaultChartColorList[0]
        chartDrawing.chartDataList = mutableListOf()
        val chartCryptoMarketcapTotal = Util.dictionaryListList(chartCryptoMarketcapTotalData, "market_cap_by_available_supply")

        val chartItemList: MutableList<ChartItem> = java.util.ArrayList()

        for (item in chartCryptoMarketcapTotal) {
            // Index 0 is a timestamp divided by 1000 before conversion, and index 1 becomes the
            // close value the line plots.
            val date: Date = Util.dateFromTimestamp(Util.listItemLongValue(item, 0) / 1000)
            val value: Double = Util.listItemDoubleValue(item, 1)
            val chartItem = ChartItem()
            chartItem.close = value
            chartItem.date = date
            chartItemList.add(chartItem)
        }

        val chartData = ChartData()
        chartData.chartDrawingType = ChartDrawingType.Line
        chartData.color = chartColor
        chartData.chartItemList = chartItemList

        (chartDrawing.chartDataList as MutableList).add(chartData)
        chartDrawing.chartLegendList = java.util.ArrayList()

        (chartDrawing.chartLegendList as MutableList)
                .add(ChartLegendItem.create(Language.cryptoCapTotal, chartColor))

        return listOf(chartDrawing)
    }
}
