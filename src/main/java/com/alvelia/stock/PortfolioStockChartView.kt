/*
 * Shows a portfolio stock's open, high, low, volume and market cap in a column of name-value rows
 * placed before a compact stock chart on one row. The init block builds the view hierarchy, gives
 * the five rows matching heights and font sizes, and sets their localized names. updateView stores
 * the stock, fills the value labels and calls showChartView. showChartView loads chart data for
 * chartRange and then passes the range and quote to the chart. A click on the chart runs
 * stockChartSelectedBlock, and free releases the chart and clears both the block and the stored
 * stock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.chainViews
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.layoutVertically
import unnamed.pinToParent
import unnamed.setMinHeight
import unnamed.setViewVisibility
import unnamed.wrapContentHeight

class PortfolioStockChartView : LayoutView() {

    val stockChartView: StockChartView
    val ohlcContainerView: LayoutView = UiUtil.view
    val openNameValueView: NameValueView = NameValueView()
    val highNameValueView: NameValueView = NameValueView()
    val lowNameValueView: NameValueView = NameValueView()
    val volumeNameValueView: NameValueView = NameValueView()
    val marketCapNameValueView: NameValueView = NameValueView()
    /**
     * These shortcuts point at each row's value label, so updateView writes values without going
     * through the rows.
     */
    val labelOpen: LabelView = openNameValueView.labelValue
    val labelHigh: LabelView = highNameValueView.labelValue
    val labelLow: LabelView = lowNameValueView.labelValue
    val labelVolume: LabelView = volumeNameValueView.labelValue
    val labelMarketCap: LabelView = marketCapNameValueView.labelValue
    /**
     * Set by updateView and read by showChartView; while it is null, showChartView does nothing.
     */
    var currentPortfolioStock: PortfolioStock? = null
    /**
     * Read each time showChartView runs, so a new range takes effect only on the next
     * showChartView or updateView call.
     */
    var chartRange: StockChartRangeType = StockChartRangeType.OneDay
    var stockChartSelectedBlock: (() -> Unit)? = null

    init {
        stockChartView = StockChartView()

        // hierarchy

        ohlcContainerView.addChildViews(
                openNameValueView,
                highNameValueView,
                lowNameValueView,
                volumeNameValueView,
                marketCapNameValueView)
        addChildViews(
                ohlcContainerView,
                stockChartView)
        ohlcContainerView.pinToParent(1, 0)
        // The two views are linked to each other in both directions with a gap of 10 before
        // chainViews joins them into one row.
        ohlcContainerView.connectEndToStartOf(stockChartView, 10)
        stockChartView.connectStartToEndOf(ohlcContainerView, 10)
        val views = arrayOf<View>(ohlcContainerView, stockChartView)
        chainViews(views)
        // 0 is the outer margin; the nested array keeps both views on the same row
        layoutVertically(0, views)

        openNameValueView.pinToParent(1, 0)
        openNameValueView.pinToParent(2, 0)
        highNameValueView.pinToParent(1, 0)
        highNameValueView.pinToParent(2, 0)
        lowNameValueView.pinToParent(1, 0)
        lowNameValueView.pinToParent(2, 0)
        volumeNameValueView.pinToParent(1, 0)
        volumeNameValueView.pinToParent(2, 0)
        marketCapNameValueView.pinToParent(1, 0)
        marketCapNameValueView.pinToParent(2, 0)
        layoutVertically(0, openNameValueView, highNameValueView, lowNameValueView, volumeNameValueView, marketCapNameValueView, 0)

        ohlcContainerView.wrapContentHeight()
        stockChartView.wrapContentHeight()
        // Keeps the column at least 100 tall even when its wrapped content is shorter.
        ohlcContainerView.setMinHeight(100f)

        // Every row ends up with the high row's height, because rows 72 to 74 copy the open row
        // after this line has set it; putting this line after them would leave those three rows
        // with the open row's earlier height.
        openNameValueView.layoutParams.height = (highNameValueView.layoutParams.height)
        lowNameValueView.layoutParams.height = (openNameValueView.layoutParams.height)
        volumeNameValueView.layoutParams.height = (openNameValueView.layoutParams.height)
        marketCapNameValueView.layoutParams.height = (openNameValueView.layoutParams.height)

        openNameValueView.fontSize = (12.0)
        highNameValueView.fontSize = (12.0)
        lowNameValueView.fontSize = (12.0)
        volumeNameValueView.fontSize = (12.0)
        marketCapNameValueView.fontSize = (12.0)
        openNameValueView.labelName.text = (Language.stockLabelOpen)
        highNameValueView.labelName.text = (Language.stockLabelHigh)
        lowNameValueView.labelName.text = (Language.stockLabelLow)
        volumeNameValueView.labelName.text = (Language.stockLabelVol)
        marketCapNameValueView.labelName.text = (Language.stockLabelCap)

        stockChartView.chartViewMode = ChartViewMode.Compact

        // actions
        stockChartView.setOnClickListener {
            // The safe call means a click does nothing once free has cleared the block.
            stockChartSelectedBlock?.invoke()
        }
    }

    fun free() {
        stockChartView.free()

        // After this, chart clicks do nothing and showChartView returns at once until updateView
        // stores a stock again.
        stockChartSelectedBlock = (null)
        currentPortfolioStock = (null)
    }

    fun showChartView() {
        // The stock is read into a local value, so the callback below still uses it even if free
        // clears the property before the callback runs.
        val currentPortfolioStock = currentPortfolioStock ?: return

        StockChartUtil.loadStockChartData(currentPortfolioStock.stockQuote, chartRange) {
            // The range and quote are set before loadChart so the chart draws with them, and the
            // chart is made visible only once this callback runs.
            stockChartView.chartRange = chartRange
            stockChartView.stockQuote = currentPortfolioStock.stockQuote
            stockChartView.loadChart()
            setViewVisibility(View.VISIBLE, stockChartView)
        }
    }

    fun updateView(portfolioStock: PortfolioStock) {

        currentPortfolioStock = (portfolioStock)

        val stock = portfolioStock.stockQuote

        // A value equal to exactly -9.99999999999E11 shows "N/A" instead of a formatted number.
        labelOpen.text = (if (stock.open == -9.99999999999E11) "N/A" else Util.groupingNumberFormat(stock.open))
        labelHigh.text = (if (stock.dayHigh == -9.99999999999E11) "N/A" else Util.groupingNumberFormat(stock.dayHigh))
        labelLow.text = (if (stock.dayLow == -9.99999999999E11) "N/A" else Util.groupingNumberFormat(stock.dayLow))

        // A volume of exactly 0.0 shows "N/A"; any other value is shortened by abbrTextOfFloat.
        if (stock.volume == (0.00)) {
            labelVolume.text = ("N/A")
        } else {
            labelVolume.text = (Util.abbrTextOfFloat(stock.volume))
        }

        // The market cap is already a string, so it is shown as it is, and only an empty string
        // becomes "N/A".
        if (stock.marketCapitalization.isEmpty()) {
            labelMarketCap.text = ("N/A")
        } else {
            labelMarketCap.text = (stock.marketCapitalization)
        }

        // Each update also reloads the chart, using the chartRange that is current at the time of
        // the call.
        showChartView()
    }
}
