/*
 * Rebuilds a vertical list of trend rows for one item index: one row per series whose item at that
 * index has a non-zero trend. Each call clears its children, recentres the frame on viewCenter,
 * stacks rows with 3-unit gaps and widens the view to the rightmost row edge. The view stays
 * hidden when no series has a trend there.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import unnamed.addSubviews
import unnamed.setHeight
import unnamed.setWidth

@SuppressLint("ViewConstructor")
class FloatingTrendView: LayoutView() {
    var lineHeight: Double = 0.0
    var chartDataList: List<ChartData> = ArrayList()
    var viewFrame = CGRectZero
    var viewCenter = CGPointZero

    fun updateViewForIndex(index: Int) {
        removeSubviews()
        hidden = true

        // With viewCenter.x 200 and a viewFrame width of 150, x becomes 125.
        frame = CGRectMake(viewCenter.x - viewFrame.size.width / 2.0, viewFrame.origin.y, viewFrame.size.width, viewFrame.size.height)

        var lastTrendLabelViewFrame: CGRect? = null
        var maxWidth: Double = 0.0

        for (data in chartDataList) {
            if (index < data.chartItemList.size) {
                val item = data.chartItemList[index]

                // A zero trend adds no row, so the checks for trend > 0 below treat any remaining
                // value as either up or down.
                if (item.trend != 0.0) {
                    val trendLabel = FloatingTrendItemView()
                    addSubviews(trendLabel)

                    // With lineHeight 16, rows fall at y 0, 19 and 38.
                    val y = if (lastTrendLabelViewFrame != null) lastTrendLabelViewFrame.origin.y + lastTrendLabelViewFrame.size.height + 3.0 else 0.0
                    val trendLabelViewFrame = CGRectMake(3.0,
                        y,
                        frame.size.width - 3.0,
                        lineHeight)


                    trendLabel.frame = trendLabelViewFrame

                    val image: Int
                    // Image series use their item's own image, candlestick patterns a fixed
                    // candlestick drawable, and all other types a cross pointing with the trend's
                    // sign.
                    image = if (data.chartDrawingType == ChartDrawingType.Image) {
                        item.image
                    } else if (data.chartDrawingType == ChartDrawingType.CandlestickPattern) {
                        R.drawable.candlestick
                    } else if (item.trend > 0) {
                        R.drawable.cross_up
                    } else {
                        R.drawable.cross_down
                    }

                    val trendImage = if (item.trend > 0) R.drawable.trend_up else R.drawable.trend_down

                    trendLabel.updateView(image = image, trendImage = trendImage, text = item.text)

                    lastTrendLabelViewFrame = trendLabelViewFrame
                    // Each row starts at x 3 and is the frame width minus 3 wide, so maxWidth
                    // equals the frame width: 3 + 147 = 150.
                    if (lastTrendLabelViewFrame.origin.x + lastTrendLabelViewFrame.size.width > maxWidth) maxWidth = lastTrendLabelViewFrame.origin.x + lastTrendLabelViewFrame.size.width

                    // Runs on every row; the result is the same width each time.
                    setWidth(maxWidth.toFloat())

                    hidden = false
                }
            }
        }
        // Three rows give a height of 54; with none, the height taken from viewFrame remains.
        if (lastTrendLabelViewFrame != null) setHeight((lastTrendLabelViewFrame.origin.y + lastTrendLabelViewFrame.size.height).toFloat())
    }
}
