/*
 * Shows one technical-analysis result as a table cell. The top row holds the title, name, latest
 * value or action date, a colored buy/sell/neutral label and an arrow. Below it sits a collapsible
 * container with a stock chart, and under that a reference-link label. updateCell fills the row
 * and stores the chart, and toggleExpand later reads that stored chart to size the chart area, so
 * updateCell should run first. loadChart configures the chart view and draws it once quote data
 * arrives, and every tap is forwarded to the optional callback blocks.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.ContentPriority
import unnamed.EdgeLayout
import unnamed.HorizontalLayout
import unnamed.SiblingConstraint
import unnamed.VerticalLayout
import unnamed.ViewAlignment
import unnamed.ViewSize
import unnamed.ViewStyle
import unnamed.ViewTree

class CellBuySell: BaseTableViewCell() {

    // MARK: - UI

    var chart = BaseChart()
    /**
     * Holds the title, name, value, action and arrow; tapping it fires buttonTopClickedBlock.
     */
    val topContainerView = UiUtil.view
    /**
     * Holds the chart; starts 1 tall and is resized only by toggleExpand(true).
     */
    val bottomContainerView = UiUtil.view
    val labelTitleParams = UiUtil.labelView
    val labelName = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val labelAction = UiUtil.labelView
    val viewArrow = UiUtil.imageView
    val labelReference = UiUtil.labelView
    val stockChartView = StockChartView ()

    // MARK: - Events

    var buttonTopClickedBlock: (() -> Unit)? = null
    /**
     * Each block is optional; a tap with no block set does nothing.
     */
    var buttonBottomClickedBlock: (() -> Unit)? = null
    var weblinkClickedBlock: ((WebLink) -> Unit)? = null

    // MARK: - Initialize

    init {
        // The cell itself takes no clicks; taps reach the owner only through the container and
        // link listeners set below.
        isClickable = false
        accessoryViewType = AccessoryViewType.None

        ViewTree.addSubviews (topContainerView, labelTitleParams, labelName, labelValue, labelAction, viewArrow)
        ViewTree.addSubviews (bottomContainerView, stockChartView)

        ViewTree.addSubviews (contentView, topContainerView, bottomContainerView, labelReference)

        // Stack the containers and the reference label vertically in the content view
        EdgeLayout.pinEdge (topContainerView, 1, 0)
        EdgeLayout.pinEdge (topContainerView, 2, 0)
        EdgeLayout.pinEdge (bottomContainerView, 1, 0)
        EdgeLayout.pinEdge (bottomContainerView, 2, 0)
        HorizontalLayout.pinLeading (labelReference)
        EdgeLayout.pinEdge (labelReference, 2, 0)
        VerticalLayout.layout (0, topContainerView, 2, bottomContainerView, labelReference)

        // Row of title, value, action and arrow inside the top container
        HorizontalLayout.pinLeading (labelTitleParams)
        // The row is built left to right: title then value, action 6 after value, arrow 2 after
        // action, with only the complete row pinned to the trailing edge.
        val views1 = HorizontalLayout.chain (labelTitleParams, labelValue)
        SiblingConstraint.placeBefore (views1.last(), labelAction, 6)
        SiblingConstraint.placeAfter (labelAction, views1.last(), 6)
        val views2 = views1 + labelAction
        SiblingConstraint.placeBefore (views2.last(), viewArrow, 2)
        SiblingConstraint.placeAfter (viewArrow, views2.last(), 2)
        val views3 = views2 + viewArrow
        HorizontalLayout.pinTrailing (views3)
        VerticalLayout.layout (views3)
        HorizontalLayout.pinLeading (labelName)
        // Puts the parameter name under the title inside the top container.
        VerticalLayout.layout (0, labelTitleParams, labelName, 0)

        EdgeLayout.pinEdge (stockChartView, 1, 0)
        EdgeLayout.pinEdge (stockChartView, 2, 0)
        VerticalLayout.layout (0, stockChartView, 0)

        run {
            ViewSize.setHeight (topContainerView, 45f)
            // Starts nearly collapsed, so the chart stays hidden until toggleExpand gives it a
            // real height.
            ViewSize.setHeight (bottomContainerView, 1f)
            ViewSize.setHeight (labelReference, 18f)
        }

        ViewSize.setWidth (labelValue, 80f)
        ViewSize.setWidth (labelAction, 58f)
        ViewSize.setHeight (labelName, 14f)
        ContentPriority.setRequired (labelValue)
        ContentPriority.setRequired (labelAction)

        labelTitleParams.run {
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 16.0
            maxLines = 2
        }

        labelName.run {
            fontSize = 12.0
            setTextColor(Color.gray)
            maxLines = 2
        }

        labelValue.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 16.0
        }
        labelAction.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 16.0
            textBold = true
        }

        ViewSize.setWidth (viewArrow, 12f)
        ViewSize.setHeight (viewArrow, 12f)
        ViewAlignment.centerVertically (viewArrow)
        // The arrow is rotated 90 degrees by toggleExpand to show the expanded state.
        viewArrow.alpha = 0.5f
        viewArrow.setImage (R.drawable.icon_gray_forward)

        stockChartView.chartViewMode = ChartViewMode.Full

        labelReference.run {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 12.0
            setTextColor(-11627312)
            // Lets a long reference title wrap instead of being cut off.
            maxLines = 999
        }

        topContainerView.setOnClickListener (::onTopContainerClicked)

        bottomContainerView.setOnClickListener (::onBottomContainerClicked)
    }

    // MARK: - UIs

    fun toggleExpand (expanded:Boolean) {
        // The height and arrow changes below animate over 300 ms.
        UiUtil.beginTransitionAccelerateDecelerate(contentView, 300L)
        if (expanded) {
            // Chart height comes from the stored chart's config ratio times the cell width minus
            // 16 px, converted to points; for example a ratio of 0.6 and 1000 px available gives
            // 600 px before conversion.
            val frameHeight = with(UiUtil) { (ChartConfig.mediumChartConfigByChart(chart)
                .flexibleChartHeight(1.0) * (width - 16.toPixelInt())).toPoint() }

            ViewSize.applyHeight (frameHeight, bottomContainerView)
            // 69 is added on top of the chart height to make room for the top row and the
            // reference label.
            ViewSize.setHeight (this, (frameHeight + 69).toFloat())
            viewArrow.rotation = 90f
        } else {
            // Collapsing shrinks only the cell; the bottom container keeps its last applied
            // height.
            ViewSize.setHeight (this, 46f)
            viewArrow.rotation = 0f
        }
        requestLayout()
    }

    /**
     * The chart config comes from the chart argument, not from the chart stored by updateCell.
     */
    fun loadChart (chart: BaseChart, stockQuote: StockQuote, chartRange: StockChartRangeType) {
        stockChartView.apply {
            this.stockQuote = stockQuote
            this.chartRange = chartRange
            stockChartConfig = ChartConfig.mediumChartConfigByChart(chart)
            ViewStyle.setBackgroundColor(0, this)
        }
        StockChartUtil.loadStockChartData (stockQuote, chartRange) {
            // When the data has loaded, the cell itself is passed back so its chart view can draw.
            onChartQuoteLoaded(stockQuote, this)
        }
    }

    fun updateCell (chart:BaseChart) {
        this.chart = chart

        // Candlestick patterns show the recent action date, for example "Mar 05", or nothing when
        // no date is set; other charts show their value to two decimals in the default locale, so
        // 12.3456 becomes "12.35".
        if (chart.chartType == StockChartType.CandlestickPattern) {
            labelTitleParams.text = chart.name
            labelValue.text = if (Util.isDateEmpty(chart.recentActionDate)) {
                stringEmpty
            } else {
                Util.dateFormat(chart.recentActionDate, "MMM dd")
            }
        } else {
            labelTitleParams.text = chart.titleWithParams()
            labelValue.text = String.format("%.2f", chart.technicalAnalysisValue)
        }
        labelName.text = chart.name
        val action = chart.technicalAnalysisAction
        // Each action sets both the label text and its color.
        val actionText = when (action) {
            TechnicalAnalysisAction.Buy -> {
                ViewStyle.setTextColor(labelAction, StockUtil.stockUpColor)
                Language.stockAnalysisBuy
            }
            TechnicalAnalysisAction.Sell -> {
                ViewStyle.setTextColor(labelAction, StockUtil.stockDownColor)
                Language.stockAnalysisSell
            }
            TechnicalAnalysisAction.Neutral -> {
                ViewStyle.setTextColor(labelAction, Color.black)
                Language.stockAnalysisNeutral
            }
        }
        labelAction.text = actionText

        // Only the last link is shown; with no links the label is cleared and takes no clicks.
        val link = chart.weblinkList.lastOrNull()
        if (link == null) {
            labelReference.text = stringEmpty
            // Clearing the listener stops a link bound by an earlier updateCell call from still
            // firing.
            labelReference.setOnClickListener(null)
            return
        }
        labelReference.text = link.title
        labelReference.setOnClickListener {
            onWeblinkClicked(link, it)
        }
    }

    // MARK: - Events

    private fun onTopContainerClicked (view: View) {
        buttonTopClickedBlock?.invoke()
    }

    private fun onBottomContainerClicked (view: View) {
        buttonBottomClickedBlock?.invoke()
    }

    private fun onWeblinkClicked (link: WebLink, view: View) {
        weblinkClickedBlock?.invoke(link)
    }

    /**
     * Draws only when the loaded quote has chart points; with an empty list the chart view is left
     * untouched.
     */
    private fun onChartQuoteLoaded (quote: StockQuote, view: CellBuySell) {
        if (quote.chartStockQuoteList.isEmpty()) return
        view.stockChartView.loadChart()
    }
}
